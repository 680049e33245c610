/*
 * Sends the current user's locally stored order to the server on a worker thread and reports the
 * result through a callback. doInBackground first checks the app version. It then turns the user's
 * order-detail rows into OrderRequest lines, adds any promo lines given to the constructor, builds
 * per-customer assignation requests from them, and posts everything as one JSON SendOrderRequest.
 * In the Mexico flavor it first asks the server for a capture status, calls sendOrderPending with
 * true, and also sends the experiencie list. A registered order wipes the user's order tables, and
 * each outcome becomes a SendOrderPayload that onPostExecute routes to the callback.
 */
package com.galsalia.tupperwareapac.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.ExperiencieCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.ExperiencieDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.loaders.payload.SendOrderPayload;
import com.galsalia.tupperwareapac.model.request.OrderAssignationRequest;
import com.galsalia.tupperwareapac.model.request.OrderRequest;
import com.galsalia.tupperwareapac.model.request.SendOrderRequest;
import com.galsalia.tupperwareapac.model.response.EstatusCapturaPedidoMacxResponse;
import com.galsalia.tupperwareapac.model.response.OrderSaveResponse;
import com.galsalia.tupperwareapac.model.response.VersionValidationResponse;
import com.galsalia.tupperwareapac.model.response.mxorder.RespuestaPedidoDll;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.VersionValidationUtil;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Takes no input. The SendOrderPayload built on the worker thread is handed to onPostExecute on
 * the main thread.
 */
public class SendOrderTask extends AsyncTask<Void, Void, SendOrderPayload> {

    private static final String LOG_TAG = SendOrderTask.class.getSimpleName();
    /**
     * Sent unchanged as the login type of each SendOrderRequest built by sendOrder.
     */
    private static final int LOGIN_DIS_TYPE = 1;
    /**
     * Sent unchanged as the platform field of each SendOrderRequest.
     */
    private static final int PLATFORM_ANDROID = 3;
    /**
     * Holds the application context of whatever context was passed, so database, session and
     * string lookups keep no reference to the caller itself.
     */
    private Context taskContext;
    private TaskCallback taskCallback;
    /**
     * Extra order lines appended after the stored lines. It is null with the two-argument
     * constructor, and then the append is skipped.
     */
    private ArrayList<OrderRequest> promoOrderRequests;

    public SendOrderTask(Context context, TaskCallback callback) {
        taskContext = context.getApplicationContext();
        taskCallback = callback;
    }

    public SendOrderTask(Context context, ArrayList<OrderRequest> orderRequests,TaskCallback callback) {
        taskContext = context.getApplicationContext();
        taskCallback = callback;
        promoOrderRequests = orderRequests;
    }

