package com.torritra.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.WrapContentLinearLayoutManager;

import app.adapter.DateMeetingAdapter;
import app.feed.listener.IndexedPairCallback;

/**
 * Screen for picking a date, start hour and minute, and a message for a meeting request. It
 * receives date picks from DateMeetingAdapter.
 */
public class SetMeetingActivity extends AppCompatActivity implements View.OnClickListener, DateMeetingAdapter.OnDateSelectedListener {

    private ApiRequestManager apiRequestManager;
    private Toolbar toolbar;
    private Button applyButton;
    private EditText messageInput;
    private EditText locationInput;
    private TextView titleText;
    private TextView dateText;
    private TextView errorText;
    private View endTimeView;
    private View durationView;
    private TextInputLayout startTimeLayout;
    private TextInputLayout endTimeLayout;
    private GeneralHelper generalHelper;
    private View selectedSlot;
    private View startTimeView;
    private String attendeeName;
    private String meetingDate2;
    private LinearLayout busyLayout;
    private boolean isOverbooked;
    private String selectedColor;
    private FrameLayout dialogContainer;
    private ImageView autoRoomImage;
    private ImageView iconView;
    private TextView errorText2;
    private RecyclerView dateRecycler;
    private WrapContentLinearLayoutManager layoutManager;
    private RelativeLayout locationLayout;
    private TableRow hourRow;
    private String startTime;
    private String endTime;
    private Boolean startSelected;
    private TextView slotOneView;
    private TextView slotTwoView;
    private TextView slotThreeView;
    private TextView slotFourView;
    private Boolean endSelected;
    private Boolean endSelected2;
    private Boolean dateSelected;
    private int slotDuration;
    private ScrollView contentScrollView;
    private String endHour;
    private String endTime2;
    private String numberOfSlotsText;
    private IndexedPairCallback hostFragment;

