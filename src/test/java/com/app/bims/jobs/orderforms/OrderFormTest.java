/*
 * Tests the order form reached from the dashboard's tile, using view helpers shared with
 * QuotesTest. openNewOrderForm logs in and waits for the form's lookups, fillClient types the
 * hiring person, and save picks an action in the "On the go" dialog and returns the alert the app
 * answers with. The address comes from the Places autocomplete activity, which is run on its own
 * with its result fed back; ShadowAddressBook, installed through @Config, replaces the geocoder
 * with a list the test fills, so a search finds only what the test added. Success is shown by a
 * list row with the formatted address and by the dashboard's unscheduled count going from 1 to 2.
 */
package com.app.bims.jobs.orderforms;

import static com.app.bims.AppRunner.fragment;
import static com.app.bims.AppRunner.waitUntil;
import static com.app.bims.jobs.orderforms.QuotesTest.button;
import static com.app.bims.jobs.orderforms.QuotesTest.find;
import static com.app.bims.jobs.orderforms.QuotesTest.message;
import static com.app.bims.jobs.orderforms.QuotesTest.office;
import static com.app.bims.jobs.orderforms.QuotesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.R;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.DashboardFragment;
import com.app.bims.ui.fragment.dashboard.OrderFormFragment;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Job 31: a new order form from the dashboard's Create Inspection tile; its address comes from the Places search. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OrderFormTest.ShadowAddressBook.class)
public class OrderFormTest {

    @Test
    public void job31_createInspectionThroughOrderForm() throws Exception {
        MainFragmentActivity main = openNewOrderForm();
        fillClient(main, "Carla", "Client", "carla.client@example.test");
        // The address is put in the book before the search so that the geocoder's search by name
        // can find it.
        ShadowAddressBook.add("410 Oak Avenue", "Sacramento", "California", "95816", 38.5556, -121.4689);
        main.findViewById(R.id.propertyDetails).findViewById(R.id.autoSearchAddress).performClick();
        // The search field starts the autocomplete activity for a result, and the test takes that
        // request.
        ShadowActivity.IntentForResult search = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AutocompleteActivity.class.getName(), search.intent.getComponent().getClassName());
        // The activity is built from the same intent and run to the resumed state, then given the
        // text, and its Search button is pressed.
        Activity places = Robolectric.buildActivity(AutocompleteActivity.class, search.intent).setup().get();
        find(places.getWindow().getDecorView(), EditText.class).setText("410 Oak Avenue");
        button(places.getWindow().getDecorView(), "Search").performClick();
        // Its result code and data go back to the form as the answer to the request, which fills
        // the street and zip fields.
        shadowOf(main).receiveResult(search.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        assertEquals("410 Oak Avenue", text(main.findViewById(R.id.propertyDetails), R.id.edtInspectionSiteAddress1));
        assertEquals("95816", text(main.findViewById(R.id.propertyDetails), R.id.edtInspectionSiteZip));

        main.findViewById(R.id.chkTBD).performClick();
        AlertDialog saved = save(main, "Create Inspection");
        assertEquals(main.getString(R.string.form_saved_success), message(saved));
        saved.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After OK, the app shows a list whose row text is the full address with the state as a
        // two-letter code, unlike the state name added to the book.
        waitUntil(() -> rowByAddress(main, "410 Oak Avenue, Sacramento, CA 95816") != null);
        main.onBackPressed();
        // Back on the dashboard, the count has gone from the seeded 1 to 2.
        waitUntil(() -> fragment(main) instanceof DashboardFragment && text(main, R.id.txtUnscheduledCount).equals("2"));
    }

    @Test
    public void job31_invalidHiringPersonEmailIsRefused() throws Exception {
        MainFragmentActivity main = openNewOrderForm();
        // The email has nothing after the @, so saving as a lead is answered with a message that
        // contains the invalid-email string.
        fillClient(main, "Carla", "Client", "carla@");
        AlertDialog refused = save(main, "Save as Lead");
        assertTrue(message(refused).contains(main.getString(R.string.enter_hiring_person_valid_email)));
    }

