/*
 * Abstract binding for the list_section_title layout: it holds one TextView and a bindable
 * TitleSectionContentViewModel, and leaves setViewModel and the text update to its concrete
 * subclass. The inflate overloads that take no component fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which inflate the layout. bind wraps a view
 * that was already inflated from that layout.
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

import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TitleSectionContentViewModel;

public abstract class ListSectionTitleBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TitleSectionContentViewModel mViewModel;

    // viewDataBinding
    public final TextView layoutListTitleText;


    // set variable functions
    public abstract void setViewModel(@Nullable TitleSectionContentViewModel ViewModel);
    @Nullable
    public TitleSectionContentViewModel getViewModel() {
        // Returns the model last stored through setViewModel, or null before one is set.
        return mViewModel;
    }


    protected ListSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView layoutListTitleText
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass may track;
        // the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutListTitleText = layoutListTitleText;
    }

    @NonNull
    public static ListSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent
    ) {
        // The result type holds only while list_section_title maps to this binding class.
        return ViewDataBinding.<ListSectionTitleBinding>inflateInternal(inflater, R.layout.list_section_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListSectionTitleBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent
    ) {
        // Passes no parent and no attach flag, so the caller must add the returned root view to a
        // container itself.
        return ViewDataBinding.<ListSectionTitleBinding>inflateInternal(inflater, R.layout.list_section_title, null, false, bindingComponent);
    }

    public static ListSectionTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListSectionTitleBinding bind(@NonNull View view
        , @Nullable Object bindingComponent
    ) {
        // The view must be the root of an inflated list_section_title layout for the cast to this
        // binding type to succeed.
        return (ListSectionTitleBinding)bind(bindingComponent, view, R.layout.list_section_title);
    }

}
