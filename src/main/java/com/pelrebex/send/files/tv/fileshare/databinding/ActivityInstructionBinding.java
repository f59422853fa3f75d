/*
 * Typed view holder for the activity_instruction layout. It exposes the slider pager, its worm
 * dots indicator, the Next and Start cards, and the Skip, Next and Start texts, and keeps a
 * bindable click listener. Static inflate and bind build or attach the concrete binding for that
 * layout through the data binding runtime with the default component. Only setOnClickListener is
 * abstract; the generated subclass stores the listener and schedules the rebind that hands it to
 * the views.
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
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import com.pelrebex.send.files.tv.fileshare.R;

/**
 * Binding for the instruction slides; the click listener goes to Skip, Next and Start.
 */
public abstract class ActivityInstructionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvNext;

  @NonNull
  public final MaterialCardView cvStart;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final ViewPager2 viewPagerSlider;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  /**
   * Written by the subclass's setter and read in its executeBindings; setting the field directly
   * schedules no rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvNext,
      MaterialCardView cvStart,
      TextView tvNext,
      TextView tvSkip,
      TextView tvStart,
      ViewPager2 viewPagerSlider,
      WormDotsIndicator wormDotsIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNext = cvNext;
    this.cvStart = cvStart;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.tvStart = tvStart;
    this.viewPagerSlider = viewPagerSlider;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  /**
   * Passing null clears the listener on the three texts at the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityInstructionBinding>inflateInternal(inflater, R.layout.activity_instruction, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an inflated activity_instruction layout.
   */
  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View view) {
    return (ActivityInstructionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_instruction);
  }
}
