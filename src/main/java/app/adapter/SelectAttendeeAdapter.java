/*
 * Binds a list of attendees to a RecyclerView in which each row shows a name, organisation and
 * avatar, and tapping a row opens either a chat or a meeting screen, depending on the source
 * screen passed in. A row's bookmark button updates the attendee's favourite flag at once and then
 * sends a toggle request through the shared ApiRequestManager. If that request fails, the change
 * is undone. A row's menu button opens a dimmed popup whose items are switched on by stored
 * preference flags. While a page of results is loading, an empty placeholder model is appended so
 * the last position renders a progress bar; addLoadingItem and removeLoadingItem must be called in
 * pairs to keep that placeholder at the end.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.aarambh2019.R;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.SetMeetingActivity;
import com.torritra.activity.SingleUserChatActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Two row types share one view holder: type 0 is an attendee row and type 1 is the bottom loader.
 * Lookups of views such as progressBar or nameView return null in the layout that lacks them.
 */
public class SelectAttendeeAdapter extends RecyclerView.Adapter<SelectAttendeeAdapter.AttendeeViewHolder>{

    private Activity activity;
    private List<com.torritra.reponsemodels.List> attendees;
    private Typeface nameTypeface, designationTypeface;
    private GeneralHelper helper;
    /**
     * One request body is reused by every bookmark click, so each click overwrites user_id,
     * user_type and bookmark before sending.
     */
    private BodyParameterClass bodyParams;
    /**
     * When true, getItemViewType treats the last list position as the loader row. addLoadingItem
     * and removeLoadingItem set and clear it.
     */
    public  boolean loaderShown = false;
    /**
     * Shared request manager; each bookmark click cancels its pending requests before sending a
     * new toggle, so only the latest toggle stays in flight.
     */
    private  ApiRequestManager bookmarkService;
    /**
     * Compared case-insensitively with "chat" in the row click handler; any other value routes the
     * tap to the meeting screen.
     */
    private String sourceScreen;

    /**
     * The list is kept by reference, not copied, so addLoadingItem and removeLoadingItem change
     * the caller's list as well.
     */
    public SelectAttendeeAdapter(Activity activity, List<com.torritra.reponsemodels.List> attendees,String sourceScreen) {
        this.activity = activity;
        this.attendees = attendees;
        this.sourceScreen = sourceScreen;
        helper = new GeneralHelper(activity);
        bodyParams = new BodyParameterClass(helper);
        bookmarkService = ApiRequestManager.getInstance(activity);
    }

    @Override
    public int getItemCount() {
        return this.attendees.size();
    }

