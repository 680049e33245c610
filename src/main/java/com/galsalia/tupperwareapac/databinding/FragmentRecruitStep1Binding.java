/*
 * Declares the typed binding for fragment_recruit_step1, a layout with one button, exposed as
 * btn1, and no variables. Its static methods either inflate that layout, with or without a parent,
 * or bind to a view already inflated from it. They use DataBindingUtil's default component unless
 * one is passed in.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galsalia.tupperwareapac.R;

/**
 * Binding for the first recruit step: the button that scans the QR code.
 */
public abstract class FragmentRecruitStep1Binding extends ViewDataBinding {
    @NonNull
    public final Button btn1;

    /**
     * The concrete class maps the button and passes it in; the base constructor takes the
     * component, the root and the count of watched fields.
     */
    protected FragmentRecruitStep1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btn1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
    }

    @NonNull
    public static FragmentRecruitStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecruitStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_recruit_step1 and returns its binding, typed
        // as this class.
        return ViewDataBinding.<FragmentRecruitStep1Binding>inflateInternal(inflater, R.layout.fragment_recruit_step1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecruitStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecruitStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRecruitStep1Binding>inflateInternal(inflater, R.layout.fragment_recruit_step1, null, false, bindingComponent);
    }

    public static FragmentRecruitStep1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecruitStep1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Ties an existing view to this layout's binding. The view must come from
        // fragment_recruit_step1 for the cast to hold.
        return (FragmentRecruitStep1Binding)bind(bindingComponent, view, R.layout.fragment_recruit_step1);
    }
}
