package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The layout-land variant has the same slots as the default one.
 */
public class RowInstructionBindingLandImpl extends RowInstructionBindingImpl {

    /**
     * Only the constructor is needed. The slot map and the binding steps come from
     * RowInstructionBindingImpl.
     */
    public RowInstructionBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
