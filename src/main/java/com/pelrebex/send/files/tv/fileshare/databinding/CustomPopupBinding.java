/*
 * Abstract binding for the custom_popup layout that holds no view fields and no variables. It only
 * inflates or binds the layout, and callers reach its content through getRoot. Inflation and
 * binding go through ViewDataBinding with the default component and the custom_popup layout id.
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
 * Binding for custom_popup; the layout only shows text.
 */
public abstract class CustomPopupBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields, since there is nothing to observe.
   */
  protected CustomPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the popup root detached, for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CustomPopupBinding>inflateInternal(inflater, R.layout.custom_popup, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an inflated custom_popup layout.
   */
  @NonNull
  public static CustomPopupBinding bind(@NonNull View view) {
    return (CustomPopupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.custom_popup);
  }
}
