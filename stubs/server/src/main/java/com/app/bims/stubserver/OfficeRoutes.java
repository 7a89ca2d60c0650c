// Stand-in for the app's back end (the real server can't be had here): office work.
// Contacts and contact notes, messages (inbox with conversation trails, sent, send, reply), tasks
// and attachments (uploaded files kept and served back by this server).
package com.app.bims.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OfficeRoutes extends Routes {
    OfficeRoutes(StubServer srv) {
        super(srv);
    }

    // ---- contacts ----

    private JsonObject contactJson(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject stt = state(J.s(c, "state_id"));
        o.addProperty("state_code", J.s(stt, "code"));
        o.addProperty("state_name", J.s(stt, "name"));
        o.addProperty("country_name", countryName(J.s(c, "country_id")));
        o.addProperty("contact_group_name", J.s(config("contact_groups"), J.s(c, "contact_group_id")));
        o.add("phone_number", J.arr(c, "phone_numbers").deepCopy());
        JsonArray addresses = new JsonArray();
        for (JsonElement e : J.arr(c, "addresses")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            JsonObject as = state(J.s(a, "state_id"));
            a.addProperty("state_code", J.s(as, "code"));
            a.addProperty("state_name", J.s(as, "name"));
            a.addProperty("country_name", countryName(J.s(a, "country_id")));
            addresses.add(a);
        }
        o.add("addresses", addresses);
        if (!o.has("profile_picture")) o.addProperty("profile_picture", "");
        return o;
    }

    private List<JsonObject> ordersOf(JsonObject c) {
        return st.find("order_forms", of -> J.s(of, "contact_id").equals(J.s(c, "id"))
                || (!J.s(c, "email").isEmpty() && J.s(of, "hiring_person_email").equalsIgnoreCase(J.s(c, "email"))));
    }

    // ---- messages ----

    private String names(String csvIds) {
        List<String> n = new ArrayList<>();
        for (String id : J.csv(csvIds)) if (user(id) != null) n.add(fullName(user(id)));
        return String.join(", ", n);
    }

    private JsonObject trailItem(JsonObject m) {
        return J.o("sender_id", J.s(m, "sender_id"), "sender_name", fullName(user(J.s(m, "sender_id"))),
                "receiptent_name", names(J.s(m, "mail_to")), "message", J.s(m, "message"), "created", J.s(m, "created"));
    }

    private JsonObject send(Req r, String conversation, String parent) {
        if (J.csv(r.s("mail_to")).isEmpty()) return J.fail("Please select at least one recipient.");
        if (r.s("message").trim().isEmpty()) return J.fail("Message is required.");
        JsonObject m = J.o("sender_id", r.s("user_id"), "mail_to", String.join(",", J.csv(r.s("mail_to"))), "subject", r.s("subject"),
                "message", r.s("message"), "created", Store.now(), "parent_id", parent, "message_type", parent.equals("0") ? "1" : "2");
        st.put("messages", m);
        m.addProperty("conversation_id", conversation.isEmpty() ? J.s(m, "id") : conversation);
        return J.ok("Message sent successfully.");
    }

    // ---- attachments ----

    private JsonObject attachmentJson(JsonObject a, String base) {
        JsonObject o = J.pick(a, "id", "company_id", "file_name", "attachment_type", "template_id", "inspection_id", "display_order");
        if (J.s(a, "file_name").startsWith("/")) o.addProperty("file_name", base + J.s(a, "file_name"));
        JsonObject t = template(J.s(a, "template_id"));
        o.addProperty("template_name", J.s(t, "title"));
        JsonObject i = inspection(J.s(a, "inspection_id"));
        JsonObject of = i == null ? new JsonObject() : orderForm(i);
        JsonObject stt = state(J.s(of, "inspection_site_state_id"));
        J.put(o, "inspection_number", i == null ? "" : J.s(i, "inspection_number"));
        J.put(o, "address1", J.s(of, "inspection_site_address1"));
        J.put(o, "address2", J.s(of, "inspection_site_address2"));
        J.put(o, "city", J.s(of, "inspection_site_city"));
        J.put(o, "zipcode", J.s(of, "inspection_site_zipcode"));
        J.put(o, "state_name", J.s(stt, "name"));
        J.put(o, "state_code", J.s(stt, "code"));
        J.put(o, "hiring_person_name", clientName(of));
        return o;
    }

    private List<JsonObject> attachments(String companyId) {
        List<JsonObject> l = st.where("attachments", "company_id", companyId);
        l.sort(Comparator.comparingDouble(a -> J.num(a, "display_order")));
        return l;
    }

    @Override
    void register() {
        // Seeded attachments name a file only: each gets a small PDF, served at /files/.
        for (JsonObject a : st.all("attachments")) {
            String name = J.s(a, "file_name");
            if (!name.contains("/")) a.addProperty("file_name", srv.saveFile(Pdf.build(name, List.of("Company attachment " + name)), name));
        }
        on("GetContacts", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.where("contacts", "company_id", r.s("company_id"))) a.add(contactJson(c));
            return J.ok("", J.o("contacts", a, "contact_groups", config("contact_groups").deepCopy(),
                    "property_type", J.list(st.all("property_types"))));
        });
        on("GetClientContactDetail", r -> {
            JsonObject c = st.get("contacts", r.s("user_id"));
            if (c == null) return J.fail("Contact not found.");
            JsonArray contracts = new JsonArray(), orders = new JsonArray();
            for (JsonObject of : ordersOf(c)) {
                if (!J.s(of, "contract_pdf").isEmpty()) contracts.add(J.o("contract_file_name", J.s(of, "contract_pdf"), "created", J.s(of, "requested_on")));
                orders.add(J.o("address", siteAddress(of), "order_form_id", J.s(of, "order_form_id"), "status", J.s(of, "status"),
                        "status_name", OrderFormRoutes.statusName(J.s(of, "status"))));
            }
            return J.ok("", J.o("contact_all_detail", J.o("contacts_detail", contactJson(c), "inspection_contract_detail", contracts,
                    "inspection_orderd_detail", orders)));
        });
        on("SaveContact", r -> {
            if (r.s("firstname").trim().isEmpty()) return J.fail("First name is required.");
            JsonObject c = st.get("contacts", r.s("id"));
            if (c == null) c = J.o("id", "");
            J.merge(c, r.body, "address1", "city", "company", "company_id", "contact_group_id", "country_id", "email", "firstname",
                    "lastname", "mobile_number", "state_id", "status", "zipcode", "phone_numbers", "addresses");
            if (r.has("addess2")) c.addProperty("address2", r.s("addess2"));
            for (String list : new String[]{"phone_numbers", "addresses"}) {
                JsonArray a = J.arr(c, list);
                for (JsonElement e : a) {
                    JsonObject x = e.getAsJsonObject();
                    if (J.s(x, "id").isEmpty() || J.s(x, "id").equals("0")) x.addProperty("id", st.newId());
                }
                c.add(list, a);
            }
            st.put("contacts", c);
            return J.ok("Contact saved successfully.", contactJson(c));
        });
        on("GetContactNotes", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject n : st.where("contact_notes", "contact_id", r.s("contact_id"))) a.add(J.pick(n, "contact_note_id", "note", "created"));
            return J.ok("", J.o("contact_notes", a));
        });
        on("AddEditContactNotes", r -> {
            if (r.s("note").trim().isEmpty()) return J.fail("Note is required.");
            JsonObject n = st.get("contact_notes", r.s("contact_note_id"));
            if (n == null) n = J.o("contact_id", r.s("contact_id"), "user_id", r.s("user_id"), "created", Store.now());
            n.addProperty("note", r.s("note"));
            st.put("contact_notes", n);
            return J.ok("Note saved successfully.", J.o("contact_note_id", J.s(n, "contact_note_id")));
        });
        on("DeleteContactNotes", r -> st.remove("contact_notes", r.s("contact_note_id")) == null ? J.fail("Note not found.") : J.ok("Note deleted successfully."));

        on("Inbox", r -> {
            String me = r.s("user_id");
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            List<JsonObject> msgs = st.all("messages");
            msgs.sort(Comparator.comparing((JsonObject m) -> J.s(m, "created")).reversed());
            for (JsonObject m : msgs) {
                if (J.csv(J.s(m, "mail_to")).contains(me)) latest.putIfAbsent(J.s(m, "conversation_id"), m);
            }
            JsonArray a = new JsonArray();
            for (JsonObject m : latest.values()) {
                JsonObject sender = user(J.s(m, "sender_id"));
                List<JsonObject> conv = st.where("messages", "conversation_id", J.s(m, "conversation_id"));
                conv.sort(Comparator.comparing(x -> J.s(x, "created")));
                JsonArray trail = new JsonArray();
                for (JsonObject x : conv) trail.add(trailItem(x));
                a.add(J.o("parent_id", J.s(m, "id"), "conversation_id", J.s(m, "conversation_id"), "subject", J.s(m, "subject"),
                        "message", J.s(m, "message"), "name", fullName(sender), "created", J.s(m, "created"), "sender_id", J.s(m, "sender_id"),
                        "sender_name", fullName(sender), "sender_email", sender == null ? "" : J.s(sender, "email"),
                        "receiptent_name", names(J.s(m, "mail_to")), "message_type", J.s(m, "message_type"), "message_trail", trail));
            }
            return J.ok("", J.o("inbox_list", a));
        });
        on("SentMessages", r -> {
            JsonArray a = new JsonArray();
            List<JsonObject> msgs = st.where("messages", "sender_id", r.s("user_id"));
            msgs.sort(Comparator.comparing((JsonObject m) -> J.s(m, "created")).reversed());
            for (JsonObject m : msgs) {
                a.add(J.o("name", names(J.s(m, "mail_to")), "subject", J.s(m, "subject"), "message", J.s(m, "message"), "created", J.s(m, "created")));
            }
            return J.ok("", J.o("messages", a));
        });
        on("GetMessageContacts", r -> {
            JsonObject me = user(r.s("user_id"));
            String comp = J.s(me, "company_id");
            JsonArray a = new JsonArray();
            for (JsonObject u : st.all("users")) {
                if (J.s(u, "user_id").equals(r.s("user_id"))) continue;
                if (!J.s(u, "company_id").equals(comp) && !J.csv(J.s(u, "vendor_company_ids")).contains(comp)) continue;
                a.add(J.pick(u, "firstname", "lastname", "email"));
                a.get(a.size() - 1).getAsJsonObject().addProperty("id", J.s(u, "user_id"));
            }
            return J.ok("", J.o("message_contacts", a));
        });
        on("SendMessage", r -> send(r, "", "0"));
        on("ReplyMessage", r -> {
            JsonObject parent = st.get("messages", r.s("parent_id"));
            String conv = r.s("conversation_id").isEmpty() && parent != null ? J.s(parent, "conversation_id") : r.s("conversation_id");
            return send(r, conv, r.s("parent_id"));
        });

        on("GetTaskList", r -> {
            String me = r.s("user_id"), comp = r.s("company_id");
            boolean field = isFieldRole(r.s("role_id"));
            Map<String, String> statusText = new LinkedHashMap<>();
            JsonArray statuses = new JsonArray();
            for (JsonObject s : st.all("task_statuses")) {
                statusText.put(J.s(s, "status_id"), J.s(s, "status_text"));
                statuses.add(J.pick(s, "status_id", "status_text"));
            }
            JsonArray tasks = new JsonArray();
            for (JsonObject t : st.where("tasks", "company_id", comp)) {
                if (field && !J.s(t, "created_by").equals(me) && !J.csv(J.s(t, "assign_id")).contains(me)) continue;
                JsonArray ins = new JsonArray(), cons = new JsonArray();
                for (String id : J.csv(J.s(t, "assign_id"))) ins.add(J.o("id", id, "fullname", fullName(user(id))));
                for (String id : J.csv(J.s(t, "contact_id"))) cons.add(J.o("contact_id", id, "fullname", fullName(st.get("contacts", id))));
                tasks.add(J.o("task_id", J.s(t, "task_id"), "title", J.s(t, "title"), "description", J.s(t, "description"),
                        "status_id", J.s(t, "status_id"), "status_text", statusText.getOrDefault(J.s(t, "status_id"), ""),
                        "created_by", J.s(t, "created_by"), "selected_inspector", ins, "selected_contact", cons));
            }
            JsonArray inspectors = new JsonArray(), contacts = new JsonArray();
            for (JsonObject u : st.where("users", "company_id", comp)) inspectors.add(J.o("id", J.s(u, "user_id"), "fullname", fullName(u)));
            for (JsonObject c : st.where("contacts", "company_id", comp)) contacts.add(J.o("contact_id", J.s(c, "id"), "fullname", fullName(c)));
            return J.ok("", J.o("task_list", tasks, "status_list", statuses, "inspector_list", inspectors, "contact_list", contacts));
        });
        on("AddEditTask", r -> {
            if (r.s("title").trim().isEmpty()) return J.fail("Title is required.");
            JsonObject t = st.get("tasks", r.s("task_id"));
            if (t == null) {
                JsonObject u = user(r.s("user_id"));
                t = J.o("company_id", J.s(u, "company_id"), "created_by", r.s("user_id"), "created", Store.now());
            }
            t.addProperty("title", r.s("title").trim());
            t.addProperty("description", r.s("description"));
            t.addProperty("status_id", r.s("status"));
            t.addProperty("assign_id", String.join(",", J.csv(r.s("assign_id"))));
            t.addProperty("contact_id", String.join(",", J.csv(r.s("contact_id"))));
            st.put("tasks", t);
            return J.ok("Task saved successfully.", J.o("task_id", J.s(t, "task_id")));
        });
        on("DeleteTask", r -> st.remove("tasks", r.s("task_id")) == null ? J.fail("Task not found.") : J.ok("Task deleted successfully."));

        on("GetAttachmentListing", r -> {
            String comp = r.s("company_id");
            JsonArray a = new JsonArray();
            for (JsonObject at : attachments(comp)) a.add(attachmentJson(at, r.base));
            JsonArray types = new JsonArray();
            for (JsonObject ty : st.all("attachment_types")) {
                JsonArray list = new JsonArray();
                if (J.s(ty, "lists").equals("templates")) {
                    for (JsonObject t : st.where("templates", "company_id", comp)) list.add(J.o("id", J.s(t, "template_id"), "name", J.s(t, "title")));
                } else if (J.s(ty, "lists").equals("inspections")) {
                    for (JsonObject i : visibleInspections(r.s("user_id"), comp, r.s("role_id"))) {
                        list.add(J.o("id", J.s(i, "inspection_id"), "name", J.s(i, "inspection_number") + " - " + siteAddress(orderForm(i))));
                    }
                }
                types.add(J.o("type_id", J.s(ty, "type_id"), "name", J.s(ty, "name"), "list", list));
            }
            return J.ok("", J.o("attachments", a, "attachment_types", types));
        });
        on("AddAttachment", r -> {
            List<String> urls = new ArrayList<>(r.files.values());
            if (urls.isEmpty()) return J.fail("No file received.");
            JsonArray out = new JsonArray();
            int order = st.where("attachments", "company_id", r.s("company_id")).size();
            for (String url : urls) {
                JsonObject a = st.put("attachments", J.o("company_id", r.s("company_id"), "file_name", url,
                        "attachment_type", r.s("attachment_type_id"), "template_id", r.s("template_id"), "inspection_id", r.s("inspection_id"),
                        "display_order", ++order, "created_by", r.s("user_id")));
                out.add(attachmentJson(a, r.base));
            }
            return J.ok("Attachment uploaded successfully.", J.o("attachments", out));
        });
        on("ReordereAttachments", r -> {
            int k = 0;
            for (String id : r.csv("id")) {
                JsonObject a = st.get("attachments", id);
                if (a != null) a.addProperty("display_order", ++k);
            }
            return J.ok("Attachments reordered.");
        });
        on("DeleteAttachments", r -> {
            int n = 0;
            for (String id : r.csv("id")) if (st.remove("attachments", id) != null) n++;
            return n == 0 ? J.fail("Attachment not found.") : J.ok("Attachment deleted successfully.");
        });
    }
}
