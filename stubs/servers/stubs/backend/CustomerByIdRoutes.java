// Part of the backend stand-in (see BackendServer): one customer by id, from the stored "customers".
package stubs.backend;

import com.google.gson.JsonObject;

final class CustomerByIdRoutes {
    private CustomerByIdRoutes() {}

    static void register(BackendServer server) {
        server.route("GET", "api/customer/{id}", req -> {
            JsonObject customer = server.store.byId("customers", req.param("id"));
            if (customer == null) return BackendServer.Reply.json(404, BackendServer.message(404, "Customer not found"));
            JsonObject out = new JsonObject();
            out.add("customer", customer);
            return BackendServer.Reply.json(200, out);
        });
    }
}
