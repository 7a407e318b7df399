/*
 * Shows and edits the user's notification settings for one channel (push, SMS or email), chosen by
 * the "cameFrom" intent extra. onCreate reads that extra and the theme colour, then initViews
 * finds the views, shows the rows for the channel and calls loadSettings, which fetches
 * "get_settings" and copies the result into the checkboxes and into bodyParams. Tapping a checkbox
 * updates bodyParams, recomputes the master switch and slides in a save bar whose button calls
 * saveSettings. Tapping the master switch flips every shown option and saves at once. bodyParams
 * is the one request body that every path writes and that "update_settings" sends.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

/**
 * Serves as the single change listener for the master switch and all eight checkboxes, and tells
 * them apart by view id in onCheckedChanged.
 */
public class PushNotificationsActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Each checkbox stands for one YES/NO field of bodyParams, for example pollCheckBox for
     * newPoll and organizerCheckBox for pushFromOrganiser.
     */
    public CheckBox pollCheckBox;
    public CheckBox newActivityCheckBox;
    public CheckBox organizerCheckBox;
    public CheckBox meetingCheckBox;
    public CheckBox chatCheckBox;
    public CheckBox profileViewCheckBox;

    public CheckBox businessCardCheckBox;

    public CheckBox postCheckBox;

    /**
     * Its checked state is worked out from the checkboxes by syncMasterSwitch; only a user tap on
     * it changes the options.
     */
    public Switch masterSwitch;
    /**
     * Application context, used for the API client, the helper and the network checks.
     */
    private Context context;
    private Activity activity;
    private ApiRequestManager apiClient;
    private int themeColor;
    private Typeface titleTypeface, buttonTypeface;
    private GeneralHelper helper;
    private TextView titleView;
    private Toolbar toolbar;
    private LinearLayout noResultLayout;
    private ImageView emptyImage;
    private ProgressBar loadingBar;
    private Button saveButton;
    private RelativeLayout adminPollLayout;
    private RelativeLayout adminPostLayout;
    private RelativeLayout businessCardsLayout;
    private RelativeLayout profileViewsLayout;
    private RelativeLayout newActivityLayout;
    private RelativeLayout organizerLayout;
    private RelativeLayout meetingsLayout;
    private RelativeLayout messagesLayout;
    private RelativeLayout meetingReminderLayout;
    private RelativeLayout scheduleReminderLayout;
    private RelativeLayout eventReminderLayout;
    private ScrollView contentScroll;
    private LinearLayout saveLayout;
    /**
     * Channel key from the "cameFrom" extra, compared case-insensitively with pushnotification,
     * smsnotification and emailnotification. Any other value, including this empty default,
     * matches no branch, so no title, rows or notificationType are set.
     */
    private String source = "";
    /**
     * Shared save body: showVisibleOptions seeds it, loadSettings overwrites it from the server,
     * taps and applyMasterState change it, and saveSettings sends it.
     */
    BodyParameterClass bodyParams;
    /**
     * Checkbox tint: grey when unchecked, theme colour when checked; built in onCreate and applied
     * in initViews.
     */
    private ColorStateList checkTintList;
    /**
     * Created in initViews before loadSettings first shows it, so initViews must run before any
     * load or save.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set when the server reports any setting as false; only then does loadSettings call
     * syncMasterSwitch.
     */
    private boolean settingsChanged = false;

    /**
     * Grows a view from zero height to its measured content height by animating its layout height.
     * The duration is the target height in pixels divided by the screen density, so 300 px at
     * density 2.0 takes 150 ms, and a view that measures 0 px gets no duration.
     */
    public static void expand(final View v) {
        v.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        final int targtetHeight = v.getMeasuredHeight();

        // The height is zeroed before the view becomes VISIBLE so it starts empty and grows,
        // instead of flashing at full size on the first frame.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Mid-animation the height is a fraction of the target; for example, 120 px at
                // time 0.5 gives 60 px. At time 1 it goes back to WRAP_CONTENT so the view can
                // still resize with its content later.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? LinearLayout.LayoutParams.WRAP_CONTENT
                        : (int) (targtetHeight * interpolatedTime);
                // A new height in the layout params takes effect only after a new layout pass.
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Expansion speed of 1dp/ms
        a.setDuration((int) (targtetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    // Switching the master switch on turns every option of this channel off, and off turns them all on
    public void applyMasterState(boolean state) {
        // false means the switch was turned off, so the channel's options are turned back on. Each
        // branch touches only the rows that showVisibleOptions shows for that channel; for SMS
        // that is only the meeting box and newMeeting.
        if (!state) {
            if (source.equalsIgnoreCase("pushnotification")) {
                // These setChecked calls fire onCheckedChanged, but the button is not pressed, so
                // its per-box code does not run again here.
                pollCheckBox.setChecked(true);
                postCheckBox.setChecked(true);
                businessCardCheckBox.setChecked(true);
                newActivityCheckBox.setChecked(true);
                organizerCheckBox.setChecked(true);
                meetingCheckBox.setChecked(true);

                chatCheckBox.setChecked(true);
                profileViewCheckBox.setChecked(true);

                bodyParams.newPoll = "YES";
                bodyParams.newPost = "YES";
                bodyParams.newPostActivity = "YES";

                bodyParams.pushFromOrganiser = "YES";
                bodyParams.newMeeting = "YES";
                bodyParams.newChat = "YES";
                bodyParams.newProfileView = "YES";
                bodyParams.businessCard = "YES";

            } else if (source.equalsIgnoreCase("smsnotification")) {

                meetingCheckBox.setChecked(true);
                bodyParams.newMeeting = "YES";
            } else if (source.equalsIgnoreCase("emailnotification")) {
                meetingCheckBox.setChecked(true);
                chatCheckBox.setChecked(true);
                profileViewCheckBox.setChecked(true);

                bodyParams.newMeeting = "YES";
                bodyParams.newChat = "YES";
                bodyParams.newProfileView = "YES";
            }
        } else {

            if (source.equalsIgnoreCase("pushnotification")) {
                pollCheckBox.setChecked(false);
                postCheckBox.setChecked(false);
                businessCardCheckBox.setChecked(false);
                newActivityCheckBox.setChecked(false);
                organizerCheckBox.setChecked(false);
                meetingCheckBox.setChecked(false);

                chatCheckBox.setChecked(false);
                profileViewCheckBox.setChecked(false);
                bodyParams.newPoll = "NO";
                bodyParams.newPost = "NO";
                bodyParams.newPostActivity = "NO";
                bodyParams.pushFromOrganiser = "NO";
                bodyParams.newMeeting = "NO";
                bodyParams.newChat = "NO";
                bodyParams.newProfileView = "NO";
                bodyParams.businessCard = "NO";

            } else if (source.equalsIgnoreCase("smsnotification")) {

                meetingCheckBox.setChecked(false);
                bodyParams.newMeeting = "NO";
            } else if (source.equalsIgnoreCase("emailnotification")) {
                meetingCheckBox.setChecked(false);
                chatCheckBox.setChecked(false);
                profileViewCheckBox.setChecked(false);
                bodyParams.newMeeting = "NO";
                bodyParams.newChat = "NO";
                bodyParams.newProfileView = "NO";
            }
        }
        // The change is saved at once rather than waiting for the save button, which is why the
        // master-switch case in onCheckedChanged hides the save bar.
        saveSettings();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The handler reacts only while the user is pressing the button. Changes made in code
        // through setChecked (here, in syncMasterSwitch and in loadSettings) fire this listener
        // too, but they do not trigger saves or loops.
        if (compoundButton.isPressed()) {
            switch (compoundButton.getId()) {
                case R.id.swtchNotification:
                    // applyMasterState saves the new state itself, so the save bar is hidden
                    // afterwards; no unsaved change is left to confirm.
                    applyMasterState(b);
                    saveLayout.setVisibility(View.GONE);
                    break;
                case R.id.checkAdminPollConducted:
                    // Every checkbox case follows the same steps: write YES or NO to its
                    // bodyParams field, recompute the master switch, and reveal the save bar.
                    // Nothing is sent until the save button is pressed.
                    if (b) {
                        bodyParams.newPoll = "YES";
                    } else {
                        bodyParams.newPoll = "NO";
                    }
                    syncMasterSwitch();
                    // expand runs only while the bar is GONE, so further taps do not restart the
                    // animation or reset its height.
                    if (saveLayout.getVisibility() == View.GONE) {
                        expand(saveLayout);
                    }
                    break;
                case R.id.checkAdminPostConducted:
                    if (b) {
                        bodyParams.newPost = "YES";
                    } else {
                        bodyParams.newPost = "NO";
                    }
                    syncMasterSwitch();
                    if (saveLayout.getVisibility() == View.GONE) {
                        expand(saveLayout);
                    }
                    break;
                case R.id.checkNewActivity:
                    if (b) {
                        bodyParams.newPostActivity = "YES";
                    } else {
                        bodyParams.newPostActivity = "NO";
                    }
                    syncMasterSwitch();
                    if (saveLayout.getVisibility() == View.GONE) {
                        expand(saveLayout);
                    }
                    break;
                case R.id.checkOrganizerNotification:
                    if (b) {
                        bodyParams.pushFromOrganiser = "YES";
                    } else {
                        bodyParams.pushFromOrganiser = "NO";
                    }
                    syncMasterSwitch();
                    if (saveLayout.getVisibility() == View.GONE) {
                        expand(saveLayout);
                    }
                    break;
                case R.id.checkMeetingRequest:
                    if (b) {
                        bodyParams.newMeeting = "YES";
                    } else {
                        bodyParams.newMeeting = "NO";
                    }
                    syncMasterSwitch();
                    if (saveLayout.getVisibility() == View.GONE) {
                        expand(saveLayout);
                    }
                    break;
                case R.id.checkChatNotification:
                    if (b) {
                        bodyParams.newChat = "YES";
                    } else {
                        bodyParams.newChat = "NO";
                    }
                    syncMasterSwitch();
                    if (saveLayout.getVisibility() == View.GONE) {
                        expand(saveLayout);
                    }
                    break;
                case R.id.checkProfileView:
                    if (b) {
                        bodyParams.newProfileView = "YES";
                    } else {
                        bodyParams.newProfileView = "NO";
                    }
                    syncMasterSwitch();
                    if (saveLayout.getVisibility() == View.GONE) {
                        expand(saveLayout);
                    }
                    break;
                case R.id.checkBusinessCard:
                    if (b) {
                        bodyParams.businessCard = "YES";
                    } else {
                        bodyParams.businessCard = "NO";
                    }
                    syncMasterSwitch();
                    if (saveLayout.getVisibility() == View.GONE) {
                        expand(saveLayout);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_notification);
        activity = this;
        // The application context outlives this screen, so the singleton API client and the helper
        // do not hold on to the activity.
        context = this.getApplicationContext();
        apiClient = ApiRequestManager.getInstance(context);
        helper = new GeneralHelper(context);
        // Color.parseColor throws IllegalArgumentException if the stored preference is not a
        // colour string, so this setting must be present before the screen opens.
        themeColor = Color.parseColor(helper.getStringPref(AppConstants.eventColor));
        buttonTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);

        Bundle extras = getIntent().getExtras();
        // getString with a default keeps source non-null when the extra holds null or a non-string
        // value.
        if (extras != null) {
            if (extras.get("cameFrom") != null)
                source = extras.getString("cameFrom", "");

        }

        // A ColorStateList takes the first state set that matches, so an unchecked box gets
        // #BDBDBD and a checked box gets the event colour.
        checkTintList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(AppConstants.eventColor))
                }
        );

        // From API 16 the content is laid out under the status bar. From API 21 the status bar is
        // painted in the theme colour; setStatusBarColor needs the system-bar flag and no
        // translucent status.
        if (Build.VERSION.SDK_INT >= 16) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(themeColor);

                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Must run after source and themeColor are set, since initViews picks the title and rows
        // from source and colours the toolbar and button.
        initViews();

    }


    // The master switch is on exactly when every option of this channel is off
    public void syncMasterSwitch() {
        // Each channel tests only the boxes it shows; for SMS only meetingCheckBox counts, so
        // unchecking it turns the switch on. The isChecked tests keep setChecked from being called
        // when nothing changes.
        if (source.equalsIgnoreCase("pushnotification")) {
            if (pollCheckBox.isChecked() || postCheckBox.isChecked() || businessCardCheckBox.isChecked() ||
                    newActivityCheckBox.isChecked() || organizerCheckBox.isChecked() ||
                    meetingCheckBox.isChecked() || chatCheckBox.isChecked() || profileViewCheckBox.isChecked()) {
                if (masterSwitch.isChecked()) {
                    masterSwitch.setChecked(false);
                }
            } else {
                if (!masterSwitch.isChecked()) {
                    masterSwitch.setChecked(true);
                }
            }
        } else if (source.equalsIgnoreCase("smsnotification")) {

            if (meetingCheckBox.isChecked()) {
                if (masterSwitch.isChecked()) {
                    masterSwitch.setChecked(false);
                }
            } else {
                if (!masterSwitch.isChecked()) {
                    masterSwitch.setChecked(true);
                }
            }

        } else if (source.equalsIgnoreCase("emailnotification")) {
            if (meetingCheckBox.isChecked() || chatCheckBox.isChecked() || profileViewCheckBox.isChecked()) {

                if (masterSwitch.isChecked()) {
                    masterSwitch.setChecked(false);
                }
            } else {
                if (!masterSwitch.isChecked()) {
                    masterSwitch.setChecked(true);
                }
            }
        }
    }

    public void loadSettings() {
        // The screen is updated in three ways: online, it fetches and mirrors the first settings
        // record; offline, it shows the no-internet view instead of the content.
        if (NetworkUtils.isNetworkAvailable(context)) {
            noResultLayout.setVisibility(View.GONE);

            try {
                // show() and dismiss() are wrapped so that a failure of the dialog (for example,
                // after the activity has gone away) does not stop the load.
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadingBar.setVisibility(View.VISIBLE);
            // A separate request body carries the channel type, so the request does not disturb
            // bodyParams, which only receives the loaded values.
            BodyParameterClass requestParams = new BodyParameterClass(helper);
            if (source.equalsIgnoreCase("pushnotification")) {
                requestParams.notificationType = "DESKTOP";
            } else if (source.equalsIgnoreCase("smsnotification")) {
                requestParams.notificationType = "SMS";
            } else if (source.equalsIgnoreCase("emailnotification")) {
                requestParams.notificationType = "EMAIL";
            }

            apiClient.requestMainResponseAlt(activity, "get_settings", requestParams, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse apiResponse) {

                    try {
                        loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A null response falls through to hiding the progress bar and showing the
                    // content, leaving the defaults from showVisibleOptions in place.
                    if (apiResponse != null) {
                        if (apiResponse.getStatus() == 200) {
                            if (apiResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + apiResponse.getStatus());
                                Data data = apiResponse.getData();
                                if (data.getSettings() != null) {

                                    // Only the first record is read; a missing or empty list
                                    // leaves the checkboxes and bodyParams unchanged.
                                    if (data.getSettings().size() > 0) {
                                        if (data.getSettings().get(0) != null) {
                                            // A setting counts as off only when the server sends
                                            // an explicit false; null or true checks the box and
                                            // writes YES. All eight settings are applied whatever
                                            // the channel, so the fields of hidden rows are
                                            // updated too.
                                            if (data.getSettings().get(0).getNewPoll() != null && !data.getSettings().get(0).getNewPoll()) {
                                                settingsChanged = true;
                                                pollCheckBox.setChecked(false);
                                                bodyParams.newPoll = "NO";
                                            } else {
                                                pollCheckBox.setChecked(true);
                                                bodyParams.newPoll = "YES";
                                            }
                                            if (data.getSettings().get(0).getNewPost() != null && !data.getSettings().get(0).getNewPost()) {
                                                settingsChanged = true;
                                                postCheckBox.setChecked(false);
                                                bodyParams.newPost = "NO";
                                            } else {
                                                postCheckBox.setChecked(true);
                                                bodyParams.newPost = "YES";
                                            }
                                            if (data.getSettings().get(0).getBusinessCard() != null && !data.getSettings().get(0).getBusinessCard()) {
                                                settingsChanged = true;
                                                businessCardCheckBox.setChecked(false);
                                                bodyParams.businessCard = "NO";
                                            } else {
                                                businessCardCheckBox.setChecked(true);
                                                bodyParams.businessCard = "YES";
                                            }
                                            if (data.getSettings().get(0).getNewPostActivity() != null && !data.getSettings().get(0).getNewPostActivity()) {
                                                settingsChanged = true;
                                                newActivityCheckBox.setChecked(false);
                                                bodyParams.newPostActivity = "NO";
                                            } else {
                                                newActivityCheckBox.setChecked(true);
                                                bodyParams.newPostActivity = "YES";
                                            }

                                            if (data.getSettings().get(0).getPushFromOrganiser() != null && !data.getSettings().get(0).getPushFromOrganiser()) {
                                                settingsChanged = true;
                                                organizerCheckBox.setChecked(false);
                                                bodyParams.pushFromOrganiser = "NO";
                                            } else {
                                                organizerCheckBox.setChecked(true);
                                                bodyParams.pushFromOrganiser = "YES";
                                            }

                                            if (data.getSettings().get(0).getNewMeeting() != null && !data.getSettings().get(0).getNewMeeting()) {
                                                settingsChanged = true;
                                                meetingCheckBox.setChecked(false);
                                                bodyParams.newMeeting = "NO";
                                            } else {
                                                meetingCheckBox.setChecked(true);
                                                bodyParams.newMeeting = "YES";
                                            }

                                            if (data.getSettings().get(0).getNewChat() != null && !data.getSettings().get(0).getNewChat()) {
                                                settingsChanged = true;
                                                chatCheckBox.setChecked(false);
                                                bodyParams.newChat = "NO";
                                            } else {
                                                chatCheckBox.setChecked(true);
                                                bodyParams.newChat = "YES";
                                            }

                                            if (data.getSettings().get(0).getNewProfileView() != null && !data.getSettings().get(0).getNewProfileView()) {
                                                settingsChanged = true;
                                                profileViewCheckBox.setChecked(false);
                                                bodyParams.newProfileView = "NO";
                                            } else {
                                                profileViewCheckBox.setChecked(true);
                                                bodyParams.newProfileView = "YES";
                                            }

                                            // When every setting comes back on, syncMasterSwitch
                                            // is skipped, and the switch keeps the unchecked state
                                            // set in initViews, which is already the right value.
                                            if (settingsChanged) {
                                                syncMasterSwitch();
                                            }
                                        }
                                    }
                                }

                            }
                        } else {
                            // Non-200 statuses are passed as strings to the helper's shared error
                            // handling; the checkboxes keep their earlier state.
                            helper.handleErrorResponse(activity, context, "" + apiResponse.getStatus(), "" + apiResponse.getMessage());
                        }
                    }
                    // Runs for every non-error outcome, including a null response, so the spinner
                    // never stays up after a reply.
                    loadingBar.setVisibility(View.GONE);
                    contentScroll.setVisibility(View.VISIBLE);

                }

                @Override
                public void onError(String error) {
                    try {
                        loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // On a transport error the content is still shown, with the YES defaults
                    // seeded by showVisibleOptions.
                    loadingBar.setVisibility(View.GONE);
                    contentScroll.setVisibility(View.VISIBLE);
                }
            });
        } else {

            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Offline, the content is swapped for the empty layout with the internet image, and
            // the screen does not retry by itself.
            emptyImage.setImageResource(R.drawable.internet);
            noResultLayout.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.GONE);
            contentScroll.setVisibility(View.GONE);

            // The toast is anchored to the first child of the activity's content frame, which is
            // the root of the inflated layout.
            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity
                    .findViewById(android.R.id.content)).getChildAt(0);

            helper.showToast(rootView, "No internet connection");
        }
    }


    public void initViews() {
        // The loading dialog cannot be cancelled, so it stays up until a response callback or the
        // offline branch dismisses it.
        loadingDialog = new LoadingDialog(this, false);
        loadingDialog.setCancelable(false);
        titleTypeface = helper.loadFont(AppConstants.robotoRegularFont);
        toolbar = findViewById(R.id.toolbar);
        noResultLayout= findViewById(R.id.lin_no_search_result_found);
        emptyImage= findViewById(R.id.imgEmpty);
        loadingBar = (ProgressBar) findViewById(R.id.progressBar);
        // The indeterminate spinner is tinted with the event colour using SRC_IN, which keeps its
        // shape and replaces its colour.
        loadingBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), android.graphics.PorterDuff.Mode.SRC_IN);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        saveButton = (Button) findViewById(R.id.btnSave);
        saveLayout = (LinearLayout) findViewById(R.id.linSave);
        contentScroll = (ScrollView) findViewById(R.id.scrollView);

        // The title follows the same three channel keys used everywhere else; an unknown source
        // leaves the layout's default text.
        if (source.equalsIgnoreCase("pushnotification")) {
            titleView.setText("Push Notifications");
        } else if (source.equalsIgnoreCase("smsnotification")) {
            titleView.setText("SMS Notifications");
        } else if (source.equalsIgnoreCase("emailnotification")) {
            titleView.setText("Email Notifications");
        }
        titleView.setTypeface(titleTypeface);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(this.themeColor);
        saveButton.setBackgroundColor(themeColor);
        saveButton.setTypeface(buttonTypeface);
        // The back arrow is tinted white so it stays visible on the theme-coloured toolbar.
        Drawable backArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        backArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(backArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Closing the screen plays the slide-out animation instead of the default activity
        // transition.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.still,R.anim.slide_close);
            }
        });
        // The save bar starts hidden; it appears only through expand after a checkbox tap.
        saveLayout.setVisibility(View.GONE);

        // bodyParams must exist before showVisibleOptions and loadSettings write into it below.
        bodyParams = new BodyParameterClass(helper);
        masterSwitch = (Switch) findViewById(R.id.swtchNotification);
        TextView topTitle = (TextView) findViewById(R.id.tvMessageNoticationTitle);
        TextView settingTitle = (TextView) findViewById(R.id.tvMeetingNoticationTitle);

        pollCheckBox = (CheckBox) findViewById(R.id.checkAdminPollConducted);
        postCheckBox = (CheckBox) findViewById(R.id.checkAdminPostConducted);
        newActivityCheckBox = (CheckBox) findViewById(R.id.checkNewActivity);
        organizerCheckBox = (CheckBox) findViewById(R.id.checkOrganizerNotification);
        meetingCheckBox = (CheckBox) findViewById(R.id.checkMeetingRequest);

        chatCheckBox = (CheckBox) findViewById(R.id.checkChatNotification);
        profileViewCheckBox = (CheckBox) findViewById(R.id.checkProfileView);
        businessCardCheckBox = (CheckBox) findViewById(R.id.checkBusinessCard);

        adminPollLayout = (RelativeLayout) findViewById(R.id.relAdminPollConducted);
        adminPostLayout = (RelativeLayout) findViewById(R.id.relAdminPostConducted);
        newActivityLayout = (RelativeLayout) findViewById(R.id.relNewActivityOnMyPost);
        organizerLayout = (RelativeLayout) findViewById(R.id.relOrganizerNotificaion);
        meetingsLayout = (RelativeLayout) findViewById(R.id.relMeetingsNotificaion);
        messagesLayout = (RelativeLayout) findViewById(R.id.relMessagesNotificaion);
        meetingReminderLayout = (RelativeLayout) findViewById(R.id.relMeetingReminder);
        scheduleReminderLayout = (RelativeLayout) findViewById(R.id.relScheduleReminder);
        eventReminderLayout = (RelativeLayout) findViewById(R.id.relEventReminder);
        profileViewsLayout = (RelativeLayout) findViewById(R.id.relProfileViews);
        businessCardsLayout = (RelativeLayout) findViewById(R.id.relBusinesCards);

        // All rows start hidden so that showVisibleOptions can reveal only the ones for this
        // channel. The meeting, schedule and event reminder rows are never shown by this class.
        adminPollLayout.setVisibility(View.GONE);
        adminPostLayout.setVisibility(View.GONE);
        newActivityLayout.setVisibility(View.GONE);

        organizerLayout.setVisibility(View.GONE);
        meetingsLayout.setVisibility(View.GONE);
        messagesLayout.setVisibility(View.GONE);
        meetingReminderLayout.setVisibility(View.GONE);
        scheduleReminderLayout.setVisibility(View.GONE);
        eventReminderLayout.setVisibility(View.GONE);

        profileViewsLayout.setVisibility(View.GONE);
        businessCardsLayout.setVisibility(View.GONE);
        // The switch is reset before its listener is attached, so this call triggers nothing.
        masterSwitch.setChecked(false);

        masterSwitch.setOnCheckedChangeListener(this);
        pollCheckBox.setOnCheckedChangeListener(this);
        postCheckBox.setOnCheckedChangeListener(this);
        businessCardCheckBox.setOnCheckedChangeListener(this);
        newActivityCheckBox.setOnCheckedChangeListener(this);
        organizerCheckBox.setOnCheckedChangeListener(this);
        meetingCheckBox.setOnCheckedChangeListener(this);
        chatCheckBox.setOnCheckedChangeListener(this);
        profileViewCheckBox.setOnCheckedChangeListener(this);

        // CompoundButtonCompat applies the tint on API levels where CheckBox has no
        // setButtonTintList of its own.
        androidx.core.widget.CompoundButtonCompat.setButtonTintList(pollCheckBox, checkTintList);
        androidx.core.widget.CompoundButtonCompat.setButtonTintList(businessCardCheckBox, checkTintList);
        androidx.core.widget.CompoundButtonCompat.setButtonTintList(postCheckBox, checkTintList);
        androidx.core.widget.CompoundButtonCompat.setButtonTintList(newActivityCheckBox, checkTintList);
        androidx.core.widget.CompoundButtonCompat.setButtonTintList(organizerCheckBox, checkTintList);
        androidx.core.widget.CompoundButtonCompat.setButtonTintList(meetingCheckBox, checkTintList);
        androidx.core.widget.CompoundButtonCompat.setButtonTintList(chatCheckBox, checkTintList);
        androidx.core.widget.CompoundButtonCompat.setButtonTintList(profileViewCheckBox, checkTintList);

        // Order matters: showVisibleOptions seeds YES defaults first, and the response to
        // loadSettings overwrites them afterwards.
        showVisibleOptions();
        loadSettings();

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar is hidden before the request starts, so each pending set of changes can
                // be saved only once per reveal.
                saveLayout.setVisibility(View.GONE);
                saveSettings();
            }
        });
    }


    public void showVisibleOptions() {

        // Besides showing the channel's rows, this method resets that channel's bodyParams fields
        // to YES, which is the default kept when the load fails or returns no settings.
        if (source.equalsIgnoreCase("pushnotification")) {
            bodyParams.newPoll = "YES";
            bodyParams.newPost = "YES";
            bodyParams.newPostActivity = "YES";

            bodyParams.pushFromOrganiser = "YES";
            bodyParams.newMeeting = "YES";
            bodyParams.newChat = "YES";
            bodyParams.newProfileView = "YES";
            bodyParams.businessCard = "YES";

            adminPollLayout.setVisibility(View.VISIBLE);
            adminPostLayout.setVisibility(View.VISIBLE);
            newActivityLayout.setVisibility(View.VISIBLE);
            organizerLayout.setVisibility(View.VISIBLE);

            meetingsLayout.setVisibility(View.VISIBLE);
            messagesLayout.setVisibility(View.VISIBLE);
            profileViewsLayout.setVisibility(View.VISIBLE);

            businessCardsLayout.setVisibility(View.VISIBLE);
        } else if (source.equalsIgnoreCase("smsnotification")) {
            bodyParams.newMeeting = "YES";
            meetingsLayout.setVisibility(View.VISIBLE);
        } else if (source.equalsIgnoreCase("emailnotification")) {
            bodyParams.newMeeting = "YES";
            bodyParams.newChat = "YES";
            bodyParams.newProfileView = "YES";
            meetingsLayout.setVisibility(View.VISIBLE);
            messagesLayout.setVisibility(View.VISIBLE);
            profileViewsLayout.setVisibility(View.VISIBLE);
        }
    }


    public void saveSettings() {
        // Offline, nothing is sent and no message is shown; the save bar has already been hidden
        // by the caller.
        if (NetworkUtils.isNetworkAvailable(context)) {

            try {
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            loadingBar.setVisibility(View.VISIBLE);

            // notificationType is set here on every save, because bodyParams is created without it
            // and loadSettings sets it only on its own request body.
            if (source.equalsIgnoreCase("pushnotification")) {
                bodyParams.notificationType = "DESKTOP";
            } else if (source.equalsIgnoreCase("smsnotification")) {
                bodyParams.notificationType = "SMS";
            } else if (source.equalsIgnoreCase("emailnotification")) {
                bodyParams.notificationType = "EMAIL";
            }

            apiClient.requestMainResponseAlt(activity, "update_settings", bodyParams, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse apiResponse) {
                    try {
                        loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (apiResponse != null) {
                        if (apiResponse.getStatus() == 200) {
                            // On success, the server's message is shown as a toast only when it is
                            // non-empty; the checkboxes already hold the saved state.
                            if (apiResponse.getMessage() != null && !apiResponse.getMessage().equalsIgnoreCase("")) {
                                ViewGroup rootView = (ViewGroup) ((ViewGroup) activity
                                        .findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(rootView, apiResponse.getMessage());
                            }

                        } else {
                            // A failed save does not roll back the checkboxes or bodyParams, so
                            // the screen keeps showing the unsaved choice.
                            helper.handleErrorResponse(activity, PushNotificationsActivity.this, "" + apiResponse.getStatus(), "" + apiResponse.getMessage());
                        }
                    }
                    loadingBar.setVisibility(View.GONE);

                }

                @Override
                public void onError(String error) {
                    // A transport error only clears the spinner and dialog; the user's changes
                    // stay in bodyParams for a later save.
                    loadingBar.setVisibility(View.GONE);
                    try {
                        loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
