/*
 * Pairs a HistoryOrderArticle with two int values fixed at construction; the class has no setters,
 * so it returns exactly what the constructor received.
 */
package com.galsalia.tupperwareapac.model;

import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;

public class HistoryOrderArticleHolder {

    private HistoryOrderArticle historyOrderArticle;
    private int assignation;
    private int assignationExperiencie;

    /**
     * No argument is checked; a null article is stored as is.
     */
    public HistoryOrderArticleHolder(HistoryOrderArticle historyOrderArticle, int assignation, int assignationExperiencie) {
        this.historyOrderArticle = historyOrderArticle;
        this.assignation = assignation;
        this.assignationExperiencie = assignationExperiencie;
    }

    public HistoryOrderArticle getHistoryOrderArticle() {
        return historyOrderArticle;
    }

    public int getAssignation() {
        return assignation;
    }

    public int getAssignationExperiencie() {
        return assignationExperiencie;
    }

    /**
     * The article is printed through its own toString, or as "null" when none was given.
     */
    @Override
    public String toString() {
        return "HistoryOrderArticleHolder{" +
                "historyOrderArticle=" + historyOrderArticle +
                ", assignation=" + assignation +
                ", assignationExperiencie=" + assignationExperiencie +
                '}';
    }
}
