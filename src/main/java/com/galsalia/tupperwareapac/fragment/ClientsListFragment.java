/*
 * Loads customers through a CustomersLoader and shows them in a multi-choice list backed by a
 * ContactsSelectAdapter, with a search action view that filters them. mSearchTerm is the shared
 * state: the search callbacks, collapsing the search view and reloadData change it and then
 * restart loader 1, and onCreateLoader hands the current value to the new loader. Each finished
 * load builds a fresh adapter and configures the list view again. getSelectedPositionsUris reads
 * the checked rows back as Customer objects. The host activity must implement
 * OnContactsInteractionListener, because onAttach casts it and clearing a selection calls it.
 */
package com.galsalia.tupperwareapac.fragment;

import android.app.Activity;
import android.app.SearchManager;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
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
import com.galsalia.tupperwareapac.adapters.ContactsSelectAdapter;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.loaders.CustomersLoader;
import com.galsalia.tupperwareapac.loaders.payload.CustomersPayload;

import java.util.ArrayList;

public class ClientsListFragment extends ListFragment implements AdapterView.OnItemClickListener,
    LoaderManager.LoaderCallbacks<CustomersPayload> {

  private static final String TAG = "ContactsListFragment";
  /**
   * Bundle key for the checked list position, which is saved only together with a non-empty search
   * term.
   */
  private static final String STATE_PREVIOUSLY_SELECTED_KEY = "SELECTED_ITEM";
  private ContactsSelectAdapter mAdapter;
  /**
   * Current filter; null means the full list, and applyCustomerListQuery turns empty text into
   * null so both mean "no filter".
   */
  private String mSearchTerm;
  private int mPreviouslySelectedSearchItem = 0;
  /**
   * When true, onCreateOptionsMenu hides the search item.
   */
  private boolean mIsSearchResultView = false;

  private OnContactsInteractionListener mOnContactSelectedListener;


  public ClientsListFragment() {
  }

  /**
   * A non-empty query stores the term and marks the fragment as a result view. An empty or null
   * query only clears the flag and leaves any earlier term in place. It affects the menu only if
   * called before onCreateOptionsMenu runs.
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
    // A saved state holds these values only when onSaveInstanceState found an active term;
    // otherwise the term stays null and the position falls back to 0.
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
    // Loader 1 is started here only when no checked position was restored; for example, a restored
    // position of 3 skips this call.
    if (mPreviouslySelectedSearchItem == 0) {
      getLoaderManager().initLoader(1, null, this);
    }
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    try {
      // A host without the listener fails here at attach time with a descriptive message, before
      // any callback is needed.
      mOnContactSelectedListener = (OnContactsInteractionListener) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement OnContactsInteractionListener");
    }
  }


  @Override
  public void onItemClick(final AdapterView<?> parent, final View view, final int position,
                          final long id) {

     // In CHOICE_MODE_MULTIPLE the list view has already toggled this row's checked state, so that
     // value is copied into the adapter and notifyDataSetChanged redraws the rows with it.
     boolean selected = getListView().isItemChecked(position);
      mAdapter.setCheckedPosition(position, selected);
      mAdapter.notifyDataSetChanged();

  }



  private void onSelectionCleared() {
    // The host is told first, then the list view's checked rows are cleared; the adapter's own
    // checked positions are left as they are.
    mOnContactSelectedListener.onSelectionCleared();
    getListView().clearChoices();
  }

  private void applyCustomerListQuery(String query) {

    // Turning "" into null lets the checks below treat empty text and no text as the same filter.
    // If both are null, or the text equals the stored term (for example "ann" and "ann"), nothing
    // reloads. A change from "ann" to "anna" stores the new term and restarts loader 1, which
    // builds a new CustomersLoader with it.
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
    inflater.inflate(R.menu.directory_list_menu, menu);

    final MenuItem item = menu.findItem(R.id.menu_search);

    if (mIsSearchResultView) {
      // Only the item is hidden; the listeners below are still attached.
      item.setVisible(false);
    }

    final SearchView searchView = (SearchView) item.getActionView();

    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(final String query) {
        // mAdapter is null until the first load finishes, so early text only changes the stored
        // term.
        if (mAdapter != null) {
          mAdapter.setSearchTerm(query);
        }

        applyCustomerListQuery(query);

        return true;
      }

      @Override
      public boolean onQueryTextChange(final String newText) {
        // Every keystroke takes the same path as a submit, so each change that differs from the
        // stored term reloads the list.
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
        // Any host selection is cleared only when a term was active, but the filter is always
        // dropped and the full list reloaded. Returning true lets the item collapse.
        if (!TextUtils.isEmpty(mSearchTerm)) {
          onSelectionCleared();
        }
        mSearchTerm = null;
        getLoaderManager().restartLoader(1, null, ClientsListFragment.this);
        return true;
      }

      @Override
      public boolean onMenuItemActionExpand(final MenuItem item) {
        // Returning true lets the item expand.
        return true;
      }
    });

    // Re-expands the search view with the restored term, kept aside first since expanding clears
    // the text (and the term with it). Passing false means no submit callback fires.
    if (mSearchTerm != null) {
      final String savedSearchTerm = mSearchTerm;
      MenuItemCompat.expandActionView(item);
      searchView.setQuery(savedSearchTerm, false);
    }
  }

  /**
   * Does the same as collapsing the search view: clears any host selection made under a term,
   * drops the filter and reloads the full list.
   */
  public void reloadData() {
    if (!TextUtils.isEmpty(mSearchTerm)) {
      onSelectionCleared();
    }
    mSearchTerm = null;
    getLoaderManager().restartLoader(1, null, this);
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    // The term and the checked position are written together or not at all, which is what onCreate
    // and onActivityCreated read back.
    if (!TextUtils.isEmpty(mSearchTerm)) {
      outState.putString(SearchManager.QUERY, mSearchTerm);
      outState.putInt(STATE_PREVIOUSLY_SELECTED_KEY, getListView().getCheckedItemPosition());
    }
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    final int itemId = item.getItemId();
    if (itemId == R.id.menu_search) {
      // Toggles the action view and still passes the item to the superclass.
      if (MenuItemCompat.isActionViewExpanded(item)) {
        MenuItemCompat.collapseActionView(item);
      } else {
        MenuItemCompat.expandActionView(item);
      }
    }
    return super.onOptionsItemSelected(item);
  }
  @Override
  public Loader<CustomersPayload> onCreateLoader(final int id, final Bundle args) {
    // Only id 1 is served; other ids get null. The term is read once when the loader is created,
    // which is why every term change restarts the loader rather than reusing it.
    if (id == 1) {
      return new CustomersLoader(getContext(), mSearchTerm);
    }
    return null;
  }


  @Override
  public void onLoadFinished(final Loader<CustomersPayload> loader, final CustomersPayload data) {
    // A new adapter replaces the old one on every result, so the checked state and the search term
    // given to the previous adapter do not carry over.
    mAdapter = new ContactsSelectAdapter(getActivity(), 1, data);
    setListAdapter(mAdapter);
    getListView().setOnItemClickListener(this);
    getListView().setItemsCanFocus(false);
    getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

    final int itemId = loader.getId();
    if (itemId == 1) {
      // The payload given to the constructor is set again and the checked references are refreshed
      // against it.
      mAdapter.setCustomersPayload(data);

      mAdapter.updateCheckedReference();

    }
  }

  @Override
  public void onLoaderReset(final Loader<CustomersPayload> loader) {
    final int itemId = loader.getId();
    if (itemId == 1) {
      // On reset the adapter drops the payload so it holds no data the loader is discarding.
      mAdapter.setCustomersPayload(null);
      mAdapter.updateCheckedReference();
    }

  }

  /**
   * Walks every adapter position and picks the Customer at the same index in the payload's list
   * for each selected row, so adapter positions must match list indexes. Returns an empty list
   * when the adapter has no payload.
   */
  public ArrayList<Customer> getSelectedPositionsUris() {

    final ArrayList<Customer> selectedSet = new ArrayList<>();
    if (mAdapter.getCustomersPayload() != null) {
      int adapterCount = mAdapter.getCount();
      for (int i = 0; i < adapterCount; i++) {
        if (mAdapter.isPositionSelected(i)) {
          selectedSet.add(mAdapter.getCustomersPayload().getCustomers().get(i));
        }
      }
    }

    return selectedSet;
  }

  /**
   * Callbacks the host activity must provide; onSelectionCleared is called when an active search
   * is cleared.
   */
  public interface OnContactsInteractionListener {
    public void onContactSelected(Customer contactLookupUri);

    public void onSelectionCleared();
  }
}
