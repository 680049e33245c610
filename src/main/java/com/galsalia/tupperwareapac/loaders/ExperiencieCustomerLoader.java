/*
 * Builds, for one experience, the list of linked customers with the articles recorded for each,
 * plus the total value of those articles, and delivers it as an ExperiencieCustomerPayload.
 * loadInBackground reads the experience, its customer links, each customer's article rows and each
 * article's price from local DAOs. It adds the user's tax rate to taxed articles. A successful
 * payload is cached and reused on later starts.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.dao.ExperiencieCustomer;
import com.galsalia.tupperwareapac.loaders.payload.ExperiencieCustomerPayload;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ExperiencieCustomerLoader extends AsyncTaskLoader<ExperiencieCustomerPayload> {

    private ExperiencieCustomerPayload experiencieCustomerPayload;
    /**
     * Local id of the experience, handed to getExperiencie.
     */
    private long idExperiencie;


    public ExperiencieCustomerLoader(Context context, long idExperiencie) {
        super(context);
        this.idExperiencie = idExperiencie;
    }

    @Override
    protected void onStartLoading() {
        // Any cached payload is redelivered without reloading, so database changes made after the
        // first success are not picked up by a restart.
        if (experiencieCustomerPayload != null) {
            deliverResult(experiencieCustomerPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public ExperiencieCustomerPayload loadInBackground() {

        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            CurrentSessionHelper session = CurrentSessionHelper.getInstance(getContext());

            Experiencie experiencie = databaseHelper.getExperiencieDAO().getExperiencie(idExperiencie);
            double total = 0;

            List<ExperiencieCustomerPayload.ListCustomerAux> listCustomerAuxes = new ArrayList<>();

            // Customer links are looked up by the experience's owner and its local id, not by the
            // current session user.
            List<ExperiencieCustomer> experiencieCustomers = databaseHelper.getExperiencieCustomerDAO().getListByExperiencie(experiencie.getUser(), experiencie.get_id());

            // With no linked customers the result is still a success payload, with an empty list
            // and a total of 0.
            if(!experiencieCustomers.isEmpty()) {

                UserInformation userInfo = CurrentSessionHelper.getInstance(getContext()).getUserInformation();

                // The tax factor defaults to 0 when no rate is set. A taxed article at 100 then
                // counts as 100, while a rate of "0.16" gives 116.
                float ivaAux = 0;

                if(userInfo.getValorIVA() != null){
                    // A non-numeric rate throws NumberFormatException, which the handler below
                    // catches along with SQLException.
                    ivaAux = Float.parseFloat(userInfo.getValorIVA());
                }
                for (ExperiencieCustomer experiencieCustomer : experiencieCustomers) {

                    // A link whose customer is not found for the current user is skipped entirely;
                    // it adds no entry and nothing to the total.
                    Customer customer = databaseHelper.getCustomerDAO().findByLocalID(experiencieCustomer.getId_cliente(), session.getUserName());
                    if (customer != null) {

                        List<ArticlesByCustomer> articlesByCustomers = databaseHelper.getCustomerArticlesDAO().getListByExperiencie(experiencieCustomer.getClave_tupper(), experiencie.get_id(), experiencieCustomer.getId_cliente(), null);
                        List<Article> articles = new ArrayList<>();

                        if (articlesByCustomers != null && !articlesByCustomers.isEmpty()) {

                            for (ArticlesByCustomer articlesByCustomer : articlesByCustomers) {
                                Article article = databaseHelper.getArticlesDAO().findByCode(articlesByCustomer.getCveProducto());

                                // An article row whose code has no stored article adds nothing to
                                // the total and is left out of articles. It still appears in
                                // articlesByCustomers, which goes into the customer's entry.
                                if(article != null) {
                                    double auxPiecePrice;
                                    // Taxed articles include IVA in the price
                                    if( String.valueOf(article.getGravado()).trim().equalsIgnoreCase("1")){
                                        auxPiecePrice = (article.getPrecioCi() * (1+ivaAux));
                                    }else{
                                        auxPiecePrice = article.getPrecioCi();
                                    }
                                    // Example: price 50, quantity 3, rate 0.16 adds 50 × 1.16 × 3
                                    // = 174 when taxed, or 150 when not.
                                    total = total + (auxPiecePrice * articlesByCustomer.getCantidad());
                                    articles.add(article);
                                }
                            }
                        }

                        // A fresh instance serves only as the enclosing object that the inner
                        // ListCustomerAux constructor requires. It shadows the cached field and is
                        // not the payload returned.
                        ExperiencieCustomerPayload experiencieCustomerPayload = new ExperiencieCustomerPayload();
                        ExperiencieCustomerPayload.ListCustomerAux aux = experiencieCustomerPayload.new ListCustomerAux(customer, articles, articlesByCustomers);
                        listCustomerAuxes.add(aux);

                    }
                }

            }


            // total is the sum over all customers, not per customer.
            return ExperiencieCustomerPayload.buildSuccessPayload(experiencie.get_id(), listCustomerAuxes, total);

        } catch (SQLException | NumberFormatException e) {
           e.getLocalizedMessage();
        }

        // Either exception gives an error payload, not the last cached one.
        return ExperiencieCustomerPayload.buildErrorPayload();

    }


    @Override
    public void deliverResult(ExperiencieCustomerPayload data) {
        // Only successful payloads are cached, so an error leaves the earlier one for the next
        // start.
        if (data != null && data.isWasSuccessful()) {
            experiencieCustomerPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }
}
