/*
 * Shows the signed-in user's distributor and assembly details and lets the user call or mail the
 * distributor. The user is read from the current session on each resume and bound through setUser,
 * which subclasses override to feed their own binding. A call made without CALL_PHONE is held in
 * pendingPhone while the permission is requested, and onRequestPermissionsResult then places it.
 * pendingPhone is saved and restored, so the request can finish after the fragment is recreated.
 */
package com.galsalia.tupperwareapac.fragment;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentMyDistributorBinding;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

/**
 * The profile tab of the user's distributor and assembly. The distributor can be called or
 * mailed from it.
 */
public class MyDistributorFragment extends Fragment {

    /**
     * Must match between askPermissionsFragment and onRequestPermissionsResult; results with any
     * other code go to the superclass.
     */
    private static final int REQUEST_CODE_PHONE = 576;
    private static final String STATE_PENDING_PHONE = "STATE_PENDING_PHONE";
    private FragmentMyDistributorBinding binding;
    /**
     * Holds the number while the CALL_PHONE request is open.
     */
    private String pendingPhone;

    public static MyDistributorFragment newInstance() {
        return new MyDistributorFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_distributor, container, false);
        binding.setPresenter(this);
        // Restores a number held before the fragment was recreated, so a later permission answer
        // still has a number to call.
        if (savedInstanceState != null) {
            pendingPhone = savedInstanceState.getString(STATE_PENDING_PHONE);
        }
        setTypeface(TypefaceUtils.getLightTypeface(getContext()),
                binding.txtDistributorHeader, binding.txtAssemblyHeader,
                binding.txtDistributorName, binding.txtDbShip, binding.txtDistributorAddress,
                binding.txtDistributorPhone, binding.txtDistributorMobile, binding.txtEmail,
                binding.txtAssemblyName, binding.txtAssemblyAddress,
                binding.txtTagDistributorName, binding.txtTagDbShip, binding.txtTagDistributorAddress,
                binding.txtTagDistributorPhone, binding.txtTagDistributorMobile, binding.txtProfileEmail,
                binding.txtTagAssemblyName, binding.txtTagAssemblyAddress);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bound on every resume, so a session refreshed elsewhere shows on return.
        setUser(CurrentSessionHelper.getInstance(getContext()).getUserInformation());
    }

    protected void setUser(UserInformation user) {
        binding.setUser(user);
    }

    /**
     * Applies one typeface to each given view. An empty list does nothing, and a null view throws.
     */
    protected static void setTypeface(Typeface typeface, TextView... textViews) {
        for (TextView textView : textViews) {
            textView.setTypeface(typeface);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null, in which case getString restores null.
        outState.putString(STATE_PENDING_PHONE, pendingPhone);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // handlePermissionsResultFragment decides from grantResults, and only when it returns true
        // is the held number called. pendingPhone is not cleared afterwards, so it keeps the last
        // number asked for.
        if (requestCode == REQUEST_CODE_PHONE) {
            if (PermissionsUtil.handlePermissionsResultFragment(this,
                    getString(R.string.call_permissions_rationale_title),
                    getString(R.string.call_permissions_rationale_message),
                    getString(R.string.call_permissions_fallback),
                    grantResults, Manifest.permission.CALL_PHONE)) {
                startActivity(CommonIntents.makePhoneCall(pendingPhone));
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * An empty number is ignored. Without CALL_PHONE the number waits for the permission.
     */
    public void onCallPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.CALL_PHONE)) {
            // With the permission already granted, the call starts at once and pendingPhone is
            // left untouched.
            startActivity(CommonIntents.makePhoneCall(phone));
        } else {
            // Set before asking, because the answer comes back later in
            // onRequestPermissionsResult.
            pendingPhone = phone;
            PermissionsUtil.askPermissionsFragment(this,
                    getString(R.string.call_permissions_request_title),
                    getString(R.string.call_permissions_request_message),
                    REQUEST_CODE_PHONE, Manifest.permission.CALL_PHONE);
        }
    }

    public void onSendEmail(String email) {
        // A null or empty address is ignored.
        if (TextUtils.isEmpty(email)) {
            return;
        }
        // startActivity throws ActivityNotFoundException when no app can handle the intent. The
        // catch turns that, or any other failure, into a short toast.
        try {
            startActivity(CommonIntents.makeSendMailIntent(new String[]{email}, "", ""));
        } catch (Exception e) {
            Toast.makeText(getContext(), R.string.no_email_client, Toast.LENGTH_SHORT).show();
        }
    }
}
