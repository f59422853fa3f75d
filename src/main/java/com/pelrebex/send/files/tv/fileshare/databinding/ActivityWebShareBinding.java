/*
 * Abstract binding for activity_web_share that exposes seven views and two bindable variables: a
 * click listener and an observable isDataFound flag. The concrete subclass implements both
 * setters, each of which stores the value in its protected field, marks it dirty and requests a
 * rebind. The getters only read those fields, so they return null until a setter runs. The inflate
 * overloads and bind go through ViewDataBinding with the default component and the web share
 * layout id.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.send.files.tv.fileshare.R;

/**
 * Binding for the web share screen; isDataFound switches between the file list and its empty
 * message.
 */
public abstract class ActivityWebShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final LinearLayoutCompat leyAds;

  @NonNull
  public final LinearLayout llShareIp;

  @NonNull
  public final RecyclerView rcList;

  @NonNull
  public final AppCompatImageView sendButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIp;

  /**
   * Written by the subclass's setClickListener, and announced to property observers under
   * BR.clickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Kept as an ObservableBoolean so the subclass can watch it. A change of its value, and not only
   * a newly set object, then updates the views.
   */
  @Bindable
  protected ObservableBoolean mIsDataFound;

  /**
   * Parameters follow the alphabetical order of the field names. The subclass passes
   * _localFieldCount 1 for the watched isDataFound.
   */
  protected ActivityWebShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack,
      LinearLayoutCompat leyAds,
      LinearLayout llShareIp,
      RecyclerView rcList,
      AppCompatImageView sendButton,
      TextView tvDate,
      TextView tvIp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.leyAds = leyAds;
    this.llShareIp = llShareIp;
    this.rcList = rcList;
    this.sendButton = sendButton;
    this.tvDate = tvDate;
    this.tvIp = tvIp;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Null is accepted. The subclass then reads the flag as false, which shows the empty message and
   * hides the list.
   */
  public abstract void setIsDataFound(@Nullable ObservableBoolean isDataFound);

  @Nullable
  public ObservableBoolean getIsDataFound() {
    return mIsDataFound;
  }

  @NonNull
  public static ActivityWebShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityWebShareBinding>inflateInternal(inflater, R.layout.activity_web_share, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an inflated activity_web_share layout.
   */
  @NonNull
  public static ActivityWebShareBinding bind(@NonNull View view) {
    return (ActivityWebShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web_share);
  }
}
