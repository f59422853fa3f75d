/*
 * Binds a DocumentFile to one web-share row: its name goes to txtName and its type goes to
 * loadIconOf for imageView3. The constructor maps fifteen views, twelve by id and three by tag,
 * then clears those three tags and schedules the first pass. setDocument stores the document and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears both bits
 * under the binding's lock, reads name and type only when a document is present, and then always
 * writes both targets.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.genonbeta.android.framework.io.DocumentFile;
import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;

public class RowWebShareItemBindingImpl extends RowWebShareItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve views are found by id into slots 3 to 14; slots 0 to 2 (frmMain, imageView3,
        // txtName) come from binding tags, which is why only those three tags are cleared.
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
     * All bits set until the constructor's invalidateAll reduces it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowWebShareItemBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        // Fifteen slots match the highest index used, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private RowWebShareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // barrierBottomImg is read from slot 9 while barrierTopImg is read from slot 8.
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
        // Only the tagged views need their tags cleared; views found by id were never tagged for
        // binding.
        this.frmMain.setTag(null);
        this.imageView3.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a row with no document still shows a null name and gets
        // loadIconOf called with a null type.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone satisfies the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the document id is accepted; other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.document == variableId) {
            setDocument((com.genonbeta.android.framework.io.DocumentFile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDocument(com.genonbeta.android.framework.io.DocumentFile Document) {
        this.mDocument = Document;
        synchronized (this) {
            // OR keeps a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.document);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock so that a setDocument call during the
            // pass re-marks the binding instead of being dropped.
            mDirtyFlags = 0;
        }
        DocumentFile document = mDocument;
        String documentName = null;
        String documentType = null;

        // Name and type are read only when a bit is pending and a document exists; with a null
        // document both stay null, so the next block clears the name and passes a null type.
        if ((dirtyFlags & 0x3L) != 0 && document != null) {
            documentName = document.getName();
            documentType = document.getType();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadIconOf receives the type string, which is null when no document is set.
            com.pelrebex.send.files.tv.fileshare.binding.ContentBindingsKt.loadIconOf(this.imageView3, documentType);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one; null shows an empty name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, documentName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): document
        flag 1 (0x2L): null
    flag mapping end*/
}
