/*
 * Adds one diary event, read from the "evento" key, to the fields BaseResponse parses; the setter
 * lets code replace it after parsing.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.networking.BaseResponse;

public class AddEvidenceEventResponse extends BaseResponse {

    /**
     * Stays null when the reply has no "evento" key.
     */
    @SerializedName("evento")
    private DiaryEvent diaryEvent;

    public AddEvidenceEventResponse() {
    }

    public DiaryEvent getDiaryEvent() {
        return diaryEvent;
    }

    public void setDiaryEvent(DiaryEvent diaryEvent) {
        this.diaryEvent = diaryEvent;
    }

    @Override
    public String toString() {
        return "AddEvidenceEventResponse{" +
                "diaryEvent=" + diaryEvent +
                '}';
    }
}
