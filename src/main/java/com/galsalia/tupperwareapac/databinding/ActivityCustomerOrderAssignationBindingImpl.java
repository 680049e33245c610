/*
 * Implements the assignation screen binding. The constructor maps the inflated hierarchy into 28
 * slots, stores the views, creates three click callbacks and calls invalidateAll to schedule a
 * first full pass. Setters and toolbar changes set bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits, and each group of bits decides which
 * views are rewritten. Clicks on the two image buttons and the save button arrive in
 * _internalCallbackOnClick, which forwards them to the current presenter. The included toolbar
 * binding is kept in step through invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.AttributeUtils;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

/**
 * Implements the callback listener interface so the three OnClickListener instances can call back
 * into this object with a source id.
 */
public class ActivityCustomerOrderAssignationBindingImpl extends ActivityCustomerOrderAssignationBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the toolbar container, holds an included default_toolbar layout whose binding
        // lands in slot 13; 28 is the total slot count, also passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"default_toolbar"},
            new int[] {13},
            new int[] {R.layout.default_toolbar});
        // These views are found by resource id rather than by binding tag, and each is mapped to
        // one slot from 14 to 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_add_information, 14);
        sViewsWithIds.put(R.id.mgv_article_image, 15);
        sViewsWithIds.put(R.id.salesforce_prices_container, 16);
        sViewsWithIds.put(R.id.txt_article_tag_retail_price, 17);
        sViewsWithIds.put(R.id.txt_article_retail_price, 18);
        sViewsWithIds.put(R.id.txt_article_tag_salesforce_price, 19);
        sViewsWithIds.put(R.id.txt_article_salesforce_price, 20);
        sViewsWithIds.put(R.id.partner_prices_container, 21);
        sViewsWithIds.put(R.id.txt_article_tag_ttip_price, 22);
        sViewsWithIds.put(R.id.txt_article_ttip_price, 23);
        sViewsWithIds.put(R.id.txt_article_tag_partner_price, 24);
        sViewsWithIds.put(R.id.txt_article_partner_price, 25);
        sViewsWithIds.put(R.id.txt_article_count, 26);
        sViewsWithIds.put(R.id.assignation_working_recycler, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageButton mboundView5;
    @NonNull
    private final ImageButton mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback77;
    @Nullable
    private final View.OnClickListener mCallback78;
    @Nullable
    private final View.OnClickListener mCallback76;

    public ActivityCustomerOrderAssignationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array indexed by slot number, which the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerOrderAssignationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local field, the toolbar binding, which onFieldChange
        // handles as localFieldId 0; slot numbers such as 27 for the recycler match the
        // sViewsWithIds table.
        super(bindingComponent, root, 1
            , (com.galsalia.tupperwareapac.view.WorkingRecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[12]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag that was used to locate each tagged view in slots 0 to 12, leaving the
        // tag free for other use.
        this.bodyAssignations.setTag(null);
        this.buttonSaveAssignation.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.txtArticleAssignCount.setTag(null);
        this.txtArticleCode.setTag(null);
        this.txtArticleName.setTag(null);
        this.txtArticleWithoutAssignCount.setTag(null);
        this.txtAssignationHeader.setTag(null);
        this.txtAssignedTag.setTag(null);
        this.txtNonAssignedTag.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // listeners
        mCallback77 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Source ids 1, 2 and 3 select a branch in _internalCallbackOnClick; the ids, not the
        // field names, decide which presenter method runs.
        mCallback78 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback76 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners are created, because the first full pass attaches them to
        // the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending partial bits are replaced; the full-rebind
                // bit alone still rewrites every view, including the article texts through the
                // 0x18 mask.
                mDirtyFlags = 0x10L;
        }
        defaultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the included toolbar, so a caller waiting for a settled
        // screen does not miss the toolbar's bindings.
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the three handled ones, so callers can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 19: presenter, 3: quantityAvaliable, 26: article
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.ArticleOrderAssignationActivity) variable);
        }
        else if (3 == variableId) {
            setQuantityAvaliable((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setArticle((com.galsalia.tupperwareapac.dao.Article) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.ArticleOrderAssignationActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch of executeBindings tests 0x2, so this bit only causes a rebind pass; the
            // click handler still picks up the new presenter because it reads mPresenter when the
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setQuantityAvaliable(@Nullable java.lang.Integer QuantityAvaliable) {
        this.mQuantityAvaliable = QuantityAvaliable;
    }
    @Override
    public void setArticle(@Nullable com.galsalia.tupperwareapac.dao.Article Article) {
        this.mArticle = Article;
        synchronized(this) {
            // Example: with only this bit set, 0x8 & 0x18 is nonzero, so the code and name are
            // rewritten, while 0x8 & 0x10 is zero, so listeners, fonts and visibility are left
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included toolbar binding as well, so both layouts share the
        // same lifecycle owner.
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar binding registered in the constructor; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding DefaultToolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit; returning true lets the base class request a
        // rebind, and returning false for other ids skips one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter called during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.ArticleOrderAssignationActivity presenter = mPresenter;
        java.lang.String articleCode = null;
        java.lang.String articleName = null;
        com.galsalia.tupperwareapac.dao.Article article = mArticle;

        if ((dirtyFlags & 0x18L) != 0) {



                // With a null article, articleCode and articleName stay null, so the texts are
                // cleared rather than keeping the previous article's values.
                if (article != null) {
                    // read article.name
                    articleName = article.getName();
                    // read article.code
                    articleCode = article.getCode();
                }
        }
        // read FlavorUtil.isMexicoFlavor()
        boolean isMexicoFlavor = (dirtyFlags & 0x10L) != 0 && FlavorUtil.isMexicoFlavor();
        // The isMexicoFlavor expression short-circuits, so FlavorUtil is queried only on a full
        // rebind; this block sets listeners, fonts and visibility only then, since none of them
        // depend on the article.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buttonSaveAssignation.setOnClickListener(mCallback78);
            AttributeUtils.setCustomFont(this.buttonSaveAssignation, "light");
            // GONE for the Mexico flavor, so the view takes no layout space; VISIBLE for every
            // other flavor.
            this.mboundView11.setVisibility(((isMexicoFlavor) ? View.GONE : View.VISIBLE));
            // The first image button gets source 1 (remove item), the second gets source 2 (add
            // item), and the save button above gets source 3.
            this.mboundView5.setOnClickListener(mCallback76);
            this.mboundView6.setOnClickListener(mCallback77);
            AttributeUtils.setCustomFont(this.txtArticleAssignCount, "normal");
            AttributeUtils.setCustomFont(this.txtArticleWithoutAssignCount, "normal");
            AttributeUtils.setCustomFont(this.txtAssignationHeader, "normal");
            AttributeUtils.setCustomFont(this.txtAssignedTag, "normal");
            AttributeUtils.setCustomFont(this.txtNonAssignedTag, "normal");
        }
        if ((dirtyFlags & 0x18L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleCode, articleCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleName, articleName);
        }
        // Runs the toolbar's own pending bindings last, inside this pass, so both layouts update
        // together.
        executeBindingsOn(defaultToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.galsalia.tupperwareapac.activity.ArticleOrderAssignationActivity presenter = mPresenter;



        // A null presenter makes every click do nothing. Source 2 adds an article item, 3 saves
        // the assignations and 1 removes an article item, matching the ids given to the listeners
        // in the constructor.
        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.addArticleItem();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSaveAssignations();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.removeArticleItem();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 defaultToolbar, 0x2 presenter, 0x8 article, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
