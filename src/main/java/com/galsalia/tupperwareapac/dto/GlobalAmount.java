package com.galsalia.tupperwareapac.dto;

/**
 * Holds money totals in three groups (tip, style and other), each with a total, an employee total
 * and a quantity, plus overall totals, a bonus, a styles value and their applied prices. Nothing
 * here computes a value: callers fill each field through its setter and read it back. It has no
 * database or JSON annotations, and every field starts at 0, so any part a caller never sets reads
 * as zero.
 */
public class GlobalAmount {

    /**
     * The tip group: the amount, the employee amount and the item count; nothing here checks the
     * three against each other.
     */
    private double tipTotal = 0;
    private double tipEmployeeTotal = 0;
    private int tipQuantity = 0;

    /**
     * The style group, with the same three-part layout as the tip group.
     */
    private double styleTotal = 0;
    private double styleEmployeeTotal = 0;
    private int styleQuantity = 0;

    /**
     * The other group, with the same three-part layout as the tip group.
     */
    private double otherTotal = 0;
    private double otherEmployeeTotal = 0;
    private int otherQuantity = 0;

    /**
     * These totals are not derived from the groups above; they change only through their setters.
     */
    private double total = 0;
    private double totalSalesforce = 0;
    private double totalAdminExpenses = 0;

    /**
     * The bonus and styles value are kept apart from the applied prices below, and no link between
     * them is enforced.
     */
    private double employeeBonus = 0;
    private double stylesValue = 0;

    /**
     * The applied prices are set on their own; changing employeeBonus or stylesValue leaves them
     * as they were.
     */
    private double appliedBonusPrice = 0;
    private double appliedStylesValuePrice = 0;


    public double getTipTotal() {
        return tipTotal;
    }

    public void setTipTotal(double tipTotal) {
        this.tipTotal = tipTotal;
    }

    public double getTipEmployeeTotal() {
        return tipEmployeeTotal;
    }

    public void setTipEmployeeTotal(double tipEmployeeTotal) {
        this.tipEmployeeTotal = tipEmployeeTotal;
    }

    public int getTipQuantity() {
        return tipQuantity;
    }

    public void setTipQuantity(int tipQuantity) {
        this.tipQuantity = tipQuantity;
    }

    public double getStyleTotal() {
        return styleTotal;
    }

    public void setStyleTotal(double styleTotal) {
        this.styleTotal = styleTotal;
    }

    public double getStyleEmployeeTotal() {
        return styleEmployeeTotal;
    }

    public void setStyleEmployeeTotal(double styleEmployeeTotal) {
        this.styleEmployeeTotal = styleEmployeeTotal;
    }

    public int getStyleQuantity() {
        return styleQuantity;
    }

    public void setStyleQuantity(int styleQuantity) {
        this.styleQuantity = styleQuantity;
    }

    public double getOtherTotal() {
        return otherTotal;
    }

    public void setOtherTotal(double otherTotal) {
        this.otherTotal = otherTotal;
    }

    public double getOtherEmployeeTotal() {
        return otherEmployeeTotal;
    }

    public void setOtherEmployeeTotal(double otherEmployeeTotal) {
        this.otherEmployeeTotal = otherEmployeeTotal;
    }

    public int getOtherQuantity() {
        return otherQuantity;
    }

    public void setOtherQuantity(int otherQuantity) {
        this.otherQuantity = otherQuantity;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        // Replaces the stored total; it does not add to it or check it against the groups.
        this.total = total;
    }

    public double getEmployeeBonus() {
        return employeeBonus;
    }

    public void setEmployeeBonus(double employeeBonus) {
        this.employeeBonus = employeeBonus;
    }

    public double getStylesValue() {
        return stylesValue;
    }

    public void setStylesValue(double stylesValue) {
        this.stylesValue = stylesValue;
    }

    public double getAppliedBonusPrice() {
        return appliedBonusPrice;
    }

    public void setAppliedBonusPrice(double appliedBonusPrice) {
        this.appliedBonusPrice = appliedBonusPrice;
    }

    public double getAppliedStylesValuePrice() {
        return appliedStylesValuePrice;
    }

    public void setAppliedStylesValuePrice(double appliedStylesValuePrice) {
        this.appliedStylesValuePrice = appliedStylesValuePrice;
    }

    /**
     * Read and written like the other totals but left out of toString.
     */
    public double getTotalSalesforce() {
        return totalSalesforce;
    }

    public void setTotalSalesforce(double totalSalesforce) {
        this.totalSalesforce = totalSalesforce;
    }

    public double getTotalAdminExpenses() {
        return totalAdminExpenses;
    }

    public void setTotalAdminExpenses(double totalAdminExpenses) {
        this.totalAdminExpenses = totalAdminExpenses;
    }

    @Override
    public String toString() {
        // Prints every field except totalSalesforce and totalAdminExpenses, so those two don't
        // appear in logs built from it.
        return "GlobalAmount{" +
                "tipTotal=" + tipTotal +
                ", tipEmployeeTotal=" + tipEmployeeTotal +
                ", tipQuantity=" + tipQuantity +
                ", styleTotal=" + styleTotal +
                ", styleEmployeeTotal=" + styleEmployeeTotal +
                ", styleQuantity=" + styleQuantity +
                ", otherTotal=" + otherTotal +
                ", otherEmployeeTotal=" + otherEmployeeTotal +
                ", otherQuantity=" + otherQuantity +
                ", total=" + total +
                ", employeeBonus=" + employeeBonus +
                ", stylesValue=" + stylesValue +
                ", appliedBonusPrice=" + appliedBonusPrice +
                ", appliedStylesValuePrice=" + appliedStylesValuePrice +
                '}';
    }
}
