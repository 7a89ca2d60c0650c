// Stand-in for the app's back end (the real server can't be had here): assets and asset categories.
// Assets hang off a property and a layout object; they keep field answers (the common fields with a
// "key" in the seed fill name, brand, model, ...), notes, a condition history and uploaded images.
package com.app.bims.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class AssetRoutes extends Routes {
    AssetRoutes(StubServer srv) {
        super(srv);
    }

    private JsonObject categoriesPayload(String companyId) {
        JsonArray cats = new JsonArray(), fields = new JsonArray(), details = new JsonArray();
        Set<String> catIds = new HashSet<>(List.of("0"));
        for (JsonObject c : st.find("asset_categories", c -> J.s(c, "company_id").equals(companyId) || J.s(c, "company_id").equals("0"))) {
            cats.add(J.pick(c, "category_id", "category_name", "parent_id"));
            catIds.add(J.s(c, "category_id"));
        }
        // only the fields of the categories sent (the app stores each under its category)
        for (JsonObject f : st.find("asset_fields", f -> catIds.contains(J.s(f, "category_id")))) {
            fields.add(J.pick(f, "category_id", "field_id", "field_text", "input_method", "input_method_type", "no_of_options", "is_required"));
        }
        Set<String> fieldIds = new HashSet<>();
        for (JsonElement f : fields) fieldIds.add(J.s(f.getAsJsonObject(), "field_id"));
        for (JsonObject d : st.find("asset_field_options", d -> fieldIds.contains(J.s(d, "field_id")))) details.add(J.pick(d, "field_id", "input_id", "option_text"));
        JsonObject assets = J.o("assets_categories", cats, "assets_fields", fields, "asset_fields_details", details);
        return J.o("assets_categories", assets, "fixtures_categories", J.o("assets_categories", new JsonArray(),
                "assets_fields", new JsonArray(), "asset_fields_details", new JsonArray()), "last_sync_time", Store.now());
    }

    /** ClsGetAssetData of a stored asset. */
    private JsonObject assetJson(JsonObject a) {
        JsonObject cat = st.get("asset_categories", J.s(a, "category_id"));
        JsonObject o = J.pick(a, "id", "name", "brand", "model", "serial_number", "purchase_price", "place_of_purchase",
                "date_of_purchase", "warranty_expiration_date", "category_id", "category_type", "object_id", "object_entity_id");
        o.addProperty("category_name", cat == null ? "" : J.s(cat, "category_name"));
        JsonArray notes = new JsonArray();
        for (JsonElement n : J.arr(a, "notes")) notes.add(J.o("note", n.isJsonPrimitive() ? n.getAsString() : J.s(n.getAsJsonObject(), "note")));
        o.add("asset_notes", notes);
        o.add("conditions_of_assets", J.arr(a, "conditions").deepCopy());
        JsonArray extra = new JsonArray();
        for (JsonElement e : J.arr(a, "additional_fields")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject def = st.get("asset_fields", J.s(f, "field_id"));
            extra.add(J.o("category_id", def == null ? J.s(a, "category_id") : J.s(def, "category_id"), "field_id", J.s(f, "field_id"),
                    "field_text", def == null ? "" : J.s(def, "field_text"), "answer", J.s(f, "answer")));
        }
        o.add("asstes_additional_fields_data", extra);
        JsonArray imgs = new JsonArray();
        for (JsonObject im : st.where("images", "kind", "asset", "asset_id", J.s(a, "id"))) {
            imgs.add(J.o("id", J.s(im, "id"), "image_name", J.s(im, "image_name"), "caption", J.s(im, "caption"),
                    "status", J.s(im, "status"), "default", J.s(im, "status")));
        }
        o.add("asstes_upload_data", imgs);
        return o;
    }

    @Override
    void register() {
        StubServer.Route categories = r -> J.ok("", categoriesPayload(r.s("company_id")));
        on("GetAssetsFixturesCategoriesList", categories);
        on("GetAssetsFixturesQuestionnaire", categories);
        on("AddAssetCategory", r -> {
            JsonArray ids = new JsonArray();
            String companyId = r.s("company_id");
            for (JsonElement e : r.arr("asset_category_data")) {
                JsonObject p = e.getAsJsonObject();
                String parent = J.s(p, "parent_category_id");
                if (parent.isEmpty() || parent.equals("0") || st.get("asset_categories", parent) == null) {
                    JsonObject c = st.put("asset_categories", J.o("category_name", J.s(p, "parent_category_name"), "parent_id", "0",
                            "company_id", companyId, "created_by", r.s("user_id")));
                    parent = J.s(c, "category_id");
                    if (!J.s(p, "local_id").isEmpty()) ids.add(J.o("local_id", J.s(p, "local_id"), "server_id", parent));
                }
                for (JsonElement se : J.arr(p, "sub_category")) {
                    JsonObject s = se.getAsJsonObject();
                    JsonObject c = st.put("asset_categories", J.o("category_name", J.s(s, "category_name"), "parent_id", parent,
                            "company_id", companyId, "created_by", r.s("user_id")));
                    ids.add(J.o("local_id", J.s(s, "local_id"), "server_id", J.s(c, "category_id")));
                }
            }
            JsonObject out = J.ok("Categories saved.");
            out.add("database_ids", ids);
            return out;
        });
        on("GetAsset", r -> {
            JsonArray a = new JsonArray();
            for (JsonObject asset : st.where("assets", "property_id", r.s("property_id"), "object_id", r.s("layout_id"),
                    "object_entity_id", r.s("object_entity_id"))) {
                a.add(assetJson(asset));
            }
            JsonObject out = J.ok("");
            out.add("asset_data", a);
            return out;
        });
        on("GetQRCodeAssetDetailById", r -> {
            JsonObject a = st.get("assets", r.s("asset_id"));
            if (a == null) return J.fail("Asset not found.");
            return J.ok("", J.o("assets_detail", assetJson(a)));
        });
        on("SaveAsset", r -> {
            String lastId = "";
            for (JsonElement e : r.arr("assets")) {
                JsonObject in = e.getAsJsonObject();
                JsonObject a = st.get("assets", J.s(in, "asset_id"));
                if (a == null) {
                    a = J.o("company_id", r.s("company_id"), "property_id", r.s("property_id"), "inspection_id", r.s("inspection_id"),
                            "object_id", r.s("layout_id"), "object_entity_id", r.s("object_entity_id"), "created_by", r.s("user_id"),
                            "notes", new JsonArray(), "conditions", new JsonArray());
                }
                J.merge(a, in, "category_id", "category_type");
                JsonArray fields = J.arr(in, "additional_fields");
                a.add("additional_fields", fields.deepCopy());
                for (JsonElement fe : fields) {
                    JsonObject f = fe.getAsJsonObject();
                    JsonObject def = st.get("asset_fields", J.s(f, "field_id"));
                    if (def != null && !J.s(def, "key").isEmpty()) a.addProperty(J.s(def, "key"), J.s(f, "answer"));
                }
                JsonArray notes = new JsonArray();
                for (JsonElement n : J.arr(in, "notes")) if (!J.s(J.o("n", n), "n").isBlank()) notes.add(n);
                a.add("notes", notes);
                JsonArray conds = J.arr(a, "conditions");
                List<String> deleted = J.csv(J.s(in, "deleted_asset_history_ids"));
                JsonArray kept = new JsonArray();
                for (JsonElement c : conds) if (!deleted.contains(J.s(c.getAsJsonObject(), "id"))) kept.add(c);
                for (JsonElement ce : J.arr(in, "conditions_of_assets")) {
                    JsonObject c = ce.getAsJsonObject();
                    JsonObject row = null;
                    for (JsonElement k : kept) if (J.s(k.getAsJsonObject(), "id").equals(J.s(c, "id"))) row = k.getAsJsonObject();
                    if (row == null) {
                        row = J.o("id", st.newId(), "inspection_id", r.s("inspection_id"), "created_by", r.s("user_id"));
                        kept.add(row);
                    }
                    J.merge(row, c, "asset_condition_id", "asset_condition", "note");
                    row.addProperty("modified", J.s(c, "modified").isEmpty() ? Store.now() : J.s(c, "modified"));
                }
                a.add("conditions", kept);
                st.put("assets", a);
                lastId = J.s(a, "id");
            }
            if (lastId.isEmpty()) return J.fail("No asset received.");
            JsonArray captions = J.arr(r.env, "caption");
            for (Map.Entry<Integer, String> f : r.indexedFiles("asset_image").entrySet()) {
                st.put("images", J.o("inspection_id", r.s("inspection_id"), "kind", "asset", "asset_id", lastId,
                        "image_name", f.getValue(), "caption", J.at(captions, f.getKey()), "status", "0", "display_order", f.getKey()));
            }
            JsonObject out = J.ok("Asset saved successfully.");
            out.addProperty("asset_id", lastId);
            return out;
        });
        on("DeleteAsset", r -> {
            if (st.remove("assets", r.s("asset_id")) == null) return J.fail("Asset not found.");
            for (JsonObject im : st.where("images", "kind", "asset", "asset_id", r.s("asset_id"))) st.remove("images", J.s(im, "id"));
            return J.ok("Asset deleted successfully.");
        });
        on("DeleteAssetImage", r -> st.remove("images", r.s("image_id")) == null ? J.fail("Image not found.") : J.ok("Image deleted successfully."));
    }
}
