/*
 * Shows the signed-in user's profile fields in a data-bound layout, and lets that layout call
 * onCallPhone and onSendEmail to dial or mail a contact. The user object is read from
 * CurrentSessionHelper when the activity is created and again on every resume. Calling needs the
 * CALL_PHONE permission. When the permission is missing, the number is held in pendingPhone, kept
 * across recreation in the saved state bundle, and dialled from onRequestPermissionsResult once
 * PermissionsUtil reports a grant.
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
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentIndonesiaMyInformationBinding;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class IndonesiaMyInformationFragment extends Fragment
{
    /**
     * Request code that links the CALL_PHONE request made in onCallPhone to its answer in
     * onRequestPermissionsResult; any other code is passed to the superclass.
     */
    private static final int REQUEST_CODE_PHONE = 576;
    /**
     * Bundle key under which pendingPhone survives recreation of the fragment.
     */
    private static final String STATE_PENDING_PHONE = "pendingPhone";

    private FragmentIndonesiaMyInformationBinding binding;
    /**
     * Number waiting for the permission answer; it is set in onCallPhone just before asking and
     * restored in onActivityCreated.
     */
    private String pendingPhone;

    public static IndonesiaMyInformationFragment newInstance()
    {
        return new IndonesiaMyInformationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_indonesia_my_information, container, false);
        // Registers this fragment as the layout's presenter, so bound views can reach onCallPhone
        // and onSendEmail.
        binding.setPresenter(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Restores the number written in onSaveInstanceState, so a permission answer that arrives
        // after recreation still has a number to dial.
        if (savedInstanceState != null)
        {
            pendingPhone = savedInstanceState.getString(STATE_PENDING_PHONE);
        }

        // The labels and their value fields all get the same light typeface.
        Typeface light = TypefaceUtils.getLightTypeface(getContext());
        binding.txtId.setTypeface(light);
        binding.txtEmail.setTypeface(light);
        binding.txtPhone.setTypeface(light);
        binding.txtUnit.setTypeface(light);
        binding.txtUser.setTypeface(light);

        binding.txtProfileId.setTypeface(light);
        binding.txtProfileEmail.setTypeface(light);
        binding.txtProfilePhone.setTypeface(light);
        binding.txtProfileUnit.setTypeface(light);
        binding.txtProfileUser.setTypeface(light);

        binding.setUser(CurrentSessionHelper.getInstance(getContext()).getUserInformation());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Rebinds the user on each resume, so changes to the session made while another screen was
        // in front are shown.
        binding.setUser(CurrentSessionHelper.getInstance(getContext()).getUserInformation());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_PENDING_PHONE, pendingPhone);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        switch (requestCode)
        {
            case REQUEST_CODE_PHONE:
                // PermissionsUtil receives the rationale and fallback texts for the denied case;
                // the call is placed only when it returns true.
                if (PermissionsUtil.handlePermissionsResultFragment(this,
                        getString(R.string.call_permissions_rationale_title),
                        getString(R.string.call_permissions_rationale_message),
                        getString(R.string.call_permissions_fallback),
                        grantResults, Manifest.permission.CALL_PHONE))
                {
                    startActivity(CommonIntents.makePhoneCall(pendingPhone));
                }
                // Returns instead of breaking, so this request code never reaches the superclass.
                return;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void onCallPhone(String phone)
    {
        // A null or empty number is ignored, so neither a permission prompt nor an intent follows.
        if (TextUtils.isEmpty(phone))
        {
            return;
        }

        if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.CALL_PHONE))
        {
            startActivity(CommonIntents.makePhoneCall(phone));
        }
        else
        {
            pendingPhone = phone;
            PermissionsUtil.askPermissionsFragment(this,
                    getString(R.string.call_permissions_request_title),
                    getString(R.string.call_permissions_request_message),
                    REQUEST_CODE_PHONE, Manifest.permission.CALL_PHONE);
        }
    }

    public void onSendEmail(String email)
    {
        if (TextUtils.isEmpty(email))
        {
            return;
        }

        // Any exception from building or starting the mail intent becomes a short toast instead of
        // propagating.
        try
        {
            startActivity(CommonIntents.makeSendMailIntent(new String[]{email}, "", ""));
        }
        catch (Exception e)
        {
            Toast.makeText(getContext(), R.string.no_email_client, Toast.LENGTH_SHORT).show();
        }
    }
}
