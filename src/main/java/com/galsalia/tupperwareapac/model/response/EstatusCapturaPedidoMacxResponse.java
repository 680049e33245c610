package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.networking.BaseResponse;

/**
 * Whether the unit may capture orders now. codError true blocks the order with mensajeError.
 */
public class EstatusCapturaPedidoMacxResponse extends BaseResponse {

    @SerializedName("codError")
    private boolean codError;

    @SerializedName("mensajeError")
    private String mensajeError;

    public boolean isCodError() {
        return codError;
    }

    public String getMensajeError() {
        return mensajeError;
    }
}
