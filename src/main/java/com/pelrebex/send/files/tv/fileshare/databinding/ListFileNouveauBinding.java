/*
 * Gives typed access to the list_file_nouveau row: an icon, a thumbnail, a selection image, a
 * title and a secondary text, plus the FileContentViewModel bound to them. The static inflate and
 * bind methods hand the layout to ViewDataBinding, which returns a concrete subclass. That
 * subclass fills these fields through the protected constructor and implements setViewModel.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.FileContentViewModel;

public abstract class ListFileNouveauBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView selection;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @Bindable
  protected FileContentViewModel mViewModel;

  /**
   * Subclasses pass views in exactly this order. Swapping two ImageView or TextView parameters
   * would compile but attach values to the wrong view.
   */
  protected ListFileNouveauBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView secondaryText, ImageView selection, ImageView thumbnail,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.secondaryText = secondaryText;
    this.selection = selection;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  /**
   * Implementations store the model and request a rebind; the icon, texts and thumbnail update
   * only when that binding executes.
   */
  public abstract void setViewModel(@Nullable FileContentViewModel viewModel);

  @Nullable
  public FileContentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. root supplies layout params, and the row is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ListFileNouveauBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFileNouveauBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListFileNouveauBinding>inflateInternal(inflater, R.layout.list_file_nouveau, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is neither attached nor given parent layout params.
   */
  @NonNull
  public static ListFileNouveauBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFileNouveauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListFileNouveauBinding>inflateInternal(inflater, R.layout.list_file_nouveau, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout, using the default component.
   */
  public static ListFileNouveauBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListFileNouveauBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListFileNouveauBinding)bind(component, view, R.layout.list_file_nouveau);
  }
}
