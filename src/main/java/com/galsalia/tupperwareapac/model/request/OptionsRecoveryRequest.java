/*
 * Wraps a single Tupperware key for an options-recovery call. The snake_case field has no
 * annotation, so a name-based serializer sends it as clave_tupperware.
 */
package com.galsalia.tupperwareapac.model.request;

public class OptionsRecoveryRequest {
    private String clave_tupperware;

    public OptionsRecoveryRequest( String clave_tupperware) {

        this.clave_tupperware = clave_tupperware;
    }

    public String getClave_tupperware() {
        return clave_tupperware;
    }

    public void setClave_tupperware(String clave_tupperware) {
        this.clave_tupperware = clave_tupperware;
    }
}
