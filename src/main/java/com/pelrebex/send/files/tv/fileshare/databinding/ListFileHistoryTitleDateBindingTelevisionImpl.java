/*
 * Binds a FileHistoryDateSectionContentModel to the history list row of the television layout. It
 * differs from the default layout binding only in how views are mapped: layItem is the root at
 * slot 0, the id-found views take slots 6 to 12, and mainLayout receives no view and stays null.
 * Each rebind refreshes the date title, name, size, thumbnail and MIME-type icon from the model.
 * Rebinds are driven by the same two bits: setViewModel and invalidateAll set them, and
 * executeBindings clears them under the instance lock.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;

public class ListFileHistoryTitleDateBindingTelevisionImpl extends ListFileHistoryTitleDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 12 are the views found by id. There is no entry for layItem, because here it
        // is the root and sits at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.controls, 7);
        sViewsWithIds.put(R.id.barrierTopImg, 8);
        sViewsWithIds.put(R.id.barrierBottomImg, 9);
        sViewsWithIds.put(R.id.barrierStartImg, 10);
        sViewsWithIds.put(R.id.barrierEndImg, 11);
        sViewsWithIds.put(R.id.constTransferDetail, 12);
    }

    public ListFileHistoryTitleDateBindingTelevisionImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, covering indices 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListFileHistoryTitleDateBindingTelevisionImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index follows this class's own table, not the default layout's. For example,
        // barrierBottomImg is bindings[9] here but bindings[10] there. mainLayout is passed as
        // null, so code that shares the base type must check it before use with this layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[5]
            , null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        // layItem is the root here, so its tag is cleared like those of the bound views before
        // setRootTag marks the root with this binding.
        this.layItem.setTag(null);
        this.layoutListTitleText.setTag(null);
        this.name.setTag(null);
        this.size.setTag(null);
        setRootTag(root);
        // Leaves only the 0x2 bit set and schedules the first pass, so the row is filled with null
        // values if no model ever arrives.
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
            // Stays true until executeBindings has taken every bit, including the 0x2 bit from
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the viewModel variable and reports false for any other id. A value that is
        // not a FileHistoryDateSectionContentModel makes the cast throw.
        boolean variableSet = true;
        // 15 is the generated id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.pelrebex.send.files.tv.fileshare.model.FileHistoryDateSectionContentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelrebex.send.files.tv.fileshare.model.FileHistoryDateSectionContentModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns, so a 0x2 bit that is still pending survives alongside the
            // model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // After this step a concurrent setViewModel starts a new set of bits and requests its
            // own rebind, while this pass works on its snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateText = null;
        java.lang.String viewModelMimeType = null;
        java.lang.String viewModelSize = null;
        java.lang.String viewModelName = null;
        com.pelrebex.send.files.tv.fileshare.model.FileHistoryDateSectionContentModel viewModel = mViewModel;
        com.genonbeta.android.framework.io.DocumentFile viewModelDocument = null;

        // Reads all five model values once per pass. If the model is null, the document, MIME
        // type, name, size and date text all stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.getDateText();
                    // read viewModel.mimeType
                    viewModelMimeType = viewModel.getMimeType();
                    // read viewModel.size
                    viewModelSize = viewModel.getSize();
                    // read viewModel.document
                    viewModelDocument = viewModel.getDocument();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is refreshed whenever either bit is set. Nothing tracks which single
            // property changed, so even a same-model set reloads both images.
            com.pelrebex.send.files.tv.fileshare.binding.ContentBindingsKt.loadThumbnailOfFile(this.imageView2, viewModelDocument);
            com.pelrebex.send.files.tv.fileshare.binding.ContentBindingsKt.loadIconOf(this.imageView3, viewModelMimeType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutListTitleText, viewModelDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, viewModelSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
