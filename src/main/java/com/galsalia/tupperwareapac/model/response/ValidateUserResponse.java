/*
 * Holds a reply whose fields carry no @SerializedName, so under Gson's default naming the Spanish
 * field names themselves are the JSON keys. Four integer codes (existe, es_promotora, registrada,
 * tipo_distribuidor) come back as numbers, and a nested usuario object supplies two strings.
 * toString prints every field and nests UserAux's own toString, showing null when no usuario
 * object arrived.
 */
package com.galsalia.tupperwareapac.model.response;

import com.galsalia.tupperwareapac.networking.BaseResponse;

public class ValidateUserResponse extends BaseResponse {
    /**
     * Each code is an int, so a missing key reads as 0, and yes/no answers must arrive as numbers
     * to be read.
     */
    private int existe;
    private int es_promotora;
    private int registrada;
    private int tipo_distribuidor;
    private UserAux usuario;

    public int getExiste() {
        return existe;
    }

    public void setExiste(int existe) {
        this.existe = existe;
    }

    public int getEs_promotora() {
        return es_promotora;
    }

    public void setEs_promotora(int es_promotora) {
        this.es_promotora = es_promotora;
    }

    public int getRegistrada() {
        return registrada;
    }

    public void setRegistrada(int registrada) {
        this.registrada = registrada;
    }

    public int getTipo_distribuidor() {
        return tipo_distribuidor;
    }

    public void setTipo_distribuidor(int tipo_distribuidor) {
        this.tipo_distribuidor = tipo_distribuidor;
    }

    public UserAux getUsuario() {
        return usuario;
    }

    public void setUsuario(UserAux usuario) {
        this.usuario = usuario;
    }

    @Override
    public String toString() {
        return "ValidateUserResponse{" +
                "existe=" + existe +
                ", es_promotora=" + es_promotora +
                ", registrada=" + registrada +
                ", tipo_distribuidor=" + tipo_distribuidor +
                ", usuario=" + usuario +
                '}';
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing ValidateUserResponse; its
     * two string fields are matched by their own names and printed by its toString.
     */
    public class UserAux {
        private String clave_tupperware;
        private String nombreCompleto;

        public String getClave_tupperware() {
            return clave_tupperware;
        }

        public void setClave_tupperware(String clave_tupperware) {
            this.clave_tupperware = clave_tupperware;
        }

        public String getNombreCompleto() {
            return nombreCompleto;
        }

        public void setNombreCompleto(String nombreCompleto) {
            this.nombreCompleto = nombreCompleto;
        }

        @Override
        public String toString() {
            return "UserAux{" +
                    "clave_tupperware='" + clave_tupperware + '\'' +
                    ", nombreCompleto='" + nombreCompleto + '\'' +
                    '}';
        }
    }
}
