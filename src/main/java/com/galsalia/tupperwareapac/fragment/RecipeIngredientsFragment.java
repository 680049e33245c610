/*
 * Shows a recipe's ingredients text and, below it, a list of related article references.
 * newInstance packs both into the arguments; onCreateView styles and binds the text, and
 * onActivityCreated builds the recycler with a vertical LinearLayoutManager and a
 * RecipeArticlesAdapter over the stored list.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.RecipeArticlesAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentRecipeIngredientsBinding;
import com.galsalia.tupperwareapac.model.RecipeArticleReference;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;

/**
 * Ingredients page of a recipe, followed by the articles related to it.
 */
public class RecipeIngredientsFragment extends Fragment {

    /**
     * Argument keys shared by newInstance and the two lifecycle methods that read them back.
     */
    private static final String FRAG_ARG_INGREDIENTS = "FRAG_ARG_INGREDIENTS";
    private static final String FRAG_ARG_RELATED_PRODUCTS = "FRAG_ARG_RELATED_PRODUCTS";

    private FragmentRecipeIngredientsBinding binding;

    /**
     * The list is stored as parcelables, so RecipeArticleReference must be Parcelable; a null
     * ingredients string or list is stored as given.
     */
    public static RecipeIngredientsFragment newInstance(String ingredients, ArrayList<RecipeArticleReference> relatedProducts) {
        Bundle args = new Bundle(2);
        args.putString(FRAG_ARG_INGREDIENTS, ingredients);
        args.putParcelableArrayList(FRAG_ARG_RELATED_PRODUCTS, relatedProducts);

        RecipeIngredientsFragment fragment = new RecipeIngredientsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipe_ingredients, container, false);
        binding.txtIngredients.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
        binding.txtRelatedProducts.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        binding.setIngredients(getArguments().getString(FRAG_ARG_INGREDIENTS));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An empty or missing list shows the adapter's single placeholder row.
        ArrayList<RecipeArticleReference> relatedProducts = getArguments().getParcelableArrayList(FRAG_ARG_RELATED_PRODUCTS);
        binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turned off so a scrolling parent, if any, gets the drag instead of the recycler running
        // nested scrolling of its own.
        binding.relatedRecycler.setNestedScrollingEnabled(false);
        // The adapter gets the list straight from the arguments, so the rows keep the order
        // newInstance received.
        binding.relatedRecycler.setAdapter(new RecipeArticlesAdapter(relatedProducts, getContext()));
    }
}
