// Part of the backend stand-in (see BackendServer): the distributor's retailers. Each retailer in "retailers" has the
// JSON fields of login.Auth.UserAccount; "subscriptions" and "debits" keep what activations and debits were sent.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;

final class RetailerRoutes {
    private RetailerRoutes() {}

    private static final String[] FORM = {"name", "owner_name", "phone", "email", "gst", "state", "address", "member"};

    static void register(BackendServer server) {
        BackendServer.Store store = server.store;

        // type "active" lists status 1, "inactive" the others, any other type (e.g. "total") all of them
        server.route("GET", "api/retailer-list", req -> {
            String type = String.valueOf(req.param("type")).toLowerCase();
            JsonArray users = new JsonArray();
            for (JsonElement e : store.list("retailers")) {
                boolean active = e.getAsJsonObject().get("status").getAsInt() == 1;
                boolean listed = switch (type) { case "active" -> active; case "inactive" -> !active; default -> true; };
                if (listed) users.add(e);
            }
            JsonObject out = new JsonObject();
            out.add("users", users);
            return BackendServer.Reply.json(200, out);
        });

        server.route("GET", "api/retailer/{id}", req -> {
            JsonObject r = store.byId("retailers", req.param("id"));
            if (r == null) return notFound();
            JsonObject out = new JsonObject();
            out.add("user", r);
            return BackendServer.Reply.json(200, out);
        });

        server.route("POST", "api/retailer-create", req -> {
            String refused = refused(store, req, null);
            if (refused == null && blank(req.param("password"))) refused = "The password is required";
            if (refused != null) return BackendServer.Reply.json(422, BackendServer.message(422, refused));
            JsonObject r = new JsonObject();
            for (String f : new String[]{"email_verified_at", "image", "deleted_at", "frp_email", "sign", "sign_date", "agreement_pdf", "till_date"}) r.add(f, JsonNull.INSTANCE);
            for (String f : new String[]{"qr_id", "message", "wallpaper", "payment_qr", "loan_prefix", "audio", "customer_used", "last_bill", "app_version", "app_url"}) r.addProperty(f, "");
            for (String f : FORM) r.addProperty(f, req.param(f));
            r.addProperty("id", store.nextId("retailers"));
            r.addProperty("author", 0);
            r.addProperty("role", 2);
            r.addProperty("status", 1);
            r.addProperty("balance", "0");
            r.addProperty("total_credit", 0);
            r.addProperty("force_update", false);
            r.addProperty("created_at", Instant.now().toString());
            r.addProperty("updated_at", Instant.now().toString());
            store.list("retailers").add(r);
            return ok("Retailer created");
        });

        server.route("POST", "api/retailer-update", req -> {
            JsonObject r = store.byId("retailers", req.param("id"));
            if (r == null) return notFound();
            String refused = refused(store, req, r);
            if (refused != null) return BackendServer.Reply.json(422, BackendServer.message(422, refused));
            for (String f : FORM) r.addProperty(f, req.param(f));
            r.addProperty("updated_at", Instant.now().toString());
            return ok("Retailer updated");
        });

        server.route("POST", "api/retailer-delete", req -> {
            JsonObject r = store.byId("retailers", req.param("id"));
            if (r == null) return notFound();
            store.remove("retailers", r);
            return ok("Retailer deleted");
        });

        server.route("POST", "api/retailer-status", req -> {
            JsonObject r = store.byId("retailers", req.param("id"));
            if (r == null) return notFound();
            int status = "1".equals(req.param("status")) ? 1 : 0;
            r.addProperty("status", status);
            return ok(status == 1 ? "Retailer activated" : "Retailer deactivated");
        });

        // activation runs the subscription for a year from today; deactivation ends it yesterday
        server.route("POST", "api/subscription-activate", req -> subscription(store, req, LocalDate.now().plusYears(1)));
        server.route("POST", "api/subscription-deactivate", req -> subscription(store, req, LocalDate.now().minusDays(1)));

        server.route("POST", "api/retailer-debit", req -> {
            JsonObject r = store.byId("retailers", req.param("id"));
            if (r == null) return notFound();
            BigDecimal amount = new BigDecimal(req.param("amount"));
            BigDecimal balance = new BigDecimal(r.get("balance").getAsString());
            if (amount.signum() <= 0 || amount.compareTo(balance) > 0)
                return BackendServer.Reply.json(422, BackendServer.message(422, "The amount must be above zero and at most the balance " + balance));
            r.addProperty("balance", balance.subtract(amount).toPlainString());
            JsonObject debit = new JsonObject();
            debit.addProperty("id", store.nextId("debits"));
            debit.addProperty("retailer_id", r.get("id").getAsInt());
            debit.addProperty("amount", amount.toPlainString());
            debit.addProperty("description", req.param("description"));
            store.list("debits").add(debit);
            return ok("Debited " + amount.toPlainString() + ", balance " + r.get("balance").getAsString());
        });
    }

    private static BackendServer.Reply subscription(BackendServer.Store store, BackendServer.Request req, LocalDate till) {
        JsonObject r = store.byId("retailers", req.param("user_id"));
        if (r == null) return notFound();
        r.addProperty("till_date", till.toString());
        JsonObject entry = new JsonObject();
        entry.addProperty("id", store.nextId("subscriptions"));
        entry.addProperty("retailer_id", r.get("id").getAsInt());
        entry.addProperty("till_date", till.toString());
        entry.addProperty("description", req.param("description"));
        store.list("subscriptions").add(entry);
        return ok("Subscription valid till " + till);
    }

    /** Why the create or edit form is refused: a missing name, phone or email, or one another retailer already has. */
    private static String refused(BackendServer.Store store, BackendServer.Request req, JsonObject self) {
        for (String f : new String[]{"name", "phone", "email"}) if (blank(req.param(f))) return "The " + f + " is required";
        for (String f : new String[]{"phone", "email"}) {
            JsonObject other = store.find("retailers", f, req.param(f));
            if (other != null && other != self) return "The " + f + " has already been taken";
        }
        return null;
    }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    private static BackendServer.Reply ok(String message) { return BackendServer.Reply.json(200, BackendServer.message(200, message)); }

    private static BackendServer.Reply notFound() { return BackendServer.Reply.json(404, BackendServer.message(404, "Retailer not found")); }
}
