/*
 * Inflates each layout that the generated data-binding mapper registers and checks the result,
 * inside a logged-in fragment activity. The mapper's lookup table is read by reflection and each
 * layout id is inflated through DataBindingUtil. The binding class name is then compared with one
 * derived from the layout name, and checkViews walks the public fields, recursing into included
 * bindings. Faults are collected rather than thrown, so one run reports every failing layout.
 */
package com.galsalia.tupperwareapac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.fragment.ClientsListFragment;
import com.galsalia.tupperwareapac.fragment.ContactsListFragment;
import com.galsalia.tupperwareapac.ui.WeeklyCalendarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DataBinderMapperImplTest extends AppTest {

    /** A host for the layouts that hold the contact and customer list fragments. */
    public static class Host extends FragmentActivity implements ContactsListFragment.OnContactsInteractionListener,
            ClientsListFragment.OnContactsInteractionListener {
        /**
         * These no-op callbacks only satisfy the listener interfaces that the list fragments
         * expect of their activity; the test never selects anything.
         */
        @Override
        public void onContactSelected(Uri contactUri) {
        }

        @Override
        public void onContactSelected(Customer customer) {
        }

        @Override
        public void onSelectionCleared() {
        }
    }

    /**
     * Every layout the mapper lists inflates to its *BindingImpl with every view of its *Binding
     * (and of the bindings it includes) found. Logged in, in an activity with the app's theme, with
     * the week listener that the week view's host sets.
     */
    @Test
    public void everyMappedLayoutBindsAllItsViews() throws Exception {
        logIn();
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        Activity activity = controller.get();
        // The theme is set before setup runs onCreate, so the activity and every layout inflated
        // from it resolve the app's theme attributes.
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        // This is assigned before the loop, because some of the layouts inflated there hold the
        // week view.
        WeeklyCalendarView.weekInterface = new WeeklyCalendarView.weekInteraction() {
            @Override
            public void weekSelected(Calendar calendar) {
            }

            @Override
            public void weekEvents(int recruiting, int experiences, int unit) {
            }
        };
        Field lookupField = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookupField.setAccessible(true);
        // The table's keys are layout resource ids; its values are not used here.
        SparseIntArray lookup = (SparseIntArray) lookupField.get(null);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> faults = new ArrayList<>();
        for (int i = 0; i < lookup.size(); i++) {
            String name = activity.getResources().getResourceEntryName(lookup.keyAt(i));
            try {
                // A fresh parent supplies layout params only; with attachToRoot false the inflated
                // views stay detached from it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, lookup.keyAt(i), new FrameLayout(activity), false);
                assertEquals(bindingName(name) + "Impl", binding.getClass().getSimpleName());
                checkViews(name, binding, faults);
            } catch (RuntimeException | AssertionError e) {
                faults.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** The name the compiler gives a layout's binding: fragment_my_unit -> FragmentMyUnitBinding. */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        // Each underscore-separated part gets its first letter upper-cased, so activity_home
        // becomes ActivityHomeBinding. An empty part, from a leading or doubled underscore, would
        // throw at charAt(0).
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }

    private static void checkViews(String where, ViewDataBinding binding, List<String> faults) throws Exception {
        // getSuperclass steps from the generated *BindingImpl to the *Binding, where the public
        // view fields are declared.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            // Static fields belong to no single inflated layout, so only public instance fields
            // are checked.
            if (!Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value = field.get(binding);
            if (value == null) {
                faults.add(where + "." + field.getName() + " is null");
            } else if (value instanceof ViewDataBinding) {
                checkViews(where + "." + field.getName(), (ViewDataBinding) value, faults);
            }
        }
    }
}
