// Stands in for the app's backend, which can't be had: JSON helpers of the replacement server.
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collection;

/** Builds reply objects; null values are left out, since the client wants absent keys omitted. */
public final class Json {
    private Json() {}

    /** obj("k1", v1, "k2", v2, ...); a Collection value becomes a JSON array. */
    public static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) {
                Object v = kv[i + 1];
                if (v != null) o.put((String) kv[i], v instanceof Collection ? arr((Collection<?>) v) : v);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o;
    }

    public static JSONArray arr(Collection<?> items) {
        JSONArray a = new JSONArray();
        for (Object x : items) a.put(x instanceof Collection ? arr((Collection<?>) x) : x);
        return a;
    }

    public static JSONArray arr(Object... items) {
        return arr(Arrays.asList(items));
    }
}
