/*
 * Holds a user's profile, distributor and unit details and charge settings, which Gson fills from
 * JSON. Many fields take Spanish keys through @SerializedName, and the rest are matched by field
 * name under Gson's default naming. Several numeric values arrive as strings and are parsed only
 * on read, yielding 0 for empty or non-digit text. The charge settings meet in getAdminExpenses,
 * which calls getFleteByRange for range-based freight and adds management, freight and the
 * fichaRap amount, applying IVA as the flags and freight type dictate.
 */
package com.galsalia.tupperwareapac.model.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galsalia.tupperwareapac.dao.RangeFlete;
import com.galsalia.tupperwareapac.networking.BaseResponse;

import java.util.List;

/**
 * This class represents an user in the application.
 */
public class UserInformation extends BaseResponse {

    public static final int KYC_DOCUMENT_PASSPORT = 1;

    /**
     * Identifiers and most profile values stay as the raw strings from the JSON; week, year,
     * isPromoter and tip are turned into ints only inside their getters.
     */
    @SerializedName("id_distribuidor")
    private String distributorID;
    @SerializedName("id_cliente")
    private String clientID;
    @SerializedName("clave_tupperware")
    private String tupperCode;
    @SerializedName("nombre")
    private String name;
    @SerializedName("ap_paterno")
    private String lastName;
    @SerializedName("ap_materno")
    private String secondLastName;
    @SerializedName("nombre_distribuidor")
    private String distributorName;
    @SerializedName("tipo_distribuidor")
    private String distributorType;
    @SerializedName("semana")
    private String week;
    @SerializedName("anio")
    private String year;
    @SerializedName("id_unidad")
    private String unitID;
    @SerializedName("correo")
    private String email;
    @SerializedName("fecha_nacimiento")
    private String birthday;
    @SerializedName("es_promotora")
    private String isPromoter;
    @SerializedName("url_imagenes_perfil")
    private String profileImagePath;
    @SerializedName("pathImagenPerfil")
    private String profileImageRelativePath;
    @SerializedName("tip")
    private String tip;

    @SerializedName("es_VtaEmpleado")
    private boolean isEmployee;
    @SerializedName("montoMaximo")
    private double maxMount;
    @SerializedName("bono_empleado")
    private double employeeBonus;
    /**
     * The initializer keeps 1 when the JSON has no valor_estilos key, since Gson builds the object
     * through the implicit no-argument constructor before setting the fields it finds.
     */
    @SerializedName("valor_estilos")
    private double styleValue = 1;

    private String dbShipName;
    private String distributorAddress;
    private String distributorPhone;
    private String distributorMobile;
    private String distributorEmail;
    @SerializedName("unitName")
    private String unitName;
    @SerializedName("unitCode")
    private String unitCode;
    private String assemblyName;
    private String assemblyAddress;
    private String managerName;
    private String mobilePhone;
    private String permanentAddress;
    private String currentAddress;
    @SerializedName("tipoUsuario")
    private int userPermissions;

    /**
     * Account and KYC values with their sync flags; password has only a getter, while the KYC
     * values, the agreement copy and both sync flags have setters that callers use to fill and
     * update them after deserialization.
     */
    private String password;
    private String kyc;
    private int kycDocumentType;
    private String kycNumber;
    private String agreementCopy;
    private boolean isKycSynced;
    private boolean isAgreementCopySynced;

    /**
     * Kept as a string and parsed each time getAdminExpenses runs; because 1 is added to it, it
     * must hold a decimal rate such as "0.16", and text that does not parse makes that method
     * throw NumberFormatException.
     */
    @SerializedName("valor_iva")
    private String valorIVA;

    /**
     * Charge settings: collectManagement with porcManagement drive the management charge, while
     * collectFlete and typeFlete choose the freight formula, whose inputs are listFletes for type
     * 1, porcentaje for type 2 and fixed for type 3.
     */
    @SerializedName("cobraManejo")
    private boolean collectManagement;
    @SerializedName("cobraFlete")
    private boolean collectFlete;
    @SerializedName("porcManejo")
    private float porcManagement;
    @SerializedName("tipoFlete")
    private int typeFlete;
    @SerializedName("porcentaje")
    private float porcentaje;
    @SerializedName("fijo")
    private float fixed;
    @SerializedName("ivaFijo")
    private float fixedIva;
    @SerializedName("cveRuta")
    private String cveRuta;
    /**
     * Each range keeps its minimum, maximum and freight value as strings, which getFleteByRange
     * parses with Float.parseFloat.
     */
    @SerializedName("listRangosFletes")
    private List<RangeFlete> listFletes;
    @SerializedName("id_region")
    private String id_region;
    @SerializedName("region")
    private String region;
    /**
     * Added by getAdminExpenses on every call, with IVA applied, whatever collectManagement,
     * collectFlete or macx say.
     */
    @SerializedName("fichaRap")
    private float fichaRap;
    /**
     * When true, type 1 freight is not raised by IVA; freight types 2 and 3 and fichaRap still
     * carry IVA.
     */
    @SerializedName("macx")
    private boolean macx;

