/*
 * Connects the home menu layout's views to one click listener. The constructor collects four views
 * from the inflated tree, clears their tags and marks everything dirty. setOnClickListener stores
 * the listener and sets a dirty bit. executeBindings later reads and clears the bits under a lock,
 * then attaches the current listener to both clickable rows. The dirty bits are shared by the
 * setter, invalidateAll and executeBindings, and each of them reads or writes mDirtyFlags only
 * while synchronized on the binding.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;

public class MenuHomeBindingImpl extends MenuHomeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view1 has no binding tag, so it is found by its id and placed in slot 3; slots 0 to 2
        // are filled from the views' binding tags.
        sViewsWithIds.put(R.id.view1, 3);
    }

    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MenuHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The array size of 4 covers slots 0 to 3, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MenuHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.view.View) bindings[3]
        );
        // Clearing the tags used to find these views leaves them with no leftover tag.
        this.llReload.setTag(null);
        this.llRemoveAll.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the listener (still null if never set) is applied
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; executeBindings tests the mask 0x3, so this bit alone
            // re-applies the listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the onClickListener id is accepted; any other id returns false and changes nothing,
        // and a value that is not an OnClickListener throws ClassCastException.
        if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // OR-ing in 0x1 keeps a pending 0x2 bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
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
            // Copy and clear under the lock, so a setter call made during the view updates sets a
            // fresh bit and triggers another pass rather than being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Either bit triggers the update; a null listener is attached as well, which removes a
        // listener set by an earlier pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llReload.setOnClickListener(onClickListener);
            this.llRemoveAll.setOnClickListener(onClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
