/*
 * Lists the customers of the current session's week and year and lets the user add, import, edit,
 * open and delete them. onActivityCreated fills the header, sets up the empty state and starts a
 * CustomersLoader; onCreateLoader shows the loading state, and onLoadFinished shows the list, the
 * empty state or the error state. Adding, importing and editing run in other activities, and a
 * RESULT_OK reply restarts the loader. A delete is confirmed in a dialog and handed to a
 * DeleteCustomersWorkerFragment behind a progress dialog. The worker reports back through
 * onSuccessCustomerDelete or onErrorCustomerDelete, which close that dialog; a success also
 * updates the list and reloads it.
 */
package com.galsalia.tupperwareapac.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.activity.AddCustomerActivity;
import com.galsalia.tupperwareapac.activity.ContactsListActivity;
import com.galsalia.tupperwareapac.activity.CustomerOrderDetailActivity;
import com.galsalia.tupperwareapac.adapters.CustomerListAdapter;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.databinding.FragmentCustomersListBinding;
import com.galsalia.tupperwareapac.fragment.dialog.AddContactDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.DeleteCustomersWorkerFragment;
import com.galsalia.tupperwareapac.loaders.CustomersLoader;
import com.galsalia.tupperwareapac.loaders.payload.CustomersPayload;
import com.galsalia.tupperwareapac.task.DeleteCustomersTask;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.AnimationUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class CustomerListFragment extends Fragment implements CustomerListAdapter.AdapterCallback, WorkingRecyclerView.RecyclerCallback, AddContactDialogFragment.Callback, DeleteCustomersTask.TaskCallback  , LoaderManager.LoaderCallbacks<CustomersPayload> {

    /**
     * Tags let existing dialogs and the worker be found instead of duplicated; the add-contact
     * dialog lives in the child fragment manager, while the worker and progress dialog live in
     * getFragmentManager().
     */
    private static final String FRAG_TAG_ADD_CONTACT                = "FRAG_TAG_ADD_CONTACT";
    private static final String FRAG_TAG_UPDATE_WORKER              = "FRAG_TAG_UPDATE_WORKER";
    private static final String FRAG_TAG_PROGRESS                   = "FRAG_TAG_PROGRESS";

    /**
     * Request codes for startActivityForResult; editing reuses INTENT_ADD_CUSTOMER, so
     * onActivityResult treats an edit, an add and an import alike.
     */
    private final int INTENT_ADD_CUSTOMER      = 2121;
    private final int INTENT_IMPORT_CUSTOMER   = 2122;

    private static final int REQUEST_CODE_READ_CONTACTS = 583;
    private static final int LOADER_ID_CUSTOMER_LIST    = 538;

    private FragmentCustomersListBinding binding;
    /**
     * Stays null until a load returns at least one customer; the delete callbacks check for null
     * before using it.
     */
    private CustomerListAdapter customerListAdapter;



    public static CustomerListFragment newInstance() {
        return new CustomerListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, and the add-customer action never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.add_customer, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_customer) {
            addCustomerWindow();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the add-contact dialog only if none is already showing under its tag, so repeated taps
     * on the menu action or the empty-state image do not stack dialogs.
     */
    private void addCustomerWindow () {
        AddContactDialogFragment addFragment = (AddContactDialogFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_ADD_CONTACT);

        if (addFragment == null) {
            addFragment = AddContactDialogFragment.newInstance();
            addFragment.setCallback(this);
            addFragment.show(getChildFragmentManager(), FRAG_TAG_ADD_CONTACT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customers_list, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getContext());
        // The header shows the session's week and year, the same period the delete check in
        // onDeleteItem queries.
        binding.txtCustomersHeader.setText(getString(R.string.tag_week, Integer.toString(currentSessionHelper.getWeek()), Integer.toString(currentSessionHelper.getYear())));

        // The list stays empty until the loader delivers; the empty texts and image apply when it
        // reports the empty state.
        binding.customersWorkingRecyclerView.setEmptyTexts("", getString(R.string.empty_customers_message));

        // Mexico builds show an animation for the empty list, and tapping it opens the add dialog;
        // other builds show a static drawable with no click action.
        if(FlavorUtil.isMexicoFlavor()) {

            binding.customersWorkingRecyclerView.setEmptyResourceAnimation("empty_clients.json");
            binding.customersWorkingRecyclerView.setClickListenerImageEmpty(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addCustomerWindow();
                }
            });

        }else{

            binding.customersWorkingRecyclerView.setEmptyResource(R.drawable.empty_customers);}

        binding.customersWorkingRecyclerView.addItemDecorator(new SimpleDividerItemDecoration(getActivity()));

        // initLoader reuses an existing loader with this id and redelivers its last result, so
        // onCreateLoader and a fresh query only run when no such loader exists.
        getLoaderManager().initLoader(LOADER_ID_CUSTOMER_LIST, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsUtil.sendScreen(getActivity(), "Mis clientes");

        // Setting the callbacks again
        DeleteCustomersWorkerFragment deleteFragment = (DeleteCustomersWorkerFragment) getFragmentManager().findFragmentByTag(FRAG_TAG_UPDATE_WORKER);
        if (deleteFragment != null) {
            deleteFragment.setTaskCallback(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK reloads; a cancelled add, edit or import leaves the list untouched, and
        // other request codes go to the superclass.
        if (requestCode == INTENT_ADD_CUSTOMER || requestCode == INTENT_IMPORT_CUSTOMER) {
            if (resultCode == Activity.RESULT_OK) {
                getLoaderManager().restartLoader(LOADER_ID_CUSTOMER_LIST, null, this);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_READ_CONTACTS) {
            // When the helper returns true, onImportContact runs again, and this time its
            // permission check passes and the contacts screen opens.
            if (PermissionsUtil.handlePermissionsResultFragment(this, getString(R.string.read_contacts_permissions_rationale_title),
                    getString(R.string.read_contacts_permissions_rationale_message), getString(R.string.read_contacts_permissions_fallback), grantResults, Manifest.permission.READ_CONTACTS)) {
                onImportContact();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public Loader<CustomersPayload> onCreateLoader(int id, Bundle args) {
        // loading state
        binding.customersWorkingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);

        return new CustomersLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<CustomersPayload> loader, CustomersPayload data) {
        // Results that arrive after the fragment is detached, or from another loader id, are
        // ignored.
        if (isAdded() && loader.getId() == LOADER_ID_CUSTOMER_LIST) {
            // A failure gives the error state, whose reload action is onReloadClicked; a success
            // with a null or empty list gives the empty state.
            if (data.wasSuccessful()) {
                List<Customer> customers = data.getCustomers();

                if (customers != null && !customers.isEmpty()) {
                    // Each load builds a new adapter over the fresh list, and the field is
                    // replaced so delete callbacks act on the list now shown.
                    customerListAdapter = new CustomerListAdapter(getContext(), customers, this);
                    binding.customersWorkingRecyclerView.setAdapter(customerListAdapter, new LinearLayoutManager(getContext()));
                    // content state
                    binding.customersWorkingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
                    // The hint is shown on each successful load and collapses after 7000 ms with a
                    // 500 ms animation; the delayed task checks isAdded and isVisible because the
                    // fragment may be gone or hidden by then.
                    binding.txtCustomersHint.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(isAdded() && isVisible()) {
                                AnimationUtils.collapse(binding.txtCustomersHint, 500, 0, null);
                            }
                        }
                    }, 7000);
                } else {
                    // empty state
                    binding.customersWorkingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
                }
            } else {
                // error state
                binding.customersWorkingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<CustomersPayload> loader) {
        // The old data is no longer valid, so the list goes back to the loading state until a new
        // result arrives.
        binding.customersWorkingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onClickItem(Customer customer) {
        final Activity activity = getActivity();
        if (isAdded() && activity != null) {
            Intent intent = new Intent(getActivity(), CustomerOrderDetailActivity.class);
            intent.putExtra("EXTRA_CUSTOMER_ID", customer.getLocalId());
            intent.putExtra("EXTRA_CUSTOMER_NAME", customer.getFullName());
            startActivity(intent);
        }
    }

    @Override
    public void onDeleteItem(final int position, final Customer customer) {


        final Activity activity = getActivity();
        if (isAdded() && activity != null) {
            try {
                ArticlesByCustomerDAO articlesByCustomerDAO = DatabaseHelper.getInstance(TupperwareApplication.getTupperwareApplication()).getCustomerArticlesDAO();
                CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getContext());
                // Deletion is allowed only when the customer has no article assignations for this
                // user in the session's week and year; otherwise a toast refuses it.
                if(articlesByCustomerDAO.getArticleAssignationList(currentSessionHelper.getUserName(), customer.getLocalId(), currentSessionHelper.getWeek(), currentSessionHelper.getYear()).isEmpty()) {

                    final AlertDialog deleteDialog = new AlertDialog.Builder(getContext())
                            .setTitle(R.string.dialog_delete_customer_title)
                            .setMessage(R.string.dialog_delete_customer_message)
                            .setPositiveButton(R.string.delete_dialog, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The adapter position is passed along so that
                                    // onSuccessCustomerDelete can remove that row before the
                                    // reload finishes.
                                    deleteCustomerWorker(customer.getLocalId(), position);
                                }
                            })
                            .setNegativeButton(R.string.cancel_dialog, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create();

                    deleteDialog.show();
                    // The dialog's buttons exist only once it has been shown, so their colours are
                    // set after show().
                    deleteDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
                    deleteDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.calendar_text_color));
                } else{
                    Toast.makeText(getActivity(), getString(R.string.no_delete_customer), Toast.LENGTH_SHORT).show();

                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), getString(R.string.default_error_message), Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onEditItem(Customer customer) {
        final Activity activity = getActivity();
        if (isAdded() && activity != null) {
            Intent intent = new Intent(getActivity(), AddCustomerActivity.class);
            intent.putExtra("id_client", customer.getLocalId());
            // Passing the customer id opens the add screen for editing; the result comes back
            // under INTENT_ADD_CUSTOMER, so a successful edit reloads the list.
            startActivityForResult(intent, INTENT_ADD_CUSTOMER);
        }
    }

    @Override
    public void onReloadClicked() {
        // restartLoader drops the current loader and builds a new one, which puts the list back in
        // the loading state and queries again.
        getLoaderManager().restartLoader(LOADER_ID_CUSTOMER_LIST, null, this);
    }

    @Override
    public void onAddContact() {
        startActivityForResult(new Intent (getContext(), AddCustomerActivity.class), INTENT_ADD_CUSTOMER);
    }

    @Override
    public void onImportContact() {
        // Without READ_CONTACTS the permission is requested, and the answer comes back through
        // onRequestPermissionsResult with REQUEST_CODE_READ_CONTACTS.
        if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.READ_CONTACTS)) {
            startActivityForResult(new Intent (getContext(), ContactsListActivity.class), INTENT_IMPORT_CUSTOMER);
        } else {
            PermissionsUtil.askPermissionsFragment(this, getString(R.string.read_contacts_permissions_request_title),
                    getString(R.string.read_contacts_permissions_request_message), REQUEST_CODE_READ_CONTACTS, Manifest.permission.READ_CONTACTS);
        }
    }

    /**
     * One transaction adds the worker if it is missing and shows the progress dialog if it is
     * missing. DialogFragment.show(transaction, tag) commits the transaction itself, so commit is
     * called directly only when the dialog already exists. The delete is then requested from the
     * worker, found or new, with the customer's local id and row position.
     */
    private void deleteCustomerWorker(long customerID, int position) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        DeleteCustomersWorkerFragment applyFragment = (DeleteCustomersWorkerFragment) fragmentManager.findFragmentByTag(FRAG_TAG_UPDATE_WORKER);

        if (applyFragment == null) {
            applyFragment = DeleteCustomersWorkerFragment.newInstance();
            applyFragment.setTaskCallback(this);
            fragmentTransaction.add(applyFragment, FRAG_TAG_UPDATE_WORKER);
        }

        ProgressDialogFragment progressDialog = (ProgressDialogFragment) fragmentManager.findFragmentByTag(FRAG_TAG_PROGRESS);

        if (progressDialog == null) {
            progressDialog = ProgressDialogFragment.newInstance();
            progressDialog.show(fragmentTransaction, FRAG_TAG_PROGRESS);

        } else {
            fragmentTransaction.commit();
        }



        applyFragment.requestCustomerDelete(customerID, position);
    }


    @Override
    public void onSuccessCustomerDelete(int position) {
        // The row is removed from the adapter right away, the empty state is shown if it was the
        // last row, and then the loader is restarted to read the database again.
        closeProgressDialog();

        if (customerListAdapter != null)
            customerListAdapter.removeItem(position);

        if(customerListAdapter!= null && customerListAdapter.getItemCount() == 0)
            binding.customersWorkingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);

        getLoaderManager().restartLoader(LOADER_ID_CUSTOMER_LIST, null, this);

    }

    @Override
    public void onErrorCustomerDelete() {
        // On failure the list is left as it was; only the progress dialog is closed and a toast
        // shown.
        closeProgressDialog();
        Toast.makeText(getContext(), R.string.error_deleting_customer, Toast.LENGTH_SHORT).show();

    }

    /**
     * Does nothing if no progress dialog is showing under its tag.
     */
    public void closeProgressDialog() {
        ProgressDialogFragment fragment = (ProgressDialogFragment) getFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
        if (fragment != null) {
            fragment.dismiss();
        }
    }

}
