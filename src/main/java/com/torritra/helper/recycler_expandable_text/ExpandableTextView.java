package com.torritra.helper.recycler_expandable_text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for list rows that shows its first few lines (shrunk) or the whole text. A tap
 * toggles the state and reports it, so the adapter can keep it on the item and set it back when
 * the row is bound again.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int SHRUNK_LINES = 3;

    /**
     * Told the new state after a tap: shrink is true when the text went back to its first lines.
     */
    public interface ExpandStateListener {
        void onStateChanged(boolean shrink);
    }

    private boolean shrink = true;
    private ExpandStateListener stateListener;
    private View.OnClickListener clickListener;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(SHRUNK_LINES);
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setShrink(!shrink);
                if (stateListener != null) {
                    stateListener.onStateChanged(shrink);
                }
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnStateChangeListener(ExpandStateListener listener) {
        stateListener = listener;
    }

    public void setShrink(boolean shrink) {
        this.shrink = shrink;
        setMaxLines(shrink ? SHRUNK_LINES : Integer.MAX_VALUE);
    }
}
