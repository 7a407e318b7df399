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

/**
 * Screen for proposing or rescheduling a meeting. It handles its own clicks and receives date
 * choices from DateMeetingAdapter.
 */
public class SetMeetingActivity extends AppCompatActivity implements View.OnClickListener , DateMeetingAdapter.OnDateSelectedListener {

    public static DateMeetingAdapter.OnDateSelectedListener callback;
    private EditText locationInput;
    private View endTimeView;
    private WrapContentLinearLayoutManager layoutManager;
    private View startTimeUnderline;
    private View endTimeUnderline;
    private TextInputLayout startTimeLayout;
    private TextInputLayout endTimeLayout;
    private LinearLayout busyLayout;
    private TextView errorText;
    private ScrollView contentScrollView;
    private TextView errorText2;
    private TextView hourLabel;
    private ImageView autoRoomImage;
    private TextView durationText;
    private RecyclerView dateRecycler;
    private RelativeLayout locationLayout;
    private boolean isSlotOneEnabled;
    private boolean isSlotTwoEnabled;
    private String selectedColor;
    private boolean isSlotThreeEnabled;
    private ApiRequestManager apiRequestManager;
    private boolean isSlotFourEnabled;
    private boolean isSlotFiveEnabled;
    private boolean isSlotSixEnabled;
    private TextView[] hourViews;
    private boolean isSlotSevenEnabled;
    private TableRow[] slotRows;
    private boolean isSlotEightEnabled;
    private TextView slotOneView;
    private boolean isSlotNineEnabled;
    private TextView slotTwoView;
    private boolean isSlotTenEnabled;
    private TextView slotThreeView;
    private boolean isDateSelected;
    private TextView slotFourView;
    private boolean isEditMode;
    private TableRow hourRow;
    private boolean isTimeValid;
    private boolean isDateValid;
    private ImageView headerImage;
    private FrameLayout dialogContainer;
    private IndexedPairCallback hostFragment;
    private boolean isMessageValid;
    private boolean isSlotValid;
    private boolean isLocationValid;
    private boolean isOverbooked;
    private boolean isRescheduling;
    private boolean hourSlotFlag;
    private boolean slotFourBusy;
    private GeneralHelper generalHelper;
    private Toolbar toolbar;
    private boolean hourFullBusy;
    private boolean hourFullFree;
    private String numberOfSlotsText;
    private Button applyButton;
    private String slotDurationText;
    private EditText messageInput;
    private View startTimeView;
    int loopCounter;
    private String[] minuteOptions;
    private ArrayList<String> timeSlotLabels;
    private Boolean dateSelected;
    private Boolean startSelected;
    private Boolean endSelected;
    private Boolean endSelected2;
    private String startTimeKey;
    private String endTimeKey;
    private int position;
    private String meetingDate;
    private String startTime;
    private ArrayList<ScheduleDate> scheduleDates;
    private int minHour;
    private int endHourIndex;
    private String originalDate;
    private String endDate;
    private String endTime;
    private String endHour;
    private int selectedDateIndex;
    private List<BusySlot> busySlots;
    private boolean hourHalfBlocked;
    private boolean slotFourVenueBusy;
    private boolean isEndHour;
    private boolean exactly45Flag;
    private boolean isHourSelected;
    private boolean slotTwoVenueBusy;
    private String allowOverBooking;
    private String autoRoomAllocation;
    private String isRescheduleMode;
    private String meetingId;
    private String meetingTab;
    private String attendeeName;
    private String selectedSlotTime;
    private String customStartTime;
    private String customEndTime;

    public SetMeetingActivity() {
        Boolean falseValue = false;
        this.loopCounter = 0;
        String[] dayLetters = {"M","T","W","T","F","S","S","M","T","W","T","F","S","S"};
        String[] dayNumbers = {"21","22","23","24","24","26","27","28","1","2","3","4","5","6"};
        // The quarter-hour minute marks available to a time selection.
        this.minuteOptions = new String[]{"00", "15", "30", "45"};
        this.timeSlotLabels = new ArrayList<>();
        this.dateSelected = falseValue;
        this.startSelected = falseValue;
        this.endSelected = falseValue;
        this.endSelected2 = falseValue;
        this.startTimeKey = "";
        this.endTimeKey = "";
        // -1 marks that no list position has been set yet. It is passed unchanged to the host on
        // reschedule.
        this.position = -1;
        this.meetingDate = "";
        this.startTime = "";
        this.scheduleDates = new ArrayList<>();
        // -1 means no hour has been chosen yet, as with endHourIndex and selectedDateIndex.
        this.minHour = -1;
        this.endHourIndex = -1;
        this.originalDate = "";
        this.endDate = "";
        this.endTime = "";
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
        // The custom times start as "0" rather than empty.
        this.customStartTime = "0";
        this.customEndTime = "0";
    }

