/*
 * Keeps its data under a nested object, so Gson reads the JSON object keyed response into a
 * VersionAux. VersionAux holds a dialog message and three integer flags, each of which reads as 0
 * when its key is missing. The outer toString delegates to VersionAux.toString and prints null
 * when no response object arrived.
 */
package com.galsalia.tupperwareapac.model.response;

import com.galsalia.tupperwareapac.networking.BaseResponse;

/**
 * This class manages the information returned to validate the application version.
 *
 */
public class VersionValidationResponse extends BaseResponse {
    private VersionAux response;

    public VersionAux getResponse() {
        return response;
    }

    public void setResponse(VersionAux response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "VersionValidationResponse{" +
                "response=" + response +
                '}';
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing
     * VersionValidationResponse; under Gson's default naming its field names are also its JSON
     * keys.
     */
    public class VersionAux {
        private String messageDialog;
        /**
         * The three flags are ints rather than booleans, so callers compare numeric values and 0
         * stands for an absent key.
         */
        private int versionUpdateExist;
        private int versionUpdateOptional;
        private int showAlert;

        public String getMessageDialog() {
            return messageDialog;
        }

        public void setMessageDialog(String messageDialog) {
            this.messageDialog = messageDialog;
        }

        public int getVersionUpdateExist() {
            return versionUpdateExist;
        }

        public void setVersionUpdateExist(int versionUpdateExist) {
            this.versionUpdateExist = versionUpdateExist;
        }

        public int getVersionUpdateOptional() {
            return versionUpdateOptional;
        }

        public void setVersionUpdateOptional(int versionUpdateOptional) {
            this.versionUpdateOptional = versionUpdateOptional;
        }

        public int getShowAlert() {
            return showAlert;
        }

        public void setShowAlert(int showAlert) {
            this.showAlert = showAlert;
        }

        @Override
        public String toString() {
            return "VersionAux{" +
                    "messageDialog='" + messageDialog + '\'' +
                    ", versionUpdateExist=" + versionUpdateExist +
                    ", versionUpdateOptional=" + versionUpdateOptional +
                    ", showAlert=" + showAlert +
                    '}';
        }
    }
}
