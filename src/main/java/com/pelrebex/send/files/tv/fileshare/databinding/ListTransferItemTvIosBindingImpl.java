/*
 * Binds one TV transfer row to a TransferItemContentTVIosViewModel and fills a thumbnail, a
 * mime-type icon, a resource icon, the name, the size and the device name. The public constructor
 * lets mapBindings gather the layout's views into a 22-slot array. The private constructor passes
 * them to ListTransferItemTvIosBinding, keeps the root LinearLayout and asks for a first full
 * bind. Dirty bits in a long, read and written under the instance lock, connect the setters to
 * executeBindings: setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears those bits and copies the view model's values into the views.
 * The feeder model is only stored, so it never causes a refresh.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrebex.send.files.tv.fileshare.BR;
import com.pelrebex.send.files.tv.fileshare.R;

public class ListTransferItemTvIosBindingImpl extends ListTransferItemTvIosBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Views with ids but no expressions get slots 7 to 21. Slots 0 to 6 are the root and the six
    // views carrying binding tags, which makes the 22 slots used by mapBindings.
    sViewsWithIds.put(R.id.tvDate, 7);
    sViewsWithIds.put(R.id.subDetail, 8);
    sViewsWithIds.put(R.id.container, 9);
    sViewsWithIds.put(R.id.relImages, 10);
    sViewsWithIds.put(R.id.progressBar, 11);
    sViewsWithIds.put(R.id.layItemDetail, 12);
    sViewsWithIds.put(R.id.constTransferDetail, 13);
    sViewsWithIds.put(R.id.laySize, 14);
    sViewsWithIds.put(R.id.layFileCount, 15);
    sViewsWithIds.put(R.id.text2, 16);
    sViewsWithIds.put(R.id.imageView8, 17);
    sViewsWithIds.put(R.id.state, 18);
    sViewsWithIds.put(R.id.textPer, 19);
    sViewsWithIds.put(R.id.recoverButton, 20);
    sViewsWithIds.put(R.id.openRow, 21);
  }

  /**
   * The root row is kept here because the base class has no field for it; its tag is cleared like
   * those of the other bound views.
   */
  @NonNull
  private final LinearLayout mboundView0;

  // bit 0x2: viewModel changed, bit 0x4: full rebind
  private long mDirtyFlags = -0x1L;

  public ListTransferItemTvIosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is one more than the highest slot index, 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Handles BR.feederModel and BR.viewModel and returns false for any other id. A value of the
    // wrong type fails at the cast.
    boolean variableSet = true;
    if (BR.feederModel == variableId) {
      setFeederModel(((com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateFeederViewModel) variable));
    }
    else if (BR.viewModel == variableId) {
      setViewModel(((com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.TransferItemContentTVIosViewModel) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private ListTransferItemTvIosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast in the order of the base constructor's parameters. The 0 means no observable
    // fields are registered.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[21]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
    );
    // Binding tags served only to locate these views during mapping, so they are reset to null
    // here.
    this.imageView2.setTag(null);
    this.imageView3.setTag(null);
    this.imageView5.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.size.setTag(null);
    this.tvDeviceName.setTag(null);
    // Links this binding to the root view and schedules a pass that sets every bound view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit, which alone satisfies the 0x6 mask in executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setViewModel or invalidateAll until the next executeBindings zeroes the
      // flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void setFeederModel(@Nullable com.pelrebex.send.files.tv.fileshare.viewmodel.content.TransferStateFeederViewModel FeederModel) {
    // Stores the value without setting a dirty bit, notifying or requesting a rebind.
    // executeBindings never reads it, so no view changes because of this call.
    this.mFeederModel = FeederModel;
  }

  public void setViewModel(@Nullable com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.TransferItemContentTVIosViewModel ViewModel) {
    // A null view model is allowed. The next pass then gives the views null strings, a null
    // transfer item and icon id 0.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners hear of the viewModel change before the rebind is queued.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and zeroed under the lock, so a setter called while this runs sets new bits
    // and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelGetMimeType = null;
    java.lang.String viewModelGetDeviceName = null;
    com.pelrebex.send.files.tv.fileshare.fragment.history_tab_tv.TransferItemContentTVIosViewModel viewModel = mViewModel;
    com.pelrebex.send.files.tv.fileshare.database.model.TransferItemIOS viewModelGetTransferItem = null;
    java.lang.String viewModelGetSize = null;
    int viewModelGetIcon = 0;
    java.lang.String viewModelGetName = null;

    // 0x6 joins the view-model bit 0x2 and the full-rebind bit 0x4. After construction the flags
    // are 0x4, and 0x4 & 0x6 = 4, so every view is set.
    if ((dirtyFlags & 0x6L) != 0) {



        // Each getter is read once per pass; with no view model, the locals keep their null or 0
        // defaults.
        if (viewModel != null) {
          // read viewModel.getMimeType()
          viewModelGetMimeType = viewModel.getMimeType();
          // read viewModel.getDeviceName()
          viewModelGetDeviceName = viewModel.getDeviceName();
          // read viewModel.getTransferItem()
          viewModelGetTransferItem = viewModel.getTransferItem();
          // read viewModel.getIcon()
          viewModelGetIcon = viewModel.getIcon();
          // read viewModel.getSize()
          viewModelGetSize = viewModel.getSize();
          // read viewModel.getName()
          viewModelGetName = viewModel.getName();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.pelrebex.send.files.tv.fileshare.binding.ContentBindingsKt.loadThumbnailOfTV(this.imageView2, viewModelGetTransferItem);
        com.pelrebex.send.files.tv.fileshare.binding.ContentBindingsKt.loadIconOf(this.imageView3, viewModelGetMimeType);
        // The icon is a resource id taken from the view model, and it is 0 when none is bound.
        this.imageView5.setImageResource(viewModelGetIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelGetName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size, viewModelGetSize);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, viewModelGetDeviceName);
    }
  }

}
