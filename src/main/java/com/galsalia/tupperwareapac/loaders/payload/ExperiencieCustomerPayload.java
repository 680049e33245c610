/*
 * Groups, for one experience id, the customers involved with their articles and per-customer
 * article records, plus a total amount. The payload comes either from the builders or from the
 * public no-argument constructor plus setters; the no-argument route leaves wasSuccessful false
 * until setWasSuccessful(true) is called. Each row is a ListCustomerAux, an inner non-static
 * class, so creating one needs an existing payload instance (payload.new ListCustomerAux(...)),
 * and every row keeps a reference to that payload.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.Customer;

import java.util.List;

public class ExperiencieCustomerPayload {
    private long idExperiencie;
    private List<ListCustomerAux> listCustomerAuxList;
    /**
     * Sum passed in by the caller rather than derived from the customer rows; the class never
     * recomputes it when the list changes.
     */
    private double totalAmount;
    private boolean wasSuccessful;

    public static ExperiencieCustomerPayload buildSuccessPayload(long idExperiencie, List<ListCustomerAux> listCustomerAuxList, double totalAmount) {
        return new ExperiencieCustomerPayload(idExperiencie, listCustomerAuxList, totalAmount);
    }

    public static ExperiencieCustomerPayload buildErrorPayload() {
        return new ExperiencieCustomerPayload(false);
    }

    /**
     * Leaves every field at its default: id 0, list null, amount 0.0 and wasSuccessful false.
     */
    public ExperiencieCustomerPayload() {
    }

    private ExperiencieCustomerPayload(long idExperiencie, List<ListCustomerAux> listCustomerAuxList,double totalAmount){
        this.idExperiencie = idExperiencie;
        this.listCustomerAuxList = listCustomerAuxList;
        this.totalAmount = totalAmount;
        wasSuccessful = true;
    }

    private ExperiencieCustomerPayload(boolean wasSuccessful){
        this.wasSuccessful = wasSuccessful;
    }

    public long getIdExperiencie() {
        return idExperiencie;
    }

    public boolean isWasSuccessful() {
        return wasSuccessful;
    }

    public void setWasSuccessful(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public void setIdExperiencie(long idExperiencie) {
        this.idExperiencie = idExperiencie;
    }

    public List<ListCustomerAux> getListCustomerAuxList() {
        return listCustomerAuxList;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setListCustomerAuxList(List<ListCustomerAux> listCustomerAuxList) {
        this.listCustomerAuxList = listCustomerAuxList;
    }

    /**
     * Prints the id and the list, and the list prints each row through ListCustomerAux.toString;
     * totalAmount and the success flag are not part of the text.
     */
    @Override
    public String toString() {
        return "ExperiencieCustomerPayload{" +
                "idExperiencie=" + idExperiencie +
                ", listCustomerAuxList=" + listCustomerAuxList +
                '}';
    }

    /**
     * One customer row holding the customer, its articles and its ArticlesByCustomer records as
     * three separate references, with no check that the two lists line up.
     */
    public class ListCustomerAux{
        private Customer customer;
        private List<Article> articleList;
        private List<ArticlesByCustomer> articlesByCustomers;

        public ListCustomerAux(Customer customer, List<Article> articleList, List<ArticlesByCustomer> articlesByCustomers) {
            this.customer = customer;
            this.articleList = articleList;
            this.articlesByCustomers = articlesByCustomers;
        }

        public Customer getCustomer() {
            return customer;
        }

        public void setCustomer(Customer customer) {
            this.customer = customer;
        }

        public List<Article> getArticleList() {
            return articleList;
        }

        public List<ArticlesByCustomer> getArticlesByCustomers() {
            return articlesByCustomers;
        }

        public void setArticleList(List<Article> articleList) {
            this.articleList = articleList;
        }

        @Override
        public String toString() {
            return "ListCustomerAux{" +
                    "customer=" + customer +
                    ", articleList=" + articleList +
                    ", articlesByCustomers=" + articlesByCustomers +
                    '}';
        }
    }
}
