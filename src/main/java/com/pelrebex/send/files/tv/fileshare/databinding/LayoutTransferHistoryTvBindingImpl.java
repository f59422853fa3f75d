/*
 * Binds the TV transfer-history screen. The click-listener and isAndroid setters set dirty bits
 * and request a rebind, and isAndroid is also registered as an observed field, so flipping its
 * value does the same. executeBindings takes and clears the bits, then recolours the Android and
 * iOS cards and hands the listener to eight views, each only when its bits are set. The included
 * empty view is invalidated, checked, given the lifecycle owner and rebound together with this
 * binding, while the empty content model is only stored.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel;

/**
 * Binds the click listener to the toolbar buttons and tab cards, and colours the card of the tab
 * that isAndroid names as the selected one.
 */
public class LayoutTransferHistoryTvBindingImpl extends LayoutTransferHistoryTvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and holds the included empty view in slot 1; 2 to 11 are id-only
        // views, so imgReload keeps the "1" tag the layout gives it.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_empty_content_big_icon"}, new int[]{1}, new int[]{R.layout.layout_empty_content_big_icon});
        // Each id's slot must match the cast the private constructor applies to that slot; a
        // mismatch would throw ClassCastException when the layout is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clearAll, 2);
        sViewsWithIds.put(R.id.cvAndroid, 3);
        sViewsWithIds.put(R.id.cvIOS, 4);
        sViewsWithIds.put(R.id.imgReload, 5);
        sViewsWithIds.put(R.id.imgSetting, 6);
        sViewsWithIds.put(R.id.ivMore, 7);
        sViewsWithIds.put(R.id.ivWebShare, 8);
        sViewsWithIds.put(R.id.recyclerViewMainDate, 9);
        sViewsWithIds.put(R.id.sendButton, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as all ones; the invalidateAll in the constructor replaces it with 0x10 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutTransferHistoryTvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutTransferHistoryTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the included empty view, 1 the isAndroid observable.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[2], (MaterialCardView) bindings[3], (MaterialCardView) bindings[4], (LayoutEmptyContentBigIconBinding) bindings[1], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (RecyclerView) bindings[9], (AppCompatImageView) bindings[10], (ViewPager2) bindings[11]);
        // With this binding as the container, rebind requests from the included view are routed
        // through this binding.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's mapping tag is cleared once it has been read, and setRootTag then ties this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass colours both cards and sets every listener,
        // even while the inputs are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit, part of both masks in executeBindings.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the empty view.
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
        // Reports pending work while either this binding or the included view has unapplied
        // changes.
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
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.isAndroid == variableId) {
            // The cast throws ClassCastException when the value is not an ObservableBoolean; null
            // passes through.
            setIsAndroid((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmptyContentViewModel(@Nullable EmptyContentViewModel EmptyContentViewModel) {
        // Kept for readers only; the empty view gets its model straight from the fragment.
        this.mEmptyContentViewModel = EmptyContentViewModel;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x8 marks the listener, and the rebind is scheduled here rather than run.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setIsAndroid(@Nullable ObservableBoolean IsAndroid) {
        // Registered as local field 1, so a later set() on the observable rebinds the cards.
        updateRegistration(1, IsAndroid);
        // updateRegistration has already stopped listening to any earlier observable, so only this
        // instance can trigger rebinds.
        this.mIsAndroid = IsAndroid;
        synchronized (this) {
            // Bit 0x2 is the same bit that onChangeIsAndroid sets, so a new instance and a flipped
            // value recolour the cards the same way.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isAndroid);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by its local field id; any id other than 0 or 1 returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyView((LayoutEmptyContentBigIconBinding) object, fieldId);
            case 1:
                return onChangeIsAndroid((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyView(LayoutEmptyContentBigIconBinding EmptyView, int fieldId) {
        // Bit 0x1 records the change, and returning true makes the library request a rebind, in
        // which executeBindingsOn refreshes the included view.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsAndroid(ObservableBoolean IsAndroid, int fieldId) {
        // ObservableBoolean reports set() as a whole-object change, BR._all, so this is the path a
        // flipped value takes to bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock lets changes that arrive during this pass
        // set bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean isAndroid = mIsAndroid;
        View.OnClickListener clickListener = mClickListener;
        // Defaults to false, so a null isAndroid paints the iOS card as the selected one.
        boolean isAndroidGet = false;

        // 0x12: isAndroid changed or a full rebind. The selected tab's card takes the primary
        // colour, the other one the secondary text colour; both keep white text.
        if ((dirtyFlags & 0x12L) != 0) {
            // For example, set(false) on the observable makes onChangeIsAndroid set 0x2, 0x2 &
            // 0x12 is nonzero, and isAndroidGet false paints cvIOS colorPrimary and cvAndroid
            // textSecondary.
            if (isAndroid != null) {
                isAndroidGet = isAndroid.get();
            }
            // getColorFromResource resolves the colour id through the card's own context.
            this.cvAndroid.setCardBackgroundColor(getColorFromResource(this.cvAndroid, isAndroidGet ? R.color.colorPrimary : R.color.textSecondary));
            this.cvIOS.setCardBackgroundColor(getColorFromResource(this.cvIOS, isAndroidGet ? R.color.textSecondary : R.color.colorPrimary));
        }
        // 0x18: a listener change or a full rebind; a null listener clears the clicks.
        if ((dirtyFlags & 0x18L) != 0) {
            // With only setClickListener called, dirtyFlags is 0x8, so this block runs while 0x8 &
            // 0x12 is 0 and the card colours stay as they were; the single listener tells the
            // eight views apart by the view it is handed.
            this.clearAll.setOnClickListener(clickListener);
            this.cvAndroid.setOnClickListener(clickListener);
            this.cvIOS.setOnClickListener(clickListener);
            this.imgReload.setOnClickListener(clickListener);
            this.imgSetting.setOnClickListener(clickListener);
            this.ivMore.setOnClickListener(clickListener);
            this.ivWebShare.setOnClickListener(clickListener);
            this.sendButton.setOnClickListener(clickListener);
        }
        // The included binding's pending work is applied within this same pass.
        executeBindingsOn(emptyView);
    }
}
