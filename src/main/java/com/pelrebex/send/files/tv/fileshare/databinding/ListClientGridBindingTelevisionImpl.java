package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The TV tile has the same views and tags as the default one, so it binds the same way.
 */
public class ListClientGridBindingTelevisionImpl extends ListClientGridBindingImpl {
    /**
     * Takes the same mapping and tags as the default tile binding, so no code of its own is
     * needed.
     */
    public ListClientGridBindingTelevisionImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
