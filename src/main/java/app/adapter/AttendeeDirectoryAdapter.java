/*
 * Binds a list of attendees into a RecyclerView, with one row per attendee and an optional
 * trailing progress row shown while more items load. addLoader appends an empty Attendee and sets
 * loaderVisible, so getItemViewType reports type 1 for the last position; onCreateViewHolder and
 * onBindViewHolder then inflate and tint the progress layout instead of a row, and removeLoader
 * drops that entry again. For each attendee row, the bind step fills in the name, designation,
 * organisation and avatar, and sets the bookmark icon from isFav. It also wires click handlers
 * that open the profile, toggle the bookmark through ApiRequestManager, or show a popup menu for
 * meeting, chat, note and business card. Which buttons and menu entries appear depends on string
 * preferences read through GeneralHelper, each compared against "1".
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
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
import com.torritra.reponsemodels.Attendee;
import com.torritra.reponsemodels.MainResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The attendee list is held by reference, not copied, so addLoader and removeLoader change the
 * caller's list directly, and the bookmark handlers write isFav back into the same Attendee
 * objects that later binds read.
 */
public class AttendeeDirectoryAdapter extends RecyclerView.Adapter<AttendeeDirectoryAdapter.AttendeeViewHolder> {

    /**
     * Used for inflating, resources, Glide and starting activities; hostActivity is used where the
     * code needs the activity itself, such as finding its content view or passing it to the API
     * and helper calls.
     */
    private Context context;
    private List<Attendee> attendees;
    /**
     * Filled by each AttendeeViewHolder constructor, not by the adapter constructor.
     */
    private Typeface primaryTypeface, secondaryTypeface;
    private GeneralHelper helper;
    private ApiRequestManager apiManager;
    /**
     * A single request body shared by every row; each bookmark click overwrites user_id, user_type
     * and bookmark before the request is sent.
     */
    private BodyParameterClass bodyParams;
    private Activity hostActivity;
    /**
     * When true, the last list position is treated as the loading row instead of an attendee;
     * addLoader and removeLoader keep it in step with the placeholder entry.
     */
    public boolean loaderVisible = false;

    /**
     * Takes both an Activity and a Context; the helper, the shared request body and the
     * ApiRequestManager instance are built once here from the context.
     */
    public AttendeeDirectoryAdapter(Activity hostActivity, Context context, List<Attendee> attendees) {
        this.hostActivity = hostActivity;
        this.context = context;
        this.attendees = attendees;

        helper = new GeneralHelper(context);
        bodyParams = new BodyParameterClass(helper);
        apiManager = ApiRequestManager.getInstance(context);

    }

    @NonNull
    @Override
    public AttendeeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only view types 0 and 1 are handled, and getItemViewType returns just these two; any
        // other value would leave the holder null.
        AttendeeViewHolder attendeeViewHolder = null;
        View view = null;
        switch (viewType) {
            case 0:
                // Inflating with a null root means the row root's layout_ attributes are not
                // resolved against the RecyclerView parent, unlike the loader row below, which
                // passes parent with attachToRoot false.
                view = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.single_layout_attendee_list, null);
                attendeeViewHolder = new AttendeeViewHolder(view);
                break;

