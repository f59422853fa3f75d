/*
 * Declares the typed view handles and bindable variables for the transfer history layout, plus the
 * static entry points that inflate or bind that layout. The constructor receives each view already
 * located and stores it in a public final field. The three protected variables are written by the
 * implementations of the abstract setters and read back through the getters. Every inflate and
 * bind overload ends at the layout_transfer_history resource, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel;

public abstract class LayoutTransferHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clearAll;

  @NonNull
  public final ConstraintLayout coordinatorLayout2;

  @NonNull
  public final MaterialCardView cvAndroid;

  @NonNull
  public final MaterialCardView cvIOS;

  @NonNull
  public final CardView cvTab;

  /**
   * Holds the binding of an included layout rather than a plain view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final LayoutEmptyContentBigIconBinding emptyView;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final AppCompatImageView imgReload;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivWebShare;

  @NonNull
  public final LinearLayoutCompat leyAds;

  @NonNull
  public final LinearLayoutCompat llIcons;

  @NonNull
  public final RecyclerView recyclerViewMainDate;

  @NonNull
  public final AppCompatImageView sendButton;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The protected variables are null until their setters are called; the getters return them
   * unchanged.
   */
  @Bindable
  protected EmptyContentViewModel mEmptyContentViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Being an ObservableBoolean itself, its value can change without calling setIsAndroid again.
   */
  @Bindable
  protected ObservableBoolean mIsAndroid;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the remaining arguments are stored
   * one-to-one in the matching fields.
   */
  protected LayoutTransferHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clearAll, ConstraintLayout coordinatorLayout2,
      MaterialCardView cvAndroid, MaterialCardView cvIOS, CardView cvTab,
      LayoutEmptyContentBigIconBinding emptyView, FrameLayout flTab, AppCompatImageView imgReload,
      AppCompatImageView imgSetting, AppCompatImageView ivMore, AppCompatImageView ivWebShare,
      LinearLayoutCompat leyAds, LinearLayoutCompat llIcons, RecyclerView recyclerViewMainDate,
      AppCompatImageView sendButton, RelativeLayout toolbar, View toolbarLine, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAll = clearAll;
    this.coordinatorLayout2 = coordinatorLayout2;
    this.cvAndroid = cvAndroid;
    this.cvIOS = cvIOS;
    this.cvTab = cvTab;
    this.emptyView = emptyView;
    this.flTab = flTab;
    this.imgReload = imgReload;
    this.imgSetting = imgSetting;
    this.ivMore = ivMore;
    this.ivWebShare = ivWebShare;
    this.leyAds = leyAds;
    this.llIcons = llIcons;
    this.recyclerViewMainDate = recyclerViewMainDate;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value in mEmptyContentViewModel and schedule a rebind; null is
   * allowed.
   */
  public abstract void setEmptyContentViewModel(
      @Nullable EmptyContentViewModel emptyContentViewModel);

  @Nullable
  public EmptyContentViewModel getEmptyContentViewModel() {
    return mEmptyContentViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsAndroid(@Nullable ObservableBoolean isAndroid);

  @Nullable
  public ObservableBoolean getIsAndroid() {
    return mIsAndroid;
  }

  /**
   * parent and attachToRoot behave as in LayoutInflater.inflate; the default binding component is
   * used.
   */
  @NonNull
  public static LayoutTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that lets the caller pass a component explicitly; inflation always uses
    // R.layout.layout_transfer_history.
    return ViewDataBinding.<LayoutTransferHistoryBinding>inflateInternal(inflater, R.layout.layout_transfer_history, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransferHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransferHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view is not added to any ViewGroup.
    return ViewDataBinding.<LayoutTransferHistoryBinding>inflateInternal(inflater, R.layout.layout_transfer_history, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static LayoutTransferHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransferHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind call is cast to this binding type.
    return (LayoutTransferHistoryBinding)bind(component, view, R.layout.layout_transfer_history);
  }
}
