/*
 * Binds an ingredients string into txtIngredients inside a NestedScrollView root. The other views
 * it exposes, such as the RecyclerView and the separator, carry no expressions and are only
 * mapped. setIngredients stores the value, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets the full bit 0x2. executeBindings clears the bits under the lock and writes
 * the text when either bit was set.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class FragmentRecipeIngredientsBindingImpl extends FragmentRecipeIngredientsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are the views with no expression. The root takes slot 0 and txtIngredients slot 1,
        // and these three take slots 2 to 4, hence the array size of 5 below.
        sViewsWithIds.put(R.id.txt_related_products, 2);
        sViewsWithIds.put(R.id.view_separator, 3);
        sViewsWithIds.put(R.id.related_recycler, 4);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;

    public FragmentRecipeIngredientsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecipeIngredientsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so the
        // views' tags are free again.
        this.mboundView0.setTag(null);
        this.txtIngredients.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Any pending partial bit is folded into the
                // full bit, which the 0x3 mask still catches.
                mDirtyFlags = 0x2L;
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
        // Id 58 matches notifyPropertyChanged in setIngredients. Any other id returns false, and a
        // non-String value fails the cast.
        if (58 == variableId) {
            setIngredients((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIngredients(@Nullable String Ingredients) {
        this.mIngredients = Ingredients;
        synchronized(this) {
            // ORing keeps a pending full invalidation intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ingredients = mIngredients;

        // For example, flags of 0x1 from setIngredients, or 0x2 from invalidateAll, both pass the
        // 0x3 test and rewrite the text, while flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtIngredients, ingredients);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
