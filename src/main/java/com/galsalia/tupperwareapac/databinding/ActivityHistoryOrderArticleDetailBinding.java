/*
 * Gives typed access to the activity_history_order_article_detail layout. Its views are exposed as
 * final fields, including the included toolbar binding, next to a bindable HistoryOrderArticle
 * that a concrete subclass stores through setArticle. Callers get instances from the static
 * inflate and bind overloads, which pass this layout id to ViewDataBinding and return the subclass
 * created for it. The overloads without a component fill in DataBindingUtil's default one. The
 * article set here is what the subclass reads when it fills the code and name text views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class ActivityHistoryOrderArticleDetailBinding extends ViewDataBinding {

    /**
     * Typed as WorkingRecyclerView, so the view mapped into this slot must be that class or the
     * cast in the concrete binding fails.
     */
    @NonNull
    public final WorkingRecyclerView assignationWorkingRecycler;

    @NonNull
    public final DefaultToolbarBinding defaultToolbar;

    @NonNull
    public final LinearLayout layoutAddInformation;

    @NonNull
    public final ImageButton mgvArticleImage;

    @NonNull
    public final TextView txtArticleAssignCount;

    /**
     * The code and name text views are the only views the concrete binding fills from the article.
     * The binding never writes the other text views.
     */
    @NonNull
    public final TextView txtArticleCode;

    @NonNull
    public final TextView txtArticleCount;

    @NonNull
    public final TextView txtArticleName;

    @NonNull
    public final TextView txtArticleRetailPrice;

    @NonNull
    public final TextView txtArticleTagRetailPrice;

    @NonNull
    public final TextView txtArticleWithoutAssignCount;

    @NonNull
    public final TextView txtAssignationHeader;

    @NonNull
    public final TextView txtAssignedTag;

    @NonNull
    public final TextView txtNonAssignedTag;

    /**
     * Written by the subclass's setArticle and read back by getArticle. It stays null until an
     * article is set; in that state the concrete binding shows no text in the code and name views.
     */
    @Bindable
    protected HistoryOrderArticle mArticle;

    /**
     * _localFieldCount is the observed field count the subclass tracks (the toolbar, in the
     * concrete class). Every view argument is stored as passed, so the order the subclass passes
     * them in must match these parameters.
     */
    protected ActivityHistoryOrderArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WorkingRecyclerView assignationWorkingRecycler
        , DefaultToolbarBinding defaultToolbar
        , LinearLayout layoutAddInformation
        , ImageButton mgvArticleImage
        , TextView txtArticleAssignCount
        , TextView txtArticleCode
        , TextView txtArticleCount
        , TextView txtArticleName
        , TextView txtArticleRetailPrice
        , TextView txtArticleTagRetailPrice
        , TextView txtArticleWithoutAssignCount
        , TextView txtAssignationHeader
        , TextView txtAssignedTag
        , TextView txtNonAssignedTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignationWorkingRecycler = assignationWorkingRecycler;
        this.defaultToolbar = defaultToolbar;
        // Marks the toolbar binding as contained, so its rebinds run inside this binding's pass.
        setContainedBinding(this.defaultToolbar);
        this.layoutAddInformation = layoutAddInformation;
        this.mgvArticleImage = mgvArticleImage;
        this.txtArticleAssignCount = txtArticleAssignCount;
        this.txtArticleCode = txtArticleCode;
        this.txtArticleCount = txtArticleCount;
        this.txtArticleName = txtArticleName;
        this.txtArticleRetailPrice = txtArticleRetailPrice;
        this.txtArticleTagRetailPrice = txtArticleTagRetailPrice;
        this.txtArticleWithoutAssignCount = txtArticleWithoutAssignCount;
        this.txtAssignationHeader = txtAssignationHeader;
        this.txtAssignedTag = txtAssignedTag;
        this.txtNonAssignedTag = txtNonAssignedTag;
    }

    /**
     * The concrete subclass stores the article, raises its dirty bit, notifies the article
     * property and schedules a rebind.
     */
    public abstract void setArticle(@Nullable HistoryOrderArticle article);

    @Nullable
    public HistoryOrderArticle getArticle() {
        return mArticle;
    }

    @NonNull
    public static ActivityHistoryOrderArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryOrderArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_history_order_article_detail into root, attaching it only when
        // attachToRoot is true, and returns the binding created for it.
        return (ActivityHistoryOrderArticleDetailBinding)ViewDataBinding.<ActivityHistoryOrderArticleDetailBinding>inflateInternal(inflater, R.layout.activity_history_order_article_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHistoryOrderArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHistoryOrderArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the tree comes back detached and no layout params are
        // resolved against a parent.
        return (ActivityHistoryOrderArticleDetailBinding)ViewDataBinding.<ActivityHistoryOrderArticleDetailBinding>inflateInternal(inflater, R.layout.activity_history_order_article_detail, null, false, component);
    }
    public static ActivityHistoryOrderArticleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHistoryOrderArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; it must come from
        // activity_history_order_article_detail for the binding to match.
        return (ActivityHistoryOrderArticleDetailBinding)bind(component, view, R.layout.activity_history_order_article_detail);
    }
}
