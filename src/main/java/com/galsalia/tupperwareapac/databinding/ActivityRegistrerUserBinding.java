/*
 * Declares the binding for R.layout.activity_registrer_user: public fields for each view with an
 * id, a bindable mPresenter holding a RegistrerUserActivity, and static factories that inflate or
 * bind that layout and return this type. The constructor only stores the views it is handed.
 * Attaching listeners and fonts is left to the concrete subclass through its binding pass.
 * setPresenter is abstract, so that subclass also owns the dirty-flag bookkeeping.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.RegistrerUserActivity;

public abstract class ActivityRegistrerUserBinding extends android.databinding.ViewDataBinding {
    /**
     * Marked bindable so a change can be announced through notifyPropertyChanged. It stays null
     * until setPresenter is called, and the listeners in the implementation skip their calls while
     * it is null.
     */
    @android.databinding.Bindable
    protected RegistrerUserActivity mPresenter;

    @NonNull
    public final Button btnContinue;
    @NonNull
    public final CheckBox checkboxValidation;
    @NonNull
    public final TextInputEditText edTxtCveTupper;
    @NonNull
    public final TextInputEditText edTxtMail;
    @NonNull
    public final TextInputEditText edTxtMobilePhone;
    @NonNull
    public final TextInputEditText edTxtPwd1;
    @NonNull
    public final TextInputEditText edTxtPwd2;
    @NonNull
    public final TextView lblCveTupper;
    @NonNull
    public final TextView lblName;
    @NonNull
    public final TextView lblRegistrer;
    @NonNull
    public final Spinner spinnerDistributor;
    @NonNull
    public final TextInputLayout txtInputCveTupper;
    @NonNull
    public final TextInputLayout txtInputCveTupperTwo;
    @NonNull
    public final TextInputLayout txtInputMail;
    @NonNull
    public final TextInputLayout txtInputMobilePhone;
    @NonNull
    public final TextInputLayout txtInputPwd1;
    @NonNull
    public final TextInputLayout txtInputPwd2;
    @NonNull
    public final LinearLayout viewFirst;
    @NonNull
    public final android.support.v4.widget.NestedScrollView viewSecond;

    /**
     * localFieldCount is forwarded to ViewDataBinding, which sizes its table of observed fields
     * from it; the implementation passes 0.
     */
    protected ActivityRegistrerUserBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnContinue
        , CheckBox checkboxValidation
        , TextInputEditText edTxtCveTupper
        , TextInputEditText edTxtMail
        , TextInputEditText edTxtMobilePhone
        , TextInputEditText edTxtPwd1
        , TextInputEditText edTxtPwd2
        , TextView lblCveTupper
        , TextView lblName
        , TextView lblRegistrer
        , Spinner spinnerDistributor
        , TextInputLayout txtInputCveTupper
        , TextInputLayout txtInputCveTupperTwo
        , TextInputLayout txtInputMail
        , TextInputLayout txtInputMobilePhone
        , TextInputLayout txtInputPwd1
        , TextInputLayout txtInputPwd2
        , LinearLayout viewFirst
        , android.support.v4.widget.NestedScrollView viewSecond
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.checkboxValidation = checkboxValidation;
        this.edTxtCveTupper = edTxtCveTupper;
        this.edTxtMail = edTxtMail;
        this.edTxtMobilePhone = edTxtMobilePhone;
        this.edTxtPwd1 = edTxtPwd1;
        this.edTxtPwd2 = edTxtPwd2;
        this.lblCveTupper = lblCveTupper;
        this.lblName = lblName;
        this.lblRegistrer = lblRegistrer;
        this.spinnerDistributor = spinnerDistributor;
        this.txtInputCveTupper = txtInputCveTupper;
        this.txtInputCveTupperTwo = txtInputCveTupperTwo;
        this.txtInputMail = txtInputMail;
        this.txtInputMobilePhone = txtInputMobilePhone;
        this.txtInputPwd1 = txtInputPwd1;
        this.txtInputPwd2 = txtInputPwd2;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
    }
    /**
     * Implementations store the value and mark it dirty; this class only reads it back through
     * getPresenter.
     */
    public abstract void setPresenter(@Nullable RegistrerUserActivity Presenter);
    @Nullable
    public RegistrerUserActivity getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static ActivityRegistrerUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
        // unless one has been installed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistrerUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding; the cast relies on this
        // layout id resolving to this binding type.
        return (ActivityRegistrerUserBinding)android.databinding.ViewDataBinding.<ActivityRegistrerUserBinding>inflateInternal(inflater, R.layout.activity_registrer_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegistrerUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegistrerUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // gets no layout params from a parent.
        return (ActivityRegistrerUserBinding)android.databinding.ViewDataBinding.<ActivityRegistrerUserBinding>inflateInternal(inflater, R.layout.activity_registrer_user, null, false, bindingComponent);
    }
    public static ActivityRegistrerUserBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegistrerUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_registrer_user layout; the layout id
        // tells bind which binding type to build.
        return (ActivityRegistrerUserBinding)android.databinding.ViewDataBinding.<ActivityRegistrerUserBinding>bind(bindingComponent, view, R.layout.activity_registrer_user);
    }
}
