/*
 * Declares the typed handles for layout fragment_indonesia_my_distributor: ten text views and two
 * bindable variables, a UserInformation and a presenter, plus factories that inflate or wrap that
 * layout. The text views are fixed by the constructor. The variables live in protected fields
 * written by the concrete subclass's setUser and setPresenter, so it can mark bindings dirty,
 * while the getters return the last value set. Shorter factory overloads supply the default
 * binding component and call the longer ones.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.IndonesiaMyDistributorFragment;
import com.galsalia.tupperwareapac.model.response.UserInformation;

public abstract class FragmentIndonesiaMyDistributorBinding extends ViewDataBinding {
    /**
     * Ten final text views, each assigned once from the constructor argument of the same name.
     */
    @NonNull
    public final TextView txtAddress;
    @NonNull
    public final TextView txtEmail;
    @NonNull
    public final TextView txtFax;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtPhone;
    @NonNull
    public final TextView txtProfileAddress;
    @NonNull
    public final TextView txtProfileEmail;
    @NonNull
    public final TextView txtProfileFax;
    @NonNull
    public final TextView txtProfileName;
    @NonNull
    public final TextView txtProfilePhone;

    @Bindable
    protected UserInformation mUser;
    @Bindable
    protected IndonesiaMyDistributorFragment mPresenter;

    protected FragmentIndonesiaMyDistributorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtAddress
        , TextView txtEmail
        , TextView txtFax
        , TextView txtName
        , TextView txtPhone
        , TextView txtProfileAddress
        , TextView txtProfileEmail
        , TextView txtProfileFax
        , TextView txtProfileName
        , TextView txtProfilePhone
    ) {
        // The ten TextView parameters share one type, so type checking cannot catch a swap. The
        // subclass must pass its casts in exactly this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAddress = txtAddress;
        this.txtEmail = txtEmail;
        this.txtFax = txtFax;
        this.txtName = txtName;
        this.txtPhone = txtPhone;
        this.txtProfileAddress = txtProfileAddress;
        this.txtProfileEmail = txtProfileEmail;
        this.txtProfileFax = txtProfileFax;
        this.txtProfileName = txtProfileName;
        this.txtProfilePhone = txtProfilePhone;
    }
    /**
     * Abstract so the implementation can store the user and flag the views that read it. Null is
     * accepted.
     */
    public abstract void setUser(@Nullable UserInformation User);

    /**
     * Returns the last user given to setUser, or null if none was set.
     */
    @Nullable
    public UserInformation getUser() {
        return mUser;
    }

    public abstract void setPresenter(@Nullable IndonesiaMyDistributorFragment Presenter);

    @Nullable
    public IndonesiaMyDistributorFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentIndonesiaMyDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    @NonNull
    public static FragmentIndonesiaMyDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return (FragmentIndonesiaMyDistributorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_indonesia_my_distributor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentIndonesiaMyDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    @NonNull
    public static FragmentIndonesiaMyDistributorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give a detached view without parent layout parameters.
        return (FragmentIndonesiaMyDistributorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_indonesia_my_distributor, null, false, bindingComponent);
    }
    public static FragmentIndonesiaMyDistributorBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    public static FragmentIndonesiaMyDistributorBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from fragment_indonesia_my_distributor and returns its binding.
        return (FragmentIndonesiaMyDistributorBinding)bind(bindingComponent, view, R.layout.fragment_indonesia_my_distributor);
    }
}
