// Stands in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (CameraX is not served here): binding
// use cases starts them at once on the stand-in camera (see PreviewView and ImageCapture).
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private ProcessCameraProvider() {}

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(new ProcessCameraProvider());
            return "ProcessCameraProvider";
        });
    }

    public void unbindAll() {}

    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) useCase.onBind();
    }
}
