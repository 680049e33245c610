/*
 * Carries past orders grouped into one list per int key of a SparseArray, as the loader built
 * them, or a failure flag.
 */
package com.galsalia.tupperwareapac.loaders.payload;

import android.util.SparseArray;

import com.galsalia.tupperwareapac.dao.HistoryOrder;

import java.util.ArrayList;

/**
 * Past orders grouped by month.
 */
public class HistoryOrdersLoaderPayload {

    /**
     * SparseArray maps int keys to values without boxing the keys. Its get returns null for a key
     * that was never put, so a month with no entry has no list at all, not an empty one.
     */
    private SparseArray<ArrayList<HistoryOrder>> historyOrders;
    private boolean wasSuccessful;

    public static HistoryOrdersLoaderPayload buildSuccessPayload(SparseArray<ArrayList<HistoryOrder>> historyOrders) {
        return new HistoryOrdersLoaderPayload(historyOrders);
    }

    public static HistoryOrdersLoaderPayload buildErrorPayload() {
        return new HistoryOrdersLoaderPayload(false);
    }

    private HistoryOrdersLoaderPayload(SparseArray<ArrayList<HistoryOrder>> historyOrders) {
        this.historyOrders = historyOrders;
        wasSuccessful = true;
    }

    /**
     * An error payload leaves the array null.
     */
    private HistoryOrdersLoaderPayload(boolean wasSuccessful) {
        this.wasSuccessful = wasSuccessful;
    }

    public SparseArray<ArrayList<HistoryOrder>> getHistoryOrders() {
        return historyOrders;
    }

    public boolean wasSuccessful() {
        return wasSuccessful;
    }
}
