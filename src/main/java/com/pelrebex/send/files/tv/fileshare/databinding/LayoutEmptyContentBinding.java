/*
 * Declares the typed view references and the view model slot for the plain empty-content layout,
 * together with static methods that inflate that layout or bind an existing view of it. Each
 * overload ends in ViewDataBinding with R.layout.layout_empty_content, and the versions without a
 * component fill in DataBindingUtil's default. How the model reaches the views is left to the
 * subclass.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel;

public abstract class LayoutEmptyContentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ProgressBar progressBar5;
    @NonNull
    public final ProgressBar progressBar6;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it is null until a
     * model is given.
     */
    @Bindable
    protected EmptyContentViewModel mViewModel;

    /**
     * No root view is passed here, so this layout's root has no public field.
     */
    protected LayoutEmptyContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView emptyImage, TextView emptyText, ProgressBar progressBar5, ProgressBar progressBar6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.progressBar5 = progressBar5;
        this.progressBar6 = progressBar6;
    }

    public static LayoutEmptyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmptyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root is only a parent for layout parameters unless attachToRoot is true.
        return ViewDataBinding.<LayoutEmptyContentBinding>inflateInternal(inflater, R.layout.layout_empty_content, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmptyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the returned root is detached, so the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<LayoutEmptyContentBinding>inflateInternal(inflater, R.layout.layout_empty_content, null, false, component);
    }

    public static LayoutEmptyContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEmptyContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for view under this layout id, cast to this type.
        return (LayoutEmptyContentBinding) bind(component, view, R.layout.layout_empty_content);
    }

    public abstract void setViewModel(@Nullable EmptyContentViewModel viewModel);

    @Nullable
    public EmptyContentViewModel getViewModel() {
        return mViewModel;
    }
}
