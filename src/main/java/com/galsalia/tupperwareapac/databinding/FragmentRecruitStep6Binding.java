/*
 * Declares the view fields and the two bindable variables of the last recruit step, plus the
 * static ways to get an instance. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the fragment_recruit_step6 layout id. The bind methods wrap a view that already exists. A
 * subclass fills the fields through the constructor and implements both abstract setters, which
 * must assign mRecruit and mPresenter for the getters to see them.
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
import com.airbnb.lottie.LottieAnimationView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep6;

/**
 * Binding for the last recruit step: the recruit name, the upload animation and legends,
 * and the button to scan another recruit.
 */
public abstract class FragmentRecruitStep6Binding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final Button buttonAnother;
    @NonNull
    public final TextView legend;
    @NonNull
    public final TextView legend2;
    @NonNull
    public final TextView nameRecruit;
    /**
     * Assigned by the subclass setter. getRecruit returns whatever was last set, or null before
     * any call.
     */
    @Bindable
    protected Recruit mRecruit;
    @Bindable
    protected RecruitFragmentStep6 mPresenter;

    /**
     * The views arrive already found. The local field count tells the base class how many
     * observable objects the subclass may register.
     */
    protected FragmentRecruitStep6Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView animationView
        , Button buttonAnother
        , TextView legend
        , TextView legend2
        , TextView nameRecruit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.buttonAnother = buttonAnother;
        this.legend = legend;
        this.legend2 = legend2;
        this.nameRecruit = nameRecruit;
    }

    public abstract void setRecruit(@Nullable Recruit recruit);

    @Nullable
    public Recruit getRecruit() {
        return mRecruit;
    }

    public abstract void setPresenter(@Nullable RecruitFragmentStep6 presenter);

    @Nullable
    public RecruitFragmentStep6 getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default component. The view is added to root only when attachToRoot is true and
     * root is not null.
     */
    @NonNull
    public static FragmentRecruitStep6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecruitStep6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The deprecated overloads take any component object, while the non-deprecated ones pass
        // the default one.
        return ViewDataBinding.<FragmentRecruitStep6Binding>inflateInternal(inflater, R.layout.fragment_recruit_step6, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the view comes back unattached to any container.
     */
    @NonNull
    public static FragmentRecruitStep6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecruitStep6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentRecruitStep6Binding>inflateInternal(inflater, R.layout.fragment_recruit_step6, null, false, bindingComponent);
    }

    /**
     * The cast assumes the view was inflated from fragment_recruit_step6.
     */
    public static FragmentRecruitStep6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecruitStep6Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding's static bind builds the binding class that matches the layout id for
        // this view.
        return (FragmentRecruitStep6Binding)bind(bindingComponent, view, R.layout.fragment_recruit_step6);
    }
}
