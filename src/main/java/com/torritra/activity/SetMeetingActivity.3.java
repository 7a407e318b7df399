package com.torritra.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.BusySlot;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ScheduleDate;

import app.adapter.DateMeetingAdapter;
import app.feed.listener.IndexedPairCallback;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for choosing a meeting slot. It receives click events and date selections from
 * DateMeetingAdapter.
 */
public class SetMeetingActivity extends AppCompatActivity implements View.OnClickListener, DateMeetingAdapter.OnDateSelectedListener {

    private ScrollView contentScrollView;
    private RelativeLayout locationLayout;
    private Button applyButton;
    private TextView errorText, errorText2;
    private LinearLayout busyLayout;
    private TableRow hourRow;
    private ImageView iconView;
    private IndexedPairCallback hostFragment;
    private ArrayList<String> timeSlotLabels;
    private TextView[] hourViews;
    private ArrayList<ScheduleDate> scheduleDates;
    private Toolbar toolbar;
    private String startTimeKey, endTimeKey, originalDate, meetingDate, endDate, allowOverBooking, customEndTime, customStartTime, endTime2, autoRoomAllocation;
    private TableRow[] slotRows;
    private TextView slotOneView, slotTwoView, slotThreeView, slotFourView;
    private List<BusySlot> busySlots;
    private int slotDuration;
    private ImageView autoRoomImage;
    private ApiRequestManager apiRequestManager;
    private GeneralHelper generalHelper;

