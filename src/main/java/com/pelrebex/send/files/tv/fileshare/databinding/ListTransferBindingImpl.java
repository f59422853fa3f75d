/*
 * Binds one transfer row from three inputs. A TransferStateFeederViewModel supplies a state
 * LiveData carrying running and progress. A TransferDetailContentViewModel supplies the nickname,
 * size, item count, icon, status and accepted flag. An EmptyContentViewModel is passed on to the
 * included empty-content layout. Setters and the LiveData observer each set a dirty bit, and
 * executeBindings consumes the bits under the lock, recomputes only the affected group of values
 * and then runs the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * reach the included binding, so the two stay in step.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;

/**
 * Binds a transfer of the phone history: the details from the view model, the running state and
 * progress from the feeder's live state, and the empty-content view model to the included layout.
 */
public class ListTransferBindingImpl extends ListTransferBinding {

    /**
     * The included empty-content layout sits inside the view in slot 6 and occupies slot 7. It
     * becomes a nested binding rather than a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(6,
            new String[] {"layout_empty_content"},
            new int[] {7},
            new int[] {R.layout.layout_empty_content});
        // Id-only views take slots 12 to 19. Together with slots 0 to 11 this gives the 20 slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewDiv, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.constTransferDetail, 14);
        sViewsWithIds.put(R.id.laySize, 15);
        sViewsWithIds.put(R.id.layFileCount, 16);
        sViewsWithIds.put(R.id.imageView8, 17);
        sViewsWithIds.put(R.id.openRow, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ListTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 is feederModel.state, 1 is emptyView.
        super(bindingComponent, root, 2
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.pelrebex.send.files.tv.fileshare.databinding.LayoutEmptyContentBinding) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[12]
            );
        // Only tagged views are cleared; the id-only views keep their tags.
        this.PushProgress.setTag(null);
        this.containerItemList.setTag(null);
        // Marks the included binding as owned by this one, so a rebind it requests goes through
        // this binding.
        setContainedBinding(this.emptyView);
        this.imageView5.setTag(null);
        // The root layout has no field in the parent class, so it is kept here.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.text.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text7.setTag(null);
        this.textPer.setTag(null);
        this.toggleButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask in executeBindings (0x2d, 0x28,
                // 0x30) contains it.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its views are also fully redrawn when
        // executeBindingsOn runs it.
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
        // Pending work in the included layout counts as pending for this row as well.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is feederModel, 15 viewModel, 5 emptyContentViewModel.
        if (BR.feederModel == variableId) {
            setFeederModel((com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateFeederViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferDetailContentViewModel) variable);
        }
        else if (BR.emptyContentViewModel == variableId) {
            setEmptyContentViewModel((com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, so the next pass calls getState() again and moves the LiveData registration to the
     * new feeder's state.
     */
    public void setFeederModel(@Nullable com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateFeederViewModel FeederModel) {
        this.mFeederModel = FeederModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.feederModel);
        super.requestRebind();
    }
    /**
     * 0x8 affects both groups. It reaches the status text and toggle icon through mask 0x2d, and
     * the detail texts and icon through mask 0x28.
     */
    public void setViewModel(@Nullable com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferDetailContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * 0x10 reaches only the empty-view step, through mask 0x30.
     */
    public void setEmptyContentViewModel(@Nullable com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel EmptyContentViewModel) {
        this.mEmptyContentViewModel = EmptyContentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.emptyContentViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner so it can observe its own LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state LiveData registered in executeBindings; local field 1
                // is the included binding.
                return onChangeFeederModelState((androidx.lifecycle.LiveData<com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateContentViewModel>) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.pelrebex.send.files.tv.fileshare.databinding.LayoutEmptyContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeederModelState(androidx.lifecycle.LiveData<com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateContentViewModel> FeederModelState, int fieldId) {
        // Only a whole-value change (BR._all) marks the row. Returning true tells the caller that
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyView(com.pelrebex.send.files.tv.fileshare.databinding.LayoutEmptyContentBinding EmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed atomically with respect to the setters and observers, so
        // bits set mid-pass survive to the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateFeederViewModel feederModel = mFeederModel;
        com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferDetailContentViewModel viewModel = mViewModel;
        com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel emptyContentViewModel = mEmptyContentViewModel;
        androidx.lifecycle.LiveData<com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateContentViewModel> feederModelState = null;
        com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateContentViewModel feederModelStateGetValue = null;
        boolean running = false;
        int progress = 0;
        int runningVisibility = android.view.View.GONE;
        java.lang.String progressPercentText = null;
        java.lang.String text7Text = null;
        android.graphics.drawable.Drawable toggleButtonDrawable = null;
        java.lang.String viewModelClientNickname = null;
        java.lang.String viewModelSizeText = null;
        java.lang.String text2Text = null;
        int viewModelIcon = 0;

        // 0x2d: the live state (0x1), the feeder (0x4), the view model (0x8) or all (0x20).
        if ((dirtyFlags & 0x2dL) != 0) {
                // If the feeder, its state or the state's value is null, the defaults stand: not
                // running and progress 0, so the progress views are GONE and the percentage reads
                // "0%".
                if (feederModel != null) {
                    feederModelState = feederModel.getState();
                }
                // This is called even with null. Passing null drops an earlier observer, and
                // passing a different LiveData moves observation to it, so a replaced feeder no
                // longer updates this row.
                updateLiveDataRegistration(0, feederModelState);
                if (feederModelState != null) {
                    feederModelStateGetValue = feederModelState.getValue();
                }
                if (feederModelStateGetValue != null) {
                    running = feederModelStateGetValue.getRunning();
                    progress = feederModelStateGetValue.getProgress();
                }
                // For example, a running state with progress 42 shows both indicators and the
                // percentage, and textPer reads "42%". When not running, all three views are GONE
                // but the text is still set.
                runningVisibility = running ? android.view.View.VISIBLE : android.view.View.GONE;
                progressPercentText = progress + "%";
                // While a task runs the status is its progress; otherwise the transfer's own state.
                if (running) {
                    text7Text = feederModelStateGetValue.getMainStatus(text7.getContext());
                } else if (viewModel != null) {
                    // getStatus() is used as a string resource id. With no running task and no
                    // view model, text7Text stays null and the text is cleared.
                    text7Text = text7.getResources().getString(viewModel.getStatus());
                }
                // The cancel mark stops a running transfer or rejects one not accepted yet.
                toggleButtonDrawable = AppCompatResources.getDrawable(toggleButton.getContext(), running || (viewModel != null && !viewModel.getAccepted()) ? R.drawable.ic_cancel_mark_icon : R.drawable.ic_check_mark_icon);
        }
        // 0x28 is the viewModel bit 0x8 plus the full-rebind bit 0x20. The feeder and state bits
        // do not reach these getters.
        if ((dirtyFlags & 0x28L) != 0) {
                int viewModelItemsCount = 0;
                if (viewModel != null) {
                    viewModelClientNickname = viewModel.getClientNickname();
                    viewModelSizeText = viewModel.getSizeText();
                    viewModelItemsCount = viewModel.getItemsCount();
                    viewModelIcon = viewModel.getIcon();
                }
                // The count both selects the plural form and fills the format argument; for
                // example, 3 items passes 3 twice. A null view model gives a count of 0.
                text2Text = text2.getResources().getQuantityString(R.plurals.files, viewModelItemsCount, viewModelItemsCount);
        }
        // Writes the state-dependent views from the values computed above. progressBar receives
        // the progress even while it is hidden.
        if ((dirtyFlags & 0x2dL) != 0) {
            this.PushProgress.setVisibility(runningVisibility);
            this.progressBar.setVisibility(runningVisibility);
            this.progressBar.setProgress(progress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text7, text7Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPer, progressPercentText);
            this.textPer.setVisibility(runningVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toggleButton, toggleButtonDrawable);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // getIcon() is used as a drawable resource id, and a null view model passes 0.
            this.imageView5.setImageResource(viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelClientNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, viewModelSizeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, text2Text);
        }
        // 0x30 is the empty-content bit 0x10 or the full-rebind bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            this.emptyView.setViewModel(emptyContentViewModel);
        }
        // Runs the included binding's pending work in this same pass, after its view model has
        // been set above.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feederModel.state
        flag 1 (0x2L): emptyView
        flag 2 (0x4L): feederModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): emptyContentViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
