/*
 * Binds one known-device row to its views and keeps them in step with three variables: a row click
 * listener, a details click listener and a ClientContentViewModel. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the
 * bits under the object lock and updates only the views whose inputs changed. The constructor maps
 * the five views by binding index, clears their tags and calls invalidateAll, so the first pass
 * writes every view even before any variable is set. No observable field is tracked, so later
 * changes inside the view model show only after setViewModel or invalidateAll runs again.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrebex.send.files.tv.fileshare.BR;

/**
 * Binds a known device: the card takes the row click, the device image the details click; the
 * status icon shows only for a blocked device.
 */
public class ListManageClientBindingImpl extends ListManageClientBinding {

    /**
     * There are no included layouts and no id-only views, so every view this class touches comes
     * from a binding tag, and mapBindings is told to find five of them (slots 0 to 4).
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListManageClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views in slot order, and the private constructor depends on that
        // order when it casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListManageClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // report. The casts must follow the parent constructor's parameter order: status icon,
        // card, image, then the two text views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags are cleared so the views' tags are free again; setRootTag then marks
        // the root so the binding can be found from it.
        this.accessStatusIcon.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        // Starts with every view stale so that the first executeBindings fills them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable and is the full-rebind bit. The masks 0x9, 0xa and
                // 0xc in executeBindings all contain it, so every view is rewritten. The flags are
                // replaced rather than ORed because a full pass covers any earlier bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind was requested but executeBindings has not yet consumed
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout doesn't declare, so a caller can tell the
        // value was ignored. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        // 2 is clickListener, 3 detailsClickListener, 15 viewModel.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.detailsClickListener == variableId) {
            setDetailsClickListener((android.view.View.OnClickListener) variable);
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
        // The field is written outside the lock, and only the flag update is synchronized.
        // executeBindings reads the field after it has taken the flags.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // requestRebind schedules a later pass instead of binding immediately, so several setters
        // called together are applied in one executeBindings.
        super.requestRebind();
    }
    public void setDetailsClickListener(@Nullable android.view.View.OnClickListener DetailsClickListener) {
        this.mDetailsClickListener = DetailsClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailsClickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelrebex.send.files.tv.fileshare.viewmodel.content.ClientContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Nothing is observed (zero local fields), so no outside change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a setter that runs during
        // the pass sets fresh bits for the next pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener detailsClickListener = mDetailsClickListener;
        com.pelrebex.send.files.tv.fileshare.viewmodel.content.ClientContentViewModel viewModel = mViewModel;
        java.lang.String viewModelNickname = null;
        java.lang.String viewModelProduct = null;
        boolean viewModelBlocked = false;

        // 0xc is the viewModel bit 0x4 plus the full-rebind bit 0x8. With a null view model the
        // locals keep null and false, so both texts are cleared and the status icon is hidden.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelNickname = viewModel.getNickname();
                    viewModelProduct = viewModel.getProduct();
                    viewModelBlocked = viewModel.getBlocked();
                }
        }
        // 0x9 is the click-listener bit 0x1 or the full-rebind bit 0x8. A null listener is passed
        // straight through to the card.
        if ((dirtyFlags & 0x9L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.image.setOnClickListener(detailsClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // For example, getBlocked true gives VISIBLE; false gives GONE, so the icon takes no
            // space in the row.
            this.accessStatusIcon.setVisibility(viewModelBlocked ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, viewModelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, viewModelProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): detailsClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
