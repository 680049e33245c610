/*
 * Declares the view references and bindable state for the my-information layout and leaves the
 * wiring to a subclass. The protected constructor stores each view passed in. setUser and
 * setPresenter are abstract so the subclass can mark its own dirty bits, and the getters return
 * whatever was last stored in mUser and mPresenter. The static inflate and bind methods create or
 * attach a binding for R.layout.fragment_my_information. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call into
 * ViewDataBinding.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Views are public and final so callers reach them directly. The txtTag labels and the image views
 * receive no data in FragmentMyInformationBindingImpl and are held only for that access.
 */
public abstract class FragmentMyInformationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton mgvAgreementCopyView;
    @NonNull
    public final android.widget.ImageView mgvKycView;
    @NonNull
    public final android.widget.ImageView mgvWarningAgreementCopy;
    @NonNull
    public final android.widget.ImageView mgvWarningKyc;
    @NonNull
    public final android.widget.TextView txtConsultantId;
    @NonNull
    public final android.widget.TextView txtCurrentAddress;
    @NonNull
    public final android.widget.TextView txtDistributorshipName;
    @NonNull
    public final android.widget.TextView txtEmail;
    @NonNull
    public final android.widget.TextView txtName;
    @NonNull
    public final android.widget.TextView txtPermanentAddress;
    @NonNull
    public final android.widget.TextView txtPhone;
    @NonNull
    public final android.widget.TextView txtTagAgreementCopy;
    @NonNull
    public final android.widget.TextView txtTagConsultantId;
    @NonNull
    public final android.widget.TextView txtTagCurrentAddress;
    @NonNull
    public final android.widget.TextView txtTagDistributorshipName;
    @NonNull
    public final android.widget.TextView txtTagEmail;
    @NonNull
    public final android.widget.TextView txtTagKyc;
    @NonNull
    public final android.widget.TextView txtTagName;
    @NonNull
    public final android.widget.TextView txtTagPermanentAddress;
    @NonNull
    public final android.widget.TextView txtTagPhone;
    @NonNull
    public final android.widget.TextView txtTagUnit;
    @NonNull
    public final android.widget.TextView txtUnit;
    /**
     * These fields are protected so subclass setters can assign them before raising their change
     * notification.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.model.response.UserInformation mUser;
    @Bindable
    protected com.galsalia.tupperwareapac.fragment.MyInformationFragment mPresenter;

    /**
     * The caller supplies every view in this fixed parameter order. Swapping two views of the same
     * type would still compile and bind the wrong view. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected FragmentMyInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton mgvAgreementCopyView
        , android.widget.ImageView mgvKycView
        , android.widget.ImageView mgvWarningAgreementCopy
        , android.widget.ImageView mgvWarningKyc
        , android.widget.TextView txtConsultantId
        , android.widget.TextView txtCurrentAddress
        , android.widget.TextView txtDistributorshipName
        , android.widget.TextView txtEmail
        , android.widget.TextView txtName
        , android.widget.TextView txtPermanentAddress
        , android.widget.TextView txtPhone
        , android.widget.TextView txtTagAgreementCopy
        , android.widget.TextView txtTagConsultantId
        , android.widget.TextView txtTagCurrentAddress
        , android.widget.TextView txtTagDistributorshipName
        , android.widget.TextView txtTagEmail
        , android.widget.TextView txtTagKyc
        , android.widget.TextView txtTagName
        , android.widget.TextView txtTagPermanentAddress
        , android.widget.TextView txtTagPhone
        , android.widget.TextView txtTagUnit
        , android.widget.TextView txtUnit
    ) {
        // The super call has to come first. Each final field is then set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.mgvAgreementCopyView = mgvAgreementCopyView;
        this.mgvKycView = mgvKycView;
        this.mgvWarningAgreementCopy = mgvWarningAgreementCopy;
        this.mgvWarningKyc = mgvWarningKyc;
        this.txtConsultantId = txtConsultantId;
        this.txtCurrentAddress = txtCurrentAddress;
        this.txtDistributorshipName = txtDistributorshipName;
        this.txtEmail = txtEmail;
        this.txtName = txtName;
        this.txtPermanentAddress = txtPermanentAddress;
        this.txtPhone = txtPhone;
        this.txtTagAgreementCopy = txtTagAgreementCopy;
        this.txtTagConsultantId = txtTagConsultantId;
        this.txtTagCurrentAddress = txtTagCurrentAddress;
        this.txtTagDistributorshipName = txtTagDistributorshipName;
        this.txtTagEmail = txtTagEmail;
        this.txtTagKyc = txtTagKyc;
        this.txtTagName = txtTagName;
        this.txtTagPermanentAddress = txtTagPermanentAddress;
        this.txtTagPhone = txtTagPhone;
        this.txtTagUnit = txtTagUnit;
        this.txtUnit = txtUnit;
    }
    /**
     * Implementations must store the value in mUser, because getUser only returns that field.
     */
    public abstract void setUser(@Nullable com.galsalia.tupperwareapac.model.response.UserInformation User);
    @Nullable
    public com.galsalia.tupperwareapac.model.response.UserInformation getUser() {
        return mUser;
    }
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.MyInformationFragment Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.fragment.MyInformationFragment getPresenter() {
        return mPresenter;
    }
    /**
     * Inflates the layout with the default binding component and optionally attaches it to root.
     */
    @NonNull
    public static FragmentMyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and returns the binding created for it,
        // typed as this class.
        return ViewDataBinding.<FragmentMyInformationBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.fragment_my_information, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static FragmentMyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentMyInformationBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.fragment_my_information, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static FragmentMyInformationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyInformationBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on the library's bind creating the binding registered for the given
        // layout id.
        return (FragmentMyInformationBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.fragment_my_information);
    }
}
