// Stand-in for CameraX's PreviewView (androidx.camera is not served here): the view class that
// FragmentCameraBinding and ActivityScannerBinding name. There is no camera: the current frame is the
// image file named by the system property "megadock.camera.image", so decoders work on real pixels.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** CameraX: the current preview frame, or null when there is none. */
    public Bitmap getBitmap() {
        String path = System.getProperty("megadock.camera.image");
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
