/*
 * Concrete binding that copies TitleSectionContentViewModel.getTitle into the layout's single
 * TextView. setViewModel sets dirty bit 0x1 and invalidateAll sets bit 0x2, and both request a
 * rebind. executeBindings later swaps the flags to zero under the instance lock and, if either bit
 * was set, reads the title and sets the text. The model is not observed, so a title changed inside
 * it appears only after another setViewModel or invalidateAll.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TitleSectionContentViewModel;

import com.pelrebex.send.files.tv.fileshare.BR;

public class ListSectionTitleBindingImpl extends ListSectionTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the tagged TextView needs a reference, so there is no id map and mapBindings uses a
        // one-slot array.
        sViewsWithIds = null;
    }

    // standard constructor
    public ListSectionTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    // bind extra constructor
    private ListSectionTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.layoutListTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the viewModel variable id is accepted; any other id leaves the state unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.pelrebex.send.files.tv.fileshare.viewmodel.content.TitleSectionContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TitleSectionContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // bit set during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.pelrebex.send.files.tv.fileshare.viewmodel.content.TitleSectionContentViewModel viewModel = mViewModel;

        // For example, after only setViewModel the flags are 0x1, so 0x1 & 0x3 is nonzero and the
        // text is updated. With flags of 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutListTitleText, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
