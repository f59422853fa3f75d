/*
 * Abstract binding for layout_connection_info that holds no views or variables of its own. The two
 * inflate overloads create the layout through ViewDataBinding.inflateInternal with the default
 * binding component; the one-argument form inflates with no parent and does not attach. bind wraps
 * a root that has already been inflated.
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
 * Binding for layout_connection_info; the layout only shows text.
 */
public abstract class LayoutConnectionInfoBinding extends ViewDataBinding {
  protected LayoutConnectionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutConnectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view is returned unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConnectionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding, typed here by the explicit type
    // argument.
    return ViewDataBinding.<LayoutConnectionInfoBinding>inflateInternal(inflater, R.layout.layout_connection_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an inflated layout_connection_info layout.
   */
  @NonNull
  public static LayoutConnectionInfoBinding bind(@NonNull View view) {
    // Casts the binding found or created for the view to this type.
    return (LayoutConnectionInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_connection_info);
  }
}
