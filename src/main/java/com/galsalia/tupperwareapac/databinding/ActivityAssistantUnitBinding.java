/*
 * Declares the views and five bindable variables of the assistant-unit list layout: an
 * all-selected flag, the presenter, an event id, a count and a filter string. Each variable has an
 * abstract setter for a subclass to implement, plus a getter that returns the stored field. The
 * static inflate and bind methods either load activity_assistant_unit or bind an existing view.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.ListAssistanUnitActivity;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class ActivityAssistantUnitBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected Boolean mIsAllSelect;
    @Bindable
    protected ListAssistanUnitActivity mPresenter;
    /**
     * The variables are boxed and start as null, so a caller that unboxes getIdEvent or getCount
     * must handle null until a setter has run.
     */
    @Bindable
    protected Integer mIdEvent;
    @Bindable
    protected Integer mCount;
    @Bindable
    protected String mFilter;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout button2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final WorkingRecyclerView workingRecyclerView;

    /**
     * No included binding exists in this layout, so nothing is registered with
     * setContainedBinding; the views are stored exactly as given.
     */
    protected ActivityAssistantUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull AppBarLayout appBarLayout
        , @NonNull LinearLayout button2
        , @NonNull Toolbar toolbar
        , @NonNull TextView txtTitle
        , @NonNull WorkingRecyclerView workingRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.button2 = button2;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
        this.workingRecyclerView = workingRecyclerView;
    }
    /**
     * The subclass decides how a new value marks the binding for a rebind; this class only holds
     * the fields and returns them.
     */
    public abstract void setIsAllSelect(@Nullable Boolean IsAllSelect);
    @Nullable
    public Boolean getIsAllSelect() {
        return mIsAllSelect;
    }
    public abstract void setPresenter(@Nullable ListAssistanUnitActivity Presenter);
    @Nullable
    public ListAssistanUnitActivity getPresenter() {
        return mPresenter;
    }
    public abstract void setIdEvent(@Nullable Integer IdEvent);
    @Nullable
    public Integer getIdEvent() {
        return mIdEvent;
    }
    public abstract void setCount(@Nullable Integer Count);
    @Nullable
    public Integer getCount() {
        return mCount;
    }
    public abstract void setFilter(@Nullable String Filter);
    @Nullable
    public String getFilter() {
        return mFilter;
    }

    @NonNull
    public static ActivityAssistantUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands root and attachToRoot unchanged to the overload below, along with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAssistantUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAssistantUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_assistant_unit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAssistantUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAssistantUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityAssistantUnitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_assistant_unit, null, false, bindingComponent);
    }
    public static ActivityAssistantUnitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAssistantUnitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for a view already inflated from
        // activity_assistant_unit.
        return (ActivityAssistantUnitBinding)bind(bindingComponent, view, R.layout.activity_assistant_unit);
    }
}
