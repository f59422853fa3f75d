/*
 * Binds the phone transfer-history screen: static tables map eighteen binding slots, and the
 * constructor passes the mapped views to the base class. Setters record which inputs changed as
 * bits in mDirtyFlags and then ask for a rebind. executeBindings takes and clears those bits under
 * the lock, then pushes the empty content model into the included empty view and the click
 * listener onto four views, each only when its bits are set. The included empty view is kept in
 * step: invalidation, pending checks, the lifecycle owner and each rebind pass are forwarded to
 * it.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel;

/**
 * The phone home: the click listener goes to the four toolbar and send buttons, and the empty
 * content model is handed on to the included empty view. isAndroid drives nothing on the phone.
 */
public class LayoutTransferHistoryBindingImpl extends LayoutTransferHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) holds the included layout_empty_content_big_icon in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Slot 0 is the layout index of the root, and the include goes to slot 5, which the
        // constructor casts to LayoutEmptyContentBigIconBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_empty_content_big_icon"},
            new int[] {5},
            new int[] {R.layout.layout_empty_content_big_icon});
        // Slots 6 to 17 are found by id; slots 1 to 4 are not in this table, so those views are
        // found through binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvAndroid, 6);
        sViewsWithIds.put(R.id.cvIOS, 7);
        sViewsWithIds.put(R.id.cvTab, 8);
        sViewsWithIds.put(R.id.flTab, 9);
        sViewsWithIds.put(R.id.ivMore, 10);
        sViewsWithIds.put(R.id.ivWebShare, 11);
        sViewsWithIds.put(R.id.leyAds, 12);
        sViewsWithIds.put(R.id.llIcons, 13);
        sViewsWithIds.put(R.id.recyclerViewMainDate, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.toolbarLine, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
    }

    public LayoutTransferHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is one more than the highest slot, 17, which holds the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LayoutTransferHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the included empty view.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (MaterialCardView) bindings[6]
            , (MaterialCardView) bindings[7]
            , (CardView) bindings[8]
            , (LayoutEmptyContentBigIconBinding) bindings[5]
            , (FrameLayout) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (LinearLayoutCompat) bindings[12]
            , (LinearLayoutCompat) bindings[13]
            , (RecyclerView) bindings[14]
            , (AppCompatImageView) bindings[1]
            , (RelativeLayout) bindings[15]
            , (View) bindings[16]
            , (ViewPager2) bindings[17]
            );
        // The constructor clears the tags that mapBindings used to find the bound views, while
        // setContainedBinding registers this binding as the container of the included one.
        this.clearAll.setTag(null);
        this.coordinatorLayout2.setTag(null);
        setContainedBinding(this.emptyView);
        this.imgReload.setTag(null);
        this.imgSetting.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings applies the model and the
        // listener even while both are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit; it is part of every mask below.
            mDirtyFlags = 0x10L;
        }
        // Invalidating the included binding as well means a full rebind also redraws the empty
        // view, not only this layout's listeners.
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
        // hasPendingBindings stays true while either this binding or the included view has changes
        // not yet applied.
        return emptyView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 emptyContentViewModel, 2 clickListener, 8 isAndroid.
        if (BR.emptyContentViewModel == variableId) {
            // The cast throws ClassCastException when the value has another type; null passes
            // through and clears the model.
            setEmptyContentViewModel((EmptyContentViewModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.isAndroid == variableId) {
            setIsAndroid((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmptyContentViewModel(@Nullable EmptyContentViewModel EmptyContentViewModel) {
        this.mEmptyContentViewModel = EmptyContentViewModel;
        synchronized (this) {
            // Bit 0x2 marks the model, notifyPropertyChanged informs the observers of this
            // binding, and requestRebind schedules executeBindings instead of running it now.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emptyContentViewModel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x4 marks the listener; it is combined with the full-rebind bit in mask 0x14
            // below.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setIsAndroid(@Nullable ObservableBoolean IsAndroid) {
        // The value is only stored: no dirty bit is set, no rebind is requested and
        // executeBindings does not read it.
        this.mIsAndroid = IsAndroid;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (BR._all) from local field 0, the included view, are accepted;
        // bit 0x1 records them, and returning true makes the library request a rebind.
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
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass rather than losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyContentViewModel emptyContentViewModel = mEmptyContentViewModel;
        View.OnClickListener clickListener = mClickListener;

        // 0x12: a new empty content model or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            // For example, after only setClickListener, dirtyFlags is 0x4, and 0x4 & 0x12 is 0, so
            // the model is not pushed again.
            this.emptyView.setViewModel(emptyContentViewModel);
        }
        // 0x14: a new click listener or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            // The same listener instance goes to all four views, so the view it is handed is what
            // tells the clicks apart.
            this.clearAll.setOnClickListener(clickListener);
            this.imgReload.setOnClickListener(clickListener);
            this.imgSetting.setOnClickListener(clickListener);
            this.sendButton.setOnClickListener(clickListener);
        }
        // Runs the included binding's own pending bindings inside this pass, after its model was
        // set above.
        executeBindingsOn(emptyView);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
