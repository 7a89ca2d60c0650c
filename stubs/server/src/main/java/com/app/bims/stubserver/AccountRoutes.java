// Stand-in for the app's back end (the real server can't be had here): accounts and master data.
// Login, password routes, profile, app version, countries/states, drop-downs, payment types,
// narratives, and the purchase details (always unpaid unless test code called setPrePurchased).
package com.app.bims.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Answers the account and master-data routes: register() binds each route name to a handler that
 * reads the request, reads or changes records held through st, and builds its reply with J. Login
 * finds the user by the trimmed email, ignoring case, and checks the SHA-256 of the trimmed
 * password. It then saves that user's id as current_user_id in st.config. Logout removes that id,
 * and purchaseCompanies reads it to choose whose purchase details
 * GetPrePurchasedInspectionsDetails lists, or every company when it is unset. Each detail shows
 * 100 bought inspections and a paid state only while srv.isPrePurchased() is true; remaining
 * inspections are then 100 minus completed ones, never below zero.
 */
final class AccountRoutes extends Routes {
    AccountRoutes(StubServer srv) {
        super(srv);
    }

    /** The user JSON the app keeps (Login, EditProfile). */
    JsonObject userJson(JsonObject u) {
        JsonObject stt = state(J.s(u, "state_id"));
        return J.o("user_id", J.s(u, "user_id"), "role_id", J.s(u, "role_id"), "firstname", J.s(u, "firstname"),
                "lastname", J.s(u, "lastname"), "email", J.s(u, "email"), "company_id", J.s(u, "company_id"),
                "company_name", J.s(company(J.s(u, "company_id")), "name"), "address1", J.s(u, "address1"),
                "address2", J.s(u, "address2"), "city", J.s(u, "city"), "country_id", J.s(u, "country_id"),
                "country", countryName(J.s(u, "country_id")), "state_id", J.s(u, "state_id"), "state", J.s(stt, "name"),
                "state_code", J.s(stt, "code"), "zipcode", J.s(u, "zipcode"), "mobile_number", J.s(u, "mobile_number"),
                "profile_picture", J.s(u, "profile_picture"), "vendor_company_ids", J.s(u, "vendor_company_ids"),
                "phone_number", u.has("phone_number") ? u.get("phone_number").deepCopy() : new JsonArray());
    }

