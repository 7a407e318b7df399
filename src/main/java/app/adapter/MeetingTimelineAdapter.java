/*
 * Feeds a RecyclerView of meetings: each row shows the other person in the meeting with the
 * meeting's status, time, venue, message and decline reason, and the meetingTab string
 * ("timeline", "requests" or any other value) decides the layout and which controls appear. While
 * showLoader is true, a placeholder row at the end of the list is drawn as a tinted progress
 * spinner; addLoadingRow and removeLoadingRow add and remove it. Accept and reject go through
 * respondToMeeting, which posts an "accept_meeting" request. On success it either updates the row
 * in place, or, when the server reports automatic room allocation, opens a confirm dialog that can
 * reschedule or resend with accept_anyway set. The person fields (name, designation, organisation,
 * image, target id) are shared state written by binds, accept clicks and that dialog, and read by
 * respondToMeeting, while the GeneralHelper used throughout is created by each MeetingViewHolder.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.SelectAttendeeGenericActivity;
import com.torritra.activity.SetMeetingActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.TimelineFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;

import app.feed.listener.StartStopCallback;

/**
 * Rows are addressed by their index in meetings, and the last index doubles as the loader slot
 * whenever showLoader is set, so the list and the flag must change together.
 */
public class MeetingTimelineAdapter extends RecyclerView.Adapter<MeetingTimelineAdapter.MeetingViewHolder> {

    /**
     * context is used for inflating, Glide, network checks and dp conversion; activity supplies
     * resources, starts the profile and attendee screens, and is handed to the API and helper
     * calls.
     */
    private Context context;
    private Activity activity;
    /**
     * The list object passed in by the caller is kept, not copied, so status updates and the
     * loader placeholder added here are visible to that caller too.
     */
    private java.util.List<com.torritra.reponsemodels.List> meetings;
    /**
     * Assigned in the MeetingViewHolder constructor, not here, so any bind or dialog code that
     * uses it depends on at least one holder having been created first.
     */
    private GeneralHelper helper;
    /**
     * Details of the person in the most recently bound or clicked row, copied by respondToMeeting
     * before its request so the allocation dialog can pass them on to a reschedule.
     */
    private String displayName, organisation, designation, targetId, profileImageUrl, profileImageOriginal, meetingTab;

    /**
     * Obtained once through ApiRequestManager.getInstance and used for every accept or reject
     * request sent from this adapter.
     */
    private ApiRequestManager meetingApi;
    private Typeface mediumTypeface, regularTypeface;
    /**
     * Public so callers can read it; getItemViewType treats the final row as the spinner only
     * while this is true.
     */
    public boolean showLoader = false;
    /**
     * Receives requestCalendarAndAdd for each meeting accepted without room allocation.
     */
    private TimelineFragment listener;
    /**
     * Only consulted for PENDING rows in the "requests" tab, where true hides the accept and
     * reject buttons.
     */
    private boolean hideRequestActions = false;

    /**
     * Carried alongside displayName because the reschedule screen receives first and last name as
     * separate extras.
     */
    private String firstName,lastName;

    /**
     * Stores the collaborators; the helper and typefaces are filled in later when holders are
     * created.
     */
    public MeetingTimelineAdapter(Activity activity,Context context, java.util.List<com.torritra.reponsemodels.List> meetings, String meetingTab, TimelineFragment listener) {
        this.context = context;
        this.activity = activity;
        this.meetings = meetings;
        this.meetingTab = meetingTab;
        this.listener = listener;
        meetingApi = ApiRequestManager.getInstance(context);
    }


