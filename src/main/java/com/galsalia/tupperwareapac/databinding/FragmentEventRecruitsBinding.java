/*
 * Declares the binding type for the fragment_event_recruits layout. It holds final references to
 * the layout's eight views and a bindable presenter that subclasses set through setPresenter. All
 * static inflate and bind overloads pass this layout id to the data binding base class, using
 * DataBindingUtil's default component when none is given, and cast the result to this type.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.digitalDiary.EventRecruitsFragment;

public abstract class FragmentEventRecruitsBinding extends ViewDataBinding {

    @NonNull
    public final Button btnFinish;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final RelativeLayout emptyRelative;
    @NonNull
    public final TextView emptyTxt;
    @NonNull
    public final AppBarLayout header;
    @NonNull
    public final RecyclerView recruitsRecycler;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtTitle;
    @Bindable
    protected EventRecruitsFragment mPresenter;

    /**
     * Subclasses pass in views already located from the layout, plus how many observable local
     * fields they track.
     */
    protected FragmentEventRecruitsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnFinish, ImageView emptyIcon, RelativeLayout emptyRelative, TextView emptyTxt, AppBarLayout header
        , RecyclerView recruitsRecycler, Toolbar toolbar, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.emptyIcon = emptyIcon;
        this.emptyRelative = emptyRelative;
        this.emptyTxt = emptyTxt;
        this.header = header;
        this.recruitsRecycler = recruitsRecycler;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }
    public abstract void setPresenter(@Nullable EventRecruitsFragment Presenter);
    @Nullable
    public EventRecruitsFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentEventRecruitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEventRecruitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to a subclass of this binding.
        return (FragmentEventRecruitsBinding)inflateInternal(inflater, R.layout.fragment_event_recruits, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEventRecruitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentEventRecruitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and no attach, the view is returned unattached and the layout's root
        // params are not applied against a parent.
        return (FragmentEventRecruitsBinding)inflateInternal(inflater, R.layout.fragment_event_recruits, null, false, bindingComponent);
    }
    public static FragmentEventRecruitsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEventRecruitsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view tree of this layout rather than inflating a new one.
        return (FragmentEventRecruitsBinding)bind(bindingComponent, view, R.layout.fragment_event_recruits);
    }
}
