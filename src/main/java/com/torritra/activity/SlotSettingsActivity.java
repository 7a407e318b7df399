/*
 * Lets the signed-in user manage their meeting availability: a switch marks them busy, a spinner
 * stores a slot length of 15 or 30 minutes, and a full-screen dialog picks a FROM and a TO date,
 * hour and minute, closes that range as slots and lists closed slots page by page from the server.
 * onCreate calls loadUserMeeting, whose response fills startTimeMilli, endTimeMilli, startDate,
 * endDate, the busy state and slotDuration. Those fields drive loadScheduleDates (the date strip),
 * onDateSelected (the hour buttons) and updateTimeButtons (greying minute buttons near the event's
 * start or end). A pick flows from the DateMeetingAdapter callback into onDateSelected, then an
 * hour tap, then selectMinutes, which moves on to the TO step through showToHours; SAVE parses the
 * four shown texts and calls closeSlots. The step flags, day, hour and minute indexes, chosen
 * flags and date strings are shared by all these handlers and are reset by hand in four places.
 */
package com.torritra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.AppConstants;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ScheduleDate;

import app.adapter.CloseSlotAdapter;
import app.adapter.DateMeetingAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Serves as its own date, slot-list, click and text listener, so the adapters, the closed-slot row
 * and the four date and time texts all call back into this one object.
 */
public class SlotSettingsActivity extends AppCompatActivity implements DateMeetingAdapter.OnDateSelectedListener, View.OnClickListener, CloseSlotAdapter.SlotListCallback, TextWatcher {

    /**
     * Static and set to this in onCreate, so code holding no reference to the activity can still
     * reach it; it keeps pointing at the most recently created instance.
     */
    public static DateMeetingAdapter.OnDateSelectedListener dateListener;
    /**
     * Set alongside dateListener in onCreate, and follows the same rule: the last created activity
     * is the one held.
     */
    public static CloseSlotAdapter.SlotListCallback closedSlotListener;
    private GeneralHelper helper;
    private Activity activity;
    private Toolbar toolbar;
    /**
     * The five minute buttons and most text views belong to the close-slot dialog and are
     * reassigned each time showCloseSlotDialog runs; before the first call they are null.
     */
    private TextView titleText, slotDurationLabel, slotDurationMinLabel, closedSlotsLabel, minute0Button, minute15Button, minute30Button, minute45Button, minute60Button;
    private TextView saveButton, selectSlotsLabel, fromDateText, toDateText, fromLabel, toLabel, hoursLabel, minutesLabel, fromTimeText, toTimeText, closedSlotsTimeLabel;
    /**
     * Rebuilt whenever the hour row is redrawn; each button's view id is set to its index, and
     * every hour click handler finds the tapped button by comparing ids with those indexes.
     */
    private TextView[] hourButtons;
    private Spinner slotDurationSpinner;
    /**
     * Index 0 means "15" and index 1 means "30"; the spinner listener and the setSelection call in
     * loadUserMeeting both rely on this order.
     */
    private String[] slotDurationOptions = {"15 minutes", "30 minutes"};
    /**
     * slotDuration is a numeric string, empty until loaded. startTimeMilli and endTimeMilli are
     * epoch-millisecond strings from user_meeting and stay empty until then, which makes
     * loadScheduleDates return early. themeColor and statusBarColor are colour strings read from
     * preferences and fed to Color.parseColor, which throws on an unparseable string.
     */
    private String slotDuration = "", themeColor, statusBarColor, startTimeMilli = "", endTimeMilli = "";
    private Typeface typeface;
    /**
     * Labels of the hour buttons, as hour-of-day strings; onCreate fills 8 to 21 and
     * onDateSelected replaces the list for each chosen date.
     */
    private ArrayList<String> hours = new ArrayList<>();
    private View fromIndicator, toIndicator;
    /**
     * toStep becomes true once the TO step is entered; selectMinutes only calls showToHours while
     * it is false.
     */
    private boolean spinnerReady = false, toStep = false;
    private TableRow closedSlotRow, selectSlotRow;
    private TableRow hourRow;
    /**
     * All three must be true before showToHours will switch the picker to the TO step.
     */
    private Boolean dateChosen = false, hourChosen = false, minuteChosen = false;
    /**
     * True only when the chosen date is the event's end date of a range longer than one day; it
     * makes updateTimeButtons test against the end time instead of the start time.
     */
    private boolean spansDays = false;
    private LinearLayout slotContainer, selectSlotContainer, fromContainer, toContainer;
    private Switch slotSwitch;
    private ApiRequestManager apiClient;
    private RecyclerView closedSlotList;
    private CloseSlotAdapter closedSlotAdapter;
    /**
     * lastPage is set once the server's final page has been loaded.
     */
    private boolean pageLoaded = false, lastPage = false;
    /**
     * Passed by reference to CloseSlotAdapter, so rows are added here and then announced with
     * notifyDataSetChanged; showCloseSlotDialog replaces it with a fresh list each time it runs.
     */
    private List<com.torritra.reponsemodels.List> closedSlots = new ArrayList<>();
    /**
     * currentPage moves up by one after each response that is not the last page; totalPages comes
     * from the response.
     */
    private int currentPage = 0, totalPages = 0;
    private RecyclerView dateList;
    /**
     * Cleared and rebuilt by every loadScheduleDates call; the date adapter receives this same
     * list.
     */
    private ArrayList<ScheduleDate> scheduleDates = new ArrayList<>();
    /**
     * selectedDate uses the dd/MM/yyyy pattern and is compared with startDate and endDate;
     * fromDate and toDate use dd MMM yyyy, are shown in the dialog, and are parsed back on save.
     */
    private String selectedDate, startDate = "", endDate = "", fromDate = "", toDate = "";

    /**
     * Text of the chosen hour buttons, such as "9" or "14", without zero padding.
     */
    private String fromHour = "", toHour = "";
    /**
     * -1 means nothing has been chosen. Minutes hold 0, 15, 30, 45 or 60, and hour indexes point
     * into the current hours list.
     */
    private int fromDayIndex = -1, fromHourIndex = -1, fromMinute = -1, toDayIndex = -1, toHourIndex = -1, toMinute = -1;
    /**
     * updateTimeButtons sets all of these back to false on every call before working them out
     * again; the from* flags serve the start-date branch and the block* flags serve the end-date
     * branch.
     */
    private boolean fromStep = true, from0Blocked, from15Blocked, from30Blocked, from45Blocked = false, from15To30Blocked = false, fromSpanBlocked, block30 = false, block45 = false, block60 = false, block0 = false, block30to45 = false, block15 = false;

