// Stand-in for CameraX (androidx.camera:camera-core/-lifecycle/-view), written for this project: no camera can be had here; a picture file (setting camera.picture) stands for what the lens sees.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.camera.core.Preview;

/** Shows nothing: no camera frames ever arrive. */
public class PreviewView extends FrameLayout {
    /**
     * A fixed provider that no Preview ever draws into, unlike CameraX's, which supplies a
     * Surface.
     */
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {};

    public PreviewView(Context context) { super(context); }

    public PreviewView(Context context, AttributeSet attrs) { super(context, attrs); }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { super(context, attrs, defStyleAttr, defStyleRes); }

    public Preview.SurfaceProvider getSurfaceProvider() { return surfaceProvider; }
}
