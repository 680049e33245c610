/*
 * Binds a recipe row: it shows the recipe's name and makes the inner LinearLayout clickable,
 * passing a click to the presenter's onRecipeClicked with the current recipe. Setters store their
 * variable, set bit 0x1 for the presenter or 0x2 for the recipe, and request a rebind.
 * executeBindings takes and clears the flags under the lock, sets the name when the recipe or
 * full-invalidation bit is present, and attaches the click listener only on a full pass. The
 * constructor asks for that full pass once, and since neither variable is observed, edits inside a
 * Recipe show only after setRecipe or invalidateAll.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemRecipeBindingImpl extends ItemRecipeBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no bound expression take slots 3 to 8 of the 9-entry bindings array,
        // while slots 0 to 2 hold the tagged frame, inner layout and name text.
        sViewsWithIds.put(R.id.mgv_recipe, 3);
        sViewsWithIds.put(R.id.mgv_cooking_time, 4);
        sViewsWithIds.put(R.id.txt_cooking_time, 5);
        sViewsWithIds.put(R.id.mgv_cooking_difficulty, 6);
        sViewsWithIds.put(R.id.txt_cooking_difficulty, 7);
        sViewsWithIds.put(R.id.mgv_cooking_cost, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemRecipeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRecipeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indices follow sViewsWithIds; for example, bindings[8] is the cooking-cost
        // image and bindings[2] is the name text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtRecipeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit 0x4 is set; both masks in executeBindings include
                // it, so the first pass attaches the listener and sets the name.
                mDirtyFlags = 0x4l;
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
        // Id 19 routes to the presenter and 42 to the recipe; other ids return false.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.RecipesAdapter) variable);
        }
        else if (42 == variableId) {
            setRecipe((com.galsalia.tupperwareapac.model.Recipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.RecipesAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so a new presenter updates no
            // view; the click handler reads mPresenter when clicked.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setRecipe(@Nullable com.galsalia.tupperwareapac.model.Recipe Recipe) {
        this.mRecipe = Recipe;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so property changes inside the bound objects mark nothing dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setter running during the update leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.adapters.RecipesAdapter presenter = mPresenter;
        java.lang.String recipeName = null;
        com.galsalia.tupperwareapac.model.Recipe recipe = mRecipe;

        // 0x6 means the recipe bit or a full pass; after setPresenter alone, with flags 0x1, both
        // the name read and the text update are skipped.
        if ((dirtyFlags & 0x6l) != 0) {



                // A null recipe leaves recipeName null, which clears the name text.
                if (recipe != null) {
                    // read recipe.name
                    recipeName = recipe.getName();
                }
        }
        if ((dirtyFlags & 0x4l) != 0) {

            // The listener is attached only on a full pass. It reads the fields at click time, so
            // later setRecipe calls need no new listener.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecipeName, recipeName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.galsalia.tupperwareapac.adapters.RecipesAdapter presenter = mPresenter;
        // recipe
        com.galsalia.tupperwareapac.model.Recipe recipe = mRecipe;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The recipe is read at click time and may be null; without a presenter the click does
        // nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onRecipeClicked(recipe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): recipe
        flag 2 (0x4L): null
    flag mapping end*/
}
