/*
 * Declares the abstract binding for the list_transfer_item layout. It stores final references to
 * eighteen views and a bindable TransferItemContentViewModel, which the concrete subclass pushes
 * into those views. Callers get an instance from an inflate overload, which builds a new view
 * tree, or from bind, which wraps an existing one. The short overloads pass the default binding
 * component on to the longer ones.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.TransferItemContentViewModel;

public abstract class ListTransferItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constTransferDetail;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final RelativeLayout layFileCount;

  @NonNull
  public final LinearLayout layItemDetail;

  @NonNull
  public final RelativeLayout laySize;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView openRow;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ImageView recoverButton;

  @NonNull
  public final RelativeLayout relImages;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView state;

  @NonNull
  public final LinearLayout subDetail;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textPer;

  /**
   * Holds the last view model handed to setViewModel; the subclass sets it, getViewModel returns
   * it, and it stays null until it is set.
   */
  @Bindable
  protected TransferItemContentViewModel mViewModel;

  /**
   * The views arrive in constructor order, not slot order, and each is stored once;
   * _localFieldCount goes straight to the superclass, which sizes its table of observed fields
   * from it.
   */
  protected ListTransferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constTransferDetail, ImageView imageView2, ImageView imageView3,
      ImageView imageView5, ImageView imageView8, RelativeLayout layFileCount,
      LinearLayout layItemDetail, RelativeLayout laySize, TextView name, ImageView openRow,
      LinearProgressIndicator progressBar, ImageView recoverButton, RelativeLayout relImages,
      TextView size, TextView state, LinearLayout subDetail, TextView text2, TextView textPer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constTransferDetail = constTransferDetail;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.imageView8 = imageView8;
    this.layFileCount = layFileCount;
    this.layItemDetail = layItemDetail;
    this.laySize = laySize;
    this.name = name;
    this.openRow = openRow;
    this.progressBar = progressBar;
    this.recoverButton = recoverButton;
    this.relImages = relImages;
    this.size = size;
    this.state = state;
    this.subDetail = subDetail;
    this.text2 = text2;
    this.textPer = textPer;
  }

  /**
   * Abstract so that the concrete binding decides which dirty bit a new model sets before the
   * rebind it requests.
   */
  public abstract void setViewModel(@Nullable TransferItemContentViewModel viewModel);

  @Nullable
  public TransferItemContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it; the type argument fixes the cast target.
    return ViewDataBinding.<ListTransferItemBinding>inflateInternal(inflater, R.layout.list_transfer_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListTransferItemBinding>inflateInternal(inflater, R.layout.list_transfer_item, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one; the layout id passed along selects
   * which binding is built, so the view should come from list_transfer_item.
   */
  public static ListTransferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTransferItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListTransferItemBinding)bind(component, view, R.layout.list_transfer_item);
  }
}