            case 1:
                // The same holder class is used for both layouts; findViewById returns null for
                // ids a layout lacks, which the holder constructor guards against before setting
                // typefaces.
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                attendeeViewHolder = new AttendeeViewHolder(view);
                break;
        }

        return attendeeViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AttendeeViewHolder holder, int postion) {

        // Any exception inside the bind is caught and dropped, so binding stops at the failing
        // step and the views set after it keep what an earlier bind left in them.
        try {
            // Uses this adapter's own getItemViewType, so the last position binds as the loader
            // only while loaderVisible is true.
            int viewType = getItemViewType(postion);

            switch (viewType) {
                case 0:
                    // Set Attendee name
                    String name = "";
                    String masterName = "";
                    String first_name = "";
                    String last_name = "";
                    // Builds the display name from whichever name parts are non-null, each
                    // trimmed. For first " Ana " and last "Roy", the row shows "Ana Roy" and
                    // first_name/last_name hold "Ana" and "Roy". With both parts null the name
                    // view is hidden and every name string stays empty. An empty but non-null part
                    // still takes its branch, so first "Ana" with last "" gives "Ana ".
                    if (attendees.get(postion).getFirstName() != null && attendees.get(postion).getLastName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(postion).getFirstName().trim() + " " + attendees.get(postion).getLastName().trim());
                        masterName = attendees.get(postion).getFirstName().trim() + " " + attendees.get(postion).getLastName().trim();
                        name = masterName;
                        first_name = attendees.get(postion).getFirstName().trim();
                        last_name = attendees.get(postion).getLastName().trim();

                    } else if (attendees.get(postion).getFirstName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(postion).getFirstName().trim());
                        masterName = attendees.get(postion).getFirstName().trim();
                        name = masterName;
                        first_name = attendees.get(postion).getFirstName().trim();

                    } else if (attendees.get(postion).getLastName() != null) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(attendees.get(postion).getLastName().trim());
                        masterName = attendees.get(postion).getLastName().trim();
                        name = masterName;
                        last_name = attendees.get(postion).getLastName().trim();

                    } else {
                        holder.nameView.setVisibility(View.GONE);
                        holder.nameView.setText("");
                    }

                    // Designation and organisation are shown only when non-null and non-empty, and
                    // their trimmed values are kept for the extras passed to later screens; a
                    // value of only spaces passes the check and shows as blank text.
                    String designation = "";
                    if (attendees.get(postion).getDesignation() != null && !attendees.get(postion).getDesignation().equalsIgnoreCase("")) {
                        holder.designationView.setVisibility(View.VISIBLE);
                        holder.designationView.setText(attendees.get(postion).getDesignation().trim());
                        designation = attendees.get(postion).getDesignation().trim();

                    } else holder.designationView.setVisibility(View.GONE);

                    String orgName = "";
                    if (attendees.get(postion).getOrganisationName() != null && !attendees.get(postion).getOrganisationName().equalsIgnoreCase("")) {
                        holder.companyView.setText(attendees.get(postion).getOrganisationName().trim());
                        holder.companyView.setVisibility(View.VISIBLE);
                        orgName = attendees.get(postion).getOrganisationName().trim();

                    } else holder.companyView.setVisibility(View.GONE);

                    // Border colour and width are set on every bind, so a recycled view gets the
                    // same border each time.
                    holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                    holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

                    // Picks the fallback avatar from the first character of the trimmed name. For
                    // "ana Roy", the letter "A" (upper-cased) is passed with true. An empty name,
                    // or one whose first character containsLetter rejects, takes the call with an
                    // empty letter and false.
                    String placeholderUrl = "";

                    if (!masterName.trim().equals("") && GeneralHelper.containsLetter("" + masterName.trim().charAt(0))) {
                        placeholderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + masterName.trim().charAt(0)).toUpperCase(), true);
                    } else {
                        placeholderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }
                    String profileImageThumbUrl = "";
                    String profileImageThumbName = "";
                    String profileImageOrgName = "";
                    String profileImageOrgUrl = "";

                    // Thumb and original file names are taken only when profilePictures and the
                    // name are non-null and non-empty. The URLs are baseImageUrl +
                    // "profile/thumb/" + name and baseImageUrl + "profile/" + name; the empty
                    // strings left otherwise select the image branches below.
                    if (attendees.get(postion).getProfilePictures() != null && attendees.get(postion).getProfilePictures().getThumb() != null && !attendees.get(postion).getProfilePictures().getThumb().equals("")) {
                        profileImageThumbName = attendees.get(postion).getProfilePictures().getThumb();
                        profileImageThumbUrl = ApiClient.baseImageUrl + "profile/" + "thumb/" + attendees.get(postion).getProfilePictures().getThumb();
                    }

                    if (attendees.get(postion).getProfilePictures() != null && attendees.get(postion).getProfilePictures().getOrignal() != null && !attendees.get(postion).getProfilePictures().getOrignal().equals("")) {
                        profileImageOrgName = attendees.get(postion).getProfilePictures().getOrignal();
                        profileImageOrgUrl = ApiClient.baseImageUrl + "profile/" + attendees.get(postion).getProfilePictures().getOrignal();
                    }


                    // With a placeholder URL, the real thumbnail is requested with the placeholder
                    // as its Glide thumbnail request, so the placeholder can show while the thumb
                    // loads; without a thumb, the placeholder is loaded in both roles. The
                    // thumb-only branch runs only if getProfileImageUrl returned an empty string,
                    // and INVISIBLE keeps the avatar's space in the layout.
                    if (!placeholderUrl.isEmpty()) {
                        holder.profileImage.setVisibility(View.VISIBLE);

                        RequestBuilder<Drawable> glideRequest = null;

                        if (!profileImageThumbUrl.isEmpty()) {
                            glideRequest = Glide.with(context).asDrawable().load(profileImageThumbUrl)
                                    .thumbnail(Glide.with(context).asDrawable().load(placeholderUrl));
                        } else {
                            glideRequest = Glide.with(context).asDrawable().load(placeholderUrl)
                                    .thumbnail(Glide.with(context).asDrawable().load(placeholderUrl));
                        }
                        // into() starts the load for this view; Glide ties requests to their
                        // target view, so a recycled row's earlier request is replaced by this
                        // one.
                        glideRequest.into(holder.profileImage);

                    } else if (!profileImageThumbUrl.isEmpty()) {
                        holder.profileImage.setVisibility(View.VISIBLE);

                        RequestBuilder<Drawable> glideRequest = null;
                        glideRequest = Glide.with(context).load(profileImageThumbUrl);
                        glideRequest.into(holder.profileImage);

                    } else if (placeholderUrl.isEmpty()) {

                        holder.profileImage.setVisibility(View.INVISIBLE);
                    }

                    System.out.println("ProfileImage Attendee -- name  = " + name + " Place holder = " + placeholderUrl);

                    // Set bookmark status for this attendee

                    if (attendees.get(postion).getIsFav() != null && attendees.get(postion).getIsFav().equalsIgnoreCase("YES")) {
                        // isFav is compared case-insensitively with "YES"; null or any other value
                        // shows the hollow grey icon. The selected state set here is what the
                        // click handler later reads as the current bookmark state.
                        holder.bookmarkButton.setSelected(true);
                        // The filled icon is tinted with the event colour stored in preferences as
                        // a string that Color.parseColor must accept, for example "#FF5722"; a
                        // string it cannot parse throws and ends the bind through the catch below.
                        holder.bookmarkButton.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                        holder.bookmarkButton.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.bookmark_filled));

                    } else {
                        holder.bookmarkButton.setSelected(false);
                        holder.bookmarkButton.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.bookmark_hollow));
                        holder.bookmarkButton.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));

                    }
                    // The row of the logged-in user hides both bookmark and menu, matched
                    // case-insensitively against the stored id; other rows show them according to
                    // the feature preferences.
                    if (attendees.get(postion).getId().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                        holder.bookmarkButton.setVisibility(View.GONE);
                        holder.menuButton.setVisibility(View.GONE);
                    } else {

                        // The menu button is shown when at least one of the four menu features is
                        // set to "1", which matches the per-entry checks inside the popup, so an
                        // opened menu has at least one visible entry.
                        if (helper.getStringPref("attendee_is_meeting_show").equalsIgnoreCase("1") ||
                                helper.getStringPref("attendee_is_chat_show").equalsIgnoreCase("1") ||
                                helper.getStringPref("attendee_is_business_card_show").equalsIgnoreCase("1") ||
                                helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1")) {
                            holder.menuButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.menuButton.setVisibility(View.GONE);
                        }

                        if (helper.getStringPref("attendee_is_bookmark_show").equalsIgnoreCase("1")) {
                            holder.bookmarkButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.bookmarkButton.setVisibility(View.GONE);
                        }

                    }

                    // Anonymous listener classes can only capture effectively final locals, and
                    // these strings were reassigned above, so they are copied here for the click
                    // handlers. postion itself is captured directly, so each handler uses the
                    // position as it was at bind time.
                    String finalName = name;
                    String finalFirstName = first_name;
                    String finalLastName = last_name;
                    String finalDesignation = designation;
                    String finalOrgName = orgName;
                    String finalProfileImageThumbName = profileImageThumbName;
                    String finalProfileImageOrgName = profileImageOrgName;
                    String finalProfileImageOrgUrl = profileImageOrgUrl;

                    // Opens the attendee profile with the bind-time name, designation,
                    // organisation and original image URL, plus the Attendee itself as an extra;
                    // the cast to Serializable needs the Attendee class to implement it.
                    holder.attendeeBlock.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, AttendeeProfileActivity.class);
                            intent.putExtra("cameFrom", "attendeeList");
                            intent.putExtra("name", finalName); // name
                            intent.putExtra("designation", finalDesignation);
                            intent.putExtra("organisation", finalOrgName); // Organisation name
                            intent.putExtra("profileImg", finalProfileImageOrgUrl);
                            intent.putExtra("targetId", attendees.get(postion).getId());
                            intent.putExtra("attendee", (Serializable) attendees.get(postion));
                            intent.putExtra("position", postion);
                            context.startActivity(intent);

                        }
                    });

                    holder.bookmarkButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // "No" is the value sent to clear a bookmark; onError also writes it
                            // back when reverting, while bind only treats "YES" as bookmarked.
                            String notNow = "No";

                            //bookmarking toggling

                            if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                                // The toggle is skipped with no feedback when the network is
                                // unavailable or the attendee id is null or empty; only the
                                // not-logged-in branch below shows a toast.
                                if (NetworkUtils.isNetworkAvailable(context)) {

                                    if (attendees.get(postion).getId() != null && !attendees.get(postion).getId().equals("")) {

                                        // These overwrite the shared bodyParams fields, so the
                                        // request carries the values set by the most recent click.
                                        bodyParams.user_id = attendees.get(postion).getId() + "";
                                        bodyParams.user_type = "ATTENDEE";

                                        // Optimistic toggle: the icon and the model flip before
                                        // the request is sent, and the selected state is read as
                                        // the current value. On success the server's isFav
                                        // replaces the model value. On error or another status the
                                        // icon and the model are flipped back based on the model
                                        // value, which by then holds the new state.
                                        if (holder.bookmarkButton.isSelected()) {
                                            bodyParams.bookmark = notNow;
                                            holder.bookmarkButton.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));
                                            holder.bookmarkButton.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.bookmark_hollow));
                                            holder.bookmarkButton.setSelected(false);


                                        } else {
                                            bodyParams.bookmark = "YES";
                                            holder.bookmarkButton.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                            holder.bookmarkButton.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.bookmark_filled));
                                            holder.bookmarkButton.setSelected(true);


                                        }
                                        // The model is updated before the request, so a rebind
                                        // while the request is pending shows the new state.
                                        attendees.get(postion).setIsFav(bodyParams.bookmark);

                                        apiManager.cancelPendingRequests();
                                        apiManager.toggleBookmark(hostActivity, bodyParams, new MainResponseListener() {
                                            @Override
                                            public void onMainResponse(MainResponse response) {
                                                // A null response leaves the optimistic state as it
                                                // is. Status 200 keeps it, may show the server
                                                // message, and takes the server's isFav at the
                                                // bind-time position. Any other status reverts
                                                // through onError and then passes the status and
                                                // message to handleErrorResponse.
                                                if (response != null) {
                                                    if (response.getStatus() == 200) {
                                                        if (!(response.getMessage() == null) && !response.getMessage().equals("")) {
                                                            // The toast is anchored on the first child of the
                                                            // activity's content frame, which is the root of the
                                                            // layout the activity set.
                                                            ViewGroup viewGroup = (ViewGroup) hostActivity.findViewById(android.R.id.content);
                                                            viewGroup = (ViewGroup) viewGroup.getChildAt(0);

                                                            helper.showToast(viewGroup, response.getMessage());
                                                        }
                                                        // The server's isFav replaces the optimistic value
                                                        // only when both data and its isFav are present;
                                                        // otherwise the model keeps the flipped value.
                                                        if (!(response.getData() == null)) {
                                                            if (response.getData().getIsFav() != null) {
                                                                attendees.get(postion).setIsFav(response.getData().getIsFav());
                                                            }

                                                        }

                                                        helper.logDebug("Bookmark_response", response.getMessage());
                                                    } else {
                                                        // onError is called directly, so a non-200 reply
                                                        // reverts the icon and the model exactly as a failed
                                                        // request does.
                                                        onError(response.getMessage() + "");
                                                        helper.handleErrorResponse(hostActivity, context, response.getStatus() + "", response.getMessage() + "");
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(String message) {
                                                // The icon and the model value are reverted here, based
                                                // on the model value at the holder's current adapter
                                                // position.
                                                helper.logDebug("Bookmark_response_err", "" + message);

                                                // getIsFav here is the value written just before the
                                                // request, or the server's value if a successful
                                                // response already replaced it.
                                                if (attendees.get(holder.getAdapterPosition()).getIsFav().equalsIgnoreCase("YES")) {

                                                    holder.bookmarkButton.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));
                                                    holder.bookmarkButton.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.bookmark_hollow));
                                                    holder.bookmarkButton.setSelected(false);
                                                    attendees.get(holder.getAdapterPosition()).setIsFav(notNow);
                                                } else {
                                                    holder.bookmarkButton.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                                    holder.bookmarkButton.setImageDrawable(hostActivity.getResources().getDrawable(R.drawable.bookmark_filled));
                                                    holder.bookmarkButton.setSelected(true);
                                                    attendees.get(holder.getAdapterPosition()).setIsFav("YES");
                                                }

                                            }
                                        });


                                    }
                                }
                            } else {

                                ViewGroup viewGroup = (ViewGroup) hostActivity.findViewById(android.R.id.content);
                                viewGroup = (ViewGroup) viewGroup.getChildAt(0);
                                helper.showToast(viewGroup, "No internet connection");
                            }
                        }
                    });


                    // The menu icon is tinted grey on every bind, independent of the event colour.
                    holder.menuButton.setColorFilter(context.getResources().getColor(R.color.unbookmark));

                    if (helper.getStringPref("attendee_is_meeting_show").equalsIgnoreCase("1") ||
                            helper.getStringPref("attendee_is_chat_show").equalsIgnoreCase("1") ||
                            helper.getStringPref("attendee_is_business_card_show").equalsIgnoreCase("1") ||
                            helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1")) {
                        // If user has permission
                        // Open Menu List with tabs from here to call different popups
                    } else {
                        // Hides the menu again when no menu feature is enabled; for the logged-in
                        // user's own row it was already hidden above.
                        holder.menuButton.setVisibility(View.GONE);
                    }


                    holder.menuButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // A new PopupWindow and layout are built on every tap, so the entry
                            // listeners below are attached to fresh views each time.
                            PopupWindow popupMenu = new PopupWindow(view.getContext());

                            LayoutInflater layoutInflater = (LayoutInflater) view.getContext()
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = layoutInflater.inflate(R.layout.layout_pop_up_menu_attendee, null);

                            // Being focusable and outside-touchable, with a non-null background,
                            // lets a tap outside or the back key close the popup.
                            popupMenu.setFocusable(true);
                            popupMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            popupMenu.setOutsideTouchable(true);
                            popupMenu.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                            popupMenu.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            popupMenu.setContentView(layout);


                            // getLocationInWindow gives the button's top edge in window pixels,
                            // which is used below to decide whether the menu opens above or below
                            // it.
                            int[] locations = new int[2];
                            holder.menuButton.getLocationInWindow(locations);
                            int positionY = locations[1];
                            System.out.println("Position Y:" + positionY);

                            // The threshold is a fraction of the screen height: 2.2/3 on phones
                            // and 2.4/3 on tablets. For a 1920 px phone it is 1920 × 2.2 / 3 =
                            // 1408, so a button whose bottom edge (positionY plus its height)
                            // passes 1408 opens the menu upwards.
                            boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
                            // Open upwards when the menu button sits below this share of the screen height
                            int height = (int) ((context.getResources().getDisplayMetrics().heightPixels * (isTablet ? 2.4 : 2.2)) / 3);
                            System.out.println("Height:" + height);

                            // In the downward case the popup is shifted up by the button height
                            // less 20 px, so it overlaps the button: a 96 px button gives an
                            // offset of -76.
                            int updatedHeight = holder.menuButton.getHeight() - 20;

                            int popupHeight = popupMenu.getContentView().getMeasuredHeight();
                            System.out.println("Menu:" + popupHeight);

                            // Upward opening uses a fixed vertical offset from the button's bottom
                            // edge, -300 px on tablets and -400 px on phones, rather than one
                            // based on the popup's own height.
                            if (positionY + holder.menuButton.getHeight() > height) {
                                popupMenu.showAsDropDown(holder.menuButton, 0, isTablet ? -300 : -400);
                                System.out.println("Open Top");
                            } else {
                                popupMenu.showAsDropDown(holder.menuButton, 0, -updatedHeight);
                                System.out.println("Open Bottom");
                            }

                            View container;

                            // On API level 23 and above, the content view sits two levels below
                            // the popup's top-level window view; on older versions it sits one
                            // level below. That top-level view is the one whose layout params are
                            // WindowManager.LayoutParams, as the cast below needs.
                            if (Build.VERSION.SDK_INT > 22) {
                                container = (View) popupMenu.getContentView().getParent().getParent();
                            } else {
                                container = (View) popupMenu.getContentView().getParent();
                            }

                            // Dim the content behind the popup
                            WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
                            // Dimming is applied after showAsDropDown because the popup's window
                            // view and its layout params only exist once it is shown.
                            // FLAG_DIM_BEHIND with dimAmount 0.3 darkens everything behind the
                            // popup, on a scale where 1 is fully dark.
                            WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
                            p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                            p.dimAmount = 0.3f;
                            wm.updateViewLayout(container, p);


                            LinearLayout attendeeMeet = popupMenu.getContentView().findViewById(R.id.menuAttendeeMeet);
                            LinearLayout attendeeChat = popupMenu.getContentView().findViewById(R.id.menuAttendeeChat);
                            LinearLayout attendeeTakeANote = popupMenu.getContentView().findViewById(R.id.menuAttendeeTakeANote);
                            LinearLayout attendeeBusinessCard = popupMenu.getContentView().findViewById(R.id.menuAttendeeBusinessCard);

                            // Each entry's visibility uses the same preference key as the menu
                            // button check in bind, so an entry appears exactly when its feature
                            // is set to "1".
                            if (helper.getStringPref("attendee_is_meeting_show").equalsIgnoreCase("1")) {
                                attendeeMeet.setVisibility(View.VISIBLE);
                            } else {
                                attendeeMeet.setVisibility(View.GONE);
                            }

                            if (helper.getStringPref("attendee_is_chat_show").equalsIgnoreCase("1")) {
                                attendeeChat.setVisibility(View.VISIBLE);
                            } else {
                                attendeeChat.setVisibility(View.GONE);
                            }

                            if (helper.getStringPref("attendee_is_business_card_show").equalsIgnoreCase("1")) {
                                attendeeBusinessCard.setVisibility(View.VISIBLE);
                            } else {
                                attendeeBusinessCard.setVisibility(View.GONE);
                            }

                            if (helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1")) {
                                attendeeTakeANote.setVisibility(View.VISIBLE);
                            } else {
                                attendeeTakeANote.setVisibility(View.GONE);
                            }


                            // Every entry handler dismisses the popup first, then acts on the
                            // attendee at the bind-time position.
                            attendeeBusinessCard.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    popupMenu.dismiss();
                                    // The business card request receives only the attendee id,
                                    // together with the activity and context.
                                    helper.requestBusinessCard(hostActivity, context, attendees.get(postion).getId());

                                }
                            });


                            attendeeTakeANote.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    popupMenu.dismiss();

                                    // Taking a note needs a logged-in user and a non-empty
                                    // attendee id; a fresh BodyParameterClass is built here rather
                                    // than reusing the shared bodyParams that bookmarking writes
                                    // into.
                                    if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {

                                        if (attendees.get(postion).getId() != null && !attendees.get(postion).getId().isEmpty()) {
                                            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
                                            bodyParameterClass.target = attendees.get(postion).getId();
                                            bodyParameterClass.note_type = "ATTENDEE";

                                            helper.showTakeNoteDialog(hostActivity, context, bodyParameterClass, -1, finalFirstName);
                                        }
                                    } else {
                                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when
                                        // context is not an Activity, which Android otherwise
                                        // rejects.
                                        Intent intent = new Intent(context, LoginActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("camefrom", "AttendeeListAdapter");
                                        context.startActivity(intent);

                                    }
                                }
                            });

                            attendeeChat.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    popupMenu.dismiss();

                                    // Chat receives the thumb and original image file names rather
                                    // than full URLs, along with the trimmed first and last names
                                    // and the bind-time position.
                                    Intent chatIntent = new Intent(context, SingleUserChatActivity.class);
                                    chatIntent.putExtra("cameFrom", "startChatList");
                                    chatIntent.putExtra("name", finalName); // name
                                    chatIntent.putExtra("firstname", finalFirstName); // name
                                    chatIntent.putExtra("lastname", finalLastName); // name
                                    chatIntent.putExtra("designation", finalDesignation);
                                    chatIntent.putExtra("organisation", finalOrgName); // Organisation name
                                    chatIntent.putExtra("targetId", attendees.get(postion).getId());
                                    chatIntent.putExtra("attendee", (Serializable) attendees.get(postion));
                                    chatIntent.putExtra("position", postion);

                                    chatIntent.putExtra("profileImg", finalProfileImageThumbName);
                                    chatIntent.putExtra("profileImgOriginal", finalProfileImageOrgName);
                                    context.startActivity(chatIntent);

                                }
                            });


                            attendeeMeet.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    popupMenu.dismiss();
                                    // The meeting screen gets the original image URL under both
                                    // image keys. It also gets the untrimmed first and last names,
                                    // each only when non-null, instead of the trimmed copies used
                                    // elsewhere.
                                    Intent setMeeting = new Intent(context, SetMeetingActivity.class);
                                    setMeeting.putExtra("cameFrom", "setMeeting");
                                    setMeeting.putExtra("name", finalName); // name

                                    if (attendees.get(postion).getFirstName() != null) {
                                        setMeeting.putExtra("firstname", attendees.get(postion).getFirstName()); // name
                                    }

                                    if (attendees.get(postion).getLastName() != null) {
                                        setMeeting.putExtra("lastname", attendees.get(postion).getLastName()); // name
                                    }
                                    setMeeting.putExtra("designation", finalDesignation);
                                    setMeeting.putExtra("organisation", finalOrgName); // Organisation name
                                    setMeeting.putExtra("profileImg", finalProfileImageOrgUrl);
                                    setMeeting.putExtra("profileImgOriginal", finalProfileImageOrgUrl);

                                    setMeeting.putExtra("targetId", attendees.get(postion).getId());
                                    setMeeting.putExtra("attendee", (Serializable) attendees.get(postion));
                                    context.startActivity(setMeeting);
                                }
                            });

                        }
                    });

                    break;

                case 1:
                    // For the loader row, the indeterminate spinner is tinted with the event
                    // colour using SRC_IN, so only its drawn pixels take the colour.
                    holder.progressBar.setVisibility(View.VISIBLE);

                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.
                            getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

                    break;

            }
        } catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        // The count includes the loader placeholder while it is in the list.
        return attendees.size();
    }


    /**
     * One holder type serves both the attendee row and the loader row; fields whose ids are
     * missing from the inflated layout stay null.
     */
    public class AttendeeViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView, designationView, companyView;
        private CircularImageView profileImage;
        private ImageView menuButton, bookmarkButton;
        private ProgressBar progressBar;
        private FrameLayout attendeeBlock;

        public AttendeeViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each new holder replaces the adapter's helper and both typeface fields with ones
            // built from the item view's context, so later code shares the latest instances.
            helper = new GeneralHelper(itemView.getContext());

            primaryTypeface = helper.loadFont(AppConstants.robotoRegularFont);
            secondaryTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);

            nameView = itemView.findViewById(R.id.tvAttendeeName);
            designationView = itemView.findViewById(R.id.tvAttendeeDesignation);
            companyView = itemView.findViewById(R.id.tvAttendeeCompany);
            profileImage = itemView.findViewById(R.id.ivAttendeeProfile);
            menuButton = itemView.findViewById(R.id.ivAttendeeMenu);
            bookmarkButton = itemView.findViewById(R.id.ivAttendeeBookmark);
            progressBar = itemView.findViewById(R.id.progressBar);
            attendeeBlock = itemView.findViewById(R.id.rvAttendeeeBlock);
            LinearLayout linearAttendeeInfo = itemView.findViewById(R.id.linearAttendeeInfo);

            // The null checks let the same constructor run for a layout without these text views.
            if (nameView != null) {
                nameView.setTypeface(primaryTypeface);
            }

            if (designationView != null) {
                designationView.setTypeface(primaryTypeface);
            }

            if (companyView != null) {
                companyView.setTypeface(primaryTypeface);
            }

        }
    }

    /**
     * Appends an empty Attendee as the loader entry and sets the flag first, so getItemViewType
     * already reports type 1 for the new last position. For 10 attendees the list becomes 11
     * entries and position 10 is the loader; after the add the size is at least 1, so insertion is
     * notified at size - 1.
     */
    public void addLoader() {
        loaderVisible = true;
        attendees.add(new Attendee());
        try {
            if (attendees.size() > 0)
                notifyItemInserted(attendees.size() - 1);
            else
                notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the flag and removes the last list entry if it is non-null, treating it as the
     * placeholder from addLoader. With 11 entries, position 10 is removed and
     * notifyItemRemoved(10) is sent. An empty or null list only clears the flag.
     */
    public void removeLoader() {
        try {
            loaderVisible = false;
            if (attendees != null && attendees.size() > 0) {
                int position = attendees.size() - 1;

                if (attendees.get(position) != null) {
                    attendees.remove(position);

                    notifyItemRemoved(position);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the loader, and only while loaderVisible is true. With 11
        // entries and the flag set, position 10 returns 1 and positions 0 to 9 return 0. With the
        // flag cleared, a trailing empty Attendee would bind as a normal row.
        return (position == attendees.size() - 1 && loaderVisible) ? 1 : 0;
    }
}
