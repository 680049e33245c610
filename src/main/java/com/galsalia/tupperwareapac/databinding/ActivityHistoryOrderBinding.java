/*
 * Gives typed access to the activity_history_order layout. Its views are exposed as final fields,
 * including the included toolbar binding and a WorkingRecyclerView. Unlike the other bindings
 * here, it declares no bindable variable and no setter. Any text, images or list content in these
 * views must therefore be set through the fields by whoever holds the binding. Callers get
 * instances from the static inflate and bind overloads, which pass the activity_history_order
 * layout id to ViewDataBinding and return the binding created for it. The overloads without a
 * component fill in DataBindingUtil's default one and delegate to the deprecated overloads.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class ActivityHistoryOrderBinding extends ViewDataBinding {

    /**
     * Holds the included toolbar's own binding rather than a plain view, so the toolbar's bindings
     * run inside this binding's pass.
     */
    @NonNull
    public final DefaultToolbarBinding defaultToolbar;

    @NonNull
    public final LinearLayout footerTotals;

    @NonNull
    public final ImageView orderStatusImg;

    @NonNull
    public final TextView orderStatusLbl;

    @NonNull
    public final TextView orderStatusTxt;

    /**
     * Typed as WorkingRecyclerView, so the view given for this parameter must be that class.
     */
    @NonNull
    public final WorkingRecyclerView orderWorkingRecycler;

    @NonNull
    public final LinearLayout totalAchievementsLinearContainer;

    @NonNull
    public final LinearLayout ttipTotalLinearContainer;

    @NonNull
    public final TextView txtOrderFolio;

    @NonNull
    public final TextView txtTagTotalAchievements;

    @NonNull
    public final TextView txtTagTtipSubtotal;

    @NonNull
    public final TextView txtTotalAchievement;

    @NonNull
    public final TextView txtTotalArticles;

    @NonNull
    public final TextView txtTotalArticlesTag;

    @NonNull
    public final TextView txtTotalOrderCost;

    @NonNull
    public final TextView txtTotalOrderCostTag;

    @NonNull
    public final TextView txtTtipSubtotal;

    /**
     * _localFieldCount is the number of observed local fields the subclass tracks. Each view
     * argument is stored as passed, so a subclass must supply them in this parameter order,
     * already cast to the declared types.
     */
    protected ActivityHistoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DefaultToolbarBinding defaultToolbar
        , LinearLayout footerTotals
        , ImageView orderStatusImg
        , TextView orderStatusLbl
        , TextView orderStatusTxt
        , WorkingRecyclerView orderWorkingRecycler
        , LinearLayout totalAchievementsLinearContainer
        , LinearLayout ttipTotalLinearContainer
        , TextView txtOrderFolio
        , TextView txtTagTotalAchievements
        , TextView txtTagTtipSubtotal
        , TextView txtTotalAchievement
        , TextView txtTotalArticles
        , TextView txtTotalArticlesTag
        , TextView txtTotalOrderCost
        , TextView txtTotalOrderCostTag
        , TextView txtTtipSubtotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultToolbar = defaultToolbar;
        // Marks the toolbar binding as contained in this one, so the toolbar does not schedule
        // rebinds on its own.
        setContainedBinding(this.defaultToolbar);
        this.footerTotals = footerTotals;
        this.orderStatusImg = orderStatusImg;
        this.orderStatusLbl = orderStatusLbl;
        this.orderStatusTxt = orderStatusTxt;
        this.orderWorkingRecycler = orderWorkingRecycler;
        this.totalAchievementsLinearContainer = totalAchievementsLinearContainer;
        this.ttipTotalLinearContainer = ttipTotalLinearContainer;
        this.txtOrderFolio = txtOrderFolio;
        this.txtTagTotalAchievements = txtTagTotalAchievements;
        this.txtTagTtipSubtotal = txtTagTtipSubtotal;
        this.txtTotalAchievement = txtTotalAchievement;
        this.txtTotalArticles = txtTotalArticles;
        this.txtTotalArticlesTag = txtTotalArticlesTag;
        this.txtTotalOrderCost = txtTotalOrderCost;
        this.txtTotalOrderCostTag = txtTotalOrderCostTag;
        this.txtTtipSubtotal = txtTtipSubtotal;
    }
    @NonNull
    public static ActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_history_order into root, attaching it only when attachToRoot is true,
        // and returns the binding created for that layout.
        return (ActivityHistoryOrderBinding)ViewDataBinding.<ActivityHistoryOrderBinding>inflateInternal(inflater, R.layout.activity_history_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the tree comes back detached, and no layout params are
        // resolved against a parent.
        return (ActivityHistoryOrderBinding)ViewDataBinding.<ActivityHistoryOrderBinding>inflateInternal(inflater, R.layout.activity_history_order, null, false, component);
    }
    public static ActivityHistoryOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHistoryOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of inflating one. The view must come from
        // activity_history_order for the binding to match.
        return (ActivityHistoryOrderBinding)bind(component, view, R.layout.activity_history_order);
    }
}
