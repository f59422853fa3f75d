/*
 * Shows a HistoryDateSectionContentViewModel's date text in layoutListTitleText, inside a layout
 * whose root is a leanback BrowseFrameLayout that also holds a RecyclerView. setViewModel stores
 * the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 to force a
 * full refresh. The framework then runs executeBindings, which takes and clears the flags under
 * the instance lock and writes the text. dateText is read only during that pass, so a later change
 * inside the model appears only after another setViewModel or invalidateAll.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.HistoryDateSectionContentViewModel;

public class ListSectionDateTvBindingImpl extends ListSectionDateTvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression but still needs a field, so it is pinned to
        // slot 2 of the three-slot array that mapBindings fills. Slots 0 and 1 hold the tagged
        // root and the TextView that the private constructor casts.
        sViewsWithIds.put(R.id.recyclerViewMainRow, 2);
    }

    // standard constructor
    public ListSectionDateTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    // bind extra constructor
    private ListSectionDateTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
            super(bindingComponent, root, 0
            , (androidx.leanback.widget.BrowseFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags that were used to find these views during mapping, so the views no
        // longer carry binding tags.
        this.frmMain.setTag(null);
        this.layoutListTitleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the TextView is written (with null text) even if no view
        // model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. Either bit passes the 0x3 test in
                // executeBindings, so the result is the same full update.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.pelrebex.send.files.tv.fileshare.viewmodel.content.HistoryDateSectionContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HistoryDateSectionContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        java.lang.String viewModelDateText = null;
        com.pelrebex.send.files.tv.fileshare.viewmodel.content.HistoryDateSectionContentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutListTitleText, viewModelDateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
