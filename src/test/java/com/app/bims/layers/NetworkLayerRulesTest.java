/*
 * Checks that ApiCallingMethods delivers parsed server responses to its callback, and that a
 * Retrofit call built against the default host is sent to the test server. Each test launches the
 * app first. The callback stores its data in a one-element array, and AppRunner.waitUntil holds
 * the test until that slot is filled, since the result arrives through the callback.
 */
package com.app.bims.layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.bims.AppRunner;
import com.app.bims.api.models.Country;
import com.app.bims.api.models.contacthistory.ClsGetClientContactDetailResponse;
import com.app.bims.api.models.contacthistory.InspectionOrderdDetail;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.RetrofitInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/** Responses of the stand-in's shape reach callers through ApiCallingMethods; bims.server.url redirects. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerRulesTest {

    @Test
    public void listFamily_countriesReachTheCallerAsCountries() throws Exception {
        Activity screen = AppRunner.launch();
        // A lambda can only capture effectively final locals, so the callback writes into this
        // array slot instead.
        Object[] result = new Object[1];
        new ApiCallingMethods(screen).callGetCountriesWS(false, (status, data) -> result[0] = data);
        AppRunner.waitUntil(() -> result[0] != null);
        List<String> names = new ArrayList<>();
        // The data arrives as Object and is cast to the country list the callback is expected to
        // carry.
        for (Country c : (ArrayList<Country>) result[0]) names.add(c.getCountryId() + "=" + c.getCountryName());
        // Countries are expected in delivery order, which puts id 2 before id 1, so the list is
        // not sorted by id.
        assertEquals(List.of("2=Canada", "1=United States"), names);
    }

    @Test
    public void detailFamily_contactDetailCarriesTheOrdersTheHistoryScreenLists() throws Exception {
        Activity screen = AppRunner.launch();
        Object[] result = new Object[1];
        new ApiCallingMethods(screen).callGetClientContactDetailsWS(false, "1103", (status, data) -> result[0] = data);
        AppRunner.waitUntil(() -> result[0] != null);
        ClsGetClientContactDetailResponse response = (ClsGetClientContactDetailResponse) result[0];
        assertTrue(response.getStatus());
        List<String> orders = new ArrayList<>();
        for (InspectionOrderdDetail o : response.getData().getContactAllDetail().getInspectionOrderdDetail()) {
            orders.add(o.getOrderFormId());
            // Every listed order must carry a non-empty status name.
            assertTrue(!o.getStatusName().isEmpty());
        }
        assertEquals(List.of("204", "209", "211"), orders);
    }

    @Test
    public void serverUrlSettingRedirectsARequest() throws Exception {
        AppRunner.launch();
        Call<?> call = RetrofitInterface.getRestApiMethods().getCountries();
        // Before sending, the built request still names the default host.
        assertEquals("service.example", call.request().url().host());
        Response<?> response = call.execute();
        assertEquals(200, response.code());
        // After execute, the request that was actually sent points at the test server's URL plus
        // the same path, so the host is replaced between building the call and sending it.
        assertEquals(AppRunner.server.url() + "api_v4/GetCountries", response.raw().request().url().toString());
    }
}
