/*
 * Shows the recipe filter categories as an expandable list in which each category row expands into
 * a single child row holding a nested RecyclerView of that category's values. A category's
 * FilterTypeHolder serves as both the parent item and, through getChildItemList, its own only
 * child, so child binding knows which category to build. A FilterValuesAdapter is created for each
 * category on its first child bind, seeded from a preset filter, and cached in childAdapters under
 * the category number. getSelectedFilter walks that cache to assemble a new AdvancedRecipeFilter
 * from the ticked values.
 */
package com.galsalia.tupperwareapac.adapters;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.RowFilterChildBinding;
import com.galsalia.tupperwareapac.databinding.RowFilterParentBinding;
import com.galsalia.tupperwareapac.model.AdvancedRecipeFilter;
import com.galsalia.tupperwareapac.model.RecipeFilter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class FiltersAdapter extends
        ExpandableRecyclerAdapter<FiltersAdapter.ParentViewHolder, FiltersAdapter.ChildViewHolder> {

    private static final String LOG_TAG = "FiltersAdapter";

    /**
     * Set only through setRecipeFilter. When it is non-null, it takes precedence over
     * presetAdvancedRecipeFilter for any values adapter created afterwards.
     */
    private RecipeFilter presetFilter;
    private AdvancedRecipeFilter presetAdvancedRecipeFilter;
    private LayoutInflater layoutInflater;
    private Context adapterContext;
    /**
     * Keyed by category number 0 to 4. An entry exists only for a category whose child row has
     * been bound, which in turn needs that category to be expanded.
     */
    private SparseArray<FilterValuesAdapter> childAdapters;
    private Typeface tupperLight;

    // Filter types: 0 course, 1 origin, 2 difficulty, 3 cost, 4 cooking time
    public static List<FilterTypeHolder> generateReference(Context context) {
        List<FilterTypeHolder> filterTypeHolders = new ArrayList<FilterTypeHolder>();
        filterTypeHolders.add(new FilterTypeHolder(context, 0));
        filterTypeHolders.add(new FilterTypeHolder(context, 1));
        filterTypeHolders.add(new FilterTypeHolder(context, 2));
        filterTypeHolders.add(new FilterTypeHolder(context, 3));
        filterTypeHolders.add(new FilterTypeHolder(context, 4));
        return filterTypeHolders;
    }

    /**
     * recipeFilter may be null. It is read only when a category's values adapter is first created,
     * not when the category list is set up.
     */
    public FiltersAdapter(Context context,
                          List<FilterTypeHolder> parentItemList,
                          AdvancedRecipeFilter recipeFilter) {
        super(parentItemList);
        this.presetAdvancedRecipeFilter = recipeFilter;
        tupperLight = TypefaceUtils.getLightTypeface(context);
        childAdapters = new SparseArray<FilterValuesAdapter>();
        this.adapterContext = context;
        this.layoutInflater = LayoutInflater.from(this.adapterContext);
    }


    /**
     * Affects only categories not yet bound, because values adapters already in childAdapters are
     * reused and never rebuilt. To seed every category, call this before any category is expanded.
     */
    public void setRecipeFilter(RecipeFilter recipeFilter) {
        this.presetFilter = recipeFilter;
    }

    @Override
    public ParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        RowFilterParentBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.row_filter_parent,
                parentViewGroup,
                false);
        binding.txtFilterCategory.setTypeface(tupperLight);
        return new ParentViewHolder(binding);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        RowFilterChildBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.row_filter_child,
                childViewGroup,
                false);
        return new ChildViewHolder(binding);
    }

    @Override
    public void onBindParentViewHolder(ParentViewHolder holder, int position, ParentListItem parentItem) {
        // The cast relies on the parent item list holding FilterTypeHolder objects, as
        // generateReference produces; any other ParentListItem type would throw ClassCastException
        // here.
        FilterTypeHolder holder2 = (FilterTypeHolder) parentItem;
        holder.binding.setName(holder2.getFilterName());
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int position, Object childObject) {
        // The child object is the FilterTypeHolder itself, because getChildItemList returns a list
        // containing only that holder.
        FilterTypeHolder filterTypeHolder = (FilterTypeHolder) childObject;
        // A values adapter is created on the first bind for a given category and reused after
        // that. Toggled selections therefore survive collapsing and rebinding. The preset filters
        // are consulted only when an adapter is created.
        FilterValuesAdapter valuesAdapter = childAdapters.get(filterTypeHolder.getFilterType());
        if (valuesAdapter == null) {
            if (presetFilter == null) {
                valuesAdapter = new FilterValuesAdapter(this.adapterContext,
                        filterTypeHolder.getFilterType(),
                        this.presetAdvancedRecipeFilter);
            } else {
                valuesAdapter = new FilterValuesAdapter(this.adapterContext,
                        filterTypeHolder.getFilterType(),
                        presetFilter);
            }
            childAdapters.put(filterTypeHolder.getFilterType(), valuesAdapter);
        }

        // A recycled child row may previously have shown another category, so the cached adapter
        // is attached on every bind. A new LinearLayoutManager is created each time as well.
        RecyclerView recyclerView = holder.binding.recyclerFilterOptions;
        recyclerView.setAdapter(valuesAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(adapterContext));
    }

    /**
     * Starts from an empty AdvancedRecipeFilter and adds each ticked value through the add method
     * for its category. A category that was never expanded has no cached adapter and adds nothing,
     * including any preset values it would have shown. For example, course values 2 and 5 ticked
     * with nothing else expanded gives addCourseFilter(2) followed by addCourseFilter(5).
     */
    public AdvancedRecipeFilter getSelectedFilter() {
        AdvancedRecipeFilter recipeFilter = new AdvancedRecipeFilter();
        for (int i = 0 ; i < childAdapters.size() ; i++) {
            // SparseArray keeps keys sorted, so categories are visited in ascending order from 0.
            int key = childAdapters.keyAt(i);
            FilterValuesAdapter valuesAdapter = childAdapters.get(key);
            ArrayList<FilterValuesAdapter.FilterSelectionHolder> selectionHolderArrayList
                    = valuesAdapter.getSelectedFilters();
            for (FilterValuesAdapter.FilterSelectionHolder holder : selectionHolderArrayList) {
                switch (holder.getFilterType()) {
                    case 0:
                        recipeFilter.addCourseFilter(holder.getFilterValue());
                        break;
                    case 1:
                        recipeFilter.addOriginFilter(holder.getFilterValue());
                        break;
                    case 2:
                        recipeFilter.addDifficultyFilter(holder.getFilterValue());
                        break;
                    case 3:
                        recipeFilter.addCostFilter(holder.getFilterValue());
                        break;
                    case 4:
                        recipeFilter.addCookingTimeFilter(holder.getFilterValue());
                        break;
                    // Holder types come from a FilterValuesAdapter constructor, which accepts only
                    // 0 to 4, so this branch only catches a type outside that range.
                    default:
                        throw new IllegalArgumentException("Invalid filter value.."+holder.getFilterType());
                }
            }
        }
        return recipeFilter;
    }

    /**
     * Animates the view's rotation property from one angle to the other in degrees, over 300 ms at
     * constant speed. The caller attaches listeners and starts it.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    public class ParentViewHolder extends com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder {

        public RowFilterParentBinding binding;
        public ParentViewHolder(RowFilterParentBinding bindObject) {
            super(bindObject.getRoot());
            binding = bindObject;
            // Reset the toggle arrow rotation
            binding.mgvToggleArrow.setRotation(0f);

            final ImageView btnOpenDetail = binding.mgvToggleArrow;
            // isExpanded is read before the library's collapse or expand call, so it reflects the
            // state before the click. The arrow animation is started first so that it runs
            // alongside the row change.
            binding.layoutParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(isExpanded()) {
                        // Collapsing: at the start the drop-down icon is shown already turned 90
                        // degrees, and the animation brings it back to 0.
                        ObjectAnimator animator = createRotateAnimator(btnOpenDetail, 90f, 0f);
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                btnOpenDetail.setImageResource(R.drawable.ic_arrow_drop_down_grey_24dp);
                                btnOpenDetail.setRotation(90f);
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        animator.start();
                        collapseView();
                    } else {
                        // Expanding: the drop-down icon turns from 0 to 90 degrees. At the end it
                        // is swapped for the drop-up icon at rotation 0, so the resting picture is
                        // set by the drawable rather than by the rotation.
                        ObjectAnimator animator = createRotateAnimator(btnOpenDetail, 0f, 90f);
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                btnOpenDetail.setImageResource(R.drawable.ic_arrow_drop_up_grey_24dp);
                                btnOpenDetail.setRotation(0f);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        animator.start();
                        expandView();
                    }
                }
            });
        }
    }

    /**
     * Its binding is read by onBindChildViewHolder to reach the nested recyclerFilterOptions list.
     */
    class ChildViewHolder extends com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder {

        private RowFilterChildBinding binding;
        public ChildViewHolder(RowFilterChildBinding bindObject) {
            super(bindObject.getRoot());
            binding = bindObject;
        }
    }

    /**
     * Serves as both the parent item and its own child. The label is resolved once in the
     * constructor from string resources, so a type outside 0 to 4 throws IllegalArgumentException
     * at construction.
     */
    public static class FilterTypeHolder implements ParentListItem {

        private int filterType;
        private String filterName;

        public FilterTypeHolder(Context c, int filterType) {
            this.filterType = filterType;
            filterName = getFilterName(c);
        }

        public int getFilterType() {
            return filterType;
        }

        public String getFilterName() { return filterName; }

        private String getFilterName(Context c) {
            switch (filterType) {
                case 0:
                    return c.getString(R.string.menu_courses);

                case 1:
                    return c.getString(R.string.origin);

                case 2:
                    return c.getString(R.string.difficulty);

                case 3:
                    return c.getString(R.string.cost);

                case 4:
                    return c.getString(R.string.cooking_time);

                default:
                    throw new IllegalArgumentException("Invalid filter type value");
            }
        }

        /**
         * Returns a new one-element list holding this holder on each call. Each category therefore
         * has exactly one child row, and onBindChildViewHolder can cast that child back to
         * FilterTypeHolder.
         */
        @Override
        public List<?> getChildItemList() {
            List<FilterTypeHolder> childList = new ArrayList<FilterTypeHolder>();
            childList.add(this);
            return childList;
        }

        /**
         * Every category starts collapsed, so no values adapter exists for a category until the
         * user expands it.
         */
        @Override
        public boolean isInitiallyExpanded() {
            return false;
        }
    }
}
