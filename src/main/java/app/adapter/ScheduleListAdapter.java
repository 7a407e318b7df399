/*
 * Binds a list of Agenda sessions to schedule rows and handles the actions a row offers:
 * registering and cancelling, reminders, bookmarks, notes and a per-row popup menu.
 * onBindViewHolder fills each row's time, name, location, speaker avatars and registration block
 * from the agenda and the current time, then attaches click handlers. Those handlers, and the
 * listener classes of this package, change the Agenda objects in place and call the server through
 * helper or agendaApi. Bookmark and reminder requests write into one shared BodyParameterClass.
 * The registration state shown on screen is kept in the register buttons' tags ("Clickable",
 * "ClickableButCancel", "NonClickable"), which the click handlers check before acting.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.aarambh2019.R;
import com.torritra.activity.FavouriteListingActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.fragment.ScheduleDataFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Agenda;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Speaker;
import app.feed.listener.MainResponseCallback;

import java.io.Serializable;
import java.util.List;

/**
 * The fields are package-private so the listener classes of this package can read and change them
 * directly.
 */
public class ScheduleListAdapter extends RecyclerView.Adapter<ScheduleListAdapter.ScheduleViewHolder> {

    Context context;
    /**
     * Used to find the content view for toasts and to start the login screen; the two typefaces
     * and the dialog's window changes are also applied through it.
     */
    Activity activity;
    /**
     * Held by reference. Handlers change the Agenda objects in it in place, and
     * ScheduleInfoActivity receives the whole list.
     */
    List<Agenda> agendas;
    GeneralHelper helper;
    /**
     * A single request body reused by every bookmark and reminder request of every row. Each path
     * writes only the fields it needs, so the other fields keep the values an earlier request
     * left.
     */
    BodyParameterClass bodyParams;
    ApiRequestManager agendaApi;
    /**
     * Receives requestCalendarAccess after a reminder change succeeds.
     */
    ScheduleDataFragment agendaListener;
    /**
     * Set by each ScheduleViewHolder constructor, so they are null until the first holder exists.
     * showReminderDialog runs only from row clicks, after holders are created.
     */
    private Typeface bodyTypeface, buttonTypeface;
    /**
     * The tint for the reminder dialog's radio buttons: unchecked buttons take a fixed color and
     * checked ones take the event color.
     */
    private ColorStateList colorStateList;

