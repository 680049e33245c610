/*
 * Creates or edits an experience through one of two forms, a complete form with toolbar and host
 * fields or a fast form with only name and invites, chosen in onCreate from the launching intent.
 * onCreate loads the experience by diary event id when the ID_EVENT extra is positive; otherwise
 * it reads a "Type" string and an experience id from the extras. It then binds the result to the
 * layout. clickSave validates the visible form according to Type, creates a two-hour local diary
 * event starting now and saves the experience linked to that event id. For the fast form it also
 * links the user's fast customer to the new experience and returns a result that asks for the
 * tutorial.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.dao.ExperiencieCustomer;
import com.galsalia.tupperwareapac.databinding.ActivityCreateExperiencieBinding;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.utils.BuildVersionUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FormUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CreateExperiencieActivity extends BaseActivity {
    /**
     * Intent extra key read by getIdEvent; a positive int means the experience attached to that
     * diary event is loaded.
     */
    public static final String ARGS_ID_EVENT = "ID_EVENT";

    ActivityCreateExperiencieBinding binding;
    private Experiencie experiencie;
    /**
     * Form mode: 0 until onCreate runs, 1 for the complete form, 2 for the fast form; clickSave
     * uses it to pick which fields to validate and stores it on the experience.
     */
    private int Type;
    /**
     * Boolean result extra, put into the result intent only after a fast experience and its
     * customer link are both saved.
     */
    public static final String ARGS_SHOW_TUTORIAL = "show_tutorial";
    public CreateExperiencieActivity(){
        this.Type = 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_experiencie);
        binding.setPresenter(this);
        // The default "Complete" means a missing extras bundle or missing "Type" key shows the
        // complete form.
        String tipo = "Complete";
        long idExperiencie = 0;
        int intent = 0;
        try{
            Bundle args = getIntent().getExtras();
            intent = getIdEvent();
            // With an event id, the "Type" and "id_experiencie" extras are not read, so tipo stays
            // "Complete" and idExperiencie stays 0.
            if (intent > 0 ) {
                try {
                    experiencie = DatabaseHelper.getInstance(this).getExperiencieDAO().getExperiencieForEvent(getIdEvent());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (args != null) {
                    tipo = args.getString("Type", "Complete");
                    idExperiencie = args.getLong("id_experiencie", 0);
                }
            }
        }  catch (Exception e) { e.printStackTrace();}


        // The comparison ignores case; any other value, for example "Fast", selects the fast
        // layout and Type 2.
        if(tipo.equalsIgnoreCase("Complete")){
            binding.viewComplete.setVisibility(View.VISIBLE);
            binding.appBarLayout.setVisibility(View.VISIBLE);
            binding.viewFast.setVisibility(View.GONE);
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if(actionBar != null){
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
            }
            // View elevation can only be set from Lollipop onward, so older versions keep the
            // toolbar's default look.
            if (BuildVersionUtils.isLollipopOrUp()) {
                binding.toolbar.setElevation(0);
            }
            TextView txtTitle = binding.txtTitle;
            txtTitle.setText(R.string.create_experiencie);
            txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));
            Type = 1;
        }else{
            Type = 2;
            binding.viewComplete.setVisibility(View.GONE);
            binding.appBarLayout.setVisibility(View.GONE);
            binding.viewFast.setVisibility(View.VISIBLE);
        }
        // An id of 0 without an event means a new experience. A failed load leaves experiencie
        // null and the form unbound.
        if(idExperiencie == 0){
            if (intent <= 0)
                experiencie = new Experiencie();
        } else {
            try {
                experiencie = DatabaseHelper.getInstance(this).getExperiencieDAO().getExperiencie(idExperiencie);
            } catch(Exception e) { e.printStackTrace(); }
        }

        if(experiencie != null){
            binding.setExperiencie(experiencie);
            // Only a stored experience (nonzero _id) prefills the invite count; Integer.toString
            // is needed because setText(int) would treat the number as a string resource id.
            if(experiencie.get_id()!=0)
                binding.edTxtInvite.setText(Integer.toString(experiencie.getInvites()));
        }

    }

    /**
     * Returns 0 when the launching intent has no ID_EVENT extra.
     */
    private int getIdEvent(){
        return getIntent().getIntExtra(ARGS_ID_EVENT, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes without saving and without calling setResult, so the caller receives RESULT_CANCELED.
     */
    public void cancel(){
        finish();
    }

    /**
     * A null argument is replaced by a new experience. Old field errors are cleared first, every
     * empty required field is then marked so the user sees all problems at once, and values are
     * copied into the experience only when all checks pass.
     */
    public void clickSave(Experiencie experiencie){
        boolean showTutorial = false;
        if(experiencie == null)
            experiencie = new Experiencie();
        experiencie.setType(Type);
        boolean cont1 = true;
        if(Type == 1){
            binding.txtInputName.setError(null);
            binding.txtInputInvite.setError(null);
            binding.txtInputAnfName.setError(null);
            binding.txtInputAnfEmail.setError(null);
            if(TextUtils.isEmpty(binding.edTxtName.getText())){
                binding.txtInputName.setError(getString(R.string.error_field_required));
                cont1 = false;
            }
            if(TextUtils.isEmpty(binding.edTxtInvite.getText())){
                binding.txtInputInvite.setError(getString(R.string.error_field_required));
                cont1 = false;
            }
            if(TextUtils.isEmpty(binding.edTxtAnfName.getText())){
                binding.txtInputAnfName.setError(getString(R.string.error_field_required));
                cont1 = false;
            }
            // The host email is optional: it is checked for format only when something was typed.
            if(!TextUtils.isEmpty(binding.txtInputAnfEmail.getEditText().getText())){
                if(!FormUtils.isEmailValid(binding.txtInputAnfEmail.getEditText().getText().toString())){
                    binding.txtInputAnfEmail.setError(getString(R.string.error_invalid_email));
                    cont1 = false;
                }
            }
            if(cont1){
                experiencie.setInvites(Integer.parseInt(binding.edTxtInvite.getText().toString()));
                experiencie.setName(binding.edTxtName.getText().toString());
                experiencie.setHostPhone(binding.edTxtAnfPhone.getText().toString());
                experiencie.setHostEmail(binding.edTxtAnfEmail.getText().toString());
                experiencie.setHostAddress(binding.edTxtAnfAddress.getText().toString());
                experiencie.setHostName(binding.edTxtAnfName.getText().toString());
            }
        }else{
            binding.txtInputNameFast.setError(null);
            binding.txtInputInviteFast.setError(null);
            if(TextUtils.isEmpty(binding.edTxtNameFast.getText())){
                binding.txtInputNameFast.setError(getString(R.string.error_field_required));
                cont1 = false;
            }
            if(TextUtils.isEmpty(binding.edTxtInviteFast.getText())){
                binding.txtInputInviteFast.setError(getString(R.string.error_field_required));
                cont1 = false;
            }
            if(cont1){
                experiencie.setName(binding.edTxtNameFast.getText().toString());
                experiencie.setInvites(Integer.parseInt(binding.edTxtInviteFast.getText().toString()));
            }
        }

        if(cont1){
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this);
            try{
                Experiencie tempExp;
                CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(this);
                ExperiencieCustomer expCand = new ExperiencieCustomer();
                int eventId = 0;

                // The event starts now and ends two hours later; for example, a save at 14:30
                // gives start 14:30:00 and end 16:30:00 on the same day in yyyy-MM-dd HH:mm:ss
                // form.
                Calendar startDateCal = new GregorianCalendar();
                Calendar endDateCal   = new GregorianCalendar();
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                startDateCal.setTime(new Date(System.currentTimeMillis()));
                endDateCal.setTime(new Date(System.currentTimeMillis()));
                endDateCal.add(Calendar.HOUR,2);

                DiaryEvent de = new DiaryEvent();
                de.setStart(startDateCal.getTime());
                de.setStartDate(dateFormat.format(startDateCal.getTime()));
                de.setEnd(endDateCal.getTime());
                de.setEndDate(dateFormat.format(endDateCal.getTime()));
                // This form collects no location, so the coordinates are set to zero both as
                // strings and as doubles.
                de.setLatitude("0");
                de.setLongitude("0");
                de.setLat(0.0);
                de.setLng(0.0);
                // A null host address, as left by the fast form, is stored on the event as an
                // empty string.
                de.setAddress(experiencie.getHostAddress()==null?"":experiencie.getHostAddress());
                de.setEventName(experiencie.getName());

                // A returned id of 0 or less counts as failure: the error toast is shown and the
                // experience is not saved.
                eventId = databaseHelper.getDiaryEventDAO().createLocalEvent(de,"expTup", currentSessionHelper.getUserName(),false);

                if(eventId > 0) {
                    experiencie.setIdEvent(eventId);
                    // The event id is set before saving so the stored experience points at the
                    // event just created.
                    cont1 = databaseHelper.getExperiencieDAO().saveExperiencie(experiencie,this);

                    if(cont1) {
                        if (Type == 2) {
                            // Reads back the user's fast experience to get its stored _id, which
                            // is kept app-wide and used to link the user's fast customer with zero
                            // articles.
                            tempExp = databaseHelper.getExperiencieDAO().getExperiencieFast(currentSessionHelper.getUserName());
                            if (tempExp != null) {
                                TupperwareApplication.getTupperwareApplication().setidExperiencieFast(currentSessionHelper.getUserName(), tempExp.get_id());
                                Customer c = databaseHelper.getCustomerDAO().getCustomerExpFast(currentSessionHelper.getUserName());
                                expCand.setId_exp((int) tempExp.get_id());
                                expCand.setId_cliente((int) c.getLocalId());
                                expCand.setArticulos(0);
                                expCand.setClave_tupper(currentSessionHelper.getUserName());
                                expCand.setNombre(c.getFullName());

                                cont1 = databaseHelper.getExperiencieCustomerDAO().addCustomerToExperiencie(expCand);
                                if (cont1) {
                                    showTutorial = true;
                                    Intent returnIntent = new Intent();
                                    returnIntent.putExtra(ARGS_SHOW_TUTORIAL, showTutorial);
                                    setResult(RESULT_OK, returnIntent);
                                }
                            }
                        }
                        // Runs after every successful experience save, even if the fast-form
                        // customer link fails; in that case setResult is not called and the caller
                        // receives RESULT_CANCELED.
                        finish();
                    } else {
                        Toast.makeText(this, R.string.create_experiencie_error, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, R.string.create_experiencie_error, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) { e.printStackTrace(); }
        }
    }

}
