// Stands in for libadb-android's io.github.muntashirakon.adb.AbsAdbConnectionManager (not served here).
// The subclass supplies the RSA key, its certificate and a device name. The ADB wire protocol (CNXN/AUTH/
// OPEN/WRTE/OKAY/CLSE) is handed to com.tananaev:adblib. Pairing is NOT Android's TLS/SPAKE2 pairing but a
// plain exchange with the adbd stand-in (stubs/servers/stubs/adbd): the client sends one line
// "<pairing code> <base64 X.509 public key> <device name>" and the device answers "OK" or an error line.
package io.github.muntashirakon.adb;

import android.util.Base64;

import com.tananaev.adblib.AdbConnection;
import com.tananaev.adblib.AdbCrypto;
import com.tananaev.adblib.AdbProtocol;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbsAdbConnectionManager {
    private final AtomicInteger nextLocalId = new AtomicInteger();
    private AdbConnection connection;

    protected abstract PrivateKey getPrivateKey();

    protected abstract Certificate getCertificate();

    protected abstract String getDeviceName();

    /** Pairs with the device's pairing port; throws when the device refuses. */
    public boolean pair(String host, int port, String pairingCode) throws IOException {
        try (Socket socket = new Socket(host, port)) {
            socket.setSoTimeout(10_000);
            String key = Base64.encodeToString(getCertificate().getPublicKey().getEncoded(), Base64.NO_WRAP);
            socket.getOutputStream().write((pairingCode + " " + key + " " + getDeviceName() + "\n")
                    .getBytes(StandardCharsets.UTF_8));
            String answer = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                    StandardCharsets.UTF_8)).readLine();
            if (!"OK".equals(answer)) throw new IOException("Pairing refused: " + answer);
            return true;
        }
    }

    /** Opens an ADB connection authenticated with this client's key; any earlier one is closed. */
    public synchronized boolean connect(String host, int port) throws Exception {
        disconnect();
        KeyPair keyPair = new KeyPair(getCertificate().getPublicKey(), getPrivateKey());
        AdbConnection c = AdbConnection.create(new Socket(host, port),
                AdbCrypto.loadAdbKeyPair(data -> Base64.encodeToString(data, Base64.NO_WRAP), keyPair));
        boolean ok;
        try {
            ok = c.connect(10, TimeUnit.SECONDS, true);
        } catch (Exception e) {
            c.close();
            throw e;
        }
        if (ok) connection = c; else c.close();
        return ok;
    }

    /**
     * Opens a stream to a service on the device, e.g. "shell:". Not through adblib's AdbConnection.open():
     * that sends OPEN and then waits without a condition, so it hangs when the device's OKAY is handled
     * before it starts waiting. Here the stream's lock is held from sending OPEN until waiting, and adblib's
     * reader needs that lock to deliver the OKAY (or CLSE).
     */
    @SuppressWarnings("unchecked")
    public AdbStream openStream(String destination) throws IOException, InterruptedException {
        AdbConnection c = connection;
        if (c == null) throw new IOException("Not connected");
        int localId = nextLocalId.incrementAndGet();
        com.tananaev.adblib.AdbStream stream = new com.tananaev.adblib.AdbStream(c, localId);
        try {
            ((Map<Integer, com.tananaev.adblib.AdbStream>) field(c, "openStreams")).put(localId, stream);
            OutputStream out = (OutputStream) field(c, "outputStream");
            synchronized (stream) {
                synchronized (out) {
                    out.write(AdbProtocol.generateOpen(localId, destination));
                    out.flush();
                }
                stream.wait(10_000);
            }
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
        if (stream.isClosed()) throw new IOException("Stream open rejected by the device");
        return new AdbStream(stream);
    }

    private static Object field(AdbConnection c, String name) throws ReflectiveOperationException {
        Field f = AdbConnection.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(c);
    }

    public synchronized void disconnect() {
        if (connection == null) return;
        try {
            connection.close();
        } catch (IOException ignored) {
            // The socket is gone either way.
        }
        connection = null;
    }
}
