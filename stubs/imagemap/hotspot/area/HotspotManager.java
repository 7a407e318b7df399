// Stand-in for imagemap.hotspot.area.HotspotManager (an image-hotspot library under a disguised name; see
// Hotspot): watches taps on an ImageView, maps each tap through the view's image matrix to image
// coordinates in dp (image pixels / display density) and tells the listener of the first hotspot that
// holds it. Only the members called.
package imagemap.hotspot.area;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class HotspotManager {
    private final ImageView imageView;
    private final HotspotListener listener;
    private final List<Hotspot> hotspots = new ArrayList<>();

    public HotspotManager(ImageView imageView, HotspotListener listener) {
        this.imageView = imageView;
        this.listener = listener;
        final GestureDetector taps = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return onTap(e.getX(), e.getY());
            }
        });
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return taps.onTouchEvent(event);
            }
        });
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void setHotspots(List<Hotspot> hotspots) {
        this.hotspots.clear();
        if (hotspots != null) {
            this.hotspots.addAll(hotspots);
        }
    }

    private boolean onTap(float viewX, float viewY) {
        float[] point = {viewX - imageView.getPaddingLeft(), viewY - imageView.getPaddingTop()};
        Matrix inverse = new Matrix();
        if (!imageView.getImageMatrix().invert(inverse)) {
            return false;
        }
        inverse.mapPoints(point);
        float density = imageView.getResources().getDisplayMetrics().density;
        float x = point[0] / density;
        float y = point[1] / density;
        for (Hotspot hotspot : hotspots) {
            if (hotspot.contains(x, y)) {
                if (listener != null) {
                    listener.onHotspotClick(hotspot.getItem(), hotspot.getX(), hotspot.getY(), hotspot.getWidth(), hotspot.getHeight());
                }
                return true;
            }
        }
        return false;
    }
}