    public boolean isMacx() {
        return macx;
    }

    public float getFichaRap() {
        return fichaRap;
    }

    public void setFichaRap(float fichaRap) {
        this.fichaRap = fichaRap;
    }

    public void setMacx(boolean macx) {
        this.macx = macx;
    }

    public String getDistributorEmail() {
        return this.distributorEmail;
    }

    public String getDistributorMobile() {
        return this.distributorMobile;
    }

    public String getDistributorPhone() {
        return this.distributorPhone;
    }

    public String getDbShipName() {
        return this.dbShipName;
    }

    public String getDistributorAddress() {
        return this.distributorAddress;
    }

    public String getTupperCode() {
        return this.tupperCode;
    }

    public String getName() {
        return this.name;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getSecondLastName() {
        return this.secondLastName;
    }

    /**
     * Joins the parts with single spaces and skips empty surnames, so name "Ana", lastName "" and
     * secondLastName "Ruiz" give "Ana Ruiz".
     */
    public String getFullName() {
        StringBuilder fullName = new StringBuilder();
        fullName.append(this.name);
        if (!TextUtils.isEmpty(this.lastName)) {
            fullName.append(" ");
            fullName.append(this.lastName);
        }
        if (!TextUtils.isEmpty(this.secondLastName)) {
            fullName.append(" ");
            fullName.append(this.secondLastName);
        }
        return fullName.toString();
    }

    public String getDistributorName() {
        return this.distributorName;
    }

    public String getDistributorID() {
        return this.distributorID;
    }

    public String getDistributorType() {
        return this.distributorType;
    }

    public String getUnitID() {
        return this.unitID;
    }

    /**
     * Parses only a non-empty, all-digit string, so "23" gives 23, while null, "" or "-1" (the
     * minus sign is not a digit) give 0 instead of throwing.
     */
    public int getWeek() {
        return !TextUtils.isEmpty(this.week) && TextUtils.isDigitsOnly(this.week)
                ? Integer.parseInt(this.week) : 0;
    }

    public int getYear() {
        return !TextUtils.isEmpty(this.year) && TextUtils.isDigitsOnly(this.year)
                ? Integer.parseInt(this.year) : 0;
    }

    public String getEmail() {
        return this.email;
    }

    public String getBirthday() {
        return this.birthday;
    }

    /**
     * Same parsing as getWeek: "1" gives 1, while "true" or a null value gives 0.
     */
    public int getIsPromoter() {
        return !TextUtils.isEmpty(this.isPromoter) && TextUtils.isDigitsOnly(this.isPromoter)
                ? Integer.parseInt(this.isPromoter) : 0;
    }

    public String getClientID() {
        return this.clientID;
    }

    public String getProfileImageRelativePath() {
        return this.profileImageRelativePath;
    }

    public String getProfileImagePath() {
        return this.profileImagePath;
    }

    /**
     * Same digit-only parsing as getWeek, returning 0 for a missing or non-numeric tip.
     */
    public int getTip() {
        return !TextUtils.isEmpty(this.tip) && TextUtils.isDigitsOnly(this.tip)
                ? Integer.parseInt(this.tip) : 0;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setSecondLastName(String secondLastName) {
        this.secondLastName = secondLastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return this.password;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getCurrentAddress() {
        return this.currentAddress;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }

    public String getPermanentAddress() {
        return this.permanentAddress;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public int getUserPermissions() {
        return this.userPermissions;
    }

    public void setUserPermissions(int userPermissions) {
        this.userPermissions = userPermissions;
    }

    public String getAgreementCopy() {
        return this.agreementCopy;
    }

    public void setAgreementCopy(String agreementCopy) {
        this.agreementCopy = agreementCopy;
    }

    public String getKyc() {
        return this.kyc;
    }

    public void setKyc(String kyc) {
        this.kyc = kyc;
    }

    public boolean isAgreementCopySynced() {
        return this.isAgreementCopySynced;
    }

    public void setAgreementCopySynced(boolean agreementCopySynced) {
        this.isAgreementCopySynced = agreementCopySynced;
    }

    public boolean isKycSynced() {
        return this.isKycSynced;
    }

    public void setKycSynced(boolean kycSynced) {
        this.isKycSynced = kycSynced;
    }

    public String getKycNumber() {
        return this.kycNumber;
    }

    public void setKycNumber(String kycNumber) {
        this.kycNumber = kycNumber;
    }

    public int getKycDocumentType() {
        return this.kycDocumentType;
    }

    public void setKycDocumentType(int kycDocumentType) {
        this.kycDocumentType = kycDocumentType;
    }

    public String getAssemblyName() {
        return this.assemblyName;
    }

    public String getAssemblyAddress() {
        return this.assemblyAddress;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public String getUnitCode() {
        return this.unitCode;
    }

    public String getManagerName() {
        return this.managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getValorIVA() {
        return valorIVA;
    }

    public boolean isEmployee() {
        return isEmployee;
    }

    public void setEmployee(boolean employee) {
        isEmployee = employee;
    }

    public double getMaxMount() {
        return maxMount;
    }

    public void setMaxMount(double maxMount) {
        this.maxMount = maxMount;
    }

    public double getEmployeeBonus() {
        return employeeBonus;
    }

    public void setEmployeeBonus(double employeeBonus) {
        this.employeeBonus = employeeBonus;
    }

    public double getStyleValue() {
        return styleValue;
    }

    public void setStyleValue(double styleValue) {
        this.styleValue = styleValue;
    }

    public String getId_region() {
        return id_region;
    }

    public void setId_region(String id_region) {
        this.id_region = id_region;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public boolean isCollectManagement() {
        return collectManagement;
    }

    public void setCollectManagement(boolean collectManagement) {
        this.collectManagement = collectManagement;
    }

    public boolean isCollectFlete() {
        return collectFlete;
    }

    public void setCollectFlete(boolean collectFlete) {
        this.collectFlete = collectFlete;
    }

    public float getPorcManagement() {
        return porcManagement;
    }

    public void setPorcManagement(float porcManagement) {
        this.porcManagement = porcManagement;
    }

    public int getTypeFlete() {
        return typeFlete;
    }

    public void setTypeFlete(int typeFlete) {
        this.typeFlete = typeFlete;
    }

    public float getPorcentaje() {
        return porcentaje;
    }

    public void setPorcentaje(float porcentaje) {
        this.porcentaje = porcentaje;
    }

    public float getFixed() {
        return fixed;
    }

    public void setFixed(float fixed) {
        this.fixed = fixed;
    }

    public float getFixedIva() {
        return fixedIva;
    }

    public void setFixedIva(float fixedIva) {
        this.fixedIva = fixedIva;
    }

    public String getCveRuta() {
        return cveRuta;
    }

    public void setCveRuta(String cveRuta) {
        this.cveRuta = cveRuta;
    }

    public List<RangeFlete> getListFletes() {
        return listFletes;
    }

    public void setListFletes(List<RangeFlete> listFletes) {
        this.listFletes = listFletes;
    }

    /**
     * Scans every range with both bounds inclusive, and a later match overwrites an earlier one,
     * so with ranges 0–500 (freight "50") and 500–1000 (freight "80") a mount of 500 yields 80. A
     * mount inside no range, such as 1200, yields 0. The bounds and the freight are parsed as
     * float and widened to double, and listFletes must be non-null before this is called.
     */
    public double getFleteByRange(double mount) {
        RangeFlete aux = null;
        for (RangeFlete a : this.listFletes) {
            double min = Float.parseFloat(a.getMinimum());
            double max = Float.parseFloat(a.getMaximum());
            if (min <= mount && mount <= max) {
                aux = a;
            }
        }
        return aux != null ? Float.parseFloat(aux.getFlete()) : 0;
    }

    /**
     * @param mount    Monto para calcular la parte de flete si lo cobra el usuario
     * @param kitPrice Parte que se multiplica por {@link #getPorcManagement()} si el usuario cobra manejo
     * @return Sumatoria de cargos de flete, ficha rap y de administración.
     */
    public double getAdminExpenses(double mount, double kitPrice) {
        double fleteVal = 0;
        // porcManagement multiplies kitPrice directly, so it is a fraction: a kitPrice of 100 at
        // 0.1 gives 10. This differs from porcentaje below, which is divided by 100.
        double managementVal = isCollectManagement() ? (kitPrice * getPorcManagement()) : 0;
        if (isCollectFlete()) {
            // Any typeFlete other than 1, 2 or 3 leaves fleteVal at 0, and so does collectFlete
            // being false.
            switch (getTypeFlete()) {
                case 1:
                    // Range freight 50 with valorIVA "0.16" gives 50 × 1.16 = 58; with macx true
                    // the factor is 1 and the result stays 50.
                    double ivaAux = isMacx() ? 1 : 1 + Float.parseFloat(valorIVA);
                    fleteVal = getFleteByRange(mount) * ivaAux;
                    break;
                case 2://Porcentaje
                    // porcentaje is in percent points: mount 1000, porcentaje 5 and IVA 0.16 give
                    // 1000 × 0.05 × 1.16 = 58.
                    fleteVal = (mount * (getPorcentaje() / 100f)) * (1 + Double.parseDouble(valorIVA));
                    break;
                case 3://Fijo + IVA
                    // The mount is ignored here: fixed 20 with IVA 0.16 gives 23.2 for any order
                    // size.
                    fleteVal = getFixed() * (1 + Double.parseDouble(valorIVA));
                    break;
            }
        }
        // Applied unconditionally, so it is summed even when no management or freight is charged.
        // For example, with management 10, type 2 freight 58, fichaRap 10 and IVA 0.16, the total
        // is 10 + 58 + 11.6 = 79.6.
        double ficharap = fichaRap * (1 + Double.parseDouble(valorIVA));
        return managementVal + fleteVal + ficharap;
    }

    /**
     * Prints week, year, isPromoter and tip as their raw strings rather than the parsed ints, and
     * leaves out listFletes, id_region, region, fichaRap and macx.
     */
    @Override
    public String toString() {
        return "UserInformation{tupperCode='" + this.tupperCode + '\'' +
                ", name='" + this.name + '\'' +
                ", lastName='" + this.lastName + '\'' +
                ", secondLastName='" + this.secondLastName + '\'' +
                ", distributorName='" + this.distributorName + '\'' +
                ", distributorID='" + this.distributorID + '\'' +
                ", distributorType='" + this.distributorType + '\'' +
                ", unitID='" + this.unitID + '\'' +
                ", week='" + this.week + '\'' +
                ", year='" + this.year + '\'' +
                ", email='" + this.email + '\'' +
                ", birthday='" + this.birthday + '\'' +
                ", isPromoter='" + this.isPromoter + '\'' +
                ", clientID='" + this.clientID + '\'' +
                ", profileImageRelativePath='" + this.profileImageRelativePath + '\'' +
                ", profileImagePath='" + this.profileImagePath + '\'' +
                ", tip='" + this.tip + '\'' +
                ", isEmployee=" + this.isEmployee +
                ", maxMount=" + this.maxMount +
                ", employeeBonus=" + this.employeeBonus +
                ", styleValue=" + this.styleValue +
                ", dbShipName='" + this.dbShipName + '\'' +
                ", distributorAddress='" + this.distributorAddress + '\'' +
                ", distributorPhone='" + this.distributorPhone + '\'' +
                ", distributorMobile='" + this.distributorMobile + '\'' +
                ", distributorEmail='" + this.distributorEmail + '\'' +
                ", unitName='" + this.unitName + '\'' +
                ", unitCode='" + this.unitCode + '\'' +
                ", assemblyName='" + this.assemblyName + '\'' +
                ", assemblyAddress='" + this.assemblyAddress + '\'' +
                ", managerName='" + this.managerName + '\'' +
                ", mobilePhone='" + this.mobilePhone + '\'' +
                ", permanentAddress='" + this.permanentAddress + '\'' +
                ", currentAddress='" + this.currentAddress + '\'' +
                ", userPermissions=" + this.userPermissions +
                ", password='" + this.password + '\'' +
                ", kyc='" + this.kyc + '\'' +
                ", kycDocumentType=" + this.kycDocumentType +
                ", kycNumber='" + this.kycNumber + '\'' +
                ", isKycSynced=" + this.isKycSynced +
                ", agreementCopy='" + this.agreementCopy + '\'' +
                ", isAgreementCopySynced=" + this.isAgreementCopySynced +
                ", valorIVA='" + this.valorIVA + '\'' +
                ", collectManagement='" + this.collectManagement + '\'' +
                ", collectFlete='" + this.collectFlete + '\'' +
                ", porcManagement='" + this.porcManagement + '\'' +
                ", typeFlete='" + this.typeFlete + '\'' +
                ", porcentaje='" + this.porcentaje + '\'' +
                ", fixed='" + this.fixed + '\'' +
                ", fixedIva='" + this.fixedIva + '\'' +
                ", cveRuta='" + this.cveRuta + '\'' +
                '}';
    }
}
