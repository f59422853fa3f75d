/*
 * Implements the popup binding by routing one click listener to the close icon and both option
 * rows. Because sViewsWithIds is null, all four slots of the bindings array come from binding tags
 * rather than view ids. setOnClickListener stores the listener and sets bit 0x1, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears both bits under the same lock and applies the
 * current listener to all three views.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.BR;

public class PopupWifiHotspotBindingImpl extends PopupWifiHotspotBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No views are looked up by id; the root and the three clickable views are all found through
    // their tags.
    sViewsWithIds = null;
  }

  private final RelativeLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopupWifiHotspotBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four slots: slot 0 is the root and slots 1 to 3 are the clickable views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PopupWifiHotspotBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
    );
    // Each tagged view has its tag cleared once it has been mapped.
    this.ivClose.setTag(null);
    this.llConnectToWiFi.setTag(null);
    this.llSetUpHotspot.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts the first pass, so the three views get the listener even if it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value with the single invalidate-all bit.
      mDirtyFlags = 0x2L;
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than onClickListener returns false; a wrong value type throws
    // ClassCastException.
    if (BR.onClickListener == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized (this) {
      // OR keeps a pending 0x2 bit set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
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
      // Taking and clearing under the lock means a concurrent setter re-marks the binding instead
      // of losing its change.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;

    // With a null listener, all three views lose any click handler set by an earlier pass.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivClose.setOnClickListener(onClickListener);
      this.llConnectToWiFi.setOnClickListener(onClickListener);
      this.llSetUpHotspot.setOnClickListener(onClickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): onClickListener
      flag 1 (0x2L): null
  flag mapping end*/
}
