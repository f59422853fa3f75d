package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The default layout_connection_options holds the same views in the same slots as the television
 * one, so it binds the same way.
 */
public class LayoutConnectionOptionsBindingImpl extends LayoutConnectionOptionsBindingTelevisionImpl {

    public LayoutConnectionOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Every slot mapping and binding step comes from the television class, so both layouts
        // must keep their views in the same slots.
        super(bindingComponent, root);
    }
}
