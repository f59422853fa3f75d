/*
 * Concrete binding for activity_history that records what changed in a bit mask and applies the
 * changes in executeBindings. setClickListener and a whole change of the included empty-view
 * binding each set a bit and request a rebind. executeBindings takes and clears the mask under the
 * lock, then sets the back image's listener and runs the include's pending work.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;

/**
 * Flags: 0x1 the included empty view, 0x2 the click listener, 0x4 full rebind. The include
 * (slot 3) sits directly in the binding_2 frame.
 */
public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 view slots in the layout; slot 2 holds the include, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, new String[]{"layout_empty_content"}, new int[]{3}, new int[]{R.layout.layout_empty_content});
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no expressions, so it is found by id into slot 4.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final FrameLayout mboundView2;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: the included empty-view binding, observed as
        // field 0.
        super(bindingComponent, root, 1
            , (LayoutEmptyContentBinding) bindings[3]
            , (BrowseFrameLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[4]
            );
        // Registers the include as a child so that its rebinds follow this binding.
        setContainedBinding(this.emptyView);
        this.frmMain.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 test in executeBindings, so a full rebind sets the
                // listener even when it is null.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full rebind reaches its views.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller this binding has no variable with that id.
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        // The rebind is scheduled rather than run here, so several setters in a row can share one
        // pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout observes with the same lifecycle owner.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((LayoutEmptyContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(LayoutEmptyContentBinding EmptyView, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change of the include sets 0x1; any other field id is ignored.
            case BR._all: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setter that runs during binding marks a fresh bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // 0x6 is a new listener (0x2) or a full rebind (0x4); an include change alone (0x1) leaves
        // the listener untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgBack.setOnClickListener(clickListener);
        }
        executeBindingsOn(emptyView);
    }
}
