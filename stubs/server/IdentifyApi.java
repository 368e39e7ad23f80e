// Stands in for the app's backend, which can't be had: the replacement server's identification APIs.
package server;

import static server.Json.obj;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Uploading a photo to identify and naming it (submit_item_suggestion is DetailApi's). Recognising
 * a plant is past this server: a stand-in recogniser picks 1 to 3 catalogue species from the
 * photo's SHA-256, so the same photo always gets the same answer, and one photo in four is no
 * match (the item waits for a name and its candidates are only look-alikes).
 */
final class IdentifyApi {
    private IdentifyApi() {}

    static void register(ReplacementServer s) {
        // The photo is kept in the object store; the item gets the best candidate's name when matched.
        s.on("v2_2/item/upload_flower_to_save", true, r -> {
            r.integer("device_type");
            r.str("version");
            Request.Upload photo = r.files.get("flower");
            if (photo == null || !isImage(photo.bytes)) throw r.invalid("flower");
            Integer from = r.has("photo_from") ? r.integer("photo_from") : null;
            if (from != null && (from < 0 || from > 3)) throw r.invalid("photo_from");
            Store store = r.store();
            byte[] hash = Store.digest("SHA-256", photo.bytes);
            String key = "uploads/flowers/" + Store.hex(hash).substring(0, 24) + ".jpg";
            store.objects.put(key, new Store.Blob(photo.bytes, photo.contentType == null ? "image/jpeg" : photo.contentType));
            Store.Item item = store.newItem(r.user, s.url(key));
            item.photoFrom = from;
            double lng = r.has("longitude") ? r.dbl("longitude") : 0, lat = r.has("latitude") ? r.dbl("latitude") : 0;
            if (lng != 0 || lat != 0) {
                item.longitude = lng;
                item.latitude = lat;
            }
            int n = store.catalogue.size(), first = (hash[0] & 0xff) % n, count = 1 + (hash[1] & 0xff) % Math.min(3, n);
            boolean match = (hash[2] & 0xff) % 4 != 0;
            List<JSONObject> infos = new ArrayList<>();
            for (int k = 0; k < count; k++) {
                Store.Species sp = store.catalogue.get((first + k) % n);
                item.candidates.add(sp.uid);
                infos.add(sp.toJson(s).put("classify_value", (match ? 0.9 : 0.3) - 0.1 * k));
            }
            if (match) name(item, store.catalogue.get(first));
            return obj("item", DetailApi.item(r, item), "flower_name_infos", infos);
        });
        // The owner names the item (a species uid or a free name), or, with neither, asks the community.
        s.on("v2_2/item/identify_flower", true, r -> {
            Store.Item item = DetailApi.find(r, r.lng("item_id"));
            if (item.ownerId != r.user.userId) throw new ApiError(ApiError.NOT_PERMITTED, "not your item");
            if (r.has("result_from") && (r.integer("result_from") < 0 || r.integer("result_from") > 6)) throw r.invalid("result_from");
            String uid = r.opt("uid"), name = r.opt("flower_name");
            if (uid != null) {
                Store.Species sp = r.store().species(uid);
                if (sp == null) throw new ApiError(ApiError.NOT_EXIST, "no species " + uid);
                name(item, sp);
            } else if (name != null && !name.trim().isEmpty()) {
                item.uid = null;
                item.name = name.trim();
                item.status = 1;
            } else {
                item.uid = item.name = null;
                item.status = 0;
                item.published = true;
            }
            return obj("item", DetailApi.item(r, item));
        });
    }

    private static void name(Store.Item item, Store.Species sp) {
        item.uid = sp.uid;
        item.name = sp.name;
        item.status = 1;
    }

    /** A JPEG or PNG by its first bytes. */
    private static boolean isImage(byte[] b) {
        return b.length > 4 && ((b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8
                || (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G');
    }
}
