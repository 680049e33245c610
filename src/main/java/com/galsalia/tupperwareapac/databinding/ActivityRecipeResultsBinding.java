/*
 * Declares the typed view holder for the recipe results screen layout. It holds the drawer, the
 * included toolbar's binding, the filter panel views, two recycler lists, two count labels and a
 * bindable presenter. A concrete subclass finds the views and passes them to the constructor,
 * which stores them in final fields. The static inflate and bind methods reach ViewDataBinding's
 * inflateInternal or bind with the activity_recipe_results layout id; the overloads without a
 * component use DataBindingUtil's default one. setPresenter is left to the subclass, and
 * getPresenter returns what it stored.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.RecipesResultsActivity;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class ActivityRecipeResultsBinding extends android.databinding.ViewDataBinding {
  /**
   * The shown subclass takes this from slot 0, the root of the layout.
   */
  @NonNull
  public final android.support.v4.widget.DrawerLayout drawerLayout;
  /**
   * Binding of the included toolbar layout rather than a plain view; its bindings run through this
   * binding.
   */
  @NonNull
  public final DefaultToolbarBinding includedToolbar;
  @NonNull
  public final android.widget.FrameLayout layoutFilter;
  @NonNull
  public final android.widget.ImageView mgvToggleArrow;
  @NonNull
  public final WorkingRecyclerView recipesWorkingRecycler;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerFilterOptions;
  @NonNull
  public final android.widget.TextView txtRecipesFilterCount;
  @NonNull
  public final android.widget.TextView txtRecipesResultsCount;
  @NonNull
  public final android.widget.LinearLayout viewButtonOpenFilter;
  /**
   * Null until a subclass's setPresenter stores one, so getPresenter may return null.
   */
  @Bindable
  protected RecipesResultsActivity mPresenter;

  protected ActivityRecipeResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.support.v4.widget.DrawerLayout drawerLayout,
      DefaultToolbarBinding includedToolbar, android.widget.FrameLayout layoutFilter,
      android.widget.ImageView mgvToggleArrow, WorkingRecyclerView recipesWorkingRecycler,
      android.support.v7.widget.RecyclerView recyclerFilterOptions,
      android.widget.TextView txtRecipesFilterCount, android.widget.TextView txtRecipesResultsCount,
      android.widget.LinearLayout viewButtonOpenFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.includedToolbar = includedToolbar;
    // Makes this binding the container of the toolbar's binding. It comes right after the
    // assignment, because it is handed that field.
    setContainedBinding(this.includedToolbar);
    this.layoutFilter = layoutFilter;
    this.mgvToggleArrow = mgvToggleArrow;
    this.recipesWorkingRecycler = recipesWorkingRecycler;
    this.recyclerFilterOptions = recyclerFilterOptions;
    this.txtRecipesFilterCount = txtRecipesFilterCount;
    this.txtRecipesResultsCount = txtRecipesResultsCount;
    this.viewButtonOpenFilter = viewButtonOpenFilter;
  }

  public abstract void setPresenter(@Nullable RecipesResultsActivity presenter);

  @Nullable
  public RecipesResultsActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityRecipeResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one; otherwise the same as
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityRecipeResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the activity_recipe_results resource under root and returns its
    // binding; the cast narrows the generic result.
    return (ActivityRecipeResultsBinding)android.databinding.ViewDataBinding.<ActivityRecipeResultsBinding>inflateInternal(inflater, R.layout.activity_recipe_results, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityRecipeResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityRecipeResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the inflated root detached.
    return (ActivityRecipeResultsBinding)android.databinding.ViewDataBinding.<ActivityRecipeResultsBinding>inflateInternal(inflater, R.layout.activity_recipe_results, null, false, bindingComponent);
  }
  public static ActivityRecipeResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityRecipeResultsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks the binding up by layout id, so the view must be the root of an inflated
    // activity_recipe_results layout.
    return (ActivityRecipeResultsBinding)bind(bindingComponent, view, R.layout.activity_recipe_results);
  }
}
