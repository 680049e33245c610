/*
 * Loads in the background the articles assigned to one customer for the session's user, week and
 * year, with per-article quantities and running totals. Each assignment row is resolved to its
 * article by product code and wrapped in an ArticleHolder, and the totals are summed from the same
 * rows. Successful payloads are cached by deliverResult and replayed by onStartLoading.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.loaders.payload.CustomerArticlesPayload;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CustomerArticlesLoader extends AsyncTaskLoader<CustomerArticlesPayload> {

  private static final String LOG_TAG = CustomerArticlesLoader.class.getSimpleName();

  /**
   * Customer whose assignments are loaded; it is fixed for the lifetime of the loader.
   */
  private long customerId;

  private CustomerArticlesPayload loadedPayload;

  public CustomerArticlesLoader(Context context, long customerId) {
    super(context);
    this.customerId = customerId;
  }

  @Override
  protected void onStartLoading() {
    // Only a successful cached payload is replayed; a missing or failed one triggers a new load.
    if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
      forceLoad();
    } else {
      deliverResult(loadedPayload);
    }
  }

  @Override
  public CustomerArticlesPayload loadInBackground() {
    try {
      DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());

      ArticleDAO articleDAO = databaseHelper.getArticlesDAO();
      ArticlesByCustomerDAO articlesByCustomerDAO = databaseHelper.getCustomerArticlesDAO();

      CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getContext());
      List<ArticlesByCustomer> articleAssignationList = articlesByCustomerDAO.getArticleAssignationList(
          sessionHelper.getUserName(), customerId, sessionHelper.getWeek(), sessionHelper.getYear());

      List<ArticleHolder> articles = new ArrayList<>();

      // THE TOTAL VALUE AND QUANTITY OF PRODUCTS ATTATCHED TO THE CUSTOMER
      double totalValue = 0;
      int totalQuantity = 0;

      if (articleAssignationList != null && !articleAssignationList.isEmpty()) {
        for (ArticlesByCustomer articlesByCustomer : articleAssignationList) {
          Article article = articleDAO.findByCode(articlesByCustomer.getCveProducto());
          // Rows whose product code no longer resolves to an article are skipped and add nothing
          // to the totals.
          if (article == null) {
            continue;
          }

          // Value is quantity times getPrecioCi. E.g. 3 units at 12.5 add 37.5 to totalValue and 3
          // to totalQuantity.
          totalValue += articlesByCustomer.getCantidad() * article.getPrecioCi();
          totalQuantity += articlesByCustomer.getCantidad();

          articles.add(new ArticleHolder(article, articlesByCustomer.getCantidad()));
        }
      } else {
        // No assignments still counts as success: an empty list with zero totals, which
        // deliverResult caches.
        return CustomerArticlesPayload.buildSuccessPayload(articles, 0, 0d);
      }

      return CustomerArticlesPayload.buildSuccessPayload(articles, totalQuantity, totalValue);
    } catch (SQLException e) {
      // Any SQLException becomes an error payload, which is delivered but not cached.
      return CustomerArticlesPayload.buildErrorPayload();
    }
  }

  @Override
  public void deliverResult(CustomerArticlesPayload data) {
    if (data.wasSuccessful()) {
      loadedPayload = data;
    }
    super.deliverResult(data);
  }

  @Override
  protected void onStopLoading() {
    // Stopping cancels a running load; the next start replays the cache or loads again.
    cancelLoad();
  }
}