    /**
     * Asks the "user_meeting" endpoint whether a meeting can be set for meetingDate, then shows
     * either the slot grid or the disabled panel. Nothing happens when there is no network.
     */
    private void loadMeetingStatus() {
        if (NetworkUtils.isNetworkAvailable(SetMeetingActivity.this)) {
            // Not cancelable, so the screen stays blocked until one of the callbacks below
            // dismisses it.
            final LoadingDialog loadingDialog = new LoadingDialog(SetMeetingActivity.this, false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.target = meetingDate;

            apiRequestManager.requestMainResponseAlt(SetMeetingActivity.this, "user_meeting", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                // Any can_meet value other than "YES" leads to the disabled panel
                                // below. If busy is null, no visibility is changed at all.
                                if (mainResponse.getData().getCan_meet().equalsIgnoreCase("YES")) {
                                    if (mainResponse.getData().getBusy() != null) {
                                        // The user is busy, so the busy panel replaces the
                                        // content, the apply button and the error text.
                                        if (mainResponse.getData().getBusy().equalsIgnoreCase("YES")) {
                                            busyLayout.setVisibility(View.VISIBLE);
                                            contentScrollView.setVisibility(View.GONE);
                                            applyButton.setVisibility(View.GONE);
                                            errorText.setVisibility(View.GONE);
                                        } else {
                                            busyLayout.setVisibility(View.GONE);
                                            applyButton.setVisibility(View.VISIBLE);
                                            errorText.setVisibility(View.VISIBLE);
                                            contentScrollView.setVisibility(View.VISIBLE);
                                            // From here on, the visible views are filled in from
                                            // the response.
                                            if (mainResponse.getData().getStart_time_milli() != null) {
                                                startTimeKey = mainResponse.getData().getStart_time_milli();
                                                // This only runs when the response carries a start
                                                // time. Otherwise originalDate keeps whatever it
                                                // held before.
                                                originalDate = generalHelper.getStringPref(startTimeKey, generalHelper.getStringPref(AppConstants.timezoneName));
                                            }
                                            if (mainResponse.getData().getEnd_time_milli() != null) {
                                                endTimeKey = mainResponse.getData().getEnd_time_milli();
                                                endDate = generalHelper.getStringPref(endTimeKey, generalHelper.getStringPref(AppConstants.timezoneName));
                                            }
                                            System.out.println("Something with state date day -- " + originalDate + " and end date day -- " + endDate);
                                            // Without meeting settings, the slot duration,
                                            // overbooking, room allocation and custom times keep
                                            // their previous values.
                                            if (mainResponse.getData().getMeetingSettings() != null) {
                                                if (mainResponse.getData().getMeetingSettings().getAttendeeCanAddLocation() != null &&
                                                        !mainResponse.getData().getMeetingSettings().getAttendeeCanAddLocation().isEmpty()
                                                        && mainResponse.getData().getMeetingSettings().getAttendeeCanAddLocation().equalsIgnoreCase("YES")) {
                                                    locationLayout.setVisibility(View.VISIBLE);
                                                } else {
                                                    locationLayout.setVisibility(View.GONE);
                                                }
                                                if (mainResponse.getData().getMeetingSettings().getSlotDuration() != null && !mainResponse.getData().getMeetingSettings().getSlotDuration().isEmpty()) {
                                                    // Only the first entry of the list is used, parsed
                                                    // as minutes. A non-numeric entry throws
                                                    // NumberFormatException inside the callback. An
                                                    // empty or null list keeps the previous value, which
                                                    // starts at 0.
                                                    slotDuration = Integer.parseInt((String) mainResponse.getData().getMeetingSettings().getSlotDuration().get(0));
                                                }
                                                if (mainResponse.getData().getMeetingSettings().getAllowOverBooking() != null) {
                                                    allowOverBooking = mainResponse.getData().getMeetingSettings().getAllowOverBooking();
                                                }
                                                if (mainResponse.getData().getMeetingSettings().getAutoRoomAllocation() != null) {
                                                    autoRoomAllocation = mainResponse.getData().getMeetingSettings().getAutoRoomAllocation();
                                                }
                                                if (mainResponse.getData().getMeetingSettings().getMeetingStartTime() != null && !mainResponse.getData().getMeetingSettings().getMeetingStartTime().isEmpty()) {
                                                    customStartTime = mainResponse.getData().getMeetingSettings().getMeetingStartTime();
                                                }
                                                if (mainResponse.getData().getMeetingSettings().getMeetingEndTime() != null && !mainResponse.getData().getMeetingSettings().getMeetingEndTime().isEmpty()) {
                                                    customEndTime = mainResponse.getData().getMeetingSettings().getMeetingEndTime();
                                                }
                                            }

                                            // autoRoomAllocation must be non-null by now, either
                                            // from these settings or from an earlier assignment,
                                            // or this line throws.
                                            if (autoRoomAllocation.equalsIgnoreCase("YES")) {
                                                autoRoomImage.setVisibility(View.VISIBLE);
                                            } else {
                                                autoRoomImage.setVisibility(View.GONE);
                                            }

                                            // Only a 15-minute duration shows all four slot
                                            // columns. Any other value, including 0 when none was
                                            // received, shows only the first and third.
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

                                            if (mainResponse.getData().getBusySlots() != null) {
                                                busySlots = mainResponse.getData().getBusySlots();
                                            }
                                            // This runs before the two arrays below are sized from
                                            // timeSlotLabels and scheduleDates.
                                            loadScheduleDates("SETMEETING", startTimeKey, endTimeKey);

                                            // There is one header cell per time-slot label and one
                                            // row per schedule date.
                                            hourViews = new TextView[timeSlotLabels.size()];
                                            slotRows = new TableRow[scheduleDates.size()];

                                            // Header row: one disabled label per time slot
                                            for (int count = 0; count < timeSlotLabels.size(); count++) {
                                                hourViews[count] = new TextView(getApplicationContext());
                                                hourViews[count].setGravity(Gravity.CENTER);
                                                // Each header cell is a 36dp square with a 20dp gap
                                                // on its right.
                                                TableRow.LayoutParams params = new TableRow.LayoutParams(generalHelper.dpToPx(getApplicationContext(), 36.0F), generalHelper.dpToPx(getApplicationContext(), 36.0F));
                                                params.setMargins(generalHelper.dpToPx(getApplicationContext(), 0.0F), 0, generalHelper.dpToPx(getApplicationContext(), 20.0F), 0);
                                                hourViews[count].setTextSize(16.0F);
                                                // The view id equals the column index, so cell n has
                                                // id n.
                                                hourViews[count].setId(count);
                                                hourViews[count].setText((CharSequence) timeSlotLabels.get(count));
                                                hourViews[count].setLayoutParams(params);
                                                // Header cells are labels only: disabled, not
                                                // clickable, no background, and an empty listener.
                                                hourViews[count].setEnabled(false);
                                                hourViews[count].setClickable(false);
                                                hourViews[count].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                                                hourViews[count].setBackground(null);
                                                hourViews[count].setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                    }
                                                });
                                                // Labels are appended to hourRow without clearing
                                                // it, so each successful load adds another full set.
                                                hourRow.addView(hourViews[count]);
                                            }

                                        }
                                    }
                                } else {
                                    // The disabled panel shows the server message when present,
                                    // otherwise the bundled "meeting disabled" text.
                                    busyLayout.setVisibility(View.VISIBLE);
                                    contentScrollView.setVisibility(View.GONE);
                                    applyButton.setVisibility(View.GONE);
                                    errorText.setVisibility(View.GONE);
                                    iconView.setImageDrawable(getResources().getDrawable(R.drawable.meeting_disabled));
                                    if (mainResponse.getMessage() != null) {
                                        errorText2.setText(mainResponse.getMessage());
                                    } else {
                                        errorText2.setText(getResources().getString(R.string.meeting_disable));
                                    }
                                }
                            }

                        } else {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(
                                    android.R.id.content)).getChildAt(0);
                            // A non-200 status only shows the server message as a toast. The views
                            // are left unchanged.
                            generalHelper.showToast((View) null, mainResponse.getMessage());
                        }
                    }
                    // This is reached on every response path, including a null response, so the
                    // dialog never stays up. Any exception from dismissing is caught so it does
                    // not escape the callback.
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
