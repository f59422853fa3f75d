/*
 * Declares the typed handle for the manage-client list item. It exposes five public view fields
 * and three bindable values: a row click listener, a details click listener and a
 * ClientContentViewModel. Static factories inflate list_manage_client or bind a view already
 * inflated from it. The setters are abstract, so a concrete subclass decides how each value
 * reaches the views; the getters only return what was last stored. Each non-deprecated factory
 * passes DataBindingUtil's default component to its deprecated counterpart.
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

public abstract class ListManageClientBinding extends ViewDataBinding {
    @NonNull
    public final ImageView accessStatusIcon;
    @NonNull
    public final MaterialCardView container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    /**
     * Each bindable field is assigned by its matching abstract setter; until then its getter
     * returns null.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected View.OnClickListener mDetailsClickListener;
    @Bindable
    protected ClientContentViewModel mViewModel;
    /**
     * The views arrive already found and cast, so these final fields are non-null as long as the
     * layout contains every one of them.
     */
    protected ListManageClientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView accessStatusIcon, MaterialCardView container, ImageView image
        , TextView text1, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessStatusIcon = accessStatusIcon;
        this.container = container;
        this.image = image;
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
    public static ListManageClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot have the same meaning as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListManageClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a root with attachToRoot false gives the item the parent's layout parameters
        // without adding it to that parent.
        return ViewDataBinding.<ListManageClientBinding>inflateInternal(inflater, com.pelrebex.send.files.tv.fileshare.R.layout.list_manage_client, root, attachToRoot, component);
    }
    @NonNull
    public static ListManageClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListManageClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent layout parameters are applied to the returned
        // root.
        return ViewDataBinding.<ListManageClientBinding>inflateInternal(inflater, com.pelrebex.send.files.tv.fileshare.R.layout.list_manage_client, null, false, component);
    }
    @NonNull
    public static ListManageClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListManageClientBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which layout the view must come from; the cast then narrows the
        // result to this type.
        return (ListManageClientBinding)bind(component, view, com.pelrebex.send.files.tv.fileshare.R.layout.list_manage_client);
    }
}
