// Stand-in for the app's back end (the real server can't be had here): order forms and quotes.
// Order forms are kept as sent (a quote, status 1, gets its contract PDF); an order form that reaches status 3 (final) gets an inspection
// (and a property for its site address). Seeded order forms whose contract was sent get its PDF at start. Services, contract and
// workflow templates, client listing.
package com.app.bims.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class OrderFormRoutes extends Routes {
    private static final String[] STATUS_NAMES = {"Lead", "Quote", "Quote Sent", "Final", "Rejected", "Revise"};

    OrderFormRoutes(StubServer srv) {
        super(srv);
    }

    static String statusName(String s) {
        try {
            return STATUS_NAMES[Integer.parseInt(s)];
        } catch (RuntimeException e) {
            return "";
        }
    }

    @Override
    void register() {
        // Seeded order forms whose contract was sent (a quote sent, then final, rejected or to revise) hold it as
        // SendInspectionContract makes it.
        for (JsonObject of : st.all("order_forms")) {
            if (!J.s(of, "status").matches("[2-5]") || !J.s(of, "contract_pdf").isEmpty()) continue;
            of.addProperty("contract_pdf", contractPdf("http://127.0.0.1:" + srv.port(), of));
            of.addProperty("is_contract_generated", "1");
        }
        on("GetOrderFormStatusCounts", r -> {
            int[] n = new int[6];
            for (JsonObject of : st.where("order_forms", "company_id", r.s("company_id"))) {
                try {
                    n[Integer.parseInt(J.s(of, "status"))]++;
                } catch (RuntimeException ignored) {
                }
            }
            JsonObject out = J.ok("", J.o("order_form_status_counts", J.o("leads", n[0], "quotes", n[1], "send_quotes", n[2],
                    "final", n[3], "rejected", n[4], "revise", n[5])));
            out.addProperty("no_records", n[0] + n[1] + n[2] + n[3] + n[4] + n[5] == 0);
            return out;
        });
        on("GetRequestsAndQuotes", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject of : st.where("order_forms", "company_id", r.s("company_id"), "status", r.s("status"))) {
                a.add(J.o("order_form_id", J.s(of, "order_form_id"), "hiring_person_first_name", J.s(of, "hiring_person_firstname"),
                        "hiring_person_last_name", J.s(of, "hiring_person_lastname"), "address1", J.s(of, "inspection_site_address1"),
                        "address2", J.s(of, "inspection_site_address2"), "city", J.s(of, "inspection_site_city"),
                        "state_code", J.s(state(J.s(of, "inspection_site_state_id")), "code"), "zipcode", J.s(of, "inspection_site_zipcode"),
                        "amount", J.s(of, "amount"), "requested_on", J.s(of, "requested_on"), "owner_email", J.s(of, "owner_email"),
                        "status", J.s(of, "status"), "is_contract_generated", J.s(of, "is_contract_generated").equals("1"),
                        "unscheduled_inspection", J.s(of, "unscheduled_inspection").isEmpty() ? "N" : J.s(of, "unscheduled_inspection")));
            }
            JsonObject out = J.ok("", J.o("quotes", a));
            out.addProperty("no_records", a.isEmpty());
            return out;
        });
        on("ChangeOrderFormStatus", r -> {
            JsonObject of = st.get("order_forms", r.s("order_form_id"));
            if (of == null) return J.fail("Order form not found.");
            of.addProperty("status", r.s("status"));
            if (r.has("revise_reject_reason")) of.addProperty("revise_reject_reason", r.s("revise_reject_reason"));
            if (r.s("status").equals("3")) inspectionFor(of);
            return J.ok("Order form moved to " + statusName(r.s("status")) + ".");
        });
        on("SendInspectionContract", r -> {
            JsonObject of = st.get("order_forms", r.s("order_form_id"));
            if (of == null) return J.fail("Order form not found.");
            of.addProperty("contract_pdf", contractPdf(r.base, of));
            of.addProperty("is_contract_generated", "1");
            if (J.s(of, "status").equals("1")) of.addProperty("status", "2");
            return J.ok("Contract sent to " + J.any(of, "hiring_person_email", "owner_email") + ".");
        });
        on("GetOrderFormDetail", r -> {
            JsonObject i = inspection(r.s("inspection_id"));
            JsonObject of = i != null ? orderForm(i) : st.get("order_forms", r.s("order_form_id"));
            if (of == null || of.size() == 0) return J.fail("Order form not found.");
            JsonObject d = of.deepCopy();
            for (String p : new String[]{"hiring_person", "inspection_site", "agent"}) {
                d.addProperty(p + "_country_name", countryName(J.s(of, p + "_country_id")));
                d.addProperty(p + "_state_name", J.s(state(J.s(of, p + "_state_id")), "name"));
            }
            JsonObject t = template(J.s(of, "inspection_workflow_template_id"));
            JsonObject ct = st.get("contract_templates", J.s(of, "contract_template_id"));
            d.addProperty("status_id", J.s(of, "status"));
            JsonObject type = st.get("inspection_types", J.s(of, "inspection_type_id"));
            d.addProperty("inspection_type", type == null ? "" : J.s(type, "name"));
            d.addProperty("is_house_layout", J.s(t, "is_house_layout"));
            d.addProperty("inspection_workflow_template_name", J.s(t, "title"));
            d.addProperty("contract_template_name", ct == null ? "" : J.s(ct, "title"));
            d.addProperty("payment_type", paymentTypeName(J.s(of, "payment_type_id")));
            d.addProperty("is_awarded", J.s(of, "status").equals("3") ? "1" : "0");
            d.addProperty("is_recurring", "0");
            d.addProperty("can_perform", "1");
            JsonArray histories = new JsonArray();
            if (i != null) {
                d.addProperty("inspection_id", J.s(i, "inspection_id"));
                d.addProperty("inspection_date_time", hasDate(i) ? J.s(i, "inspection_date_time") : "0000-00-00 00:00:00");
                d.addProperty("estimated_time", J.s(i, "estimated_time"));
                d.addProperty("inspectors_id", String.join(",", inspectorIds(i)));
                d.addProperty("inspection_workflow_template_id", J.s(i, "template_id"));
                for (JsonElement e : J.arr(i, "inspectors")) {
                    JsonObject link = e.getAsJsonObject();
                    JsonObject u = user(J.s(link, "id"));
                    if (u == null) continue;
                    histories.add(J.o("inspector_id", J.s(u, "user_id"), "inspector_name", fullName(u), "requested_as", J.s(link, "requested_as"),
                            "company_id", J.s(u, "company_id"), "fixed_rate", J.s(u, "fixed_rate"), "hourly_rate", J.s(u, "hourly_rate"),
                            "rate", J.s(link, "rate"), "inspector_rate_type", J.s(link, "rate_type")));
                }
            }
            JsonArray summary = new JsonArray();
            for (String uid : J.csv(J.s(of, "email_summary_users"))) {
                JsonObject u = user(uid);
                if (u != null) summary.add(J.o("user_id", uid, "user_name", fullName(u), "requested_as", "",
                        "order_form_id", J.s(of, "order_form_id"), "inspection_id", i == null ? "" : J.s(i, "inspection_id")));
            }
            return J.ok("", J.o("order_form_detail", d, "contract_pdf", J.s(of, "contract_pdf"), "inspector_histories", histories,
                    "email_summary_users", summary));
        });
        on("SubmitOrderForm", r -> saveOrderForm(r, "Order form submitted successfully."));
        on("UpdateInspection", r -> saveOrderForm(r, "Inspection updated successfully."));
        on("GetServicesForOrderForm", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject s : st.where("services", "company_id", r.s("company_id"))) a.add(J.pick(s, "id", "service_name", "service_price"));
            return J.ok("", J.o("services", a));
        });
        on("SaveNewService", r -> {
            if (r.s("service_name").trim().isEmpty()) return J.fail("Service name is required.");
            JsonObject s = st.put("services", J.o("company_id", r.s("company_id"), "service_name", r.s("service_name").trim(),
                    "service_price", r.s("service_price"), "created_by", r.s("user_id")));
            return J.ok("Service saved successfully.", J.o("service_id", J.s(s, "id")));
        });
        on("GetContactListingForOrderForm", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.where("contacts", "company_id", r.s("company_id"))) {
                a.add(J.o("contact_listing_id", J.s(c, "id"), "hiring_person_firstname", J.s(c, "firstname"),
                        "hiring_person_lastname", J.s(c, "lastname"), "hiring_person_country_id", J.s(c, "country_id"),
                        "hiring_person_country_name", countryName(J.s(c, "country_id")), "hiring_person_address1", J.s(c, "address1"),
                        "hiring_person_address2", J.s(c, "address2"), "hiring_person_city", J.s(c, "city"),
                        "hiring_person_zipcode", J.s(c, "zipcode"), "hiring_person_state_id", J.s(c, "state_id"),
                        "hiring_person_state_name", J.s(state(J.s(c, "state_id")), "name"), "hiring_person_email", J.s(c, "email"),
                        "hiring_person_phone_number", J.s(c, "mobile_number"), "company", J.s(c, "company")));
            }
            return J.ok("", J.o("contacts", a));
        });
        on("GetCompletedInspectionForOrderForm", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject i : st.where("inspections", "company_id", r.s("company_id"), "status", "2")) {
                JsonObject of = orderForm(i);
                if (!J.s(of, "contact_id").equals(r.s("contact_id"))) continue;
                JsonObject stt = state(J.s(of, "inspection_site_state_id"));
                a.add(J.o("completed_inspection_id", J.s(i, "inspection_id"), "owner_firstname", J.s(of, "owner_firstname"),
                        "owner_lastname", J.s(of, "owner_lastname"), "owner_phone_number", J.s(of, "owner_phone_number"),
                        "owner_email", J.s(of, "owner_email"), "completed_inspection", J.s(i, "inspection_number") + " - " + siteAddress(of),
                        "inspection_site_country_id", J.s(of, "inspection_site_country_id"),
                        "inspection_site_country_name", countryName(J.s(of, "inspection_site_country_id")),
                        "inspection_site_address1", J.s(of, "inspection_site_address1"), "inspection_site_address2", J.s(of, "inspection_site_address2"),
                        "inspection_site_city", J.s(of, "inspection_site_city"), "inspection_site_zipcode", J.s(of, "inspection_site_zipcode"),
                        "inspection_site_state_id", J.s(of, "inspection_site_state_id"), "inspection_site_state_name", J.s(stt, "name"),
                        "state_code", J.s(stt, "code")));
            }
            return J.ok("", J.o("completed_inspection_listing", a));
        });
        on("GetContractTemplates", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.where("contract_templates", "company_id", r.s("company_id"))) a.add(J.pick(c, "id", "title"));
            return J.ok("", J.o("contract_templates", a));
        });
        on("DeleteContractTemplate", r -> {
            String id = J.any(r.body, "contract_template_id", "id");
            return st.remove("contract_templates", id) == null ? J.fail("Contract template not found.") : J.ok("Contract template deleted.");
        });
        on("GetInspectionWorkFlowTemplate", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject t : st.where("templates", "company_id", r.s("company_id"))) {
                if (!r.s("inspection_type").isEmpty() && !r.s("inspection_type").equals(J.s(t, "type_of_inspection"))) continue;
                a.add(J.o("inspection_workflow_template_id", J.s(t, "template_id"), "title", J.s(t, "title"),
                        "inspection_type", J.s(t, "type_of_inspection"), "is_house_layout", J.s(t, "is_house_layout")));
            }
            return J.ok("", J.o("inspection_workflow_template_list", a));
        });
    }

    private JsonObject saveOrderForm(Req r, String message) {
        JsonObject b = r.body.deepCopy();
        b.remove("is_encoded");
        String userId = J.s(b, "user_id");
        b.remove("user_id");
        JsonObject insp = inspection(J.s(b, "inspection_id"));
        JsonObject of = insp != null ? orderForm(insp) : st.get("order_forms", J.s(b, "order_form_id"));
        boolean isNew = of == null || of.size() == 0;
        if (isNew) {
            of = J.o("requested_on", Store.now(), "created_by", userId, "is_contract_generated", "0", "contract_pdf", "");
        }
        b.remove("order_form_id");
        b.remove("inspection_id");
        // The app sends the workflow template as "id_inspectionType_isHouseLayout" and an empty inspection_type_id.
        String[] workflow = J.s(b, "inspection_workflow_template_id").split("_");
        if (workflow.length == 3) {
            b.addProperty("inspection_workflow_template_id", workflow[0]);
            if (J.s(b, "inspection_type_id").isEmpty()) b.addProperty("inspection_type_id", workflow[1]);
        }
        J.mergeAll(of, b);
        if (J.s(of, "company_id").isEmpty() && user(userId) != null) of.addProperty("company_id", J.s(user(userId), "company_id"));
        if (J.s(of, "status").isEmpty()) of.addProperty("status", "0");
        boolean dated = !J.s(of, "inspection_date_time").isEmpty() && !J.s(of, "inspection_date_time").startsWith("0000");
        of.addProperty("unscheduled_inspection", dated ? "N" : "Y");
        if (isNew) st.put("order_forms", of);
        if (J.s(of, "status").equals("1")) {
            // "Generate Quote": the quote's contract is generated from its contract template.
            of.addProperty("contract_pdf", contractPdf(r.base, of));
            of.addProperty("is_contract_generated", "1");
        }
        if (J.s(of, "add_client_in_contact").equals("1")) addClientContact(of);
        if (insp != null) {
            if (dated) insp.addProperty("inspection_date_time", J.s(of, "inspection_date_time"));
            J.merge(insp, b, "estimated_time", "amount");
            if (b.has("inspection_workflow_template_id") && !J.s(b, "inspection_workflow_template_id").isEmpty()) insp.addProperty("template_id", J.s(b, "inspection_workflow_template_id"));
            if (b.has("inspectors_id")) insp.add("inspectors", InspectionRoutes.inspectorLinks(b));
        } else if (J.s(of, "status").equals("3")) {
            inspectionFor(of);
        }
        JsonObject data = J.o("order_form_id", J.s(of, "order_form_id"));
        JsonObject created = st.where("inspections", "order_form_id", J.s(of, "order_form_id")).stream().findFirst().orElse(null);
        if (created != null) data.addProperty("inspection_id", J.s(created, "inspection_id"));
        return J.ok(message, data);
    }

    /** The inspection of a final order form; created (with its property) when there is none yet. */
    JsonObject inspectionFor(JsonObject of) {
        List<JsonObject> have = st.where("inspections", "order_form_id", J.s(of, "order_form_id"));
        if (!have.isEmpty()) return have.get(0);
        String companyId = J.s(of, "company_id");
        JsonObject prop = null;
        for (JsonObject p : st.where("properties", "company_id", companyId)) {
            if (J.s(p, "address1").equalsIgnoreCase(J.s(of, "inspection_site_address1")) && J.s(p, "zipcode").equals(J.s(of, "inspection_site_zipcode"))) prop = p;
        }
        if (prop == null) {
            prop = st.put("properties", J.o("company_id", companyId, "title", J.s(of, "inspection_site_address1"),
                    "address1", J.s(of, "inspection_site_address1"), "address2", J.s(of, "inspection_site_address2"),
                    "city", J.s(of, "inspection_site_city"), "zipcode", J.s(of, "inspection_site_zipcode"),
                    "state_id", J.s(of, "inspection_site_state_id"), "country_id", J.s(of, "inspection_site_country_id"), "coordinates", ""));
        }
        String template = J.s(of, "inspection_workflow_template_id");
        if (template.isEmpty()) {
            template = st.where("templates", "company_id", companyId).stream().findFirst().map(t -> J.s(t, "template_id")).orElse("");
        }
        int count = st.where("inspections", "company_id", companyId).size() + 1;
        boolean dated = !J.s(of, "inspection_date_time").isEmpty() && !J.s(of, "inspection_date_time").startsWith("0000");
        JsonObject i = J.o("order_form_id", J.s(of, "order_form_id"), "company_id", companyId,
                "inspection_number", String.format("%d-%04d", st.today.getYear(), count), "template_id", template, "status", "0",
                "sub_status_id", "", "sub_status_name", "", "inspection_date_time", dated ? J.s(of, "inspection_date_time") : "",
                "estimated_time", J.s(of, "estimated_time"), "amount", J.s(of, "amount"), "inspectors", InspectionRoutes.inspectorLinks(of),
                "property_id", J.s(prop, "property_id"), "report_file_name", "", "is_new", "1", "distance_travelled", "0");
        return st.put("inspections", i);
    }

    private void addClientContact(JsonObject of) {
        String email = J.s(of, "hiring_person_email");
        if (email.isEmpty() || !st.where("contacts", "company_id", J.s(of, "company_id"), "email", email).isEmpty()) return;
        JsonObject c = st.put("contacts", J.o("company_id", J.s(of, "company_id"), "contact_group_id", "1",
                "firstname", J.s(of, "hiring_person_firstname"), "lastname", J.s(of, "hiring_person_lastname"), "email", email,
                "company", J.s(of, "company"), "mobile_number", J.s(of, "hiring_person_phone_number"),
                "address1", J.s(of, "hiring_person_address1"), "address2", J.s(of, "hiring_person_address2"),
                "city", J.s(of, "hiring_person_city"), "zipcode", J.s(of, "hiring_person_zipcode"),
                "state_id", J.s(of, "hiring_person_state_id"), "country_id", J.s(of, "hiring_person_country_id"), "status", "1",
                "phone_numbers", new JsonArray(), "addresses", new JsonArray()));
        of.addProperty("contact_id", J.s(c, "id"));
    }

    private String contractPdf(String base, JsonObject of) {
        JsonObject ct = st.get("contract_templates", J.s(of, "contract_template_id"));
        List<String> lines = new ArrayList<>();
        lines.add("Client: " + clientName(of) + "  " + J.s(of, "hiring_person_email"));
        lines.add("Property: " + siteAddress(of));
        lines.add("Amount: " + J.s(of, "amount"));
        lines.add("Requested on: " + J.s(of, "requested_on"));
        lines.add("");
        if (ct != null) lines.addAll(Pdf.wrap(J.s(ct, "description"), 90));
        byte[] pdf = Pdf.build(ct == null ? "Inspection Agreement" : J.s(ct, "title"), lines);
        return base + srv.saveFile(pdf, "contract_" + J.s(of, "order_form_id") + ".pdf");
    }
}
