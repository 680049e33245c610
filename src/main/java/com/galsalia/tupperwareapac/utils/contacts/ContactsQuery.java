package com.galsalia.tupperwareapac.utils.contacts;

import android.net.Uri;
import android.provider.ContactsContract;

/**
 * The device contacts query of ContactsListFragment. The column order is read by index:
 * 0 contact id, 1 lookup key, 2 display name, 3 photo thumbnail, 4 sort key (ContactsAdapter's
 * alphabet index).
 */
public interface ContactsQuery {

    Uri CONTENT_URI = ContactsContract.Contacts.CONTENT_URI;

    /** Append the encoded search term to match names. */
    Uri FILTER_URI = ContactsContract.Contacts.CONTENT_FILTER_URI;

    /** Visible contacts with a name, since the list shows each name's first letter. */
    String SELECTION = ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + "<>''"
            + " AND " + ContactsContract.Contacts.IN_VISIBLE_GROUP + "=1";

    String SORT_ORDER = ContactsContract.Contacts.SORT_KEY_PRIMARY;

    String[] PROJECTION = {
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.LOOKUP_KEY,
            ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
            ContactsContract.Contacts.PHOTO_THUMBNAIL_URI,
            ContactsContract.Contacts.SORT_KEY_PRIMARY,
    };
}
