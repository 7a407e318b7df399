/*
 * Lets the user pick a date, an hour and a quarter-hour start for a meeting with another attendee,
 * then sends it to the "send_meeting" endpoint. onCreate stores the intent extras and calls
 * initViews, which wires the form and then calls loadMeetingStatus. That response supplies the
 * event window, the meeting settings and the busy slots, and loadScheduleDates turns the window
 * into the date list. onDateSelected, the date adapter's listener method, rebuilds the hour row
 * and gives each hour a listener that enables, dots or blocks the four minute views. selectMinute
 * and the message watcher then derive startTime and endTime2, and onClick submits them once the
 * four Boolean gates all hold.
 */
package com.torritra.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DateMeetingAdapter;
import app.feed.listener.IndexedPairCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.AppConstants;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.BusySlot;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ScheduleDate;

import java.util.ArrayList;
import java.util.List;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.Gravity;
import android.text.format.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import com.torritra.fragment.MyMeetingsFragment;

/**
 * Acts as the click listener for the apply button and as the date listener for DateMeetingAdapter.
 * Nearly all state lives in fields that each step resets and rewrites, so each step reads what the
 * previous one left. The minute views read selectedHour from the hour listener, and onClick reads
 * meetingDate, startTime and endTime2 from the date, hour and minute steps, so reordering those
 * steps changes what gets sent.
 */
public class SetMeetingActivity extends AppCompatActivity implements View.OnClickListener , DateMeetingAdapter.OnDateSelectedListener {

    /**
     * Holds whichever instance ran onCreate last; a newer instance simply replaces an older one
     * here, and the older one is not told.
     */
    public static DateMeetingAdapter.OnDateSelectedListener callback;
    /**
     * Optional location. Its trimmed text goes into the request only when non-empty, and the field
     * stays disabled until an hour or minute tap enables it.
     */
    private EditText locationInput;
    private View endTimeView;
    private WrapContentLinearLayoutManager layoutManager;
    private View startTimeUnderline;
    private View endTimeUnderline;
    private TextInputLayout startTimeLayout;
    private TextInputLayout endTimeLayout;
    private LinearLayout busyLayout;
    private TextView sendMeetingText;
    private ScrollView contentScrollView;
    private TextView meetingErrorText;
    private TextView hourLabel;
    /**
     * Toolbar icon shown only when autoRoomAllocation is "YES"; tapping it toggles dialogContainer
     * between VISIBLE and GONE.
     */
    private ImageView autoRoomImage;
    private TextView durationText;
    private RecyclerView dateRecycler;
    private RelativeLayout locationLayout;
    /**
     * Set on the end hour of the last event day when the event's end minute is 16 to 29. The hour
     * listener then blocks the 15, 30 and 45 views unless isSlotEightEnabled is also set, and the
     * 30-minute row build turns it into isSlotFiveEnabled, which blocks that hour.
     */
    private boolean isSlotOneEnabled;
    /**
     * Set when the end minute on the end hour is exactly 45, or when the start minute on the start
     * hour is 31 to 45. For an end the 45 view is blocked, for a start the 00, 15 and 30 views are
     * blocked, in both cases unless isSlotNineEnabled.
     */
    private boolean isSlotTwoEnabled;
    private String selectedColor;
    /**
     * Set when the end minute on the end hour is 31 to 44. The hour listener then gives the 30 and
     * 45 views the dotted look and the "clickable" tag, while the 30-minute row build blocks them
     * unless isSlotTenEnabled.
     */
    private boolean isSlotThreeEnabled;
    private ApiRequestManager apiRequestManager;
    /**
     * Set when the end minute on the end hour is above 45, which blocks the 45 view unless
     * isRescheduling, or when the start minute on the start hour is above 45, which gives the 45
     * view the dotted look and tag in the hour listener.
     */
    private boolean isSlotFourEnabled;
    /**
     * Set when the end minute on the end hour is 0 to 14, and by the 30-minute row build whenever
     * isSlotOneEnabled is set. In the row build it blocks the hour unless isOverbooked; in the
     * hour listener's last step it enables and tags all four minute views.
     */
    private boolean isSlotFiveEnabled;
    /**
     * Companion of isEditMode: when set, the views isEditMode covers are enabled with the dotted
     * look instead of blocked. Reset before each hour is checked.
     */
    private boolean isSlotSixEnabled;
    private TextView[] hourViews;
    /**
     * Companion of isDateSelected, choosing between enabling and blocking the views that flag
     * covers; reset before each hour.
     */
    private boolean isSlotSevenEnabled;
    private TableRow[] slotRows;
    /**
     * Companion of isSlotOneEnabled: when set, the 15, 30 and 45 views stay open, and the
     * 30-minute row build also sets isOverbooked from it.
     */
    private boolean isSlotEightEnabled;
    private TextView slotOneView;
    /**
     * Companion of isSlotTwoEnabled, choosing enabled over blocked for the views that flag covers;
     * reset before each hour.
     */
    private boolean isSlotNineEnabled;
    private TextView slotTwoView;
    /**
     * Companion of isSlotThreeEnabled in the 30-minute row build; when unset, the 30 and 45 views
     * are blocked.
     */
    private boolean isSlotTenEnabled;
    private TextView slotThreeView;
    /**
     * Set when the end minute on the end hour is exactly 30, or when the start minute on the start
     * hour is 16 to 30. For an end the 30 and 45 views are blocked, for a start the 00 and 15
     * views are, unless isSlotSevenEnabled.
     */
    private boolean isDateSelected;
    private TextView slotFourView;
    /**
     * Set when the end minute on the end hour is exactly 15, or, when busy slots exist, when the
     * start minute on the start hour is 1 to 15. In the hour listener an end blocks the 15, 30 and
     * 45 views and a start blocks the 00 view, unless isSlotSixEnabled.
     */
    private boolean isEditMode;
    private TableRow hourRow;
    /**
     * True when a busy slot covers minute 15 of the hour being checked; the row build also sets it
     * for a start minute of 1 to 15 or 31 to 45 on the event's start hour.
     */
    private boolean isTimeValid;
    /**
     * True when a busy slot covers minute 00 of the hour being checked. With isTimeValid,
     * isMessageValid and slotFourBusy it forms the four per-quarter busy marks, matching indexes
     * 0, 1, 2 and 3 of minuteOptions.
     */
    private boolean isDateValid;
    private ImageView headerImage;
    private FrameLayout dialogContainer;
    /**
     * Copied in onCreate from MyMeetingsFragment's static field and told about a successful
     * reschedule; it may be null, and submitMeeting checks for that.
     */
    private IndexedPairCallback hostFragment;
    /**
     * True when a busy slot covers minute 30 of the hour being checked; the row build also sets it
     * for a start minute of 31 to 45.
     */
    private boolean isMessageValid;
    /**
     * True when a busy slot covering minute 00 may be overbooked, meaning allowOverBooking is
     * "YES" and that slot's venue flag is "YES". isLocationValid, isSubmitting and
     * slotFourVenueBusy play the same role for minutes 15, 30 and 45.
     */
    private boolean isSlotValid;
    /**
     * Overbooking mark for minute 15, the counterpart of isTimeValid.
     */
    private boolean isLocationValid;
    /**
     * Lets isSlotFiveEnabled leave the hour and minute views open; the 30-minute row build sets it
     * when isSlotOneEnabled and isSlotEightEnabled are both set.
     */
    private boolean isOverbooked;
    /**
     * Companion of isSlotFourEnabled on the end side, reset before each hour; it is separate from
     * isRescheduleMode, which is what puts the request into reschedule mode.
     */
    private boolean isRescheduling;
    private boolean hourSlotFlag;
    /**
     * True when a busy slot covers minute 45 of the hour being checked. Because that quarter runs
     * to the next hour, the code usually re-checks minute 50 before treating the hour as fully
     * taken.
     */
    private boolean slotFourBusy;
    private GeneralHelper generalHelper;
    private Toolbar toolbar;
    /**
     * Set by the row build when the start minute on the start hour is above 45, or, with 30-minute
     * slots, when minutes 00, 15 and 30 are all marked busy; the hour and its minute views are
     * then blocked unless hourFullFree.
     */
    private boolean hourFullBusy;
    /**
     * Companion of hourFullBusy; when set, a fully busy hour is shown with the dotted look and its
     * four minute views stay enabled and tagged.
     */
    private boolean hourFullFree;
    /**
     * Minute of the chosen start as text: "00" for 0, otherwise e.g. "15". It is joined to
     * selectedHour to form startTime and parsed as an int to derive endTime2.
     */
    private String numberOfSlotsText;
    private Button applyButton;
    private String slotDurationText;
    private EditText messageInput;
    private View startTimeView;
    /**
     * Counts busy-slot-by-quarter checks for the current hour, only for the log line; for example
     * 3 busy slots give 12.
     */
    int loopCounter;
    /**
     * The four quarter minutes. Index l in every busy-slot scan maps 0 to the 00 view, 1 to 15, 2
     * to 30 and 3 to 45, and to the matching busy and overbooking flags.
     */
    private String[] minuteOptions;
    /**
     * Hour labels as unpadded text such as "9". They are shown in the hour row and joined with a
     * minute into "dd/MM/yyyy H:mm" strings for parsing; onDateSelected replaces the whole list on
     * each pick.
     */
    private ArrayList<String> timeSlotLabels;
    /**
     * First of the four gates: a date picked, an hour picked, a minute picked and a message typed.
     * Both summary paths and onClick require all four to be true before anything is computed or
     * sent.
     */
    private Boolean dateSelected;
    private Boolean startSelected;
    private Boolean endSelected;
    private Boolean messageEntered;
    /**
     * Event start as millis text from the user_meeting response; empty until then. Every day, hour
     * and minute rule in onDateSelected is derived from it and endTimeKey.
     */
    private String startTimeKey;
    private String endTimeKey;
    /**
     * Stays -1 unless the "position" extra is present; handed back to hostFragment after a
     * successful reschedule.
     */
    private int position;
    /**
     * Whose meeting is being set; sent as target by both loadMeetingStatus and submitMeeting.
     */
    private String targetId;
    /**
     * Start as "H:mm" text, e.g. "9:15"; onClick appends it to meetingDate and parses the result.
     */
    private String startTime;
    /**
     * Days offered in the date list, including any padding days added to reach seven.
     */
    private ArrayList<ScheduleDate> scheduleDates;
    /**
     * Passed to DateMeetingAdapter together with endHourIndex; both keep the -1 set by the
     * constructor, since nothing in this class assigns them again.
     */
    private int minHour;
    private int endHourIndex;
    /**
     * First event day as formatted by formatDateInZone. onDateSelected compares it with the picked
     * day written as "dd/MM/yyyy", so the two formats must agree for the first-day rules to apply.
     */
    private String originalDate;
    /**
     * Last event day, compared the same way as originalDate; when the two are equal the event is
     * treated as a single day.
     */
    private String endDate;
    /**
     * Label text of the hour last clicked, e.g. "14"; feeds both startTime and endHour.
     */
    private String selectedHour;
    /**
     * Working copy of selectedHour, moved on one hour when the chosen minute is the last slot of
     * the hour.
     */
    private String endHour;
    private int selectedDateIndex;
    /**
     * Busy ranges as millis text: the server's list, plus the ranges outside the custom daily
     * hours that onDateSelected appends for each picked date.
     */
    private List<BusySlot> busySlots;
    /**
     * Set by the row build when the start minute on the start hour is 16 to 30; the 00 and 15
     * views are then left enabled with light text and the "clickable" tag.
     */
    private boolean hourHalfBlocked;
    /**
     * Overbooking mark for minute 45, the counterpart of slotFourBusy.
     */
    private boolean slotFourVenueBusy;
    /**
     * True after picking the last day of a multi-day event; it switches the hour rules from the
     * event-start set to the event-end set. The hour listeners read it at click time.
     */
    private boolean isEndHour;
    /**
     * Set during the row build when a busy slot touching the current hour ends at minute 45; on
     * the last hour label it cancels the minute-45 busy mark.
     */
    private boolean exactly45Flag;
    private boolean isHourSelected;
    private boolean slotTwoVenueBusy;
    /**
     * Only "YES", in any case, lets a busy quarter whose venue flag is "YES" become overbookable.
     */
    private String allowOverBooking;
    /**
     * "YES" shows the room icon and, with a custom start time set, narrows the hour row to the
     * custom daily hours.
     */
    private String autoRoomAllocation;
    /**
     * "YES", from the "reschedule" extra, sends the request with status RESCHEDULE and meetingId.
     */
    private String isRescheduleMode;
    /**
     * Meeting to reschedule; sent only in reschedule mode and handed back to hostFragment.
     */
    private String meetingId;
    private String meetingTab;
    /**
     * From the "firstname" extra; used in the toolbar title and in the summary text.
     */
    private String attendeeName;
    private String selectedSlotTime;
    /**
     * Daily start from the meeting settings, "0" when unset. When set, its hour part is read after
     * splitting on ':' and the whole text is parsed as a time, so it needs the form "HH:mm", e.g.
     * "09:30".
     */
    private String customStartTime;
    /**
     * Daily end, "0" when unset; its hour and minute parts are both read after splitting on ':',
     * so it must contain a colon.
     */
    private String customEndTime;
    private TextView titleText;
    private TextView dateText;
    private View durationView;
    private View selectedSlot;
    /**
     * Picked day as "dd MMMM, yyyy" in the device locale; onClick parses it with the same pattern,
     * so changing one needs changing the other.
     */
    private String meetingDate;
    private ImageView iconView;
    /**
     * Stays 0 until the settings arrive. 15 shows four quarter views; any other value, 0 included,
     * is handled as 30-minute slots showing only the 00 and 30 views.
     */
    private int slotDuration;
    /**
     * End as "H:mm" text, e.g. "10:30", derived from endHour and the chosen minute; stays null
     * until a summary path runs.
     */
    private String endTime2;
    /**
     * Overbooking mark for minute 30, the counterpart of isMessageValid.
     */
    private boolean isSubmitting;
    private boolean hourHalfFree;
    private String meetingNote;

    /**
     * Sets defaults before onCreate runs: empty strings so the equalsIgnoreCase calls later never
     * meet null, -1 for position and the adapter bounds, "0" as the unset marker for custom times,
     * and false for the four Boolean gates.
     */
    public SetMeetingActivity() {
        Boolean falseValue = false;
        this.loopCounter = 0;
        String[] dayLetters = {"M","T","W","T","F","S","S","M","T","W","T","F","S","S"};
        String[] dayNumbers = {"21","22","23","24","24","26","27","28","1","2","3","4","5","6"};
        this.minuteOptions = new String[]{"00", "15", "30", "45"};
        this.timeSlotLabels = new ArrayList<>();
        this.dateSelected = falseValue;
        this.startSelected = falseValue;
        this.endSelected = falseValue;
        this.messageEntered = falseValue;
        this.startTimeKey = "";
        this.endTimeKey = "";
        this.position = -1;
        this.targetId = "";
        this.startTime = "";
        this.scheduleDates = new ArrayList<>();
        this.minHour = -1;
        this.endHourIndex = -1;
        this.originalDate = "";
        this.endDate = "";
        this.selectedHour = "";
        this.endHour = "";
        this.selectedDateIndex = -1;
        this.busySlots = new ArrayList<>();
        this.hourHalfBlocked = false;
        this.slotFourVenueBusy = false;
        this.isEndHour = false;
        this.exactly45Flag = false;
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        this.isHourSelected = false;
        this.slotTwoVenueBusy = false;
        this.allowOverBooking = "";
        this.autoRoomAllocation = "";
        this.isRescheduleMode = "";
        this.meetingId = "";
        this.meetingTab = "";
        this.attendeeName = "";
        this.selectedSlotTime = "";
        // onDateSelected tests against this "0" to decide whether custom daily hours apply, so the
        // marker must stay "0".
        this.customStartTime = "0";
        this.customEndTime = "0";
    }

