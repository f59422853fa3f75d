/*
 * Connects the connection-options screen layout to its data. It locates the views once through
 * mapBindings, gives one click listener to the back and info images, and drives the included
 * empty-content binding held in emptyView. Setters and the included binding's change callback only
 * record bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * takes and clears those bits, applies the listener when its bits are set, and then runs the
 * included binding's pending work.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;

public class LayoutConnectionOptionsBindingTelevisionImpl extends LayoutConnectionOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine binding slots; the view in slot 1 holds the include built from
        // layout_empty_content_big_icon, and its binding fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"layout_empty_content_big_icon"}, new int[]{4}, new int[]{R.layout.layout_empty_content_big_icon});
        // Slots 5 to 8 are views found only by id, so they get no bound values and are only handed
        // to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.viewDiv, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Bits: 0x1 emptyView changed, 0x2 clickListener set, 0x4 full invalidation; the constructor's
     * invalidateAll replaces the initial value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutConnectionOptionsBindingTelevisionImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutConnectionOptionsBindingTelevisionImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange treats field id 0 as
        // emptyView.
        super(bindingComponent, root, 1, (LayoutEmptyContentBigIconBinding) bindings[4], (BrowseFrameLayout) bindings[0], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (RecyclerView) bindings[8], (TextView) bindings[6], (RelativeLayout) bindings[5], (View) bindings[7]);
        setContainedBinding(this.emptyView);
        this.frmMain.setTag(null);
        this.imgBack.setTag(null);
        this.imgInfo.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the listener and the included layout are applied even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: 0x4 lies inside the 0x6 mask that executeBindings tests,
            // so any bits it replaces would be covered anyway.
            mDirtyFlags = 0x4L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, because executeBindings
        // runs it.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the clickListener id is handled; any other id changes nothing and returns false.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The field is written before the flag, so a pass that sees bit 0x2 also reads the new
        // listener; a null listener is passed on as null to both images.
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeEmptyView((LayoutEmptyContentBigIconBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyView(LayoutEmptyContentBigIconBinding EmptyView, int fieldId) {
        switch(fieldId) {
            // Only a whole-object change marks the empty view dirty; any other field id returns
            // false.
            case BR._all:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set by a setter after this point starts
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x6 is the listener bit plus full invalidation. Example: after setClickListener the
        // snapshot is 0x2, and 0x2 & 0x6 is nonzero, so both images get the listener; after only
        // an emptyView change it is 0x1, the test fails and the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imgBack.setOnClickListener(clickListener);
            this.imgInfo.setOnClickListener(clickListener);
        }
        // Runs whatever the flags are, so the included layout's pending bindings are applied in
        // the same pass.
        executeBindingsOn(emptyView);
    }
}
