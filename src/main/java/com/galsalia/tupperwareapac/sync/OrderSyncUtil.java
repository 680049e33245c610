/*
 * Keeps the current week's order for the session user in step with the server. sync chooses the
 * direction from local state. With no stored order lines it downloads the server's current order,
 * the customer assignments and the transaction id. With any lines it uploads them, together with
 * experiences and customer assignments, as one JSON request. The order transaction id is kept in
 * the application object, keyed by tupper code. download and every successful upload overwrite it,
 * and sendOrder sends it with each request. All network calls block, and every public path reports
 * failure as false instead of throwing.
 */
package com.galsalia.tupperwareapac.sync;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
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
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.model.request.OrderAssignationRequest;
import com.galsalia.tupperwareapac.model.request.OrderRequest;
import com.galsalia.tupperwareapac.model.request.SendOrderRequest;
import com.galsalia.tupperwareapac.model.response.ActualOrderResponse;
import com.galsalia.tupperwareapac.model.response.OrderSaveResponse;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OrderSyncUtil {
    /**
     * Fixed codes sent in every upload request, as the login type and the platform.
     */
    private static final int LOGIN_DIS_TYPE = 1;
    private static final int PLATFORM_ANDROID = 3;
    private Context syncContext;

    public OrderSyncUtil(@NonNull Context context) {
        this.syncContext = context;
    }

    public boolean sync() {
        try {
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(syncContext);
            List<OrderDetail> orderDetailList = DatabaseHelper.getInstance(syncContext)
                    .getOrderDetailDAO().getList(currentSessionHelper.getUserName());

            // An empty local order leaves nothing to send, so the server copy is pulled instead. A
            // non-empty one is pushed, and the server copy is not read back in that case.
            if (orderDetailList == null || orderDetailList.isEmpty()) {
                return download();
            }

            return upload();

        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Fetches the server order for the session tupper code, week and year, then overwrites the
     * local assignations, order lines and transaction id. Exceptions propagate to sync, which
     * returns false.
     */
    private boolean download() throws Exception {
        BaseService apiInterface = TupperwareApiSingleton.getApiInterfaceInstance();
        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(syncContext);
        String tupperCode = currentSessionHelper.getTupperCode();
        int week = currentSessionHelper.getWeek();
        int year = currentSessionHelper.getYear();
        Call<ActualOrderResponse> call = apiInterface.getActualOrder(tupperCode, week, year);
        Response<ActualOrderResponse> response = call.execute();
        // A non-2xx status or a body reporting failure returns false before anything is written. A
        // 2xx response with a null body throws here instead.
        if (!response.isSuccessful() ||
                !response.body().wasResponseSuccessful()) {
            return false;
        }

        // The transaction id is stored before the database writes, so it stays set even if those
        // writes throw.
        TupperwareApplication.getTupperwareApplication().setOrderTrans(currentSessionHelper.getTupperCode(), response.body().getTran());

        DatabaseHelper helper = DatabaseHelper.getInstance(syncContext);
        OrderDetailDAO orderDetailDAO = helper.getOrderDetailDAO();

        ArticlesByCustomerDAO articlesCustomerDAO = helper.getCustomerArticlesDAO();

        // parseArticlesCustomer turns a null or empty list into an empty one, so bulkUpdate always
        // receives a list.
        articlesCustomerDAO.bulkUpdate(parseArticlesCustomer(response.body()
                .getArticlesByCustomers()));

        // The user's local lines are deleted and replaced by the server's lines, each marked as
        // synced by parseOrderDetails.
        orderDetailDAO.cleanToUser(currentSessionHelper.getUserName());
        orderDetailDAO.insertBulk(parseOrderDetails(response.body().getOrderRequestList()));

        return true;
    }

    /**
     * Sends all local order lines, experiences and customer assignments in one request. When a
     * response comes back, its transaction id replaces the stored one (0 once the order has a folio).
     */
    public boolean upload() {
        // isSuccess starts true and can only drop to false. An empty request list still sends the
        // request, but the result is false even if the server accepts it.
        boolean isSuccess = true;
        try {
            List<OrderRequest> orderRequests = getOrderRequests();
            if (orderRequests == null || orderRequests.isEmpty()) {
                isSuccess = false;
            }

            List<Experiencie> experiencies = getExperiencieList();

            List<OrderAssignationRequest> orderAssignationRequestsList = buildOrderAssignationRequests();
            OrderSaveResponse orderSaveResponse = sendOrder(orderRequests, experiencies, orderAssignationRequestsList);

            // A null result covers a non-2xx status and a body reporting failure. In either case
            // the stored transaction id stays as it was.
            if (orderSaveResponse == null) {
                isSuccess = false;
            } else {
                CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
                // Stores the id carried by the response, which sendOrder has already set to 0 when
                // the server returned a real folio.
                TupperwareApplication.getTupperwareApplication().setOrderTrans(currentSessionHelper.getTupperCode(), orderSaveResponse.getTran());
            }
        } catch (Exception ex) {
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * Builds one SendOrderRequest from the session values and the three lists, posts it as JSON,
     * and returns the body only when the HTTP call and the body both report success. Otherwise it
     * returns null. IOException from execute propagates to upload.
     */
    private OrderSaveResponse sendOrder(List<OrderRequest> orderRequests,
                                        List<Experiencie> experiencieList,
                                        List<OrderAssignationRequest> orderAssignationRequestList) throws IOException {
        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(syncContext);
        String tupperCode = currentSessionHelper.getTupperCode();
        int week = currentSessionHelper.getWeek();
        int year = currentSessionHelper.getYear();
        int tuperTip = currentSessionHelper.getTip();
        String distributorId = currentSessionHelper.getDistributorId();

        SendOrderRequest sendOrderRequest = new SendOrderRequest();
        // Order id 0, folio "0", promoter 0, tnet folio 0 and endOrder false are sent as
        // constants, and the tupper code doubles as the user name.
        sendOrderRequest.setOrderId(0L);
        sendOrderRequest.setFolio("0");
        sendOrderRequest.setDistributorId(distributorId);
        sendOrderRequest.setTupperCode(tupperCode);
        sendOrderRequest.setIsPromoter(0);
        sendOrderRequest.setTupperUserName(tupperCode);
        sendOrderRequest.setWeek(week);
        sendOrderRequest.setYear(year);
        sendOrderRequest.setTupperTip(tuperTip);
        sendOrderRequest.setLoginType(LOGIN_DIS_TYPE);
        sendOrderRequest.setTnetFolio(0);
        sendOrderRequest.setPlatform(PLATFORM_ANDROID);
        sendOrderRequest.setEndOrder(false);
        sendOrderRequest.setOrders(orderRequests);
        // Sends the transaction id last stored by download or by a previous upload for this tupper
        // code.
        sendOrderRequest.setIdTrans(TupperwareApplication.getTupperwareApplication().getOrderTrans(tupperCode));
        sendOrderRequest.setExperienceList(experiencieList);
        sendOrderRequest.setOrderAssignationRequests(orderAssignationRequestList);

        // The version string carries the device SDK level, for example "Android 28 / Release ..."
        // on an SDK 28 device.
        sendOrderRequest.setAppversion("Android " + Build.VERSION.SDK_INT + " / Release 2.1.7");

        Gson gson = new Gson();
        String json = gson.toJson(sendOrderRequest);

        okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json");

        okhttp3.RequestBody body = okhttp3.RequestBody.create(JSON, json);

        Call<OrderSaveResponse> postCall = TupperwareApiSingleton
                .getApiInterfaceInstance().sendOrderPost(body);

        Response<OrderSaveResponse> responseSend = postCall.execute();

        // A 2xx status with a body reporting failure falls through to null, exactly like a non-2xx
        // status.
        if (responseSend.isSuccessful()) {
            if (responseSend.body().wasResponseSuccessful()) {
                try {
                    // A first returned order whose folio is not "0" sets the stored transaction id
                    // to 0, also in the body, whose id upload() stores. A missing order list or
                    // entry is only printed, and the body is still returned.
                    if (!"0".equals(responseSend.body().getRespuestaPedidoDll().getListPedido().get(0).getFolio())) {
                        TupperwareApplication.getTupperwareApplication().setOrderTrans(currentSessionHelper.getTupperCode(), 0);
                        responseSend.body().setTran(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return responseSend.body();
            }
        }

        return null;
    }

    /**
     * Converts each of the user's local order lines into a request line. Price, tax, commission,
     * name, factory code, line and image fields are filled from the catalog article matched by
     * article code.
     */
    private List<OrderRequest> getOrderRequests() throws SQLException {
        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(syncContext);
        String user = currentSessionHelper.getUserName();
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(syncContext);
        OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
        ArticleDAO articleDAO = databaseHelper.getArticlesDAO();
        List<OrderDetail> orderDetails = orderDetailDAO.getList(user);

        if (orderDetails == null || orderDetails.isEmpty()) {
            return new ArrayList<>();
        }

        List<OrderRequest> orderRequests = new ArrayList<>();

        for (OrderDetail orderDetail : orderDetails) {
            OrderRequest orderRequest = new OrderRequest();
            Article article = articleDAO.findByCode(orderDetail.getArticleCode());
            // Lines whose code is not in the catalog are dropped without notice, so the request
            // can hold fewer lines than the database.
            if (article == null) {
                continue;
            }
            orderRequest.setArticleId(article.get_id());
            // The order id sent is the local row id, which parseOrderDetails fills from the server
            // order id on download.
            orderRequest.setOrderId(orderDetail.get_id());
            orderRequest.setArticleCode(orderDetail.getArticleCode());
            // Tax, commission and consecutive are read as strings and parsed here. A non-numeric
            // value throws NumberFormatException, which upload turns into false.
            orderRequest.setWithTax(Integer.parseInt(article.getGravado()));
            orderRequest.setRetailPrice(article.getPrecioRetail());
            orderRequest.setWithCommission(Integer.parseInt(article.getComisionable()));
            orderRequest.setRequestedQuantity(orderDetail.getQuantity());
            orderRequest.setPrice(article.getPrecioCi());
            orderRequest.setDistributionPrice(article.getPrecioDist());
            orderRequest.setArticleName(article.getName());
            orderRequest.setArticleFactoryCode(article.getCveFabrica());
            orderRequest.setArticleLineId(article.getIdLinea());
            orderRequest.setReserved(0);
            orderRequest.setConsecutive(Integer.parseInt(article.getConsecutivo()));
            orderRequest.setOfferCode("0");
            orderRequest.setArticleImage(article.getFcLink());
            orderRequest.setArticleImageSmall(article.getFcLinkChica());
            // Booleans are sent as 1 or 0. parseOrderDetails reads only 1 as true.
            orderRequest.setActive(orderDetail.isActive() ? 1 : 0);
            orderRequest.setIdExperience(orderDetail.getIdExperiencie());
            orderRequest.setRegalob(orderDetail.isRegalob() ? 1 : 0);
            orderRequest.setSustituido(String.valueOf(article.getSustituido()));

            orderRequests.add(orderRequest);
        }

        return orderRequests;
    }

    /**
     * Returns the user's experiences exactly as getListWS gives them.
     */
    private List<Experiencie> getExperiencieList() throws SQLException {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(syncContext);

        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(syncContext);
        String user = currentSessionHelper.getUserName();

        return databaseHelper.getExperiencieDAO().getListWS(user);
    }

    /**
     * Performs the reverse mapping of getOrderRequests for download. Only the fields stored on
     * OrderDetail are kept, and the catalog-derived prices and names are not.
     */
    private List<OrderDetail> parseOrderDetails(List<OrderRequest> orderRequests) {
        if (orderRequests == null || orderRequests.isEmpty()) {
            return new ArrayList<>();
        }

        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(syncContext);
        List<OrderDetail> orderDetails = new ArrayList<>();

        for (OrderRequest orderRequest : orderRequests) {
            OrderDetail orderDetail = new OrderDetail();

            // Each local row id is taken from the server order id.
            orderDetail.set_id(orderRequest.getOrderId());
            orderDetail.setUser(currentSessionHelper.getUserName());
            orderDetail.setArticleId(orderRequest.getArticleId());
            orderDetail.setArticleCode(orderRequest.getArticleCode());
            orderDetail.setWithTax(orderRequest.getWithTax());
            orderDetail.setWithCommission(Integer.toString(orderRequest.getWithCommission()));
            orderDetail.setQuantity(orderRequest.getRequestedQuantity());
            orderDetail.setReserved(Integer.toString(orderRequest.getReserved()));
            orderDetail.setOfferCode(orderRequest.getOfferCode());
            // Marks every downloaded line as already synced.
            orderDetail.setSync(true);

            orderDetail.setActive(orderRequest.getActive() == 1);
            orderDetail.setIdExperiencie(orderRequest.getIdExperience());
            orderDetail.setRegalob(orderRequest.getRegalob() == 1);

            orderDetails.add(orderDetail);
        }

        return orderDetails;
    }

    /**
     * Converts server assignations into local rows for the user. The week comes from the session,
     * while the fiscal year comes from each assignation.
     */
    private List<ArticlesByCustomer> parseArticlesCustomer(List<OrderAssignationRequest> orderAssignationRequests) {
        if (orderAssignationRequests == null || orderAssignationRequests.isEmpty()) {
            return new ArrayList<>();
        }

        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(syncContext);
        List<ArticlesByCustomer> articlesByCustomerList = new ArrayList<>();

        for (OrderAssignationRequest assignationRequest : orderAssignationRequests) {
            // Each entry has its own try block, so an entry that throws is printed and skipped
            // while the rest are kept.
            try {
                ArticlesByCustomer articlesByCustomer = new ArticlesByCustomer();

                articlesByCustomer.setCantidad(assignationRequest.getQuantity());
                articlesByCustomer.setIdCliente(assignationRequest.getIdCustomer());
                articlesByCustomer.setUser(currentSessionHelper.getUserName());
                // The experience id is narrowed to int with a cast.
                articlesByCustomer.setIdExperiencie((int) assignationRequest.getIdExperiencie());
                articlesByCustomer.setSemana(currentSessionHelper.getWeek());
                articlesByCustomer.setAnoFiscal(assignationRequest.getYear());
                articlesByCustomer.setCveProducto(assignationRequest.getProductCode());

                articlesByCustomerList.add(articlesByCustomer);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return articlesByCustomerList;
    }

    /**
     * Builds one assignation request per stored customer-article row whose customer still exists
     * locally. The Indian flavor can add an extra entry for combo products.
     */
    private List<OrderAssignationRequest> buildOrderAssignationRequests() throws SQLException {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(syncContext);
        ArticlesByCustomerDAO customerArticlesDao = databaseHelper.getCustomerArticlesDAO();
        CustomerDAO customerDAO = databaseHelper.getCustomerDAO();
        ArticleDAO articleDAO = databaseHelper.getArticlesDAO();
        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(syncContext);
        String user = currentSessionHelper.getUserName();
        String tupperCode = currentSessionHelper.getTupperCode();
        int week = currentSessionHelper.getWeek();
        int year = currentSessionHelper.getYear();
        List<ArticlesByCustomer> articlesByCustomersList = customerArticlesDao.getArticleAssignationList(user);

        List<OrderAssignationRequest> assignationRequests = new ArrayList<>();

        for (ArticlesByCustomer articlesByCustomer : articlesByCustomersList) {
            // The customer is looked up by local id within the same user.
            Customer customer = customerDAO.findByLocalID(articlesByCustomer.getIdCliente(), user);

            if (customer == null) {
                //Data inconsistency, just ignore that it's not valid anymore
                continue;
            }

            OrderAssignationRequest assignationRequest = new OrderAssignationRequest();
            assignationRequest.setTupperCode(tupperCode);
            assignationRequest.setFolio("0");
            assignationRequest.setQuantity(articlesByCustomer.getCantidad());
            assignationRequest.setClientName(customer.getFullName());
            // A missing email is sent as an empty string. The mobile phone is sent as stored.
            assignationRequest.setClientEmail(customer.getEmail() != null ? customer.getEmail() : "");
            assignationRequest.setClientTelephone(customer.getMobilePhone());
            // The campaign field carries the session week.
            assignationRequest.setCampaign(week);

            assignationRequest.setProductCode(articlesByCustomer.getCveProducto());
            assignationRequest.setIdExperiencie(articlesByCustomer.getIdExperiencie());
            assignationRequest.setIdCustomer(customer.getLocalId());
            assignationRequest.setYear(articlesByCustomer.getAnoFiscal());

            // For the Indian flavor, a combo article with a detail code adds a second entry for
            // the detail article, found by that code and the combo's payment instrument. The extra
            // entry has the same customer and quantity, an empty folio, and no product customer
            // id, experience or year. It is added before the combo's own entry, so combo A with
            // detail B gives [B, A].
            if (FlavorUtil.isIndianFlavor()) {
                Article combo = articleDAO.findByCode(articlesByCustomer.getCveProducto());

                if (combo != null) {
                    if (! TextUtils.isEmpty(combo.getCombo1Detail())) {
                        Article product = articleDAO.findByCodeAndInstrument(combo.getCombo1Detail(), combo.getComboPaymentInstrument());

                        if (product != null) {

                            OrderAssignationRequest productAssignationRequest = new OrderAssignationRequest();
                            productAssignationRequest.setTupperCode(tupperCode);
                            productAssignationRequest.setFolio("");
                            productAssignationRequest.setQuantity(articlesByCustomer.getCantidad());
                            productAssignationRequest.setClientName(customer.getFullName());
                            productAssignationRequest.setClientEmail(customer.getEmail() != null ? customer.getEmail() : "");
                            productAssignationRequest.setClientTelephone(customer.getMobilePhone());
                            productAssignationRequest.setCampaign(week);

                            productAssignationRequest.setProductCode(product.getCode());
                            assignationRequests.add(productAssignationRequest);
                        }
                    }
                }
            }

            assignationRequests.add(assignationRequest);
        }

        return assignationRequests;
    }
}
