/*
 * Declares the views of activity_image_preview that carry ids (img and txttitle) and two bindable
 * variables: an ImagePreviewActivity presenter and a title string. The setters are left to the
 * subclass, which stores the value, marks it dirty and requests a rebind. The getters only return
 * the stored value. The inflate and bind overloads resolve R.layout.activity_image_preview, and
 * those without a component use DataBindingUtil's default one.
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
import android.widget.TextView;
import java.lang.String;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.ImagePreviewActivity;

/**
 * Binding for activity_image_preview: a close button, the title and the image.
 */
public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView txttitle;
    @Bindable
    protected ImagePreviewActivity mPresenter;
    @Bindable
    protected String mTitle;

    protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , TextView txttitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.txttitle = txttitle;
    }

    /**
     * Implementations store the presenter and schedule a rebind. The binding holds the activity
     * reference until it is replaced.
     */
    public abstract void setPresenter(@Nullable ImagePreviewActivity presenter);

    @Nullable
    public ImagePreviewActivity getPresenter() {
        return mPresenter;
    }

    /**
     * Implementations store the title and schedule a rebind that pushes it into txttitle.
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * Returns the last title set, or null if none was set, and never touches the views.
     */
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout parameters are not resolved
        // against any container.
        return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, bindingComponent);
    }

    public static ActivityImagePreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImagePreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view is expected to be the root of an inflated activity_image_preview, and the
        // result is cast to this type.
        return (ActivityImagePreviewBinding)bind(bindingComponent, view, R.layout.activity_image_preview);
    }
}
