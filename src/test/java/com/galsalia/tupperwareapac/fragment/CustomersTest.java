package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.AddCustomerActivity;
import com.galsalia.tupperwareapac.activity.HomeActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomersTest extends HomeJobTest {

    private List<String> serverCustomers() throws Exception {
        List<String> names = new ArrayList<>();
        for (JsonElement c : serverGet("ws/rest/clienteService/getClientes?clave_tupperware=" + USER).getAsJsonArray("clients")) {
            names.add(c.getAsJsonObject().get("name").getAsString() + " " + c.getAsJsonObject().get("lastName").getAsString()
                    + " " + c.getAsJsonObject().get("mobilePhone").getAsString());
        }
        return names;
    }

    private static int rows(HomeActivity home) {
        Fragment section = home.getSupportFragmentManager().findFragmentById(R.id.frame_home);
        RecyclerView list = section.getView().findViewById(R.id.working_recycler);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void addedAndEditedCustomersReachTheServer() throws Exception {
        HomeActivity home = syncedHome();
        openSection(home, R.id.nav_my_customers);
        View root = home.getWindow().getDecorView();
        waitFor("the customer list", () -> rows(home) == 2);

        tapMenu(home, R.id.action_add_customer);
        CustomerListFragment list = (CustomerListFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_home);
        DialogFragment choice = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("FRAG_TAG_ADD_CONTACT");
        tap(choice.getDialog().getWindow().getDecorView(), app.getString(R.string.add_customer));
        AddCustomerActivity form = next(home, AddCustomerActivity.class);
        ((EditText) form.findViewById(R.id.ed_txt_name)).setText("Rosa");
        ((EditText) form.findViewById(R.id.ed_txt_last_name)).setText("Díaz");
        ((EditText) form.findViewById(R.id.ed_txt_mobile_phone)).setText("5544332211");
        tapMenu(form, R.id.action_save_customer);
        tapDialog(app.getString(R.string.ok_dialog));
        waitFor("the saved customer", () -> dialogShows(app.getString(R.string.save_customer_ok)));
        tapDialog(app.getString(R.string.dialog_ok));
        returnTo(home, form);
        waitFor("the new customer's row", () -> rows(home) == 3);

        rowShowing(root, "Rosa Díaz").findViewById(R.id.layout_edit_action).performClick();
        AddCustomerActivity edit = next(home, AddCustomerActivity.class);
        assertEquals("Rosa", ((EditText) edit.findViewById(R.id.ed_txt_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.ed_txt_mobile_phone)).setText("5511112222");
        tapMenu(edit, R.id.action_save_customer);
        tapDialog(app.getString(R.string.ok_dialog));
        waitFor("the saved customer", () -> dialogShows(app.getString(R.string.save_customer_ok)));
        tapDialog(app.getString(R.string.dialog_ok));
        returnTo(home, edit);

        assertEquals(Arrays.asList("Lucía Hernández 5522334455", "Marta Vega 5566778899", "Rosa Díaz 5511112222"), serverCustomers());
        waitFor("the list", () -> rows(home) == 3);
    }

    @Test
    public void deletedCustomerLeavesTheListAndTheServer() throws Exception {
        HomeActivity home = syncedHome();
        openSection(home, R.id.nav_my_customers);
        waitFor("the customer list", () -> rows(home) == 2);

        rowShowing(home.getWindow().getDecorView(), "Marta Vega").findViewById(R.id.layout_delete_action).performClick();
        tapDialog(app.getString(R.string.delete_dialog));
        waitFor("the row to go", () -> rows(home) == 1);

        assertEquals(Arrays.asList("Lucía Hernández 5522334455"), serverCustomers());
    }
}