    // Asks the user to confirm overbooking; on confirm the slot is marked selected and the slot views are enabled
    private void showConfirmDialog(final TextView textView, final String type) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_meeting_overbooking_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        Button btnOkay = dialog.findViewById(R.id.btnOkay);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);

        // The eventColor preference must hold a colour string that Color.parseColor accepts, such
        // as "#RRGGBB". Otherwise it throws IllegalArgumentException before the dialog is shown.
        btnOkay.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        btnCancel.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        dialog.show();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
                // Only an "hourSelection" cancel disables the quarter slot views. For any other
                // type, cancelling just restores the dotted background.
                if(type.equalsIgnoreCase("hourSelection"))
                {
                // Only views tagged "clickable" change state. Untagged or differently tagged slots
                // keep whatever state they had. The null check keeps getTag().toString() from
                // throwing.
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
                dialog.dismiss();
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                // selectedColor must also be parseable. SRC_IN keeps the circle's shape and fills
                // it with that colour.
                textView.getBackground().setColorFilter(Color.parseColor(selectedColor), PorterDuff.Mode.SRC_IN);

                // Confirming re-enables the "clickable" slot views whatever the type, so after a
                // cancel they can be turned back on here.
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
     * Sends the meeting request built from the given values and the current location field, once
     * the network check passes.
     */
    private void submitMeeting(String date, String startTime, String endTime, String message,
                               String slotDuration, String attendeeName,String numberOfSlots) {
        // When offline, nothing is sent and no feedback is shown.
        if (NetworkUtils.isNetworkAvailable(this)) {
            final LoadingDialog loadingDialog = new LoadingDialog(this, false);
            loadingDialog.show();
            // The dialog is not cancelable, so the user cannot leave it while the request is in
            // flight. Both onMainResponse and onError dismiss it.
            loadingDialog.setCancelable(false);

            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.meetingDate = date;
            bodyParameterClass.meetingStartTime = startTime;
            bodyParameterClass.meetingEndTime = endTime;
            bodyParameterClass.message = message;
            bodyParameterClass.slotDuration = slotDuration;
            bodyParameterClass.target = attendeeName;
            bodyParameterClass.numberOfSlots = numberOfSlots;

            // The location is sent only when it is non-blank after trimming. Otherwise the field
            // keeps whatever BodyParameterClass set.
            if (!locationInput.getText().toString().trim().isEmpty()) {
                bodyParameterClass.meetingLocation = locationInput.getText().toString().trim();
            }

            // The reschedule flag matches "YES" in any letter case. Only then are status and
            // meetingId added, turning the request into a reschedule of that meeting.
            if (isRescheduleMode.equalsIgnoreCase("YES")) {
                bodyParameterClass.status = "RESCHEDULE";
                bodyParameterClass.meetingId = meetingId;
            }

            apiRequestManager.requestMainResponseAlt(this, "send_meeting", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    if (mainResponse != null) {
                        // Only status 200 closes the activity. Any other status shows the server
                        // message and leaves the form open to try again.
                        if (mainResponse.getStatus() == 200) {
                            ViewGroup view = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(null, mainResponse.getMessage());
                            // The host is told only after a successful reschedule. It receives the
                            // list position, meeting id and tab that were stored on this activity.
                            if (isRescheduleMode.equalsIgnoreCase("YES") && hostFragment != null) {
                                hostFragment.onIndexedPair(position, meetingId, meetingTab);
                            }
                            finish();
                        } else {
                            ViewGroup view = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(null, mainResponse.getMessage());
                        }
                    }
                    // The dismiss is guarded because finish() may already have run on success, and
                    // a failing dismiss must not crash the callback. The loading dialog is
                    // dismissed on every response, including a null one.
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
                    // Errors only close the loading dialog. The user sees no message and the form
                    // stays as it was.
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

}