    // Asks the user to confirm overbooking; on confirm the slot is marked selected and the slot views are enabled
    private void showConfirmDialog(final TextView textView, final String type) {
        // The dialog offers Okay and Cancel; each tap builds a new one. The tapped view is passed
        // in so either answer can restyle it.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_meeting_overbooking_dialog);
        // getWindow() here is the activity's own window, not the dialog's, so it is the activity
        // window that is set to match parent in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        Button btnOkay = dialog.findViewById(R.id.btnOkay);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        // Both buttons use the event colour; Color.parseColor throws if the stored preference is
        // not a colour string it accepts.
        btnOkay.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        btnCancel.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        // Shown before the listeners are attached, which is fine since no tap can arrive before
        // this method returns. Dialog is cancelable by default, so Back closes it without running
        // either listener and leaves the views as they are.
        dialog.show();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining puts the dotted background back, so the view keeps the look that marks
                // a busy but overbookable slot.
                textView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                // Only after declining an overbooked hour are the tagged minute views disabled;
                // declining a single minute leaves the other minute views as they were.
                if(type.equalsIgnoreCase("hourSelection"))
                {
                if(slotOneView.getTag() != null && slotOneView.getTag().toString().equalsIgnoreCase("clickable"))
                {
                    slotOneView.setClickable(false);
                    slotOneView.setEnabled(false);
                }

                if(slotTwoView.getTag() != null && slotTwoView.getTag().toString().equalsIgnoreCase("clickable"))
                {
                    slotTwoView.setClickable(false);
                    slotTwoView.setEnabled(false);
                }

                if(slotThreeView.getTag() != null && slotThreeView.getTag().toString().equalsIgnoreCase("clickable"))
                {
                    slotThreeView.setClickable(false);
                    slotThreeView.setEnabled(false);
                }

                if(slotFourView.getTag() != null && slotFourView.getTag().toString().equalsIgnoreCase("clickable"))
                {
                    slotFourView.setClickable(false);
                    slotFourView.setEnabled(false);
                }
                }
                dialog.dismiss();
            }
        });

        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting paints the view as selected: white text on the circle drawable tinted
                // with the event colour. The tagged minute views are then enabled for both hour
                // and minute confirmations.
                dialog.dismiss();
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                textView.getBackground().setColorFilter(Color.parseColor(selectedColor), PorterDuff.Mode.SRC_IN);

                if(slotOneView.getTag() != null && slotOneView.getTag().toString().equalsIgnoreCase("clickable"))
                {
                    slotOneView.setClickable(true);
                    slotOneView.setEnabled(true);
                }

                if(slotTwoView.getTag() != null && slotTwoView.getTag().toString().equalsIgnoreCase("clickable"))
                {
                    slotTwoView.setClickable(true);
                    slotTwoView.setEnabled(true);
                }

                if(slotThreeView.getTag() != null && slotThreeView.getTag().toString().equalsIgnoreCase("clickable"))
                {
                    slotThreeView.setClickable(true);
                    slotThreeView.setEnabled(true);
                }

                if(slotFourView.getTag() != null && slotFourView.getTag().toString().equalsIgnoreCase("clickable"))
                {
                    slotFourView.setClickable(true);
                    slotFourView.setEnabled(true);
                }
            }
        });

    }



    /**
     * Sends the meeting to "send_meeting". onClick passes the start millis as both date and
     * startTime, the end millis as endTime, slotDuration as text and "1" as numberOfSlots. When
     * there is no network it returns without any message, and the form stays as it is.
     */
    private void submitMeeting(String date, String startTime, String endTime, String message,
                               String slotDuration, String targetId,String numberOfSlots) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The loading dialog is made non-cancelable, so Back cannot close it while the request
            // is running; both callbacks below dismiss it.
            final LoadingDialog loadingDialog = new LoadingDialog(this, false);
            loadingDialog.show();
            loadingDialog.setCancelable(false);

            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.meetingDate = date;
            bodyParameterClass.meetingStartTime = startTime;
            bodyParameterClass.meetingEndTime = endTime;
            bodyParameterClass.message = message;
            bodyParameterClass.slotDuration = slotDuration;
            bodyParameterClass.target = targetId;
            bodyParameterClass.numberOfSlots = numberOfSlots;

            // Location is added only when the trimmed text is non-empty; otherwise that field
            // keeps whatever BodyParameterClass set.
            if (!locationInput.getText().toString().trim().isEmpty()) {
                bodyParameterClass.meetingLocation = locationInput.getText().toString().trim();
            }

            // Compared case-insensitively, so "yes" also switches to reschedule mode and sends
            // meetingId.
            if (isRescheduleMode.equalsIgnoreCase("YES")) {
                bodyParameterClass.status = "RESCHEDULE";
                bodyParameterClass.meetingId = meetingId;
            }

            apiRequestManager.requestMainResponseAlt(this, "send_meeting", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    // A null response shows nothing and only reaches the dismissal below.
                    if (mainResponse != null) {
                        // On status 200 the server message is shown, hostFragment is told when
                        // rescheduling, and the screen closes.
                        if (mainResponse.getStatus() == 200) {
                            ViewGroup view = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(null, mainResponse.getMessage());
                            // Hands back position, meetingId and meetingTab as they arrived in the
                            // extras.
                            if (isRescheduleMode.equalsIgnoreCase("YES") && hostFragment != null) {
                                hostFragment.onIndexedPair(position, meetingId, meetingTab);
                            }
                            // finish() runs before the loading dialog is dismissed below, which is
                            // one reason the dismissal is wrapped in try/catch.
                            finish();
                        } else {
                            // Any other status shows the server message and keeps the form open,
                            // with all fields still filled, for another try.
                            ViewGroup view = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(null, mainResponse.getMessage());
                        }
                    }
                    // Dismissal follows the response handling; any exception from dismissing, for
                    // example after finish(), is only printed.
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    // A network or parse error only closes the loading dialog; the user gets no
                    // message and stays on the form.
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }



	/**
	 * Sets up the window and reads the event colour and intent extras into fields before calling
	 * initViews. initViews colours views with selectedColor, writes attendeeName into the title
	 * and starts loadMeetingStatus with targetId, so these reads must come first.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_meeting);

		// Default hour labels 7 to 22, i.e. 16 hours, used for the first hour row built by
		// loadMeetingStatus before any date is picked.
		for (int i = 7; i < 23; i++) {
			timeSlotLabels.add(String.valueOf(i));
		}

		// The static field holds the most recently created instance, so it can be reached as the
		// date-selection listener without a direct reference. onDestroy clears it.
		callback = this;
		// Read once from MyMeetingsFragment's static field; null if that field is unset when this
		// screen opens.
		hostFragment = MyMeetingsFragment.meetingSlotCallback;

		apiRequestManager = ApiRequestManager.getInstance(this);
		// Built on the application context; it serves every preference read, formatter and
		// conversion that follows.
		generalHelper = new GeneralHelper(getApplicationContext());
		// Read once here and reused by every coloured view; it must be set before initViews, which
		// parses it.
		selectedColor = generalHelper.getStringPref(AppConstants.eventColor);

		// The layout flags let the content draw behind the status bar. Painting the status bar
		// needs API 21, hence the nested LOLLIPOP check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				// Color.parseColor throws on a malformed event colour, which would stop onCreate
				// at this point.
				window.setStatusBarColor(Color.parseColor(selectedColor));

				((SetMeetingActivity) this).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			}
		}

		// With no extras at all, every field keeps its constructor default, so targetId is "" and
		// position is -1.
		if (getIntent().getExtras() != null) {

			if (getIntent().getExtras().containsKey("cameFrom")) {

				getIntent().getExtras().getString("cameFrom");
			}

			// Any value is stored, but only "YES" in any case changes the request in
			// submitMeeting.
			if (getIntent().getExtras().containsKey("reschedule")) {

				isRescheduleMode = getIntent().getExtras().getString("reschedule");
			}

			if (getIntent().getExtras().containsKey("meeting_id")) {

				meetingId = getIntent().getExtras().getString("meeting_id");
			}

			if (getIntent().getExtras().containsKey("meetingTab")) {

				meetingTab = getIntent().getExtras().getString("meetingTab");
			}

			if (getIntent().getExtras().containsKey("targetId")) {

				// The "targetId" extra is stored as targetId and later passed to submitMeeting
				// as its sixth argument.
				targetId = getIntent().getExtras().getString("targetId");
			}

			if (getIntent().getExtras().containsKey("name")) {

				String agendaName = getIntent().getExtras().getString("name");
			}

			// Only the first name is kept for display; the title and summary use it alone.
			if (getIntent().getExtras().containsKey("firstname")) {

				attendeeName = getIntent().getExtras().getString("firstname");
			}

			if (getIntent().getExtras().containsKey("lastname")) {

				String lastName = getIntent().getExtras().getString("lastname");
			}

			if (getIntent().getExtras().containsKey("designation")) {

				String designation = getIntent().getExtras().getString("designation");
			}

			if (getIntent().getExtras().containsKey("organisation")) {

				String organization = getIntent().getExtras().getString("organisation");
			}

			if (getIntent().getExtras().containsKey("profileImg")) {

				String ownerImage = getIntent().getExtras().getString("profileImg");
			}

			if (getIntent().getExtras().containsKey("profileImgOriginal")) {

				String ownerImageOriginal = getIntent().getExtras().getString("profileImgOriginal");
			}

			// Guarded by containsKey, so the -1 default survives when the extra is absent instead
			// of becoming getInt's 0.
			if (getIntent().getExtras().containsKey("position")) {

				position = getIntent().getExtras().getInt("position");
			}

			if (getIntent().getExtras().containsKey("chat_id")) {

				String chatID = getIntent().getExtras().getString("chat_id");
			}
		}

		// Called last, so every field it reads has already been filled from the preferences and
		// the extras.
		initViews();
	}

	/**
	 * Fills scheduleDates from the event window between startDate and endDate, both millis text,
	 * and gives them to a new DateMeetingAdapter. highlightedDate is passed through unchanged;
	 * loadMeetingStatus passes "SETMEETING".
	 */
	public void loadScheduleDates(String highlightedDate, String startDate, String endDate) {

		// Cleared first, so a repeated call rebuilds the list instead of adding to it.
		scheduleDates.clear();

		// Both bounds must be non-empty; otherwise the list stays empty, no adapter is set and the
		// header keeps its old text.
		if (!startDate.isEmpty()) {

			if (!endDate.isEmpty()) {

				ArrayList<String> disabledDates = new ArrayList<>();

				String currentDate = TimeZone.getDefault().getID();

				// The returned list is walked in order; its order decides the order of the date
				// list and which day the padding continues from.
				List<Date> allDates = generalHelper.getDateRange(startDate, endDate);
				// Collects only the real event days that pass the filters below; padding days are
				// not added to it.
				final List<Date> bookedDates = new ArrayList<>();

				for (int i = 0; i < allDates.size(); i++) {

					// only future dates and today are offered
					if (allDates.get(i).getTime() > generalHelper.currentTimeMillis()
							|| generalHelper.formatDisplayDate(allDates.get(i)).equalsIgnoreCase(generalHelper.formatDisplayDate(new Date()))) {

						ScheduleDate date;

						// Both texts come from the helper in the event timezone: the start day
						// joined with a fixed " 22:00:00", and the actual start time, both meant
						// to match the "dd-MM-yyyy kk:mm:ss" pattern below.
						String startDateAfter9 = generalHelper.formatDateDashed(startDate, generalHelper.getStringPref(AppConstants.timezoneName)) + " 22:00:00";
						String startDateOrignal = generalHelper.formatDateTimeSeconds(startDate, generalHelper.getStringPref(AppConstants.timezoneName));

						System.out.println("Something with startDateAfter9 - " + startDateAfter9 + " startDateOrignal - " + startDateOrignal);

						String pattern = "dd-MM-yyyy kk:mm:ss";
						long startDateAfter9Long = 0, startDateOrignalLong = 0;
						// No timezone is set on this formatter, so both texts are parsed in the
						// device default zone; since both sides use the same zone, their
						// comparison is consistent.
						SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

						// If either parse fails, the exception is printed and the values stay 0,
						// which the first-day test below treats as "skip".
						try {

							startDateAfter9Long = simpleDateFormat.parse(startDateAfter9).getTime();
							startDateOrignalLong = simpleDateFormat.parse(startDateOrignal).getTime();

							System.out.println("Something with startDateAfter9Long - " + startDateAfter9Long + " startDateOrignalLong - " + startDateOrignalLong);
						} catch (ParseException e) {
							e.printStackTrace();

						}

						// Same treatment for the end day, joined with a fixed " 07:00:00" and
						// compared with the actual end time.
						String endDateAfter9 = generalHelper.formatDateDashed(endDate, generalHelper.getStringPref(AppConstants.timezoneName)) + " 07:00:00";
						String endDateOrignal = generalHelper.formatDateTimeSeconds(endDate, generalHelper.getStringPref(AppConstants.timezoneName));

						System.out.println("Something with endDateAfter9 - " + endDateAfter9 + " endDateOrignal  - " + endDateOrignal);

						long endDateAfter9Long = 0, endDateOrignalLong = 0;

						try {

							endDateAfter9Long = simpleDateFormat.parse(endDateAfter9).getTime();
							endDateOrignalLong = simpleDateFormat.parse(endDateOrignal).getTime();

							System.out.println("Something with endDateAfter9Long - " + endDateAfter9Long + " endDateOrignalLong - " + endDateOrignalLong);
						} catch (ParseException e) {
							e.printStackTrace();

						}

						// the first and last day are skipped when no slot is left in them
						if (allDates.get(i).equals(new Date(generalHelper.formatDisplayDate(new Date(Long.parseLong(startDate)))))) {

							// The first day is kept only when 22:00 on it is later than the event
							// start. A start at 21:30 keeps the day, a start at 22:15 drops it,
							// and a failed parse (0 > 0 false) drops it too.
							if ((startDateAfter9Long > startDateOrignalLong)) {

								date = new ScheduleDate();

							} else {

								continue;
							}
						}else if (allDates.get(i).equals(new Date(generalHelper.formatDisplayDate(new Date(Long.parseLong(endDate)))))) {

							// The last day is kept only when the event ends after 07:00 on it; an
							// end at 06:30 drops the day, and so does a failed parse (0 < 0
							// false).
							if (endDateAfter9Long < endDateOrignalLong) {

								date = new ScheduleDate();

							} else {

								continue;
							}
						} else {

							// Days strictly between the first and last are kept without a time
							// check.
							date = new ScheduleDate();
						}

						bookedDates.add(allDates.get(i));

						// Every day starts unselected; the flag is read as the text "NO".
						date.setDateMeeting(allDates.get(i));
						date.setDateSelected("NO");
						scheduleDates.add(date);
					}
				}

				// pad the list to a full week
				if (scheduleDates.size() > 0 && scheduleDates.size() < 7) {

					// Pads a short list to seven entries, e.g. 3 real days get 4 more, each
					// 86400000 ms (24 hours) after the one before.
					int pendingDatesCount = 7 - scheduleDates.size();

					// Padding continues from the last kept day, not from the end of the event
					// window.
					long futureDateMillis = scheduleDates.get(scheduleDates.size() - 1).getDateMeeting().getTime();

					for (int i = 0; i < pendingDatesCount; i++) {

						ScheduleDate date = new ScheduleDate();
						date.setDateMeeting(new Date(futureDateMillis + 86400000));
						date.setDateSelected("NO");
						scheduleDates.add(date);

						futureDateMillis = futureDateMillis + 86400000;
					}
				}

				// With no days at all, no adapter is set, so the recycler keeps whatever it showed
				// before.
				if (scheduleDates.size() > 0) {

					// Header shows the first day's month name, then an apostrophe and the
					// two-digit year.
					dateText.setText(DateFormat.format("MMMM", scheduleDates.get(0).getDateMeeting()).toString() + " \'" + DateFormat.format("yy", scheduleDates.get(0).getDateMeeting()).toString());

					// A new adapter is made on each call; it receives the kept days separately as
					// bookedDates, so it can tell them from the padding days.
					final DateMeetingAdapter dateAdapter = new DateMeetingAdapter(getApplicationContext(), scheduleDates, minHour, endHourIndex, highlightedDate, bookedDates);

					dateRecycler.setAdapter(dateAdapter);
				}
			}
		}
	}

	/**
	 * Handles a tap on one of the four minute views, with minute 0, 15, 30 or 45. It highlights
	 * the chosen view, or for a tagged view asks showConfirmDialog first, and records the minute.
	 * When the date, hour, minute and message are all set it derives startTime and endTime2 and
	 * shows the summary.
	 */
	public void selectMinute(int minute) {

		// highlight the chosen minute slot and reset the others
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

			// setBackground needs API 16, which is why this whole highlighting block sits inside
			// the JELLY_BEAN check; older devices only get the state updates below.
			if (minute == 0) {

				// A "clickable" tag marks a view that onDateSelected gave the dotted look, i.e. a
				// busy quarter that may be overbooked, so picking it needs confirmation first.
				if (slotOneView.getTag() != null && slotOneView.getTag().toString().equalsIgnoreCase("clickable")) {

					showConfirmDialog(slotOneView, "minSelection");
				} else {

					// An untagged view is selected at once: white text on the circle drawable
					// tinted with the event colour.
					slotOneView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
					slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
					slotOneView.getBackground().setColorFilter(Color.parseColor(selectedColor), PorterDuff.Mode.SRC_IN);
				}

				// Tagged views get the dotted background back and untagged ones lose theirs, which
				// removes the circle from any previous choice.
				if (slotTwoView.getTag() != null && slotTwoView.getTag().toString().equalsIgnoreCase("clickable")) {

					slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
				} else {

					slotTwoView.setBackground(null);
				}

				if (slotThreeView.getTag() != null && slotThreeView.getTag().toString().equalsIgnoreCase("clickable")) {

					slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
				} else {

					slotThreeView.setBackground(null);
				}

				if (slotFourView.getTag() != null && slotFourView.getTag().toString().equalsIgnoreCase("clickable")) {

					slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
				} else {

					slotFourView.setBackground(null);
				}

				// Only a view whose text is white, i.e. the previous choice, goes back to the dark
				// text colour; disabled views keep their light text.
				if (slotTwoView.getCurrentTextColor() == getResources().getColor(R.color.white)) {

					slotTwoView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
				}

				if (slotThreeView.getCurrentTextColor() == getResources().getColor(R.color.white)) {

					slotThreeView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
				}

				if (slotFourView.getCurrentTextColor() == getResources().getColor(R.color.white)) {

					slotFourView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
				}
			} else if (minute == 15) {

				if (slotTwoView.getTag() != null && slotTwoView.getTag().toString().equalsIgnoreCase("clickable")) {

					showConfirmDialog(slotTwoView, "minSelection");
				} else {

					slotTwoView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
					slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
					slotTwoView.getBackground().setColorFilter(Color.parseColor(selectedColor), PorterDuff.Mode.SRC_IN);
				}

				if (slotOneView.getTag() != null && slotOneView.getTag().toString().equalsIgnoreCase("clickable")) {

					slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
				} else {

					slotOneView.setBackground(null);
				}

				if (slotThreeView.getTag() != null && slotThreeView.getTag().toString().equalsIgnoreCase("clickable")) {

					slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
				} else {

					slotThreeView.setBackground(null);
				}

				if (slotFourView.getTag() != null && slotFourView.getTag().toString().equalsIgnoreCase("clickable")) {

					slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
				} else {

					slotFourView.setBackground(null);
				}

				if (slotOneView.getCurrentTextColor() == getResources().getColor(R.color.white)) {

					slotOneView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
				}

				if (slotThreeView.getCurrentTextColor() == getResources().getColor(R.color.white)) {

					slotThreeView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
				}

				if (slotFourView.getCurrentTextColor() == getResources().getColor(R.color.white)) {

					slotFourView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
				}
			} else if (minute == 30) {

				if (slotThreeView.getTag() != null && slotThreeView.getTag().toString().equalsIgnoreCase("clickable")) {

					showConfirmDialog(slotThreeView, "minSelection");
				} else {

					slotThreeView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
					slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
					slotThreeView.getBackground().setColorFilter(Color.parseColor(selectedColor), PorterDuff.Mode.SRC_IN);
				}

				if (slotOneView.getTag() != null && slotOneView.getTag().toString().equalsIgnoreCase("clickable")) {

					slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
				} else {

					slotOneView.setBackground(null);
				}

				if (slotTwoView.getTag() != null && slotTwoView.getTag().toString().equalsIgnoreCase("clickable")) {

					slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
				} else {

					slotTwoView.setBackground(null);
				}

				if (slotFourView.getTag() != null && slotFourView.getTag().toString().equalsIgnoreCase("clickable")) {

					slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
				} else {

					slotFourView.setBackground(null);
				}

				if (slotOneView.getCurrentTextColor() == getResources().getColor(R.color.white)) {

					slotOneView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
				}

				if (slotTwoView.getCurrentTextColor() == getResources().getColor(R.color.white)) {

					slotTwoView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
				}

				if (slotFourView.getCurrentTextColor() == getResources().getColor(R.color.white)) {

					slotFourView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
				}
			} else if (minute == 45) {

				if (slotFourView.getTag() != null && slotFourView.getTag().toString().equalsIgnoreCase("clickable")) {

					showConfirmDialog(slotFourView, "minSelection");
				} else {

					slotFourView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
					slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
					slotFourView.getBackground().setColorFilter(Color.parseColor(selectedColor), PorterDuff.Mode.SRC_IN);
				}

				if (slotOneView.getTag() != null && slotOneView.getTag().toString().equalsIgnoreCase("clickable")) {

					slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
				} else {

					slotOneView.setBackground(null);
				}

				if (slotTwoView.getTag() != null && slotTwoView.getTag().toString().equalsIgnoreCase("clickable")) {

					slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
				} else {

					slotTwoView.setBackground(null);
				}

				if (slotThreeView.getTag() != null && slotThreeView.getTag().toString().equalsIgnoreCase("clickable")) {

					slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
				} else {

					slotThreeView.setBackground(null);
				}

				if (slotOneView.getCurrentTextColor() == getResources().getColor(R.color.white)) {

					slotOneView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
				}

				if (slotTwoView.getCurrentTextColor() == getResources().getColor(R.color.white)) {

					slotTwoView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
				}

				if (slotThreeView.getCurrentTextColor() == getResources().getColor(R.color.white)) {

					slotThreeView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
				}
			}
		}

		// Set as soon as a minute view is tapped, even while the overbooking dialog for it is
		// still waiting for an answer.
		endSelected = true;

		// Zero is written as "00", so the start reads e.g. "9:00" rather than "9:0"; other minutes
		// are written as is.
		if (minute == 0) {

			numberOfSlotsText = "00";

		} else {

			numberOfSlotsText = String.valueOf(minute);
		}

		// The Booleans are unboxed for the comparison; all four must be true, and since each
		// starts as false none of them is null here.
		if (dateSelected == true && startSelected == true && messageEntered == true && endSelected == true) {

			applyButton.setTextColor(Color.WHITE);
			applyButton.setBackgroundColor(Color.parseColor(selectedColor));

			// The summary line becomes visible here and is filled below after the times are
			// derived.
			sendMeetingText.setVisibility(View.VISIBLE);

			// selectedHour holds the hour picked earlier, so startTime becomes e.g. "10:15". endHour
			// starts from that same hour and may be advanced below.
			startTime = selectedHour + ":" + numberOfSlotsText;
			
			// Copied fresh on every call, so tapping several minutes in a row never moves the end
			// hour forward more than once.
			endHour = selectedHour;

			// the meeting ends one slot after the chosen start
			if (slotDuration == 15) {

				// Within the hour the minute is just increased: with 15-minute slots, "10" and
				// "15" give "10:30", and "10" with "00" gives "10:15", since parseInt("00") is 0.
				if (!numberOfSlotsText.equalsIgnoreCase("45")) {

					endTime2 = Integer.parseInt(endHour) + ":" + (Integer.parseInt(numberOfSlotsText) + 15);

				} else {

					// The last quarter rolls into the next hour. Hour labels are unpadded, so "9"
					// skips the "07" to "12" branches and reaches the +1 branch, giving "10" and
					// endTime2 "10:00"; those branches give the same result as +1.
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

						endHour = String.valueOf(Integer.parseInt(endHour) + 1);
					}

					// The end is written on the hour, e.g. "10:00"; parseInt turns a text such as
					// "08" into 8, so the end hour has no leading zero.
					endTime2 = Integer.parseInt(endHour) + ":00";
				}
			} else {

				// With 30-minute slots only the 00 and 30 views are visible: "14" with "00" gives
				// "14:30", and "14" with "30" rolls over to "15:00".
				if (!numberOfSlotsText.equalsIgnoreCase("30")) {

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

						endHour = String.valueOf(Integer.parseInt(endHour) + 1);
					}

					endTime2 = Integer.parseInt(endHour) + ":00";
				}
			}

			System.out.println("Something with final end time -- " + endTime2);

			// Reads e.g. "Send meeting to <attendeeName> at 9:15, <meetingDate>", using the first
			// name only.
			String substitutionMessage = "Send meeting to " + attendeeName + " at " + startTime + ", " + meetingDate;

			sendMeetingText.setText(substitutionMessage);

			// Enabled here whatever the message text is; the message watcher applies its own
			// trimmed-text check.
			applyButton.setEnabled(true);

		} else {

			// When a gate is still false the summary is hidden and the button is greyed but not
			// disabled; onClick checks the four gates again, so an early tap sends nothing.
			sendMeetingText.setVisibility(View.INVISIBLE);

			applyButton.setTextColor(getResources().getColor(R.color.textLight1));
			// Fixed grey used for the inactive apply button, the same value used in every other
			// inactive path.
			applyButton.setBackgroundColor(Color.parseColor("#33999999"));
		}

		// Tapping any minute unlocks the message and location inputs, whether or not the gates are
		// all met.
		messageInput.setEnabled(true);
		locationInput.setEnabled(true);
		messageInput.setClickable(true);
		locationInput.setClickable(true);
	}

	/**
	 * Clears the static callback only when it still refers to this instance, so a newer
	 * SetMeetingActivity that has already registered itself is not unhooked.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (callback == this) callback = null;
	}

	/**
	 * Only the apply button is registered with this listener, so it is the only case handled.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.btnApply:

				// The pattern must match meetingDate from onDateSelected plus a space and "H:mm"
				// text, e.g. meetingDate + " 9:15". Month names are parsed in the device locale,
				// the same locale that formatted them.
				SimpleDateFormat inputDate = new SimpleDateFormat("dd MMMM, yyyy kk:mm");
				inputDate.setTimeZone(TimeZone.getTimeZone(generalHelper.getStringPref(AppConstants.timezoneName)));

				try {

					// Both times are parsed in the event timezone, so the millis follow the
					// event's wall clock rather than the device's. meetingDate must match "dd
					// MMMM, yyyy", and the times must match "kk:mm".
					long currentTime = inputDate.parse(meetingDate + " " + startTime).getTime();
					// If endTime2 or meetingDate has not been set yet, the text contains "null",
					// parsing throws ParseException, the catch below prints it, and nothing is
					// sent.
					long endTime = inputDate.parse(meetingDate + " " + endTime2).getTime();

					// The four gates are checked again here, so a button left enabled by an
					// earlier state cannot send an incomplete meeting.
					if (dateSelected == true && startSelected == true && messageEntered == true && endSelected == true) {

						// The start millis are sent both as the date and as the start, the end
						// millis as the end, and "1" as numberOfSlots; the message is trimmed
						// before sending.
						submitMeeting(String.valueOf(currentTime), String.valueOf(currentTime), String.valueOf(endTime), messageInput.getText().toString().trim(), String.valueOf(slotDuration), targetId, "1");
					}
				} catch (ParseException e) {

					e.printStackTrace();
				}

				break;
		}
	}

    /**
     * Binds the views, colours them with the event colour, attaches the focus, text and click
     * listeners, and then calls loadMeetingStatus. The request comes last so that every view its
     * response touches is already bound.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar_meeting);
        dateText = findViewById(R.id.tvMonthInfo);
        titleText = toolbar.findViewById(R.id.toolbar_title);
        sendMeetingText = findViewById(R.id.tvSendMeeting);
        autoRoomImage = toolbar.findViewById(R.id.ivMeetingRules);

        // Container toggled by the room icon below; its starting visibility comes from the layout.
        dialogContainer = findViewById(R.id.frameLayoutMain);
        CardView constraintLayoutRoot = findViewById(R.id.cardMeetinSeetting);

        // Tapping the icon shows the container when it is GONE and hides it otherwise, so an
        // INVISIBLE container becomes GONE.
        autoRoomImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (dialogContainer.getVisibility() == View.GONE) {
                    dialogContainer.setVisibility(View.VISIBLE);
                } else {
                    dialogContainer.setVisibility(View.GONE);
                }
            }
        });
        applyButton = findViewById(R.id.btnApply);
        // The activity itself handles the tap, through onClick.
        applyButton.setOnClickListener(this);
        messageInput = findViewById(R.id.etMeetingTitle);
        locationInput = findViewById(R.id.etMeetingLocation);

        dateText.setTextColor(Color.parseColor(selectedColor));
        // Both inputs stay locked until an hour or a minute tap enables them, so no message can be
        // typed before a time is being chosen.
        messageInput.setEnabled(false);
        locationInput.setEnabled(false);

        // Two pairs of underline views: selectedSlot and startTimeView for the message field,
        // endTimeView and durationView for the location field; the focus listeners keep exactly
        // one of each pair visible.
        selectedSlot = findViewById(R.id.viewMeetingActive);
        startTimeView = findViewById(R.id.viewMeetingInactive);
        endTimeView = findViewById(R.id.viewMeetingLocationActive);
        durationView = findViewById(R.id.viewMeetingLocationInactive);

        startTimeLayout = findViewById(R.id.inputMeetingTitle);
        endTimeLayout = findViewById(R.id.inputMeetingLocation);
        iconView = findViewById(R.id.ivMeetingIcon);
        meetingErrorText = findViewById(R.id.tvMeetingError);
        busyLayout = findViewById(R.id.linearEmpty);
        contentScrollView = findViewById(R.id.scrollSetMeet);
        // Active underlines, cursors and floating hints all use the event colour, parsed again
        // from the preference on each call.
        selectedSlot.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(messageInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), startTimeLayout);

        endTimeView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(locationInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), endTimeLayout);


        // One animation object is shared by both focus listeners and restarted on whichever view
        // becomes visible.
        final Animation fadeAnimation = AnimationUtils.loadAnimation(SetMeetingActivity.this, R.anim.scale_text);

        messageInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On focus the inactive underline hides and the coloured one appears with the
                // animation; on losing focus the two swap back.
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
                // Same swap for the location field, using its own pair of underline views.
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

        // Runs on every keystroke of the message, so the summary and the end time are recomputed
        // as the user types.
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                String messageText = messageInput.getText().toString();

                // Any non-empty text counts, spaces included, so "   " sets messageEntered to
                // true.
                messageEntered = (!messageText.equalsIgnoreCase("") && messageText != null && !messageText.isEmpty());

                // Same gate as selectMinute; typing after the date, hour and minute are picked
                // fills startTime and endTime2 the same way.
                if (dateSelected && startSelected && endSelected && messageEntered) {
                    applyButton.setTextColor(Color.WHITE);
                    applyButton.setBackgroundColor(Color.parseColor(selectedColor));


                    sendMeetingText.setVisibility(View.VISIBLE);

                    // selectedHour holds the hour and numberOfSlotsText the minute here, e.g. "09" and
                    // "15" give "09:15".
                    startTime = selectedHour + ":" + numberOfSlotsText;

                    // Reset from selectedHour on each keystroke, so repeated recomputation never
                    // moves the end hour forward twice.
                    endHour = selectedHour;

                    // Derive the slot's end time from its start hour and minute, rolling over to the next hour
                    if (slotDuration == 15) {
                        // Same rule as selectMinute: with 15-minute slots, "9" and "30" give
                        // "9:45", and minute "45" rolls over to the next hour.
                        if (!numberOfSlotsText.equalsIgnoreCase("45")) {
                            endTime2 = Integer.parseInt(endHour) + ":" + (Integer.parseInt(numberOfSlotsText) + 15);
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
                            // For "9" this reaches the +1 branch and yields "10:00".
                            endTime2 = Integer.parseInt(endHour) + ":00";

                        }
                    } else {
                        // With 30-minute slots, "9" and "00" give "9:30", and "9" and "30" roll
                        // over to "10:00".
                        if (!numberOfSlotsText.equalsIgnoreCase("30")) {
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
                            // Without parseInt here, but endHour only ever holds plain digits, so
                            // the text matches what selectMinute writes.
                            endTime2 = endHour + ":00";

                        }
                    }

                    System.out.println("Something with meeting date and time - " + meetingDate + " " + startTime + " End - " + endTime2);

                    String message = "Send meeting to " + attendeeName + " at " + startTime
                            + ", " + meetingDate;
                    sendMeetingText.setText(message);

                    // Whitespace-only text keeps messageEntered true and styles the button as
                    // active, but skips this enable call.
                    if (!messageInput.getText().toString().trim().isEmpty()) {
                        applyButton.setEnabled(true);
                    }
                } else {
                    // Any false gate hides the summary and greys the button without disabling it.
                    sendMeetingText.setVisibility(View.INVISIBLE);
                    applyButton.setTextColor(getResources().getColor(R.color.textLight1));
                    applyButton.setBackgroundColor(Color.parseColor("#33999999"));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Uses the first name from the extras; when that extra is absent the title ends with an
        // empty name.
        titleText.setText("Set up meeting with " + attendeeName);
        toolbar.setBackgroundColor(Color.parseColor(selectedColor));
        // The toolbar becomes the action bar with an up arrow; its navigation tap closes the
        // screen with the slide_close exit animation.
        setSupportActionBar(toolbar);
        getSupportActionBar().setElevation(2.0F);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        // The four minute views are bound here and given listeners below; the hour row is filled
        // later by loadMeetingStatus and onDateSelected.
        dateRecycler = findViewById(R.id.recycleSelectDate);
        locationLayout = findViewById(R.id.relLocation);
        slotOneView = findViewById(R.id.tvMinutes0);
        slotTwoView = findViewById(R.id.tvMinutes15);
        slotThreeView = findViewById(R.id.tvMinute30);
        slotFourView = findViewById(R.id.tvMinutes45);
        hourRow = findViewById(R.id.rowHour);

        // Each minute view starts disabled but clickable. A disabled view that is clickable
        // consumes a tap without calling its OnClickListener, so taps do nothing until an hour
        // click enables the view.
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
        slotOneView.setBackground(null);
        slotTwoView.setBackground(null);
        slotThreeView.setBackground(null);
        slotFourView.setBackground(null);

        // The date list scrolls horizontally and is not reversed.
        layoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        dateRecycler.setLayoutManager(layoutManager);

        // Each view maps to one fixed minute: 0, 15, 30 and 45 in that order.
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

        // Started only after every view is bound and every listener set, because its response
        // writes to those views.
        loadMeetingStatus();
    }


    /**
     * Asks the "user_meeting" endpoint whether a meeting can be set for targetId, then shows
     * either the slot grid or the disabled panel. Nothing happens when there is no network.
     */
    private void loadMeetingStatus() {
        // Without a network nothing is requested and no message is shown, so the form stays hidden
        // or empty as the layout left it.
        if (NetworkUtils.isNetworkAvailable(SetMeetingActivity.this)) {
            final LoadingDialog loadingDialog = new LoadingDialog(SetMeetingActivity.this, false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            // Only target is set here; anything else in the body comes from the BodyParameterClass
            // constructor.
            bodyParameterClass.target = targetId;

            apiRequestManager.requestMainResponseAlt(SetMeetingActivity.this, "user_meeting", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    // A null response skips straight to the dismissal, leaving the views
                    // unchanged.
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            // A 200 response without data changes nothing on screen.
                            if (mainResponse.getData() != null) {
                                // Compared case-insensitively; any other value, including an empty
                                // one, shows the disabled panel below.
                                if (mainResponse.getData().getCan_meet().equalsIgnoreCase("YES")) {
                                    // When the busy field is missing, neither the busy panel nor
                                    // the form is switched on.
                                    if (mainResponse.getData().getBusy() != null) {
                                        // The user is busy, so the busy panel replaces the
                                        // content, the apply button and the meeting summary.
                                        if (mainResponse.getData().getBusy().equalsIgnoreCase("YES")) {
                                            busyLayout.setVisibility(View.VISIBLE);
                                            contentScrollView.setVisibility(View.GONE);
                                            applyButton.setVisibility(View.GONE);
                                            sendMeetingText.setVisibility(View.GONE);
                                        } else {
                                            // Free to meet: the form, the apply button and the
                                            // summary line become visible again.
                                            busyLayout.setVisibility(View.GONE);
                                            applyButton.setVisibility(View.VISIBLE);
                                            sendMeetingText.setVisibility(View.VISIBLE);
                                            contentScrollView.setVisibility(View.VISIBLE);
                                            // The raw millis text is kept for later rules, and
                                            // originalDate holds its day formatted in the event
                                            // timezone.
                                            if (mainResponse.getData().getStart_time_milli() != null) {
                                                startTimeKey = mainResponse.getData().getStart_time_milli();
                                                originalDate = generalHelper.formatDateInZone(startTimeKey, generalHelper.getStringPref(AppConstants.timezoneName));
                                            }
                                            if (mainResponse.getData().getEnd_time_milli() != null) {
                                                endTimeKey = mainResponse.getData().getEnd_time_milli();
                                                endDate = generalHelper.formatDateInZone(endTimeKey, generalHelper.getStringPref(AppConstants.timezoneName));
                                            }
                                            System.out.println("Something with state date day -- " + originalDate + " and end date day -- " + endDate);
                                            // Without settings, slotDuration stays 0,
                                            // allowOverBooking and autoRoomAllocation stay "", and
                                            // the custom times stay "0".
                                            if (mainResponse.getData().getMeetingSettings() != null) {
                                                // The location row is shown only for "YES" and
                                                // hidden for anything else, including a missing
                                                // value.
                                                if (mainResponse.getData().getMeetingSettings().getAttendeeCanAddLocation() != null &&
                                                        !mainResponse.getData().getMeetingSettings().getAttendeeCanAddLocation().isEmpty()
                                                        && mainResponse.getData().getMeetingSettings().getAttendeeCanAddLocation().equalsIgnoreCase("YES")) {
                                                    locationLayout.setVisibility(View.VISIBLE);
                                                } else {
                                                    locationLayout.setVisibility(View.GONE);
                                                }
                                                // Only the first entry of the list is used, and it
                                                // must be an integer text; otherwise parseInt throws
                                                // NumberFormatException.
                                                if (mainResponse.getData().getMeetingSettings().getSlotDuration() != null && !mainResponse.getData().getMeetingSettings().getSlotDuration().isEmpty()) {
                                                    slotDuration = Integer.parseInt(mainResponse.getData().getMeetingSettings().getSlotDuration().get(0));
                                                }
                                                if (mainResponse.getData().getMeetingSettings().getAllowOverBooking() != null) {
                                                    allowOverBooking = mainResponse.getData().getMeetingSettings().getAllowOverBooking();
                                                }
                                                if (mainResponse.getData().getMeetingSettings().getAutoRoomAllocation() != null) {
                                                    autoRoomAllocation = mainResponse.getData().getMeetingSettings().getAutoRoomAllocation();
                                                }
                                                // An empty value leaves the "0" marker in place, so
                                                // custom daily hours stay off.
                                                if (mainResponse.getData().getMeetingSettings().getMeetingStartTime() != null && !mainResponse.getData().getMeetingSettings().getMeetingStartTime().isEmpty()) {
                                                    customStartTime = mainResponse.getData().getMeetingSettings().getMeetingStartTime();
                                                }
                                                if (mainResponse.getData().getMeetingSettings().getMeetingEndTime() != null && !mainResponse.getData().getMeetingSettings().getMeetingEndTime().isEmpty()) {
                                                    customEndTime = mainResponse.getData().getMeetingSettings().getMeetingEndTime();
                                                }
                                            }

                                            // The room icon follows the auto-room setting, which
                                            // also decides whether the custom daily hours apply in
                                            // onDateSelected.
                                            if (autoRoomAllocation.equalsIgnoreCase("YES")) {
                                                autoRoomImage.setVisibility(View.VISIBLE);
                                            } else {
                                                autoRoomImage.setVisibility(View.GONE);
                                            }

                                            // 15 shows all four minute views; any other value, 0
                                            // included, shows only 00 and 30, matching the
                                            // 30-minute end-time rules.
                                            if (slotDuration == 15) {
                                                slotOneView.setVisibility(View.VISIBLE);
                                                slotTwoView.setVisibility(View.VISIBLE);
                                                slotThreeView.setVisibility(View.VISIBLE);
                                                slotFourView.setVisibility(View.VISIBLE);
                                            } else {
                                                slotOneView.setVisibility(View.VISIBLE);
                                                slotTwoView.setVisibility(View.GONE);
                                                slotThreeView.setVisibility(View.VISIBLE);
                                                slotFourView.setVisibility(View.GONE);
                                            }

                                            // Replaces the list when present; a missing list keeps
                                            // the previous one, which starts empty.
                                            if (mainResponse.getData().getBusySlots() != null) {
                                                busySlots = mainResponse.getData().getBusySlots();
                                            }
                                            // Called only after startTimeKey, endTimeKey and
                                            // busySlots are set, since the date list and the later
                                            // hour rules depend on them.
                                            loadScheduleDates("SETMEETING", startTimeKey, endTimeKey);

                                            // The first hour row uses the constructor's 7 to 22
                                            // labels; onDateSelected removes these views and
                                            // builds its own.
                                            hourViews = new TextView[timeSlotLabels.size()];
                                            slotRows = new TableRow[scheduleDates.size()];

                                            // Header row: one disabled label per time slot
                                            for (int count = 0; count < timeSlotLabels.size(); count++) {
                                                // Each starter label is disabled, has a no-op
                                                // listener and the id of its index, so nothing can
                                                // be picked before a date is chosen.
                                                hourViews[count] = new TextView(getApplicationContext());
                                                hourViews[count].setGravity(Gravity.CENTER);
                                                // A 36dp square with a 20dp right margin;
                                                // onDateSelected uses the same sizes for its labels.
                                                TableRow.LayoutParams params = new TableRow.LayoutParams(generalHelper.dpToPx(getApplicationContext(), 36.0F), generalHelper.dpToPx(getApplicationContext(), 36.0F));
                                                params.setMargins(generalHelper.dpToPx(getApplicationContext(), 0.0F), 0, generalHelper.dpToPx(getApplicationContext(), 20.0F), 0);
                                                hourViews[count].setTextSize(16.0F);
                                                hourViews[count].setId(count);
                                                hourViews[count].setText(timeSlotLabels.get(count));
                                                hourViews[count].setLayoutParams(params);
                                                hourViews[count].setEnabled(false);
                                                hourViews[count].setClickable(false);
                                                hourViews[count].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                                                hourViews[count].setBackground(null);
                                                hourViews[count].setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                    }
                                                });
                                                hourRow.addView(hourViews[count]);
                                            }

                                        }
                                    }
                                } else {
                                    // Not allowed to meet: the busy panel is reused with the
                                    // meeting_disabled icon, and the form, button and summary are
                                    // hidden.
                                    busyLayout.setVisibility(View.VISIBLE);
                                    contentScrollView.setVisibility(View.GONE);
                                    applyButton.setVisibility(View.GONE);
                                    sendMeetingText.setVisibility(View.GONE);
                                    iconView.setImageDrawable(getResources().getDrawable(R.drawable.meeting_disabled));
                                    // Shows the server's message when present, otherwise the
                                    // meeting_disable string resource.
                                    if (mainResponse.getMessage() != null) {
                                        meetingErrorText.setText(mainResponse.getMessage());
                                    } else {
                                        meetingErrorText.setText(getResources().getString(R.string.meeting_disable));
                                    }
                                }
                            }

                        } else {
                            // Any status other than 200 only shows the server's message; the form
                            // keeps its layout state.
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(
                                    android.R.id.content)).getChildAt(0);
                            generalHelper.showToast((View) null, mainResponse.getMessage());
                        }
                    }
                    // The loading dialog closes after the response is handled, whatever its
                    // outcome; errors while dismissing are printed.
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // On error only the dialog closes; no message is shown and the form stays as
                    // it was.
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    // Rebuilds the hour row and the quarter-hour slots for the picked date
    @Override
    public void onDateSelected(boolean isSelected, Date selectedDate, int position, String cameFrom) {

        // Deselection and a null date are ignored, leaving the current hour row and choices as
        // they are.
        if (isSelected){
            if (selectedDate != null){

                // Locks the apply button and both inputs until a new hour is clicked on the picked
                // day.
                applyButton.setEnabled(false);
                messageInput.setEnabled(false);
                locationInput.setEnabled(false);
                messageInput.setClickable(false);
                locationInput.setClickable(false);

                // Start day, hour and minute, and below the end ones, are all formatted in the
                // event timezone. The hours are later compared with labels padded to two digits,
                // and the minutes are compared with "0" or "00" and parsed as ints.
                String startDateText = generalHelper.formatDateInZone(startTimeKey, new GeneralHelper(SetMeetingActivity.this).getStringPref(AppConstants.timezoneName));
                String startHourText = generalHelper.formatHourOfDay(startTimeKey, new GeneralHelper(SetMeetingActivity.this).getStringPref(AppConstants.timezoneName));
                String startMinuteText = generalHelper.formatMinuteOfHour(startTimeKey, new GeneralHelper(SetMeetingActivity.this).getStringPref(AppConstants.timezoneName));
                String endDateText = generalHelper.formatDateInZone(endTimeKey, new GeneralHelper(SetMeetingActivity.this).getStringPref(AppConstants.timezoneName));
                String endHourText = generalHelper.formatHourOfDay(endTimeKey, new GeneralHelper(SetMeetingActivity.this).getStringPref(AppConstants.timezoneName));
                String endMinuteText = generalHelper.formatMinuteOfHour(endTimeKey, new GeneralHelper(SetMeetingActivity.this).getStringPref(AppConstants.timezoneName));

                // All four minute views go back to disabled, light and unstyled, so nothing from
                // the previous date carries over.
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

                slotOneView.setBackground(null);
                slotTwoView.setBackground(null);
                slotThreeView.setBackground(null);
                slotFourView.setBackground(null);

                // Header switches to the picked date's month and two-digit year.
                dateText.setText(DateFormat.format("MMMM", selectedDate) + " " + "'" + DateFormat.format("yy", selectedDate));
                // Marks the first gate; the hour and minute gates keep whatever values they
                // already had.
                dateSelected = true;

                // Written in the same pattern onClick parses, so the two must stay in step.
                meetingDate = (String) DateFormat.format("dd MMMM, yyyy", selectedDate);
                System.out.println("Something with boolean value - " + isHourSelected);

                // Clears the summary so it cannot show a start time that belonged to the previous
                // date.
                sendMeetingText.setText("");
                sendMeetingText.setVisibility(View.INVISIBLE);

                applyButton.setTextColor(getResources().getColor(R.color.textLight1));
                applyButton.setBackgroundColor(Color.parseColor("#33999999"));
                isHourSelected = false;

                // Clears every "clickable" tag, so no view asks for overbooking confirmation until
                // the hour rules tag it again.
                slotOneView.setTag("");
                slotTwoView.setTag("");
                slotThreeView.setTag("");
                slotFourView.setTag("");

                // All per-hour flags are reset before the labels are rebuilt for the new date.
                isDateValid = false;
                isTimeValid = false;
                isMessageValid = false;
                slotFourBusy = false;
                isDateSelected = false;
                isEditMode = false;
                isSlotOneEnabled = false;
                isSlotThreeEnabled = false;
                isSlotTwoEnabled = false;
                isSlotFourEnabled = false;
                isSlotFiveEnabled = false;
                hourFullBusy = false;
                hourHalfBlocked = false;
                isSlotValid = false;
                isLocationValid = false;
                isSubmitting = false;
                slotFourVenueBusy = false;
                isSlotSevenEnabled = false;
                isSlotSixEnabled = false;
                isSlotEightEnabled = false;
                isSlotTenEnabled = false;
                isSlotNineEnabled = false;
                isRescheduling = false;
                isOverbooked = false;
                hourFullFree = false;

                // Written as "dd/MM/yyyy" and compared with originalDate and endDate to pick the
                // first-day, last-day or middle-day rules.
                String selectedDateToString = (String) DateFormat.format("dd/MM/yyyy", selectedDate);
                // A new list, so labels from the previous date never mix with this one.
                timeSlotLabels = new ArrayList<>();

                // Single-day event: the hours run from the later of the event start and the custom
                // start to the earlier of the event end and the custom end.
                if(originalDate.equalsIgnoreCase(endDate)) {
                    if(autoRoomAllocation.equalsIgnoreCase("YES") && !customStartTime.equalsIgnoreCase("0")) {
                        // Hours are read as ints, so "09" and "9" compare the same.
                        int startTimeHour = Integer.parseInt(generalHelper.formatHourOfDay(startTimeKey, generalHelper.getStringPref(AppConstants.timezoneName)));
                        String startTimeArr[] = customStartTime.split(":");
                        int customStartTimeHour = Integer.parseInt(startTimeArr[0]);

                        int endTimeHour = Integer.parseInt(generalHelper.formatHourOfDay(endTimeKey, generalHelper.getStringPref(AppConstants.timezoneName)));
                        String endTimeArr[] = customEndTime.split(":");
                        int customEndTimeHour = Integer.parseInt(endTimeArr[0]);

                        String localStartTime = "";
                        String localEndTime = "";
                        String minuteOfEnd;

                        // Takes the later start: an event starting at 11 with a custom start of
                        // "10:00" keeps 11, and an event starting at 8 moves up to 10.
                        if(startTimeHour < customStartTimeHour) {
                            localStartTime = startTimeArr[0];
                        } else {
                            localStartTime = generalHelper.formatHourOfDay(startTimeKey, generalHelper.getStringPref(AppConstants.timezoneName));
                        }

                        // Takes the earlier end and keeps that end's minute, e.g. event end 17:00
                        // with custom end "18:00" keeps 17 and "00".
                        if(endTimeHour < customEndTimeHour) {
                            localEndTime = generalHelper.formatHourOfDay(endTimeKey, generalHelper.getStringPref(AppConstants.timezoneName));
                            minuteOfEnd = generalHelper.formatMinuteOfHour(endTimeKey, generalHelper.getStringPref(AppConstants.timezoneName));
                        } else {
                            localEndTime = endTimeArr[0];
                            minuteOfEnd = endTimeArr[1];
                        }
                        // An end on the hour leaves that hour without any slot, so it is dropped:
                        // an end at 17:00 makes 16 the last label.
                        if (minuteOfEnd.equalsIgnoreCase("0") || minuteOfEnd.equalsIgnoreCase("00")) {
                            localEndTime = String.valueOf(Integer.parseInt(localEndTime) - 1);
                        }

                        // Inclusive range: a start of 10 and an end of 16 give the seven labels 10
                        // to 16.
                        for(int i = Integer.parseInt(localStartTime); i<=Integer.parseInt(localEndTime); i++) {
                            timeSlotLabels.add(String.valueOf(i));
                        }
                    } else {
                        // Without custom hours the event's own start and end hours are used; an
                        // event from 09:30 to 12:00 gives the labels 9, 10 and 11.
                        String localStartTime = generalHelper.formatHourOfDay(startTimeKey, generalHelper.getStringPref(AppConstants.timezoneName));

                        String localEndTime = generalHelper.formatHourOfDay(endTimeKey, generalHelper.getStringPref(AppConstants.timezoneName));
                        String minuteOfEnd = generalHelper.formatMinuteOfHour(endTimeKey, generalHelper.getStringPref(AppConstants.timezoneName));
                        if (minuteOfEnd.equalsIgnoreCase("0") || minuteOfEnd.equalsIgnoreCase("00")) {
                            localEndTime = String.valueOf(Integer.parseInt(localEndTime) - 1);
                        }
                        for(int i = Integer.parseInt(localStartTime); i<=Integer.parseInt(localEndTime); i++) {
                            timeSlotLabels.add(String.valueOf(i));
                        }
                    }
                } else {
                    // First day of a multi-day event: the hours run from the start to the custom
                    // end or to the end of the day, and the end-side rules are off.
                    if(selectedDateToString.equalsIgnoreCase(originalDate)) {
                        isEndHour = false;
                        if(autoRoomAllocation.equalsIgnoreCase("YES") && !customStartTime.equalsIgnoreCase("0")) {
                            int startTimeHour = Integer.parseInt(generalHelper.formatHourOfDay(startTimeKey, generalHelper.getStringPref(AppConstants.timezoneName)));
                            String startTimeArr[] = customStartTime.split(":");

                            String localStartTime = "";
                            String localEndTime = "";
                            String minuteOfEnd;

                            // The later of the event start and the custom start hour wins, as on a
                            // single-day event.
                            if(startTimeHour < Integer.parseInt(startTimeArr[0])) {
                                localStartTime = startTimeArr[0];
                            } else {
                                localStartTime = generalHelper.formatHourOfDay(startTimeKey, generalHelper.getStringPref(AppConstants.timezoneName));
                            }

                            // With a custom end, that end's hour and minute bound the day; without
                            // one the day ends at 23, with the event end's minute deciding the
                            // drop below.
                            if (autoRoomAllocation.equalsIgnoreCase("YES") && !customEndTime.equalsIgnoreCase("0")) {
                                String endTimeEndHourArr[] = customEndTime.split(":");

                                localEndTime = endTimeEndHourArr[0];
                                minuteOfEnd = endTimeEndHourArr[1];
                            } else {
                                minuteOfEnd = generalHelper.formatMinuteOfHour(endTimeKey, generalHelper.getStringPref(AppConstants.timezoneName));
                                localEndTime = "23";
                            }

                            // With an end minute of "00", 23 becomes 22, so the labels end at 22,
                            // the same as the default list.
                            if (minuteOfEnd.equalsIgnoreCase("0") || minuteOfEnd.equalsIgnoreCase("00")) {
                                localEndTime = String.valueOf(Integer.parseInt(localEndTime) - 1);
                            }

                            System.out.println("Something with start hour -- " + localStartTime);

                            // E.g. a start hour of 14 and an end of 22 give the labels 14 to 22.
                            for(int j = Integer.parseInt(localStartTime); j<=Integer.parseInt(localEndTime); j++) {
                                timeSlotLabels.add(String.valueOf(j));
                            }
                        } else {
                            // Without custom hours the first day runs from the event's start hour
                            // to 22, since the bound is exclusive of 23.
                            String localStartTime = generalHelper.formatHourOfDay(startTimeKey, generalHelper.getStringPref(AppConstants.timezoneName));

                            System.out.println("Something with start hour -- " + localStartTime);

                            for(int j = Integer.parseInt(localStartTime); j<23; j++) {
                                timeSlotLabels.add(String.valueOf(j));
                            }
                        }
                    } else if(selectedDateToString.equalsIgnoreCase(endDate)) {
                        // Last day of a multi-day event: the hours run from the custom start, or
                        // from 7, to the event end, and isEndHour switches on the end-side rules.
                        if(autoRoomAllocation.equalsIgnoreCase("YES") && !customStartTime.equalsIgnoreCase("0")) {
                            int startTimeHour = Integer.parseInt(generalHelper.formatHourOfDay(startTimeKey, generalHelper.getStringPref(AppConstants.timezoneName)));
                            String startTimeArr[] = customStartTime.split(":");
                            int customStartTimeHour = Integer.parseInt(startTimeArr[0]);

                            int endTimeHour = Integer.parseInt(generalHelper.formatHourOfDay(endTimeKey, generalHelper.getStringPref(AppConstants.timezoneName)));
                            String endTimeArr[] = customEndTime.split(":");
                            int customEndTimeHour = Integer.parseInt(endTimeArr[0]);

                            String localStartTime = "";
                            String localEndTime = "";
                            String minuteOfEnd;

                            // The custom start is used as is on the last day, without being
                            // compared with the event start.
                            localStartTime = startTimeArr[0];

                            // The earlier of the event end and the custom end wins, together with
                            // its minute.
                            if(endTimeHour < customEndTimeHour) {
                                localEndTime = generalHelper.formatHourOfDay(endTimeKey, generalHelper.getStringPref(AppConstants.timezoneName));
                                minuteOfEnd = generalHelper.formatMinuteOfHour(endTimeKey, generalHelper.getStringPref(AppConstants.timezoneName));
                            } else {
                                localEndTime = endTimeArr[0];
                                minuteOfEnd = endTimeArr[1];
                            }
                            // An end on the hour drops that hour: an end at 12:00 makes 11 the
                            // last label.
                            if (minuteOfEnd.equalsIgnoreCase("0") || minuteOfEnd.equalsIgnoreCase("00")) {
                                localEndTime = String.valueOf(Integer.parseInt(localEndTime) - 1);
                            }

                            // Turns on the end-hour rules in the row build and in the hour
                            // listeners created below.
                            isEndHour = true;

                            System.out.println("Something with end hour -- " + localEndTime);

                            for(int i = Integer.parseInt(localStartTime); i<=Integer.parseInt(localEndTime); i++) {
                                timeSlotLabels.add(String.valueOf(i));
                            }
                        } else {
                            // Without custom hours the last day runs from 7 to the event's end
                            // hour; an end at 12:00 gives 7 to 11.
                            String localEndTime = generalHelper.formatHourOfDay(endTimeKey, generalHelper.getStringPref(AppConstants.timezoneName));
                            String minuteOfEnd = generalHelper.formatMinuteOfHour(endTimeKey, generalHelper.getStringPref(AppConstants.timezoneName));
                            if (minuteOfEnd.equalsIgnoreCase("0") || minuteOfEnd.equalsIgnoreCase("00")) {
                                localEndTime = String.valueOf(Integer.parseInt(localEndTime) - 1);
                            }

                            isEndHour = true;

                            System.out.println("Something with end hour -- " + localEndTime);

                            for(int j = 7; j<=Integer.parseInt(localEndTime); j++) {
                                timeSlotLabels.add(String.valueOf(j));
                            }
                        }
                    }  else {

                        // Any day between the first and last uses the full day.
                        isEndHour = false;

                        if(autoRoomAllocation.equalsIgnoreCase("YES") && !customStartTime.equalsIgnoreCase("0")) {
                            String startTimeArr[] = customStartTime.split(":");

                            // With custom hours, a middle day runs from the custom start hour to
                            // the custom end hour, dropping the end hour when its minute is "00"
                            // or "0"; "09:00" to "17:00" gives 9 to 16.
                            String localStartTime = startTimeArr[0];
                            String endTimeEndHourArr[] = customEndTime.split(":");

                            String localEndTime = endTimeEndHourArr[0];
                            String minuteOfEnd = endTimeEndHourArr[1];
                            if (minuteOfEnd.equalsIgnoreCase("0") || minuteOfEnd.equalsIgnoreCase("00")) {
                                localEndTime = String.valueOf(Integer.parseInt(localEndTime) - 1);
                            }
                            for(int i = Integer.parseInt(localStartTime); i<=Integer.parseInt(localEndTime); i++) {
                                timeSlotLabels.add(String.valueOf(i));
                            }
                        } else {
                            isEndHour = false;
                            // Without custom hours, a middle day shows the default 7 to 22.
                            for(int j = 7; j<23; j++) {
                                timeSlotLabels.add(String.valueOf(j));
                            }
                        }
                    }
                }

                // The hours outside the custom start and end time are blocked as busy slots
                if(autoRoomAllocation.equalsIgnoreCase("YES") && !customStartTime.equalsIgnoreCase("0")) {
                    String startTimeArr[] = customStartTime.split(":");

                    // E.g. a custom day of "09:30" to "17:15" adds busy ranges from 9:00 to 09:30
                    // and from 17:15 to 18:00 on the picked date, so the quarters outside the
                    // custom day show as taken.
                    String busySlotStartHour = selectedDateToString + " " + startTimeArr[0] + ":00";
                    String busySlotEndHour = selectedDateToString + " " + customStartTime;

                    String busySlotStartHour2 = selectedDateToString + " " + customEndTime;
                    String endTimeEndHourArr[] = customEndTime.split(":");
                    // The second range ends at the top of the next hour: "17:15" gives an end of
                    // 18:00.
                    String busySlotEndHour2 = selectedDateToString + " " + (Integer.parseInt(endTimeEndHourArr[0]) + 1) + ":00";

                    SimpleDateFormat simpleDateFormat = null;
                    simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");
                    // These are parsed in the event timezone, unlike the hour labels later, which
                    // are parsed in the device default zone.
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone(generalHelper.getStringPref(AppConstants.timezoneName)));

                    try {
                        // All four parses happen before either range is added, so a single
                        // unparsable time text adds nothing at all.
                        Date date = simpleDateFormat.parse(busySlotStartHour);
                        Date date2 = simpleDateFormat.parse(busySlotEndHour);

                        long startDateSM = date.getTime();
                        long startDateEM = date2.getTime();

                        Date date3 = simpleDateFormat.parse(busySlotStartHour2);
                        Date date4 = simpleDateFormat.parse(busySlotEndHour2);

                        long startDateSM2 = date3.getTime();
                        long startDateEM2 = date4.getTime();

                        System.out.println("Something with meeting middle longStartDateSM - " + startDateSM);
                        System.out.println("Something with meeting middle longStartDateEM - " + startDateEM);
                        System.out.println("Something with meeting middle longEndDateSM - " + startDateSM2);
                        System.out.println("Something with meeting middle longEndDateEM - " + startDateEM2);

                        // A range of zero length is skipped: a custom start of "09:00" gives 9:00
                        // to 09:00, and nothing is added.
                        if(!String.valueOf(startDateSM).equalsIgnoreCase(String.valueOf(startDateEM))) {
                            BusySlot busySlot = new BusySlot();
                            busySlot.setMeetingStartTimeMilli(String.valueOf(startDateSM));
                            busySlot.setMeetingEndTimeMilli(String.valueOf(startDateEM));
                            // Added ranges are marked as without a venue, so they can never be
                            // overbooked.
                            busySlot.setIsVenueAllocated("NO");

                            // Appended on every date pick, so picking dates again adds more
                            // entries; a repeated range only repeats the same overlap result.
                            busySlots.add(busySlot);
                        }

                        if(!String.valueOf(startDateSM2).equalsIgnoreCase(String.valueOf(startDateEM2))) {
                            BusySlot busySlot = new BusySlot();
                            busySlot.setMeetingStartTimeMilli(String.valueOf(startDateSM2));
                            busySlot.setMeetingEndTimeMilli(String.valueOf(startDateEM2));
                            busySlot.setIsVenueAllocated("NO");

                            busySlots.add(busySlot);
                        }

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }

                // Clears the old labels before the new array is filled, since the ids below
                // restart at 0.
                hourRow.removeAllViews();

                hourViews = new TextView[timeSlotLabels.size()];

                // Builds one label per hour, attaches its click listener, then classifies the hour
                // against the busy ranges and the event bounds.
                for(int i = 0; i<timeSlotLabels.size(); i++) {

                    // Flags are shared fields, so they are reset before each hour to keep one
                    // hour's results from leaking into the next.
                    isDateSelected = false;
                    isEditMode = false;
                    isSlotTwoEnabled = false;
                    isSlotFourEnabled = false;
                    isSlotFiveEnabled = false;
                    isSlotOneEnabled = false;
                    isSlotThreeEnabled = false;
                    hourHalfBlocked = false;
                    hourFullBusy = false;
                    isSlotSevenEnabled = false;
                    isSlotSixEnabled = false;
                    isSlotNineEnabled = false;
                    isRescheduling = false;
                    isOverbooked = false;
                    isSlotEightEnabled = false;
                    isSlotTenEnabled = false;
                    hourFullFree = false;
                    isSlotValid = false;
                    isLocationValid = false;
                    isSubmitting = false;
                    slotFourVenueBusy = false;
                    hourFullFree = false;

                    // Created on the application context with the same size and margin as the
                    // starter labels.
                    hourViews[i] = new TextView(getApplicationContext());
                    hourViews[i].setGravity(Gravity.CENTER);

                    TableRow.LayoutParams hourParams = new TableRow.LayoutParams(generalHelper.dpToPx(getApplicationContext(), 36.0f), generalHelper.dpToPx(getApplicationContext(), 36.0f));
                    hourParams.setMargins(generalHelper.dpToPx(getApplicationContext(), 0.0f), 0, generalHelper.dpToPx(getApplicationContext(), 20.0f), 0);

                    hourViews[i].setTextSize(16.0f);
                    // The id equals the index, which is how the listener finds the clicked label
                    // among hourViews.
                    hourViews[i].setId(i);
                    hourViews[i].setText(timeSlotLabels.get(i));
                    hourViews[i].setLayoutParams(hourParams);
                    // Starts disabled and light; the classification below decides whether the hour
                    // is enabled.
                    hourViews[i].setEnabled(false);
                    hourViews[i].setClickable(false);
                    hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                    hourViews[i].setBackground(null);

                    // The listener runs later, so it takes copies of the loop index and the
                    // formatted bounds, which the anonymous class needs as effectively final
                    // values.
                    int finalI = i;
                    String finalEndDateText = endDateText;
                    String finalEndHourText = endHourText;
                    String finalEndMinuteText = endMinuteText;
                    String finalStartDateText = startDateText;
                    String finalStartHourText = startHourText;
                    String finalStartMinuteText = startMinuteText;
                    // A click on an hour re-runs the busy checks for that hour, sets selectedHour
                    // and startSelected, decides which minute views are free, dotted or blocked,
                    // and restyles every other hour.
                    hourViews[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArrayList<String> arrayList = new ArrayList<>();

                            for (int i = 0; i < minuteOptions.length; i++) {
                                arrayList.add(DateFormat.format("dd/MM/yyyy", selectedDate) + " " + hourViews[finalI].getText().toString() + ":" + minuteOptions[i]);
                            }

                            // Locks the apply button and inputs until the minute rules below
                            // enable what fits.
                            applyButton.setEnabled(false);
                            messageInput.setEnabled(false);
                            locationInput.setEnabled(false);
                            messageInput.setClickable(false);
                            locationInput.setClickable(false);

                            // Reads the field at click time; it holds the value set by the last
                            // date pick, which also built these listeners.
                            if(isEndHour) {
                                // Walks every label, not only the clicked one, so the previously
                                // clicked hour loses its circle.
                                for(int j = 0; j<timeSlotLabels.size(); j++) {

                                    String endHourStr = "";

                                    if(hourViews[finalI].getText().toString().length() == 1) {
                                        endHourStr = "0" + hourViews[finalI].getText().toString();
                                    } else {
                                        endHourStr = hourViews[finalI].getText().toString();
                                    }

                                    // The flags are reset for each label, so hours other than the
                                    // clicked one are judged with all flags false.
                                    isDateSelected = false;
                                    isEditMode = false;
                                    isSlotTwoEnabled = false;
                                    isSlotFourEnabled = false;
                                    isSlotFiveEnabled = false;
                                    isSlotOneEnabled = false;
                                    isSlotThreeEnabled = false;
                                    hourHalfBlocked = false;
                                    hourFullBusy = false;
                                    isSlotSevenEnabled = false;
                                    isSlotSixEnabled = false;
                                    isSlotNineEnabled = false;
                                    isRescheduling = false;
                                    isOverbooked = false;
                                    isSlotEightEnabled = false;
                                    isSlotTenEnabled = false;
                                    hourHalfFree = false;
                                    hourFullFree = false;
                                    isDateValid = false;
                                    isTimeValid = false;
                                    isMessageValid = false;
                                    slotFourBusy = false;
                                    hourFullBusy = false;
                                    hourHalfBlocked = false;
                                    isSlotValid = false;
                                    isLocationValid = false;
                                    isSubmitting = false;
                                    slotFourVenueBusy = false;
                                    hourFullFree = false;
                                    hourHalfFree = false;

                                    // Labels are unique, so only the clicked hour gets its flags
                                    // computed; every other label keeps the reset values.
                                    if (timeSlotLabels.get(j).equalsIgnoreCase(hourViews[finalI].getText().toString())) {

                                        // Clears the tags before the busy checks decide afresh
                                        // which minute views need confirmation.
                                        slotOneView.setTag("");
                                        slotTwoView.setTag("");
                                        slotThreeView.setTag("");
                                        slotFourView.setTag("");

                                        // Each busy range is checked against each of the four
                                        // quarters of the clicked hour.
                                        if (!busySlots.isEmpty()) {

                                            for (int k = 0; k < busySlots.size(); k++) {
                                                for (int l = 0; l < minuteOptions.length; l++) {
                                                    String busySlotStartTime = busySlots.get(k).getMeetingStartTimeMilli();
                                                    String busySlotEndTime = busySlots.get(k).getMeetingEndTimeMilli();

                                                    String timezoneName = generalHelper.getStringPref(AppConstants.timezoneName);

                                                    // convertToTimeZone is applied to both bounds, which
                                                    // are then compared with a label parsed in the
                                                    // device default zone.
                                                    long startDateSM = generalHelper.convertToTimeZone(Long.parseLong(busySlotStartTime), timezoneName);
                                                    long startDateEM = generalHelper.convertToTimeZone(Long.parseLong(busySlotEndTime), timezoneName);

                                                    // Built from the label and the quarter, e.g.
                                                    // "dd/MM/yyyy 9:15", and parsed by a formatter with
                                                    // no timezone set.
                                                    String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + hourViews[j].getText().toString() + ":" + minuteOptions[l];

                                                    SimpleDateFormat simpleDateFormat = null;
                                                    simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                                                    try {
                                                        Date date = simpleDateFormat.parse(lastDate);
                                                        long lastDateMilli = date.getTime();

                                                        // Applies only when the picked day is the event's
                                                        // end day and the clicked hour, padded to two
                                                        // digits, equals the end hour.
                                                        if (finalEndDateText.equalsIgnoreCase(DateFormat.format("dd/MM/yyyy", selectedDate).toString())) {
                                                            String endHourStr1 = "";

                                                            if (hourViews[finalI].getText().toString().length() == 1) {
                                                                endHourStr1 = "0" + hourViews[finalI].getText().toString();
                                                            } else {
                                                                endHourStr1 = hourViews[finalI].getText().toString();
                                                            }
                                                            if (finalEndHourText.equalsIgnoreCase(endHourStr1)) {
                                                                // End minute classes: 0 and 1–14 set
                                                                // isSlotFiveEnabled, 15 sets isEditMode, 16–29
                                                                // isSlotOneEnabled, 30 isDateSelected, 31–44
                                                                // isSlotThreeEnabled, 45 isSlotTwoEnabled, above 45
                                                                // isSlotFourEnabled. An end at 16:30 with hour 16
                                                                // clicked gives isDateSelected.
                                                                int endMinute = Integer.parseInt(finalEndMinuteText);
                                                                if (endMinute == 0) {
                                                                    isSlotFiveEnabled = true;
                                                                } else if (endMinute >= 15) {
                                                                    if (endMinute == 15) {
                                                                        isEditMode = true;
                                                                    } else if (endMinute < 30) {
                                                                        isSlotOneEnabled = true;
                                                                    } else if (endMinute == 30) {
                                                                        isDateSelected = true;
                                                                    } else if (endMinute < 45) {
                                                                        isSlotThreeEnabled = true;
                                                                    } else if (endMinute == 45) {
                                                                        isSlotTwoEnabled = true;
                                                                    } else if (endMinute > 45) {
                                                                        isSlotFourEnabled = true;
                                                                    }
                                                                } else {
                                                                    isSlotFiveEnabled = true;
                                                                }
                                                            }
                                                        }

                                                        // Both bounds are inclusive. A range whose converted
                                                        // bounds match 10:00 and 10:30 marks quarters 00, 15
                                                        // and 30 of hour 10 as busy, but not 45.
                                                        if (startDateSM <= lastDateMilli && lastDateMilli <= startDateEM) {
                                                            // Quarter index to flag pair: 0 is isDateValid and
                                                            // isSlotValid, 1 is isTimeValid and isLocationValid,
                                                            // 2 is isMessageValid and isSubmitting, 3 is
                                                            // slotFourBusy and slotFourVenueBusy. The second
                                                            // flag of each pair needs overbooking allowed and
                                                            // the range's venue flag "YES".
                                                            if (l == 0) {
                                                                isDateValid = true;
                                                                if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                                    if (busySlots.get(k).getIsVenueAllocated() != null && busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                        isSlotValid = true;
                                                                    }
                                                                }
                                                            } else if (l == 1) {
                                                                isTimeValid = true;
                                                                if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                                    if (busySlots.get(k).getIsVenueAllocated() != null && busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                        isLocationValid = true;
                                                                    }
                                                                }
                                                            } else if (l == 2) {
                                                                isMessageValid = true;
                                                                if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                                    if (busySlots.get(k).getIsVenueAllocated() != null && busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                        isSubmitting = true;
                                                                    }
                                                                }
                                                            } else if (l == 3) {
                                                                slotFourBusy = true;
                                                                if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                                    if (busySlots.get(k).getIsVenueAllocated() != null && busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                        slotFourVenueBusy = true;
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }

                                                }
                                            }

                                        } else {
                                            // With no busy ranges only the end-minute classes are
                                            // computed, once per quarter, which gives the same
                                            // result each time.
                                            for (int l = 0; l < minuteOptions.length; l++) {
                                                String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + hourViews[j].getText().toString() + ":" + minuteOptions[l];
                                                SimpleDateFormat simpleDateFormat = null;
                                                simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                                                try {
                                                    Date date = simpleDateFormat.parse(lastDate);
                                                    long lastDateMilli = date.getTime();

                                                    if (finalEndDateText.equalsIgnoreCase(DateFormat.format("dd/MM/yyyy", selectedDate).toString())) {
                                                        String endHourStr1 = "";

                                                        if (hourViews[finalI].getText().toString().length() == 1) {
                                                            endHourStr1 = "0" + hourViews[finalI].getText().toString();
                                                        } else {
                                                            endHourStr1 = hourViews[finalI].getText().toString();
                                                        }
                                                        if (finalEndHourText.equalsIgnoreCase(endHourStr1)) {
                                                            int endMinute = Integer.parseInt(finalEndMinuteText);
                                                            if (endMinute == 0) {
                                                                isSlotFiveEnabled = true;
                                                            } else if (endMinute >= 15) {
                                                                if (endMinute == 15) {
                                                                    isEditMode = true;
                                                                } else if (endMinute < 30) {
                                                                    isSlotOneEnabled = true;
                                                                } else if (endMinute == 30) {
                                                                    isDateSelected = true;
                                                                } else if (endMinute < 45) {
                                                                    isSlotThreeEnabled = true;
                                                                } else if (endMinute == 45) {
                                                                    isSlotTwoEnabled = true;
                                                                } else if (endMinute > 45) {
                                                                    isSlotFourEnabled = true;
                                                                }
                                                            } else {
                                                                isSlotFiveEnabled = true;
                                                            }
                                                        }
                                                    }

                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        }
                                    }

                                    // True only for the clicked label, since ids equal indexes.
                                    if (hourViews[j].getId() == v.getId()) {

                                        // All four minute views start enabled, dark and unstyled;
                                        // the rules below then narrow them down.
                                        slotOneView.setEnabled(true);
                                        slotTwoView.setEnabled(true);
                                        slotThreeView.setEnabled(true);
                                        slotFourView.setEnabled(true);

                                        slotOneView.setClickable(true);
                                        slotTwoView.setClickable(true);
                                        slotThreeView.setClickable(true);
                                        slotFourView.setClickable(true);

                                        slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));

                                        slotOneView.setBackground(null);
                                        slotTwoView.setBackground(null);
                                        slotThreeView.setBackground(null);
                                        slotFourView.setBackground(null);

                                        // Hour clicks unlock the inputs even if the rules below
                                        // block every minute.
                                        messageInput.setEnabled(true);
                                        locationInput.setEnabled(true);

                                        // Unpadded label text, e.g. "9", which later becomes the
                                        // hour part of startTime.
                                        selectedHour = hourViews[j].getText().toString();

                                        sendMeetingText.setText("");
                                        sendMeetingText.setVisibility(View.INVISIBLE);

                                        applyButton.setTextColor(getResources().getColor(R.color.textLight1));
                                        applyButton.setBackgroundColor(Color.parseColor("#33999999"));

                                        // Marks the hour gate; the minute gate keeps its old value
                                        // until a minute view is tapped.
                                        startSelected = true;

                                        // 15-minute slots are judged per quarter; the else branch
                                        // judges 30-minute slots in pairs of quarters.
                                        if (slotDuration == 15) {
                                            // When 00 and 15 are both busy, the first quarter is
                                            // re-checked at minute 05, since two ranges meeting at
                                            // the edges can leave the middle free. With ranges
                                            // 09:30–10:00 and 10:15–10:45, 10:05 is free and the
                                            // 00 view opens.
                                            if (isDateValid && isTimeValid) {
                                                isDateValid = false;
                                                isSlotValid = false;
                                                System.out.println("Something with time 00 ---------- " );
                                                for (int k = 0; k < busySlots.size(); k++) {
                                                    String busySlotStartTime = busySlots.get(k).getMeetingStartTimeMilli();
                                                    String busySlotEndTime = busySlots.get(k).getMeetingEndTimeMilli();

                                                    String timezoneName = generalHelper.getStringPref(AppConstants.timezoneName);

                                                    long startDateSM = generalHelper.convertToTimeZone(Long.parseLong(busySlotStartTime), timezoneName);
                                                    long startDateEM = generalHelper.convertToTimeZone(Long.parseLong(busySlotEndTime), timezoneName);

                                                    String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + timeSlotLabels.get(j) + ":05";
                                                    System.out.println("Something with time 00 ---------- " + lastDate);

                                                    SimpleDateFormat simpleDateFormat = null;
                                                    simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                                                    try {
                                                        Date date = simpleDateFormat.parse(lastDate);
                                                        long lastDateMilli = date.getTime();

                                                        if (startDateSM <= lastDateMilli && lastDateMilli <= startDateEM) {
                                                            isDateValid = true;
                                                            if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                                if(busySlots.get(k).getIsVenueAllocated() != null) {
                                                                    if (busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                        isSlotValid = true;
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                // A busy first quarter gets the dotted look and tag
                                                // only when both 00 and 15 are overbookable;
                                                // otherwise it is blocked. A free one is enabled
                                                // plainly.
                                                if (isDateValid) {
                                                    if (isSlotValid && isLocationValid) {
                                                        slotOneView.setEnabled(true);
                                                        slotOneView.setClickable(true);
                                                        slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                        slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                        slotOneView.setTag("clickable");
                                                    } else {
                                                        slotOneView.setEnabled(false);
                                                        slotOneView.setClickable(true);
                                                        slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                                    }
                                                } else {
                                                    slotOneView.setEnabled(true);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                }
                                            }

                                            // Same re-check for the 15 view, at minute 25, when 15
                                            // and 30 are both busy.
                                            if (isTimeValid && isMessageValid) {
                                                isTimeValid = false;
                                                isLocationValid = false;

                                                for (int k = 0; k < busySlots.size(); k++) {
                                                    String busySlotStartTime = busySlots.get(k).getMeetingStartTimeMilli();
                                                    String busySlotEndTime = busySlots.get(k).getMeetingEndTimeMilli();

                                                    String timezoneName = generalHelper.getStringPref(AppConstants.timezoneName);

                                                    long startDateSM = generalHelper.convertToTimeZone(Long.parseLong(busySlotStartTime), timezoneName);
                                                    long startDateEM = generalHelper.convertToTimeZone(Long.parseLong(busySlotEndTime), timezoneName);

                                                    String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + timeSlotLabels.get(j) + ":25";

                                                    SimpleDateFormat simpleDateFormat = null;
                                                    simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                                                    try {
                                                        Date date = simpleDateFormat.parse(lastDate);
                                                        long lastDateMilli = date.getTime();

                                                        if (startDateSM <= lastDateMilli && lastDateMilli <= startDateEM) {
                                                            isTimeValid = true;
                                                            if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                                if(busySlots.get(k).getIsVenueAllocated() != null) {
                                                                    if (busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                        isLocationValid = true;
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                // Busy at 25 and overbookable gives the dotted,
                                                // tagged view; busy and not overbookable blocks it;
                                                // free at 25 enables it.
                                                if (isTimeValid) {
                                                    if (isLocationValid) {
                                                        slotTwoView.setEnabled(true);
                                                        slotTwoView.setClickable(true);
                                                        slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                        slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                        slotTwoView.setTag("clickable");
                                                    } else {
                                                        slotTwoView.setEnabled(false);
                                                        slotTwoView.setClickable(true);
                                                        slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                                    }
                                                } else {
                                                    slotTwoView.setEnabled(true);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                }
                                            }

                                            // Covers 30 and 45 busy while the re-checked 15 is
                                            // free: the 30 view is dotted only with isSubmitting
                                            // and slotFourVenueBusy set and isLocationValid unset;
                                            // otherwise it is blocked.
                                            if (!isTimeValid && isMessageValid && slotFourBusy) {
                                                if (!isLocationValid && isSubmitting && slotFourVenueBusy) {
                                                    slotThreeView.setEnabled(true);
                                                    slotThreeView.setClickable(true);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotThreeView.setTag("clickable");
                                                } else {
                                                    slotThreeView.setEnabled(false);
                                                    slotThreeView.setClickable(true);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            }

                                            // When 15, 30 and 45 are all busy, the 30 view is
                                            // re-checked at minute 35.
                                            if (isTimeValid && isMessageValid && slotFourBusy) {
                                                isMessageValid = false;
                                                isSubmitting = false;

                                                for (int k = 0; k < busySlots.size(); k++) {
                                                    String busySlotStartTime = busySlots.get(k).getMeetingStartTimeMilli();
                                                    String busySlotEndTime = busySlots.get(k).getMeetingEndTimeMilli();

                                                    String timezoneName = generalHelper.getStringPref(AppConstants.timezoneName);

                                                    long startDateSM = generalHelper.convertToTimeZone(Long.parseLong(busySlotStartTime), timezoneName);
                                                    long startDateEM = generalHelper.convertToTimeZone(Long.parseLong(busySlotEndTime), timezoneName);

                                                    String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + timeSlotLabels.get(j) + ":35";

                                                    SimpleDateFormat simpleDateFormat = null;
                                                    simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                                                    try {
                                                        Date date = simpleDateFormat.parse(lastDate);
                                                        long lastDateMilli = date.getTime();

                                                        if (startDateSM <= lastDateMilli && lastDateMilli <= startDateEM) {
                                                            isMessageValid = true;

                                                            if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                                if(busySlots.get(k).getIsVenueAllocated() != null) {
                                                                    if (busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                        isSubmitting = true;
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                // Busy at 35 and overbookable gives dotted and
                                                // tagged; busy only blocks it; free enables it.
                                                if (isMessageValid) {
                                                    if (isSubmitting) {
                                                        slotThreeView.setEnabled(true);
                                                        slotThreeView.setClickable(true);
                                                        slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                        slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                        slotThreeView.setTag("clickable");
                                                    } else {
                                                        slotThreeView.setEnabled(false);
                                                        slotThreeView.setClickable(true);
                                                        slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
                                                    }
                                                } else {
                                                    slotThreeView.setEnabled(true);
                                                    slotThreeView.setClickable(true);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                }
                                            }

                                            // A fully busy hour opens all four views with the
                                            // dotted look when hourFullFree is set, and blocks
                                            // them otherwise.
                                            if (hourFullBusy) {
                                                if (hourFullFree) {

                                                    slotOneView.setEnabled(true);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotOneView.setTag("clickable");

                                                    slotTwoView.setEnabled(true);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotTwoView.setTag("clickable");

                                                    slotThreeView.setEnabled(true);
                                                    slotThreeView.setClickable(true);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotThreeView.setTag("clickable");

                                                    slotFourView.setEnabled(true);
                                                    slotFourView.setClickable(true);
                                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotFourView.setTag("clickable");

                                                    messageInput.setEnabled(true);
                                                    locationInput.setEnabled(true);
                                                } else {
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
                                                    slotFourView.setClickable(false);
                                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            } else if (slotFourBusy) {
                                                // Otherwise a busy 45 quarter is re-checked at
                                                // minute 50, inside that quarter, before the 45 view
                                                // is judged.
                                                slotFourBusy = false;
                                                slotFourVenueBusy = false;

                                                for (int k = 0; k < busySlots.size(); k++) {
                                                    String busySlotStartTime = busySlots.get(k).getMeetingStartTimeMilli();
                                                    String busySlotEndTime = busySlots.get(k).getMeetingEndTimeMilli();

                                                    String timezoneName = generalHelper.getStringPref(AppConstants.timezoneName);

                                                    long startDateSM = generalHelper.convertToTimeZone(Long.parseLong(busySlotStartTime), timezoneName);
                                                    long startDateEM = generalHelper.convertToTimeZone(Long.parseLong(busySlotEndTime), timezoneName);

                                                    String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + timeSlotLabels.get(j) + ":50";

                                                    SimpleDateFormat simpleDateFormat = null;
                                                    simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                                                    try {
                                                        Date date = simpleDateFormat.parse(lastDate);
                                                        long lastDateMilli = date.getTime();

                                                        if (startDateSM <= lastDateMilli && lastDateMilli <= startDateEM) {
                                                            slotFourBusy = true;

                                                            if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                                if(busySlots.get(k).getIsVenueAllocated() != null) {
                                                                    if (busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                        slotFourVenueBusy = true;
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                // Free at 50 enables the 45 view plainly; busy and
                                                // overbookable gives it the dotted look and tag;
                                                // busy only disables it and makes it unclickable.
                                                if (!slotFourBusy) {
                                                    slotFourView.setEnabled(true);
                                                    slotFourView.setClickable(true);
                                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                } else if (slotFourVenueBusy){
                                                    slotFourView.setEnabled(true);
                                                    slotFourView.setClickable(true);
                                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotFourView.setTag("clickable");
                                                }
                                                else {
                                                    slotFourView.setEnabled(false);
                                                    slotFourView.setClickable(false);
                                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            }
                                        } else {
                                            // 30-minute slots judge the 00 view with the 00 and 15
                                            // quarters and the 30 view with the 30 and 45
                                            // quarters, always setting the 00 and 15 views
                                            // together.
                                            if (isDateValid && isTimeValid) {
                                                if (isSlotValid && isLocationValid) {
                                                    slotOneView.setEnabled(true);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotOneView.setTag("clickable");
                                                    slotTwoView.setEnabled(true);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotTwoView.setTag("clickable");
                                                } else {
                                                    slotOneView.setEnabled(false);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                                    slotTwoView.setEnabled(false);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            }

                                            // When 00, 15 and 30 are busy, the first two views
                                            // open only if all three quarters are overbookable.
                                            if (isDateValid && isTimeValid && isMessageValid) {
                                                if (isSlotValid && isLocationValid && isSubmitting) {
                                                    slotOneView.setEnabled(true);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotOneView.setTag("clickable");
                                                    slotTwoView.setEnabled(true);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotTwoView.setTag("clickable");
                                                } else {
                                                    slotOneView.setEnabled(false);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                                    slotTwoView.setEnabled(false);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            }

                                            // When 15 and 30 are busy, the first two views open
                                            // only if both are overbookable.
                                            if (isTimeValid && isMessageValid) {
                                                if (isLocationValid && isSubmitting) {
                                                    slotOneView.setEnabled(true);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotOneView.setTag("clickable");
                                                    slotTwoView.setEnabled(true);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotTwoView.setTag("clickable");
                                                } else {
                                                    slotOneView.setEnabled(false);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                                    slotTwoView.setEnabled(false);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            }

                                            // True whenever slotFourBusy is true, and the inner
                                            // test likewise reduces to slotFourVenueBusy: a busy
                                            // 45 quarter opens the 15 and 30 views with the dotted
                                            // look only when it is overbookable.
                                            if (isMessageValid && slotFourBusy || slotFourBusy) {
                                                if (isSubmitting && slotFourVenueBusy || slotFourVenueBusy) {
                                                    slotTwoView.setEnabled(true);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotTwoView.setTag("clickable");
                                                    slotThreeView.setEnabled(true);
                                                    slotThreeView.setClickable(true);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotThreeView.setTag("clickable");
                                                } else {
                                                    slotTwoView.setEnabled(false);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                                    slotThreeView.setEnabled(false);
                                                    slotThreeView.setClickable(true);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            }

                                            // An end minute of 0 to 14 on this hour opens all four
                                            // views when isOverbooked is set, and blocks them
                                            // otherwise.
                                            if (isSlotFiveEnabled) {
                                                if (isOverbooked) {
                                                    slotOneView.setEnabled(true);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotOneView.setTag("clickable");
                                                    slotTwoView.setEnabled(true);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotTwoView.setTag("clickable");
                                                    slotThreeView.setEnabled(true);
                                                    slotThreeView.setClickable(true);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotThreeView.setTag("clickable");
                                                    slotFourView.setEnabled(true);
                                                    slotFourView.setClickable(false);
                                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotFourView.setTag("clickable");
                                                    messageInput.setEnabled(true);
                                                    locationInput.setEnabled(true);
                                                } else {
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
                                                    slotFourView.setClickable(false);
                                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            }
                                        }

                                        // With all four quarters busy, the hour is re-checked at
                                        // minute 50 to decide whether it is blocked or
                                        // overbookable.
                                        if (isDateValid && isTimeValid && isMessageValid && slotFourBusy) {
                                            slotFourBusy = false;
                                            slotFourVenueBusy = false;

                                            for (int k = 0; k < busySlots.size(); k++) {
                                                String busySlotStartTime = busySlots.get(k).getMeetingStartTimeMilli();
                                                String busySlotEndTime = busySlots.get(k).getMeetingEndTimeMilli();

                                                String timezoneName = generalHelper.getStringPref(AppConstants.timezoneName);

                                                long startDateSM = generalHelper.convertToTimeZone(Long.parseLong(busySlotStartTime), timezoneName);
                                                long startDateEM = generalHelper.convertToTimeZone(Long.parseLong(busySlotEndTime), timezoneName);

                                                String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + timeSlotLabels.get(j) + ":50";

                                                SimpleDateFormat simpleDateFormat = null;
                                                simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                                                try {
                                                    Date date = simpleDateFormat.parse(lastDate);
                                                    long lastDateMilli = date.getTime();

                                                    if (startDateSM <= lastDateMilli && lastDateMilli <= startDateEM) {
                                                        slotFourBusy = true;

                                                        if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                            if(busySlots.get(k).getIsVenueAllocated() != null) {
                                                                if (busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                    slotFourVenueBusy = true;
                                                                }
                                                            }
                                                        }
                                                    }

                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            // Still busy at 50: overbookable hours stay selectable
                                            // with the dotted look; the rest are blocked together
                                            // with all four minute views.
                                            if (slotFourBusy) {
                                                if (slotFourVenueBusy) {

                                                    hourViews[j].setClickable(true);
                                                    hourViews[j].setEnabled(true);
                                                    hourViews[j].setTextColor(getResources().getColor(R.color.textPrimaryDark));

                                                    // Tagged minute views are disabled until the
                                                    // overbooking of the whole hour is confirmed;
                                                    // accepting in showConfirmDialog enables them again.
                                                    if (slotOneView.getTag() != null && slotOneView.getTag().toString().equalsIgnoreCase("clickable")) {
                                                        slotOneView.setClickable(false);
                                                        slotOneView.setEnabled(false);
                                                    }

                                                    if (slotTwoView.getTag() != null && slotTwoView.getTag().toString().equalsIgnoreCase("clickable")) {
                                                        slotTwoView.setClickable(false);
                                                        slotTwoView.setEnabled(false);
                                                    }

                                                    if (slotThreeView.getTag() != null && slotThreeView.getTag().toString().equalsIgnoreCase("clickable")) {
                                                        slotThreeView.setClickable(false);
                                                        slotThreeView.setEnabled(false);
                                                    }

                                                    if (slotFourView.getTag() != null && slotFourView.getTag().toString().equalsIgnoreCase("clickable")) {
                                                        slotFourView.setClickable(false);
                                                        slotFourView.setEnabled(false);
                                                    }

                                                    // A label with a background is one the row build
                                                    // marked as overbookable, so clicking it asks for
                                                    // confirmation; one without a background only gets
                                                    // the dotted look.
                                                    if (hourViews[j].getBackground() != null) {
                                                        hourViews[j].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                        showConfirmDialog(hourViews[j], "hourSelection");
                                                    } else {
                                                        hourViews[j].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    }

                                                } else {
                                                    // Not overbookable: the hour and all four minute
                                                    // views become disabled, light and unclickable.
                                                    hourViews[j].setClickable(false);
                                                    hourViews[j].setEnabled(false);
                                                    hourViews[j].setTextColor(getResources().getColor(R.color.textLight));
                                                    hourViews[j].setBackground(null);

                                                    slotOneView.setEnabled(false);
                                                    slotOneView.setClickable(false);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textLight));

                                                    slotTwoView.setEnabled(false);
                                                    slotTwoView.setClickable(false);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));

                                                    slotThreeView.setEnabled(false);
                                                    slotThreeView.setClickable(false);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textLight));

                                                    slotFourView.setEnabled(false);
                                                    slotFourView.setClickable(false);
                                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));

                                                    slotOneView.setBackground(null);
                                                    slotTwoView.setBackground(null);
                                                    slotThreeView.setBackground(null);
                                                    slotFourView.setBackground(null);
                                                }
                                            } else {
                                                // Free at 50: the hour is shown dark and plain
                                                // unless it was already blocked with light text.
                                                if (hourViews[j].getCurrentTextColor() != getResources().getColor(R.color.textLight)) {
                                                    hourViews[j].setClickable(true);
                                                    hourViews[j].setEnabled(true);
                                                    hourViews[j].setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    hourViews[j].setBackground(null);
                                                }
                                            }

                                            isHourSelected = false;

                                        } else {
                                            // A normally free hour shows as chosen: white text on
                                            // the circle tinted with the event colour.
                                            hourViews[j].setClickable(true);
                                            hourViews[j].setEnabled(true);
                                            hourViews[j].setTextColor(getResources().getColor(R.color.white));
                                            hourViews[j].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                                            hourViews[j].getBackground().setColorFilter(Color.parseColor(selectedColor), PorterDuff.Mode.SRC_IN);
                                        }

                                        // An end minute of 0 to 14 on this hour enables all four
                                        // views with the dotted look and tag and unlocks the
                                        // inputs, overriding what the rules above set.
                                        if (isSlotFiveEnabled) {
                                            if (isSlotFiveEnabled) {

                                                slotOneView.setEnabled(true);
                                                slotOneView.setClickable(true);
                                                slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                slotOneView.setTag("clickable");

                                                slotTwoView.setEnabled(true);
                                                slotTwoView.setClickable(true);
                                                slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                slotTwoView.setTag("clickable");

                                                slotThreeView.setEnabled(true);
                                                slotThreeView.setClickable(true);
                                                slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                slotThreeView.setTag("clickable");

                                                slotFourView.setEnabled(true);
                                                slotFourView.setClickable(true);
                                                slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                slotFourView.setTag("clickable");

                                                messageInput.setEnabled(true);
                                                locationInput.setEnabled(true);
                                            } else {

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
                                                slotFourView.setClickable(false);
                                                slotFourView.setTextColor(getResources().getColor(R.color.textLight));

                                                slotOneView.setBackground(null);
                                                slotTwoView.setBackground(null);
                                                slotThreeView.setBackground(null);
                                                slotFourView.setBackground(null);
                                            }
                                        }

                                        // An end minute of exactly 15 blocks the 15, 30 and 45
                                        // views unless isSlotSixEnabled, in which case they get
                                        // the dotted look and tag.
                                        if (isEditMode) {
                                            if (isSlotSixEnabled) {
                                                slotTwoView.setEnabled(true);
                                                slotTwoView.setClickable(true);
                                                slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                slotTwoView.setTag("clickable");

                                                slotThreeView.setEnabled(true);
                                                slotThreeView.setClickable(true);
                                                slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                slotThreeView.setTag("clickable");

                                                slotFourView.setEnabled(true);
                                                slotFourView.setClickable(true);
                                                slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                slotFourView.setTag("clickable");

                                                messageInput.setEnabled(true);
                                                locationInput.setEnabled(true);
                                            } else {
                                                slotTwoView.setEnabled(false);
                                                slotTwoView.setClickable(true);
                                                slotTwoView.setTextColor(getResources().getColor(R.color.textLight));

                                                slotThreeView.setEnabled(false);
                                                slotThreeView.setClickable(true);
                                                slotThreeView.setTextColor(getResources().getColor(R.color.textLight));

                                                slotFourView.setEnabled(false);
                                                slotFourView.setClickable(false);
                                                slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                            }
                                        }

                                        // An end minute of 16 to 29 works the same way, with
                                        // isSlotEightEnabled as its companion.
                                        if (isSlotOneEnabled) {
                                            if (isSlotEightEnabled) {

                                                slotTwoView.setEnabled(true);
                                                slotTwoView.setClickable(true);
                                                slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                slotTwoView.setTag("clickable");

                                                slotThreeView.setEnabled(true);
                                                slotThreeView.setClickable(true);
                                                slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                slotThreeView.setTag("clickable");

                                                slotFourView.setEnabled(true);
                                                slotFourView.setClickable(true);
                                                slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                slotFourView.setTag("clickable");

                                                messageInput.setEnabled(true);
                                                locationInput.setEnabled(true);
                                            } else {

                                                slotTwoView.setEnabled(false);
                                                slotTwoView.setClickable(true);
                                                slotTwoView.setTextColor(getResources().getColor(R.color.textLight));

                                                slotThreeView.setEnabled(false);
                                                slotThreeView.setClickable(true);
                                                slotThreeView.setTextColor(getResources().getColor(R.color.textLight));

                                                slotFourView.setEnabled(false);
                                                slotFourView.setClickable(false);
                                                slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                            }
                                        }

                                        // An end minute of exactly 30 blocks the 30 and 45 views
                                        // unless isSlotSevenEnabled; e.g. an end at 16:30 leaves
                                        // only 16:00 and 16:15.
                                        if (isDateSelected) {
                                            if (isSlotSevenEnabled) {

                                                slotThreeView.setEnabled(true);
                                                slotThreeView.setClickable(true);
                                                slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                slotThreeView.setTag("clickable");

                                                slotFourView.setEnabled(true);
                                                slotFourView.setClickable(true);
                                                slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                slotFourView.setTag("clickable");

                                                messageInput.setEnabled(true);
                                                locationInput.setEnabled(true);
                                            } else {

                                                slotThreeView.setEnabled(false);
                                                slotThreeView.setClickable(true);
                                                slotThreeView.setTextColor(getResources().getColor(R.color.textLight));

                                                slotFourView.setEnabled(false);
                                                slotFourView.setClickable(false);
                                                slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                            }
                                        }

                                        // An end minute of exactly 45 blocks only the 45 view
                                        // unless isSlotNineEnabled.
                                        if (isSlotTwoEnabled) {
                                            if (isSlotNineEnabled) {

                                                slotFourView.setEnabled(true);
                                                slotFourView.setClickable(true);
                                                slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                slotFourView.setTag("clickable");

                                                messageInput.setEnabled(true);
                                                locationInput.setEnabled(true);
                                            } else {

                                                slotFourView.setEnabled(false);
                                                slotFourView.setClickable(false);
                                                slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                            }
                                        }

                                        // An end minute of 31 to 44 gives the 30 and 45 views the
                                        // dotted look and tag and unlocks the inputs.
                                        if (isSlotThreeEnabled) {
                                            if (isSlotThreeEnabled) {

                                                slotThreeView.setEnabled(true);
                                                slotThreeView.setClickable(true);
                                                slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                slotThreeView.setTag("clickable");

                                                slotFourView.setEnabled(true);
                                                slotFourView.setClickable(true);
                                                slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                slotFourView.setTag("clickable");

                                                messageInput.setEnabled(true);
                                                locationInput.setEnabled(true);
                                            } else {

                                                slotThreeView.setEnabled(false);
                                                slotThreeView.setClickable(true);
                                                slotThreeView.setTextColor(getResources().getColor(R.color.textLight));

                                                slotFourView.setEnabled(false);
                                                slotFourView.setClickable(false);
                                                slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                            }
                                        }

                                        // An end minute above 45 blocks the 45 view unless
                                        // isRescheduling.
                                        if (isSlotFourEnabled) {
                                            if (isRescheduling) {

                                                slotFourView.setEnabled(true);
                                                slotFourView.setClickable(true);
                                                slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                slotFourView.setTag("clickable");

                                                messageInput.setEnabled(true);
                                                locationInput.setEnabled(true);
                                            } else {

                                                slotFourView.setEnabled(false);
                                                slotFourView.setClickable(false);
                                                slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                            }
                                        }
                                    } else if (isDateValid && isTimeValid && isMessageValid && slotFourBusy) {
                                        // For a label other than the clicked one that shows all
                                        // four quarters busy, the minute-50 check is repeated to
                                        // restore its dotted or blocked look.
                                        slotFourBusy = false;
                                        slotFourVenueBusy = false;

                                        for (int k = 0; k < busySlots.size(); k++) {
                                            String busySlotStartTime = busySlots.get(k).getMeetingStartTimeMilli();
                                            String busySlotEndTime = busySlots.get(k).getMeetingEndTimeMilli();

                                            String timezoneName = generalHelper.getStringPref(AppConstants.timezoneName);

                                            long startDateSM = generalHelper.convertToTimeZone(Long.parseLong(busySlotStartTime), timezoneName);
                                            long startDateEM = generalHelper.convertToTimeZone(Long.parseLong(busySlotEndTime), timezoneName);

                                            String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + timeSlotLabels.get(j) + ":50";

                                            SimpleDateFormat simpleDateFormat = null;
                                            simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                                            try {
                                                Date date = simpleDateFormat.parse(lastDate);
                                                long lastDateMilli = date.getTime();

                                                if (startDateSM <= lastDateMilli && lastDateMilli <= startDateEM) {
                                                    slotFourBusy = true;

                                                    if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                        if(busySlots.get(k).getIsVenueAllocated() != null) {
                                                            if (busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                slotFourVenueBusy = true;
                                                            }
                                                        }
                                                    }
                                                }

                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        // Busy at 50 without overbooking blocks that hour and the
                                        // minute views; with overbooking it keeps its dotted look.
                                        if (slotFourBusy) {
                                            if (!slotFourVenueBusy) {
                                                hourViews[j].setClickable(false);
                                                hourViews[j].setEnabled(false);
                                                hourViews[j].setTextColor(getResources().getColor(R.color.textLight));
                                                hourViews[j].setBackground(null);

                                                slotOneView.setBackground(null);
                                                slotTwoView.setBackground(null);
                                                slotThreeView.setBackground(null);
                                                slotFourView.setBackground(null);

                                                slotOneView.setEnabled(false);
                                                slotOneView.setClickable(false);
                                                slotOneView.setTextColor(getResources().getColor(R.color.textLight));

                                                slotTwoView.setEnabled(false);
                                                slotTwoView.setClickable(false);
                                                slotTwoView.setTextColor(getResources().getColor(R.color.textLight));

                                                slotThreeView.setEnabled(false);
                                                slotThreeView.setClickable(false);
                                                slotThreeView.setTextColor(getResources().getColor(R.color.textLight));

                                                slotFourView.setEnabled(false);
                                                slotFourView.setClickable(false);
                                                slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                            } else {
                                                hourViews[j].setClickable(true);
                                                hourViews[j].setEnabled(true);
                                                hourViews[j].setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                hourViews[j].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                            }
                                        } else {
                                            if (hourViews[j].getCurrentTextColor() != getResources().getColor(R.color.textLight)) {
                                                hourViews[j].setClickable(true);
                                                hourViews[j].setEnabled(true);
                                                hourViews[j].setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                hourViews[j].setBackground(null);
                                            }
                                        }

                                        // Cleared after each fully busy label is handled; the
                                        // field is otherwise only printed.
                                        isHourSelected = false;
                                    } else if (hourViews[j].getCurrentTextColor() != getResources().getColor(R.color.textLight)) {
                                        // Every other label that is not blocked goes back to dark
                                        // text and no background, which removes the previous
                                        // choice's circle.
                                        hourViews[j].setClickable(true);
                                        hourViews[j].setEnabled(true);
                                        hourViews[j].setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        hourViews[j].setBackground(null);
                                    }
                                }
                            }  else {
                                // Start-side version of the same walk, used on every day except
                                // the last day of a multi-day event.
                                for(int j = 0; j<timeSlotLabels.size(); j++) {

                                    // Per-label reset, as on the end side, so only the clicked
                                    // label carries flags from the checks below.
                                    isDateValid = false;
                                    isTimeValid = false;
                                    isMessageValid = false;
                                    slotFourBusy = false;
                                    hourFullBusy = false;
                                    hourHalfBlocked = false;
                                    isSlotValid = false;
                                    isLocationValid = false;
                                    isSubmitting = false;
                                    slotFourVenueBusy = false;
                                    hourFullFree = false;
                                    hourHalfFree = false;
                                    isDateSelected = false;
                                    isEditMode = false;
                                    isSlotTwoEnabled = false;
                                    isSlotFourEnabled = false;
                                    isSlotFiveEnabled = false;
                                    isSlotSevenEnabled = false;
                                    isSlotSixEnabled = false;
                                    isSlotNineEnabled = false;
                                    isRescheduling = false;
                                    isOverbooked = false;

                                    // Only the clicked hour is checked against the busy ranges and
                                    // the event start.
                                    if (timeSlotLabels.get(j).equalsIgnoreCase(hourViews[finalI].getText().toString())) {
                                        slotOneView.setTag("");
                                        slotTwoView.setTag("");
                                        slotThreeView.setTag("");
                                        slotFourView.setTag("");

                                        // Same quarter scan and flag mapping as the end side, with
                                        // both bounds inclusive.
                                        if (!busySlots.isEmpty()) {
                                            for (int k = 0; k < busySlots.size(); k++) {
                                                for (int l = 0; l < minuteOptions.length; l++) {
                                                    String busySlotStartTime = busySlots.get(k).getMeetingStartTimeMilli();
                                                    String busySlotEndTime = busySlots.get(k).getMeetingEndTimeMilli();

                                                    String timezoneName = generalHelper.getStringPref(AppConstants.timezoneName);

                                                    long startDateSM = generalHelper.convertToTimeZone(Long.parseLong(busySlotStartTime), timezoneName);

                                                    long startDateEM = generalHelper.convertToTimeZone(Long.parseLong(busySlotEndTime), timezoneName);

                                                    // Built from the label of index j, which for the
                                                    // clicked label is the clicked hour.
                                                    String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + hourViews[j].getText().toString() + ":" + minuteOptions[l];

                                                    SimpleDateFormat simpleDateFormat = null;
                                                    simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                                                    try {
                                                        Date date = simpleDateFormat.parse(lastDate);

                                                        long lastDateMilli = date.getTime();

                                                        // Applies only on the event's start day and start
                                                        // hour. Start minute classes, with busy ranges
                                                        // present: 1–15 sets isEditMode, 16–30
                                                        // isDateSelected, 31–45 isSlotTwoEnabled and above
                                                        // 45 isSlotFourEnabled; a start on the hour sets
                                                        // nothing.
                                                        if (finalStartDateText.equalsIgnoreCase(DateFormat.format("dd/MM/yyyy", selectedDate).toString())) {
                                                            String startHourStr = "";

                                                            if (hourViews[finalI].getText().toString().length() == 1) {
                                                                startHourStr = "0" + hourViews[finalI].getText().toString();
                                                            } else {
                                                                startHourStr = hourViews[finalI].getText().toString();
                                                            }
                                                            if (finalStartHourText.equalsIgnoreCase(startHourStr)) {
                                                                int startMinute = Integer.parseInt(finalStartMinuteText);
                                                                if (startMinute != 0) {
                                                                    if (startMinute <= 15) {
                                                                        isEditMode = true;
                                                                    } else if (startMinute <= 30) {
                                                                        isDateSelected = true;
                                                                    } else if (startMinute <= 45) {
                                                                        isSlotTwoEnabled = true;
                                                                    } else if (startMinute > 45) {
                                                                        isSlotFourEnabled = true;
                                                                    }
                                                                }
                                                            }
                                                        }

                                                        String busySlotStartTimeHour = generalHelper.formatHourFromMillis(busySlotStartTime);
                                                        String busySlotEndTimeHour = generalHelper.formatHourFromMillis(busySlotEndTime);

                                                        System.out.println("busySlotStartTimeHour busySlotStartTimeHour -- " + busySlotStartTimeHour);

                                                        // Marks the quarter busy whenever the range covers
                                                        // it, using the pair mapping from minuteOptions.
                                                        if (startDateSM <= lastDateMilli && lastDateMilli <= startDateEM) {
                                                            if (l == 0) {
                                                                isDateValid = true;
                                                                if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                                    if (busySlots.get(k).getIsVenueAllocated() != null && busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                        isSlotValid = true;
                                                                    }
                                                                }
                                                            } else if (l == 1) {
                                                                isTimeValid = true;
                                                                if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                                    if (busySlots.get(k).getIsVenueAllocated() != null && busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                        isLocationValid = true;
                                                                    }
                                                                }
                                                            } else if (l == 2) {
                                                                isMessageValid = true;
                                                                if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                                    if (busySlots.get(k).getIsVenueAllocated() != null && busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                        isSubmitting = true;
                                                                    }
                                                                }
                                                            } else if (l == 3) {
                                                                slotFourBusy = true;
                                                                if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                                    if (busySlots.get(k).getIsVenueAllocated() != null && busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                        slotFourVenueBusy = true;
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        } else {
                                            // With no busy ranges, only the start-minute classes
                                            // are computed.
                                            for (int l = 0; l < minuteOptions.length; l++) {
                                                String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + hourViews[j].getText().toString() + ":" + minuteOptions[l];

                                                SimpleDateFormat simpleDateFormat = null;
                                                simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                                                try {
                                                    Date date = simpleDateFormat.parse(lastDate);

                                                    long lastDateMilli = date.getTime();

                                                    if (finalStartDateText.equalsIgnoreCase(DateFormat.format("dd/MM/yyyy", selectedDate).toString())) {
                                                        String startHourStr = "";

                                                        if (hourViews[finalI].getText().toString().length() == 1) {
                                                            startHourStr = "0" + hourViews[finalI].getText().toString();
                                                        } else {
                                                            startHourStr = hourViews[finalI].getText().toString();
                                                        }

                                                        if (finalStartHourText.equalsIgnoreCase(startHourStr)) {
                                                            int startMinute = Integer.parseInt(finalStartMinuteText);
                                                            if (startMinute != 0) {
                                                                if (startMinute <= 15) {
                                                                    // Here a start minute of 1 to 15 marks the 00 and 15
                                                                    // quarters busy instead of setting isEditMode; the
                                                                    // other classes match the branch with busy ranges.
                                                                    isDateValid = true;
                                                                    isTimeValid = true;
                                                                } else if (startMinute <= 30) {
                                                                    isDateSelected = true;
                                                                } else if (startMinute <= 45) {
                                                                    isSlotTwoEnabled = true;
                                                                } else if (startMinute > 45) {
                                                                    isSlotFourEnabled = true;
                                                                }
                                                            }
                                                        }
                                                    }
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }

                                    // Clicked label: reset the minute views, record the hour and
                                    // the gate, then apply the busy and start rules.
                                    if (hourViews[j].getId() == v.getId()) {

                                        slotOneView.setEnabled(true);
                                        slotTwoView.setEnabled(true);
                                        slotThreeView.setEnabled(true);
                                        slotFourView.setEnabled(true);

                                        slotOneView.setClickable(true);
                                        slotTwoView.setClickable(true);
                                        slotThreeView.setClickable(true);
                                        slotFourView.setClickable(true);

                                        slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));

                                        slotOneView.setBackground(null);
                                        slotTwoView.setBackground(null);
                                        slotThreeView.setBackground(null);
                                        slotFourView.setBackground(null);

                                        // E.g. "14"; later joined with the chosen minute into
                                        // startTime.
                                        selectedHour = hourViews[j].getText().toString();

                                        sendMeetingText.setText("");
                                        sendMeetingText.setVisibility(View.INVISIBLE);

                                        applyButton.setTextColor(getResources().getColor(R.color.textLight1));
                                        applyButton.setBackgroundColor(Color.parseColor("#33999999"));

                                        startSelected = true;

                                        // 15-minute slots are judged per quarter, 30-minute ones
                                        // in pairs, as on the end side.
                                        if (slotDuration == 15) {
                                            // When 00 and 15 are both busy, the first quarter is
                                            // re-checked at minute 05.
                                            if (isDateValid && isTimeValid) {
                                                isDateValid = false;
                                                isSlotValid = false;
                                                System.out.println("Something with time 00 ---------- " );

                                                for (int k = 0; k < busySlots.size(); k++) {
                                                    String busySlotStartTime = busySlots.get(k).getMeetingStartTimeMilli();
                                                    String busySlotEndTime = busySlots.get(k).getMeetingEndTimeMilli();

                                                    String timezoneName = generalHelper.getStringPref(AppConstants.timezoneName);

                                                    long startDateSM = generalHelper.convertToTimeZone(Long.parseLong(busySlotStartTime), timezoneName);
                                                    long startDateEM = generalHelper.convertToTimeZone(Long.parseLong(busySlotEndTime), timezoneName);

                                                    // Built from the label list rather than the view,
                                                    // though both hold the same text.
                                                    String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + timeSlotLabels.get(j) + ":05";

                                                    SimpleDateFormat simpleDateFormat = null;
                                                    simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                                                    try {
                                                        Date date = simpleDateFormat.parse(lastDate);
                                                        long lastDateMilli = date.getTime();

                                                        if (startDateSM <= lastDateMilli && lastDateMilli <= startDateEM) {
                                                            System.out.println("Something with time 00 ---------- " + lastDate);
                                                            isDateValid = true;
                                                            if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                                if(busySlots.get(k).getIsVenueAllocated() != null) {
                                                                    if (busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                        isSlotValid = true;
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                // Busy at 05 gives the dotted, tagged view only when
                                                // both 00 and 15 are overbookable, and blocks it
                                                // otherwise.
                                                if (isDateValid) {
                                                    if (!isSlotValid || !isLocationValid) {
                                                        slotOneView.setEnabled(false);
                                                        slotOneView.setClickable(true);
                                                        slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                                    } else {
                                                        slotOneView.setEnabled(true);
                                                        slotOneView.setClickable(true);
                                                        slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                        slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                        slotOneView.setTag("clickable");
                                                    }
                                                } else {
                                                    // Free at 05 enables the 00 view and also tags it
                                                    // "clickable", so tapping it goes through
                                                    // showConfirmDialog.
                                                    slotOneView.setEnabled(true);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotOneView.setTag("clickable");
                                                }
                                            }

                                            // Re-check of the 15 view at minute 25 when 15 and 30
                                            // are busy, as on the end side.
                                            if (isTimeValid && isMessageValid) {
                                                isTimeValid = false;
                                                isLocationValid = false;

                                                for (int k = 0; k < busySlots.size(); k++) {
                                                    String busySlotStartTime = busySlots.get(k).getMeetingStartTimeMilli();
                                                    String busySlotEndTime = busySlots.get(k).getMeetingEndTimeMilli();

                                                    String timezoneName = generalHelper.getStringPref(AppConstants.timezoneName);

                                                    long startDateSM = generalHelper.convertToTimeZone(Long.parseLong(busySlotStartTime), timezoneName);
                                                    long startDateEM = generalHelper.convertToTimeZone(Long.parseLong(busySlotEndTime), timezoneName);

                                                    String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + timeSlotLabels.get(j) + ":25";

                                                    SimpleDateFormat simpleDateFormat = null;
                                                    simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                                                    try {
                                                        Date date = simpleDateFormat.parse(lastDate);
                                                        long lastDateMilli = date.getTime();

                                                        if (startDateSM <= lastDateMilli && lastDateMilli <= startDateEM) {
                                                            isTimeValid = true;
                                                            if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                                if(busySlots.get(k).getIsVenueAllocated() != null) {
                                                                    if (busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                        isLocationValid = true;
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                if (isTimeValid) {
                                                    if (isLocationValid) {
                                                        slotTwoView.setEnabled(true);
                                                        slotTwoView.setClickable(true);
                                                        slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                        slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                        slotTwoView.setTag("clickable");
                                                    } else {
                                                        slotTwoView.setEnabled(false);
                                                        slotTwoView.setClickable(true);
                                                        slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                                    }
                                                } else {
                                                    slotTwoView.setEnabled(true);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                }
                                            }

                                            // Same 30-view rule as the end side when the 15 view
                                            // is free but 30 and 45 are busy.
                                            if (!isTimeValid && isMessageValid && slotFourBusy) {
                                                if (!isLocationValid && isSubmitting && slotFourVenueBusy) {
                                                    slotThreeView.setEnabled(true);
                                                    slotThreeView.setClickable(true);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotThreeView.setTag("clickable");
                                                } else {
                                                    slotThreeView.setEnabled(false);
                                                    slotThreeView.setClickable(true);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            }

                                            // Re-check of the 30 view at minute 35 when 15, 30 and
                                            // 45 are all busy.
                                            if (isTimeValid && isMessageValid && slotFourBusy) {
                                                isMessageValid = false;
                                                isSubmitting = false;

                                                for (int k = 0; k < busySlots.size(); k++) {
                                                    String busySlotStartTime = busySlots.get(k).getMeetingStartTimeMilli();
                                                    String busySlotEndTime = busySlots.get(k).getMeetingEndTimeMilli();

                                                    String timezoneName = generalHelper.getStringPref(AppConstants.timezoneName);

                                                    long startDateSM = generalHelper.convertToTimeZone(Long.parseLong(busySlotStartTime), timezoneName);
                                                    long startDateEM = generalHelper.convertToTimeZone(Long.parseLong(busySlotEndTime), timezoneName);

                                                    String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + timeSlotLabels.get(j) + ":35";

                                                    SimpleDateFormat simpleDateFormat = null;
                                                    simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                                                    try {
                                                        Date date = simpleDateFormat.parse(lastDate);
                                                        long lastDateMilli = date.getTime();

                                                        if (startDateSM <= lastDateMilli && lastDateMilli <= startDateEM) {
                                                            isMessageValid = true;

                                                            if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                                if(busySlots.get(k).getIsVenueAllocated() != null) {
                                                                    if (busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                        isSubmitting = true;
                                                                    }
                                                                }
                                                            }
                                                        }

                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                if (isMessageValid) {
                                                    if (isSubmitting) {
                                                        slotThreeView.setEnabled(true);
                                                        slotThreeView.setClickable(true);
                                                        slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                        slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                        slotThreeView.setTag("clickable");
                                                    } else {
                                                        slotThreeView.setEnabled(false);
                                                        slotThreeView.setClickable(true);
                                                        slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
                                                    }
                                                } else {
                                                    slotThreeView.setEnabled(true);
                                                    slotThreeView.setClickable(true);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                }
                                            }

                                            // A start minute of 1 to 15 blocks the 00 view unless
                                            // isSlotSixEnabled; e.g. a start at 14:10 leaves 14:00
                                            // closed.
                                            if (isEditMode) {
                                                if (isSlotSixEnabled) {
                                                    slotOneView.setEnabled(true);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotOneView.setTag("clickable");
                                                } else {
                                                    slotOneView.setEnabled(false);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            }

                                            // A start minute of 16 to 30 blocks the 00 and 15
                                            // views unless isSlotSevenEnabled; e.g. a start at
                                            // 14:20 leaves 14:30 and 14:45.
                                            if (isDateSelected) {
                                                if (isSlotSevenEnabled) {
                                                    slotOneView.setEnabled(true);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotOneView.setTag("clickable");
                                                    slotTwoView.setEnabled(true);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotTwoView.setTag("clickable");
                                                } else {
                                                    slotOneView.setEnabled(false);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                                    slotTwoView.setEnabled(false);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            }

                                            // A start minute of 31 to 45 blocks the 00, 15 and 30
                                            // views unless isSlotNineEnabled, and the 00 view also
                                            // becomes unclickable.
                                            if (isSlotTwoEnabled) {
                                                if (isSlotNineEnabled) {
                                                    slotOneView.setEnabled(true);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotOneView.setTag("clickable");
                                                    slotTwoView.setEnabled(true);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotTwoView.setTag("clickable");
                                                    slotThreeView.setEnabled(true);
                                                    slotThreeView.setClickable(true);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotThreeView.setTag("clickable");
                                                } else {
                                                    slotOneView.setEnabled(false);
                                                    slotOneView.setClickable(false);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                                    slotTwoView.setEnabled(false);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                                    slotThreeView.setEnabled(false);
                                                    slotThreeView.setClickable(true);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            }

                                            // A start minute above 45 gives the 45 view the dotted
                                            // look and tag; otherwise the 45 view is enabled
                                            // plainly.
                                            if (isSlotFourEnabled) {
                                                if (isSlotFourEnabled) {
                                                    slotFourView.setEnabled(true);
                                                    slotFourView.setClickable(true);
                                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotFourView.setTag("clickable");
                                                } else {
                                                    slotFourView.setEnabled(false);
                                                    slotFourView.setClickable(false);
                                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            } else {
                                                slotFourView.setEnabled(true);
                                                slotFourView.setClickable(true);
                                                slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                            }

                                            // A fully busy hour opens all four views when
                                            // hourFullFree is set, and otherwise clears their
                                            // backgrounds and blocks them.
                                            if (hourFullBusy) {
                                                if (hourFullFree) {

                                                    slotOneView.setEnabled(true);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotOneView.setTag("clickable");

                                                    slotTwoView.setEnabled(true);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotTwoView.setTag("clickable");

                                                    slotThreeView.setEnabled(true);
                                                    slotThreeView.setClickable(true);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotThreeView.setTag("clickable");

                                                    slotFourView.setEnabled(true);
                                                    slotFourView.setClickable(true);
                                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotFourView.setTag("clickable");
                                                } else {
                                                    slotOneView.setBackground(null);
                                                    slotTwoView.setBackground(null);
                                                    slotThreeView.setBackground(null);
                                                    slotFourView.setBackground(null);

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
                                                    slotFourView.setClickable(false);
                                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            } else if (slotFourBusy) {
                                                // Otherwise a busy 45 quarter is re-checked at
                                                // minute 50.
                                                slotFourBusy = false;
                                                slotFourVenueBusy = false;

                                                for (int k = 0; k < busySlots.size(); k++) {
                                                    String busySlotStartTime = busySlots.get(k).getMeetingStartTimeMilli();
                                                    String busySlotEndTime = busySlots.get(k).getMeetingEndTimeMilli();

                                                    String timezoneName = generalHelper.getStringPref(AppConstants.timezoneName);

                                                    long startDateSM = generalHelper.convertToTimeZone(Long.parseLong(busySlotStartTime), timezoneName);
                                                    long startDateEM = generalHelper.convertToTimeZone(Long.parseLong(busySlotEndTime), timezoneName);

                                                    String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + timeSlotLabels.get(j) + ":50";

                                                    SimpleDateFormat simpleDateFormat = null;
                                                    simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                                                    try {
                                                        Date date = simpleDateFormat.parse(lastDate);

                                                        long lastDateMilli = date.getTime();

                                                        if (startDateSM <= lastDateMilli && lastDateMilli <= startDateEM) {
                                                            slotFourBusy = true;

                                                            if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                                if(busySlots.get(k).getIsVenueAllocated() != null) {
                                                                    if (busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                        slotFourVenueBusy = true;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                // Free at 50 enables the 45 view; busy and not
                                                // overbookable disables it; busy and overbookable
                                                // gives it the dotted look and tag.
                                                if (!slotFourBusy) {
                                                    slotFourView.setEnabled(true);
                                                    slotFourView.setClickable(true);
                                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                } else if (!slotFourVenueBusy) {
                                                    slotFourView.setEnabled(false);
                                                    slotFourView.setClickable(false);
                                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                                } else {
                                                    slotFourView.setEnabled(true);
                                                    slotFourView.setClickable(true);
                                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotFourView.setTag("clickable");
                                                }
                                            }
                                        } else {
                                            // 30-minute slots use the same pair rules as the end
                                            // side, so the 00 and 15 views always change together.
                                            if (isDateValid && isTimeValid) {
                                                if (isSlotValid && isLocationValid) {
                                                    slotOneView.setEnabled(true);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotOneView.setTag("clickable");
                                                    slotTwoView.setEnabled(true);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotTwoView.setTag("clickable");
                                                } else {
                                                    slotOneView.setEnabled(false);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                                    slotTwoView.setEnabled(false);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            }

                                            if (isDateValid && isTimeValid && isMessageValid) {
                                                if (isSlotValid && isLocationValid && isSubmitting) {
                                                    slotOneView.setEnabled(true);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotOneView.setTag("clickable");
                                                    slotTwoView.setEnabled(true);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotTwoView.setTag("clickable");
                                                } else {
                                                    slotOneView.setEnabled(false);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                                    slotTwoView.setEnabled(false);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            }

                                            if (isTimeValid && isMessageValid) {
                                                if (isLocationValid && isSubmitting) {
                                                    slotOneView.setEnabled(true);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotOneView.setTag("clickable");
                                                    slotTwoView.setEnabled(true);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotTwoView.setTag("clickable");
                                                } else {
                                                    slotOneView.setEnabled(false);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                                    slotTwoView.setEnabled(false);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            }

                                            // Reduces to slotFourBusy, and the inner test to
                                            // slotFourVenueBusy, exactly as on the end side.
                                            if (isMessageValid && slotFourBusy || slotFourBusy) {
                                                if (isSubmitting && slotFourVenueBusy || slotFourVenueBusy) {
                                                    slotTwoView.setEnabled(true);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotTwoView.setTag("clickable");
                                                    slotThreeView.setEnabled(true);
                                                    slotThreeView.setClickable(true);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotThreeView.setTag("clickable");
                                                } else {
                                                    slotTwoView.setEnabled(false);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                                    slotThreeView.setEnabled(false);
                                                    slotThreeView.setClickable(true);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            }

                                            // The start-minute rules are applied again for
                                            // 30-minute slots, with the same meaning as in the
                                            // 15-minute branch.
                                            if (isEditMode) {
                                                if (isSlotSixEnabled) {
                                                    slotOneView.setEnabled(true);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotOneView.setTag("clickable");
                                                } else {
                                                    slotOneView.setEnabled(false);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            }

                                            if (isDateSelected) {
                                                if (isSlotSevenEnabled) {
                                                    slotOneView.setEnabled(true);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotOneView.setTag("clickable");
                                                    slotTwoView.setEnabled(true);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotTwoView.setTag("clickable");
                                                } else {
                                                    slotOneView.setEnabled(false);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                                    slotTwoView.setEnabled(false);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                                }
                                            }

                                            if (isSlotTwoEnabled) {
                                                // A start minute of 31 to 45 without
                                                // isSlotNineEnabled blocks the 00, 15 and 30 views;
                                                // with it, all three get the dotted look and tag.
                                                if (!isSlotNineEnabled) {
                                                    slotOneView.setEnabled(false);
                                                    slotOneView.setClickable(false);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                                    slotTwoView.setEnabled(false);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                                    slotThreeView.setEnabled(false);
                                                    slotThreeView.setClickable(true);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
                                                } else {
                                                    slotOneView.setEnabled(true);
                                                    slotOneView.setClickable(true);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotOneView.setTag("clickable");
                                                    slotTwoView.setEnabled(true);
                                                    slotTwoView.setClickable(true);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotTwoView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotTwoView.setTag("clickable");
                                                    slotThreeView.setEnabled(true);
                                                    slotThreeView.setClickable(true);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    slotThreeView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    slotThreeView.setTag("clickable");
                                                }
                                            }
                                        }

                                        // All four quarters busy: the minute-50 re-check decides
                                        // whether the clicked hour is blocked or overbookable.
                                        if (isDateValid && isTimeValid && isMessageValid && slotFourBusy) {
                                            slotFourBusy = false;
                                            slotFourVenueBusy = false;

                                            for (int k = 0; k < busySlots.size(); k++) {
                                                String busySlotStartTime = busySlots.get(k).getMeetingStartTimeMilli();
                                                String busySlotEndTime = busySlots.get(k).getMeetingEndTimeMilli();

                                                String timezoneName = generalHelper.getStringPref(AppConstants.timezoneName);

                                                long startDateSM = generalHelper.convertToTimeZone(Long.parseLong(busySlotStartTime), timezoneName);
                                                long startDateEM = generalHelper.convertToTimeZone(Long.parseLong(busySlotEndTime), timezoneName);

                                                String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + timeSlotLabels.get(j) + ":50";

                                                SimpleDateFormat simpleDateFormat = null;
                                                simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                                                try {
                                                    Date date = simpleDateFormat.parse(lastDate);
                                                    long lastDateMilli = date.getTime();

                                                    if (startDateSM <= lastDateMilli && lastDateMilli <= startDateEM) {
                                                        slotFourBusy = true;

                                                        if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                            if(busySlots.get(k).getIsVenueAllocated() != null) {
                                                                if (busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                    slotFourVenueBusy = true;
                                                                }
                                                            }
                                                        }
                                                    }
                                                } catch (ParseException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            if (slotFourBusy) {
                                                // Not overbookable: the clicked hour and all four
                                                // minute views become disabled and unclickable.
                                                if (!slotFourVenueBusy) {

                                                    hourViews[j].setClickable(false);
                                                    hourViews[j].setEnabled(false);
                                                    hourViews[j].setTextColor(getResources().getColor(R.color.textLight));
                                                    hourViews[j].setBackground(null);

                                                    slotOneView.setBackground(null);
                                                    slotTwoView.setBackground(null);
                                                    slotThreeView.setBackground(null);
                                                    slotFourView.setBackground(null);

                                                    slotOneView.setEnabled(false);
                                                    slotOneView.setClickable(false);
                                                    slotOneView.setTextColor(getResources().getColor(R.color.textLight));

                                                    slotTwoView.setEnabled(false);
                                                    slotTwoView.setClickable(false);
                                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));

                                                    slotThreeView.setEnabled(false);
                                                    slotThreeView.setClickable(false);
                                                    slotThreeView.setTextColor(getResources().getColor(R.color.textLight));

                                                    slotFourView.setEnabled(false);
                                                    slotFourView.setClickable(false);
                                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                                } else {

                                                    // Overbookable: tagged minute views are held closed
                                                    // until the hour's overbooking is confirmed.
                                                    hourViews[j].setClickable(true);
                                                    hourViews[j].setEnabled(true);
                                                    hourViews[j].setTextColor(getResources().getColor(R.color.textPrimaryDark));

                                                    if (slotOneView.getTag() != null && slotOneView.getTag().toString().equalsIgnoreCase("clickable")) {
                                                        slotOneView.setClickable(false);
                                                        slotOneView.setEnabled(false);
                                                    }

                                                    if (slotTwoView.getTag() != null && slotTwoView.getTag().toString().equalsIgnoreCase("clickable")) {
                                                        slotTwoView.setClickable(false);
                                                        slotTwoView.setEnabled(false);
                                                    }

                                                    if (slotThreeView.getTag() != null && slotThreeView.getTag().toString().equalsIgnoreCase("clickable")) {
                                                        slotThreeView.setClickable(false);
                                                        slotThreeView.setEnabled(false);
                                                    }

                                                    if (slotFourView.getTag() != null && slotFourView.getTag().toString().equalsIgnoreCase("clickable")) {
                                                        slotFourView.setClickable(false);
                                                        slotFourView.setEnabled(false);
                                                    }

                                                    // As on the end side, only a label that already had
                                                    // a background asks for confirmation.
                                                    if (hourViews[j].getBackground() != null) {
                                                        hourViews[j].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                        showConfirmDialog(hourViews[j], "hourSelection");
                                                    } else {
                                                        hourViews[j].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                    }
                                                }

                                            } else {
                                                if (hourViews[j].getCurrentTextColor() != getResources().getColor(R.color.textLight)) {
                                                    hourViews[j].setClickable(true);
                                                    hourViews[j].setEnabled(true);
                                                    hourViews[j].setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                    hourViews[j].setBackground(null);
                                                }
                                            }

                                            isHourSelected = false;

                                        } else {
                                            // A normally free hour shows as chosen, with white
                                            // text on the tinted circle.
                                            hourViews[j].setClickable(true);
                                            hourViews[j].setEnabled(true);
                                            hourViews[j].setTextColor(getResources().getColor(R.color.white));
                                            hourViews[j].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                                            hourViews[j].getBackground().setColorFilter(Color.parseColor(selectedColor), PorterDuff.Mode.SRC_IN);
                                        }
                                    } else if (isDateValid && isTimeValid && isMessageValid && slotFourBusy) {
                                        // Same minute-50 repair for other fully busy labels as on
                                        // the end side.
                                        slotFourBusy = false;
                                        slotFourVenueBusy = false;

                                        for (int k = 0; k < busySlots.size(); k++) {
                                            String busySlotStartTime = busySlots.get(k).getMeetingStartTimeMilli();
                                            String busySlotEndTime = busySlots.get(k).getMeetingEndTimeMilli();

                                            String timezoneName = generalHelper.getStringPref(AppConstants.timezoneName);

                                            long startDateSM = generalHelper.convertToTimeZone(Long.parseLong(busySlotStartTime), timezoneName);
                                            long startDateEM = generalHelper.convertToTimeZone(Long.parseLong(busySlotEndTime), timezoneName);

                                            String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + timeSlotLabels.get(j) + ":50";

                                            SimpleDateFormat simpleDateFormat = null;
                                            simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                                            try {
                                                Date date = simpleDateFormat.parse(lastDate);
                                                long lastDateMilli = date.getTime();

                                                if (startDateSM <= lastDateMilli && lastDateMilli <= startDateEM) {
                                                    slotFourBusy = true;
                                                    if (allowOverBooking.equalsIgnoreCase("YES")) {
                                                        if(busySlots.get(k).getIsVenueAllocated() != null) {
                                                            if (busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                                slotFourVenueBusy = true;
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        if (slotFourBusy) {
                                            if (!slotFourVenueBusy) {
                                                hourViews[j].setClickable(false);
                                                hourViews[j].setEnabled(false);
                                                hourViews[j].setTextColor(getResources().getColor(R.color.textLight));
                                                hourViews[j].setBackground(null);

                                                slotOneView.setBackground(null);
                                                slotTwoView.setBackground(null);
                                                slotThreeView.setBackground(null);
                                                slotFourView.setBackground(null);

                                                slotOneView.setEnabled(false);
                                                slotOneView.setClickable(false);
                                                slotOneView.setTextColor(getResources().getColor(R.color.textLight));

                                                slotTwoView.setEnabled(false);
                                                slotTwoView.setClickable(false);
                                                slotTwoView.setTextColor(getResources().getColor(R.color.textLight));

                                                slotThreeView.setEnabled(false);
                                                slotThreeView.setClickable(false);
                                                slotThreeView.setTextColor(getResources().getColor(R.color.textLight));

                                                slotFourView.setEnabled(false);
                                                slotFourView.setClickable(false);
                                                slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                            } else {

                                                hourViews[j].setClickable(true);
                                                hourViews[j].setEnabled(true);
                                                hourViews[j].setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                hourViews[j].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                                // The background was set just above, so this check
                                                // does not change it.
                                                if (hourViews[j].getBackground() == null) {
                                                    hourViews[j].setBackground(null);
                                                }
                                            }

                                        } else {
                                            if (hourViews[j].getCurrentTextColor() != getResources().getColor(R.color.textLight)) {
                                                hourViews[j].setClickable(true);
                                                hourViews[j].setEnabled(true);
                                                hourViews[j].setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                                hourViews[j].setBackground(null);
                                            }
                                        }

                                        isHourSelected = false;

                                    } else if (hourViews[j].getCurrentTextColor() != getResources().getColor(R.color.textLight)) {
                                        // Every other label that is not blocked goes back to dark
                                        // text with no background.
                                        hourViews[j].setClickable(true);
                                        hourViews[j].setEnabled(true);
                                        hourViews[j].setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        hourViews[j].setBackground(null);
                                    }
                                }
                            }
                        }
                    });

                    // Added after its listener is attached, so each label is clickable as soon as
                    // the classification below enables it.
                    hourRow.addView(hourViews[i]);

                    // Tags and flags are cleared again, because the row build classifies each hour
                    // through the same shared fields the listener uses.
                    slotOneView.setTag("");
                    slotTwoView.setTag("");
                    slotThreeView.setTag("");
                    slotFourView.setTag("");

                    // Per-hour reset for the row build; exactly45Flag is only reset here.
                    isDateValid = false;
                    isTimeValid = false;
                    isMessageValid = false;
                    slotFourBusy = false;
                    hourFullBusy = false;
                    exactly45Flag = false;
                    isSlotValid = false;
                    isLocationValid = false;
                    isSubmitting = false;
                    slotFourVenueBusy = false;
                    hourFullFree = false;
                    isDateSelected = false;
                    isEditMode = false;
                    isSlotTwoEnabled = false;
                    isSlotFourEnabled = false;
                    isSlotFiveEnabled = false;
                    isSlotSevenEnabled = false;
                    isSlotSixEnabled = false;
                    isSlotNineEnabled = false;
                    isRescheduling = false;
                    isOverbooked = false;

                    // Restarted for each hour, so the log shows that hour's count of
                    // busy-range-by-quarter checks.
                    loopCounter = 0;

                    // Each busy range is tested against each quarter of this hour to decide how
                    // the label itself looks.
                    for (int k = 0; k < busySlots.size(); k++) {
                        for (int l = 0; l < minuteOptions.length; l++) {
                            loopCounter++;

                            String busySlotStartTime = busySlots.get(k).getMeetingStartTimeMilli();
                            String busySlotEndTime = busySlots.get(k).getMeetingEndTimeMilli();

                            String timezoneName = generalHelper.getStringPref(AppConstants.timezoneName);

                            long startDateSM = generalHelper.convertToTimeZone(Long.parseLong(busySlotStartTime), timezoneName);

                            long startDateEM = generalHelper.convertToTimeZone(Long.parseLong(busySlotEndTime), timezoneName);

                            // Label and quarter joined as "dd/MM/yyyy H:mm" and parsed in the
                            // device default zone.
                            String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + hourViews[i].getText().toString() + ":" + minuteOptions[l];

                            SimpleDateFormat simpleDateFormat = null;
                            simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                            try {
                                Date date = simpleDateFormat.parse(lastDate);
                                long lastDateMilli = date.getTime();

                                // Both bounds are strict here, unlike the inclusive tests in the
                                // listeners: a quarter exactly at a range's start or end is not
                                // busy. With a range from 09:30 to 11:00, all four quarters of
                                // hour 10 lie inside.
                                if (startDateSM < lastDateMilli && lastDateMilli < startDateEM) {

                                    // Any range overlapping a quarter of this hour that ends at
                                    // minute 45 sets the flag; it is only read for the last label.
                                    String busySlotEndTimeMinute = generalHelper.formatMinuteOfHour(String.valueOf(startDateEM), generalHelper.getStringPref(AppConstants.timezoneName));
                                    if(busySlotEndTimeMinute.equalsIgnoreCase("45")) {
                                        exactly45Flag = true;
                                    }

                                    // Same pair mapping from quarter index to busy and overbooking
                                    // flags as in the listeners.
                                    if (l == 0) {
                                        isDateValid = true;
                                        if (allowOverBooking.equalsIgnoreCase("YES")) {
                                            if (busySlots.get(k).getIsVenueAllocated() != null && busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                isSlotValid = true;
                                            }
                                        }
                                    } else if (l == 1) {
                                        isTimeValid = true;
                                        if (allowOverBooking.equalsIgnoreCase("YES")) {
                                            if (busySlots.get(k).getIsVenueAllocated() != null && busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                isLocationValid = true;
                                            }
                                        }
                                    } else if (l == 2) {
                                        isMessageValid = true;
                                        if (allowOverBooking.equalsIgnoreCase("YES")) {
                                            if (busySlots.get(k).getIsVenueAllocated() != null && busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                isSubmitting = true;
                                            }
                                        }
                                    } else if (l == 3) {
                                        slotFourBusy = true;
                                        if (allowOverBooking.equalsIgnoreCase("YES")) {
                                            if (busySlots.get(k).getIsVenueAllocated() != null && busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                slotFourVenueBusy = true;
                                            }
                                        }
                                    }
                                }

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    System.out.println("Something with loop counter - " + loopCounter);

                    // Only an hour with all four quarters busy can be blocked or dotted here; any
                    // other hour is shown as free.
                    if (isDateValid && isTimeValid && isMessageValid && slotFourBusy) {

                        // Except for the last label, minute 50 is re-checked with inclusive bounds
                        // to confirm the last quarter is taken.
                        if (i < timeSlotLabels.size() - 1) {
                            slotFourBusy = false;
                            slotFourVenueBusy = false;

                            for (int k = 0; k < busySlots.size(); k++) {
                                String busySlotStartTime = busySlots.get(k).getMeetingStartTimeMilli();
                                String busySlotEndTime = busySlots.get(k).getMeetingEndTimeMilli();

                                String timezoneName = generalHelper.getStringPref(AppConstants.timezoneName);

                                long startDateSM = generalHelper.convertToTimeZone(Long.parseLong(busySlotStartTime), timezoneName);
                                long startDateEM = generalHelper.convertToTimeZone(Long.parseLong(busySlotEndTime), timezoneName);

                                String lastDate = DateFormat.format("dd/MM/yyyy", selectedDate) + " " + timeSlotLabels.get(i) + ":50";

                                SimpleDateFormat simpleDateFormat = null;
                                simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                                try {
                                    Date date = simpleDateFormat.parse(lastDate);
                                    long lastDateMilli = date.getTime();

                                    if (startDateSM <= lastDateMilli && lastDateMilli <= startDateEM) {
                                        slotFourBusy = true;
                                        if (allowOverBooking.equalsIgnoreCase("YES")) {
                                            if(busySlots.get(k).getIsVenueAllocated() != null) {
                                                if (busySlots.get(k).getIsVenueAllocated().equalsIgnoreCase("YES")) {
                                                    slotFourVenueBusy = true;
                                                }
                                            }
                                        }
                                    }

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // On the last label a range ending at 45 clears the last-quarter mark,
                            // so that hour is treated as free rather than blocked.
                            if(exactly45Flag) {
                                slotFourBusy = false;
                                slotFourVenueBusy = false;
                            }
                        }

                        // Still fully busy: overbookable hours get the dotted look and stay
                        // clickable; the rest are blocked.
                        if (slotFourBusy) {
                            if (slotFourVenueBusy) {

                                hourViews[i].setClickable(true);
                                hourViews[i].setEnabled(true);
                                hourViews[i].setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                hourViews[i].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));

                            } else {
                                // Blocking also disables the shared minute views, which only
                                // matters until an hour click resets them.
                                hourViews[i].setClickable(false);
                                hourViews[i].setEnabled(false);
                                hourViews[i].setTextColor(getResources().getColor(R.color.textLight));
                                hourViews[i].setBackground(null);

                                slotOneView.setBackground(null);
                                slotTwoView.setBackground(null);
                                slotThreeView.setBackground(null);
                                slotFourView.setBackground(null);

                                slotOneView.setEnabled(false);
                                slotOneView.setClickable(false);
                                slotOneView.setTextColor(getResources().getColor(R.color.textLight));

                                slotTwoView.setEnabled(false);
                                slotTwoView.setClickable(false);
                                slotTwoView.setTextColor(getResources().getColor(R.color.textLight));

                                slotThreeView.setEnabled(false);
                                slotThreeView.setClickable(false);
                                slotThreeView.setTextColor(getResources().getColor(R.color.textLight));

                                slotFourView.setEnabled(false);
                                slotFourView.setClickable(false);
                                slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                            }
                        } else {

                            // The last quarter turned out free, so the hour is shown dark and
                            // plain.
                            hourViews[i].setClickable(true);
                            hourViews[i].setEnabled(true);
                            hourViews[i].setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            hourViews[i].setBackground(null);
                        }
                    } else {
                        hourViews[i].setClickable(true);
                        hourViews[i].setEnabled(true);
                        hourViews[i].setTextColor(getResources().getColor(R.color.textPrimaryDark));
                        hourViews[i].setBackground(null);

                    }

                    // Fully busy with hourFullFree set opens all four minute views; fully busy
                    // without it blocks them.
                    if (hourFullBusy) {
                        if (hourFullFree) {

                            slotOneView.setEnabled(true);
                            slotOneView.setClickable(true);
                            slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            slotOneView.setTag("clickable");

                            slotTwoView.setEnabled(true);
                            slotTwoView.setClickable(true);
                            slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            slotTwoView.setTag("clickable");

                            slotThreeView.setEnabled(true);
                            slotThreeView.setClickable(true);
                            slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            slotThreeView.setTag("clickable");

                            slotFourView.setEnabled(true);
                            slotFourView.setClickable(false);
                            slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            slotFourView.setTag("clickable");
                        } else {
                            slotOneView.setBackground(null);
                            slotTwoView.setBackground(null);
                            slotThreeView.setBackground(null);
                            slotFourView.setBackground(null);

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
                            slotFourView.setClickable(false);
                            slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                        }
                    }

                    // The per-minute class flags are cleared again before the event-bound rules
                    // below.
                    isDateSelected = false;
                    isEditMode = false;
                    isSlotTwoEnabled = false;
                    isSlotFourEnabled = false;
                    isSlotFiveEnabled = false;
                    isSlotOneEnabled = false;
                    isSlotThreeEnabled = false;
                    isSlotSevenEnabled = false;
                    isSlotSixEnabled = false;
                    isSlotNineEnabled = false;
                    isRescheduling = false;
                    isOverbooked = false;
                    isSlotEightEnabled = false;
                    isSlotTenEnabled = false;

                    // Pads single-digit labels, e.g. "9" becomes "09", to match the two-digit hour
                    // text from the helper.
                    String paddedHour = hourViews[i].getText().toString().length() == 1 ? "0" + hourViews[i].getText().toString() : hourViews[i].getText().toString();

                    // Last day of a multi-day event: apply the end-minute rules to the end hour.
                    if (isEndHour) {
                        // Only the label equal to the event's end hour on the end day is
                        // classified.
                        if (endDateText.equalsIgnoreCase(selectedDateToString) && endHourText.equalsIgnoreCase(paddedHour)) {
                            int endMinute = Integer.parseInt(endMinuteText);
                            // End minute classes as in the listener: 0–14 isSlotFiveEnabled, 15
                            // isEditMode, 16–29 isSlotOneEnabled, 30 isDateSelected, 31–44
                            // isSlotThreeEnabled, 45 isSlotTwoEnabled, above 45 isSlotFourEnabled.
                            if (endMinute == 0 || endMinute < 15) {
                                isSlotFiveEnabled = true;
                            } else if (endMinute == 15) {
                                isEditMode = true;
                            } else if (endMinute < 30) {
                                isSlotOneEnabled = true;
                            } else if (endMinute == 30) {
                                isDateSelected = true;
                            } else if (endMinute < 45) {
                                isSlotThreeEnabled = true;
                            } else if (endMinute == 45) {
                                isSlotTwoEnabled = true;
                            } else if (endMinute > 45) {
                                isSlotFourEnabled = true;
                            }
                        }

                        System.out.println("Something with camefrom yolo - " + cameFrom);

                        // With 15-minute slots only the 0–14, 15, 30 and 45 classes change the
                        // minute views here; the others leave them as they are.
                        if (slotDuration == 15) {
                            // An end minute of 0 to 14 opens all four views with tags when
                            // isOverbooked is set, and blocks them otherwise.
                            if (isSlotFiveEnabled) {
                                if (isOverbooked) {
                                    slotOneView.setEnabled(true);
                                    slotOneView.setClickable(true);
                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotOneView.setTag("clickable");
                                    slotTwoView.setEnabled(true);
                                    slotTwoView.setClickable(true);
                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotTwoView.setTag("clickable");
                                    slotThreeView.setEnabled(true);
                                    slotThreeView.setClickable(true);
                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotThreeView.setTag("clickable");
                                    slotFourView.setEnabled(true);
                                    slotFourView.setClickable(true);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotFourView.setTag("clickable");
                                } else {
                                    slotOneView.setBackground(null);
                                    slotTwoView.setBackground(null);
                                    slotThreeView.setBackground(null);
                                    slotFourView.setBackground(null);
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
                                    slotFourView.setClickable(false);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                }
                            }
                            // An end minute of exactly 30 blocks the 30 and 45 views unless
                            // isSlotSevenEnabled.
                            if (isDateSelected) {
                                if (isSlotSevenEnabled) {
                                    slotThreeView.setEnabled(true);
                                    slotThreeView.setClickable(true);
                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotThreeView.setTag("clickable");
                                    slotFourView.setEnabled(true);
                                    slotFourView.setClickable(true);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotFourView.setTag("clickable");
                                } else {
                                    slotThreeView.setEnabled(false);
                                    slotThreeView.setClickable(true);
                                    slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
                                    slotFourView.setEnabled(false);
                                    slotFourView.setClickable(false);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                }
                            }
                            // An end minute of exactly 15 blocks the 15 view unless
                            // isSlotSixEnabled.
                            if (isEditMode) {
                                if (isSlotSixEnabled) {
                                    slotTwoView.setEnabled(true);
                                    slotTwoView.setClickable(true);
                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotTwoView.setTag("clickable");
                                } else {
                                    slotTwoView.setEnabled(false);
                                    slotTwoView.setClickable(true);
                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                }
                            }
                            // An end minute of exactly 45 blocks the 45 view unless
                            // isSlotNineEnabled.
                            if (isSlotTwoEnabled) {
                                if (isSlotNineEnabled) {
                                    slotFourView.setEnabled(true);
                                    slotFourView.setClickable(true);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotFourView.setTag("clickable");
                                } else {
                                    slotFourView.setEnabled(false);
                                    slotFourView.setClickable(false);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                }
                            }
                        } else {
                            // 30-minute slots: the same classes, plus the 16–29, 31–44 and
                            // above-45 classes, each with its own companion flag.
                            if (isSlotFiveEnabled) {
                                if (isOverbooked) {
                                    slotOneView.setEnabled(true);
                                    slotOneView.setClickable(true);
                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotOneView.setTag("clickable");
                                    slotTwoView.setEnabled(true);
                                    slotTwoView.setClickable(true);
                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotTwoView.setTag("clickable");
                                    slotThreeView.setEnabled(true);
                                    slotThreeView.setClickable(true);
                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotThreeView.setTag("clickable");
                                    slotFourView.setEnabled(true);
                                    slotFourView.setClickable(true);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotFourView.setTag("clickable");
                                } else {
                                    slotOneView.setBackground(null);
                                    slotTwoView.setBackground(null);
                                    slotThreeView.setBackground(null);
                                    slotFourView.setBackground(null);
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
                                    slotFourView.setClickable(false);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                }
                            }
                            if (isDateSelected) {
                                if (isSlotSevenEnabled) {
                                    slotOneView.setEnabled(true);
                                    slotOneView.setClickable(true);
                                    slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotOneView.setTag("clickable");
                                    slotTwoView.setEnabled(true);
                                    slotTwoView.setClickable(true);
                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotTwoView.setTag("clickable");
                                    slotThreeView.setEnabled(true);
                                    slotThreeView.setClickable(true);
                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotThreeView.setTag("clickable");
                                    slotFourView.setEnabled(true);
                                    slotFourView.setClickable(true);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotFourView.setTag("clickable");
                                } else {
                                    slotOneView.setBackground(null);
                                    slotTwoView.setBackground(null);
                                    slotThreeView.setBackground(null);
                                    slotFourView.setBackground(null);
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
                                    slotFourView.setClickable(false);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                }
                            }
                            // An end minute of exactly 15 opens the 15, 30 and 45 views with tags
                            // in this branch.
                            boolean editMode = isEditMode;
                            if (editMode) {
                                if (editMode) {
                                    slotTwoView.setEnabled(true);
                                    slotTwoView.setClickable(true);
                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotTwoView.setTag("clickable");
                                    slotThreeView.setEnabled(true);
                                    slotThreeView.setClickable(true);
                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotThreeView.setTag("clickable");
                                    slotFourView.setEnabled(true);
                                    slotFourView.setClickable(true);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotFourView.setTag("clickable");
                                } else {
                                    slotTwoView.setEnabled(false);
                                    slotTwoView.setClickable(true);
                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                    slotThreeView.setEnabled(false);
                                    slotThreeView.setClickable(true);
                                    slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
                                    slotFourView.setEnabled(false);
                                    slotFourView.setClickable(false);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                }
                            }
                            // An end minute of 16 to 29 also sets isSlotFiveEnabled, so the final
                            // step below blocks the hour. E.g. an end at 17:20 with 30-minute
                            // slots blocks hour 17, while 15-minute slots leave it open.
                            if (isSlotOneEnabled) {
                                isSlotFiveEnabled = true;
                                if (isSlotEightEnabled) {
                                    // With isSlotEightEnabled the hour is counted as overbooked,
                                    // which keeps it open in the final step.
                                    isOverbooked = true;
                                    slotTwoView.setEnabled(true);
                                    slotTwoView.setClickable(true);
                                    slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotTwoView.setTag("clickable");
                                    slotThreeView.setEnabled(true);
                                    slotThreeView.setClickable(true);
                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotThreeView.setTag("clickable");
                                    slotFourView.setEnabled(true);
                                    slotFourView.setClickable(true);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotFourView.setTag("clickable");
                                } else {
                                    slotTwoView.setEnabled(false);
                                    slotTwoView.setClickable(true);
                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                    slotThreeView.setEnabled(false);
                                    slotThreeView.setClickable(true);
                                    slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
                                    slotFourView.setEnabled(false);
                                    slotFourView.setClickable(false);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                }
                            }
                            // An end minute of exactly 30 is checked again here, with the same
                            // companion flag.
                            if (isDateSelected) {
                                if (isSlotSevenEnabled) {
                                    slotThreeView.setEnabled(true);
                                    slotThreeView.setClickable(true);
                                    slotThreeView.setTextColor(getResources().getColor(R.color.transparent));
                                    slotThreeView.setTag("clickable");
                                    slotFourView.setEnabled(true);
                                    slotFourView.setClickable(true);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotFourView.setTag("clickable");
                                } else {
                                    slotThreeView.setEnabled(false);
                                    slotThreeView.setClickable(true);
                                    slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
                                    slotFourView.setEnabled(false);
                                    slotFourView.setClickable(false);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                }
                            }
                            if (isSlotTwoEnabled) {
                                if (isSlotNineEnabled) {
                                    slotFourView.setEnabled(true);
                                    slotFourView.setClickable(true);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotFourView.setTag("clickable");
                                } else {
                                    slotFourView.setEnabled(false);
                                    slotFourView.setClickable(false);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                }
                            }
                            // An end minute of 31 to 44 blocks the 30 and 45 views unless
                            // isSlotTenEnabled.
                            if (isSlotThreeEnabled) {
                                if (isSlotTenEnabled) {
                                    slotThreeView.setEnabled(true);
                                    slotThreeView.setClickable(true);
                                    slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotThreeView.setTag("clickable");
                                    slotFourView.setEnabled(true);
                                    slotFourView.setClickable(true);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotFourView.setTag("clickable");
                                } else {
                                    slotThreeView.setEnabled(false);
                                    slotThreeView.setClickable(true);
                                    slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
                                    slotFourView.setEnabled(false);
                                    slotFourView.setClickable(false);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                }
                            }
                            // An end minute above 45 blocks the 45 view unless isRescheduling.
                            if (isSlotFourEnabled) {
                                if (isRescheduling) {
                                    slotFourView.setEnabled(true);
                                    slotFourView.setClickable(true);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    slotFourView.setTag("clickable");
                                } else {
                                    slotFourView.setEnabled(false);
                                    slotFourView.setClickable(false);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                }
                            }
                        }

                        // The hour holding the end time is marked as selectable or blocked
                        if (isSlotFiveEnabled) {
                            // E.g. an end at 17:10 puts hour 17 in the 0–14 class; without
                            // isOverbooked the hour and the minute views are blocked, and with it
                            // the hour stays open with the dotted look.
                            if (isOverbooked) {
                                if (hourViews[i] != null) {
                                    hourViews[i].setClickable(true);
                                    hourViews[i].setEnabled(true);
                                    hourViews[i].setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    hourViews[i].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                }
                            } else if (hourViews[i] != null) {
                                hourViews[i].setClickable(false);
                                hourViews[i].setEnabled(false);
                                hourViews[i].setTextColor(getResources().getColor(R.color.textLight));
                                hourViews[i].setBackground(null);
                                slotOneView.setBackground(null);
                                slotTwoView.setBackground(null);
                                slotThreeView.setBackground(null);
                                slotFourView.setBackground(null);
                                slotOneView.setEnabled(false);
                                slotOneView.setClickable(false);
                                slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                slotTwoView.setEnabled(false);
                                slotTwoView.setClickable(false);
                                slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                slotThreeView.setEnabled(false);
                                slotThreeView.setClickable(false);
                                slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
                                slotFourView.setEnabled(false);
                                slotFourView.setClickable(false);
                                slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                            }
                        }
                    } else {
                        // Other days: apply the start-minute rules to the event's start hour on
                        // its start day. E.g. a start at 14:50 makes hour 14 fully busy, and a
                        // start at 14:20 half-blocks it.
                        if (startDateText.equalsIgnoreCase(selectedDateToString) && startHourText.equalsIgnoreCase(paddedHour)) {
                            int startMinute = Integer.parseInt(startMinuteText);
                            // A start on the hour leaves every flag as the busy scan set it.
                            if (startMinute != 0) {
                                // Start minute 1–15 marks quarters 00 and 15; 16–30 sets
                                // hourHalfBlocked; above 45 sets hourFullBusy; 31–45 marks 00, 15
                                // and 30.
                                if (startMinute <= 15) {
                                    isDateValid = true;
                                    isTimeValid = true;
                                    hourFullBusy = false;
                                    hourHalfBlocked = false;
                                } else if (startMinute <= 30) {
                                    hourHalfBlocked = true;
                                    hourFullBusy = false;
                                } else if (startMinute > 45) {
                                    if (startMinute > 45) {
                                        hourFullBusy = true;
                                        hourHalfBlocked = false;
                                    }
                                } else {
                                    isDateValid = true;
                                    isTimeValid = true;
                                    isMessageValid = true;
                                    hourFullBusy = false;
                                    hourHalfBlocked = false;
                                }
                            }
                        }

                        // With 00 and 15 marked, the 00 view opens with a tag only if both
                        // quarters are overbookable, and is blocked otherwise.
                        if (isDateValid && isTimeValid) {
                            if (isSlotValid && isLocationValid) {
                                slotOneView.setEnabled(true);
                                slotOneView.setClickable(true);
                                slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                slotOneView.setTag("clickable");
                            } else {
                                slotOneView.setEnabled(false);
                                slotOneView.setClickable(true);
                                slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                            }
                        }

                        // With 15 and 30 marked, the 15 view opens with a tag only if both are
                        // overbookable and the 30 quarter is too.
                        if (isTimeValid && isMessageValid) {
                            if (isLocationValid && isSubmitting) {
                                slotTwoView.setEnabled(true);
                                slotTwoView.setClickable(true);
                                slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                slotTwoView.setTag("clickable");
                            } else {
                                slotTwoView.setEnabled(false);
                                slotTwoView.setClickable(true);
                                slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                            }
                        }

                        // A start minute of 16 to 30 leaves the 00 and 15 views enabled but light
                        // and tagged, so picking them asks for confirmation.
                        boolean halfBlocked = hourHalfBlocked;
                        if (halfBlocked) {
                            if (halfBlocked) {
                                slotOneView.setEnabled(true);
                                slotOneView.setClickable(true);
                                slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                slotOneView.setTag("clickable");
                                slotTwoView.setEnabled(true);
                                slotTwoView.setClickable(true);
                                slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                slotTwoView.setTag("clickable");
                            } else {
                                slotOneView.setEnabled(false);
                                slotOneView.setClickable(true);
                                slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                slotTwoView.setEnabled(false);
                                slotTwoView.setClickable(true);
                                slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                            }
                        }

                        if (isDateValid && isTimeValid && isMessageValid) {
                            // With 30-minute slots, three marked quarters make the whole hour
                            // full. E.g. a start at 14:40, or a busy range from 13:30 to 14:40,
                            // blocks hour 14.
                            if (slotDuration == 30) {
                                hourFullBusy = true;
                            }
                            // The 30 view opens with a tag only when the 00, 15 and 30 quarters
                            // are all overbookable.
                            if (isSlotValid && isLocationValid && isSubmitting) {
                                slotThreeView.setEnabled(true);
                                slotThreeView.setClickable(true);
                                slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                slotThreeView.setTag("clickable");
                            } else {
                                slotThreeView.setEnabled(false);
                                slotThreeView.setClickable(true);
                                slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
                            }
                        }

                        // With 30 and 45 marked, the 30 view opens with a tag only when both are
                        // overbookable.
                        if (isMessageValid && slotFourBusy) {
                            if (isSubmitting && slotFourVenueBusy) {
                                slotThreeView.setEnabled(true);
                                slotThreeView.setClickable(true);
                                slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                slotThreeView.setTag("clickable");
                            } else {
                                slotThreeView.setEnabled(false);
                                slotThreeView.setClickable(true);
                                slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
                            }
                        }

                        // A full hour opens with the dotted look and tagged minute views when
                        // hourFullFree is set; otherwise the hour and all four minute views are
                        // blocked.
                        if (hourFullBusy) {
                            if (hourFullFree) {
                                slotOneView.setEnabled(true);
                                slotOneView.setClickable(true);
                                slotOneView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                slotOneView.setTag("clickable");
                                slotTwoView.setEnabled(true);
                                slotTwoView.setClickable(true);
                                slotTwoView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                slotTwoView.setTag("clickable");
                                slotThreeView.setEnabled(true);
                                slotThreeView.setClickable(true);
                                slotThreeView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                slotThreeView.setTag("clickable");
                                slotFourView.setEnabled(true);
                                slotFourView.setClickable(true);
                                slotFourView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                slotFourView.setTag("clickable");
                                if (hourViews[i] != null) {
                                    hourViews[i].setClickable(true);
                                    hourViews[i].setEnabled(true);
                                    hourViews[i].setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                    hourViews[i].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                                }
                            } else {
                                // Blocking clears the minute views first and then, for the hour
                                // label, disables it and repeats the same minute-view reset.
                                slotOneView.setBackground(null);
                                slotTwoView.setBackground(null);
                                slotThreeView.setBackground(null);
                                slotFourView.setBackground(null);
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
                                slotFourView.setClickable(false);
                                slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                if (hourViews[i] != null) {
                                    hourViews[i].setClickable(false);
                                    hourViews[i].setEnabled(false);
                                    hourViews[i].setTextColor(getResources().getColor(R.color.textLight));
                                    hourViews[i].setBackground(null);
                                    slotOneView.setBackground(null);
                                    slotTwoView.setBackground(null);
                                    slotThreeView.setBackground(null);
                                    slotFourView.setBackground(null);
                                    slotOneView.setEnabled(false);
                                    slotOneView.setClickable(false);
                                    slotOneView.setTextColor(getResources().getColor(R.color.textLight));
                                    slotTwoView.setEnabled(false);
                                    slotTwoView.setClickable(false);
                                    slotTwoView.setTextColor(getResources().getColor(R.color.textLight));
                                    slotThreeView.setEnabled(false);
                                    slotThreeView.setClickable(false);
                                    slotThreeView.setTextColor(getResources().getColor(R.color.textLight));
                                    slotFourView.setEnabled(false);
                                    slotFourView.setClickable(false);
                                    slotFourView.setTextColor(getResources().getColor(R.color.textLight));
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
