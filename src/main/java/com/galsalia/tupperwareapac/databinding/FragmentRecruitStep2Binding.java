/*
 * Declares the typed binding for fragment_recruit_step2. It exposes a button and a text view and
 * carries two @Bindable variables, a Recruit and a RecruitFragmentStep2 presenter. Subclasses
 * implement the two setters, and the getters return whatever was last stored, which is null until
 * set. The static inflate and bind methods build the binding from the layout or from a view
 * already inflated from it, using DataBindingUtil's component by default.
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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep2;

/**
 * Binding for the second recruit step: the data read from the QR code and the next
 * button.
 */
public abstract class FragmentRecruitStep2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnStep2;
    @NonNull
    public final TextView txtCodeId;
    /**
     * The recruit is kept here so the subclass can read it during its pass and watch it for
     * changes.
     */
    @Bindable
    protected Recruit mRecruit;
    @Bindable
    protected RecruitFragmentStep2 mPresenter;

    /**
     * The two views arrive as button then text, in the same order as the fields.
     */
    protected FragmentRecruitStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnStep2
        , TextView txtCodeId
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStep2 = btnStep2;
        this.txtCodeId = txtCodeId;
    }

    public abstract void setRecruit(@Nullable Recruit recruit);

    @Nullable
    public Recruit getRecruit() {
        return mRecruit;
    }

    public abstract void setPresenter(@Nullable RecruitFragmentStep2 presenter);

    @Nullable
    public RecruitFragmentStep2 getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentRecruitStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecruitStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only lends
        // its layout parameters.
        return ViewDataBinding.<FragmentRecruitStep2Binding>inflateInternal(inflater, R.layout.fragment_recruit_step2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRecruitStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecruitStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the inflated root comes back detached, and its XML layout parameters
        // are not applied.
        return ViewDataBinding.<FragmentRecruitStep2Binding>inflateInternal(inflater, R.layout.fragment_recruit_step2, null, false, bindingComponent);
    }

    public static FragmentRecruitStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecruitStep2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_recruit_step2.
        return (FragmentRecruitStep2Binding)bind(bindingComponent, view, R.layout.fragment_recruit_step2);
    }
}
