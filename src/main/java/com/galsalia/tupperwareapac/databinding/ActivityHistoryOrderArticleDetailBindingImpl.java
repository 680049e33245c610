/*
 * Concrete binding for activity_history_order_article_detail. It maps the inflated tree into
 * sixteen slots and passes them to the parent's typed fields. It then shows the current article's
 * code and name in two text views. setArticle and toolbar notifications set bits in mDirtyFlags
 * under synchronized(this). executeBindings reads and clears those bits, updates the two text
 * views only when the article or full-bind bit is present, and then always runs the toolbar's
 * bindings. Any other data in the layout is left to whoever holds the public view fields.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityHistoryOrderArticleDetailBindingImpl extends ActivityHistoryOrderArticleDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the NestedScrollView root and 1 the LinearLayout inside it. 2 and 3
        // are the code and name text views, 4 is the toolbar included inside slot 1, and 5 to 15
        // are the views located by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"default_toolbar"},
            new int[] {4},
            new int[] {com.galsalia.tupperwareapac.R.layout.default_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.layout_add_information, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_assignation_header, 6);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_article_image, 7);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_article_tag_retail_price, 8);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_article_retail_price, 9);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_article_count, 10);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_assigned_tag, 11);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_article_assign_count, 12);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_non_assigned_tag, 13);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_article_without_assign_count, 14);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.assignation_working_recycler, 15);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityHistoryOrderArticleDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the slot array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryOrderArticleDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count; the toolbar is local field 0, which onFieldChange
        // handles. The slots are passed in the parent constructor's parameter order, not in index
        // order.
        super(bindingComponent, root, 1
            , (com.galsalia.tupperwareapac.view.WorkingRecyclerView) bindings[15]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // The two container views stay private because no public field exposes them. Their tags,
        // and the tags of the two bound text views, are cleared after mapping.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtArticleCode.setTag(null);
        this.txtArticleName.setTag(null);
        // Gives the root this binding's tag, then sets the full-bind bit so the first pass fills
        // the text views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4. That bit is part of the 0x6 mask that
                // executeBindings tests before setting text.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, because it only binds when this binding executes.
        defaultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then the toolbar's, since this binding carries out the
            // toolbar's pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26: article variable id
        if (26 == variableId) {
            setArticle((com.galsalia.tupperwareapac.dao.HistoryOrderArticle) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the article, sets bit 0x2 so the next pass rewrites both text views, notifies
     * property 26 and schedules a rebind.
     */
    @Override
    public void setArticle(@Nullable com.galsalia.tupperwareapac.dao.HistoryOrderArticle Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar's lifecycle-aware bindings follow the same owner.
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every toolbar property changed. Bit 0x1 is set and true is returned so a
     * rebind is scheduled; other field ids are ignored.
     */
    private boolean onChangeDefaultToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding DefaultToolbar, int fieldId) {
        // 0: change of all properties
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
        synchronized(this) {
            // The bits are read and zeroed under the lock, so a bit set during the view updates
            // stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings stay null when there is no article, so the text views are then set to
        // empty.
        java.lang.String articleCode = null;
        java.lang.String articleName = null;
        com.galsalia.tupperwareapac.dao.HistoryOrderArticle article = mArticle;

        // The 0x6 mask covers the article bit 0x2 and the full-bind bit 0x4. After setArticle the
        // bits are 0x2, and 0x2 & 0x6 is 2, so both views update. After a lone toolbar change they
        // are 0x1, and 0x1 & 0x6 is 0, so the text is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                if (article != null) {
                    // read article.articleName
                    articleName = article.getArticleName();
                    // read article.articleCode
                    articleCode = article.getArticleCode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleCode, articleCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleName, articleName);
        }
        // The toolbar's pending bindings run on every pass, whatever the bits are.
        executeBindingsOn(defaultToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultToolbar
        flag 1 (0x2L): article
        flag 2 (0x4L): null
    flag mapping end*/
}
