// Stand-in for the app's back end (the real server can't be had here): base of the route families.
// Holds the look-ups several families share: users, names of places, the joined inspection record
// (inspection + order form + template), its 1:1 records (created from the order form on first use)
// and the template payload.
package com.app.bims.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

abstract class Routes {
    final StubServer srv;
    final Store st;

    Routes(StubServer srv) {
        this.srv = srv;
        this.st = srv.store;
    }

    abstract void register();

    void on(String name, StubServer.Route r) {
        srv.routes.put(name, r);
    }

    // ---- people and places ----

    JsonObject user(String id) {
        return st.get("users", id);
    }

    static String fullName(JsonObject u) {
        return u == null ? "" : (J.s(u, "firstname") + " " + J.s(u, "lastname")).trim();
    }

    static boolean isFieldRole(String roleId) {
        return roleId.equals("6") || roleId.equals("8");
    }

    String countryName(String id) {
        JsonObject c = config("countries");
        return J.s(c, id);
    }

    JsonObject state(String id) {
        JsonObject states = config("states");
        for (Map.Entry<String, JsonElement> e : states.entrySet()) {
            JsonObject byCountry = e.getValue().getAsJsonObject();
            if (byCountry.has(id)) {
                JsonObject s = byCountry.getAsJsonObject(id);
                return J.o("id", id, "country_id", e.getKey(), "name", J.s(s, "name"), "code", J.s(s, "code"));
            }
        }
        return J.o("id", id, "country_id", "", "name", "", "code", "");
    }

