/*
 * Holds the views of the menu_home layout (two LinearLayout rows and a plain view) plus a bindable
 * click listener whose setter a subclass implements. Every inflate and bind overload resolves
 * through ViewDataBinding with the menu_home layout id and uses
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.R;

public abstract class MenuHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReload;

  @NonNull
  public final LinearLayout llRemoveAll;

  @NonNull
  public final View view1;

  /**
   * The last listener given to setOnClickListener, null until set; getOnClickListener returns it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected MenuHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llReload, LinearLayout llRemoveAll, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReload = llReload;
    this.llRemoveAll = llRemoveAll;
    this.view1 = view1;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static MenuHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the menu is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuHomeBinding>inflateInternal(inflater, R.layout.menu_home, root, attachToRoot, component);
  }

  @NonNull
  public static MenuHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no parent layout parameters apply.
    return ViewDataBinding.<MenuHomeBinding>inflateInternal(inflater, R.layout.menu_home, null, false, component);
  }

  public static MenuHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated menu_home layout, and the result is cast to this
    // type.
    return (MenuHomeBinding)bind(component, view, R.layout.menu_home);
  }
}
