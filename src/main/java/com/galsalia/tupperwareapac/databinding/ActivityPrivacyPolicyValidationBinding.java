/*
 * Declares the typed view holder for the activity_privacy_policy_validation layout: a web view, an
 * acceptance checkbox, a continue button inside a frame, and the binding of the included default
 * toolbar. It also carries a presenter variable of type PrivacyPolicyValidationActivity, stored in
 * the @Bindable field mPresenter and set through the abstract setPresenter that a subclass
 * implements. The static inflate and bind methods tie an instance to that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.activity.PrivacyPolicyValidationActivity;

public abstract class ActivityPrivacyPolicyValidationBinding extends ViewDataBinding {

    protected ActivityPrivacyPolicyValidationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnContinue, android.widget.CheckBox checkboxValidation, com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding includedToolbar, android.widget.FrameLayout viewContinueButton, android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.checkboxValidation = checkboxValidation;
        this.includedToolbar = includedToolbar;
        // Makes this binding the container of the included toolbar's binding so the two are
        // linked.
        setContainedBinding(this.includedToolbar);
        this.viewContinueButton = viewContinueButton;
        this.webview = webview;
    }
    //variables
    @NonNull
    public final android.widget.Button btnContinue;
    @NonNull
    public final android.widget.CheckBox checkboxValidation;
    @NonNull
    public final com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding includedToolbar;
    @NonNull
    public final android.widget.FrameLayout viewContinueButton;
    @NonNull
    public final android.webkit.WebView webview;
    @Bindable
    protected PrivacyPolicyValidationActivity mPresenter;

    /**
     * Left abstract so the subclass can mark itself dirty and request a rebind when the presenter
     * changes.
     */
    public abstract void setPresenter(@Nullable PrivacyPolicyValidationActivity Presenter);
    @Nullable
    public PrivacyPolicyValidationActivity getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static ActivityPrivacyPolicyValidationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrivacyPolicyValidationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the returned view.
        return (ActivityPrivacyPolicyValidationBinding) ViewDataBinding.inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.activity_privacy_policy_validation, null, false, component);
    }
    @NonNull
    public static ActivityPrivacyPolicyValidationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPrivacyPolicyValidationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPrivacyPolicyValidationBinding) ViewDataBinding.inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.activity_privacy_policy_validation, root, attachToRoot, bindingComponent);
    }
    public static ActivityPrivacyPolicyValidationBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPrivacyPolicyValidationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the framework check that the view matches
        // activity_privacy_policy_validation before the cast.
        return (ActivityPrivacyPolicyValidationBinding) bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_privacy_policy_validation);
    }


}
