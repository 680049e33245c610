/*
 * Binds an order-detail tab layout to two variables, an ActualOrderDetailTabFragment presenter and
 * a GlobalAmount, and writes twelve formatted quantities and prices into its text views. Setting
 * either variable through setPresenter, setGlobal or setVariable records a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads the GlobalAmount figures, formats each through the presenter and pushes the strings to the
 * views. The constructor captures the views and marks everything dirty so the first pass fills
 * every text. No observable fields are watched, so changes inside a GlobalAmount appear only after
 * it is set again or invalidateAll is called.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.dto.GlobalAmount;
import com.galsalia.tupperwareapac.fragment.ActualOrderDetailTabFragment;

/**
 * Keeps only five id-less text views itself; every other view, plus mPresenter and mGlobal, lives
 * in the superclass and is reached through the fields passed up in the constructor.
 */
public class FragmentActualOrderDetailEmployeeTabLayoutBindingImpl extends FragmentActualOrderDetailEmployeeTabLayoutBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each view id here maps to its slot in the 30-entry bindings array, and the numbers must
     * match the indexes the constructor reads: bonus_title goes to slot 24, which becomes the
     * second view handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.bonus_relative, 23);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.bonus_title, 24);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.bonus_total_relative, 25);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.bonus_total_title, 26);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.employee_price_title, 17);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.employee_title, 18);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.limit_mount_title, 13);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.limit_mount_value, 14);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.other_order_detail_counter, 28);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.prod_other_quantity, 27);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.prod_style_quantity, 21);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.prod_tip_quantity, 19);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.style_order_detail_counter, 22);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.tip_order_detail_counter, 20);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.total_price_tag, 29);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.ttip_price_title, 15);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.ttip_title, 16);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView11, 3, 6, 7 and 8 receive, in that order, the other, tip and style employee
     * totals, the employee bonus and the applied bonus price, as assigned in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the root view and returns an array of 30 slots, which the private
     * constructor then unpacks by index.
     */
    public FragmentActualOrderDetailEmployeeTabLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the layout placing the matching widget type at that slot; moving a view
     * without updating sViewsWithIds and these indexes would make a cast throw ClassCastException.
     */
    private FragmentActualOrderDetailEmployeeTabLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which is why
        // onFieldChange never has anything to handle; the argument order must follow the
        // superclass constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each view that receives text in executeBindings has its tag reset to null once captured,
        // while the root gets the binding itself through setRootTag.
        this.globalTotalAmount.setTag(null);
        this.mainOrderDetailContainer.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.otherPriceNumber.setTag(null);
        this.stylePriceNumber.setTag(null);
        this.ttipPriceNumber.setTag(null);
        this.txtOtherArticleCount.setTag(null);
        this.txtStyleArticleCount.setTag(null);
        this.txtTipArticleCount.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules writes to
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable; it exists only so the 0x7 mask in
                // executeBindings matches and every text is recomputed. Overwriting rather than
                // OR-ing drops bits 0x1 and 0x2, which has the same effect since any bit inside
                // 0x7 triggers the full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Right after construction this returns true, because invalidateAll left 0x4 set, until
        // executeBindings clears the flags.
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
        // 19 and 44 are the same property ids that setPresenter and setGlobal report through
        // notifyPropertyChanged; any other id leaves both variables untouched and returns false.
        if (19 == variableId) {
            setPresenter((ActualOrderDetailTabFragment) variable);
        }
        else if (44 == variableId) {
            setGlobal((GlobalAmount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter before taking the lock to set bit 0x1, then notifies property 19 and
     * requests a rebind so the views pick it up.
     */
    @Override
    public void setPresenter(@Nullable ActualOrderDetailTabFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Same sequence as setPresenter, using bit 0x2 and property 44; with a null GlobalAmount and a
     * presenter present, every count is shown as presenter.parseInt(0) and every price as
     * formatPrice(0.0).
     */
    @Override
    public void setGlobal(@Nullable GlobalAmount Global) {
        this.mGlobal = Global;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Always false, because the constructor registered no observable fields (local field count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the library services a requested rebind and does all the work of turning the two
     * variables into view texts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs while views are
        // being updated sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActualOrderDetailTabFragment presenter = mPresenter;
        GlobalAmount global = mGlobal;
        java.lang.String presenterParseIntGlobalTipQuantity = null;
        java.lang.String presenterFormatPriceGlobalEmployeeBonus = null;
        java.lang.String presenterFormatPriceGlobalTipTotal = null;
        java.lang.String presenterFormatPriceGlobalAppliedBonusPrice = null;
        java.lang.String presenterFormatPriceGlobalStyleEmployeeTotal = null;
        java.lang.String presenterParseIntGlobalStyleQuantity = null;
        java.lang.String presenterFormatPriceGlobalOtherTotal = null;
        java.lang.String presenterParseIntGlobalOtherQuantity = null;
        java.lang.String presenterFormatPriceGlobalTipEmployeeTotal = null;
        java.lang.String presenterTotalPriceGlobalTotal = null;
        java.lang.String presenterFormatPriceGlobalStyleTotal = null;
        java.lang.String presenterFormatPriceGlobalOtherEmployeeTotal = null;

        // Any of the three bits triggers the whole computation with no per-variable branch:
        // setting only the GlobalAmount gives 0x2 & 0x7 = 0x2, which still calls all twelve
        // presenter methods.
        if ((dirtyFlags & 0x7L) != 0) {
                int globalTipQuantity = 0;
                double globalEmployeeBonus = 0.0;
                double globalTipTotal = 0.0;
                double globalAppliedBonusPrice = 0.0;
                double globalStyleEmployeeTotal = 0.0;
                int globalStyleQuantity = 0;
                double globalOtherTotal = 0.0;
                int globalOtherQuantity = 0;
                double globalTipEmployeeTotal = 0.0;
                double globalTotal = 0.0;
                double globalStyleTotal = 0.0;
                double globalOtherEmployeeTotal = 0.0;

                // without a global amount every value is read as zero
                if (global != null) {
                    globalTipQuantity = global.getTipQuantity();
                    globalEmployeeBonus = global.getEmployeeBonus();
                    globalTipTotal = global.getTipTotal();
                    globalAppliedBonusPrice = global.getAppliedBonusPrice();
                    globalStyleEmployeeTotal = global.getStyleEmployeeTotal();
                    globalStyleQuantity = global.getStyleQuantity();
                    globalOtherTotal = global.getOtherTotal();
                    globalOtherQuantity = global.getOtherQuantity();
                    globalTipEmployeeTotal = global.getTipEmployeeTotal();
                    globalTotal = global.getTotal();
                    globalStyleTotal = global.getStyleTotal();
                    globalOtherEmployeeTotal = global.getOtherEmployeeTotal();
                }
                // without a presenter every text is cleared
                if (presenter != null) {
                    presenterParseIntGlobalTipQuantity = presenter.parseInt(globalTipQuantity);
                    presenterFormatPriceGlobalEmployeeBonus = presenter.formatPrice(globalEmployeeBonus);
                    presenterFormatPriceGlobalTipTotal = presenter.formatPrice(globalTipTotal);
                    presenterFormatPriceGlobalAppliedBonusPrice = presenter.formatPrice(globalAppliedBonusPrice);
                    presenterFormatPriceGlobalStyleEmployeeTotal = presenter.formatPrice(globalStyleEmployeeTotal);
                    presenterParseIntGlobalStyleQuantity = presenter.parseInt(globalStyleQuantity);
                    presenterFormatPriceGlobalOtherTotal = presenter.formatPrice(globalOtherTotal);
                    presenterParseIntGlobalOtherQuantity = presenter.parseInt(globalOtherQuantity);
                    presenterFormatPriceGlobalTipEmployeeTotal = presenter.formatPrice(globalTipEmployeeTotal);
                    // Only the overall total goes through totalPrice; the other amounts use
                    // formatPrice and the three counts use parseInt.
                    presenterTotalPriceGlobalTotal = presenter.totalPrice(globalTotal);
                    presenterFormatPriceGlobalStyleTotal = presenter.formatPrice(globalStyleTotal);
                    presenterFormatPriceGlobalOtherEmployeeTotal = presenter.formatPrice(globalOtherEmployeeTotal);
                }
        }


        // Uses the same mask as the compute block, so the strings written here are always the ones
        // just computed, or null when no presenter was set.
        if ((dirtyFlags & 0x7L) != 0) {
            // globalTotalAmount and the price and count fields come from the superclass; only the
            // mboundView fields belong to this class.
            TextViewBindingAdapter.setText(this.globalTotalAmount, presenterTotalPriceGlobalTotal);
            TextViewBindingAdapter.setText(this.mboundView11, presenterFormatPriceGlobalOtherEmployeeTotal);
            TextViewBindingAdapter.setText(this.mboundView3, presenterFormatPriceGlobalTipEmployeeTotal);
            TextViewBindingAdapter.setText(this.mboundView6, presenterFormatPriceGlobalStyleEmployeeTotal);
            TextViewBindingAdapter.setText(this.mboundView7, presenterFormatPriceGlobalEmployeeBonus);
            TextViewBindingAdapter.setText(this.mboundView8, presenterFormatPriceGlobalAppliedBonusPrice);
            TextViewBindingAdapter.setText(this.otherPriceNumber, presenterFormatPriceGlobalOtherTotal);
            TextViewBindingAdapter.setText(this.stylePriceNumber, presenterFormatPriceGlobalStyleTotal);
            TextViewBindingAdapter.setText(this.ttipPriceNumber, presenterFormatPriceGlobalTipTotal);
            TextViewBindingAdapter.setText(this.txtOtherArticleCount, presenterParseIntGlobalOtherQuantity);
            TextViewBindingAdapter.setText(this.txtStyleArticleCount, presenterParseIntGlobalStyleQuantity);
            TextViewBindingAdapter.setText(this.txtTipArticleCount, presenterParseIntGlobalTipQuantity);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): global
        flag 2 (0x4L): null
    flag mapping end*/
}
