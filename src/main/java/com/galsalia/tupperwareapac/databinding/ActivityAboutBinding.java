/*
 * Declares the typed view holder for the activity_about layout: one final field per view that the
 * layout gives an id, plus a bindable presenter of type AboutActivity. The static inflate and bind
 * methods hand the fixed layout id R.layout.activity_about to ViewDataBinding and cast the result
 * back to this type. setPresenter is abstract, so a concrete subclass such as
 * ActivityAboutBindingImpl decides how a new presenter is stored and when views are rebound.
 * Callers first get an instance through inflate or bind, then call setPresenter so that clicks can
 * reach the activity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.AboutActivity;

public abstract class ActivityAboutBinding extends ViewDataBinding {

    @Bindable
    protected AboutActivity mPresenter;
    @NonNull
    public final ImageView mgvAboutAppName;
    @NonNull
    public final LinearLayout supportLoginActivity;
    @NonNull
    public final View supportLoginActivityLine;
    @NonNull
    public final TextView txtAboutAppVersion;
    @NonNull
    public final TextView txtAboutDevelopedTag;
    @NonNull
    public final TextView txtAboutLastUpdate;
    @NonNull
    public final TextView txtAboutLastUpdateDate;
    @NonNull
    public final TextView txtAboutMail;
    @NonNull
    public final TextView txtAboutRate;
    @NonNull
    public final TextView txtAboutRecommend;
    @NonNull
    public final TextView txtAboutSupport;
    @NonNull
    public final TextView txtAboutUrl;

    /**
     * The subclass resolves every view and passes it in. Each argument must stay in this exact
     * order, because the parameters are matched by position, not by name. localFieldCount goes
     * straight to ViewDataBinding; ActivityAboutBindingImpl passes 0. Every view field is final,
     * so a binding can never point at different views after construction.
     */
    protected ActivityAboutBinding(Object bindingComponent, View root, int localFieldCount, ImageView mgvAboutAppName,
             LinearLayout supportLoginActivity, View supportLoginActivityLine,
            TextView txtAboutAppVersion, TextView txtAboutDevelopedTag, TextView txtAboutLastUpdate,
            TextView txtAboutLastUpdateDate, TextView txtAboutMail,
            TextView txtAboutRate, TextView txtAboutRecommend,
            TextView txtAboutSupport, TextView txtAboutUrl) {
        super(bindingComponent, root, localFieldCount);
        this.mgvAboutAppName = mgvAboutAppName;
        this.supportLoginActivity = supportLoginActivity;
        this.supportLoginActivityLine = supportLoginActivityLine;
        this.txtAboutAppVersion = txtAboutAppVersion;
        this.txtAboutDevelopedTag = txtAboutDevelopedTag;
        this.txtAboutLastUpdate = txtAboutLastUpdate;
        this.txtAboutLastUpdateDate = txtAboutLastUpdateDate;
        this.txtAboutMail = txtAboutMail;
        this.txtAboutRate = txtAboutRate;
        this.txtAboutRecommend = txtAboutRecommend;
        this.txtAboutSupport = txtAboutSupport;
        this.txtAboutUrl = txtAboutUrl;
    }

    /**
     * Returns whatever the last setPresenter call stored, or null if it was never called.
     */
    @Nullable
    public AboutActivity getPresenter() {
        return mPresenter;
    }

    /**
     * Abstract so that the implementation can set its dirty flag and schedule a rebind, not just
     * assign the field.
     */
    public abstract void setPresenter(@Nullable AboutActivity presenter);

    /**
     * Uses the app-wide default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAboutBinding)ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityAboutBinding)ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, bindingComponent);
    }
    /**
     * Binds a view that already exists instead of inflating a new one; the view must have been
     * inflated from activity_about.
     */
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAboutBinding)bind(bindingComponent, view, R.layout.activity_about);
    }
}
