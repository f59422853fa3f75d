/*
 * Declares the typed handle for the TV history date row: public title TextView and RecyclerView
 * fields, a bindable HistoryDateSectionContentViewModel, and static factories that inflate
 * list_history_title_date_tv or attach to a view already inflated from it. The non-deprecated
 * overloads only add DataBindingUtil's default component and delegate to the deprecated ones,
 * which call into ViewDataBinding. A concrete subclass supplies setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.send.files.tv.fileshare.viewmodel.content.HistoryDateSectionContentViewModel;

public abstract class ListHistoryTitleDateTvBinding extends ViewDataBinding {
    @NonNull
    public final TextView layoutListTitleText;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The subclass's setViewModel writes this field, and getViewModel returns it as is, so it
     * reads null until a model has been set.
     */
    @Bindable
    protected HistoryDateSectionContentViewModel mViewModel;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
     * views arrive already cast from the bindings array.
     */
    protected ListHistoryTitleDateTvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView layoutListTitleText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutListTitleText = layoutListTitleText;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable HistoryDateSectionContentViewModel viewModel);
    @Nullable
    public HistoryDateSectionContentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ListHistoryTitleDateTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListHistoryTitleDateTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return ViewDataBinding.<ListHistoryTitleDateTvBinding>inflateInternal(inflater, com.pelrebex.send.files.tv.fileshare.R.layout.list_history_title_date_tv, root, attachToRoot, component);
    }
    @NonNull
    public static ListHistoryTitleDateTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListHistoryTitleDateTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the returned root gets no parent
        // layout parameters.
        return ViewDataBinding.<ListHistoryTitleDateTvBinding>inflateInternal(inflater, com.pelrebex.send.files.tv.fileshare.R.layout.list_history_title_date_tv, null, false, component);
    }
    @NonNull
    public static ListHistoryTitleDateTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListHistoryTitleDateTvBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id given here must be the one the view was inflated from, so that the result
        // can be cast to this type.
        return (ListHistoryTitleDateTvBinding)bind(component, view, com.pelrebex.send.files.tv.fileshare.R.layout.list_history_title_date_tv);
    }
}
