/*
 * Gives typed access to the list_history_title_date layout: a card container, a detail frame, a
 * title text and a RecyclerView, with a HistoryDateSectionContentViewModel as the bound variable.
 * Inflate and bind calls go through ViewDataBinding, which returns a concrete subclass. That
 * subclass supplies the views and implements setViewModel. getViewModel only returns the stored
 * field, so it is null until a model is set.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.HistoryDateSectionContentViewModel;

public abstract class ListHistoryTitleDateBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final FrameLayout frmDetail;

  @NonNull
  public final TextView layoutListTitleText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only subclass setViewModel writes this; subclasses read it when they rebind.
   */
  @Bindable
  protected HistoryDateSectionContentViewModel mViewModel;

  /**
   * Subclasses must pass the views in this order. The local field count is the number of
   * observable fields they track.
   */
  protected ListHistoryTitleDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container, FrameLayout frmDetail, TextView layoutListTitleText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.frmDetail = frmDetail;
    this.layoutListTitleText = layoutListTitleText;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model and schedule a rebind instead of updating views immediately.
   */
  public abstract void setViewModel(@Nullable HistoryDateSectionContentViewModel viewModel);

  @Nullable
  public HistoryDateSectionContentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root gives layout params, and the row is attached only when
   * attachToRoot is true.
   */
  @NonNull
  public static ListHistoryTitleDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHistoryTitleDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListHistoryTitleDateBinding>inflateInternal(inflater, R.layout.list_history_title_date, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the row and give it layout params.
   */
  @NonNull
  public static ListHistoryTitleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHistoryTitleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListHistoryTitleDateBinding>inflateInternal(inflater, R.layout.list_history_title_date, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component instead of inflating a new
   * one.
   */
  public static ListHistoryTitleDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListHistoryTitleDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListHistoryTitleDateBinding)bind(component, view, R.layout.list_history_title_date);
  }
}
