/*
 * Turns a directions JSON response into lists of latitude/longitude points. parse walks routes,
 * then legs, then steps, and reads each step's encoded polyline string. It hands that string to
 * decodePoly and stores each decoded point as a map with "lat" and "lng" string values in the
 * current path. Any parse or decode failure is logged, and whatever was gathered up to that point
 * is returned.
 */
package com.app.bims.mapclasses;

import com.app.bims.helper.Utility;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataParser
{
    /**
     * Returns an empty list, not null, when the input has no "routes" array or fails before the
     * first path is added.
     */
    public List<List<HashMap<String, String>>> parse(JSONObject jObject)
    {

        List<List<HashMap<String, String>>> routes = new ArrayList<>();
        JSONArray jRoutes;
        JSONArray jLegs;
        JSONArray jSteps;

        try
        {

            jRoutes = jObject.getJSONArray("routes");

            /** Traversing all routes */
            for (int i = 0; i < jRoutes.length(); i++)
            {
                jLegs = ((JSONObject) jRoutes.get(i)).getJSONArray("legs");
                List<HashMap<String, String>> path = new ArrayList<>();

                /** Traversing all legs */
                for (int j = 0; j < jLegs.length(); j++)
                {
                    jSteps = ((JSONObject) jLegs.get(j)).getJSONArray("steps");

                    /** Traversing all steps */
                    for (int k = 0; k < jSteps.length(); k++)
                    {
                        String polyline;
                        // Each step must hold a "polyline" object with a "points" string; a
                        // missing key or a wrong type throws and ends the whole parse.
                        polyline = (String) ((JSONObject) ((JSONObject) jSteps.get(k)).get("polyline")).get("points");
                        List<LatLng> list = decodePoly(polyline);

                        /** Traversing all points */
                        for (int l = 0; l < list.size(); l++)
                        {
                            HashMap<String, String> hm = new HashMap<>();
                            hm.put("lat", Double.toString(list.get(l).latitude));
                            hm.put("lng", Double.toString(list.get(l).longitude));
                            path.add(hm);
                        }
                    }
                    routes.add(path);
                }
            }

        }
        catch (Exception e)
        {
            Utility.logError(e);
        }

        return routes;
    }

    /**
     * Method to decode polyline points
     */

    private List<LatLng> decodePoly(String encoded)
    {

        List<LatLng> poly = new ArrayList<>();
        int index = 0, len = encoded.length();
        int lat = 0, lng = 0;

        // Each point is two zigzag-encoded deltas, latitude then longitude, added to running
        // totals; a string cut off mid-point makes charAt throw, and parse catches that.
        while (index < len)
        {
            int b, shift = 0, result = 0;
            do
            {
                // Each character minus 63 is a 6-bit chunk. Its low 5 bits are data, shifted 5
                // bits higher for each later chunk, and a set 0x20 bit means another chunk
                // follows.
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // A low bit of 1 marks a negative delta: result 3 gives ~1 = -2, while result 4 gives
            // 2.
            int dLat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lat += dLat;

            shift = 0;
            result = 0;
            do
            {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dLng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dLng;

            // Totals are in units of 1E-5 degrees, so a lat total of 3850000 becomes 38.5.
            LatLng p = new LatLng((double) lat / 1E5, (double) lng / 1E5);
            poly.add(p);
        }

        return poly;
    }
}
