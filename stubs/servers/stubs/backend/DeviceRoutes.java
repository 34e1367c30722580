// Part of the backend stand-in (see BackendServer): each customer's device in the "devices" collection, keyed by
// "customer_id": its last reported "location" (a JSON text with "lat" and "long") with its time "updated_at", its
// "lock_password", and the "password" and SIM numbers ("register_number", separated by commas) that the app sends.
package stubs.backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

final class DeviceRoutes {
    private DeviceRoutes() {}

    static void register(BackendServer server) {
        server.route("GET", "api/device-info/{customer_id}", req -> {
            JsonObject device = server.store.find("devices", "customer_id", req.param("customer_id"));
            JsonObject out = new JsonObject();
            out.addProperty("status", 200);
            out.add("data", device == null ? new JsonObject() : device);
            return BackendServer.Reply.json(200, out);
        });
        server.route("POST", "api/save-password", req -> {
            device(server, req.param("customer_id")).addProperty("password", req.param("password"));
            return BackendServer.Reply.json(200, BackendServer.message(200, "Password updated"));
        });
        server.route("POST", "api/remove-password", req -> {
            device(server, req.param("customer_id")).add("password", JsonNull.INSTANCE);
            return BackendServer.Reply.json(200, BackendServer.message(200, "Password removed"));
        });
        server.route("POST", "api/save-sim-numbers", req -> {
            device(server, req.param("customer_id")).addProperty("register_number", req.param("register_number"));
            return BackendServer.Reply.json(200, BackendServer.message(200, "Numbers saved"));
        });
    }

    /** The customer's device, added to "devices" the first time the app sends something for it. */
    private static JsonObject device(BackendServer server, String customerId) {
        JsonObject device = server.store.find("devices", "customer_id", customerId);
        if (device == null) {
            device = new JsonObject();
            device.addProperty("customer_id", customerId);
            server.store.list("devices").add(device);
        }
        return device;
    }
}
