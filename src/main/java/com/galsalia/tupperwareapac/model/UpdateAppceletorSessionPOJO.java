/*
 * Holds a session record as 23 string fields with plain getters and setters, and moves it between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel go through the
 * fields in declaration order, and CREATOR calls that constructor to rebuild an instance. No
 * accessor checks or converts anything, and toString prints every field.
 */
package com.galsalia.tupperwareapac.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Declares no constructor besides the Parcel one, so Java adds no default constructor. Instances
 * come from a Parcel through CREATOR or from a tool that builds objects by reflection, and the
 * setters then fill or change the fields.
 */
public class UpdateAppceletorSessionPOJO implements Parcelable {

    /**
     * Every field is a String whatever its name suggests, and nothing here parses or validates
     * them, so a caller that needs a number, date or boolean must convert the text and handle bad
     * values itself.
     */
    private String id_unidad;
    private String semana;
    private String ap_materno;
    private String ap_paterno;
    private String fecha_sincronizacion;
    private String anio;
    /**
     * A String despite its name, so getBool returns the raw text, null or otherwise, unchanged.
     */
    private String bool;
    private String correo;
    private String nombre_distribuidor;
    private String fecha_actualizacion_pedido_anterior;
    private String cveTupperware;
    private String user;
    private String token;
    private String id_cliente_tnet;
    private String nombre;
    private String tip;
    private String fecha_inicia;
    private String valor_iva;
    private String id_distribuidor;
    private String es_promotora;
    private String password;
    private String fecha_termina;
    private String fecha_nacimiento;

    /**
     * Getters return the stored reference, so they give null for a field that was never set or was
     * parcelled as null.
     */
    public String getId_unidad() {
        return id_unidad;
    }

    /**
     * Setters store the given text as is, null included, and notify nobody.
     */
    public void setId_unidad(String id_unidad) {
        this.id_unidad = id_unidad;
    }

    public String getSemana() {
        return semana;
    }

    public void setSemana(String semana) {
        this.semana = semana;
    }

    public String getAp_materno() {
        return ap_materno;
    }

    public void setAp_materno(String ap_materno) {
        this.ap_materno = ap_materno;
    }

    public String getAp_paterno() {
        return ap_paterno;
    }

    public void setAp_paterno(String ap_paterno) {
        this.ap_paterno = ap_paterno;
    }

    public String getFecha_sincronizacion() {
        return fecha_sincronizacion;
    }

    public void setFecha_sincronizacion(String fecha_sincronizacion) {
        this.fecha_sincronizacion = fecha_sincronizacion;
    }

    public String getAnio() {
        return anio;
    }

    public void setAnio(String anio) {
        this.anio = anio;
    }

    public String getBool() {
        return bool;
    }

    public void setBool(String bool) {
        this.bool = bool;
    }

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public String getNombre_distribuidor() {
        return nombre_distribuidor;
    }

    public void setNombre_distribuidor(String nombre_distribuidor) {
        this.nombre_distribuidor = nombre_distribuidor;
    }

    public String getFecha_actualizacion_pedido_anterior() {
        return fecha_actualizacion_pedido_anterior;
    }

    public void setFecha_actualizacion_pedido_anterior(String fecha_actualizacion_pedido_anterior) {
        this.fecha_actualizacion_pedido_anterior = fecha_actualizacion_pedido_anterior;
    }

    public String getCveTupperware() {
        return cveTupperware;
    }

