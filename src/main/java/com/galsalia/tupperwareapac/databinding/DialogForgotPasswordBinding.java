/*
 * Holds the seven view references of the dialog_forgot_password layout and the static factories
 * that build its binding. The layout declares no variables here, so the type carries no presenter,
 * and the public fields give code holding the binding direct access to the views. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which give
 * the layout id to ViewDataBinding.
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
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

/**
 * Binding for the forgot-password dialog: the tupperware code, the distributor and the
 * recovery option to choose, the pattern to confirm, and the accept and cancel buttons.
 */
public abstract class DialogForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAccept;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final EditText edTxtCveTupper;
    @NonNull
    public final EditText edTxtPattern;
    @NonNull
    public final Spinner spinnerDistributor;
    @NonNull
    public final Spinner spinnerOptions;
    @NonNull
    public final TextView txtTitle;

    protected DialogForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAccept
        , Button btnCancel
        , EditText edTxtCveTupper
        , EditText edTxtPattern
        , Spinner spinnerDistributor
        , Spinner spinnerOptions
        , TextView txtTitle
        ) {
        // Stores the views in the order a subclass passes them. The two EditTexts share a type and
        // so do the two Spinners, so a swapped pair would not be caught by any cast.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.edTxtCveTupper = edTxtCveTupper;
        this.edTxtPattern = edTxtPattern;
        this.spinnerDistributor = spinnerDistributor;
        this.spinnerOptions = spinnerOptions;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates this layout id and returns the binding built for it, cast to
        // this type.
        return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_forgot_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view gets no parent layout parameters.
        return ViewDataBinding.<DialogForgotPasswordBinding>inflateInternal(inflater, R.layout.dialog_forgot_password, null, false, bindingComponent);
    }

    public static DialogForgotPasswordBinding bind(@NonNull View view) {
        // Uses the default component to bind a view already inflated from dialog_forgot_password.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogForgotPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogForgotPasswordBinding)bind(bindingComponent, view, R.layout.dialog_forgot_password);
    }
}
