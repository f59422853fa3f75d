/*
 * Holds what the TV transfer-history layout shares: eleven final references, ten views plus the
 * included empty view's binding, filled once by the constructor. Three @Bindable inputs are stored
 * by subclasses through abstract setters and read back by plain getters. bind attaches to an
 * already inflated root of layout_transfer_history_tv and casts the result to this type.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel;

/**
 * Base binding for the TV transfer-history layout: the toolbar buttons, the two tab cards and the
 * pager that holds the Android and iOS tabs.
 */
public abstract class LayoutTransferHistoryTvBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clearAll;

  @NonNull
  public final MaterialCardView cvAndroid;

  @NonNull
  public final MaterialCardView cvIOS;

  /**
   * This is the binding of the included empty-content layout, not a view; the implementation
   * forwards invalidation, lifecycle and rebinds to it.
   */
  @NonNull
  public final LayoutEmptyContentBigIconBinding emptyView;

  @NonNull
  public final AppCompatImageView imgReload;

  @NonNull
  public final AppCompatImageView imgSetting;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivWebShare;

  @NonNull
  public final RecyclerView recyclerViewMainDate;

  @NonNull
  public final AppCompatImageView sendButton;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected so that subclass setters write it directly; the getter returns whatever was last
   * set, which is null until then.
   */
  @Bindable
  protected EmptyContentViewModel mEmptyContentViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * An observable, so the implementation can register it and rebind when its value flips, not only
   * when a new instance is set.
   */
  @Bindable
  protected ObservableBoolean mIsAndroid;

  protected LayoutTransferHistoryTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clearAll, MaterialCardView cvAndroid, MaterialCardView cvIOS,
      LayoutEmptyContentBigIconBinding emptyView, AppCompatImageView imgReload,
      AppCompatImageView imgSetting, AppCompatImageView ivMore, AppCompatImageView ivWebShare,
      RecyclerView recyclerViewMainDate, AppCompatImageView sendButton, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAll = clearAll;
    this.cvAndroid = cvAndroid;
    this.cvIOS = cvIOS;
    this.emptyView = emptyView;
    this.imgReload = imgReload;
    this.imgSetting = imgSetting;
    this.ivMore = ivMore;
    this.ivWebShare = ivWebShare;
    this.recyclerViewMainDate = recyclerViewMainDate;
    this.sendButton = sendButton;
    this.viewPager = viewPager;
  }

  /**
   * Each implementation decides whether a new value marks bindings dirty; the getter only reads
   * the field.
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
   * Looks up the binding for the given root view with the default component and casts it to this
   * type.
   */
  public static LayoutTransferHistoryTvBinding bind(@NonNull View view) {
    return (LayoutTransferHistoryTvBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_transfer_history_tv);
  }
}