    /**
     * Each path returns a payload: version block, empty order, capture-status error, send error or
     * success. Any exception thrown on the way, such as a database, network or number-parse
     * failure, becomes an error payload.
     */
    @Override
    protected SendOrderPayload doInBackground(Void... params) {
        SendOrderPayload resulPayload = null;
        try {

            // A null response skips the check, so a failed version lookup does not block sending.
            VersionValidationResponse versionValidationResponse = VersionValidationUtil.isCurrentVersionValid(taskContext);

            if (versionValidationResponse != null) {
                VersionValidationResponse.VersionAux aux = versionValidationResponse.getResponse();
                // Only a mandatory update that should alert stops the send, that is exists 1,
                // optional 0 and show alert 1. With optional 1 the send goes on.
                if (aux.getVersionUpdateExist() == 1 && aux.getVersionUpdateOptional() == 0 && aux.getShowAlert() == 1) {
                    resulPayload = SendOrderPayload.buildInvalidVersionPayload(aux.getMessageDialog(), 0, null);
                    return resulPayload;
                }
            }

            // getOrderRequests returns an empty list rather than null when the user has no usable
            // rows. Promo lines alone are therefore not enough to send an order, and that case
            // ends in the no-articles error.
            List<OrderRequest> orderRequests = getOrderRequests();
            if (orderRequests != null && !orderRequests.isEmpty()) {

                // Promo lines join the same list, so they also reach buildOrderAssignationRequests
                // and are sent as order lines.
                if(promoOrderRequests != null && !promoOrderRequests.isEmpty())
                    orderRequests.addAll(promoOrderRequests);
                if(FlavorUtil.isMexicoFlavor()) {
                    String tupperCode = CurrentSessionHelper.getInstance(taskContext).getTupperCode();
                    // The pending flag is set before the status call. It is cleared again when the
                    // capture status reports an error or when clearOrderReference runs after a
                    // registered order.
                    TupperwareApplication.getTupperwareApplication().sendOrderPending(tupperCode,true);
                    // Asks the server whether capture is open for this unit and distributor. A
                    // null body takes the outer else branch.
                    EstatusCapturaPedidoMacxResponse estatusCapturaPedidoMacx = estatusCapturaPedidoMacxResponse();
                    if (estatusCapturaPedidoMacx != null) {
                        if (estatusCapturaPedidoMacx.isCodError()) {
                            TupperwareApplication.getTupperwareApplication().sendOrderPending(tupperCode,false);
                            resulPayload = SendOrderPayload.buildErrorPayload(estatusCapturaPedidoMacx.getMensajeError(), 0, null);
                            return resulPayload;
                        } else {
                            // The assignations carry folio "0", the same folio value sendOrder
                            // sets on the request itself.
                            final OrderSaveResponse response = sendOrder(orderRequests, getExperiencieList(), buildOrderAssignationRequests(orderRequests, "0"));


                            if (response != null) {
                                if (response.wasResponseSuccessful()) {
                                    try {
                                        // The folio and total come from the first entry of the
                                        // returned order list. An empty list or a missing part
                                        // throws, and the catch below handles it.
                                        String folio = response.getRespuestaPedidoDll().getListPedido().get(0).getFolio();
                                        String mtoTotal = response.getRespuestaPedidoDll().getListPedido().get(0).getMto_Total();

                                        // A blank or null total is reported as "0", so the success
                                        // payload always carries a number string.
                                        if(mtoTotal == null || mtoTotal.equals("") || mtoTotal.isEmpty()){
                                            mtoTotal = "0";
                                        }


                                        // parseLong throws on a non-numeric folio, which also goes
                                        // to the catch. Folio "0" parses but fails the > 0 test,
                                        // and the server's result message becomes the error.
                                        final long orderSavedId = Long.parseLong(folio);
                                        if (orderSavedId > 0) {
                                            // Only a registered order leaves the device.
                                            clearOrderReference();
                                            resulPayload = SendOrderPayload.buildSuccessPayload(folio, mtoTotal);
                                        } else {
                                            // The error code is the response's type, and the whole
                                            // RespuestaPedidoDll is passed on for the caller.
                                            resulPayload = SendOrderPayload.buildErrorPayload(response.getRespuestaPedidoDll().getMensajeResultado(), response == null ? 0 : response.getType(), response == null ? null : response.getRespuestaPedidoDll());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        resulPayload = SendOrderPayload.buildErrorPayload(response.getRespuestaPedidoDll().getMensajeResultado(), response!= null ? response.getType() : 0, response == null ? null : response.getRespuestaPedidoDll());
                                    }
                                } else {
                                    // When the response's code is 200, its type is sent as the
                                    // error code; otherwise the code itself is sent, so 500 stays
                                    // 500. A blank message falls back to the generic sending
                                    // error.
                                    resulPayload = SendOrderPayload.buildErrorPayload(TextUtils.isEmpty(response.getMessage()) ? taskContext.getString(R.string.error_sending_the_information) : response.getMessage(), response.getCode() == 200 ? response.getType() : response.getCode(), response.getRespuestaPedidoDll());
                                }
                            } else {
                                resulPayload = SendOrderPayload.buildErrorPayload(taskContext.getString(R.string.error_sending_the_information), 0, null);
                            }
                        }
                    }else {
                        // Reached only when the status body is null, so the generic sending error
                        // with code 0 is reported.
                        resulPayload = SendOrderPayload.buildErrorPayload(estatusCapturaPedidoMacx == null ? taskContext.getString(R.string.error_sending_the_information) : TextUtils.isEmpty(estatusCapturaPedidoMacx.getMessage()) ? taskContext.getString(R.string.error_sending_the_information) : estatusCapturaPedidoMacx.getMessage(), 0, null);
                    }
                }else {

                    // Outside the Mexico flavor there is no capture-status call and no experiencie
                    // list is sent.
                    final OrderSaveResponse response = sendOrder(orderRequests, null, buildOrderAssignationRequests(orderRequests, "0"));
                    if (response != null && response.wasResponseSuccessful()) {
                        clearOrderReference();
                        // Success is judged only by wasResponseSuccessful. The server's order id
                        // becomes the reported id and the total is left empty.
                        resulPayload = SendOrderPayload.buildSuccessPayload(String.valueOf(response.getOrderId()), "");
                    } else {
                        // Failures in this flavor report code 0 and no RespuestaPedidoDll.
                        resulPayload = SendOrderPayload.buildErrorPayload(response == null ? taskContext.getString(R.string.error_sending_the_information) : TextUtils.isEmpty(response.getMessage()) ? taskContext.getString(R.string.error_sending_the_information) : response.getMessage(), 0, null);
                    }
                }

            } else {
                resulPayload = SendOrderPayload.buildErrorPayload(taskContext.getString(R.string.no_articles_in_order), 0, null);
            }
        } catch (Exception e) {
            // Any exception from the steps above ends here with code 404, whatever its cause.
            resulPayload = SendOrderPayload.buildErrorPayload(taskContext.getString(R.string.error_sending_the_information), 404, null);
        }
        return resulPayload;
    }

    /**
     * Runs on the main thread. Success is checked before invalid version, and anything else goes
     * to onErrorSendingOrder with its code and RespuestaPedidoDll. Without a callback the result
     * is only printed.
     */
    @Override
    protected void onPostExecute(SendOrderPayload sendOrderPayload) {
        super.onPostExecute(sendOrderPayload);
        System.out.println("This response service -- " + sendOrderPayload.toString());
        if (taskCallback != null) {
            if (sendOrderPayload.wasSuccessful()) {
                taskCallback.onSuccessSendingOrder(String.valueOf(sendOrderPayload.getOrderId()), String.valueOf(sendOrderPayload.getMtoTotal()));
            } else if (sendOrderPayload.isInvalidVersion()) {
                taskCallback.onInvalidAppVersion(sendOrderPayload.getErrorMessage());
            } else {
                taskCallback.onErrorSendingOrder(sendOrderPayload.getErrorMessage(), sendOrderPayload.getCode(), sendOrderPayload.getRespuestaPedidoDll());
            }

        }
    }

    /**
     * Deletes the current user's customer-article assignments, order details, experiencie rows and
     * experiencie-customer links, in that order. It is called only after a successful send. The
     * deletes are separate DAO calls, so a failure partway leaves the earlier tables already
     * cleared and throws SQLException to doInBackground.
     */
    private void clearOrderReference() throws SQLException {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(taskContext);
        ArticlesByCustomerDAO articlesByCustomerDAO = databaseHelper.getCustomerArticlesDAO();
        OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
        ExperiencieDAO experiencieDAO = databaseHelper.getExperiencieDAO();
        ExperiencieCustomerDAO experiencieCustomerDAO = databaseHelper.getExperiencieCustomerDAO();

        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(taskContext);
        String userName = currentSessionHelper.getUserName();

        articlesByCustomerDAO.cleanToUser(userName);
        orderDetailDAO.deleteAllFromUser(userName);
        experiencieDAO.cleanToUser(userName);
        experiencieCustomerDAO.cleanUser(userName);

        // Resets the stored trans value that sendOrder reads back with getOrderTrans for the
        // request's IdTrans, then clears the pending flag.
        TupperwareApplication.getTupperwareApplication().setOrderTrans(currentSessionHelper.getTupperCode(), 0);
        TupperwareApplication.getTupperwareApplication().sendOrderPending(currentSessionHelper.getTupperCode(),false);
    }

    /**
     * Builds one OrderAssignationRequest per stored customer-article assignment of the current
     * user, stamped with the session code, the session week and the given folio. Assignments whose
     * customer is not found locally are skipped. The Mexico flavor reads all of the user's
     * assignments at once and ignores orderRequests. Other flavors read assignments per distinct
     * article code in the order, for the session week and fiscal year, so only articles present in
     * the order get assignations.
     */
    private List<OrderAssignationRequest> buildOrderAssignationRequests(List<OrderRequest> orderRequests, String folio) throws SQLException {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(taskContext);
        ArticlesByCustomerDAO articlesByCustomerDAO = databaseHelper.getCustomerArticlesDAO();
        CustomerDAO customerDAO = databaseHelper.getCustomerDAO();
        ArticleDAO articleDAO = databaseHelper.getArticlesDAO();

        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(taskContext);
        String userName = currentSessionHelper.getUserName();
        String tupperCode = currentSessionHelper.getTupperCode();
        int week = currentSessionHelper.getWeek();
        int fiscalYear = currentSessionHelper.getYear();

        List<OrderAssignationRequest> resultRequests = new ArrayList<>();

        if(FlavorUtil.isMexicoFlavor()){
            // This query is given only the user name, with no article, week or year filter.
            List<ArticlesByCustomer> list = articlesByCustomerDAO.getArticleAssignationList(userName);
            for (ArticlesByCustomer articlesByCustomer : list) {
                Customer customer = customerDAO.findByLocalID(articlesByCustomer.getIdCliente(), userName);
                if(customer == null){
                    continue;
                }
                OrderAssignationRequest assignationRequest = new OrderAssignationRequest();
                assignationRequest.setTupperCode(tupperCode);
                assignationRequest.setFolio(folio);
                assignationRequest.setQuantity(articlesByCustomer.getCantidad());
                assignationRequest.setClientName(customer.getFullName());
                // A null email is sent as an empty string. Name and phone are sent as found.
                assignationRequest.setClientEmail(customer.getEmail() == null ? "" : customer.getEmail());
                assignationRequest.setClientTelephone(customer.getMobilePhone());
                // Campaign is the session week, while the year below comes from the assignment
                // row, not the session.
                assignationRequest.setCampaign(week);
                assignationRequest.setProductCode(articlesByCustomer.getCveProducto());
                assignationRequest.setIdExperiencie(articlesByCustomer.getIdExperiencie());
                assignationRequest.setIdCustomer(customer.getLocalId());
                assignationRequest.setYear(articlesByCustomer.getAnoFiscal());
                resultRequests.add(assignationRequest);
            }

        }else {
            List<String> queriedArticleCodes = new ArrayList<>();
            for (OrderRequest orderRequest : orderRequests) {
                // Each article code is queried once, so lines sharing a code add its assignations
                // only once.
                if (queriedArticleCodes.contains(orderRequest.getArticleCode())) {
                    continue;
                }
                queriedArticleCodes.add(orderRequest.getArticleCode());
                // Filtered by article code, session week and session fiscal year.
                List<ArticlesByCustomer> articlesByCustomers = articlesByCustomerDAO.getArticleAssignationList(userName, orderRequest.getArticleCode(), week, fiscalYear);
                for (ArticlesByCustomer articlesByCustomer : articlesByCustomers) {

                    Customer customer = customerDAO.findByLocalID(articlesByCustomer.getIdCliente(), userName);
                    if(customer == null){
                        continue;
                    }
                    OrderAssignationRequest assignationRequest = new OrderAssignationRequest();
                    assignationRequest.setTupperCode(tupperCode);
                    assignationRequest.setFolio(folio);
                    assignationRequest.setQuantity(articlesByCustomer.getCantidad());
                    assignationRequest.setClientName(customer.getFullName());
                    assignationRequest.setClientEmail(customer.getEmail() == null ? "" : customer.getEmail());
                    assignationRequest.setClientTelephone(customer.getMobilePhone());
                    assignationRequest.setCampaign(week);
                    assignationRequest.setProductCode(articlesByCustomer.getCveProducto());
                    assignationRequest.setIdExperiencie(articlesByCustomer.getIdExperiencie());
                    assignationRequest.setIdCustomer(customer.getLocalId());
                    assignationRequest.setYear(articlesByCustomer.getAnoFiscal());
                    if(FlavorUtil.isIndianFlavor()) {
                        // combo articles get their own assignation entry
                        Article articleByCode = articleDAO.findByCode(articlesByCustomer.getCveProducto());
                        if(articleByCode != null) {
                            if (!TextUtils.isEmpty(articleByCode.getCombo1Detail())) {
                                // The combo part is looked up by its code plus the parent's combo
                                // payment instrument. If either lookup fails, only the main entry
                                // is added.
                                Article comboArticle = articleDAO.findByCodeAndInstrument(articleByCode.getCombo1Detail(), articleByCode.getComboPaymentInstrument());
                                if (comboArticle != null) {
                                    // The combo entry copies quantity, customer data and campaign
                                    // but sets no experiencie, customer id or year.
                                    OrderAssignationRequest assignationRequest2 = new OrderAssignationRequest();
                                    assignationRequest2.setTupperCode(tupperCode);
                                    assignationRequest2.setFolio(folio);
                                    assignationRequest2.setQuantity(articlesByCustomer.getCantidad());
                                    assignationRequest2.setClientName(customer.getFullName());
                                    assignationRequest2.setClientEmail(customer.getEmail() == null ? "" : customer.getEmail());
                                    assignationRequest2.setClientTelephone(customer.getMobilePhone());
                                    assignationRequest2.setCampaign(week);
                                    assignationRequest2.setProductCode(comboArticle.getCode());
                                    resultRequests.add(assignationRequest2);
                                }
                            }
                        }
                        // The combo entry was added first, so an assignment with a combo yields
                        // the combo entry followed by the main entry.
                        resultRequests.add(assignationRequest);
                    }else{
                        resultRequests.add(assignationRequest);
                    }
                }
            }
        }
        return resultRequests;
    }

    /**
     * Calls the capture-status endpoint synchronously with the session's unit id and its
     * distributor id parsed to int. A non-numeric distributor id throws NumberFormatException. The
     * body is returned whatever the HTTP result, and Retrofit gives a null body for a non-2xx
     * reply.
     */
    private EstatusCapturaPedidoMacxResponse estatusCapturaPedidoMacxResponse()throws IOException{
        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(
                taskContext);
        Response<EstatusCapturaPedidoMacxResponse> response = TupperwareApiSingleton
                .getApiInterfaceInstance()
                .estatusCapturaPedidoMacx(currentSessionHelper.getUserInformation().getUnitID(), Integer.parseInt(currentSessionHelper.getDistributorId()))
                .execute();
        if(response.isSuccessful()){
            return response.body();
        } else {
            return response.body();
        }
    }

    /**
     * Fills a SendOrderRequest from the session and the given lists, serialises it with Gson, and
     * posts it synchronously as a JSON body. The request always starts with order id 0, folio "0",
     * promoter 0, tnet folio 0 and end-of-order true. IdTrans comes from the application object
     * for the session code. IOException from the network propagates to doInBackground.
     */
    private OrderSaveResponse sendOrder(List<OrderRequest> orderRequests, List<Experiencie> experienceList, List<OrderAssignationRequest> orderAssignationRequests) throws IOException {
        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(taskContext);
        String tupperCode = currentSessionHelper.getTupperCode();
        int week = currentSessionHelper.getWeek();
        int year = currentSessionHelper.getYear();
        int tip = currentSessionHelper.getTip();
        String distributorId = currentSessionHelper.getDistributorId();


        SendOrderRequest sendOrderRequest = new SendOrderRequest();
        sendOrderRequest.setOrderId(0L);
        sendOrderRequest.setFolio("0");
        sendOrderRequest.setDistributorId(distributorId);
        sendOrderRequest.setTupperCode(tupperCode);
        sendOrderRequest.setIsPromoter(0);
        // The session code is sent both as the code and as the user name.
        sendOrderRequest.setTupperUserName(tupperCode);
        sendOrderRequest.setWeek(week);
        sendOrderRequest.setYear(year);
        sendOrderRequest.setTupperTip(tip);
        sendOrderRequest.setLoginType(LOGIN_DIS_TYPE);
        sendOrderRequest.setTnetFolio(0);
        sendOrderRequest.setPlatform(PLATFORM_ANDROID);
        sendOrderRequest.setEndOrder(true);
        sendOrderRequest.setOrders(orderRequests);
        sendOrderRequest.setOrderAssignationRequests(orderAssignationRequests);
        sendOrderRequest.setIdTrans(TupperwareApplication.getTupperwareApplication().getOrderTrans(tupperCode));
        sendOrderRequest.setExperienceList(experienceList);
        // The unit id is parsed to int here. A non-numeric value throws, and doInBackground
        // reports it with code 404.
        sendOrderRequest.setId_unidad(Integer.parseInt(currentSessionHelper.getUserInformation().getUnitID()));
        sendOrderRequest.setAppversion("Android " + Build.VERSION.SDK_INT + " / Release 2.1.7");

        // Gson leaves null fields out by default, so the null experience list passed outside the
        // Mexico flavor is simply absent from the JSON.
        final String rawPayload = new Gson().toJson(sendOrderRequest);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), rawPayload);
        Response<OrderSaveResponse> response = TupperwareApiSingleton.getApiInterfaceInstance().sendOrderPost(body).execute();

