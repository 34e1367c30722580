// Part of the backend stand-in (see BackendServer): key registration. Both endpoints store a pending customer
// (status 0) in "customers" from the sent RequestSmartKey fields and answer {"customer_id": id}; key_type is 1
// for a new key (register-smart-key) and 3 for a running key (register-home-key). An IMEI that a stored
// customer already has is refused with 409. A sent photo or signature is kept as a file (BackendServer.keep).
package stubs.backend;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.time.Instant;

final class KeyRoutes {
    private KeyRoutes() {}

    static void register(BackendServer server) {
        server.route("POST", "api/register-smart-key", req -> create(server, req, 1));
        server.route("POST", "api/register-home-key", req -> create(server, req, 3));
    }

    private static BackendServer.Reply create(BackendServer server, BackendServer.Request req, int keyType) throws IOException {
        String imei = req.param("imei_number");
        if (imei != null && imei.isEmpty()) imei = null;
        if (imei != null && server.store.find("customers", "imei1", imei) != null) {
            return BackendServer.Reply.json(409, BackendServer.message(409, "IMEI already registered"));
        }
        int id = server.store.nextId("customers");
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("name", req.param("name"));
        c.addProperty("phone", req.param("mobile"));
        c.addProperty("imei1", imei);
        c.addProperty("status", 0);
        c.addProperty("key_type", keyType);
        c.add("last_sync", null);
        c.add("bank", null);
        c.addProperty("bank_id", 0);
        c.addProperty("created_at", Instant.now().toString());
        c.addProperty("image", server.keep(req.param("image")));
        c.addProperty("sign", server.keep(req.param("signature")));
        c.add("model", null);
        c.addProperty("product_price", 0);
        c.addProperty("down_payment", 0);
        c.add("emi_amount", null);
        c.add("emi_months", null);
        c.add("payment_term", null);
        c.add("first_intallment_date", null);
        c.addProperty("is_zero", Integer.parseInt(req.param("finance_status")));
        c.add("device_detail", null);
        c.addProperty("is_link", "0");
        server.store.list("customers").add(c);
        JsonObject out = new JsonObject();
        out.addProperty("customer_id", id);
        return BackendServer.Reply.json(200, out);
    }
}
