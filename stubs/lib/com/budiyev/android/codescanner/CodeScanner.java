// Stands in for the budiyev code-scanner library's CodeScanner (not served here). There is no camera: while the
// preview runs, a decoder thread reads the frame from the image file named by the system property
// "megadock.camera.image" and decodes it with ZXing; the first code found goes to the decode callback (on that
// thread) and stops the preview, as the library's single-scan mode does.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

public class CodeScanner {
    private DecodeCallback decodeCallback;
    private volatile Thread decoder;

    public CodeScanner(Context context, CodeScannerView view) {}

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void startPreview() {
        if (decoder != null) return;
        decoder = new Thread(this::scan, "CodeScanner decoder");
        decoder.start();
    }

    public void releaseResources() {
        Thread running = decoder;
        decoder = null;
        if (running != null) running.interrupt();
    }

    private void scan() {
        while (decoder == Thread.currentThread()) {
            Result result = decode(System.getProperty("megadock.camera.image"));
            if (result != null && decoder == Thread.currentThread()) {
                decoder = null;
                if (decodeCallback != null) decodeCallback.onDecoded(result);
                return;
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static Result decode(String path) {
        Bitmap frame = path == null ? null : BitmapFactory.decodeFile(path);
        if (frame == null) return null;
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels))));
        } catch (ReaderException e) {
            return null;
        }
    }
}