    /** From the start (one unscheduled inspection seeded), the dashboard's Create Inspection tile, once the form has its countries and services. */
    private static MainFragmentActivity openNewOrderForm() throws Exception {
        MainFragmentActivity main = office();
        // The count is waited on so that the dashboard has loaded its tiles before they are read.
        waitUntil(() -> text(main, R.id.txtUnscheduledCount).equals("1"));
        RecyclerView tiles = fragment(main).getView().findViewById(R.id.recyclerViewDashBord);
        // Only the tiles currently attached to the list are searched, and the one named with the
        // create_inspection string has its root view clicked.
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            TextView name = tile.findViewById(R.id.txtDashItemName);
            if (name != null && name.getText().toString().equals(main.getString(R.string.create_inspection))) {
                tile.findViewById(R.id.frmRootDesh).performClick();
            }
        }
        // The form counts as ready once the hiring country and service fields have text, which
        // comes from their lookups.
        waitUntil(() -> fragment(main) instanceof OrderFormFragment
                && !text(main.findViewById(R.id.clientInformation), R.id.txtHiringCountry).isEmpty()
                && !text(main, R.id.txtService).isEmpty());
        return main;
    }

    private static void fillClient(MainFragmentActivity main, String first, String last, String email) {
        View client = main.findViewById(R.id.clientInformation);
        ((EditText) client.findViewById(R.id.edtHiringFirstName)).setText(first);
        ((EditText) client.findViewById(R.id.edtHiringLastName)).setText(last);
        ((EditText) client.findViewById(R.id.edtHiringEmail)).setText(email);
    }

    /** Taps "On the go", picks the action and returns the message the app answers with. */
    private static AlertDialog save(MainFragmentActivity main, String action) throws Exception {
        main.findViewById(R.id.btnOnTheGo).performClick();
        // The first dialog is the action chooser, and its button is found by its text.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), action).performClick();
        // The answer is the next AlertDialog that is showing; it is returned so its message and
        // buttons can be used.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static View rowByAddress(MainFragmentActivity main, String address) {
        // When the fragment has no view yet, or its view has no recyclerView, the lookup gives
        // null so the wait can keep checking.
        RecyclerView rv = fragment(main).getView() == null ? null : fragment(main).getView().findViewById(R.id.recyclerView);
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            // The txtRateType text of each attached row is compared with the whole address.
            if (text(rv.getChildAt(i), R.id.txtRateType).equals(address)) return rv.getChildAt(i);
        }
        return null;
    }

    /**
     * Test-only geocoder: a small address book the test fills. Search by name finds the addresses whose street
     * contains the text; a reverse look-up finds the address at the given coordinates.
     */
    @Implements(Geocoder.class)
    public static class ShadowAddressBook {
        /**
         * The book is static and shared by every Geocoder, so reset clears it between tests.
         */
        private static final List<Address> BOOK = new ArrayList<>();

        static void add(String street, String city, String state, String zip, double lat, double lon) {
            Address a = new Address(Locale.US);
            // The street splits at its first space into number and name; for example, "12 Main St"
            // gives the feature name "12" and the thoroughfare "Main St". A street without a space
            // makes indexOf return -1, and substring then throws.
            int space = street.indexOf(' ');
            a.setFeatureName(street.substring(0, space));
            a.setThoroughfare(street.substring(space + 1));
            a.setLocality(city);
            a.setAdminArea(state);
            a.setPostalCode(zip);
            a.setCountryCode("US");
            a.setCountryName("United States");
            a.setAddressLine(0, street + ", " + city);
            a.setLatitude(lat);
            a.setLongitude(lon);
            BOOK.add(a);
        }

        @Resetter
        public static void reset() {
            BOOK.clear();
        }

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            List<Address> found = new ArrayList<>();
            for (Address a : BOOK) {
                if (a.getAddressLine(0).toLowerCase(Locale.US).contains(name.toLowerCase(Locale.US))) found.add(a);
            }
            // The listener is called at once, on the calling thread, with every match, or with an
            // empty list when nothing matches.
            listener.onGeocode(found);
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            List<Address> found = new ArrayList<>();
            for (Address a : BOOK) {
                // The coordinates must be exactly equal as doubles, so a point that is merely
                // nearby finds nothing.
                if (a.getLatitude() == latitude && a.getLongitude() == longitude) found.add(a);
            }
            return found;
        }
    }
}
