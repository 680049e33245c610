/*
 * Connects the Mexico promotion dialog layout to a PromotionDialogFragmentMX presenter. The
 * constructor takes 17 views from the root, clears their tags and builds two click callbacks. It
 * then calls invalidateAll, which queues a first binding pass. That full pass (bit 0x2) is the
 * only time executeBindings attaches the callbacks to the cancel and save buttons and applies
 * custom fonts to the buttons and text views. Clicks come back through _internalCallbackOnClick,
 * which routes them by callback id to the presenter stored by setPresenter or setVariable. Reads
 * and writes of mDirtyFlags synchronize on this binding.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.AttributeUtils;

public class DialogPromotionMxBindingImpl extends DialogPromotionMxBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views are also found by id. Each id maps to the slot (14, 15 or 16) that the private
        // constructor passes to the superclass as the toolbar, the recycler view and the footer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.promotions_recycler_view, 15);
        sViewsWithIds.put(R.id.footer_send_and_sales, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;

    public DialogPromotionMxBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array, indices 0 to 16, which the private constructor reads.
        // The count must cover the highest index used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogPromotionMxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.btnCancel.setTag(null);
        this.btnSaveOrder.setTag(null);
        this.disclamerMissAmmount.setTag(null);
        this.disclamerTotalMax.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalAproxPay.setTag(null);
        this.txtDialogHeader.setTag(null);
        this.txtTagTotalArticlesOnSale.setTag(null);
        this.txtTagTotalOrderCost.setTag(null);
        this.txtTagTotalPromotionCost.setTag(null);
        this.txtTotalAchievement.setTag(null);
        this.txtTotalArticlesOnSale.setTag(null);
        this.txtTotalOrderCost.setTag(null);
        this.txtTotalPromotionCost.setTag(null);
        setRootTag(root);
        // listeners
        mCallback217 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback218 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Replaces the field's initial all-ones value with just the full-rebind bit, so the first
        // executeBindings pass sets listeners and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragmentMX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragmentMX Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setter called during this pass therefore
        // sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragmentMX presenter = mPresenter;

        // Only a full pass reaches this block. Buttons get the "light" font and text views get
        // "normal" through AttributeUtils.setCustomFont.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback217);
            AttributeUtils.setCustomFont(this.btnCancel, "light");
            this.btnSaveOrder.setOnClickListener(mCallback218);
            AttributeUtils.setCustomFont(this.btnSaveOrder, "light");
            AttributeUtils.setCustomFont(this.disclamerMissAmmount, "normal");
            AttributeUtils.setCustomFont(this.disclamerTotalMax, "normal");
            AttributeUtils.setCustomFont(this.totalAproxPay, "normal");
            AttributeUtils.setCustomFont(this.txtDialogHeader, "normal");
            AttributeUtils.setCustomFont(this.txtTagTotalArticlesOnSale, "normal");
            AttributeUtils.setCustomFont(this.txtTagTotalOrderCost, "normal");
            AttributeUtils.setCustomFont(this.txtTagTotalPromotionCost, "normal");
            AttributeUtils.setCustomFont(this.txtTotalAchievement, "normal");
            AttributeUtils.setCustomFont(this.txtTotalArticlesOnSale, "normal");
            AttributeUtils.setCustomFont(this.txtTotalOrderCost, "normal");
            AttributeUtils.setCustomFont(this.txtTotalPromotionCost, "normal");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.galsalia.tupperwareapac.fragment.dialog.PromotionDialogFragmentMX presenter = mPresenter;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    presenter.cancelPromotionSelection();
                    break;
                }
                case 2: {
                    presenter.addPromotionSelection();
                    break;
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
