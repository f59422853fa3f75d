/*
 * Declares the device-tile binding for list_client_grid. Three final views are set once by the
 * constructor, and two @Bindable inputs, the click listener and a ClientContentViewModel, are
 * written by subclass setters and read back by plain getters. inflate and bind create a binding,
 * or attach one, through the default component and cast it to this type.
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

/**
 * Device tile for a grid: the card, the device image and its name, with a click listener.
 */
public abstract class ListClientGridBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text1;
    /**
     * Protected so that the subclass setter can store it before flagging a rebind; it is null
     * until set.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected ClientContentViewModel mViewModel;
    protected ListClientGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView container, ImageView image, TextView text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.text1 = text1;
    }
    /**
     * The implementation stores the value and sets a dirty bit, so the next pass applies it to the
     * card.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setViewModel(@Nullable ClientContentViewModel viewModel);
    @Nullable
    public ClientContentViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * No single-argument inflate is declared here, so callers always pass the parent and the
     * attach flag.
     */
    @NonNull
    public static ListClientGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListClientGridBinding>inflateInternal(inflater, com.pelrebex.send.files.tv.fileshare.R.layout.list_client_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListClientGridBinding bind(@NonNull View view) {
        return (ListClientGridBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.pelrebex.send.files.tv.fileshare.R.layout.list_client_grid);
    }
}
