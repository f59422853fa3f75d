/*
 * Abstract binding for layout_client_connection that exposes the address field and the connect
 * button as final fields, set by the subclass constructor. It declares no bindable variable, so
 * callers read and wire the two views themselves. bind attaches a binding to an already inflated
 * view using the default component.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.R;

/**
 * Binding for layout_client_connection: the address of a device and the button that connects to
 * it. It declares no bindable variable.
 */
public abstract class LayoutClientConnectionBinding extends ViewDataBinding {
  /**
   * EditText found by id, taken from slot 1 of the mapped views.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final Button connectButton;

  protected LayoutClientConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText address, Button connectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.connectButton = connectButton;
  }

  @NonNull
  public static LayoutClientConnectionBinding bind(@NonNull View view) {
    // Looks up or creates the binding for the layout_client_connection root and casts it to this
    // type.
    return (LayoutClientConnectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_client_connection);
  }
}
