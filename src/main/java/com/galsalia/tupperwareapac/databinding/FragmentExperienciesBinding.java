/*
 * Declares the typed view handles and the presenter slot for layout fragment_experiencies, plus
 * static factories that inflate or wrap that layout and return a binding of this type. The three
 * view fields are set once by the constructor and never change. The presenter sits in mPresenter,
 * written by the subclass's setPresenter so that it can flag a rebind. Every factory overload ends
 * at the same layout id, with the shorter forms supplying the default binding component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.ExperienciesFragment;

public abstract class FragmentExperienciesBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton btnFloatAdd;
    @NonNull
    public final com.galsalia.tupperwareapac.view.WorkingRecyclerView recyclerExperiencies;
    @NonNull
    public final TextView txtWeekHeader;

    @Bindable
    protected ExperienciesFragment mPresenter;

    protected FragmentExperienciesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton btnFloatAdd
        , com.galsalia.tupperwareapac.view.WorkingRecyclerView recyclerExperiencies
        , TextView txtWeekHeader
    ) {
        // The local field count passed through sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFloatAdd = btnFloatAdd;
        this.recyclerExperiencies = recyclerExperiencies;
        this.txtWeekHeader = txtWeekHeader;
    }
    public abstract void setPresenter(@Nullable ExperienciesFragment Presenter);

    @Nullable
    public ExperienciesFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentExperienciesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    @NonNull
    public static FragmentExperienciesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return (FragmentExperienciesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_experiencies, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExperienciesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    @NonNull
    public static FragmentExperienciesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give a detached root view with no layout parameters taken from a
        // parent.
        return (FragmentExperienciesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_experiencies, null, false, bindingComponent);
    }
    public static FragmentExperienciesBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    public static FragmentExperienciesBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Expects a view already inflated from fragment_experiencies and returns the binding for
        // it.
        return (FragmentExperienciesBinding)bind(bindingComponent, view, R.layout.fragment_experiencies);
    }
}
