/*
 * Draws its drawable as a circle. onDraw fits the circle into the area inside the padding and gets
 * a bitmap of the drawable through toBitmap. A shader scales and centres that bitmap so it covers
 * the inner circle, and then the border ring is stroked around it. The setters store the border
 * width and colour in borderWidth and borderPaint, which each redraw reads, and they call
 * invalidate so the change shows.
 */
package com.torritra.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that draws its image centre-cropped and clipped to a circle, with an optional
 * border ring of the given width and colour.
 */
public class CircularImageView extends AppCompatImageView {

    /**
     * Its shader is replaced on every draw, so it always shows the current drawable.
     */
    private final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * In pixels; 0, the default, draws no ring and leaves the image the full radius.
     */
    private int borderWidth;

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        // White until setBorderColor is called.
        borderPaint.setColor(Color.WHITE);
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // Example: a 200x100 area with no padding and borderWidth 4 gives centre (100, 50), outer
        // 50 and inner 46.
        float outer = Math.min(width, height) / 2f;
        float inner = outer - borderWidth;

        Bitmap bitmap = toBitmap(getDrawable());
        // When the border is as wide as the radius, no image space remains and only the ring is
        // drawn.
        if (bitmap != null && inner > 0) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            float diameter = inner * 2;
            // The larger factor makes the shorter bitmap side fill the diameter, as a centre crop.
            // Example: diameter 92 and a 200x100 bitmap give max(0.46, 0.92) = 0.92, so the bitmap
            // becomes 184x92 and its sides are clipped by the circle.
            float scale = Math.max(diameter / bitmap.getWidth(), diameter / bitmap.getHeight());
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // Shifts the scaled bitmap so its centre sits on (cx, cy).
            matrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
            shader.setLocalMatrix(matrix);
            imagePaint.setShader(shader);
            canvas.drawCircle(cx, cy, inner, imagePaint);
        }
        if (borderWidth > 0) {
            // A stroke is centred on its path, so this radius puts the ring exactly between inner
            // and outer.
            canvas.drawCircle(cx, cy, outer - borderWidth / 2f, borderPaint);
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size reports -1; clamping to 1 keeps createBitmap from
        // failing.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
