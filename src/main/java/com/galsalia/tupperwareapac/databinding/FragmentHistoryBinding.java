/*
 * Exposes the history layout as three typed views, a view pager, a custom tab layout and a header
 * text, with no bound variables. Static factories inflate fragment_history or wrap an existing
 * view and cast the result to this type. The shorter overloads fill in the default binding
 * component and delegate to the longer ones.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.ui.TupperTabLayout;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager historyViewPager;
    @NonNull
    public final TupperTabLayout tabLayout;
    @NonNull
    public final TextView txtHistoryHeader;

    /**
     * Stores the views found by the concrete subclass. The fields are final, so a binding keeps
     * the same view objects for its whole lifetime.
     */
    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager historyViewPager
        , TupperTabLayout tabLayout
        , TextView txtHistoryHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyViewPager = historyViewPager;
        this.tabLayout = tabLayout;
        this.txtHistoryHeader = txtHistoryHeader;
    }
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only gives layout parameters and the caller must add the
        // view itself.
        return (FragmentHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return the root view detached, without parent layout parameters.
        return (FragmentHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history, null, false, bindingComponent);
    }
    public static FragmentHistoryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    public static FragmentHistoryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Takes a view already inflated from fragment_history and returns its binding.
        return (FragmentHistoryBinding)bind(bindingComponent, view, R.layout.fragment_history);
    }
}
