/*
 * Asks the server for last-minute promotions that apply to the current user's order.
 * doInBackground turns each stored order line into an OrderRequest, filling in article data from
 * the articles table or, failing that, the promotion articles table. It posts the list together
 * with the session's week, year, distributor and user codes. Products, message and
 * banderaValidacion are kept in fields and handed to the Callback on the main thread when at least
 * one product came back.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;

import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.PromotionArticle;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.dao.impl.PromotionArticleDAO;
import com.galsalia.tupperwareapac.model.PromotionProduct;
import com.galsalia.tupperwareapac.model.PromotionResponse;
import com.galsalia.tupperwareapac.model.request.OrderRequest;
import com.galsalia.tupperwareapac.model.request.RequestLastMinutePromotions;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class PopupOfferTask extends AsyncTask<Void, Void, Boolean> {

    private static final String LOG_TAG = "PopupOfferTask";

    private Context context;
    private Callback taskCallback;
    private boolean banderaValidacion;
    private long idExperience;
    private boolean allOrder;

    /**
     * Filled only in doInBackground and read in onPostExecute.
     */
    private List<PromotionProduct> promotionProducts = new ArrayList<>();

    private String message = "";

    public PopupOfferTask(Context context, Callback taskCallback, long idExperience, boolean allOrder) {
        this.context = context;
        this.taskCallback = taskCallback;
        this.idExperience = idExperience;
        this.allOrder = allOrder;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(context);
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
            OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
            ArticleDAO articleDAO = databaseHelper.getArticlesDAO();
            PromotionArticleDAO promotionArticleDAO = databaseHelper.getPromotionArticlesDAO();
            List<OrderRequest> orderRequests = new ArrayList<>();
            // Order lines are selected by the current user's name and filtered by idExperience and
            // allOrder. An empty list still sends a request with no lines.
            for (OrderDetail orderDetail : orderDetailDAO.getList(currentSessionHelper.getUserName(),
                    idExperience, allOrder)) {
                synchronized (this) {
                    OrderRequest orderRequest = new OrderRequest();
                    Article article = articleDAO.findByCode(orderDetail.getArticleCode());
                    // When neither table knows the code, article stays null and is passed as null
                    // to writeToOrderDetail.
                    if (article == null) {
                        PromotionArticle promotionArticle = promotionArticleDAO.findByCode(orderDetail.getArticleCode());
                        if (promotionArticle != null) {
                            article = promotionArticle.toArticle();
                        }
                    }
                    orderRequest.writeToOrderDetail(orderDetail, article);
                    orderRequests.add(orderRequest);

                }
            }
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();

            RequestLastMinutePromotions requestLastMinutePromotions = new RequestLastMinutePromotions(
                    currentSessionHelper.getWeek(),
                    currentSessionHelper.getYear(),
                    currentSessionHelper.getDistributorId(),
                    1,
                    currentSessionHelper.getCveTupper(),
                    currentSessionHelper.getTupperCode(),
                    0,
                    orderRequests
            );
            baseService.getLastMinutePromotionsPost(requestLastMinutePromotions);
            Response<PromotionResponse> response = baseService.getLastMinutePromotionsPost(requestLastMinutePromotions).execute();

            // message and banderaValidacion are set only when the body reports success; otherwise
            // they keep "" and false. A null body on a successful status throws and is caught
            // below, so the method returns false.
            if (response.isSuccessful()) {
                if (response.body().wasResponseSuccessful()) {
                    try {
                        if (response.body().getProducts() != null) {
                            promotionProducts.addAll(response.body().getProducts());
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    message = response.body().getMessage();
                    banderaValidacion = response.body().isBanderaValidacion();
                }
            }
            // True only when at least one product was received, so a successful reply with no
            // products is treated the same as a failure.
            return !promotionProducts.isEmpty();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    @Override
    protected void onPostExecute(Boolean promotionProducts) {
        super.onPostExecute(promotionProducts);
        if (taskCallback != null) {
            if (promotionProducts) {
                taskCallback.onProductPromotions(banderaValidacion, this.promotionProducts, message);
            } else {
                taskCallback.noProductPromotions();
            }
        }
    }

    /**
     * Called on the main thread from onPostExecute, with exactly one method per run, or none when
     * the callback is null.
     */
    public interface Callback {
        void onProductPromotions(boolean banderaValidacion, List<PromotionProduct> promotionProducts, String message);

        void noProductPromotions();
    }
}
