/*
 * Holds six view references for the all-weeks detail layout: two arrow images, three labels and a
 * RecyclerView. It declares no bindable variables. The inflate and bind methods load or attach
 * R.layout.fragment_all_weeks_detail, and the shorter overloads pass DataBindingUtil's default
 * component to the longer ones.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class FragmentAllWeeksDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView allPeriodTxt;
    @NonNull
    public final RecyclerView allWeeksRecycler;
    @NonNull
    public final ImageView backTipArrow;
    @NonNull
    public final ImageView nextTipArrow;
    @NonNull
    public final TextView periodNumberTxt;
    @NonNull
    public final TextView weekPeriodTxt;

    /**
     * Stores the views the subclass found in final fields, so they stay fixed for the binding's
     * life; _localFieldCount goes straight to the superclass.
     */
    protected FragmentAllWeeksDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allPeriodTxt, RecyclerView allWeeksRecycler, ImageView backTipArrow, ImageView nextTipArrow, TextView periodNumberTxt, TextView weekPeriodTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allPeriodTxt = allPeriodTxt;
        this.allWeeksRecycler = allWeeksRecycler;
        this.backTipArrow = backTipArrow;
        this.nextTipArrow = nextTipArrow;
        this.periodNumberTxt = periodNumberTxt;
        this.weekPeriodTxt = weekPeriodTxt;
    }

    @NonNull
    public static FragmentAllWeeksDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAllWeeksDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllWeeksDetailBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.fragment_all_weeks_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAllWeeksDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAllWeeksDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return ViewDataBinding.<FragmentAllWeeksDetailBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.fragment_all_weeks_detail, null, false, component);
    }
    public static FragmentAllWeeksDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAllWeeksDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, which holds only for a view tree inflated from this
        // layout.
        return (FragmentAllWeeksDetailBinding)bind(component, view, com.galsalia.tupperwareapac.R.layout.fragment_all_weeks_detail);
    }
}
