package com.galsalia.tupperwareapac.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.ProductListActivity;

import org.junit.Test;

public class CurrentOrderTest extends HomeJobTest {

    private static int rows(View screen) {
        RecyclerView list = screen.findViewById(R.id.working_recycler);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void articlesPickedFromTheCatalogueMakeTheOrder() {
        HomeActivity home = syncedHome();
        openSection(home, R.id.nav_order_processing);
        tapMenu(home, R.id.action_search_article);
        ProductListActivity catalogue = forward(home, ProductListActivity.class);
        View screen = catalogue.getWindow().getDecorView();
        waitFor("the catalogue", () -> rows(screen) > 0);
        View bottle = rowShowing(screen, "Eco Botella 500 ml");
        bottle.findViewById(R.id.btn_add).performClick();
        bottle.findViewById(R.id.btn_add).performClick();
        rowShowing(screen, "Tazón Maravilla 1 L").findViewById(R.id.btn_add).performClick();
        tap(screen, app.getString(R.string.add_to_order));
        waitFor("the confirmation", () -> dialogShows(app.getString(R.string.goto_sales)));
        tapDialog(app.getString(R.string.goto_sales));
        returnTo(home, catalogue);

        View order = home.getSupportFragmentManager().findFragmentById(R.id.frame_home).getView();
        waitFor("the order lines", () -> rows(order) == 2);
        ProbeDump.dump(order, "");
    }
}
