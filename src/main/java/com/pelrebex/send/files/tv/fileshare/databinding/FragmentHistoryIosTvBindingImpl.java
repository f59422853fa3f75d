/*
 * Concrete binding for fragment_history_ios_tv. It maps the FrameLayout root, the included empty
 * view and the list into three slots. Its setEmptyContentViewModel keeps the field only: no dirty
 * bit, notification or rebind follows, and executeBindings never passes the model to emptyView.
 * Each pass clears the flags and then runs the nested binding, so the empty view shows only what
 * its own binding holds. Pending checks, invalidation and the lifecycle owner still reach
 * emptyView.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel;

/**
 * Nests the big-icon empty view (slot 1, under the root) beside the id-bound list (slot 2).
 */
public class FragmentHistoryIosTvBindingImpl extends FragmentHistoryIosTvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_empty_content_big_icon"}, new int[]{1}, new int[]{R.layout.layout_empty_content_big_icon});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the list, matching the RecyclerView cast in the private constructor.
        sViewsWithIds.put(R.id.recyclerViewMainDate, 2);
    }

    /**
     * Root FrameLayout from slot 0, whose tag is cleared after mapping.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll assigns 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentHistoryIosTvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHistoryIosTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, which onFieldChange checks as id 0.
        super(bindingComponent, root, 1, (LayoutEmptyContentBigIconBinding) bindings[1], (RecyclerView) bindings[2]);
        // Nests emptyView under this binding, so its bindings run inside this one's
        // executeBindings.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which only clears the flags and runs the nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit pattern is never read by executeBindings here; any nonzero value just means
            // a pass is pending.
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
        // The nested empty view's pending work also counts for this binding.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.emptyContentViewModel == variableId) {
            setEmptyContentViewModel((EmptyContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only keeps the value for getEmptyContentViewModel. Without a flag, notification or rebind,
     * the views are left unchanged.
     */
    @Override
    public void setEmptyContentViewModel(@Nullable EmptyContentViewModel EmptyContentViewModel) {
        // Kept for readers only; the empty view gets its model straight from the fragment.
        this.mEmptyContentViewModel = EmptyContentViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included binding.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bit 0x1 is set and true returned only for a BR._all change on local field 0; every other
        // combination returns false.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared without being read, since nothing here is bound from the flags.
            mDirtyFlags = 0;
        }
        // Lets the nested empty view apply whatever it has pending.
        executeBindingsOn(emptyView);
    }
}
