/*
 * Declares the typed view holder for the activity_preview_document layout, exposing the zoomable
 * document image view and the binding of the included default toolbar. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with that layout id and casts the
 * result to this type. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityPreviewDocumentBinding extends ViewDataBinding {

    protected ActivityPreviewDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar, com.galsalia.tupperwareapac.view.TouchImageView mgvDocument) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultToolbar = defaultToolbar;
        // Makes this binding the container of the included toolbar's binding so the two are
        // linked.
        setContainedBinding(this.defaultToolbar);
        this.mgvDocument = mgvDocument;
    }
    //variables
    @NonNull
    public final com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding defaultToolbar;
    @NonNull
    public final com.galsalia.tupperwareapac.view.TouchImageView mgvDocument;
    @NonNull
    public static ActivityPreviewDocumentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned hierarchy is detached and
        // the caller must add it to a parent itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPreviewDocumentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPreviewDocumentBinding) ViewDataBinding.inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.activity_preview_document, null, false, component);
    }
    @NonNull
    public static ActivityPreviewDocumentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPreviewDocumentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPreviewDocumentBinding) ViewDataBinding.inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.activity_preview_document, root, attachToRoot, bindingComponent);
    }
    public static ActivityPreviewDocumentBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPreviewDocumentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the framework check that the view came from activity_preview_document
        // before the result is cast to this type.
        return (ActivityPreviewDocumentBinding) bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.activity_preview_document);
    }


}
