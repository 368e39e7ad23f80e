// Stands in for the app's backend, which can't be had: the replacement server's settings APIs.
package server;

import static server.Json.obj;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** Handlers under v2_2/user/ that the settings screens call: profile, account data, advice, map. */
final class SettingApi {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private SettingApi() {}

    static void register(ReplacementServer s) {
        // Multipart: the text fields change what they name; an "image" file part is the new avatar.
        s.on("v2_2/user/update_profile", true, r -> {
            Store.User u = r.user;
            if (r.has("nickname")) {
                String nickname = r.str("nickname").trim();
                if (nickname.isEmpty()) throw r.invalid("nickname");
                u.nickname = nickname;
                u.isRandomNickname = false;
            }
            if (r.has("sex")) {
                int sex = r.integer("sex");
                if (sex < 0 || sex > 2) throw r.invalid("sex");
                u.sex = sex;
            }
            if (r.has("signature")) u.signature = r.str("signature");
            if (r.has("birthday")) u.birthday = r.lng("birthday");
            if (r.has("background_url")) u.backgroundUrl = r.str("background_url");
            if (r.has("reset_background") && r.bool("reset_background")) u.backgroundUrl = null;
            if (r.has("contact_email")) u.contactEmail = r.str("contact_email");
            Request.Upload image = r.files.get("image");
            if (image != null && image.bytes.length > 0) {
                String key = "animal-app/production/users/" + u.userId + "/avatar/" + Store.token(8) + ".jpg";
                r.store().objects.put(key, new Store.Blob(image.bytes, image.contentType));
                u.headImgUrl = s.url(key);
            }
            return obj("user", u.toJson());
        });
        // The account is gone and its sessions with it; the device's next guest login is a new user.
        s.on("v2_2/user/delete_account", true, r -> {
            r.user.deleted = true;
            r.store().sessions.values().removeIf(x -> x.userId == r.user.userId);
            if (r.device != null) r.device.guestUserId = null;
            return null;
        });
        s.on("v2_2/user/download_user_data", true, r -> {
            String email = r.str("email").trim();
            if (!EMAIL.matcher(email).matches()) throw r.invalid("email");
            r.store().dataRequests.add(new Store.DataRequest(r.user.userId, email));
            return null;
        });
        // image_urls is a JSON array of the uploaded pictures' URLs.
        s.on("v2_2/user/commit_advice", true, r -> {
            String content = r.str("content").trim();
            if (content.isEmpty()) throw r.invalid("content");
            List<String> images = new ArrayList<>();
            if (r.has("image_urls")) {
                try {
                    JSONArray a = new JSONArray(r.str("image_urls"));
                    for (int i = 0; i < a.length(); i++) images.add(a.getString(i));
                } catch (Exception e) {
                    throw r.invalid("image_urls");
                }
            }
            int type = r.has("type") ? r.integer("type") : 0;
            r.store().advice.add(new Store.Advice(r.user.userId, type, content, r.opt("contact"), r.opt("name"), images));
            return null;
        });
        s.on("v2_2/user/update_map_auth", true, r -> {
            r.user.mapAuth = r.bool("allowed");
            return null;
        });
    }
}
