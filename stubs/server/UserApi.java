// Stands in for the app's backend, which can't be had: the replacement server's user APIs.
package server;

import static server.Json.obj;

/** Handlers under v2_2/user/. */
final class UserApi {
    private UserApi() {}

    static void register(ReplacementServer s) {
        // Keyed by __device_id: a device gets its guest user back unless that user was deleted.
        s.on("v2_2/user/login_as_guest", false, r -> {
            String deviceId = r.str("__device_id");
            r.integer("device_type");
            String channel = r.str("channel");
            Store store = r.store();
            Store.Device d = r.device;
            if (d == null) throw r.invalid("__device_id");
            Store.User u = d.guestUserId == null ? null : store.users.get(d.guestUserId);
            if (u == null || u.deleted) {
                u = store.newUser(true);
                d.guestUserId = u.userId;
            } else {
                u.isNewUser = false;
            }
            d.channel = channel;
            d.lastUserId = u.userId;
            if (r.opt("device_token") != null) u.deviceToken = d.deviceToken = r.opt("device_token");
            Store.Session session = store.newSession(u, deviceId);
            return obj("user_session", session.toJson(), "user", u.toJson());
        });
        s.on("v2_2/user/update_device_token", true, r -> {
            String token = r.str("device_token");
            r.integer("device_type");
            r.user.deviceToken = token;
            if (r.device != null) r.device.deviceToken = token;
            return null;
        });
    }
}
