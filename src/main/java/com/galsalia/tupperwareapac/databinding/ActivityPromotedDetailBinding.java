/*
 * Holds typed references to the views of the activity_promoted_detail layout, so callers read
 * fields instead of looking views up by id. The static inflate methods build the view tree from
 * that layout through ViewDataBinding.inflateInternal, and bind wraps a tree that already exists.
 * Both return an instance of a concrete subclass, because this class is abstract and its
 * constructor only stores the views it is handed. The fields describe four sales graphs: personal
 * and total sales, each for the current and the last month. Every graph has a container, a
 * progress bar, an indicator image and name, target and total texts. No bindable variable is
 * declared here, so the class only exposes views.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public abstract class ActivityPromotedDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * The four containers wrap one graph each. Their names pair a sales kind (personal or total)
     * with a month (current or last), and the same pairing runs through the indicator, progress
     * bar and text fields below. Keep it consistent when adding a graph.
     */
    @NonNull
    public final FrameLayout layoutPersonalSalesCurrentMonthProgressContainer;

    @NonNull
    public final FrameLayout layoutPersonalSalesLastMonthProgressContainer;

    @NonNull
    public final FrameLayout layoutTotalSalesCurrentMonthProgressContainer;

    @NonNull
    public final FrameLayout layoutTotalSalesLastMonthProgressContainer;

    @NonNull
    public final ImageView mgvPromotionState;

    /**
     * The indicator images follow the same four-way pairing as the containers, one per graph.
     */
    @NonNull
    public final ImageView mgvTargetPersonalSalesCurrentMonthIndicator;

    @NonNull
    public final ImageView mgvTargetPersonalSalesLastMonthIndicator;

    @NonNull
    public final ImageView mgvTargetTotalSalesCurrentMonthIndicator;

    @NonNull
    public final ImageView mgvTargetTotalSalesLastMonthIndicator;

    /**
     * One progress bar per graph, named with the same sales kind and month as its container.
     */
    @NonNull
    public final ProgressBar progressPersonalSalesCurrentMonthGraph;

    @NonNull
    public final ProgressBar progressPersonalSalesLastMonthGraph;

    @NonNull
    public final ProgressBar progressTotalSalesCurrentMonthGraph;

    @NonNull
    public final ProgressBar progressTotalSalesLastMonthGraph;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Each graph has three texts, suffixed Name, Target and Total. The personal and total groups
     * also have one header text each.
     */
    @NonNull
    public final TextView txtPersonalSalesCurrentMonthGraphName;

    @NonNull
    public final TextView txtPersonalSalesCurrentMonthGraphTarget;

    @NonNull
    public final TextView txtPersonalSalesCurrentMonthGraphTotal;

    @NonNull
    public final TextView txtPersonalSalesHeader;

    @NonNull
    public final TextView txtPersonalSalesLastMonthGraphName;

    @NonNull
    public final TextView txtPersonalSalesLastMonthGraphTarget;

    @NonNull
    public final TextView txtPersonalSalesLastMonthGraphTotal;

    /**
     * The three txtPromoted texts and mgvPromotionState are not tied to any graph; they belong to
     * the promoted item as a whole.
     */
    @NonNull
    public final TextView txtPromotedOwner;

    @NonNull
    public final TextView txtPromotedWeek;

    @NonNull
    public final TextView txtPromotedWeekTag;

    @NonNull
    public final TextView txtTotalSalesCurrentMonthGraphName;

    @NonNull
    public final TextView txtTotalSalesCurrentMonthGraphTarget;

    @NonNull
    public final TextView txtTotalSalesCurrentMonthGraphTotal;

    @NonNull
    public final TextView txtTotalSalesHeader;

    @NonNull
    public final TextView txtTotalSalesLastMonthGraphName;

    @NonNull
    public final TextView txtTotalSalesLastMonthGraphTarget;

    @NonNull
    public final TextView txtTotalSalesLastMonthGraphTotal;

    /**
     * Parameters arrive in the same order as the fields are declared, which is alphabetical by
     * field name. Many of them share a type (four FrameLayouts, five ImageViews, fifteen
     * TextViews), so a swapped argument still compiles and silently puts a view behind the wrong
     * field.
     */
    protected ActivityPromotedDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout, FrameLayout layoutPersonalSalesCurrentMonthProgressContainer, FrameLayout layoutPersonalSalesLastMonthProgressContainer,
            FrameLayout layoutTotalSalesCurrentMonthProgressContainer, FrameLayout layoutTotalSalesLastMonthProgressContainer,
            ImageView mgvPromotionState, ImageView mgvTargetPersonalSalesCurrentMonthIndicator, ImageView mgvTargetPersonalSalesLastMonthIndicator,
            ImageView mgvTargetTotalSalesCurrentMonthIndicator, ImageView mgvTargetTotalSalesLastMonthIndicator, ProgressBar progressPersonalSalesCurrentMonthGraph,
            ProgressBar progressPersonalSalesLastMonthGraph, ProgressBar progressTotalSalesCurrentMonthGraph, ProgressBar progressTotalSalesLastMonthGraph,
            Toolbar toolbar, TextView txtPersonalSalesCurrentMonthGraphName, TextView txtPersonalSalesCurrentMonthGraphTarget,
            TextView txtPersonalSalesCurrentMonthGraphTotal, TextView txtPersonalSalesHeader, TextView txtPersonalSalesLastMonthGraphName,
            TextView txtPersonalSalesLastMonthGraphTarget, TextView txtPersonalSalesLastMonthGraphTotal, TextView txtPromotedOwner,
            TextView txtPromotedWeek, TextView txtPromotedWeekTag, TextView txtTotalSalesCurrentMonthGraphName,
            TextView txtTotalSalesCurrentMonthGraphTarget, TextView txtTotalSalesCurrentMonthGraphTotal, TextView txtTotalSalesHeader,
            TextView txtTotalSalesLastMonthGraphName, TextView txtTotalSalesLastMonthGraphTarget, TextView txtTotalSalesLastMonthGraphTotal) {
        // The base class needs the local field count to size its tracking of observable fields.
        // The views are stored only after super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.layoutPersonalSalesCurrentMonthProgressContainer = layoutPersonalSalesCurrentMonthProgressContainer;
        this.layoutPersonalSalesLastMonthProgressContainer = layoutPersonalSalesLastMonthProgressContainer;
        this.layoutTotalSalesCurrentMonthProgressContainer = layoutTotalSalesCurrentMonthProgressContainer;
        this.layoutTotalSalesLastMonthProgressContainer = layoutTotalSalesLastMonthProgressContainer;
        this.mgvPromotionState = mgvPromotionState;
        this.mgvTargetPersonalSalesCurrentMonthIndicator = mgvTargetPersonalSalesCurrentMonthIndicator;
        this.mgvTargetPersonalSalesLastMonthIndicator = mgvTargetPersonalSalesLastMonthIndicator;
        this.mgvTargetTotalSalesCurrentMonthIndicator = mgvTargetTotalSalesCurrentMonthIndicator;
        this.mgvTargetTotalSalesLastMonthIndicator = mgvTargetTotalSalesLastMonthIndicator;
        this.progressPersonalSalesCurrentMonthGraph = progressPersonalSalesCurrentMonthGraph;
        this.progressPersonalSalesLastMonthGraph = progressPersonalSalesLastMonthGraph;
        this.progressTotalSalesCurrentMonthGraph = progressTotalSalesCurrentMonthGraph;
        this.progressTotalSalesLastMonthGraph = progressTotalSalesLastMonthGraph;
        this.toolbar = toolbar;
        this.txtPersonalSalesCurrentMonthGraphName = txtPersonalSalesCurrentMonthGraphName;
        this.txtPersonalSalesCurrentMonthGraphTarget = txtPersonalSalesCurrentMonthGraphTarget;
        this.txtPersonalSalesCurrentMonthGraphTotal = txtPersonalSalesCurrentMonthGraphTotal;
        this.txtPersonalSalesHeader = txtPersonalSalesHeader;
        this.txtPersonalSalesLastMonthGraphName = txtPersonalSalesLastMonthGraphName;
        this.txtPersonalSalesLastMonthGraphTarget = txtPersonalSalesLastMonthGraphTarget;
        this.txtPersonalSalesLastMonthGraphTotal = txtPersonalSalesLastMonthGraphTotal;
        this.txtPromotedOwner = txtPromotedOwner;
        this.txtPromotedWeek = txtPromotedWeek;
        this.txtPromotedWeekTag = txtPromotedWeekTag;
        this.txtTotalSalesCurrentMonthGraphName = txtTotalSalesCurrentMonthGraphName;
        this.txtTotalSalesCurrentMonthGraphTarget = txtTotalSalesCurrentMonthGraphTarget;
        this.txtTotalSalesCurrentMonthGraphTotal = txtTotalSalesCurrentMonthGraphTotal;
        this.txtTotalSalesHeader = txtTotalSalesHeader;
        this.txtTotalSalesLastMonthGraphName = txtTotalSalesLastMonthGraphName;
        this.txtTotalSalesLastMonthGraphTarget = txtTotalSalesLastMonthGraphTarget;
        this.txtTotalSalesLastMonthGraphTotal = txtTotalSalesLastMonthGraphTotal;
    }

    /**
     * Uses the default component registered with DataBindingUtil. With attachToRoot true, the
     * inflated tree is added to root.
     */
    @NonNull
    public static ActivityPromotedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The other inflate overloads end here or in the two-argument variant. Both pass
     * R.layout.activity_promoted_detail, so changing the layout file name means changing it here.
     */
    @Deprecated
    @NonNull
    public static ActivityPromotedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityPromotedDetailBinding>inflateInternal(inflater, R.layout.activity_promoted_detail, root, attachToRoot, component);
    }

    /**
     * Passes a null root and attachToRoot false, so the tree is not added to any parent. Its root
     * view's layout parameters are also not resolved against one.
     */
    @NonNull
    public static ActivityPromotedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same layout id as the other overloads. Only the component argument differs from the
     * one-argument form.
     */
    @Deprecated
    @NonNull
    public static ActivityPromotedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPromotedDetailBinding>inflateInternal(inflater, R.layout.activity_promoted_detail, null, false, component);
    }

    /**
     * The view must come from activity_promoted_detail. The library uses the layout id below to
     * choose the matching concrete binding class.
     */
    public static ActivityPromotedDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPromotedDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is required because the base bind returns a plain ViewDataBinding.
        return (ActivityPromotedDetailBinding)bind(component, view, R.layout.activity_promoted_detail);
    }
}
