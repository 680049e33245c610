/*
 * Carries the result of loading one article's assignment data: the customer holders assigned to
 * it, the article and its order details, or only a failure flag. Callers get instances only from
 * the two static builders. On the success path, the constructor sums the order detail quantities
 * into limitArticles, which a caller can later overwrite. getAssignedOrderCount sums the holder
 * quantities so they can be compared with getLimitArticles.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.model.ArticleCustomerHolder;

import java.util.List;

public class ArticleAssignationPayload {
    private List<ArticleCustomerHolder> articleHolders;
    private Article article;
    private List<OrderDetail> orderDetail;
    private boolean wasSuccessful;
    /**
     * Total quantity across all order details, computed once at construction; stays 0 on an error
     * payload.
     */
    private int limitArticles;

    public static ArticleAssignationPayload buildSuccessPayload(List<ArticleCustomerHolder> holders, Article article, List<OrderDetail> orderDetails) {
        return new ArticleAssignationPayload(holders, article, orderDetails);
    }

    public static ArticleAssignationPayload buildErrorPayload() {
        return new ArticleAssignationPayload(false);
    }

    private ArticleAssignationPayload(List<ArticleCustomerHolder> articleHolders, Article article, List<OrderDetail> orderDetail) {
        this.articleHolders = articleHolders;
        this.article = article;
        this.orderDetail = orderDetail;
        wasSuccessful = true;
        // orderDetail must be non-null because the loop dereferences it; details with quantities 3
        // and 2 give limitArticles 5.
        for(OrderDetail orderDetail1:orderDetail) {
            this.limitArticles += orderDetail1.getQuantity();
        }
    }

    private ArticleAssignationPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public List<ArticleCustomerHolder> getArticleCustomerHolders() {
        return articleHolders;
    }

    public Article getArticle() {
        return article;
    }

    public List<OrderDetail> getOrderDetail() {
        return orderDetail;
    }

    /**
     * Linear scan that returns the first detail whose experience id matches, or null when none
     * matches or the list is null, as on an error payload.
     */
    public OrderDetail getOrderDetail(long idExperience) throws NullPointerException {
        if (orderDetail!=null){
            for(OrderDetail orderDetail1:orderDetail) {
                if (orderDetail1.getIdExperiencie() == idExperience) return orderDetail1;
            }
        }
        return null;
    }

    /**
     * Sums each holder's quantity, so holders of 1 and 4 give 5; articleHolders is null on an
     * error payload, so call this only after wasSuccessful() returns true.
     */
    public int getAssignedOrderCount() {
        int assignedArticles = 0;
        for (ArticleCustomerHolder holder : articleHolders) {
            assignedArticles += holder.getQuantity();
        }
        return assignedArticles;
    }
    public boolean wasSuccessful(){
        return wasSuccessful;
    }

    public int getLimitArticles() {
        return limitArticles;
    }

    public void setLimitArticles(int limitArticles) {
        this.limitArticles = limitArticles;
    }
}
