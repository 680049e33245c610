/*
 * Concrete binding for dialog_promotion that wires two buttons to the PromotionDialogFragment
 * presenter. The constructor maps thirteen views into the bindings array and passes ten of them to
 * the base class. It keeps the root and both buttons privately, creates one click callback per
 * button and marks the layout dirty. The first executeBindings attaches those callbacks. On a
 * click, _internalCallbackOnClick reads the current presenter and calls cancelPromotionSelection
 * for button 1 or addPromotionSelection for button 2. setPresenter only stores and flags the
 * presenter, because the callbacks look it up at click time.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class DialogPromotionBindingImpl extends DialogPromotionBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 12 come from these ids; slot 0 is the root, and slots 1 and 2, the two
        // buttons, are found through their layout tags.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txt_dialog_header, 4);
        sViewsWithIds.put(R.id.promotions_recycler_view, 5);
        sViewsWithIds.put(R.id.footer_send_and_sales, 6);
        sViewsWithIds.put(R.id.txt_tag_total_articles_on_sale, 7);
        sViewsWithIds.put(R.id.txt_total_articles_on_sale, 8);
        sViewsWithIds.put(R.id.txt_tag_total_promotion_cost, 9);
        sViewsWithIds.put(R.id.txt_total_promotion_cost, 10);
        sViewsWithIds.put(R.id.txt_tag_total_order_cost, 11);
        sViewsWithIds.put(R.id.txt_total_order_cost, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;

    public DialogPromotionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, covering slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogPromotionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so
        // footerSendAndSales comes from slot 6 while txtTotalOrderCost comes from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback205 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // The number given to each callback is the sourceId that _internalCallbackOnClick switches
        // on: 1 for mboundView1 and 2 for mboundView2. Both are created before invalidateAll
        // queues the pass that attaches them.
        mCallback206 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the flag executeBindings tests before attaching the click
                // listeners, and overwrites any pending presenter flag instead of OR-ing with it.
                mDirtyFlags = 0x2L;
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
        // 19 is the id of the "presenter" variable
        if (19 == variableId) {
            // A value of another type throws ClassCastException here; any id other than 19 leaves
            // variableSet false, so the caller learns the id is not handled.
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0x1 marks the presenter as changed, but executeBindings never tests it, so the
            // rebind this causes leaves the listeners as they are and later clicks simply see the
            // new presenter.
            mDirtyFlags |= 0x1L;
        }
        // 19 is the same presenter id that setVariable checks; observers of this binding are told
        // the property changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragment presenter = mPresenter;
        // Example: after construction the flags are 0x2, so the first pass attaches both
        // listeners. A later setPresenter leaves only 0x1, and 0x1 & 0x2 is 0, so nothing is
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback205);
            this.mboundView2.setOnClickListener(mCallback206);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 1 comes from mCallback205 on mboundView1 and case 2 from mCallback206 on
            // mboundView2; any other sourceId falls through and does nothing.
            case 1: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // A click that arrives while no presenter is set is ignored rather than failing.
                if (presenterJavaLangObjectNull) {



                    presenter.cancelPromotionSelection();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragment presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.addPromotionSelection();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
