/*
 * Abstract binding for the list_transfer_ios layout, with the same view fields and constructor
 * order as the list_transfer binding. Unlike that binding, it has only two bindable variables,
 * progress and state, both ObservableInt holders. The concrete subclass passes the views to the
 * protected constructor and implements setProgress and setState, while the getters return the
 * stored holders. Instances come from an inflate overload, which creates the layout, or from bind
 * on a view already inflated from it. Overloads without a component use DataBindingUtil's default
 * component.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelrebex.send.files.tv.fileshare.R;

public abstract class ListTransferIosBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ObservableInt mProgress;
    /**
     * Null until the subclass's setState stores a holder.
     */
    @Bindable
    protected ObservableInt mState;

    // viewDataBinding
    public final CircularProgressIndicator PushProgress;
    public final ConstraintLayout constTransferDetail;
    /**
     * Binding of the included empty-content layout; it is marked nullable, so callers should check
     * it before use.
     */
    @Nullable
    public final LayoutEmptyContentBinding emptyView;
    public final ImageView imageView5;
    public final ImageView imageView8;
    public final RelativeLayout container;
    public final CoordinatorLayout containerItemList;
    public final ImageView openRow;
    public final LinearProgressIndicator progressBar;
    public final RecyclerView recyclerView;
    public final RelativeLayout layFileCount;
    public final RelativeLayout laySize;
    public final TextView text;
    public final TextView text1;
    public final TextView text2;
    public final TextView text7;
    public final TextView textPer;
    public final ImageView toggleButton;
    public final View viewDiv;


    // set variable functions
    public abstract void setProgress(@Nullable ObservableInt Progress);
    @Nullable
    public ObservableInt getProgress() {
        return mProgress;
    }
    /**
     * Abstract: the subclass decides how a new holder is stored and when the layout is rebound.
     */
    public abstract void setState(@Nullable ObservableInt State);
    @Nullable
    public ObservableInt getState() {
        // Returns the holder last stored, which may be null.
        return mState;
    }


    /**
     * The parameter order differs from the field order, and several parameters share a type. The
     * subclass must pass views in exactly this order, or views of the same type are swapped
     * without any error.
     */
    protected ListTransferIosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircularProgressIndicator PushProgress
        , ConstraintLayout constTransferDetail
        , RelativeLayout container
        , CoordinatorLayout containerItemList
        , LayoutEmptyContentBinding emptyView
        , ImageView imageView5
        , ImageView imageView8
        , RelativeLayout layFileCount
        , RelativeLayout laySize
        , ImageView openRow
        , LinearProgressIndicator progressBar
        , RecyclerView recyclerView
        , TextView text
        , TextView text1
        , TextView text2
        , TextView text7
        , TextView textPer
        , ImageView toggleButton
        , View viewDiv
    ) {
        // Passes _localFieldCount up so the base class can size its array of field observers.
        super(_bindingComponent, _root, _localFieldCount);
        this.PushProgress = PushProgress;
        this.constTransferDetail = constTransferDetail;
        this.container = container;
        this.containerItemList = containerItemList;
        // May be null, matching the nullable field.
        this.emptyView = emptyView;
        this.imageView5 = imageView5;
        this.imageView8 = imageView8;
        this.layFileCount = layFileCount;
        this.laySize = laySize;
        this.openRow = openRow;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.text7 = text7;
        this.textPer = textPer;
        this.toggleButton = toggleButton;
        this.viewDiv = viewDiv;
    }

    @NonNull
    public static ListTransferIosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTransferIosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent
    ) {
        // The result type holds only while list_transfer_ios maps to this class.
        return ViewDataBinding.<ListTransferIosBinding>inflateInternal(inflater, R.layout.list_transfer_ios, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListTransferIosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTransferIosBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent
    ) {
        // Null parent and no attach flag: the caller adds the returned root view to a container
        // itself.
        return ViewDataBinding.<ListTransferIosBinding>inflateInternal(inflater, R.layout.list_transfer_ios, null, false, bindingComponent);
    }

    public static ListTransferIosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListTransferIosBinding bind(@NonNull View view
        , @Nullable Object bindingComponent
    ) {
        // The view must be the root of an inflated list_transfer_ios layout for this cast to
        // succeed.
        return (ListTransferIosBinding)bind(bindingComponent, view, R.layout.list_transfer_ios);
    }

}
