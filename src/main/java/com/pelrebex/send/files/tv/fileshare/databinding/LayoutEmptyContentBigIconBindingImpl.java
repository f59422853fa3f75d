/*
 * Turns three boolean observables of EmptyContentViewModel into view visibility. loading shows or
 * hides progressBar5, onlyLoading shows or hides progressBar6, and hasContent being true hides the
 * inner ConstraintLayout mboundView1. Changes arrive through setViewModel or through the
 * observable callbacks that onFieldChange routes, and both only set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots the bits, re-reads and re-registers only the
 * observables touched by them, and updates just the views that depend on those observables.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel;

public class LayoutEmptyContentBigIconBindingImpl extends LayoutEmptyContentBigIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; the two views found only by id take slots 4 and 5 of the six.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyImageBigIcon, 4);
        sViewsWithIds.put(R.id.emptyText, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Bits: 0x1 loading, 0x2 onlyLoading, 0x4 hasContent, 0x8 viewModel replaced, 0x10 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public LayoutEmptyContentBigIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutEmptyContentBigIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed local fields: id 0 is loading, 1 is onlyLoading and 2 is
        // hasContent, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[0], (ProgressBar) bindings[2], (ProgressBar) bindings[3]);
        this.mainEmptyLayout.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar5.setTag(null);
        this.progressBar6.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass works out all three visibilities even
        // with no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all three masks of executeBindings, so replacing the pending bits loses
            // nothing.
            mDirtyFlags = 0x10L;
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
        // There are no included bindings, so only this object's flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((EmptyContentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmptyContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 sits in masks 0x19, 0x1a and 0x1c, so a new model, or null, makes the next pass
            // re-read and re-register all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids given to updateRegistration in executeBindings; an
        // unknown id returns false.
        switch(localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelOnlyLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelHasContent((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        switch(fieldId) {
            // Only a whole-value change, reported as BR._all, marks loading dirty; other field ids
            // return false and trigger no pass.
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

    private boolean onChangeViewModelOnlyLoading(ObservableBoolean viewModelOnlyLoading, int fieldId) {
        switch(fieldId) {
            // Marks onlyLoading dirty, which affects only progressBar6 in the next pass.
            case BR._all:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }

    private boolean onChangeViewModelHasContent(ObservableBoolean viewModelHasContent, int fieldId) {
        switch(fieldId) {
            // Marks hasContent dirty, which affects only mboundView1 in the next pass.
            case BR._all:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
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
            // Because the flags are taken and cleared under the lock, a change signalled during
            // this pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are applied to a view only under the same mask that would have recomputed
        // them.
        int viewModelLoadingVisibilityViewVISIBLEViewGONE = 0;
        com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel viewModel = mViewModel;
        int viewModelOnlyLoadingVisibilityViewVISIBLEViewGONE = 0;
        int viewModelHasContentVisibilityViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelOnlyLoading = null;
        boolean viewModelOnlyLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelHasContent = null;
        boolean viewModelHasContentGet = false;
        // 0x1f matches any of the five change bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 means full invalidation, a new model, or a loading change.
            if ((dirtyFlags & 0x19L) != 0) {
                // A null model leaves the observable null, so the value read below stays false and
                // progressBar5 becomes GONE.
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Points listener id 0 at the current observable, so its later changes reach
                // onFieldChange as case 0.
                updateRegistration(0, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // Example: loading flips to true and the callback sets 0x1. The snapshot 0x1
                // passes 0x19 but not 0x1a or 0x1c, so only progressBar5 is recomputed, as
                // VISIBLE.
                viewModelLoadingVisibilityViewVISIBLEViewGONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
            // 0x1a means full invalidation, a new model, or an onlyLoading change.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelOnlyLoading = viewModel.getOnlyLoading();
                }
                updateRegistration(1, viewModelOnlyLoading);
                if (viewModelOnlyLoading != null) {
                    viewModelOnlyLoadingGet = viewModelOnlyLoading.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelOnlyLoadingGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // VISIBLE when onlyLoading reads true, otherwise GONE, including when the model or
                // the observable is null.
                viewModelOnlyLoadingVisibilityViewVISIBLEViewGONE = viewModelOnlyLoadingGet ? View.VISIBLE : View.GONE;
            }
            // 0x1c means full invalidation, a new model, or a hasContent change.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelHasContent = viewModel.getHasContent();
                }
                updateRegistration(2, viewModelHasContent);
                if (viewModelHasContent != null) {
                    viewModelHasContentGet = viewModelHasContent.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelHasContentGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // This is inverted compared with the loading values: content present hides this
                // container, while no content or no model shows it.
                viewModelHasContentVisibilityViewGONEViewVISIBLE = viewModelHasContentGet ? View.GONE : View.VISIBLE;
            }
        }
        // Each view is set only under the same mask that computed its value, so a view whose input
        // did not change keeps its current visibility.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView1.setVisibility(viewModelHasContentVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar5.setVisibility(viewModelLoadingVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar6.setVisibility(viewModelOnlyLoadingVisibilityViewVISIBLEViewGONE);
        }
    }
}