    /**
     * Converts density-independent pixels to whole pixels, rounding to the nearest pixel by adding
     * 0.5 before truncating; for example, 36 dp at density 1.33 gives 47.88, plus 0.5 is 48.38,
     * and the result is 48.
     */
    private int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        int pixels = (int) (dp * scale + 0.5f);
        return pixels;
    }
    /**
     * Required by TextWatcher; the save-button rule lives in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Attached to both date texts and both time texts of the dialog. SAVE is enabled only when the
     * text that just changed is non-empty and neither date text still reads its placeholder. Only
     * the changed text is tested for emptiness; the save handler checks all four texts again
     * before sending.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (charSequence.toString().length() == 0 || fromDateText.getText().toString().equalsIgnoreCase("FROM") || toDateText.getText().toString().equalsIgnoreCase("To")) {
            // A disabled SAVE is given a different text colour from an enabled one, so the state
            // can be seen.
            saveButton.setEnabled(false);
            saveButton.setTextColor(Color.parseColor("#F9F9F9"));
        } else {
            saveButton.setEnabled(true);
            saveButton.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Required by TextWatcher; nothing happens after a change.
     */
    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Called through SlotListCallback by CloseSlotAdapter, which receives this activity; the
     * header is hidden when the adapter reports an empty list. closedSlotsTimeLabel is found in
     * showCloseSlotDialog, so the dialog must have been shown before this call.
     */
    @Override
    public void onSlotListChanged(boolean empty) {
        if (empty) {
            closedSlotsTimeLabel.setVisibility(View.GONE);
        } else {
            closedSlotsTimeLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The two listener statics are set right away so that adapters built later can reach this
        // instance.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slot_settings);

        activity = this;

        // The default hour range runs from 8 to 21 inclusive, fourteen buttons in all; 22 is the
        // exclusive bound used throughout this class.
        for (int i = 8; i < 22; i++) {
            hours.add(String.valueOf(i));
        }
        dateListener = this;
        closedSlotListener = this;

        // Both the API client and the helper are built on the application context, and the helper
        // must exist before fonts and colour preferences are read.
        apiClient = ApiRequestManager.getInstance(getApplicationContext());
        helper = new GeneralHelper(getApplicationContext());

        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        Typeface typefaceMedium = helper.loadFont(AppConstants.robotoLightMediumFont);
        // Both colours are read before initViews runs, because initViews paints the toolbar and
        // switch with them.
        themeColor = helper.getStringPref(AppConstants.eventColor);
        statusBarColor = helper.getStringPref(AppConstants.statusBarColor);

        // Lets the window draw behind the system bars; on Lollipop and newer it also clears the
        // translucent status flag and paints the status bar with the stored colour.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor(Color.parseColor(statusBarColor));
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // initViews must come before loadUserMeeting, because the response handler writes to the
        // switch, spinner, labels and slot container that initViews finds.
        initViews();
        loadUserMeeting();
    }

    /**
     * Wires the main screen: the toolbar with a close icon that finishes the activity, the busy
     * switch, the slot-length spinner, and the closed-slot row that opens the dialog.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        titleText = findViewById(R.id.toolbar_title);
        titleText.setText("Slot Settings");
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        setSupportActionBar(toolbar);
        // The close icon stands in as the up indicator, and the navigation listener finishes the
        // activity instead of navigating up.
        Drawable backIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.close_icon_white);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(backIcon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        slotDurationLabel = findViewById(R.id.tvSlotDuration);
        slotDurationMinLabel = findViewById(R.id.tvSlotDurationMin);
        closedSlotsLabel = findViewById(R.id.tvClosedSlots);
        slotDurationSpinner = findViewById(R.id.spinnerSlotDuration);
        TableRow row = findViewById(R.id.rowSlotDuration);
        closedSlotRow = findViewById(R.id.rowClosedSlot);
        slotSwitch = findViewById(R.id.switchSlot);
        slotContainer = findViewById(R.id.linearSlotContainer);

        LinearLayout linearLayout = findViewById(R.id.linearContainer);
        TableRow switchRow = findViewById(R.id.tableSwitch);

        // ColorStateList uses the first state set that matches, so the first entry pairs with the
        // unchecked colour and the second with the checked colour in both colour arrays.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };
        // The thumb is dark grey when off and takes the event colour when on.
        int[] thumbColors = new int[]{
                Color.DKGRAY,
                Color.parseColor(helper.getStringPref(AppConstants.eventColor))
        };
        // The track uses the same colour in both states.
        int[] trackColors = new int[]{
                activity.getResources().getColor(R.color.textPrimary),
                activity.getResources().getColor(R.color.textPrimary)
        };
        DrawableCompat.setTintList(DrawableCompat.wrap(slotSwitch.getThumbDrawable()), new ColorStateList(states, thumbColors));
        DrawableCompat.setTintList(DrawableCompat.wrap(slotSwitch.getTrackDrawable()), new ColorStateList(states, trackColors));
        // The checked state is mirrored to the server as the busy flag; the slot length is sent
        // empty with it.
        slotSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // setChecked in loadUserMeeting also fires this listener; checking isPressed keeps
                // those programmatic changes from sending a request, so only a user's tap on the
                // switch does.
                if (compoundButton.isPressed()) {
                    if(b){
                        updateMeetingSettings("YES","");
                    } else{
                        updateMeetingSettings("NO","");
                    }
                }
            }
        });
        slotDurationLabel.setTypeface(typeface);
        slotDurationMinLabel.setTypeface(typeface);
        closedSlotsLabel.setTypeface(typeface);

        // The item layout must contain textViewSpinner, because the selection listener looks that
        // view up inside the selected item.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getApplicationContext(),
                R.layout.layout_custom_spinner, slotDurationOptions);
        slotDurationSpinner.setAdapter(arrayAdapter);

        // A Spinner reports its selection once laid out, also after the user_meeting response sets
        // it to the stored length. spinnerReady stays false until that response arrives, and a
        // report of the length already held sends nothing, so opening the screen stores nothing. A
        // failed or offline load leaves it false and the spinner inert.
        spinnerReady = false;
        slotDurationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Sends only after the stored length has been loaded and only when the pick
                // differs from it; for example, with slotDuration "15" picking index 1 compares
                // "30 minutes" with "15 minutes" and sends "30".
                if (spinnerReady && !slotDurationOptions[i].equals(slotDuration + " minutes")) {
                    // The passed view is the selected item's view; its text and font are set again
                    // on it.
                    TextView timeText = view.findViewById(R.id.textViewSpinner);
                    if (i == 0) {
                        timeText.setText(slotDurationOptions[i]);
                        timeText.setTypeface(typeface);
                        // The new length is kept locally straight away, whatever the server
                        // answers; updateMeetingSettings takes the value as a parameter, so the
                        // order of these two lines does not change the request.
                        updateMeetingSettings("", "15");
                        slotDuration = "15";

                    } else {
                        timeText.setText(slotDurationOptions[i]);
                        timeText.setTypeface(typeface);
                        updateMeetingSettings("", "30");
                        slotDuration = "30";
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Routed through the activity's onClick, which opens the close-slot dialog.
        closedSlotRow.setOnClickListener(this);
    }

    /**
     * Builds the date strip for the dialog from the event range and hands it to a new
     * DateMeetingAdapter, passing the step name given as status ("FROM" or "TO") along with the
     * current day indexes.
     */
    public void loadScheduleDates(String status) {
        scheduleDates.clear();
        // With no event range loaded the list stays empty and the strip keeps whatever adapter it
        // had.
        if(startTimeMilli.isEmpty() || endTimeMilli.isEmpty()) return;
        List<Date> dates = new ArrayList<>();
        // A null range from the helper leaves the empty list, so no dates are added.
        if (helper.getDateRange(startTimeMilli, endTimeMilli) != null)
            dates = helper.getDateRange(startTimeMilli, endTimeMilli);
        // tempDates holds only the real dates inside the range; the filler days added below are
        // not in it, and the adapter receives both lists.
        List<Date> tempDates = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            // Keeps dates later than now, plus today's date; today's midnight lies in the past, so
            // the second test is what keeps today.
            if (dates.get(i).getTime() > helper.currentTimeMillis() || helper.formatDisplayDate(dates.get(i)).equalsIgnoreCase(helper.formatDisplayDate(new Date()))) {
                ScheduleDate scheduleDate = new ScheduleDate();
                // Builds the start date at 21:00:00 in the stored time zone; it is compared below
                // with the exact start time to decide whether the start day keeps any hours before
                // 21:00.
                String startDateAfter9 = helper.formatDateDashed(startTimeMilli, helper.getStringPref(AppConstants.timezoneName)) + " " + "21:00:00";
                String startDateOrignal = helper.formatDateTimeSeconds(startTimeMilli, helper.getStringPref(AppConstants.timezoneName));
                System.out.println("Something with startDateAfter9 - " + startDateAfter9 + " startDateOrignal - " + startDateOrignal);
                // kk is the 1-24 hour field. No time zone is set, so the device default is used,
                // but both strings of each pair are parsed the same way, so comparing them is
                // consistent.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy kk:mm:ss");
                // If parsing fails both values stay 0, so the later comparisons are false and the
                // start or end day is left out.
                long startDateAfter9Long = 0, startDateOrignalLong = 0;
                try {
                    Date mDate = sdf.parse(startDateAfter9);
                    startDateAfter9Long = mDate.getTime();
                    Date mDateOrignal = sdf.parse(startDateOrignal);
                    startDateOrignalLong = mDateOrignal.getTime();
                    System.out.println("Something with startDateAfter9Long - " + startDateAfter9Long + " startDateOrignalLong - " + startDateOrignalLong);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The end date at 08:00:00 is the counterpart: the end day is kept only when the
                // event ends after 08:00.
                String endDateAfter9 = helper.formatDateDashed(endTimeMilli, helper.getStringPref(AppConstants.timezoneName)) + " " + "08:00:00";
                String endDateOrignal = helper.formatDateTimeSeconds(endTimeMilli, helper.getStringPref(AppConstants.timezoneName));
                System.out.println("Something with endDateAfter9 - " + endDateAfter9 + " endDateOrignal  - " + endDateOrignal);
                long endDateAfter9Long = 0, endDateOrignalLong = 0;
                try {
                    Date mDate = sdf.parse(endDateAfter9);
                    endDateAfter9Long = mDate.getTime();
                    Date mDateOrignal = sdf.parse(endDateOrignal);
                    endDateOrignalLong = mDateOrignal.getTime();
                    System.out.println("Something with endDateAfter9Long - " + endDateAfter9Long + " endDateOrignalLong - " + endDateOrignalLong);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Only the first and last day of the range can be dropped; days in between are
                // always kept.
                boolean shouldAdd = true;
                // Builds a Date from the display-date string through the Date(String) constructor
                // and asks for equality, which holds only when both denote the same instant. For
                // example, a start of 10:00 is earlier than 21:00, so the start day is kept; a
                // start of 21:30 drops it.
                if (dates.get(i).equals(new Date(helper.formatDisplayDate(new Date(Long.parseLong(startTimeMilli)))))) {
                    if (startDateOrignalLong < startDateAfter9Long) {
                        scheduleDate = new ScheduleDate();
                    } else {
                        shouldAdd = false;
                    }
                } else if (dates.get(i).equals(new Date(helper.formatDisplayDate(new Date(Long.parseLong(endTimeMilli)))))) {
                    // An end day is kept only when the end time is past 08:00; an end at 07:00
                    // drops it.
                    if (endDateAfter9Long < endDateOrignalLong) {
                        scheduleDate = new ScheduleDate();
                    } else {
                        shouldAdd = false;
                    }
                } else {
                    scheduleDate = new ScheduleDate();
                }
                if(shouldAdd) {
                    tempDates.add(dates.get(i));
                    scheduleDate.setDateMeeting(dates.get(i));
                    scheduleDate.setDateSelected("NO");
                    scheduleDates.add(scheduleDate);
                }
            }
        }
        // Pads a short list up to seven entries by adding 86,400,000 ms (24 hours) to the last
        // date each time; three kept dates get four filler days.
        if (scheduleDates.size() > 0 && scheduleDates.size() < 7) {
            int remainingDates = 7 - scheduleDates.size();
            long dateTime = scheduleDates.get(scheduleDates.size() - 1).getDateMeeting().getTime();
            for (int i = 0; i < remainingDates; i++) {
                dateTime = dateTime + 86400000;
                ScheduleDate scheduleDate;
                scheduleDate = new ScheduleDate();
                scheduleDate.setDateMeeting(new Date(dateTime));
                scheduleDate.setDateSelected("NO");
                scheduleDates.add(scheduleDate);
            }
        }

        // With nothing to show no adapter is set, and the strip keeps its previous adapter.
        if(scheduleDates.size() > 0){
            DateMeetingAdapter dateMeetingAdapter = new DateMeetingAdapter(getApplicationContext(), scheduleDates, fromDayIndex, toDayIndex, status, tempDates);
            dateList.setAdapter(dateMeetingAdapter);
        }
    }

    /**
     * Fetches one page of closed slots into closedSlots; when the network is unavailable nothing
     * is requested and the spinner is never shown.
     */
    private void loadClosedSlots(final int page, final RecyclerView closedSlotList, final TextView closedSlotLabel, final ProgressBar loadingBar) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadingBar.setVisibility(View.VISIBLE);
            BodyParameterClass bodyParam = new BodyParameterClass(helper);
            //For Loading Pages with pagination
            bodyParam.current_page = String.valueOf(page);
            bodyParam.isPaginate = "1";
            // The response arrives in the listener, where page 0 replaces the list and later pages
            // append to it.
            apiClient.requestMainResponseAlt(SlotSettingsActivity.this, "close_slot_list", bodyParam, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    closedSlotList.setVisibility(View.VISIBLE);
                    // Loading page 0 starts the list fresh, so reopening the dialog does not
                    // duplicate rows.
                    if (page == 0) {
                        if (closedSlots != null)
                            closedSlots.clear();
                    }
                    // Removes the adapter's trailing loader row, if it has one, before any new
                    // rows are added.
                    if (closedSlotAdapter != null) {
                        if (closedSlotAdapter.showLoader) {
                            closedSlotAdapter.removeLoadingItem();
                        }
                    }
                    if(mainResponse != null){
                        if(mainResponse.getStatus() == 200){
                            if (mainResponse.getData() != null) {
                                Data data = mainResponse.getData();
                                if (data != null) {
                                    // An empty page adds nothing. The first page with rows creates
                                    // the adapter over closedSlots; later pages only notify it.
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        closedSlots.addAll(data.getList());
                                        if (closedSlotAdapter == null) {
                                            closedSlotAdapter = new CloseSlotAdapter(SlotSettingsActivity.this, SlotSettingsActivity.this, closedSlots, "");
                                            closedSlotList.setAdapter(closedSlotAdapter);
                                        } else {
                                            closedSlotAdapter.notifyDataSetChanged();
                                        }
                                        pageLoaded = false;
                                    }
                                    // totalPages is cleared for the first page and then taken from
                                    // the response when it is present.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    // Compares the field currentPage, not the page argument; for
                                    // example, with totalPages 3 and currentPage 2 this is the
                                    // last page, otherwise currentPage moves to the next page for
                                    // the following request.
                                    if (totalPages == 0 || totalPages - 1 == currentPage) {
                                        lastPage = true;
                                    } else {
                                        currentPage++;
                                        lastPage = false;
                                    }
                                }
                            }
                        } else{
                            // Hands the status and message to the helper as strings; concatenating
                            // with "" turns a null message into "null".
                            helper.handleErrorResponse(activity, SlotSettingsActivity.this, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                        }
                        // Shows or hides the list and its label according to whether any closed
                        // slots are held; a null response skips this.
                        if (closedSlots == null || closedSlots.size() == 0) {
                            closedSlotList.setVisibility(View.GONE);
                            closedSlotLabel.setVisibility(View.GONE);
                        } else {
                            closedSlotList.setVisibility(View.VISIBLE);
                            closedSlotLabel.setVisibility(View.VISIBLE);
                        }
                    }
                    // The spinner is hidden for any response, including a null one.
                    loadingBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(String error) {
                    // On a transport error only the spinner is hidden; the list keeps its previous
                    // rows.
                    loadingBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Builds a new full-screen dialog on every call, points every dialog-related field at the new
     * views, resets closedSlots, currentPage and the adapter, then loads the dates and the first
     * page of closed slots.
     */
    private void showCloseSlotDialog() {
        fromDayIndex = -1;
        toDayIndex = -1;
        // A separate helper instance, used for the time-zone preference, the toast and the
        // progress bar colour.
        GeneralHelper generalHelper = new GeneralHelper(getApplicationContext());

        final Dialog slotDialogCloseSlot = new Dialog(this, R.style.DialogTheme);
        slotDialogCloseSlot.requestWindowFeature(Window.FEATURE_NO_TITLE);
        slotDialogCloseSlot.setContentView(R.layout.layout_closed_slot);
        // Full-screen with a transparent window background, so the layout draws its own
        // background.
        slotDialogCloseSlot.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        slotDialogCloseSlot.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        slotDialogCloseSlot.show();

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            slotDialogCloseSlot.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                slotDialogCloseSlot.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                slotDialogCloseSlot.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                slotDialogCloseSlot.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                slotDialogCloseSlot.getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
            }
        }

        Toolbar toolbar = slotDialogCloseSlot.findViewById(R.id.toolbar);
        TextView titleText = slotDialogCloseSlot.findViewById(R.id.toolbar_title);
        titleText.setText("Close slots");
        // SAVE is the toolbar's subtitle view; it starts disabled and onTextChanged enables it
        // once the date and time texts are filled.
        saveButton = slotDialogCloseSlot.findViewById(R.id.toolbar_sub_title);
        saveButton.setText("SAVE");
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setEnabled(false);
        saveButton.setTextColor(Color.parseColor("#e3e3e3"));

        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        // Makes the dialog's toolbar the activity's support action bar, replacing the one set in
        // initViews.
        setSupportActionBar(toolbar);
        Drawable backIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.close_icon_white);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(backIcon);

        final RelativeLayout relContainer = slotDialogCloseSlot.findViewById(R.id.relContainer);
        minute0Button = slotDialogCloseSlot.findViewById(R.id.tvMinutes0);
        minute15Button = slotDialogCloseSlot.findViewById(R.id.tvMinutes15);
        minute30Button = slotDialogCloseSlot.findViewById(R.id.tvMinute30);
        minute45Button = slotDialogCloseSlot.findViewById(R.id.tvMinutes45);
        minute60Button = slotDialogCloseSlot.findViewById(R.id.tvMinutes60);

        // A tap outside the picker slides it away and clears every choice. The same reset appears
        // in the navigation handler, the slot-list tap and after a successful closeSlots, so any
        // new piece of picker state must be cleared in all four places. The listener reads fields
        // such as fromDateText that are assigned further down this method, which works because it
        // only runs on a later tap.
        relContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animSlideDown = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.slide_down);
                selectSlotContainer.setAnimation(animSlideDown);
                selectSlotContainer.setVisibility(View.GONE);
                minute0Button.setEnabled(false);
                minute15Button.setEnabled(false);
                minute30Button.setEnabled(false);
                minute45Button.setEnabled(false);
                minute60Button.setEnabled(false);
                minute0Button.setClickable(false);
                minute15Button.setClickable(false);
                minute30Button.setClickable(false);
                minute45Button.setClickable(false);
                minute60Button.setClickable(false);
                minute0Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minute15Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minute30Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minute45Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minute60Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minute0Button.setBackground(null);
                minute15Button.setBackground(null);
                minute30Button.setBackground(null);
                minute45Button.setBackground(null);
                minute60Button.setBackground(null);
                // The date texts go back to their placeholders, which onTextChanged checks before
                // it enables SAVE.
                fromDateText.setText("FROM");
                fromTimeText.setText("");
                fromTimeText.setVisibility(View.GONE);
                toDateText.setText("TO");
                toTimeText.setText("");
                toTimeText.setVisibility(View.GONE);
                toStep = false;
                fromDayIndex = -1;
                fromHourIndex = -1;
                fromMinute = -1;
                toDayIndex = -1;
                toHourIndex = -1;
                toMinute = -1;
                fromStep = true;
                fromLabel.setTextColor(Color.parseColor(themeColor));
                fromIndicator.setBackgroundColor(Color.parseColor(themeColor));
                toLabel.setTextColor(getResources().getColor(R.color.textLight));
                toIndicator.setVisibility(View.GONE);
                fromIndicator.setVisibility(View.VISIBLE);
                fromHour = "";
                toHour = "";
                fromDate = "";
                toDate = "";
                dateChosen = false;
                hourChosen = false;
                minuteChosen = false;
            }
        });

        // Clears the picker the same way as the outside tap, then closes the dialog.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minute0Button.setEnabled(false);
                minute15Button.setEnabled(false);
                minute30Button.setEnabled(false);
                minute45Button.setEnabled(false);
                minute60Button.setEnabled(false);
                minute0Button.setClickable(false);
                minute15Button.setClickable(false);
                minute30Button.setClickable(false);
                minute45Button.setClickable(false);
                minute60Button.setClickable(false);
                minute0Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minute15Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minute30Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minute45Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minute60Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minute0Button.setBackground(null);
                minute15Button.setBackground(null);
                minute30Button.setBackground(null);
                minute45Button.setBackground(null);
                minute60Button.setBackground(null);
                fromDateText.setText("FROM");
                fromTimeText.setText("");
                fromTimeText.setVisibility(View.GONE);
                toDateText.setText("TO");
                toTimeText.setText("");
                toTimeText.setVisibility(View.GONE);
                toStep = false;
                fromStep = true;
                fromLabel.setTextColor(Color.parseColor(themeColor));
                fromIndicator.setBackgroundColor(Color.parseColor(themeColor));
                toLabel.setTextColor(getResources().getColor(R.color.textLight));
                toIndicator.setVisibility(View.GONE);
                fromIndicator.setVisibility(View.VISIBLE);
                fromDayIndex = -1;
                fromHourIndex = -1;
                fromMinute = -1;
                toDayIndex = -1;
                toHourIndex = -1;
                toMinute = -1;
                fromHour = "";
                toHour = "";
                fromDate = "";
                toDate = "";
                dateChosen = false;
                hourChosen = false;
                minuteChosen = false;
                slotDialogCloseSlot.dismiss();
            }
        });

        // Turns the four shown texts into start and end times in the stored time zone, works out
        // the number of slots, and sends them.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only tests for empty texts; a date still reading its placeholder passes this
                // test but fails to parse, and the ParseException below stops the send.
                if (!fromDateText.getText().toString().trim().isEmpty() &&
                        !toDateText.getText().toString().trim().isEmpty() &&
                        !fromTimeText.getText().toString().trim().isEmpty() &&
                        !toTimeText.getText().toString().trim().isEmpty()) {
                    // Joins text shaped like dd MMM yyyy with text shaped like H:mm; a TO minute
                    // of 60 was already shown as the next hour at :00 by selectMinutes.
                    String startDate = fromDateText.getText().toString().trim() + " " + fromTimeText.getText().toString().trim();
                    String endDate = toDateText.getText().toString().trim() + " " + toTimeText.getText().toString().trim();
                    // Parsing in the stored time zone makes the epoch times the event's local
                    // wall-clock times.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy kk:mm");
                    dateFormat.setTimeZone(TimeZone.getTimeZone(generalHelper.getStringPref(AppConstants.timezoneName)));
                    try {
                        Date mDate = dateFormat.parse(startDate);
                        long startTimeInMillis = mDate.getTime();
                        mDate = dateFormat.parse(endDate);
                        long endTimeInMillis = mDate.getTime();
                        System.out.println("Something with milli from  - " + startTimeInMillis);
                        System.out.println("Something with milli to - " + endTimeInMillis);
                        // Minutes between the two times; 10:00 to 11:30 is 90 minutes, which gives
                        // 3 slots with slotDuration "30" and 6 slots with "15", using integer
                        // division.
                        int numberSlotMinute = (int) TimeUnit.MINUTES.convert(endTimeInMillis - startTimeInMillis, TimeUnit.MILLISECONDS);
                        System.out.println("Something with number slot minutes - " + numberSlotMinute);
                        System.out.println("Something with number slot - " + numberSlotMinute / Integer.parseInt(slotDuration));
                        // A start after the end only shows an error toast. Equal times pass this
                        // test and send 0 slots.
                        if(startTimeInMillis > endTimeInMillis){
                            ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast((View) null, getResources().getString(R.string.close_slot_error_msg));
                        } else {
                            // slotDuration is a numeric string, "15" or "30", set by
                            // loadUserMeeting or the spinner; while it is empty, nothing is sent.
                            // It is also sent as the slot length by closeSlots.
                            closeSlots(String.valueOf(startTimeInMillis), String.valueOf(endTimeInMillis), String.valueOf(numberSlotMinute / Integer.parseInt(slotDuration)));
                        }
                    } catch (ParseException | NumberFormatException e) {
                        // Parse and number errors are only printed; the dialog stays open with its
                        // choices.
                        e.printStackTrace();
                    }
                }
            }
        });

        hourRow = (TableRow) slotDialogCloseSlot.findViewById(R.id.rowHour);
        selectSlotRow = (TableRow) slotDialogCloseSlot.findViewById(R.id.rowSelectSlot);
        selectSlotContainer = (LinearLayout) slotDialogCloseSlot.findViewById(R.id.linearSelectSlot);
        fromContainer = (LinearLayout) slotDialogCloseSlot.findViewById(R.id.linearFrom);
        toContainer = (LinearLayout) slotDialogCloseSlot.findViewById(R.id.linearTo);
        fromIndicator = (View) slotDialogCloseSlot.findViewById(R.id.viewFrom);
        toIndicator = (View) slotDialogCloseSlot.findViewById(R.id.viewTo);
        TextView closedSlotsLabel = slotDialogCloseSlot.findViewById(R.id.tvClosedSlots);

        // The date strip scrolls horizontally; the slot list uses a wrap-content manager and has
        // nested scrolling turned off, so it scrolls with the dialog's outer content.
        dateList = (RecyclerView) slotDialogCloseSlot.findViewById(R.id.recycleSelectDate);
        closedSlotList = (RecyclerView) slotDialogCloseSlot.findViewById(R.id.rvClosedSlotList);
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
        closedSlotList.setLayoutManager(layoutManager);
        closedSlotList.setNestedScrollingEnabled(false);

        // Tapping the slot list collapses the picker with the same full reset as the outside tap.
        closedSlotList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animSlideDown = AnimationUtils.loadAnimation(getApplicationContext(),
                        R.anim.slide_down);
                selectSlotContainer.setAnimation(animSlideDown);
                selectSlotContainer.setVisibility(View.GONE);
                minute0Button.setEnabled(false);
                minute15Button.setEnabled(false);
                minute30Button.setEnabled(false);
                minute45Button.setEnabled(false);
                minute60Button.setEnabled(false);
                minute0Button.setClickable(false);
                minute15Button.setClickable(false);
                minute30Button.setClickable(false);
                minute45Button.setClickable(false);
                minute60Button.setClickable(false);
                minute0Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minute15Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minute30Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minute45Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minute60Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minute0Button.setBackground(null);
                minute15Button.setBackground(null);
                minute30Button.setBackground(null);
                minute45Button.setBackground(null);
                minute60Button.setBackground(null);
                fromDateText.setText("FROM");
                fromTimeText.setText("");
                fromTimeText.setVisibility(View.GONE);
                toDateText.setText("TO");
                toTimeText.setText("");
                toTimeText.setVisibility(View.GONE);
                toStep = false;
                fromStep = true;
                fromLabel.setTextColor(Color.parseColor(themeColor));
                fromIndicator.setBackgroundColor(Color.parseColor(themeColor));
                toLabel.setTextColor(getResources().getColor(R.color.textLight));
                toIndicator.setVisibility(View.GONE);
                fromIndicator.setVisibility(View.VISIBLE);
                fromDayIndex = -1;
                fromHourIndex = -1;
                fromMinute = -1;
                toDayIndex = -1;
                toHourIndex = -1;
                toMinute = -1;
                fromHour = "";
                toHour = "";
                fromDate = "";
                toDate = "";
                dateChosen = false;
                hourChosen = false;
                minuteChosen = false;
            }
        });

        // Fifteen-minute slots show every quarter button; any other value, including an empty
        // slotDuration, shows only 0 and 30. resetFromHours and showToHours switch the 0 and 60
        // buttons later.
        if (slotDuration.equalsIgnoreCase("15")) {
            minute0Button.setVisibility(View.VISIBLE);
            minute15Button.setVisibility(View.VISIBLE);
            minute30Button.setVisibility(View.VISIBLE);
            minute45Button.setVisibility(View.VISIBLE);
        } else {
            minute0Button.setVisibility(View.VISIBLE);
            minute15Button.setVisibility(View.GONE);
            minute30Button.setVisibility(View.VISIBLE);
            minute45Button.setVisibility(View.GONE);
        }
        minute60Button.setVisibility(View.VISIBLE);
        selectSlotsLabel = slotDialogCloseSlot.findViewById(R.id.tvSelectSlots);
        fromDateText = slotDialogCloseSlot.findViewById(R.id.tvFromShow);
        toDateText = slotDialogCloseSlot.findViewById(R.id.tvToShow);
        fromLabel = slotDialogCloseSlot.findViewById(R.id.tvFrom);
        toLabel = slotDialogCloseSlot.findViewById(R.id.tvTo);
        hoursLabel = slotDialogCloseSlot.findViewById(R.id.tvHours);
        minutesLabel = slotDialogCloseSlot.findViewById(R.id.tvMinutes);
        // Both this field and the local closedSlotsLabel refer to the dialog's tvClosedSlots view.
        // The local one goes to loadClosedSlots, while the field is used by onSlotListChanged.
        closedSlotsTimeLabel = slotDialogCloseSlot.findViewById(R.id.tvClosedSlots);
        toTimeText = slotDialogCloseSlot.findViewById(R.id.tvToShowTime);
        ProgressBar progressBar = slotDialogCloseSlot.findViewById(R.id.progressBar);
        // Tints the indeterminate progress drawable with the event colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        fromTimeText = slotDialogCloseSlot.findViewById(R.id.tvFromShowTime);
        selectSlotsLabel.setTypeface(typeface);
        fromDateText.setTypeface(typeface);
        toDateText.setTypeface(typeface);
        fromLabel.setTypeface(typeface);
        toLabel.setTypeface(typeface);
        hoursLabel.setTypeface(typeface);
        minutesLabel.setTypeface(typeface);
        fromTimeText.setTypeface(typeface);
        minute0Button.setTypeface(typeface);
        minute15Button.setTypeface(typeface);
        minute30Button.setTypeface(typeface);
        minute45Button.setTypeface(typeface);
        minute60Button.setTypeface(typeface);

        // The minute buttons stay disabled and greyed until an hour is picked.
        minute0Button.setEnabled(false);
        minute15Button.setEnabled(false);
        minute30Button.setEnabled(false);
        minute45Button.setEnabled(false);
        minute60Button.setEnabled(false);
        minute0Button.setClickable(false);
        minute15Button.setClickable(false);
        minute30Button.setClickable(false);
        minute45Button.setClickable(false);
        minute60Button.setClickable(false);
        minute0Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
        minute15Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
        minute30Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
        minute45Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
        minute60Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));

        closedSlotsTimeLabel.setTypeface(typeface);
        toTimeText.setTypeface(typeface);
        // All four texts report to onTextChanged, which decides whether SAVE is enabled.
        fromDateText.addTextChangedListener(this);
        toDateText.addTextChangedListener(this);
        fromTimeText.addTextChangedListener(this);
        toTimeText.addTextChangedListener(this);
        fromLabel.setTextColor(Color.parseColor(themeColor));
        fromIndicator.setBackgroundColor(Color.parseColor(themeColor));
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        dateList.setLayoutManager(linearLayoutManager);

        // A new list and a null adapter make loadClosedSlots build a fresh adapter for this
        // dialog; these must be set before it runs.
        closedSlots = new ArrayList<>();
        currentPage = 0;
        closedSlotAdapter = null;
        // Needs dateList and its layout manager in place, which were set just above; with no event
        // range loaded the strip stays empty.
        loadScheduleDates("FROM");
        loadClosedSlots(currentPage, closedSlotList, closedSlotsLabel, progressBar);

        // The first hour row uses the current hours list, all disabled until a date is picked;
        // onDateSelected rebuilds the row with enabled buttons.
        hourButtons = new TextView[hours.size()];
        hourRow.removeAllViews();
        for (int j = 0; j < hours.size(); j++) {
            hourButtons[j] = new TextView(getApplicationContext());
            hourButtons[j].setGravity(Gravity.CENTER);
            TableRow.LayoutParams layoutParamsBtnHour = new TableRow.LayoutParams
                    (dpToPx(this.getApplicationContext(), 36), dpToPx(this.getApplicationContext(), 36));
            layoutParamsBtnHour.setMargins(dpToPx(this.getApplicationContext(), 0), 0, dpToPx(this.getApplicationContext(), 20), 0);
            hourButtons[j].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimary));
            hourButtons[j].setTextSize(16);
            // The id equals the index, and the click handler below relies on it to find the tapped
            // button.
            hourButtons[j].setId(j);
            hourButtons[j].setText(hours.get(j));
            hourButtons[j].setLayoutParams(layoutParamsBtnHour);
            hourButtons[j].setEnabled(false);
            hourButtons[j].setClickable(false);
            hourButtons[j].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
            hourButtons[j].setBackground(null);
            // setOnClickListener marks the view clickable again, but the button stays disabled,
            // and a disabled view does not run its click listener until it is enabled.
            hourButtons[j].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Highlights the tapped hour with the themed circle and clears the highlight
                    // from the rest; only the FROM hour is recorded here.
                    for (int i = 0; i < hours.size(); i++) {
                        if (hourButtons[i].getId() == v.getId()) {
                            fromHourIndex = i;
                            fromHour = hourButtons[i].getText().toString();
                            minute0Button.setEnabled(true);
                            minute15Button.setEnabled(true);
                            minute30Button.setEnabled(true);
                            minute45Button.setEnabled(true);
                            minute60Button.setEnabled(true);
                            minute0Button.setClickable(true);
                            minute15Button.setClickable(true);
                            minute30Button.setClickable(true);
                            minute45Button.setClickable(true);
                            minute60Button.setClickable(true);
                            hourChosen = true;
                            minute0Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            minute15Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            minute30Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            minute45Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            minute60Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            // Clearing both time texts makes onTextChanged disable SAVE until a
                            // minute is chosen again.
                            fromTimeText.setText("");
                            toTimeText.setText("");
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                hourButtons[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                                hourButtons[i].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                                hourButtons[i].getBackground().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                            }
                        } else {
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                hourButtons[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                                hourButtons[i].setBackground(null);
                            }
                        }
                    }
                }
            });
            // A newly built TextView has no parent, so this removal only matters if a button is
            // added a second time.
            if (hourButtons[j].getParent() != null) {
                ((ViewGroup) hourButtons[j].getParent()).removeView(hourButtons[j]);
            }
            hourRow.addView(hourButtons[j]);
        }

        // Goes back to the FROM step, keeping the earlier FROM choices so they can be highlighted
        // again.
        fromContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hourRow.removeAllViews();
                resetFromHours();
            }
        });

        // The TO side stays locked until selectMinutes enables it after a minute is chosen.
        toContainer.setEnabled(false);
        toContainer.setClickable(false);
        toContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toStep is set before showToHours, which still switches only when a date, hour
                // and minute have all been chosen.
                toStep = true;
                showToHours();
            }
        });

        // Each minute button passes its value to selectMinutes, which records it for whichever
        // step is active.
        minute0Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMinutes(0, String.valueOf(fromHourIndex), String.valueOf(toHourIndex));
            }
        });
        minute15Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMinutes(15, String.valueOf(fromHourIndex), String.valueOf(toHourIndex));
            }
        });
        minute30Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMinutes(30, String.valueOf(fromHourIndex), String.valueOf(toHourIndex));
            }
        });
        minute45Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMinutes(45, String.valueOf(fromHourIndex), String.valueOf(toHourIndex));
            }
        });
        minute60Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMinutes(60, String.valueOf(fromHourIndex), String.valueOf(toHourIndex));
            }
        });

        // Opens the picker sheet at the FROM step.
        selectSlotRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSlotSelector();
            }
        });
    }

    /**
     * Greys minute buttons that fall outside the event for the given hour label and step, checking
     * the end time when spansDays is true and the start time otherwise. It only ever passes false
     * to setEnabled; callers enable the buttons first. Any hour other than the boundary hour on
     * the boundary date sets no flag and leaves the buttons as the caller left them. When the hour
     * is fully blocked, the button passed as btnId is disabled too.
     */
    private void updateTimeButtons(String hour, String status, TextView btnId) {
        from0Blocked = false;
        from15Blocked = false;
        from30Blocked = false;
        from45Blocked = false;
        from15To30Blocked = false;
        fromSpanBlocked = false;
        block30 = false;
        block45 = false;
        block60 = false;
        block0 = false;
        block30to45 = false;
        block15 = false;
        // On the end date the boundary is the event end time.
        if (spansDays) {
            String str_date = helper.formatDateInZone(endTimeMilli, new GeneralHelper(this).getStringPref(AppConstants.timezoneName));
            String fromHour = helper.formatHourOfDay(endTimeMilli, new GeneralHelper(this).getStringPref(AppConstants.timezoneName));
            String fromMinutes = helper.formatMinuteOfHour(endTimeMilli, new GeneralHelper(this).getStringPref(AppConstants.timezoneName));
            // The hour label is zero-padded to match the formatted hour, so "9" is compared as
            // "09"; the date must also equal selectedDate.
            if (str_date.equalsIgnoreCase(selectedDate) && fromHour.equalsIgnoreCase(hour.length() == 1 ? "0" + hour : hour)) {
                int min = Integer.parseInt(fromMinutes);
                // Maps the end minute to a single flag: 0 to 14 sets block0; exactly 15 sets
                // nothing; 16 to 29 sets block15; 30 sets block30; 31 to 44 sets block30to45; 45
                // sets block45; 46 to 59 sets block60. For example, an end at 14:20 sets block15
                // for hour 14.
                if (min == 0 || min < 15) {
                    block0 = true;
                } else if (min == 15) {
                    block0 = false;
                } else if (min < 30) {
                    block0 = false;
                    block15 = true;
                } else if (min == 30) {
                    block0 = false;
                    block15 = false;
                    block30 = true;
                } else if (min < 45) {
                    block0 = false;
                    block15 = false;
                    block30 = false;
                    block30to45 = true;
                } else if (min == 45) {
                    block0 = false;
                    block15 = false;
                    block30 = false;
                    block45 = true;
                } else if (min > 45) {
                    block60 = true;
                }
            }
            // For fifteen-minute slots in the FROM step, each flag greys the quarter starts that
            // could not fit before the end; block0, for example, greys 0, 15, 30 and 45. Some
            // greyed buttons remain marked clickable, but being disabled they do not fire.
            if (slotDuration.equalsIgnoreCase("15")) {
                if (status.equalsIgnoreCase("FROM")) {
                    if (block0) {
                        minute0Button.setEnabled(false);
                        minute0Button.setClickable(true);
                        minute0Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute15Button.setEnabled(false);
                        minute15Button.setClickable(true);
                        minute15Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute30Button.setEnabled(false);
                        minute30Button.setClickable(true);
                        minute30Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (block15) {
                        minute15Button.setEnabled(false);
                        minute15Button.setClickable(true);
                        minute15Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute30Button.setEnabled(false);
                        minute30Button.setClickable(true);
                        minute30Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (block30) {
                        minute30Button.setEnabled(false);
                        minute30Button.setClickable(true);
                        minute30Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (block30to45) {
                        minute30Button.setEnabled(false);
                        minute30Button.setClickable(true);
                        minute30Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (block45) {
                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (block60) {
                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                } else {
                    // In the TO step the 60 button, meaning the next full hour, is greyed as well,
                    // so an end chosen inside the boundary hour cannot run past the event end.
                    if (block0) {
                        minute0Button.setEnabled(false);
                        minute0Button.setClickable(true);
                        minute0Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute15Button.setEnabled(false);
                        minute15Button.setClickable(true);
                        minute15Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute30Button.setEnabled(false);
                        minute30Button.setClickable(true);
                        minute30Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute60Button.setEnabled(false);
                        minute60Button.setClickable(false);
                        minute60Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (block15) {
                        minute30Button.setEnabled(false);
                        minute30Button.setClickable(true);
                        minute30Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute60Button.setEnabled(false);
                        minute60Button.setClickable(false);
                        minute60Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (block30) {
                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute60Button.setEnabled(false);
                        minute60Button.setClickable(false);
                        minute60Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (block30to45) {
                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute60Button.setEnabled(false);
                        minute60Button.setClickable(false);
                        minute60Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (block45) {
                        minute60Button.setEnabled(false);
                        minute60Button.setClickable(false);
                        minute60Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (block60) {
                        minute60Button.setEnabled(false);
                        minute60Button.setClickable(false);
                        minute60Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                }
                // When block0 holds, the whole hour is unavailable, so the hour button itself is
                // greyed and disabled; with an end at 14:10, hour 14 on the end date is disabled.
                if (block0) {
                    if (btnId != null) {
                        btnId.setClickable(false);
                        btnId.setEnabled(false);
                        btnId.setTextColor(getResources().getColor(R.color.textLight));
                        btnId.setBackground(null);
                    }
                }
            } else {
                // Thirty-minute slots have no 15 or 45 buttons on screen, so the flags are folded
                // onto the 0 and 30 choices.
                if (status.equalsIgnoreCase("FROM")) {
                    if (block0) {
                        minute0Button.setEnabled(false);
                        minute0Button.setClickable(true);
                        minute0Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute15Button.setEnabled(false);
                        minute15Button.setClickable(true);
                        minute15Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute30Button.setEnabled(false);
                        minute30Button.setClickable(true);
                        minute30Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (block30) {
                        minute15Button.setEnabled(false);
                        minute15Button.setClickable(true);
                        minute15Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute30Button.setEnabled(false);
                        minute30Button.setClickable(true);
                        minute30Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (block30to45) {
                        minute30Button.setEnabled(false);
                        minute30Button.setClickable(true);
                        minute30Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    // With thirty-minute slots an end between :16 and :29 leaves no full slot, so
                    // block15 also sets block0, which disables the hour button below.
                    if (block15) {
                        block0 = true;
                        minute0Button.setEnabled(false);
                        minute0Button.setClickable(true);
                        minute0Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute15Button.setEnabled(false);
                        minute15Button.setClickable(true);
                        minute15Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute30Button.setEnabled(false);
                        minute30Button.setClickable(true);
                        minute30Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    // An end from :45 onward still rules out a 30 start, so 30 and 45 are greyed.
                    if (block45 || block60) {
                        minute30Button.setEnabled(false);
                        minute30Button.setClickable(true);
                        minute30Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                } else {
                    // The TO step of the thirty-minute case also greys 60 whenever the hour cannot
                    // reach its end.
                    if (block0) {
                        minute0Button.setEnabled(false);
                        minute0Button.setClickable(true);
                        minute0Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute15Button.setEnabled(false);
                        minute15Button.setClickable(true);
                        minute15Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute30Button.setEnabled(false);
                        minute30Button.setClickable(true);
                        minute30Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute60Button.setEnabled(false);
                        minute60Button.setClickable(false);
                        minute60Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (block30) {
                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute60Button.setEnabled(false);
                        minute60Button.setClickable(false);
                        minute60Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    // As in the FROM step, block15 turns into block0 here, so the hour button is
                    // disabled after the flags are applied.
                    if (block15) {
                        block0 = true;
                        minute0Button.setEnabled(false);
                        minute0Button.setClickable(true);
                        minute0Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute30Button.setEnabled(false);
                        minute30Button.setClickable(true);
                        minute30Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute60Button.setEnabled(false);
                        minute60Button.setClickable(false);
                        minute60Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (block45 || block30to45) {
                        minute45Button.setEnabled(false);
                        minute45Button.setClickable(false);
                        minute45Button.setTextColor(getResources().getColor(R.color.textLight));

                        minute60Button.setEnabled(false);
                        minute60Button.setClickable(false);
                        minute60Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (block60) {
                        minute60Button.setEnabled(false);
                        minute60Button.setClickable(false);
                        minute60Button.setTextColor(getResources().getColor(R.color.textLight));
                    }
                }
                // Same hour-button rule as in the fifteen-minute case: block0 disables the button
                // passed in.
                if (block0) {
                    if (btnId != null) {
                        btnId.setClickable(false);
                        btnId.setEnabled(false);
                        btnId.setTextColor(getResources().getColor(R.color.textLight));
                        btnId.setBackground(null);
                    }
                }
            }
        } else {
            // Away from the end date, the event start time is the boundary, and the step name is
            // not consulted in this branch.
            String str_date = helper.formatDateInZone(startTimeMilli, new GeneralHelper(this).getStringPref(AppConstants.timezoneName));
            String fromHour = helper.formatHourOfDay(startTimeMilli, new GeneralHelper(this).getStringPref(AppConstants.timezoneName));
            String fromMinutes = helper.formatMinuteOfHour(startTimeMilli, new GeneralHelper(this).getStringPref(AppConstants.timezoneName));
            if (str_date.equalsIgnoreCase(selectedDate) && fromHour.equalsIgnoreCase(hour.length() == 1 ? "0" + hour : hour)) {
                int min = Integer.parseInt(fromMinutes);
                // Maps the start minute to flags: 0 sets nothing; 1 to 15 sets from0 and from15;
                // 16 to 30 sets from15To30; 31 to 45 sets from0, from15 and from30; 46 to 59 sets
                // fromSpanBlocked. For example, a start at 9:40 on the start date greys 0, 15 and
                // 30 for hour 9.
                if (min == 0) {
                } else if (min <= 15) {
                    from0Blocked = true;
                    from15Blocked = true;
                } else if (min <= 30) {
                    from15To30Blocked = true;
                } else if (min <= 45) {
                    from0Blocked = true;
                    from15Blocked = true;
                    from30Blocked = true;
                } else if (min > 45) {
                    fromSpanBlocked = true;
                }
            }
            // With a start at :01 to :15, the 0 start is greyed.
            if (from0Blocked && from15Blocked) {
                minute0Button.setEnabled(false);
                minute0Button.setClickable(true);
                minute0Button.setTextColor(getResources().getColor(R.color.textLight));
            }
            // 15 is greyed only when both from15Blocked and from30Blocked hold, which happens for
            // a start at :31 to :45.
            if (from15Blocked && from30Blocked) {
                minute15Button.setEnabled(false);
                minute15Button.setClickable(true);
                minute15Button.setTextColor(getResources().getColor(R.color.textLight));
            }
            if (from15To30Blocked) {
                minute0Button.setEnabled(false);
                minute0Button.setClickable(true);
                minute0Button.setTextColor(getResources().getColor(R.color.textLight));

                minute15Button.setEnabled(false);
                minute15Button.setClickable(true);
                minute15Button.setTextColor(getResources().getColor(R.color.textLight));
            }
            // With thirty-minute slots a start at :31 to :45 leaves no full slot, so the whole
            // hour is treated as blocked.
            if (from0Blocked && from15Blocked && from30Blocked) {
                if (slotDuration.equalsIgnoreCase("30")) {
                    fromSpanBlocked = true;
                }
                minute30Button.setEnabled(false);
                minute30Button.setClickable(true);
                minute30Button.setTextColor(getResources().getColor(R.color.textLight));
            }
            if (from30Blocked && from45Blocked) {
                minute30Button.setEnabled(false);
                minute30Button.setClickable(true);
                minute30Button.setTextColor(getResources().getColor(R.color.textLight));
            }
            // Greys 0 through 45 and disables the hour button passed in; 60 is left as it was.
            if (fromSpanBlocked) {
                minute0Button.setEnabled(false);
                minute0Button.setClickable(true);
                minute0Button.setTextColor(getResources().getColor(R.color.textLight));

                minute15Button.setEnabled(false);
                minute15Button.setClickable(true);
                minute15Button.setTextColor(getResources().getColor(R.color.textLight));

                minute30Button.setEnabled(false);
                minute30Button.setClickable(true);
                minute30Button.setTextColor(getResources().getColor(R.color.textLight));

                minute45Button.setEnabled(false);
                minute45Button.setClickable(false);
                minute45Button.setTextColor(getResources().getColor(R.color.textLight));

                if (btnId != null) {
                    btnId.setClickable(false);
                    btnId.setEnabled(false);
                    btnId.setTextColor(getResources().getColor(R.color.textLight));
                    btnId.setBackground(null);
                }
            }
        }
    }

    /**
     * Sends the chosen range to close_slot. On success it appends the returned slot to closedSlots
     * instead of reloading the list, then resets the picker; when the network is unavailable
     * nothing is sent.
     */
    private void closeSlots(String startTimeMilli, String endTimeMilli, String numberSlots) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            final LoadingDialog loadingDialog;
            loadingDialog = new LoadingDialog(this, false);
            loadingDialog.setCancelable(false);
            BodyParameterClass parameters = new BodyParameterClass(helper);
            // meetingDate is sent as the same start epoch value as meetingStartTime.
            parameters.meetingDate = startTimeMilli;
            parameters.meetingStartTime = startTimeMilli;
            parameters.meetingEndTime = endTimeMilli;
            // Sends the field slotDuration, "15" or "30", as the slot length, together with the
            // slot count worked out by the save handler.
            parameters.slotDuration = slotDuration;
            parameters.numberOfSlots = numberSlots;
            apiClient.requestMainResponseAlt(SlotSettingsActivity.this, "close_slot", parameters, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    // On status 200 with data, copies the response into a new list row, turning
                    // each null string into "" so the adapter gets no null text; eventId stays
                    // unset when it is null.
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if(mainResponse.getData() != null){

                                com.torritra.reponsemodels.List listObj = new com.torritra.reponsemodels.List();
                                if (mainResponse.getData().getUser() != null) {
                                    listObj.setUser(mainResponse.getData().getUser());
                                } else {
                                    listObj.setUser("");
                                }
                                if (mainResponse.getData().getEventId() != null) {
                                    listObj.setEventId(mainResponse.getData().getEventId());
                                }
                                if (mainResponse.getData().getMeetingStartTime() != null) {
                                    listObj.setMeetingStartTime(mainResponse.getData().getMeetingStartTime());
                                } else {
                                    listObj.setMeetingStartTime("");
                                }
                                if (mainResponse.getData().getMeetingStartTimeMilli() != null) {
                                    listObj.setMeetingStartTimeMilli(mainResponse.getData().getMeetingStartTimeMilli());
                                } else {
                                    listObj.setMeetingStartTimeMilli("");
                                }
                                if (mainResponse.getData().getMeetingEndTime() != null) {
                                    listObj.setMeetingEndTime(mainResponse.getData().getMeetingEndTime());
                                } else {
                                    listObj.setMeetingEndTime("");
                                }
                                if (mainResponse.getData().getMeetingEndTimeMilli() != null) {
                                    listObj.setMeetingEndTimeMilli(mainResponse.getData().getMeetingEndTimeMilli());
                                } else {
                                    listObj.setMeetingEndTimeMilli("");
                                }
                                if (mainResponse.getData().getMeetingDate() != null) {
                                    listObj.setMeetingDate(mainResponse.getData().getMeetingDate());
                                } else {
                                    listObj.setMeetingDate("");
                                }
                                if (mainResponse.getData().getMeetingDay() != null) {
                                    listObj.setMeetingDay(mainResponse.getData().getMeetingDay());
                                } else {
                                    listObj.setMeetingDay("");
                                }
                                if (mainResponse.getData().getSlotid() != null) {
                                    listObj.set_id(mainResponse.getData().getSlotid());
                                } else {
                                    listObj.set_id("");
                                }
                                if (mainResponse.getData().getCreatedAt() != null) {
                                    listObj.setCreatedAt(mainResponse.getData().getCreatedAt());
                                } else {
                                    listObj.setCreatedAt("");
                                }
                                if (mainResponse.getData().getMessage() != null) {
                                    listObj.setMessage(mainResponse.getData().getMessage());
                                } else {
                                    listObj.setMessage("");
                                }
                                if (mainResponse.getData().getNumberOfSlots() != null) {
                                    // The slot count is turned into text with toString.
                                    listObj.setNumberOfSlots(mainResponse.getData().getNumberOfSlots().toString());
                                } else {
                                    listObj.setNumberOfSlots("");
                                }
                                if (mainResponse.getData().getSlotDuration() != null) {
                                    listObj.setSlotDuration(mainResponse.getData().getSlotDuration());
                                } else {
                                    listObj.setSlotDuration("");
                                }

                                // Appended to the shared list; if no adapter exists yet, one is
                                // created over that list.
                                closedSlots.add(listObj);
                                if (closedSlotAdapter == null) {
                                    closedSlotAdapter = new CloseSlotAdapter(SlotSettingsActivity.this, SlotSettingsActivity.this, closedSlots, "");
                                    closedSlotList.setAdapter(closedSlotAdapter);
                                } else {
                                    closedSlotAdapter.notifyDataSetChanged();
                                }
                                pageLoaded = false;
                                closedSlotAdapter.notifyDataSetChanged();

                                // closedSlotsLabel here is the field found by initViews in the
                                // activity layout, not the local label that showCloseSlotDialog
                                // passes to loadClosedSlots.
                                if (closedSlots == null || closedSlots.size() == 0) {
                                    closedSlotList.setVisibility(View.GONE);
                                    closedSlotsLabel.setVisibility(View.GONE);
                                } else {
                                    closedSlotList.setVisibility(View.VISIBLE);
                                    closedSlotsLabel.setVisibility(View.VISIBLE);
                                }
                                // After a slot is closed the picker slides away and every choice
                                // is cleared, the same reset as the dialog's other dismiss paths.
                                Animation animSlideDown = AnimationUtils.loadAnimation(getApplicationContext(),
                                        R.anim.slide_down);
                                selectSlotContainer.setAnimation(animSlideDown);
                                selectSlotContainer.setVisibility(View.GONE);
                                minute0Button.setEnabled(false);
                                minute15Button.setEnabled(false);
                                minute30Button.setEnabled(false);
                                minute45Button.setEnabled(false);
                                minute60Button.setEnabled(false);
                                minute0Button.setClickable(false);
                                minute15Button.setClickable(false);
                                minute30Button.setClickable(false);
                                minute45Button.setClickable(false);
                                minute60Button.setClickable(false);
                                minute0Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minute15Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minute30Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minute45Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minute60Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minute0Button.setBackground(null);
                                minute15Button.setBackground(null);
                                minute30Button.setBackground(null);
                                minute45Button.setBackground(null);
                                minute60Button.setBackground(null);
                                fromDateText.setText("FROM");
                                fromTimeText.setText("");
                                fromTimeText.setVisibility(View.GONE);
                                toDateText.setText("TO");
                                toTimeText.setText("");
                                toTimeText.setVisibility(View.GONE);
                                toStep = false;
                                fromStep = true;
                                fromLabel.setTextColor(Color.parseColor(themeColor));
                                fromIndicator.setBackgroundColor(Color.parseColor(themeColor));
                                toLabel.setTextColor(getResources().getColor(R.color.textLight));
                                toIndicator.setVisibility(View.GONE);
                                fromIndicator.setVisibility(View.VISIBLE);
                                fromDayIndex = -1;
                                fromHourIndex = -1;
                                fromMinute = -1;
                                toDayIndex = -1;
                                toHourIndex = -1;
                                toMinute = -1;
                                fromHour = "";
                                toHour = "";
                                fromDate = "";
                                toDate = "";
                                dateChosen = false;
                                hourChosen = false;
                                minuteChosen = false;
                            }
                            // The server message is shown for any 200 response, with or without
                            // data; for other statuses it is shown without a parent view.
                            ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(parentViewGroup, mainResponse.getMessage());
                        } else {
                            ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast((View) null, mainResponse.getMessage());
                        }
                    }
                    // The loading dialog is dismissed for every response, including a null one.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onError(String error) {
                    // A transport error only dismisses the loader; no message is shown and the
                    // picker keeps its choices.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Slides the picker up and starts at the FROM step: the TO side is locked, every minute button
     * is greyed, and the hour row is rebuilt by resetFromHours.
     */
    public void showSlotSelector() {
        Animation animSlideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);
        selectSlotContainer.setAnimation(animSlideUp);
        selectSlotContainer.setVisibility(View.VISIBLE);
        toContainer.setEnabled(false);
        toContainer.setClickable(false);

        minute0Button.setEnabled(false);
        minute15Button.setEnabled(false);
        minute30Button.setEnabled(false);
        minute45Button.setEnabled(false);
        minute60Button.setEnabled(false);
        minute0Button.setClickable(false);
        minute15Button.setClickable(false);
        minute30Button.setClickable(false);
        minute45Button.setClickable(false);
        minute60Button.setClickable(false);
        minute0Button.setTextColor(getResources().getColor(R.color.textLight));
        minute15Button.setTextColor(getResources().getColor(R.color.textLight));
        minute30Button.setTextColor(getResources().getColor(R.color.textLight));
        minute45Button.setTextColor(getResources().getColor(R.color.textLight));
        minute60Button.setTextColor(getResources().getColor(R.color.textLight));
        minute0Button.setBackground(null);
        minute15Button.setBackground(null);
        minute30Button.setBackground(null);
        minute45Button.setBackground(null);
        minute60Button.setBackground(null);
        hourRow.removeAllViews();
        resetFromHours();
    }

    /**
     * Switches the picker to the FROM step: highlights the FROM tab, shows the 0 button instead of
     * 60, reloads the date strip for FROM, and rebuilds the hour buttons, marking the previously
     * chosen FROM hour if fromHourIndex still points into the list.
     */
    public void resetFromHours() {
        fromStep = true;
        fromLabel.setTextColor(Color.parseColor(themeColor));
        fromIndicator.setBackgroundColor(Color.parseColor(themeColor));
        toLabel.setTextColor(getResources().getColor(R.color.textLight));
        toIndicator.setVisibility(View.GONE);
        fromIndicator.setVisibility(View.VISIBLE);
        // The FROM step offers 0 and hides 60; showToHours does the reverse.
        minute60Button.setVisibility(View.GONE);
        minute0Button.setVisibility(View.VISIBLE);
        loadScheduleDates("FROM");
        hourButtons = new TextView[hours.size()];
        hourRow.removeAllViews();
        for (int k = 0; k < hours.size(); k++) {
            hourButtons[k] = new TextView(getApplicationContext());
            hourButtons[k].setGravity(Gravity.CENTER);
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(dpToPx(getApplicationContext(), 36),
                    dpToPx(getApplicationContext(), 36));
            layoutParams.setMargins(dpToPx(getApplicationContext(), 0), 0, dpToPx(getApplicationContext(), 20), 0);
            // textLight1 is the colour the click handlers test for when they decide whether to
            // clear another button's highlight.
            hourButtons[k].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight1));
            hourButtons[k].setTextSize(16);
            hourButtons[k].setId(k);
            hourButtons[k].setText(hours.get(k));
            hourButtons[k].setLayoutParams(layoutParams);
            hourButtons[k].setEnabled(false);
            hourButtons[k].setClickable(false);
            // Restores the earlier FROM hour, keeping fromHour in step with the rebuilt button.
            if (fromHourIndex == k) {
                fromHour = hourButtons[k].getText().toString();
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    hourButtons[k].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    hourButtons[k].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                    hourButtons[k].getBackground().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                }
            } else {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    hourButtons[k].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    hourButtons[k].setBackground(null);
                }
            }
            // Runs once per button: the minute buttons are enabled, then updateTimeButtons checks
            // the chosen fromHour, not button k's label, and passes button k, so when that hour is
            // fully blocked every button passed in is disabled.
            minute0Button.setEnabled(true);
            minute15Button.setEnabled(true);
            minute30Button.setEnabled(true);
            minute45Button.setEnabled(true);
            minute60Button.setEnabled(true);
            minute0Button.setClickable(true);
            minute15Button.setClickable(true);
            minute30Button.setClickable(true);
            minute45Button.setClickable(true);
            minute60Button.setClickable(true);
            updateTimeButtons(fromHour, "FROM", hourButtons[k]);
            // With a FROM minute already set, selectMinutes applies it again; while toStep is
            // false it calls showToHours, which can switch to the TO step and rebuild hourButtons
            // and the row.
            if (fromMinute != -1) {
                selectMinutes(fromMinute, String.valueOf(fromHourIndex), String.valueOf(toHourIndex));
            } else {
                toStep = false;
            }
            // The listener keeps its own button's index; the tapped button is the same one found
            // by the id loop, so updateTimeButtons checks the tapped hour.
            int finalK = k;
            hourButtons[k].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < hours.size(); i++) {
                        if (hourButtons[i].getId() == v.getId()) {
                            fromHourIndex = i;
                            fromHour = hourButtons[i].getText().toString();
                            hourChosen = true;
                            fromTimeText.setText("");
                            minute0Button.setEnabled(true);
                            minute15Button.setEnabled(true);
                            minute30Button.setEnabled(true);
                            minute45Button.setEnabled(true);
                            minute60Button.setEnabled(true);
                            minute0Button.setClickable(true);
                            minute15Button.setClickable(true);
                            minute30Button.setClickable(true);
                            minute45Button.setClickable(true);
                            minute60Button.setClickable(true);
                            minute0Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            minute15Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            minute30Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            minute45Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            minute60Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            minute0Button.setBackground(null);
                            minute15Button.setBackground(null);
                            minute30Button.setBackground(null);
                            minute45Button.setBackground(null);
                            minute60Button.setBackground(null);
                            updateTimeButtons(hourButtons[finalK].getText().toString().trim(), "FROM", hourButtons[finalK]);
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                hourButtons[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                                hourButtons[i].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                                hourButtons[i].getBackground().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                            }
                        } else {
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                // Clears the highlight from other hours unless their text colour
                                // is textLight1.
                                if (hourButtons[i].getCurrentTextColor() != getResources().getColor(R.color.textLight1)) {
                                    hourButtons[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                                    hourButtons[i].setBackground(null);
                                }
                            }
                        }
                    }
                }
            });
            if (hourButtons[k].getParent() != null) {
                ((ViewGroup) hourButtons[k].getParent()).removeView(hourButtons[k]);
            }
            hourRow.addView(hourButtons[k]);
        }
    }

    /**
     * Highlights the chosen minute, stores it for the active step, writes the date and time texts,
     * greys out-of-range minutes, unlocks the TO side, and on the first FROM pick moves on to the
     * TO step.
     */
    public void selectMinutes(final int minutes, String fromhour, String tohour) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Any value other than 0, 15, 30, 45 or 60 leaves the highlights unchanged but is
            // still stored below.
            switch (minutes) {
                case 0:
                    minute0Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    minute0Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                    minute0Button.getBackground().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                    minute15Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute15Button.setBackground(null);
                    minute30Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute30Button.setBackground(null);
                    minute45Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute45Button.setBackground(null);
                    minute60Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute60Button.setBackground(null);
                    break;
                case 15:
                    minute0Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute0Button.setBackground(null);
                    minute15Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    minute15Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                    minute15Button.getBackground().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                    minute30Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute30Button.setBackground(null);
                    minute45Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute45Button.setBackground(null);
                    minute60Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute60Button.setBackground(null);
                    break;
                case 30:
                    minute0Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute0Button.setBackground(null);
                    minute15Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute15Button.setBackground(null);
                    minute30Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    minute30Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                    minute30Button.getBackground().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                    minute45Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute45Button.setBackground(null);
                    minute60Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute60Button.setBackground(null);
                    break;
                case 45:
                    minute0Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute0Button.setBackground(null);
                    minute15Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute15Button.setBackground(null);
                    minute30Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute30Button.setBackground(null);
                    minute45Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    minute45Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                    minute45Button.getBackground().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                    minute60Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute60Button.setBackground(null);
                    break;
                case 60:
                    minute0Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute0Button.setBackground(null);
                    minute15Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute15Button.setBackground(null);
                    minute30Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute30Button.setBackground(null);
                    minute45Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    minute45Button.setBackground(null);
                    minute60Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    minute60Button.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                    minute60Button.getBackground().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                    break;
            }
        }
        minuteChosen = true;
        // fromStep decides which side is written; showToHours sets it to false and resetFromHours
        // sets it back to true.
        if (fromStep) {
            fromMinute = minutes;
            if (!fromDate.isEmpty()) {
                String date = fromDate;
                fromDateText.setText(date);
            }
            // Minute 0 is written as ":00"; other minutes are appended as numbers, so hour "9"
            // with 15 gives "9:15".
            if (fromMinute == 0) {
                fromTimeText.setText(fromHour + ":00");
            } else {
                fromTimeText.setText(fromHour + ":" + fromMinute);
            }
            fromTimeText.setVisibility(View.VISIBLE);
            // Passes no hour button, so only minute buttons can be greyed here.
            updateTimeButtons(String.valueOf(fromHour), "FROM", null);
        } else {
            toMinute = minutes;
            if (!toDate.isEmpty()) {
                String date = toDate;
                toDateText.setText(date);
            }
            if (toMinute == 0) {
                toTimeText.setText(toHour + ":00");
            } else if (toMinute == 60) {
                if (!toHour.equalsIgnoreCase("")) {
                    int add = Integer.parseInt(toHour) + 1;
                    toTimeText.setText(add + ":00");
                }
            } else {
                toTimeText.setText(toHour + ":" + toMinute);
            }
            toTimeText.setVisibility(View.VISIBLE);
            // As in the FROM branch, only minute buttons can be greyed; no hour button is passed.
            updateTimeButtons(String.valueOf(toHour), "TO", null);
        }
        // Any minute choice unlocks the TO tab.
        toContainer.setEnabled(true);
        toContainer.setClickable(true);
        // Only the first pass moves on to TO; once toStep is true, later picks stay where they
        // are.
        if (!toStep) {
            showToHours();
        }
    }

    /**
     * Switches the picker to the TO step when a date, hour and minute have all been chosen: tab
     * colours move to TO, 60 replaces 0, and the hour row is rebuilt for TO. The date strip is
     * reloaded for TO even when that condition fails.
     */
    public void showToHours() {
        if (dateChosen && hourChosen && minuteChosen) {
            toStep = true;
            fromStep = false;
            toLabel.setTextColor(Color.parseColor(themeColor));
            toIndicator.setBackgroundColor(Color.parseColor(themeColor));
            fromLabel.setTextColor(getResources().getColor(R.color.textLight));
            fromIndicator.setVisibility(View.GONE);
            toIndicator.setVisibility(View.VISIBLE);
            // The TO step offers 60, meaning the end of the hour, and hides 0.
            minute60Button.setVisibility(View.VISIBLE);
            minute0Button.setVisibility(View.GONE);
            // The TO hour row reuses the current hours list from the last date selection.
            hourButtons = new TextView[hours.size()];
            hourRow.removeAllViews();
            for (int k = 0; k < hours.size(); k++) {
                hourButtons[k] = new TextView(getApplicationContext());
                hourButtons[k].setGravity(Gravity.CENTER);
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(dpToPx(this.getApplicationContext(), 36),
                        dpToPx(this.getApplicationContext(), 36));
                layoutParams.setMargins(dpToPx(getApplicationContext(), 0), 0, dpToPx(getApplicationContext(), 20), 0);
                hourButtons[k].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight1));
                hourButtons[k].setTextSize(16);
                hourButtons[k].setId(k);
                hourButtons[k].setText(hours.get(k));
                hourButtons[k].setLayoutParams(layoutParams);
                hourButtons[k].setEnabled(false);
                hourButtons[k].setClickable(false);
                // Every minute button is reset to greyed and disabled on each pass, before
                // updateTimeButtons checks toHour.
                minute0Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                minute15Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                minute30Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                minute45Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                minute60Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                minute0Button.setEnabled(false);
                minute15Button.setEnabled(false);
                minute30Button.setEnabled(false);
                minute45Button.setEnabled(false);
                minute60Button.setEnabled(false);
                minute0Button.setClickable(false);
                minute15Button.setClickable(false);
                minute30Button.setClickable(false);
                minute45Button.setClickable(false);
                minute60Button.setClickable(false);
                minute0Button.setBackground(null);
                minute15Button.setBackground(null);
                minute30Button.setBackground(null);
                minute45Button.setBackground(null);
                minute60Button.setBackground(null);
                // Checks the chosen toHour, not button k's label, so a fully blocked TO hour
                // disables every button passed in.
                updateTimeButtons(toHour, "TO", hourButtons[k]);
                if (toHourIndex == k) {
                    toHour = hourButtons[k].getText().toString();
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        hourButtons[k].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                        hourButtons[k].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                        hourButtons[k].getBackground().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                    }
                } else {
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        hourButtons[k].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                        hourButtons[k].setBackground(null);
                    }
                }
                // Applies an earlier TO minute again; toStep is already true here, so
                // selectMinutes does not call back into this method.
                if (toMinute != -1) {
                    selectMinutes(toMinute, String.valueOf(fromHourIndex), String.valueOf(toHourIndex));
                }
                int finalK = k;
                hourButtons[k].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < hours.size(); i++) {
                            if (hourButtons[i].getId() == v.getId()) {
                                toHourIndex = i;
                                toHour = hourButtons[i].getText().toString();
                                toTimeText.setText("");
                                minute0Button.setEnabled(true);
                                minute15Button.setEnabled(true);
                                minute30Button.setEnabled(true);
                                minute45Button.setEnabled(true);
                                minute60Button.setEnabled(true);
                                minute0Button.setClickable(true);
                                minute15Button.setClickable(true);
                                minute30Button.setClickable(true);
                                minute45Button.setClickable(true);
                                minute60Button.setClickable(true);
                                minute0Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minute15Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minute30Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minute45Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minute60Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minute0Button.setBackground(null);
                                minute15Button.setBackground(null);
                                minute30Button.setBackground(null);
                                minute45Button.setBackground(null);
                                minute60Button.setBackground(null);
                                updateTimeButtons(hourButtons[finalK].getText().toString().trim(), "TO", hourButtons[finalK]);
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    hourButtons[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                                    hourButtons[i].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                                    hourButtons[i].getBackground().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                                }
                            } else {
                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    if (hourButtons[i].getCurrentTextColor() != getResources().getColor(R.color.textLight1)) {
                                        hourButtons[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                                        hourButtons[i].setBackground(null);
                                    }
                                }
                            }
                        }
                    }
                });
                if (hourButtons[k].getParent() != null)
                    ((ViewGroup) hourButtons[k].getParent()).removeView(hourButtons[k]);
                hourRow.addView(hourButtons[k]);
            }
        }
        // Runs whether or not the switch above happened, so the date strip always shows the TO
        // state afterwards.
        loadScheduleDates("TO");
    }

    /**
     * DateMeetingAdapter's callback when a date is tapped. Records the day and its display date
     * for the step named by status, works out which hours the event allows on that date, and
     * rebuilds the hour row with handlers that write to the FROM or TO fields.
     */
    @Override
    public void onDateSelected(boolean empty, Date date, int position, String status) {
        // Acts only when the first argument is true and a date is given; any other call changes
        // nothing.
        if (empty) {
            if (date != null) {
                // Cleared for each selection and set again only for the end date of a multi-day
                // event.
                spansDays = false;
                dateChosen = true;
                if (status.equalsIgnoreCase("FROM")) {
                    fromDayIndex = position;
                    // Formatted as dd MMM yyyy; the save handler parses this text back with the
                    // matching pattern plus kk:mm.
                    fromDate = (String) DateFormat.format("dd MMM yyyy", date);
                    fromTimeText.setText("");
                } else {
                    toTimeText.setText("");
                    toDayIndex = position;
                    toDate = (String) DateFormat.format("dd MMM yyyy", date);
                }
                // Compared with startDate and endDate just below and by updateTimeButtons, so it
                // must use the same pattern as the dates formatInZone produces.
                selectedDate = (String) DateFormat.format("dd/MM/yyyy", date);
                // A new list object replaces the old one; every reader goes through the field, so
                // all of them see the new hours.
                hours = new ArrayList<>();
                // Single-day event: the hours run from the start hour up to, but not including,
                // the end hour, and an end exactly on the hour lowers that bound by one. An end at
                // 17:00 gives bound 16 and hours 9 to 15 for a 9:xx start; an end at 17:30 gives 9
                // to 16.
                if (startDate.equalsIgnoreCase(endDate)) {
                    String fromHour = helper.formatHourOfDay(startTimeMilli, helper.getStringPref(AppConstants.timezoneName));
                    String toHour = helper.formatHourOfDay(endTimeMilli, helper.getStringPref(AppConstants.timezoneName));
                    String toMinute = helper.formatMinuteOfHour(endTimeMilli, helper.getStringPref(AppConstants.timezoneName));
                    if (toMinute.equalsIgnoreCase("0") || toMinute.equalsIgnoreCase("00")) {
                        toHour = String.valueOf(Integer.parseInt(toHour) - 1);
                    }
                    for (int i = Integer.parseInt(fromHour); i < Integer.parseInt(toHour); i++) {
                        hours.add(String.valueOf(i));
                    }
                } else {
                    // Start day of a longer event: from the start hour up to 21.
                    if (selectedDate.equalsIgnoreCase(startDate)) {
                        String fromHour = helper.formatHourOfDay(startTimeMilli, helper.getStringPref(AppConstants.timezoneName));
                        System.out.println("Something with start hour -- " + fromHour);
                        for (int i = Integer.parseInt(fromHour); i < 22; i++) {
                            hours.add(String.valueOf(i));
                        }
                        spansDays = false;
                    } else if (selectedDate.equalsIgnoreCase(endDate)) {
                        // End day of a longer event: from 8 up to the end hour inclusive, one
                        // lower when the end falls on the hour; an end at 13:00 gives 8 to 12, and
                        // 13:20 gives 8 to 13, with minutes in hour 13 greyed later.
                        spansDays = true;
                        String toHour = helper.formatHourOfDay(endTimeMilli, helper.getStringPref(AppConstants.timezoneName));
                        System.out.println("Something with end hour -- " + toHour);
                        int fromHour = 8;
                        String toMinute = helper.formatMinuteOfHour(endTimeMilli, helper.getStringPref(AppConstants.timezoneName));
                        if (toMinute.equalsIgnoreCase("0") || toMinute.equalsIgnoreCase("00")) {
                            toHour = String.valueOf(Integer.parseInt(toHour) - 1);
                        }
                        for (int i = fromHour; i <= Integer.parseInt(toHour); i++) {
                            hours.add(String.valueOf(i));
                        }
                    } else {
                        // Days in the middle get the full 8 to 21 range.
                        spansDays = false;
                        for (int i = 8; i < 22; i++) {
                            hours.add(String.valueOf(i));
                        }
                    }
                }
                // Removes the previous buttons before the array is replaced, so old views do not
                // stay in the row.
                hourRow.removeAllViews();
                hourButtons = new TextView[hours.size()];
                for (int j = 0; j < hours.size(); j++) {
                    hourButtons[j] = new TextView(getApplicationContext());
                    hourButtons[j].setGravity(Gravity.CENTER);
                    // Sizes here come from the helper's dpToPx rather than this class's own
                    // dpToPx.
                    TableRow.LayoutParams layoutParams = new TableRow.LayoutParams
                            (helper.dpToPx(this.getApplicationContext(), 36), helper.dpToPx(this.getApplicationContext(), 36));
                    layoutParams.setMargins(helper.dpToPx(this.getApplicationContext(), 0), 0, helper.dpToPx(this.getApplicationContext(), 20), 0);
                    hourButtons[j].setTextSize(16);
                    hourButtons[j].setId(j);
                    hourButtons[j].setText(hours.get(j));
                    hourButtons[j].setLayoutParams(layoutParams);
                    hourButtons[j].setEnabled(false);
                    hourButtons[j].setClickable(false);
                    hourButtons[j].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                    hourButtons[j].setBackground(null);
                    int finalJ = j;
                    hourButtons[j].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // status is the value this callback received, so a tap writes FROM or
                            // TO fields according to the step at the time the date was chosen.
                            if (status.equalsIgnoreCase("FROM")) {
                                for (int j = 0; j < hours.size(); j++) {
                                    if (hourButtons[j].getId() == v.getId()) {
                                        fromHourIndex = j;
                                        fromHour = hourButtons[j].getText().toString();
                                        hourChosen = true;
                                        fromTimeText.setText("");
                                        minute0Button.setEnabled(true);
                                        minute15Button.setEnabled(true);
                                        minute30Button.setEnabled(true);
                                        minute45Button.setEnabled(true);
                                        minute60Button.setEnabled(true);
                                        minute0Button.setClickable(true);
                                        minute15Button.setClickable(true);
                                        minute30Button.setClickable(true);
                                        minute45Button.setClickable(true);
                                        minute60Button.setClickable(true);
                                        minute0Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minute15Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minute30Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minute45Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minute60Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minute0Button.setBackground(null);
                                        minute15Button.setBackground(null);
                                        minute30Button.setBackground(null);
                                        minute45Button.setBackground(null);
                                        minute60Button.setBackground(null);
                                        updateTimeButtons(hourButtons[finalJ].getText().toString().trim(), "FROM", hourButtons[finalJ]);
                                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                            hourButtons[j].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                                            hourButtons[j].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                                            hourButtons[j].getBackground().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                                        }
                                    } else {
                                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                            if (hourButtons[j].getCurrentTextColor() != getResources().getColor(R.color.textLight1)) {
                                                hourButtons[j].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                                                hourButtons[j].setBackground(null);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // The TO branch mirrors the FROM branch but writes toHourIndex and
                                // toHour and checks the hour as a TO end.
                                for (int j = 0; j < hours.size(); j++) {
                                    if (hourButtons[j].getId() == v.getId()) {
                                        toHourIndex = j;
                                        toHour = hourButtons[j].getText().toString();
                                        toTimeText.setText("");
                                        minute0Button.setEnabled(true);
                                        minute15Button.setEnabled(true);
                                        minute30Button.setEnabled(true);
                                        minute45Button.setEnabled(true);
                                        minute60Button.setEnabled(true);
                                        minute0Button.setClickable(true);
                                        minute15Button.setClickable(true);
                                        minute30Button.setClickable(true);
                                        minute45Button.setClickable(true);
                                        minute60Button.setClickable(true);
                                        minute0Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minute15Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minute30Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minute45Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minute60Button.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minute0Button.setBackground(null);
                                        minute15Button.setBackground(null);
                                        minute30Button.setBackground(null);
                                        minute45Button.setBackground(null);
                                        minute60Button.setBackground(null);
                                        updateTimeButtons(hourButtons[finalJ].getText().toString().trim(), "TO", hourButtons[finalJ]);
                                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                            hourButtons[j].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                                            hourButtons[j].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                                            hourButtons[j].getBackground().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                                        }
                                    } else {
                                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                            if (hourButtons[j].getCurrentTextColor() != getResources().getColor(R.color.textLight1)) {
                                                hourButtons[j].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                                                hourButtons[j].setBackground(null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
                    if (hourButtons[j].getParent() != null)
                        ((ViewGroup) hourButtons[j].getParent()).removeView(hourButtons[j]);
                    hourRow.addView(hourButtons[j]);
                }
                // Enables every hour button and greys the minute buttons, then lets
                // updateTimeButtons check each button's own label, which can disable it again;
                // with thirty-minute slots and a start at 9:50, hour 9 ends up disabled.
                if (hourButtons != null) {
                    for (int i = 0; i < hourButtons.length; i++) {
                        hourButtons[i].setClickable(true);
                        hourButtons[i].setEnabled(true);
                        hourButtons[i].setTextColor(getResources().getColor(R.color.textPrimaryDark));
                        minute0Button.setEnabled(false);
                        minute15Button.setEnabled(false);
                        minute30Button.setEnabled(false);
                        minute45Button.setEnabled(false);
                        minute60Button.setEnabled(false);
                        minute0Button.setClickable(false);
                        minute15Button.setClickable(false);
                        minute30Button.setClickable(false);
                        minute45Button.setClickable(false);
                        minute60Button.setClickable(false);
                        hourButtons[i].setBackground(null);
                        minute0Button.setBackground(null);
                        minute15Button.setBackground(null);
                        minute30Button.setBackground(null);
                        minute45Button.setBackground(null);
                        minute60Button.setBackground(null);
                        minute0Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                        minute15Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                        minute30Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                        minute45Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                        minute60Button.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                        updateTimeButtons(hourButtons[i].getText().toString().trim(), status, hourButtons[i]);
                    }
                }
            }
        }
    }

    /**
     * Loads the user's meeting settings once, when the screen opens. It fills the event range, the
     * busy switch and the slot length, then marks the spinner ready; when the network is
     * unavailable nothing happens.
     */
    private void loadUserMeeting() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            final LoadingDialog loadingDialog;
            loadingDialog = new LoadingDialog(this, false);
            loadingDialog.setCancelable(false);
            BodyParameterClass bodyParam = new BodyParameterClass(helper);
            // target is the logged-in user's id from preferences.
            bodyParam.target = helper.getStringPref(AppConstants.loggedInUserMongoId);
            apiClient.requestMainResponseAlt(SlotSettingsActivity.this, "user_meeting", bodyParam, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    if(mainResponse != null){
                        if(mainResponse.getStatus() == 200){
                            if (mainResponse.getData() != null) {
                                // Each bound is copied only when present; formatDateInZone gives
                                // startDate and endDate the pattern that onDateSelected compares
                                // with selectedDate.
                                if(mainResponse.getData().getStart_time_milli() != null){
                                    startTimeMilli = mainResponse.getData().getStart_time_milli();
                                    startDate = helper.formatDateInZone(startTimeMilli, helper.getStringPref(AppConstants.timezoneName));
                                }
                                if(mainResponse.getData().getEnd_time_milli() != null){
                                    endTimeMilli = mainResponse.getData().getEnd_time_milli();
                                    endDate = helper.formatDateInZone(endTimeMilli, helper.getStringPref(AppConstants.timezoneName));
                                }
                                // setChecked fires the switch listener, but isPressed is false
                                // here, so no request goes out; busy "YES" hides the slot
                                // container.
                                if (mainResponse.getData().getBusy() != null) {
                                    if (mainResponse.getData().getBusy().equalsIgnoreCase("YES")) {
                                        slotSwitch.setChecked(true);
                                        slotContainer.setVisibility(View.GONE);
                                    } else {
                                        slotContainer.setVisibility(View.VISIBLE);
                                        slotSwitch.setChecked(false);
                                    }
                                } else {
                                    // With no busy value the switch is turned off and the
                                    // container keeps its current visibility.
                                    slotSwitch.setChecked(false);
                                }
                                // Only the first entry of the slot-duration list is used, for the
                                // label, slotDuration and the spinner.
                                if (mainResponse.getData().getMeetingSettings() != null) {
                                    if (mainResponse.getData().getMeetingSettings().getSlotDuration() != null && !mainResponse.getData().getMeetingSettings().getSlotDuration().isEmpty()) {
                                        slotDurationMinLabel.setText(mainResponse.getData().getMeetingSettings().getSlotDuration().get(0) + " minutes");
                                        slotDuration = String.valueOf(mainResponse.getData().getMeetingSettings().getSlotDuration().get(0));
                                        slotDurationSpinner.setSelection(slotDuration.equals("15") ? 0 : 1);
                                    }
                                }
                            }
                        } else{
                            ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast((View) null, mainResponse.getMessage());
                        }
                    }
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // Also reached after a non-200 or null response, so the spinner becomes active
                    // in those cases too.
                    spinnerReady = true;
                }

                @Override
                public void onError(String error) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Posts meeting_settings with the busy flag and slot length; callers fill one and pass "" for
     * the other. The parameter slotDuration hides the field of the same name.
     */
    private void updateMeetingSettings(final String busy, String slotDuration) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            final LoadingDialog loadingDialog;
            loadingDialog = new LoadingDialog(this, false);
            loadingDialog.setCancelable(false);
            BodyParameterClass bodyParam = new BodyParameterClass(helper);
            bodyParam.busy = busy;
            // An empty slotDuration accompanies a busy change, and an empty busy accompanies a
            // length change.
            bodyParam.slotDuration = slotDuration;
            apiClient.requestMainResponseAlt(SlotSettingsActivity.this, "meeting_settings", bodyParam, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(parentViewGroup, mainResponse.getMessage());
                            // Any busy value other than "YES", including the "" sent with a length
                            // change, makes the container visible.
                            if (busy.equalsIgnoreCase("YES")) {
                                slotContainer.setVisibility(View.GONE);
                            } else {
                                slotContainer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // On failure only the message is shown; the switch stays where the
                            // user left it.
                            ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(parentViewGroup, mainResponse.getMessage());
                        }
                    }
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onError(String error) {
                    // A transport error only dismisses the loader, and no message is shown.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }


    /**
     * Registered only on closedSlotRow in initViews, so that row is the only case handled.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rowClosedSlot:
                showCloseSlotDialog();
                break;
        }
    }
}
