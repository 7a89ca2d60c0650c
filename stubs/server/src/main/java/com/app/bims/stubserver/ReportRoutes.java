// Stand-in for the app's back end (the real server can't be had here): invoices, report settings
// and sections, GeneratePDF (a real PDF of the stored inspection, served back by this server) and
// statistics computed from the stored inspections.
package com.app.bims.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class ReportRoutes extends Routes {
    ReportRoutes(StubServer srv) {
        super(srv);
    }

    // ---- money and time of an inspection ----

    static double hours(String t) {
        try {
            if (t.contains(":")) {
                String[] p = t.split(":");
                return Integer.parseInt(p[0].trim()) + Integer.parseInt(p[1].trim()) / 60.0;
            }
            return t.isBlank() ? 0 : Double.parseDouble(t.replaceAll("[^0-9.]", ""));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    double amount(JsonObject i) {
        return J.any(i, "amount").isEmpty() ? J.num(orderForm(i), "amount") : J.num(i, "amount");
    }

    /** What the inspector earns on the inspection (fixed rate, or hourly rate times estimated hours). */
    double inspectorCost(JsonObject i, String inspectorId) {
        for (JsonElement e : J.arr(i, "inspectors")) {
            JsonObject link = e.getAsJsonObject();
            if (!J.s(link, "id").equals(inspectorId)) continue;
            JsonObject u = user(inspectorId);
            boolean hourly = J.s(link, "rate_type").equals("2");
            double rate = !J.s(link, "rate").isEmpty() ? J.num(link, "rate") : J.num(u, hourly ? "hourly_rate" : "fixed_rate");
            return hourly ? rate * hours(J.s(i, "estimated_time")) : rate;
        }
        return 0;
    }

    double totalCost(JsonObject i) {
        double c = 0;
        for (String id : inspectorIds(i)) c += inspectorCost(i, id);
        return c;
    }

    private JsonObject settings(JsonObject i) {
        JsonObject s = st.get("report_settings", J.s(i, "inspection_id"));
        if (s == null) {
            s = config("report_settings_defaults").deepCopy();
            s.addProperty("inspection_id", J.s(i, "inspection_id"));
            s.addProperty("inspection_number", J.s(i, "inspection_number"));
            List<String> ids = inspectorIds(i);
            s.addProperty("primary_inspector_id", ids.isEmpty() ? "" : ids.get(0));
            if (!s.has("custom_sections")) s.add("custom_sections", new JsonArray());
            st.put("report_settings", s);
        }
        return s;
    }

    @Override
    void register() {
        on("GetInvoiceDetails", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            return J.ok("", J.o("invoice_information", invoice(i)));
        });
        on("SubmitInvoiceForm", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            JsonObject v = invoice(i);
            J.merge(v, r.body, "amount_due", "total_amount", "payment_type_id", "paid_yet", "owner_timestamp", "inspector_timestamp");
            v.addProperty("payment_type", paymentTypeName(J.s(v, "payment_type_id")));
            JsonArray charges = new JsonArray();
            for (JsonElement e : r.arr("other_charges")) {
                JsonObject c = e.getAsJsonObject();
                charges.add(J.o("inspection_id", J.s(i, "inspection_id"), "other_charges_for", J.s(c, "other_charges_for"),
                        "other_charges_amount", J.s(c, "other_charges_amount"), "operator", J.s(c, "operator")));
            }
            v.add("other_charges", charges);
            for (String k : new String[]{"signature_owner_image", "signature_inspector_image"}) {
                if (r.files.containsKey(k)) v.addProperty(k, r.files.get(k));
                else if (r.fields.containsKey(k)) v.addProperty(k, r.fields.get(k));
            }
            // the invoice signed by the inspector is the app's "Complete Inspection": an inspection in progress is completed
            if (J.s(i, "status").equals("1") && !J.s(v, "signature_inspector_image").isEmpty()) i.addProperty("status", "2");
            return J.ok("Invoice saved successfully.");
        });
        on("GetReportSettings", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            JsonObject s = settings(i).deepCopy();
            JsonObject font = null;
            for (JsonElement e : config("dropdown_options").getAsJsonArray("font_type_option")) {
                if (J.s(e.getAsJsonObject(), "key").equals(J.s(s, "header_font"))) font = e.getAsJsonObject();
            }
            s.addProperty("header_font_value", font == null ? "" : J.s(font, "value"));
            s.addProperty("primary_inspector", fullName(user(J.s(s, "primary_inspector_id"))));
            s.remove("inspection_id");
            return J.ok("", J.o("settings", s));
        });
        on("GetInspectorList", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            JsonArray a = new JsonArray();
            for (JsonElement e : J.arr(i, "inspectors")) {
                JsonObject link = e.getAsJsonObject();
                JsonObject u = user(J.s(link, "id"));
                if (u == null) continue;
                a.add(J.o("inspector_id", J.s(u, "user_id"), "inspector_name", fullName(u), "requested_as", J.s(link, "requested_as"),
                        "company_id", J.s(u, "company_id"), "fixed_rate", J.s(u, "fixed_rate"), "hourly_rate", J.s(u, "hourly_rate"),
                        "rate", J.s(link, "rate"), "inspector_rate_type", J.s(link, "rate_type")));
            }
            return J.ok("", J.o("inspector_list", a));
        });
        on("SubmitReportSettings", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            JsonObject s = settings(i);
            J.merge(s, r.body, "report_title", "inspection_number", "front_outline_cover", "header_font", "header_font_size",
                    "introduction_letter", "definitions", "disclaimer", "primary_inspector_id");
            JsonArray sections = new JsonArray();
            for (JsonElement e : r.arr("custom_sections")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                if (J.s(c, "id").isEmpty() || J.s(c, "id").equals("0")) c.addProperty("id", st.newId());
                sections.add(c);
            }
            if (r.has("custom_sections")) s.add("custom_sections", sections);
            return J.ok("Report settings saved successfully.");
        });
        on("GetReportSections", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            JsonArray a = new JsonArray();
            for (JsonObject tl : st.where("template_layouts", "template_id", J.s(i, "template_id"))) {
                a.add(J.o("section_id", J.s(tl, "id"), "section_name", J.s(tl, "category_name")));
            }
            return J.ok("", J.o("report_sections", a));
        });
        on("GeneratePDF", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            JsonObject s = settings(i);
            String title = J.s(s, "report_title").isEmpty() ? "Inspection Report" : J.s(s, "report_title");
            byte[] pdf = Pdf.build(title, reportLines(i, s, r.csv("selected_sections"), r.s("include_assets").equals("1")));
            String url = r.base + srv.saveFile(pdf, "report_" + J.s(i, "inspection_number") + ".pdf");
            i.addProperty("report_file_name", url);
            i.addProperty("report_generated", Store.now());
            return J.ok("Report generated successfully.", J.o("pdf_file", url));
        });

        on("Statistics_new", r -> {
            LocalDate end = r.s("end_date").isEmpty() ? st.today : LocalDate.parse(r.s("end_date").substring(0, 10));
            LocalDate start = r.s("start_date").isEmpty() ? end.withDayOfYear(1) : LocalDate.parse(r.s("start_date").substring(0, 10));
            List<YearMonth> months = new ArrayList<>();
            for (YearMonth m = YearMonth.from(start); !m.isAfter(YearMonth.from(end)); m = m.plusMonths(1)) months.add(m);
            Map<String, double[]> perInspector = new LinkedHashMap<>();
            double[] revenue = new double[months.size()], time = new double[months.size()];
            double distance = 0, profit = 0;
            for (JsonObject i : visibleInspections(r.s("user_id"), r.s("company_id"), r.s("role_id"))) {
                LocalDate d = date(i);
                if (d == null || d.isBefore(start) || d.isAfter(end) || J.s(i, "status").equals("3")) continue;
                int m = months.indexOf(YearMonth.from(d));
                for (String id : inspectorIds(i)) perInspector.computeIfAbsent(fullName(user(id)), k -> new double[months.size()])[m]++;
                time[m] += hours(J.s(i, "estimated_time"));
                if (J.s(i, "status").equals("2")) {
                    revenue[m] += amount(i);
                    profit += amount(i) - totalCost(i);
                    distance += J.num(i, "distance_travelled");
                }
            }
            DateTimeFormatter f = DateTimeFormatter.ofPattern("MMM yyyy", Locale.US);
            JsonArray labels = new JsonArray();
            for (YearMonth m : months) labels.add(m.format(f));
            JsonObject values = new JsonObject();
            for (Map.Entry<String, double[]> e : perInspector.entrySet()) values.addProperty(e.getKey(), join(e.getValue()));
            return J.ok("", J.o("statistics_detail", J.o(
                    "monthly_inspector_inspection", J.o("label", labels.toString(), "value", values),
                    "monthly_total_revenue_of_company", J.o("revenue_data_label", labels.toString(), "revenue_data", join(revenue)),
                    "monthly_time_for_inspector", J.o("total_time_label", labels.toString(), "total_time", join(time)),
                    "total_travel_distance", J.fmt(distance), "total_profit", J.fmt(profit))));
        });
        on("StatisticsInspectorListing", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject u : st.where("users", "company_id", r.s("company_id"))) {
                if (!isFieldRole(J.s(u, "role_id"))) continue;
                String id = J.s(u, "user_id");
                double dist = 0, cost = 0;
                int n = 0;
                for (JsonObject i : st.where("inspections", "status", "2")) {
                    if (!inspectorIds(i).contains(id)) continue;
                    n++;
                    dist += J.num(i, "distance_travelled");
                    cost += inspectorCost(i, id);
                }
                a.add(J.o("inspector_id", id, "inspector_first_name", J.s(u, "firstname"), "inspector_last_name", J.s(u, "lastname"),
                        "inspector_fixed_rate", J.s(u, "fixed_rate"), "inspector_hourly_rate", J.s(u, "hourly_rate"),
                        "total_distance_travelled", J.fmt(dist), "total_cost_of_inspector", J.fmt(cost), "total_completed_inspection", n));
            }
            return J.ok("", J.o("inspector_listing", a));
        });
        on("StatisticsInspectorDetail", r -> {
            String id = r.s("inspector_id");
            JsonObject u = user(id);
            if (u == null) return J.fail("Inspector not found.");
            double dist = 0, distYear = 0, cost = 0, client = 0, clientYear = 0, profit = 0, profitYear = 0;
            int n = 0;
            JsonArray list = new JsonArray();
            for (JsonObject i : st.where("inspections", "status", "2")) {
                if (!inspectorIds(i).contains(id)) continue;
                boolean thisYear = date(i) != null && date(i).getYear() == st.today.getYear();
                double c = inspectorCost(i, id), amt = amount(i), d = J.num(i, "distance_travelled");
                n++;
                dist += d;
                cost += c;
                client += amt;
                profit += amt - c;
                if (thisYear) {
                    distYear += d;
                    clientYear += amt;
                    profitYear += amt - c;
                }
                String type = "1";
                String rate = J.s(u, "fixed_rate");
                for (JsonElement e : J.arr(i, "inspectors")) {
                    JsonObject link = e.getAsJsonObject();
                    if (!J.s(link, "id").equals(id)) continue;
                    if (J.s(link, "rate_type").equals("2")) {
                        type = "2";
                        rate = J.s(u, "hourly_rate");
                    }
                    if (!J.s(link, "rate").isEmpty()) rate = J.s(link, "rate");
                }
                list.add(J.o("inspection_date_time", J.s(i, "inspection_date_time"), "report_file_name", J.s(i, "report_file_name"),
                        "rate_type", type.equals("2") ? "Hourly" : "Fixed", "rate", rate, "inspector_amount", J.fmt(c), "client_amount", J.fmt(amt),
                        "profit", J.fmt(amt - c), "property_address", siteAddress(orderForm(i)), "distance", J.fmt(d)));
            }
            JsonObject pl = J.o("total_completed_inspection", n, "total_distance_travelled", J.fmt(dist), "total_distance_travelled_in_year", J.fmt(distYear),
                    "total_cost_of_inspector", J.fmt(cost), "total_client_amount", J.fmt(client), "total_client_amount_in_year", J.fmt(clientYear),
                    "total_profit", J.fmt(profit), "total_profit_in_year", J.fmt(profitYear));
            JsonObject personal = J.o("inspector_name", fullName(u), "email", J.s(u, "email"), "mobile_number", J.s(u, "mobile_number"),
                    "address1", J.s(u, "address1"), "address2", J.s(u, "address2"), "city", J.s(u, "city"),
                    "inspector_fixed_rate", J.s(u, "fixed_rate"), "inspector_hourly_rate", J.s(u, "hourly_rate"),
                    "profile_picture", J.s(u, "profile_picture"), "status", J.s(u, "status").isEmpty() ? "1" : J.s(u, "status"));
            return J.ok("", J.o("inspector_detail", J.o("profit_loss_data", pl, "inspector_personal_detail", personal, "inspection_detail", list)));
        });
        on("StatisticsPropertyListing", r -> {
            Map<String, JsonObject> byProperty = new LinkedHashMap<>();
            for (JsonObject i : st.where("inspections", "company_id", r.s("company_id"))) {
                if (J.s(i, "status").equals("3")) continue;
                JsonObject of = orderForm(i);
                JsonObject p = byProperty.computeIfAbsent(J.s(i, "property_id"), k -> J.o("firstname", J.s(of, "owner_firstname"),
                        "lastname", J.s(of, "owner_lastname"), "address1", J.s(of, "inspection_site_address1"),
                        "address2", J.s(of, "inspection_site_address2"), "city", J.s(of, "inspection_site_city"),
                        "property_inspection_detail", new JsonArray()));
                List<JsonObject> general = st.where("images", "inspection_id", J.s(i, "inspection_id"), "kind", "general");
                p.getAsJsonArray("property_inspection_detail").add(J.o("date_of_inspection", J.s(i, "inspection_date_time"),
                        "general_picture", general.isEmpty() ? "" : J.s(general.get(0), "image_name"),
                        "report_file_name", J.s(i, "report_file_name"), "status", J.s(i, "status")));
            }
            return J.ok("", J.o("property_listing", J.list(byProperty.values())));
        });
    }

    private String option(String list, String key) {
        JsonElement l = config("dropdown_options").get(list);
        if (l != null) for (JsonElement e : l.getAsJsonArray()) if (J.s(e.getAsJsonObject(), "key").equals(key)) return J.s(e.getAsJsonObject(), "value");
        return key;
    }

    private static String join(double[] v) {
        List<String> s = new ArrayList<>();
        for (double d : v) s.add(J.fmt(d));
        return String.join(",", s);
    }

    /** The report text: header, settings texts, then each selected layout with its answered questions. */
    private List<String> reportLines(JsonObject i, JsonObject s, List<String> selected, boolean withAssets) {
        JsonObject of = orderForm(i);
        JsonObject info = inspectionInfo(i);
        List<String> l = new ArrayList<>();
        l.add("Inspection number: " + J.s(i, "inspection_number"));
        l.add("Date: " + (hasDate(i) ? J.s(i, "inspection_date_time") : "not scheduled"));
        l.add("Property: " + siteAddress(of));
        l.add("Client: " + clientName(of) + "   Owner: " + (J.s(of, "owner_firstname") + " " + J.s(of, "owner_lastname")).trim());
        l.add("Inspector(s): " + inspectorNames(i));
        l.add("Template: " + J.s(template(J.s(i, "template_id")), "title"));
        l.add("Weather: " + option("weather_condition_options", J.s(info, "weather_condition")) + "  Temperature: " + J.s(info, "tempreture_f")
                + " F  Ground: " + option("ground_cover_option", J.s(info, "ground_cover")));
        for (String k : new String[]{"introduction_letter", "definitions"}) {
            if (!J.s(s, k).isEmpty()) {
                l.add("");
                l.addAll(Pdf.wrap(J.s(s, k), 95));
            }
        }
        for (JsonElement e : J.arr(s, "custom_sections")) {
            JsonObject c = e.getAsJsonObject();
            if (J.s(c, "use_section").equals("0")) continue;
            l.add("");
            l.add("== " + J.s(c, "title") + " ==");
            l.addAll(Pdf.wrap(J.s(c, "description"), 95));
        }
        JsonObject lay = layouts(i);
        Map<String, JsonObject> roomsByLayout = new LinkedHashMap<>();
        for (String k : new String[]{"home_layouts", "non_home_layouts"}) {
            for (JsonElement e : lay.getAsJsonArray(k)) roomsByLayout.put(J.s(e.getAsJsonObject(), "layout_id"), e.getAsJsonObject());
        }
        for (JsonObject tl : st.where("template_layouts", "template_id", J.s(i, "template_id"))) {
            String uid = J.s(tl, "id");
            if (!selected.isEmpty() && !selected.contains(uid)) continue;
            JsonObject room = roomsByLayout.getOrDefault(J.s(tl, "layout_id"), roomsByLayout.get(uid));
            if (room == null) continue;
            List<String> objects = J.csv(J.s(room, "object_ids"));
            String[] names = J.s(room, "object_name").split(",", -1);
            for (int k = 0; k < objects.size(); k++) {
                String obj = objects.get(k);
                l.add("");
                String name = k < names.length ? names[k] : "";
                l.add("== " + J.s(tl, "category_name") + (name.isEmpty() || name.equals(J.s(tl, "category_name")) ? "" : " - " + name) + " ==");
                Set<String> done = new HashSet<>();
                for (JsonObject sec : st.where("sections", "parent_id", uid)) {
                    List<String> out = new ArrayList<>();
                    for (JsonObject q : st.where("questions", "section_id", J.s(sec, "id"))) {
                        JsonObject a = st.get("answers", QuestionnaireRoutes.answerKey(J.s(i, "inspection_id"), uid, obj, J.s(q, "template_layout_id"), ""));
                        done.add(J.s(q, "template_layout_id"));
                        if (a == null || J.s(a, "is_hidden").equals("1") || (J.s(a, "answer").isEmpty() && J.s(a, "comment").isEmpty())) continue;
                        boolean upload = J.s(q, "input_method").equals("signature") || J.s(q, "input_method").equals("file");
                        String text = J.s(q, "section_text") + ": " + (upload ? (J.s(a, "answer").isEmpty() ? "" : "(" + J.s(q, "input_method") + " on file)") : answerText(q, J.s(a, "answer")))
                                + (J.s(a, "marked_as_important").equals("1") ? "  [important]" : "");
                        out.addAll(Pdf.wrap("  " + text, 95));
                        if (!J.s(a, "comment").isEmpty()) out.addAll(Pdf.wrap("    Comment: " + J.s(a, "comment"), 95));
                    }
                    for (JsonObject cq : st.where("custom_questions", "inspection_id", J.s(i, "inspection_id"), "object_entity_id", obj, "category_id", J.s(sec, "id"))) {
                        JsonObject a = st.get("answers", QuestionnaireRoutes.answerKey(J.s(i, "inspection_id"), uid, obj, J.s(cq, "template_layout_id"), ""));
                        if (a != null && !J.s(a, "answer").isEmpty()) out.addAll(Pdf.wrap("  " + J.s(cq, "section_text") + ": " + J.s(a, "answer"), 95));
                    }
                    int pics = st.where("images", "inspection_id", J.s(i, "inspection_id"), "kind", "section", "section_id", uid,
                            "object_entity_id", obj).size();
                    if (out.isEmpty() && pics == 0) continue;
                    l.add(" " + J.s(sec, "category_name") + (pics > 0 ? "  (" + pics + " photo(s))" : ""));
                    l.addAll(out);
                }
                if (done.isEmpty()) l.add("  No sections.");
            }
        }
        if (withAssets) {
            l.add("");
            l.add("== Assets ==");
            for (JsonObject a : st.where("assets", "property_id", J.s(i, "property_id"))) {
                JsonObject cat = st.get("asset_categories", J.s(a, "category_id"));
                l.add("  " + (cat == null ? "" : J.s(cat, "category_name") + ": ") + J.s(a, "name") + " " + J.s(a, "brand") + " " + J.s(a, "model")
                        + (J.s(a, "serial_number").isEmpty() ? "" : "  S/N " + J.s(a, "serial_number")));
                JsonArray conds = J.arr(a, "conditions");
                if (!conds.isEmpty()) l.add("    Condition: " + J.s(conds.get(conds.size() - 1).getAsJsonObject(), "asset_condition"));
            }
        }
        JsonObject inv = invoice(i);
        l.add("");
        l.add("Invoice total: " + J.s(inv, "total_amount") + "   Paid: " + (J.s(inv, "paid_yet").equals("Y") ? "yes" : "no"));
        if (!J.s(s, "disclaimer").isEmpty()) {
            l.add("");
            l.addAll(Pdf.wrap(J.s(s, "disclaimer"), 95));
        }
        return l;
    }
}
