/*
 * Declares the typed handle for the TV date section layout. It exposes a leanback
 * BrowseFrameLayout, the title TextView and a row RecyclerView as public final fields, plus a
 * bindable HistoryDateSectionContentViewModel. The static inflate and bind factories target
 * list_section_date_tv, and the non-deprecated overloads supply DataBindingUtil's default
 * component. setViewModel is abstract; its subclass stores the model that getViewModel returns.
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
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrebex.send.files.tv.fileshare.viewmodel.content.HistoryDateSectionContentViewModel;

public abstract class ListSectionDateTvBinding extends ViewDataBinding {
    @NonNull
    public final BrowseFrameLayout frmMain;
    @NonNull
    public final TextView layoutListTitleText;
    @NonNull
    public final RecyclerView recyclerViewMainRow;
    /**
     * Stays null until a subclass's setViewModel assigns it, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected HistoryDateSectionContentViewModel mViewModel;
    /**
     * The three views arrive already found and cast, so the final fields point at the inflated
     * layout's own views.
     */
    protected ListSectionDateTvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BrowseFrameLayout frmMain, TextView layoutListTitleText, RecyclerView recyclerViewMainRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frmMain = frmMain;
        this.layoutListTitleText = layoutListTitleText;
        this.recyclerViewMainRow = recyclerViewMainRow;
    }
    public abstract void setViewModel(@Nullable HistoryDateSectionContentViewModel viewModel);
    @Nullable
    public HistoryDateSectionContentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ListSectionDateTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSectionDateTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root right away; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ListSectionDateTvBinding>inflateInternal(inflater, com.pelrebex.send.files.tv.fileshare.R.layout.list_section_date_tv, root, attachToRoot, component);
    }
    @NonNull
    public static ListSectionDateTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSectionDateTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attachment leaves the returned root without parent layout
        // parameters.
        return ViewDataBinding.<ListSectionDateTvBinding>inflateInternal(inflater, com.pelrebex.send.files.tv.fileshare.R.layout.list_section_date_tv, null, false, component);
    }
    @NonNull
    public static ListSectionDateTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSectionDateTvBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id must match the view's layout, so the returned binding can be cast to
        // ListSectionDateTvBinding.
        return (ListSectionDateTvBinding)bind(component, view, com.pelrebex.send.files.tv.fileshare.R.layout.list_section_date_tv);
    }
}
