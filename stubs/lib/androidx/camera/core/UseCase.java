// Stands in for CameraX's androidx.camera.core.UseCase (CameraX is not served here): what a bound use case
// does when the camera starts.
package androidx.camera.core;

public abstract class UseCase {
    /** Called by the stand-in ProcessCameraProvider when the use case is bound. */
    public abstract void onBind();
}
