/*
 * Runs the first recruit step: it scans a QR code, reads identity fields from its XML, and fills
 * the parent recruit form before moving on. Camera and storage permissions decide whether the scan
 * button is enabled. A scan result arrives in onActivityResult and is stored in resultQrScan. That
 * value is saved and restored across recreation and processed once in onResume by
 * parseXmlAddhaard. That method either fills the parent's recruitItem and advances the page, or
 * shows a dialog whose OK rechecks permissions.
 */
package com.galsalia.tupperwareapac.fragment.recruit;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep1Binding;
import com.galsalia.tupperwareapac.fragment.RecruitFragment;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.XmlParserUtils;

import java.util.Map;

public class RecruitFragmentStep1 extends RecruitProcessFragment {
    /**
     * Set in onCreateView, so the permission and parse paths assume the view has already been
     * created.
     */
    private FragmentRecruitStep1Binding binding;
    /**
     * Request code passed to askPermissionsFragment; only callbacks carrying it are handled here,
     * and others go to the superclass.
     */
    private static final int REQUEST_QR_PERMISSIONS = 21;
    private static final String STATE_QR_READER_RESULT = "STATE_QR_READER_RESULT";

    /**
     * Raw text of a scan that has not been processed yet, or null when none is waiting.
     */
    private String resultQrScan = null;

