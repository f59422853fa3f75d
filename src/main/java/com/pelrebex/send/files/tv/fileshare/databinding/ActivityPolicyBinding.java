package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.R;

/**
 * Binding for the privacy policy screen: its text is in the layout, the back button is wired by
 * the activity.
 */
public abstract class ActivityPolicyBinding extends ViewDataBinding {
  /**
   * Found by id, not by tag. The activity sets its click listener directly, because the layout
   * binds none.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  protected ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller places the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an inflated activity_policy layout.
   */
  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View view) {
    // The television variant subclasses ActivityPolicyBindingImpl, so this cast holds for either
    // layout version.
    return (ActivityPolicyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_policy);
  }
}
