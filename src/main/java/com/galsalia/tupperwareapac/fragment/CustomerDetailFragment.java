/*
 * Shows one customer's details through data binding. newInstance stores the customer id in the
 * arguments, onCreate takes it from there or from saved state, and loader LOADER_ID_CUSTOMER_DATA
 * loads that customer so onLoadFinished can bind it. The fragment is the binding's presenter, and
 * onCallPhone and onSendEmail are public entry points that nothing in this class calls. Calling
 * needs the CALL_PHONE permission: if it is missing, the number waits in pendingPhone while
 * permission is requested, and onRequestPermissionsResult places the call once it is granted.
 * customerId and pendingPhone are saved in instance state, so both survive recreation.
 */
package com.galsalia.tupperwareapac.fragment;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.databinding.FragmentCustomerDetailBinding;
import com.galsalia.tupperwareapac.loaders.CustomerLoader;
import com.galsalia.tupperwareapac.loaders.payload.CustomerLoaderPayload;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class CustomerDetailFragment extends Fragment implements LoaderManager.LoaderCallbacks<CustomerLoaderPayload> {

  private static final String FRAG_ARG_CUSTOMER_ID = "FRAG_ARG_CUSTOMER_ID";
  /**
   * Identifies the single loader; onLoadFinished ignores results from any other id.
   */
  private static final int LOADER_ID_CUSTOMER_DATA = 123;
  private static final String STATE_CUSTOMER_ID = "STATE_CUSTOMER_ID";
  private static final String STATE_PENDING_PHONE = "STATE_PENDING_PHONE";
  /**
   * Request code that onRequestPermissionsResult matches to resume a pending call.
   */
  private static final int REQUEST_CODE_PHONE = 576;

  private FragmentCustomerDetailBinding binding;
  private long customerId;
  /**
   * Number waiting for the call permission; null when no call is pending.
   */
  private String pendingPhone;

  public static CustomerDetailFragment newInstance(final long customerId) {
    // The arguments hold only the id, and they are kept when the fragment is recreated.
    final Bundle args = new Bundle(1);
    args.putLong(FRAG_ARG_CUSTOMER_ID, customerId);
    final CustomerDetailFragment fragment = new CustomerDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);


    // On first creation the id comes from the arguments, which throws if it is absent. After
    // recreation the saved id and pending number are used instead, so the arguments are not
    // checked again.
    if (savedInstanceState == null) {
      customerId = getFragArgCustomerId();
    } else {
      customerId = savedInstanceState.getLong(STATE_CUSTOMER_ID);
      pendingPhone = savedInstanceState.getString(STATE_PENDING_PHONE);
    }
  }

  @Nullable
  @Override
  public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_customer_detail, container, false);
    // The binding's presenter is this fragment.
    binding.setPresenter(this);
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Every tag label and its value view get the same light typeface before the customer data is
    // loaded.
    final Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
    binding.tagCustomerAddress.setTypeface(lightTypeface);
    binding.tagCustomerHomePhone.setTypeface(lightTypeface);
    binding.tagCustomerLastName.setTypeface(lightTypeface);
    binding.tagCustomerMail.setTypeface(lightTypeface);
    binding.tagCustomerMobilePhone.setTypeface(lightTypeface);
    binding.tagCustomerName.setTypeface(lightTypeface);
    binding.tagCustomerNotes.setTypeface(lightTypeface);
    binding.tagCustomerFamilySize.setTypeface(lightTypeface);
    binding.tagCustomerAnniversary.setTypeface(lightTypeface);
    binding.tagCustomerBirthday.setTypeface(lightTypeface);


    binding.customerAddress.setTypeface(lightTypeface);
    binding.customerHomePhone.setTypeface(lightTypeface);
    binding.customerLastName.setTypeface(lightTypeface);
    binding.customerMail.setTypeface(lightTypeface);
    binding.customerMobilePhone.setTypeface(lightTypeface);
    binding.customerName.setTypeface(lightTypeface);
    binding.customerNotes.setTypeface(lightTypeface);
    binding.customerFamilySize.setTypeface(lightTypeface);
    binding.customerAnniversary.setTypeface(lightTypeface);
    binding.customerBirthday.setTypeface(lightTypeface);

    // After recreation initLoader reuses an existing loader with this id, so an earlier result can
    // be delivered again without a new load.
    getLoaderManager().initLoader(LOADER_ID_CUSTOMER_DATA, null, this);
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putLong(STATE_CUSTOMER_ID, customerId);
    // pendingPhone may be null here; it is saved as null and read back as null.
    outState.putString(STATE_PENDING_PHONE, pendingPhone);
  }

  private long getFragArgCustomerId() {
    if (getArguments() == null) {
      throw new IllegalStateException("You need to provide a customer id");
    }

    // -1 is the "missing" marker, so a real id of -1 is rejected as well.
    final long id = getArguments().getLong(FRAG_ARG_CUSTOMER_ID, -1l);
    if (id == -1) {
      throw new IllegalStateException("You need to provide a customer id");
    }

    return id;
  }

  @Override
  public Loader<CustomerLoaderPayload> onCreateLoader(final int id, final Bundle args) {
    // The id argument is not checked; every request gets a CustomerLoader for the current
    // customerId.
    return new CustomerLoader(getContext(), customerId);
  }

  @Override
  public void onLoadFinished(final Loader<CustomerLoaderPayload> loader, final CustomerLoaderPayload data) {

    // A result arriving after the fragment is detached is dropped, since binding and Toast need an
    // attached context.
    if (!isAdded() || getContext() == null) {
      return;
    }

    if (loader.getId() == LOADER_ID_CUSTOMER_DATA) {


      // The customer is bound to the layout. The family size, birthday and anniversary rows are
      // shown and filled only for the Indian flavor; otherwise they keep their layout visibility.
      if (data.wasSuccessful() && data.getCustomer() != null) {
        final Customer customer = data.getCustomer();
        binding.setCustomer(customer);

        if (FlavorUtil.isIndianFlavor()) {
          binding.tagCustomerAnniversary.setVisibility(View.VISIBLE);
          binding.tagCustomerBirthday.setVisibility(View.VISIBLE);
          binding.tagCustomerFamilySize.setVisibility(View.VISIBLE);

          binding.customerFamilySize.setVisibility(View.VISIBLE);
          binding.customerAnniversary.setVisibility(View.VISIBLE);
          binding.customerBirthday.setVisibility(View.VISIBLE);

          // The int is converted to text, for example 4 becomes "4", because TextView.setText with
          // an int looks up a string resource id.
          binding.customerFamilySize.setText(Integer.toString(customer.getFamilySize()));
          binding.customerBirthday.setText(customer.getBirthday());
          binding.customerAnniversary.setText(customer.getAnniversary());

        }
      } else {
        // A failed load, or one that succeeded with no customer, shows a short error toast and
        // leaves the fields unbound.
        Toast.makeText(getContext(), R.string.customer_loading_error, Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onLoaderReset(final Loader<CustomerLoaderPayload> loader) {
    //No-op
  }

  @Override
  public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                         @NonNull final int[] grantResults) {
    // Only the phone request is handled here; any other code goes to the superclass.
    switch (requestCode) {
      case REQUEST_CODE_PHONE:
        final String[] permission = new String[] {Manifest.permission.CALL_PHONE};
        // The helper receives the rationale and fallback texts with the results. A call is placed
        // only when it returns true, using the number stored by onCallPhone or restored from saved
        // state.
        if (PermissionsUtil.handlePermissionsResultFragment(this,
            getString(R.string.call_permissions_rationale_title),
            getString(R.string.call_permissions_rationale_message),
            getString(R.string.call_permissions_fallback),
            grantResults,
            permission)) {
          startActivity(CommonIntents.makePhoneCall(pendingPhone));
        }
        break;

      default:
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

  }

  public void onCallPhone(final String phone) {
    // Empty or null numbers are ignored.
    if (TextUtils.isEmpty(phone)) return;
    final String permission = Manifest.permission.CALL_PHONE;
    // With the permission the call starts at once; without it the number is stored first so the
    // result callback can dial it.
    if (PermissionsUtil.hasPermissions(getContext(), permission)) {
      startActivity(CommonIntents.makePhoneCall(phone));
    } else {
      pendingPhone = phone;
      PermissionsUtil.askPermissionsFragment(this,
          getString(R.string.call_permissions_request_title),
          getString(R.string.call_permissions_request_message),
          REQUEST_CODE_PHONE,
          permission);
    }
  }

  public void onSendEmail(final String email) {
    // Empty or null addresses are ignored.
    if (TextUtils.isEmpty(email)) {
      return;
    }

    try {
      // The mail intent gets the single address with an empty subject and body. Any exception from
      // starting it, such as no app handling the intent, shows a toast instead of crashing.
      startActivity(CommonIntents.makeSendMailIntent(new String [] {email}, "", ""));
    } catch (Exception e) {
      Toast.makeText(getContext(), R.string.no_email_client, Toast.LENGTH_SHORT).show();
    }
  }

}
