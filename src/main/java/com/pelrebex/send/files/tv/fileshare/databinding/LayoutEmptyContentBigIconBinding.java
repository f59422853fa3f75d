/*
 * Declares the typed view references and the view model slot for the big-icon empty-content
 * layout, plus static entry points that either inflate that layout or attach to a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding with this layout id,
 * and the overloads without a component pass DataBindingUtil's default one. Storing the model and
 * turning it into view state is left to the concrete subclass through setViewModel.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel;

public abstract class LayoutEmptyContentBigIconBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView emptyImageBigIcon;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final ConstraintLayout mainEmptyLayout;
    @NonNull
    public final ProgressBar progressBar5;
    @NonNull
    public final ProgressBar progressBar6;
    /**
     * Holds the latest model given to setViewModel; it is null until then, and getViewModel
     * returns it as stored.
     */
    @Bindable
    protected EmptyContentViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers;
     * the view arguments come from the subclass's bindings array.
     */
    protected LayoutEmptyContentBigIconBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView emptyImageBigIcon, AppCompatTextView emptyText, ConstraintLayout mainEmptyLayout, ProgressBar progressBar5, ProgressBar progressBar6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImageBigIcon = emptyImageBigIcon;
        this.emptyText = emptyText;
        this.mainEmptyLayout = mainEmptyLayout;
        this.progressBar5 = progressBar5;
        this.progressBar6 = progressBar6;
    }

    public static LayoutEmptyContentBigIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; with attachToRoot false, the root only provides layout
        // parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmptyContentBigIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmptyContentBigIconBinding>inflateInternal(inflater, R.layout.layout_empty_content_big_icon, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEmptyContentBigIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmptyContentBigIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and nothing is attached, so the caller must add the returned root to
        // a view hierarchy itself.
        return ViewDataBinding.<LayoutEmptyContentBigIconBinding>inflateInternal(inflater, R.layout.layout_empty_content_big_icon, null, false, component);
    }

    public static LayoutEmptyContentBigIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEmptyContentBigIconBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for view under this layout id and casts it to this type.
        return (LayoutEmptyContentBigIconBinding) bind(component, view, R.layout.layout_empty_content_big_icon);
    }

    /**
     * Receives the model whose observables drive the views; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable EmptyContentViewModel viewModel);

    @Nullable
    public EmptyContentViewModel getViewModel() {
        return mViewModel;
    }
}