    public ScheduleListAdapter(Context context, Activity activity, List<Agenda> agendas, ScheduleDataFragment scheduleDataFragment) {
        this.context = context;
        this.activity = activity;
        this.agendas = agendas;
        this.agendaListener = scheduleDataFragment;

        // helper must exist before bodyParams, because BodyParameterClass is built from it.
        agendaApi = ApiRequestManager.getInstance(context);
        helper = new GeneralHelper(context);
        bodyParams = new BodyParameterClass(helper);

        // Built once, so the event color is read from preferences only when the adapter is
        // constructed.
        colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(AppConstants.eventColor))
                }
        );
    }

    /*
        Cancels the registration of the session and, on success, updates the seat count and the
        register buttons of the holder according to the registration start and end times
     */
    final void refreshAfterCancel(Button registerDisableButton, Agenda agendaItem,
                                  TextView seatLeftTextView, LinearLayout registerLayout,
                                  View registerBorder, int itemPosition, Button registerButton) {
        // The same object as registerButton; both names are used below.
        Button clickableButton = registerButton;
        // Repeats the check CancelClickListener made. Any other tag leaves the row unchanged and
        // sends nothing.
        if (registerDisableButton.getTag().toString().equalsIgnoreCase("ClickableButCancel")) {
            // The action string "agenda_unregister" selects the server call. The row changes only
            // inside the callback.
            helper.fetchAgendaDetails(activity, agendaItem.getId(), "agenda_unregister",
                    new MainResponseCallback() {
                        @Override
                        public void onResponse(MainResponse mainResponse) {

                            if (mainResponse != null) {

                                // The server message is shown whatever the status.
                                if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                                    ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    helper.showToast(contentView, mainResponse.getMessage());
                                }

                                // A null status, or any status other than 200, changes nothing on
                                // the row.
                                if (mainResponse.getStatus() != null && mainResponse.getStatus() == 200) {

                                    // if session is not waiting list then update the registration_limit to +1
                                    if (!"1".equalsIgnoreCase(agendaItem.getIs_waitlist_registration())) {
                                        // A null waitlist flag counts as not on a waitlist,
                                        // because "1".equalsIgnoreCase(null) is false. Example: a
                                        // limit of "4" becomes "5". parseInt throws on a limit
                                        // that is not a plain number.
                                        if (agendaItem.getRegistration_limit()
                                                != null &&
                                                !agendaItem.getRegistration_limit().equalsIgnoreCase("")) {
                                            int tempLimit = Integer.parseInt(agendaItem.getRegistration_limit());
                                            tempLimit++;
                                            agendaItem.setRegistration_limit("" + tempLimit);
                                        }
                                    }

                                    // The model now says not registered, with an empty status, so
                                    // a later bind takes the not-registered branches.
                                    agendaItem.setIs_registered("NO");
                                    agendaItem.setRegistration_status("");

                                    // The seat text comes from the new limit. Above 15 it shows
                                    // "Hurry!! Limited Seats"; exactly 1 shows "Hurry 1 seat left"
                                    // in red; any other value, 0 included, shows "Hurry N seats
                                    // left" in red. Only the text and color change here, so the
                                    // view keeps the visibility the last bind gave it.
                                    if (agendaItem.getRegistration_limit() != null && !agendaItem.getRegistration_limit().isEmpty()) {
                                        if (Integer.valueOf(agendaItem.getRegistration_limit()) > 15) {
                                            seatLeftTextView.setText("Hurry!! Limited Seats");
                                            seatLeftTextView.setTextColor(context.getResources().getColor(R.color.textLight));
                                        } else if (Integer.valueOf(agendaItem.getRegistration_limit()) == 1) {
                                            seatLeftTextView.setText("Hurry " + agendaItem.getRegistration_limit() + " seat left");
                                            seatLeftTextView.setTextColor(Color.RED);
                                        } else {
                                            seatLeftTextView.setText("Hurry " + agendaItem.getRegistration_limit() + " seats left");
                                            seatLeftTextView.setTextColor(Color.RED);
                                        }
                                    } else {
                                        // Without a limit, the seat text is cleared and hidden.
                                        seatLeftTextView.setText("");
                                        seatLeftTextView.setVisibility(View.GONE);
                                    }

                                    // The current time comes from helper.currentTimeMillis and is
                                    // compared with the registration window in milliseconds.
                                    long millisNow = helper.currentTimeMillis();

                                    // Both ends of the window must be non-null and non-empty
                                    // before they are parsed.
                                    if (agendaItem.getRegistration_start_time_milli() != null && !agendaItem.getRegistration_start_time_milli().isEmpty() && agendaItem.getRegistration_end_time_milli() != null && !agendaItem.getRegistration_end_time_milli().isEmpty()) {

                                        long regStartTimeMilli, regEndTimeMilli;
                                        // parseLong throws NumberFormatException for text that is
                                        // not a plain number.
                                        regStartTimeMilli = Long.parseLong(agendaItem.getRegistration_start_time_milli());
                                        regEndTimeMilli = Long.parseLong(agendaItem.getRegistration_end_time_milli());

                                        // Inside the window (start inclusive, end exclusive) the
                                        // register button becomes active again, tagged "Clickable"
                                        // in the event color, and the disabled-style button is
                                        // hidden.
                                        if (millisNow >= regStartTimeMilli && millisNow < regEndTimeMilli) {
                                            clickableButton.setText("REGISTER");
                                            clickableButton.setTag("Clickable");
                                            registerDisableButton.setVisibility(View.GONE);
                                            clickableButton.setVisibility(View.VISIBLE);
                                            // This repeats the setVisibility above, because
                                            // clickableButton and registerButton are the same
                                            // button.
                                            registerButton.setVisibility(View.VISIBLE);
                                            clickableButton.setTextColor(context.getResources().getColor(R.color.white));
                                            clickableButton.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                        } else {
                                            // Outside the window there are three cases: before the
                                            // start, after the end, and now exactly equal to the
                                            // end. The last returns without touching the buttons.
                                            // Example: start 1000, end 2000 and now 2000 match
                                            // neither branch.
                                            if (millisNow < regStartTimeMilli) {
                                                registerDisableButton.setVisibility(View.GONE);
                                                clickableButton.setVisibility(View.GONE);

                                                // Before the window: "Starting Soon", with the
                                                // disabled-style button shown in the disabled color.
                                                seatLeftTextView.setText("Starting Soon");
                                                seatLeftTextView.setVisibility(View.VISIBLE);
                                                seatLeftTextView.setVisibility(View.VISIBLE);

                                                registerButton.setVisibility(View.GONE);
                                                registerDisableButton.setVisibility(View.VISIBLE);
                                                ((GradientDrawable) registerDisableButton.getBackground()).setColor(activity.getResources().getColor(R.color.btn_register_disable));

                                            } else if (millisNow > regEndTimeMilli) {
                                                // After the window: "Closed", with only the
                                                // disabled-style button shown.
                                                registerDisableButton.setVisibility(View.GONE);
                                                clickableButton.setVisibility(View.GONE);

                                                seatLeftTextView.setText("Closed");
                                                seatLeftTextView.setVisibility(View.VISIBLE);
                                                seatLeftTextView.setVisibility(View.VISIBLE);

                                                registerDisableButton.setVisibility(View.VISIBLE);
                                                ((GradientDrawable) registerDisableButton.getBackground()).setColor(activity.getResources().getColor(R.color.btn_register_disable));
                                                clickableButton.setVisibility(View.GONE);
                                            } else {
                                                return;
                                            }

                                            // Both outside-window cases end with a greyed REGISTER
                                            // tagged "NonClickable", so CancelClickListener
                                            // ignores later taps on it.
                                            registerDisableButton.setText("REGISTER");
                                            registerDisableButton.setTextColor(context.getResources().getColor(R.color.textColor38));
                                            registerDisableButton.setTag("NonClickable");
                                        }

                                    } else {
                                        // Without a window, the register button is shown again
                                        // with the text and tag the last bind gave it.
                                        registerDisableButton.setVisibility(View.GONE);
                                        clickableButton.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }

                        // A failed request leaves the row and the model as they were.
                        @Override
                        public void onError(String errorMessage) {

                        }
                    });
        }
    }


    /**
     * The size of the shared agenda list.
     */
    @Override
    public int getItemCount() {
        return agendas.size();
    }

    /**
     * Opens the reminder picker for the agenda at position, but only if the session has not
     * started yet; otherwise it shows session_reminder_error_msg. duration is the stored choice
     * used to preselect a button, agenda_id goes into the request, and imgBell is the icon the
     * Okay handler redraws.
     */
    public void showReminderDialog(final Context context, String duration, final int position, final String agenda_id, final ImageView imgBell) {

        // getStartTimeMilli must be a numeric string. A session that starts at exactly the current
        // millisecond still counts as upcoming. position must be a valid index into agendas.
        if (Long.parseLong(agendas.get(position).getStartTimeMilli()) >= System.currentTimeMillis()) {

            final Dialog alertDialog = new Dialog(context);
            // requestWindowFeature has to come before setContentView.
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.alert_set_reminder);
            // These two calls change the activity's window, not the dialog's.
            activity.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView tvTitle = (TextView) alertDialog.findViewById(R.id.tvAlertTitle);
            Button btnOkay = (Button) alertDialog.findViewById(R.id.btnOkay);
            Button btnCancel = (Button) alertDialog.findViewById(R.id.btnCancel);
            RadioButton rb5Min = (RadioButton) alertDialog.findViewById(R.id.radio5Min);
            RadioButton rb10Min = (RadioButton) alertDialog.findViewById(R.id.radio10Min);
            RadioButton rb15Min = (RadioButton) alertDialog.findViewById(R.id.radio15Min);
            RadioButton rbNone = (RadioButton) alertDialog.findViewById(R.id.radioNone);

            // The typefaces are set by the holder constructor, so they exist once any row has been
            // created.
            rb5Min.setTypeface(bodyTypeface);
            rb10Min.setTypeface(bodyTypeface);
            rb15Min.setTypeface(bodyTypeface);
            rbNone.setTypeface(bodyTypeface);

            // Each radio button gets the tint list built in the constructor: a fixed color when
            // unchecked and the event color when checked.
            androidx.core.widget.CompoundButtonCompat.setButtonTintList(rb5Min, colorStateList);
            androidx.core.widget.CompoundButtonCompat.setButtonTintList(rb10Min, colorStateList);
            androidx.core.widget.CompoundButtonCompat.setButtonTintList(rb15Min, colorStateList);
            androidx.core.widget.CompoundButtonCompat.setButtonTintList(rbNone, colorStateList);

            // Preselects the stored duration. Any other value, such as "" or "NO", leaves all
            // three unchecked.
            if (duration.equalsIgnoreCase("5"))
            {
                rb5Min.setChecked(true);
                rb10Min.setChecked(false);
                rb15Min.setChecked(false);
            }
            else if (duration.equalsIgnoreCase("10"))
            {
                rb5Min.setChecked(false);
                rb10Min.setChecked(true);
                rb15Min.setChecked(false);
            }
            else if (duration.equalsIgnoreCase("15"))
            {
                rb5Min.setChecked(false);
                rb10Min.setChecked(false);
                rb15Min.setChecked(true);
            }
            else
            {
                rb5Min.setChecked(false);
                rb10Min.setChecked(false);
                rb15Min.setChecked(false);
            }

            // None always starts unchecked. Example: a stored "10" preselects 10 minutes, so
            // pressing Okay unchanged sends "10" again. A stored "" leaves nothing checked, so
            // Okay sends "NO".
            rbNone.setChecked(false);

            tvTitle.setTypeface(buttonTypeface);
            btnOkay.setTypeface(buttonTypeface);
            btnCancel.setTypeface(buttonTypeface);

            // Both buttons take the event color as their text color.
            btnOkay.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            btnCancel.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

            alertDialog.show();

            // Cancel closes the dialog without touching the model or the icon.
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });

            // The Okay handler does the rest, including closing the dialog.
            btnOkay.setOnClickListener(new ReminderDialogClickListener(this, rb5Min, rb10Min, rb15Min, context, agenda_id, imgBell, position, alertDialog));
        } else {
            // Sessions that have already started get only the error toast.
            ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(contentView, "" + activity.getResources().getString(R.string.session_reminder_error_msg));
        }

    }

    /**
     * Holders are recycled, so every view state this method sets carries over to later rows until
     * a later bind sets it again. The listeners created here capture agenda and position as they
     * are at bind time.
     */
    @Override
    public void onBindViewHolder(final ScheduleViewHolder holder, final int position) {

        // This is the Agenda object itself; the click handlers below change its fields in place.
        final Agenda agenda = agendas.get(position);

        // the take-note icon stays hidden here; the popup menu offers the option instead
        helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1");
        // The icon's drawable and tint are still set below, and a click handler is still attached
        // to it.
        holder.takeNoteIcon.setVisibility(View.GONE);
        holder.takeNoteIcon.setImageResource(R.drawable.take_a_note_schedule);

        String startTime = "", endTime = "";

        // With both times present the row shows "START - END" in upper case after trimming. With
        // only a start it shows that time alone. In every other case, including an end without a
        // start, the text is cleared. Example: if formatTime12Hour returns "9:30 am" and "10:15
        // am", the row shows "9:30 AM - 10:15 AM".
        if (agenda.getStartTimeMilli() != null && agenda.getEndTimeMilli() != null) {
            startTime = helper.formatTime12Hour(agenda.getStartTimeMilli().trim());
            endTime = helper.formatTime12Hour(agenda.getEndTimeMilli().trim());
            holder.timeText.setText(startTime.toUpperCase() + " - " + endTime.toUpperCase());
        } else if (agenda.getStartTimeMilli() != null && agenda.getEndTimeMilli() == null) {
            startTime = helper.formatTime12Hour(agenda.getStartTimeMilli());
            holder.timeText.setText(startTime.toUpperCase());
        } else {
            holder.timeText.setText("");
        }

        // A null or empty name hides the name view rather than leaving blank space.
        if (agenda.getName() != null && !agenda.getName().isEmpty()) {
            holder.nameText.setText(agenda.getName().trim());
            holder.nameText.setVisibility(View.VISIBLE);
        } else {
            holder.nameText.setVisibility(View.GONE);
        }

        // The card background is reset on each bind.
        holder.cardView.setCardBackgroundColor(Color.WHITE);

        // A null or empty location hides the location view; otherwise the trimmed text is shown.
        if (agenda.getLocation() != null && !agenda.getLocation().isEmpty()) {
            holder.locationText.setVisibility(View.VISIBLE);
            holder.locationText.setText(agenda.getLocation().trim());
        } else {
            holder.locationText.setVisibility(View.GONE);
        }

        // A listener that does nothing still makes the view clickable, so taps on the location are
        // consumed by this view.
        holder.locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Only the last row shows the closing circle.
        if (position == agendas.size() - 1) {
            holder.lastCircleRow.setVisibility(View.VISIBLE);
        } else {
            holder.lastCircleRow.setVisibility(View.GONE);
        }

        LinearLayout mainLayout = holder.mainLayout;
        // Only the first row gets 16 dp of top padding. Other rows are reset to zero, which
        // matters when a holder that showed row 0 is reused.
        if (position == 0) {
            mainLayout.setPadding(0, helper.dpToPx(context, 16.0f), 0, 0);
        } else {
            mainLayout.setPadding(0, 0, 0, 0);
        }

        // Speaker avatars are rebuilt from scratch on each bind.
        if (agenda.getSpeakers() != null && agenda.getSpeakers().size() > 0) {

            System.out.println("Something with agenda speaker size - " + agenda.getSpeakers().size());
            holder.speakerLayout.setVisibility(View.VISIBLE);
            holder.speakerScroll.setVisibility(View.VISIBLE);
            // Removes avatars added by an earlier bind of this holder. Without it, a recycled row
            // would show the speakers of both rows.
            holder.speakerLayout.removeAllViews();

            String profileImage = "", userName = "";
            List<Speaker> speakers = agenda.getSpeakers();

            for (int i = 0; i < speakers.size(); i++) {

                // A final copy, so each avatar's click listener opens the speaker it was made for.
                final int index = i;

                // Each avatar is a circle 40 dp wide and high, with a 16 dp gap on its right and a
                // 1 dp border.
                LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen._40dp), (int) context.getResources().getDimension(R.dimen._40dp));
                imageViewParams.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen._16dp), 0);
                CircularImageView circularImageView = new CircularImageView(context);
                circularImageView.setLayoutParams(imageViewParams);
                circularImageView.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
                circularImageView.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));


                // The photo URL is baseImageUrl + "speaker/" + the organizer id + "/150/" + the
                // image name. It stays "" when the speaker has no image.
                if (agendas.get(position).getSpeakers().get(index).getProfileImg() != null && !agendas.get(position).getSpeakers().get(index).getProfileImg().equals("")) {
                    profileImage = ApiClient.baseImageUrl + "speaker/" + helper.getStringPref(AppConstants.organizerId) + "/150" + "/" + agendas.get(position).getSpeakers().get(index).getProfileImg();
                }

                if (agendas.get(position).getSpeakers().get(index).getName() != null && !agendas.get(position).getSpeakers().get(index).getName().equals("")) {
                    userName = "" + agendas.get(position).getSpeakers().get(index).getName();
                }

                String generatedImagePath = "";

                // The generated avatar is keyed on the first character in upper case when
                // containsLetter accepts it; for example, a name starting with "m" uses "M".
                // Otherwise the variant without a letter is used.
                if (!userName.equals("") && GeneralHelper.containsLetter("" + userName.charAt(0))) {
                    String letterCharacter = ("" + userName.charAt(0)).toUpperCase();
                    generatedImagePath = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, letterCharacter, true);
                } else {
                    generatedImagePath = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }

                // With a generated path, the photo (or the generated image when there is no photo)
                // loads with the generated image as its thumbnail, so something shows while the
                // full image arrives. Without a generated path only a photo is loaded. With
                // neither, the avatar is INVISIBLE and still keeps its space in the strip.
                if (!generatedImagePath.isEmpty()) {
                    circularImageView.setVisibility(View.VISIBLE);
                    RequestBuilder<Bitmap> thumbnailBuilder, requestBuilder;

                    if (!profileImage.isEmpty()) {
                        requestBuilder = Glide.with(context).asBitmap().load(profileImage);
                    } else {
                        requestBuilder = Glide.with(context).asBitmap().load(generatedImagePath);
                    }
                    thumbnailBuilder = Glide.with(context).asBitmap().load(generatedImagePath);
                    requestBuilder.thumbnail(thumbnailBuilder).into(circularImageView);
                } else {
                    if (!profileImage.isEmpty()) {
                        circularImageView.setVisibility(View.VISIBLE);
                        Glide.with(context).asBitmap().load(profileImage).into(circularImageView);
                    } else {
                        if (generatedImagePath.isEmpty() && profileImage.isEmpty()) {
                            circularImageView.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                helper.logDebug("profileImage111", profileImage + " === ");

                // Each avatar is wrapped in its own LinearLayout before it goes into the row's
                // speaker strip.
                final LinearLayout parentLayout = new LinearLayout(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                circularImageView.setBackground(context.getResources().getDrawable(R.drawable.round_ripple_effect));
                parentLayout.addView(circularImageView);

                holder.speakerLayout.addView(parentLayout, layoutParams);


                circularImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent clickIntent = new Intent(context, SpeakerProfileActivity.class);
                        clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        clickIntent.putExtra("cameFrom", "SpeakerListFragmentAdapter");
                        // Speaker must be Serializable for this cast. position is the row's
                        // bind-time index.
                        clickIntent.putExtra("speaker", (Serializable) agenda.getSpeakers().get(index));
                        clickIntent.putExtra("position", position);
                        clickIntent.putExtra("type", "speaker");
                        context.startActivity(clickIntent);

                    }
                });

                // Reset for each speaker, so a speaker without a photo or name does not reuse the
                // previous speaker's.
                profileImage = "";
                userName = "";
            }
        } else {
            // With no speakers, both the strip and its scroll container are hidden.
            holder.speakerLayout.setVisibility(View.GONE);
            holder.speakerScroll.setVisibility(View.GONE);
        }


        // The registration block is shown unless the flag is null or "0". Some branches below hide
        // or show it again.
        if (agenda.getIs_attendee_registration() != null &&
                !agenda.getIs_attendee_registration().equalsIgnoreCase("0")) {
            holder.registerLayout.setVisibility(View.VISIBLE);
            holder.registerBorder.setVisibility(View.VISIBLE);
        } else {
            holder.registerLayout.setVisibility(View.GONE);
            holder.registerBorder.setVisibility(View.GONE);
        }

        // The current time comes from helper and is compared with the registration window in
        // milliseconds.
        long millisNow = helper.currentTimeMillis();

        // The window gives four outcomes: inside it, before it, after it, and no window at all
        // (either end null or empty), which is shown as Closed.
        if (agenda.getRegistration_start_time_milli() != null &&
                !agenda.getRegistration_start_time_milli().isEmpty()
                &&
                agenda.getRegistration_end_time_milli() != null &&
                !agenda.getRegistration_end_time_milli().isEmpty()) {

            long regStartTimeMilli, regEndTimeMilli;
            // parseLong requires both ends to be plain numbers.
            regStartTimeMilli = Long.parseLong(agenda.getRegistration_start_time_milli());
            regEndTimeMilli = Long.parseLong(agenda.getRegistration_end_time_milli());

            // Inside the window: the start is inclusive and the end exclusive.
            if (millisNow >= regStartTimeMilli && millisNow < regEndTimeMilli) {

                // A registered user sees the state given by registration_status. Only PENDING,
                // ACCEPTED and REJECTED are handled, and the status must be non-null here. Any
                // other status leaves the block as the recycled holder had it.
                if (agenda.getIs_registered() != null && !agenda.getIs_registered().isEmpty() && agenda.getIs_registered().equalsIgnoreCase("YES")) {

                    // PENDING: the disabled-style button becomes a white CANCEL tagged
                    // "ClickableButCancel". That tag is what CancelClickListener and
                    // refreshAfterCancel look for.
                    if (agenda.getRegistration_status().equalsIgnoreCase("PENDING")) {
                        holder.seatLeftText.setText("Registration Pending");
                        holder.seatLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatLeftText.setVisibility(View.VISIBLE);
                        holder.registerDisableButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                        holder.registerDisableButton.setTag("ClickableButCancel");
                        holder.registerDisableButton.setText("CANCEL");
                        ((GradientDrawable) holder.registerDisableButton.getBackground()).setColor(Color.WHITE);

                        holder.registerButton.setVisibility(View.GONE);
                        holder.registerDisableButton.setVisibility(View.VISIBLE);
                        holder.registerLayout.setVisibility(View.VISIBLE);
                        holder.registerBorder.setVisibility(View.VISIBLE);
                        holder.confirmedIcon.setVisibility(View.GONE);
                    } else if (agenda.getRegistration_status().equalsIgnoreCase("ACCEPTED")) {
                        // ACCEPTED: no buttons, only the confirmation text and icon.
                        holder.seatLeftText.setText("Registration Confirmed");
                        holder.seatLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatLeftText.setVisibility(View.VISIBLE);
                        holder.registerButton.setVisibility(View.GONE);
                        holder.registerDisableButton.setVisibility(View.GONE);
                        holder.seatLeftText.setVisibility(View.VISIBLE);
                        holder.confirmedIcon.setVisibility(View.VISIBLE);
                        holder.registerLayout.setVisibility(View.VISIBLE);
                        holder.registerBorder.setVisibility(View.VISIBLE);
                    } else if (agenda.getRegistration_status().equalsIgnoreCase("REJECTED")) {
                        // REJECTED: the whole registration block, border included, is hidden.
                        holder.seatLeftText.setText("");
                        holder.seatLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatLeftText.setVisibility(View.VISIBLE);
                        holder.confirmedIcon.setVisibility(View.GONE);
                        holder.seatLeftText.setVisibility(View.GONE);
                        holder.registerButton.setVisibility(View.GONE);
                        holder.registerDisableButton.setVisibility(View.GONE);
                        holder.registerLayout.setVisibility(View.GONE);
                        holder.registerBorder.setVisibility(View.GONE);
                    }


                } else {

                    // This becomes false only when the limit is 0 and waitlisting after the limit
                    // is off. In that case the disabled REGISTER stays in place of the active one.
                    boolean seatsAvailable = true;

                    // A session with waitlist registration shows no seat count at all.
                    if (agenda.getIs_waitlist_registration() != null &&
                            agenda.getIs_waitlist_registration().equalsIgnoreCase("1")) {
                        holder.seatLeftText.setText("");
                        holder.seatLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                        holder.seatLeftText.setVisibility(View.GONE);
                    } else {
                        if (agenda.getRegistration_limit() != null &&
                                !agenda.getRegistration_limit().equalsIgnoreCase("")) {
                            // The seat text comes from registration_limit. 0 shows "No seats left"
                            // unless waitlisting after the limit is on; then the text is blank and
                            // registration stays open. 1 to 16 shows "Hurry N seat(s) left" in
                            // red, and above 16 shows "Hurry!! Limited Seats". Example: "1" gives
                            // "Hurry 1 seat left", "12" gives "Hurry 12 seats left" and "40" gives
                            // the limited-seats text. Integer.valueOf throws on a limit that is
                            // not a plain number.
                            if (Integer.valueOf(agenda.getRegistration_limit()) == 0) {

                                if (agenda.getIs_waitlist_after_limit() != null &&
                                        agenda.getIs_waitlist_after_limit().equalsIgnoreCase("1")) {
                                    holder.seatLeftText.setText("");
                                    holder.seatLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                                    holder.seatLeftText.setVisibility(View.VISIBLE);
                                } else {
                                    holder.seatLeftText.setText("No seats left");
                                    holder.seatLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                                    holder.seatLeftText.setVisibility(View.VISIBLE);
                                    // The hidden register button is still tagged "Clickable". The
                                    // visible disabled one is tagged "NonClickable", so taps on it
                                    // do nothing.
                                    holder.registerButton.setText("REGISTER");
                                    holder.registerDisableButton.setText("REGISTER");
                                    holder.registerButton.setTag("Clickable");
                                    ((GradientDrawable) holder.registerDisableButton.getBackground()).setColor(activity.getResources().getColor(R.color.btn_register_disable));
                                    holder.registerDisableButton.setVisibility(View.VISIBLE);
                                    holder.registerButton.setVisibility(View.GONE);
                                    holder.registerDisableButton.setTextColor(context.getResources().getColor(R.color.textColor38));
                                    holder.registerDisableButton.setTag("NonClickable");
                                    seatsAvailable = false;
                                }
                            } else if (Integer.valueOf(agenda.getRegistration_limit()) <= 16) {
                                // Singular wording for exactly one seat, plural for every other
                                // count in this range.
                                if (Integer.valueOf(agenda.getRegistration_limit()) == 1) {
                                    holder.seatLeftText.setText("Hurry " + agenda.getRegistration_limit() + " seat left");
                                } else {
                                    holder.seatLeftText.setText("Hurry " + agenda.getRegistration_limit() + " seats left");
                                }
                                holder.seatLeftText.setVisibility(View.VISIBLE);
                                holder.seatLeftText.setTextColor(Color.RED);
                            } else {
                                holder.seatLeftText.setText("Hurry!! Limited Seats");
                                holder.seatLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                                holder.seatLeftText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Without a limit, the seat text is blank and registration stays open.
                            holder.seatLeftText.setText("");
                            holder.seatLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                            holder.seatLeftText.setVisibility(View.VISIBLE);
                        }
                    }

                    // Shows the active REGISTER in the event color, tagged "Clickable" for the
                    // register handler below.
                    if (seatsAvailable) {
                        holder.registerButton.setText("REGISTER");
                        holder.registerButton.setTextColor(context.getResources().getColor(R.color.white));
                        holder.registerButton.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                        holder.registerButton.setTag("Clickable");
                        holder.registerDisableButton.setVisibility(View.GONE);
                        holder.registerButton.setVisibility(View.VISIBLE);
                    }
                }


            } else {
                // Before the window: a registered user sees the status as inside the window; any
                // other user sees "Starting Soon" and a disabled REGISTER.
                if (millisNow < regStartTimeMilli) {
                    if (agenda.getIs_registered() != null && !agenda.getIs_registered().isEmpty() && agenda.getIs_registered().equalsIgnoreCase("YES")) {

                        // These are the same three status blocks as inside the window. A change to
                        // one needs the same change in each of the three copies in this method.
                        if (agenda.getRegistration_status().equalsIgnoreCase("PENDING")) {
                            holder.seatLeftText.setText("Registration Pending");
                            holder.seatLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                            holder.seatLeftText.setVisibility(View.VISIBLE);
                            holder.registerDisableButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                            holder.registerDisableButton.setTag("ClickableButCancel");
                            holder.registerDisableButton.setText("CANCEL");
                            ((GradientDrawable) holder.registerDisableButton.getBackground()).setColor(Color.WHITE);

                            holder.registerButton.setVisibility(View.GONE);
                            holder.registerDisableButton.setVisibility(View.VISIBLE);
                            holder.registerLayout.setVisibility(View.VISIBLE);
                            holder.registerBorder.setVisibility(View.VISIBLE);
                            holder.confirmedIcon.setVisibility(View.GONE);
                        } else if (agenda.getRegistration_status().equalsIgnoreCase("ACCEPTED")) {
                            holder.seatLeftText.setText("Registration Confirmed");
                            holder.seatLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                            holder.seatLeftText.setVisibility(View.VISIBLE);
                            holder.registerButton.setVisibility(View.GONE);
                            holder.registerDisableButton.setVisibility(View.GONE);
                            holder.seatLeftText.setVisibility(View.VISIBLE);
                            holder.confirmedIcon.setVisibility(View.VISIBLE);
                            holder.registerLayout.setVisibility(View.VISIBLE);
                            holder.registerBorder.setVisibility(View.VISIBLE);
                        } else if (agenda.getRegistration_status().equalsIgnoreCase("REJECTED")) {
                            holder.seatLeftText.setText("");
                            holder.seatLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                            holder.seatLeftText.setVisibility(View.VISIBLE);
                            holder.confirmedIcon.setVisibility(View.GONE);
                            holder.seatLeftText.setVisibility(View.GONE);
                            holder.registerButton.setVisibility(View.GONE);
                            holder.registerDisableButton.setVisibility(View.GONE);
                            holder.registerLayout.setVisibility(View.GONE);
                            holder.registerBorder.setVisibility(View.GONE);
                        }
                    } else {
                        // Not registered before the window opens: the disabled-style button is
                        // tagged "NonClickable", so neither handler acts on it.
                        holder.seatLeftText.setText("Starting Soon");
                        holder.seatLeftText.setVisibility(View.VISIBLE);

                        holder.confirmedIcon.setVisibility(View.GONE);

                        holder.seatLeftText.setVisibility(View.VISIBLE);

                        holder.registerButton.setVisibility(View.GONE);
                        holder.registerDisableButton.setVisibility(View.VISIBLE);
                        ((GradientDrawable) holder.registerDisableButton.getBackground()).setColor(activity.getResources().getColor(R.color.btn_register_disable));

                        holder.registerDisableButton.setText("REGISTER");
                        holder.registerDisableButton.setTextColor(context.getResources().getColor(R.color.textColor38));
                        holder.registerDisableButton.setTag("NonClickable");
                    }
                } else if (millisNow > regEndTimeMilli) {

                    // Reached when now is strictly past the end. When now equals the end exactly,
                    // neither this branch nor the one before it runs, and the block keeps the
                    // recycled holder's state.
                    if (agenda.getIs_registered() != null && !agenda.getIs_registered().isEmpty() && agenda.getIs_registered().equalsIgnoreCase("YES")) {

                        if (agenda.getRegistration_status().equalsIgnoreCase("PENDING")) {
                            holder.seatLeftText.setText("Registration Pending");
                            holder.seatLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                            holder.seatLeftText.setVisibility(View.VISIBLE);
                            holder.registerDisableButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                            holder.registerDisableButton.setTag("ClickableButCancel");
                            holder.registerDisableButton.setText("CANCEL");
                            ((GradientDrawable) holder.registerDisableButton.getBackground()).setColor(Color.WHITE);

                            holder.registerButton.setVisibility(View.GONE);
                            holder.registerDisableButton.setVisibility(View.VISIBLE);
                            holder.registerLayout.setVisibility(View.VISIBLE);
                            holder.registerBorder.setVisibility(View.VISIBLE);
                            holder.confirmedIcon.setVisibility(View.GONE);
                        } else if (agenda.getRegistration_status().equalsIgnoreCase("ACCEPTED")) {
                            holder.seatLeftText.setText("Registration Confirmed");
                            holder.seatLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                            holder.seatLeftText.setVisibility(View.VISIBLE);
                            holder.registerButton.setVisibility(View.GONE);
                            holder.registerDisableButton.setVisibility(View.GONE);
                            holder.seatLeftText.setVisibility(View.VISIBLE);
                            holder.confirmedIcon.setVisibility(View.VISIBLE);
                            holder.registerLayout.setVisibility(View.VISIBLE);
                            holder.registerBorder.setVisibility(View.VISIBLE);
                        } else if (agenda.getRegistration_status().equalsIgnoreCase("REJECTED")) {
                            holder.seatLeftText.setText("");
                            holder.seatLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                            holder.seatLeftText.setVisibility(View.VISIBLE);
                            holder.confirmedIcon.setVisibility(View.GONE);
                            holder.seatLeftText.setVisibility(View.GONE);
                            holder.registerButton.setVisibility(View.GONE);
                            holder.registerDisableButton.setVisibility(View.GONE);
                            holder.registerLayout.setVisibility(View.GONE);
                            holder.registerBorder.setVisibility(View.GONE);
                        }
                    } else {
                        // Not registered after the window: "Closed" with a disabled REGISTER.
                        holder.seatLeftText.setText("Closed");
                        holder.seatLeftText.setVisibility(View.VISIBLE);

                        holder.registerDisableButton.setVisibility(View.VISIBLE);
                        holder.registerButton.setVisibility(View.GONE);
                        ((GradientDrawable) holder.registerDisableButton.getBackground()).setColor(activity.getResources().getColor(R.color.btn_register_disable));

                        holder.registerDisableButton.setText("REGISTER");

                        holder.seatLeftText.setVisibility(View.VISIBLE);
                        holder.confirmedIcon.setVisibility(View.GONE);
                        holder.registerDisableButton.setTextColor(context.getResources().getColor(R.color.textColor38));
                        holder.registerDisableButton.setTag("NonClickable");
                    }

                }
            }
        } else {
            // With no usable window the session is shown as closed, whatever the registration
            // flags say.
            holder.seatLeftText.setText("Closed");
            holder.seatLeftText.setVisibility(View.VISIBLE);

            holder.registerDisableButton.setVisibility(View.VISIBLE);
            holder.registerButton.setVisibility(View.GONE);
            ((GradientDrawable) holder.registerDisableButton.getBackground()).setColor(activity.getResources().getColor(R.color.btn_register_disable));

            holder.registerDisableButton.setText("REGISTER");

            holder.seatLeftText.setVisibility(View.VISIBLE);
            holder.confirmedIcon.setVisibility(View.GONE);
            holder.registerDisableButton.setTextColor(context.getResources().getColor(R.color.textColor38));
            holder.registerDisableButton.setTag("NonClickable");
        }

        // The register handler acts only for a logged-in user and a button tagged "Clickable". The
        // server call uses the action "agenda_register".
        holder.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    if (holder.registerButton.getTag().toString().equalsIgnoreCase("Clickable")) {
                        helper.fetchAgendaDetails(activity, agenda.getId(), "agenda_register",
                                new MainResponseCallback() {
                                    @Override
                                    public void onResponse(MainResponse mainResponse) {
                                        // A null response changes nothing. The server message is
                                        // shown whatever the status.
                                        if (mainResponse != null) {

                                            if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                                                ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                                helper.showToast(contentView, mainResponse.getMessage());
                                            }

                                            // The outcome comes from data.status and is handled as
                                            // PENDING, ACCEPTED or REJECTED. Any other value
                                            // returns without changes.
                                            if (mainResponse.getStatus() == 200 && mainResponse.getData() != null && mainResponse.getData().getStatus() != null) {

                                                // PENDING: the model becomes registered and pending,
                                                // and the disabled-style button becomes a white
                                                // CANCEL tagged "ClickableButCancel", so a later tap
                                                // reaches CancelClickListener.
                                                if (mainResponse.getData().getStatus().equalsIgnoreCase("PENDING")) {
                                                    agenda.setIs_attendee_registration("1");
                                                    agenda.setIs_registered("YES");
                                                    agenda.setRegistration_status("PENDING");
                                                    holder.seatLeftText.setText("Registration Pending");
                                                    // The register button, which is hidden below, also
                                                    // gets CANCEL and the cancel tag.
                                                    holder.registerButton.setText("CANCEL");
                                                    holder.registerDisableButton.setText("CANCEL");
                                                    holder.seatLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
                                                    holder.confirmedIcon.setVisibility(View.GONE);
                                                    holder.seatLeftText.setVisibility(View.VISIBLE);
                                                    holder.registerButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                                    holder.registerButton.setBackgroundColor(Color.WHITE);
                                                    holder.registerButton.setTag("ClickableButCancel");
                                                    holder.registerDisableButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                                    holder.registerDisableButton.setTag("ClickableButCancel");
                                                    ((GradientDrawable) holder.registerDisableButton.getBackground()).setColor(Color.WHITE);

                                                    holder.registerDisableButton.setVisibility(View.VISIBLE);
                                                    holder.registerButton.setVisibility(View.GONE);
                                                    holder.registerLayout.setVisibility(View.VISIBLE);
                                                    holder.registerBorder.setVisibility(View.VISIBLE);
                                                } else if (mainResponse.getData().getStatus().equalsIgnoreCase("ACCEPTED")) {
                                                    // ACCEPTED: the model becomes registered and
                                                    // accepted before the seat count changes.
                                                    agenda.setIs_attendee_registration("1");
                                                    agenda.setIs_registered("YES");
                                                    agenda.setRegistration_status("ACCEPTED");

                                                    // if session is not waiting list then update the registration_limit to -1
                                                    if (!"1".equalsIgnoreCase(agenda.getIs_waitlist_registration())) {
                                                        // Only a non-empty limit other than "0" is lowered;
                                                        // for example, "5" becomes "4". refreshAfterCancel
                                                        // raises it again after a successful cancel.
                                                        if (agenda.getRegistration_limit() != null &&
                                                                !agenda.getRegistration_limit().equalsIgnoreCase("0") &&
                                                                !agenda.getRegistration_limit().equalsIgnoreCase("")) {
                                                            int tempLimit = Integer.parseInt(agenda.getRegistration_limit());
                                                            tempLimit--;
                                                            agenda.setRegistration_limit("" + tempLimit);
                                                        }
                                                    }

                                                    // The buttons are hidden, and the confirmation text
                                                    // and icon are shown.
                                                    holder.confirmedIcon.setVisibility(View.VISIBLE);
                                                    holder.seatLeftText.setText("Registration Confirmed");
                                                    holder.seatLeftText.setTextColor(context.getResources().getColor(R.color.textLight));

                                                    holder.registerButton.setVisibility(View.GONE);
                                                    holder.registerDisableButton.setVisibility(View.GONE);

                                                    holder.seatLeftText.setVisibility(View.VISIBLE);
                                                } else if (mainResponse.getData().getStatus().equalsIgnoreCase("REJECTED")) {
                                                    // REJECTED: the model records the rejection and the
                                                    // whole block is hidden. The return skips the lines
                                                    // below that would show it again.
                                                    agenda.setIs_attendee_registration("1");
                                                    agenda.setIs_registered("YES");
                                                    agenda.setRegistration_status("REJECTED");
                                                    holder.confirmedIcon.setVisibility(View.GONE);
                                                    holder.registerLayout.setVisibility(View.GONE);
                                                    holder.registerBorder.setVisibility(View.GONE);
                                                    return;
                                                } else {
                                                    return;
                                                }

                                                // Reached only after PENDING or ACCEPTED.
                                                holder.registerLayout.setVisibility(View.VISIBLE);
                                                holder.registerBorder.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                    // A failed request changes nothing.
                                    @Override
                                    public void onError(String errorMessage) {

                                    }
                                });
                    }
                } else {
                    // Started from the activity, so no NEW_TASK flag is needed.
                    Intent i = new Intent(context, LoginActivity.class);
                    i.putExtra("camefrom","HeaderTabSingleFragment");
                    activity.startActivity(i);
                }
            }
        });

        // The disabled-style button's handler acts only while the button carries the tag
        // "ClickableButCancel".
        holder.registerDisableButton.setOnClickListener(new CancelClickListener(this, holder, agenda));

        // The note icon is tinted when the agenda is marked noted (YES in any letter case).
        if (agenda.getIsNoted() != null && agenda.getIsNoted().equalsIgnoreCase("YES")) {
            holder.takeNoteIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            holder.takeNoteIcon.setSelected(true);
        } else {
            holder.takeNoteIcon.setColorFilter(null);
            holder.takeNoteIcon.setSelected(false);
        }

        // The bell and bookmark icons follow the model's reminder and isFav flags. Null or any
        // value other than YES means off.
        if (agenda.getReminder() != null && agenda.getReminder().equalsIgnoreCase("YES")) {
            holder.bellIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bell_active));
            holder.bellIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            holder.bellIcon.setSelected(true);
        } else {
            holder.bellIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bell_icon));
            holder.bellIcon.setColorFilter(null);
            holder.bellIcon.setSelected(false);
        }

        if (agenda.getIsFav() != null && agenda.getIsFav().equalsIgnoreCase("YES")) {
            holder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_agenda));
            holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            holder.likeIcon.setSelected(true);
        } else {
            // An unbookmarked icon is hollow; the second setColorFilter replaces the first, so it
            // ends up untinted.
            holder.likeIcon.setSelected(false);
            holder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_hollow));
            holder.likeIcon.setColorFilter(Color.parseColor("#757575"));
            holder.likeIcon.setColorFilter(null);
        }

        // Opens the details screen with the agenda, the whole list and the bind-time position. The
        // Serializable cast requires the list passed to the constructor to be serializable.
        holder.scheduleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(context, ScheduleInfoActivity.class);
                i.putExtra("agendaData", agenda);
                i.putExtra("agendaListData", (Serializable) agendas);
                i.putExtra("position", position);
                i.putExtra("cameFrom", "scheduleList");
                context.startActivity(i);
            }
        });

        // Bookmark tap, an inline form of the flow in BookmarkClickListener: login, then network,
        // then a non-empty id.
        holder.likeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(helper.getBooleanPref(AppConstants.isUserLoggedIn)) {

                    if (NetworkUtils.isNetworkAvailable(context)) {

                        // Indexes the list with the bind-time position. A null or empty id ends
                        // the tap with no message.
                        if (agendas.get(position).getId() != null && !agendas.get(position).getId().equals("")) {

                            // The shared bodyParams has agenda_id, user_type and bookmark
                            // overwritten for this request.
                            bodyParams.agenda_id = "" + agendas.get(position).getId();
                            bodyParams.user_type = "AGENDA";

                            // The icon's selected flag decides the direction. Selected sends NO
                            // and draws the hollow icon with a fixed tint; otherwise the tap sends
                            // YES with the filled icon in the event color.
                            if (holder.likeIcon.isSelected()) {

                                bodyParams.bookmark = "NO";
                                holder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_hollow));
                                holder.likeIcon.setColorFilter(Color.parseColor("#757575"));
                                holder.likeIcon.setSelected(false);
                            } else {
                                bodyParams.bookmark = "YES";
                                holder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_agenda));
                                holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                holder.likeIcon.setSelected(true);
                            }

                            // The model changes before the request, so a rebind shows the new
                            // state. A 200 answer may still replace the value with the server's
                            // isFav.
                            agendas.get(position).setIsFav(bodyParams.bookmark);
                            // Same call order as the other bookmark paths: initUserBookmarkCalls,
                            // then the toggle.
                            agendaApi.initUserBookmarkCalls();

                            agendaApi.toggleAgendaBookmark(activity, bodyParams, new MainResponseListener() {
                                @Override
                                public void onMainResponse(MainResponse mainResponse) {
                                    if (mainResponse != null) {
                                        if (mainResponse.getStatus() == 200) {
                                            if (mainResponse.getMessage() != null && !mainResponse.getMessage().equals("")) {
                                                ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                                helper.showToast(contentView, mainResponse.getMessage());
                                            }

                                            // The server's isFav, when present, wins over the
                                            // value stored in advance.
                                            if (mainResponse.getData() != null && mainResponse.getData().getIsFav() != null) {
                                                agendas.get(position).setIsFav(mainResponse.getData().getIsFav());
                                            }

                                            // Open favourites screens learn of the change through
                                            // their static references, and each is skipped when
                                            // null. They receive the holder's current adapter
                                            // position, not the bind-time one.
                                            if (FavouritesFragment.activeInstance != null) {
                                                FavouritesFragment.activeInstance.onFiveFieldResult(bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix,
                                                        holder.getAdapterPosition(), agendas.get(position).getId() + "",
                                                        bodyParams.bookmark);
                                            }
                                            if (FavouriteListingActivity.instance != null) {
                                                FavouriteListingActivity.instance.onFiveFieldResult(bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix,
                                                        holder.getAdapterPosition(), agendas.get(position).getId() + "",
                                                        bodyParams.bookmark);
                                                FavouriteListingActivity.instance.onFiveFieldResult(bodyParams.user_type, AppConstants.bookmarkSpeakerPrefix,
                                                        holder.getAdapterPosition(), agendas.get(position).getId() + "",
                                                        bodyParams.bookmark);
                                            }

                                            helper.logDebug("Bookmark_response", mainResponse.getMessage());
                                        } else {
                                            // Other statuses go to the shared error handler,
                                            // leaving the icon and the model as the tap set them.
                                            helper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                                        }
                                    }
                                }

                                // A failed request redraws the icon from agenda.getIsFav() as it
                                // stands when the error arrives.
                                @Override
                                public void onError(String errorMessage) {
                                    helper.logDebug("Bookmark_response_err", "" + errorMessage);

                                    if (agenda.getIsFav() != null && agenda.getIsFav().equalsIgnoreCase("YES")) {
                                        holder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_agenda));
                                        holder.likeIcon.setColorFilter(Color.parseColor("#757575"));
                                        holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                        holder.likeIcon.setSelected(true);
                                    } else {
                                        holder.likeIcon.setSelected(false);
                                        holder.likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_hollow));
                                        holder.likeIcon.setColorFilter(null);
                                    }
                                }
                            });
                        }
                    } else {
                        // Offline taps by a logged-in user get only this toast.
                        ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(contentView, "" + "No internet connection");
                    }
                } else {
                    // Login is started from the adapter's context, hence the NEW_TASK flag.
                    Intent i = new Intent(context, LoginActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("camefrom", "HeaderTabSingleFragment");
                    context.startActivity(i);
                }
            }
        });

        // Bell tap: opens the reminder dialog with the stored duration ("" when null), the
        // holder's current position and this row's bell icon.
        holder.bellIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(helper.getBooleanPref(AppConstants.isUserLoggedIn)) {

                    String duration1 = "";
                    if (agenda.getDuration() != null)
                    {
                        duration1 = agenda.getDuration();
                    }
                    showReminderDialog(context, duration1, holder.getAdapterPosition(), agenda.getId(), holder.bellIcon);

                } else {
                    Intent i = new Intent(context, LoginActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("camefrom", "HeaderTabSingleFragment");
                    context.startActivity(i);
                }
            }
        });

        // The note tap checks the network before login, so an offline user sees the toast even
        // when logged out.
        holder.takeNoteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(context)) {

                    if(helper.getBooleanPref(AppConstants.isUserLoggedIn)) {

                        // A null or empty id ends the tap with no message.
                        if (agendas.get(position).getId() != null && !agendas.get(position).getId().equalsIgnoreCase("")) {
                            // A fresh request body, not the shared bodyParams, so a note request
                            // does not change the fields that bookmark and reminder requests use.
                            BodyParameterClass bpc = new BodyParameterClass(helper);
                            bpc.noted_id = "" + agendas.get(position).getId();
                            bpc.note_type = "AGENDA";

                            // The dialog receives the application context, the bind-time position
                            // and an empty last argument.
                            helper.showTakeNoteDialog(activity, context.getApplicationContext(), bpc, position, "");
                        }
                    } else {
                        Intent i = new Intent(context, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("camefrom", "HeaderTabSingleFragment");
                        context.startActivity(i);
                    }

                } else {
                    ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(contentView, "" + "No internet connection");
                }
            }
        });

        // The menu icon is tinted on each bind and gets a new popup handler with this row's agenda
        // and bind-time position.
        holder.menuIcon.setColorFilter(context.getResources().getColor(R.color.unbookmark));
        holder.menuIcon.setOnClickListener(new MenuPopupClickListener(this, holder, agenda, position));

    }

    @Override
    public ScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout_ attributes of the XML root are not applied,
        // and RecyclerView supplies default layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_schedule_list_data, null);
        return new ScheduleViewHolder(view);
    }

    /**
     * A non-static inner class: it reads the adapter's helper and context, and its constructor
     * sets the adapter's two typefaces. The fields left package-private are the ones the listener
     * classes of this package use.
     */
    public class ScheduleViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mainLayout, scheduleLayout;
        private TextView timeText;
        private CardView cardView;
        private TableRow lastCircleRow;
        private ImageView circleDot, circleDotLast;
        private TextView nameText;
        private TextView locationText;
        private ImageView takeNoteIcon;
        private ImageView bellIcon;
        private ImageView likeIcon;
        ImageView menuIcon;
        private HorizontalScrollView speakerScroll;
        private LinearLayout speakerLayout;
        LinearLayout registerLayout;
        TextView seatLeftText;
        Button registerButton;
        Button registerDisableButton;
        private ImageView confirmedIcon;
        View registerBorder;

        public ScheduleViewHolder(View itemView) {
            super(itemView);

            // The fonts are reloaded and stored on the adapter each time a holder is created,
            // which is what gives showReminderDialog its typefaces.
            bodyTypeface = helper.loadFont(AppConstants.robotoRegularFont);
            buttonTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);

            mainLayout = (LinearLayout) itemView.findViewById(R.id.linearMainSchedule);
            scheduleLayout = (LinearLayout) itemView.findViewById(R.id.linearSchedule);
            // Looked up but not kept.
            TableRow tableDateRow = (TableRow) itemView.findViewById(R.id.tableDateRow);
            timeText = (TextView) itemView.findViewById(R.id.tvScheduleTime);
            cardView = (CardView) itemView.findViewById(R.id.cardSchedule);
            lastCircleRow = (TableRow) itemView.findViewById(R.id.tableScheduleLastCircle);
            circleDot = (ImageView) itemView.findViewById(R.id.ivCircleDot);
            circleDotLast = (ImageView) itemView.findViewById(R.id.ivCircleDotLast);
            nameText = (TextView) itemView.findViewById(R.id.tvScheduleName);
            locationText = (TextView) itemView.findViewById(R.id.tvScheduleLocation);
            takeNoteIcon = (ImageView) itemView.findViewById(R.id.ivScheduleTakeNote);
            bellIcon = (ImageView) itemView.findViewById(R.id.ivScheduleBell);
            likeIcon = (ImageView) itemView.findViewById(R.id.ivScheduleLike);
            menuIcon = (ImageView) itemView.findViewById(R.id.ivMenu);
            speakerScroll = (HorizontalScrollView) itemView.findViewById(R.id.horizontalScrollSpeaker);
            speakerLayout = (LinearLayout) itemView.findViewById(R.id.linearSpeaker);
            registerLayout = (LinearLayout) itemView.findViewById(R.id.linearRegisterButton);
            seatLeftText = (TextView) itemView.findViewById(R.id.tvSeatLeftRegister);
            registerButton = (Button) itemView.findViewById(R.id.btnRegister);
            registerDisableButton = (Button) itemView.findViewById(R.id.btnRegisterDisable);
            confirmedIcon = (ImageView) itemView.findViewById(R.id.ivRegistrationConfirmed);
            registerBorder = itemView.findViewById(R.id.viewRegisterBorder);

            // Each view is null-checked, so a layout without one of these ids still gets the
            // styling of the others here.
            if (nameText != null) {
                nameText.setTypeface(bodyTypeface);
            }
            if (timeText != null) {
                timeText.setTypeface(bodyTypeface);
                // The time text takes the event color, read once per holder.
                timeText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            }
            if (locationText != null) {
                locationText.setTypeface(bodyTypeface);
                // getCompoundDrawables returns the left, top, right and bottom drawables, with
                // null for missing ones. Each drawable present is tinted with the event color
                // using SRC_IN.
                for (Drawable drawable : locationText.getCompoundDrawables()) {
                    if (drawable != null) {
                        drawable.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

                    }
                }
            }

            // The dot's background must be a GradientDrawable. It is filled with the event color
            // and given a 5 dp ring in the color getThemeColorWithAlpha("33") returns.
            // applyDimension converts 5 dp to pixels; for example, a density of 3 gives 15 px.
            if (circleDot != null) {
                GradientDrawable drawable = (GradientDrawable) circleDot.getBackground();
                drawable.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
                drawable.setStroke(strokeWidth, Color.parseColor(helper.getThemeColorWithAlpha("33")));
            }
            // The last row's dot gets the same fill and ring.
            if (circleDotLast != null) {
                GradientDrawable drawable = (GradientDrawable) circleDotLast.getBackground();
                drawable.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                int strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
                drawable.setStroke(strokeWidth, Color.parseColor(helper.getThemeColorWithAlpha("33")));
            }

            // The default seat-text style before any bind changes it.
            if (seatLeftText != null) {
                seatLeftText.setTypeface(bodyTypeface);
                seatLeftText.setTextColor(context.getResources().getColor(R.color.textLight));
            }
            if (registerButton != null) {
                registerButton.setTypeface(buttonTypeface);
            }
            if (registerDisableButton != null) {
                registerDisableButton.setTypeface(buttonTypeface);
            }
        }
    }
}
