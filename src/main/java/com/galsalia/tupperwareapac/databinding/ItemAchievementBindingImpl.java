/*
 * Implements the achievement row binding: it finds the row's views once, keeps a dirty bit for
 * each bound variable, and in executeBindings writes the orders text and the row's click listener.
 * The orders text shows the achievement's folio when FlavorUtil.isMexicoFlavor() is true and its
 * order quantity otherwise. A click on the inner LinearLayout goes through a listener object back
 * into _internalCallbackOnClick, which hands the achievement's tip to the adapter. Setters only
 * mark bits and request a rebind, so the views change later, in executeBindings.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class ItemAchievementBindingImpl extends ItemAchievementBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array; slots 0 to 2 are not listed because those
        // views are found through their binding tags, and the constructor reads all eight slots by
        // these indices.
        sViewsWithIds.put(R.id.layout_tips, 3);
        sViewsWithIds.put(R.id.text_tip_header, 4);
        sViewsWithIds.put(R.id.txt_achievement_month, 5);
        sViewsWithIds.put(R.id.txt_achievement_total_earnings, 6);
        sViewsWithIds.put(R.id.txt_achievement_earnings, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    public ItemAchievementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array for slots 0 through 7, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAchievementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange returns
        // false; the casts follow the parent constructor's order, so slot 2 becomes
        // txtAchievementOrders and slot 7 txtAchievementEarnings.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtAchievementOrders.setTag(null);
        setRootTag(root);
        // One listener with source id 1 is created here and the same instance is attached again on
        // each full rebind.
        mCallback115 = new OnClickListener(this, 1);
        // invalidateAll replaces the all-ones initial flags with 0x4, so the first executeBindings
        // runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 74 or 1 is left unset and reported by returning false.
        if (74 == variableId) {
            setCallback((com.galsalia.tupperwareapac.adapters.AchievementsAdapter) variable);
        }
        else if (1 == variableId) {
            setData((com.galsalia.tupperwareapac.model.Achievement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.galsalia.tupperwareapac.adapters.AchievementsAdapter Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Only bit 0x1 is set, and no branch in executeBindings tests it, so a new callback
            // changes no view; it is read at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setData(@Nullable com.galsalia.tupperwareapac.model.Achievement Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.adapters.AchievementsAdapter callback = mCallback;
        com.galsalia.tupperwareapac.model.Achievement data = mData;
        java.lang.String componentruntimeIfFlavorOrderQuantityData = null;
        java.lang.String componentruntimeIfFlavorFolioData = null;

        // Worked case: after setData the flags are 0x2, which passes this 0x6 test; with the
        // Mexico flavor, bit 0x10 is added and only the folio is read, and because 0x4 is clear
        // the click listener is not attached again.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read FlavorUtil.isMexicoFlavor()
                    boolean componentruntimeIfFlavorIsMexicoFlavor = com.galsalia.tupperwareapac.utils.FlavorUtil.isMexicoFlavor();
                    if((dirtyFlags & 0x6L) != 0) {
                        if(componentruntimeIfFlavorIsMexicoFlavor) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                    if((dirtyFlags & 0x10L) != 0) {
                        if (data != null) {
                            // read data.getFolio()
                            componentruntimeIfFlavorFolioData = data.getFolio();
                        }
                    }
                    if((dirtyFlags & 0x8L) != 0) {
                            // read Long.toString(data.getOrderQuantity())
                            componentruntimeIfFlavorOrderQuantityData = java.lang.Long.toString(data != null ? data.getOrderQuantity() : 0L);
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback115);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The flavor is read again here instead of using the earlier local, and this read
            // decides which of the two strings is shown.
            if (com.galsalia.tupperwareapac.utils.FlavorUtil.isMexicoFlavor()) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAchievementOrders, componentruntimeIfFlavorFolioData);
            } else {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAchievementOrders, componentruntimeIfFlavorOrderQuantityData);
            }
        }
    }
    /**
     * Reads both variables at click time and does nothing unless both are non-null; sourceId is
     * ignored because this layout has a single click source.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.galsalia.tupperwareapac.adapters.AchievementsAdapter callback = mCallback;
        // data
        com.galsalia.tupperwareapac.model.Achievement data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        callbackJavaLangObjectNull = (callback) != (null);
        dataJavaLangObjectNull = (data) != (null);
        if (callbackJavaLangObjectNull) {
            if (dataJavaLangObjectNull) {



                callback.onAchievementClicked(data.getTip());
            }
        }
    }
    // dirty flag bits: 0x1 callback, 0x2 data, 0x4 full rebind, 0x8 order quantity text, 0x10 folio text
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
