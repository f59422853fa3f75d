/*
 * Binds one DocumentFile to a list row. The constructor pulls fifteen views out of the inflated
 * layout, and each rebind shows the document's name in txtName and hands its type string to
 * ContentBindingsKt.loadIconOf for imageView3. State lives in the bit set mDirtyFlags, guarded by
 * synchronizing on this: setDocument sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * takes and clears both before touching the views. Only the document variable is accepted; the
 * other views are passed to the base class as references and are not written by the bindings.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.binding.ContentBindingsKt;

public class RowWebShareItemBindingTelevisionImpl extends RowWebShareItemBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.layItem, 5);
        sViewsWithIds.put(R.id.controls, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.barrierTopImg, 8);
        sViewsWithIds.put(R.id.barrierBottomImg, 9);
        sViewsWithIds.put(R.id.barrierStartImg, 10);
        sViewsWithIds.put(R.id.barrierEndImg, 11);
        sViewsWithIds.put(R.id.constTransferDetail, 12);
        sViewsWithIds.put(R.id.ivDownArrow, 13);
        sViewsWithIds.put(R.id.txtSize, 14);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public RowWebShareItemBindingTelevisionImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 15 is the size of the bindings array, one more than the highest index, 14, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowWebShareItemBindingTelevisionImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.leanback.widget.BrowseFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Clearing the tags on the three bound views drops the markers mapBindings used to find
        // them.
        this.frmMain.setTag(null);
        this.imageView3.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a new row shows its content even if setDocument is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced. executeBindings tests
                // both bits together, so the views are still refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, 0x1 or 0x2, means the views lag behind mDocument.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.document == variableId) {
            setDocument((com.genonbeta.android.framework.io.DocumentFile) variable);
        }
        else {
            // Unknown ids are refused with false, so the caller can tell nothing was bound.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDocument(@androidx.annotation.Nullable com.genonbeta.android.framework.io.DocumentFile Document) {
        this.mDocument = Document;
        synchronized(this) {
            // Marks the document as changed under the lock; requestRebind later runs
            // executeBindings, which clears the bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.document);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setDocument that arrives during
        // the bind sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.genonbeta.android.framework.io.DocumentFile document = mDocument;
        java.lang.String documentName = null;
        java.lang.String documentMimeType = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null document leaves name and type null, so txtName is set to null text and
                // loadIconOf receives a null type.
                if (document != null) {
                    // read document.Name
                    documentName = document.getName();
                    // read document.mimeType
                    documentMimeType = document.getType();
                }
        }
        // Reached on a first bind (0x2) or after setDocument (0x1); with 0x3 as the mask, either
        // bit refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {

            ContentBindingsKt.loadIconOf(this.imageView3, documentMimeType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, documentName);
        }
    }
}
