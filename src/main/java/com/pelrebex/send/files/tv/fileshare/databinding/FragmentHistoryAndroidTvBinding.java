/*
 * Abstract data binding for the fragment_history_android_tv layout, with two jobs. It exposes the
 * included empty view and the day list as final fields, and it holds the bindable empty content
 * model. FragmentHistoryAndroidTvBindingImpl implements the setter, and the getter returns
 * whatever that setter stored. bind attaches a binding to a view that has already been inflated.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel;

/**
 * Base binding for the TV Android history tab: the list of days and the empty view over it.
 */
public abstract class FragmentHistoryAndroidTvBinding extends ViewDataBinding {
  /**
   * Nested binding of the included empty content layout, passed in from slot 1 of the mapped
   * views.
   */
  @NonNull
  public final LayoutEmptyContentBigIconBinding emptyView;

  @NonNull
  public final RecyclerView recyclerViewMainDate;

  /**
   * Returned by getEmptyContentViewModel and written only by the subclass setter.
   */
  @Bindable
  protected EmptyContentViewModel mEmptyContentViewModel;

  protected FragmentHistoryAndroidTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyContentBigIconBinding emptyView, RecyclerView recyclerViewMainDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerViewMainDate = recyclerViewMainDate;
  }

  public abstract void setEmptyContentViewModel(
      @Nullable EmptyContentViewModel emptyContentViewModel);

  @Nullable
  public EmptyContentViewModel getEmptyContentViewModel() {
    return mEmptyContentViewModel;
  }

  public static FragmentHistoryAndroidTvBinding bind(@NonNull View view) {
    // Uses the default component and the TV history layout id, then casts the result to this type.
    // The view is expected to be that layout's root.
    return (FragmentHistoryAndroidTvBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_history_android_tv);
  }
}
