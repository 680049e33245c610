package com.galsalia.tupperwareapac.adapters;

import com.galsalia.tupperwareapac.dao.HistoryOrder;

/**
 * Presenter of a previous-order row: told which order was tapped.
 */
public interface HistoryClickCallback {
    void onHistoryOrderClicked(HistoryOrder order);
}
