/*
 * Keeps the plain empty-content layout in step with an EmptyContentViewModel. Its loading,
 * onlyLoading and hasContent observables set the visibility of progressBar5, progressBar6 and the
 * inner container mboundView1. setViewModel and the observable callbacks dispatched by
 * onFieldChange record which inputs changed as bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots those bits, re-reads only the affected observables, moves its
 * listeners to them with updateRegistration, and writes only the visibilities whose inputs
 * changed.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel;

public class LayoutEmptyContentBindingImpl extends LayoutEmptyContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included; emptyImage and emptyText are found by id in slots 4 and 5 and never
        // receive bound values.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyImage, 4);
        sViewsWithIds.put(R.id.emptyText, 5);
    }
    /**
     * The root container in slot 0 is kept here, because the base class constructor takes no
     * argument for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Bits: 0x1 loading, 0x2 onlyLoading, 0x4 hasContent, 0x8 viewModel replaced, 0x10 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public LayoutEmptyContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observed fields, with ids 0 for loading, 1 for onlyLoading and 2 for
        // hasContent; these ids tie updateRegistration to onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (ProgressBar) bindings[2]
            , (ProgressBar) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar5.setTag(null);
        this.progressBar6.setTag(null);
        setRootTag(root);
        // The full invalidation gives a first pass that sets all three visibilities, even with no
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask tested later, so overwriting the other pending bits
                // loses nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including bits from observable callbacks that no pass has
            // handled yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged; the cast throws if the
        // value is not an EmptyContentViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((EmptyContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmptyContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 belongs to all three masks, so swapping the model re-reads every observable and
            // moves each registration to the new model's observable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must equal the id passed to updateRegistration for that observable; an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOnlyLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHasContent((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean viewModelLoading, int fieldId) {
        switch (fieldId) {
            // A whole-value change, reported as BR._all, marks loading dirty; any other field id
            // is ignored with false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOnlyLoading(ObservableBoolean viewModelOnlyLoading, int fieldId) {
        switch (fieldId) {
            // Sets the onlyLoading bit, which only progressBar6 depends on.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHasContent(ObservableBoolean viewModelHasContent, int fieldId) {
        switch (fieldId) {
            // Sets the hasContent bit, which only mboundView1 depends on.
            case BR._all: {
                synchronized(this) {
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
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a change that arrives
            // mid-pass sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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

        // All reading is skipped when none of the five bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means full invalidation, a new model, or a loading change.
            if((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers listener id 0 on the current observable, so its later changes come
                // back through onFieldChange case 0.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // With a null model or a null observable the value stays false, so progressBar5 is
                // GONE.
                viewModelLoadingVisibilityViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1a means full invalidation, a new model, or an onlyLoading change.
            if((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onlyLoading
                    viewModelOnlyLoading = viewModel.getOnlyLoading();
                }
                updateRegistration(1, viewModelOnlyLoading);


                if (viewModelOnlyLoading != null) {
                    // read viewModel.onlyLoading.get()
                    viewModelOnlyLoadingGet = viewModelOnlyLoading.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelOnlyLoadingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                viewModelOnlyLoadingVisibilityViewVISIBLEViewGONE = ((viewModelOnlyLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1c means full invalidation, a new model, or a hasContent change.
            if((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasContent
                    viewModelHasContent = viewModel.getHasContent();
                }
                updateRegistration(2, viewModelHasContent);


                if (viewModelHasContent != null) {
                    // read viewModel.hasContent.get()
                    viewModelHasContentGet = viewModelHasContent.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelHasContentGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // This is inverted: hasContent true hides mboundView1, while false or no model
                // shows it.
                viewModelHasContentVisibilityViewGONEViewVISIBLE = ((viewModelHasContentGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: a new model with hasContent true and both loading flags false gives the
        // snapshot 0x8. All three masks match, so mboundView1 and both progress bars become GONE.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewModelHasContentVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressBar5.setVisibility(viewModelLoadingVisibilityViewVISIBLEViewGONE);
        }
        // When only hasContent changed, the snapshot is 0x4, which misses 0x1a, so progressBar6
        // keeps its visibility.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.progressBar6.setVisibility(viewModelOnlyLoadingVisibilityViewVISIBLEViewGONE);
        }
    }
}
