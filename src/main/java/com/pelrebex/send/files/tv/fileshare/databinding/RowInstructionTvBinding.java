/*
 * Holds the same four views as the row_instruction binding, background, icon, title and
 * description, but for the separate row_instruction_tv layout, with static factories to inflate or
 * bind it. No bindable variable exists, so nothing is bound automatically and callers fill the
 * views through the final fields. The overloads without a component pass DataBindingUtil's default
 * to the ones that take it.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.R;

public abstract class RowInstructionTvBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView ivBg;

  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  public final androidx.appcompat.widget.AppCompatTextView tvDes;

  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * The fields are set once from the mapped views and stay fixed for the life of the binding.
   */
  protected RowInstructionTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBg,
      androidx.appcompat.widget.AppCompatImageView ivIcon,
      androidx.appcompat.widget.AppCompatTextView tvDes,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  public static RowInstructionTvBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInstructionTvBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowInstructionTvBinding>inflateInternal(inflater, R.layout.row_instruction_tv, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated row carries no parent layout parameters.
   */
  public static RowInstructionTvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInstructionTvBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RowInstructionTvBinding>inflateInternal(inflater, R.layout.row_instruction_tv, null, false, component);
  }

  /**
   * Wraps an existing view inflated from row_instruction_tv rather than inflating a new one.
   */
  public static RowInstructionTvBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInstructionTvBinding bind(View view, Object component) {
    return (RowInstructionTvBinding)bind(component, view, R.layout.row_instruction_tv);
  }
}
