/*
 * Supplies the selectable value rows for one recipe filter category inside a RecyclerView, each
 * row showing a localized name and a selected flag. A constructor builds the whole row list once
 * from the category number and an optional preset filter, and marks the preset values as selected.
 * Binding pushes each holder's name, flag and position, plus the adapter itself, into the row's
 * data binding. onFilterSelected flips one holder's flag and refreshes that row. The holder list
 * is the only state, and getSelectedFilters reads it back so a caller can turn the current ticks
 * into a filter.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.databinding.ItemFilterBinding;
import com.galsalia.tupperwareapac.model.AdvancedRecipeFilter;
import com.galsalia.tupperwareapac.model.RecipeFilter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;

/**
 * Each instance serves one category, fixed when it is constructed, because selectionHolders is
 * assigned only in the constructors; showing another category takes a new instance.
 */
public class FilterValuesAdapter extends RecyclerView.Adapter<FilterValuesAdapter.FilterValueViewHolder>{

    private LayoutInflater layoutInflater;
    private Context adapterContext;
    /**
     * One holder per value of the category, in display order. It is built once in the constructor
     * and afterwards changed only through setSelected, so its size and the meaning of each row
     * position stay fixed for the adapter's life.
     */
    private ArrayList<FilterSelectionHolder> selectionHolders;
    /**
     * Fetched once per adapter and applied to each newly inflated row in onCreateViewHolder.
     */
    private Typeface tupperLight;

    /**
     * Single-choice preset: a RecipeFilter carries one number per category and each value appears
     * in the list once, so at most one row starts selected. A null recipeFilter leaves every row
     * unselected. A filterType outside 0 to 4 makes this constructor throw
     * IllegalArgumentException, so no adapter is created.
     */
    public FilterValuesAdapter(Context context, int filterType, RecipeFilter recipeFilter) {
        this.adapterContext = context;
        this.layoutInflater = LayoutInflater.from(adapterContext);
        // Runs after adapterContext is assigned, because every holder's label comes from
        // adapterContext.getString; calling it earlier would hit a null context.
        this.selectionHolders = generateHolderReference(filterType, recipeFilter);
        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
    }

    /**
     * Multi-choice preset: each row is selected when the AdvancedRecipeFilter reports that value
     * as contained for the category, so several rows can start selected. A null filter leaves all
     * rows unselected.
     */
    public FilterValuesAdapter(Context context,
                               int filterType,
                               AdvancedRecipeFilter advancedRecipeFilter) {
        this.adapterContext = context;
        this.layoutInflater = LayoutInflater.from(adapterContext);
        this.selectionHolders = generateHolderReference(filterType, advancedRecipeFilter);
        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
    }

