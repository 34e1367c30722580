// Stands in for libadb-android's io.github.muntashirakon.adb.AdbStream (not served here): one ADB stream
// (e.g. "shell:") as an InputStream/OutputStream pair over a com.tananaev:adblib stream. A reader thread
// moves incoming data into a buffer so that InputStream.available() answers without blocking.
package io.github.muntashirakon.adb;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.Arrays;

public class AdbStream implements Closeable {
    private final com.tananaev.adblib.AdbStream stream;
    private Input input;

    AdbStream(com.tananaev.adblib.AdbStream stream) {
        this.stream = stream;
    }

    public synchronized InputStream openInputStream() {
        if (input == null) {
            Input in = new Input();
            Thread reader = new Thread(() -> {
                try {
                    while (true) in.add(stream.read()); // read() throws once the stream is closed
                } catch (Exception e) {
                    in.add(null);
                }
            }, "AdbStream-reader");
            reader.setDaemon(true);
            reader.start();
            input = in;
        }
        return input;
    }

    public OutputStream openOutputStream() {
        return new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                write(new byte[]{(byte) b}, 0, 1);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                if (stream.isClosed()) throw new IOException("Stream closed");
                if (len == 0) return;
                try {
                    stream.write(Arrays.copyOfRange(b, off, off + len));
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
            }
        };
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    private static final class Input extends InputStream {
        private byte[] buf = new byte[0];
        private int pos;
        private boolean eof;

        /** Appends data; null marks the end of the stream. */
        synchronized void add(byte[] data) {
            if (data == null) eof = true;
            else {
                buf = Arrays.copyOfRange(buf, pos, buf.length + data.length);
                System.arraycopy(data, 0, buf, buf.length - data.length, data.length);
                pos = 0;
            }
            notifyAll();
        }

        @Override
        public synchronized int available() {
            return buf.length - pos;
        }

        @Override
        public synchronized int read(byte[] b, int off, int len) throws IOException {
            try {
                while (pos == buf.length && !eof) wait();
            } catch (InterruptedException e) {
                throw new InterruptedIOException();
            }
            if (pos == buf.length) return -1;
            int n = Math.min(len, buf.length - pos);
            System.arraycopy(buf, pos, b, off, n);
            pos += n;
            return n;
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) == -1 ? -1 : one[0] & 0xff;
        }
    }
}