    /**
     * The arguments bundle is empty; the fragment reads no arguments.
     */
    public static RecruitFragmentStep1 newInstance() {
        Bundle args = new Bundle();

        RecruitFragmentStep1 fragment = new RecruitFragmentStep1();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recruit_step1, container, false);
        // Sets the button's enabled state from the current permissions before the listener is
        // attached; if permissions are missing, it asks for them.
        openCameraView();
        binding.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan is only started when ConnectivityUtils.canDownload allows it; otherwise
                // a dialog is shown whose OK button just dismisses it.
                if (ConnectivityUtils.canDownload(getActivity())) {
                    openScan();
                } else {
                    new AlertDialog.Builder(getActivity())
                            .setCancelable(false)
                            .setMessage(getResources().getString(R.string.error_no_internet_connection))
                            .setIcon(getResources().getDrawable(android.R.drawable.ic_dialog_alert))
                            .setPositiveButton(getResources().getString(R.string.recruit_step1_error_parse_ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();
                }

            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores a scan that was captured before the fragment was recreated, so onResume can
        // still process it.
        if (savedInstanceState != null) {
            resultQrScan = savedInstanceState.getString(STATE_QR_READER_RESULT);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_QR_PERMISSIONS:
                // The button follows the boolean returned by PermissionsUtil for the storage and
                // camera pair: enabled on true, disabled on false.
                if (PermissionsUtil.handlePermissionsResultFragment(this, getString(R.string.qr_permissions_rationale_title), getString(R.string.qr_permissions_rationale_message), getString(R.string.qr_permissions_fallback), grantResults,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)) {
                    binding.btn1.setEnabled(true);
                } else {
                    binding.btn1.setEnabled(false);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.sendScreen(getActivity(),"Reclutamiento");
        // Activity results are delivered before onResume, so a scan stored by onActivityResult is
        // handled here. Clearing it afterwards stops a later resume from parsing the same code
        // again.
        if (resultQrScan != null) {
            parseXmlAddhaard();
            resultQrScan = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null and empty results are both left out of the bundle, so after restore the field stays
        // null and nothing is parsed.
        if (!TextUtils.isEmpty(resultQrScan)) {
            outState.putString(STATE_QR_READER_RESULT, resultQrScan);
        }
    }

    /**
     * Only checks and requests permissions; it does not open the camera. It is called on view
     * creation and from each error dialog's OK button, so the button state is rechecked after
     * every failed attempt.
     */
    private void openCameraView() {
        try {

            if (PermissionsUtil.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                binding.btn1.setEnabled(true);
            } else {
                binding.btn1.setEnabled(false);
                PermissionsUtil.askPermissionsFragment(this, getString(R.string.qr_permissions_request_title), getString(R.string.qr_permissions_request_message), REQUEST_QR_PERMISSIONS,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA);
            }
        } catch (Exception e) {

        }
    }

    public void openScan() {
        // forSupportFragment sends the scanner's result back to this fragment's onActivityResult
        // rather than to the activity.
        IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
        integrator.setDesiredBarcodeFormats("QR_CODE");
        integrator.setPrompt("");
        // Camera 0 is selected, the scan image is not kept, and orientation is locked, so only the
        // decoded text comes back.
        integrator.setCameraId(0);
        integrator.setBeepEnabled(true);
        integrator.setBarcodeImageEnabled(false);
        integrator.setOrientationLocked(true);
        integrator.initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult yields null for request codes that are not the scanner's.
        // getContents is null when the scan is cancelled, which leaves any earlier value
        // unchanged.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {
                resultQrScan = result.getContents();
            }
        }
    }

    /**
     * Any exception thrown while parsing or building dialogs is caught and shown as a short toast.
     * An empty result string does nothing at all.
     */
    public void parseXmlAddhaard() {
        try {
            StringBuffer input = new StringBuffer(resultQrScan);
            StringBuffer output = new StringBuffer();
            if (input.length() != 0) {
                Map<String, String> data_list = XmlParserUtils.parse(input);
                // A null map from XmlParserUtils counts as unreadable QR data, which gives both a
                // toast and a dialog.
                if (data_list != null) {
                    if (data_list.containsKey("gender")) {
                        // The value is upper-cased, then trimmed, then tested, so " male " becomes
                        // "MALE" and is rejected. "F" passes, and a missing gender key skips the
                        // check entirely.
                        if (checknull(data_list.get("gender")).toUpperCase().trim().startsWith("M")) {
                            new AlertDialog.Builder(getActivity())
                                    .setCancelable(false)
                                    .setMessage(getResources().getString(R.string.recruit_step1_error_only_female))
                                    .setIcon(getResources().getDrawable(android.R.drawable.ic_dialog_alert))
                                    .setPositiveButton(getResources().getString(R.string.recruit_step1_error_parse_ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            openCameraView();
                                        }
                                    })
                                    .show();
                            // Returning here leaves recruitItem untouched and stays on this page.
                            return;
                        }
                    }
                    String uid = checknull(data_list.get("uid"));
                    String name = checknull(data_list.get("name"));
                    String dob = "";
                    dob = checknull(data_list.get("dob"));
                    // checknull turns a missing "dob" into "", so in that case the "yob" value is
                    // used instead. If both are absent, dob stays "".
                    if (dob.equals("")) {
                        dob = checknull(data_list.get("yob"));
                    } else {
                        dob = checknull(data_list.get("dob"));
                    }

                    // Every part is joined with one space whether or not it is present. With only
                    // "co"="A" and "pc"="123" set, the nine missing parts leave ten spaces between
                    // A and 123.
                    String addr1 = "Address : " + checknull(data_list.get("co"));
                    addr1 = addr1 + " " + checknull(data_list.get("house"));
                    addr1 = addr1 + " " + checknull(data_list.get("street"));
                    addr1 = addr1 + " " + checknull(data_list.get("lm"));
                    addr1 = addr1 + " " + checknull(data_list.get("loc"));
                    addr1 = addr1 + " " + checknull(data_list.get("po"));
                    addr1 = addr1 + " " + checknull(data_list.get("vtc"));
                    addr1 = addr1 + " " + checknull(data_list.get("dis"));
                    addr1 = addr1 + " " + checknull(data_list.get("t"));
                    addr1 = addr1 + " " + checknull(data_list.get("state"));
                    addr1 = addr1 + " " + checknull(data_list.get("pc"));
                    String RecruiterCode = CurrentSessionHelper.getInstance(getActivity()).getTupperCode();

                    // The record moves on only when searchLike returns no match for this recruiter
                    // code and uid; any match shows the duplicate dialog instead.
                    if (DatabaseHelper.getInstance(getActivity()).getRecruitDAO().searchLike(RecruiterCode, uid).isEmpty()) {
                        RecruitFragment fragment = getRecruitFragment();
                        // The full raw XML is stored alongside the extracted fields, so later
                        // steps have the source data.
                        fragment.recruitItem.setXml(resultQrScan);
                        fragment.recruitItem.setField4(RecruiterCode);
                        fragment.recruitItem.setField5(name);
                        fragment.recruitItem.setField6(dob);
                        output.append("Aadhaar No : " + uid + "\n\n")
                                .append("Name : " + name + "\n\n")
                                .append("Date of Birth : " + dob + "\n\n")
                                .append(addr1);
                        // codeId holds a readable summary: the ID, name and birth date, each
                        // followed by a blank line, then the address line.
                        fragment.recruitItem.setCodeId(output.toString());
                        fragment.recruitItem.setAddhardCard(uid);
                        // notifyChange refreshes any views bound to recruitItem before the pager
                        // moves to the next step.
                        fragment.recruitItem.notifyChange();
                        AnalyticsUtil.sendEvent("Enroll","Step2","user : "+fragment.recruitItem.getUser());
                        onGoNextPage();
                    } else {
                        new AlertDialog.Builder(getActivity())
                                .setCancelable(false)
                                .setMessage(getResources().getString(R.string.recruit_duplicity))
                                .setIcon(getResources().getDrawable(android.R.drawable.ic_dialog_alert))
                                .setPositiveButton(getResources().getString(R.string.recruit_step1_error_parse_ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        openCameraView();
                                    }
                                })
                                .show();
                        return;
                    }

                } else {
                    // The toast and the dialog are both shown; the dialog's OK rechecks
                    // permissions so the user can scan again.
                    Toast.makeText(getContext(), R.string.error_processing_qr_data, Toast.LENGTH_SHORT).show();
                    new AlertDialog.Builder(getActivity())
                            .setCancelable(false)
                            .setTitle(R.string.error_setting_qr_reader)
                            .setMessage(getResources().getString(R.string.recruit_step1_error_parse_qr))
                            .setIcon(getResources().getDrawable(android.R.drawable.ic_dialog_alert))
                            .setPositiveButton(getResources().getString(R.string.recruit_step1_error_parse_ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    openCameraView();
                                }
                            })
                            .show();
                }

            }
        } catch (Exception e) {
            Toast.makeText(getContext(), R.string.error_processing_qr_data, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends the parent's pager back to page 0 with a smooth scroll.
     */
    public void GotoStart() {
        RecruitFragment fragment = getRecruitFragment();
        fragment.viewPager.setCurrentItem(0, true);
    }

    /**
     * Used on every map lookup so that absent keys become "" and the later concatenation, equals
     * and startsWith calls never see null.
     */
    public String checknull(String str) {
        if (str == null)
            return "";
        return str;
    }
}
