/*
 * Holds the "asistentes" array as AsistenteUnidad entries next to BaseResponse's fields; the
 * setter lets code replace the list after parsing.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.AsistenteUnidad;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

@SuppressWarnings("unused")
public class GetAsistentesJuntaResponse extends BaseResponse {

    /**
     * Null when the key is absent, and an empty list for an empty array.
     */
    @SerializedName("asistentes")
    private List<AsistenteUnidad> assistantUnits;

    public GetAsistentesJuntaResponse() {
    }

    public List<AsistenteUnidad> getAssistantUnits() {
        return assistantUnits;
    }

    public void setAssistantUnits(List<AsistenteUnidad> assistantUnits) {
        this.assistantUnits = assistantUnits;
    }

    @Override
    public String toString() {
        // Each element prints through AsistenteUnidad's own toString.
        return "GetAsistentesJuntaResponse{" +
                "assistantUnits=" + assistantUnits +
                '}';
    }
}
