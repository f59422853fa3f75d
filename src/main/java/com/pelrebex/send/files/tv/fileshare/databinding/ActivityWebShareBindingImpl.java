/*
 * Maps nine slots and gives one click listener to the back button, the share-IP row and the send
 * button. It also switches between the file list and the empty-message text based on the
 * isDataFound flag. Setters and observable changes OR their bit into a three-bit dirty mask and
 * request a rebind. executeBindings takes a snapshot of the mask and clears it under the lock,
 * then applies only the parts whose bits are set. The ObservableBoolean is registered as local
 * field 0, so when its value flips, onFieldChange marks 0x1 and returns true, and another pass is
 * scheduled.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;

/**
 * Flags: 0x1 isDataFound (observed as local field 0), 0x2 clickListener, 0x4 full rebind.
 * isDataFound shows rcList (slot 4) and hides the empty message (slot 5), or the reverse.
 */
public class ActivityWebShareBindingImpl extends ActivityWebShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the IP text, the date text and the ad container are found by id. The views at other
        // slots have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.tvIp, 6);
        sViewsWithIds.put(R.id.tvDate, 7);
        sViewsWithIds.put(R.id.leyAds, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Has no public field. Its visibility is always the reverse of rcList's.
     */
    @NonNull
    private final TextView mboundView5;
    private long mDirtyFlags = -1L;

    public ActivityWebShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, imgBack 1, llShareIp 2, sendButton 3, rcList 4, the message
        // 5, tvIp 6, tvDate 7, leyAds 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWebShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed isDataFound. The casts reorder slots into the parent's
        // alphabetical parameter order.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[8]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.imgBack.setTag(null);
        this.llShareIp.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rcList.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is left. It falls in both 0x5 and 0x6, so the next pass re-reads the
                // flag and wires the listener again.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.isDataFound == variableId) {
            setIsDataFound((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setIsDataFound(@Nullable ObservableBoolean IsDataFound) {
        // Registering first makes the previous ObservableBoolean stop driving this binding. The
        // new one, or nothing when it is null, is then watched as local field 0.
        updateRegistration(0, IsDataFound);
        this.mIsDataFound = IsDataFound;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDataFound);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIsDataFound((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsDataFound(ObservableBoolean IsDataFound, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean.set reports its change under BR._all. Returning true tells the
            // base class to schedule a rebind; other field ids return false.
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
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        ObservableBoolean isDataFound = mIsDataFound;
        // Defaults to false, so a null isDataFound shows the empty message and hides the list.
        boolean isDataFoundGet = false;

        if ((dirtyFlags & 0x5L) != 0) {
                // Registration is repeated here so that the object being watched is the same one
                // whose value this pass reads.
                updateRegistration(0, isDataFound);
                if (isDataFound != null) {
                    // read isDataFound.get()
                    isDataFoundGet = isDataFound.get();
                }
        }
        // 0x6 covers the listener bit 0x2 and the full-rebind bit 0x4. A flag change alone (mask
        // 0x1) skips rewiring the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgBack.setOnClickListener(clickListener);
            this.llShareIp.setOnClickListener(clickListener);
            this.sendButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, isDataFound true gives message GONE and list VISIBLE, while false or
            // null gives the reverse. GONE also frees the layout space.
            this.mboundView5.setVisibility(isDataFoundGet ? View.GONE : View.VISIBLE);
            this.rcList.setVisibility(isDataFoundGet ? View.VISIBLE : View.GONE);
        }
    }
}
