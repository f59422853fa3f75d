/*
 * Abstract binding for activity_splash_screen that holds nine view references as final public
 * fields, each assigned once in the constructor. It declares no bindable variables, so callers use
 * it only to reach those views. The concrete subclass resolves the views and passes them in. The
 * inflate overloads and bind go through ViewDataBinding with the default component and the splash
 * layout id.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.R;

/**
 * Binding for the splash screen; the activity animates these views itself, so it has no variables.
 */
public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  /**
   * The subclass passes slot 0 here, so this field is the inflated layout's root.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout2;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivCenterBg;

  /**
   * Filled from slot 1 of the subclass's mapping.
   */
  @NonNull
  public final FrameLayout mainImgFrame;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final TextView subText;

  /**
   * Parameters run in alphabetical order of the field names, so adding a view shifts the later
   * arguments and the subclass call must change with them.
   */
  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout coordinatorLayout2,
      ImageView imgMain,
      ImageView ivArrow1,
      ImageView ivArrow2,
      ImageView ivCenter,
      ImageView ivCenterBg,
      FrameLayout mainImgFrame,
      TextView mainText,
      TextView subText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout2 = coordinatorLayout2;
    this.imgMain = imgMain;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivCenter = ivCenter;
    this.ivCenterBg = ivCenterBg;
    this.mainImgFrame = mainImgFrame;
    this.mainText = mainText;
    this.subText = subText;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an inflated activity_splash_screen layout.
   */
  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View view) {
    return (ActivitySplashScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash_screen);
  }
}
