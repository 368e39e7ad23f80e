// Stands in for the app's backend, which can't be had: the replacement server's search APIs.
package server;

import static server.Json.obj;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Handlers under v2_2/search/. */
final class SearchApi {
    static final int PAGE_SIZE = 20;

    private SearchApi() {}

    static void register(ReplacementServer s) {
        // Pages count from 0; type is a SearchFlowerType value (0 all, 1 study), both search the catalogue.
        s.on("v2_2/search/search_flowers_by_word", true, r -> {
            int page = r.integer("page"), type = r.integer("type");
            String word = r.str("word");
            if (page < 0) throw r.invalid("page");
            if (type != 0 && type != 1) throw r.invalid("type");
            List<JSONObject> hits = new ArrayList<>();
            for (Store.Species sp : r.store().catalogue) if (sp.matches(word)) hits.add(sp.toJson(s));
            int from = Math.min(page * PAGE_SIZE, hits.size()), to = Math.min(from + PAGE_SIZE, hits.size());
            return obj("flowers", hits.subList(from, to));
        });
        s.on("v2_2/search/update_flower_visit", true, r -> {
            String uid = r.str("uid");
            if (r.store().species(uid) == null) throw new ApiError(ApiError.NOT_EXIST, "no species " + uid);
            r.store().flowerVisits.merge(uid, 1, Integer::sum);
            return null;
        });
    }
}
