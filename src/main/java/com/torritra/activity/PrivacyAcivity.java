/*
 * Privacy settings screen that builds its layout from the GDPR flags in the locally stored state
 * response, then syncs three opt-out checkboxes with the server. onCreate sets the colors and the
 * status bar, then calls initViews. initViews wires the views, reads the first StateCallResponse
 * from Realm and shows or hides each section by its "1" flags. It ends by calling loadPrivacyData
 * to tick the boxes from the "my_privacy" request. User taps record YES or NO into the three
 * opt-out fields, which updatePrivacy sends on save. deleteMyData sends a delete request after
 * confirmation and notifies the settings screens on success.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.SettingsFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.reponsemodels.MainResponse;

import app.feed.listener.SelectCallback;
import app.feed.listener.StartStopCallback;

import io.realm.Realm;

public class PrivacyAcivity extends AppCompatActivity {

    private Context context;
    private Activity activity;

    private Toolbar toolbar;
    private TextView titleText;

    private int themeColor;
    private Typeface typeface;
    private GeneralHelper helper;
    private ColorStateList checkTintList;
    private ApiRequestManager apiClient;
    private StateCallResponse stateCallResponse;

    /**
     * Opt-out choices to send on save. Each stays empty until the user taps its checkbox, and
     * updatePrivacy leaves empty ones out of the request, so settings the user never touched are
     * not sent.
     */
    private String chatOptOut = "", meetingOptOut = "", attendeeOptOut = "";
    /**
     * Filled from the GDPR data in initViews and passed to the in-app browser. They stay empty
     * when the stored response has no label or link.
     */
    private String termsLink = "", privacyLink = "", termsLabel = "", privacyLabel = "";

    private ImageView emptyImage;
    private TextView privacyPrefText, chatOptText, meetingOptText, hideAttendeeText, legalHeaderText,
            privacyHeaderText, termsHeaderText, cautionHeaderText, deleteDataTitleText, contactQueryText;
    private TableRow messagingRow, meetingRow, attendeeRow;
    private LinearLayout deleteDataLayout, legalLayout, privacyMainLayout;
    private CheckBox chatCheckBox, meetingCheckBox, attendeeCheckBox;
    private Button saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        context = this;
        activity = this;
        apiClient = ApiRequestManager.getInstance(context);
        helper = new GeneralHelper(context);
        // The stored event color must be a string parseColor accepts, such as #1E88E5, or
        // parseColor throws and onCreate does not finish.
        themeColor = Color.parseColor(helper.getStringPref(AppConstants.eventColor));
        typeface = helper.loadFont(AppConstants.robotoRegularFont);

        /*
         * Tint list for checkbox
         */
        checkTintList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},    // unchecked
                        new int[]{android.R.attr.state_checked}      // checked
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(AppConstants.eventColor))
                }
        );

        // Lets the layout draw under the status bar and, from Lollipop on, paints the status bar
        // in the event color. The translucent flag is cleared because setStatusBarColor has no
        // effect while it is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(themeColor);

                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        initViews();
    }
    
    private void initViews() {
        toolbar = findViewById(R.id.toolbar_filter);
        titleText = findViewById(R.id.toolbar_title);
        toolbar.setBackgroundColor(themeColor);
        titleText.setText("Privacy");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen with no animation for the screen that reappears and the
                // slide_close animation for this one.
                finish();
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        privacyPrefText = findViewById(R.id.tvPrivacyPref);
        chatOptText = findViewById(R.id.tvOptChat);
        meetingOptText = findViewById(R.id.tvOptMeeting);
        hideAttendeeText = findViewById(R.id.tvHideAttendee);
        legalHeaderText = findViewById(R.id.tvLegalHeader);
        privacyHeaderText = findViewById(R.id.tvPrivacyHeader);
        termsHeaderText = findViewById(R.id.tvTermsConditionHeader);
        cautionHeaderText = findViewById(R.id.tvCautionHeader);
        deleteDataTitleText = findViewById(R.id.tvDeleteDataTitle);
        contactQueryText = findViewById(R.id.tvContactQuery);

        emptyImage = findViewById(R.id.imgEmpty);

        messagingRow = findViewById(R.id.tableOptMessaging);
        meetingRow = findViewById(R.id.tableOptMeeting);
        attendeeRow = findViewById(R.id.tableHideProfileAttendee);
        TableRow deleteDataRow = findViewById(R.id.tableDeleteData);

        privacyMainLayout = findViewById(R.id.linearPrivacyMain);
        deleteDataLayout = findViewById(R.id.linearDeleteData);
        legalLayout = findViewById(R.id.linearLegalMain);

        chatCheckBox = findViewById(R.id.cbOppttChat);
        meetingCheckBox = findViewById(R.id.cbOptMeeting);
        attendeeCheckBox = findViewById(R.id.cbHideProfile);

        saveButton = findViewById(R.id.btnSaveChanges);
        saveButton.setBackgroundColor(themeColor);

        privacyPrefText.setTypeface(typeface);
        chatOptText.setTypeface(typeface);
        meetingOptText.setTypeface(typeface);
        hideAttendeeText.setTypeface(typeface);
        legalHeaderText.setTypeface(typeface);
        privacyHeaderText.setTypeface(typeface);
        termsHeaderText.setTypeface(typeface);
        cautionHeaderText.setTypeface(typeface);
        deleteDataTitleText.setTypeface(typeface);
        contactQueryText.setTypeface(typeface);

        // SRC_IN keeps each icon's shape and replaces its color with the event color. Null entries
        // are sides of the text that have no drawable.
        Drawable[] drawables = termsHeaderText.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
            }
        }

        Drawable[] drawablesL = privacyHeaderText.getCompoundDrawables();
        for (Drawable drawable : drawablesL) {
            if (drawable != null) {
                drawable.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The tint list shows grey when unchecked and the event color when checked. Button
            // tint lists need Lollipop, so older devices keep the default checkbox look.
            chatCheckBox.setButtonTintList(checkTintList);
            meetingCheckBox.setButtonTintList(checkTintList);
            attendeeCheckBox.setButtonTintList(checkTintList);
        }

        // isPressed limits recording to user touches, so the setChecked calls in loadPrivacyData,
        // made while the box is not pressed, leave chatOptOut unchanged. Checked means opt out and
        // is stored as YES.
        chatCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chatCheckBox.isPressed()) {
                    chatOptOut = (isChecked)? "YES" : "NO";
                }
            }
        });

        // Same rule as the chat box: only a user tap writes meetingOptOut.
        meetingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (meetingCheckBox.isPressed()) {
                    meetingOptOut = (isChecked)? "YES" : "NO";
                }
            }
        });

        // Same rule again: only a user tap writes attendeeOptOut.
        attendeeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (attendeeCheckBox.isPressed()) {
                    attendeeOptOut = (isChecked)? "YES" : "NO";
                }
            }
        });

        Realm realm = Realm.getDefaultInstance();

        // Takes the first stored state response and makes an unmanaged copy with copyFromRealm.
        // With none stored, an empty response is used, its data is null, and the whole GDPR block
        // below is skipped.
        StateCallResponse savedResponse = realm.where(StateCallResponse.class).findFirst();
        if (savedResponse != null) {
            stateCallResponse = realm.copyFromRealm(savedResponse);
        }

        if (stateCallResponse == null) {
            stateCallResponse = new StateCallResponse();
        }

        // When there is no data or no GDPR block, none of the visibility calls run, and every
        // section keeps the visibility set in the layout file.
        if (stateCallResponse.getData() != null && stateCallResponse.getData().getGdpr() != null) {
            final Gdpr gdpr = stateCallResponse.getData().getGdpr();

            // Each option row shows only when its flag equals the string 1, ignoring case. A null
            // flag or any other value hides the row.
            if (gdpr.getIsOptOutChat() != null &&
                    gdpr.getIsOptOutChat().equalsIgnoreCase("1")) {
                messagingRow.setVisibility(View.VISIBLE);
            } else {
                messagingRow.setVisibility(View.GONE);
            }

            if (gdpr.getIsOptOutMeeting() != null &&
                    gdpr.getIsOptOutMeeting().equalsIgnoreCase("1")) {
                meetingRow.setVisibility(View.VISIBLE);
            } else {
                meetingRow.setVisibility(View.GONE);
            }

            if (gdpr.getIs_opt_out_attendee() != null &&
                    gdpr.getIs_opt_out_attendee().equalsIgnoreCase("1")) {
                attendeeRow.setVisibility(View.VISIBLE);
            } else {
                attendeeRow.setVisibility(View.GONE);
            }

            // The preference header, the row container and the save button hide together when all
            // three rows are gone, so save cannot be tapped with nothing to change.
            if (meetingRow.getVisibility() == View.GONE &&
                    messagingRow.getVisibility() == View.GONE &&
                    attendeeRow.getVisibility() == View.GONE) {
                privacyPrefText.setVisibility(View.GONE);
                privacyMainLayout.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
            } else {
                privacyPrefText.setVisibility(View.VISIBLE);
                privacyMainLayout.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.VISIBLE);
            }

            // Both legal links, their container and the legal header follow the single show-legal
            // flag.
            if (gdpr.getIsShowLegal() != null &&
                    gdpr.getIsShowLegal().equalsIgnoreCase("1")) {
                termsHeaderText.setVisibility(View.VISIBLE);
                privacyHeaderText.setVisibility(View.VISIBLE);
                legalLayout.setVisibility(View.VISIBLE);
                legalHeaderText.setVisibility(View.VISIBLE);
            } else {
                termsHeaderText.setVisibility(View.GONE);
                privacyHeaderText.setVisibility(View.GONE);
                legalLayout.setVisibility(View.GONE);
                legalHeaderText.setVisibility(View.GONE);
            }

            // Link and label are checked separately, so a policy with a label but no link keeps
            // the empty default link.
            if (gdpr.getPrivacyPolicy() != null && gdpr.getPrivacyPolicy().getLink() != null) {
                privacyLink = gdpr.getPrivacyPolicy().getLink();
            }

            if (gdpr.getTermsAndConditions() != null && gdpr.getTermsAndConditions().getLink() != null) {
                termsLink = gdpr.getTermsAndConditions().getLink();
            }

            if (gdpr.getPrivacyPolicy() != null && gdpr.getPrivacyPolicy().getLabel() != null) {
                privacyLabel = gdpr.getPrivacyPolicy().getLabel();
            }

            if (gdpr.getTermsAndConditions() != null && gdpr.getTermsAndConditions().getLabel() != null) {
                termsLabel = gdpr.getTermsAndConditions().getLabel();
            }

            // The delete-data block and its caution header show only when attendees may request
            // deletion.
            if (gdpr.getIsAttendeeCanRequestDeleteData() != null &&
                    gdpr.getIsAttendeeCanRequestDeleteData().equalsIgnoreCase("1")) {
                deleteDataLayout.setVisibility(View.VISIBLE);
                cautionHeaderText.setVisibility(View.VISIBLE);
            } else {
                deleteDataLayout.setVisibility(View.GONE);
                cautionHeaderText.setVisibility(View.GONE);
            }

            if (gdpr.getIsShowContactInfo() != null &&
                    gdpr.getIsShowContactInfo().equalsIgnoreCase("1")) {
                contactQueryText.setVisibility(View.VISIBLE);

                // The contact text is built from two spans: plain lead-in text in the primary
                // color, followed by the email in the darker color, which opens a compose screen
                // when tapped. With a null or empty email the builder stays empty, and the view is
                // visible but blank.
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

                if (gdpr.getContactInfoEmail() != null && !gdpr.getContactInfoEmail().isEmpty()) {
                    String txt = "For any data related queries kindly contact at ";
                    SpannableString spannableStr = new SpannableString(txt);
                    spannableStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textPrimary)),
                            0, spannableStr.length(), 0);
                    stringBuilder.append(spannableStr);

                    SpannableString spannableStrEmail = new SpannableString(gdpr.getContactInfoEmail());

                    spannableStrEmail.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textPrimaryDark)),
                            0, spannableStrEmail.length(), 0);
                    spannableStrEmail.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View textView) {
                            GeneralHelper.composeEmail(context,
                                    gdpr.getContactInfoEmail());
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Removes the default underline and draws the link in the dark text
                            // color instead of the paint's link color.
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(getResources().getColor(R.color.textPrimaryDark));
                        }
                    }, 0, spannableStrEmail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    stringBuilder.append(spannableStrEmail);
                }

                contactQueryText.setText(stringBuilder, TextView.BufferType.SPANNABLE);
                // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent
                // highlight hides the tap flash.
                contactQueryText.setMovementMethod(LinkMovementMethod.getInstance());
                contactQueryText.setHighlightColor(Color.TRANSPARENT);
            } else {
                contactQueryText.setVisibility(View.GONE);
            }
        }

        deleteDataTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation first. deleteMyData("YES") runs only from the dialog's
                // onStop callback, and onStart does nothing.
                helper.showConfirmDialog(activity, context,
                        activity.getResources().getString(R.string.delete_data_confirmation),
                        activity.getResources().getString(R.string.delete_data_msg),
                        activity.getResources().getString(R.string.delete_data_pos_btn),
                        activity.getResources().getString(R.string.cancel),
                        new StartStopCallback() {
                            @Override
                            public void onStart() {}

                            @Override
                            public void onStop() {
                                deleteMyData("YES");
                            }
                        });
            }
        });

        termsHeaderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the in-app browser with the terms label as title and the terms link. Both
                // are empty strings when the stored GDPR data lacked them.
                Intent inAppBrowser = new Intent(getApplicationContext(), TermAndConditionsInAppBrowserActivity.class);
                inAppBrowser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                inAppBrowser.putExtra("title", termsLabel);
                inAppBrowser.putExtra("link", termsLink);
                startActivity(inAppBrowser);
            }
        });

        privacyHeaderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inAppBrowser = new Intent(getApplicationContext(), TermAndConditionsInAppBrowserActivity.class);
                inAppBrowser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                inAppBrowser.putExtra("title", privacyLabel);
                inAppBrowser.putExtra("link", privacyLink);
                startActivity(inAppBrowser);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only the opt-out fields the user has tapped since the screen opened.
                updatePrivacy("");
            }
        });

        /*
         * Empty image view
         */
        if (meetingRow.getVisibility() == View.GONE &&
                messagingRow.getVisibility() == View.GONE &&
                attendeeRow.getVisibility() == View.GONE &&
                legalHeaderText.getVisibility() == View.GONE &&
                cautionHeaderText.getVisibility() == View.GONE &&
                contactQueryText.getVisibility() == View.GONE) {
            // The empty image shows only when all six sections are hidden. This check runs after
            // the GDPR block so it sees the final visibilities, and nothing here hides the image
            // again.
            emptyImage.setVisibility(View.VISIBLE);
        }

        // Runs after the listeners are set. The server values then tick the boxes without being
        // recorded as user changes, because the boxes are not pressed.
        loadPrivacyData();
    }
    
    /**
     * Sends value as is_attendee_can_request_delete_data to delete_my_data while a loading dialog
     * is shown. On a 200 status with YES, it also notifies the settings screens.
     */
    private void deleteMyData(final String value) {
        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);

        bodyParameterClass.is_attendee_can_request_delete_data = value;

        final LoadingDialog loadingDialog = new LoadingDialog(PrivacyAcivity.this, false);
        loadingDialog.show();
        apiClient.requestMainResponseAlt(activity, "delete_my_data", bodyParameterClass, new MainResponseListener() {
            @Override
            public void onMainResponse(MainResponse mainResponse) {
                // The result is reported and the dialog dismissed only inside this check, that is,
                // when both status and message are present.
                if (mainResponse.getStatus() != null &&  mainResponse.getMessage() != null) {
                    if (mainResponse.getStatus() == 200) {
                        helper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                        if (!value.isEmpty()) {
                            if (value.equalsIgnoreCase("YES")) {
                                // Both the settings activity and the settings fragment are told
                                // through their static instance fields. Each is told only if its
                                // field is set at that moment.
                                SelectCallback callback = SettingsActivity.instance;
                                if (callback != null) {
                                    callback.onSelected("YES");
                                }

                                SelectCallback fragmentCallback = SettingsFragment.instance;
                                if (fragmentCallback != null) {
                                    fragmentCallback.onSelected("YES");
                                }
                            }
                        }
                    } else {
                        helper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                    }

                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String message) {
                // A failed request only dismisses the loading dialog; nothing is shown to the user
                // here.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds the update_privacy body from the non-empty opt-out fields. Example: if the user ticks
     * only the chat box, is_opt_out_chat is set to YES, and the other two fields stay as the body
     * class creates them.
     */
    private void updatePrivacy(final String value) {
        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);

        if (!attendeeOptOut.isEmpty()) {
            bodyParameterClass.is_opt_out_attendee = attendeeOptOut;
        }
        if (!chatOptOut.isEmpty()) {
            bodyParameterClass.is_opt_out_chat = chatOptOut;
        }
        if (!meetingOptOut.isEmpty()) {
            bodyParameterClass.is_opt_out_meeting = meetingOptOut;
        }

        final LoadingDialog loadingDialog = new LoadingDialog(PrivacyAcivity.this, false);
        loadingDialog.show();
        apiClient.requestMainResponseAlt(activity, "update_privacy", bodyParameterClass, new MainResponseListener() {
            @Override
            public void onMainResponse(MainResponse mainResponse) {
                if (mainResponse.getStatus() != null &&  mainResponse.getMessage() != null) {
                    // A 200 status and any other status both pass status and message to
                    // handleErrorResponse with the same arguments.
                    if (mainResponse.getStatus() == 200) {
                        helper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                    } else {
                        helper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                    }

                    // The dialog is dismissed here, after the result is reported, and only when
                    // status and message were both present.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String message) {
                // On error only the dialog is dismissed, and the opt-out fields keep their values
                // for a later save.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    private void loadPrivacyData() {
        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);

        // Fetches the saved opt-outs. Each box is ticked when its value is YES, ignoring case; any
        // other value, including null, unticks it.
        apiClient.requestMainResponseAlt(activity, "my_privacy", bodyParameterClass, new MainResponseListener() {
            @Override
            public void onMainResponse(MainResponse mainResponse) {
                if (mainResponse != null &&  mainResponse.getData() != null) {
                    if (mainResponse.getData().getIs_opt_out_chat() != null && mainResponse.getData().getIs_opt_out_chat().equalsIgnoreCase("YES")) {
                        chatCheckBox.setChecked(true);
                    } else {
                        chatCheckBox.setChecked(false);
                    }
                    if (mainResponse.getData().getIs_opt_out_meeting() != null && mainResponse.getData().getIs_opt_out_meeting().equalsIgnoreCase("YES")) {
                        meetingCheckBox.setChecked(true);
                    } else {
                        meetingCheckBox.setChecked(false);
                    }
                    if (mainResponse.getData().getIs_opt_out_attendee() != null && mainResponse.getData().getIs_opt_out_attendee().equalsIgnoreCase("YES")) {
                        attendeeCheckBox.setChecked(true);
                    } else {
                        attendeeCheckBox.setChecked(false);
                    }
                }
            }

            // On failure the boxes keep the state they were inflated with.
            @Override
            public void onError(String message) {

            }
        });
    }
}
