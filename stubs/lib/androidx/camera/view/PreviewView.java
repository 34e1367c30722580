// Stand-in for CameraX's PreviewView (androidx.camera is not served here): the view class that
// FragmentCameraBinding and ActivityScannerBinding name.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
