/*
 * Declares the views and the presenter variable of the article-detail layout, and leaves
 * setPresenter and the binding logic to a subclass. The static inflate and bind methods either
 * load activity_article_detail or bind an already inflated view, then cast the result to this
 * type. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * view fields are public and final, so callers reach views directly through the binding.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.ArticleDetailActivity;
import com.galsalia.tupperwareapac.ui.TupperTabLayout;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ArticleDetailActivity mPresenter;
    @NonNull
    public final DefaultToolbarBinding defaultToolbar;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageView mgvArticle;
    @NonNull
    public final TupperTabLayout tabLayout;
    @NonNull
    public final TextView txtArticleCode;
    @NonNull
    public final TextView txtArticleName;
    @NonNull
    public final TextView txtArticleRetailPrice;
    @NonNull
    public final TextView txtArticleTagRetailPrice;
    @NonNull
    public final ViewPager viewPagerContent;

    /**
     * Parameters arrive in the order the subclass passes its bindings slots, which differs from
     * the order in which the fields are declared.
     */
    protected ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull AppBarLayout appBarLayout
        , @NonNull DefaultToolbarBinding defaultToolbar
        , @NonNull ImageView mgvArticle
        , @NonNull TupperTabLayout tabLayout
        , @NonNull TextView txtArticleCode
        , @NonNull TextView txtArticleName
        , @NonNull TextView txtArticleRetailPrice
        , @NonNull TextView txtArticleTagRetailPrice
        , @NonNull ViewPager viewPagerContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.defaultToolbar = defaultToolbar;
        // Registers the included toolbar as a child binding of this one.
        setContainedBinding(this.defaultToolbar);
        this.mgvArticle = mgvArticle;
        this.tabLayout = tabLayout;
        this.txtArticleCode = txtArticleCode;
        this.txtArticleName = txtArticleName;
        this.txtArticleRetailPrice = txtArticleRetailPrice;
        this.txtArticleTagRetailPrice = txtArticleTagRetailPrice;
        this.viewPagerContent = viewPagerContent;
    }
    /**
     * The subclass stores the presenter and requests a rebind; getPresenter only returns the
     * stored field, which may be null.
     */
    public abstract void setPresenter(@Nullable ArticleDetailActivity Presenter);
    @Nullable
    public ArticleDetailActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands root and attachToRoot unchanged to the overload below, along with the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityArticleDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_article_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivityArticleDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_article_detail, null, false, bindingComponent);
    }
    public static ActivityArticleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityArticleDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for a view already inflated from
        // activity_article_detail.
        return (ActivityArticleDetailBinding)bind(bindingComponent, view, R.layout.activity_article_detail);
    }
}