    /**
     * Reads selectedColor, attendeeName and generalHelper, so all three must be set before this
     * runs. Color.parseColor throws IllegalArgumentException on an unparseable colour string,
     * including the stored event colour.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar_meeting);
        dateText = findViewById(R.id.tvMonthInfo);
        titleText = toolbar.findViewById(R.id.toolbar_title);
        errorText = findViewById(R.id.tvSendMeeting);
        autoRoomImage = toolbar.findViewById(R.id.ivMeetingRules);

        dialogContainer = findViewById(R.id.frameLayoutMain);
        CardView constraintLayoutRoot = findViewById(R.id.cardMeetinSeetting);

        autoRoomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap toggles the rules panel between GONE and VISIBLE, starting from
                // whatever state the layout declares.
                if (dialogContainer.getVisibility() == View.GONE) {
                    dialogContainer.setVisibility(View.VISIBLE);
                } else {
                    dialogContainer.setVisibility(View.GONE);
                }
            }
        });
        applyButton = findViewById(R.id.btnApply);
        applyButton.setOnClickListener(this);
        messageInput = findViewById(R.id.etMeetingTitle);
        locationInput = findViewById(R.id.etMeetingLocation);

        dateText.setTextColor(Color.parseColor(selectedColor));
        // Both inputs start disabled, so they take no focus or text until enabled.
        messageInput.setEnabled(false);
        locationInput.setEnabled(false);

        selectedSlot = findViewById(R.id.viewMeetingActive);
        startTimeView = findViewById(R.id.viewMeetingInactive);
        endTimeView = findViewById(R.id.viewMeetingLocationActive);
        durationView = findViewById(R.id.viewMeetingLocationInactive);

        startTimeLayout = findViewById(R.id.inputMeetingTitle);
        endTimeLayout = findViewById(R.id.inputMeetingLocation);
        iconView = findViewById(R.id.ivMeetingIcon);
        errorText2 = findViewById(R.id.tvMeetingError);
        busyLayout = findViewById(R.id.linearEmpty);
        contentScrollView = findViewById(R.id.scrollSetMeet);
        // The active underlines, cursors and hints all use the stored event colour, while the
        // toolbar and date text use selectedColor.
        selectedSlot.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(messageInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), startTimeLayout);

        endTimeView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(locationInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), endTimeLayout);


        // A single Animation instance is shared by all four indicator views.
        final Animation fadeAnimation = AnimationUtils.loadAnimation(SetMeetingActivity.this, R.anim.scale_text);

        messageInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focus swaps the inactive underline for the active, event-coloured one. Losing
                // focus swaps them back.
                if (b) {
                    startTimeView.setVisibility(View.GONE);
                    selectedSlot.setVisibility(View.VISIBLE);
                    selectedSlot.startAnimation(fadeAnimation);
                } else {
                    startTimeView.setVisibility(View.VISIBLE);
                    selectedSlot.setVisibility(View.GONE);
                    startTimeView.startAnimation(fadeAnimation);
                }
            }
        });

        locationInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    durationView.setVisibility(View.GONE);
                    endTimeView.setVisibility(View.VISIBLE);
                    endTimeView.startAnimation(fadeAnimation);
                } else {
                    durationView.setVisibility(View.VISIBLE);
                    endTimeView.setVisibility(View.GONE);
                    durationView.startAnimation(fadeAnimation);
                }
            }
        });

        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                String displayname = messageInput.getText().toString();

                // True only when the message field has at least one character. Whitespace alone
                // counts, so the button can turn active-coloured without being enabled below.
                endSelected2 = (!displayname.equalsIgnoreCase("") && displayname != null && !displayname.isEmpty());

                // Unboxing these Boolean fields throws NullPointerException if any is still null,
                // so dateSelected, startSelected and endSelected must be assigned before the first
                // edit of the message.
                if (dateSelected && startSelected && endSelected && endSelected2) {
                    applyButton.setTextColor(Color.WHITE);
                    applyButton.setBackgroundColor(Color.parseColor(selectedColor));


                    errorText.setVisibility(View.VISIBLE);

                    // endTime holds the hour and numberOfSlotsText the minute here, e.g. "09" and
                    // "15" give "09:15".
                    startTime = endTime + ":" + numberOfSlotsText;

                    endHour = endTime;

                    // Derive the slot's end time from its start hour and minute, rolling over to the next hour
                    if (slotDuration == 15) {
                        if (!numberOfSlotsText.equalsIgnoreCase("45")) {
                            // Any minute except 45 just adds 15 in the same hour, e.g. "09" and
                            // "30" give "9:30". parseInt drops the leading zero, and non-numeric
                            // text throws NumberFormatException.
                            endTime2 = Integer.parseInt(endHour) + ":" + (Integer.parseInt(numberOfSlotsText) + 15);
                        } else {
                            // Minute 45 rolls into the next hour. Every branch adds one to the
                            // hour, e.g. "09" becomes "10" and "13" becomes "14".
                            if (endHour.equalsIgnoreCase("07")) {
                                endHour = "08";
                            } else if (endHour.equalsIgnoreCase("08")) {
                                endHour = "09";
                            } else if (endHour.equalsIgnoreCase("09")) {
                                endHour = "10";
                            } else if (endHour.equalsIgnoreCase("10")) {
                                endHour = "11";
                            } else if (endHour.equalsIgnoreCase("11")) {
                                endHour = "12";
                            } else if (endHour.equalsIgnoreCase("12")) {
                                endHour = "13";
                            } else {
                                endHour = (String.valueOf(Integer.parseInt(endHour) + 1));
                            }
                            // parseInt strips any leading zero, so this branch yields "8:00"
                            // rather than "08:00".
                            endTime2 = Integer.parseInt(endHour) + ":00";

                        }
                    } else {
                        if (!numberOfSlotsText.equalsIgnoreCase("30")) {
                            // For 30-minute slots, any minute except 30 adds 30 in the same hour,
                            // e.g. "10" and "00" give "10:30", while "10" and "15" give "10:45".
                            endTime2 = Integer.parseInt(endHour) + ":" + (Integer.parseInt(numberOfSlotsText) + 30);
                        } else {
                            if (endHour.equalsIgnoreCase("07")) {
                                endHour = "08";
                            } else if (endHour.equalsIgnoreCase("08")) {
                                endHour = "09";
                            } else if (endHour.equalsIgnoreCase("09")) {
                                endHour = "10";
                            } else if (endHour.equalsIgnoreCase("10")) {
                                endHour = "11";
                            } else if (endHour.equalsIgnoreCase("11")) {
                                endHour = "12";
                            } else if (endHour.equalsIgnoreCase("12")) {
                                endHour = "13";
                            } else {
                                endHour = (String.valueOf(Integer.parseInt(endHour) + 1));
                            }
                            // Unlike the 15-minute branch, endHour is used as text here, so a
                            // padded hour keeps its zero, e.g. "07" gives "08:00".
                            endTime2 = endHour + ":00";

                        }
                    }

                    System.out.println("Something with meeting date and time - " + meetingDate2 + " " + startTime + " End - " + endTime2);

                    String message = "Send meeting to " + attendeeName + " at " + startTime
                            + ", " + meetingDate2;
                    errorText.setText(message);

                    // Only a message with non-blank text enables Apply. Nothing in this listener
                    // disables it again.
                    if (!messageInput.getText().toString().trim().isEmpty()) {
                        applyButton.setEnabled(true);
                    }
                } else {
                    errorText.setVisibility(View.INVISIBLE);
                    applyButton.setTextColor(getResources().getColor(R.color.textLight1));
                    // A semi-transparent grey (alpha 0x33) marks Apply as inactive while any
                    // selection is missing.
                    applyButton.setBackgroundColor(Color.parseColor("#33999999"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        titleText.setText("Set up meeting with " + attendeeName);
        toolbar.setBackgroundColor(Color.parseColor(selectedColor));
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line above makes getSupportActionBar non-null here.
        getSupportActionBar().setElevation(2.0F);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // This call comes after finish() so the closing slide animation replaces the
                // default exit transition.
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        dateRecycler = findViewById(R.id.recycleSelectDate);
        locationLayout = findViewById(R.id.relLocation);
        slotOneView = findViewById(R.id.tvMinutes0);
        slotTwoView = findViewById(R.id.tvMinutes15);
        slotThreeView = findViewById(R.id.tvMinute30);
        slotFourView = findViewById(R.id.tvMinutes45);
        hourRow = findViewById(R.id.rowHour);

        // A disabled view does not call its click listener, so the minute listeners below do
        // nothing until a slot view is enabled.
        slotOneView.setEnabled(false);
        slotOneView.setClickable(true);
        slotOneView.setTextColor(getResources().getColor(R.color.textLight));
        slotTwoView.setEnabled(false);
        slotTwoView.setClickable(true);
        slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
        slotThreeView.setEnabled(false);
        slotThreeView.setClickable(true);
        slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
        slotFourView.setEnabled(false);
        slotFourView.setClickable(true);
        slotFourView.setTextColor(getResources().getColor(R.color.textLight));
        // With no background, no minute appears selected at start.
        slotOneView.setBackground(null);
        slotTwoView.setBackground(null);
        slotThreeView.setBackground(null);
        slotFourView.setBackground(null);

        // Dates scroll horizontally in a single row.
        layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        dateRecycler.setLayoutManager(layoutManager);

        slotOneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectMinute(0);
            }
        });

        slotTwoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectMinute(15);
            }
        });

        slotThreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectMinute(30);
            }
        });

        slotFourView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectMinute(45);
            }
        });

        // Runs last, after every view and listener is bound, so the status load can update any of
        // them.
        loadMeetingStatus();
    }

}