    /**
     * Fills one row from attendees.get(i). Every listener set here captures the bind-time index i
     * and reads the list at that index when it fires. The whole body is wrapped in a catch-all, so
     * an exception thrown partway leaves the row only partly bound.
     */
    @Override
    public void onBindViewHolder(AttendeeViewHolder viewHolder, int i) {
        try {
            // The type is recomputed here rather than taken from the holder, so it matches
            // getItemViewType for this position.
            int viewType = getItemViewType(i);
            switch (viewType) {
                case 0:
                    String firstname = "";
                    String name = "";
                    String designation = "";
                    String orgname = "";
                    String profileImg = "";
                    String profileThumb = "";
                    String profileImgOriginal = "";
                    String placeholderImageUrl = "";

                    // Builds the display name from the trimmed parts. For example, first "Ana "
                    // and last " Roy" give name "Ana Roy" and firstname "Ana". With only a last
                    // name, firstname stays empty; with neither part, the name view is hidden and
                    // name is "".
                    if (attendees.get(i).getFirstName() != null && attendees.get(i).getLastName() != null) {
                        //name is combination for both
                        viewHolder.nameView.setVisibility(View.VISIBLE);
                        viewHolder.nameView.setText(attendees.get(i).getFirstName().trim() + " " + attendees.get(i).getLastName().trim());
                        name = attendees.get(i).getFirstName().trim() + " " + attendees.get(i).getLastName().trim();
                        firstname = attendees.get(i).getFirstName().trim();

                    } else if (attendees.get(i).getFirstName() == null) {
                        //we only have last name
                        if (attendees.get(i).getLastName() != null) {
                            // First name is null here, so only the last name is shown, and
                            // firstname keeps its empty default.
                            viewHolder.nameView.setVisibility(View.VISIBLE);
                            viewHolder.nameView.setText(attendees.get(i).getLastName().trim());
                            name = attendees.get(i).getLastName().trim();

                        } else {
                            //both are null, dont show name
                            viewHolder.nameView.setVisibility(View.GONE);
                            // Both name parts are null. The empty name later selects the
                            // letterless placeholder avatar.
                            viewHolder.nameView.setText("");
                            name = "";
                        }

                    } else {
                        viewHolder.nameView.setVisibility(View.VISIBLE);
                        viewHolder.nameView.setText(attendees.get(i).getFirstName().trim());
                        name = attendees.get(i).getFirstName().trim();
                        firstname = attendees.get(i).getFirstName().trim();
                    }

                    //Designation
                    if (attendees.get(i).getDesignation() != null && !attendees.get(i).getDesignation().equalsIgnoreCase("")) {
                        // The designation view is hidden in both branches; the trimmed text is
                        // still kept in designation so it can be passed to the next screen.
                        viewHolder.designationView.setVisibility(View.GONE);
                        viewHolder.designationView.setText(attendees.get(i).getDesignation().trim());
                        designation = attendees.get(i).getDesignation().trim();
                    } else {
                        viewHolder.designationView.setVisibility(View.GONE);
                        designation = "";
                    }

                    // Organisation is shown only when non-empty, and the trimmed value is captured
                    // for the click extras.
                    if (attendees.get(i).getOrganisationName() != null && !attendees.get(i).getOrganisationName().equalsIgnoreCase("")) {
                        viewHolder.companyView.setText(attendees.get(i).getOrganisationName().trim());
                        viewHolder.companyView.setVisibility(View.VISIBLE);
                        orgname = attendees.get(i).getOrganisationName().trim();
                    } else {
                        viewHolder.companyView.setVisibility(View.GONE);
                        orgname = "";
                    }



                    // The border colour and width are set on every bind because recycled holders
                    // keep whatever they had from their previous row.
                    viewHolder.profileImage.setBorderColor(activity.getResources().getColor(R.color.speaker_agenda_border_color));
                    viewHolder.profileImage.setBorderWidth((int) activity.getResources().getDimension(R.dimen._1dp));

                    // When GeneralHelper.containsLetter accepts the first character of the name,
                    // that letter is upper-cased and passed to the placeholder URL builder. For
                    // example, "ana roy" passes "A" with true. Otherwise an empty string and false
                    // are passed.
                    if (!name.trim().equals("") && GeneralHelper.containsLetter("" + name.trim().charAt(0)))
                        placeholderImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
                    else
                        placeholderImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);



                    // The thumbnail is used only when the pictures object and its thumb are both
                    // present and non-empty. profileImg holds the full URL under profile/thumb/,
                    // while profileThumb holds the bare file name that is sent to the next screen.
                    if(attendees.get(i).getProfilePictures() != null && attendees.get(i).getProfilePictures().getThumb() != null && !attendees.get(i).getProfilePictures().getThumb().equals("")) {
                        profileImg = ApiClient.baseImageUrl + "profile/thumb/" + attendees.get(i).getProfilePictures().getThumb();
                        profileThumb = attendees.get(i).getProfilePictures().getThumb();
                    }

                    // Only the bare original file name is kept; it is passed on as an extra and is
                    // not loaded here.
                    if(attendees.get(i).getProfilePictures() != null && attendees.get(i).getProfilePictures().getOrignal() != null && !attendees.get(i).getProfilePictures().getOrignal().equals("")) {
                        profileImgOriginal = attendees.get(i).getProfilePictures().getOrignal();
                    }


                    // Copies into final locals so the anonymous click listeners below can capture
                    // the values computed for this bind.
                    final String finalName = name;
                    final String finalOrgname = orgname;

                    final String finalProfileThumb = profileThumb;
                    final String finalProfileImgOriginal = profileImgOriginal;

                    // With a placeholder URL available, the real thumbnail (if any) loads with the
                    // placeholder as its Glide thumbnail request, so the letter avatar shows until
                    // the photo arrives. Without a photo, the placeholder serves as both main and
                    // thumbnail request.
                    if(!placeholderImageUrl.isEmpty()){
                        viewHolder.profileImage.setVisibility(View.VISIBLE);
                        if(!profileImg.isEmpty()) {
                            Glide.with(activity).asBitmap().load(profileImg).thumbnail(Glide.with(activity).asBitmap().load(placeholderImageUrl)).into(viewHolder.profileImage);
                        }else{
                            Glide.with(activity).asBitmap().load(placeholderImageUrl).thumbnail(Glide.with(activity).asBitmap().load(placeholderImageUrl)).into(viewHolder.profileImage);
                        }
                    } else if(!profileImg.isEmpty()) {
                        // This branch runs only when the placeholder URL is empty. The photo is
                        // loaded with no fallback, and the image is left invisible when neither
                        // URL exists.
                        viewHolder.profileImage.setVisibility(View.VISIBLE);
                        Glide.with(activity).asBitmap().load(profileImg).into(viewHolder.profileImage);
                    } else if(placeholderImageUrl.isEmpty()){
                        viewHolder.profileImage.setVisibility(View.INVISIBLE);
                    }

                    System.out.println("ProfileImage Attendee -- name  = " + name + " Place holder = " + placeholderImageUrl);


                    //Bookmark
                    if(attendees.get(i).getIsFav()!=null && attendees.get(i).getIsFav().equalsIgnoreCase("YES")){
                        // The stored flag is compared case-insensitively with "YES". Selected
                        // state, filled icon and the event colour from preferences are set
                        // together, and the click handler later reads isSelected to decide which
                        // way to toggle.
                        viewHolder.bookmarkButton.setSelected(true);
                        viewHolder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                        viewHolder.bookmarkButton.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    }else{
                        viewHolder.bookmarkButton.setSelected(false);
                        viewHolder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                        viewHolder.bookmarkButton.setColorFilter(ContextCompat.getColor(activity, R.color.unbookmark));
                    }

                    // On the logged-in user's own row, bookmark and menu are hidden; on other
                    // rows, the bookmark follows the "attendee_is_bookmark_show" preference, where
                    // "1" means shown.
                    if(attendees.get(i).get_id().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))){
                        viewHolder.bookmarkButton.setVisibility(View.GONE);
                        viewHolder.menuButton.setVisibility(View.GONE);
                    }else{
                        if(helper.getStringPref("attendee_is_bookmark_show").equalsIgnoreCase("1")) {
                            viewHolder.bookmarkButton.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.bookmarkButton.setVisibility(View.GONE);
                        }
                    }

