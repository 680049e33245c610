/*
 * Declares the typed view holder for the activity_add_customer form. It holds a nested toolbar
 * binding, eight TextInputEditText fields with eight TextInputLayout fields, the birthday and
 * anniversary rows with their text and error labels, and two bindable variables: an
 * AddCustomerActivity presenter and a CustomerFormAux form model. The static inflate and bind
 * methods hand the fixed layout id to ViewDataBinding and cast the result. Both setters are
 * abstract, so a concrete subclass controls how each new value is stored and when the views
 * rebind. Callers get an instance first, then set the presenter and the customer.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.AddCustomerActivity;
import com.galsalia.tupperwareapac.model.CustomerFormAux;

public abstract class ActivityAddCustomerBinding extends ViewDataBinding {

    /**
     * The presenter activity; it is null until setPresenter is called.
     */
    @Bindable
    protected AddCustomerActivity mPresenter;
    /**
     * A binding rather than a view, so the toolbar's own typed fields are reached through it. The
     * constructor registers it as a child of this binding.
     */
    @NonNull
    public final DefaultToolbarBinding defaultToolbar;
    /**
     * The form model, exposed through getCustomer as an observable property; it is null until
     * setCustomer runs.
     */
    @Bindable
    protected CustomerFormAux mCustomer;
    @NonNull
    public final TextInputEditText edTxtAddress;
    @NonNull
    public final TextInputEditText edTxtEmail;
    @NonNull
    public final TextInputEditText edTxtHomePhone;
    @NonNull
    public final TextInputEditText edTxtInputFamilySize;
    @NonNull
    public final TextInputEditText edTxtLastName;
    @NonNull
    public final TextInputEditText edTxtMobilePhone;
    @NonNull
    public final TextInputEditText edTxtName;
    @NonNull
    public final TextInputEditText edTxtNotes;
    @NonNull
    public final LinearLayout layoutSelectAnniversary;
    @NonNull
    public final LinearLayout layoutSelectBirthday;
    @NonNull
    public final TextView txtAnniversary;
    @NonNull
    public final TextView txtBirthday;
    @NonNull
    public final TextView txtErrorAnniversary;
    @NonNull
    public final TextView txtErrorBirthday;
    @NonNull
    public final TextInputLayout txtInputAddress;
    @NonNull
    public final TextInputLayout txtInputEmail;
    @NonNull
    public final TextInputLayout txtInputFamilySize;
    @NonNull
    public final TextInputLayout txtInputHomePhone;
    @NonNull
    public final TextInputLayout txtInputLastName;
    @NonNull
    public final TextInputLayout txtInputMobilePhone;
    @NonNull
    public final TextInputLayout txtInputName;
    @NonNull
    public final TextInputLayout txtInputNotes;

    /**
     * Arguments are matched by position, so a subclass must pass them in exactly this order.
     * setContainedBinding runs after the field is assigned so that it registers the toolbar
     * binding as a child, which is then executed together with this binding. All fields are final,
     * so the views are fixed for the life of the binding.
     */
    protected ActivityAddCustomerBinding(Object bindingComponent, View root, int localFieldCount, DefaultToolbarBinding defaultToolbar, TextInputEditText edTxtAddress, TextInputEditText edTxtEmail, TextInputEditText edTxtHomePhone, TextInputEditText edTxtInputFamilySize, TextInputEditText edTxtLastName, TextInputEditText edTxtMobilePhone, TextInputEditText edTxtName, TextInputEditText edTxtNotes, LinearLayout layoutSelectAnniversary, LinearLayout layoutSelectBirthday, TextView txtAnniversary, TextView txtBirthday, TextView txtErrorAnniversary, TextView txtErrorBirthday, TextInputLayout txtInputAddress, TextInputLayout txtInputEmail, TextInputLayout txtInputFamilySize, TextInputLayout txtInputHomePhone, TextInputLayout txtInputLastName, TextInputLayout txtInputMobilePhone, TextInputLayout txtInputName, TextInputLayout txtInputNotes) {
        super(bindingComponent, root, localFieldCount);
        this.defaultToolbar = defaultToolbar;
        setContainedBinding(this.defaultToolbar);
        this.edTxtAddress = edTxtAddress;
        this.edTxtEmail = edTxtEmail;
        this.edTxtHomePhone = edTxtHomePhone;
        this.edTxtInputFamilySize = edTxtInputFamilySize;
        this.edTxtLastName = edTxtLastName;
        this.edTxtMobilePhone = edTxtMobilePhone;
        this.edTxtName = edTxtName;
        this.edTxtNotes = edTxtNotes;
        this.layoutSelectAnniversary = layoutSelectAnniversary;
        this.layoutSelectBirthday = layoutSelectBirthday;
        this.txtAnniversary = txtAnniversary;
        this.txtBirthday = txtBirthday;
        this.txtErrorAnniversary = txtErrorAnniversary;
        this.txtErrorBirthday = txtErrorBirthday;
        this.txtInputAddress = txtInputAddress;
        this.txtInputEmail = txtInputEmail;
        this.txtInputFamilySize = txtInputFamilySize;
        this.txtInputHomePhone = txtInputHomePhone;
        this.txtInputLastName = txtInputLastName;
        this.txtInputMobilePhone = txtInputMobilePhone;
        this.txtInputName = txtInputName;
        this.txtInputNotes = txtInputNotes;
    }

    /**
     * Returns the last presenter passed to setPresenter, or null.
     */
    @Nullable
    public AddCustomerActivity getPresenter() {
        return mPresenter;
    }

    /**
     * Abstract so the implementation can mark this variable dirty and request a rebind.
     */
    public abstract void setPresenter(@Nullable AddCustomerActivity presenter);

    /**
     * Returns the last form model passed to setCustomer, or null.
     */
    @Nullable
    public CustomerFormAux getCustomer() {
        return mCustomer;
    }

    /**
     * Abstract for the same reason as setPresenter: assigning the field alone would not refresh
     * the views.
     */
    public abstract void setCustomer(@Nullable CustomerFormAux customer);

    /**
     * Delegates to the four-argument overload with the app-wide default component.
     */
    @NonNull
    public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddCustomerBinding)ViewDataBinding.<ActivityAddCustomerBinding>inflateInternal(inflater, R.layout.activity_add_customer, root, attachToRoot, bindingComponent);
    }
    /**
     * Delegates with the default component; the result is not attached to any parent.
     */
    @NonNull
    public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAddCustomerBinding)ViewDataBinding.<ActivityAddCustomerBinding>inflateInternal(inflater, R.layout.activity_add_customer, null, false, bindingComponent);
    }
    /**
     * Wraps a view that already exists instead of inflating one; the view must come from
     * activity_add_customer.
     */
    public static ActivityAddCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddCustomerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddCustomerBinding)bind(bindingComponent, view, R.layout.activity_add_customer);
    }
}
