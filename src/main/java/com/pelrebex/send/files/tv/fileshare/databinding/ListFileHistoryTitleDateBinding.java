/*
 * Gives typed access to the views of the list_file_history_title_date layout and to the
 * FileHistoryDateSectionContentModel bound to it. Each public final field holds one view of that
 * layout. The protected field holds the model. The static inflate and bind methods pass the layout
 * to ViewDataBinding, which returns a concrete subclass. Each subclass fills the view fields
 * through the protected constructor and implements setViewModel. getViewModel only reads the
 * stored field, so it returns null until a subclass's setViewModel has run.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.model.FileHistoryDateSectionContentModel;

public abstract class ListFileHistoryTitleDateBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottomImg;

  @NonNull
  public final Barrier barrierEndImg;

  @NonNull
  public final Barrier barrierStartImg;

  @NonNull
  public final Barrier barrierTopImg;

  @NonNull
  public final ConstraintLayout constTransferDetail;

  @NonNull
  public final CardView container;

  @NonNull
  public final ConstraintLayout controls;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final View layItem;

  @NonNull
  public final TextView layoutListTitleText;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView size;

  /**
   * Only subclass setViewModel writes this field. The subclasses read it on each rebind to fill
   * the name, size and date texts and the two images.
   */
  @Bindable
  protected FileHistoryDateSectionContentModel mViewModel;

  /**
   * Subclasses pass the views in exactly this order, so reordering these parameters would silently
   * swap views of the same type, such as the four barriers or the two image views.
   * _localFieldCount is the number of observable fields the subclass tracks; the subclasses shown
   * pass 0.
   */
  protected ListFileHistoryTitleDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierBottomImg, Barrier barrierEndImg,
      Barrier barrierStartImg, Barrier barrierTopImg, ConstraintLayout constTransferDetail,
      CardView container, ConstraintLayout controls, ImageView imageView2, ImageView imageView3,
      View layItem, TextView layoutListTitleText, LinearLayoutCompat mainLayout, TextView name,
      TextView size) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomImg = barrierBottomImg;
    this.barrierEndImg = barrierEndImg;
    this.barrierStartImg = barrierStartImg;
    this.barrierTopImg = barrierTopImg;
    this.constTransferDetail = constTransferDetail;
    this.container = container;
    this.controls = controls;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.layItem = layItem;
    this.layoutListTitleText = layoutListTitleText;
    this.mainLayout = mainLayout;
    this.name = name;
    this.size = size;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views change only
   * when the pending binding executes, not during this call.
   */
  public abstract void setViewModel(@Nullable FileHistoryDateSectionContentModel viewModel);

  @Nullable
  public FileHistoryDateSectionContentModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root supplies layout params. When attachToRoot is true,
   * the inflated row is also added to root.
   */
  @NonNull
  public static ListFileHistoryTitleDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFileHistoryTitleDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListFileHistoryTitleDateBinding>inflateInternal(inflater, R.layout.list_file_history_title_date, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ListFileHistoryTitleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFileHistoryTitleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListFileHistoryTitleDateBinding>inflateInternal(inflater, R.layout.list_file_history_title_date, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component,
   * instead of inflating a new one.
   */
  public static ListFileHistoryTitleDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFileHistoryTitleDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListFileHistoryTitleDateBinding)bind(component, view, R.layout.list_file_history_title_date);
  }
}
