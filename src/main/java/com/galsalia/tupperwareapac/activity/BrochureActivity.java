package com.galsalia.tupperwareapac.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.adapters.MinSpreadsRecyclerAdapter;
import com.galsalia.tupperwareapac.adapters.ShoppingCartRecyclerAdapter;
import com.galsalia.tupperwareapac.adapters.pager.SpreadsAdapter;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.Spread;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.databinding.ActivityBrochureBinding;
import com.galsalia.tupperwareapac.fragment.BrochurePageFragment;
import com.galsalia.tupperwareapac.loaders.SpreadArticlesLoader;
import com.galsalia.tupperwareapac.loaders.SpreadsLoader;
import com.galsalia.tupperwareapac.loaders.payload.SpreadArticlesPayload;
import com.galsalia.tupperwareapac.loaders.payload.SpreadsPayload;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.task.ShareDoubleSpreadTask;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a downloaded brochure (EXTRA_BROCHURE) to a logged-in user. The page picker jumps to a
 * spread; tapping a page lists its articles, and the chosen quantities go to the current order,
 * in the experience and for the customer given as extras. A double spread can be shared, and the
 * brochure PDF opened.
 */
public class BrochureActivity extends BaseActivity implements BrochurePageFragment.Callback,
        MinSpreadsRecyclerAdapter.AdapterCallback, ShoppingCartRecyclerAdapter.AdapterCallback {

    public static final String EXTRA_BROCHURE = "EXTRA_BROCHURE";
    public static final String EXTRA_ID_EXPERIENCIE = "id_experiencie";
    public static final String EXTRA_ID_CUSTOMER = "id_customer";
    /**
     * Result that asks HomeActivity to open the cart.
     */
    public static final int RESULT_OPEN_CART = 123;

    private static final int LOADER_ID_SPREADS = 211;
    private static final int LOADER_ID_SPREAD_ARTICLES = 212;

    private static final String ARG_PAGE_1 = "ARG_PAGE_1";
    private static final String ARG_PAGE_2 = "ARG_PAGE_2";

    private ActivityBrochureBinding binding;
    private Brochure brochure;
    private long idExperiencie;
    private long idCustomer;
    private SpreadsAdapter spreadsAdapter;
    private ShoppingCartRecyclerAdapter shoppingCartAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        brochure = getIntent().getParcelableExtra(EXTRA_BROCHURE);
        if (brochure == null) {
            throw new IllegalStateException("You need to provide a brochure via: EXTRA_BROCHURE");
        }
        idExperiencie = getIntent().getLongExtra(EXTRA_ID_EXPERIENCIE, -1);
        idCustomer = getIntent().getIntExtra(EXTRA_ID_CUSTOMER, -1);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_brochure);
        binding.setPresenter(this);

        setSupportActionBar(binding.includedToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.includedToolbar.txtTitle.setText(brochure.getName());
        binding.includedToolbar.txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));
        binding.txtCartExpandTitle.setTypeface(TypefaceUtils.getMediumTypeface(this));

        binding.recyclerMinSpreads.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerShoppingCart.setLayoutManager(new LinearLayoutManager(this));

        // Both panels start closed.
        binding.bottomSheetPagePicker.setVisibility(View.GONE);
        binding.bottomSheetShoppingCart.setVisibility(View.GONE);

        // The share action depends on whether the shown page is a double spread.
        binding.viewPagerBrochure.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                supportInvalidateOptionsMenu();
            }
        });

        getSupportLoaderManager().initLoader(LOADER_ID_SPREADS, null, spreadsCallbacks);
        if (getSupportLoaderManager().getLoader(LOADER_ID_SPREAD_ARTICLES) != null) {
            getSupportLoaderManager().initLoader(LOADER_ID_SPREAD_ARTICLES, null, articlesCallbacks);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_brochure, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_share_spread).setVisible(getCurrentPage() != null && getCurrentPage().isDoublePage());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_share_spread:
                SpreadsAdapter.PageHolder pageHolder = getCurrentPage();
                if (pageHolder != null && pageHolder.isDoublePage()) {
                    new ShareDoubleSpreadTask(this, pageHolder).execute();
                }
                return true;
            case R.id.action_open_pdf:
                openPdf();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // An open panel closes first.
        if (binding.bottomSheetShoppingCart.getVisibility() == View.VISIBLE) {
            onCloseShoppingCart();
        } else if (binding.bottomSheetPagePicker.getVisibility() == View.VISIBLE) {
            binding.bottomSheetPagePicker.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private SpreadsAdapter.PageHolder getCurrentPage() {
        if (spreadsAdapter == null || spreadsAdapter.getCount() == 0) {
            return null;
        }
        return spreadsAdapter.getPositionReference(binding.viewPagerBrochure.getCurrentItem());
    }

    /**
     * The PDF opens in the browser, so it needs a connection.
     */
    private void openPdf() {
        if (!ConnectivityUtils.canDownload(this)) {
            Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            startActivity(CommonIntents.makeWebPageIntent(brochure.getPdfUrl()));
        } catch (Exception ex) {
            Toast.makeText(this, R.string.no_web_browser_found, Toast.LENGTH_SHORT).show();
        }
    }

    private final LoaderManager.LoaderCallbacks<SpreadsPayload> spreadsCallbacks =
            new LoaderManager.LoaderCallbacks<SpreadsPayload>() {
                @Override
                public Loader<SpreadsPayload> onCreateLoader(int id, Bundle args) {
                    return new SpreadsLoader(BrochureActivity.this, brochure.getId());
                }

                @Override
                public void onLoadFinished(Loader<SpreadsPayload> loader, SpreadsPayload data) {
                    List<Spread> spreads = data.getSpreads();
                    if (!data.wasSuccessful() || spreads == null || spreads.isEmpty()) {
                        Toast.makeText(BrochureActivity.this, R.string.brochure_open_error, Toast.LENGTH_LONG).show();
                        finish();
                        return;
                    }
                    // Landscape shows two spreads per page, after the cover.
                    boolean isLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                    spreadsAdapter = new SpreadsAdapter(spreads, isLandscape, getSupportFragmentManager());
                    binding.viewPagerBrochure.setAdapter(spreadsAdapter);
                    binding.recyclerMinSpreads.setAdapter(
                            new MinSpreadsRecyclerAdapter(spreads, BrochureActivity.this, BrochureActivity.this));
                    supportInvalidateOptionsMenu();
                }

                @Override
                public void onLoaderReset(Loader<SpreadsPayload> loader) {
                    binding.viewPagerBrochure.setAdapter(null);
                }
            };

    private final LoaderManager.LoaderCallbacks<SpreadArticlesPayload> articlesCallbacks =
            new LoaderManager.LoaderCallbacks<SpreadArticlesPayload>() {
                @Override
                public Loader<SpreadArticlesPayload> onCreateLoader(int id, Bundle args) {
                    return new SpreadArticlesLoader(BrochureActivity.this,
                            args.getInt(ARG_PAGE_1), args.getInt(ARG_PAGE_2), brochure.getType());
                }

                @Override
                public void onLoadFinished(Loader<SpreadArticlesPayload> loader, SpreadArticlesPayload data) {
                    if (!data.wasSuccessful()) {
                        Toast.makeText(BrochureActivity.this, R.string.default_error_message, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (data.getArticleHolders().isEmpty()) {
                        Toast.makeText(BrochureActivity.this, R.string.brochure_page_no_articles, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (shoppingCartAdapter == null) {
                        shoppingCartAdapter = new ShoppingCartRecyclerAdapter(data.getArticleHolders(), BrochureActivity.this);
                        shoppingCartAdapter.setAdapterCallback(BrochureActivity.this);
                        binding.recyclerShoppingCart.setAdapter(shoppingCartAdapter);
                    } else {
                        shoppingCartAdapter.refreshContent(data.getArticleHolders());
                    }
                    binding.bottomSheetPagePicker.setVisibility(View.GONE);
                    binding.bottomSheetShoppingCart.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoaderReset(Loader<SpreadArticlesPayload> loader) {
                    if (shoppingCartAdapter != null) {
                        shoppingCartAdapter.refreshContent(new ArrayList<ArticleHolder>());
                    }
                }
            };

    // ====
    // == presenter
    // ====

    public void openPagePicker() {
        binding.bottomSheetShoppingCart.setVisibility(View.GONE);
        binding.bottomSheetPagePicker.setVisibility(
                binding.bottomSheetPagePicker.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void onCloseShoppingCart() {
        binding.bottomSheetShoppingCart.setVisibility(View.GONE);
    }

    /**
     * Adds the listed articles that have a quantity to the current order.
     */
    public void onAddProducts() {
        List<ArticleHolder> selectedArticles = shoppingCartAdapter == null
                ? null : shoppingCartAdapter.getSelectedArticles();
        if (selectedArticles == null || selectedArticles.isEmpty()) {
            Toast.makeText(this, R.string.select_at_least_one_article, Toast.LENGTH_SHORT).show();
            return;
        }
        new AddToOrderTask(selectedArticles).execute();
    }

    // ====
    // == callbacks
    // ====

    /**
     * A tapped page lists the articles of its pages.
     */
    @Override
    public void onBrochurePageClicked(int currentPage, int otherPage) {
        binding.txtCartExpandTitle.setText(otherPage == -1
                ? getString(R.string.brochure_page_title, currentPage)
                : getString(R.string.brochure_pages_title, currentPage, otherPage));
        Bundle args = new Bundle(2);
        args.putInt(ARG_PAGE_1, currentPage);
        args.putInt(ARG_PAGE_2, otherPage);
        getSupportLoaderManager().restartLoader(LOADER_ID_SPREAD_ARTICLES, args, articlesCallbacks);
    }

    /**
     * A thumbnail of the page picker moves the brochure to its spread.
     */
    @Override
    public void onBrochureClicked(Spread spread) {
        if (spreadsAdapter == null) {
            return;
        }
        int position = spreadsAdapter.getSpreadPosition(spread, true);
        if (position != -1) {
            binding.viewPagerBrochure.setCurrentItem(position);
        }
        binding.bottomSheetPagePicker.setVisibility(View.GONE);
    }

    @Override
    public void onViewArticleDetail(Article article) {
        if (article == null) {
            return;
        }
        Intent intent = new Intent(this, ArticleDetailActivity.class);
        intent.putExtra(ArticleDetailActivity.EXTRA_ARTICLE_ID, article.get_id());
        intent.putExtra(ArticleDetailActivity.EXTRA_IS_GUEST, false);
        startActivity(intent);
    }

    /**
     * Stores the chosen articles as order lines, and as the customer's articles when a customer
     * is known, the way ProductListActivity does. An employee whose order would pass the maximum
     * amount gets nothing added.
     */
    private class AddToOrderTask extends AsyncTask<Void, Void, Boolean> {

        private List<ArticleHolder> selectedArticles;
        private boolean amountRebased = false;

        AddToOrderTask(List<ArticleHolder> selectedArticles) {
            this.selectedArticles = selectedArticles;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(BrochureActivity.this);
                CurrentSessionHelper currentSession = CurrentSessionHelper.getInstance(BrochureActivity.this);
                String user = currentSession.getUserName();
                long customer = idCustomer;
                boolean active = true;
                if (FlavorUtil.isMexicoFlavor()) {
                    // Lines of an experience other than the fast one wait inactive until it closes.
                    long idFast = TupperwareApplication.getTupperwareApplication().getidExperiencieFast(user);
                    active = idExperiencie == -1 || idExperiencie == idFast;
                    if (idExperiencie != -1 && idExperiencie == idFast && customer == -1) {
                        customer = databaseHelper.getCustomerDAO().getCustomerExpFast(user).getLocalId();
                    }
                }
                List<OrderDetail> orderList = new ArrayList<>();
                List<ArticlesByCustomer> articlesByCustomerList = new ArrayList<>();
                for (ArticleHolder selectedArticle : selectedArticles) {
                    OrderDetail orderDetail = new OrderDetail();
                    orderDetail.setUser(user);
                    orderDetail.setSync(false);
                    orderDetail.setQuantity(selectedArticle.getQuantity());
                    orderDetail.setArticleId(selectedArticle.getArticle().get_id());
                    orderDetail.setArticleCode(selectedArticle.getArticle().getCode());
                    if (FlavorUtil.isMexicoFlavor()) {
                        orderDetail.setActive(active);
                        orderDetail.setIdExperiencie((int) idExperiencie);
                        if (customer != -1) {
                            ArticlesByCustomer articlesByCustomer = new ArticlesByCustomer();
                            articlesByCustomer.setIdExperiencie((int) idExperiencie);
                            articlesByCustomer.setUser(user);
                            articlesByCustomer.setCveProducto(selectedArticle.getArticle().getCode());
                            articlesByCustomer.setIdCliente(customer);
                            articlesByCustomer.setCantidad(selectedArticle.getQuantity());
                            articlesByCustomer.setAnoFiscal(currentSession.getYear());
                            articlesByCustomer.setSemana(currentSession.getWeek());
                            articlesByCustomer.setPriceDist(selectedArticle.getArticle().getPrecioDist());
                            articlesByCustomerList.add(articlesByCustomer);
                        }
                    }
                    orderList.add(orderDetail);
                }
                UserInformation userInformation = currentSession.getUserInformation();
                if (FlavorUtil.isMexicoFlavor() && userInformation.isEmployee()) {
                    List<OrderDetail> allLines = new ArrayList<>(databaseHelper.getOrderDetailDAO().getList(user));
                    allLines.addAll(orderList);
                    if (userInformation.getMaxMount() <= 0
                            || getEmployeeTotal(allLines, databaseHelper.getArticlesDAO(), userInformation) > userInformation.getMaxMount()) {
                        amountRebased = true;
                        return false;
                    }
                }
                databaseHelper.getOrderDetailDAO().saveList(orderList, user, false, true);
                if (customer != -1) {
                    databaseHelper.getCustomerArticlesDAO().saveList(articlesByCustomerList, user, false);
                }
                return true;
            } catch (SQLException ex) {
                return false;
            }
        }

        /**
         * Style articles are summed at retail price, less the employee bonus (never below zero)
         * and scaled by the style value; the rest are added at distributor price. Comisionable "1"
         * prices carry IVA. With IVA 0.16, bonus 50, style value 0.5, two taxed style articles at
         * 100 and one untaxed other article at 40, the total is (232 - 50) * 0.5 + 40 = 131.
         */
        private double getEmployeeTotal(List<OrderDetail> lines, ArticleDAO articleDAO, UserInformation userInformation) {
            float iva = userInformation.getValorIVA() == null ? 0 : Float.parseFloat(userInformation.getValorIVA());
            double styles = 0;
            double others = 0;
            for (OrderDetail line : lines) {
                Article article = articleDAO.findByCode(line.getArticleCode());
                double factor = String.valueOf(article.getComisionable()).trim().equalsIgnoreCase("1") ? iva + 1 : 1;
                if (article.getGroupType().equalsIgnoreCase("estilos")) {
                    styles += article.getPrecioRetail() * factor * line.getQuantity();
                } else {
                    others += article.getPrecioDist() * factor * line.getQuantity();
                }
            }
            double stylesToPay = userInformation.getEmployeeBonus() <= styles ? styles - userInformation.getEmployeeBonus() : 0;
            return stylesToPay * userInformation.getStyleValue() + others;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            if (success) {
                localBroadcastManager.sendBroadcast(new Intent("ACTION_UPDATE_ARTICLES"));
                // The quantities just added are cleared from the list.
                for (ArticleHolder holder : selectedArticles) {
                    holder.setQuantity(0);
                }
                shoppingCartAdapter.notifyDataSetChanged();
                onCloseShoppingCart();
                new AlertDialog.Builder(BrochureActivity.this)
                        .setCancelable(false)
                        .setMessage(getString(R.string.confirmation_add_to_cart, selectedArticles.size()))
                        .setNegativeButton(R.string.continue_add, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.goto_sales, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                setResult(RESULT_OPEN_CART);
                                finish();
                            }
                        })
                        .show();
            } else if (amountRebased) {
                new AlertDialog.Builder(BrochureActivity.this)
                        .setMessage(R.string.employee_max_amount_rebased)
                        .setNeutralButton(R.string.neutral_dialog_text, null)
                        .show();
            } else {
                Toast.makeText(BrochureActivity.this, R.string.error_adding_items, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
