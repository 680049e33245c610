/*
 * Chooses between a YouTube web view and a no-video layout once the activity exists. The Recipe
 * comes from the arguments set by newInstance; a null or empty video id hides the player, and any
 * other id shows it and has the view load that id.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentRecipeVideoBinding;
import com.galsalia.tupperwareapac.model.Recipe;

/**
 * Video page of a recipe. A recipe without a video id shows the no-video layout instead of the
 * player.
 */
public class RecipeVideoFragment extends Fragment {

    private static final String FRAG_ARG_RECIPE = "FRAG_ARG_RECIPE";

    private FragmentRecipeVideoBinding binding;

    public static RecipeVideoFragment newInstance(Recipe recipe) {
        Bundle args = new Bundle(1);
        args.putParcelable(FRAG_ARG_RECIPE, recipe);

        RecipeVideoFragment fragment = new RecipeVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipe_video, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Recipe recipe = getArguments().getParcelable(FRAG_ARG_RECIPE);
        // TextUtils.isEmpty is true for both null and "", so either one hides the player.
        if (TextUtils.isEmpty(recipe.getVideoId())) {
            // Both branches set both visibilities, so the result doesn't depend on the layout's
            // defaults.
            binding.webViewYoutube.setVisibility(View.GONE);
            binding.layoutNoVideoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.layoutNoVideoLayout.setVisibility(View.GONE);
            binding.webViewYoutube.setVisibility(View.VISIBLE);
            // Loading starts only in this branch, so a recipe without a video never starts the
            // player.
            binding.webViewYoutube.loadYoutubeVideo(getActivity(), recipe.getVideoId());
        }
    }
}
