/*
 * Concrete binding for activity_recipe that keeps the recipe name text in step with the bound
 * Recipe. The constructor maps the layout's views into an indexed array, passes them to the
 * superclass and calls invalidateAll, so the first binding pass writes the name even before any
 * recipe is set. setRecipe and setVariable set a dirty bit and request a rebind. executeBindings
 * later takes and clears the bits under the same lock and writes recipe.getName() into
 * txtRecipeName. mDirtyFlags is the state shared between those paths, guarded by
 * synchronized(this).
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.model.Recipe;

public class ActivityRecipeBindingImpl extends ActivityRecipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1
        // (txtRecipeName) are not listed; the library finds those through the tags it places on
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.mgv_recipe, 5);
        sViewsWithIds.put(R.id.layout_recipe_name, 6);
        sViewsWithIds.put(R.id.mgv_cooking_time, 7);
        sViewsWithIds.put(R.id.txt_cooking_time, 8);
        sViewsWithIds.put(R.id.mgv_cooking_difficulty, 9);
        sViewsWithIds.put(R.id.txt_cooking_difficulty, 10);
        sViewsWithIds.put(R.id.mgv_cooking_cost, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.view_pager_details, 13);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityRecipeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, covering slots 0 to 13. A new view with an id needs a new slot and
        // a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing observable is tracked. This matches onFieldChange
        // always returning false. Casts by slot must agree with sViewsWithIds; for example,
        // R.id.tabLayout maps to 12, which is cast to TupperTabLayout.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.galsalia.tupperwareapac.ui.TupperTabLayout) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the lookup tags on the two tag-found views once they are mapped.
        this.mboundView0.setTag(null);
        this.txtRecipeName.setTag(null);
        // Stores this binding on the root view, so the library can find this binding again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 only. The 0x3 mask in executeBindings covers both flags, so the
                // first pass still writes the name: 0x2 & 0x3 = 2 is non-zero, the recipe is null
                // and the text is set to null.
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

    /**
     * Only id 42, the same id setRecipe notifies, is accepted. Any other id returns false and
     * changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            // A non-null value that is not a Recipe throws ClassCastException here. Null passes
            // and clears the recipe.
            setRecipe((Recipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecipe(@Nullable Recipe Recipe) {
        // The field is assigned before the flag is raised, so a binding pass triggered by the flag
        // reads the new recipe.
        this.mRecipe = Recipe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 42, then asks for a rebind, which runs executeBindings
        // later rather than now.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. If setRecipe runs during a pass, it
        // sets its bit again and requests another rebind, so that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recipeName = null;
        // mRecipe is read once into a local, so both checks below see the same recipe.
        com.galsalia.tupperwareapac.model.Recipe recipe = mRecipe;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null recipe, recipeName stays null.
                if (recipe != null) {
                    // read recipe.name
                    recipeName = recipe.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The library's TextView adapter sets the text only when it differs from what is
            // shown. A null name shows as empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecipeName, recipeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipe
        flag 1 (0x2L): null
    flag mapping end*/
}
