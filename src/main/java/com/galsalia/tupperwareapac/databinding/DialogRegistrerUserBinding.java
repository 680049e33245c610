/*
 * Declares the abstract binding for the dialog_registrer_user layout: three buttons and a title
 * held as final fields, plus the presenter fragment that button clicks are handed to. Every
 * inflate and bind overload ends in the data binding library with this layout id, and the shorter
 * overloads first fill in the default binding component. The concrete subclass supplies
 * setPresenter and the binding logic. Callers inflate or bind first and then set the presenter,
 * because clicks are ignored until it is set.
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
import com.galsalia.tupperwareapac.fragment.dialog.RegisterUserDialogFragment;

/**
 * Binding for the dialog that starts the app account registration: scan the passport,
 * fill the form, or cancel.
 */
public abstract class DialogRegistrerUserBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnRegistrerFormData;
    @NonNull
    public final Button btnScannerPassport;
    @NonNull
    public final TextView txtTitle;
    @Bindable
    protected RegisterUserDialogFragment mPresenter;

    /**
     * Receives views the subclass has already pulled out of the inflated layout. Being final, they
     * stay fixed for the life of the binding.
     */
    protected DialogRegistrerUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnRegistrerFormData
        , Button btnScannerPassport
        , TextView txtTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnRegistrerFormData = btnRegistrerFormData;
        this.btnScannerPassport = btnScannerPassport;
        this.txtTitle = txtTitle;
    }

    public abstract void setPresenter(@Nullable RegisterUserDialogFragment presenter);

    @Nullable
    public RegisterUserDialogFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogRegistrerUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Pass attachToRoot as true only when root should become the
        // parent of the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRegistrerUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogRegistrerUserBinding>inflateInternal(inflater, R.layout.dialog_registrer_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogRegistrerUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRegistrerUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned root is detached and the caller must
        // place it in a hierarchy.
        return ViewDataBinding.<DialogRegistrerUserBinding>inflateInternal(inflater, R.layout.dialog_registrer_user, null, false, bindingComponent);
    }

    public static DialogRegistrerUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRegistrerUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view that is already inflated from this layout instead of
        // inflating a new one.
        return (DialogRegistrerUserBinding)bind(bindingComponent, view, R.layout.dialog_registrer_user);
    }
}
