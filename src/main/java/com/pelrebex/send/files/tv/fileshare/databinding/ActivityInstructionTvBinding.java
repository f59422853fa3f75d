/*
 * Abstract binding for the activity_instruction_tv layout that exposes five views as final public
 * fields and one bindable click listener. The concrete subclass resolves the views, passes them to
 * the constructor and implements setOnClickListener. getOnClickListener only reads the protected
 * field that setter writes, so it returns null until a listener is set. The static inflate
 * overloads and bind all go through ViewDataBinding with the default binding component and this
 * layout's id.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import com.pelrebex.send.files.tv.fileshare.R;

/**
 * Binding for the TV instruction slides; the click listener goes to Skip, Previous and Next.
 */
public abstract class ActivityInstructionTvBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 viewPagerSlider;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already resolved by the subclass, which reorders its slots to match this
   * parameter order. _localFieldCount is the number of observable fields the subclass watches, and
   * the subclass passes 0.
   */
  protected ActivityInstructionTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNext,
      TextView tvPrevious,
      TextView tvSkip,
      ViewPager2 viewPagerSlider,
      WormDotsIndicator wormDotsIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvSkip = tvSkip;
    this.viewPagerSlider = viewPagerSlider;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  /**
   * Abstract because setting the listener must also mark the subclass's dirty bit and request a
   * rebind, not just store the value.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityInstructionTvBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root, and no parent layout params
    // are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityInstructionTvBinding>inflateInternal(inflater, R.layout.activity_instruction_tv, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an inflated activity_instruction_tv layout.
   */
  @NonNull
  public static ActivityInstructionTvBinding bind(@NonNull View view) {
    return (ActivityInstructionTvBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_instruction_tv);
  }
}
