/*
 * Binds one transfer-list row to a TransferItemContentIosViewModel and fills in a thumbnail, a
 * mime-type icon, the name and the size. The public constructor lets mapBindings collect the
 * layout's views into an 18-slot array. The private constructor passes those views to
 * ListTransferItemIosBinding and schedules a first full bind. A dirty-flag long, guarded by the
 * instance lock, links the entry points: setViewModel and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears the bits, reads the view model once and pushes its
 * values into the views. No observable fields are tracked, so only those two calls cause a
 * refresh.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;

public class ListTransferItemIosBindingImpl extends ListTransferItemIosBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no binding expressions go to slots 6 to 17. Slots 0 to 5 hold the six
        // views found through their binding tags, and together they fill the 18 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relImages, 6);
        sViewsWithIds.put(R.id.layItemDetail, 7);
        sViewsWithIds.put(R.id.constTransferDetail, 8);
        sViewsWithIds.put(R.id.laySize, 9);
        sViewsWithIds.put(R.id.imageView5, 10);
        sViewsWithIds.put(R.id.layFileCount, 11);
        sViewsWithIds.put(R.id.imageView8, 12);
        sViewsWithIds.put(R.id.state, 13);
        sViewsWithIds.put(R.id.textPer, 14);
        sViewsWithIds.put(R.id.recoverButton, 15);
        sViewsWithIds.put(R.id.openRow, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
    }

    // bit 0x1: viewModel changed, bit 0x2: full rebind
    private long mDirtyFlags = -0x1L;

    /**
     * The 18 is the slot count, one more than the highest index (17) used above and in the private
     * constructor.
     */
    public ListTransferItemIosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.viewModel, and any other id is reported back as unhandled. A
        // value of the wrong type for that id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel(((com.pelrebex.send.files.tv.fileshare.fragment.history_tab.TransferItemContentIosViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ListTransferItemIosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes one slot filled by mapBindings, and the order must match the base
        // constructor's parameters. The 0 means no observable fields are registered.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[16]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[17]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
        );
        // The bound views carried tags only so mapBindings could find them, so the tags are
        // cleared once the views are captured.
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.name.setTag(null);
        this.size.setTag(null);
        this.subDetail.setTag(null);
        this.text2.setTag(null);
        // Attaches this binding to the root so later lookups on that view return it, then marks
        // everything dirty so the first pass sets every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x2 alone already selects every view-setting branch
            // in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setViewModel or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setViewModel(@Nullable com.pelrebex.send.files.tv.fileshare.fragment.history_tab.TransferItemContentIosViewModel ViewModel) {
        // Null is accepted, and the next pass then clears the name and size and passes null to
        // both image loaders.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that viewModel changed, then queues the rebind.
        // Several setter calls in a row lead to a single executeBindings pass.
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
        // Copies and zeroes the flags under the lock, so a setViewModel arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrebex.send.files.tv.fileshare.fragment.history_tab.TransferItemContentIosViewModel viewModel = mViewModel;
        java.lang.String viewModelGetMimeType = null;
        java.lang.String viewModelGetSize = null;
        java.lang.String viewModelGetName = null;
        com.pelrebex.send.files.tv.fileshare.database.model.TransferItemIOS viewModelGetTransferItem = null;

        // Mask 0x3 covers a view-model change (0x1) and a full rebind (0x2). After construction
        // the flags are 0x2 and 0x2 & 0x3 = 2, so this runs; after only setViewModel they are 0x1,
        // and it runs too.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.getMimeType()
                viewModelGetMimeType = viewModel.getMimeType();
                // read viewModel.getTransferItem()
                viewModelGetTransferItem = viewModel.getTransferItem();
                // read viewModel.getSize()
                viewModelGetSize = viewModel.getSize();
                // read viewModel.getName()
                viewModelGetName = viewModel.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.pelrebex.send.files.tv.fileshare.binding.ContentBindingsKt.loadThumbnailOf(this.imageView2, viewModelGetTransferItem);
            com.pelrebex.send.files.tv.fileshare.binding.ContentBindingsKt.loadIconOf(this.imageView3, viewModelGetMimeType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, viewModelGetSize);
        }
        // Only a full rebind reaches this branch: after setViewModel alone the flags are 0x1 and
        // 0x1 & 0x2 = 0, so text2 keeps its text.
        if ((dirtyFlags & 0x2L) != 0) {

            // The plural is chosen and formatted with the fixed count 10, so this text depends
            // only on resources and never on the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, text2.getResources().getQuantityString(R.plurals.files, 10, 10));
        }
    }

}
