// Stands in for the app's backend, which can't be had: the replacement server's item detail APIs.
package server;

import static server.Json.obj;

import org.json.JSONArray;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.imageio.ImageIO;

/** An item's detail, its name suggestions and votes, its comments, and collects (likes). */
final class DetailApi {
    /** CollectType.TypeItem. */
    static final int COLLECT_ITEM = 1;

    private DetailApi() {}

    static void register(ReplacementServer s) {
        s.on("v1/item/get_item_detail", true, r -> {
            r.bool("is_plant_care");
            return obj("item", item(r, find(r, r.lng("item_id"))));
        });
        // A name already suggested for the item (ignoring case and outer spaces) is refused.
        s.on("v2_2/item/submit_item_suggestion", true, r -> {
            Store.Item it = find(r, r.lng("item_id"));
            String name = r.str("flower_name").trim();
            if (name.isEmpty()) throw r.invalid("flower_name");
            if (it.suggestion(name) != null) throw new ApiError(ApiError.NOT_PERMITTED, name + " was already suggested");
            Store.Suggestion g = new Store.Suggestion(name, r.user.userId);
            it.suggestions.add(0, g);
            r.store().notify(it.ownerId, r.user, false, 2, it, r.user.nickname + " suggests the name " + name);
            return obj("item_suggestion", suggestion(r, it, g));
        });
        // identify_type 2 is a vote: it toggles the caller's vote; a suggestion left without
        // votes is dropped and the reply has no item_suggestion.
        s.on("v2_2/comment/check_comment_flower_name_suggestion", true, r -> {
            Store.Item it = find(r, r.lng("item_id"));
            if (r.integer("identify_type") != 2) throw r.invalid("identify_type");
            Store.Suggestion g = it.suggestion(r.str("flower_name"));
            if (g == null || (r.has("comment_user_id") && r.lng("comment_user_id") != g.userId)) {
                throw new ApiError(ApiError.NOT_EXIST, "no such suggestion");
            }
            if (!g.voters.remove(r.user.userId)) g.voters.add(r.user.userId);
            if (!g.voters.isEmpty()) return obj("item_suggestion", suggestion(r, it, g));
            it.suggestions.remove(g);
            return null;
        });
        // Text or images are needed; a reply names the comment it answers.
        s.on("v2_2/comment/add_comment", true, r -> {
            Store.Item it = find(r, r.lng("item_id"));
            String content = r.has("content") ? r.str("content").trim() : "";
            JSONArray urls = r.has("image_urls") ? new JSONArray(r.str("image_urls")) : new JSONArray();
            if (content.isEmpty() && urls.length() == 0) throw r.invalid("content");
            Store.Comment to = r.has("to_comment_id") && r.lng("to_comment_id") != 0 ? comment(it, r.lng("to_comment_id")) : null;
            Store.Comment c = r.store().newComment(it, r.user, content);
            if (to != null) {
                c.toCommentId = to.commentId;
                c.toUserId = to.userId;
            }
            for (int i = 0; i < urls.length(); i++) c.imageUrls.add(urls.getString(i));
            // The owner, and the user replied to, see it in their comment notifications.
            String said = content.isEmpty() ? "[Picture]" : content;
            r.store().notify(it.ownerId, r.user, true, 1, it, said);
            if (c.toUserId != null && c.toUserId != it.ownerId) r.store().notify(c.toUserId, r.user, true, 1, it, said);
            // The catalogue species the text names.
            List<JSONObject> names = new ArrayList<>();
            String text = content.toLowerCase(Locale.ROOT);
            for (Store.Species sp : r.store().catalogue) {
                boolean named = text.contains(sp.name.toLowerCase(Locale.ROOT));
                for (String a : sp.aliases) named |= text.contains(a.toLowerCase(Locale.ROOT));
                if (named) names.add(obj("name", sp.name, "uid", sp.uid, "alias", String.join(", ", sp.aliases)));
            }
            return obj("comment", comment(r, it, c), "recognize_names", names);
        });
        s.on("v2_2/comment/cancel_comment", true, r -> {
            long id = r.lng("comment_id");
            for (Store.Item it : r.store().items.values()) {
                for (Store.Comment c : it.comments) {
                    if (c.commentId != id) continue;
                    if (c.userId != r.user.userId) throw new ApiError(ApiError.NOT_PERMITTED, "not your comment");
                    it.comments.remove(c);
                    return null;
                }
            }
            throw new ApiError(ApiError.NOT_EXIST, "no comment " + id);
        });
        // Toggles the caller's collect; collected is the new state.
        s.on("v2_2/user/collect", true, r -> {
            int type = r.integer("type");
            String id = r.str("parameter_id").trim();
            if (type < 0 || type > 3) throw r.invalid("type");
            if (type == COLLECT_ITEM) {
                try {
                    find(r, Long.parseLong(id));
                } catch (NumberFormatException e) {
                    throw r.invalid("parameter_id");
                }
            }
            Set<Long> who = r.store().collectors(type, id);
            return obj("collected", who.add(r.user.userId) || !who.remove(r.user.userId));
        });
    }

