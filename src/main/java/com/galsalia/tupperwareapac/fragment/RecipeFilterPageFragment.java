/*
 * Shows one page of a recipe filter: an image and a label chosen from a filter type and a filter
 * value that arrive as fragment arguments. newInstance packs both ints into the arguments, and
 * onCreateView inflates the data-binding layout and registers the fragment as its presenter.
 * onActivityCreated then reads the pair, from the arguments on first creation or from saved state
 * after recreation, and looks up the drawable and label through two parallel switch tables.
 * onSaveInstanceState writes the pair back, so a recreated page shows the same entry. Clicks reach
 * the host activity through the Callback it must implement, which is held only between attach and
 * detach.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentRecipeFilterPageBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class RecipeFilterPageFragment
extends Fragment {
    /**
     * Value -1 selects a filter type's own heading page rather than one of its options; for
     * example, type 3 with -1 shows the generic cost label and image. It differs from the -2
     * marker that the argument getters use for an absent key.
     */
    public static final int FILTER_VALUE_START_PAGE = -1;
    /**
     * Argument keys; newInstance and the argument getters spell out the same strings literally, so
     * a rename has to change both places.
     */
    private static final String FRAG_ARG_FILTER_TYPE = "FRAG_ARG_FILTER_TYPE";
    private static final String FRAG_ARG_FILTER_VALUE = "FRAG_ARG_FILTER_VALUE";
    /**
     * Saved-state keys written by onSaveInstanceState and read back in onActivityCreated.
     */
    private static final String STATE_FILTER_TYPE = "STATE_FILTER_TYPE";
    private static final String STATE_FILTER_VALUE = "STATE_FILTER_VALUE";
    /**
     * Set in onCreateView, so it exists before onActivityCreated touches its views.
     */
    private FragmentRecipeFilterPageBinding binding;
    /**
     * Host activity cast in onAttach and cleared in onDetach, so it is null while the fragment is
     * detached.
     */
    private Callback callback;
    /**
     * Both fields are filled in onActivityCreated and must hold a pair the lookup tables accept,
     * or the lookups throw IllegalArgumentException.
     */
    private int filterType;
    private int filterValue;

    /**
     * Sets the arguments before the fragment is attached, which is where getFragArgFilterType and
     * getFragArgFilterValue expect to find them; the bundle is sized for exactly these two ints.
     */
    public static RecipeFilterPageFragment newInstance(int filterType, int filterValue) {
        Bundle bundle = new Bundle(2);
        bundle.putInt("FRAG_ARG_FILTER_TYPE", filterType);
        bundle.putInt("FRAG_ARG_FILTER_VALUE", filterValue);
        RecipeFilterPageFragment recipeFilterPageFragment = new RecipeFilterPageFragment();
        recipeFilterPageFragment.setArguments(bundle);
        return recipeFilterPageFragment;
    }

    /**
     * Maps the filter pair to a localized label. Types 4, 3, 2 and 1 each have their own value
     * set, type 0 falls through to the course table after the outer switch, and any other type
     * throws. Every type accepts -1 for its heading, and an unlisted value throws
     * IllegalArgumentException. Example: type 0 with value 3 skips every outer case body, reaches
     * the second switch and returns the main-course string.
     */
    private String getFilterName() {
        switch (this.filterType) {
            default: {
                throw new IllegalArgumentException("Invalid filter type value");
            }
            case 4: {
                switch (this.filterValue) {
                    case FILTER_VALUE_START_PAGE: {
                        return this.getString(R.string.cooking_time);
                    }
                    case 1: {
                        return this.getString(R.string.cooking_time_less_than_15);
                    }
                    case 2: {
                        return this.getString(R.string.cooking_time_up_to_30);
                    }
                    case 3: {
                        return this.getString(R.string.cooking_time_up_to_45);
                    }
                    case 4: {
                        return this.getString(R.string.cooking_time_up_to_60);
                    }
                    case 5: {
                        return this.getString(R.string.cooking_time_more_than_60_tag);
                    }
                    default: {
                        throw new IllegalArgumentException("Invalid cooking time value");
                    }
                }
            }
            case 3: {
                // Cost accepts -1, 1, 2 and 3; value 3 passes the last check and returns the
                // high-cost label, while any other value throws.
                int filterValue = this.filterValue;
                if (filterValue == FILTER_VALUE_START_PAGE) return this.getString(R.string.cost);
                if (filterValue == 1) return this.getString(R.string.cost_low);
                if (filterValue == 2) return this.getString(R.string.cost_medium);
                if (filterValue != 3) throw new IllegalArgumentException("Invalid cost value");
                return this.getString(R.string.cost_high);
            }
            case 2: {
                int filterValue = this.filterValue;
                if (filterValue == FILTER_VALUE_START_PAGE) return this.getString(R.string.difficulty);
                if (filterValue == 1) return this.getString(R.string.difficulty_beginner);
                if (filterValue == 2) return this.getString(R.string.difficulty_intermediate);
                if (filterValue != 3) throw new IllegalArgumentException("Invalid difficulty value");
                {
                    return this.getString(R.string.difficulty_expert);
                }
            }
            // Origin values 1 to 5 return inside the inner switch; -1 matches the empty case,
            // leaves the switch and reaches the return after it.
            case 1: {
                switch (this.filterValue) {
                    default: {
                        throw new IllegalArgumentException("Invalid origin value");
                    }
                    case 5: {
                        return this.getString(R.string.origin_fusion);
                    }
                    case 4: {
                        return this.getString(R.string.origin_american);
                    }
                    case 3: {
                        return this.getString(R.string.origin_european);
                    }
                    case 2: {
                        return this.getString(R.string.origin_asian);
                    }
                    case 1: {
                        return this.getString(R.string.origin_indonesian);
                    }
                    // The start page leaves the switch and gets the generic origin label below.
                    case FILTER_VALUE_START_PAGE: 
                }
                return this.getString(R.string.origin);
            }
            // Type 0 has no body here, so it exits the outer switch and is handled by the course
            // switch that follows; types 1 to 4 have all returned or thrown by this point.
            case 0: 
        }
        // Course accepts -1 and 1 to 7; for example, value 8 throws.
        switch (this.filterValue) {
            default: {
                throw new IllegalArgumentException("Invalid course value");
            }
            case 7: {
                return this.getString(R.string.course_chili_and_sauce);
            }
            case 6: {
                return this.getString(R.string.course_baby_food);
            }
            case 5: {
                return this.getString(R.string.course_drinks);
            }
            case 4: {
                return this.getString(R.string.course_dessert);
            }
            case 3: {
                return this.getString(R.string.course_main_course);
            }
            case 2: {
                return this.getString(R.string.course_cakes);
            }
            case 1: {
                return this.getString(R.string.course_appetizer);
            }
            // The start page leaves the switch and gets the generic courses label.
            case FILTER_VALUE_START_PAGE: 
        }
        return this.getString(R.string.menu_courses);
    }

    /**
     * Returns the image resource for the same filter pair. It follows the case layout of
     * getFilterName, including the fall-through for origin's -1 and for type 0, so both methods
     * accept and reject exactly the same pairs. Example: type 4 with value 2 returns im_30min,
     * while type 4 with value 6 throws.
     */
    private int getFilterDrawable() {
        switch (this.filterType) {
            default: {
                throw new IllegalArgumentException("Invalid filter type value");
            }
            case 4: {
                switch (this.filterValue) {
                    case FILTER_VALUE_START_PAGE: {
                        return R.drawable.im_time;
                    }
                    case 1: {
                        return R.drawable.im_15min;
                    }
                    case 2: {
                        return R.drawable.im_30min;
                    }
                    case 3: {
                        return R.drawable.im_45min;
                    }
                    case 4: {
                        return R.drawable.im_60min;
                    }
                    case 5: {
                        return R.drawable.im_more60min;
                    }
                    default: {
                        throw new IllegalArgumentException("Invalid cooking time value");
                    }
                }
            }
            case 3: {
                switch (this.filterValue) {
                    case FILTER_VALUE_START_PAGE: {
                        return R.drawable.im_cost;
                    }
                    case 1: {
                        return R.drawable.im_cost_low;
                    }
                    case 2: {
                        return R.drawable.im_cost_medium;
                    }
                    case 3: {
                        return R.drawable.im_cost_high;
                    }
                    default: {
                        throw new IllegalArgumentException("Invalid cost value");
                    }
                }
            }
            case 2: {
                switch (this.filterValue) {
                    case FILTER_VALUE_START_PAGE: {
                        return R.drawable.im_difficulty;
                    }
                    case 1: {
                        return R.drawable.im_beginner;
                    }
                    case 2: {
                        return R.drawable.im_intermediate;
                    }
                    case 3: {
                        return R.drawable.im_expert;
                    }
                    default: {
                        throw new IllegalArgumentException("Invalid difficulty value");
                    }
                }
            }
            case 1: {
                switch (this.filterValue) {
                    default: {
                        throw new IllegalArgumentException("Invalid origin value");
                    }
                    case 5: {
                        return R.drawable.im_fusion;
                    }
                    case 4: {
                        return R.drawable.im_american;
                    }
                    case 3: {
                        return R.drawable.im_european;
                    }
                    case 2: {
                        return R.drawable.im_asian;
                    }
                    case 1: {
                        return R.drawable.im_indonesian;
                    }
                    // Origin's heading value -1 drops out of this switch to the generic origin
                    // image below.
                    case FILTER_VALUE_START_PAGE: 
                }
                return R.drawable.im_origin;
            }
            // Type 0 drops out of the outer switch to the course images below.
            case 0: 
        }
        switch (this.filterValue) {
            default: {
                throw new IllegalArgumentException("Invalid course value");
            }
            case 7: {
                return R.drawable.im_chilli_n_sauce;
            }
            case 6: {
                return R.drawable.im_baby_food;
            }
            case 5: {
                return R.drawable.im_drinks;
            }
            case 4: {
                return R.drawable.im_desserts;
            }
            case 3: {
                return R.drawable.im_main;
            }
            case 2: {
                return R.drawable.im_cakessnackscookies;
            }
            case 1: {
                return R.drawable.im_appetizer;
            }
            case FILTER_VALUE_START_PAGE: 
        }
        return R.drawable.im_menu;
    }

    /**
     * Reads the filter type from the arguments, defaulting to -2 so that a missing key can be told
     * apart from any real value, including the -1 heading value. Missing arguments or a missing
     * key throw IllegalStateException.
     */
    private int getFragArgFilterType() {
        if (this.getArguments() == null) {
            throw new IllegalStateException("You need to provide the filter type via args");
        }
        int filterType = this.getArguments().getInt("FRAG_ARG_FILTER_TYPE", -2);
        if (filterType == -2) throw new IllegalStateException("You need to provide the filter type via args");
        return filterType;
    }

    /**
     * Applies the same check to the filter value; because -1 is a valid value here, it cannot
     * serve as the missing-key marker.
     */
    private int getFragArgFilterValue() {
        if (this.getArguments() == null) {
            throw new IllegalStateException("You need to provide the filter value via args");
        }
        int filterValue = this.getArguments().getInt("FRAG_ARG_FILTER_VALUE", -2);
        if (filterValue == -2) throw new IllegalStateException("You need to provide the filter value via args");
        return filterValue;
    }

    /**
     * Runs after onCreateView, so binding is ready. With no saved state the pair comes from the
     * arguments; after recreation it comes from the bundle written by onSaveInstanceState. The
     * fields must be set before the two lookups below, since both lookups read them.
     */
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        this.binding.txtFilterName.setTypeface(TypefaceUtils.getLightTypeface(this.getContext()));
        if (bundle == null) {
            this.filterValue = this.getFragArgFilterValue();
            this.filterType = this.getFragArgFilterType();
        } else {
            this.filterValue = bundle.getInt("STATE_FILTER_VALUE");
            this.filterType = bundle.getInt("STATE_FILTER_TYPE");
        }
        this.binding.mgvFilterForPage.setImageResource(this.getFilterDrawable());
        this.binding.setFilerName(this.getFilterName());
    }

    /**
     * The host must implement Callback; otherwise the cast fails and is rethrown with a message
     * naming the host class, so the page cannot attach to an unsuitable activity.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.callback = (Callback)context;
            return;
        }
        catch (ClassCastException classCastException) {
            throw new ClassCastException("Parent context: " + context.getClass().getSimpleName() + " must implement " + Callback.class.getSimpleName());
        }
    }

    /**
     * Click handler reached through the presenter set in onCreateView; it does nothing once
     * onDetach has cleared the callback.
     */
    public void onClick() {
        if (this.callback == null) return;
        this.callback.onClick();
    }

    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        this.binding = (FragmentRecipeFilterPageBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_recipe_filter_page, viewGroup, false);
        this.binding.setPresenter(this);
        return this.binding.getRoot();
    }

    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    /**
     * Stores the current pair so onActivityCreated can restore it without going back to the
     * arguments.
     */
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("STATE_FILTER_VALUE", this.filterValue);
        bundle.putInt("STATE_FILTER_TYPE", this.filterType);
    }

    /**
     * Implemented by the host activity to learn that the page was clicked.
     */
    public static interface Callback {
        public void onClick();
    }

}
