/*
 * Sends the current order to the server for amount validation and reports the outcome through a
 * callback instead of keeping a cached result. loadInBackground builds a request from the session,
 * the application's stored transaction id and every order detail of the session's user. It posts
 * the request as JSON and returns the response body. deliverResult then calls exactly one callback
 * method and stores any positive transaction id the server returns, so the next validation sends
 * it back. Every start forces a new request.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.PromotionArticle;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.dao.impl.PromotionArticleDAO;
import com.galsalia.tupperwareapac.model.request.OrderRequest;
import com.galsalia.tupperwareapac.model.request.ValidateOrderAmountRequest;
import com.galsalia.tupperwareapac.model.response.ValidateOrderAmountResponse;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ValidateOrderAmountLoader extends AsyncTaskLoader<ValidateOrderAmountResponse> {

    /**
     * Receives the outcome; its methods are called inside deliverResult, before the result is
     * passed on to the loader framework.
     */
    private orderAmountResponse callback;

    public ValidateOrderAmountLoader(Context context, orderAmountResponse callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onStartLoading() {
        forceLoad();
    }

    @Override
    public ValidateOrderAmountResponse loadInBackground() {
        final CurrentSessionHelper instance =
                CurrentSessionHelper.getInstance(getContext());
        ValidateOrderAmountRequest paymentMethod = null;
        DatabaseHelper databaseHelper = null;
        try {
            // A new helper is created here and closed in the finally block on every path.
            databaseHelper = new DatabaseHelper(getContext());
            OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
            ArticleDAO articlesDAO = databaseHelper.getArticlesDAO();
            PromotionArticleDAO promotionArticlesDAO = databaseHelper.getPromotionArticlesDAO();
            paymentMethod = new ValidateOrderAmountRequest();
            paymentMethod.setCve_tupper(instance.getTupperCode());
            paymentMethod.setUserName(instance.getUserName());
            paymentMethod.setWeek(instance.getWeek());
            paymentMethod.setYear(instance.getYear());
            // The login type and the platform are fixed values sent with every request.
            paymentMethod.setTipoDisLogin("1");
            paymentMethod.setIdDistributor(instance.getDistributorId());
            paymentMethod.setPlatform("android");
            paymentMethod.setTip(instance.getTip());

            // The transaction id comes from the application, keyed by the tupper code, and is
            // replaced from the response in deliverResult.
            paymentMethod.setIdTrans(TupperwareApplication.getTupperwareApplication()
                    .getOrderTrans(instance.getTupperCode()));

            List<OrderRequest> orderRequests = new ArrayList<>();

            List<OrderDetail> details = orderDetailDAO.getList(instance.getUserName());
            for (OrderDetail orderDetail : details) {
                synchronized (this) {
                    OrderRequest orderRequest = new OrderRequest();
                    // An article is looked up by code among the regular articles first, then among
                    // the promotion articles, where it is converted to an Article. When neither
                    // holds the code, null is passed to writeToOrderDetail.
                    Article article = articlesDAO.findByCode(orderDetail.getArticleCode());
                    if (article == null) {
                        PromotionArticle promotionArticle =
                                promotionArticlesDAO.findByCode(orderDetail.getArticleCode());
                        if (promotionArticle != null) {
                            article = promotionArticle.toArticle();
                        }
                    }
                    orderRequest.writeToOrderDetail(orderDetail, article);
                    orderRequests.add(orderRequest);
                }
            }
            // This is a separate pass after every detail has been converted, so the price
            // serialized for each order is its distribution price.
            for (OrderRequest orderRequest : orderRequests) {
                //change price to distributionPrice
                orderRequest.setPrice(orderRequest.getDistributionPrice());
            }
            paymentMethod.setOrders(orderRequests);

            String gsonString = new Gson().toJson(paymentMethod);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), gsonString);
            // The call runs synchronously. For a non-2xx HTTP status Retrofit returns a null body,
            // which deliverResult handles like a communication failure.
            return TupperwareApiSingleton.getApiInterfaceInstance()
                    .validateOrderMount(body).execute().body();
        } catch (SQLException | IOException e) {
            // null is returned, and deliverResult reports the communication error once, on the
            // main thread.
            e.printStackTrace();
        } finally {
            if (databaseHelper != null) {
                databaseHelper.close();
            }
        }
        return null;
    }

    @Override
    public void stopLoading() {
        // The base stop runs first; then any background request still running is cancelled.
        super.stopLoading();
        cancelLoad();
    }

    @Override
    public void deliverResult(ValidateOrderAmountResponse data) {
        if (data != null) {
            if (data.wasResponseSuccessful()) {
                callback.orderAmountAllowed();
            } else {
                if (data.wasErrorSession()) {
                    callback.orderAmountError(data.getMessage());
                } else {
                    callback.orderAmountDenied(data.getMessage());
                }
            }
            try {
                // Only a positive transaction id replaces the stored one. Errors while storing it
                // are printed and do not undo the callback already made.
                if (data.getIdTrans() > 0) {
                    final CurrentSessionHelper instance =
                            CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
                    TupperwareApplication.getTupperwareApplication()
                            .setOrderTrans(instance.getTupperCode(), data.getIdTrans());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // A null response, from a caught exception or an empty body, gets this fixed message.
            callback.orderAmountError("Error de comunicación");
        }
        super.deliverResult(data);
    }

    /**
     * Three outcomes: allowed, denied with the server's message, or an error with a message for
     * session or communication failures.
     */
    public interface orderAmountResponse {
        void orderAmountAllowed();
        void orderAmountDenied(String msg);
        void orderAmountError(String errMsg);
    }
}
