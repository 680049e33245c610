/*
 * Adds a single event id to the fields BaseResponse parses.
 */
package com.galsalia.tupperwareapac.model.response;

import com.galsalia.tupperwareapac.networking.BaseResponse;

@SuppressWarnings("unused")
public class AddUpdateEventResponse extends BaseResponse {

    private long idEvento;

    public long getIdEvento() {
        return idEvento;
    }

    public void setIdEvento(long idEvento) {
        this.idEvento = idEvento;
    }

    @Override
    public String toString() {
        return "AddUpdateEventResponse{" +
                "idEvento=" + idEvento +
                '}';
    }
}