    JsonObject userByEmail(String email) {
        for (JsonObject u : st.all("users")) if (J.s(u, "email").equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    @Override
    void register() {
        on("Login", r -> {
            JsonObject u = userByEmail(r.s("email"));
            if (u == null || !J.s(u, "password_hash").equals(Store.sha256(r.s("password").trim()))) {
                return J.fail("Invalid email or password.");
            }
            if (J.s(u, "status").equals("0")) return J.fail("Your account is inactive.");
            u.addProperty("device_token", r.s("device_token"));
            u.addProperty("device_type", r.s("device_type"));
            st.config.addProperty("current_user_id", J.s(u, "user_id"));
            return J.ok("Login successful.", userJson(u));
        });
        on("ForgotPassword", r -> {
            JsonObject u = userByEmail(r.s("email"));
            if (u == null) return J.fail("No account is registered with this email address.");
            st.put("password_resets", J.o("user_id", J.s(u, "user_id"), "email", J.s(u, "email"), "token", Store.sha256(Store.now() + st.newId()).substring(0, 16), "created", Store.now()));
            return J.ok("Instructions to reset your password have been sent to " + J.s(u, "email") + ".");
        });
        on("Logout", r -> {
            JsonObject u = user(r.s("user_id"));
            if (u != null) u.addProperty("device_token", "");
            st.config.remove("current_user_id");
            return J.ok("Logged out successfully.");
        });
        on("ChangePassword", r -> {
            JsonObject u = user(r.s("user_id"));
            if (u == null) return J.fail("User not found.");
            if (!J.s(u, "password_hash").equals(Store.sha256(r.s("old_password").trim()))) return J.fail("Old password is incorrect.");
            if (r.s("new_password").trim().isEmpty()) return J.fail("New password is required.");
            u.addProperty("password_hash", Store.sha256(r.s("new_password").trim()));
            return J.ok("Password changed successfully.");
        });
        on("GetAppVersion", r -> {
            JsonObject app = config("app_version");
            int latest = (int) J.num(app, "version_code");
            int client = (int) J.num(r.body, "version_code");
            JsonObject out = J.ok("");
            out.addProperty("status", client < latest);
            out.addProperty("message", client < latest ? "A new version " + J.s(app, "version_name") + " is available." : "You are using the latest version.");
            out.addProperty("url", J.s(app, "url"));
            out.addProperty("master_password", Store.sha1(J.s(app, "master_password")));
            return out;
        });
        on("EditProfile", r -> {
            JsonObject u = user(r.s("user_id"));
            if (u == null) return J.fail("User not found.");
            J.merge(u, r.body, "firstname", "lastname", "address1", "address2", "city", "zipcode", "mobile_number");
            if (r.has("state")) u.addProperty("state_id", r.s("state"));
            if (r.has("country")) u.addProperty("country_id", r.s("country"));
            if (r.has("phone_numbers")) {
                JsonArray phones = new JsonArray();
                for (JsonElement e : r.arr("phone_numbers")) {
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    if (J.s(p, "id").isEmpty() || J.s(p, "id").equals("0")) p.addProperty("id", st.newId());
                    phones.add(p);
                }
                u.add("phone_number", phones);
            }
            String pic = r.files.get("profile_picture");
            if (pic != null) u.addProperty("profile_picture", pic);
            return J.ok("Profile updated successfully.", userJson(u));
        });
        on("GetCountries", r -> J.ok("", J.o("countries", config("countries").deepCopy())));
        on("GetStates", r -> {
            JsonObject out = new JsonObject();
            JsonObject byCountry = config("states").getAsJsonObject(r.s("country_id"));
            if (byCountry != null) {
                for (Map.Entry<String, JsonElement> e : byCountry.entrySet()) out.addProperty(e.getKey(), J.s(e.getValue().getAsJsonObject(), "name"));
            }
            return J.ok("", J.o("states", out));
        });
        on("GetDropdownOptionsAll", r -> J.ok("", J.o("dropdown_options", config("dropdown_options").deepCopy())));
        on("GetDropdownOptions", r -> {
            JsonElement list = config("dropdown_options").get(r.s("dropdown_name"));
            return J.ok("", J.o("dropdown_options", list == null ? new JsonArray() : list.deepCopy()));
        });
        on("GetPaymentTypeListing", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : st.all("payment_types")) a.add(J.pick(p, "id", "payment_type"));
            return J.ok("", J.o("payment_type", a));
        });
        on("GetInspectionTypes", r -> J.ok("", J.o("inspection_types", J.list(st.all("inspection_types")))));
        on("GetStatusType", r -> J.ok("", J.o("status_type", J.list(st.all("order_form_statuses")))));
        on("GetPropertyRelationShip", r -> J.ok("", J.o("property_relationship_list", J.list(st.all("property_relationships")))));
        on("GetPrePurchasedInspectionsDetails", r -> {
            JsonArray a = new JsonArray();
            for (String cid : purchaseCompanies()) a.add(purchaseDetail(cid));
            return J.ok("", J.o("pre_purchased_inspections_details", a));
        });
        on("GetNarrativesWithMasterCategories", r -> {
            String companyId = r.s("company_id");
            for (JsonElement e : r.arr("add_comment")) {
                JsonObject c = e.getAsJsonObject();
                int order = st.where("narratives", "category_id", J.s(c, "category_id")).size() + 1;
                st.put("narratives", J.o("category_id", J.s(c, "category_id"), "template_id", J.s(c, "template_id"),
                        "comment", J.s(c, "comment"), "comment_order", order, "company_id", companyId));
            }
            Set<String> templates = new LinkedHashSet<>();
            for (JsonObject t : st.where("templates", "company_id", companyId)) {
                templates.add(J.s(t, "template_id"));
                templates.add(J.s(t, "master_template_id"));
            }
            JsonArray cats = new JsonArray(), narr = new JsonArray();
            for (JsonObject c : st.find("narrative_categories", c -> templates.contains(J.s(c, "template_id")))) {
                cats.add(J.pick(c, "layout_id", "category_id", "category_parent_id", "template_id", "category_name"));
            }
            for (JsonObject n : st.find("narratives", n -> templates.contains(J.s(n, "template_id")))) {
                narr.add(J.pick(n, "comment_id", "category_id", "comment", "template_id", "comment_order"));
            }
            return J.ok("", J.o("category_data", cats, "narrative_data", narr));
        });
    }

