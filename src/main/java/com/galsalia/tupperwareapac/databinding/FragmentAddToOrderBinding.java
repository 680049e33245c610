/*
 * Declares the view references and the presenter variable for the add-to-order layout, and leaves
 * setPresenter to a subclass. All of the static inflate and bind methods use
 * R.layout.fragment_add_to_order. The shorter overloads pass DataBindingUtil's default component
 * on to the longer ones, which hand off to ViewDataBinding's inflateInternal or bind.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.fragment.AddToOrderFragment;
import com.galsalia.tupperwareapac.ui.TupperTabLayout;
import com.galsalia.tupperwareapac.view.NonSwipeAbleViewPager;

public abstract class FragmentAddToOrderBinding extends ViewDataBinding {
    @NonNull
    public final Button button2;
    @NonNull
    public final LinearLayout footerSendAndSales;
    @NonNull
    public final LinearLayout layoutOrderActions;
    @NonNull
    public final TupperTabLayout tabLayout;
    @NonNull
    public final TextView txtOrderHeader;
    @NonNull
    public final TextView txtTagTotalArticles;
    @NonNull
    public final TextView txtTagTotalOrderCost;
    @NonNull
    public final TextView txtTagTotalOrderPoints;
    @NonNull
    public final TextView txtTotalAchievement;
    @NonNull
    public final TextView txtTotalArticles;
    @NonNull
    public final TextView txtTotalOrderCost;
    @NonNull
    public final NonSwipeAbleViewPager viewpager;
    /**
     * Marked bindable so property-change listeners can follow it. The subclass assigns it in
     * setPresenter, and getPresenter only reads it back.
     */
    @Bindable
    protected AddToOrderFragment mPresenter;

    /**
     * Receives the views the subclass already located and stores them in final fields, so the view
     * references stay fixed for the life of the binding. _localFieldCount goes straight to the
     * superclass.
     */
    protected FragmentAddToOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button2, LinearLayout footerSendAndSales, LinearLayout layoutOrderActions, TupperTabLayout tabLayout, TextView txtOrderHeader, TextView txtTagTotalArticles, TextView txtTagTotalOrderCost, TextView txtTagTotalOrderPoints, TextView txtTotalAchievement, TextView txtTotalArticles, TextView txtTotalOrderCost, NonSwipeAbleViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button2 = button2;
        this.footerSendAndSales = footerSendAndSales;
        this.layoutOrderActions = layoutOrderActions;
        this.tabLayout = tabLayout;
        this.txtOrderHeader = txtOrderHeader;
        this.txtTagTotalArticles = txtTagTotalArticles;
        this.txtTagTotalOrderCost = txtTagTotalOrderCost;
        this.txtTagTotalOrderPoints = txtTagTotalOrderPoints;
        this.txtTotalAchievement = txtTotalAchievement;
        this.txtTotalArticles = txtTotalArticles;
        this.txtTotalOrderCost = txtTotalOrderCost;
        this.viewpager = viewpager;
    }

    /**
     * In FragmentAddToOrderBindingImpl this stores the presenter, marks it dirty and requests a
     * rebind; null is accepted.
     */
    public abstract void setPresenter(@Nullable AddToOrderFragment presenter);

    @Nullable
    public AddToOrderFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentAddToOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. attachToRoot decides, as with
        // LayoutInflater, whether the inflated tree is added to root or root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAddToOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddToOrderBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.fragment_add_to_order, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddToOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAddToOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root view's layout parameters are not
        // resolved against any parent.
        return ViewDataBinding.<FragmentAddToOrderBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.fragment_add_to_order, null, false, component);
    }
    public static FragmentAddToOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddToOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that was already inflated. The result is cast to this type, which
        // holds only for views of this layout.
        return (FragmentAddToOrderBinding)bind(component, view, com.galsalia.tupperwareapac.R.layout.fragment_add_to_order);
    }
}
