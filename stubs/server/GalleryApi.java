// Stands in for the app's backend, which can't be had: the replacement server's wallpaper APIs.
package server;

import static server.Json.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/** get_homepages (the wallpapers, paged) and collect (a like toggle). */
final class GalleryApi {
    static final int PAGE_SIZE = 10;

    private GalleryApi() {}

    static void register(ReplacementServer s) {
        // Pages count from 0; a page past the end is empty.
        s.on("v2_2/homepage/get_homepages", true, r -> {
            int page = r.integer("page");
            if (page < 0) throw r.invalid("page");
            List<JSONObject> out = new ArrayList<>();
            synchronized (r.store().wallpapers) {
                List<Store.Wallpaper> all = r.store().wallpapers;
                int from = Math.min(page * PAGE_SIZE, all.size()), to = Math.min(from + PAGE_SIZE, all.size());
                for (Store.Wallpaper w : all.subList(from, to)) out.add(homepage(s, r.user, w));
            }
            return obj("homepages", out);
        });
        // type is a CollectType value; only wallpapers (0) are collected here. Replies the new state.
        s.on("v2_2/user/collect", true, r -> {
            if (r.integer("type") != 0) throw r.invalid("type");
            long id = r.lng("parameter_id");
            if (wallpaper(r.store(), id) == null) throw new ApiError(ApiError.NOT_EXIST, "no homepage " + id);
            Set<Long> by = r.store().collectors(0, String.valueOf(id));
            return obj("collected", by.add(r.user.userId) || !by.remove(r.user.userId));
        });
    }

    static Store.Wallpaper wallpaper(Store store, long id) {
        synchronized (store.wallpapers) {
            for (Store.Wallpaper w : store.wallpapers) if (w.homepageId == id) return w;
        }
        return null;
    }

    /** The Homepage model as this user sees it; the picture is shared by its URL. */
    static JSONObject homepage(ReplacementServer s, Store.User user, Store.Wallpaper w) {
        Set<Long> by = s.store.collectors(0, String.valueOf(w.homepageId));
        String url = s.url("images/" + w.image);
        return obj("homepage_id", w.homepageId, "pic_url", url, "small_pic_url", url,
                "collected", by.contains(user.userId), "collect_count", by.size(), "share_url", url);
    }
}
