/*
 * Shows one Recipe received as a Parcelable extra. The screen has a header with the recipe's name,
 * time, difficulty and cost icons and photo, and a tabbed pager of details built by
 * RecipeDetailAdapter. The recipe is read from the intent on first launch and from the saved state
 * after recreation, and onSaveInstanceState stores it again. The header turns to the primary color
 * with white text when the app bar is fully collapsed, and the share action sends the recipe's
 * page URL.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.ActivityNotFoundException;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.RecipeDetailAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityRecipeBinding;
import com.galsalia.tupperwareapac.model.Recipe;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.RecipesUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class RecipeActivity extends AppCompatActivity {
    /**
     * Callers must put a Recipe Parcelable under this key. Without it getExtraRecipe throws and
     * the activity cannot open.
     */
    public static final String EXTRA_RECIPE = "EXTRA_RECIPE";
    private static final String STATE_RECIPE = "STATE_RECIPE";
    private ActivityRecipeBinding binding;
    private Recipe recipe;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null bundle means first creation, so the intent extra is read. On recreation the copy
        // stored by onSaveInstanceState is used.
        if (savedInstanceState == null) {
            recipe = getExtraRecipe();
        } else {
            recipe = savedInstanceState.getParcelable(STATE_RECIPE);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe);
        setSupportActionBar(binding.toolbar);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
        }

        Typeface typeface = TypefaceUtils.getLightTypeface(this);
        Typeface mediumTypeface = TypefaceUtils.getMediumTypeface(this);

        binding.txtRecipeName.setTypeface(mediumTypeface);
        binding.txtCookingTime.setTypeface(typeface);
        binding.txtCookingDifficulty.setTypeface(typeface);

        binding.txtTitle.setTypeface(typeface);
        binding.txtTitle.setText(R.string.recipe);

        // Runs after the binding exists, since setUpRecipe writes straight into its views; the
        // pager below gets the same recipe.
        setUpRecipe(recipe);

        binding.viewPagerDetails.setAdapter(
                new RecipeDetailAdapter(getSupportFragmentManager(), this, recipe));

        // Posted so the tabs are linked to the pager after onCreate returns, by which time the
        // pager's adapter is set.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.tabLayout.setupWithViewPager(binding.viewPagerDetails);
            }
        });
        binding.appBarLayout.addOnOffsetChangedListener(
                new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        // The bar counts as fully collapsed only when the absolute offset equals
                        // the total scroll range. With a range of 300, an offset of -300 gives the
                        // primary background and white text, while -120 or 0 gives white with
                        // black text.
                        if (appBarLayout.getTotalScrollRange() == Math.abs(verticalOffset)) {
                            binding.layoutRecipeName.setBackgroundColor(
                                    ContextCompat.getColor(RecipeActivity.this, R.color.colorPrimary));
                            binding.txtRecipeName.setTextColor(Color.WHITE);
                            binding.txtCookingTime.setTextColor(Color.WHITE);
                            binding.txtCookingDifficulty.setTextColor(Color.WHITE);
                        } else {
                            binding.layoutRecipeName.setBackgroundColor(
                                    ContextCompat.getColor(RecipeActivity.this, R.color.white));
                            binding.txtRecipeName.setTextColor(Color.BLACK);
                            binding.txtCookingTime.setTextColor(Color.BLACK);
                            binding.txtCookingDifficulty.setTextColor(Color.BLACK);
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_recipe_detail, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_share:
                shareRecipe();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the recipe that onCreate reads back under STATE_RECIPE.
        outState.putParcelable(STATE_RECIPE, recipe);
    }

    /**
     * Shares only the recipe's page URL as text. If no app can take it, startActivity throws
     * ActivityNotFoundException and a toast is shown.
     */
    private void shareRecipe() {
        try {
            startActivity(CommonIntents.makeShareTextIntentCompat(this, recipe.getPageUrl()));
        } catch (ActivityNotFoundException ignored) {
            Toast.makeText(this, "Please install a share capable application", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private void setUpRecipe(Recipe recipe) {
        binding.setRecipe(recipe);
        // Applies the bound recipe values now instead of on the next frame, before the icons and
        // texts below are set by hand.
        binding.executePendingBindings();

        // Icons and labels are picked by RecipesUtil from the recipe rather than through data
        // binding.
        binding.mgvCookingCost.setImageResource(RecipesUtil.getRecipeCostImage(recipe));
        binding.mgvCookingDifficulty
                .setImageResource(RecipesUtil.getRecipeDifficultyImage(recipe));
        binding.mgvCookingTime.setImageResource(RecipesUtil.getRecipeTimeImage(recipe));

        binding.txtCookingTime.setText(RecipesUtil.getRecipeTimeText(this, recipe));
        binding.txtCookingDifficulty.setText(RecipesUtil.getRecipeDifficultyText(this, recipe));

        RequestManager requestManager = Glide.with(this);

        // A null or empty image URL shows the bundled sample image, falling back to a default
        // photo icon. A real URL is loaded remotely, with the sample image as the error fallback.
        if (TextUtils.isEmpty(recipe.getImageUrl())) {
            requestManager.load(R.drawable.img_ejemplo)
                    .error(R.drawable.ic_default_photo_48dp)
                    .into(binding.mgvRecipe);
        } else {
            requestManager.load(recipe.getImageUrl())
                    .error(R.drawable.img_ejemplo)
                    .into(binding.mgvRecipe);
        }
    }

    /**
     * Fails fast with IllegalStateException when the intent or its recipe extra is missing, so
     * later code can assume a non-null recipe.
     */
    private Recipe getExtraRecipe() {
        if (getIntent() == null) {
            throw new IllegalStateException(
                    "You need to provide a recipe to the activity via extras");
        }

        Recipe recipe = getIntent().getParcelableExtra(EXTRA_RECIPE);

        if (recipe == null) {
            throw new IllegalStateException(
                    "You need to provide a recipe to the activity via extras");
        }

        return recipe;
    }
}
