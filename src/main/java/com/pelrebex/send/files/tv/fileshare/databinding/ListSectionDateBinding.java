/*
 * Declares the typed handle for the date section header, which exposes one view, the title
 * TextView, and a bindable DateSectionContentViewModel. Static inflate and bind factories reach
 * list_section_date through ViewDataBinding; the non-deprecated ones delegate with
 * DataBindingUtil's default component. setViewModel is left to a subclass.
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

import com.pelrebex.send.files.tv.fileshare.viewmodel.content.DateSectionContentViewModel;

public abstract class ListSectionDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView layoutListTitleText;
    /**
     * Holds the model last assigned by the subclass; getViewModel returns it unchanged, or null
     * before any assignment.
     */
    @Bindable
    protected DateSectionContentViewModel mViewModel;
    /**
     * The single view is passed in already cast; _localFieldCount is the number of observable
     * fields the subclass tracks.
     */
    protected ListSectionDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView layoutListTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutListTitleText = layoutListTitleText;
    }
    public abstract void setViewModel(@Nullable DateSectionContentViewModel viewModel);
    @Nullable
    public DateSectionContentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ListSectionDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSectionDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot false gives the header the parent's layout parameters
        // without adding it to root.
        return ViewDataBinding.<ListSectionDateBinding>inflateInternal(inflater, com.pelrebex.send.files.tv.fileshare.R.layout.list_section_date, root, attachToRoot, component);
    }
    @NonNull
    public static ListSectionDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSectionDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout parameters are applied.
        return ViewDataBinding.<ListSectionDateBinding>inflateInternal(inflater, com.pelrebex.send.files.tv.fileshare.R.layout.list_section_date, null, false, component);
    }
    @NonNull
    public static ListSectionDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSectionDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id must match the view's layout, so the result can be cast to this type.
        return (ListSectionDateBinding)bind(component, view, com.pelrebex.send.files.tv.fileshare.R.layout.list_section_date);
    }
}
