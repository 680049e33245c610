/*
 * Robolectric tests for the recipes screen. They move from the drawer through the filter and
 * results activities to a recipe's details, taking each started activity with next. They also use
 * the results screen's search box. Result counts are read from the recipe_results_tag text, and
 * the waits poll until a count and a name are both on screen.
 */
package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.RecipeActivity;
import com.galsalia.tupperwareapac.activity.RecipeFilterActivity;
import com.galsalia.tupperwareapac.activity.RecipesResultsActivity;

import org.junit.Test;

import java.util.List;

public class RecipesFragmentTest extends DrawerJobTest {

    /** The second page of the course filter is course 2, which two of the server's recipes have. */
    @Test
    public void chooseACourseAndOpenARecipe() {
        View screen = openFromDrawer(R.id.nav_recipes).getView();
        // The choose button should start RecipeFilterActivity, which next takes from the home
        // activity.
        tap(screen, home.getString(R.string.button_choose));
        RecipeFilterActivity filter = next(home, RecipeFilterActivity.class);
        ((ViewPager) filter.findViewById(R.id.view_pager_filter)).setCurrentItem(1);
        // Idling the main looper lets the page change finish before the search button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(filter.getWindow().getDecorView(), home.getString(R.string.search_recipes));

        RecipesResultsActivity results = next(filter, RecipesResultsActivity.class);
        View list = results.getWindow().getDecorView();
        // The wait needs both the count of 2 and a name, so it ends only once the list rows are
        // bound, not just the header.
        waitFor("the recipes", () -> texts(list).contains(home.getString(R.string.recipe_results_tag, 2)) && texts(list).contains("Pasta primavera"));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Pozole rojo"));
        assertTrue(shown.contains("Pasta primavera"));
        assertFalse(shown.contains("Flan napolitano"));
        press(list, "Pozole rojo");

        RecipeActivity recipe = next(results, RecipeActivity.class);
        View detail = recipe.getWindow().getDecorView();
        // Idling runs the detail pager's pending layout before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(detail).toString(), texts(detail).contains("Ingredientes de Pozole rojo"));
        assertTrue(texts(detail).contains("Tazón Maravilla 1 L"));
        assertTrue(texts(detail).contains("Prepara Pozole rojo en 180 minutos"));
        // The video tab moves the detail pager to index 2.
        press(detail, home.getString(R.string.video));
        assertEquals(2, ((ViewPager) recipe.findViewById(R.id.view_pager_details)).getCurrentItem());
        // For this recipe the no-video layout is the one visible and the web view is hidden.
        assertTrue(recipe.findViewById(R.id.layout_no_video_layout).isShown());
        assertFalse(recipe.findViewById(R.id.web_view_youtube).isShown());
    }

    /** The search lists every recipe, then the ones whose name holds the text, or none. */
    @Test
    public void searchByName() {
        openFromDrawer(R.id.nav_recipes);
        shadowOf(home).clickMenuItem(R.id.action_search);
        RecipesResultsActivity results = next(home, RecipesResultsActivity.class);
        View list = results.getWindow().getDecorView();
        // The search menu opens the results screen with no filter, listing all 4 recipes.
        waitFor("all recipes", () -> texts(list).contains(home.getString(R.string.recipe_results_tag, 4)));

        Toolbar toolbar = results.findViewById(R.id.toolbar);
        MenuItem search = toolbar.getMenu().findItem(R.id.action_search);
        // The action view is expanded first so its SearchView is live when the query is set.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("PASTA", false);
        // Passing false to setQuery only changes the text without submitting, so the list filters
        // as the text changes. "PASTA" matching "Pasta primavera" shows the filter ignores case.
        waitFor("the matching recipe", () -> texts(list).contains(home.getString(R.string.recipe_results_tag, 1)));
        assertTrue(texts(list).contains("Pasta primavera"));
        assertFalse(texts(list).contains("Pozole rojo"));

        ((SearchView) search.getActionView()).setQuery("sushi", false);
        // With no match the count shows 0 and the default empty title appears in place of rows.
        waitFor("no recipe", () -> texts(list).contains(home.getString(R.string.recipe_results_tag, 0)));
        assertTrue(texts(list).contains(home.getString(R.string.default_empty_title)));
        assertFalse(texts(list).contains("Pasta primavera"));
    }
}
