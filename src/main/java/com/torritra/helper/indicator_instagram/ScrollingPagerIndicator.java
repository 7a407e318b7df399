/*
 * Draws a row of round dots for a ViewPager's pages and keeps it in step with the pager.
 * attachToPager reads the page count and current page, then listens for page selection (redraw)
 * and for adapter data changes (re-measure and redraw). onMeasure sizes the view for at most
 * visibleDotCount dots. onDraw picks a window of that many pages centred on the current one and
 * clamped to the ends, and shrinks an edge dot when more pages lie beyond it.
 */
package com.torritra.helper.indicator_instagram;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots for the pages of a ViewPager, the current one in the selected colour. With more
 * pages than visible dots, the row scrolls so the current dot stays in view.
 */
public class ScrollingPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dotSize;
    private final int spacing;
    private int dotColor = Color.LTGRAY;
    private int selectedDotColor = Color.DKGRAY;
    private int visibleDotCount = 5;
    private int count;
    private int current;

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dot diameter and gap are 6 and 8 density-independent pixels, so at density 2 they are 12
        // and 16 px.
        float density = getResources().getDisplayMetrics().density;
        dotSize = Math.round(6 * density);
        spacing = Math.round(8 * density);
    }

    public void setDotColor(int color) {
        dotColor = color;
        invalidate();
    }

    public void setSelectedDotColor(int color) {
        selectedDotColor = color;
        invalidate();
    }

    public void setVisibleDotCount(int count) {
        // A count of zero or less becomes 1. Layout is requested because the measured width
        // depends on this value.
        visibleDotCount = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void attachToPager(ViewPager pager) {
        PagerAdapter adapter = pager.getAdapter();
        // With no adapter the count is 0, so onDraw returns at once and nothing is drawn.
        count = adapter != null ? adapter.getCount() : 0;
        current = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                invalidate();
            }
        });
        if (adapter != null) {
            adapter.registerDataSetObserver(new android.database.DataSetObserver() {
                @Override
                public void onChanged() {
                    // Reads the adapter again through the pager, and re-measures because a new
                    // count can change the width.
                    count = pager.getAdapter() != null ? pager.getAdapter().getCount() : 0;
                    requestLayout();
                    invalidate();
                }
            });
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dots = Math.min(count, visibleDotCount);
        // With 5 dots of 12 px and 16 px gaps, the width is 5*12 + 4*16 = 124 px plus horizontal
        // padding. Math.max keeps the gap term at zero when there are no dots.
        int width = dots * dotSize + Math.max(0, dots - 1) * spacing + getPaddingLeft() + getPaddingRight();
        int height = dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int dots = Math.min(count, visibleDotCount);
        if (dots == 0) {
            return;
        }
        // First page of the visible window, centred on current and clamped to 0..count-dots. With
        // count 10 and dots 5, current 0 gives 0, current 6 gives 4, and current 9 gives min(7, 5)
        // = 5, showing pages 5 to 9.
        int first = Math.max(0, Math.min(current - dots / 2, count - dots));
        int rowWidth = dots * dotSize + (dots - 1) * spacing;
        // Centres the row in the view's width, so x starts at the centre of the first dot.
        float x = (getWidth() - rowWidth) / 2f + dotSize / 2f;
        float y = getHeight() / 2f;
        for (int i = first; i < first + dots; i++) {
            paint.setColor(i == current ? selectedDotColor : dotColor);
            float radius = dotSize / 2f;
            // An edge dot is drawn at 60% radius when more pages lie off that side. With count 10
            // and first 4, pages 4 and 8 both shrink.
            if (count > dots && ((i == first && first > 0) || (i == first + dots - 1 && first + dots < count))) {
                radius *= 0.6f;
            }
            canvas.drawCircle(x, y, radius, paint);
            x += dotSize + spacing;
        }
    }
}
