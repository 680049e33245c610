/*
 * Inflates the directions layout, applies medium and light typefaces to its two text views, and
 * binds the directions string of the Recipe passed in the arguments.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentRecipeDirectionsBinding;
import com.galsalia.tupperwareapac.model.Recipe;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * Directions page of a recipe.
 */
public class RecipeDirectionsFragment extends Fragment {

    /**
     * Key under which newInstance stores the Recipe and onCreateView reads it back.
     */
    private static final String FRAG_ARG_RECIPE = "FRAG_ARG_RECIPE";

    private FragmentRecipeDirectionsBinding binding;

    /**
     * The arguments bundle is kept by the fragment manager and restored when the fragment is
     * recreated, so the Recipe survives that, unlike a constructor field.
     */
    public static RecipeDirectionsFragment newInstance(Recipe recipe) {
        Bundle args = new Bundle(1);
        args.putParcelable(FRAG_ARG_RECIPE, recipe);

        RecipeDirectionsFragment fragment = new RecipeDirectionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipe_directions, container, false);
        binding.txtTagDescription.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        binding.txtDescription.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
        // Assumes creation through newInstance; a fragment without arguments gets null from
        // getArguments here.
        Recipe recipe = getArguments().getParcelable(FRAG_ARG_RECIPE);
        binding.setDirections(recipe.getDirections());
        return binding.getRoot();
    }
}
