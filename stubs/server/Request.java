// Stands in for the app's backend, which can't be had: one API call as a handler sees it.
package server;

import java.util.Map;

/** The decrypted text fields (auth fields included), the file parts, and who is calling. */
public final class Request {
    public final ReplacementServer server;
    public final String api;
    public final Map<String, String> fields;
    public final Map<String, Upload> files;
    /** The __device_id's device, null when none was sent. */
    public Store.Device device;
    /** The user of a valid __user_id + __access_token session, else null. */
    public Store.User user;

    Request(ReplacementServer server, String api, Map<String, String> fields, Map<String, Upload> files) {
        this.server = server;
        this.api = api;
        this.fields = fields;
        this.files = files;
    }

    public Store store() {
        return server.store;
    }

    public boolean has(String key) {
        return fields.containsKey(key);
    }

    /** The field, or null when absent. */
    public String opt(String key) {
        return fields.get(key);
    }

    /** The required field; absent means 10003. */
    public String str(String key) {
        String v = fields.get(key);
        if (v == null) throw new ApiError(ApiError.INVALID_PARAMETERS, key + " is missing in " + api);
        return v;
    }

    public long lng(String key) {
        try {
            return Long.parseLong(str(key).trim());
        } catch (NumberFormatException e) {
            throw invalid(key);
        }
    }

    public int integer(String key) {
        try {
            return Integer.parseInt(str(key).trim());
        } catch (NumberFormatException e) {
            throw invalid(key);
        }
    }

    /** Accepts exponent notation, as Double.toString may send it. */
    public double dbl(String key) {
        try {
            return Double.parseDouble(str(key).trim());
        } catch (NumberFormatException e) {
            throw invalid(key);
        }
    }

    /** The client sends booleans as 1/0. */
    public boolean bool(String key) {
        String v = str(key).trim();
        if (v.equals("1") || v.equalsIgnoreCase("true")) return true;
        if (v.equals("0") || v.equalsIgnoreCase("false")) return false;
        throw invalid(key);
    }

    public ApiError invalid(String key) {
        return new ApiError(ApiError.INVALID_PARAMETERS, "invalid " + key + " in " + api);
    }

    /** A multipart file part (not encrypted). */
    public static final class Upload {
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Upload(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }
}
