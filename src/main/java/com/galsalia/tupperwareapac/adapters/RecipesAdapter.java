/*
 * Lists recipes in a RecyclerView and reports taps through a callback. Each row binds its recipe
 * and this adapter as presenter, then takes its cost, difficulty and time icons and texts from
 * RecipesUtil and its photo from Glide. onRecipeClicked passes a recipe on to the AdapterCallback
 * when one was given.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.databinding.ItemRecipeBinding;
import com.galsalia.tupperwareapac.model.Recipe;
import com.galsalia.tupperwareapac.utils.RecipesUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class RecipesAdapter extends RecyclerView.Adapter<RecipesAdapter.RecipeViewHolder> {


    private List<Recipe> recipeList;
    private LayoutInflater layoutInflater;
    private AdapterCallback adapterCallback;
    private Context adapterContext;
    private RequestManager requestManager;
    private Typeface tupperLight;
    private Typeface tupperMedium;

    /**
     * Keeps the list as given; a null list yields no rows.
     */
    public RecipesAdapter(Context context, List<Recipe> recipeList, AdapterCallback callback) {
        this.adapterCallback = callback;
        this.adapterContext = context;
        this.layoutInflater = LayoutInflater.from(adapterContext);
        this.requestManager = Glide.with(adapterContext);
        this.tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
        this.tupperMedium = TypefaceUtils.getMediumTypeface(adapterContext);
        this.recipeList = recipeList;
    }

    @Override
    public RecipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecipeBinding recipeBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_recipe, parent, false);

        // Typefaces are set once per inflated row, since recycled rows keep them.
        recipeBinding.txtRecipeName.setTypeface(tupperMedium);
        recipeBinding.txtCookingTime.setTypeface(tupperLight);
        recipeBinding.txtCookingDifficulty.setTypeface(tupperLight);

        return new RecipeViewHolder(recipeBinding);
    }

    @Override
    public void onBindViewHolder(RecipeViewHolder holder, int position) {
        ItemRecipeBinding recipeBinding = holder.getBindObject();

        Recipe recipe = recipeList.get(position);

        recipeBinding.setRecipe(recipe);
        recipeBinding.setPresenter(this);

        // Flushes the binding now, so the row shows this recipe before the icon, text and image
        // updates below. This matters for recycled rows.
        recipeBinding.executePendingBindings();

        // Icons and texts come from RecipesUtil according to the recipe's cost, difficulty and
        // time; the texts also use the adapter context.
        recipeBinding.mgvCookingCost.setImageResource(RecipesUtil.getRecipeCostImage(recipe));
        recipeBinding.mgvCookingDifficulty.setImageResource(RecipesUtil.getRecipeDifficultyImage(recipe));
        recipeBinding.mgvCookingTime.setImageResource(RecipesUtil.getRecipeTimeImage(recipe));

        recipeBinding.txtCookingTime.setText(RecipesUtil.getRecipeTimeText(adapterContext, recipe));
        recipeBinding.txtCookingDifficulty.setText(RecipesUtil.getRecipeDifficultyText(adapterContext, recipe));

        // A recipe with no image URL shows the sample drawable, with the default photo icon if
        // that load fails. A URL that fails to load also shows the sample drawable.
        if (TextUtils.isEmpty(recipe.getImageUrl())) {
            requestManager.load(R.drawable.img_ejemplo)
                    .error(R.drawable.ic_default_photo_48dp)
                    .into(recipeBinding.mgvRecipe);

        } else {
            requestManager.load(recipe.getImageUrl())
                    .error(R.drawable.img_ejemplo)
                    .into(recipeBinding.mgvRecipe);
        }
    }

    @Override
    public int getItemCount() {
        return recipeList == null ? 0 : recipeList.size();
    }

    class RecipeViewHolder extends BindViewHolder<ItemRecipeBinding> {

        RecipeViewHolder(ItemRecipeBinding binding) {
            super(binding);
        }
    }

    /**
     * Does nothing when no callback was supplied.
     */
    public void onRecipeClicked(Recipe recipe) {
        if (adapterCallback != null) {
            adapterCallback.onRecipeClicked(recipe);
        }
    }

    public interface AdapterCallback {
        void onRecipeClicked(Recipe recipe);
    }
}
