// Stands in for CameraX's androidx.camera.core.CameraSelector (CameraX is not served here). Both lenses see
// the same stand-in camera image (see PreviewView).
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();

    private CameraSelector() {}
}
