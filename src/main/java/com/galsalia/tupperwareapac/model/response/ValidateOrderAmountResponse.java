/*
 * Carries a single integer transaction id that Gson reads from the idTrans key; a missing key
 * leaves it 0, and toString prints it.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.networking.BaseResponse;

public class ValidateOrderAmountResponse extends BaseResponse {

    @SerializedName("idTrans")
    private int idTrans;

    public int getIdTrans() {
        return idTrans;
    }

    public void setIdTrans(int idTrans) {
        this.idTrans = idTrans;
    }

    @Override
    public String toString() {
        return "ValidateOrderAmountResponse{" +
                "idTrans=" + idTrans +
                '}';
    }
}
