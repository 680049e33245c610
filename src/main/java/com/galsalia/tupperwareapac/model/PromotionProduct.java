/*
 * Carries one product of a promotion as Gson parses it from a server response, and lets it pass
 * between Android components as a Parcelable. The protected constructor and writeToParcel handle
 * the same fields in the same order, strings, doubles and ints alike, and CREATOR calls that
 * constructor to rebuild an instance. Apart from quantitySelected and typeProduct, which have
 * setters, every value stays as it was parsed or unparcelled.
 */
package com.galsalia.tupperwareapac.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PromotionProduct implements Parcelable {

    /**
     * Values meant for typeProduct; nothing in this class checks that the field holds one of them,
     * and it is 0 unless the parsed JSON supplies it or setTypeProduct is called.
     */
    public static final int TYPE_UNIQUE_OFFER = 1;
    public static final int TYPE_BASE_PRESENT = 2;

    /**
     * Only code and name carry explicit JSON keys; Gson maps every other field by its exact Java
     * name, so renaming a field changes the key it reads.
     */
    @SerializedName("code")
    private String code;
    private String cve_fabrica;
    @SerializedName("nombre")
    private String name;
    private String present;
    private String unid_pres;
    private String fec_precio;
    private String status;
    private String anio;
    private String tipo_prod;
    private String envio_excep;
    private String semana;
    private double precio_ci;
    private double precio_dist;
    private double precio_retail;
    private double bonif_ci;
    private String comisionable;
    private String gravado;
    private String prec_excep;
    private String id_linea;
    private String id_producto;
    private String cve_linea;
    private String consecutivo;
    private String fc_link;
    private String fc_link_chica;
    private double precio_oferta;
    private int cantidadDisponible;
    private int cantidadMax;
    private int maxProductos;
    private String descuento;
    /**
     * Selection state kept on the product itself; it is parcelled along with the server data, so a
     * rebuilt copy keeps the choice.
     */
    private int quantitySelected;
    private String clave;
    private int typeProduct;

    /**
     * Must read in exactly the order writeToParcel writes, because a Parcel holds no field names,
     * and swapping or inserting one read misaligns every value after it. Gson builds instances
     * without this constructor and fills the fields by reflection.
     */
    protected PromotionProduct(Parcel in) {
        code = in.readString();
        cve_fabrica = in.readString();
        name = in.readString();
        present = in.readString();
        unid_pres = in.readString();
        fec_precio = in.readString();
        status = in.readString();
        anio = in.readString();
        tipo_prod = in.readString();
        envio_excep = in.readString();
        semana = in.readString();
        // The four prices are read as doubles between the string blocks, matching the writeDouble
        // calls at the same position.
        precio_ci = in.readDouble();
        precio_dist = in.readDouble();
        precio_retail = in.readDouble();
        bonif_ci = in.readDouble();
        comisionable = in.readString();
        gravado = in.readString();
        prec_excep = in.readString();
        id_linea = in.readString();
        id_producto = in.readString();
        cve_linea = in.readString();
        consecutivo = in.readString();
        fc_link = in.readString();
        fc_link_chica = in.readString();
        precio_oferta = in.readDouble();
        // These three counts are plain ints; a value missing from the parsed JSON leaves them at
        // 0.
        cantidadDisponible = in.readInt();
        cantidadMax = in.readInt();
        maxProductos = in.readInt();
        descuento = in.readString();
        quantitySelected = in.readInt();
        clave = in.readString();
        typeProduct = in.readInt();
    }

    public String getCode() {
        return code;
    }

    public String getCve_fabrica() {
        return cve_fabrica;
    }

    public String getName() {
        return name;
    }

    public String getPresent() {
        return present;
    }

    public String getUnid_pres() {
        return unid_pres;
    }

    public String getFec_precio() {
        return fec_precio;
    }

    public String getStatus() {
        return status;
    }

    public String getAnio() {
        return anio;
    }

    public String getTipo_prod() {
        return tipo_prod;
    }

    public String getEnvio_excep() {
        return envio_excep;
    }

    public String getSemana() {
        return semana;
    }

    public double getPrecio_ci() {
        return precio_ci;
    }

    public double getPrecio_dist() {
        return precio_dist;
    }

    public double getPrecio_retail() {
        return precio_retail;
    }

    public double getBonif_ci() {
        return bonif_ci;
    }

    public String getComisionable() {
        return comisionable;
    }

    public String getGravado() {
        return gravado;
    }

    public String getPrec_excep() {
        return prec_excep;
    }

    public String getId_linea() {
        return id_linea;
    }

    public String getId_producto() {
        return id_producto;
    }

    public String getCve_linea() {
        return cve_linea;
    }

    public String getConsecutivo() {
        return consecutivo;
    }

    public String getFc_link() {
        return fc_link;
    }

    public String getFc_link_chica() {
        return fc_link_chica;
    }

    public double getPrecio_oferta() {
        return precio_oferta;
    }

    public int getCantidadDisponible() {
        return cantidadDisponible;
    }

    public int getCantidadMax() {
        return cantidadMax;
    }

    public int getMaxProductos() {
        return maxProductos;
    }

    public String getDescuento() {
        return descuento;
    }

    public int getQuantitySelected() {
        return quantitySelected;
    }

    /**
     * One of only two setters, so the user's choice can be recorded after parsing.
     */
    public void setQuantitySelected(int quantitySelected) {
        this.quantitySelected = quantitySelected;
    }

    public String getClave() {
        return clave;
    }

    public int getTypeProduct() {
        return typeProduct;
    }

    public void setTypeProduct(int typeProduct) {
        this.typeProduct = typeProduct;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(cve_fabrica);
        dest.writeString(name);
        dest.writeString(present);
        dest.writeString(unid_pres);
        dest.writeString(fec_precio);
        dest.writeString(status);
        dest.writeString(anio);
        dest.writeString(tipo_prod);
        dest.writeString(envio_excep);
        dest.writeString(semana);
        dest.writeDouble(precio_ci);
        dest.writeDouble(precio_dist);
        dest.writeDouble(precio_retail);
        dest.writeDouble(bonif_ci);
        dest.writeString(comisionable);
        dest.writeString(gravado);
        dest.writeString(prec_excep);
        dest.writeString(id_linea);
        dest.writeString(id_producto);
        dest.writeString(cve_linea);
        dest.writeString(consecutivo);
        dest.writeString(fc_link);
        dest.writeString(fc_link_chica);
        dest.writeDouble(precio_oferta);
        dest.writeInt(cantidadDisponible);
        dest.writeInt(cantidadMax);
        dest.writeInt(maxProductos);
        dest.writeString(descuento);
        dest.writeInt(quantitySelected);
        dest.writeString(clave);
        dest.writeInt(typeProduct);
    }

    /**
     * Required by the Parcelable contract: Android calls createFromParcel to rebuild one product
     * and newArray to size arrays of them, whose slots start null.
     */
    public static final Creator<PromotionProduct> CREATOR = new Creator<PromotionProduct>() {
        @Override
        public PromotionProduct createFromParcel(Parcel in) {
            return new PromotionProduct(in);
        }

        @Override
        public PromotionProduct[] newArray(int size) {
            return new PromotionProduct[size];
        }
    };
}
