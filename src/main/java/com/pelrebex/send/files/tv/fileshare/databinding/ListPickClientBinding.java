/*
 * Declares the typed handle for the pick-client list item. It exposes six public views, including
 * an overflow button, plus bindable row click and details click listeners and a
 * ClientContentViewModel. Static factories either inflate list_pick_client or bind a view already
 * inflated from it. The three setters are abstract and left to a concrete subclass; each getter
 * returns the matching protected field. The non-deprecated factories fill in DataBindingUtil's
 * default component and delegate to the deprecated ones.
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

import com.google.android.material.card.MaterialCardView;
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.ClientContentViewModel;

public abstract class ListPickClientBinding extends ViewDataBinding {
    @NonNull
    public final ImageView accessStatusIcon;
    @NonNull
    public final MaterialCardView container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView overflowButton;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    /**
     * The three bindable fields start null and change only through the subclass's setters, so a
     * getter called before its setter returns null.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected View.OnClickListener mDetailsClickListener;
    @Bindable
    protected ClientContentViewModel mViewModel;
    /**
     * The views are handed over already found and cast, so these final fields stay fixed for the
     * life of the binding.
     */
    protected ListPickClientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView accessStatusIcon, MaterialCardView container, ImageView image
        , ImageView overflowButton, TextView text1, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessStatusIcon = accessStatusIcon;
        this.container = container;
        this.image = image;
        this.overflowButton = overflowButton;
        this.text1 = text1;
        this.text2 = text2;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setDetailsClickListener(@Nullable View.OnClickListener detailsClickListener);
    @Nullable
    public View.OnClickListener getDetailsClickListener() {
        return mDetailsClickListener;
    }
    public abstract void setViewModel(@Nullable ClientContentViewModel viewModel);
    @Nullable
    public ClientContentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ListPickClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates; root and attachToRoot have the same meaning as
        // in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListPickClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated item is added to root right away; with false, root
        // only provides layout parameters.
        return ViewDataBinding.<ListPickClientBinding>inflateInternal(inflater, com.pelrebex.send.files.tv.fileshare.R.layout.list_pick_client, root, attachToRoot, component);
    }
    @NonNull
    public static ListPickClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListPickClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attachment means the root view gets no parent layout parameters.
        return ViewDataBinding.<ListPickClientBinding>inflateInternal(inflater, com.pelrebex.send.files.tv.fileshare.R.layout.list_pick_client, null, false, component);
    }
    @NonNull
    public static ListPickClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListPickClientBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id must be the one the view was inflated from, so that the returned binding
        // can be cast to ListPickClientBinding.
        return (ListPickClientBinding)bind(component, view, com.pelrebex.send.files.tv.fileshare.R.layout.list_pick_client);
    }
}