    @Override
    public FilterValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        ItemFilterBinding binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.item_filter,
                parent,
                false);
        // Set once per inflated view rather than on every bind, because a recycled view keeps the
        // typeface it already has.
        binding.txtFilterValue.setTypeface(tupperLight);
        return new FilterValueViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FilterValueViewHolder holder, int position) {
        // Position indexes straight into selectionHolders, whose size is what getItemCount
        // reports, so every position the RecyclerView binds is in range.
        FilterSelectionHolder selectionHolder = selectionHolders.get(position);
        ItemFilterBinding binding = holder.getBindObject();

        binding.setIsSelected(selectionHolder.isSelected());
        binding.setName(selectionHolder.getFilterName());
        // The row receives both its position and this adapter as presenter, which is the pair
        // onFilterSelected needs to toggle this entry.
        binding.setPosition(position);
        binding.setPresenter(this);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when there is no list, otherwise one row per holder.
        return selectionHolders == null ? 0 : selectionHolders.size();
    }

    /**
     * Toggles only the entry at position and leaves the others alone, so any number of values in a
     * category can be selected at once, even when the rows were seeded from a single-choice
     * RecipeFilter. For example, with rows 0 and 2 selected, onFilterSelected(2) leaves only row 0
     * selected. notifyItemChanged rebinds just that row so its isSelected binding redraws. A
     * position outside 0 to size - 1 makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public void onFilterSelected(int position) {
        selectionHolders.get(position)
                .setSelected(!selectionHolders.get(position).isSelected());
        notifyItemChanged(position);
    }

    /**
     * Builds the rows for a single-choice RecipeFilter. Each holder gets the category, its numeric
     * value, the localized label, and whether that value equals the preset's value for the
     * category. Because the list is built fresh, the holders are owned by this adapter alone.
     */
    private ArrayList<FilterSelectionHolder> generateHolderReference(int filterType,
                                                                     RecipeFilter recipeFilter) {

        ArrayList<FilterSelectionHolder> selectionHolders = new ArrayList<FilterSelectionHolder>();
        switch (filterType) {

            // course
            case 0:

                // -1 matches no value, so a null filter starts with every row unselected. For
                // example, getCourse() returning 3 leaves only the row with value 3 selected,
                // while a value outside 1 to 7 selects none.
                int course = -1;
                if (recipeFilter != null)
                    course = recipeFilter.getCourse();

                // Course values run 1 to 7 in list order, so in this category the value equals the
                // row position + 1.
                FilterSelectionHolder holderAppetizer = new FilterSelectionHolder(
                        filterType,
                        1,
                        adapterContext.getString(R.string.course_appetizer),
                        course == 1
                );
                selectionHolders.add(holderAppetizer);

                FilterSelectionHolder holderCakes = new FilterSelectionHolder(
                        filterType,
                        2,
                        adapterContext.getString(R.string.course_cakes),
                        course == 2
                );
                selectionHolders.add(holderCakes);

                FilterSelectionHolder holderMainCourse = new FilterSelectionHolder(
                        filterType,
                        3,
                        adapterContext.getString(R.string.course_main_course),
                        course == 3
                );
                selectionHolders.add(holderMainCourse);

                FilterSelectionHolder holderDessert = new FilterSelectionHolder(
                        filterType,
                        4,
                        adapterContext.getString(R.string.course_dessert),
                        course == 4
                );
                selectionHolders.add(holderDessert);

                FilterSelectionHolder holderDrinks = new FilterSelectionHolder(
                        filterType,
                        5,
                        adapterContext.getString(R.string.course_drinks),
                        course == 5
                );
                selectionHolders.add(holderDrinks);

                FilterSelectionHolder holderBabyFood = new FilterSelectionHolder(
                        filterType,
                        6,
                        adapterContext.getString(R.string.course_baby_food),
                        course == 6
                );
                selectionHolders.add(holderBabyFood);

                FilterSelectionHolder holderChiliAndSauce = new FilterSelectionHolder(
                        filterType,
                        7,
                        adapterContext.getString(R.string.course_chili_and_sauce),
                        course == 7
                );
                selectionHolders.add(holderChiliAndSauce);

                break;

            // origin
            case 1:

                // The -1 default has the same role as for course: with no filter, no origin row
                // matches.
                int origin = -1;
                if (recipeFilter != null)
                    origin = recipeFilter.getOrigin();

                FilterSelectionHolder holderIndonesia = new FilterSelectionHolder(
                        filterType,
                        1,
                        adapterContext.getString(R.string.origin_indonesian),
                        origin == 1
                );
                selectionHolders.add(holderIndonesia);

                FilterSelectionHolder holderAsian = new FilterSelectionHolder(
                        filterType,
                        2,
                        adapterContext.getString(R.string.origin_asian),
                        origin == 2
                );
                selectionHolders.add(holderAsian);

                // In this category list order and value differ. The holder with value 4 is placed
                // before the one with value 3, so position 2 holds value 4 and position 3 holds
                // value 3. Code mapping a row to a filter value must use getFilterValue rather
                // than position + 1.
                FilterSelectionHolder holderAmerican = new FilterSelectionHolder(
                        filterType,
                        4,
                        adapterContext.getString(R.string.origin_american),
                        origin == 4
                );
                selectionHolders.add(holderAmerican);

                FilterSelectionHolder holderEuropean = new FilterSelectionHolder(
                        filterType,
                        3,
                        adapterContext.getString(R.string.origin_european),
                        origin == 3
                );
                selectionHolders.add(holderEuropean);

                FilterSelectionHolder holderFusion = new FilterSelectionHolder(
                        filterType,
                        5,
                        adapterContext.getString(R.string.origin_fusion),
                        origin == 5
                );
                selectionHolders.add(holderFusion);
                break;

            // difficulty
            case 2:

                // Difficulty uses values 1 to 3 in list order, with -1 again matching none when
                // the filter is null.
                int difficulty = -1;
                if (recipeFilter != null)
                    difficulty = recipeFilter.getDifficulty();

                FilterSelectionHolder holderBeginner = new FilterSelectionHolder(
                        filterType,
                        1,
                        adapterContext.getString(R.string.difficulty_beginner),
                        difficulty == 1
                );
                selectionHolders.add(holderBeginner);

                FilterSelectionHolder holderIntermediate = new FilterSelectionHolder(
                        filterType,
                        2,
                        adapterContext.getString(R.string.difficulty_intermediate),
                        difficulty == 2
                );
                selectionHolders.add(holderIntermediate);

                FilterSelectionHolder holderExpert = new FilterSelectionHolder(
                        filterType,
                        3,
                        adapterContext.getString(R.string.difficulty_expert),
                        difficulty == 3
                );
                selectionHolders.add(holderExpert);

                break;
            // cost
            case 3:

                // Cost follows the same pattern: values 1 to 3 in list order, and -1 selects
                // nothing.
                int cost = -1;
                if (recipeFilter != null)
                    cost = recipeFilter.getCost();

                FilterSelectionHolder holderCostLow = new FilterSelectionHolder(
                        filterType,
                        1,
                        adapterContext.getString(R.string.cost_low),
                        cost == 1
                );
                selectionHolders.add(holderCostLow);

                FilterSelectionHolder holderCostMedium = new FilterSelectionHolder(
                        filterType,
                        2,
                        adapterContext.getString(R.string.cost_medium),
                        cost == 2
                );
                selectionHolders.add(holderCostMedium);

                FilterSelectionHolder holderCostHigh = new FilterSelectionHolder(
                        filterType,
                        3,
                        adapterContext.getString(R.string.cost_high),
                        cost == 3
                );
                selectionHolders.add(holderCostHigh);
                break;
            // cooking time
            case 4:
                // Cooking time uses values 1 to 5 in list order; only a preset value in that range
                // selects a row.
                int cookingTime = -1;
                if (recipeFilter != null)
                    cookingTime = recipeFilter.getCookingTime();

                FilterSelectionHolder holderCookingTimeUpTo15 = new FilterSelectionHolder(
                        filterType,
                        1,
                        adapterContext.getString(R.string.cooking_time_less_than_15),
                        cookingTime == 1
                );
                selectionHolders.add(holderCookingTimeUpTo15);

                FilterSelectionHolder holderCookingTimeUpTo30 = new FilterSelectionHolder(
                        filterType,
                        2,
                        adapterContext.getString(R.string.cooking_time_up_to_30),
                        cookingTime == 2
                );
                selectionHolders.add(holderCookingTimeUpTo30);

                FilterSelectionHolder holderCookingTimeUpTo45 = new FilterSelectionHolder(
                        filterType,
                        3,
                        adapterContext.getString(R.string.cooking_time_up_to_45),
                        cookingTime == 3
                );
                selectionHolders.add(holderCookingTimeUpTo45);

                FilterSelectionHolder holderCookingTimeUpTo60 = new FilterSelectionHolder(
                        filterType,
                        4,
                        adapterContext.getString(R.string.cooking_time_up_to_60),
                        cookingTime == 4
                );
                selectionHolders.add(holderCookingTimeUpTo60);

                FilterSelectionHolder holderCookingTimeMoreThan60 = new FilterSelectionHolder(
                        filterType,
                        5,
                        adapterContext.getString(R.string.cooking_time_more_than_60_tag),
                        cookingTime == 5
                );
                selectionHolders.add(holderCookingTimeMoreThan60);
                break;
            // Only categories 0 to 4 are handled. The exception propagates out of the constructor
            // that called this method.
            default:
                throw new IllegalArgumentException("Invalid filter type given to the filter adapter "+filterType);

        }
        return selectionHolders;
    }

    /**
     * Builds the rows for a multi-choice AdvancedRecipeFilter. Values, labels and order match the
     * RecipeFilter overload, including the origin order, so both overloads put the same value at
     * the same position; only the selected flag differs.
     */
    private ArrayList<FilterSelectionHolder> generateHolderReference(int filterType,
                                                                     AdvancedRecipeFilter advancedRecipeFilter) {
        ArrayList<FilterSelectionHolder> selectionHolders = new ArrayList<FilterSelectionHolder>();
        switch (filterType) {
            // course
            case 0:

                FilterSelectionHolder holderAppetizer = new FilterSelectionHolder(
                        filterType,
                        1,
                        adapterContext.getString(R.string.course_appetizer),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsCourseFilter(1));
                selectionHolders.add(holderAppetizer);

                FilterSelectionHolder holderCakes = new FilterSelectionHolder(
                        filterType,
                        2,
                        adapterContext.getString(R.string.course_cakes),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsCourseFilter(2));
                selectionHolders.add(holderCakes);

                FilterSelectionHolder holderMainCourse = new FilterSelectionHolder(
                        filterType,
                        3,
                        adapterContext.getString(R.string.course_main_course),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsCourseFilter(3));
                selectionHolders.add(holderMainCourse);

                FilterSelectionHolder holderDessert = new FilterSelectionHolder(
                        filterType,
                        4,
                        adapterContext.getString(R.string.course_dessert),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsCourseFilter(4));
                selectionHolders.add(holderDessert);

                FilterSelectionHolder holderDrinks = new FilterSelectionHolder(
                        filterType,
                        5,
                        adapterContext.getString(R.string.course_drinks),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsCourseFilter(5));
                selectionHolders.add(holderDrinks);

                FilterSelectionHolder holderBabyFood = new FilterSelectionHolder(
                        filterType,
                        6,
                        adapterContext.getString(R.string.course_baby_food),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsCourseFilter(6));
                selectionHolders.add(holderBabyFood);

                FilterSelectionHolder holderChliAndSauce = new FilterSelectionHolder(
                        filterType,
                        7,
                        adapterContext.getString(R.string.course_chili_and_sauce),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsCourseFilter(7));
                selectionHolders.add(holderChliAndSauce);

                break;

            // origin
            case 1:

                FilterSelectionHolder holderIndonesia = new FilterSelectionHolder(
                        filterType,
                        1,
                        adapterContext.getString(R.string.origin_indonesian),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsOriginFilter(1));
                selectionHolders.add(holderIndonesia);

                FilterSelectionHolder holderAsian = new FilterSelectionHolder(
                        filterType,
                        2,
                        adapterContext.getString(R.string.origin_asian),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsOriginFilter(2));
                selectionHolders.add(holderAsian);

                // The same order as the other overload: value 4 comes before value 3 here too.
                FilterSelectionHolder holderAmerican = new FilterSelectionHolder(
                        filterType,
                        4,
                        adapterContext.getString(R.string.origin_american),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsOriginFilter(4));
                selectionHolders.add(holderAmerican);

                FilterSelectionHolder holderEuropean = new FilterSelectionHolder(
                        filterType,
                        3,
                        adapterContext.getString(R.string.origin_european),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsOriginFilter(3));
                selectionHolders.add(holderEuropean);

                FilterSelectionHolder holderFusion = new FilterSelectionHolder(
                        filterType,
                        5,
                        adapterContext.getString(R.string.origin_fusion),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsOriginFilter(5));
                selectionHolders.add(holderFusion);

                break;

            // difficulty
            case 2:
                // Each category asks its own contains method (course, origin, difficulty, cost,
                // cooking time), so a value present under another category does not select a row
                // here.
                FilterSelectionHolder holderBeginner = new FilterSelectionHolder(
                        filterType,
                        1,
                        adapterContext.getString(R.string.difficulty_beginner),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsDifficultyFilter(1));
                selectionHolders.add(holderBeginner);

                FilterSelectionHolder holderIntermediate = new FilterSelectionHolder(
                        filterType,
                        2,
                        adapterContext.getString(R.string.difficulty_intermediate),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsDifficultyFilter(2));
                selectionHolders.add(holderIntermediate);

                FilterSelectionHolder holderExpert = new FilterSelectionHolder(
                        filterType,
                        3,
                        adapterContext.getString(R.string.difficulty_expert),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsDifficultyFilter(3));
                selectionHolders.add(holderExpert);
                break;

            // cost
            case 3:
                FilterSelectionHolder holderCostLow = new FilterSelectionHolder(
                        filterType,
                        1,
                        adapterContext.getString(R.string.cost_low),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsCostFilter(1));
                selectionHolders.add(holderCostLow);

                FilterSelectionHolder holderCostMedium = new FilterSelectionHolder(
                        filterType,
                        2,
                        adapterContext.getString(R.string.cost_medium),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsCostFilter(2));
                selectionHolders.add(holderCostMedium);

                FilterSelectionHolder holderCostHigh = new FilterSelectionHolder(
                        filterType,
                        3,
                        adapterContext.getString(R.string.cost_high),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsCostFilter(3));
                selectionHolders.add(holderCostHigh);
                break;
            // cooking time
            case 4:
                FilterSelectionHolder holderCookingTimeUpTo15 = new FilterSelectionHolder(
                        filterType,
                        1,
                        adapterContext.getString(R.string.cooking_time_less_than_15),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsCookingTimeFilter(1));
                selectionHolders.add(holderCookingTimeUpTo15);

                FilterSelectionHolder holderCookingTimeUpTo30 = new FilterSelectionHolder(
                        filterType,
                        2,
                        adapterContext.getString(R.string.cooking_time_up_to_30),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsCookingTimeFilter(2));
                selectionHolders.add(holderCookingTimeUpTo30);

                FilterSelectionHolder holderCookingTimeUpTo45 = new FilterSelectionHolder(
                        filterType,
                        3,
                        adapterContext.getString(R.string.cooking_time_up_to_45),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsCookingTimeFilter(3));
                selectionHolders.add(holderCookingTimeUpTo45);

                FilterSelectionHolder holderCookingTimeUpTo60 = new FilterSelectionHolder(
                        filterType,
                        4,
                        adapterContext.getString(R.string.cooking_time_up_to_60),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsCookingTimeFilter(4));
                selectionHolders.add(holderCookingTimeUpTo60);

                FilterSelectionHolder holderCookingTimeMoreThan60 = new FilterSelectionHolder(
                        filterType,
                        5,
                        adapterContext.getString(R.string.cooking_time_more_than_60_tag),
                        advancedRecipeFilter != null && advancedRecipeFilter.containsCookingTimeFilter(5));
                selectionHolders.add(holderCookingTimeMoreThan60);
                break;
            // As in the other overload, any category outside 0 to 4 throws out of the constructor.
            default:
                throw new IllegalArgumentException("Invalid filter type given to the filter adapter "+filterType);

        }
        return selectionHolders;
    }

    /**
     * Collects the holders whose flag is set, keeping display order, into a new list; the list is
     * empty when nothing is ticked. The entries are the adapter's own holder objects, so a later
     * toggle changes the isSelected of a holder already returned. FiltersAdapter.getSelectedFilter
     * reads each entry's type and value to rebuild a filter.
     */
    public ArrayList<FilterSelectionHolder> getSelectedFilters() {
        ArrayList<FilterSelectionHolder> selectedList = new ArrayList<FilterSelectionHolder>();
        for (FilterSelectionHolder holder : selectionHolders) {
            if (holder.isSelected()) {
                selectedList.add(holder);
            }
        }
        return selectedList;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its enclosing adapter. Every
     * holder repeats the category in filterType, so a consumer of getSelectedFilters can route the
     * value without asking the adapter.
     */
    public class FilterSelectionHolder {
        private int filterType;
        /**
         * This is the number handed to the filter model, not the row position; see the origin
         * order above.
         */
        private int filterValue;
        private String filterName;
        /**
         * The only field that changes after construction, and only through setSelected.
         */
        private boolean isSelected;

        public FilterSelectionHolder(int filterType,
                                     int filterValue,
                                     String filterName,
                                     boolean isSelected) {
            this.filterType = filterType;
            this.filterValue = filterValue;
            this.filterName = filterName;
            this.isSelected = isSelected;
        }

        public String getFilterName() {
            return filterName;
        }

        public int getFilterValue() {
            return filterValue;
        }

        public int getFilterType() {
            return filterType;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * Wraps the row's ItemFilterBinding, which onBindViewHolder fetches with getBindObject and
     * fills in.
     */
    public class FilterValueViewHolder extends BindViewHolder<ItemFilterBinding> {
        public FilterValueViewHolder(ItemFilterBinding bindObject) {
            super(bindObject);
        }
    }
}
