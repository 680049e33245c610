/*
 * Binds a DashboardMXRevenuePOJO to the dashboard layout: currency texts, progress bars and two
 * rows of three badge images. setData registers the object, sets dirty bit 0x1 and asks for a
 * rebind, and invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under a
 * lock, reads every getter once, then formats values and picks drawables before writing them into
 * the views. Bit 0x2 also applies custom fonts, so fonts are set only on a full invalidation and
 * not on each data change. The views are taken once in the constructor from an index-ordered array
 * and stay fixed for the life of the binding.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.galsalia.tupperwareapac.R;

public class FragmentDashboardMxBindingImpl extends FragmentDashboardMxBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to fixed slots 27 to 37 of the bindings array, for views found by id that
     * the expressions never write to; slots 0 to 26 hold the views the constructor reads as bound
     * views, and all 38 fit the array size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblTitle, 27);
        sViewsWithIds.put(R.id.layout_progress_container, 28);
        sViewsWithIds.put(R.id.mgv_target_indicator, 29);
        sViewsWithIds.put(R.id.view_week, 30);
        sViewsWithIds.put(R.id.mvg_target_week_sales, 31);
        sViewsWithIds.put(R.id.view_week_amount, 32);
        sViewsWithIds.put(R.id.mvg_target_week_amount, 33);
        sViewsWithIds.put(R.id.view_fragment_tip, 34);
        sViewsWithIds.put(R.id.mvg_target_tip_1, 35);
        sViewsWithIds.put(R.id.view_tupper_amount, 36);
        sViewsWithIds.put(R.id.mvg_target_tip_amount, 37);
    }
    /**
     * Bound views that only this class uses; each comes from a fixed slot of the bindings array,
     * and a wrong slot gives a ClassCastException or binds the wrong view.
     */
    @NonNull
    private final android.widget.LinearLayout rootContainer;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView gananciaSemanaView;
    @NonNull
    private final android.widget.ProgressBar gananciaSemanaProgress;
    @NonNull
    private final android.widget.TextView ventaSemanaLabelView;
    @NonNull
    private final android.widget.TextView tipHeaderView;
    @NonNull
    private final android.widget.TextView tipValueView;
    @NonNull
    private final android.widget.TextView ventaTipView;
    @NonNull
    private final android.widget.TextView subtitleView;
    @NonNull
    private final android.widget.TextView tipAmountView;
    @NonNull
    private final android.widget.TextView gananciaTipView;
    @NonNull
    private final android.widget.ProgressBar gananciaTipProgress;
    @NonNull
    private final android.widget.TextView tipFooterView;
    @NonNull
    private final android.widget.ProgressBar gananciaProgress;
    @NonNull
    private final android.widget.TextView percentLabelView;
    @NonNull
    private final android.widget.TextView weekLabelView;

    /**
     * mapBindings walks the inflated tree under root and fills a 38-entry array, using
     * sViewsWithIds for the id-only views, before the private constructor reads it.
     */
    public FragmentDashboardMxBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable slots, matching the single slot 0 used by
     * updateRegistration in setData; each cast must agree with the view type found at that slot.
     */
    private FragmentDashboardMxBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (ImageView) bindings[29]
            , (ImageView) bindings[35]
            , (ImageView) bindings[37]
            , (ImageView) bindings[33]
            , (ImageView) bindings[31]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[19]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[32]
            );
        // Each located view has its tag cleared, so these views and those passed to the parent
        // below all end up with a null tag.
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.gananciaSemanaView = (android.widget.TextView) bindings[10];
        this.gananciaSemanaView.setTag(null);
        this.gananciaSemanaProgress = (android.widget.ProgressBar) bindings[11];
        this.gananciaSemanaProgress.setTag(null);
        this.ventaSemanaLabelView = (android.widget.TextView) bindings[12];
        this.ventaSemanaLabelView.setTag(null);
        this.tipHeaderView = (android.widget.TextView) bindings[16];
        this.tipHeaderView.setTag(null);
        this.tipValueView = (android.widget.TextView) bindings[17];
        this.tipValueView.setTag(null);
        this.ventaTipView = (android.widget.TextView) bindings[18];
        this.ventaTipView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.tipAmountView = (android.widget.TextView) bindings[20];
        this.tipAmountView.setTag(null);
        this.gananciaTipView = (android.widget.TextView) bindings[21];
        this.gananciaTipView.setTag(null);
        this.gananciaTipProgress = (android.widget.ProgressBar) bindings[22];
        this.gananciaTipProgress.setTag(null);
        this.tipFooterView = (android.widget.TextView) bindings[23];
        this.tipFooterView.setTag(null);
        this.gananciaProgress = (android.widget.ProgressBar) bindings[4];
        this.gananciaProgress.setTag(null);
        this.percentLabelView = (android.widget.TextView) bindings[5];
        this.percentLabelView.setTag(null);
        this.weekLabelView = (android.widget.TextView) bindings[9];
        this.weekLabelView.setTag(null);
        // Views held by the parent class that the expressions also touch get the same tag
        // clearing.
        this.progressEntryGraph.setTag(null);
        this.progressEntryGraph2.setTag(null);
        this.rbTt1.setTag(null);
        this.rbTt2.setTag(null);
        this.rbTt3.setTag(null);
        this.rbWeek1.setTag(null);
        this.rbWeek2.setTag(null);
        this.rbWeek3.setTag(null);
        this.txtEntryGraphName.setTag(null);
        this.txtEntryGraphTotal.setTag(null);
        this.txtEntryValue.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2, so the first executeBindings applies fonts
        // and, since 0x2 also passes the 0x3 mask, writes data too; the data is null if setData
        // has not run yet.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, dropping a pending 0x1; nothing is lost because the data
     * block below runs on either bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; only executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted and is cast to DashboardMXRevenuePOJO, so a value of another type
     * throws ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.galsalia.tupperwareapac.model.DashboardMXRevenuePOJO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration comes first so that slot 0 watches the new object and not the old one,
     * then the field is stored and bit 0x1 set before listeners of property 1 are told and a
     * rebind is asked for; null is accepted and is bound as empty data.
     */
    @Override
    public void setData(@Nullable com.galsalia.tupperwareapac.model.DashboardMXRevenuePOJO Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot, filled by setData; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.galsalia.tupperwareapac.model.DashboardMXRevenuePOJO) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 sets bit 0x1 and returns true; any other field id returns false and
     * schedules no rebind.
     */
    private boolean onChangeData(com.galsalia.tupperwareapac.model.DashboardMXRevenuePOJO Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs while the
        // views are written sets a fresh bit and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets bound when data is null: the Float locals stay null and the
        // ints stay 0.
        java.lang.Float dataGananciaSemana = null;
        int dataPorcentajeGananciaSemana = 0;
        android.graphics.drawable.Drawable rbTt1AndroidDrawableFrb1RbTt1AndroidDrawableFrb4 = null;
        com.galsalia.tupperwareapac.model.DashboardMXRevenuePOJO data = mData;
        java.lang.String dataVentaTipJavaLangStringDollarPlusString = null;
        java.lang.Float dataGananciaTip = null;
        int dataPorcentajeGananciaTip = 0;
        java.lang.String dataGananciaTipJavaLangStringDollarPlusString = null;
        java.lang.String dataVentaSemanaDollarStringString = null;
        java.lang.String dataVentaTipJavaLangStringDollarPlus = null;
        int dataPorcentajeVentaTip = 0;
        java.lang.Float dataVentaTip = null;
        android.graphics.drawable.Drawable rbTt3AndroidDrawableFrb3RbTt3AndroidDrawableFrb4 = null;
        int dataPorcentajeGanancia = 0;
        android.graphics.drawable.Drawable rbTt2AndroidDrawableFrb2RbTt2AndroidDrawableFrb4 = null;
        android.graphics.drawable.Drawable rbWeek3AndroidDrawableFrb3RbWeek3AndroidDrawableFrb4 = null;
        android.graphics.drawable.Drawable rbWeek2AndroidDrawableFrb2RbWeek2AndroidDrawableFrb4 = null;
        int dataNumFiestasTip = 0;
        android.graphics.drawable.Drawable rbWeek1AndroidDrawableFrb1RbWeek1AndroidDrawableFrb4 = null;
        int dataPorcentajeVentaSemana = 0;
        java.lang.String dataGananciaTipJavaLangStringDollar = null;
        int dataNumFiestasSemana = 0;
        java.lang.String dataGananciaSemanaJavaLangStringDollarPlusString = null;
        java.lang.Float dataGananciaAnual = null;
        java.lang.String dataVentaSemanaDollarString = null;
        boolean dataNumFiestasTip2 = false;
        boolean dataNumFiestasTip1 = false;
        java.lang.String dataGananciaAnualDollarStringString = null;
        boolean dataNumFiestasSemana2 = false;
        java.lang.String dataGananciaAnualDollarString = null;
        boolean dataNumFiestasSemana1 = false;
        java.lang.Float dataVentaSemana = null;
        boolean dataNumFiestasTip3 = false;
        boolean dataNumFiestasSemana3 = false;

        // Runs on bit 0x1 (new data) or 0x2 (full invalidation), so the text and image values are
        // always computed before the writes below that test the same mask.
        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the getters are skipped. Each "$" + null concatenation gives
                // "$null", every progress value is 0, and both counts are 0, so all six badges get
                // frb_4.
                if (data != null) {
                    // read data.porcentajeGananciaSemana
                    dataPorcentajeGananciaSemana = data.getPorcentajeGananciaSemana();
                    // read data.ventaTip
                    dataVentaTip = data.getVentaTip();
                    // read data.gananciaTip
                    dataGananciaTip = data.getGananciaTip();
                    // read data.porcentajeGananciaTip
                    dataPorcentajeGananciaTip = data.getPorcentajeGananciaTip();
                    // read data.porcentajeVentaTip
                    dataPorcentajeVentaTip = data.getPorcentajeVentaTip();
                    // read data.gananciaSemana
                    dataGananciaSemana = data.getGananciaSemana();
                    // read data.dataNumFiestasSemana
                    dataNumFiestasSemana = data.getDataNumFiestasSemana();
                    // read data.porcentajeGanancia
                    dataPorcentajeGanancia = data.getPorcentajeGanancia();
                    // read data.ventaSemana
                    dataVentaSemana = data.getVentaSemana();
                    // read data.gananciaAnual
                    dataGananciaAnual = data.getGananciaAnual();
                    // read data.numFiestasTip
                    dataNumFiestasTip = data.getNum_fiestasTip();
                    // read data.porcentajeVentaSemana
                    dataPorcentajeVentaSemana = data.getPorcentajeVentaSemana();
                }


                // read ("$") + (data.ventaTip)
                dataVentaTipJavaLangStringDollarPlus = ("$") + (dataVentaTip);
                // read ("$") + (data.gananciaTip)
                dataGananciaTipJavaLangStringDollar = ("$") + (dataGananciaTip);
                // read ("$") + (data.gananciaSemana)
                dataGananciaSemanaJavaLangStringDollarPlusString = ("$") + (dataGananciaSemana);
                // read data.dataNumFiestasSemana >= 3
                dataNumFiestasSemana3 = (dataNumFiestasSemana) >= (3);
                // read data.dataNumFiestasSemana >= 2
                dataNumFiestasSemana2 = (dataNumFiestasSemana) >= (2);
                // read data.dataNumFiestasSemana >= 1
                dataNumFiestasSemana1 = (dataNumFiestasSemana) >= (1);
                // read ("$") + (data.ventaSemana)
                dataVentaSemanaDollarString = ("$") + (dataVentaSemana);
                // read ("$") + (data.gananciaAnual)
                dataGananciaAnualDollarString = ("$") + (dataGananciaAnual);
                // read data.numFiestasTip >= 2
                dataNumFiestasTip2 = (dataNumFiestasTip) >= (2);
                // read data.numFiestasTip >= 1
                dataNumFiestasTip1 = (dataNumFiestasTip) >= (1);
                // read data.numFiestasTip >= 3
                dataNumFiestasTip3 = (dataNumFiestasTip) >= (3);
            // Each of the six threshold tests sets one of a pair of bits in the local copy:
            // 0x4/0x8 for the week count at 3, 0x10/0x20 at 2, 0x100/0x200 at 1, and 0x40/0x80,
            // 0x400/0x800, 0x1000/0x2000 for the tip count at 3, 2 and 1. mDirtyFlags itself is
            // not touched here.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataNumFiestasSemana3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataNumFiestasSemana2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataNumFiestasSemana1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataNumFiestasTip2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataNumFiestasTip1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataNumFiestasTip3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // "$" + Float uses Float.toString, so 1234.5f becomes "$1234.5", 1000f becomes
                // "$1000.0" and 1.0E7f becomes "$1.0E7", with no grouping or fixed decimals;
                // String.valueOf passes the built String through unchanged.
                dataVentaTipJavaLangStringDollarPlusString = String.valueOf(dataVentaTipJavaLangStringDollarPlus);
                dataGananciaTipJavaLangStringDollarPlusString = String.valueOf(dataGananciaTipJavaLangStringDollar);
                dataGananciaSemanaJavaLangStringDollarPlusString = String.valueOf(dataGananciaSemanaJavaLangStringDollarPlusString);
            // read data.dataNumFiestasSemana >= 3 ? @drawable/frb_3 : @drawable/frb_4
            rbWeek3AndroidDrawableFrb3RbWeek3AndroidDrawableFrb4 = dataNumFiestasSemana3 ? getDrawableFromResource(this.rbWeek3, R.drawable.frb_3) : getDrawableFromResource(this.rbWeek3, R.drawable.frb_4);
            // read data.dataNumFiestasSemana >= 2 ? @drawable/frb_2 : @drawable/frb_4
            rbWeek2AndroidDrawableFrb2RbWeek2AndroidDrawableFrb4 = dataNumFiestasSemana2 ? getDrawableFromResource(this.rbWeek2, R.drawable.frb_2) : getDrawableFromResource(this.rbWeek2, R.drawable.frb_4);
            // read data.dataNumFiestasSemana >= 1 ? @drawable/frb_1 : @drawable/frb_4
            rbWeek1AndroidDrawableFrb1RbWeek1AndroidDrawableFrb4 = dataNumFiestasSemana1 ? getDrawableFromResource(this.rbWeek1, R.drawable.frb_1) : getDrawableFromResource(this.rbWeek1, R.drawable.frb_4);
            // ventaSemana and gananciaAnual get the same plain "$" prefix formatting as the values
            // above.
            dataVentaSemanaDollarStringString = String.valueOf(dataVentaSemanaDollarString);
            dataGananciaAnualDollarStringString = String.valueOf(dataGananciaAnualDollarString);
            // read data.numFiestasTip >= 2 ? @drawable/frb_2 : @drawable/frb_4
            rbTt2AndroidDrawableFrb2RbTt2AndroidDrawableFrb4 = dataNumFiestasTip2 ? getDrawableFromResource(this.rbTt2, R.drawable.frb_2) : getDrawableFromResource(this.rbTt2, R.drawable.frb_4);
            // read data.numFiestasTip >= 1 ? @drawable/frb_1 : @drawable/frb_4
            rbTt1AndroidDrawableFrb1RbTt1AndroidDrawableFrb4 = dataNumFiestasTip1 ? getDrawableFromResource(this.rbTt1, R.drawable.frb_1) : getDrawableFromResource(this.rbTt1, R.drawable.frb_4);
            // read data.numFiestasTip >= 3 ? @drawable/frb_3 : @drawable/frb_4
            rbTt3AndroidDrawableFrb3RbTt3AndroidDrawableFrb4 = dataNumFiestasTip3 ? getDrawableFromResource(this.rbTt3, R.drawable.frb_3) : getDrawableFromResource(this.rbTt3, R.drawable.frb_4);
        }
        // Only bit 0x2 from invalidateAll, which the constructor also calls, applies fonts;
        // setData alone never reapplies them.
        if ((dirtyFlags & 0x2L) != 0) {
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.titleView, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.gananciaSemanaView, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.ventaSemanaLabelView, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.tipHeaderView, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.tipValueView, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.ventaTipView, "normal");
            // The subtitle view is the only one given "medium"; every other view listed gets
            // "normal".
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.subtitleView, "medium");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.tipAmountView, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.gananciaTipView, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.tipFooterView, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.percentLabelView, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.weekLabelView, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtEntryGraphName, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtEntryGraphTotal, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.txtEntryValue, "normal");
        }
        // gananciaSemanaView, ventaTipView, gananciaTipView, txtEntryGraphTotal and txtEntryValue
        // are the only text views that get values; the other text views receive only a font above.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.gananciaSemanaView, dataGananciaSemanaJavaLangStringDollarPlusString);
            // Percentages are passed through unchanged, and ProgressBar clamps anything outside
            // its 0-to-max range.
            this.gananciaSemanaProgress.setProgress(dataPorcentajeGananciaSemana);
            TextViewBindingAdapter.setText(this.ventaTipView, dataVentaTipJavaLangStringDollarPlusString);
            TextViewBindingAdapter.setText(this.gananciaTipView, dataGananciaTipJavaLangStringDollarPlusString);
            this.gananciaTipProgress.setProgress(dataPorcentajeGananciaTip);
            this.gananciaProgress.setProgress(dataPorcentajeGanancia);
            // The two entry graphs show porcentajeVentaSemana and porcentajeVentaTip, while the
            // other bars show the ganancia percentages.
            this.progressEntryGraph.setProgress(dataPorcentajeVentaSemana);
            this.progressEntryGraph2.setProgress(dataPorcentajeVentaTip);
            // Each row fills from left to right by count. For example, numFiestasTip = 2 gives
            // rbTt1 frb_1, rbTt2 frb_2 and rbTt3 frb_4; 0 or less leaves all three on frb_4, and
            // any count above 3 looks the same as 3.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rbTt1, rbTt1AndroidDrawableFrb1RbTt1AndroidDrawableFrb4);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rbTt2, rbTt2AndroidDrawableFrb2RbTt2AndroidDrawableFrb4);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rbTt3, rbTt3AndroidDrawableFrb3RbTt3AndroidDrawableFrb4);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rbWeek1, rbWeek1AndroidDrawableFrb1RbWeek1AndroidDrawableFrb4);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rbWeek2, rbWeek2AndroidDrawableFrb2RbWeek2AndroidDrawableFrb4);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rbWeek3, rbWeek3AndroidDrawableFrb3RbWeek3AndroidDrawableFrb4);
            // ventaSemana goes to txtEntryGraphTotal and gananciaAnual to txtEntryValue.
            TextViewBindingAdapter.setText(this.txtEntryGraphTotal, dataVentaSemanaDollarStringString);
            TextViewBindingAdapter.setText(this.txtEntryValue, dataGananciaAnualDollarStringString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
