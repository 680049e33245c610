/*
 * Binds an order-detail tab layout to two variables, a presenter fragment and a GlobalAmount, and
 * writes twelve views from them. Either setter stores its value, raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock,
 * reads the amounts from the GlobalAmount, turns them into strings with the presenter's
 * formatPrice and parseInt, and pushes the strings into the views. The constructor hands the views
 * found by mapBindings to the base class and calls invalidateAll, so a first pass runs even before
 * any variable is set. No observable fields are watched, so a change inside a GlobalAmount only
 * shows after a setter or invalidateAll is called again.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class FragmentActualOrderDetailTabLayoutBindingImpl extends FragmentActualOrderDetailTabLayoutBinding  {

    /**
     * Null because the layout has no included sub-layouts with their own bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to a slot in the 29-entry array that mapBindings fills. These ids
        // take slots 13 to 28, while slots 0 to 12 hold the root and the views the bindings write
        // to, which are found without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.limit_mount_title, 13);
        sViewsWithIds.put(R.id.limit_mount_value, 14);
        sViewsWithIds.put(R.id.ttip_price_title, 15);
        sViewsWithIds.put(R.id.ttip_title, 16);
        sViewsWithIds.put(R.id.employee_price_title, 17);
        sViewsWithIds.put(R.id.employee_title, 18);
        sViewsWithIds.put(R.id.prod_tip_quantity, 19);
        sViewsWithIds.put(R.id.tip_order_detail_counter, 20);
        sViewsWithIds.put(R.id.prod_style_quantity, 21);
        sViewsWithIds.put(R.id.style_order_detail_counter, 22);
        sViewsWithIds.put(R.id.prod_other_quantity, 23);
        sViewsWithIds.put(R.id.other_order_detail_counter, 24);
        sViewsWithIds.put(R.id.header_adminexpenses, 25);
        sViewsWithIds.put(R.id.container_adminexpenses, 26);
        sViewsWithIds.put(R.id.total_sales_tag, 27);
        sViewsWithIds.put(R.id.total_price_tag, 28);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root once and returns the 29 views indexed as in sViewsWithIds, and the
     * private constructor then hands them out.
     */
    public FragmentActualOrderDetailTabLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentActualOrderDetailTabLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes its views in its own parameter order, not slot order, so each cast
        // picks a specific slot. The 0 is the count of observable fields, which matches
        // onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on each view the bindings write to, the tag mapBindings used to locate
        // it, so the view's tag is free for other use.
        this.globalTotalAmount.setTag(null);
        this.globalTotalAmountSales.setTag(null);
        this.mainOrderDetailContainer.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.otherPriceNumber.setTag(null);
        this.stylePriceNumber.setTag(null);
        this.ttipPriceNumber.setTag(null);
        this.txtOtherArticleCount.setTag(null);
        this.txtStyleArticleCount.setTag(null);
        this.txtTipArticleCount.setTag(null);
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass, which then refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already forces every string to be
                // recomputed, so earlier presenter or global bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change not yet pushed to the views; executeBindings clears all
            // bits at once.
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
            setPresenter((com.galsalia.tupperwareapac.fragment.ActualOrderDetailTabFragment) variable);
        }
        else if (44 == variableId) {
            setGlobal((com.galsalia.tupperwareapac.dto.GlobalAmount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.ActualOrderDetailTabFragment Presenter) {
        // The field is written before the dirty bit is raised, so a pass that sees bit 0x1 also
        // sees the new presenter. notifyPropertyChanged then tells listeners on this binding, and
        // requestRebind schedules executeBindings.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setGlobal(@Nullable com.galsalia.tupperwareapac.dto.GlobalAmount Global) {
        // Same order as setPresenter, with bit 0x2 and id 44. Null is accepted, and the next pass
        // then treats every amount as zero.
        this.mGlobal = Global;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits together under the lock, so a setter that runs during
            // this pass raises fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.ActualOrderDetailTabFragment presenter = mPresenter;
        com.galsalia.tupperwareapac.dto.GlobalAmount global = mGlobal;

        java.lang.String presenterParseIntGlobalTipQuantity = null;
        java.lang.String presenterFormatPriceGlobalTipTotal = null;
        java.lang.String presenterFormatPriceGlobalStyleEmployeeTotal = null;
        java.lang.String presenterParseIntGlobalStyleQuantity = null;
        java.lang.String presenterFormatPriceGlobalOtherTotal = null;
        java.lang.String presenterFormatPriceGlobalTotalAdminExpenses = null;
        java.lang.String presenterParseIntGlobalOtherQuantity = null;
        java.lang.String presenterFormatPriceGlobalTipEmployeeTotal = null;
        java.lang.String presenterFormatPriceGlobalStyleTotal = null;
        java.lang.String presenterFormatPriceGlobalOtherEmployeeTotal = null;
        java.lang.String payCalc = null;
        java.lang.String payCalcEarna = null;

        // 0x7 covers the presenter, global and invalidate bits, so any change recomputes every
        // string. For example, after only setGlobal the bits are 0x2, 0x2 & 0x7 is nonzero, and
        // all twelve views are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {
            int globalTipQuantity = 0;
            double globalTipTotal = 0.0;
            double globalStyleEmployeeTotal = 0.0;
            double globalTotalSalesforce = 0.0;
            int globalStyleQuantity = 0;
            double globalOtherTotal = 0.0;
            double globalTotalAdminExpenses = 0.0;
            int globalOtherQuantity = 0;
            double globalTipEmployeeTotal = 0.0;
            double globalTotal = 0.0;
            double globalStyleTotal = 0.0;
            double globalOtherEmployeeTotal = 0.0;

            // With a null global each amount keeps its default of 0 or 0.0. If a presenter is set,
            // the views then show the presenter's rendering of zero rather than staying blank.
            if (global != null) {
                globalTipQuantity = global.getTipQuantity();
                globalTipTotal = global.getTipTotal();
                globalStyleEmployeeTotal = global.getStyleEmployeeTotal();
                globalTotalSalesforce = global.getTotalSalesforce();
                globalStyleQuantity = global.getStyleQuantity();
                globalOtherTotal = global.getOtherTotal();
                globalTotalAdminExpenses = global.getTotalAdminExpenses();
                globalOtherQuantity = global.getOtherQuantity();
                globalTipEmployeeTotal = global.getTipEmployeeTotal();
                globalTotal = global.getTotal();
                globalStyleTotal = global.getStyleTotal();
                globalOtherEmployeeTotal = global.getOtherEmployeeTotal();
            }

            java.lang.String presenterFormatPriceGlobalTotalSalesforce = null;
            java.lang.String presenterFormatPriceGlobalTotal = null;
            // Without a presenter no string is built, so the ten views that take a string as is
            // get null text; the two total labels still get their prefix.
            if (presenter != null) {
                presenterParseIntGlobalTipQuantity = presenter.parseInt(globalTipQuantity);
                presenterFormatPriceGlobalTipTotal = presenter.formatPrice(globalTipTotal);
                presenterFormatPriceGlobalStyleEmployeeTotal = presenter.formatPrice(globalStyleEmployeeTotal);
                presenterFormatPriceGlobalTotalSalesforce = presenter.formatPrice(globalTotalSalesforce);
                presenterParseIntGlobalStyleQuantity = presenter.parseInt(globalStyleQuantity);
                presenterFormatPriceGlobalOtherTotal = presenter.formatPrice(globalOtherTotal);
                presenterFormatPriceGlobalTotalAdminExpenses = presenter.formatPrice(globalTotalAdminExpenses);
                presenterParseIntGlobalOtherQuantity = presenter.parseInt(globalOtherQuantity);
                presenterFormatPriceGlobalTipEmployeeTotal = presenter.formatPrice(globalTipEmployeeTotal);
                presenterFormatPriceGlobalTotal = presenter.formatPrice(globalTotal);
                presenterFormatPriceGlobalStyleTotal = presenter.formatPrice(globalStyleTotal);
                presenterFormatPriceGlobalOtherEmployeeTotal = presenter.formatPrice(globalOtherEmployeeTotal);
            }

            // Puts the pay string and a space in front of the salesforce total. When no presenter
            // is set, the suffix is the text null, because Java string concatenation renders a
            // null reference that way.
            payCalc = java.lang.String.format(this.globalTotalAmount.getResources().getString(R.string.pay)) + " " + presenterFormatPriceGlobalTotalSalesforce;
            // Same pattern for the earn label, using the overall total instead of the salesforce
            // total.
            payCalcEarna = java.lang.String.format(this.globalTotalAmountSales.getResources().getString(R.string.earn)) + " " + presenterFormatPriceGlobalTotal;
        }

        // Same mask as above, so the strings are pushed only when they were just recomputed;
        // otherwise they would all still be null.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.globalTotalAmount, payCalc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.globalTotalAmountSales, payCalcEarna);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, presenterFormatPriceGlobalTotalAdminExpenses);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterFormatPriceGlobalTipEmployeeTotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterFormatPriceGlobalStyleEmployeeTotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, presenterFormatPriceGlobalOtherEmployeeTotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.otherPriceNumber, presenterFormatPriceGlobalOtherTotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stylePriceNumber, presenterFormatPriceGlobalStyleTotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ttipPriceNumber, presenterFormatPriceGlobalTipTotal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtOtherArticleCount, presenterParseIntGlobalOtherQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtStyleArticleCount, presenterParseIntGlobalStyleQuantity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTipArticleCount, presenterParseIntGlobalTipQuantity);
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
        flag 1 (0x2L): global
        flag 2 (0x4L): null
    flag mapping end*/
}
