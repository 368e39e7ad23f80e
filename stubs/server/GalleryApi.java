// Stands in for the app's backend, which can't be had: the replacement server's wallpaper API.
package server;

import static server.Json.obj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/** get_homepages: the wallpapers, paged; they are liked through collect (type 0, in DetailApi). */
final class GalleryApi {
    static final int PAGE_SIZE = 10;

    private GalleryApi() {}

    static void register(ReplacementServer s) {
        // Pages count from 0; a page past the end is empty.
        s.on("v2_2/homepage/get_homepages", true, r -> {
            int page = r.integer("page");
            if (page < 0) throw r.invalid("page");
            List<String> all = wallpapers(r.store());
            int from = Math.min(page * PAGE_SIZE, all.size()), to = Math.min(from + PAGE_SIZE, all.size());
            List<JSONObject> out = new ArrayList<>();
            for (String image : all.subList(from, to)) out.add(homepage(s, r.user, image));
            return obj("homepages", out);
        });
    }

    /** The wallpapers' image names in order. */
    static List<String> wallpapers(Store store) {
        List<String> names = new ArrayList<>();
        for (String name : store.images.keySet()) if (name.startsWith("wp")) names.add(name);
        Collections.sort(names);
        return names;
    }

    /** The Homepage model of wp&lt;id&gt;.png as this user sees it; the picture is shared by its URL. */
    static JSONObject homepage(ReplacementServer s, Store.User user, String image) {
        long id = Long.parseLong(image.substring(2, image.indexOf('.')));
        Set<Long> by = s.store.collectors(0, String.valueOf(id));
        String url = s.url("images/" + image);
        return obj("homepage_id", id, "pic_url", url, "small_pic_url", url,
                "collected", by.contains(user.userId), "collect_count", by.size(), "share_url", url);
    }
}
