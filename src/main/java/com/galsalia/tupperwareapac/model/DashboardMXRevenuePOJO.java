/*
 * Holds dashboard figures as six Float and eight int values, all starting at zero, with a plain
 * getter and setter for each. It extends BaseObservable, yet none of the setters raises a change
 * notification, so a data-bound view shows new values only when its binding re-reads the object.
 * toString lists all fourteen fields for logging.
 */
package com.galsalia.tupperwareapac.model;

import android.databinding.BaseObservable;

public class DashboardMXRevenuePOJO extends BaseObservable {

    /**
     * The Float fields are boxed, so a setter may store null; the constructor sets them to 0f so
     * the getters return a number rather than null until that happens.
     */
    private Float gananciaAnual;
    private int porcentajeGanancia;
    private Float ventaSemana;
    private int porcentajeVentaSemana;
    private Float gananciaSemana;
    private int porcentajeGananciaSemana;
    private Float ventaTip;
    private int porcentajeVentaTip;
    private Float gananciaTip;
    private int porcentajeGananciaTip;
    private int num_fiestasTip;
    private int bandera;

    // Info. Adicional
    private Float saldo_pendiente;
    private  int dataNumFiestasSemana;


    /**
     * Zeroing every field gives a fresh object a complete, printable state: toString on it shows
     * each Float as 0.0 and each int as 0.
     */
    public DashboardMXRevenuePOJO() {
        gananciaAnual = 0f;
        porcentajeGanancia = 0;
        ventaSemana = 0f;
        porcentajeVentaSemana = 0;
        gananciaSemana = 0f;
        porcentajeGananciaSemana = 0;
        ventaTip = 0f;
        porcentajeVentaTip = 0;
        gananciaTip = 0f;
        porcentajeGananciaTip = 0;
        num_fiestasTip = 0;
        bandera = 0;
        saldo_pendiente = 0f;
        dataNumFiestasSemana = 0;

    }

    public Float getGananciaAnual() {
        return gananciaAnual;
    }

    /**
     * Accepts null unchecked; unboxing a stored null into a float, as in float f =
     * getGananciaAnual(), then throws NullPointerException.
     */
    public void setGananciaAnual(Float gananciaAnual) {
        this.gananciaAnual = gananciaAnual;
    }

    public int getPorcentajeGanancia() {
        return porcentajeGanancia;
    }

    /**
     * Takes any int; no range such as 0 to 100 is enforced here.
     */
    public void setPorcentajeGanancia(int porcentajeGanancia) {
        this.porcentajeGanancia = porcentajeGanancia;
    }

    public Float getVentaSemana() {
        return ventaSemana;
    }

    public void setVentaSemana(Float ventaSemana) {
        this.ventaSemana = ventaSemana;
    }

    public int getPorcentajeVentaSemana() {
        return porcentajeVentaSemana;
    }

    public void setPorcentajeVentaSemana(int porcentajeVentaSemana) {
        this.porcentajeVentaSemana = porcentajeVentaSemana;
    }

    public Float getGananciaSemana() {
        return gananciaSemana;
    }

    public void setGananciaSemana(Float gananciaSemana) {
        this.gananciaSemana = gananciaSemana;
    }

    public int getPorcentajeGananciaSemana() {
        return porcentajeGananciaSemana;
    }

    public void setPorcentajeGananciaSemana(int porcentajeGananciaSemana) {
        this.porcentajeGananciaSemana = porcentajeGananciaSemana;
    }

    public Float getVentaTip() {
        return ventaTip;
    }

    public void setVentaTip(Float ventaTip) {
        this.ventaTip = ventaTip;
    }

    public int getPorcentajeVentaTip() {
        return porcentajeVentaTip;
    }

    public void setPorcentajeVentaTip(int porcentajeVentaTip) {
        this.porcentajeVentaTip = porcentajeVentaTip;
    }

    public Float getGananciaTip() {
        return gananciaTip;
    }

    public void setGananciaTip(Float gananciaTip) {
        this.gananciaTip = gananciaTip;
    }

    public int getPorcentajeGananciaTip() {
        return porcentajeGananciaTip;
    }

    public void setPorcentajeGananciaTip(int porcentajeGananciaTip) {
        this.porcentajeGananciaTip = porcentajeGananciaTip;
    }

    public int getNum_fiestasTip() {
        return num_fiestasTip;
    }

    /**
     * num_fiestasTip and dataNumFiestasSemana are separate counts; setting one leaves the other
     * unchanged.
     */
    public void setNum_fiestasTip(int num_fiestasTip) {
        this.num_fiestasTip = num_fiestasTip;
    }

    public int getBandera() {
        return bandera;
    }

    public void setBandera(int bandera) {
        this.bandera = bandera;
    }

    /**
     * Like the other Float getters, this may return null once a setter has stored null.
     */
    public Float getSaldo_pendiente() {
        return saldo_pendiente;
    }

    public void setSaldo_pendiente(Float saldo_pendiente) {
        this.saldo_pendiente = saldo_pendiente;
    }

    public int getDataNumFiestasSemana() {
        return dataNumFiestasSemana;
    }

    public void setDataNumFiestasSemana(int dataNumFiestasSemana) {
        this.dataNumFiestasSemana = dataNumFiestasSemana;
    }

    /**
     * String concatenation prints a null Float as "null", so this does not throw on fields that a
     * setter left null.
     */
    @Override
    public String toString() {
        return "DashboardMXRevenuePOJO{" +
                "gananciaAnual=" + gananciaAnual +
                ", porcentajeGanancia=" + porcentajeGanancia +
                ", ventaSemana=" + ventaSemana +
                ", porcentajeVentaSemana=" + porcentajeVentaSemana +
                ", gananciaSemana=" + gananciaSemana +
                ", porcentajeGananciaSemana=" + porcentajeGananciaSemana +
                ", ventaTip=" + ventaTip +
                ", porcentajeVentaTip=" + porcentajeVentaTip +
                ", gananciaTip=" + gananciaTip +
                ", porcentajeGananciaTip=" + porcentajeGananciaTip +
                ", num_fiestasTip=" + num_fiestasTip +
                ", bandera=" + bandera +
                ", saldo_pendiente=" + saldo_pendiente +
                ", dataNumFiestasSemana=" + dataNumFiestasSemana +
                '}';
    }
}
