// Stands in for CameraX's androidx.camera.view.PreviewView (CameraX is not served here). There is no camera:
// the current frame is the image file named by the system property "megadock.camera.image", so decoders
// work on real pixels. getBitmap() (CameraX: the current preview frame, or null) and getSurfaceProvider()
// (a bound Preview shows the frame in this view) are provided.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Bitmap getBitmap() {
        String path = System.getProperty("megadock.camera.image");
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return () -> {
            Bitmap frame = getBitmap();
            setBackground(frame == null ? null : new BitmapDrawable(getResources(), frame));
        };
    }
}
