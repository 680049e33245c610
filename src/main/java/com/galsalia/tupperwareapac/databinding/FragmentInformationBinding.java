/*
 * Base type for the information screen: six text views and a LinearLayout, one bindable presenter,
 * and static factories for the fragment_information layout. Unlike the other two layouts here it
 * has no user variable, so the presenter is the only value callers set. Creation goes through
 * ViewDataBinding.inflateInternal or bind. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Subclasses must supply setPresenter, which decides how a new presenter reaches the views.
 */
public abstract class FragmentInformationBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView txtAboutApp;
    @NonNull
    public final android.widget.TextView txtPrivacyPolicy;
    @NonNull
    public final android.widget.TextView txtRecommendApp;
    @NonNull
    public final android.widget.TextView txtTechnicalSupport;
    @NonNull
    public final android.widget.TextView txtViewTutorial;
    @NonNull
    public final android.widget.TextView txtWriteAReview;
    /**
     * The one non-TextView view field, passed as the last constructor argument.
     */
    @NonNull
    public final android.widget.LinearLayout viewSupportFragment;
    // variables
    @Bindable
    protected com.galsalia.tupperwareapac.fragment.InformationFragment mPresenter;

    /**
     * The seven views arrive already cast, in this parameter order, and localFieldCount passes
     * straight to ViewDataBinding.
     */
    protected FragmentInformationBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView txtAboutApp, android.widget.TextView txtPrivacyPolicy, android.widget.TextView txtRecommendApp, android.widget.TextView txtTechnicalSupport, android.widget.TextView txtViewTutorial, android.widget.TextView txtWriteAReview, android.widget.LinearLayout viewSupportFragment) {
        super(bindingComponent, root, localFieldCount);
        this.txtAboutApp = txtAboutApp;
        this.txtPrivacyPolicy = txtPrivacyPolicy;
        this.txtRecommendApp = txtRecommendApp;
        this.txtTechnicalSupport = txtTechnicalSupport;
        this.txtViewTutorial = txtViewTutorial;
        this.txtWriteAReview = txtWriteAReview;
        this.viewSupportFragment = viewSupportFragment;
    }
    /**
     * getPresenter returns the last presenter stored and is null until one is set.
     */
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.InformationFragment Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.fragment.InformationFragment getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static FragmentInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_information by id and casts the binding made for it to this type.
        return (FragmentInformationBinding) ViewDataBinding.inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.fragment_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and unattached, through the null-root overload.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentInformationBinding) ViewDataBinding.inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.fragment_information, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from fragment_information, using the default component.
     */
    public static FragmentInformationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentInformationBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding by the fragment_information layout id and casts it to this type.
        return (FragmentInformationBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.fragment_information);
    }
}