    /** Companies of the last logged-in user (own and vendor ones); all companies before any login. */
    private List<String> purchaseCompanies() {
        List<String> ids = new ArrayList<>();
        JsonObject u = user(J.s(st.config, "current_user_id"));
        if (u == null) {
            for (JsonObject c : st.all("companies")) ids.add(J.s(c, "company_id"));
        } else {
            ids.add(J.s(u, "company_id"));
            for (String v : J.csv(J.s(u, "vendor_company_ids"))) if (!ids.contains(v)) ids.add(v);
        }
        return ids;
    }

    private JsonObject purchaseDetail(String companyId) {
        JsonObject comp = company(companyId);
        List<JsonObject> temps = st.where("templates", "company_id", companyId);
        JsonObject t = temps.isEmpty() ? new JsonObject() : temps.get(0);
        List<JsonObject> services = st.where("services", "company_id", companyId);
        JsonObject sv = services.isEmpty() ? new JsonObject() : services.get(0);
        List<JsonObject> contracts = st.where("contract_templates", "company_id", companyId);
        JsonObject ct = contracts.isEmpty() ? new JsonObject() : contracts.get(0);
        int completed = st.where("inspections", "company_id", companyId, "status", "2").size();
        boolean paid = srv.isPrePurchased();
        int bought = paid ? 100 : 0;
        JsonObject d = J.o("is_house_layout", J.s(t, "is_house_layout"), "inspection_workflow_template_id", J.s(t, "template_id"),
                "inspection_workflow_template_name", J.s(t, "title"), "service_id", J.s(sv, "id"), "service_name", J.s(sv, "service_name"),
                "service_price", J.s(sv, "service_price"), "default_contract_template_id", J.s(ct, "id"),
                "default_contract_template_title", J.s(ct, "title"), "default_contract_template_description", J.s(ct, "description"),
                "payment_type", "1", "account_prevention_option", paid ? "1" : "0",
                "stripe_subscription_id", "", "stripe_customer_id", "",
                "trial_status", "1", "trial_end_date", st.today.minusDays(1).format(Store.DATE) + " 23:59:59",
                "no_of_inspection_for_trial", "0", "pre_purchased_inspections", String.valueOf(bought),
                "pre_purchased_inspections_start_date", paid ? st.today.minusDays(1).format(Store.DATE) + " 00:00:00" : "",
                "pre_purchased_inspections_expiration_date", paid ? st.today.plusDays(365).format(Store.DATE) + " 23:59:59" : "",
                "mark_as_important_message", J.s(comp, "mark_as_important_message"),
                "mark_as_important_flag", J.s(comp, "mark_as_important_flag"), "type_of_inspection", J.s(t, "type_of_inspection"),
                "company_id", companyId, "lsp_company_id", J.s(comp, "lsp_company_id"), "lsp_company_email", J.s(comp, "lsp_company_email"));
        d.addProperty("completed_inspection_in_trial", 0);
        d.addProperty("remaining_inspection_in_trial", 0);
        d.addProperty("completed_inspection", completed);
        d.addProperty("remaining_inspections", paid ? Math.max(0, bought - completed) : 0);
        d.addProperty("is_card_detail_available", 0);
        return d;
    }
}
