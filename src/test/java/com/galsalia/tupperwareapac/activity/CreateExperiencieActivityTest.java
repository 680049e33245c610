/*
 * Fills the experience form with a name, an invitee count and an incomplete host mail but no host
 * name, then taps save. It checks that the form stays open with an error on each faulty field and
 * that nothing was stored for the logged-in user.
 */
package com.galsalia.tupperwareapac.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import org.junit.Test;

public class CreateExperiencieActivityTest extends AppTest {

    @Test
    public void missingHostAndBadMailKeepTheFormOpenWithTheirErrors() throws Exception {
        // Logging in first provides the session user name, which the last check uses to query
        // stored experiences.
        logIn();
        CreateExperiencieActivity form = open(new Intent(app, CreateExperiencieActivity.class).putExtra("Type", "Complete"),
                CreateExperiencieActivity.class);
        ((EditText) form.findViewById(R.id.ed_txt_name)).setText("Fiesta de Ana");
        ((EditText) form.findViewById(R.id.ed_txt_invite)).setText("12");
        ((EditText) form.findViewById(R.id.ed_txt_anf_email)).setText("ana@");
        tap(form.getWindow().getDecorView(), app.getString(R.string.save_experiencie));

        assertFalse(form.isFinishing());
        // The filled name field must carry no error, so only the faulty fields are flagged.
        assertNull(((TextInputLayout) form.findViewById(R.id.txt_input_name)).getError());
        assertEquals(app.getString(R.string.error_field_required), ((TextInputLayout) form.findViewById(R.id.txt_input_anf_name)).getError());
        assertEquals(app.getString(R.string.error_invalid_email), ((TextInputLayout) form.findViewById(R.id.txt_input_anf_email)).getError());
        // An empty list for the session user shows the save was refused before anything reached
        // the database.
        assertTrue(DatabaseHelper.getInstance(app).getExperiencieDAO().getList(CurrentSessionHelper.getInstance(app).getUserName()).isEmpty());
    }
}
