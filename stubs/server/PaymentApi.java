// Stands in for the app's backend, which can't be had: the replacement server's payment APIs.
package server;

import static server.Json.obj;

import org.json.JSONObject;

import java.time.Duration;
import java.util.Map;

/**
 * Handlers under v2_2/payment/. A purchase counts only when Play's signature of its data verifies
 * (Store.purchaseSigned); only verify_order makes a user VIP.
 */
final class PaymentApi {
    /** ErrorCodes.ERROR_NOT_PERMITTED. */
    static final int NOT_PERMITTED = 10001;
    /** The app's subscriptions: sku → PaymentProductType value (Year19, Year19_7DT). */
    static final Map<String, Integer> PRODUCTS = Map.of("sub_yearly", 10, "sub_yearly_7dt", 12);

    private PaymentApi() {}

    static void register(ReplacementServer s) {
        // A new purchase is recorded for the caller and makes them VIP (is_has_paid false); the
        // same purchase again from its owner changes nothing (is_has_paid true).
        s.on("v2_2/payment/verify_order", true, r -> {
            String orderId = r.str("transaction_id"), sku = r.str("sku"), data = r.str("data");
            int type = r.integer("payment_product_type"), deviceType = r.integer("device_type");
            if (r.lng("user_id") != r.user.userId) throw r.invalid("user_id");
            JSONObject purchase = signed(r, data, r.str("signature"));
            if (!orderId.equals(purchase.optString("orderId"))) throw r.invalid("transaction_id");
            if (!sku.equals(purchase.optString("productId")) || !Integer.valueOf(type).equals(PRODUCTS.get(sku))) {
                throw r.invalid("sku");
            }
            Store.Purchase seen = r.store().purchases.get(orderId);
            if (seen != null && seen.userId != r.user.userId) {
                throw new ApiError(NOT_PERMITTED, "the purchase belongs to another account");
            }
            if (seen == null) {
                r.store().purchases.put(orderId, new Store.Purchase(orderId, r.user.userId, sku, type,
                        r.opt("revenue"), r.opt("event_currency"), data, r.str("signature")));
                grant(r.user.vip, type, deviceType);
            }
            return obj("user", r.user.toJson(), "is_has_paid", seen != null);
        });
        // The purchase's owner while its VIP lasts; a guest owner comes with a session (this device
        // now logs in as them), an account owner must log in. Nothing to restore: an empty reply.
        s.on("v2_2/payment/restore", true, r -> {
            r.lng("user_id");
            Store.Purchase p = r.store().purchases.get(signed(r, r.str("data"), r.str("signature")).optString("orderId"));
            Store.User owner = p == null ? null : r.store().users.get(p.userId);
            if (owner == null || owner.deleted || !owner.vip.active()) return null;
            if (owner == r.user || owner.snsType != null) return obj("user", owner.toJson());
            if (r.device != null) r.device.guestUserId = owner.userId;
            Store.Session session = r.store().newSession(owner, r.device == null ? null : r.device.deviceId);
            return obj("user", owner.toJson(), "user_session", session.toJson());
        });
    }

    /** The purchase's JSON when Play signed it, else 10003. */
    private static JSONObject signed(Request r, String data, String signature) {
        if (!r.store().purchaseSigned(data, signature)) throw r.invalid("signature");
        try {
            return new JSONObject(data);
        } catch (Exception e) {
            throw r.invalid("data");
        }
    }

    /** VIP for the plan's paid period from now, or from the end of a running one: 7 trial days or a year. */
    private static void grant(Store.Vip vip, int type, int deviceType) {
        long from = vip.active() && vip.endAt != null ? vip.endAt : Store.now();
        vip.isVip = true;
        vip.productType = type;
        vip.deviceType = deviceType;
        vip.autoRenewing = true;
        vip.endAt = from + Duration.ofDays(type == 12 ? 7 : 365).getSeconds();
    }
}
