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
 * Binding for the FAQ screen: its text is in the layout, the back button is wired by the activity.
 */
public abstract class LayoutFaqBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Local field count goes straight to ViewDataBinding; the FAQ layout observes nothing, so
   * subclasses pass 0.
   */
  protected LayoutFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
  }

  @NonNull
  public static LayoutFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller has to add the returned root to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutFaqBinding>inflateInternal(inflater, R.layout.layout_faq, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an inflated layout_faq layout.
   */
  @NonNull
  public static LayoutFaqBinding bind(@NonNull View view) {
    // Binds through the default component; a view from any other layout is not accepted as a FAQ
    // binding.
    return (LayoutFaqBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_faq);
  }
}
