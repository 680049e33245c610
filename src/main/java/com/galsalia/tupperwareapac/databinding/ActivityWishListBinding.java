/*
 * Abstract binding for the activity_wish_list layout. It exposes the nested binding of the
 * included toolbar, a WorkingRecyclerView and a current-week text view as final fields. The
 * constructor registers the toolbar binding as contained in this one. The inflate and bind
 * factories resolve R.layout.activity_wish_list through ViewDataBinding and cast the result to
 * this type.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class ActivityWishListBinding extends ViewDataBinding {

    @NonNull
    public final DefaultToolbarBinding includedToolbar;

    @NonNull
    public final WorkingRecyclerView listWorkingRecycler;

    @NonNull
    public final TextView txtCurrentWeek;

    protected ActivityWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DefaultToolbarBinding includedToolbar, WorkingRecyclerView listWorkingRecycler,
        TextView txtCurrentWeek) {
        // _localFieldCount is the number of observed fields tracked by the concrete subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Registers the toolbar binding only after the field is set, so the stored reference is
        // the one linked to this outer binding.
        setContainedBinding(this.includedToolbar);
        this.listWorkingRecycler = listWorkingRecycler;
        this.txtCurrentWeek = txtCurrentWeek;
    }

    @NonNull
    public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so this form behaves the same as the component-taking
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return (ActivityWishListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wish_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view unattached; the caller must add getRoot() to
        // a hierarchy.
        return (ActivityWishListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wish_list, null, false, component);
    }

    public static ActivityWishListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWishListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_wish_list inflation for the lookup to yield
        // this type.
        return (ActivityWishListBinding)bind(component, view, R.layout.activity_wish_list);
    }
}
