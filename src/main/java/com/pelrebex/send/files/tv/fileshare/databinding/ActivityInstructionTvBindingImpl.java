/*
 * Maps the layout's six views into slots, hands five of them to the abstract parent and keeps a
 * dirty bitmask. Setting the listener or invalidating only marks a bit and requests a rebind. The
 * next executeBindings takes a snapshot of the mask and clears it under the lock, then gives the
 * three text buttons the current listener if the listener bit or the full-rebind bit is set. The
 * constructor ends with invalidateAll, so the first pass always runs and gives the buttons even a
 * null listener.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Flags: 0x1 onClickListener, 0x2 full rebind. The buttons (slots 1 to 3) take the listener.
 */
public class ActivityInstructionTvBindingImpl extends ActivityInstructionTvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the pager and indicator are found by id. The root and slots 1 to 3 are the views
        // whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerSlider, 4);
        sViewsWithIds.put(R.id.wormDotsIndicator, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityInstructionTvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the three buttons at 1 to 3 and the two id-mapped views at 4
        // and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInstructionTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 3 becomes tvNext, 2
        // tvPrevious and 1 tvSkip. Zero local fields, because the listener is a plain variable
        // with no observable to watch.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[4]
            , (WormDotsIndicator) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        this.tvPrevious.setTag(null);
        this.tvSkip.setTag(null);
        // setRootTag stores this binding on the root, so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which is harmless because 0x2 alone makes
                // executeBindings apply the current listener.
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
        // Any other id returns false so generic callers learn the variable was not taken. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings. Several sets before that pass collapse
        // into one update that uses the last listener.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared together under the lock, so a set that arrives during
            // the pass marks a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        // 0x3 covers the listener bit and the full-rebind bit. After construction the mask is 0x2,
        // and 0x2 & 0x3 = 0x2, so the buttons get wired.
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves all three buttons, so it has to tell them apart by the view it
            // receives.
            this.tvNext.setOnClickListener(onClickListener);
            this.tvPrevious.setOnClickListener(onClickListener);
            this.tvSkip.setOnClickListener(onClickListener);
        }
    }
}
