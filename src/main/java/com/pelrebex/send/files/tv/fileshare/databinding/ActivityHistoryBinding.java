/*
 * Typed view holder for the activity_history layout. It exposes the empty-state include, the main
 * frame, the back image and the list, and keeps a bindable click listener. The inflate overloads
 * and bind create or attach the concrete binding through the data binding runtime using the
 * default component. setClickListener is left to the generated subclass, which stores the listener
 * and schedules a rebind.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Binding for the received-files history screen; the click listener goes to the back button.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyContentBinding emptyView;

  @NonNull
  public final BrowseFrameLayout frmMain;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the subclass during executeBindings; change it only through setClickListener, since
   * writing the field alone schedules no rebind.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyContentBinding emptyView,
      BrowseFrameLayout frmMain,
      AppCompatImageView imgBack,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.frmMain = frmMain;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal builds the binding registered for R.layout.activity_history.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an inflated activity_history layout.
   */
  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View view) {
    return (ActivityHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_history);
  }
}
