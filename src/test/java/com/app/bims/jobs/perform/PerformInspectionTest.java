/*
 * Robolectric tests that log in as the inspector and walk the inspection screens: the list and its
 * purchase check, address confirmation by GPS, property and inspection information, layouts and
 * rooms, and the invoice. Most tests skip the list. open first downloads the inspection's details
 * through SyncAllData.callGetInspectionDetail, then switches to the screen with a numeric tag, so
 * the screen finds its data already stored. Results are checked on screen, in the Room database
 * through AppDataBase, or at the server through AppRunner.ask and the app's own ApiCallingMethods
 * calls. Shared helpers find rows by their R.id.textView text, pick the first entry of a
 * SingleSelectDialogFragment sheet, and read the latest alert's message.
 */
package com.app.bims.jobs.perform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.AppRunner;
import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.api.models.inspection.addressinfo.ClsGetAddressInformationResponse;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.invoicedetails.OtherCharges;
import com.app.bims.database.AppDataBase;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.customviews.signatureview.SignatureCaptureFragment;
import com.app.bims.ui.fragment.inspection.InspectionAddressFragment;
import com.app.bims.ui.fragment.inspection.InvoiceFragment;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.ui.fragment.DashboardFragment;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.app.bims.ui.fragment.inspection.LayoutListFragment;
import com.app.bims.ui.fragment.inspection.InspectionInfoFragment;
import com.app.bims.ui.fragment.inspection.InspectionListFragment;
import com.app.bims.ui.fragment.inspection.PropertyLayoutsFragment;
import com.app.bims.ui.fragment.inspection.PropertyInformationFragment;
import com.app.bims.utility.SyncAllData;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * Performing an inspection, part 1 (jobs.md 32-37, 49, 50): the purchase check refuses a new inspection; the later steps
 * begin behind the check, on the started inspection 302 (the address on the new inspection 303), opened as the inspection
 * list opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformInspectionTest {

    @Test
    public void job32_startingNewInspectionIsRefusedUnpaid() throws Exception {
        MainFragmentActivity main = login();
        // New Inspection lists one day at a time, today first; the open inspection 303 is two days on
        AppRunner.tap(main.getWindow().getDecorView(), main.getString(R.string.perform_ninspection));
        // The list's adapter is awaited after settle, before the calendar header is tapped, so the
        // day changes act on a list that has loaded.
        click(main, R.id.llNewIns);
        AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof InspectionListFragment);
        AppRunner.settle();
        RecyclerView rv = main.findViewById(R.id.recyclerView);
        AppRunner.waitUntil(() -> rv.getAdapter() != null);
        View calendar = main.findViewById(R.id.layoutCalendar);
        // AppRunner.tap finds the view by its text inside the calendar header. Each tap steps one
        // day forward.
        AppRunner.tap(calendar, "\u203A");
        AppRunner.tap(calendar, "\u203A");
        AppRunner.waitUntil(() -> row(main, 303) != null);
        row(main, 303).performClick();
        // The alert is read directly after the click with no wait, so the refusal must appear
        // while the click is being handled.
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.perform_inspection_count_zero), shadowOf(d).getMessage().toString());
    }

    @Test
    public void job33_addressConfirmedNearThePropertyWithTheMapSnapshot() throws Exception {
        MainFragmentActivity main = login();
        // Location permission and the GPS provider are set up before the address screen opens, so
        // its location updates come from the shadow manager's simulated fixes.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        open(main, "303", InspectionAddressFragment.newInstance("303"), 120);
        AppRunner.waitUntil(() -> main.findViewById(R.id.txtAddress1) != null
                && "98 Pine Road".contentEquals(((TextView) main.findViewById(R.id.txtAddress1)).getText()));
        View confirm = main.findViewById(R.id.btnConfirmAddress);
        double[] lat = {45.5331}; // about 1.1 km north: beyond the company's 500 ft
        // Each poll moves the fix 0.0001° further north (about 11 m, at roughly 111 km per degree)
        // and sends it, until the confirm button is disabled. The one-element array lets the
        // lambda change the latitude.
        AppRunner.waitUntil(() -> {
            gps.simulateLocation(location(lat[0] += 0.0001, -122.6765));
            return !confirm.isEnabled();
        });
        lat[0] = 45.5232; // about 11 m away
        // The fix near the property is sent repeatedly until the screen enables confirmation.
        AppRunner.waitUntil(() -> {
            gps.simulateLocation(location(lat[0], -122.6765));
            return confirm.isEnabled();
        });
        confirm.performClick();
        AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof PropertyInformationFragment);
        Object[] stored = {null};
        // The address data is fetched back from the server. Its image must be a URL under the
        // server's files/ path, which shows that the map snapshot was uploaded.
        new ApiCallingMethods(main).callGetAddressInfoWS(false, "303", (ok, r) -> stored[0] = r);
        AppRunner.waitUntil(() -> stored[0] != null);
        String image = ((ClsGetAddressInformationResponse) stored[0]).getData().getAddressInformation().getImage();
        assertTrue(image, image != null && image.startsWith(AppRunner.server.url() + "files/"));
    }

    @Test
    public void job32_continuingAStartedInspectionShowsItsInternalNoteThenTheNextStep() throws Exception {
        MainFragmentActivity main = login();
        click(main, R.id.llWeekCount);
        AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof InspectionListFragment && row(main, 302) != null);
        // The row's own perform icon is used rather than the row click.
        row(main, 302).findViewById(R.id.imgPerformInspection).performClick(); // the row's perform icon
        AppRunner.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Internal Note".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        AlertDialog note = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Dog in the back yard; call the owner before entering.", shadowOf(note).getMessage().toString());
        note.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // Continue: no bypass flags, so property information
        AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof PropertyInformationFragment);
    }

    @Test
    public void job34_propertyInformationWithMapSnippetIsStoredAndShownAgain() throws Exception {
        MainFragmentActivity main = login();
        openPropertyInformation(main);
        // The radio button is already checked from the downloaded data before any edit.
        assertTrue(((RadioButton) main.findViewById(R.id.radYesTenant)).isChecked()); // the seed's occupied home
        ((EditText) main.findViewById(R.id.edtOwnerFirstName)).setText("Maria");
        ((EditText) main.findViewById(R.id.edtOwnerPhone)).setText("9165550123");
        ((CheckBox) main.findViewById(R.id.chkUseMapSnipet)).setChecked(true);
        main.findViewById(R.id.btnSave).performClick();
        AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof InspectionInfoFragment);
        // Reopening goes through open again, which downloads the details anew, so the values
        // checked are the ones the server sent back.
        openPropertyInformation(main);
        assertEquals("Maria", ((EditText) main.findViewById(R.id.edtOwnerFirstName)).getText().toString());
        assertTrue(((CheckBox) main.findViewById(R.id.chkUseMapSnipet)).isChecked());
    }

    @Test
    public void job34_checksOwnerPhoneAndPrimaryPicture() throws Exception {
        MainFragmentActivity main = login();
        openPropertyInformation(main);
        ((EditText) main.findViewById(R.id.edtOwnerPhone)).setText("12345");
        ((CheckBox) main.findViewById(R.id.chkUseMapSnipet)).setChecked(false);
        main.findViewById(R.id.btnSave).performClick();
        String msg = latestMessage();
        assertTrue(msg, msg.contains(main.getString(R.string.enter_owner_valid_phone)));
        assertTrue(msg, msg.contains(main.getString(R.string.select_primary_picture)));
    }

    @Test
    public void job34_notStartedInspectionWithNothingStoredIsSavedOffline() throws Exception {
        MainFragmentActivity main = login();
        // A null active network makes the app see itself offline. The screen is switched to
        // directly, without open's download, so nothing is stored for 303 beforehand.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        main.switchContent(PropertyInformationFragment.newInstance("303"), true, "121");
        AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof PropertyInformationFragment
                && main.findViewById(R.id.edtOwnerFirstName) != null);
        ((EditText) main.findViewById(R.id.edtOwnerFirstName)).setText("Maria");
        ((CheckBox) main.findViewById(R.id.chkUseMapSnipet)).setChecked(true);
        main.findViewById(R.id.btnSave).performClick();
        AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof InspectionInfoFragment);
        // The save must land in the local property-information table under id 303.
        assertEquals("Maria", AppDataBase.getAppDatabase(main).inspectionPropertyInformationDao().getPropertyInformation(303L).getOwnerFirstName());
    }

    @Test
    public void job35_checksGroundCoverAndTemperature() throws Exception {
        MainFragmentActivity main = login();
        openInspectionInfo(main);
        // Saving the untouched form must list both the ground-cover and the temperature messages.
        main.findViewById(R.id.btnSave).performClick();
        String msg = latestMessage();
        assertTrue(msg, msg.contains(main.getString(R.string.select_ground_cover)));
        assertTrue(msg, msg.contains(main.getString(R.string.enter_temp_c)));
    }

    @Test
    public void job35_inspectionInformationIsStoredAndShownAgain() throws Exception {
        MainFragmentActivity main = login();
        openInspectionInfo(main);
        String cover = pick(main, R.id.txtGroundCover);
        // The weather condition is picked only so the form can be saved; its value is not checked
        // afterwards.
        pick(main, R.id.txtWeatherCondition);
        ((EditText) main.findViewById(R.id.edtAllPersons)).setText("Maria, Tom");
        ((EditText) main.findViewById(R.id.edtTempCelsius)).setText("21");
        ((EditText) main.findViewById(R.id.edtTempFahrenheit)).setText("70");
        main.findViewById(R.id.btnSave).performClick();
        AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof PropertyLayoutsFragment);
        openInspectionInfo(main);
        // After reopening, the downloaded values fill the field later, so the ground cover is
        // awaited before it is compared.
        AppRunner.waitUntil(() -> ((TextView) main.findViewById(R.id.txtGroundCover)).length() > 0);
        assertEquals(cover, ((TextView) main.findViewById(R.id.txtGroundCover)).getText().toString());
        assertEquals("21", ((EditText) main.findViewById(R.id.edtTempCelsius)).getText().toString());
    }

    @Test
    public void job36_layoutNamesAreStoredAndListedAsRooms() throws Exception {
        MainFragmentActivity main = openLayouts();
        setBedrooms(main, 2).setText("Guest Room");
        // A plus followed by a minus on Kitchen leaves its count unchanged.
        AppRunner.click(layoutRow(main, "Kitchen").findViewById(R.id.btnPlus));
        AppRunner.click(layoutRow(main, "Kitchen").findViewById(R.id.btnMinus));
        main.findViewById(R.id.btnSave).performClick();
        // The room list shows the new bedroom name with a trailing " *".
        AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof LayoutListFragment && texts(main).contains("Guest Room *"));
        // The server is queried directly. Kitchen must head the home layouts and Exterior the
        // non-home ones, after which the layouts screen is reopened to show the stored name.
        JsonObject held = AppRunner.ask("GetLayoutByProperty", "{\"inspection_id\":\"302\"}").getAsJsonObject("data").getAsJsonObject("layouts");
        assertEquals("Kitchen", held.getAsJsonArray("home_layouts").get(0).getAsJsonObject().get("object_name").getAsString());
        assertEquals("Exterior", held.getAsJsonArray("non_home_layouts").get(0).getAsJsonObject().get("layout_name").getAsString());
        openLayouts(main);
        assertEquals("Guest Room", setBedrooms(main, 2).getText().toString());
    }

    @Test
    public void job37_roomMarkedCompleteAndIncompleteAtTheStandInThenOpened() throws Exception {
        MainFragmentActivity main = openLayouts();
        // messages[i % 2] alternates: i = 0 expects "complete", i = 1 "incomplete", i = 2
        // "complete" again. The third alert is never confirmed, so the room is left incomplete.
        String[] messages = {"Are you sure you want to mark room as complete?", "Are you sure you want to mark room as incomplete?"};
        for (int i = 0; i < 3; i++) {
            // Each round starts from the layouts screen, whose Save opens the room list.
            main.findViewById(R.id.btnSave).performClick(); // the layouts saved, then the room list, refetched from the stand-in
            AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof LayoutListFragment && room(main, "Kitchen") != null);
            AppRunner.settle();
            room(main, "Kitchen").findViewById(R.id.imgMarkAsCompleted).performClick();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(messages[i % 2], shadowOf(d).getMessage().toString());
            if (i == 2) break;
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            AppRunner.waitUntil(() -> true);
            // Back from the room list must return to the layouts screen for the next round's Save.
            main.onBackPressed();
            AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof PropertyLayoutsFragment);
        }
        // The third round breaks before confirming, so its alert is still open and is dismissed
        // here.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Tapping the room's layout view opens the detail screen, identified by class name only.
        room(main, "Kitchen").findViewById(R.id.layout).performClick();
        AppRunner.waitUntil(() -> !(AppRunner.fragment(main) instanceof LayoutListFragment));
        assertEquals("AssetsAndDetailFragment", AppRunner.fragment(main).getClass().getSimpleName());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // its delayed section load, here and not in a later test
    }

    @Test
    public void job49_invoiceWithChargesAndSignaturesCompletesTheInspection() throws Exception {
        MainFragmentActivity main = openInvoice("302");
        pick(main, R.id.txtPaymentType);
        charge(main, "Radon canister", "75", true);
        charge(main, "Re-inspection travel", "40", true);
        charge(main, "Key deposit", "10", false); // its operator left unset: the screen subtracts it
        main.findViewById(R.id.radYesPaid).performClick();
        // The inspector and owner signatures are both drawn before the total is read and Complete
        // is tapped.
        sign(main, R.id.imgSignatureInspector);
        sign(main, R.id.imgSignatureOwner);
        String total = ((TextView) main.findViewById(R.id.edtTotalAmount)).getText().toString();
        main.findViewById(R.id.btnCompleteInspection).performClick();
        AppRunner.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Do you want to generate report now?".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        // The negative answer skips generating the report at this point.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // the stand-in's copy of the inspection, fetched through the app's own call
        String[] status = {null};
        for (int i = 0; i < 20 && !"2".equals(status[0]); i++) { // the app's sync sends the invoice in the background
            status[0] = null;
            // status is reset on each pass so the wait sees the new answer. The test fails if
            // twenty fetches never return "2".
            new ApiCallingMethods(main).callGetInspectionDetail(false, "302", (ok, d) -> status[0] = ((com.app.bims.api.models.inspection.allinspections.Data) d)
                    .getInspectionsList().get(0).getInspectionData().getStatus());
            AppRunner.waitUntil(() -> status[0] != null);
        }
        assertEquals("2", status[0]);
        assertInvoiceHeld(total);
        String[] report = {null}; // its report, generated at the stand-in through the app's own call
        // A report is generated at the server for 302 and read back from the returned URL.
        new ApiCallingMethods(main).callGeneratePDFWS("302", "1", "", "0", (ok, url) -> report[0] = String.valueOf(url));
        AppRunner.waitUntil(() -> report[0] != null);
        try (java.io.InputStream in = new java.net.URL(report[0]).openStream()) {
            // ISO-8859-1 maps each byte to one character, so the PDF's binary data does not break
            // decoding and its text can still be searched.
            String pdf = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
            assertTrue(pdf, pdf.contains("Invoice total: " + total + "   Paid: yes"));
        }

        main.findViewById(R.id.llSyncNow).performClick(); // a later sync sends nothing over it
        // The sync is treated as finished once relInfoPager is gone. After three more seconds, the
        // server must still hold the same invoice.
        AppRunner.waitUntil(() -> main.findViewById(R.id.relInfoPager).getVisibility() == View.GONE);
        idleFor(3000);
        assertInvoiceHeld(total);
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // Turning the network off and on, with a CONNECTIVITY_ACTION broadcast after each change,
        // reaches any receiver that sends work when the network returns. The invoice must still be
        // unchanged afterwards.
        shadowOf(cm).setActiveNetworkInfo(null); // nor the upload when the network returns
        main.sendBroadcast(new android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(cm).setActiveNetworkInfo(online);
        main.sendBroadcast(new android.content.Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleFor(3000);
        assertInvoiceHeld(total);
    }

    /** The stand-in holds the charges of job 49, the total the screen showed and both signatures as files it serves. */
    private static void assertInvoiceHeld(String total) throws Exception {
        JsonObject v = AppRunner.ask("GetInvoiceDetails", "{\"inspection_id\":\"302\"}").getAsJsonObject("data").getAsJsonObject("invoice_information");
        // The charges are compared as JSON text, so both descriptions only need to appear
        // somewhere in it.
        String charges = v.get("other_charges").toString();
        assertTrue(charges, charges.contains("Radon canister") && charges.contains("Re-inspection travel"));
        // The screen's total string and the server's number are compared as doubles within 0.001,
        // so formatting differences such as trailing zeros do not matter.
        assertEquals(Double.parseDouble(total), v.get("total_amount").getAsDouble(), 0.001);
        for (String k : new String[]{"signature_inspector_image", "signature_owner_image"}) {
            // Each signature must be a URL under the server's files/ path, and the file it serves
            // must not be empty.
            String url = v.get(k).getAsString();
            assertTrue(url, url.startsWith(AppRunner.server.url() + "files/"));
            try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                assertTrue(url, in.readAllBytes().length > 0);
            }
        }
    }

    /** Adds an "other charges" row to the invoice and fills it in: "+" (the first operator) or no operator, and the amount. */
    private static void charge(MainFragmentActivity main, String forWhat, String amount, boolean plus) throws Exception {
        ViewGroup charges = main.findViewById(R.id.llOtherCharges);
        int rows = charges.getChildCount();
        // The new row is taken as the child at the old count, so this relies on added rows being
        // appended at the end.
        main.findViewById(R.id.btnAddOtherChargesLayout).performClick();
        AppRunner.waitUntil(() -> charges.getChildCount() > rows);
        View charge = charges.getChildAt(rows);
        ((EditText) charge.findViewById(R.id.edtOtherChargesFor)).setText(forWhat);
        // When plus is requested, the operator sheet's first entry must be "+".
        if (plus) assertEquals("+", pick(main, (TextView) charge.findViewById(R.id.txtOperator)));
        ((EditText) charge.findViewById(R.id.edtOtherCharges)).setText(amount);
    }

    /** Lets the app run (its web calls and their callbacks) for that long. */
    private static void idleFor(long millis) throws Exception {
        // Wall-clock time is used, and waitUntil keeps the app running until that time has passed.
        long until = System.currentTimeMillis() + millis;
        AppRunner.waitUntil(() -> System.currentTimeMillis() > until);
    }

    @Test
    public void job49_completingOneInvoiceKeepsAnotherInspectionsUnsentCharges() throws Exception {
        MainFragmentActivity main = openInvoice("302");
        // A charge for 305 that was saved offline is inserted directly into the database before
        // 302's invoice is completed. Exactly one such row must remain afterwards.
        OtherCharges unsent = new OtherCharges(); // inspection 305's invoice, saved offline
        unsent.setInspectionId("305");
        unsent.setOtherChargesFor("Radon canister");
        unsent.setOtherChargesAmount("75");
        unsent.setIsOffline("true");
        AppDataBase.getAppDatabase(main).invoiceOtherChargesDao().insert(unsent);
        pick(main, R.id.txtPaymentType);
        sign(main, R.id.imgSignatureInspector);
        main.findViewById(R.id.btnCompleteInspection).performClick();
        AppRunner.settle();
        assertEquals(1, AppDataBase.getAppDatabase(main).invoiceOtherChargesDao().getInvoiceOtherChargesFromInspectionID("305").size());
    }

    @Test
    public void job49_checksPaymentType() throws Exception {
        // Inspection 305 is opened with no payment type picked, so Complete must ask for one.
        MainFragmentActivity main = openInvoice("305");
        main.findViewById(R.id.btnCompleteInspection).performClick();
        String msg = latestMessage();
        assertTrue(msg, msg.contains(main.getString(R.string.select_payment_type)));
    }

    @Test
    public void job50_leavingThroughTheDrawerSendsTheWorkSavedOffline() throws Exception {
        MainFragmentActivity main = login();
        openInspectionInfo(main);
        // Both sheet values are picked while the app is still online.
        pick(main, R.id.txtGroundCover);
        pick(main, R.id.txtWeatherCondition);
        ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null); // saved on the device only
        ((EditText) main.findViewById(R.id.edtAllPersons)).setText("Tom");
        ((EditText) main.findViewById(R.id.edtTempCelsius)).setText("17");
        ((EditText) main.findViewById(R.id.edtTempFahrenheit)).setText("63");
        main.findViewById(R.id.btnSave).performClick();
        AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof PropertyLayoutsFragment);
        // The network returns before the user leaves through the drawer's Dashboard item.
        shadowOf(cm).setActiveNetworkInfo(online);
        AppRunner.waitUntil(() -> true);
        main.findViewById(R.id.llDashboard).performClick();
        AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof DashboardFragment);
        idleFor(3000);
        // open downloads the details from the server, so seeing 17 shows that the offline save
        // reached it.
        openInspectionInfo(main); // online: shown as the stand-in holds it
        AppRunner.waitUntil(() -> "17".contentEquals(((EditText) main.findViewById(R.id.edtTempCelsius)).getText()));
    }

    @Test
    public void job36_checksBlankSecondBedroomName() throws Exception {
        MainFragmentActivity main = openLayouts();
        // The message names the empty bedroom by its number.
        setBedrooms(main, 2).setText("");
        main.findViewById(R.id.btnSave).performClick();
        assertEquals("Enter Bedroom 2", latestMessage());
    }

    // ---- helpers

    /** Logs in and opens the property layouts of inspection 302 once its list has settled. */
    private static MainFragmentActivity openLayouts() throws Exception {
        return openLayouts(login());
    }

    private static MainFragmentActivity openLayouts(MainFragmentActivity main) throws Exception {
        // Tag 124 is the one this screen is opened with.
        open(main, PropertyLayoutsFragment.newInstance(true, "false", "302"), 124);
        // The Bedroom row must be laid out before setBedrooms or layoutRow can use it.
        AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof PropertyLayoutsFragment && layoutRow(main, "Bedroom") != null);
        AppRunner.settle();
        return main;
    }

    /** Raises the bedroom count to n with the + button; returns the name field of bedroom n. */
    private static EditText setBedrooms(MainFragmentActivity main, int n) throws Exception {
        String before = ((TextView) layoutRow(main, "Bedroom").findViewById(R.id.txtCount)).getText().toString();
        // Plus is clicked from the shown count up to n. For example, count 1 and n = 2 give one
        // click; a count already at or above n gives none.
        for (int i = Integer.parseInt(before); i < n; i++) {
            layoutRow(main, "Bedroom").findViewById(R.id.btnPlus).performClick();
            AppRunner.waitUntil(() -> true);
        }
        ViewGroup names = layoutRow(main, "Bedroom").findViewById(R.id.llLayouts);
        ViewGroup item = (ViewGroup) names.getChildAt(n - 1);
        // Item n - 1 of llLayouts belongs to bedroom n, and its last child is the name field.
        return (EditText) item.getChildAt(item.getChildCount() - 1);
    }

    /** The room (child) row of the room list whose name begins with the name. */
    private static View room(MainFragmentActivity main, String name) {
        RecyclerView rv = main.findViewById(R.id.recyclerView);
        // Only rows that have a mark-complete icon count as rooms, and a prefix match lets
        // "Kitchen" find a name that has a suffix such as " *".
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.textView);
            if (t != null && t.getText().toString().startsWith(name) && rv.getChildAt(i).findViewById(R.id.imgMarkAsCompleted) != null)
                return rv.getChildAt(i);
        }
        return null;
    }

    /** Logs in and opens the invoice of the inspection as the room list's Save opens it. */
    private static MainFragmentActivity openInvoice(String inspectionId) throws Exception {
        MainFragmentActivity main = login();
        // Tag 134, with the inspection id passed through so 305 can be opened as well as 302.
        open(main, inspectionId, InvoiceFragment.newInstance(inspectionId), 134);
        AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof InvoiceFragment && main.findViewById(R.id.txtPaymentType) != null);
        AppRunner.settle();
        return main;
    }

    /** Opens the signature pad of the image, draws a stroke on it with the finger and saves it. */
    private static void sign(MainFragmentActivity main, int image) throws Exception {
        AppRunner.waitUntil(() -> true); // ButterKnife takes one click per main-loop turn
        AppRunner.sign(main, main.findViewById(image));
    }

    /** The texts of the rows the main list shows. */
    private static java.util.List<String> texts(MainFragmentActivity main) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Rows without a textView are skipped.
        RecyclerView rv = main.findViewById(R.id.recyclerView);
        for (int i = 0; rv != null && i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.textView);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** Opens the sheet of the field, picks its first entry and returns the text the field then shows. */
    private static String pick(MainFragmentActivity main, int field) throws Exception {
        return pick(main, (TextView) main.findViewById(field));
    }

    private static String pick(MainFragmentActivity main, TextView field) throws Exception {
        field.performClick();
        // The first wait looks for an added sheet with a view, the second for list items.
        AppRunner.waitUntil(() -> sheet(main) != null && sheet(main).getView() != null);
        RecyclerView rv = sheet(main).getView().findViewById(R.id.recyclerView);
        AppRunner.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        if (rv.getChildCount() == 0) { // the sheet's window is not laid out here: lay its list out
            // The list is measured and laid out at exactly 1000 by 2000 pixels so that
            // RecyclerView creates row views that can be clicked.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1000, 2000);
        }
        rv.getChildAt(0).performClick();
        // The field's text is awaited because the pick fills it after the click.
        AppRunner.waitUntil(() -> field.length() > 0);
        return field.getText().toString();
    }

    private static SingleSelectDialogFragment sheet(MainFragmentActivity main) {
        // Returns the first SingleSelectDialogFragment that is added, or null if there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SingleSelectDialogFragment && f.isAdded()) return (SingleSelectDialogFragment) f;
        }
        return null;
    }

    /** The row of the property layouts list for the layout name. */
    private static View layoutRow(MainFragmentActivity main, String name) {
        RecyclerView rv = main.findViewById(R.id.recyclerView);
        if (rv == null) return null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.textView);
            // Unlike room, this requires the name to match exactly.
            if (t != null && name.contentEquals(t.getText())) return rv.getChildAt(i);
        }
        return null;
    }

    private static void openInspectionInfo(MainFragmentActivity main) throws Exception {
        // Tag 122; the wait requires the ground-cover field to exist before callers tap it.
        open(main, InspectionInfoFragment.newInstance("302"), 122);
        AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof InspectionInfoFragment
                && main.findViewById(R.id.txtGroundCover) != null);
    }

    /** Opens the property information of the started inspection 302 as the list opens it after the check. */
    private static PropertyInformationFragment openPropertyInformation(MainFragmentActivity main) throws Exception {
        open(main, PropertyInformationFragment.newInstance("302"), 121);
        // A non-empty first name shows that the downloaded data has filled the form, not just that
        // the view exists.
        AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof PropertyInformationFragment
                && main.findViewById(R.id.edtOwnerFirstName) != null
                && ((EditText) main.findViewById(R.id.edtOwnerFirstName)).length() > 0);
        return (PropertyInformationFragment) AppRunner.fragment(main);
    }

    /**
     * Opens a screen of the started inspection 302 as InspectionListFragment.redirectFragment does after the checks:
     * the inspection's template and details downloaded into the database first (getTemplate), then the screen.
     */
    private static void open(MainFragmentActivity main, Fragment screen, int tag) throws Exception {
        open(main, "302", screen, tag);
    }

    private static void open(MainFragmentActivity main, String inspectionId, Fragment screen, int tag) throws Exception {
        // A one-element array lets the callback mark the download as done. It is set whatever
        // status the call reports.
        boolean[] done = new boolean[1];
        new SyncAllData(main).callGetInspectionDetail(true, inspectionId, (status, data) -> done[0] = true);
        AppRunner.waitUntil(() -> done[0]);
        main.switchContent(screen, true, String.valueOf(tag));
    }

    /**
     * Starts at class load and only grows, so fixes never go back in time between tests in the
     * same class.
     */
    private static long fixTime = System.currentTimeMillis();

    private static Location location(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        fixTime += 10_000; // each fix 10 s after the last: past the utility's minimum update time
        l.setTime(fixTime);
        // Elapsed real time is the same timestamp converted from milliseconds to nanoseconds: for
        // example, 1,000 ms becomes 1,000,000,000 ns.
        l.setElapsedRealtimeNanos(fixTime * 1_000_000L);
        return l;
    }

    /** The message of the latest alert, once one shows. */
    private static String latestMessage() throws Exception {
        AppRunner.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /**
     * AppRunner.login as the inspector (the stand-in answers unpaid); the user has seen the first-run intro pager, so
     * the main content shows once the start-up sync is done.
     */
    private static MainFragmentActivity login() throws Exception {
        Activity start = AppRunner.launch();
        // The preference is set before the start screen is followed, so login is reached without
        // the intro.
        ApplicationBIMS.preferenceData.setValueBoolean("is_first_time", false);
        Activity login = AppRunner.follow(start);
        ((EditText) login.findViewById(R.id.editTextEmail)).setText("inspector@bims.test");
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("Inspect#2024");
        login.findViewById(R.id.buttonLogin).performClick();
        MainFragmentActivity main = (MainFragmentActivity) AppRunner.next(login);
        AppRunner.waitUntil(() -> AppRunner.fragment(main) instanceof DashboardFragment);
        // Both the sync flag and the visible main content are required, because the dashboard
        // fragment exists before the sync ends.
        AppRunner.waitUntil(() -> main.isSyncDone && main.findViewById(R.id.linMainData).isShown());
        return main;
    }

    /** Clicks the view with the id once it shows. */
    private static void click(MainFragmentActivity main, int id) throws Exception {
        AppRunner.waitUntil(() -> main.findViewById(id) != null);
        main.findViewById(id).performClick();
    }

    /** The row of the inspection list whose item (the adapter's data) is the inspection with the id. */
    private static View row(MainFragmentActivity main, long inspectionId) {
        RecyclerView rv = main.findViewById(R.id.recyclerView);
        if (rv == null || rv.getAdapter() == null) return null;
        try {
            // The adapter's private arrayList field is read by reflection, and each laid-out child
            // is mapped to its item through getChildAdapterPosition.
            java.lang.reflect.Field f = rv.getAdapter().getClass().getDeclaredField("arrayList");
            f.setAccessible(true);
            java.util.List<?> items = (java.util.List<?>) f.get(rv.getAdapter());
            for (int i = 0; i < rv.getChildCount(); i++) {
                int pos = rv.getChildAdapterPosition(rv.getChildAt(i));
                // A position of -1 (a child without an adapter position) is skipped.
                if (pos >= 0 && ((InspectionData) items.get(pos)).getInspectionId() == inspectionId) return rv.getChildAt(i);
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure, such as a missing field, fails the test as an AssertionError.
            throw new AssertionError(e);
        }
        return null;
    }
}
