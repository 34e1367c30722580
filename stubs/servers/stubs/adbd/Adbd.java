// Stand-in for the phone's adbd with Wireless debugging on (a device, not a library), on 127.0.0.1 only.
// - Pairing port: takes one line "<pairing code> <base64 X.509 public key> <device name>" (the exchange of
//   the libadb stand-in in stubs/lib/io/github/muntashirakon/adb), answers "OK" when the code is the one
//   printed at start and from then on trusts that key; otherwise "FAIL wrong pairing code".
// - Connection port: ADB wire protocol (CNXN/AUTH/OPEN/WRTE/OKAY/CLSE; messages built with com.tananaev:adblib's
//   AdbProtocol). AUTH admits only a signature made by a trusted key; an unpaired client is refused.
// - "shell:" streams run commands line by line; "dpm set-device-owner <component>" answers like Android:
//   "Success: ..." the first time, an IllegalStateException text once an owner is set.
// Start: java stubs.adbd.Adbd [--code 123456] [--pairing-port N] [--connect-port N] [--qr pairing.png]
// (ports default to 0 = any free port; --qr writes the pairing QR "WIFI:T:ADB;S:127.0.0.1:<port>;P:<code>;;").
package stubs.adbd;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tananaev.adblib.AdbProtocol;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;
import javax.imageio.ImageIO;

public final class Adbd implements Closeable {
    public final String pairingCode;
    private final ServerSocket pairing;
    private final ServerSocket adb;
    private final Set<String> trustedKeys = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();
    private String deviceOwner;

    public Adbd(String pairingCode, int pairingPort, int connectPort) throws IOException {
        this.pairingCode = pairingCode;
        pairing = new ServerSocket(pairingPort, 50, InetAddress.getLoopbackAddress());
        adb = new ServerSocket(connectPort, 50, InetAddress.getLoopbackAddress());
        acceptLoop(pairing, this::pair);
        acceptLoop(adb, this::serve);
    }

    public int pairingPort() {
        return pairing.getLocalPort();
    }

    public int connectPort() {
        return adb.getLocalPort();
    }

    public String pairingQr() {
        return "WIFI:T:ADB;S:127.0.0.1:" + pairingPort() + ";P:" + pairingCode + ";;";
    }

