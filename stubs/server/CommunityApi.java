// Stands in for the app's backend, which can't be had: the replacement server's community APIs
// (the feed of items waiting for a name, reports, notices and comment notifications).
package server;

import static server.Json.obj;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONObject;

/** The identify feed, reports and the caller's messages. */
final class CommunityApi {
    static final int FEED_PAGE_SIZE = 10, MESSAGE_PAGE_SIZE = 20;

    private CommunityApi() {}

    static void register(ReplacementServer s) {
        // Category 2 (unknown), the one the app asks for: other users' published items still
        // waiting for a name, newest first. Pages count from 0.
        s.on("v2_2/item/get_identify_items", true, r -> {
            int page = r.integer("page");
            if (page < 0) throw r.invalid("page");
            if (r.integer("category") != 2) throw r.invalid("category");
            List<Store.Item> feed = r.store().items.values().stream()
                    .filter(i -> i.published && !i.hidden && i.status != 1 && i.ownerId != r.user.userId)
                    .sorted(Comparator.comparingLong((Store.Item i) -> i.itemId).reversed()).toList();
            List<JSONObject> items = new ArrayList<>();
            for (Store.Item i : page(feed, page, FEED_PAGE_SIZE)) items.add(DetailApi.item(r, i));
            return obj("items", items);
        });
        // reason is a ReportReasonType value; image_urls a JSON array.
        s.on("v2_2/config/report", true, r -> {
            int reason = r.integer("reason");
            if (reason < 0 || reason > 3) throw r.invalid("reason");
            Long itemId = null;
            if (r.has("item_id")) {
                itemId = r.lng("item_id");
                if (!r.store().items.containsKey(itemId)) throw new ApiError(ApiError.NOT_EXIST, "no item " + itemId);
            }
            List<String> urls = new ArrayList<>();
            JSONArray a = new JSONArray(r.has("image_urls") ? r.str("image_urls") : "[]");
            for (int i = 0; i < a.length(); i++) urls.add(a.getString(i));
            r.store().reports.add(new Store.Report(r.user.userId, reason, itemId, r.opt("uid"), r.opt("desc"), r.opt("contact_info"), urls));
            return null;
        });
        // dynamic 1: the comment notifications, 0: the notices; newest first, pages from 0.
        s.on("v2_2/message/get_messages", true, r -> {
            boolean dynamic = r.bool("dynamic");
            int page = r.integer("page");
            if (page < 0) throw r.invalid("page");
            List<Store.Notice> mine = mine(r, n -> n.dynamic == dynamic);
            List<JSONObject> messages = new ArrayList<>();
            for (Store.Notice n : page(mine, page, MESSAGE_PAGE_SIZE)) {
                // action_type 1 OPEN_ITEM: the row opens the item.
                messages.add(obj("notice_id", n.noticeId, "type", n.type, "action_type", 1, "content", n.content,
                        "create_time", n.createTime, "read", n.read, "from_user", r.store().users.get(n.fromUserId).toJson(),
                        "parameter_id", n.item.itemId, "auth_key", n.item.authKey, "thumbnail", n.item.thumbnail,
                        "item", DetailApi.item(r, n.item)));
            }
            return obj("messages", messages, "not_read_notice_count", mine.stream().filter(n -> !n.read).count());
        });
        s.on("v2_2/message/read_messages", true, r -> {
            mine(r, n -> true).forEach(n -> n.read = true);
            return null;
        });
        s.on("v2_2/message/read_message", true, r -> {
            long id = r.lng("notice_id");
            List<Store.Notice> found = mine(r, n -> n.noticeId == id);
            if (found.isEmpty()) throw new ApiError(ApiError.NOT_EXIST, "no notice " + id);
            found.get(0).read = true;
            return null;
        });
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = (int) Math.min((long) page * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    /** The caller's notices that pass the test, newest first. */
    private static List<Store.Notice> mine(Request r, Predicate<Store.Notice> test) {
        synchronized (r.store().notices) {
            return r.store().notices.stream().filter(n -> n.userId == r.user.userId && test.test(n))
                    .sorted(Comparator.comparingLong((Store.Notice n) -> n.noticeId).reversed()).toList();
        }
    }
}
