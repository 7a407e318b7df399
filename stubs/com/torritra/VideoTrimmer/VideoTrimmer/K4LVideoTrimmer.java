// Stand-in for com.torritra.VideoTrimmer.VideoTrimmer.K4LVideoTrimmer, the project's copy of the
// k4l-video-trimmer library's view (missing from the tree; its trimming needs a media engine this host
// lacks). It shows the library's Cancel and Save buttons: Save hands the loaded video on untrimmed,
// as the library hands on its result (onVideoTrimmed with Uri.parse of the file's path), Cancel calls onCancel. handler takes the timeline's "Enable"
// message and enables Save. Only the members the app calls.
package com.torritra.VideoTrimmer.VideoTrimmer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.torritra.VideoTrimmer.VideoTrimmer.listener.OnTrimVideoListener;

public class K4LVideoTrimmer extends LinearLayout {
    public static Handler handler;

    private final Button cancelButton;
    private final Button saveButton;
    private OnTrimVideoListener onTrimVideoListener;
    private Uri src;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        cancelButton = new Button(context);
        cancelButton.setText("Cancel");
        saveButton = new Button(context);
        saveButton.setText("Save");
        addView(cancelButton);
        addView(saveButton);
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTrimVideoListener != null) {
                    onTrimVideoListener.onCancel();
                }
            }
        });
        saveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTrimVideoListener != null && src != null) {
                    onTrimVideoListener.onVideoTrimmed(Uri.parse(src.getPath()));
                }
            }
        });
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if ("Enable".equals(msg.obj)) {
                    saveButton.setEnabled(true);
                }
                return true;
            }
        });
    }

    /** The longest video the user may keep, in seconds. */
    public void setMaxDuration(int maxDuration) {
    }

    public void setOnTrimVideoListener(OnTrimVideoListener onTrimVideoListener) {
        this.onTrimVideoListener = onTrimVideoListener;
    }

    public void loadVideo(Uri videoURI, Activity activity) {
        src = videoURI;
    }

    public void destroy() {
        handler = null;
    }
}
