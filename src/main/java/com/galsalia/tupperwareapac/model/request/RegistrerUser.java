/*
 * Carries the data for a new user registration: Tupperware key, birth date, password, distributor
 * and unit ids, names, sex, promoter flag, three answer ids, email and mobile number. All values
 * arrive at once through a fifteen-argument constructor and can be replaced through setters, and
 * nothing is checked or converted. The fields have no serializer annotations, so a name-based
 * serializer writes them under these snake_case names, and renaming a field changes the key that
 * is sent.
 */
package com.galsalia.tupperwareapac.model.request;

public class RegistrerUser {
    private String clave_tupperware;
    /**
     * Kept as free text with no format check, so the string is sent exactly as the caller built
     * it.
     */
    private String fecha_nacimiento;
    private String password;
    private int id_distribuidor;
    private String nombre;
    private String ap_paterno;
    private String ap_materno;
    private String sexo;
    /**
     * A plain int rather than a boolean, so any number the caller passes is kept as it is, not
     * reduced to 0 or 1.
     */
    private int es_promotora;
    private int id_unidad;
    /**
     * Each of the three answer ids has its own field, and which answer lands in which field
     * depends only on the argument order the caller uses.
     */
    private int id_respuesta_1;
    private int id_respuesta_2;
    private int id_respuesta_3;
    private String correo;
    /**
     * Unlike the other field names this one is English, but as the field name it is also the key,
     * so renaming it changes what is sent.
     */
    private String mobile;

    /**
     * Arguments are positional, and many neighbours share a type: id_distribuidor, es_promotora,
     * id_unidad and the three answer ids are all ints, and most of the text slots are Strings. Two
     * swapped arguments therefore still compile and store the wrong values, and null strings are
     * stored as given.
     */
    public RegistrerUser(String clave_tupperware, String fecha_nacimiento, String password, int id_distribuidor, String nombre, String ap_paterno, String ap_materno, String sexo, int es_promotora, int id_unidad, int id_respuesta_1, int id_respuesta_2, int id_respuesta_3, String correo, String mobile) {
        this.clave_tupperware = clave_tupperware;
        this.fecha_nacimiento = fecha_nacimiento;
        this.password = password;
        this.id_distribuidor = id_distribuidor;
        this.nombre = nombre;
        this.ap_paterno = ap_paterno;
        this.ap_materno = ap_materno;
        this.sexo = sexo;
        this.es_promotora = es_promotora;
        this.id_unidad = id_unidad;
        this.id_respuesta_1 = id_respuesta_1;
        this.id_respuesta_2 = id_respuesta_2;
        this.id_respuesta_3 = id_respuesta_3;
        this.correo = correo;
        this.mobile = mobile;
    }

    public String getClave_tupperware() {
        return clave_tupperware;
    }

    public void setClave_tupperware(String clave_tupperware) {
        this.clave_tupperware = clave_tupperware;
    }

    public String getFecha_nacimiento() {
        return fecha_nacimiento;
    }

    public void setFecha_nacimiento(String fecha_nacimiento) {
        this.fecha_nacimiento = fecha_nacimiento;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getId_distribuidor() {
        return id_distribuidor;
    }

    public void setId_distribuidor(int id_distribuidor) {
        this.id_distribuidor = id_distribuidor;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getAp_paterno() {
        return ap_paterno;
    }

    public void setAp_paterno(String ap_paterno) {
        this.ap_paterno = ap_paterno;
    }

    public String getAp_materno() {
        return ap_materno;
    }

    public void setAp_materno(String ap_materno) {
        this.ap_materno = ap_materno;
    }

    public String getSexo() {
        return sexo;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public int getEs_promotora() {
        return es_promotora;
    }

    public void setEs_promotora(int es_promotora) {
        this.es_promotora = es_promotora;
    }

    public int getId_unidad() {
        return id_unidad;
    }

    public void setId_unidad(int id_unidad) {
        this.id_unidad = id_unidad;
    }

    public int getId_respuesta_1() {
        return id_respuesta_1;
    }

    public void setId_respuesta_1(int id_respuesta_1) {
        this.id_respuesta_1 = id_respuesta_1;
    }
    public int getId_respuesta_2() {
        return id_respuesta_2;
    }

    public void setId_respuesta_2(int id_respuesta_2) {
        this.id_respuesta_2 = id_respuesta_2;
    }
    public int getId_respuesta_3() {
        return id_respuesta_3;
    }

    public void setId_respuesta_3(int id_respuesta_3) {
        this.id_respuesta_3 = id_respuesta_3;
    }

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        return "RegistrerUser{" +
                "clave_tupperware='" + clave_tupperware + '\'' +
                ", fecha_nacimiento='" + fecha_nacimiento + '\'' +
                ", password='" + password + '\'' +
                ", id_distribuidor=" + id_distribuidor +
                ", nombre='" + nombre + '\'' +
                ", ap_paterno='" + ap_paterno + '\'' +
                ", ap_materno='" + ap_materno + '\'' +
                ", sexo='" + sexo + '\'' +
                ", es_promotora=" + es_promotora +
                ", id_unidad=" + id_unidad +
                ", id_respuesta_1=" + id_respuesta_1 +
                ", id_respuesta_2=" + id_respuesta_2 +
                ", id_respuesta_3=" + id_respuesta_3 +
                ", correo='" + correo + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}
