/*
 * Gives layout_wifi_connect a typed binding with no fields or variables. The two inflate methods
 * inflate the layout through the default binding component, and bind wraps an already inflated
 * root.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.R;

/**
 * Binding for layout_wifi_connect; the layout only shows text.
 */
public abstract class LayoutWifiConnectBinding extends ViewDataBinding {
  protected LayoutWifiConnectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWifiConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal returns the binding created for this layout id, and the type argument gives
    // it this class without a cast.
    return ViewDataBinding.<LayoutWifiConnectBinding>inflateInternal(inflater, R.layout.layout_wifi_connect, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an inflated layout_wifi_connect layout.
   */
  @NonNull
  public static LayoutWifiConnectBinding bind(@NonNull View view) {
    return (LayoutWifiConnectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_wifi_connect);
  }
}
