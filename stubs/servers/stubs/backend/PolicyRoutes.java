// Part of the backend stand-in (see BackendServer): the policy list.
package stubs.backend;

import com.google.gson.JsonObject;

final class PolicyRoutes {
    private PolicyRoutes() {}

    static void register(BackendServer server) {
        server.route("GET", "api/policy-list", req -> {
            JsonObject out = new JsonObject();
            out.addProperty("status", true);
            out.add("data", server.store.list("policies"));
            return BackendServer.Reply.json(200, out);
        });
    }
}
