// Stands in for CameraX's androidx.camera.core.Preview (CameraX is not served here): once bound, it asks its
// surface provider (PreviewView's) to show the camera frame.
package androidx.camera.core;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested();
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {}

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    public void onBind() {
        if (surfaceProvider != null) surfaceProvider.onSurfaceRequested();
    }
}
