// Stands in for the app's backend, which can't be had: one API handler of the replacement server.
package server;

import org.json.JSONObject;

/** Answers one API call with its reply object (null for an empty one), or throws ApiError. */
@FunctionalInterface
public interface Handler {
    JSONObject handle(Request r) throws Exception;
}