    public void writeQrPng(File file) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(pairingQr(), BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++)
            for (int x = 0; x < m.getWidth(); x++) image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        ImageIO.write(image, "png", file);
    }

    @Override
    public void close() throws IOException {
        pairing.close();
        adb.close();
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i], args[i + 1]);
        String code = opt.getOrDefault("--code", String.format("%06d", new SecureRandom().nextInt(1_000_000)));
        Adbd adbd = new Adbd(code, Integer.parseInt(opt.getOrDefault("--pairing-port", "0")),
                Integer.parseInt(opt.getOrDefault("--connect-port", "0")));
        System.out.println("Wireless debugging on 127.0.0.1");
        System.out.println("Pairing code: " + code + "   pairing port: " + adbd.pairingPort());
        System.out.println("Connection port: " + adbd.connectPort());
        if (opt.containsKey("--qr")) {
            adbd.writeQrPng(new File(opt.get("--qr")));
            System.out.println("Pairing QR (" + adbd.pairingQr() + ") written to " + opt.get("--qr"));
        }
    }

    private interface Handler {
        void handle(Socket s) throws Exception;
    }

    private static void acceptLoop(ServerSocket server, Handler handler) {
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread c = new Thread(() -> {
                        try (s) {
                            handler.handle(s);
                        } catch (Exception e) {
                            // Client went away.
                        }
                    });
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) {
                    // Server closed.
                }
            }
        });
        t.setDaemon(false);
        t.start();
    }

    private void pair(Socket s) throws IOException {
        String line = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8)).readLine();
        String[] f = line == null ? new String[0] : line.split(" ", 3);
        boolean ok = f.length >= 2 && f[0].equals(pairingCode);
        if (ok) trustedKeys.add(f[1]);
        System.out.println(ok ? "Paired with " + (f.length > 2 ? f[2] : "a client") : "Pairing refused: wrong code");
        s.getOutputStream().write((ok ? "OK\n" : "FAIL wrong pairing code\n").getBytes(StandardCharsets.UTF_8));
    }

    private void serve(Socket s) throws Exception {
        DataInputStream in = new DataInputStream(s.getInputStream());
        OutputStream out = s.getOutputStream();
        byte[] token = new byte[20];
        boolean authed = false;
        int nextId = 1;
        Map<Integer, StringBuilder> shells = new HashMap<>(); // our stream id -> unfinished input line
        while (true) {
            ByteBuffer h = ByteBuffer.wrap(readFully(in, 24)).order(ByteOrder.LITTLE_ENDIAN);
            int command = h.getInt(), arg0 = h.getInt(), arg1 = h.getInt(), length = h.getInt();
            byte[] payload = readFully(in, length);
            if (command == AdbProtocol.CMD_CNXN || command == AdbProtocol.CMD_AUTH
                    && arg0 == AdbProtocol.AUTH_TYPE_SIGNATURE && !trusts(token, payload)) {
                random.nextBytes(token);
                out.write(AdbProtocol.generateAuth(AdbProtocol.AUTH_TYPE_TOKEN, token));
            } else if (command == AdbProtocol.CMD_AUTH && arg0 == AdbProtocol.AUTH_TYPE_SIGNATURE) {
                authed = true;
                out.write(AdbProtocol.generateMessage(AdbProtocol.CMD_CNXN, AdbProtocol.CONNECT_VERSION,
                        AdbProtocol.CONNECT_MAXDATA, "device::ro.product.name=adbd-stand-in;\0".getBytes()));
            } else if (command == AdbProtocol.CMD_AUTH) {
                System.out.println("Refused an unpaired key");
                return; // RSAPUBLICKEY: nobody here to accept an unknown key
            } else if (!authed) {
                return;
            } else if (command == AdbProtocol.CMD_OPEN) {
                String service = new String(payload, StandardCharsets.UTF_8).replace("\0", "");
                if (!service.startsWith("shell:")) {
                    out.write(AdbProtocol.generateClose(0, arg0));
                } else if (service.length() > 6) { // one-shot "shell:<command>"
                    int id = nextId++;
                    out.write(AdbProtocol.generateReady(id, arg0));
                    out.write(AdbProtocol.generateWrite(id, arg0, run(service.substring(6)).getBytes()));
                    out.write(AdbProtocol.generateClose(id, arg0));
                } else {
                    int id = nextId++;
                    shells.put(id, new StringBuilder());
                    out.write(AdbProtocol.generateReady(id, arg0));
                }
            } else if (command == AdbProtocol.CMD_WRTE) {
                out.write(AdbProtocol.generateReady(arg1, arg0));
                StringBuilder pending = shells.get(arg1);
                if (pending == null) continue;
                pending.append(new String(payload, StandardCharsets.UTF_8));
                for (int nl; (nl = pending.indexOf("\n")) >= 0; pending.delete(0, nl + 1)) {
                    String output = run(pending.substring(0, nl));
                    if (!output.isEmpty()) out.write(AdbProtocol.generateWrite(arg1, arg0, output.getBytes()));
                }
            } else if (command == AdbProtocol.CMD_CLSE && shells.remove(arg1) != null) {
                out.write(AdbProtocol.generateClose(arg1, arg0));
            }
            out.flush();
        }
    }

    /** adbd's check: the signature, opened with a paired public key, must hold the token it sent. */
    private boolean trusts(byte[] token, byte[] signature) {
        for (String key : trustedKeys) {
            try {
                PublicKey pub = KeyFactory.getInstance("RSA")
                        .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(key)));
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.DECRYPT_MODE, pub);
                byte[] signed = rsa.doFinal(signature);
                if (signed.length >= 20 && Arrays.equals(token, Arrays.copyOfRange(signed, signed.length - 20, signed.length)))
                    return true;
            } catch (Exception e) {
                // Not signed by this key.
            }
        }
        return false;
    }

    private synchronized String run(String commandLine) {
        String[] a = commandLine.trim().split("\\s+");
        if (a[0].isEmpty()) return "";
        if (a.length == 3 && a[0].equals("dpm") && a[1].equals("set-device-owner")) {
            if (deviceOwner == null) {
                deviceOwner = a[2];
                return "Success: Device owner set to package ComponentInfo{" + a[2] + "}\n"
                        + "Active admin set to component {" + a[2] + "}\n";
            }
            return "Exception occurred while executing 'set-device-owner':\n"
                    + "java.lang.IllegalStateException: Trying to set the device owner (" + a[2]
                    + "), but device owner (" + deviceOwner + ") is already set.\n";
        }
        return "/system/bin/sh: " + a[0] + ": inaccessible or not found\n";
    }

    private static byte[] readFully(DataInputStream in, int n) throws IOException {
        byte[] b = new byte[n];
        in.readFully(b);
        return b;
    }
}