        if (response.isSuccessful()) {
            if (response.body().wasResponseSuccessful()) {
                return response.body();
            } else {
                return response.body();
            }
        }
        // A non-2xx reply has a null body in Retrofit, which both callers turn into the generic
        // sending error.
        return response.body();
    }

    /**
     * Turns each stored OrderDetail row of the user into an OrderRequest, taking prices, flags,
     * names and images from the matching Article. Rows whose article code is not found are
     * dropped. Returns an empty list when the user has no rows.
     */
    private List<OrderRequest> getOrderRequests() throws SQLException {

        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(taskContext);
        String userName = currentSessionHelper.getUserName();

        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(taskContext);
        OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
        ArticleDAO articleDAO = databaseHelper.getArticlesDAO();

        List<OrderDetail> orderDetailList = orderDetailDAO.getList(userName);
        if (orderDetailList != null && !orderDetailList.isEmpty()) {
            ArrayList<OrderRequest> orderRequests = new ArrayList<>();
            for (OrderDetail orderDetail : orderDetailList) {
                OrderRequest orderRequest = new OrderRequest();

                Article article = articleDAO.findByCode(orderDetail.getArticleCode());
                if(article == null){
                    continue;
                }

                orderRequest.setArticleId(article.get_id());
                // The order id of each line is the local OrderDetail id.
                orderRequest.setOrderId(orderDetail.get_id());

                orderRequest.setArticleCode(orderDetail.getArticleCode());

                if(FlavorUtil.isMexicoFlavor()) {
                    // Blank numeric text fields such as gravado, comisionable and consecutivo
                    // become 0. Non-numeric text throws NumberFormatException, which fails the
                    // whole send.
                    orderRequest.setWithTax(TextUtils.isEmpty(article.getGravado()) ? 0 : Integer.parseInt(article.getGravado()));
                }else{
                    orderRequest.setWithTax(TextUtils.isEmpty(article.getGravado()) ? 0 : Integer.parseInt(article.getGravado()));
                }

                orderRequest.setRetailPrice(article.getPrecioRetail());
                orderRequest.setWithCommission(TextUtils.isEmpty(article.getComisionable()) ? 0 : Integer.parseInt(article.getComisionable()));

                // Quantity comes from the stored row; everything price-related comes from the
                // article.
                orderRequest.setRequestedQuantity(orderDetail.getQuantity());
                orderRequest.setPrice(article.getPrecioCi());
                orderRequest.setDistributionPrice(article.getPrecioDist());

                orderRequest.setArticleName(article.getName());
                orderRequest.setArticleFactoryCode(article.getCveFabrica());
                orderRequest.setArticleLineId(article.getIdLinea());

                orderRequest.setReserved(0);

                orderRequest.setConsecutive(TextUtils.isEmpty(article.getConsecutivo()) ? 0 : Integer.parseInt(article.getConsecutivo()));
                orderRequest.setOfferCode("0");
                orderRequest.setArticleImage(article.getFcLink());
                orderRequest.setArticleImageSmall(article.getFcLinkChica());

                orderRequest.setActive(orderDetail.isActive() ? 1 : 0);
                orderRequest.setIdExperience(orderDetail.getIdExperiencie());
                orderRequest.setRegalob(orderDetail.isRegalob() ? 1 : 0);
                orderRequest.setSustituido("");

                if(FlavorUtil.isIndianFlavor()){
                    // Lines in the Indian flavor also get a payment instrument, an empty promo
                    // rule code and definition id 0.
                    orderRequest.setPaymentInstrument(article.getPaymentInstrument());
                    orderRequest.setPromoRuleCode("");
                    orderRequest.setDefinitionID(0L);
                    // a combo article is sent as an extra order line
                    if(!TextUtils.isEmpty(article.getCombo1Detail())) {
                        // The combo line uses the same quantity and OrderDetail id as its parent,
                        // and it is added before the parent line.
                        Article comboArticle = articleDAO.findByCodeAndInstrument(article.getCombo1Detail(), article.getComboPaymentInstrument());
                        if(comboArticle != null) {
                            OrderRequest orderRequest1 = new OrderRequest();
                            orderRequest1.setArticleId(comboArticle.get_id());
                            orderRequest1.setOrderId(orderDetail.get_id());
                            orderRequest1.setArticleCode(comboArticle.getCode());
                            orderRequest1.setWithTax(TextUtils.isEmpty(comboArticle.getGravado()) ? 0 : Integer.parseInt(comboArticle.getGravado()));
                            orderRequest1.setRetailPrice(comboArticle.getPrecioRetail());
                            orderRequest1.setWithCommission(TextUtils.isEmpty(comboArticle.getComisionable()) ? 0 : Integer.parseInt(comboArticle.getComisionable()));
                            orderRequest1.setRequestedQuantity(orderDetail.getQuantity());
                            orderRequest1.setPrice(comboArticle.getPrecioCi());
                            orderRequest1.setDistributionPrice(comboArticle.getPrecioDist());
                            orderRequest1.setArticleName(comboArticle.getName());
                            orderRequest1.setArticleFactoryCode(comboArticle.getCveFabrica());
                            orderRequest1.setArticleLineId(comboArticle.getIdLinea());
                            orderRequest1.setReserved(0);
                            orderRequest1.setConsecutive(TextUtils.isEmpty(comboArticle.getConsecutivo()) ? 0 : Integer.parseInt(comboArticle.getConsecutivo()));
                            orderRequest1.setOfferCode("0");
                            orderRequest1.setArticleImage(comboArticle.getFcLink());
                            orderRequest1.setArticleImageSmall(comboArticle.getFcLinkChica());
                            orderRequest1.setPaymentInstrument(comboArticle.getPaymentInstrument());
                            orderRequest1.setPromoRuleCode("");
                            orderRequest1.setDefinitionID(0L);
                            orderRequests.add(orderRequest1);
                        }
                    }
                    orderRequests.add(orderRequest);
                }else{

                    orderRequests.add(orderRequest);
                }
            }
            // For employees in the Mexico flavor, each line's price is replaced by its
            // distribution price, so a line with price 100 and distribution price 80 is sent at
            // 80. Promo lines are appended later in doInBackground and keep their own price.
            if(FlavorUtil.isMexicoFlavor() && CurrentSessionHelper.getInstance(taskContext).getUserInformation().isEmployee()){
                for (OrderRequest orderRequest : orderRequests) {
                    orderRequest.setPrice(orderRequest.getDistributionPrice());
                }
            }
            return orderRequests;
        }
        return new ArrayList<>();
    }

    /**
     * Reads the current user's experiencie rows through getListWS. Only the Mexico branch of
     * doInBackground sends them.
     */
    private List<Experiencie> getExperiencieList() throws SQLException {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(taskContext);
        ExperiencieDAO experiencieDAO = databaseHelper.getExperiencieDAO();
        String userName = CurrentSessionHelper.getInstance(taskContext).getUserName();
        return experiencieDAO.getListWS(userName);
    }

    /**
     * Called on the main thread when a callback was given, with exactly one method invoked per
     * run.
     */
    public interface TaskCallback {
        void onSuccessSendingOrder(String orderIdSaved, String mtoTOtal);

        /**
         * code is 0, 404, the response's type or the response's code, depending on the failure
         * path.
         */
        void onErrorSendingOrder(String message, int code, RespuestaPedidoDll respuestaPedidoDll);

        void onInvalidAppVersion(String message);
    }
}
