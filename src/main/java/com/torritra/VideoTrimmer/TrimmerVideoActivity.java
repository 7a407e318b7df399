/*
 * Lets the user trim a picked video to a maximum length and passes the trimmed result back to the
 * screen that opened it. onCreate reads the video path and the "from" and "videoDuration" extras,
 * colors the window and toolbar with the stored event color, then gives the trimmer view a max
 * duration and this activity as its listener. The trimmer reports back through onVideoTrimmed or
 * onCancel, and both paths close the screen. Static context and activity fields are filled in
 * onCreate so the static error dialog can be shown from elsewhere.
 */
package com.torritra.VideoTrimmer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torritra.VideoTrimmer.VideoTrimmer.K4LVideoTrimmer;
import com.torritra.VideoTrimmer.VideoTrimmer.listener.OnTrimVideoListener;
import com.torritra.aarambh2019.R;
import com.torritra.activity.CreateEntryContestPostActivity;
import com.torritra.activity.CreateFeedPostActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class TrimmerVideoActivity extends AppCompatActivity implements OnTrimVideoListener {
    /**
     * Set in onCreate and read by showUploadError; null until an instance has been created.
     */
    public static Context context;
    private Bundle extras;
    private String videoPath = "";

    /**
     * Empty defaults keep the equals checks in onCreate and onVideoTrimmed from meeting null when
     * the extras are absent.
     */
    private String sourceName = "", videoDurationText = "";

    private Toolbar toolbar;
    private EditText descriptionInput;
    private GeneralHelper helper;
    private K4LVideoTrimmer videoTrimmer;

    private File videoFile;
    public static Activity activity;


    /**
     * Static, so code without a reference to this screen can show it; needs activity and context
     * from onCreate. The dialog is not cancelable, so its single button, which closes this screen,
     * is the only way out.
     */
    public static void showUploadError(String message){
        AlertDialog.Builder builder=new AlertDialog.Builder(activity,R.style.filterDialogTheme);
        builder.setTitle("");
      builder.setCancelable(false);
      builder.setMessage("Error while uploading video");
      builder.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener(){

          @Override
          public void onClick(DialogInterface dialog, int which) {
              activity.finish();
          }
      });

      AlertDialog dialog= builder.create();
      dialog.show();



    }
    /**
     * The value of sourceName picks the target: "CreateContestPostActivity" sends the Uri to the
     * contest entry screen, anything else to the feed post screen. If that screen's static
     * instance is null, the Uri is dropped and this screen still closes.
     */
    @Override
    public void onVideoTrimmed(final Uri uri) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The typed description is only logged and is not passed on with the Uri.
                String descriptionTrimmer = descriptionInput.getText().toString().trim();
                try {
                    Log.e("stringEntity", descriptionTrimmer+".."+"Uri = " + uri.toString());
                    if (sourceName.equals("CreateContestPostActivity")) {
                        if(CreateEntryContestPostActivity.activeInstance!=null)
                        CreateEntryContestPostActivity.activeInstance.onUriPicked(uri);

                    } else {
                        if(CreateFeedPostActivity.instance!=null)
                        CreateFeedPostActivity.instance.onUriPicked(uri);
                    }

                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }

                Log.e("descriptionTrimmer", descriptionTrimmer);

            }
        });

    }



    @Override
    public void onCancel() {
        videoTrimmer.destroy();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trimmer);

        // showUploadError depends on these static references, so they must be set before it can
        // run.
        context = TrimmerVideoActivity.this;
        activity = TrimmerVideoActivity.this;


        // A missing "videopath" extra leaves videoPath null, which skips the whole trimmer setup
        // below.
        Intent i = getIntent();
        if (i != null) {
            videoPath = i.getStringExtra("videopath");
        }

        extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.get("from") != null) {
                sourceName = extras.getString("from", "");
            }
            if (extras.get("videoDuration") != null) {
                videoDurationText = extras.getString("videoDuration", "");
            }
        }

        String eventColor = new GeneralHelper(this).getStringPref(AppConstants.eventColor);

        int currentapiVersion =0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            currentapiVersion = Build.VERSION.SDK_INT;

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // The stable and fullscreen layout flags let content draw under the status bar, while
            // that bar's background is painted in the event color.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(eventColor));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            }
        }


        // initViews must run first because it assigns helper and videoTrimmer, and both are used
        // just below.
        initViews();
        if (videoTrimmer != null && videoPath != null) {

            Log.e("Filepath", videoPath + "..");
            videoFile = new File(videoPath);

            videoFile.getName();

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);

            // The duration metadata is in milliseconds, and dividing by 1000 truncates it: 12,345
            // ms gives 12.
            long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            long second = (duration / 1000);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);

            // For a 12-second clip this is 37 × 1024 × 12 = 454,656, and with a 9,000 KB file the
            // ratio is 50. max_diff is only logged.
            long target_size_mb = 37L * 1024L * second;
            long actual_size_kb = videoFile.length() / 1024;

            int max_diff = (int) (target_size_mb / actual_size_kb);

            Log.e("seconnd-length-minut", second + "..." + videoFile.length() / 1024 + "..." + minutes + max_diff);
            Log.e("maxDiff", "max_diff = " + max_diff + " === duration" + second + "..." + videoFile.length() / 1024 + "..." + minutes + max_diff);
            // The max trim length defaults to 15. Contest entries take it from the "videoDuration"
            // extra, and other sources take it from the stored videoLength preference when that is
            // non-empty. A non-numeric value makes parseInt throw NumberFormatException.
            int videoLength = 15;
            if (sourceName.equals("CreateContestPostActivity")) {
                videoLength = Integer.parseInt(videoDurationText);
            } else {
                if (helper.getStringPref(AppConstants.videoLength) != null && !helper.getStringPref(AppConstants.videoLength).equals("")) {
                    videoLength = Integer.parseInt(helper.getStringPref(AppConstants.videoLength));
                }
            }

            videoTrimmer.setMaxDuration(videoLength);
            videoTrimmer.setOnTrimVideoListener(this);
            videoTrimmer.loadVideo(Uri.fromFile(videoFile), activity);
        }
    }


    /**
     * Creates helper from the application context, finds the toolbar, trimmer and description
     * views, and colors the toolbar.
     */
    public void initViews() {
        helper = new GeneralHelper(getApplicationContext());
        toolbar = (Toolbar) findViewById(R.id.toolbar_filter);
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(Color.parseColor(new GeneralHelper(this).getStringPref(AppConstants.eventColor)));
        // SRC_IN tints the back arrow white but keeps its shape.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back closes the screen without sending any Uri and plays the slide-close
                // animation.
                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });
        videoTrimmer = ((K4LVideoTrimmer) findViewById(R.id.timeLine));
        descriptionInput = findViewById(R.id.ed_add_description);
    }


}
