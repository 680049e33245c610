/*
 * Defines the typed binding for fragment_recruit. It holds the pager view and the @Bindable
 * presenter field, and the concrete subclass supplies setPresenter. The static inflate methods
 * create a binding by inflating R.layout.fragment_recruit, and the bind methods attach one to a
 * view that is already inflated. Overloads without a component pass DataBindingUtil's default.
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

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.RecruitFragment;
import com.galsalia.tupperwareapac.view.NonSwipeAbleViewPager;

/**
 * Binding for fragment_recruit: the pager of the recruit steps.
 */
public abstract class FragmentRecruitBinding extends ViewDataBinding {
    @NonNull
    public final NonSwipeAbleViewPager recruitViewPager;
    @Bindable
    protected RecruitFragment mPresenter;

    /**
     * _localFieldCount is the number of observables the subclass may watch. The pager is kept in a
     * final public field for callers.
     */
    protected FragmentRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NonSwipeAbleViewPager recruitViewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recruitViewPager = recruitViewPager;
    }

    public abstract void setPresenter(@Nullable RecruitFragment presenter);

    @Nullable
    public RecruitFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRecruitBinding>inflateInternal(inflater, R.layout.fragment_recruit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecruitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the layout parameters written in the XML for the root are
        // not applied.
        return ViewDataBinding.<FragmentRecruitBinding>inflateInternal(inflater, R.layout.fragment_recruit, null, false, bindingComponent);
    }

    public static FragmentRecruitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecruitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for fragment_recruit tied to this view. The cast assumes the view
        // was inflated from that layout.
        return (FragmentRecruitBinding)bind(bindingComponent, view, R.layout.fragment_recruit);
    }
}