                    // These two calls run after the branches above, so both buttons end up hidden
                    // on every attendee row, whatever the preference or owner check decided.
                    viewHolder.menuButton.setVisibility(View.GONE);
                    viewHolder.bookmarkButton.setVisibility(View.GONE);

                    //Open chat or meeting screen for the attendee

                    final String finalDesignation1 = designation;
                    // Tapping the row container opens the next screen with the values captured for
                    // this bind, plus the model object itself cast to Serializable.
                    viewHolder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Chat route: after starting SingleUserChatActivity, this activity is
                            // finished, so back does not return to the selection list. First and
                            // last name extras are added only when non-null.
                            if (sourceScreen.equalsIgnoreCase("chat")) {
                                Intent toChatDetail = new Intent(activity, SingleUserChatActivity.class);

                                toChatDetail.putExtra("cameFrom", "startChatList");
                                toChatDetail.putExtra("name", finalName);
                                if(attendees.get(i).getFirstName()!=null)
                                    toChatDetail.putExtra("firstname", attendees.get(i).getFirstName());
                                if(attendees.get(i).getLastName()!=null)
                                    toChatDetail.putExtra("lastname", attendees.get(i).getLastName());
                                toChatDetail.putExtra("designation", finalDesignation1);
                                toChatDetail.putExtra("organisation", finalOrgname);
                                toChatDetail.putExtra("profileImg", finalProfileThumb);
                                toChatDetail.putExtra("profileImgOriginal", finalProfileImgOriginal);
                                toChatDetail.putExtra("targetId", attendees.get(i).get_id());
                                toChatDetail.putExtra("attendee", (Serializable) attendees.get(i));

                                activity.startActivity(toChatDetail);
                                activity.finish();

                            } else {
                                // Meeting route: same extras, with cameFrom "setMeeting". The
                                // current activity stays on the back stack.
                                Intent setMeetingActivity = new Intent(activity, SetMeetingActivity.class);
                                setMeetingActivity.putExtra("cameFrom", "setMeeting");
                                setMeetingActivity.putExtra("name", "" + finalName);
                                if(attendees.get(i).getFirstName()!=null)
                                    setMeetingActivity.putExtra("firstname", attendees.get(i).getFirstName());
                                if(attendees.get(i).getLastName()!=null)
                                    setMeetingActivity.putExtra("lastname", attendees.get(i).getLastName());
                                setMeetingActivity.putExtra("designation", finalDesignation1);
                                setMeetingActivity.putExtra("organisation", finalOrgname);
                                setMeetingActivity.putExtra("profileImg", finalProfileThumb);
                                setMeetingActivity.putExtra("profileImgOriginal", finalProfileImgOriginal);
                                setMeetingActivity.putExtra("targetId", attendees.get(i).get_id());
                                setMeetingActivity.putExtra("attendee", (Serializable) attendees.get(i));

                                activity.startActivity(setMeetingActivity);
                            }
                        }
                    });

                    // Bookmark toggle with an optimistic update. The icon and the model flag
                    // change before the request is sent, and onError reverses the icon.
                    viewHolder.bookmarkButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Clicks do nothing when the user is not logged in, when there is no
                            // network, or when the attendee id is null or empty.
                            if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                                if (NetworkUtils.isNetworkAvailable(activity)) {
                                    if (attendees.get(i).get_id() != null && !attendees.get(i).get_id().equals("")) {
                                        // The shared bodyParams is overwritten for this attendee.
                                        // Because pending requests are cancelled just below, only
                                        // the latest toggle's body matters.
                                        bodyParams.user_id = "" + attendees.get(i).get_id();
                                        bodyParams.user_type = "ATTENDEE";

                                        // The current selected state picks the new value. A
                                        // selected button sends "No" and becomes hollow; an
                                        // unselected one sends "YES" and becomes filled.
                                        if (viewHolder.bookmarkButton.isSelected()) {
                                            bodyParams.bookmark = "No";
                                            viewHolder.bookmarkButton.setColorFilter(ContextCompat.getColor(activity, R.color.unbookmark));
                                            viewHolder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                                            viewHolder.bookmarkButton.setSelected(false);

                                        } else {
                                            bodyParams.bookmark = "YES";
                                            viewHolder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                                            viewHolder.bookmarkButton.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                            viewHolder.bookmarkButton.setSelected(true);
                                        }

                                        // The model is updated before the response so a rebind
                                        // during the request shows the new state. onError reads
                                        // this same value to decide how to undo.
                                        attendees.get(i).setIsFav(bodyParams.bookmark);
                                        // Dropping earlier in-flight requests keeps a fast double
                                        // tap from having an older response arrive after a newer
                                        // one.
                                        bookmarkService.cancelPendingRequests();
                                        // The response callback only handles a non-null response.
                                        // A null response leaves the optimistic change in place.
                                        bookmarkService.toggleBookmark(activity, bodyParams, new MainResponseListener() {
                                            @Override
                                            public void onMainResponse(MainResponse response) {
                                                if (response != null) {
                                                    // On status 200, a non-empty server message is shown
                                                    // as a toast anchored to the first child of the
                                                    // activity's content view.
                                                    if (response.getStatus() == 200) {
                                                        if (response.getMessage() != null && !response.getMessage().equals("")) {
                                                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                                            helper.showToast(viewGroup, response.getMessage());
                                                        }

                                                        // The server's isFav, when present, replaces the
                                                        // optimistic value, so the model follows the server
                                                        // even though the icon is not redrawn here.
                                                        if (response.getData() != null && response.getData().getIsFav() != null)
                                                            attendees.get(i).setIsFav(response.getData().getIsFav());

                                                        helper.logDebug("Bookmark_response", response.getMessage());
                                                    } else {
                                                        // Any status other than 200 is handed to the shared
                                                        // error handler with status and message as strings.
                                                        // Neither the icon nor the model is reverted on this
                                                        // path.
                                                        helper.handleErrorResponse(activity, activity, "" + response.getStatus(), "" + response.getMessage());

                                                    }
                                                }

                                            }

                                            // Network or parse failure: undoes the icon change.
                                            // The model flag is not reset here, so it still holds
                                            // the optimistically set value.
                                            @Override
                                            public void onError(String message) {
                                                helper.logDebug("Bookmark_response_err", "" + message);
                                                //Reverse changes
                                                if (attendees.get(i).getIsFav().equalsIgnoreCase("YES")) {
                                                    // The model already holds the new value. "YES" here
                                                    // means the click had filled the button, so it goes
                                                    // back to hollow and unselected, and the else branch
                                                    // restores the filled state.
                                                    viewHolder.bookmarkButton.setColorFilter(ContextCompat.getColor(activity, R.color.unbookmark));
                                                    viewHolder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                                                    viewHolder.bookmarkButton.setSelected(false);

                                                } else {
                                                    viewHolder.bookmarkButton.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                                    viewHolder.bookmarkButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                                                    viewHolder.bookmarkButton.setSelected(true);
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    });

                    final String finalFirstname1 = firstname;
                    // Builds a focusable, outside-touchable popup with a transparent background,
                    // placed relative to the menu button, then dims the screen behind it and wires
                    // its items.
                    viewHolder.menuButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new PopupWindow and layout are created on every click, so no popup
                            // state carries over between clicks.
                            final PopupWindow window = new PopupWindow(v.getContext());
                            LayoutInflater inflater = (LayoutInflater) v.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            final View customView = inflater.inflate(R.layout.layout_pop_up_menu_attendee, null);

                            // Focusable plus outside-touchable lets a tap outside the popup or the
                            // back key dismiss it. The transparent ColorDrawable is the background
                            // the popup uses for that.
                            window.setFocusable(true);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            window.setOutsideTouchable(true);
                            window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                            window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            window.setContentView(customView);

                            //Calculate height and above
                            int[] coordinates = new int[2];
                            // Gets the button's position inside its window; only the y coordinate
                            // is used to decide where the menu opens.
                            viewHolder.menuButton.getLocationInWindow(coordinates);
                            int y = coordinates[1];

                            System.out.println("Position Y:" + y);

                            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
                            boolean isTablet = activity.getResources().getBoolean(R.bool.isTablet);
                            // The cut-off is a fraction of the screen height: 2.4/3 on tablets and
                            // 2.2/3 on phones. For example, a 1920 px phone screen gives
                            // (int)(1920 * 2.2 / 3) = 1408.
                            int height = isTablet ? (int) (metrics.heightPixels * 2.4 / 3) : (int) (metrics.heightPixels * 2.2 / 3);
                            //To calculate bottom
                            int bottom = height;

                            System.out.println("Height:" + height);

                            //Offset to show the menu over the button
                            int containerHeight = viewHolder.menuButton.getHeight() - 20;

                            //Check menu height
                            int menuHeight = window.getContentView().getMeasuredHeight();
                            // The measured height is only logged and does not affect placement.
                            System.out.println("Menu:" + menuHeight);

                            //If the button sits below the threshold show the menu above it, else below it
                            if (y + viewHolder.menuButton.getHeight() > bottom) {
                                // A button whose bottom edge lies past the cut-off opens the menu
                                // above it with a fixed upward shift: -300 px on tablets, -400 px
                                // on phones. For example, y 1380 plus a 60 px button gives 1440,
                                // which is past 1408.
                                window.showAsDropDown(viewHolder.menuButton, 0, isTablet ? -300 : -400);
                                System.out.println("Open Top");
                            } else {
                                // Otherwise the menu drops down, shifted up by the button height
                                // minus 20 px. For example, a 60 px button gives an offset of -40,
                                // so the menu overlaps the button slightly.
                                window.showAsDropDown(viewHolder.menuButton, 0, -containerHeight);
                                System.out.println("Open Bottom");
                            }

                            //Dim Background
                            View container;
                            // The popup's top-level window view is taken as the content's
                            // grandparent on API levels above 22 and as its direct parent on older
                            // levels. Its layout params must be that window's, or the cast below
                            // fails.
                            if (Build.VERSION.SDK_INT > 22) {
                                container = (View) window.getContentView().getParent().getParent();
                            } else {
                                container = (View) window.getContentView().getParent();
                            }
                            WindowManager wm = (WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE);
                            WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
                            // Adding FLAG_DIM_BEHIND with a 0.3 dim amount and pushing the params
                            // through WindowManager darkens the activity behind the popup after it
                            // is shown.
                            p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                            p.dimAmount = 0.3f;
                            wm.updateViewLayout(container, p);

                            LinearLayout layoutMeet = (LinearLayout) window.getContentView().findViewById(R.id.menuAttendeeMeet);
                            LinearLayout layoutChat = (LinearLayout) window.getContentView().findViewById(R.id.menuAttendeeChat);
                            LinearLayout layoutAddNote = (LinearLayout) window.getContentView().findViewById(R.id.menuAttendeeTakeANote);
                            LinearLayout layoutBusinessCard = window.getContentView().findViewById(R.id.menuAttendeeBusinessCard);

                            // Each menu item is shown only when its preference string equals "1",
                            // case-insensitively; any other value, including an empty one, hides
                            // it.
                            if(helper.getStringPref("attendee_is_meeting_show").equalsIgnoreCase("1"))
                                layoutMeet.setVisibility(View.VISIBLE);
                            else
                                layoutMeet.setVisibility(View.GONE);

                            if(helper.getStringPref("attendee_is_chat_show").equalsIgnoreCase("1"))
                                layoutChat.setVisibility(View.VISIBLE);
                            else
                                layoutChat.setVisibility(View.GONE);

                            if(helper.getStringPref("attendee_is_business_card_show").equalsIgnoreCase("1"))
                                layoutBusinessCard.setVisibility(View.VISIBLE);
                            else
                                layoutBusinessCard.setVisibility(View.GONE);

                            if(helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1"))
                                layoutAddNote.setVisibility(View.VISIBLE);
                            else
                                layoutAddNote.setVisibility(View.GONE);

                            // Business card: dismisses the popup and shows a long custom toast at
                            // the top of the screen; no request is sent from here.
                            layoutBusinessCard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    window.dismiss();
                                    LayoutInflater inflater = LayoutInflater.from(v.getContext());
                                    View toastLayout = inflater.inflate(R.layout.custom_toast_feed, null);

                                    TextView infoText = toastLayout.findViewById(R.id.tv_title);

                                    infoText.setText("Your request for the business card has been sent to " + attendees.get(i));

                                    Toast toast = new Toast(v.getContext());
                                    toast.setDuration(Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.TOP, 0, 0);
                                    toast.setView(toastLayout);
                                    toast.show();
                                }
                            });

                            // Take a note: dismisses the popup first, then either opens the note
                            // dialog or, when logged out, sends the user to the login screen.
                            layoutAddNote.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    window.dismiss();
                                    // The dialog opens only for an attendee with a non-empty id. A
                                    // fresh BodyParameterClass is used so the shared bookmark body
                                    // is left untouched.
                                    if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                                        if (attendees.get(i).get_id() != null && !attendees.get(i).get_id().isEmpty()) {
                                            BodyParameterClass bpc = new BodyParameterClass(helper);

                                            bpc.target = attendees.get(i).get_id();
                                            bpc.note_type = "ATTENDEE";
                                            // Passes -1 and the first name captured at bind time.
                                            // That name is empty when the attendee has no first
                                            // name.
                                            helper.showTakeNoteDialog(activity, activity.getApplicationContext(), bpc, -1, finalFirstname1);


                                        }
                                    }else {
                                        // The login screen is started with FLAG_ACTIVITY_NEW_TASK
                                        // and a "camefrom" extra of "AttendeeListAdapter".
                                        Intent takeNoteActivity = new Intent(activity, LoginActivity.class);
                                        takeNoteActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        takeNoteActivity.putExtra("camefrom","AttendeeListAdapter");
                                        activity.startActivity(takeNoteActivity);

                                    }

                                }
                            });
                        }
                    });

                    // The logged-in user's own row is hidden by setting the root layout to GONE,
                    // and any other row is made visible again, which matters when a recycled
                    // holder was hidden before.
                    if(attendees.get(i).get_id().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))){
                        viewHolder.rootLayout.setVisibility(View.GONE);

                    }else{
                        viewHolder.rootLayout.setVisibility(View.VISIBLE);

                    }


                    break;
                case 1:
                    // Loader row: the spinner is tinted with the event colour from preferences
                    // using SRC_IN, so only the drawable's own pixels take the colour.
                    viewHolder.progressBar.setVisibility(View.VISIBLE);
                    viewHolder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

                    break;
            }
        }catch (Exception e){
        }
    }

    /**
     * Returns 1 only for the last position while loaderShown is true. For example, with 10
     * attendees and a loader added the size is 11, so position 10 is type 1 and positions 0 to 9
     * are type 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == attendees.size() - 1 && loaderShown)
            return 1;
        return 0;
    }

    /**
     * Inflates the attendee row for type 0 and the bottom loader for type 1; any other type would
     * return null. The attendee row is inflated with a null parent, so the parent's layout params
     * do not apply to it.
     */
    @Override
    public AttendeeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AttendeeViewHolder viewHolder = null;

        View itemLayoutView;
        switch (i){
            case 0:
                itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_attendee_list, null);
                viewHolder = new AttendeeViewHolder(itemLayoutView);
                break;
            case 1:
                // The loader is inflated against the parent without attaching it, so its layout
                // params come from the RecyclerView.
                itemLayoutView = LayoutInflater.from(activity).inflate(R.layout.layout_bottom_loader, viewGroup, false);
                viewHolder = new AttendeeViewHolder(itemLayoutView);
                break;
        }
        return viewHolder;
    }

    /**
     * Looks up both layouts' views by id. In a loader row the attendee views are null, and in an
     * attendee row progressBar is null, so onBindViewHolder relies on the row type to touch only
     * the views that exist.
     */
    public class AttendeeViewHolder extends RecyclerView.ViewHolder{

        private TextView nameView, designationView, companyView;
        private CircularImageView profileImage;
        private ImageView menuButton, bookmarkButton;
        private View bottomDivider;
        private FrameLayout container;
        private RelativeLayout rootLayout;
        private ProgressBar progressBar;

        public AttendeeViewHolder(View itemView) {
            super(itemView);

            // Replaces the adapter's helper field on each holder creation and loads the two fonts
            // into adapter fields, so every holder shares the most recently created helper.
            helper = new GeneralHelper(itemView.getContext());

            nameTypeface = helper.loadFont(AppConstants.robotoRegularFont);
            designationTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);

            nameView=(TextView)itemView.findViewById(R.id.tvAttendeeName);
            designationView = (TextView)itemView.findViewById(R.id.tvAttendeeDesignation);
            companyView = (TextView)itemView.findViewById(R.id.tvAttendeeCompany);
            profileImage = (CircularImageView) itemView.findViewById(R.id.ivAttendeeProfile);
            menuButton = (ImageView) itemView.findViewById(R.id.ivAttendeeMenu);
            bookmarkButton = (ImageView) itemView.findViewById(R.id.ivAttendeeBookmark);

            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            LinearLayout infoContainer = (LinearLayout)itemView.findViewById(R.id.linearAttendeeInfo);
            container = (FrameLayout)itemView.findViewById(R.id.rvAttendeeeBlock);
            rootLayout = itemView.findViewById(R.id.relativeLayoutContainer);
            bottomDivider = (View) itemView.findViewById(R.id.viewBottom);
            if (bottomDivider != null)
                bottomDivider.setVisibility(View.GONE);

            // All three text views get nameTypeface. The null checks let this constructor run for
            // the loader layout, where these views are missing.
            if(nameView != null)
                nameView.setTypeface(nameTypeface);

            if (designationView != null)
                designationView.setTypeface(nameTypeface);

            if(companyView != null)
                companyView.setTypeface(nameTypeface);

        }
    }

    /**
     * Appends an empty model as the loader slot and sets loaderShown so getItemViewType maps that
     * last position to type 1. It must be balanced by removeLoadingItem before real items are
     * appended, or the placeholder ends up in the middle of the list.
     */
    public void addLoadingItem() {
        loaderShown = true;
        attendees.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(attendees.size() - 1);
    }

    /**
     * Clears the flag first, then removes the last element, whatever it is, and notifies the
     * removal. An empty list returns early at position -1.
     */
    public void removeLoadingItem() {
        loaderShown = false;
        int position = attendees.size() - 1;
        if (position == -1)
            return;
        com.torritra.reponsemodels.List item = attendees.get(position);
        // A null last element is left in place, but loaderShown is already false, so it will bind
        // as an attendee row.
        if (item != null) {
            attendees.remove(position);
            notifyItemRemoved(position);
        }
    }

}
