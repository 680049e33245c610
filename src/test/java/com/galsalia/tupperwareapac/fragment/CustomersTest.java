/*
 * Covers the customer section of the home screen against the test server and the device address
 * book. Customers added, edited and deleted on the phone must show both in the list and in the
 * server's list, which serverCustomers reads. A customer's detail shows the stored data, and a
 * contact picked from the address book is saved with its phone and mail. AddressBook serves two
 * contacts at the contacts authority; the import and search tests register it and grant
 * READ_CONTACTS before any screen queries it.
 */
package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.AddCustomerActivity;
import com.galsalia.tupperwareapac.activity.ContactsListActivity;
import com.galsalia.tupperwareapac.activity.CustomerOrderDetailActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomersTest extends HomeJobTest {

    /**
     * Each server customer becomes "name lastName mobile" in the order the server returns them, so
     * assertions on this list also fix that order.
     */
    private List<String> serverCustomers() throws Exception {
        List<String> names = new ArrayList<>();
        for (JsonElement c : serverGet("ws/rest/clienteService/getClientes?clave_tupperware=" + USER).getAsJsonArray("clients")) {
            names.add(c.getAsJsonObject().get("name").getAsString() + " " + c.getAsJsonObject().get("lastName").getAsString()
                    + " " + c.getAsJsonObject().get("mobilePhone").getAsString());
        }
        return names;
    }

    private static int rows(HomeActivity home) {
        Fragment section = home.getSupportFragmentManager().findFragmentById(R.id.frame_home);
        RecyclerView list = section.getView().findViewById(R.id.working_recycler);
        // Polling this count is safe before the list loads, because a missing adapter reads as 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void addedAndEditedCustomersReachTheServer() throws Exception {
        HomeActivity home = syncedHome();
        openSection(home, R.id.nav_my_customers);
        View root = home.getWindow().getDecorView();
        // Two customers are seeded for the user, and each test waits for both before acting.
        waitFor("the customer list", () -> rows(home) == 2);

        tapMenu(home, R.id.action_add_customer);
        CustomerListFragment list = (CustomerListFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_home);
        // The add menu opens a choice dialog as a child fragment of the list section, so it is
        // looked up by tag in the child fragment manager.
        DialogFragment choice = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("FRAG_TAG_ADD_CONTACT");
        tap(choice.getDialog().getWindow().getDecorView(), app.getString(R.string.add_customer));
        AddCustomerActivity form = forward(home, AddCustomerActivity.class);
        ((EditText) form.findViewById(R.id.ed_txt_name)).setText("Rosa");
        ((EditText) form.findViewById(R.id.ed_txt_last_name)).setText("Díaz");
        ((EditText) form.findViewById(R.id.ed_txt_mobile_phone)).setText("5544332211");
        tapMenu(form, R.id.action_save_customer);
        // Saving first asks for confirmation and then shows a success dialog, which must also be
        // dismissed before the form closes.
        tapDialog(app.getString(R.string.ok_dialog));
        waitFor("the saved customer", () -> dialogShows(app.getString(R.string.save_customer_ok)));
        tapDialog(app.getString(R.string.dialog_ok));
        returnTo(home, form);
        // The count is the two seeded customers plus the new one.
        waitFor("the new customer's row", () -> rows(home) == 3);

        rowShowing(root, "Rosa Díaz").findViewById(R.id.layout_edit_action).performClick();
        AddCustomerActivity edit = forward(home, AddCustomerActivity.class);
        assertEquals("Rosa", ((EditText) edit.findViewById(R.id.ed_txt_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.ed_txt_mobile_phone)).setText("5511112222");
        tapMenu(edit, R.id.action_save_customer);
        tapDialog(app.getString(R.string.ok_dialog));
        waitFor("the saved customer", () -> dialogShows(app.getString(R.string.save_customer_ok)));
        tapDialog(app.getString(R.string.dialog_ok));
        returnTo(home, edit);

        // The edit replaced the new customer's phone instead of adding a second customer: the
        // server lists three, the last with the edited number.
        assertEquals(Arrays.asList("Lucía Hernández 5522334455", "Marta Vega 5566778899", "Rosa Díaz 5511112222"), serverCustomers());
        waitFor("the list", () -> rows(home) == 3);
    }

    @Test
    public void deletedCustomerLeavesTheListAndTheServer() throws Exception {
        HomeActivity home = syncedHome();
        openSection(home, R.id.nav_my_customers);
        waitFor("the customer list", () -> rows(home) == 2);

        // Deletes the second seeded customer through the row's own delete action, then confirms in
        // the dialog.
        rowShowing(home.getWindow().getDecorView(), "Marta Vega").findViewById(R.id.layout_delete_action).performClick();
        tapDialog(app.getString(R.string.delete_dialog));
        waitFor("the row to go", () -> rows(home) == 1);

        assertEquals(Arrays.asList("Lucía Hernández 5522334455"), serverCustomers());
    }

    @Test
    public void customerDetailShowsTheCustomersData() {
        HomeActivity home = syncedHome();
        openSection(home, R.id.nav_my_customers);
        waitFor("the customer list", () -> rows(home) == 2);

        tapRow(home.getWindow().getDecorView(), "Lucía Hernández");
        CustomerOrderDetailActivity detail = forward(home, CustomerOrderDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        assertNotNull(find(screen, "Lucía Hernández"));
        tap(screen, app.getString(R.string.customer_tab_data));
        // The data tab fills asynchronously; the phone and address shown are the seeded
        // customer's.
        waitFor("the customer's data", () -> find(screen, "5522334455") != null);
        assertNotNull(find(screen, "Calle Roble 12"));
    }

    /** The device's address book: two people, one of them with a mobile number and a mail; a filter finds names by their start. */
    public static class AddressBook extends ContentProvider {

        /**
         * Each contact has its values in this column order. The second contact has no phone, which
         * also hides its mail from data queries.
         */
        private static final Object[][] CONTACTS = {
                // _id, lookup, name, has phone
                {7L, "k7", "Pedro Ramírez", 1},
                {8L, "k8", "Sofía Torres", 0}};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The URI must have at least one path segment, because the first segment decides the
            // kind of query.
            List<String> path = uri.getPathSegments();
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] contact : CONTACTS) {
                // Every known column is filled and then only the projected ones are copied, so a
                // projected column missing from the map comes back null.
                Map<String, Object> row = new HashMap<>();
                row.put(ContactsContract.Contacts._ID, contact[0]);
                row.put(ContactsContract.Contacts.LOOKUP_KEY, contact[1]);
                row.put(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY, contact[2]);
                row.put(ContactsContract.Contacts.SORT_KEY_PRIMARY, contact[2]);
                row.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, contact[3]);
                // For data URIs such as data/phones or data/emails, a row is returned only for the
                // contact whose id is the first selection argument, and only if it has a phone.
                // For example, data/emails with argument 7 gives one row holding the mail and
                // TYPE_HOME. Here args must hold at least one entry.
                if (path.get(0).equals("data")) {
                    if (!String.valueOf(contact[0]).equals(args[0]) || (Integer) contact[3] == 0) {
                        continue;
                    }
                    boolean phones = path.get(1).equals("phones");
                    row.put(ContactsContract.Data.DATA1, phones ? "5577889900" : "pedro@correo.example");
                    row.put(ContactsContract.Data.DATA2, phones ? ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                            : ContactsContract.CommonDataKinds.Email.TYPE_HOME);
                } else if (path.size() > 1 && !path.get(path.size() - 1).equals(String.valueOf(contact[0]))
                        && !((String) contact[2]).startsWith(path.get(path.size() - 1))) {
                    continue;
                }
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * Type lookups and writes do nothing and report no rows changed; the tests only read from
         * this provider.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void contactImportedFromTheAddressBookBecomesACustomer() throws Exception {
        // The provider must be registered for the contacts authority before any screen queries it,
        // and the permission the import reads under is granted up front.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        HomeActivity home = syncedHome();
        openSection(home, R.id.nav_my_customers);
        waitFor("the customer list", () -> rows(home) == 2);

        tapMenu(home, R.id.action_add_customer);
        tapDialog(app.getString(R.string.button_import_contacts));
        ContactsListActivity contacts = forward(home, ContactsListActivity.class);
        ListView people = ((ListFragment) contacts.getSupportFragmentManager().findFragmentById(R.id.contact_list)).getListView();
        waitFor("the address book", () -> people.getCount() == 2);
        // The test relies on position 0 being the contact with a phone and mail, since the
        // assertions below expect its data.
        people.performItemClick(people.getChildAt(0), 0, 0);
        tap(contacts.getWindow().getDecorView(), app.getString(R.string.button_import_contacts));
        tapDialog(app.getString(R.string.dialog_ok));
        returnTo(home, contacts);

        waitFor("the imported customer's row", () -> rows(home) == 3);
        assertNotNull(find(home.getWindow().getDecorView(), "Pedro Ramírez"));
        CurrentSessionHelper session = CurrentSessionHelper.getInstance(app);
        // The imported customer is read back from the database by name filter under the session
        // user.
        Customer pedro = DatabaseHelper.getInstance(app).getCustomerDAO().getListFilter(session.getUserName(), "Pedro").get(0);
        assertEquals("5577889900", pedro.getMobilePhone());
        assertEquals("pedro@correo.example", pedro.getEmail());
    }

    @Test
    public void addressBookSearchOutlivesARotation() {
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The query prefix matches one of the two contacts by the start of its name, through the
        // provider's filter rule.
        searchOutlivesARotation(Robolectric.buildActivity(ContactsListActivity.class).setup(), R.id.contact_list, 2,
                "Pedro", "Pedro Ramírez");
    }
}
