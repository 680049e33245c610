/*
 * Holds four values returned alongside BaseResponse's fields: a numeric client id, a key string, a
 * token and a string named passAux. No field carries @SerializedName, so each JSON key has to
 * match its Java name exactly, underscores included.
 */
package com.galsalia.tupperwareapac.model.response;

import com.galsalia.tupperwareapac.networking.BaseResponse;

@SuppressWarnings("unused")
public class CreateUserResponse extends BaseResponse {

    /**
     * Renaming id_cliente or clave_tupperware would stop them being filled; a missing id reads as
     * 0.
     */
    private int id_cliente;

    private String clave_tupperware;

    private String token;

    private String passAux;

    public CreateUserResponse() {
    }

    public int getId_cliente() {
        return id_cliente;
    }

    public void setId_cliente(int id_cliente) {
        this.id_cliente = id_cliente;
    }

    public String getClave_tupperware() {
        return clave_tupperware;
    }

    public void setClave_tupperware(String clave_tupperware) {
        this.clave_tupperware = clave_tupperware;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPassAux() {
        return passAux;
    }

    public void setPassAux(String passAux) {
        this.passAux = passAux;
    }

    @Override
    public String toString() {
        return "CreateUserResponse{" +
                "id_cliente=" + id_cliente +
                ", clave_tupperware='" + clave_tupperware + '\'' +
                ", token='" + token + '\'' +
                ", passAux='" + passAux + '\'' +
                '}';
    }
}
