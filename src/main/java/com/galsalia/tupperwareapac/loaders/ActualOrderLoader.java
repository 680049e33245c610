/*
 * Background loader that reads the consultant's current order details from the local database and
 * turns each into an OrderDetailHolder with article data, prices and assignment counts. Non-Mexico
 * flavors read all of the consultant's details, count assignments for the session week and year,
 * and use flat prices. The Mexico flavor filters by experience and the all flag, adds tax
 * depending on employee status and the article's taxed flag, and can expand one detail into
 * per-customer rows or merge details by article code when group is set. Successful payloads are
 * cached and redelivered on start; SQL or number-format failures give an error payload and a
 * reload next time.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.loaders.payload.ActualOrderPayload;
import com.galsalia.tupperwareapac.model.OrderDetailHolder;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ActualOrderLoader extends AsyncTaskLoader<ActualOrderPayload> {

    private static final String LOG_TAG = ActualOrderLoader.class.getSimpleName();

    private ActualOrderPayload loadedPayload;
    /**
     * -1 means no experience or customer was given; the two-argument constructor leaves both at
     * -1.
     */
    private long idExperiencie = -1;
    private long idCustomer = -1;
    private boolean group = false;
    private boolean all = true;

    public ActualOrderLoader(Context context, long idExperiencie, boolean group, boolean all, long idCustomer) {
        super(context);
        this.idExperiencie = idExperiencie;
        this.group = group;
        this.all = all;
        this.idCustomer = idCustomer;
    }

    public ActualOrderLoader(Context context, boolean group, boolean all) {
        super(context);
        this.group = group;
        this.all = all;
    }

    @Override
    protected void onStartLoading() {
        if (loadedPayload == null || !loadedPayload.wasSuccessful()) {
            forceLoad();
        } else {
            deliverResult(loadedPayload);
        }
    }

    @Override
    public ActualOrderPayload loadInBackground() {

        try {

            DatabaseHelper helper = DatabaseHelper.getInstance(getContext());
            ArticleDAO articleDAO = helper.getArticlesDAO();
            OrderDetailDAO orderDetailDAO = helper.getOrderDetailDAO();
            ArticlesByCustomerDAO articlesByCustomerDAO = helper.getCustomerArticlesDAO();
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getContext());
            String consultantID = currentSessionHelper.getUserName();
            int week = currentSessionHelper.getWeek();
            int year = currentSessionHelper.getYear();

            // Only the Mexico flavor filters by experience id and the all flag; other flavors get
            // every detail of the consultant.
            List<OrderDetail> orderDetails;
            if (FlavorUtil.isMexicoFlavor())
                orderDetails = orderDetailDAO.getList(consultantID, idExperiencie, all);
            else
                orderDetails = orderDetailDAO.getList(consultantID);

            // A null list is reported as success with an empty list, not as an error.
            if (orderDetails == null)
                return ActualOrderPayload.buildSuccessPayload(new ArrayList<OrderDetailHolder>());

            ArrayList<OrderDetailHolder> orderDetailHolders = new ArrayList<>();

            for (OrderDetail detail : orderDetails) {

                if (!FlavorUtil.isMexicoFlavor()) {
                    // Non-Mexico branch: each detail with a known article gives exactly one
                    // holder, with no grouping or customer expansion.
                    OrderDetailHolder oDH = new OrderDetailHolder(detail.get_id());
                    oDH.setArticleCode(detail.getArticleCode());
                    oDH.setOrderQuantity(detail.getQuantity());
                    oDH.setAuxNewQuantity(detail.getQuantity());


                    Article article = articleDAO.findByCode(detail.getArticleCode());
                    // Details whose article code is no longer in the catalogue are dropped
                    // silently, in both branches.
                    if (article == null)
                        continue;
                    // The assignment count is scoped to the week and year stored in the current
                    // session.
                    oDH.setAssignedCount(articlesByCustomerDAO.getCountOfAssignationsOfArticle(consultantID, article.getCode(), week, year));
                    oDH.setArticleItemCode(article.getItemCode());
                    oDH.setArticleId(article.get_id());
                    oDH.setArticleName(article.getName());
                    oDH.setArticleImage(article.getFcLink());
                    oDH.setArticleSmallImage(article.getFcLink());
                    // Indian flavor uses PrecioCi as the unit price and others use the minor
                    // price, yet the subtotal below is always PrecioCi × quantity.
                    oDH.setArticleUnitPrice((FlavorUtil.isIndianFlavor()) ? article.getPrecioCi():article.getMinorPrice());
                    oDH.setArticleConsultantPrice(article.getConsultantPrice());
                    oDH.setSubtotal(String.valueOf(article.getPrecioCi() * detail.getQuantity()));

                    // Combo lookup runs only for the Indian flavor and only when combo1Detail is
                    // non-empty. It matches on code plus payment instrument; a missing combo
                    // leaves the holder without one.
                    if (FlavorUtil.isIndianFlavor()) {
                        if (!TextUtils.isEmpty(article.getCombo1Detail())) {
                            Article comboDetail = articleDAO.findByCodeAndInstrument(article.getCombo1Detail(), article.getComboPaymentInstrument());
                            if (comboDetail != null) {
                                oDH.setCombo(comboDetail);
                            }
                        }
                    }

                    orderDetailHolders.add(oDH);
                } else {

                    // Mexico branch: the base holder is built here, then priced, then expanded per
                    // customer or merged by article code.
                    OrderDetailHolder oDH = new OrderDetailHolder(detail.get_id());
                    oDH.setArticleCode(detail.getArticleCode());
                    oDH.setOrderQuantity(detail.getQuantity());
                    oDH.setAuxNewQuantity(detail.getQuantity());

                    Article article = articleDAO.findByCode(detail.getArticleCode());
                    if (article == null)
                        continue;
                    // The count is taken only when no customer is set. With group on, the
                    // experience and customer filters are null. Without it, for example with
                    // experience 7, they are "7" and "-1".
                    if (idCustomer == -1) {
                        oDH.setAssignedCount(articlesByCustomerDAO.getCountOfAssignationsOfArticle(consultantID, article.getCode(), (group) ? null : String.valueOf(idExperiencie), (group) ? null : String.valueOf(idCustomer)));
                    }
                    oDH.setArticleItemCode(article.getItemCode());
                    oDH.setArticleId(article.get_id());
                    oDH.setArticleName(article.getName());
                    oDH.setArticleImage(article.getFcLink());
                    oDH.setArticleSmallImage(article.getFcLink());
                    UserInformation userInformation = CurrentSessionHelper.getInstance(getContext()).getUserInformation();
                    // With no IVA value no tax is added. A value of "0.16" multiplies a taxed
                    // price by 1.16.
                    Float tax = userInformation.getValorIVA() == null ? 0f : Float.parseFloat(userInformation.getValorIVA());
                    double unitPrice = 0;
                    double consultantPrice = 0;
                    double employeePrice = 0;
                    // Employees get retail with tax always and distributor price with tax only
                    // when gravado is "1", leaving consultant price 0. Others get retail with
                    // fixed IVA and CI price with tax only when gravado is "1", leaving employee
                    // price 0. Example: retail 100 with tax 0.16 gives a unit price of 116.
                    if (currentSessionHelper.getUserInformation().isEmployee()) {
                        unitPrice = article.getPrecioRetail() * (1 + tax);
                        // Gravado is turned into a string and trimmed before comparing, so both a
                        // numeric 1 and a padded "1 " count as taxed.
                        employeePrice = String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ? article.getPrecioDist() * (1 + tax) : article.getPrecioDist();
                    } else {
                        unitPrice = String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ? article.getPrecioRetail() * (1 + userInformation.getFixedIva()) : article.getPrecioRetail();
                        consultantPrice = String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1") ? article.getPrecioCi() * (1 + tax) : article.getPrecioCi();
                    }
                    oDH.setArticleUnitPrice(unitPrice);
                    oDH.setArticleEmployeePrice(employeePrice);
                    oDH.setArticleConsultantPrice(consultantPrice);
                    // The subtotal uses the consultant price, so it is "0.0" for employees.
                    // Consultant price 58 × quantity 3 gives "174.0".
                    oDH.setSubtotal(String.valueOf(consultantPrice * detail.getQuantity()));
                    oDH.setIdExperiencie(idExperiencie);
                    oDH.setRegalob(detail.isRegalob());

                    // With a customer, one holder is produced for each customer-assignment row,
                    // with quantity from that row's cantidad. If the customer has no rows for this
                    // article, the detail adds nothing.
                    if (idCustomer != -1) {
                        List<ArticlesByCustomer> obj = articlesByCustomerDAO.getListByExperiencie(consultantID, detail.getIdExperiencie(), idCustomer, detail.getArticleCode());
                        if (!obj.isEmpty()) {
                            for (int index = 0; index < obj.size(); index++) {
                                ArticlesByCustomer objCliArt = obj.get(index);
                                // The first row reuses oDH. Later rows need a fresh holder because
                                // oDH is already in the list and reusing it would overwrite that
                                // entry.
                                if (index > 0)
                                    oDH = newRowHolder(detail, article, unitPrice, employeePrice, consultantPrice);
                                oDH.setArticleCode(detail.getArticleCode());
                                oDH.setOrderQuantity(objCliArt.getCantidad());
                                oDH.setAuxNewQuantity(objCliArt.getCantidad());
                                oDH.setIdExperiencie(detail.getIdExperiencie());
                                // When grouping, a matching article code adds the detail's full
                                // quantity to the existing holder's order and aux quantities
                                // instead of adding a new row.
                                if (group) {
                                    int indice = checkAdd(orderDetailHolders, detail.getArticleCode());
                                    if (indice == -1) {
                                        orderDetailHolders.add(oDH);
                                    } else {
                                        orderDetailHolders.get(indice).setOrderQuantity(orderDetailHolders.get(indice).getOrderQuantity() + detail.getQuantity());
                                        orderDetailHolders.get(indice).setAuxNewQuantity(orderDetailHolders.get(indice).getAuxNewQuantity() + detail.getQuantity());
                                    }
                                } else {
                                    orderDetailHolders.add(oDH);
                                }
                            }
                        }

                    } else {
                        // Without a customer, grouping merges details by article code.
                        // quantityExperiencie sums only details whose experience id is not -1. For
                        // example, code A with qty 2 (exp 5) plus qty 3 (exp -1) gives one holder
                        // with qty 5 and quantityExperiencie 2.
                        if (group) {
                            int indice = checkAdd(orderDetailHolders, detail.getArticleCode());
                            if (indice == -1) {
                                if (detail.getIdExperiencie() != -1)
                                    oDH.setQuantityExperiencie(detail.getQuantity());
                                orderDetailHolders.add(oDH);
                            } else {
                                orderDetailHolders.get(indice).setOrderQuantity(orderDetailHolders.get(indice).getOrderQuantity() + detail.getQuantity());
                                orderDetailHolders.get(indice).setAuxNewQuantity(orderDetailHolders.get(indice).getAuxNewQuantity() + detail.getQuantity());
                                if (detail.getIdExperiencie() != -1)
                                    orderDetailHolders.get(indice).setQuantityExperiencie(orderDetailHolders.get(indice).getQuantityExperiencie() + detail.getQuantity());
                            }
                        } else {
                            orderDetailHolders.add(oDH);
                        }
                    }

                }
            }
            return ActualOrderPayload.buildSuccessPayload(orderDetailHolders);

        } catch (SQLException | NumberFormatException e) {
            return ActualOrderPayload.buildErrorPayload();
        }
    }

    @Override
    public void deliverResult(ActualOrderPayload payload) {
        // Only successful payloads are cached, so after an error onStartLoading forces a new load.
        if (payload.wasSuccessful()) {
            loadedPayload = payload;
        }
        super.deliverResult(payload);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    /**
     * Returns a new holder with the article data and prices of one detail, for one assignment row.
     */
    private OrderDetailHolder newRowHolder(OrderDetail detail, Article article, double unitPrice, double employeePrice, double consultantPrice) {
        OrderDetailHolder holder = new OrderDetailHolder(detail.get_id());
        holder.setArticleItemCode(article.getItemCode());
        holder.setArticleId(article.get_id());
        holder.setArticleName(article.getName());
        holder.setArticleImage(article.getFcLink());
        holder.setArticleSmallImage(article.getFcLink());
        holder.setArticleUnitPrice(unitPrice);
        holder.setArticleEmployeePrice(employeePrice);
        holder.setArticleConsultantPrice(consultantPrice);
        holder.setSubtotal(String.valueOf(consultantPrice * detail.getQuantity()));
        holder.setRegalob(detail.isRegalob());
        return holder;
    }

    /**
     * Linear case-insensitive search on article code that returns the first matching index, or -1
     * for no match or a null list. For example, codes [A, b] with "B" return 1.
     */
    private synchronized int checkAdd(List<OrderDetailHolder> sListOrderDetailHolder, String sCode) {
        int index = -1;
        if (sListOrderDetailHolder != null) {
            index = 0;
            for (OrderDetailHolder item : sListOrderDetailHolder) {
                if (item.getArticleCode().equalsIgnoreCase(sCode))
                    return index;
                index++;
            }
            index = -1;
        }
        return index;
    }
}
