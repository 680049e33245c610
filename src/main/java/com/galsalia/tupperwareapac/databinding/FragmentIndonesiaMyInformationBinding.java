/*
 * Base type for the personal-information layout: it holds ten text views, the bindable user and
 * presenter, and static ways to inflate or attach a binding.
 * FragmentIndonesiaMyInformationBindingImpl supplies the two setters and the view updates. Every
 * creation path passes the fragment_indonesia_my_information layout id to ViewDataBinding. The
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentIndonesiaMyInformationBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView txtEmail;
    @NonNull
    public final android.widget.TextView txtId;
    @NonNull
    public final android.widget.TextView txtPhone;
    /**
     * The implementation fills the five txtProfile views from the user. txtEmail, txtId, txtPhone,
     * txtUnit and txtUser are held here but get no values from the binding.
     */
    @NonNull
    public final android.widget.TextView txtProfileEmail;
    @NonNull
    public final android.widget.TextView txtProfileId;
    @NonNull
    public final android.widget.TextView txtProfilePhone;
    @NonNull
    public final android.widget.TextView txtProfileUnit;
    @NonNull
    public final android.widget.TextView txtProfileUser;
    @NonNull
    public final android.widget.TextView txtUnit;
    @NonNull
    public final android.widget.TextView txtUser;
    // variables
    @Bindable
    protected com.galsalia.tupperwareapac.model.response.UserInformation mUser;
    /**
     * The presenter only receives the click actions; setting it updates no view.
     */
    @Bindable
    protected com.galsalia.tupperwareapac.fragment.IndonesiaMyInformationFragment mPresenter;

    /**
     * The views arrive already cast from the bindings array, in the order the implementation
     * passes them. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentIndonesiaMyInformationBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView txtEmail, android.widget.TextView txtId, android.widget.TextView txtPhone, android.widget.TextView txtProfileEmail, android.widget.TextView txtProfileId, android.widget.TextView txtProfilePhone, android.widget.TextView txtProfileUnit, android.widget.TextView txtProfileUser, android.widget.TextView txtUnit, android.widget.TextView txtUser) {
        super(bindingComponent, root, localFieldCount);
        this.txtEmail = txtEmail;
        this.txtId = txtId;
        this.txtPhone = txtPhone;
        this.txtProfileEmail = txtProfileEmail;
        this.txtProfileId = txtProfileId;
        this.txtProfilePhone = txtProfilePhone;
        this.txtProfileUnit = txtProfileUnit;
        this.txtProfileUser = txtProfileUser;
        this.txtUnit = txtUnit;
        this.txtUser = txtUser;
    }
    /**
     * Abstract so that the implementation can also set its dirty bit and request a rebind. getUser
     * returns the last value stored, which may be null.
     */
    public abstract void setUser(@Nullable com.galsalia.tupperwareapac.model.response.UserInformation User);
    @Nullable
    public com.galsalia.tupperwareapac.model.response.UserInformation getUser() {
        return mUser;
    }
    public abstract void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.IndonesiaMyInformationFragment Presenter);
    @Nullable
    public com.galsalia.tupperwareapac.fragment.IndonesiaMyInformationFragment getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static FragmentIndonesiaMyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIndonesiaMyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates by layout id and returns the binding made for that layout, cast
        // here to this type.
        return (FragmentIndonesiaMyInformationBinding) ViewDataBinding.inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.fragment_indonesia_my_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIndonesiaMyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent the layout is inflated detached: the overload below passes a null root
        // and attachToRoot false.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIndonesiaMyInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentIndonesiaMyInformationBinding) ViewDataBinding.inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.fragment_indonesia_my_information, null, false, bindingComponent);
    }
    /**
     * Used for a view already inflated from this layout; bind matches it by the layout id.
     */
    public static FragmentIndonesiaMyInformationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIndonesiaMyInformationBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentIndonesiaMyInformationBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.fragment_indonesia_my_information);
    }
}
