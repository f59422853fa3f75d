/*
 * Binds one device tile. setClickListener and setViewModel store their values, set bits 0x1 and
 * 0x2 and request a rebind, and executeBindings applies only what those bits name. The listener
 * goes to the card, and the model's nickname becomes the tile's text; a full rebind, bit 0x4,
 * applies both. No observables are registered, so a nickname change inside the same model shows
 * only after setViewModel or invalidateAll runs again.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrebex.send.files.tv.fileshare.BR;

/**
 * Binds a device tile: the card takes the click, the text the device's name.
 */
public class ListClientGridBindingImpl extends ListClientGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by id, in slot 2; the card root in slot 0 and the text in slot 1
        // come from binding tags, which the constructor clears.
        sViewsWithIds.put(com.pelrebex.send.files.tv.fileshare.R.id.image, 2);
    }

    public ListClientGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card, the text and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListClientGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.text1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass sets the listener and the text even while both inputs
        // are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is clickListener, 15 viewModel.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelrebex.send.files.tv.fileshare.viewmodel.content.ClientContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x5, so a new listener leaves the text untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelrebex.send.files.tv.fileshare.viewmodel.content.ClientContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x6, so a new model reloads the text but not the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setter that runs during this pass set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        com.pelrebex.send.files.tv.fileshare.viewmodel.content.ClientContentViewModel viewModel = mViewModel;
        // Stays null when the model is null, so the text is set to null rather than keeping an old
        // name.
        java.lang.String viewModelNickname = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelNickname = viewModel.getNickname();
                }
        }
        // For example, after invalidateAll dirtyFlags is 0x4, which passes both 0x5 and 0x6, so
        // the card gets the listener and the text gets the nickname.
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the current text already
            // matches the new value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, viewModelNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
