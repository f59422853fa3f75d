/*
 * Concrete binding for fragment_history_android. It maps the root, the included empty view and the
 * list into a three-slot array, and it forwards the empty content model to the included binding.
 * Setting the model sets dirty bit 0x1 and queues a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reads and clears the flags under the lock, pushes the model into emptyView when
 * either bit is set, then runs the nested binding. Pending checks, invalidation and the lifecycle
 * owner all reach into emptyView as well.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel;

/**
 * Hands the empty content model on to the included empty view.
 */
public class FragmentHistoryAndroidBindingImpl extends FragmentHistoryAndroidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) holds the included layout_empty_content_big_icon in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_empty_content_big_icon"},
            new int[] {1},
            new int[] {R.layout.layout_empty_content_big_icon});
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 2, which matches the RecyclerView cast in the private constructor.
        // Together with the root and the include, that makes the three slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.recyclerViewMainDate, 2);
    }

    public FragmentHistoryAndroidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array using the slot numbers set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHistoryAndroidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, so nothing observable is registered; this is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LayoutEmptyContentBigIconBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Marks emptyView as nested under this binding, so its bindings run as part of this one's
        // executeBindings.
        setContainedBinding(this.emptyView);
        setRootTag(root);
        // Starts with a full rebind, so the included view receives the model on the first pass
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces the initial all-ones value. Bit 0x2 on its own still
            // matches the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
        // Also reports pending work when only the nested empty view has something queued.
        return emptyView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 5 is emptyContentViewModel; every other id is rejected.
        if (BR.emptyContentViewModel == variableId) {
            setEmptyContentViewModel((EmptyContentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEmptyContentViewModel(@Nullable EmptyContentViewModel EmptyContentViewModel) {
        this.mEmptyContentViewModel = EmptyContentViewModel;
        synchronized (this) {
            // Bit 0x1 is enough for the next executeBindings to pass the model on; a null model is
            // passed on as null.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable property are told about the change before the rebind is
        // queued.
        notifyPropertyChanged(BR.emptyContentViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        emptyView.setLifecycleOwner(lifecycleOwner);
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // binding leaves a new bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // 0x3: a new empty content model or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyView.setViewModel(mEmptyContentViewModel);
        }
        // Runs after the model is set above, so the nested view binds with it. Example: after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the model is pushed even
        // if it was never set.
        executeBindingsOn(emptyView);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
