/*
 * Exercises the order flow from the home screen. Articles picked in the catalogue become order
 * lines with a taxed total. One line is assigned to a customer and checked both in that customer's
 * order and in the database. The article detail shows its tabs, and the customer search survives a
 * rotation. rowOf and imageButtons only find views that are already laid out, and expected prices
 * are the seeded consultant prices times 1.16 for tax.
 */
package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.ArticleDetailActivity;
import com.galsalia.tupperwareapac.activity.ArticleOrderAssignationActivity;
import com.galsalia.tupperwareapac.activity.CustomerOrderDetailActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.activity.SelectCustomerActivity;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.activity.ProductListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class CurrentOrderTest extends HomeJobTest {

    /**
     * Only rows attached to the list are searched, so the wanted row must be on screen; otherwise
     * the method throws, naming the text it looked for.
     */
    private static View rowOf(ListView list, CharSequence text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * The search is depth-first in child order, so a button's index in the result follows its
     * place in the layout; an ImageButton is collected without looking inside it.
     */
    private static List<ImageButton> imageButtons(View view) {
        List<ImageButton> found = new ArrayList<>();
        if (view instanceof ImageButton) {
            found.add((ImageButton) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(imageButtons(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    @Test
    public void articlesPickedFromTheCatalogueMakeTheOrder() throws Exception {
        HomeActivity home = syncedHome();
        ProductListActivity catalogue = openCatalogue(home);
        View screen = catalogue.getWindow().getDecorView();
        View bottle = rowShowing(screen, "Eco Botella 500 ml");
        // Two taps on the bottle's add button give it quantity 2 and one tap gives the bowl 1,
        // three pieces in all.
        bottle.findViewById(R.id.btn_add).performClick();
        bottle.findViewById(R.id.btn_add).performClick();
        rowShowing(screen, "Tazón Maravilla 1 L").findViewById(R.id.btn_add).performClick();
        tap(screen.findViewById(R.id.btn_add_to_cart), app.getString(R.string.add_to_order));
        waitFor("the confirmation", () -> dialogShows(app.getString(R.string.goto_sales)));
        tapDialog(app.getString(R.string.goto_sales));
        returnTo(home, catalogue);

        View order = home.getSupportFragmentManager().findFragmentById(R.id.frame_home).getView();
        waitFor("the order lines", () -> rows(order) == 2);
        // both lines at the consultant price with tax, plus the fixed freight with tax
        assertEquals(MoneyFormatter.displayLocalizedPrice((2 * 90.3 + 181.3) * 1.16 + 50 * 1.16, app),
                ((TextView) order.findViewById(R.id.txt_total_order_cost)).getText().toString());
        tapRow(order, app.getString(R.string.tab_order_detail));
        await("the detail by line", () -> {
            TextView pieces = order.findViewById(R.id.txt_tip_article_count);
            // The count of 3 is the two bottles plus the bowl.
            return pieces != null && "3".contentEquals(pieces.getText());
        });
        tapRow(order, app.getString(R.string.tab_actual_order));
        // the list reloads each time the home screen resumes, and hides its rows while it loads
        waitFor("the order's rows", () -> find(order, "Eco Botella 500 ml") != null);
        tapRow(order, "Eco Botella 500 ml");
        ArticleOrderAssignationActivity assignation = forward(home, ArticleOrderAssignationActivity.class);
        waitFor("the assignation", () -> find(assignation.getWindow().getDecorView(), "Eco Botella 500 ml") != null);
        tapMenu(assignation, R.id.action_add_customer);
        SelectCustomerActivity select = forward(assignation, SelectCustomerActivity.class);
        ListView customers = ((ListFragment) select.getSupportFragmentManager().findFragmentById(R.id.clients_list)).getListView();
        // Two customers are seeded, so a count of exactly two means the list has finished loading.
        waitFor("the customers", () -> customers.getCount() == 2);
        View lucia = rowOf(customers, "Lucía Hernández");
        // performItemClick needs the row's adapter position, which is taken from the row view
        // itself.
        customers.performItemClick(lucia, customers.getPositionForView(lucia), 0);
        tap(select.getWindow().getDecorView(), app.getString(R.string.button_add_selected_customers));
        returnTo(assignation, select);
        View luciaRow = rowShowing(assignation.getWindow().getDecorView(), "Lucía Hernández");
        // The test relies on the second image button in the customer's row raising the quantity;
        // two clicks give 2, which the database check below expects.
        ImageButton more = imageButtons(luciaRow).get(1);
        more.performClick();
        more.performClick();
        tap(assignation.getWindow().getDecorView(), app.getString(R.string.button_save_assignations));
        returnTo(home, assignation);
        tap(order, app.getString(R.string.tab_customers_order));
        await("the customer with the article", () -> find(order, "Lucía Hernández") != null);
        tapRow(order, "Lucía Hernández");
        CustomerOrderDetailActivity detail = forward(home, CustomerOrderDetailActivity.class);
        View customerOrder = detail.getWindow().getDecorView();
        await("the customer's articles", () -> find(customerOrder, "Eco Botella 500 ml") != null);
        // Only the two bottles are assigned to this customer, and no freight is added: 2 × 90.3 ×
        // 1.16 = 209.496.
        assertEquals(MoneyFormatter.displayLocalizedPrice(2 * 90.3 * 1.16, app),
                ((TextView) customerOrder.findViewById(R.id.txt_total_order_cost)).getText().toString());

        CurrentSessionHelper session = CurrentSessionHelper.getInstance(app);
        DatabaseHelper database = DatabaseHelper.getInstance(app);
        // The stored customer is found by name filter under the logged-in user, and its local id
        // keys the assignation query for the session's week and year.
        Customer stored = database.getCustomerDAO().getListFilter(session.getUserName(), "Lucía").get(0);
        List<ArticlesByCustomer> assigned = database.getCustomerArticlesDAO().getArticleAssignationList(
                session.getUserName(), stored.getLocalId(), session.getWeek(), session.getYear());
        assertEquals(1, assigned.size());
        // Code 1001 is the bottle's code in the seeded catalogue, and the two clicks above set its
        // quantity to 2.
        assertEquals("1001", assigned.get(0).getCveProducto());
        assertEquals(2, assigned.get(0).getCantidad());
    }

    @Test
    public void articleDetailShowsItsDescriptionAndVideoTabs() {
        HomeActivity home = syncedHome();
        ProductListActivity catalogue = openCatalogue(home);
        View screen = catalogue.getWindow().getDecorView();
        rowShowing(screen, "Jarra Clásica 2 L").findViewById(R.id.mgv_article_image).performClick();

        ArticleDetailActivity detail = forward(catalogue, ArticleDetailActivity.class);
        View article = detail.getWindow().getDecorView();
        await("the article", () -> find(article, "Jarra Clásica 2 L para tu cocina") != null);
        // The detail must show 223.3 × 1.16 = 259.028, the taxed price.
        assertNotNull(find(article, MoneyFormatter.displayLocalizedPrice(223.3 * 1.16, app)));
        tap(article, app.getString(R.string.video));
        // The no-video layout is what the video tab shows for this seeded article.
        await("the video tab", () -> article.findViewById(R.id.layout_no_video_layout).isShown());
    }

    @Test
    public void customerSearchOutlivesARotation() {
        syncedHome();
        // The helper receives a freshly built activity, the list fragment's id, the full count of
        // 2, a query prefix and the name that should remain.
        searchOutlivesARotation(Robolectric.buildActivity(SelectCustomerActivity.class).setup(), R.id.clients_list, 2,
                "Luc", "Lucía Hernández");
    }
}
