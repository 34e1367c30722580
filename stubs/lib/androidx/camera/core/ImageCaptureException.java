// Stands in for CameraX's androidx.camera.core.ImageCaptureException (CameraX is not served here).
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
