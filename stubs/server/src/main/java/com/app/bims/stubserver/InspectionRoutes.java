// Stand-in for the app's back end (the real server can't be had here): inspections.
// Dashboard counts, inspection lists (by date, status and user), scheduling, inspection details,
// inspectors, address / property / weather information, layouts (rooms) and completed sections.
package com.app.bims.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class InspectionRoutes extends Routes {
    private static final String[] COLORS = {"#607D8B", "#FF9800", "#2196F3", "#9C27B0", "#4CAF50"}; // all, to schedule, scheduled, in progress, completed

    InspectionRoutes(StubServer srv) {
        super(srv);
    }

    private static String colorOf(JsonObject i) {
        String s = J.s(i, "status");
        if (s.equals("2")) return COLORS[4];
        if (s.equals("1")) return COLORS[3];
        if (s.equals("0")) return hasDate(i) ? COLORS[2] : COLORS[1];
        return COLORS[0];
    }

    @Override
    void register() {
        on("GetDashboardCounts", r -> {
            String companyId = r.s("company_id");
            List<JsonObject> vis = visibleInspections(r.s("user_id"), companyId, "");
            LocalDate today = LocalDate.now();
            LocalDate weekStart = today.with(DayOfWeek.MONDAY);
            int scheduled = 0, week = 0, month = 0, unscheduled = 0, daily = 0;
            for (JsonObject i : vis) {
                String s = J.s(i, "status");
                if (s.equals("3")) continue;
                LocalDate d = date(i);
                if (d == null) {
                    if (s.equals("0")) unscheduled++;
                    continue;
                }
                if (s.equals("0") || s.equals("1")) scheduled++;
                if (!d.isBefore(weekStart) && d.isBefore(weekStart.plusDays(7))) week++;
                if (d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) month++;
                if (d.equals(today)) daily++;
            }
            int leads = st.where("order_forms", "company_id", companyId, "status", "0").size();
            int quotes = st.find("order_forms", o -> J.s(o, "company_id").equals(companyId)
                    && (J.s(o, "status").equals("1") || J.s(o, "status").equals("2") || J.s(o, "status").equals("5"))).size();
            return J.ok("", J.o("dashboard_counts", J.o("inspection_request_count", leads, "quotes_count", quotes,
                    "scheduled_inspections_count", scheduled, "current_week_inspections_count", week,
                    "current_month_inspections_count", month, "unscheduled_inspections_count", unscheduled,
                    "daily_inspections_count", daily)));
        });
        on("GetInspections", r -> {
            JsonArray list = new JsonArray();
            int[] n = new int[5];
            for (JsonObject i : visibleInspections(r.s("user_id"), r.s("company_id"), "")) {
                JsonObject of = orderForm(i);
                JsonObject t = template(J.s(i, "template_id"));
                JsonObject comp = company(J.s(i, "company_id"));
                String color = colorOf(i);
                if (!J.s(i, "status").equals("3")) {
                    n[0]++;
                    for (int k = 1; k < 5; k++) if (COLORS[k].equals(color)) n[k]++;
                }
                list.add(J.o("id", J.s(i, "inspection_id"), "order_form_id", J.s(i, "order_form_id"),
                        "inspection_number", J.s(i, "inspection_number"),
                        "inspection_date_time", hasDate(i) ? J.s(i, "inspection_date_time") : "0000-00-00 00:00:00",
                        "company_name", J.s(comp, "name"), "client_name", clientName(of), "addesss", siteAddress(of),
                        "inspectors_name", inspectorNames(i), "contract_file_name", J.s(of, "contract_pdf"),
                        "report_file_name", J.s(i, "report_file_name"), "status", J.s(i, "status"), "color", color,
                        "sub_status_id", J.s(i, "sub_status_id"), "sub_status_name", J.s(i, "sub_status_name"),
                        "inspection_workflow_template_name", J.s(t, "title"), "inspection_creator_company_id", J.s(i, "company_id"),
                        "location_validation", J.s(comp, "location_validation"), "distance", J.s(comp, "distance"), "can_perform", "1"));
            }
            JsonObject color = J.o("all", COLORS[0], "toSchedule", COLORS[1], "to_schedule", COLORS[1], "schedule", COLORS[2],
                    "inProgress", COLORS[3], "in_progress", COLORS[3], "completed", COLORS[4]);
            JsonObject count = J.o("all", n[0], "toSchedule", n[1], "to_schedule", n[1], "schedule", n[2],
                    "inProgress", n[3], "in_progress", n[3], "completed", n[4]);
            return J.ok("", J.o("count", count, "inspections", list, "color", color));
        });
        StubServer.Route all = this::allInspections;
        on("GetAllInspectionsList", all);
        on("GetInspectionsData", all);
        on("GetInspectionDetailById", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            JsonArray one = new JsonArray();
            one.add(inspectionBundle(i));
            JsonObject d = companyPart(J.s(i, "company_id"));
            d.add("inspections_list", one);
            d.add("cancelled_inspections", new JsonArray());
            d.add("completed_inspections", new JsonArray());
            d.add("unassigned_inspections", new JsonArray());
            // the app replaces its list of shown inspections with display_inspections: keep the
            // current user's list (last login), with this inspection in it
            JsonObject u = user(J.s(st.config, "current_user_id"));
            List<String> display = new ArrayList<>();
            for (JsonObject v : u == null ? st.where("inspections", "company_id", J.s(i, "company_id"))
                    : visibleInspections(J.s(u, "user_id"), J.s(u, "company_id"), J.s(u, "role_id"))) {
                if (!J.s(v, "status").equals("3")) display.add(J.s(v, "inspection_id"));
            }
            if (!display.contains(J.s(i, "inspection_id"))) display.add(J.s(i, "inspection_id"));
            d.add("display_inspections", J.strings(display));
            d.add("template_list", templateList(List.of(J.s(i, "template_id"))));
            return J.ok("", d);
        });
        on("GetInspectionList", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject i : visibleInspections(r.s("user_id"), r.s("company_id"), r.s("role_id"))) a.add(inspectionBundle(i));
            return J.ok("", J.o("inspections_list", a));
        });
        on("GetUnscheduleInspections", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject i : visibleInspections(r.s("user_id"), r.s("company_id"), r.s("role_id"))) {
                if (!J.s(i, "status").equals("0") || hasDate(i)) continue;
                JsonObject of = orderForm(i);
                a.add(J.o("inspection_id", J.s(i, "inspection_id"), "order_form_id", J.s(i, "order_form_id"),
                        "inspection_creator_company_id", J.s(i, "company_id"), "owner_firstname", J.s(of, "owner_firstname"),
                        "owner_lastname", J.s(of, "owner_lastname"), "address1", J.s(of, "inspection_site_address1"),
                        "address2", J.s(of, "inspection_site_address2"), "city", J.s(of, "inspection_site_city"),
                        "state_code", J.s(state(J.s(of, "inspection_site_state_id")), "code"),
                        "zipcode", J.s(of, "inspection_site_zipcode"), "requested_on", J.s(of, "requested_on"),
                        "inspection_workflow_template_name", J.s(template(J.s(i, "template_id")), "title")));
            }
            return J.ok("", J.o("unschedule_inspections", a));
        });
        on("ScheduleInspection", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            i.addProperty("inspection_date_time", r.s("inspection_date_time"));
            if (r.has("estimated_time")) i.addProperty("estimated_time", r.s("estimated_time"));
            orderForm(i).addProperty("unscheduled_inspection", "N");
            return J.ok("Inspection scheduled successfully.");
        });
        on("RescheduleInspection", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            i.addProperty("inspection_date_time", r.s("inspection_date_time"));
            if (!r.s("inspector_id").isEmpty() && !inspectorIds(i).contains(r.s("inspector_id"))) {
                JsonArray ins = J.arr(i, "inspectors");
                JsonObject first = ins.isEmpty() ? J.o("requested_as", "1") : ins.get(0).getAsJsonObject();
                first.addProperty("id", r.s("inspector_id"));
                if (ins.isEmpty()) ins.add(first);
                i.add("inspectors", ins);
            }
            return J.ok("Inspection rescheduled successfully.");
        });
        on("UpdateInspectionStatus", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            i.addProperty("status", r.s("status"));
            return J.ok(r.s("status").equals("3") ? "Inspection cancelled successfully." : "Inspection status updated.");
        });
        on("GetInspectionDetail", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            JsonObject of = orderForm(i);
            JsonObject prop = st.get("properties", J.s(i, "property_id"));
            JsonObject d = J.pick(of, "estimated_square_footage", "key_location", "alarm_information", "owner_email", "owner_phone_number",
                    "tenant_email", "tenant_phone_number", "site_contact_phone_number", "site_contact_notes");
            for (String p : new String[]{"owner", "tenant", "site_contact"}) {
                J.put(d, p + "_first_name", J.s(of, p + "_firstname"));
                J.put(d, p + "_last_name", J.s(of, p + "_lastname"));
            }
            J.put(d, "inspection_date_time", hasDate(i) ? J.s(i, "inspection_date_time") : "0000-00-00 00:00:00");
            J.put(d, "estimated_time", J.s(i, "estimated_time"));
            J.put(d, "amount", J.any(i, "amount").isEmpty() ? J.s(of, "amount") : J.s(i, "amount"));
            J.put(d, "property_address", siteAddress(of));
            J.put(d, "coordinates", J.s(prop, "coordinates"));
            J.put(d, "distance_from_company", J.s(prop, "distance_from_company"));
            J.put(d, "property_relationship", J.s(of, "requested_as"));
            J.put(d, "hiring_person_first_name", J.s(of, "hiring_person_firstname"));
            J.put(d, "hiring_person_last_name", J.s(of, "hiring_person_lastname"));
            J.put(d, "hiring_person_email", J.s(of, "hiring_person_email"));
            J.put(d, "hiring_person_phone_number", J.s(of, "hiring_person_phone_number"));
            J.put(d, "hiring_person_address1", J.s(of, "hiring_person_address1"));
            return J.ok("", J.o("inspection_detail", d, "inspector_detail", inspectorDetails(i)));
        });
        on("SaveInspectionDetail", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            if (r.has("amount")) i.addProperty("amount", r.s("amount"));
            if (r.has("inspection_date_time")) i.addProperty("inspection_date_time", r.s("inspection_date_time"));
            if (r.has("estimated_time")) i.addProperty("estimated_time", r.s("estimated_time"));
            if (r.has("inspectors_id")) i.add("inspectors", inspectorLinks(r.body));
            return J.ok("Inspection details saved successfully.");
        });
        on("GetInspectorDetail", r -> {
            String companyId = r.s("company_id");
            JsonObject i = inspection(r.s("inspection_id"));
            Map<String, String> requested = new HashMap<>();
            if (i != null) for (JsonElement e : J.arr(i, "inspectors")) requested.put(J.s(e.getAsJsonObject(), "id"), J.s(e.getAsJsonObject(), "requested_as"));
            boolean vendors = r.s("is_vendor_user_required").equals("1");
            JsonArray a = new JsonArray();
            for (JsonObject u : st.all("users")) {
                String role = J.s(u, "role_id");
                boolean own = J.s(u, "company_id").equals(companyId) && isFieldRole(role);
                boolean vendor = vendors && J.csv(J.s(u, "vendor_company_ids")).contains(companyId);
                if (!own && !vendor) continue;
                a.add(J.o("id", J.s(u, "user_id"), "first_name", J.s(u, "firstname"), "last_name", J.s(u, "lastname"),
                        "fixed_rate", J.s(u, "fixed_rate"), "hourly_rate", J.s(u, "hourly_rate"),
                        "requested_as", requested.getOrDefault(J.s(u, "user_id"), ""), "company_id", J.s(u, "company_id")));
            }
            return J.ok("", J.o("inspectors", a));
        });
        on("GetAddressInformation", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            return J.ok("", J.o("address_information", addressInfo(i)));
        });
        on("ConfirmAddress", r -> mapImage(r, true));
        on("UpdateInspectionMapImage", r -> mapImage(r, false));
        on("GetPropertyInformation", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) {
                JsonObject out = J.fail("Inspection not found.");
                out.addProperty("no_records", true);
                return out;
            }
            JsonObject out = J.ok("", J.o("property_information", propertyInfo(i)));
            out.addProperty("no_records", false);
            return out;
        });
        on("SubmitPropertyInformationForm", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            propertyInfo(i);
            JsonObject p = st.get("property_info", J.s(i, "inspection_id"));
            J.merge(p, r.body, "tenant_firstname", "tenant_lastname", "same_as_tenant", "tenant_phone_number", "tenant_email",
                    "owner_firstname", "owner_lastname", "owner_phone_number", "owner_email", "site_contact_firstname",
                    "site_contact_lastname", "site_contact_phone_number", "site_contact_notes", "if_hiring_person_is_site_contact",
                    "estimated_square_footage", "project_number", "alarm_information", "key_location",
                    "is_home_currently_occupied", "direction_home_faces", "notes", "use_map_snippet_as_cover_photo");
            String url = r.files.get("property_images");
            if (url != null) {
                st.put("images", J.o("inspection_id", J.s(i, "inspection_id"), "kind", "property", "image_name", url,
                        "caption", "", "status", "1", "display_order", "0", "marked_as_important", "0"));
            }
            return J.ok("Property information saved successfully.");
        });
        on("GetInspectionInformation", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            return J.ok("", J.o("inspection_information", inspectionInfo(i)));
        });
        on("SubmitInspectionInformationForm", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            J.merge(inspectionInfo(i), r.body, "weather_condition", "tempreture_f", "tempreture_c", "ground_cover",
                    "recent_rain_or_snow", "persons_present");
            return J.ok("Inspection information saved successfully.");
        });
        on("GetLayoutByProperty", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) {
                JsonObject out = J.fail("Inspection not found.");
                out.addProperty("no_records", true);
                return out;
            }
            JsonObject l = layouts(i);
            boolean empty = l.getAsJsonArray("home_layouts").isEmpty() && l.getAsJsonArray("non_home_layouts").isEmpty();
            JsonObject out = J.ok("", J.o("layouts", J.o("home_layouts", l.get("home_layouts"), "non_home_layouts", l.get("non_home_layouts")),
                    "empty_layout", empty ? "1" : "0"));
            out.addProperty("no_records", empty);
            return out;
        });
        on("SaveHomeAndNonHomePropertyLayout", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            if (i == null) return J.fail("Inspection not found.");
            JsonObject l = layouts(i);
            JsonObject sent = r.body.has("layouts") && r.body.get("layouts").isJsonObject() ? r.body.getAsJsonObject("layouts") : new JsonObject();
            for (String k : new String[]{"home_layouts", "non_home_layouts"}) {
                JsonArray a = new JsonArray();
                for (JsonElement e : J.arr(sent, k)) {
                    JsonObject in = e.getAsJsonObject();
                    // a non-home layout comes by its template layout's id (see layouts())
                    JsonObject tl = st.where("template_layouts", "template_id", J.s(i, "template_id"), k.equals("home_layouts") ? "layout_id" : "id",
                            J.s(in, "layout_id")).stream().findFirst().orElse(new JsonObject());
                    a.add(J.o("layout_id", J.s(in, "layout_id"), "layout_name", J.any(in, "layout_name").isEmpty() ? J.s(tl, "category_name") : J.s(in, "layout_name"),
                            "no_of_objects", J.s(in, "no_of_objects"), "object_ids", J.s(in, "object_ids"), "object_name", J.s(in, "object_name")));
                }
                l.add(k, a);
            }
            return J.ok("Layouts saved successfully.");
        });
        on("UpdateLayoutName", r -> {
            for (JsonElement e : r.arr("layout_object_name")) {
                JsonObject n = e.getAsJsonObject();
                JsonObject i = inspection(J.s(n, "inspection_id"));
                if (i == null) continue;
                JsonObject l = layouts(i);
                for (String k : new String[]{"home_layouts", "non_home_layouts"}) {
                    for (JsonElement le : l.getAsJsonArray(k)) {
                        JsonObject lay = le.getAsJsonObject();
                        if (!J.s(lay, "layout_id").equals(J.s(n, "object_id"))) continue;
                        List<String> ids = J.csv(J.s(lay, "object_ids"));
                        List<String> names = new ArrayList<>(List.of(J.s(lay, "object_name").split(",", -1)));
                        int at = ids.indexOf(J.s(n, "object_entity_id"));
                        if (at >= 0) {
                            while (names.size() < ids.size()) names.add("");
                            names.set(at, J.s(n, "object_name"));
                            lay.addProperty("object_name", String.join(",", names));
                        }
                    }
                }
            }
            return J.ok("Layout name updated successfully.");
        });
        on("GetCompletedSection", r -> {
            JsonObject out = J.ok("");
            out.add("completed_sections", completedSections(r.s("inspection_id")));
            return out;
        });
        on("UpdateCompletedSection", r -> {
            String id = r.s("inspection_id");
            for (JsonElement e : r.arr("completed_sections")) {
                JsonObject c = e.getAsJsonObject();
                for (JsonObject old : st.where("completed_sections", "inspection_id", id, "layout_id", J.s(c, "layout_id"), "object_id", J.s(c, "object_id"))) {
                    st.remove("completed_sections", J.s(old, "id"));
                }
                if (!J.s(c, "status").equals("0")) {
                    st.put("completed_sections", J.o("inspection_id", id, "user_id", J.s(c, "user_id"), "layout_id", J.s(c, "layout_id"),
                            "object_id", J.s(c, "object_id"), "date_of_completion", Store.now()));
                }
            }
            JsonObject out = J.ok("Completed sections updated.");
            out.add("completed_sections", completedSections(id));
            return out;
        });
        on("GetTemplateByTemplateID", r -> {
            JsonObject t = st.get("templates", r.s("template_id"));
            if (t == null) return J.fail("Template not found.");
            return J.ok("", J.o("inspection_workflow_template", templateList(List.of(r.s("template_id")))));
        });
        on("GetInspectionQuestionnaire", r -> {
            List<String> ids = new ArrayList<>();
            for (JsonObject t : st.where("templates", "company_id", r.s("company_id"))) ids.add(J.s(t, "template_id"));
            return J.ok("", J.o("layout_data", templateList(ids)));
        });
    }

    /** inspector links {id, requested_as, rate_type, rate} from the order-form style inspector fields. */
    static JsonArray inspectorLinks(JsonObject b) {
        JsonArray a = new JsonArray();
        List<String> ids = J.csv(J.s(b, "inspectors_id"));
        JsonArray req = J.arr(b, "requested_as"), types = J.arr(b, "inspectors_rate_type"), rates = J.arr(b, "inspectors_new_rate");
        JsonArray fixed = J.arr(b, "inspectors_fixed_rate"), hourly = J.arr(b, "inspectors_hourly_rate");
        for (int k = 0; k < ids.size(); k++) {
            a.add(J.o("id", ids.get(k), "requested_as", J.at(req, k).isEmpty() ? (k == 0 ? "1" : "2") : J.at(req, k),
                    "rate_type", J.at(types, k), "rate", J.at(rates, k), "fixed_rate", J.at(fixed, k), "hourly_rate", J.at(hourly, k)));
        }
        return a;
    }

    private JsonArray inspectorDetails(JsonObject i) {
        JsonArray a = new JsonArray();
        for (JsonElement e : J.arr(i, "inspectors")) {
            JsonObject link = e.getAsJsonObject();
            JsonObject u = user(J.s(link, "id"));
            if (u == null) continue;
            String type = J.s(link, "rate_type").isEmpty() ? "1" : J.s(link, "rate_type");
            String rate = J.any(link, "rate").isEmpty() ? (type.equals("2") ? J.s(u, "hourly_rate") : J.s(u, "fixed_rate")) : J.s(link, "rate");
            a.add(J.o("inspector_id", J.s(u, "user_id"), "inspector_name", fullName(u), "requested_as", J.s(link, "requested_as"),
                    "company_id", J.s(u, "company_id"), "fixed_rate", J.s(u, "fixed_rate"), "hourly_rate", J.s(u, "hourly_rate"),
                    "rate", rate, "inspector_rate_type", type));
        }
        return a;
    }

    private JsonObject mapImage(Req r, boolean confirm) {
        JsonObject i = inspection(r.s("inspection_id"));
        if (i == null) return J.fail("Inspection not found.");
        JsonObject a = addressInfo(i);
        String url = r.files.get("address_image");
        if (url != null) a.addProperty("image", url);
        if (confirm) {
            a.addProperty("is_confirmed", "1");
            if (J.s(i, "status").equals("0")) i.addProperty("status", "1");
            i.addProperty("is_new", "0");
        }
        return J.ok(confirm ? "Address confirmed successfully." : "Map image updated successfully.");
    }

    /** Company-level fields of allinspections.Data. */
    private JsonObject companyPart(String companyId) {
        JsonObject comp = company(companyId);
        JsonObject owner = st.where("users", "company_id", companyId, "role_id", "4").stream().findFirst().orElse(new JsonObject());
        return J.o("use_quote_process", J.s(comp, "use_quote_process"), "default_inspection_start_time", J.s(comp, "default_inspection_start_time"),
                "company_summary_setting", J.o("summary_section_setting", J.s(comp, "summary_section_setting"),
                        "user_detail", J.o("user_id", J.s(owner, "user_id"), "user_name", fullName(owner), "requested_as", "", "order_form_id", "", "inspection_id", "")),
                "cancel_inspection", J.s(comp, "cancel_inspection"));
    }

    private JsonObject allInspections(Req r) {
        String userId = r.s("user_id");
        JsonObject u = user(userId);
        String companyId = r.s("company_id").isEmpty() && u != null ? J.s(u, "company_id") : r.s("company_id");
        List<JsonObject> vis = visibleInspections(userId, companyId, r.s("role_id"));
        Set<String> visIds = new LinkedHashSet<>();
        for (JsonObject i : vis) visIds.add(J.s(i, "inspection_id"));
        boolean withCompleted = r.s("is_completed").equals("1"), calendar = r.s("is_calendar").equals("1");
        JsonArray list = new JsonArray();
        List<String> display = new ArrayList<>();
        Set<String> templates = new LinkedHashSet<>();
        for (JsonObject i : vis) {
            String s = J.s(i, "status");
            if (s.equals("3") || (s.equals("2") && !withCompleted) || (calendar && !hasDate(i))) continue;
            list.add(inspectionBundle(i));
            display.add(J.s(i, "inspection_id"));
            templates.add(J.s(i, "template_id"));
        }
        List<String> cancelled = new ArrayList<>(), unassigned = new ArrayList<>(), completed = new ArrayList<>();
        for (String id : J.csv(r.s("inspection_ids"))) {
            JsonObject i = inspection(id);
            if (i == null || J.s(i, "status").equals("3")) cancelled.add(id);
            else if (!visIds.contains(id)) unassigned.add(id);
            else if (J.s(i, "status").equals("2")) completed.add(id);
        }
        Map<String, String> known = new HashMap<>();
        for (JsonElement e : r.arr("template_ids")) {
            JsonObject t = e.getAsJsonObject();
            known.put(J.any(t, "template_id", "templateId"), J.any(t, "last_modified_date", "lastModifiedDate", "modified"));
        }
        List<String> send = new ArrayList<>();
        if (!r.s("is_templates_required").equals("0")) {
            for (String t : templates) if (!J.s(template(t), "modified").equals(known.get(t))) send.add(t);
        }
        JsonObject d = companyPart(companyId);
        d.add("inspections_list", list);
        d.add("cancelled_inspections", J.strings(cancelled));
        d.add("completed_inspections", J.strings(completed));
        d.add("unassigned_inspections", J.strings(unassigned));
        d.add("display_inspections", J.strings(display));
        d.add("template_list", templateList(send));
        return J.ok("", d);
    }
}
