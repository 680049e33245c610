/*
 * Fills the recipe article row's code and name text from the bound RecipeArticleReference.
 * setArticle stores the article, sets bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock, and when the article bit or the full-invalidation bit 0x2 is
 * set it reads code and name and sets both texts. The article is not observed, so edits inside an
 * article already set show only after setArticle or invalidateAll runs again.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemRecipeArticleBindingImpl extends ItemRecipeArticleBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image has an id but no bound expression, so it takes slot 3 of the 4-entry bindings
        // array.
        sViewsWithIds.put(R.id.mgv_article_image, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRecipeArticleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecipeArticleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no object is ever registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtArticleCode.setTag(null);
        this.txtArticleName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidation bit falls inside the 0x3 mask used in executeBindings, so
                // both texts refresh.
                mDirtyFlags = 0x2l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted; any other id returns false.
        if (26 == variableId) {
            setArticle((com.galsalia.tupperwareapac.model.RecipeArticleReference) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.galsalia.tupperwareapac.model.RecipeArticleReference Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setArticle during the update leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.model.RecipeArticleReference article = mArticle;
        java.lang.String articleCode = null;
        java.lang.String articleName = null;

        if ((dirtyFlags & 0x3l) != 0) {



                // A null article leaves both strings null, which clears the code and name texts.
                if (article != null) {
                    // read article.code
                    articleCode = article.getCode();
                    // read article.name
                    articleName = article.getName();
                }
        }
        if ((dirtyFlags & 0x3l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleCode, articleCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtArticleName, articleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
