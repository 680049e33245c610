package com.galsalia.tupperwareapac.activity;

import android.annotation.SuppressLint;
import android.app.LoaderManager;
import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.databinding.ActivityContactsListBinding;
import com.galsalia.tupperwareapac.fragment.ContactsListFragment;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.utils.Utils;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * This activity displays a list of contacts and imports the selected ones as customers.
 */
public class ContactsListActivity extends com.galsalia.tupperwareapac.activity.BaseActivity
        implements com.galsalia.tupperwareapac.fragment.ContactsListFragment.OnContactsInteractionListener, LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * This value is the extra's key; it is kept as written.
     */
    public static final String EXTRA_CONTACT_URI =
            "com.example.android.contactslist.ui.EXTRA_CONTACT_URI";

    // Sets whether or not the current activity is a search results view.
    private boolean isSearchResultView = false;

    // Persistent URI for the selected contact
    private Uri mContactUri;


    /**
     * Search intents are handled only after the layout and toolbar are set, because handleIntent
     * looks up the contact_list fragment from this layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityContactsListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_contacts_list);
        binding.setPresenter(this);
        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(R.string.directory);
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));
        // Handles search intents
        handleIntent(getIntent());
    }

    /**
     * A search intent for an instance that is already running arrives here instead of onCreate, so
     * it goes through the same handling.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        handleIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up closes this screen instead of navigating to a declared parent.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Update the view according to the intent passed in
     */
    private void handleIntent(Intent intent) {

        // Any other action leaves the list in browse mode: isSearchResultView stays false and
        // further searches stay allowed.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            // Gets the search query from the intent
            String query = intent.getStringExtra(SearchManager.QUERY);
            // Sets the search string in the fragment
            final ContactsListFragment fragment =
                    (ContactsListFragment) getSupportFragmentManager().findFragmentById(R.id.contact_list);
            // Enables the fragment for search results
            isSearchResultView = true;

            // Sets the title of the action bar to indicate the current search
                    fragment.setSearchQuery(query);
            // The title shows the query through the contacts_list_search_results_title format
            // string.
            setTitle(getString(R.string.contacts_list_search_results_title, query));
        }
    }

    /**
     * This interface callback lets the main class know when the user has selected a contact from the list.
     *
     * @param contactUri The selected contact Uri
     */
    public void onContactSelected(Uri contactUri) {
        // Selecting a contact starts the ContactDetailQuery loader, whose result may chain to the
        // phone-number loader.
        startLoader(contactUri);

    }

    /**
     * A required interface callback defined in the ContactsListFragment class. This callback lets the main activity know that the user has erased the row selection.
     */
    public void onSelectionCleared() {
    }

    /**
     * Once this activity shows search results, further search requests return false without
     * reaching super.
     */
    @Override
    public boolean onSearchRequested() {
        // Don't allow another search if this activity is displaying a contacts search result
        return !isSearchResultView
                && super.onSearchRequested();
    }

    /**
     * A null uri is stored but starts no loader, and onLoadFinished then ignores any loader still
     * delivering. Loader id 1 is ContactDetailQuery.QUERY_ID. Restarting drops results for the
     * previous contact, so onCreateLoader reads the new mContactUri.
     */
    public void startLoader(Uri uri) {
        mContactUri = uri;
        if (mContactUri != null) {
            // Initializes a loader for loading the contact details
            getLoaderManager().restartLoader(1, null, this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {
        // Returns a CursorLoader that queries the Contacts content provider for the requested data of the selected contact.
        switch (loaderId) {
            // Queries the single contact row at mContactUri; the columns follow
            // ContactDetailQuery.PROJECTION.
            case ContactDetailQuery.QUERY_ID:
                return new CursorLoader(this, mContactUri, ContactDetailQuery.PROJECTION,
                        null, null, null);
            case ContactNumberQuery.QUERY_ID:
                // The phone loader needs the contact id under "user_id" in its args. Without args
                // no loader is created.
                if (bundle == null) {
                    return null;
                }
                // Defines a new Uri object that receives the result of the query
                Uri dataUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                // Defines the selection clause. Search for the phone numbers of the current contact
                String selection = ContactNumberQuery.SELECTION;
                // Defines the array to hold values that replace the ?

                String[] selectionArgs = new String[]{
                        bundle.getString("user_id")
                };
                return new CursorLoader(this, dataUri, ContactNumberQuery.PROJECTION,
                        selection, selectionArgs, null);
            case ContactAddressQuery.QUERY_ID:
                // Reads the contact's data rows and keeps only postal-address rows, through the
                // MIMETYPE selection.
                Uri dataUriAddress = Uri.withAppendedPath(mContactUri, ContactsContract.Contacts.Data.CONTENT_DIRECTORY);
                String selectionAddress = ContactAddressQuery.SELECTION;
                return new CursorLoader(this, dataUriAddress, ContactAddressQuery.PROJECTION, selectionAddress, null, null);
        }
        // Unknown loader ids get no loader.
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Results that arrive after the selection was set to null are ignored.
        if (mContactUri == null) {
            return;
        }

        switch (loader.getId()) {
            case ContactDetailQuery.QUERY_ID:
                // Moves to the first row in the Cursor
                if (cursor.moveToFirst()) {
                    // Retrieves the 'has phone number' value from the Cursor
                    int hasNumber = cursor.getInt(ContactDetailQuery.HAS_PHONE_NUMBER);
                    // The phone loader is chained only for contacts flagged as having a number.
                    // The contact _ID is passed as "user_id" and matched against Phone.CONTACT_ID.
                    if (hasNumber > 0) {
                        // Uses the detail ID column to look up the phone numbers in the Contacts Provider.
                        final Bundle args = new Bundle();
                        args.putString("user_id", cursor.getString(ContactDetailQuery.ID));
                        getLoaderManager().restartLoader(
                                ContactNumberQuery.QUERY_ID, args, this);
                    }
                }
                break;

            case ContactNumberQuery.QUERY_ID:
                // Prints the name and the first phone number
                if (cursor.moveToFirst()) {
                    // Only the first phone row is read, even if the contact has several.
                    String name = cursor.getString(ContactNumberQuery.DISPLAY_NAME);
                    String number = cursor.getString(ContactNumberQuery.NUMBER);
                    System.out.println(" numero " + name + " " + number);
                }
                break;
            case ContactAddressQuery.QUERY_ID:
                // Every postal-address row is visited, not only the first.
                if (cursor.moveToFirst()) {
                    do {
                        System.out.println("" + cursor.getInt(ContactAddressQuery.TYPE));
                        System.out.println("" + cursor.getString(ContactAddressQuery.LABEL));
                        System.out.println("" + cursor.getString(ContactAddressQuery.ADDRESS));
                    }
                    while (cursor.moveToNext());
                }
                break;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }


    /* This interface defines constants for the Cursor and CursorLoader, based on constants defined in the {@link android.provider.ContactsContract.Contacts} class
     */
    public interface ContactDetailQuery {

        // A unique query ID to distinguish the loader ID of this loader from other loaders
        // in the same Activity, Fragment, or Loadermanager.
        int QUERY_ID = 1;

        /**
         * This order fixes the index constants below: _ID is 0, display name is 1,
         * HAS_PHONE_NUMBER is 2. Honeycomb and up use DISPLAY_NAME_PRIMARY, older versions
         * DISPLAY_NAME, both at index 1. Reordering means updating these constants and the literal
         * 2 in onImportContacts.
         */
        @SuppressLint("InlinedApi")
        final static String[] PROJECTION = {
                ContactsContract.Contacts._ID,
                Utils.hasHoneycomb() ? ContactsContract.Contacts.DISPLAY_NAME_PRIMARY :
                        ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.HAS_PHONE_NUMBER,
        };
        // The column index for the _ID column
        int ID = 0;
        // The column index for the DISPLAY_NAME column
        int DISPLAY_NAME = 1;
        // The column index for the HAS_PHONE_NUMBER column
        int HAS_PHONE_NUMBER = 2;
    }


    /*
     * This interface defines constants for a Cursor and a CursorLoader, based on constants defined in the {@link android.provider.ContactsContract.CommonDataKinds.Phone} table
     */
    public interface ContactNumberQuery {
        // An identifier for the loader
        int QUERY_ID = 3;
        /*
         * A Projection that returns the columns _ID, DISPLAY_NAME_PRIMARY, NUMBER and TYPE.
         */
        String[] PROJECTION = {
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.TYPE
        };
        // Contact selection criteria
        String SELECTION = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?";
        // The column index for the _ID column
        int ID = 0;
        // The column index for the DISPLAY_NAME column
        int DISPLAY_NAME = 1;
        // The column index for the PHONE_NUMBER column
        int NUMBER = 2;
        // The column index for the TYPE column
        int TYPE = 3;
    }

    /**
     * Loader id 2. The selection has no ? placeholder, so it runs with null selectionArgs, and the
     * contact is chosen by the uri instead.
     */
    public interface ContactAddressQuery {
        // An identifier for the loader
        int QUERY_ID = 2;
        /*
         * A Projection that returns the columns _ID, FORMATTED_ADDRESS, TYPE, LABEL and DISPLAY_NAME_PRIMARY.
         */
        String[] PROJECTION = {
                ContactsContract.CommonDataKinds.StructuredPostal._ID,
                ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
                ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                ContactsContract.CommonDataKinds.StructuredPostal.LABEL,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY
        };
        // Contact selection criteria
        String SELECTION = ContactsContract.Data.MIMETYPE + "=\'" +
                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE + "\'";
        // The column index for the _ID column
        int ID = 0;
        // The column index for the formatted address column
        int ADDRESS = 1;
        // The column index for the Type column
        int TYPE = 2;
        // The colunm index for the Label Column
        int LABEL = 3;
    }

    /**
     * Used by the direct queries in onImportContacts, not by a loader. ADDRESS is index 2, the
     * Email.DATA column, which holds the address itself.
     */
    public interface ContactEmailQuery {
        // An identifier for the loader
        int QUERY_ID = 4;
        /*
         * A Projection that returns the columns _ID, DISPLAY_NAME, ADDRESS and TYPE of the email entries.
         */
        String[] PROJECTION = {
                ContactsContract.CommonDataKinds.Email._ID,
                ContactsContract.CommonDataKinds.Email.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Email.DATA,
                ContactsContract.CommonDataKinds.Email.TYPE
        };
        // Contact selection criteria
        String SELECTION = ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?";
        // The column index for the _ID column
        int ID = 0;
        // The column index for the ADDRESS column
        int ADDRESS = 2;
        // The column index for the TYPE column
        int TYPE = 3;
        // The column index for the DISPLAY_NAME column
        int DISPLAY_NAME = 1;
    }

    /**
     * Builds one Customer for each selected contact that has a phone number, then asks for
     * confirmation before saving. Contacts without a number, or without a detail row, are skipped.
     * The list can therefore be empty even with a selection, and the dialog is still shown.
     */
    public void onImportContacts() {
        ContactsListFragment fragment = ((ContactsListFragment) getSupportFragmentManager().findFragmentById(R.id.contact_list));
        //get selected uris
        ArrayList<Uri> uris = fragment.getSelectedPositionsUris();
        // With no selection the user gets a toast and no dialog.
        if (uris.isEmpty()) {
            Toast.makeText(this, R.string.error_select_at_least_one_contact, Toast.LENGTH_SHORT).show();
        } else {
            //create a list of customer
            ArrayList<Customer> listCustomer = new ArrayList<>();
            //for each selected uris
            for (Uri uri : uris
                    ) {
                //initialize cursor
                final Cursor cursor = queryContactsDB(getContentResolver(), uri, ContactDetailQuery.PROJECTION, null, null, null);
                //if it has content and phone numbers
                if (cursor.moveToFirst() && cursor.getInt(2) > 0) {
                    //obtain contact id
                    String contactId = cursor.getString(ContactDetailQuery.ID);
                    //close cursor
                    cursor.close();
                    //initialize cursor
                    Cursor phonesCursor = queryContactsDB(getContentResolver(), ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactNumberQuery.PROJECTION,
                            ContactNumberQuery.SELECTION,
                            new String[]{contactId}, null);
                    //move to first element
                    phonesCursor.moveToFirst();
                    //initialize customer element
                    Customer customer = new Customer();
                    //obtain counter
                    int counter = phonesCursor.getCount();
                    //for each possible phone number
                    for (int i = 0; i < counter; i++) {
                        //obtain basic data
                        String name = phonesCursor.getString(ContactNumberQuery.DISPLAY_NAME);
                        // Each row is read before the move at the end of the loop, and the cursor
                        // never moves past the last row. For 3 rows it moves twice.
                        int type = phonesCursor.getInt(ContactNumberQuery.TYPE);
                        String number = phonesCursor.getString(ContactNumberQuery.NUMBER);
                        //set first name
                        if (TextUtils.isEmpty(customer.getName())) {
                            // The name comes from the first phone row that carries a non-empty
                            // one.
                            customer.setName(name);
                        }
                        //verify type of phone number
                        switch (type) {
                            // Only home and mobile numbers are kept, each the first non-empty one
                            // of its type. Work and other types are dropped.
                            case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                                //set home phon
                                if (TextUtils.isEmpty(customer.getHomePhone())) {
                                    customer.setHomePhone(number);
                                }
                                break;
                            case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                                //set mobile phone
                                if (TextUtils.isEmpty(customer.getMobilePhone())) {
                                    customer.setMobilePhone(number);
                                }
                                break;
                        }
                        //if its the last element do not move up
                        if (!phonesCursor.isLast()) {
                            phonesCursor.moveToNext();
                        }
                    }
                    //close cursor
                    phonesCursor.close();
                    //obtain email
                    Cursor emailCursor = queryContactsDB(getContentResolver(), ContactsContract.CommonDataKinds.Email.CONTENT_URI, ContactEmailQuery.PROJECTION,
                            ContactEmailQuery.SELECTION,
                            new String[]{contactId}, null);
                    //verify if it has an email entry
                    if (emailCursor.moveToFirst() && emailCursor.getCount() > 0) {
                        // Only the first email row is used.
                        String email = emailCursor.getString(ContactEmailQuery.ADDRESS);
                        int type = emailCursor.getInt(ContactEmailQuery.TYPE);
                        customer.setEmail(email);
                    }
                    //close cursor
                    emailCursor.close();
                    //finally add the created contact to array
                    listCustomer.add(customer);

                } else {
                    //close cursor
                    cursor.close();
                }
            }

            //show modal confirming save and if ok save each element
            confirmSaveContactList(listCustomer);
        }
    }

    /**
     * Returns null instead of throwing when the provider raises SQLiteException. Otherwise it
     * returns whatever cr.query returns.
     */
    public Cursor queryContactsDB(ContentResolver cr, Uri uri,
                                  String[] projection, String selection, String[] selectionArgs,
                                  String sortOrder) {
        Cursor cursor = null;
        try {
            cursor = cr.query(uri, projection, selection, selectionArgs, sortOrder);
        } catch (SQLiteException se) {

        }
        return cursor;
    }

    /**
     * Saving happens only on the positive button. Cancel closes the dialog and leaves this
     * activity open with its selection.
     */
    private void confirmSaveContactList(final ArrayList<Customer> listCustomer) {
        //show popup
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(R.string.confirm_save_customer)
                .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        saveContactList(listCustomer);
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
        //show modal
        builder.show();
    }

    private void saveContactList(final ArrayList<Customer> listCustomer) {
        try {
            //save all customers
            CustomerDAO customerDAO = DatabaseHelper.getInstance(ContactsListActivity.this).getCustomerDAO();
            String currentUser = CurrentSessionHelper.getInstance(ContactsListActivity.this).getUserName();
            // ids has one slot per customer, in list order, with failed saves included. Saves
            // returning 5, -1, 7 give ids {5, -1, 7}.
            long[] ids = new long[listCustomer.size()];
            boolean success = false;
            int counter = 0;
            for (Customer customer : listCustomer
                    ) {
                long id = customerDAO.save(customer, currentUser);
                // Once success is true it stays true, so a later -1 does not undo it. The result
                // is RESULT_OK when at least one save returns an id other than -1.
                if (!(id == -1) || success) {
                    success = true;
                }
                ids[counter] = id;
                counter++;
            }
            //if all of them fail return error
            if (success) {
                //finish the activity
                Intent returnIntent = new Intent();
                returnIntent.putExtra("ids", ids);
                setResult(RESULT_OK, returnIntent);
                finish();
            } else {
                //finish the activity
                Intent returnIntent = new Intent();
                // Reached when every save returned -1, or when the list was empty. No ids are
                // returned.
                setResult(RESULT_CANCELED, returnIntent);
                finish();
            }

        }catch (SQLException e){
            //finish the activity
            Intent returnIntent = new Intent();
            // A SQLException during any save cancels with no ids, even if earlier saves returned
            // ids.
            setResult(RESULT_CANCELED, returnIntent);
            finish();
        }
    }

}
