/*
 * Holds the state of a customer edit form in two parallel sets: plain String and Date fields, and
 * ObservableField<String> values, each of which is handed to its own TextWatcherAdapter when the
 * object is built. initFieldsWithCustomer copies a Customer into both sets. generateCustomer
 * builds a fresh Customer from the observables, the two Dates and its id arguments. The Dates have
 * no observable and get values only through their setters, so they must be set before
 * generateCustomer runs for the result to carry them. Within this class, initFieldsWithCustomer is
 * the only method that writes both sets.
 */
package com.galsalia.tupperwareapac.model;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.bindings.TextWatcherAdapter;
import com.galsalia.tupperwareapac.dao.Customer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CustomerFormAux {
    /**
     * Written by initFieldsWithCustomer and the setters and returned by the getters;
     * generateCustomer reads none of these eight String fields.
     */
    private String name;
    private String lastName;
    private String address;
    private String homePhone;
    private String mobilePhone;
    private String email;
    private String notes;
    private String familySize;
    /**
     * initFieldsWithCustomer never touches either Date; a null value makes generateCustomer leave
     * that date unset on the Customer.
     */
    private Date anniversary;
    private Date birthday;

    /**
     * These hold the text that generateCustomer copies into the new Customer; being final, each
     * watcher and every getObs caller refer to the same instance for the object's lifetime.
     */
    public final ObservableField<String> obsName = new ObservableField<>();
    public final ObservableField<String> obsLastName = new ObservableField<>();
    public final ObservableField<String> obsAddress = new ObservableField<>();
    public final ObservableField<String> obsHomePhone = new ObservableField<>();
    public final ObservableField<String> obsMobilePhone = new ObservableField<>();
    public final ObservableField<String> obsNotes = new ObservableField<>();
    public final ObservableField<String> obsMail = new ObservableField<>();
    public final ObservableField<String> obsFamilySize = new ObservableField<>();
    /**
     * Field initializers run in declaration order, so each observable above already exists when it
     * is passed to its watcher; moving these lines above the observables would pass null.
     */
    public TextWatcherAdapter nameWatcher = new TextWatcherAdapter(obsName);
    public TextWatcherAdapter lastNameWatcher = new TextWatcherAdapter(obsLastName);
    public TextWatcherAdapter addressWatcher = new TextWatcherAdapter(obsAddress);
    public TextWatcherAdapter homePhoneWatcher = new TextWatcherAdapter(obsHomePhone);
    public TextWatcherAdapter mobilePhoneWatcher = new TextWatcherAdapter(obsMobilePhone);
    public TextWatcherAdapter notesWatcher = new TextWatcherAdapter(obsNotes);
    public TextWatcherAdapter mailWatcher = new TextWatcherAdapter(obsMail);
    public TextWatcherAdapter familySizeWatcher = new TextWatcherAdapter(obsFamilySize);

    public void initFieldsWithCustomer(Customer customer) {
        // A null customer returns at once and leaves every field as it was.
        if(customer == null)
            return;

        setName(customer.getName());
        setLastName(customer.getLastName());
        setAddress(customer.getAddress());
        setHomePhone(customer.getHomePhone());
        setMobilePhone(customer.getMobilePhone());
        setEmail(customer.getEmail());
        setNotes(customer.getNotes());
        // The numeric family size is kept as text, so 4 is stored as "4"; generateCustomer parses
        // it back.
        setFamilySize(Integer.toString(customer.getFamilySize()));

        // The observables get the same values so the form shows the loaded customer, and
        // generateCustomer builds from these rather than from the plain fields just set.
        obsName.set(customer.getName());
        obsLastName.set(customer.getLastName());
        obsAddress.set(customer.getAddress());
        obsHomePhone.set(customer.getHomePhone());
        obsMobilePhone.set(customer.getMobilePhone());
        obsNotes.set(customer.getNotes());
        obsMail.set(customer.getEmail());
        obsFamilySize.set(Integer.toString(customer.getFamilySize()));
    }

    /**
     * Builds a new Customer on each call. An id of -1 leaves the local id unset, and any other
     * value, 0 included, is copied. serverId is always copied, and status is always set to 2.
     */
    public Customer generateCustomer(long id, long serverId) {
        Customer customer = new Customer();
        if(id != -1)
            customer.setLocalId(id);
        customer.setServerId(serverId);
        customer.setName(obsName.get());
        customer.setLastName(obsLastName.get());
        customer.setAddress(obsAddress.get());
        customer.setHomePhone(obsHomePhone.get());
        customer.setMobilePhone(obsMobilePhone.get());
        customer.setEmail(obsMail.get());
        customer.setNotes(obsNotes.get());
        customer.setStatus(2);

        // Null or empty text skips the setter, so the Customer keeps its own default family size;
        // any other text must parse as an int, so "abc" or " 4" throws NumberFormatException here.
        if(!TextUtils.isEmpty(obsFamilySize.get()) ) {
            customer.setFamilySize(Integer.parseInt(obsFamilySize.get()) );
        }

        // Dates are written as a two-digit day, a two-digit month and a four-digit year, separated
        // by slashes; Locale.US keeps the digits ASCII whatever the device locale. The formatter
        // is local to this call, so no instance is shared between calls.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        if(birthday != null) {
            customer.setBirthday(sdf.format(birthday));
        }
        if(anniversary != null) {
            customer.setAnniversary(sdf.format(anniversary));
        }

        return customer;
    }


    /* METHODS GETTERS - SETTERS */

    public String getName() {
        return name;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress() {
        return address;
    }

    public String getHomePhone() {
        return homePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public String getNotes() {
        return notes;
    }

    public String getFamilySize() {
        return familySize;
    }

    public Date getBirthday() {
        return birthday;
    }

    public Date getAnniversary() {
        return anniversary;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setHomePhone(String homePhone) {
        this.homePhone = homePhone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFamilySize(String familySize) {
        this.familySize = familySize;
    }

    /**
     * This is the only way birthday gets a value; generateCustomer formats whatever Date is held
     * when it runs.
     */
    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setAnniversary(Date anniversary) {
        this.anniversary = anniversary;
    }

    /* METHODS GETTERS - SETTERS OF OBSERVABLES FIELDS */

    public ObservableField<String> getObsName() {
        return obsName;
    }

    public ObservableField<String> getObsLastName() {
        return obsLastName;
    }

    public ObservableField<String> getObsAddress() {
        return obsAddress;
    }

    public ObservableField<String> getObsHomePhone() {
        return obsHomePhone;
    }

    public ObservableField<String> getObsMobilePhone() {
        return obsMobilePhone;
    }

    public ObservableField<String> getObsNotes() {
        return obsNotes;
    }

    public ObservableField<String> getObsMail() {
        return obsMail;
    }

    public ObservableField<String> getObsFamilySize() {
        return obsFamilySize;
    }

    public TextWatcherAdapter getNameWatcher() {
        return nameWatcher;
    }

    public TextWatcherAdapter getLastNameWatcher() {
        return lastNameWatcher;
    }

    public TextWatcherAdapter getAddressWatcher() {
        return addressWatcher;
    }

    public TextWatcherAdapter getHomePhoneWatcher() {
        return homePhoneWatcher;
    }

    public TextWatcherAdapter getMobilePhoneWatcher() {
        return mobilePhoneWatcher;
    }

    public TextWatcherAdapter getNotesWatcher() {
        return notesWatcher;
    }

    public TextWatcherAdapter getMailWatcher() {
        return mailWatcher;
    }

    public TextWatcherAdapter getFamilySizeWatcher() {
        return familySizeWatcher;
    }
}
