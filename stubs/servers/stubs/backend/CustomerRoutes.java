// Part of the backend stand-in (see BackendServer): the customer (key) list with its filters, deleting a pending key,
// and each customer's enrollment QR codes, drawn with ZXing from the stored customer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Base64;
import javax.imageio.ImageIO;

final class CustomerRoutes {
    private CustomerRoutes() {}

    /** A filter of User.RequestCustomers: null or 100 means "any". */
    private static boolean matches(JsonObject req, String filter, int value) {
        JsonElement f = req.get(filter);
        return f == null || f.isJsonNull() || f.getAsInt() == 100 || f.getAsInt() == value;
    }

    private static int intField(JsonObject customer, String field) {
        JsonElement f = customer.get(field);
        return f == null || f.isJsonNull() ? 0 : f.getAsInt();
    }

    private static String text(JsonObject customer, String field) {
        JsonElement f = customer.get(field);
        return f == null || f.isJsonNull() ? "" : f.getAsString();
    }

    static void register(BackendServer server) {
        // Customers whose key_type, status, deactive, high_risk and locked equal the values sent; today = 1 keeps the
        // customers created today (UTC), 0 the others.
        server.route("POST", "api/customer-list", req -> {
            String today = LocalDate.now(ZoneOffset.UTC).toString();
            JsonArray out = new JsonArray();
            for (JsonElement e : server.store.list("customers")) {
                JsonObject c = e.getAsJsonObject();
                if (matches(req.body, "key_type", intField(c, "key_type"))
                        && matches(req.body, "status", intField(c, "status"))
                        && matches(req.body, "deactive", intField(c, "deactive"))
                        && matches(req.body, "high_risk", intField(c, "high_risk"))
                        && matches(req.body, "locked", intField(c, "locked"))
                        && matches(req.body, "today", text(c, "created_at").startsWith(today) ? 1 : 0)) {
                    out.add(c);
                }
            }
            JsonObject body = new JsonObject();
            body.add("customer", out);
            return BackendServer.Reply.json(200, body);
        });

        // Only a pending key (status 0) can be deleted.
        server.route("DELETE", "api/key/{id}", req -> {
            JsonObject c = server.store.byId("customers", req.param("id"));
            if (c == null) return BackendServer.Reply.json(200, BackendServer.message(404, "Key not found"));
            if (intField(c, "status") != 0) {
                return BackendServer.Reply.json(200, BackendServer.message(403, "Only a pending key can be deleted"));
            }
            server.store.remove("customers", c);
            return BackendServer.Reply.json(200, BackendServer.message(200, "Key deleted successfully"));
        });

        // A new key (key_type 1: the phone is reset and provisioned) gets two codes, step 1 and step 2; any other key
        // type gets one. A removed key (status 2) gets none.
        server.route("GET", "api/customer-qr/{id}", req -> {
            JsonObject c = server.store.byId("customers", req.param("id"));
            if (c == null) return BackendServer.Reply.json(200, BackendServer.message(404, "Customer not found"));
            if (intField(c, "status") == 2) {
                return BackendServer.Reply.json(200, BackendServer.message(410, "This key has been removed"));
            }
            String id = text(c, "id");
            String account = text(c, "retailer_id");
            String enroll = "megadock:enroll?customer=" + id + "&account=" + account + "&imei=" + text(c, "imei1");
            JsonObject body = BackendServer.message(200, "QR code generated");
            body.addProperty("id", id);
            body.addProperty("accountID", account);
            if (intField(c, "key_type") == 1) {
                body.addProperty("qr", png(enroll + "&step=1"));
                body.addProperty("qr2", png(enroll + "&step=2"));
            } else {
                body.addProperty("qr", png(enroll));
            }
            return BackendServer.Reply.json(200, body);
        });
    }

    /** The text as a QR code, a base64 PNG data URI. */
    static String png(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 256, 256);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