    /**
     * The new value only applies to rows bound after this call; rows already on screen keep their
     * buttons until they are rebound.
     */
    public void setHideRequestActions(boolean hideRequestActions){
        this.hideRequestActions = hideRequestActions;
    }
    @NonNull
    @Override
    public MeetingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // View types other than 0 and 1 fall through and return null, but getItemViewType only
        // ever produces those two.
        MeetingViewHolder holder = null;
        switch (viewType) {
            case 0:
                // The row is inflated without a parent, so its root layout attributes from XML are
                // not applied; containerLayout gets explicit TableRow parameters on every bind
                // instead.
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_meeting_timeline_single_row, null);
                holder = new MeetingViewHolder(v);
                break;
            case 1:
                // The loader layout is inflated against the parent with attachToRoot false,
                // letting RecyclerView attach it itself.
                View spotsHolder = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new MeetingViewHolder(spotsHolder);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MeetingViewHolder holder, final int position) {
        // Any exception during binding is caught below, so a failing row is left partly bound
        // instead of crashing the list.
        try {
            switch (getItemViewType(position)) {
                case 0:
                    com.torritra.reponsemodels.List meeting = meetings.get(position);
                    String nameStr = "";
                    String designationStr = "";
                    String profileImage = "";
                    String profileImageOriginal = "";
                    String id = "";
                    String organisation = "";
                    String firstName = "";
                    String lastName = "";

                    // Picks whose details the row shows: the other party, never the logged-in
                    // user. If the logged-in user sent the request, the target is shown; if
                    // someone else sent it, the requester is shown; with no requester, the target
                    // is shown unless it is the user.
                    if (meeting.getRequestedBy() != null) {


                        // The logged-in user's id is read from preferences and compared ignoring
                        // case.
                        if (meeting.getRequestedBy().getId().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                            //loggedIn user is the requester, so take data from target user
                            if (meeting.getTarget() != null && !meeting.getTarget().getId().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                                // Fields not set here keep their empty defaults, so a target equal
                                // to the user leaves the row with blank name, designation and
                                // image.
                                id = meeting.getTarget().getId() != null ? meeting.getTarget().getId() : "";

                                // A last name is only used together with a first name: first
                                // "Asha" with last null gives "Asha" and "", while first null with
                                // last "Rao" gives "" and "", dropping the last name.
                                if (meeting.getTarget().getFirstName() != null && meeting.getTarget().getLastName() != null) {
                                    firstName = meeting.getTarget().getFirstName();
                                    lastName = meeting.getTarget().getLastName();
                                } else if (meeting.getTarget().getFirstName() != null) {
                                    firstName = meeting.getTarget().getFirstName() ;
                                    lastName = "";
                                } else {
                                    firstName = "";
                                    lastName = "";
                                }

                                if (meeting.getTarget().getDesignation() != null) {
                                    designationStr = meeting.getTarget().getDesignation();
                                }

                                if (meeting.getTarget().getOrganisationName() != null) {
                                    organisation = meeting.getTarget().getOrganisationName();
                                }

                                if (meeting.getTarget().getProfilePictures() != null) {
                                    if (meeting.getTarget().getProfilePictures().getThumb() != null) {
                                        profileImage = meeting.getTarget().getProfilePictures().getThumb();
                                    }

                                    if (meeting.getTarget().getProfilePictures().getOrignal() != null) {
                                        profileImageOriginal = meeting.getTarget().getProfilePictures().getOrignal();
                                    }
                                }
                            }
                        } else {
                            // Someone else made the request, so the requester is the other party;
                            // the same name and image fallbacks as the target branch apply.
                            id = meeting.getRequestedBy().getId() != null ? meeting.getRequestedBy().getId() : "";
                            if (meeting.getRequestedBy().getFirstName() != null && meeting.getRequestedBy().getLastName() != null) {
                                firstName = meeting.getRequestedBy().getFirstName();
                                lastName = meeting.getRequestedBy().getLastName();
                            } else if (meeting.getRequestedBy().getFirstName() != null) {
                                firstName = meeting.getRequestedBy().getFirstName() ;
                                lastName = "";
                            } else {
                                firstName = "";
                                lastName = "";
                            }

                            if (meeting.getRequestedBy().getDesignation() != null) {
                                designationStr = meeting.getRequestedBy().getDesignation();
                            }

                            if (meeting.getRequestedBy().getOrganisationName() != null) {
                                organisation = meeting.getRequestedBy().getOrganisationName();
                            }

                            if (meeting.getRequestedBy().getProfilePictures() != null) {
                                if (meeting.getRequestedBy().getProfilePictures().getThumb() != null) {
                                    profileImage = meeting.getRequestedBy().getProfilePictures().getThumb();
                                }

                                if (meeting.getRequestedBy().getProfilePictures().getOrignal() != null) {
                                    profileImageOriginal = meeting.getRequestedBy().getProfilePictures().getOrignal();
                                }
                            }
                        }
                    } else if (meeting.getTarget() != null && !meeting.getTarget().getId().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                        id = meeting.getTarget().getId() != null ? meeting.getTarget().getId() : "";

                        if (meeting.getTarget().getFirstName() != null && meeting.getTarget().getLastName() != null) {
                            firstName = meeting.getTarget().getFirstName();
                            lastName =  meeting.getTarget().getLastName();
                        } else if (meeting.getTarget().getFirstName() != null) {
                            firstName = meeting.getTarget().getFirstName()  ;
                            lastName =  "";
                        } else {
                            lastName = "";
                            firstName = "";
                        }

                        if (meeting.getTarget().getDesignation() != null) {
                            designationStr = meeting.getTarget().getDesignation();
                        }

                        if (meeting.getTarget().getOrganisationName() != null) {
                            organisation = meeting.getTarget().getOrganisationName();
                        }

                        if (meeting.getTarget().getProfilePictures() != null) {
                            if (meeting.getTarget().getProfilePictures().getThumb() != null) {
                                profileImage = meeting.getTarget().getProfilePictures().getThumb();
                            }

                            if (meeting.getTarget().getProfilePictures().getOrignal() != null) {
                                profileImageOriginal = meeting.getTarget().getProfilePictures().getOrignal();
                            }
                        }
                    }

                    // Always joins with a space, so "Asha" and "" give "Asha " and two blanks give
                    // " "; later checks trim this.
                    holder.nameText.setText(firstName +" "+lastName);

                    // nameStr is read back from the view, so it is the joined first and last name
                    // with the space included.
                    nameStr = holder.nameText.getText().toString();
                    // Both parts present gives "Manager at Acme"; otherwise they are simply
                    // concatenated, giving whichever one exists or an empty line.
                    if (!designationStr.equalsIgnoreCase("") && !organisation.equalsIgnoreCase("")) {
                        holder.designationText.setText(designationStr + " at " + organisation);
                    } else {
                        holder.designationText.setText(designationStr + organisation);
                    }


                    String initialImageUrl, imageUrl;
                    // For a trimmed name like "asha rao" the first character "a" is upper-cased to
                    // "A" and passed as the letter for an initial avatar URL; a blank name, or a
                    // first character that containsLetter rejects, asks for the generic avatar
                    // instead.
                    if (!nameStr.trim().equals("") && GeneralHelper.containsLetter(nameStr.trim().charAt(0) + "")) {
                        String oneLetter = nameStr.trim().charAt(0) + "";
                        oneLetter = oneLetter.toUpperCase();
                        initialImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, oneLetter, true);

                    } else {
                        initialImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }

                    // The thumbnail file name is appended to a fixed path under baseImageUrl, so
                    // with no picture the URL ends at the folder.
                    imageUrl = ApiClient.baseImageUrl + "profile/thumb/" + profileImage;


                    // When both URLs exist, Glide shows the initial avatar as a thumbnail while
                    // the real picture loads, and the initial avatar stays visible if that load
                    // fails.
                    if (!initialImageUrl.isEmpty()) {
                        holder.profileImage.setVisibility(View.VISIBLE);
                        if (!imageUrl.isEmpty()) {
                            Glide.with(context).load(imageUrl)
                                    .thumbnail(Glide.with(context)
                                            .load(initialImageUrl))
                                    .into(holder.profileImage);
                        } else {
                            Glide.with(context).load(initialImageUrl)
                                    .thumbnail(Glide.with(context)
                                            .load(initialImageUrl))
                                    .into(holder.profileImage);
                        }
                    } else if (!imageUrl.isEmpty()) {
                        holder.profileImage.setVisibility(View.VISIBLE);

                        Glide.with(context).load(imageUrl)
                                .into(holder.profileImage);
                    } else if (initialImageUrl.isEmpty()) {
                        holder.profileImage.setVisibility(View.INVISIBLE);
                    }

                    // Makes links inside the meeting message clickable rather than plain text.
                    holder.messageText.setMovementMethod(LinkMovementMethod.getInstance());
                    if (meeting.getMessage() != null) {
                        holder.messageText.setVisibility(View.VISIBLE);
                        holder.messageText.setText(meeting.getMessage().trim());
                    } else {
                        holder.messageText.setVisibility(View.GONE);
                        holder.messageText.setText("");
                    }

                    // The same status text goes to both status views; the tab logic below decides
                    // which one is visible and also reads statusSentText back.
                    if (meeting.getMeetingStatus() != null) {
                        holder.statusText.setText(meeting.getMeetingStatus());
                        holder.statusSentText.setText(meeting.getMeetingStatus());

                        // Approved rows use dark text with the event colour for dates and the
                        // confirmed colour for the status.
                        if (meeting.getMeetingStatus().equalsIgnoreCase("APPROVED")) {
                            holder.nameText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                            holder.messageText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                            // The eventColor preference must hold a colour string Color.parseColor
                            // accepts; otherwise it throws and the outer catch ends the bind for
                            // this row.
                            holder.dateText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                            holder.requestDateText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                            holder.statusText.setTextColor(activity.getResources().getColor(R.color.confirmed));
                            holder.statusSentText.setTextColor(activity.getResources().getColor(R.color.confirmed));
                        } else if (meeting.getMeetingStatus().equalsIgnoreCase("DECLINED") || meeting.getMeetingStatus().equalsIgnoreCase("RESCHEDULED")) {
                            holder.nameText.setTextColor(activity.getResources().getColor(R.color.textLight));
                            holder.messageText.setTextColor(activity.getResources().getColor(R.color.textLight));
                            holder.dateText.setTextColor(activity.getResources().getColor(R.color.textLight));
                            holder.requestDateText.setTextColor(activity.getResources().getColor(R.color.textLight));
                            holder.statusText.setTextColor(activity.getResources().getColor(R.color.rejected));
                            holder.statusSentText.setTextColor(activity.getResources().getColor(R.color.rejected));
                        } else {
                            holder.nameText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                            holder.messageText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                            holder.dateText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                            holder.requestDateText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                            holder.statusText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                            holder.statusSentText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                        }
                    } else {
                        // With no status both views are cleared, which also makes the requests tab
                        // treat the row as neither PENDING nor DECLINED.
                        holder.statusText.setText("");
                        holder.statusSentText.setText("");
                    }

                    // The start time is formatted twice from the same millisecond string: the day,
                    // month and year in the stored timezone, and a 12-hour clock time. Both are
                    // upper-cased and joined as "DATE, TIME" into each date view.
                    if (meeting.getMeetingStartTimeMilli() != null && !meeting.getMeetingStartTimeMilli().isEmpty()) {
                        String startDate = helper.formatDayMonthYear(meeting.getMeetingStartTimeMilli(),helper.getStringPref(AppConstants.timezoneName));
                        String startTime = helper.formatTime12Hour(meeting.getMeetingStartTimeMilli());

                        holder.dateText.setText(startDate.trim().toUpperCase() + ", " + startTime.trim().toUpperCase());
                        holder.requestDateText.setText(startDate.trim().toUpperCase() + ", " + startTime.trim().toUpperCase());

                    } else {
                        holder.dateText.setText("");
                        holder.requestDateText.setText("");
                    }

                    // A venue shows as "at <name>" with its divider; a missing venue or a blank
                    // name hides the divider and clears the text.
                    if (meeting.getVenue() != null) {
                        if (meeting.getVenue().getName() != null && !meeting.getVenue().getName().equalsIgnoreCase("")) {
                            holder.venueText.setText("at " + meeting.getVenue().getName());
                            holder.venueDividerView.setVisibility(View.VISIBLE);
                        } else {
                            holder.venueDividerView.setVisibility(View.GONE);
                            holder.venueText.setText("");
                        }
                    } else {
                        holder.venueDividerView.setVisibility(View.GONE);
                        holder.venueText.setText("");
                    }


                    // The decline reason is set before the tab logic because the "requests" and
                    // other-tab branches decide visibility by whether this view's text is empty.
                    holder.declineReasonText.setMovementMethod(LinkMovementMethod.getInstance());
                    if (meeting.getReasonForCancelation() != null) {
                        holder.declineReasonText.setText(meeting.getReasonForCancelation());
                    } else {
                        holder.declineReasonText.setText("");
                    }

                    // Fresh parameters on every bind so margins chosen for one tab never carry
                    // over to a recycled row.
                    TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                    // Timeline layout: dot rows and divider shown, the inline status instead of
                    // the sent-status row, no request buttons and no decline reason.
                    if (meetingTab.equalsIgnoreCase("timeline")) {
                        holder.firstDotRow.setVisibility(View.VISIBLE);
                        holder.dateStatusRow.setVisibility(View.GONE);
                        holder.statusSentText.setVisibility(View.GONE);
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.requestsRow.setVisibility(View.GONE);
                        holder.dividerView.setVisibility(View.VISIBLE);

                        // Only the first row gets 16dp of top padding; other rows reset to zero
                        // because holders are reused.
                        if (position == 0) {
                            int topPadding = helper.dpToPx(context, 16);
                            holder.headLayout.setPadding(0, topPadding, 0, 0);
                        } else {
                            holder.headLayout.setPadding(0, 0, 0, 0);
                        }

                        // Set visible and then settled by the next check, so only the row at
                        // meetings.size() - 1 keeps the bottom dot row that opens attendee
                        // selection.
                        holder.bottomDotRow.setVisibility(View.VISIBLE);

                        if (position == meetings.size() - 1) {
                            holder.bottomDotRow.setVisibility(View.VISIBLE);
                        } else {
                            holder.bottomDotRow.setVisibility(View.GONE);
                        }

                        holder.declineView.setVisibility(View.GONE);
                        holder.declineReasonText.setVisibility(View.GONE);
                        holder.declineReasonHeadText.setVisibility(View.GONE);

                        // Timeline rows get margins of 16dp left, 16dp top, 4dp right and 19dp
                        // bottom.
                        int leftMargin = helper.dpToPx(context, 16);
                        int topMargin = helper.dpToPx(context, 16);
                        int rightMargin = helper.dpToPx(context, 4);
                        int bottomMargin = helper.dpToPx(context, 19);
                        params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
                    } else if (meetingTab.equalsIgnoreCase("requests")) {
                        holder.firstDotRow.setVisibility(View.GONE);
                        holder.dateStatusRow.setVisibility(View.VISIBLE);
                        holder.statusText.setVisibility(View.GONE);

                        // A PENDING request shows the accept and reject row (unless
                        // hideRequestActions is set) and hides the status text, since the buttons
                        // stand in for it.
                        if (holder.statusSentText.getText().toString().equalsIgnoreCase("PENDING")) {
                            if (!hideRequestActions) {
                                holder.requestsRow.setVisibility(View.VISIBLE);
                            } else {
                                holder.requestsRow.setVisibility(View.GONE);
                            }
                            holder.statusSentText.setVisibility(View.GONE);
                            holder.declineView.setVisibility(View.GONE);
                            holder.declineReasonText.setVisibility(View.GONE);
                            holder.declineReasonHeadText.setVisibility(View.GONE);
                        } else {
                            // A DECLINED request shows its status, and the reason block only when
                            // a reason was stored.
                            if (holder.statusSentText.getText().toString().equalsIgnoreCase("DECLINED")) {
                                holder.requestsRow.setVisibility(View.GONE);
                                holder.statusSentText.setVisibility(View.VISIBLE);
                                if (!holder.declineReasonText.getText().toString().equalsIgnoreCase("")) {
                                    holder.declineView.setVisibility(View.VISIBLE);
                                    holder.declineReasonText.setVisibility(View.VISIBLE);
                                    holder.declineReasonHeadText.setVisibility(View.VISIBLE);
                                } else {
                                    holder.declineView.setVisibility(View.GONE);
                                    holder.declineReasonText.setVisibility(View.GONE);
                                    holder.declineReasonHeadText.setVisibility(View.GONE);
                                }
                            } else {
                                // Any other status, such as APPROVED, just shows the status text
                                // with no buttons and no reason.
                                holder.requestsRow.setVisibility(View.GONE);
                                holder.statusSentText.setVisibility(View.VISIBLE);
                                holder.declineView.setVisibility(View.GONE);
                                holder.declineReasonText.setVisibility(View.GONE);
                                holder.declineReasonHeadText.setVisibility(View.GONE);
                            }
                        }
                        // Requests and other tabs share 4dp side margins, 16dp top and no bottom
                        // margin, with no divider or bottom dot row.
                        holder.dividerView.setVisibility(View.GONE);
                        holder.bottomDotRow.setVisibility(View.GONE);
                        int topMargin = helper.dpToPx(context, 16);
                        holder.headLayout.setPadding(0, 0, 0, 0);
                        int sideMargin = helper.dpToPx(context, 4);
                        int bottomMargin = helper.dpToPx(context, 0);
                        params.setMargins(sideMargin, topMargin, sideMargin, bottomMargin);
                    } else {
                        holder.firstDotRow.setVisibility(View.GONE);
                        holder.dateStatusRow.setVisibility(View.VISIBLE);
                        holder.statusSentText.setVisibility(View.VISIBLE);
                        holder.statusText.setVisibility(View.GONE);
                        holder.requestsRow.setVisibility(View.GONE);
                        holder.dividerView.setVisibility(View.GONE);

                        if (!holder.declineReasonText.getText().toString().equalsIgnoreCase("")) {
                            holder.declineView.setVisibility(View.VISIBLE);
                            holder.declineReasonText.setVisibility(View.VISIBLE);
                            holder.declineReasonHeadText.setVisibility(View.VISIBLE);
                        } else {
                            holder.declineView.setVisibility(View.GONE);
                            holder.declineReasonText.setVisibility(View.GONE);
                            holder.declineReasonHeadText.setVisibility(View.GONE);
                        }

                        holder.bottomDotRow.setVisibility(View.GONE);
                        int topMargin = helper.dpToPx(context, 16);
                        holder.headLayout.setPadding(0, 0, 0, 0);
                        int sideMargin = helper.dpToPx(context, 4);
                        int bottomMargin = helper.dpToPx(context, 0);
                        params.setMargins(sideMargin, topMargin, sideMargin, bottomMargin);
                    }
                    // Applied to the inner container, not to itemView, since the row root was
                    // inflated without parent parameters.
                    holder.containerLayout.setLayoutParams(params);

                    // Final copies so the click listeners below keep this row's values even after
                    // the locals are reassigned on later binds.
                    final String nameStrFinal = nameStr;
                    final String designationStrFinal = designationStr;
                    final String organisationFinal = organisation;
                    final String profileImageUrlFinal = imageUrl;
                    final String finalId = id;
                    final String firstNameFinal = firstName;
                    final String lastNameFinal = lastName;

                    // Before sending, the row's person details are written into the shared fields
                    // so a later allocation dialog reschedules with this person and not with the
                    // last row bound.
                    holder.acceptButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MeetingTimelineAdapter.this.displayName = nameStrFinal;
                            MeetingTimelineAdapter.this.designation = designationStrFinal;
                            MeetingTimelineAdapter.this.organisation = organisationFinal;
                            MeetingTimelineAdapter.this.firstName = firstNameFinal;
                            MeetingTimelineAdapter.this.lastName = lastNameFinal;
                            MeetingTimelineAdapter.this.profileImageUrl = profileImageUrlFinal;
                            MeetingTimelineAdapter.this.profileImageOriginal = "";
                            MeetingTimelineAdapter.this.targetId = finalId;
                            // The meeting id comes from the position captured at bind time, while
                            // the row to update comes from getAdapterPosition at click time; the
                            // reason is empty and accept_anyway starts as "NO".
                            respondToMeeting(meetings.get(position).get_id(), "YES", "", holder.getAdapterPosition(), "NO");
                        }
                    });
                    // Reject goes through a dialog that collects a reason before any request is
                    // sent.
                    holder.rejectButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showRejectDialog(meetings.get(position).get_id(), holder.getAdapterPosition());
                        }
                    });

                    // These fields are overwritten on every bind of a meeting row, and again by an
                    // accept click with that row's person. respondToMeeting takes them when called
                    // and passes them to the allocation dialog as the details for rescheduling.
                    displayName = nameStr;
                    designation = designationStr;
                    this.organisation = organisation;
                    this.firstName = firstName;
                    this.lastName = lastName;
                    this.profileImageUrl = imageUrl;
                    this.profileImageOriginal = "";
                    this.targetId = id;
                    // Opens the profile screen with this row's details; the profile image extra is
                    // the thumbnail URL built above.
                    holder.profileImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(activity, AttendeeProfileActivity.class);
                            intent.putExtra("cameFrom", "chatScreen");
                            intent.putExtra("name", nameStrFinal);
                            intent.putExtra("designation", designationStrFinal);
                            intent.putExtra("organisation", organisationFinal);
                            intent.putExtra("profileImg", profileImageUrlFinal);
                            intent.putExtra("targetId", finalId);
                            intent.putExtra("position", position);
                            activity.startActivity(intent);
                        }
                    });

                    // Only reachable on the last timeline row, where the bottom dot row is
                    // visible; it opens attendee selection to set up a new meeting.
                    holder.bottomDotRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(activity, SelectAttendeeGenericActivity.class);
                            intent.putExtra("cameFrom", "meeting");
                            activity.startActivity(intent);
                        }
                    });
                    break;
                // Loader row: the spinner uses the event colour, applied with SRC_IN so the
                // drawable's shape is kept and only its colour changes.
                case 1:
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), android.graphics.PorterDuff.Mode.SRC_IN);

                    break;

            }
        } catch (Exception ex) {
            // The exception message goes to standard output only; nothing is shown to the user.
            System.out.println("Something with exception -- " + ex.getMessage());
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: with five items and showLoader true, position 4 is type 1 and shows the
        // spinner; with showLoader false every position is type 0.
        int viewType = 0;
        if (position == meetings.size() - 1 && showLoader) {
            viewType = 1;
        }
        return viewType;
    }

    /**
     * Includes the placeholder row while it is present, since that row lives in meetings itself.
     */
    @Override
    public int getItemCount() {
        return meetings.size();
    }

    /**
     * Collects a rejection reason in a full-screen note dialog and sends it as a "NO" response for
     * the given meeting id and row position.
     */
    private void showRejectDialog(String id, int position) {
        Typeface regularTypeface = helper.loadFont(AppConstants.robotoRegularFont);
        // The full-screen theme plus MATCH_PARENT sizing below make the dialog cover the whole
        // window.
        final Dialog dialog = new Dialog(activity, R.style.AppTheme_NoActionBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_take_a_note);
        WindowManager.LayoutParams lp;
        lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // Clears the blur-behind flag so the content underneath is not blurred while the dialog is
        // open.
        lp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The status bar is styled for this dialog's own window, with a transparent colour.
        GeneralHelper.applyStatusBarStyle(context, dialog.getWindow(), true, R.color.transparent);

        Toolbar toolbar = dialog.findViewById(R.id.toolbar);
        // Toolbar, save button and cursor all take the event colour from preferences, matching the
        // list rows.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        final ImageView backImageView = dialog.findViewById(R.id.ivClose);
        final RelativeLayout layoutTakeNote = dialog.findViewById(R.id.linear_take_a_note);
        final TextView clearText = dialog.findViewById(R.id.tvClear);

        final RelativeLayout relProgress = dialog.findViewById(R.id.relProgress);
        relProgress.setVisibility(View.GONE);
        final RelativeLayout relnoteMain = dialog.findViewById(R.id.relnoteMain);
        final EditText noteText = dialog.findViewById(R.id.edtTakeANote);
        Button saveButton = dialog.findViewById(R.id.btnSave);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);

        toolbarTitle.setText(context.getResources().getString(R.string.meeting_confirm_rejection));

        clearText.setVisibility(View.GONE);

        saveButton.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        // Tablets get 16dp of side padding around the note area, other devices 8dp.
        if (GeneralHelper.isTabletLayout(context)){
            layoutTakeNote.setPadding(helper.dpToPx(context,16), 0, helper.dpToPx(context,16), 0);
        }else {
            layoutTakeNote.setPadding(helper.dpToPx(context,8), 0, helper.dpToPx(context,8), 0);
        }
        noteText.setTypeface(regularTypeface);
        noteText.clearFocus();
        noteText.setHint(context.getResources().getString(R.string.meeting_rejection_placeholder));

        helper.setCursorColor(noteText,Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        saveButton.setText(context.getResources().getString(R.string.meeting_reject));

        // Enables the clear label and makes it white while there is text, and disables and greys
        // it when the field is empty.
        noteText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    clearText.setEnabled(true);
                    clearText.setTextColor(Color.parseColor("#ffffff"));

                } else {
                    clearText.setEnabled(false);
                    clearText.setTextColor(Color.parseColor("#e3e3e3"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The reason is trimmed and may be empty; the request is sent and the dialog closed at
        // once, without waiting for the server's reply.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noteText.clearFocus();
                respondToMeeting(id, "NO", noteText.getText().toString().trim(), position, "NO");

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });

        // Closing via the back icon sends nothing, and the row stays unchanged.
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        AnimationUtils.loadAnimation(context, R.anim.scale_text);
        noteText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        dialog.show();
    }

    /**
     * Sends an accept ("YES") or reject ("NO") for one meeting and updates or reroutes the UI from
     * the reply. It does nothing at all when no network is available, and acceptAnyway "YES" asks
     * the server to accept despite a room conflict.
     */
    private void respondToMeeting(final String id, final String status, final String reason, final int position, final String acceptAnyway) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Copied into finals before the request goes out, because the shared fields can be
            // overwritten by other binds before the reply arrives.
            final String nameAtCall = displayName, firstAtCall = firstName, lastAtCall = lastName, designationAtCall = designation;
            final String organisationAtCall = organisation, imageAtCall = profileImageUrl, imageOriginalAtCall = profileImageOriginal, targetAtCall = targetId;

            // A non-cancelable loading dialog blocks further taps until the reply or error
            // callback dismisses it.
            final LoadingDialog loadingDialog = new LoadingDialog(context, false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();

            // Both accept and reject use the same body and the same "accept_meeting" call; only
            // status and reason differ.
            BodyParameterClass bodyParameter = new BodyParameterClass(helper);
            bodyParameter.meetingId = id;
            bodyParameter.status = status;
            bodyParameter.reason = reason;

            // accept_anyway is set only when asked for; on the first attempt it is not set here at
            // all.
            if (acceptAnyway.equalsIgnoreCase("YES")) {
                bodyParameter.accept_anyway = "YES";
            }

            meetingApi.requestMainResponseAlt(activity,"accept_meeting", bodyParameter, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse responseBody) {
                    try {
                        System.out.println("Something with meeting accept response - " + responseBody);

                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // A null reply only dismisses the loading dialog below, leaving the row
                    // unchanged with no message.
                    if (responseBody != null) {
                        if (responseBody.getStatus() == 200) {
                            // The server's status and message go to handleErrorResponse on success
                            // as well as on failure.
                            helper.handleErrorResponse(activity,context, responseBody.getStatus() + "", responseBody.getMessage() + "");

                            if (responseBody.getData() != null) {
                                // When the server turns on automatic room allocation, the row is
                                // not updated here; the user picks between rescheduling and, when
                                // overbooking is allowed, accepting anyway.
                                if(responseBody.getData().getAutoRoomAllocation()!=null && responseBody.getData().getAutoRoomAllocation().equalsIgnoreCase("YES")){
                                    // Example: autoRoomAllocation "YES" with allowOverBooking
                                    // "YES" gives a dialog whose onStart resends with
                                    // accept_anyway "YES"; allowOverBooking "NO" gives one whose
                                    // onStart does nothing.
                                    if(responseBody.getData().getAllowOverBooking()!=null && responseBody.getData().getAllowOverBooking().equalsIgnoreCase("YES")){
                                        showAllocationDialog("YES", nameAtCall, firstAtCall, lastAtCall, designationAtCall, organisationAtCall, imageAtCall, imageOriginalAtCall, targetAtCall, id, status, reason, position, id);
                                    }else{
                                        showAllocationDialog("NO", nameAtCall, firstAtCall, lastAtCall, designationAtCall, organisationAtCall, imageAtCall, imageOriginalAtCall, targetAtCall, id, status, reason, position, id);
                                    }
                                }else{
                                    // The local model is updated to the outcome, and a reject also
                                    // stores its reason so a rebind in the requests tab shows
                                    // "DECLINED" with the reason block.
                                    if (status.equalsIgnoreCase("YES")) {
                                        meetings.get(position).setMeetingStatus("APPROVED");
                                    } else {
                                        meetings.get(position).setMeetingStatus("DECLINED");
                                        meetings.get(position).setReasonForCancelation(reason);
                                    }

                                    if (status.equalsIgnoreCase("YES")) {
                                        //add to device calendar
                                        listener.requestCalendarAndAdd(meetings.get(position));
                                    }

                                    // Rebinding this one row reapplies colours, status text and
                                    // tab-specific visibility from the updated model.
                                    notifyItemChanged(position);
                                }
                            } else {
                                // A success reply with no data is handled like one without room
                                // allocation: the row is updated in place.
                                if (status.equalsIgnoreCase("YES")) {
                                    meetings.get(position).setMeetingStatus("APPROVED");
                                } else {
                                    meetings.get(position).setMeetingStatus("DECLINED");
                                    meetings.get(position).setReasonForCancelation(reason);
                                }

                                if (status.equalsIgnoreCase("YES")) {
                                    //add to device calendar
                                    listener.requestCalendarAndAdd(meetings.get(position));
                                }

                                notifyItemChanged(position);
                            }
                        } else {
                            // Any status other than 200 leaves the row unchanged and hands status
                            // and message to the helper.
                            helper.handleErrorResponse(activity,context, responseBody.getStatus() + "", responseBody.getMessage() + "");
                        }
                    }

                    // The dialog was normally closed at the top of this callback; the isShowing
                    // check turns this into a no-op then.
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    // On a transport error only the loading dialog is closed; the row keeps its
                    // old status and no message is shown here.
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });


        }
    }

    /**
     * meetingId and id always arrive as the same value from respondToMeeting; one is resent with
     * accept_anyway and the other goes to the reschedule screen.
     */
    private void showAllocationDialog(String allowOverBooking, String name, String firstname, String lastname, String designation, String organisation, String profileImg, String profileImgOriginal, String targetId, String meetingId, String status, String reason, int position, String id) {
        String titleStr, messageStr, btn1Str, btn2Str;
        // Both variants offer reschedule as the first button; the second is accept when
        // overbooking is allowed and cancel otherwise.
        if (allowOverBooking.equalsIgnoreCase("YES")) {
            titleStr = activity.getResources().getString(R.string.meeting_accept_allow_comp_title);
            messageStr = activity.getResources().getString(R.string.meeting_accept_allow_comp_message);
            btn1Str = activity.getResources().getString(R.string.meeting_reschedule);
            btn2Str = activity.getResources().getString(R.string.meeting_accept);
        } else {
            titleStr = activity.getResources().getString(R.string.meeting_accept_not_allow_comp_title);
            messageStr = activity.getResources().getString(R.string.meeting_accept_not_allow_comp_message);
            btn1Str = activity.getResources().getString(R.string.meeting_reschedule);
            btn2Str = activity.getResources().getString(R.string.meeting_cancel);
        }

        // onStop opens rescheduling and onStart resends the accept; which dialog button fires
        // which callback is decided inside showConfirmDialog.
        helper.showConfirmDialog(activity,context, titleStr, messageStr, btn1Str, btn2Str, new StartStopCallback() {
            @Override
            public void onStop() {
                // Reschedule passes the person snapshot, meeting id, row position and current tab
                // so the meeting screen can prefill and return to the right row.
                Intent intent = new Intent(context, SetMeetingActivity.class);
                intent.putExtra("cameFrom", "setMeeting");
                intent.putExtra("reschedule", "YES");
                intent.putExtra("name", name);
                intent.putExtra("firstname", firstname);
                intent.putExtra("lastname", lastname);
                intent.putExtra("designation", designation);
                intent.putExtra("organisation", organisation);
                intent.putExtra("profileImg", profileImg);
                intent.putExtra("profileImgOriginal", profileImgOriginal);
                intent.putExtra("targetId", targetId);
                intent.putExtra("meeting_id",id);
                intent.putExtra("position",position);
                intent.putExtra("meetingTab",MeetingTimelineAdapter.this.meetingTab);
                context.startActivity(intent);
            }

            @Override
            public void onStart() {
                // Only the overbooking variant resends. It first restores the shared fields so the
                // next reply's dialog, if any, still carries this person, then sends the same
                // status and reason with accept_anyway "YES".
                if (allowOverBooking.equalsIgnoreCase("YES")) {
                    MeetingTimelineAdapter.this.displayName = name;
                    MeetingTimelineAdapter.this.firstName = firstname;
                    MeetingTimelineAdapter.this.lastName = lastname;
                    MeetingTimelineAdapter.this.designation = designation;
                    MeetingTimelineAdapter.this.organisation = organisation;
                    MeetingTimelineAdapter.this.profileImageUrl = profileImg;
                    MeetingTimelineAdapter.this.profileImageOriginal = profileImgOriginal;
                    MeetingTimelineAdapter.this.targetId = targetId;
                    respondToMeeting(meetingId, status, reason, position, "YES");
                }
            }
        });
    }

    /**
     * Appends an empty item and sets showLoader, so the new last position reports view type 1 and
     * binds as the spinner.
     */
    public void addLoadingRow() {
        showLoader = true;
        meetings.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(meetings.size() - 1);
    }

    /**
     * Assumes the placeholder is the last item; with an empty list, get(-1) throws
     * IndexOutOfBoundsException.
     */
    public void removeLoadingRow() {
        showLoader = false;
        int position = meetings.size() - 1;
        com.torritra.reponsemodels.List item = meetings.get(position);
        // Removes whatever item is last, and the null check only skips null entries; showLoader is
        // already cleared at this point.
        if (item != null) {
            meetings.remove(position);
            notifyItemRemoved(position);
        }
    }


    /**
     * Used for both the meeting row and the loader layout, so every lookup may return null when
     * the view is not in the inflated layout.
     */
    public class MeetingViewHolder extends RecyclerView.ViewHolder {

        private TextView nameText, designationText, dateText, statusText, statusSentText, venueText, newMeetingText, messageText, requestDateText, declineReasonText, declineReasonHeadText;
        private ImageView dotImage, lastDotImage;
        private CircularImageView profileImage;
        private TableRow firstDotRow, dateStatusRow, requestsRow, bottomDotRow;
        private Button acceptButton, rejectButton;
        private LinearLayout containerLayout, headLayout;
        private View dividerView, venueDividerView, declineView;
        private ProgressBar progressBar;

        /**
         * Looks up the row views once and applies fonts and event colours that do not depend on
         * the bound meeting.
         */
        public MeetingViewHolder(@NonNull View itemView) {
            super(itemView);

            dateText = itemView.findViewById(R.id.tvDate);
            statusText = itemView.findViewById(R.id.tvStatus);
            statusSentText = itemView.findViewById(R.id.tvStatusSent);
            venueText = itemView.findViewById(R.id.tvMeetingVenue);
            nameText = itemView.findViewById(R.id.tvName);
            designationText = itemView.findViewById(R.id.tvDesignation);
            messageText = itemView.findViewById(R.id.tvDescription);
            newMeetingText = itemView.findViewById(R.id.tvNewMeeting);
            dotImage = itemView.findViewById(R.id.ivCircleDot);
            lastDotImage = itemView.findViewById(R.id.ivCircleDotLast);
            profileImage = itemView.findViewById(R.id.ivProfilePhoto);

            firstDotRow = itemView.findViewById(R.id.tableDotFirst);
            bottomDotRow = itemView.findViewById(R.id.tableBottomDot);
            headLayout = itemView.findViewById(R.id.linearMeetingHead);
            containerLayout = itemView.findViewById(R.id.linearContainer);
            requestsRow = itemView.findViewById(R.id.tablerowRequests);
            requestDateText = itemView.findViewById(R.id.tvDateRequest);
            dateStatusRow = itemView.findViewById(R.id.tableDateStatus);

            declineReasonText = itemView.findViewById(R.id.tvDeclineReason);
            declineReasonHeadText = itemView.findViewById(R.id.tvDeclineReasonHead);

            dividerView = itemView.findViewById(R.id.viewDivider);

            declineView = itemView.findViewById(R.id.viewDecline);
            venueDividerView = itemView.findViewById(R.id.viewVenueDivide);

            rejectButton = itemView.findViewById(R.id.btnReject);
            acceptButton = itemView.findViewById(R.id.btnAccept);

            // Each new holder replaces the adapter's shared helper and typefaces with fresh ones
            // built from the row's context.
            helper = new GeneralHelper(itemView.getContext());
            regularTypeface = helper.loadFont(AppConstants.robotoRegularFont);
            mediumTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);

            progressBar = itemView.findViewById(R.id.progressBar);

            // Null checks let the loader layout, which lacks these views, go through the same
            // constructor.
            if (nameText != null)
                nameText.setTypeface(regularTypeface);

            if (designationText != null)
                designationText.setTypeface(regularTypeface);

            if (statusText != null)
                statusText.setTypeface(regularTypeface);

            if (messageText != null)
                messageText.setTypeface(regularTypeface);

            // Accept is filled with the event colour while reject uses it only for its text.
            if (acceptButton != null)
                acceptButton.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

            if (rejectButton != null)
                rejectButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));


            // A 5dp stroke width converted to pixels for the current display density.
            final int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, context.getResources().getDisplayMetrics());
            if (dotImage != null) {
                // The dot backgrounds must be GradientDrawable instances for this cast; each gets
                // the event colour with a ring of the theme colour at alpha "33".
                GradientDrawable drawable = (GradientDrawable) dotImage.getBackground();
                drawable.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                drawable.setStroke(px, Color.parseColor(helper.getThemeColorWithAlpha("33")));
            }
            if (lastDotImage != null) {
                GradientDrawable drawable = (GradientDrawable) lastDotImage.getBackground();
                drawable.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                drawable.setStroke(px, Color.parseColor(helper.getThemeColorWithAlpha("33")));
            }

            if (newMeetingText != null) {
                newMeetingText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                // Every compound drawable present on the new-meeting text is tinted with SRC_IN to
                // match its event-coloured text.
                Drawable[] drawablesArr = newMeetingText.getCompoundDrawables();
                for (Drawable drawable : drawablesArr) {
                    if (drawable != null) {
                        drawable.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    }
                }
            }
        }
    }
}
