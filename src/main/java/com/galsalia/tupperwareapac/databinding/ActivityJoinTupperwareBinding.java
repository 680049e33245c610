/*
 * Declares the views of the join form in activity_join_tupperware: the included toolbar binding,
 * five text input edits, four area spinners and three text input layouts, plus the static inflate
 * and bind entry points for that layout. The constructor only stores what the subclass hands it.
 * It also registers the toolbar as a contained binding, so the toolbar's rebind requests pass
 * through this one. Every inflate overload resolves R.layout.activity_join_tupperware, and those
 * without a component use DataBindingUtil's default one.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.galsalia.tupperwareapac.R;

/**
 * Binding for activity_join_tupperware: the included toolbar and the sign-up form with
 * the four area spinners.
 */
public abstract class ActivityJoinTupperwareBinding extends ViewDataBinding {
    @NonNull
    public final DefaultToolbarBinding defaultToolbar;
    /**
     * The five edits hold the form's text: address, email, name, phone and postal code. This class
     * reads and validates none of them.
     */
    @NonNull
    public final TextInputEditText edTxtAddress;
    @NonNull
    public final TextInputEditText edTxtEmail;
    @NonNull
    public final TextInputEditText edTxtName;
    @NonNull
    public final TextInputEditText edTxtPhone;
    @NonNull
    public final TextInputEditText edTxtPostalCode;
    /**
     * The four spinners are held for state, city, district and sub-district. No adapter or
     * listener is set on them here.
     */
    @NonNull
    public final Spinner spinnerNearestCity;
    @NonNull
    public final Spinner spinnerNearestDistrict;
    @NonNull
    public final Spinner spinnerNearestState;
    @NonNull
    public final Spinner spinnerNearestSubDistrict;
    /**
     * Only email, name and phone have a TextInputLayout field; the address and postal code edits
     * have none.
     */
    @NonNull
    public final TextInputLayout txtInputEmail;
    @NonNull
    public final TextInputLayout txtInputName;
    @NonNull
    public final TextInputLayout txtInputPhone;

    /**
     * Parameters follow alphabetical field order. Several share a type, so a swapped argument
     * still compiles but wires the wrong view to a field.
     */
    protected ActivityJoinTupperwareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DefaultToolbarBinding defaultToolbar
        , TextInputEditText edTxtAddress
        , TextInputEditText edTxtEmail
        , TextInputEditText edTxtName
        , TextInputEditText edTxtPhone
        , TextInputEditText edTxtPostalCode
        , Spinner spinnerNearestCity
        , Spinner spinnerNearestDistrict
        , Spinner spinnerNearestState
        , Spinner spinnerNearestSubDistrict
        , TextInputLayout txtInputEmail
        , TextInputLayout txtInputName
        , TextInputLayout txtInputPhone
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultToolbar = defaultToolbar;
        // Registering the toolbar as contained routes its rebind requests through this binding.
        setContainedBinding(this.defaultToolbar);
        this.edTxtAddress = edTxtAddress;
        this.edTxtEmail = edTxtEmail;
        this.edTxtName = edTxtName;
        this.edTxtPhone = edTxtPhone;
        this.edTxtPostalCode = edTxtPostalCode;
        this.spinnerNearestCity = spinnerNearestCity;
        this.spinnerNearestDistrict = spinnerNearestDistrict;
        this.spinnerNearestState = spinnerNearestState;
        this.spinnerNearestSubDistrict = spinnerNearestSubDistrict;
        this.txtInputEmail = txtInputEmail;
        this.txtInputName = txtInputName;
        this.txtInputPhone = txtInputPhone;
    }

    @NonNull
    public static ActivityJoinTupperwareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJoinTupperwareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityJoinTupperwareBinding>inflateInternal(inflater, R.layout.activity_join_tupperware, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityJoinTupperwareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityJoinTupperwareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout parameters are not resolved
        // against any container.
        return ViewDataBinding.<ActivityJoinTupperwareBinding>inflateInternal(inflater, R.layout.activity_join_tupperware, null, false, bindingComponent);
    }

    public static ActivityJoinTupperwareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityJoinTupperwareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated activity_join_tupperware, and the
        // result is cast to this type.
        return (ActivityJoinTupperwareBinding)bind(bindingComponent, view, R.layout.activity_join_tupperware);
    }
}