    static Store.Item find(Request r, long itemId) {
        Store.Item it = r.store().items.get(itemId);
        if (it == null) throw new ApiError(ApiError.NOT_EXIST, "no item " + itemId);
        return it;
    }

    static Store.Comment comment(Store.Item it, long commentId) {
        for (Store.Comment c : it.comments) if (c.commentId == commentId) return c;
        throw new ApiError(ApiError.NOT_EXIST, "no comment " + commentId);
    }

    /** The Item model as the caller sees it: with the species' fields, comments, suggestions, collects. */
    static JSONObject item(Request r, Store.Item it) throws Exception {
        Set<Long> collectors = r.store().collectors(COLLECT_ITEM, it.itemId);
        List<JSONObject> comments = new ArrayList<>(), suggestions = new ArrayList<>();
        for (Store.Comment c : it.comments) comments.add(comment(r, it, c));
        for (Store.Suggestion g : it.suggestions) suggestions.add(suggestion(r, it, g));
        JSONObject o = it.toJson(r.store());
        o.put("collected", collectors.contains(r.user.userId)).put("collect_count", collectors.size())
                .put("comments", Json.arr(comments)).put("comment_count", comments.size())
                .put("item_suggestions", Json.arr(suggestions));
        Store.Species sp = it.uid == null ? null : r.store().species(it.uid);
        if (sp != null) {
            JSONObject f = sp.toJson(r.server);
            f.remove("flower_images");
            for (Iterator<String> k = f.keys(); k.hasNext(); ) {
                String key = k.next();
                if (!o.has(key)) o.put(key, f.get(key));
            }
        }
        return o;
    }

    static JSONObject comment(Request r, Store.Item it, Store.Comment c) {
        Store.User user = r.store().users.get(c.userId), to = c.toUserId == null ? null : r.store().users.get(c.toUserId);
        String toContent = null;
        for (Store.Comment t : it.comments) if (c.toCommentId != null && t.commentId == c.toCommentId) toContent = t.content;
        List<JSONObject> images = new ArrayList<>();
        for (String url : c.imageUrls) images.add(image(r, url));
        return obj("comment_id", c.commentId, "user", user.toJson(), "to_user", to == null ? null : to.toJson(),
                "item_id", c.itemId, "create_time", c.createTime,
                "display_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(c.createTime * 1000)),
                "content", c.content, "to_content", toContent, "images", images);
    }

    /** The Image model; the size is read from the upload when it is in this server's store. */
    static JSONObject image(Request r, String url) {
        String base = r.server.baseUrl();
        Store.Blob blob = url.startsWith(base) ? r.store().objects.get(url.substring(base.length())) : null;
        int w = 0, h = 0;
        try {
            BufferedImage img = blob == null ? null : ImageIO.read(new ByteArrayInputStream(blob.bytes));
            if (img != null) {
                w = img.getWidth();
                h = img.getHeight();
            }
        } catch (Exception ignored) {
            // not an image: no size
        }
        return obj("image_url", url, "thumb_url", url, "thumb_width", w, "thumb_height", h);
    }

    static JSONObject suggestion(Request r, Store.Item it, Store.Suggestion g) {
        Store.User user = r.store().users.get(g.userId);
        return obj("item_id", it.itemId, "flower_name", g.flowerName, "num", g.voters.size(),
                "user", user == null ? null : user.toJson(), "voted", g.voters.contains(r.user.userId));
    }
}
