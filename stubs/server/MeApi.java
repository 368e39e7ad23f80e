// Stands in for the app's backend, which can't be had: the replacement server's APIs of the Me,
// Explore (map) and leaderboard screens.
package server;

import static server.Json.obj;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** My items, my profile counts, the items near a place and the rankings. */
final class MeApi {
    static final int NEARBY_PAGE_SIZE = 20;
    static final int RANK_SIZE = 100;
    /** The street level (the app's MapUtil): single items from here in, clusters below. */
    static final int STREET_LEVEL = 5;
    /** Side in degrees of the grid cells items are clustered in, for scale levels 1 to 4. */
    private static final double[] CELL = {20, 5, 1, 0.2};

    private MeApi() {}

    static void register(ReplacementServer s) {
        // The user's shown items, newest first, from offset index.
        s.on("v2_2/item/get_footprint_items", true, r -> {
            long userId = r.lng("user_id");
            int index = r.integer("index"), size = r.integer("size");
            if (index < 0) throw r.invalid("index");
            if (size <= 0) throw r.invalid("size");
            List<Store.Item> items = footprint(r.store(), userId);
            return obj("items", json(r.store(), items.subList(Math.min(index, items.size()), Math.min(index + size, items.size()))));
        });
        s.on("v2_2/item/hide_footprint_item", true, r -> {
            Store.Item item = r.store().items.get(r.lng("item_id"));
            if (item == null || item.hidden) throw new ApiError(ApiError.NOT_EXIST, "no item " + r.str("item_id"));
            if (item.ownerId != r.user.userId) throw new ApiError(ApiError.NOT_PERMITTED, "not your item");
            item.hidden = true;
            return null;
        });
        s.on("v2_2/user/profile", true, r -> {
            Store.User u = r.store().users.get(r.lng("user_id"));
            if (u == null || u.deleted) throw new ApiError(ApiError.NOT_EXIST, "no user " + r.str("user_id"));
            return obj("user", u.toJson(), "upload_count", footprint(r.store(), u.userId).size(),
                    "unread_count", u == r.user ? r.store().unreadCount(u.userId) : null);
        });
        // Items within distance km of the point: at the street level a page of items, newest
        // first; below it one page of clusters that open at the next level.
        s.on("v2_2/item/get_nearby_items", true, r -> {
            double lng = r.dbl("longitude"), lat = r.dbl("latitude"), km = r.dbl("distance");
            int level = r.integer("scale_level"), page = r.integer("page");
            if (level < 1 || level > STREET_LEVEL) throw r.invalid("scale_level");
            if (page < 0) throw r.invalid("page");
            List<Store.Item> near = new ArrayList<>();
            for (Store.Item i : shown(r.store())) {
                if (i.latitude == null || i.longitude == null || (i.latitude == 0 && i.longitude == 0)) continue;
                // An owner who said no to the map (mapAuth false) is left out; one not yet asked is shown.
                if (Boolean.FALSE.equals(r.store().users.get(i.ownerId).mapAuth)) continue;
                if (metres(lat, lng, i.latitude, i.longitude) <= km * 1000) near.add(i);
            }
            if (level == STREET_LEVEL) {
                int from = Math.min(page * NEARBY_PAGE_SIZE, near.size());
                return obj("items", json(r.store(), near.subList(from, Math.min(from + NEARBY_PAGE_SIZE, near.size()))));
            }
            Map<String, List<Store.Item>> cells = new LinkedHashMap<>();
            double cell = CELL[level - 1];
            for (Store.Item i : near) {
                cells.computeIfAbsent(Math.floor(i.latitude / cell) + ":" + Math.floor(i.longitude / cell), k -> new ArrayList<>()).add(i);
            }
            List<JSONObject> clusters = new ArrayList<>();
            if (page == 0) {
                for (Map.Entry<String, List<Store.Item>> e : cells.entrySet()) {
                    List<Store.Item> in = e.getValue();
                    double sumLat = 0, sumLng = 0;
                    for (Store.Item i : in) {
                        sumLat += i.latitude;
                        sumLng += i.longitude;
                    }
                    Store.Item newest = in.get(0);
                    clusters.add(obj("dis_id", (level + ":" + e.getKey()).hashCode() & 0xffffffffL,
                            "place", newest.location == null ? "" : newest.location, "count", in.size(),
                            "latitude", sumLat / in.size(), "longitude", sumLng / in.size(),
                            "scale_level", level + 1, "pic_url", newest.thumbnail));
                }
            }
            return obj("item_distributions", clusters);
        });
        // Type 0 ranks users by their shown uploads, type 1 by the others' items identified as
        // they suggested; the top RANK_SIZE, and the caller's own row wherever it falls.
        s.on("v2_2/config/get_rank_data", true, r -> {
            int type = r.integer("type");
            if (type != 0 && type != 1) throw r.invalid("type");
            Map<Long, Integer> counts = new HashMap<>();
            for (Store.Item i : shown(r.store())) {
                Long who = type == 0 ? Long.valueOf(i.ownerId) : identifier(i);
                if (who != null) counts.merge(who, 1, Integer::sum);
            }
            counts.putIfAbsent(r.user.userId, 0);
            List<Store.User> ranked = new ArrayList<>();
            for (Long id : counts.keySet()) {
                Store.User u = r.store().users.get(id);
                if (u != null && !u.deleted) ranked.add(u);
            }
            ranked.sort(Comparator.comparing((Store.User u) -> -counts.get(u.userId)).thenComparingLong(u -> u.userId));
            List<JSONObject> rows = new ArrayList<>();
            for (int n = 0; n < ranked.size(); n++) {
                Store.User u = ranked.get(n);
                boolean mine = u == r.user;
                if (n < RANK_SIZE || mine) {
                    rows.add(obj("rank_index", n + 1, "user", u.toJson(), "count", counts.get(u.userId), "is_mine", mine));
                }
            }
            return obj("items", rows);
        });
    }

    /** Items not hidden by their owners, newest first. */
    static List<Store.Item> shown(Store store) {
        List<Store.Item> list = new ArrayList<>();
        for (Store.Item i : store.items.values()) if (!i.hidden) list.add(i);
        list.sort(Comparator.comparingLong((Store.Item i) -> -i.uploadDate).thenComparingLong(i -> -i.itemId));
        return list;
    }

    /** The other user whose suggested name the item was identified as, or null. */
    static Long identifier(Store.Item i) {
        Store.Suggestion g = i.status != 1 || i.name == null ? null : i.suggestion(i.name);
        return g == null || g.userId == i.ownerId ? null : g.userId;
    }

    static List<Store.Item> footprint(Store store, long userId) {
        List<Store.Item> list = shown(store);
        list.removeIf(i -> i.ownerId != userId);
        return list;
    }

    static List<JSONObject> json(Store store, List<Store.Item> items) {
        List<JSONObject> list = new ArrayList<>();
        for (Store.Item i : items) list.add(i.toJson(store));
        return list;
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(Math.min(1, h)));
    }
}
