/*
 * Parses a dashboard reply: entry groups from the generic "array" key, four Revenue lists and a
 * list of balance entries, on top of BaseResponse's fields. Only getters exist, and they return
 * the stored lists themselves rather than copies. Each list is null when its key is missing.
 */
package com.galsalia.tupperwareapac.model.response;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.Revenue;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

@SuppressWarnings("unused")
public class DashboardResponse extends BaseResponse {

    /**
     * The key "array" says nothing about its contents, so this annotation is the only link between
     * the JSON and the field.
     */
    @SerializedName("array")
    private List<DashboardEntryGroup> dashboardEntryGroups;

    private List<Revenue> listGananciaAnualDesglosada;

    private List<Revenue> listGananciaSemanaActual;

    private List<Revenue> listGananciaSemanaTTip;

    private List<Revenue> listGananciaAnualAcomulada;

    /**
     * Each ListSaldoAux entry pairs an int flag with a balance.
     */
    private List<ListSaldoAux> listSaldo;

    public List<DashboardEntryGroup> getDashboardEntryGroups() {
        return dashboardEntryGroups;
    }

    public List<Revenue> getListGananciaAnualDesglosada() {
        return listGananciaAnualDesglosada;
    }

    public List<Revenue> getListGananciaSemanaActual() {
        return listGananciaSemanaActual;
    }

    public List<Revenue> getListGananciaSemanaTTip() {
        return listGananciaSemanaTTip;
    }

    public List<Revenue> getListGananciaAnualAcomulada() {
        return listGananciaAnualAcomulada;
    }

    public List<ListSaldoAux> getListSaldo() {
        return listSaldo;
    }

    @Override
    public String toString() {
        return "DashboardResponse{" +
                "dashboardEntryGroups=" + dashboardEntryGroups +
                ", listGananciaAnualDesglosada=" + listGananciaAnualDesglosada +
                ", listGananciaSemanaActual=" + listGananciaSemanaActual +
                ", listGananciaSemanaTTip=" + listGananciaSemanaTTip +
                ", listGananciaAnualAcomulada=" + listGananciaAnualAcomulada +
                ", listSaldo=" + listSaldo +
                '}';
    }

    /**
     * Non-static inner class; saldo is a boxed Double, so a missing or null balance stays null
     * instead of becoming 0.0, while a missing bandera reads as 0.
     */
    public class ListSaldoAux {
        private int bandera;
        private Double saldo;

        public int getBandera() {
            return bandera;
        }

        public Double getSaldo() {
            return saldo;
        }

        @Override
        public String toString() {
            return "ListSaldoAux{" +
                    "bandera=" + bandera +
                    ", saldo=" + saldo +
                    '}';
        }
    }
}
