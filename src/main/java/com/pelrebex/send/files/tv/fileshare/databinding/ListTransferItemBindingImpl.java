/*
 * Copies a transfer item's name, size, MIME type and stored item from a
 * TransferItemContentViewModel into one list row. setViewModel stores the model, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots the mask
 * and applies the model values when either bit is set, and it writes the fixed file-count label
 * only on a full refresh. Nothing is observed, so a change inside the same model object reaches
 * the views only when setViewModel or invalidateAll runs again.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.TransferItemContentViewModel;

public class ListTransferItemBindingImpl extends ListTransferItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings only has tagged views and the ids below to
        // place.
        sIncludes = null;
        // Views found by id take slots 6 to 17, after the tagged slots 0 to 5, which gives the 18
        // slots passed to mapBindings.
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

    public ListTransferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ListTransferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // always returns false.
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
        // Only the six views filled from slots 0 to 5 carried binding tags to clear.
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.name.setTag(null);
        this.size.setTag(null);
        this.subDetail.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning discards any pending 0x1 bit without loss, because 0x2 also passes the
                // 0x3 test in executeBindings.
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
            setViewModel((TransferItemContentViewModel) variable);
        }
        else {
            // Only the viewModel id is accepted; any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TransferItemContentViewModel ViewModel) {
        // There is no registration call here: the model is kept as a plain reference and is not
        // watched.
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
            // Taking a snapshot and then clearing means flags raised during the bind wait for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrebex.send.files.tv.fileshare.fragment.history_tab.TransferItemContentViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.String viewModelMimeType = null;
        java.lang.String viewModelSize = null;
        com.pelrebex.send.files.tv.fileshare.database.model.UTransferItem transferItem = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every value stays null, so the thumbnail, icon, name and size
                // are bound with null rather than skipped.
                if (viewModel != null) {
                    viewModelMimeType = viewModel.getMimeType();
                    transferItem = viewModel.getTransferItem();
                    viewModelSize = viewModel.getSize();
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadThumbnailOf gets the whole stored item, while loadIconOf gets only the MIME
            // type; both run on every model change or full refresh.
            com.pelrebex.send.files.tv.fileshare.binding.ContentBindingsKt.loadThumbnailOf(this.imageView2, transferItem);
            com.pelrebex.send.files.tv.fileshare.binding.ContentBindingsKt.loadIconOf(this.imageView3, viewModelMimeType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, viewModelSize);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Guarded by 0x2 alone, so this label is set on construction and after invalidateAll
            // but not when only the view model changes; its quantity and its format argument are
            // both the literal 10, whatever the model holds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, text2.getResources().getQuantityString(R.plurals.files, 10, 10));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
