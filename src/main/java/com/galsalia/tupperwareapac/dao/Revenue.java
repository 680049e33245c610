/*
 * Holds one revenue summary row for a user and a type, stored by ORMLite in the revenue table with
 * a generated key. The year and week are kept together in one string, anio_semana. The money
 * amounts use boxed Float and Double, so they can be null, while the counts and bandera are
 * primitive ints that default to 0. toString prints all fields for logging.
 */
package com.galsalia.tupperwareapac.dao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "revenue")
public class Revenue {
    /**
     * The database assigns this key on create; an object that has not been saved keeps 0.
     */
    @DatabaseField(generatedId = true)
    public long _id;

    @DatabaseField
    private String user;

    @DatabaseField
    private String tipo;

    /**
     * One string holds both year and week, so sorting or comparing by period depends on how that
     * text is formatted.
     */
    @DatabaseField
    private String anio_semana;

    /**
     * Boxed Float lets a missing amount be null rather than 0. Unboxing a null value, for example
     * in arithmetic or when assigning it to a float, throws NullPointerException.
     */
    @DatabaseField
    private Float meta;

    @DatabaseField
    private Float vtatotsiva;

    @DatabaseField
    private Float vtatol;

    @DatabaseField
    private Float ganancia;

    /**
     * Primitive ints cannot be null, so a missing count reads as 0 and cannot be told apart from a
     * real zero.
     */
    @DatabaseField
    private int num_fiestas;

    @DatabaseField
    private int num_pedidos;

    @DatabaseField
    private int bandera;

    /**
     * saldo is a Double while the other amounts are Float, so mixing them in arithmetic widens the
     * Float values to double.
     */
    @DatabaseField
    private Double saldo;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getAnio_semana() {
        return anio_semana;
    }

    public void setAnio_semana(String anio_semana) {
        this.anio_semana = anio_semana;
    }

    public Float getVtatol() {
        return vtatol;
    }

    public void setVtatol(Float vtatol) {
        this.vtatol = vtatol;
    }

    public Float getGanancia() {
        return ganancia;
    }

    public void setGanancia(Float ganancia) {
        this.ganancia = ganancia;
    }

    public int getNum_fiestas() {
        return num_fiestas;
    }

    public void setNum_fiestas(int num_fiestas) {
        this.num_fiestas = num_fiestas;
    }

    public int getNum_pedidos() {
        return num_pedidos;
    }

    public void setNum_pedidos(int num_pedidos) {
        this.num_pedidos = num_pedidos;
    }

    public int getBandera() {
        return bandera;
    }

    public void setBandera(int bandera) {
        this.bandera = bandera;
    }

    public Double getSaldo() {
        return saldo;
    }

    public void setSaldo(Double saldo) {
        this.saldo = saldo;
    }

    public Float getMeta() {
        return meta;
    }

    public void setMeta(Float meta) {
        this.meta = meta;
    }

    public Float getVtatotsiva() {
        return vtatotsiva;
    }

    public void setVtatotsiva(Float vtatotsiva) {
        this.vtatotsiva = vtatotsiva;
    }

    /**
     * Null boxed amounts are printed as the text "null", so this is safe to call on a partly
     * filled row.
     */
    @Override
    public String toString() {
        return "Revenue{" +
                "_id=" + _id +
                ", user='" + user + '\'' +
                ", tipo='" + tipo + '\'' +
                ", anio_semana='" + anio_semana + '\'' +
                ", meta=" + meta +
                ", vtatotsiva=" + vtatotsiva +
                ", vtatol=" + vtatol +
                ", ganancia=" + ganancia +
                ", num_fiestas=" + num_fiestas +
                ", num_pedidos=" + num_pedidos +
                ", bandera=" + bandera +
                ", saldo=" + saldo +
                '}';
    }
}
