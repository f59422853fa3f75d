/*
 * Holds typed references to every view of the list_transfer_item_tv_ios row, plus two bindable
 * variables: a TransferItemContentTVIosViewModel and a TransferStateFeederViewModel. A caller
 * obtains an instance from one of the inflate or bind overloads. Each overload forwards to
 * ViewDataBinding with the list_transfer_item_tv_ios layout id and substitutes
 * DataBindingUtil.getDefaultComponent() when no component is given. A concrete subclass finds the
 * views, hands them to the constructor and implements the two setters, while the getters here
 * return the stored fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.TransferItemContentTVIosViewModel;
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateFeederViewModel;

public abstract class ListTransferItemTvIosBinding extends ViewDataBinding {
  /**
   * All view handles below are final and set exactly once by the constructor, so they can be read
   * any time after inflation.
   */
  @NonNull
  public final ConstraintLayout constTransferDetail;

  @NonNull
  public final CardView container;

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
  public final CircularProgressIndicator progressBar;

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

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Written by the subclass's setViewModel; stays null until a view model is supplied.
   */
  @Bindable
  protected TransferItemContentTVIosViewModel mViewModel;

  /**
   * Written by the subclass's setFeederModel; getFeederModel returns whatever was last stored
   * here.
   */
  @Bindable
  protected TransferStateFeederViewModel mFeederModel;

  protected ListTransferItemTvIosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constTransferDetail, CardView container, ImageView imageView2,
      ImageView imageView3, ImageView imageView5, ImageView imageView8, RelativeLayout layFileCount,
      LinearLayout layItemDetail, RelativeLayout laySize, TextView name, ImageView openRow,
      CircularProgressIndicator progressBar, ImageView recoverButton, RelativeLayout relImages,
      TextView size, TextView state, LinearLayout subDetail, TextView text2, TextView textPer,
      TextView tvDate, TextView tvDeviceName) {
    // The local field count goes to ViewDataBinding for observable-field tracking, and each view
    // argument becomes the matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.constTransferDetail = constTransferDetail;
    this.container = container;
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
    this.tvDate = tvDate;
    this.tvDeviceName = tvDeviceName;
  }

  /**
   * Left abstract, so the subclass chooses whether storing a feeder model also refreshes any view.
   */
  public abstract void setFeederModel(@Nullable TransferStateFeederViewModel FeederModel);

  /**
   * Left abstract; the subclass stores the value and decides which views it refreshes.
   */
  public abstract void setViewModel(@Nullable TransferItemContentTVIosViewModel ViewModel);

  /**
   * Hands back the field as stored, null if no view model was set.
   */
  public TransferItemContentTVIosViewModel getViewModel() {
    return mViewModel;
  }

  public TransferStateFeederViewModel getFeederModel() {
    return mFeederModel;
  }

  @NonNull
  public static ListTransferItemTvIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the row to root only when attachToRoot is true; otherwise root is used just for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTransferItemTvIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads reach this one with the default component.
    return ViewDataBinding.<ListTransferItemTvIosBinding>inflateInternal(inflater, R.layout.list_transfer_item_tv_ios, root, attachToRoot, component);
  }

  @NonNull
  public static ListTransferItemTvIosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so layout parameters from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTransferItemTvIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListTransferItemTvIosBinding>inflateInternal(inflater, R.layout.list_transfer_item_tv_ios, null, false, component);
  }

  /**
   * Binds to a view already inflated from list_transfer_item_tv_ios, with the default component.
   */
  public static ListTransferItemTvIosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTransferItemTvIosBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a generic binding, which is cast to this type.
    return (ListTransferItemTvIosBinding)bind(component, view, R.layout.list_transfer_item_tv_ios);
  }
}
