/*
 * Collects a new recruit's name and phone in a no-title dialog and sends them to the server
 * through a loader. Arguments read in onCreate supply the event id, status, tip, year and the
 * calling section. The add button validates the input, shows the host activity's progress dialog
 * and starts the loader. onCreateLoader builds a Recruit object and a JSON body from the same
 * fields, and onLoadFinished reports success or failure to the static recruitCallback before
 * dismissing the dialog.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.EventDetailActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.databinding.AddRecruitDialogFragmentBinding;
import com.galsalia.tupperwareapac.dto.Recruit;
import com.galsalia.tupperwareapac.fragment.RecruitsFragment;
import com.galsalia.tupperwareapac.fragment.digitalDiary.EventRecruitsFragment;
import com.galsalia.tupperwareapac.loaders.AddUpdateRecruitsLoader;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddRecruitDialogFragment extends AppCompatDialogFragment implements LoaderManager.LoaderCallbacks<Object> {

    /**
     * Static, so one callback is shared by every instance; it must be assigned before a load
     * finishes, because onLoadFinished calls it directly.
     */
    public static AddUpdateRecruitCallback recruitCallback;
    /**
     * Loader id; initLoader reuses an existing loader with this id instead of calling
     * onCreateLoader again.
     */
    private static final int SEND_RECRUIT_INDEX = 1;
    private static final String RECRUIT_STATUS_ARG = "recruitStatusArg";
    private static final String EVENT_ID_ARG = "eventIdArg";
    private static final String YEAR_EVENT_ARG = "yearEventArg";
    private static final String TIP_EVENT_ARG = "tipEventArg";
    private static final String SECTION_ARG = "section";

    private int eventId = 0;
    private int status = 0;
    private int tip = 0;
    /**
     * Holds the current calendar year only when no arguments are set; otherwise onCreate replaces
     * it, with 0 if the year key is absent.
     */
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    private String section = "";

    private AddRecruitDialogFragmentBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The NoTitleDialog style and the no-title window feature together keep a title bar off
        // the dialog.
        Dialog dialog = new Dialog(getContext(), R.style.NoTitleDialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt yields 0 for any missing int key, so absent values read as 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            eventId = bundle.getInt(EVENT_ID_ARG);
            status = bundle.getInt(RECRUIT_STATUS_ARG);
            tip = bundle.getInt(TIP_EVENT_ARG);
            year = bundle.getInt(YEAR_EVENT_ARG);
            System.out.println("This is year " + year);
            // Holds the fully qualified class name of the fragment that opened the dialog; the
            // click handler compares against it to choose the host activity type.
            section = bundle.getString(SECTION_ARG);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated first because setupTypos and setupListeners both read views from
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.add_recruit_dialog_fragment, container, false);
        setupTypos();
        setupListeners();
        return binding.getRoot();
    }

    public void setupTypos() {
        binding.addRecruitTitleTxt.setTypeface(TypefaceUtils.getMediumTypeface(getContext()));
        binding.recruitNameEdit.setTypeface(TypefaceUtils.getNormalTypeface(getContext()));
        binding.recruitPhoneEdit.setTypeface(TypefaceUtils.getNormalTypeface(getContext()));
    }

    public void setupListeners() {
        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = binding.recruitNameEdit.getText().toString();
                String phone = binding.recruitPhoneEdit.getText().toString();

                // The section decides which activity getActivity is cast to, and the two branches
                // differ only in that cast. If the section matches neither class name, a click
                // does nothing.
                if (section.equalsIgnoreCase(RecruitsFragment.class.getName())) {
                    // The name must have at least three characters and the phone must not be
                    // empty; for example, "Al" with any phone shows the alert and sends no
                    // request.
                    if (name.isEmpty() || name.length() < 3 || phone.isEmpty()) {
                        ((HomeActivity) getActivity()).buildAlertDialog("Favor de ingresar el nombre y teléfono del usuario.");
                    } else {
                        ((HomeActivity) getActivity()).launchProgressDialog();
                        // Loader callbacks come back to this fragment, and onCreateLoader reads
                        // the edit texts at that moment.
                        getLoaderManager().initLoader(SEND_RECRUIT_INDEX, null, AddRecruitDialogFragment.this);
                    }
                } else if (section.equalsIgnoreCase(EventRecruitsFragment.class.getName())) {
                    if (name.isEmpty() || name.length() < 3 || phone.isEmpty()) {
                        ((EventDetailActivity) getActivity()).buildAlertDialog("Favor de ingresar el nombre y teléfono del usuario.");
                    } else {
                        ((EventDetailActivity) getActivity()).launchProgressDialog();
                        getLoaderManager().initLoader(SEND_RECRUIT_INDEX, null, AddRecruitDialogFragment.this);
                    }
                }
            }
        });
    }

    /**
     * Mirrors getRequestBody field by field, so the loader receives the recruit both as an object
     * and as the JSON it sends. The id is always 0 and the type is the fixed event-recruitment
     * label.
     */
    public Recruit getRecruit(){
        Recruit recruit = new Recruit();
        recruit.setName(binding.recruitNameEdit.getText().toString());
        recruit.setPhone(binding.recruitPhoneEdit.getText().toString());
        recruit.setRecruitDate(getFormattedDate());
        recruit.setRecruitType("Evento reclutamiento");
        recruit.setId(0);
        recruit.setEvent(eventId);
        recruit.setYear(year);
        // The session cve is held as a string; Integer.valueOf converts it here, while the JSON
        // body keeps the string form.
        recruit.setCve(Integer.valueOf(CurrentSessionHelper.getInstance(getContext()).getCveTupper()));
        recruit.setTip(tip);
        recruit.setStatus(status);
        return  recruit;
    }

    /**
     * Builds a body of the form {"reclutas":[{...}]}, a one-element array holding the recruit,
     * with keys matching the server's Spanish field names.
     */
    public RequestBody getRequestBody() {
        JSONObject recruitJSON = new JSONObject();
        JSONObject params = new JSONObject();
        JSONArray recruitsArray = new JSONArray();

        try {
            recruitJSON.put("name", binding.recruitNameEdit.getText().toString());
            recruitJSON.put("phone", binding.recruitPhoneEdit.getText().toString());
            recruitJSON.put("fechaReclutamiento", getFormattedDate());
            recruitJSON.put("tipoReclutamiento", "Evento reclutamiento");
            recruitJSON.put("idRecluta", 0);
            recruitJSON.put("idEventoAgenda", eventId);
            recruitJSON.put("anio", year);
            recruitJSON.put("cveTupper", CurrentSessionHelper.getInstance(getContext()).getCveTupper());
            recruitJSON.put("tip", tip);
            recruitJSON.put("status", status);
            recruitsArray.put(recruitJSON);
            params.put("reclutas", recruitsArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return RequestBody.create(MediaType.parse("application/json"), params.toString());
    }

    /**
     * Formats the current local time with the default locale and a 24-hour pattern; getRecruit and
     * getRequestBody each call this separately.
     */
    public String getFormattedDate() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return dateFormat.format(new Date());
    }

    @Override
    public Loader<Object> onCreateLoader(int i, Bundle bundle) {
        // Runs only when initLoader finds no loader with this id, so the inputs are captured once
        // per loader.
        return new AddUpdateRecruitsLoader(getContext(), getRequestBody(), getRecruit());
    }

    @Override
    public void onLoadFinished(Loader<Object> loader, final Object data) {
        // Posting to a Handler defers the callback and dismiss until after onLoadFinished returns,
        // since fragment transactions such as dismiss cannot run inside it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The loader's result is unboxed as a Boolean; true means the recruit was stored.
                if ((boolean) data) {
                    recruitCallback.onRecruitAdded();
                } else {
                    recruitCallback.onAddRecruitError();
                }

                dismiss();
            }
        });
    }

    @Override
    public void onLoaderReset(Loader<Object> loader) {

    }

    public interface AddUpdateRecruitCallback {

        void onRecruitAdded();

        void onRecruitUpdated();

        void onAddRecruitError();
    }
}
