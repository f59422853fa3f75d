/*
 * Binds a FileHistoryDateSectionContentModel to the default history list row. It maps the row's
 * views into the base class fields. On each rebind it copies the model's date text, name and size
 * into text views, its document into a thumbnail and its MIME type into an icon. A long bit set
 * records what changed: setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes
 * and clears that set under the instance lock before touching any view. Either bit refreshes all
 * five views together, and a null model leaves every value null.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;

public class ListFileHistoryTitleDateBindingImpl extends ListFileHistoryTitleDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 13 hold views found by id. Slots 0 to 5 are the views that show bound values.
        // Every slot number here must match the bindings index the constructor reads for that
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.layItem, 7);
        sViewsWithIds.put(R.id.controls, 8);
        sViewsWithIds.put(R.id.barrierTopImg, 9);
        sViewsWithIds.put(R.id.barrierBottomImg, 10);
        sViewsWithIds.put(R.id.barrierStartImg, 11);
        sViewsWithIds.put(R.id.barrierEndImg, 12);
        sViewsWithIds.put(R.id.constTransferDetail, 13);
    }

    public ListFileHistoryTitleDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, one for each index 0 through 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListFileHistoryTitleDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views in the base constructor's order. For example,
        // barrierTopImg is registered at slot 9, so bindings[9] is the fourth view argument.
        // mainLayout is bindings[0], the row's root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate the bound views; the root is then tagged
        // with this binding object.
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.layoutListTitleText.setTag(null);
        this.mainLayout.setTag(null);
        this.name.setTag(null);
        this.size.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single 0x2 bit and schedules the first
        // pass, so the views are filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any model bit set earlier is dropped; 0x2 alone
                // still makes the next pass refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the viewModel variable id. Any other id is ignored and reported as
        // false. A value of the wrong type makes the cast throw ClassCastException.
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
        // The field is written before the bit is set, so a pass that is already scheduled reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setViewModel that races with this
            // pass sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateText = null;
        java.lang.String viewModelMimeType = null;
        java.lang.String viewModelSize = null;
        java.lang.String viewModelName = null;
        com.pelrebex.send.files.tv.fileshare.model.FileHistoryDateSectionContentModel viewModel = mViewModel;
        com.genonbeta.android.framework.io.DocumentFile viewModelDocument = null;

        // 0x3 covers both the model bit and the invalidate bit. The five getters are called only
        // when the model is non-null.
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

            // With a null model, every adapter call below receives null: the two image helpers get
            // null inputs and all three text views are given null text.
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
