/*
 * Shows device contacts from the ContactsContract provider in a multi-choice list that a search
 * action view filters. One ContactsAdapter is created in onCreate and kept for the fragment's
 * life, and loader 1 produces a CursorLoader whose cursor is swapped into it. mSearchTerm is
 * shared state: the search callbacks and collapsing the search view change it and restart loader
 * 1, and onCreateLoader chooses the full or the filter URI from it. getSelectedPositionsUris turns
 * checked rows into contact lookup URIs, and a menu action opens the system screen for adding a
 * contact. The host activity must implement OnContactsInteractionListener.
 */
package com.galsalia.tupperwareapac.fragment;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.ContactsAdapter;
import com.galsalia.tupperwareapac.utils.contacts.ContactsQuery;

import java.util.ArrayList;

public class ContactsListFragment extends ListFragment implements AdapterView.OnItemClickListener,
    LoaderManager.LoaderCallbacks<Cursor> {

  private static final String TAG = "ContactsListFragment";
  private static final String STATE_PREVIOUSLY_SELECTED_KEY = "SELECTED_ITEM";
  /**
   * Created once in onCreate and reused across loads; only its cursor changes.
   */
  private ContactsAdapter mAdapter;
  private String mSearchTerm;
  private int mPreviouslySelectedSearchItem = 0;
  /**
   * When true, onCreateOptionsMenu hides the search item.
   */
  private boolean mIsSearchResultView = false;

  private OnContactsInteractionListener mOnContactSelectedListener;


  public ContactsListFragment() {
  }

  /**
   * A non-empty query stores the term and marks a result view; an empty one only clears the flag
   * and keeps any earlier term.
   */
  public void setSearchQuery(final String query) {
    if (TextUtils.isEmpty(query)) {
      mIsSearchResultView = false;
    } else {
      mSearchTerm = query;
      mIsSearchResultView = true;
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    // Creating the adapter before the view exists means it is already set when onActivityCreated
    // attaches it and the search callbacks use it.
    mAdapter = new ContactsAdapter(getActivity());
    if (savedInstanceState != null) {
      mSearchTerm = savedInstanceState.getString(SearchManager.QUERY);
      mPreviouslySelectedSearchItem =
          savedInstanceState.getInt(STATE_PREVIOUSLY_SELECTED_KEY, 0);
    }

  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                           final Bundle savedInstanceState) {
    return inflater.inflate(R.layout.contact_list_fragment, container, false);
  }

  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The list view is set up once here, unlike the customer list, which does this on every load.
    setListAdapter(mAdapter);
    getListView().setOnItemClickListener(this);
    getListView().setItemsCanFocus(false);
    getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

    // Loader 1 is started only when no checked position was restored from saved state.
    if (mPreviouslySelectedSearchItem == 0) {
      getLoaderManager().initLoader(1, null, this);
    }
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    try {
      // A host without the listener fails here with a descriptive message.
      mOnContactSelectedListener = (OnContactsInteractionListener) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement OnContactsInteractionListener");
    }
  }


  @Override
  public void onItemClick(final AdapterView<?> parent, final View view, final int position,
                          final long id) {
      // The list view has already toggled this row's checked state, so it is copied into the
      // adapter. The adapter's cursor is then moved to the clicked row before the rows are
      // redrawn.
      boolean selected = getListView().isItemChecked(position);
      mAdapter.setCheckedPosition(position, selected);
      mAdapter.getCursor().moveToPosition(position);
      mAdapter.notifyDataSetChanged();
  }

  /**
   * Callbacks the host must implement. onContactSelected takes a contact URI, and
   * onSelectionCleared is called when an active search is cleared.
   */
  public interface OnContactsInteractionListener {
    public void onContactSelected(Uri contactUri);

    public void onSelectionCleared();
  }

  private void onSelectionCleared() {
    // The host is told first, then the list view's checked rows are cleared.
    mOnContactSelectedListener.onSelectionCleared();
    getListView().clearChoices();
  }

  private void applyCustomerListQuery(String query) {

    // "" becomes null so empty text counts as no filter. If both are null, or the text matches the
    // stored term, nothing reloads. Going from "ann" to "anna" stores the new term and restarts
    // loader 1.
    if (TextUtils.isEmpty(query)) {
      query = null;
    }

    if (mSearchTerm == null && query == null) {
      return;
    }
    if (mSearchTerm != null && mSearchTerm.equals(query)) {
      return;
    }

    mSearchTerm = query;
    getLoaderManager().restartLoader(1, null, this);
  }

  @Override
  public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    // This menu also has the add-contact item that onOptionsItemSelected handles.
    inflater.inflate(R.menu.contact_list_menu, menu);

    final MenuItem item = menu.findItem(R.id.menu_search);

    if (mIsSearchResultView) {
      item.setVisible(false);
    }

    final SearchView searchView = (SearchView) item.getActionView();
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(final String query) {
        // Both submit and every text change update the adapter's term and then go through
        // applyCustomerListQuery, which reloads only when the normalized text differs from the
        // stored term.
        if (mAdapter != null) {
          mAdapter.setSearchTerm(query);
        }


        applyCustomerListQuery(query);

        return true;
      }

      @Override
      public boolean onQueryTextChange(final String newText) {
        if (mAdapter != null) {
          mAdapter.setSearchTerm(newText);
        }

        applyCustomerListQuery(newText);
        return true;
      }
    });
    MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {

      @Override
      public boolean onMenuItemActionCollapse(final MenuItem item) {
        // Clears any host selection only if a term was active, then always drops the filter and
        // reloads every contact. Returning true lets the item collapse.
        if (!TextUtils.isEmpty(mSearchTerm)) {
          onSelectionCleared();
        }
        mSearchTerm = null;
        getLoaderManager().restartLoader(1, null, ContactsListFragment.this);
        return true;
      }

      @Override
      public boolean onMenuItemActionExpand(final MenuItem item) {
        return true;
      }
    });

    // Restores the expanded search view after recreation. The term is kept aside first since
    // expanding clears the text (and the term with it). false avoids a submit.
    if (mSearchTerm != null) {
      final String savedSearchTerm = mSearchTerm;
      MenuItemCompat.expandActionView(item);
      searchView.setQuery(savedSearchTerm, false);
    }
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    // The term and the checked position are saved together or not at all.
    if (!TextUtils.isEmpty(mSearchTerm)) {
      outState.putString(SearchManager.QUERY, mSearchTerm);
      outState.putInt(STATE_PREVIOUSLY_SELECTED_KEY, getListView().getCheckedItemPosition());
    }
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    final int itemId = item.getItemId();
    if (itemId == R.id.menu_search) {
      // Toggles the search action view and still passes the item to the superclass.
      if (MenuItemCompat.isActionViewExpanded(item)) {
        MenuItemCompat.collapseActionView(item);
      } else {
        MenuItemCompat.expandActionView(item);
      }
    } else if (itemId == R.id.menu_add_contact) {
      // ACTION_INSERT on the contacts URI asks the system to open its screen for creating a new
      // contact.
      startActivity(new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI));
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
    // With no term the full contacts URI is used. Otherwise the term is URI-encoded and appended
    // as a path segment of the filter URI; for example "ann lee" becomes "ann%20lee". Projection,
    // selection and sort order come from ContactsQuery, with no selection arguments.
    if (id == 1) {
      final Uri contentUri =
          mSearchTerm == null ? ContactsQuery.CONTENT_URI :
              Uri.withAppendedPath(ContactsQuery.FILTER_URI, Uri.encode(mSearchTerm));
      return new CursorLoader(getActivity(), contentUri, ContactsQuery.PROJECTION,
          ContactsQuery.SELECTION, null, ContactsQuery.SORT_ORDER);
    }
    // Ids other than 1 get no loader.
    return null;
  }


  @Override
  public void onLoadFinished(final Loader<Cursor> loader, final Cursor cursor) {
    final int itemId = loader.getId();
    if (itemId == 1) {
      // The loader owns the cursor, so swapCursor is used because it does not close the cursor it
      // replaces. The checked references are then refreshed against the new rows.
      mAdapter.swapCursor(cursor);
      mAdapter.updateCheckedReference();

    }
  }

  @Override
  public void onLoaderReset(final Loader<Cursor> loader) {
    final int itemId = loader.getId();
    if (itemId == 1) {
      // On reset the adapter lets go of the cursor the loader is about to close.
      mAdapter.swapCursor(null);
      mAdapter.updateCheckedReference();
    }

  }

  /**
   * Moves the adapter's shared cursor to each selected row to build a lookup URI from its id and
   * key, then returns it to where it was. Returns an empty list when nothing is selected.
   */
  public ArrayList<Uri> getSelectedPositionsUris() {

    final ArrayList<Uri> selectedSet = new ArrayList<>();
    Cursor adapterCursor = mAdapter.getCursor();
    final int adapterCursorPosition = adapterCursor.getPosition();
    int adapterCount = mAdapter.getCount();
    for (int i = 0; i < adapterCount; i++) {
      if (mAdapter.isPositionSelected(i)) {
        adapterCursor.moveToPosition(i);
        // column 0 holds the contact id, column 1 its lookup key
        selectedSet.add(ContactsContract.Contacts.getLookupUri(adapterCursor.getLong(0),
            adapterCursor.getString(1)));
      }
    }

    // Restoring the position leaves the cursor where the click handler or the adapter left it.
    adapterCursor.moveToPosition(adapterCursorPosition);
    return selectedSet;
  }
}