    JsonObject config(String key) {
        JsonElement e = st.config.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    JsonObject company(String id) {
        JsonObject c = st.get("companies", id);
        return c == null ? new JsonObject() : c;
    }

    String paymentTypeName(String id) {
        JsonObject p = st.get("payment_types", id);
        return p == null ? "" : J.s(p, "payment_type");
    }

    // ---- inspections ----

    JsonObject inspection(String id) {
        return st.get("inspections", id);
    }

    JsonObject orderForm(JsonObject insp) {
        JsonObject of = st.get("order_forms", J.s(insp, "order_form_id"));
        return of == null ? new JsonObject() : of;
    }

    JsonObject template(String id) {
        JsonObject t = st.get("templates", id);
        return t == null ? new JsonObject() : t;
    }

    static boolean hasDate(JsonObject insp) {
        String d = J.s(insp, "inspection_date_time");
        return !d.isEmpty() && !d.startsWith("0000");
    }

    static LocalDate date(JsonObject insp) {
        return hasDate(insp) ? LocalDate.parse(J.s(insp, "inspection_date_time").substring(0, 10)) : null;
    }

    /** Inspections the user sees: field roles their assigned ones, office roles their company's. */
    List<JsonObject> visibleInspections(String userId, String companyId, String roleId) {
        JsonObject u = user(userId);
        String role = roleId.isEmpty() && u != null ? J.s(u, "role_id") : roleId;
        String comp = companyId.isEmpty() && u != null ? J.s(u, "company_id") : companyId;
        if (isFieldRole(role)) return st.find("inspections", i -> inspectorIds(i).contains(userId));
        return st.find("inspections", i -> J.s(i, "company_id").equals(comp));
    }

    static List<String> inspectorIds(JsonObject insp) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : J.arr(insp, "inspectors")) ids.add(J.s(e.getAsJsonObject(), "id"));
        return ids;
    }

    /** inspector_names entries (Inspector model). */
    JsonArray inspectorList(JsonObject insp) {
        JsonArray a = new JsonArray();
        for (JsonElement e : J.arr(insp, "inspectors")) {
            JsonObject link = e.getAsJsonObject();
            JsonObject u = user(J.s(link, "id"));
            if (u == null) continue;
            a.add(J.o("id", J.s(u, "user_id"), "first_name", J.s(u, "firstname"), "last_name", J.s(u, "lastname"),
                    "fixed_rate", J.s(u, "fixed_rate"), "hourly_rate", J.s(u, "hourly_rate"),
                    "requested_as", J.s(link, "requested_as"), "company_id", J.s(u, "company_id")));
        }
        return a;
    }

    String inspectorNames(JsonObject insp) {
        List<String> names = new ArrayList<>();
        for (String id : inspectorIds(insp)) if (user(id) != null) names.add(fullName(user(id)));
        return String.join(", ", names);
    }

    static String clientName(JsonObject of) {
        return (J.s(of, "hiring_person_firstname") + " " + J.s(of, "hiring_person_lastname")).trim();
    }

    static String siteAddress(JsonObject of) {
        List<String> parts = new ArrayList<>();
        for (String k : new String[]{"inspection_site_address1", "inspection_site_address2", "inspection_site_city", "inspection_site_zipcode"}) {
            if (!J.s(of, k).isEmpty()) parts.add(J.s(of, k));
        }
        return String.join(", ", parts);
    }

    /** The InspectionData record the app stores (joined from inspection, order form and template). */
    JsonObject inspectionData(JsonObject i) {
        JsonObject of = orderForm(i);
        JsonObject t = template(J.s(i, "template_id"));
        JsonObject comp = company(J.s(i, "company_id"));
        JsonObject stt = state(J.s(of, "inspection_site_state_id"));
        JsonObject inv = invoice(i);
        String dt = hasDate(i) ? J.s(i, "inspection_date_time") : "0000-00-00 00:00:00";
        JsonObject lay = layouts(i);
        boolean empty = lay.getAsJsonArray("home_layouts").isEmpty() && lay.getAsJsonArray("non_home_layouts").isEmpty();
        return J.o("inspection_id", J.s(i, "inspection_id"), "order_form_id", J.s(i, "order_form_id"),
                "inspection_number", J.s(i, "inspection_number"), "template_id", J.s(i, "template_id"),
                // the master the inspection's template was copied from (its narratives are the master's)
                "master_template_id", J.s(t, "master_template_id"), "inspection_type", J.s(t, "type_of_inspection"),
                "status", J.s(i, "status"), "sub_status_id", J.s(i, "sub_status_id"), "sub_status_name", J.s(i, "sub_status_name"),
                "inspection_date_time", dt, "date_of_inspection", dt.substring(0, 10), "inspection_start_time", dt.substring(11),
                "inspection_estimated_time", J.s(i, "estimated_time"),
                "owner_firstname", J.s(of, "owner_firstname"), "owner_lastname", J.s(of, "owner_lastname"),
                "client_name", clientName(of), "property_id", J.s(i, "property_id"),
                "property_title", J.s(of, "inspection_site_address1"),
                "address1", J.s(of, "inspection_site_address1"), "address2", J.s(of, "inspection_site_address2"),
                "city", J.s(of, "inspection_site_city"), "zipcode", J.s(of, "inspection_site_zipcode"),
                "state_id", J.s(of, "inspection_site_state_id"), "state_name", J.s(stt, "name"), "state_code", J.s(stt, "code"),
                "country_id", J.s(of, "inspection_site_country_id"), "country_name", countryName(J.s(of, "inspection_site_country_id")),
                "contract_file", J.s(of, "contract_pdf"), "is_new", J.s(i, "is_new").isEmpty() ? "1" : J.s(i, "is_new"),
                "inspection_workflow_template_name", J.s(t, "title"),
                "bypass_property_information", J.any(t, "bypass_property_information").isEmpty() ? "0" : J.s(t, "bypass_property_information"),
                "bypass_inspection_information", J.any(t, "bypass_inspection_information").isEmpty() ? "0" : J.s(t, "bypass_inspection_information"),
                "bypass_invoice", J.any(t, "bypass_invoice").isEmpty() ? "0" : J.s(t, "bypass_invoice"),
                "hide_empty_section", J.any(t, "hide_empty_section").isEmpty() ? "0" : J.s(t, "hide_empty_section"),
                "amount_due", J.s(inv, "amount_due"), "payment_type_id", J.s(of, "payment_type_id"),
                "payment_type", paymentTypeName(J.s(of, "payment_type_id")), "empty_layout", empty ? "1" : "0",
                "inspection_creator_company_id", J.s(i, "company_id"),
                "location_validation", J.s(comp, "location_validation"), "distance", J.s(comp, "distance"),
                "can_perform", "1", "assets_enable", J.any(of, "assets_enable").isEmpty() ? "1" : J.s(of, "assets_enable"),
                "notes", J.s(of, "notes"), "inspector_names", inspectorList(i));
    }

    /** PropertyInformation of the inspection; made from the order form the first time. */
    JsonObject propertyInfo(JsonObject i) {
        String id = J.s(i, "inspection_id");
        JsonObject p = st.get("property_info", id);
        if (p == null) {
            JsonObject of = orderForm(i);
            p = J.pick(of, "is_home_currently_occupied", "if_hiring_person_is_site_contact", "site_contact_firstname",
                    "site_contact_lastname", "site_contact_phone_number", "site_contact_notes", "tenant_firstname",
                    "tenant_lastname", "tenant_phone_number", "tenant_email", "owner_firstname", "owner_lastname",
                    "owner_phone_number", "owner_email", "estimated_square_footage", "alarm_information", "key_location",
                    "notes", "project_number");
            // the order form says who lives there ("O" owner, "T" tenant, "N" nobody); property information, whether anyone does
            p.addProperty("is_home_currently_occupied", J.s(of, "is_home_currently_occupied").matches("(?i)[OT]") ? "Y" : "N");
            J.put(p, "inspection_id", id);
            J.put(p, "property_id", J.s(i, "property_id"));
            J.put(p, "same_as_tenant", "0");
            J.put(p, "use_map_snippet_as_cover_photo", "0");
            J.put(p, "direction_home_faces", "");
            st.put("property_info", p);
        }
        JsonObject out = p.deepCopy();
        // the app reads property_images as one string: the primary (status 1) property photo
        String primary = "";
        for (JsonObject im : st.where("images", "inspection_id", id, "kind", "property")) {
            if (J.s(im, "status").equals("1")) primary = J.s(im, "image_name");
        }
        out.addProperty("property_images", primary);
        return out;
    }

    JsonObject inspectionInfo(JsonObject i) {
        String id = J.s(i, "inspection_id");
        JsonObject p = st.get("inspection_info", id);
        if (p == null) {
            p = J.o("inspection_id", id, "property_id", J.s(i, "property_id"), "weather_condition", "", "tempreture_f", "",
                    "tempreture_c", "", "ground_cover", "", "recent_rain_or_snow", "", "persons_present", "");
            st.put("inspection_info", p);
        }
        return p;
    }

    JsonObject addressInfo(JsonObject i) {
        String id = J.s(i, "inspection_id");
        JsonObject a = st.get("address_info", id);
        if (a == null) {
            JsonObject of = orderForm(i);
            JsonObject prop = st.get("properties", J.s(i, "property_id"));
            a = J.o("inspection_id", id, "property_id", J.s(i, "property_id"), "title", J.s(of, "inspection_site_address1"),
                    "address1", J.s(of, "inspection_site_address1"), "address2", J.s(of, "inspection_site_address2"),
                    "city", J.s(of, "inspection_site_city"), "state", state(J.s(of, "inspection_site_state_id")).get("name").getAsString(),
                    "country", countryName(J.s(of, "inspection_site_country_id")), "zipcode", J.s(of, "inspection_site_zipcode"),
                    "coordinates", J.s(prop, "coordinates"), "image", "", "is_confirmed", "0");
            st.put("address_info", a);
        }
        return a;
    }

    /** Home and non-home layouts (rooms) of the inspection; made from its template the first time. */
    JsonObject layouts(JsonObject i) {
        String id = J.s(i, "inspection_id");
        JsonObject l = st.get("layouts", id);
        if (l == null) {
            JsonArray home = new JsonArray(), other = new JsonArray();
            for (JsonObject tl : st.where("template_layouts", "template_id", J.s(i, "template_id"))) {
                // a non-home layout is sent by its template layout's id (the app looks its sections up by it)
                boolean isHome = J.s(tl, "layout_type").equals("home");
                JsonObject e = J.o("layout_id", J.s(tl, isHome ? "layout_id" : "id"), "layout_name", J.s(tl, "category_name"),
                        "no_of_objects", "1", "object_ids", st.newId(), "object_name", J.s(tl, "category_name"));
                (isHome ? home : other).add(e);
            }
            l = J.o("inspection_id", id, "home_layouts", home, "non_home_layouts", other);
            st.put("layouts", l);
        }
        return l;
    }

    JsonObject invoice(JsonObject i) {
        String id = J.s(i, "inspection_id");
        JsonObject v = st.get("invoices", id);
        if (v == null) {
            JsonObject of = orderForm(i);
            String amount = J.any(i, "amount").isEmpty() ? J.s(of, "amount") : J.s(i, "amount");
            v = J.o("inspection_id", id, "property_id", J.s(i, "property_id"), "amount_due", amount, "total_amount", amount,
                    "payment_type_id", J.s(of, "payment_type_id"), "payment_type", paymentTypeName(J.s(of, "payment_type_id")),
                    "paid_yet", "N", "owner_timestamp", "", "inspector_timestamp", "", "signature_owner_image", "",
                    "signature_inspector_image", "", "other_charges", new JsonArray());
            st.put("invoices", v);
        }
        return v;
    }

    JsonArray completedSections(String inspectionId) {
        JsonArray a = new JsonArray();
        for (JsonObject c : st.where("completed_sections", "inspection_id", inspectionId)) {
            a.add(J.o("user_id", J.s(c, "user_id"), "inspection_id", inspectionId, "layout_id", J.s(c, "layout_id"),
                    "object_id", J.s(c, "object_id"), "date_of_completion", J.s(c, "date_of_completion")));
        }
        return a;
    }

    /** One inspections_list entry of GetAllInspectionsList / GetInspectionDetailById. */
    JsonObject inspectionBundle(JsonObject i) {
        JsonObject l = layouts(i);
        return J.o("inspection_data", inspectionData(i), "property_info", propertyInfo(i), "inspection_info", inspectionInfo(i),
                "layouts", J.o("home_layouts", l.get("home_layouts"), "non_home_layouts", l.get("non_home_layouts")),
                "address_information", addressInfo(i), "completed_sections", completedSections(J.s(i, "inspection_id")));
    }

    /** TemplateList of the given workflow templates (templates, layouts, sections, questions, options). */
    JsonObject templateList(Collection<String> templateIds) {
        JsonArray temps = new JsonArray(), lays = new JsonArray(), secs = new JsonArray(), qs = new JsonArray(), opts = new JsonArray();
        Set<String> layoutUids = new HashSet<>(), sectionIds = new HashSet<>(), questionIds = new HashSet<>();
        for (String tid : templateIds) {
            JsonObject t = st.get("templates", tid);
            if (t == null) continue;
            temps.add(J.pick(t, "template_id", "company_id", "title", "description", "is_house_layout", "type_of_inspection", "modified"));
            for (JsonObject tl : st.where("template_layouts", "template_id", tid)) {
                layoutUids.add(J.s(tl, "id"));
                lays.add(J.pick(tl, "id", "template_id", "layout_id", "category_name", "image_count"));
            }
        }
        for (JsonObject s : st.find("sections", s -> layoutUids.contains(J.s(s, "parent_id")))) {
            sectionIds.add(J.s(s, "id"));
            secs.add(J.pick(s, "id", "parent_id", "category_name", "section_breadcrumb", "image_count", "is_hidden"));
        }
        for (JsonObject q : st.find("questions", q -> sectionIds.contains(J.s(q, "section_id")))) {
            questionIds.add(J.s(q, "template_layout_id"));
            qs.add(J.pick(q, "template_layout_id", "section_id", "input_method", "input_method_type", "no_of_options",
                    "is_for_important", "serial_number", "section_text", "is_required"));
        }
        for (JsonObject op : st.find("options", op -> questionIds.contains(J.s(op, "template_layout_id")))) {
            opts.add(J.pick(op, "input_id", "template_layout_id", "template_id", "option_text"));
        }
        return J.o("inspection_templates", temps, "layout_list", lays, "section_list", secs, "question_list", qs, "option_list", opts);
    }

    /** Text of an answer: choice answers (comma lists of option positions) become option texts. */
    String answerText(JsonObject question, String answer) {
        String m = J.s(question, "input_method");
        if (!(m.equals("dropdown") || m.equals("checkbox") || m.equals("radio")) || answer.isEmpty()) return answer;
        List<JsonObject> opts = st.where("options", "template_layout_id", J.s(question, "template_layout_id"));
        List<String> out = new ArrayList<>();
        for (String pos : J.csv(answer)) {
            try {
                int p = Integer.parseInt(pos);
                out.add(p >= 0 && p < opts.size() ? J.s(opts.get(p), "option_text") : pos);
            } catch (NumberFormatException e) {
                out.add(pos);
            }
        }
        return String.join(", ", out);
    }
}
