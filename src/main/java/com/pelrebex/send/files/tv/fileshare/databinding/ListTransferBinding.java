/*
 * Abstract binding for the list_transfer layout, exposing its views as final fields plus three
 * bindable variables: a transfer-state feeder model, a transfer-detail model and an empty-content
 * model. The concrete subclass supplies the views through the protected constructor and implements
 * the three setters, while the getters here return the stored fields. Callers get an instance from
 * an inflate overload, which creates the layout, or from bind on a view already inflated from it.
 * The overloads without a component fill in DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelrebex.send.files.tv.fileshare.R;
import com.pelrebex.send.files.tv.fileshare.viewmodel.EmptyContentViewModel;
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferDetailContentViewModel;
import com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateFeederViewModel;

public abstract class ListTransferBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected TransferStateFeederViewModel mFeederModel;
    /**
     * Stored by the subclass's setViewModel; null until that is called.
     */
    @Bindable
    protected TransferDetailContentViewModel mViewModel;
    @Bindable
    protected EmptyContentViewModel mEmptyContentViewModel;

    // viewDataBinding
    public final CircularProgressIndicator PushProgress;
    public final ConstraintLayout constTransferDetail;
    /**
     * Binding of the included empty-content layout; it is marked nullable, so check it before use.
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
    public abstract void setFeederModel(@Nullable TransferStateFeederViewModel FeederModel);
    @Nullable
    public TransferStateFeederViewModel getFeederModel() {
        return mFeederModel;
    }
    /**
     * Abstract: the concrete subclass decides how setting the model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable TransferDetailContentViewModel ViewModel);
    @Nullable
    public TransferDetailContentViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setEmptyContentViewModel(@Nullable EmptyContentViewModel EmptyContentViewModel);
    @Nullable
    public EmptyContentViewModel getEmptyContentViewModel() {
        return mEmptyContentViewModel;
    }


    /**
     * The parameter order differs from the field declaration order, and several parameters share a
     * type (five TextViews, four ImageViews and three RelativeLayouts). A subclass that passes
     * views in a different order would still compile but would wire the wrong views.
     */
    protected ListTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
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
        // Passes _localFieldCount up so the base class can size its tracking of observed fields.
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
    public static ListTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent
    ) {
        // The result type relies on list_transfer being generated as a ListTransferBinding.
        return ViewDataBinding.<ListTransferBinding>inflateInternal(inflater, R.layout.list_transfer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListTransferBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent
    ) {
        // Null parent and no attach flag: the caller adds the returned root view to a container
        // itself.
        return ViewDataBinding.<ListTransferBinding>inflateInternal(inflater, R.layout.list_transfer, null, false, bindingComponent);
    }

    public static ListTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListTransferBinding bind(@NonNull View view
        , @Nullable Object bindingComponent
    ) {
        // The view must be the root of an inflated list_transfer layout for this cast to succeed.
        return (ListTransferBinding)bind(bindingComponent, view, R.layout.list_transfer);
    }

}
