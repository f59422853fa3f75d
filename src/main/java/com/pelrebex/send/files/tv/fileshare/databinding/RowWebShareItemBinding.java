/*
 * Typed holder for the fifteen views of row_web_share_item, plus one bindable DocumentFile.
 * Setting the document through the abstract setDocument lets the implementation fill the name text
 * and the type icon from that document. The other fields, including four constraint barriers and
 * several containers, are only exposed for callers to use directly. As in the other bindings, the
 * static inflate and bind overloads without a component pass DataBindingUtil's default to the
 * versions that take the layout id and component.
 */
package com.pelrebex.send.files.tv.fileshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.BrowseFrameLayout;

import com.genonbeta.android.framework.io.DocumentFile;
import com.pelrebex.send.files.tv.fileshare.R;

public abstract class RowWebShareItemBinding extends ViewDataBinding {

  /**
   * The four Barrier fields are ConstraintLayout helpers that position views; they show no content
   * and nothing is bound to them.
   */
  public final androidx.constraintlayout.widget.Barrier barrierBottomImg;

  public final androidx.constraintlayout.widget.Barrier barrierEndImg;

  public final androidx.constraintlayout.widget.Barrier barrierStartImg;

  public final androidx.constraintlayout.widget.Barrier barrierTopImg;

  public final LinearLayout constTransferDetail;

  /**
   * The card, containers and the first image view are only exposed here; the binding sets nothing
   * on them.
   */
  public final com.google.android.material.card.MaterialCardView container;

  public final ConstraintLayout controls;

  /**
   * Root of the inflated row; the implementation maps it to slot 0.
   */
  public final BrowseFrameLayout frmMain;

  public final ImageView imageView2;

  /**
   * Receives the icon chosen from the document's type during each binding pass.
   */
  public final ImageView imageView3;

  public final androidx.appcompat.widget.AppCompatImageView ivDownArrow;

  public final LinearLayout layItem;

  public final LinearLayoutCompat mainLayout;

  /**
   * Receives the document's name during a binding pass, or null when no document is set.
   */
  public final androidx.appcompat.widget.AppCompatTextView txtName;

  /**
   * Not filled by the binding; callers must set the size text themselves.
   */
  public final TextView txtSize;

  /**
   * Null until setDocument is called; a pass with a null document binds a null name and a null
   * type.
   */
  @Bindable
  protected DocumentFile mDocument;

  /**
   * Parameters follow alphabetical field order, which differs from the slot order the
   * implementation reads them from.
   */
  protected RowWebShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrierBottomImg,
      androidx.constraintlayout.widget.Barrier barrierEndImg,
      androidx.constraintlayout.widget.Barrier barrierStartImg,
      androidx.constraintlayout.widget.Barrier barrierTopImg, LinearLayout constTransferDetail,
      com.google.android.material.card.MaterialCardView container, ConstraintLayout controls,
      BrowseFrameLayout frmMain, ImageView imageView2, ImageView imageView3,
      androidx.appcompat.widget.AppCompatImageView ivDownArrow, LinearLayout layItem,
      LinearLayoutCompat mainLayout, androidx.appcompat.widget.AppCompatTextView txtName,
      TextView txtSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomImg = barrierBottomImg;
    this.barrierEndImg = barrierEndImg;
    this.barrierStartImg = barrierStartImg;
    this.barrierTopImg = barrierTopImg;
    this.constTransferDetail = constTransferDetail;
    this.container = container;
    this.controls = controls;
    this.frmMain = frmMain;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivDownArrow = ivDownArrow;
    this.layItem = layItem;
    this.mainLayout = mainLayout;
    this.txtName = txtName;
    this.txtSize = txtSize;
  }

  /**
   * Returns the last value stored by setDocument, or null.
   */
  public DocumentFile getDocument() {
    return mDocument;
  }

  /**
   * Implementations must store the document and schedule a rebind so that the name and icon
   * update.
   */
  public abstract void setDocument(DocumentFile document)
  ;

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  public static RowWebShareItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWebShareItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowWebShareItemBinding>inflateInternal(inflater, R.layout.row_web_share_item, root, attachToRoot, component);
  }

  public static RowWebShareItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWebShareItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RowWebShareItemBinding>inflateInternal(inflater, R.layout.row_web_share_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_web_share_item.
   */
  public static RowWebShareItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowWebShareItemBinding bind(View view, Object component) {
    return (RowWebShareItemBinding)bind(component, view, R.layout.row_web_share_item);
  }
}
