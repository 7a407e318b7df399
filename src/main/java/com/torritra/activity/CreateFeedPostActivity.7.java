package com.torritra.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.feed.listener.StartStopCallback;
import app.feed.listener.UriCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.io.File;

public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher, UriCallback {

    Activity activity;
    private Context context;
    GeneralHelper generalHelper;
    private com.torritra.helper.FeedUploadStore feedPoster;
    com.torritra.api.ApiRequestManager apiClient;

    /**
     * Storage comes first and the camera second. Case 1 in onRequestPermissionsResult requires
     * both to be granted, in whatever order they come back.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};


    private Button postButton;
    private ImageView thumbnailImage;
    String userId;

    private boolean textEditing = false;
    /**
     * Every branch that chooses video or photo compares this text with "video", ignoring case. It
     * starts as "" so the photo path is the default. Keep it non-null, because the click handlers
     * call equalsIgnoreCase on it directly.
     */
    private String feedText = "";

    /**
     * Set by launchCamera() to the MediaStore row the camera writes into. It is replaced on every
     * capture.
     */
    private Uri mediaUri;
    private String previousPostType = "";

    private boolean feedReloadNeeded = false;



    private Animation focusAnimation;


    private LinearLayout optionsContainer;
    /**
     * These option rows start out however the layout defines them. onFocusChange makes each one
     * visible when focus moves onto or off the option before it.
     */
    private RelativeLayout option4Layout, option5Layout, option6Layout, option8Layout, option10Layout;
    private RelativeLayout attachmentLayout, linkContainer, option9Layout;
    private FrameLayout mentionContainer, mediaContainer;
    private View option1Divider, option1FocusedDivider, option2Divider, option2FocusedDivider, option3Divider, option3FocusedDivider, option4Divider, option4FocusedDivider, option5Divider, option5FocusedDivider, option6Divider, option6FocusedDivider, option7Divider;
    private View option7FocusedDivider, option8Divider, option8FocusedDivider, option9Divider, option9FocusedDivider, option10Divider, option10FocusedDivider;
    private RelativeLayout createPostLayout;


    /**
     * The folder is created on first use. Its path is returned even if mkdirs fails, so callers
     * cannot take it as proof that the folder exists.
     */
    public String getAppDirectory() {
        String root = AppConstants.externalStoragePath + "/" + context.getResources()
                .getString(R.string.app_name) + "/" + AppConstants.sentFolder;
        File mediaStorageDir = new File(root);
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        return mediaStorageDir.getPath();
    }

    public String getCompressedImageDirectory() {
        // This folder lives in app-private internal storage, so no storage permission is needed.
        // Its name contains a space.
        String path = getFilesDir().getAbsolutePath() + File.separator + "compressed image";
        File mediaStorageDir = new File(path);
        if (!mediaStorageDir.exists())
            mediaStorageDir.mkdirs();
        return mediaStorageDir.getPath();
    }


    public void launchCamera() {
        long imageCaptureTime = generalHelper.currentTimeMillis();

        Intent intentcamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file name is the capture time in milliseconds, for example 1700000000000 becomes
        // "1700000000000.jpg". Two captures in the same millisecond would get the same title.
        String fileName = String.valueOf(imageCaptureTime) + ".jpg";
        System.out.println("File Name -- " + fileName);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        // The MediaStore row is created before the camera opens. Because its Uri goes out as
        // EXTRA_OUTPUT, the camera app writes the full-size image there, and mediaUri is how this
        // activity finds it afterwards.
        mediaUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intentcamera.putExtra(MediaStore.EXTRA_OUTPUT, mediaUri);

        // selfie posts ask for the front camera when the device has one
        if (previousPostType != null && previousPostType.equalsIgnoreCase("SELFIE") && hasFrontCamera(context)) {
            // Below API 26 the facing hint goes under the CAMERA_FACING extra key, and from API 26
            // on under the LENS_FACING_FRONT key. Camera apps are free to ignore either.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                intentcamera.putExtra("android.intent.extras.CAMERA_FACING",
                        Camera.CameraInfo.CAMERA_FACING_FRONT);
            } else {
                intentcamera.putExtra("android.intent.extras.LENS_FACING_FRONT",
                        Camera.CameraInfo.CAMERA_FACING_FRONT);
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                intentcamera.putExtra("android.intent.extras.CAMERA_FACING",
                        Camera.CameraInfo.CAMERA_FACING_BACK);
            } else {
                intentcamera.putExtra("android.intent.extras.LENS_FACING_FRONT",
                        Camera.CameraInfo.CAMERA_FACING_BACK);
            }
        }
        // Request code 123 identifies this photo capture when the activity result comes back.
        startActivityForResult(intentcamera, 123);
    }


    public void showMediaSelectionSheet() {
        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottomsheet_media_selection, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(bottomSheetView);

        LinearLayout menuTakeProfilePic = bottomSheetView.findViewById(R.id.menuTakeProfilePic);
        LinearLayout menuSelectProfilePic = bottomSheetView.findViewById(R.id.menuSelectProfilePic);
        TextView tvTakeProfilePic = bottomSheetView.findViewById(R.id.tvTakeProfilePic);
        TextView tvSelectProfilePic = bottomSheetView.findViewById(R.id.tvSelectProfilePic);

        // Both branches set the same album label. Only the capture label changes: "capture" for
        // video, "take a photo" otherwise.
        if (feedText != null && feedText.equalsIgnoreCase("video")) {
            tvSelectProfilePic.setText(context.getResources().getString(R.string.select_from_album));
            tvTakeProfilePic.setText(context.getResources().getString(R.string.capture));
        } else {
            tvSelectProfilePic.setText(context.getResources().getString(R.string.select_from_album));
            tvTakeProfilePic.setText(context.getResources().getString(R.string.take_a_photo));
        }


        menuTakeProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dismissal is wrapped in a try block so that an exception from it cannot stop the
                // capture step that follows.
                try {
                    dialog.dismiss();

                } catch (Exception x) {
                    x.printStackTrace();
                }
                // From API 23 on, capture starts only when checkStoragePermissions() returns true,
                // and otherwise this click does nothing more. Below API 23 permissions are granted
                // at install, so capture starts directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (checkStoragePermissions()) {
                        if (feedText.equalsIgnoreCase("video")) {
                            startVideoCapture();
                        } else {
                            launchCamera();
                        }

                    }
                } else {
                    if (feedText.equalsIgnoreCase("video")) {
                        startVideoCapture();
                    } else {
                        launchCamera();
                    }
                }
            }
        });


        menuSelectProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    dialog.dismiss();

                    // From API 23 on, the picker opens only through requestStoragePermission(). It
                    // opens at once if storage access is already held, or else after the request
                    // that ends in case 102.
                    if (Build.VERSION.SDK_INT >= 23) {
                        // Marshmallow+
                        requestStoragePermission();
                    } else {
                        if (feedText.equalsIgnoreCase("video")) {
                            openMediaPicker("Video");
                        } else {
                            openMediaPicker("Picture");
                        }
                    }



            }
        });

        dialog.show();
    }
    @Override
    public void onFocusChange(View view, boolean b) {
        // Focus moving onto or off a poll option field swaps its plain divider for the focused one
        // and animates whichever is now shown. Most cases also reveal a follow-on container, on
        // focus gain and on focus loss alike. Nothing here hides a container again, so each reveal
        // lasts.
        switch (view.getId()) {
            case R.id.etPollOption1:
                if (b) {
                    option1Divider.setVisibility(View.GONE);
                    option1FocusedDivider.setVisibility(View.VISIBLE);
                    option1FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option1Divider.setVisibility(View.VISIBLE);
                    option1FocusedDivider.setVisibility(View.GONE);
                    option1Divider.startAnimation(focusAnimation);
                }
                break;
            case R.id.etPollOption2:
                if (b) {
                    option2Divider.setVisibility(View.GONE);
                    option2FocusedDivider.setVisibility(View.VISIBLE);
                    option2FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option2Divider.setVisibility(View.VISIBLE);
                    option2FocusedDivider.setVisibility(View.GONE);
                    option2Divider.startAnimation(focusAnimation);
                }
                // Option 2 reveals attachmentLayout rather than an option row. Option 6 reveals
                // linkContainer, and option 10 reveals nothing.
                attachmentLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption3:
                if (b) {
                    option3Divider.setVisibility(View.GONE);
                    option3FocusedDivider.setVisibility(View.VISIBLE);
                    option3FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option3Divider.setVisibility(View.VISIBLE);
                    option3FocusedDivider.setVisibility(View.GONE);
                    option3Divider.startAnimation(focusAnimation);
                }
                option4Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption4:
                if (b) {
                    option4Divider.setVisibility(View.GONE);
                    option4FocusedDivider.setVisibility(View.VISIBLE);
                    option4FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option4Divider.setVisibility(View.VISIBLE);
                    option4FocusedDivider.setVisibility(View.GONE);
                    option4Divider.startAnimation(focusAnimation);
                }
                option5Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption5:
                if (b) {
                    option5Divider.setVisibility(View.GONE);
                    option5FocusedDivider.setVisibility(View.VISIBLE);
                    option5FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option5Divider.setVisibility(View.VISIBLE);
                    option5FocusedDivider.setVisibility(View.GONE);
                    option5Divider.startAnimation(focusAnimation);
                }
                option6Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption6:
                if (b) {
                    option6Divider.setVisibility(View.GONE);
                    option6FocusedDivider.setVisibility(View.VISIBLE);
                    option6FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option6Divider.setVisibility(View.VISIBLE);
                    option6FocusedDivider.setVisibility(View.GONE);
                    option6Divider.startAnimation(focusAnimation);
                }
                linkContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption7:
                if (b) {
                    option7Divider.setVisibility(View.GONE);
                    option7FocusedDivider.setVisibility(View.VISIBLE);
                    option7FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option7Divider.setVisibility(View.VISIBLE);
                    option7FocusedDivider.setVisibility(View.GONE);
                    option7Divider.startAnimation(focusAnimation);
                }
                option8Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption8:
                if (b) {
                    option8Divider.setVisibility(View.GONE);
                    option8FocusedDivider.setVisibility(View.VISIBLE);
                    option8FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option8Divider.setVisibility(View.VISIBLE);
                    option8FocusedDivider.setVisibility(View.GONE);
                    option8Divider.startAnimation(focusAnimation);
                }
                option9Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption9:
                if (b) {
                    option9Divider.setVisibility(View.GONE);
                    option9FocusedDivider.setVisibility(View.VISIBLE);
                    option9FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option9Divider.setVisibility(View.VISIBLE);
                    option9FocusedDivider.setVisibility(View.GONE);
                    option9Divider.startAnimation(focusAnimation);
                }
                option10Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption10:
                if (b) {
                    option10Divider.setVisibility(View.GONE);
                    option10FocusedDivider.setVisibility(View.VISIBLE);
                    option10FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option10Divider.setVisibility(View.VISIBLE);
                    option10FocusedDivider.setVisibility(View.GONE);
                    option10Divider.startAnimation(focusAnimation);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {


        switch (requestCode) {

            // storage and camera together
            case 1: {
                // Request code 1 asks for two permissions. Exactly two results, both granted, are
                // needed to go straight to capture.
                if ((grantResults.length == 2) && (grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    if (feedText != null && feedText.equalsIgnoreCase("video")) {
                        startVideoCapture();
                    } else {
                        launchCamera();
                    }

                } else {
                    // This fallback re-reads the live permission state instead of trusting
                    // grantResults. If both permissions are held anyway, capture starts even
                    // though the first check failed. grantResults.length > 0 keeps an empty,
                    // interrupted request on the dialog path.
                    if (grantResults.length > 0 && ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(this,
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        if (feedText != null && feedText.equalsIgnoreCase("video")) {
                            startVideoCapture();
                        } else {
                            launchCamera();
                        }
                    } else {

                        String permissionText = "";
                        // The parameter named permissions shadows the field of the same name, so
                        // this loop lists the permissions asked for in this request. The text
                        // contains "CAMERA" whenever the camera was among them, and then the
                        // camera message is shown.
                        for (String str : permissions) {
                            permissionText += "\n" + str;
                        }
                        if (permissionText.contains("CAMERA")) {
                            generalHelper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.camera_permission_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new StartStopCallback() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onStop() {
                                    // Settings opens on this app's own details page, built from
                                    // its package name, so the user can grant the permission by
                                    // hand. This is the only way left once the system stops
                                    // showing the prompt.
                                    Intent intent = new Intent();
                                    intent.setAction(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });
                        } else {

                            generalHelper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.storage_permission_for_photo_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new StartStopCallback() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onStop() {
                                    Intent intent = new Intent();
                                    intent.setAction(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });

                        }
                    }
                }
                // Returning here has the same effect as the break statements used in the other
                // cases.
                return;
            }
            // camera
            case 101: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (feedText != null && feedText.equalsIgnoreCase("video")) {
                        startVideoCapture();
                    } else {
                        launchCamera();
                    }

                } else {

                    generalHelper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.camera_permission_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new StartStopCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {
                            Intent intent = new Intent();
                            intent.setAction(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package",
                                    getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });

                }
                break;
            }
            // storage
            case 102: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (feedText != null && feedText.equalsIgnoreCase("video")) {
                        openMediaPicker("video");
                    } else {
                        openMediaPicker("image");
                    }
                } else {

                    generalHelper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.storage_permission_for_photo_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new StartStopCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {
                            Intent intent = new Intent();
                            intent.setAction(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package",
                                    getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });

                }
                break;
            }


        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // HTML tags are stripped before the emptiness test, so markup with no visible text counts
        // as empty. The post button is still enabled when a media or mention container is showing,
        // even with no text.
        String text = generalHelper.stripHtmlTags(s.toString().trim());
        if (text.trim().length() > 0 || mediaContainer.getVisibility() == View.VISIBLE || mentionContainer.getVisibility() == View.VISIBLE) {
            postButton.setEnabled(true);
            postButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            postButton.setEnabled(false);
            postButton.setTextColor(getResources().getColor(R.color.white_translucent));
        }
        // Each text change resets textEditing to false.
        textEditing = false;
        System.out.println("" + text);
    }

    @Override
    public String toString() {


        return super.toString();


    }



    /**
     * This checks and requests only WRITE_EXTERNAL_STORAGE, with code 102. The fields activity and
     * context must be set before this is called.
     */
    public void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {

            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    102);

        } else {
            if (feedText != null && feedText.equalsIgnoreCase("video")) {
                openMediaPicker("Video");
            } else {
                openMediaPicker("Picture");
            }
        }
    }


}