    public void setCveTupperware(String cveTupperware) {
        this.cveTupperware = cveTupperware;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId_cliente_tnet() {
        return id_cliente_tnet;
    }

    public void setId_cliente_tnet(String id_cliente_tnet) {
        this.id_cliente_tnet = id_cliente_tnet;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getFecha_inicia() {
        return fecha_inicia;
    }

    public void setFecha_inicia(String fecha_inicia) {
        this.fecha_inicia = fecha_inicia;
    }

    public String getValor_iva() {
        return valor_iva;
    }

    public void setValor_iva(String valor_iva) {
        this.valor_iva = valor_iva;
    }

    public String getId_distribuidor() {
        return id_distribuidor;
    }

    public void setId_distribuidor(String id_distribuidor) {
        this.id_distribuidor = id_distribuidor;
    }

    public String getEs_promotora() {
        return es_promotora;
    }

    public void setEs_promotora(String es_promotora) {
        this.es_promotora = es_promotora;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFecha_termina() {
        return fecha_termina;
    }

    public void setFecha_termina(String fecha_termina) {
        this.fecha_termina = fecha_termina;
    }

    public String getFecha_nacimiento() {
        return fecha_nacimiento;
    }

    public void setFecha_nacimiento(String fecha_nacimiento) {
        this.fecha_nacimiento = fecha_nacimiento;
    }

    /**
     * Lists all 23 fields in declaration order, printing each value as stored and a null field as
     * the text null.
     */
    @Override
    public String toString() {
        return "UpdateAppceletorSessionPOJO{" +
                "id_unidad='" + id_unidad + '\'' +
                ", semana='" + semana + '\'' +
                ", ap_materno='" + ap_materno + '\'' +
                ", ap_paterno='" + ap_paterno + '\'' +
                ", fecha_sincronizacion='" + fecha_sincronizacion + '\'' +
                ", anio='" + anio + '\'' +
                ", bool='" + bool + '\'' +
                ", correo='" + correo + '\'' +
                ", nombre_distribuidor='" + nombre_distribuidor + '\'' +
                ", fecha_actualizacion_pedido_anterior='" + fecha_actualizacion_pedido_anterior + '\'' +
                ", cveTupperware='" + cveTupperware + '\'' +
                ", user='" + user + '\'' +
                ", token='" + token + '\'' +
                ", id_cliente_tnet='" + id_cliente_tnet + '\'' +
                ", nombre='" + nombre + '\'' +
                ", tip='" + tip + '\'' +
                ", fecha_inicia='" + fecha_inicia + '\'' +
                ", valor_iva='" + valor_iva + '\'' +
                ", id_distribuidor='" + id_distribuidor + '\'' +
                ", es_promotora='" + es_promotora + '\'' +
                ", password='" + password + '\'' +
                ", fecha_termina='" + fecha_termina + '\'' +
                ", fecha_nacimiento='" + fecha_nacimiento + '\'' +
                '}';
    }

    /**
     * Reads the 23 strings in the order writeToParcel writes them; a Parcel stores values without
     * names, so one read out of place shifts every later field into the wrong variable. readString
     * gives back null where null was written, so null fields survive.
     */
    public UpdateAppceletorSessionPOJO(Parcel in) {

        id_unidad = in.readString();
        semana = in.readString();
        ap_materno = in.readString();
        ap_paterno = in.readString();
        fecha_sincronizacion = in.readString();
        anio = in.readString();
        bool = in.readString();
        correo = in.readString();
        nombre_distribuidor = in.readString();
        fecha_actualizacion_pedido_anterior = in.readString();
        cveTupperware = in.readString();
        user = in.readString();
        token = in.readString();
        id_cliente_tnet = in.readString();
        nombre = in.readString();
        tip = in.readString();
        fecha_inicia = in.readString();
        valor_iva = in.readString();
        id_distribuidor = in.readString();
        es_promotora = in.readString();
        password = in.readString();
        fecha_termina =in.readString();
        fecha_nacimiento = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(id_unidad);
        dest.writeString(semana);
        dest.writeString(ap_materno);
        dest.writeString(ap_paterno);
        dest.writeString(fecha_sincronizacion);
        dest.writeString(anio);
        dest.writeString(bool);
        dest.writeString(correo);
        dest.writeString(nombre_distribuidor);
        dest.writeString(fecha_actualizacion_pedido_anterior);
        dest.writeString(cveTupperware);
        dest.writeString(user);
        dest.writeString(token);
        dest.writeString(id_cliente_tnet);
        dest.writeString(nombre);
        dest.writeString(tip);
        dest.writeString(fecha_inicia);
        dest.writeString(valor_iva);
        dest.writeString(id_distribuidor);
        dest.writeString(es_promotora);
        dest.writeString(password);
        dest.writeString(fecha_termina);
        dest.writeString(fecha_nacimiento);
    }

    /**
     * Android looks up this static field to rebuild the object: createFromParcel runs the Parcel
     * constructor, and newArray returns an array whose slots start null.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public UpdateAppceletorSessionPOJO createFromParcel(Parcel in) {
            return new UpdateAppceletorSessionPOJO(in);
        }

        @Override
        public UpdateAppceletorSessionPOJO[] newArray(int size) {
            return new UpdateAppceletorSessionPOJO[size];
        }
    };

}
