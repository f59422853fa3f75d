/*
 * Declares typed view handles and two bindable variables for the list_transfer_item_tv row layout,
 * and leaves the variable setters to a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The constructor receives each view already
 * located by the subclass and keeps it in a final field, so callers can reach the views directly
 * after inflation. The view model and feeder model live in protected fields that the subclass
 * setters write and the public getters read.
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
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.TransferItemContentTVViewModel;
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateFeederViewModel;

public abstract class ListTransferItemTvBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned afterwards.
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
   * Holds the last value the subclass's setViewModel stored. It is null until then, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected TransferItemContentTVViewModel mViewModel;

  /**
   * Written by the subclass's setFeederModel and null until that runs.
   */
  @Bindable
  protected TransferStateFeederViewModel mFeederModel;

  protected ListTransferItemTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constTransferDetail, CardView container, ImageView imageView2,
      ImageView imageView3, ImageView imageView5, ImageView imageView8, RelativeLayout layFileCount,
      LinearLayout layItemDetail, RelativeLayout laySize, TextView name, ImageView openRow,
      CircularProgressIndicator progressBar, ImageView recoverButton, RelativeLayout relImages,
      TextView size, TextView state, LinearLayout subDetail, TextView text2, TextView textPer,
      TextView tvDate, TextView tvDeviceName) {
    // _localFieldCount tells the base class how many observable fields to track for change
    // callbacks. The view arguments are stored as given.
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
   * Implemented by the subclass, which decides whether a new value marks views dirty and schedules
   * a rebind.
   */
  public abstract void setFeederModel(@Nullable TransferStateFeederViewModel FeederModel);

  /**
   * Subclass implementation stores the view model and, in a bound subclass, decides which views
   * refresh.
   */
  public abstract void setViewModel(@Nullable TransferItemContentTVViewModel ViewModel);

  /**
   * Returns the stored field directly, with no copy and no pending rebind forced.
   */
  public TransferItemContentTVViewModel getViewModel() {
    return mViewModel;
  }

  public TransferStateFeederViewModel getFeederModel() {
    return mFeederModel;
  }

  @NonNull
  public static ListTransferItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTransferItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is what the shorter overloads forward to, with the default component
    // filled in.
    return ViewDataBinding.<ListTransferItemTvBinding>inflateInternal(inflater, R.layout.list_transfer_item_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ListTransferItemTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row's root gets no parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTransferItemTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListTransferItemTvBinding>inflateInternal(inflater, R.layout.list_transfer_item_tv, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_transfer_item_tv, using the default binding component.
   */
  public static ListTransferItemTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTransferItemTvBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of ViewDataBinding.bind is cast to this type before returning.
    return (ListTransferItemTvBinding)bind(component, view, R.layout.list_transfer_item_tv);
  }
}
