// Part of the backend stand-in (see BackendServer): editing a key — the create data (banks, brands, loan id, customer)
// and updateSmartKey, which stores the sent changes in the customer.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class KeyEditRoutes {
    private KeyEditRoutes() {}

    /** CustomerUpdateRequest's fields and the Control.Customer fields they change. */
    private static final String[][] FIELDS = {
        {"name", "name"}, {"mobile", "phone"}, {"model_number", "model"}, {"imei1", "imei1"}, {"bank_id", "bank_id"},
        {"product_price", "product_price"}, {"down_payment", "down_payment"}, {"payment_type", "payment_type"},
        {"payment_term", "payment_term"}, {"loan_amount", "emi_amount"}, {"tenure", "emi_months"},
        {"loan_date", "first_intallment_date"}, {"image", "image"}, {"sign", "sign"},
    };
    private static final java.util.Set<String> NUMBERS =
        java.util.Set.of("product_price", "down_payment", "emi_amount", "emi_months", "bank_id");

    static void register(BackendServer server) {
        BackendServer.Store store = server.store;

        server.route("GET", "api/customer-create-data", req -> {
            String id = req.param("customer_id");
            JsonObject customer = id == null ? null : store.byId("customers", id);
            JsonObject out = new JsonObject();
            out.add("banks", store.list("banks"));
            out.add("brands", store.list("brands"));
            int loan = customer != null ? customer.get("id").getAsInt() : store.nextId("customers");
            out.addProperty("loan_id", String.format("LN%06d", loan));
            out.add("customer", customer);
            return BackendServer.Reply.json(200, out);
        });

        server.route("POST", "api/update-smart-key", req -> {
            JsonObject customer = store.byId("customers", String.valueOf(req.param("customerId")));
            if (customer == null) return BackendServer.Reply.json(404, BackendServer.message(404, "Customer not found"));
            JsonObject bank = store.byId("banks", String.valueOf(req.param("bank_id")));
            if (bank == null) return BackendServer.Reply.json(400, BackendServer.message(400, "Unknown bank"));
            for (String[] f : FIELDS) {
                JsonElement v = req.body.get(f[0]);
                if (v == null || v.isJsonNull()) continue;
                if (f[1].equals("image") || f[1].equals("sign")) customer.addProperty(f[1], server.keep(v.getAsString()));
                else if (!NUMBERS.contains(f[1])) customer.add(f[1], v);
                else if (v.getAsString().matches("-?\\d+")) customer.addProperty(f[1], Integer.parseInt(v.getAsString()));
                else customer.add(f[1], null);  // e.g. "null" sent for an absent EMI amount
            }
            customer.add("bank", bank.deepCopy());
            JsonObject out = new JsonObject();
            out.addProperty("customer_id", customer.get("id").getAsInt());
            return BackendServer.Reply.json(200, out);
        });
    }
}
