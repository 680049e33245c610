package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galsalia.tupperwareapac.AppTest;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.EditMyInformationMXActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.galsalia.tupperwareapac.fragment.dialog.UploadProfileDialogFragmentTest;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.service.SyncIntentServiceTest;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

public class MyProfileFragmentTest extends AppTest {

    @Test
    public void profileShowsTheUserAndKeepsNewContactData() throws Exception {
        HomeActivity home = logInFromLauncher();
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_my_profile));
        shadowOf(Looper.getMainLooper()).idle();
        UserInformation user = CurrentSessionHelper.getInstance(app).getUserInformation();
        List<String> shown = shown(home.getWindow().getDecorView(), new ArrayList<String>());
        assertTrue(shown.contains(user.getName()));
        assertTrue(shown.contains(user.getMobilePhone()));
        assertTrue(shown.contains(user.getEmail()));

        shadowOf(home).clickMenuItem(R.id.action_edit_my_information);
        ShadowActivity.IntentForResult editing = shadowOf(home).getNextStartedActivityForResult();
        UploadProfileDialogFragmentTest.leave(home);
        EditMyInformationMXActivity edit = open(editing.intent, EditMyInformationMXActivity.class);
        ((EditText) edit.findViewById(R.id.ed_txt_mobile_phone)).setText("5598765432");
        ((EditText) edit.findViewById(R.id.ed_txt_mail)).setText("ana.nueva@correo.example");
        shadowOf(edit).clickMenuItem(R.id.action_save_my_info);
        waitFor("the saved data", edit::isFinishing);
        shadowOf(home).receiveResult(editing.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        UploadProfileDialogFragmentTest.comeBack(home);

        JsonObject onServer = SyncIntentServiceTest.get(server.url(), "datosService/getDatosCliente?clave_tupperware=" + USER).getAsJsonObject();
        assertEquals("5598765432", onServer.get("mobilePhone").getAsString());
        assertEquals("ana.nueva@correo.example", onServer.get("correo").getAsString());
        shown = shown(home.getWindow().getDecorView(), new ArrayList<String>());
        assertTrue(shown.contains("5598765432"));
        assertTrue(shown.contains("ana.nueva@correo.example"));
    }

    private static List<String> shown(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
