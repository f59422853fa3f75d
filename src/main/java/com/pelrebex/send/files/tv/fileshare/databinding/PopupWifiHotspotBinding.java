/*
 * Base type for the Wi-Fi and hotspot popup binding. It holds the close icon and two option rows
 * as final fields, plus a bindable click listener, and offers static factories that inflate or
 * bind popup_wifi_hotspot. The four-argument inflate and the two-argument bind hand the layout id
 * to ViewDataBinding, which builds the concrete subclass; the shorter overloads only add
 * DataBindingUtil's default component. Subclasses must implement setOnClickListener so that the
 * stored listener reaches the views.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.R;

public abstract class PopupWifiHotspotBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  public final LinearLayout llConnectToWiFi;

  public final LinearLayout llSetUpHotspot;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementation
   * passes 0.
   */
  protected PopupWifiHotspotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivClose, LinearLayout llConnectToWiFi,
      LinearLayout llSetUpHotspot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llConnectToWiFi = llConnectToWiFi;
    this.llSetUpHotspot = llSetUpHotspot;
  }

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener)
  ;

  /**
   * With attachToRoot false, root only supplies layout parameters and the popup view is returned
   * unattached.
   */
  public static PopupWifiHotspotBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWifiHotspotBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<PopupWifiHotspotBinding>inflateInternal(inflater, R.layout.popup_wifi_hotspot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  public static PopupWifiHotspotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWifiHotspotBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<PopupWifiHotspotBinding>inflateInternal(inflater, R.layout.popup_wifi_hotspot, null, false, component);
  }

  /**
   * Wraps a view already inflated from popup_wifi_hotspot instead of inflating a new one.
   */
  public static PopupWifiHotspotBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWifiHotspotBinding bind(View view, Object component) {
    return (PopupWifiHotspotBinding)bind(component, view, R.layout.popup_wifi_hotspot);
  }
}
