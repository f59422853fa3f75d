/*
 * Binds a transfer list screen to two observable integers, a progress value and a state, plus an
 * included empty-content layout. The constructor maps the inflated view tree into a slot array,
 * hands the typed views to the superclass and calls invalidateAll, which queues the first bind.
 * Setters and observable callbacks each set a bit in a shared dirty mask under the object lock.
 * executeBindings later snapshots and clears that mask, recomputes only the outputs whose bits are
 * set, and finally runs the included binding. The bits are 0x1 for progress, 0x2 for the included
 * layout, 0x4 for state and 0x8 for a full refresh.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;

public class ListTransferIosBindingImpl extends ListTransferIosBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 20 to match the slot count given to mapBindings. Slot 6 is the parent view of the
        // included layout_empty_content, and that layout's binding is stored in slot 7, which the
        // constructor casts to LayoutEmptyContentBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(6, 
            new String[] {"layout_empty_content"},
            new int[] {7},
            new int[] {R.layout.layout_empty_content});
        // Views found by id take slots 8 to 19, above the slots 0 to 7 that the constructor fills
        // from tagged views and the include, so the two sets never share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewDiv, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.text, 10);
        sViewsWithIds.put(R.id.constTransferDetail, 11);
        sViewsWithIds.put(R.id.laySize, 12);
        sViewsWithIds.put(R.id.text1, 13);
        sViewsWithIds.put(R.id.imageView5, 14);
        sViewsWithIds.put(R.id.layFileCount, 15);
        sViewsWithIds.put(R.id.text2, 16);
        sViewsWithIds.put(R.id.imageView8, 17);
        sViewsWithIds.put(R.id.openRow, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ListTransferIosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 20-entry array indexed by the slot numbers
        // above; the private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListTransferIosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: progress (0), the included binding (1) and
        // state (2), matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.pelrebex.send.files.tv.fileshare.databinding.LayoutEmptyContentBinding) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // These views were located through their binding tags; clearing the tags after mapping
        // means those tags are not left on the live views.
        this.PushProgress.setTag(null);
        this.containerItemList.setTag(null);
        // Links the included binding to this one as its container; its own state is still
        // refreshed explicitly by invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindingsOn below.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.text7.setTag(null);
        this.textPer.setTag(null);
        this.toggleButton.setTag(null);
        // Tags the root with this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // Marks every output dirty so the first executeBindings pass fills the text, visibility
        // and drawable even before any variable is set; with no variables the state reads as 0 and
        // progress as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes both the 0x9 progress test and the 0xc
                // state test, so it forces every output to recompute, and it also replaces the
                // all-ones starting value of the mask.
                mDirtyFlags = 0x8L;
        }
        // The included layout keeps its own mask, so it has to be invalidated separately.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this mask or the included binding's mask has a bit
            // set; either one alone is enough to answer true.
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
        if (BR.progress == variableId) {
            setProgress((androidx.databinding.ObservableInt) variable);
        }
        else if (BR.state == variableId) {
            setState((androidx.databinding.ObservableInt) variable);
        }
        else {
            // Unknown variable ids leave the binding untouched and report false, so the caller can
            // tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setProgress(@Nullable androidx.databinding.ObservableInt Progress) {
        // Watches the new observable under local field 0 so later set calls on it reach
        // onFieldChange; any previous observable stops being watched. Passing null only clears the
        // watch, and the bind then reads progress as 0.
        updateRegistration(0, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }
    public void setState(@Nullable androidx.databinding.ObservableInt State) {
        // Local field 2 must match case 2 in onFieldChange; a null state leaves stateGet at 0,
        // which the bind treats as idle.
        updateRegistration(2, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is not given the owner by the superclass call, so it is passed on
        // explicitly.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for its local field id; ids outside 0 to 2 report false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeEmptyView((com.pelrebex.send.files.tv.fileshare.databinding.LayoutEmptyContentBinding) object, fieldId);
            case 2 :
                return onChangeState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(androidx.databinding.ObservableInt Progress, int fieldId) {
        // Only a whole-object change marks the value dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the superclass that this change needs a rebind.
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
    private boolean onChangeState(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means flags set by another thread during the bind
        // are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt progress = mProgress;
        int androidxDatabindingViewDataBindingSafeUnboxProgressGet = 0;
        int stateGet = 0;
        androidx.databinding.ObservableInt state = mState;
        java.lang.String progressGetLjavaLangString = null;
        java.lang.String progressPercentText = null;

        if ((dirtyFlags & 0x9L) != 0) {
                // A null observable counts as 0. For example, progress 42 gives the bar value 42
                // and the text 42%, and null gives 0%.
                androidxDatabindingViewDataBindingSafeUnboxProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(progress != null ? progress.get() : 0);

                progressGetLjavaLangString = ((androidxDatabindingViewDataBindingSafeUnboxProgressGet)) + "";

                progressPercentText = progressGetLjavaLangString + "%";
        }

        if ((dirtyFlags & 0xcL) != 0) {
                // Read only when the state or full-refresh bit is set; otherwise stateGet keeps 0,
                // but nothing that uses it is applied.
                if(state != null) {
                    stateGet = state.get();
                }
        }
        android.graphics.drawable.Drawable toggleButtonDrawable = null;
        java.lang.String text7Text = null;
        int toggleButtonVisibility = 0;
        boolean stateIosViewStateIdle = false;
        int viewIsStateIdleViewVISIBLEViewGONE = 0;
        boolean stateIosViewStateInterrupted = false;

        if ((dirtyFlags & 0xcL) != 0) {
                // state 0 is idle, state 2 is interrupted
                stateIosViewStateIdle = (stateGet) == (0x0);
                stateIosViewStateInterrupted = (stateGet) == (0x2);
            if((dirtyFlags & 0xcL) != 0) {
                if(stateIosViewStateIdle) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(stateIosViewStateInterrupted) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
                // Worked cases: state 0 hides the toggle with INVISIBLE, which keeps its space,
                // and shows both progress indicators and the percent text. State 2 shows the
                // toggle with the cancel icon, removes the progress views with GONE and shows the
                // interrupted label. Any other value, such as 1, shows the toggle with the check
                // icon and the completed label.
                toggleButtonVisibility = ((stateIosViewStateIdle) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            viewIsStateIdleViewVISIBLEViewGONE = ((stateIosViewStateIdle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                toggleButtonDrawable = AppCompatResources.getDrawable(toggleButton.getContext(), stateIosViewStateInterrupted ? R.drawable.ic_cancel_mark_icon : R.drawable.ic_check_mark_icon);
                // The nested choice gives three labels from one int, with idle tested first; every
                // value other than 0 and 2 falls through to completed.
                text7Text = stateIosViewStateIdle ? text7.getResources().getString(R.string.transferring) : (stateIosViewStateInterrupted ? text7.getResources().getString(R.string.interrupted) : text7.getResources().getString(R.string.completed));
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // These outputs are pushed only when the state or full-refresh bit is set, so a
            // progress-only change leaves visibility, label and icon untouched.
            this.PushProgress.setVisibility(viewIsStateIdleViewVISIBLEViewGONE);
            this.progressBar.setVisibility(viewIsStateIdleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text7, text7Text);
            this.textPer.setVisibility(viewIsStateIdleViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.toggleButton, toggleButtonDrawable);
            this.toggleButton.setVisibility(toggleButtonVisibility);
        }
        // Progress is written even while the bar is GONE, so the bar is already current when the
        // state returns to idle.
        if ((dirtyFlags & 0x9L) != 0) {
            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxProgressGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPer, progressPercentText);
        }
        // Runs last so the included empty-content layout binds in the same pass, whatever this
        // binding's own mask held.
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
