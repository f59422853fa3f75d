/*
 * Holds the four views of row_instruction, a background image, an icon, a title and a description,
 * as final fields, with static factories to inflate or bind that layout. No bindable variable is
 * declared, so the binding sets nothing on the views itself and only gives callers typed access to
 * them. The shorter factory overloads forward to the ones that take a component, passing
 * DataBindingUtil's default.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.R;

public abstract class RowInstructionBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatImageView ivBg;

  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  public final androidx.appcompat.widget.AppCompatTextView tvDes;

  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Each view is assigned once here and never reassigned; callers set the text and images
   * themselves.
   */
  protected RowInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * With attachToRoot false, root only provides layout parameters for the row.
   */
  public static RowInstructionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInstructionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowInstructionBinding>inflateInternal(inflater, R.layout.row_instruction, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no parent layout parameters until it is added
   * somewhere.
   */
  public static RowInstructionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInstructionBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RowInstructionBinding>inflateInternal(inflater, R.layout.row_instruction, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_instruction.
   */
  public static RowInstructionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowInstructionBinding bind(View view, Object component) {
    return (RowInstructionBinding)bind(component, view, R.layout.row_instruction);
  }
}
