/*
 * Sends an order for validation. It reads the stored order lines for an experience, matches each
 * to a catalog article, and serializes them with session data into a JSON ValidateRBRequest that
 * it posts. When the server accepts, the experience is marked validated in the local database, and
 * any returned transaction id is stored per user code so the next request resends it through
 * getOrderTrans. Results go to the Callback directly from doInBackground, so listeners run on the
 * worker thread. onPostExecute is not overridden, and the task's own result is always null.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;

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
import com.galsalia.tupperwareapac.model.request.ValidateRBRequest;
import com.galsalia.tupperwareapac.model.response.ValidateRBResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class ValidateRBTask extends AsyncTask<Void, Void, Void> {

    private Context context;

    private Callback callback;

    /**
     * Experience whose order lines are read, and which is marked validated on success.
     */
    private long idExperience;

    /**
     * Passed to getList to choose which stored lines are read. It also sets the request type and
     * is echoed back in validateResponse.
     */
    private boolean allOrder;

    /**
     * Extra lines appended after the stored ones. May be null or empty.
     */
    private List<OrderDetail> orderDetailListAdditional;

    public ValidateRBTask(Context context, Callback callback, long idExperience, boolean allOrder, List<OrderDetail> orderDetailListAdditional) {
        this.context = context;
        this.callback = callback;
        this.idExperience = idExperience;
        this.allOrder = allOrder;
        this.orderDetailListAdditional = orderDetailListAdditional;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            CurrentSessionHelper session = CurrentSessionHelper.getInstance(context);
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);

            OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
            ArticleDAO articlesDAO = databaseHelper.getArticlesDAO();
            PromotionArticleDAO promotionArticlesDAO = databaseHelper.getPromotionArticlesDAO();

            ValidateRBRequest validateRBRequest = new ValidateRBRequest();

            // Transaction id kept per user code from an earlier accepted validation, sent back
            // with this request.
            validateRBRequest.setIdTrans(TupperwareApplication.getTupperwareApplication().getOrderTrans(session.getTupperCode()));
            validateRBRequest.setCve_tupper(session.getTupperCode());
            validateRBRequest.setIdDistributor(session.getDistributorId());
            validateRBRequest.setTipoDisLogin("1");
            validateRBRequest.setTupperTip(session.getTip());
            validateRBRequest.setUserName(session.getUserName());
            validateRBRequest.setWeek(session.getWeek());
            validateRBRequest.setYear(session.getYear());
            // Example: allOrder true gives type 2, false gives type 1.
            validateRBRequest.setType(allOrder ? 2 : 1);

            List<OrderRequest> orderRequestList = new ArrayList<>();
            // Each stored line is looked up first in the article table, then in promotion
            // articles, whose entry is converted with toArticle. If neither table has the code,
            // writeToOrderDetail receives a null article.
            for (OrderDetail orderDetail : orderDetailDAO.getList(session.getUserName(), idExperience, allOrder)) {
                synchronized (this) {
                    OrderRequest orderRequest = new OrderRequest();
                    Article article = articlesDAO.findByCode(orderDetail.getArticleCode());
                    if (article == null) {
                        PromotionArticle promotionArticle = promotionArticlesDAO.findByCode(orderDetail.getArticleCode());
                        if (promotionArticle != null) {
                            article = promotionArticle.toArticle();
                        }
                    }
                    orderRequest.writeToOrderDetail(orderDetail, article);
                    orderRequestList.add(orderRequest);
                }
            }

            // Additional lines go through the same two-table lookup and are appended after the
            // stored ones, so the request lists stored lines first.
            if (orderDetailListAdditional != null && !orderDetailListAdditional.isEmpty()) {
                for (OrderDetail orderDetail : orderDetailListAdditional) {
                    synchronized (this) {
                        OrderRequest orderRequest = new OrderRequest();
                        Article article = articlesDAO.findByCode(orderDetail.getArticleCode());
                        if (article == null) {
                            PromotionArticle promotionArticle = promotionArticlesDAO.findByCode(orderDetail.getArticleCode());
                            if (promotionArticle != null) {
                                article = promotionArticle.toArticle();
                            }
                        }
                        orderRequest.writeToOrderDetail(orderDetail, article);
                        orderRequestList.add(orderRequest);
                    }
                }
            }

            validateRBRequest.setOrders(orderRequestList);
            // The request is serialized with Gson here and sent as a ready-made application/json
            // body.
            String stringValue = new Gson().toJson(validateRBRequest);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), stringValue);


            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            Response<ValidateRBResponse> validateRBResponseResult = baseService.validateRB(requestBody).execute();
            // A body must be present. An HTTP success with no body falls to the else branch below
            // and, not being a 404, ends in validateError(null).
            if (validateRBResponseResult.isSuccessful() && validateRBResponseResult.body() != null) {
                ValidateRBResponse validateRBResponse = validateRBResponseResult.body();

                if (validateRBResponse.wasResponseSuccessful()) {
                    // The validated flag is written to the database before any callback fires.
                    databaseHelper.getExperiencieDAO().validateRB(session.getUserName(), String.valueOf(idExperience), true);
                    // Only a positive id replaces the stored transaction id; 0 or a negative value
                    // keeps the previous one.
                    if (validateRBResponse.getIdTrans() > 0) {
                        TupperwareApplication.getTupperwareApplication().setOrderTrans(session.getTupperCode(), validateRBResponse.getIdTrans());
                    }
                    if (this.callback != null) {
                        callback.validateResponse(validateRBResponseResult.body(), idExperience, allOrder);
                    }
                } else {
                    // Server code -1 is routed to validateErrorSession. Any other failure code
                    // goes to validateError with the server's message.
                    if (validateRBResponseResult.body().getCode() == -1) {
                        if (this.callback != null) {
                            callback.validateErrorSession(validateRBResponseResult.body().getMessage());
                        }
                    } else {
                        if (this.callback != null) {
                            callback.validateError(validateRBResponseResult.body().getMessage());
                        }
                    }
                }

            } else {
                // HTTP 404 gets its own callback, validateNotServer. Every other HTTP failure
                // becomes validateError(null).
                if (validateRBResponseResult.code() == 404) {
                    if (this.callback != null) {
                        callback.validateNotServer();
                    }

                } else {
                    if (this.callback != null) {
                        callback.validateError(null);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, whether from the database, serialization or the network, ends in
            // validateError(null).
            if (this.callback != null) {
                callback.validateError(null);
            }
            e.printStackTrace();
        }
        return null;
    }

    public interface Callback {
        void validateResponse(ValidateRBResponse validateRBResponse, long idExperience, boolean allOrder);
        void validateError(String error);
        void validateErrorSession(String error);
        void validateNotServer();
    }
}
