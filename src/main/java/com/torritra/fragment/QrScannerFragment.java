/*
 * Hosts a QR code scanner built on BarcodeScannerFragment and shows each scan result in a dialog.
 * onCreateView styles the host activity's toolbar and status bar, then, once the camera permission
 * check passes, calls onCreate to install the result handler. onRequestPermissionsResult calls
 * onCreate again when the request with code 1 returns. A result that passes isValidUrl gets a
 * dialog whose Open button launches an ACTION_VIEW intent for it; any other result is shown as
 * plain text. A new dialog appears only while none is showing.
 */
package com.torritra.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.AppConstants;
import com.torritra.helper.fragmentscanner.BarcodeScannerFragment;

import app.feed.listener.StartStopCallback;

import java.util.ArrayList;
import java.util.List;

public class QrScannerFragment extends BarcodeScannerFragment {

    /**
     * Holds the bundle from the last onCreate call, so the manual onCreate calls from onCreateView
     * and onRequestPermissionsResult pass that same bundle back.
     */
    private Bundle savedState;
    private Activity activity;
    private Context context;

    private Toolbar toolbar;
    private TextView toolbarTitle;
    private String title = "QR Code";
    private GeneralHelper helper;
    /**
     * The last dialog shown; handleResult checks it so repeated scans do not stack dialogs.
     */
    private AlertDialog dialog;

    /**
     * Only the camera permission is listed. The array form lets checkCameraPermission request
     * every missing permission in one call.
     */
    private String[] permissions = new String[]{
            (Manifest.permission.CAMERA)
    };

    /**
     * Returns true when every listed permission is granted. Otherwise it requests the missing ones
     * with request code 1, which onRequestPermissionsResult handles, and returns false so the
     * caller holds off installing the handler.
     */
    private boolean checkCameraPermission() {
        List<String> toRequest = new ArrayList<>();

        for (String permission : permissions) {
            int result = androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                toRequest.add(permission);
            }
        }
        if (!toRequest.isEmpty()) {
            requestPermissions(toRequest.toArray(new String[toRequest.size()]), 1);
            return false;
        }
        return true;
    }

    /**
     * Only the title goes into the arguments; subTitle and the two ids are accepted but not
     * stored.
     */
    public static QrScannerFragment newInstance(String title, String subTitle, int sectionId, int sectionTypeId) {
        QrScannerFragment instance = new QrScannerFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        instance.setArguments(args);
        return instance;
    }

    public QrScannerFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_qrcode_scanner, container, false);
        context = getContext();
        activity = getActivity();

        Bundle args = getArguments();
        if (args != null) {
            // A missing title argument keeps the default "QR Code".
            if (args.get("title") != null)
                title = args.getString("title", "");
        }

        initViews(view);

        Typeface typeface = helper.loadFont(AppConstants.robotoRegularFont);

        // eventColor must be a colour string that Color.parseColor accepts, and the host activity
        // must be a MainActivityWithSidePanel for these casts.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toggle the side drawer
                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT))
                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                else
                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // From API 23 the camera permission is checked at runtime. If it is missing, the handler
        // is installed only when onRequestPermissionsResult runs. Below API 23 the handler is
        // installed straight away.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            if (checkCameraPermission())
                onCreate(savedState);
        } else {
            onCreate(savedState);
        }


        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any result for request code 1 re-runs onCreate, whatever the grant results, and that
        // call installs the result handler.
        switch (requestCode) {
            case 1: {
                onCreate(savedState);
                break;
            }
        }
    }

    /**
     * Builds a dialog that cannot be cancelled. The positive button calls callback.onStop and the
     * negative button calls callback.onStart, and each button is added only when its text is
     * non-empty. The dialog is kept in the dialog field for handleResult's duplicate check.
     */
    public void showDialog(Activity activity, Context context, String title, String message, String positiveText, String negativeText, StartStopCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }

        builder.setMessage(message);
        builder.setCancelable(false);

        if (positiveText != null && !positiveText.isEmpty()) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    callback.onStop();
                    dialog.cancel();
                }
            });
        }

        if (negativeText != null && !negativeText.isEmpty()) {
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    callback.onStart();
                    dialog.cancel();
                }
            });
        }


        dialog = builder.create();
        dialog.show();
        // The buttons are tinted after show() because AlertDialog creates its buttons only once it
        // is shown.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
    }


    /**
     * Creates helper, which onCreateView uses right after this call for the font and colours.
     */
    public void initViews(View view) {
        helper = new GeneralHelper(activity);
        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
    }

    /**
     * Called by the framework and again by this fragment. Each call stores the bundle and passes a
     * fresh result handler to setResultHandler.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedState = savedInstanceState;
        setResultHandler(new ResultHandler() {
            @Override
            public void handleResult(final com.google.zxing.Result result) {
                try {
                    // The scanned text comes from result.toString(), and isValidUrl decides which
                    // dialog it gets.
                    if (isValidUrl(result.toString())) {


                        // a web link can be opened from the dialog
                        if (dialog == null || !dialog.isShowing()) {

                            String title = "Open";
                            String message = result.toString();
                            String positiveButton = "Okay";
                            String negativeButton = "Open";

                            // In this dialog Open is the negative button, so it reaches onStart
                            // and opens the text through an ACTION_VIEW intent; Okay only closes
                            // the dialog. A failure to start the activity is caught and printed.
                            showDialog(activity, context, title, message, positiveButton, negativeButton, new StartStopCallback() {
                                @Override
                                public void onStart() {
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(result.toString()));
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onStop() {

                                }
                            });
                        }
                    } else {
                        // A non-link result gets a dialog with no title and only the Okay button,
                        // because showDialog skips empty title and negative texts.
                        if (dialog == null || !dialog.isShowing()) {
                            String title = "";
                            String message = result.toString();
                            String positiveButton = "Okay";
                            String negativeButton = "";

                            showDialog(activity, context, title, message, positiveButton, negativeButton, new StartStopCallback() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onStop() {

                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public boolean isValidUrl(String url) {
        boolean valid = false;
        if (Patterns.WEB_URL.matcher(url).matches() && (url.contains("https://") || url.contains("http://")))
            valid = true;
        return valid;
    }

}
