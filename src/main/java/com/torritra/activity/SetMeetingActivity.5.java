package com.torritra.activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.fragment.MyMeetingsFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.AppConstants;
import com.torritra.reponsemodels.ScheduleDate;

import app.adapter.DateMeetingAdapter;
import app.feed.listener.IndexedPairCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class SetMeetingActivity extends AppCompatActivity implements View.OnClickListener, DateMeetingAdapter.OnDateSelectedListener {

	private IndexedPairCallback hostFragment;
	private GeneralHelper generalHelper;
	private ApiRequestManager apiRequestManager;
	private ArrayList<ScheduleDate> scheduleDates;
	public static DateMeetingAdapter.OnDateSelectedListener callback;
	private TextView dateText;
	private RecyclerView dateRecycler;

	private EditText messageInput, locationInput;
	private TextView slotOneView, slotTwoView, slotThreeView, slotFourView;
	private Button applyButton;
	private TextView errorText;
	private String selectedColor;
	private int minHour;
	private int endHourIndex;
	private ArrayList<String> timeSlotLabels;
	private Boolean startSelected, endSelected, endSelected2, dateSelected;

	private String meetingDate2, startTime, endTime, endHour, endTime2, meetingDate, attendeeName, numberOfSlotsText;
	private int position;

	private int slotDuration;
	private String meetingTab, isRescheduleMode, meetingId;
	private String customStartTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_meeting);

		for (int i = 7; i < 23; i++) {
			timeSlotLabels.add(String.valueOf(i));
		}

		// The static field holds the most recently created instance, so it can be reached as the
		// date-selection listener without a direct reference.
		callback = this;
		// The host callback is read once, at creation, from MyMeetingsFragment's static field.
		hostFragment = MyMeetingsFragment.meetingSlotCallback;

		apiRequestManager = ApiRequestManager.getInstance(this);
		generalHelper = new GeneralHelper(getApplicationContext());
		// eventColor must be a color string that Color.parseColor accepts. It is parsed again for
		// the status bar and for each highlighted slot, and an unparseable value throws
		// IllegalArgumentException.
		selectedColor = generalHelper.getPreference(AppConstants.eventColor);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
				window.setStatusBarColor(Color.parseColor(selectedColor));

				((SetMeetingActivity) this).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
			}
		}

		if (getIntent().getExtras() != null) {

			if (getIntent().getExtras().containsKey("cameFrom")) {

				getIntent().getExtras().getString("cameFrom");
			}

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

				// The "targetId" extra is stored as meetingDate and later passed to submitMeeting
				// as its sixth argument.
				meetingDate = getIntent().getExtras().getString("targetId");
			}

			if (getIntent().getExtras().containsKey("name")) {

				String agendaName = getIntent().getExtras().getString("name");
			}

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

			if (getIntent().getExtras().containsKey("position")) {

				position = getIntent().getExtras().getInt("position");
			}

			if (getIntent().getExtras().containsKey("chat_id")) {

				String chatID = getIntent().getExtras().getString("chat_id");
			}
		}

		initViews();
	}

	/**
	 * startDate and endDate are epoch-millisecond strings, since both are read with
	 * Long.parseLong. If either is empty, the list is cleared and the adapter is left unchanged.
	 */
	public void loadScheduleDates(String highlightedDate, String startDate, String endDate) {

		scheduleDates.clear();

		if (!startDate.isEmpty()) {

			if (!endDate.isEmpty()) {

				ArrayList<String> disabledDates = new ArrayList<>();

				String currentDate = TimeZone.getDefault().getID();

				List<Date> allDates = generalHelper.getDatesBetween(startDate, endDate);
				final List<Date> bookedDates = new ArrayList<>();

				for (int i = 0; i < allDates.size(); i++) {

					// only future dates and today are offered
					if (allDates.get(i).getTime() > generalHelper.getCurrentTimeMillis()
							|| generalHelper.formatDate(allDates.get(i)).equalsIgnoreCase(generalHelper.formatDate(new Date()))) {

						ScheduleDate date;

						// The start day's cut-off is built as 22:00 in the event timezone. The
						// first day is kept only when the event starts before that time, e.g. a
						// 23:00 start drops the first day. Both strings go through the same
						// formatter, so the comparison holds whatever the device zone is.
						String startDateAfter9 = generalHelper.formatDateInTimezone(startDate, generalHelper.getPreference(AppConstants.timezoneName)) + " 22:00:00";
						String startDateOrignal = generalHelper.formatDateTimeInTimezone(startDate, generalHelper.getPreference(AppConstants.timezoneName));

						System.out.println("Something with startDateAfter9 - " + startDateAfter9 + " startDateOrignal - " + startDateOrignal);

						String pattern = "dd-MM-yyyy kk:mm:ss";
						long startDateAfter9Long = 0, startDateOrignalLong = 0;
						SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

						// If parsing fails, both longs stay 0. Then 0 > 0 is false and the first
						// day is skipped, just as when no time is left on it.
						try {

							startDateAfter9Long = simpleDateFormat.parse(startDateAfter9).getTime();
							startDateOrignalLong = simpleDateFormat.parse(startDateOrignal).getTime();

							System.out.println("Something with startDateAfter9Long - " + startDateAfter9Long + " startDateOrignalLong - " + startDateOrignalLong);
						} catch (ParseException e) {
							e.printStackTrace();

						}

						// The end day's cut-off is 07:00. The last day is kept only when the event
						// ends after that time, so an event ending at 06:30 loses its last day.
						String endDateAfter9 = generalHelper.formatDateInTimezone(endDate, generalHelper.getPreference(AppConstants.timezoneName)) + " 07:00:00";
						String endDateOrignal = generalHelper.formatDateTimeInTimezone(endDate, generalHelper.getPreference(AppConstants.timezoneName));

						System.out.println("Something with endDateAfter9 - " + endDateAfter9 + " endDateOrignal  - " + endDateOrignal);

						long endDateAfter9Long = 0, endDateOrignalLong = 0;

						// If parsing fails here, both longs stay 0. Then 0 < 0 is false and the
						// last day is skipped.
						try {

							endDateAfter9Long = simpleDateFormat.parse(endDateAfter9).getTime();
							endDateOrignalLong = simpleDateFormat.parse(endDateOrignal).getTime();

							System.out.println("Something with endDateAfter9Long - " + endDateAfter9Long + " endDateOrignalLong - " + endDateOrignalLong);
						} catch (ParseException e) {
							e.printStackTrace();

						}

						// the first and last day are skipped when no slot is left in them
						if (allDates.get(i).equals(new Date(generalHelper.formatDate(new Date(Long.parseLong(startDate)))))) {

							if ((startDateAfter9Long > startDateOrignalLong)) {

								date = new ScheduleDate();

							} else {

								continue;
							}
						}else if (allDates.get(i).equals(new Date(generalHelper.formatDate(new Date(Long.parseLong(endDate)))))) {

							if (endDateAfter9Long < endDateOrignalLong) {

								date = new ScheduleDate();

							} else {

								continue;
							}
						} else {

							date = new ScheduleDate();
						}

						// Only real event days are recorded here. The padding days added below are
						// never in bookedDates, which the adapter receives next to the full list.
						bookedDates.add(allDates.get(i));

						date.setDateMeeting(allDates.get(i));
						date.setDateSelected("NO");
						scheduleDates.add(date);
					}
				}

				// pad the list to a full week
				if (scheduleDates.size() > 0 && scheduleDates.size() < 7) {

					int pendingDatesCount = 7 - scheduleDates.size();

					long futureDateMillis = scheduleDates.get(scheduleDates.size() - 1).getDateMeeting().getTime();

					for (int i = 0; i < pendingDatesCount; i++) {

						ScheduleDate date = new ScheduleDate();
						// 86400000 ms is 24 hours. Steps are fixed in milliseconds, not in
						// calendar days.
						date.setDateMeeting(new Date(futureDateMillis + 86400000));
						date.setDateSelected("NO");
						scheduleDates.add(date);

						futureDateMillis = futureDateMillis + 86400000;
					}
				}

				if (scheduleDates.size() > 0) {

					// The header shows the month name of the first listed day, followed by an
					// apostrophe and the two-digit year.
					dateText.setText(DateFormat.format("MMMM", scheduleDates.get(0).getDateMeeting()).toString() + " \'" + DateFormat.format("yy", scheduleDates.get(0).getDateMeeting()).toString());

					// The adapter is replaced only when at least one date remains. An empty result
					// leaves the recycler's previous adapter in place.
					final DateMeetingAdapter dateAdapter = new DateMeetingAdapter(getApplicationContext(), scheduleDates, minHour, endHourIndex, highlightedDate, bookedDates);

					dateRecycler.setAdapter(dateAdapter);
				}
			}
		}
	}

	/**
	 * Applies a minute choice of 0, 15, 30 or 45, matching slot views one to four. Any other value
	 * skips the highlighting but still updates the chosen minute and the apply state.
	 */
	public void selectMinute(int minute) {

		// highlight the chosen minute slot and reset the others
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

			if (minute == 0) {

				// A slot tagged "clickable" opens a confirmation dialog instead of being
				// highlighted at once. The other three slots get a dotted background when
				// clickable and none otherwise. Any of them still drawn in white text goes back to
				// textPrimaryDark.
				if (slotOneView.getTag() != null && slotOneView.getTag().toString().equalsIgnoreCase("clickable")) {

					showConfirmDialog(slotOneView, "minSelection");
				} else {

					slotOneView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
					slotOneView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
					slotOneView.getBackground().setColorFilter(Color.parseColor(selectedColor), PorterDuff.Mode.SRC_IN);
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

				if (slotFourView.getTag() != null && slotFourView.getTag().toString().equalsIgnoreCase("clickable")) {

					slotFourView.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.meeting_dotted_background));
				} else {

					slotFourView.setBackground(null);
				}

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

		// Picking any minute counts as choosing the start minute, whether or not a slot was
		// highlighted above.
		endSelected2 = true;

		// Zero becomes "00" so that startTime reads "10:00". 15, 30 and 45 already have two
		// digits.
		if (minute == 0) {

			numberOfSlotsText = "00";

		} else {

			numberOfSlotsText = String.valueOf(minute);
		}

		// All four flags must be non-null before this method runs, because comparing a Boolean
		// with == true unboxes it. The apply button is styled active only when every one is true.
		if (dateSelected == true && startSelected == true && endSelected2 == true && endSelected == true) {

			applyButton.setTextColor(Color.WHITE);
			applyButton.setBackgroundColor(Color.parseColor(selectedColor));

			errorText.setVisibility(View.VISIBLE);

			// endTime holds the hour picked earlier, so startTime becomes e.g. "10:15". endHour
			// starts from that same hour and may be advanced below.
			startTime = endTime + ":" + numberOfSlotsText;
			
			endHour = endTime;

			// the meeting ends one slot after the chosen start
			if (slotDuration == 15) {

				if (!numberOfSlotsText.equalsIgnoreCase("45")) {

					endTime2 = Integer.parseInt(endHour) + ":" + (Integer.parseInt(numberOfSlotsText) + 15);

				} else {

					// Each branch moves the hour on by one, e.g. "09" becomes "10". Hours past
					// "12" are incremented numerically.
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
			} else {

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

			String substitutionMessage = "Send meeting to " + attendeeName + " at " + startTime + ", " + meetingDate2;

			errorText.setText(substitutionMessage);

			applyButton.setEnabled(true);

		} else {

			errorText.setVisibility(View.INVISIBLE);

			applyButton.setTextColor(getResources().getColor(R.color.textLight1));
			// The inactive apply button uses a translucent grey, with the alpha in the leading
			// byte.
			applyButton.setBackgroundColor(Color.parseColor("#33999999"));
		}

		// The message and location inputs are enabled once any minute has been picked, even when
		// the apply button stays inactive.
		messageInput.setEnabled(true);
		locationInput.setEnabled(true);
		messageInput.setClickable(true);
		locationInput.setClickable(true);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

			case R.id.btnApply:

				SimpleDateFormat inputDate = new SimpleDateFormat("dd MMMM, yyyy kk:mm");
				inputDate.setTimeZone(TimeZone.getTimeZone(generalHelper.getPreference(AppConstants.timezoneName)));

				try {

					// Both times are parsed in the event timezone, so the millis follow the
					// event's wall clock rather than the device's. meetingDate2 must match "dd
					// MMMM, yyyy", and the times must match "kk:mm".
					long currentTime = inputDate.parse(meetingDate2 + " " + startTime).getTime();
					long endTime = inputDate.parse(meetingDate2 + " " + endTime2).getTime();

					if (dateSelected == true && startSelected == true && endSelected2 == true && endSelected == true) {

						// The start millis are passed twice, as the first two arguments. If either
						// parse fails, nothing is submitted and the user sees no message.
						submitMeeting(String.valueOf(currentTime), String.valueOf(currentTime), String.valueOf(endTime), messageInput.getText().toString().trim(), String.valueOf(slotDuration), meetingDate, "1");
					}
				} catch (ParseException e) {

					e.printStackTrace();
				}

				break;
		}
	}
}
