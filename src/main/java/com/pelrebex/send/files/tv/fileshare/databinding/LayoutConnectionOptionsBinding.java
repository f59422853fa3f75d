/*
 * Abstract binding for layout_connection_options that exposes eight child views as final fields.
 * They include the included empty content binding, a leanback BrowseFrameLayout, the back and info
 * images, a RecyclerView and the toolbar. The one bindable variable is a click listener: the
 * subclass implements its setter and getClickListener returns the stored value. bind attaches a
 * binding to an already inflated view using the default component.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.send.files.tv.fileshare.R;

/**
 * Binding for layout_connection_options: a toolbar with back and info buttons over a list, with the
 * empty view shown in its place.
 */
public abstract class LayoutConnectionOptionsBinding extends ViewDataBinding {
  /**
   * Unlike the other fields this is a nested binding rather than a view, so its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutEmptyContentBigIconBinding emptyView;

  @NonNull
  public final BrowseFrameLayout frmMain;

  /**
   * Image in the toolbar; the listener set through setClickListener applies to it.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgInfo;

  /**
   * List whose place the empty view takes when there is nothing to show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final View viewDiv;

  /**
   * Stored by the subclass setter and read back by getClickListener; null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameters arrive in the order the subclass casts them from its mapped slots, and each one is
   * stored unchanged.
   */
  protected LayoutConnectionOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyContentBigIconBinding emptyView, BrowseFrameLayout frmMain, AppCompatImageView imgBack,
      AppCompatImageView imgInfo, RecyclerView recyclerView, TextView textView2, RelativeLayout toolbar,
      View viewDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.frmMain = frmMain;
    this.imgBack = imgBack;
    this.imgInfo = imgInfo;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.toolbar = toolbar;
    this.viewDiv = viewDiv;
  }

  /**
   * Set on the back and info buttons.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LayoutConnectionOptionsBinding bind(@NonNull View view) {
    // Looks up or creates the binding for the layout_connection_options root and casts it to this
    // type.
    return (LayoutConnectionOptionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_connection_options);
  }
}
