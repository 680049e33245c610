/*
 * Declares the view handles and the bindable values for the notification parent row, plus static
 * factories that build it from the row_notification_parent layout. Subclasses implement the three
 * setters, and the getters here return the protected fields those setters fill. Each inflate or
 * bind overload without a component argument forwards to the deprecated overload, passing
 * DataBindingUtil's default component. That overload casts whatever inflateInternal or bind
 * returns to this type.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.NotificationsAdapter;
import com.galsalia.tupperwareapac.model.Notification;

public abstract class RowNotificationParentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout baseView;
    @NonNull
    public final ImageButton btnOpenDetail;
    @NonNull
    public final ImageView imageThumbnail;
    @NonNull
    public final LinearLayout lowerSelectorView;
    @NonNull
    public final TextView txtNotificationDate;
    @NonNull
    public final TextView txtNotificationTitle;
    /**
     * RowNotificationParentBindingImpl unboxes null as false, so an unset value hides the
     * thumbnail.
     */
    @Bindable
    protected Boolean mShowImage;

    /**
     * Its title is the only part of it that RowNotificationParentBindingImpl writes to a view.
     */
    @Bindable
    protected Notification mNotification;

    /**
     * RowNotificationParentBindingImpl stores this value without marking anything dirty, so
     * setting it never triggers a rebind on its own.
     */
    @Bindable
    protected NotificationsAdapter mPresenter;

    /**
     * Each view is stored once and never reassigned. RowNotificationParentBindingImpl passes 0 for
     * _localFieldCount.
     */
    protected RowNotificationParentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout baseView, ImageButton btnOpenDetail,
        ImageView imageThumbnail, LinearLayout lowerSelectorView, TextView txtNotificationDate,
        TextView txtNotificationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseView = baseView;
        this.btnOpenDetail = btnOpenDetail;
        this.imageThumbnail = imageThumbnail;
        this.lowerSelectorView = lowerSelectorView;
        this.txtNotificationDate = txtNotificationDate;
        this.txtNotificationTitle = txtNotificationTitle;
    }

    public abstract void setShowImage(@Nullable Boolean showImage);

    @Nullable
    public Boolean getShowImage() {
        return mShowImage;
    }

    public abstract void setNotification(@Nullable Notification notification);

    @Nullable
    public Notification getNotification() {
        return mNotification;
    }

    public abstract void setPresenter(@Nullable NotificationsAdapter presenter);

    @Nullable
    public NotificationsAdapter getPresenter() {
        return mPresenter;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
     * the returned root view itself.
     */
    @NonNull
    public static RowNotificationParentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The bindingComponent is handed straight to inflateInternal along with this row's layout
     * resource.
     */
    @NonNull
    @Deprecated
    public static RowNotificationParentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowNotificationParentBinding)inflateInternal(inflater, R.layout.row_notification_parent, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static RowNotificationParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowNotificationParentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (RowNotificationParentBinding)inflateInternal(inflater, R.layout.row_notification_parent, null, false, bindingComponent);
    }

    /**
     * Expects a view that was inflated from row_notification_parent.
     */
    public static RowNotificationParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowNotificationParentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (RowNotificationParentBinding)bind(bindingComponent, view, R.layout.row_notification_parent);
    }
}
