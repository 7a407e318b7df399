/*
 * Tints rectangular areas over the image an ImageView already shows. draw() copies the view's
 * current bitmap into a mutable ARGB_8888 bitmap and sets up the shared paint and canvas.
 * drawLocations then fills one translucent rectangle per location that has coordinates and posts
 * the result back to the view on the UI thread. Because draw() reads the view's current drawable,
 * a second call starts from the already tinted bitmap, so the rectangles stack.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.MapLocation;

import java.util.ArrayList;
import java.util.List;

public class LocationOverlay implements View.OnTouchListener {
    private ImageView imageView;
    private Activity activity;
    private Bitmap sourceBitmap;
    private Paint paint;
    private Bitmap mutableBitmap;
    private Canvas canvas;
    private Path path;
    private List<Path> paths = new ArrayList<Path>();
    private ArrayList<MapLocation> locations = new ArrayList<>();
    private GeneralHelper helper;

    /**
     * The context only builds the GeneralHelper that supplies the fallback colour preference; the
     * location list is kept by reference.
     */
    public LocationOverlay(Activity activity, Context context, ImageView source, ArrayList<MapLocation> mapLocations) {
        this.imageView = source;
        this.activity = activity;
        this.locations = mapLocations;
        this.helper = new GeneralHelper(context);
    }

    private void drawLocations(final Bitmap mutableBitmap, final Activity activity, final ImageView imageView, ArrayList<MapLocation> locations, int selectedIndex) {
        paths = new ArrayList<Path>();
        for (int i = 0; i < locations.size(); i++) {
            // Uses the location's own colour when it has at least seven characters, otherwise the
            // eventColor preference; "#FF0000", for example, becomes "#4DFF0000" below.
            String clr = locations.get(i) != null && locations.get(i).getColor() != null && locations.get(i).getColor().length() >= 7 ? locations.get(i).getColor() : helper.getStringPref(AppConstants.eventColor);
            // prefix the color with a 0x4D alpha so the areas stay translucent
            paint.setColor(Color.parseColor(clr.replace("#", "#" + 4 + "D")));
            path = new Path();
            RectF rectF = new RectF();
            // Locations without coordinates get no rectangle; coordinates must be four
            // comma-separated integers, left, top, right and bottom in bitmap pixels, or parsing
            // throws.
            if (locations.get(i).getCoordinates() != null && !locations.get(i).getCoordinates().isEmpty()) {
                String[] coordinates = locations.get(i).getCoordinates().split(",");
                int left = Math.round(Integer.valueOf(coordinates[0]));
                int top = Math.round(Integer.valueOf(coordinates[1]));
                int right = Math.round(Integer.valueOf(coordinates[2]));
                int bottom = Math.round(Integer.valueOf(coordinates[3]));
                System.out.println("Something with canvas value - " + left + " " + top + " " + right + " " + bottom);
                rectF.set(left, top, right, bottom);
                paths.add(path);
                // Draws straight onto the mutable bitmap through the shared canvas.
                canvas.drawRect(rectF, paint);
            }
        }

        // View updates must run on the UI thread, so the finished bitmap is posted there;
        // runOnUiThread runs it at once if already on that thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imageView.setImageDrawable(new BitmapDrawable(activity.getResources(), mutableBitmap));
            }
        });
    }

    public void draw() {
        // The view must currently hold a BitmapDrawable, or this cast throws ClassCastException.
        sourceBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        // The copy is mutable so the canvas can draw on it; the view keeps showing its old bitmap
        // until the copy replaces it.
        mutableBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        canvas = new Canvas(mutableBitmap);
        canvas.drawColor(Color.TRANSPARENT);
        drawLocations(mutableBitmap, activity, imageView, locations, 0);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return false;
    }

}
