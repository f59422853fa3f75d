/*
 * Maps nine slots, the root plus eight views found by id, and passes them to the parent in its
 * alphabetical parameter order. With no variables and no watched fields, the dirty flag only marks
 * the first pass as pending. invalidateAll sets 0x1, and executeBindings clears it without
 * changing any view, so the views keep what the layout and the activity give them.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.R;

/**
 * Slot 0 is the root (coordinatorLayout2); slots 1 to 8 are found by id.
 */
public class ActivitySplashScreenBindingImpl extends ActivitySplashScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the indices the private constructor reads. For example,
        // imgMain is stored at 8 and read from bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainImgFrame, 1);
        sViewsWithIds.put(R.id.ivCenterBg, 2);
        sViewsWithIds.put(R.id.ivCenter, 3);
        sViewsWithIds.put(R.id.ivArrow1, 4);
        sViewsWithIds.put(R.id.ivArrow2, 5);
        sViewsWithIds.put(R.id.mainText, 6);
        sViewsWithIds.put(R.id.subText, 7);
        sViewsWithIds.put(R.id.imgMain, 8);
    }
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySplashScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight id-mapped views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySplashScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the parent's parameter order. Slot 8 goes second as
        // imgMain, and slot 1 goes seventh as mainImgFrame.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Only the root's tag is cleared, since every other view was found by id.
        this.coordinatorLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings consistent with a concurrent
        // invalidateAll.
        synchronized(this) {
            // Nothing to apply: the views only carry the text and images of the layout.
            mDirtyFlags = 0;
        }
    }
}
