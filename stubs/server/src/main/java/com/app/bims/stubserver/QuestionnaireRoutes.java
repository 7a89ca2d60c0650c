// Stand-in for the app's back end (the real server can't be had here): questionnaire answers and
// images. Answers are keyed by inspection, section (layout uid), object, question and serial number;
// images (general, layout, section and property pictures) keep their placement, caption, flags and
// order, and their uploaded files are served back by this server. Custom questions and LSP leads.
package com.app.bims.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class QuestionnaireRoutes extends Routes {
    private static final Pattern INPUT_PART = Pattern.compile("input_(\\d+)(?:_(\\d+))?");

    QuestionnaireRoutes(StubServer srv) {
        super(srv);
    }

    static String answerKey(String insp, String section, String object, String question, String serial) {
        return insp + "|" + section + "|" + object + "|" + question + "|" + (serial.isEmpty() ? "1" : serial);
    }

    private JsonObject answer(String insp, String section, String object, String question, String serial) {
        String key = answerKey(insp, section, object, question, serial);
        JsonObject a = st.get("answers", key);
        if (a == null) {
            a = st.put("answers", J.o("key", key, "inspection_id", insp, "section_id", section, "object_entity_id", object,
                    "template_layout_id", question, "serial_number", serial.isEmpty() ? "1" : serial, "answer", "",
                    "modified", Store.now(), "is_hidden", "0", "comment", "", "marked_as_important", "0"));
        }
        return a;
    }

    List<JsonObject> images(String insp, String kind, String section, String object) {
        List<JsonObject> l = st.find("images", im -> J.s(im, "inspection_id").equals(insp) && J.s(im, "kind").equals(kind)
                && (section == null || J.s(im, "section_id").equals(section)) && (object == null || J.s(im, "object_entity_id").equals(object)));
        l.sort(Comparator.comparingDouble(im -> J.num(im, "display_order")));
        return l;
    }

    private static JsonObject layoutImage(JsonObject im) {
        JsonObject o = J.o("id", J.s(im, "id"), "image_name", J.s(im, "image_name"), "caption", J.s(im, "caption"), "status", J.s(im, "status"));
        o.addProperty("is_important", (int) J.num(im, "marked_as_important"));
        o.addProperty("display_order", (int) J.num(im, "display_order"));
        return o;
    }

    /** Stores files prefix[i] with the parallel caption / flag / order lists of the body. */
    private List<JsonObject> addImages(Req r, String prefix, JsonObject place, JsonObject envelope) {
        JsonArray captions = J.arr(r.body, "caption").isEmpty() ? J.arr(envelope, "caption") : J.arr(r.body, "caption");
        JsonArray important = r.arr("marked_as_important"), camera = r.arr("is_camera"), order = r.arr("display_order");
        List<JsonObject> added = new ArrayList<>();
        int next = st.find("images", im -> J.s(im, "inspection_id").equals(J.s(place, "inspection_id"))).size() + 1;
        for (Map.Entry<Integer, String> f : r.indexedFiles(prefix).entrySet()) {
            int i = f.getKey();
            JsonObject im = place.deepCopy();
            im.addProperty("image_name", f.getValue());
            im.addProperty("caption", J.at(captions, i));
            im.addProperty("marked_as_important", J.at(important, i).isEmpty() ? "0" : J.at(important, i));
            im.addProperty("is_camera", J.at(camera, i).isEmpty() ? "0" : J.at(camera, i));
            im.addProperty("display_order", J.at(order, i).isEmpty() ? String.valueOf(next + i) : J.at(order, i));
            im.addProperty("status", "0");
            im.addProperty("created_by", r.s("user_id"));
            added.add(st.put("images", im));
        }
        return added;
    }

    /** The k-th value of a comma list sent once per image (its last value when shorter, "0" when absent). */
    private static String nth(List<String> l, int k) {
        return l.isEmpty() ? "0" : l.get(Math.min(k, l.size() - 1));
    }

    private JsonObject image(String id) {
        return st.get("images", id);
    }

    @Override
    void register() {
        on("GetPropertyLayoutAnswers", r -> {
            String insp = r.s("inspection_id"), section = r.s("section_id"), object = r.s("object_entity_id");
            JsonArray answers = new JsonArray(), layoutImgs = new JsonArray(), general = new JsonArray();
            for (JsonObject a : st.where("answers", "inspection_id", insp, "section_id", section, "object_entity_id", object)) {
                answers.add(J.pick(a, "template_layout_id", "object_entity_id", "serial_number", "answer", "modified", "is_hidden",
                        "comment", "marked_as_important"));
            }
            for (JsonObject im : images(insp, "layout", section, object)) layoutImgs.add(layoutImage(im));
            for (JsonObject im : images(insp, "general", null, null)) general.add(layoutImage(im));
            JsonObject custom = new JsonObject();
            for (JsonObject q : st.where("custom_questions", "inspection_id", insp, "object_entity_id", object)) {
                String sec = J.s(q, "category_id");
                if (!custom.has(sec)) custom.add(sec, new JsonArray());
                custom.getAsJsonArray(sec).add(J.o("template_layout_id", J.s(q, "template_layout_id"), "section_text", J.s(q, "section_text"),
                        "input_method", J.s(q, "input_method"), "input_method_type", J.s(q, "input_method_type"),
                        "no_of_options", J.s(q, "no_of_options"), "option_text", q.get("option_text").deepCopy(), "optionids", q.get("optionids").deepCopy()));
            }
            return J.ok("", J.o("property_layout_answers", answers, "property_layout_images", layoutImgs, "general_pictures", general,
                    "custom_questions", custom));
        });
        on("SavePropertyLayout", r -> {
            String insp = r.s("inspection_id"), section = r.s("section_id"), object = r.s("object_entity_id");
            if (inspection(insp) == null) return J.fail("Inspection not found.");
            for (JsonElement e : r.arr("questions")) {
                JsonObject q = e.getAsJsonObject();
                JsonObject a = answer(insp, section, object, J.s(q, "template_layout_id"), J.s(q, "serial_number"));
                J.merge(a, q, "answer", "comment", "is_hidden", "marked_as_important", "is_date_field");
                a.addProperty("modified", J.s(q, "modified").isEmpty() ? Store.now() : J.s(q, "modified"));
            }
            for (Map.Entry<String, String> f : r.files.entrySet()) {
                Matcher m = INPUT_PART.matcher(f.getKey());
                if (f.getKey().startsWith("layout_images[") || !m.find()) continue;
                String obj = m.group(2) == null ? object : m.group(2);
                JsonObject a = answer(insp, section, obj, m.group(1), "");
                a.addProperty("answer", f.getValue());
                a.addProperty("modified", Store.now());
            }
            JsonObject place = J.o("inspection_id", insp, "kind", "layout", "section_id", section, "object_entity_id", object,
                    "sub_section_id", "", "serial_number", "1");
            JsonArray out = new JsonArray();
            for (JsonObject im : addImages(r, "layout_images", place, r.env)) {
                out.add(J.o("id", J.s(im, "id"), "image_name", J.s(im, "image_name"), "image_caption", J.s(im, "caption"),
                        "status", J.s(im, "status"), "display_order", J.s(im, "display_order")));
            }
            inspection(insp).addProperty("status", J.s(inspection(insp), "status").equals("0") ? "1" : J.s(inspection(insp), "status"));
            JsonObject res = J.ok("Answers saved successfully.");
            res.add("images", out);
            return res;
        });
        on("MarkAsImportant", r -> {
            JsonObject a = answer(r.s("inspection_id"), r.s("section_id"), r.s("object_entity_id"), r.s("question_id"), r.s("serial_number"));
            a.addProperty("marked_as_important", r.s("marked_as_important"));
            a.addProperty("sub_section_id", r.s("sub_section_id"));
            return J.ok(r.s("marked_as_important").equals("1") ? "Marked as important." : "Removed from important.");
        });
        on("CreateNewField", r -> {
            if (r.s("section_text").trim().isEmpty()) return J.fail("Question text is required.");
            String qid = st.newId();
            JsonArray texts = r.arr("option_text"), ids = new JsonArray(), details = new JsonArray();
            for (int k = 0; k < texts.size(); k++) {
                String oid = st.newId();
                ids.add(oid);
                details.add(J.o("template_layout_id", qid, "template_id", r.s("template_id"), "input_id", oid, "option_text", J.at(texts, k)));
            }
            st.put("custom_questions", J.o("template_layout_id", qid, "inspection_id", r.s("inspection_id"), "object_entity_id", r.s("object_entity_id"),
                    "category_id", r.s("category_id"), "parent_category_id", r.s("parent_category_id"), "template_id", r.s("template_id"),
                    "company_id", r.s("company_id"), "user_id", r.s("user_id"), "section_text", r.s("section_text").trim(),
                    "input_method", r.s("input_method"), "input_method_type", r.s("input_method_type"),
                    "no_of_options", String.valueOf(texts.size()), "option_text", texts.deepCopy(), "optionids", ids));
            JsonObject out = J.ok("Question added successfully.");
            out.addProperty("template_layout_id", qid);
            out.add("option_details", details);
            return out;
        });
        on("GetSectionImages", r -> {
            JsonObject map = new JsonObject();
            for (JsonObject im : images(r.s("inspection_id"), "section", r.s("section_id"), r.s("object_entity_id"))) {
                String key = J.s(im, "sub_section_id");
                if (!map.has(key)) map.add(key, new JsonArray());
                map.getAsJsonArray(key).add(J.pick(im, "id", "caption", "image_name", "marked_as_important", "display_order", "serial_number"));
            }
            return J.ok("", J.o("section_images", map));
        });
        on("MarkImageAsImportant", r -> {
            List<String> ids = r.csv("image_ids"), flags = r.csv("marked_as_important");
            for (int k = 0; k < ids.size(); k++) {
                JsonObject im = image(ids.get(k));
                if (im != null) im.addProperty("marked_as_important", k < flags.size() ? flags.get(k) : "0");
            }
            return J.ok("Images updated.");
        });
        on("AddSectionImages", r -> {
            String insp = r.s("inspection_id");
            if (inspection(insp) == null) return J.fail("Inspection not found.");
            boolean general = r.s("section_id").equals("0") && r.s("object_entity_id").equals("0");
            JsonObject place = J.o("inspection_id", insp, "kind", general ? "general" : "section", "section_id", r.s("section_id"),
                    "object_entity_id", r.s("object_entity_id"), "sub_section_id", r.s("sub_section_id"),
                    "serial_number", r.s("serial_number").isEmpty() ? "1" : r.s("serial_number"));
            JsonArray out = new JsonArray();
            for (JsonObject im : addImages(r, "section_images", place, r.env)) {
                JsonObject o = J.o("id", J.s(im, "id"), "image_name", J.s(im, "image_name"), "caption", J.s(im, "caption"),
                        "is_important", J.s(im, "marked_as_important"), "display_order", J.s(im, "display_order"));
                out.add(o);
            }
            JsonObject res = J.ok("Images uploaded successfully.");
            res.add("images", out);
            return res;
        });
        on("AddImagesToSection", r -> {
            JsonArray order = r.arr("display_order");
            List<String> ids = r.csv("image_ids");
            for (int k = 0; k < ids.size(); k++) {
                JsonObject src = image(ids.get(k));
                if (src == null) continue;
                JsonObject im = src.deepCopy();
                im.remove("id");
                im.addProperty("kind", "section");
                J.merge(im, r.body, "inspection_id", "section_id", "object_entity_id", "sub_section_id", "serial_number");
                if (!J.at(order, k).isEmpty()) im.addProperty("display_order", J.at(order, k));
                st.put("images", im);
            }
            return J.ok("Images added to the section.");
        });
        on("MoveImages", r -> {
            // per image: a section (sub_section_id), else a layout (section_id), else "0" everywhere: the general photos
            List<String> ids = r.csv("image_ids"), secs = r.csv("section_id"), objs = r.csv("object_entity_id"), subs = r.csv("sub_section_id");
            for (int k = 0; k < ids.size(); k++) {
                JsonObject im = image(ids.get(k));
                if (im == null) continue;
                String sec = nth(secs, k), sub = nth(subs, k);
                im.addProperty("kind", !sub.equals("0") ? "section" : !sec.equals("0") ? "layout" : "general");
                im.addProperty("section_id", sec);
                im.addProperty("object_entity_id", nth(objs, k));
                im.addProperty("sub_section_id", sub);
                im.addProperty("serial_number", r.s("serial_number"));
            }
            return J.ok("Images moved successfully.");
        });
        on("UpdatePropertyLayoutImages", r -> {
            List<String> ids = r.csv("image_ids"), secs = r.csv("section_ids"), objs = r.csv("object_entity_ids"), subs = r.csv("sub_section_ids");
            for (int k = 0; k < ids.size(); k++) {
                JsonObject im = image(ids.get(k));
                if (im == null) continue;
                if (k < secs.size()) im.addProperty("section_id", secs.get(k));
                if (k < objs.size()) im.addProperty("object_entity_id", objs.get(k));
                if (k < subs.size()) {
                    im.addProperty("sub_section_id", subs.get(k));
                    im.addProperty("kind", "section");
                }
            }
            return J.ok("Images updated.");
        });
        on("ReorderImages", r -> {
            List<String> ids = r.csv("image_ids");
            JsonArray order = r.arr("display_order");
            for (int k = 0; k < ids.size(); k++) {
                JsonObject im = image(ids.get(k));
                if (im != null) im.addProperty("display_order", J.at(order, k).isEmpty() ? String.valueOf(k + 1) : J.at(order, k));
            }
            return J.ok("Images reordered.");
        });
        on("DeleteImage", r -> st.remove("images", r.s("image_id")) == null ? J.fail("Image not found.") : J.ok("Image deleted successfully."));
        on("DeleteSectionImage", r -> st.remove("images", r.s("image_id")) == null ? J.fail("Image not found.") : J.ok("Image deleted successfully."));
        on("DeleteImagesByIds", r -> {
            int n = 0;
            for (String id : r.csv("image_id")) if (st.remove("images", id) != null) n++;
            return J.ok(n + " image(s) deleted.");
        });
        StubServer.Route caption = r -> {
            JsonObject im = image(r.s("image_id"));
            if (im == null) return J.fail("Image not found.");
            im.addProperty("caption", r.s("caption"));
            return J.ok("Caption saved.");
        };
        on("AddCaptionToImage", caption);
        on("AddgeneralImageCaption", caption);
        on("UpdateImageCaption", r -> {
            List<String> ids = r.csv("image_ids");
            String[] caps = r.s("caption").split(",", -1);
            for (int k = 0; k < ids.size(); k++) {
                JsonObject im = image(ids.get(k));
                if (im != null) im.addProperty("caption", k < caps.length ? caps[k] : "");
            }
            return J.ok("Captions saved.");
        });
        on("SaveEditedImage", r -> {
            JsonObject im = image(r.s("id"));
            if (im == null) return J.fail("Image not found.");
            String url = r.files.get("edited_section_image");
            if (url == null) return J.fail("No edited image received.");
            im.addProperty("image_name", url);
            if (r.has("caption")) im.addProperty("caption", r.s("caption"));
            JsonObject d = J.o("edited_image", url);
            d.addProperty("image_id", Long.parseLong(J.s(im, "id")));
            return J.ok("Image saved successfully.", d);
        });
        on("ChangeLayoutImageStatus", r -> {
            JsonObject im = image(r.s("image_id"));
            if (im == null) return J.fail("Image not found.");
            im.addProperty("status", r.s("status"));
            return J.ok("Image status updated.");
        });
        on("SaveGeneralPictures", r -> {
            JsonObject place = J.o("inspection_id", r.s("inspection_id"), "kind", "general", "section_id", "0", "object_entity_id", "0",
                    "sub_section_id", "", "serial_number", "1");
            List<JsonObject> added = addImages(r, "general_images", place, r.env);
            return J.ok(added.size() + " picture(s) saved.");
        });
        on("AddSectionImagesToLayout", r -> place(r, "layout"));
        on("AddGenearlImagesToLayout", r -> place(r, "layout"));
        on("AddLayoutImagesToGeneral", r -> place(r, "general"));
        on("GetGeneratedLspRequestId", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject l : st.where("lsp_requests", "inspection_id", r.s("inspection_id"))) {
                a.add(J.o("template_layout_id", J.s(l, "template_layout_id"), "object_entity_id", J.s(l, "object_entity_id"),
                        "category_id", J.s(l, "sub_section_id"), "section_id", J.s(l, "section_id")));
            }
            return J.ok("", J.o("lead_requestes", a, "inspection_id", r.s("inspection_id")));
        });
        on("GetLspCustomFieldsList", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject f : st.where("lsp_custom_fields", "lsp_company_id", r.s("lsp_company_id"))) {
                JsonObject o = J.pick(f, "field_id", "field_text", "input_method", "input_method_type", "no_of_options", "is_required");
                o.add("options", f.has("options") ? f.get("options").deepCopy() : new JsonArray());
                a.add(o);
            }
            JsonObject i = inspection(r.s("inspection_id"));
            return J.ok("", J.o("custom_field_list", a, "customer_company_name", i == null ? "" : J.s(company(J.s(i, "company_id")), "name")));
        });
        on("SubmitLspLeadRequest", r -> {
            if (inspection(r.s("inspection_id")) == null) return J.fail("Inspection not found.");
            JsonObject l = J.pick(r.body, "inspector_id", "inspection_id", "template_layout_id", "company_name", "section_id",
                    "sub_section_id", "object_entity_id", "lsp_company_id", "request_detail");
            l.add("custom_fields", r.arr("custom_fields"));
            l.add("images", J.strings(r.indexedFiles("images").values()));
            l.addProperty("created", Store.now());
            st.put("lsp_requests", l);
            return J.ok("Request sent successfully.");
        });
    }

    private JsonObject place(Req r, String kind) {
        for (String id : r.csv("image_ids")) {
            JsonObject im = image(id);
            if (im == null) continue;
            im.addProperty("kind", kind);
            if (kind.equals("general")) {
                im.addProperty("section_id", "0");
                im.addProperty("object_entity_id", "0");
            } else {
                J.merge(im, r.body, "section_id", "object_entity_id");
            }
        }
        return J.ok("Images moved.");
    }
}
