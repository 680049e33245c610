/*
 * Implements the order-row binding by mapping the inflated views and tracking changed variables as
 * bits in mDirtyFlags. On each pass it shows the image in slot 2 only when the order's
 * idExperiencie is positive. The presenter and order setters set a bit, notify and request a
 * rebind. executeBindings snapshots and clears the bits and writes only the views whose mask
 * overlaps them. A click on the inner container returns through a generated OnClickListener to
 * _internalCallbackOnClick, which hands the current order to the presenter.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemHistoryOrderBindingImpl extends ItemHistoryOrderBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_orders, 3);
    sViewsWithIds.put(R.id.text_history_orders_header, 4);
    sViewsWithIds.put(R.id.txt_order_id, 5);
    sViewsWithIds.put(R.id.txt_order_quantity, 6);
    sViewsWithIds.put(R.id.txt_order_amount, 7);
    sViewsWithIds.put(R.id.txt_order_earnings, 8);
    sViewsWithIds.put(R.id.order_status_img, 9);
  }
  // dirty flags: bit 1 presenter, bit 2 order, bit 3 static bindings
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback201;

  public ItemHistoryOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the bindings array size, covering slots 0–9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemHistoryOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // The root and the two views written by executeBindings have their tags cleared after mapping,
    // and setRootTag links root back to this binding.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback201 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
    // Sets 0x8, which overlaps both masks, so the first pass installs the listener and sets the
    // image visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An unknown id returns false and changes nothing. A value of the wrong type for a known id
    // fails the cast.
    if (22 == variableId) {
      setIndex((java.lang.Integer) variable);
    }
    else if (19 == variableId) {
      setPresenter((com.galsalia.tupperwareapac.adapters.HistoryClickCallback) variable);
    }
    else if (14 == variableId) {
      setOrder((com.galsalia.tupperwareapac.dao.HistoryOrder) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIndex(@Nullable java.lang.Integer Index) {
    // Only stores the value: there is no dirty bit, notification or rebind.
    this.mIndex = Index;
  }
  @Override
  public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.HistoryClickCallback Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x2 is in no mask checked by executeBindings, so a new presenter changes no view; it
      // is read at click time.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setOrder(@Nullable com.galsalia.tupperwareapac.dao.HistoryOrder Order) {
    this.mOrder = Order;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and clear happen under the lock, so bits set by a setter during the pass
      // schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galsalia.tupperwareapac.adapters.HistoryClickCallback presenter = mPresenter;
    com.galsalia.tupperwareapac.dao.HistoryOrder order = mOrder;
    int orderIdExperiencie = 0;
    int statusImageVisibility = 0;

    // Mask 0xc means order (0x4) or the static bit (0x8). A null order keeps idExperiencie at 0,
    // so the image is hidden. An idExperiencie of 7 gives VISIBLE, and 0 or below gives GONE.
    if ((dirtyFlags & 0xcL) != 0) {



        if (order != null) {
            // read order.idExperiencie
            orderIdExperiencie = order.getIdExperiencie();
        }


        // read (order.idExperiencie) > (0)
        boolean sizeIdExperiencie = (orderIdExperiencie) > (0);
        if((dirtyFlags & 0xcL) != 0) {
            if(sizeIdExperiencie) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read (order.idExperiencie) > (0) ? View.VISIBLE : View.GONE
        statusImageVisibility = ((sizeIdExperiencie) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Runs only after invalidateAll, so the listener is installed once rather than on each order
    // change.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mboundView1.setOnClickListener(mCallback201);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Visibility is applied to mboundView2, the image at slot 2, not to orderStatusImg at slot
        // 9.
        this.mboundView2.setVisibility(statusImageVisibility);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // presenter
    com.galsalia.tupperwareapac.adapters.HistoryClickCallback presenter = mPresenter;
    // order
    com.galsalia.tupperwareapac.dao.HistoryOrder order = mOrder;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // Presenter and order are read at click time. With no presenter the click is ignored, while a
    // null order is still passed on.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {




        presenter.onHistoryOrderClicked(order);
    }
  }
}
