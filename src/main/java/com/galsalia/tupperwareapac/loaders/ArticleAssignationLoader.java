/*
 * Loads, off the main thread, the per-customer assignment rows for one article code in the
 * session's user, week and year, and turns them into ArticleCustomerHolder rows for display.
 * loadInBackground reads the article, the assignment list and the user's customers through DAOs
 * from the shared DatabaseHelper, then shapes the holders in one of two ways depending on
 * FlavorUtil.isMexicoFlavor(). The holders are wrapped in an ArticleAssignationPayload together
 * with the article and the order detail for the same code. deliverResult keeps only successful
 * payloads, and onStartLoading replays that cache instead of querying again.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.util.LongSparseArray;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.ExperiencieDAO;
import com.galsalia.tupperwareapac.loaders.payload.ArticleAssignationPayload;
import com.galsalia.tupperwareapac.model.ArticleCustomerHolder;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ArticleAssignationLoader extends AsyncTaskLoader<ArticleAssignationPayload> {

  private static final String LOG_TAG = ArticleAssignationLoader.class.getSimpleName();

  private String articleCode;
  /**
   * Last successful payload; it is set only in deliverResult and replayed by onStartLoading, so a
   * failed load is retried on the next start.
   */
  private ArticleAssignationPayload loadedPayload;

  public ArticleAssignationLoader(Context context, String articleCode) {
    super(context);
    this.articleCode = articleCode;
  }

  @Override
  protected void onStartLoading() {
    // A cached successful result is delivered directly; otherwise, including after an error
    // payload, a fresh background load runs.
    if (loadedPayload != null && loadedPayload.wasSuccessful()) {
      deliverResult(loadedPayload);
    } else {
      forceLoad();
    }
  }

  @Override
  public ArticleAssignationPayload loadInBackground() {
    try {
      DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
      ArticlesByCustomerDAO customerArticlesDAO = databaseHelper.getCustomerArticlesDAO();
      CustomerDAO customerDAO = databaseHelper.getCustomerDAO();
      ArticleDAO articleDAO = databaseHelper.getArticlesDAO();
      ExperiencieDAO experiencieDAO = databaseHelper.getExperiencieDAO();

      // GET THE CORRESPONDIENT ARTICLE
      Article article = articleDAO.findByCode(articleCode);

      // An unknown code ends the load with an error payload before any session or assignment query
      // runs.
      if (article == null) {
        return ArticleAssignationPayload.buildErrorPayload();
      }

      CurrentSessionHelper session = CurrentSessionHelper.getInstance(getContext());

      // GET THE ARTICLE ASSIGNATION FOR THE SPECIFIC ARTICLE
      List<ArticlesByCustomer> assignationList = customerArticlesDAO.getArticleAssignationList(
          session.getUserName(), articleCode, session.getWeek(), session.getYear());

      // GET THE LIST OF CUSTOMERS
      List<Customer> customerList = customerDAO.getList(session.getUserName());

      ArrayList<ArticleCustomerHolder> holders = new ArrayList<>();

      // The non-Mexico branch lists every customer of the user, with or without an assignment; the
      // Mexico branch lists only existing assignment rows, grouped under header rows.
      if (!FlavorUtil.isMexicoFlavor()) {
        // CASE WHERE THE ARTICLE HAS BEEN ALREADY ASSIGNED

        if (assignationList != null && !assignationList.isEmpty()) {

          // CREATE A SPARSE ARRAY WHERE THE KEY IS THE CUSTOMER ID, AND THE VALUE IS THE ARTICLE ASSIGNATION ID
          LongSparseArray<Long> assignationReferenceList = new LongSparseArray<>();

          // CREATE A SPARSE ARRAY WHERE THE KEY IS THE CUSTOMER ID, AND THE VALUE IS THE QUANTITY
          LongSparseArray<Integer> quantityReferenceList = new LongSparseArray<>();

          // If a customer has several assignment rows, put overwrites, so the last row in the list
          // supplies both its id and its quantity.
          for (ArticlesByCustomer articleByCustomer : assignationList) {
            assignationReferenceList.put(articleByCustomer.getIdCliente(), articleByCustomer.get_id());
            quantityReferenceList.put(articleByCustomer.getIdCliente(), articleByCustomer.getCantidad());
          }

          // ITERATE THE CUSTOMER LIST CREATING A CUSTOMER ARTICLE HOLDER
          for (Customer customer : customerList) {
            // Customers are matched by local id; a null lookup means no assignment, which gives a
            // holder with quantity 0.
            Long assignationId = assignationReferenceList.get(customer.getLocalId());
            if (assignationId == null) {
              holders.add(new ArticleCustomerHolder(customer, 0, -1, false));
            } else {
              Integer quantityAssigned = quantityReferenceList.get(customer.getLocalId());
              // The quantity map is filled alongside the id map, but its lookup is still guarded
              // and falls back to 0.
              holders.add(new ArticleCustomerHolder(assignationId, customer, quantityAssigned == null ? 0 : quantityAssigned, -1, false));
            }
          }
        } else {
          // PUT ALL THE CUSTOMER IN THE LIST WITH NO ARTICLE ASSIGNATION ATTATCHED
          for (Customer customer : customerList) {
            holders.add(new ArticleCustomerHolder(customer, 0, -1, false));
          }
        }
      } else {
        Experiencie experiencie;
        // Starting at 0, a header is added before the first row unless its experiencie id is 0,
        // and then each time the id differs from the previous row. E.g. ids 3, 3, 5 give header 3,
        // two rows, header 5, one row; equal ids that are not adjacent get separate headers.
        long lastExperiencieId = 0;

        if (assignationList != null && !assignationList.isEmpty()) {

          for (ArticlesByCustomer articlesByCustomer : assignationList) {

            experiencie = experiencieDAO.getExperiencie(articlesByCustomer.getIdExperiencie());

            if (lastExperiencieId != articlesByCustomer.getIdExperiencie()) {
              // An id of -1 takes its label from a fixed string resource instead of the looked-up
              // record's name.
              holders.add(new ArticleCustomerHolder(articlesByCustomer.getIdExperiencie(), true, articlesByCustomer.getIdExperiencie() == -1 ?
                  getContext().getString(R.string.tupper_tip_label) : experiencie.getName()));
            }

            // Each row's customer is looked up by its local id and the row's own user.
            Customer customer = customerDAO.findByLocalID(articlesByCustomer.getIdCliente(), articlesByCustomer.getUser());

            holders.add(new ArticleCustomerHolder(articlesByCustomer.get_id(), customer, articlesByCustomer.getCantidad(),
                articlesByCustomer.getIdExperiencie(), false));
            lastExperiencieId = articlesByCustomer.getIdExperiencie();
          }
        }
      }

      // The order detail is looked up by article code and session user and travels with the
      // holders in the success payload.
      return ArticleAssignationPayload.buildSuccessPayload(holders, article,
          databaseHelper.getOrderDetailDAO().getOrderDetailWithCode(articleCode, session.getUserName()));
    } catch (SQLException ex) {
      // Any SQLException from the DAOs becomes an error payload, which deliverResult passes on
      // without caching.
      return ArticleAssignationPayload.buildErrorPayload();
    }
  }

  @Override
  public void deliverResult(ArticleAssignationPayload data) {
    if (data.wasSuccessful()) {
      loadedPayload = data;
    }
    super.deliverResult(data);
  }

  @Override
  protected void onStopLoading() {
    // Stopping cancels a running load; the next start either replays the cache or loads again.
    cancelLoad();
  }
}
