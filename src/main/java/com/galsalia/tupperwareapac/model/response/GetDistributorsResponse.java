/*
 * Holds a list of distributors, each with an id and a short name, next to BaseResponse's fields.
 * Neither the list nor the nested class uses @SerializedName, so the JSON keys must read exactly
 * distribuidoras, id_distribuidor and nombre_corto. The list is null when its key is missing.
 */
package com.galsalia.tupperwareapac.model.response;

import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

@SuppressWarnings("unused")
public class GetDistributorsResponse extends BaseResponse {

    private List<DistributorsAuxiliar> distribuidoras;

    public GetDistributorsResponse() {
    }

    public List<DistributorsAuxiliar> getDistribuidoras() {
        return distribuidoras;
    }

    public void setDistribuidoras(List<DistributorsAuxiliar> distribuidoras) {
        this.distribuidoras = distribuidoras;
    }

    @Override
    public String toString() {
        return "GetDistributorsResponse{" +
                "distribuidoras=" + distribuidoras +
                '}';
    }

    /**
     * Non-static inner class whose id is an int, while SendOrderRequest and ValidateRBRequest send
     * id_distribuidor as a string, so a value taken from here is converted before sending.
     */
    public class DistributorsAuxiliar {

        /**
         * A missing id reads as 0.
         */
        private int id_distribuidor;

        private String nombre_corto;

        public int getId_distribuidor() {
            return id_distribuidor;
        }

        public void setId_distribuidor(int id_distribuidor) {
            this.id_distribuidor = id_distribuidor;
        }

        public String getNombre_corto() {
            return nombre_corto;
        }

        public void setNombre_corto(String nombre_corto) {
            this.nombre_corto = nombre_corto;
        }

        @Override
        public String toString() {
            return "DistributorsAuxiliar{" +
                    "id_distribuidor=" + id_distribuidor +
                    ", nombre_corto='" + nombre_corto + '\'' +
                    '}';
        }
    }
}
