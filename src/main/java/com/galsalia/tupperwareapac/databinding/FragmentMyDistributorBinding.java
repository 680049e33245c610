/*
 * Holds the eighteen TextViews of fragment_my_distributor and two bindable values, a
 * MyDistributorFragment presenter and a UserInformation user. A subclass's constructor passes in
 * the views. setPresenter and setUser are abstract, so storing each value and any rebind are left
 * to the subclass, while the getters only return the stored fields. The static inflate and bind
 * overloads build or wrap the layout. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.MyDistributorFragment;
import com.galsalia.tupperwareapac.model.response.UserInformation;

/**
 * Base for the my-distributor binding: the distributor and assembly texts with their tags,
 * and the bindable presenter and user.
 */
public abstract class FragmentMyDistributorBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtAssemblyAddress;
    @NonNull
    public final TextView txtAssemblyHeader;
    @NonNull
    public final TextView txtAssemblyName;
    @NonNull
    public final TextView txtDbShip;
    @NonNull
    public final TextView txtDistributorAddress;
    @NonNull
    public final TextView txtDistributorHeader;
    @NonNull
    public final TextView txtDistributorMobile;
    @NonNull
    public final TextView txtDistributorName;
    @NonNull
    public final TextView txtDistributorPhone;
    @NonNull
    public final TextView txtEmail;
    @NonNull
    public final TextView txtProfileEmail;
    @NonNull
    public final TextView txtTagAssemblyAddress;
    @NonNull
    public final TextView txtTagAssemblyName;
    @NonNull
    public final TextView txtTagDbShip;
    @NonNull
    public final TextView txtTagDistributorAddress;
    @NonNull
    public final TextView txtTagDistributorMobile;
    @NonNull
    public final TextView txtTagDistributorName;
    @NonNull
    public final TextView txtTagDistributorPhone;
    @Bindable
    protected MyDistributorFragment mPresenter;
    /**
     * Protected for the same reason, written by the subclass's setUser and read back by getUser.
     */
    @Bindable
    protected UserInformation mUser;

    /**
     * Views arrive in the same order as the fields and are kept unchanged. All eighteen share the
     * TextView type, so a subclass passing two of them in swapped order would compile and run, but
     * label the wrong views.
     */
    protected FragmentMyDistributorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtAssemblyAddress
        , TextView txtAssemblyHeader
        , TextView txtAssemblyName
        , TextView txtDbShip
        , TextView txtDistributorAddress
        , TextView txtDistributorHeader
        , TextView txtDistributorMobile
        , TextView txtDistributorName
        , TextView txtDistributorPhone
        , TextView txtEmail
        , TextView txtProfileEmail
        , TextView txtTagAssemblyAddress
        , TextView txtTagAssemblyName
        , TextView txtTagDbShip
        , TextView txtTagDistributorAddress
        , TextView txtTagDistributorMobile
        , TextView txtTagDistributorName
        , TextView txtTagDistributorPhone
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtAssemblyAddress = txtAssemblyAddress;
        this.txtAssemblyHeader = txtAssemblyHeader;
        this.txtAssemblyName = txtAssemblyName;
        this.txtDbShip = txtDbShip;
        this.txtDistributorAddress = txtDistributorAddress;
        this.txtDistributorHeader = txtDistributorHeader;
        this.txtDistributorMobile = txtDistributorMobile;
        this.txtDistributorName = txtDistributorName;
        this.txtDistributorPhone = txtDistributorPhone;
        this.txtEmail = txtEmail;
        this.txtProfileEmail = txtProfileEmail;
        this.txtTagAssemblyAddress = txtTagAssemblyAddress;
        this.txtTagAssemblyName = txtTagAssemblyName;
        this.txtTagDbShip = txtTagDbShip;
        this.txtTagDistributorAddress = txtTagDistributorAddress;
        this.txtTagDistributorMobile = txtTagDistributorMobile;
        this.txtTagDistributorName = txtTagDistributorName;
        this.txtTagDistributorPhone = txtTagDistributorPhone;
    }
    /**
     * Abstract: storing into mPresenter is left to the subclass, and getPresenter returns whatever
     * it stored.
     */
    public abstract void setPresenter(@Nullable MyDistributorFragment Presenter);
    @Nullable
    public MyDistributorFragment getPresenter() {
        return mPresenter;
    }
    /**
     * Abstract in the same way: the subclass stores into mUser, and getUser returns it.
     */
    public abstract void setUser(@Nullable UserInformation User);
    @Nullable
    public UserInformation getUser() {
        return mUser;
    }
    @NonNull
    public static FragmentMyDistributorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyDistributorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes inflateInternal returns the binding for the layout id passed here,
        // fragment_my_distributor.
        return (FragmentMyDistributorBinding)inflateInternal(inflater, R.layout.fragment_my_distributor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyDistributorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMyDistributorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so placing the returned root is left to the
        // caller.
        return (FragmentMyDistributorBinding)inflateInternal(inflater, R.layout.fragment_my_distributor, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated fragment_my_distributor layout.
     */
    public static FragmentMyDistributorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyDistributorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The component passes through to ViewDataBinding.bind with this layout's id; the cast
        // relies on that id producing this binding type.
        return (FragmentMyDistributorBinding)bind(bindingComponent, view, R.layout.fragment_my_distributor);
    }
}
