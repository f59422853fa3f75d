/*
 * Declares the abstract binding for the list_transfer_item_ios layout. It holds the same eighteen
 * view field names as the other item binding, but its model is typed to
 * TransferItemContentIosViewModel. A concrete subclass supplies setViewModel and moves model
 * values into the views. The static inflate and bind methods either build a fresh tree or wrap an
 * existing view, and each resolves to layout list_transfer_item_ios.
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
import com.pelrebex.send.files.tv.fileshare.fragment.history_tab.TransferItemContentIosViewModel;

public abstract class ListTransferItemIosBinding extends ViewDataBinding {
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
   * Null until setViewModel is called; getViewModel reads it directly without any lock or rebind.
   */
  @Bindable
  protected TransferItemContentIosViewModel mViewModel;

  /**
   * Arguments are matched by position, so a subclass must pass each view in this exact order;
   * swapping two of the same type, such as the ImageViews, would still compile but would bind the
   * wrong views.
   */
  protected ListTransferItemIosBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The only abstract member, and the point where the model type differs from the other item
   * binding.
   */
  public abstract void setViewModel(@Nullable TransferItemContentIosViewModel viewModel);

  @Nullable
  public TransferItemContentIosViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListTransferItemIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListTransferItemIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListTransferItemIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListTransferItemIosBinding>inflateInternal(inflater, R.layout.list_transfer_item_ios, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListTransferItemIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListTransferItemIosBinding>inflateInternal(inflater, R.layout.list_transfer_item_ios, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout; the default component is supplied for
   * the caller.
   */
  public static ListTransferItemIosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListTransferItemIosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id resolves to this binding type.
    return (ListTransferItemIosBinding)bind(component, view, R.layout.list_transfer_item_ios);
  }
}
