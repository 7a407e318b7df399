/*
 * Feeds a RecyclerView of favourited items of one kind, chosen by userType (Attendee, Speaker,
 * Agenda, Exhibitor or Sponsor), from a shared list of com.torritra.reponsemodels.List records.
 * onBindViewHolder fills each row for that kind, wires the bookmark icon to toggleBookmark and
 * wires the row to a detail screen built from a copy of the record. toggleBookmark sends the
 * change through ApiRequestManager, using a confirmation dialog for removals, and reports the
 * server's isFav through a StatusCallback that updates the record and icon. showBottomLoader and
 * hideBottomLoader append and drop an empty record that getItemViewType turns into a progress row.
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
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.FavouriteListingActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Agenda;
import com.torritra.reponsemodels.Attendee;
import com.torritra.reponsemodels.Exhibitor;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Speaker;
import com.torritra.reponsemodels.Sponsor;
import app.feed.listener.StatusCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The package-private fields context, activity and bookmarkService, and the public helper, are
 * read by BookmarkConfirmListener and the reply callbacks in this package through the adapter
 * reference they hold.
 */
public class FavouriteAdapter extends RecyclerView.Adapter<FavouriteAdapter.ItemViewHolder> {
    /**
     * Used for resources, Glide requests and startActivity; intents started through it carry
     * FLAG_ACTIVITY_NEW_TASK.
     */
    Context context;
    /**
     * Built once from context in the constructor; supplies preference reads (login state, event
     * colour, organizer id), toasts, dialogs, logging, the font and 12-hour time formatting.
     */
    public GeneralHelper helper;

    /**
     * Kind of every row, fixed in the constructor and compared case-insensitively, so "Sponsor"
     * and "sponsor" reach the same branches.
     */
    private String userType;

    /**
     * Set by showBottomLoader and cleared by hideBottomLoader; getItemViewType reads it to decide
     * whether the last position is the progress row.
     */
    public boolean showLoader = false;
    private Typeface typeface;
    /**
     * Shared manager from ApiRequestManager.getInstance; BookmarkConfirmListener sends its
     * requests through this same field.
     */
    ApiRequestManager bookmarkService;
    /**
     * Activity hosting the list; used for toast anchors, the confirm dialog, drawables and as the
     * context of each bookmark request.
     */
    Activity activity;

    /**
     * The caller's list object itself, not a copy: showBottomLoader and hideBottomLoader add and
     * remove entries in it, and bookmark callbacks write isFav into its records.
     */
    private List<com.torritra.reponsemodels.List> items;

    /**
     * userType fixes the kind of every row for the adapter's lifetime. The font is loaded once
     * here and applied to the three text views on each bind.
     */
    public FavouriteAdapter(Activity activity,String uType, final Context context, List<com.torritra.reponsemodels.List> items) {
        this.activity = activity;
        this.context = context;
        this.userType = uType;
        this.items = items;
        helper = new GeneralHelper(context);
        bookmarkService = ApiRequestManager.getInstance(context);
        new BodyParameterClass(helper);
        typeface=helper.loadFont(AppConstants.robotoRegularFont);


    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows; the count includes the empty loader record while it is
        // present.
        helper.logDebug("Liast",(items == null ? 0 : items.size())+" ");
        return items == null ? 0 : items.size();
    }

    /**
     * Recolours the view's existing background in place for the three drawable types handled; any
     * other background, or none, is left unchanged.
     */
    public void applyBackgroundColor(Context context, View view, int color) {
        Drawable background = view.getBackground();
        if (background instanceof ShapeDrawable) {
            // cast to 'ShapeDrawable'
            ShapeDrawable shapeDrawable = (ShapeDrawable) background;
            shapeDrawable.getPaint().setColor(color);
        } else if (background instanceof GradientDrawable) {
            // cast to 'GradientDrawable'
            GradientDrawable gradientDrawable = (GradientDrawable) background;
            gradientDrawable.setColor(color);
        } else if (background instanceof ColorDrawable) {
            ColorDrawable colorDrawable = (ColorDrawable) background;
            colorDrawable.setColor(color);
        }
    }
    /**
     * Does nothing without a network, so the StatusCallback is not called then. The request comes
     * from the icon's selected state: selected means the row is bookmarked and the request is
     * "NO"; unselected means "YES", which is sent at once.
     */
    public void toggleBookmark(final ImageView ivBookmark, final int position, String sId,BodyParameterClass bParameterClass, final StatusCallback listener){

        if(NetworkUtils.isNetworkAvailable(context)){

            if(ivBookmark.isSelected()) {
                bParameterClass.bookmark="NO";
            } else {
                bParameterClass.bookmark="YES";
            }

            // Removal path: the dialog gets a BookmarkConfirmListener, which repeats the send
            // logic below once the dialog calls its onStop; nothing is sent before that.
            if(bParameterClass.bookmark.equalsIgnoreCase("NO")){

                // removing a bookmark asks for confirmation first
                helper.showConfirmDialog(activity,context,context.getResources().getString(R.string.remove_bookmark_title), context.getResources().getString(R.string.remove_bookmark_msg), context.getResources().getString(R.string.remove), context.getResources().getString(R.string.cancel), new BookmarkConfirmListener(this, ivBookmark, bParameterClass, listener, position, sId));
            } else{

                // Reaching here means the icon was unselected, so bookmark becomes "YES" and the
                // icon shows close_grey_circle before the request goes out; selection itself
                // changes only when the server confirms.
                if (ivBookmark.isSelected()) {
                    bParameterClass.bookmark = "NO";
                    ivBookmark.setImageResource(R.drawable.bookmark_hollow);
                } else {
                    bParameterClass.bookmark = "YES";
                    ivBookmark.setImageResource(R.drawable.close_grey_circle);
                }

                // Agenda rows go to toggleAgendaBookmark and all other kinds to toggleBookmark;
                // initUserBookmarkCalls runs first in both.
                if (!bParameterClass.user_type.equalsIgnoreCase("AGENDA")) {
                    bookmarkService.initUserBookmarkCalls();
                    bookmarkService.toggleBookmark(activity, bParameterClass, new MainResponseListener() {
                        @Override
                        public void onMainResponse(MainResponse response) {
                            // A null response does nothing and leaves the icon as set above. On
                            // 200 the StatusCallback hears only when the reply carries isFav; the
                            // open favourites screens are notified with the requested value and
                            // the same bookmarkSpeakerPrefix for every kind.
                            if (response != null) {
                                if (response.getStatus() == 200) {
                                    if (response.getMessage() != null && !response.getMessage().equals("")) {
                                        // The toast is anchored on the first child of
                                        // android.R.id.content, the layout the activity set as its
                                        // content.
                                        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                                        ViewGroup view = (ViewGroup) viewGroup.getChildAt(0);
                                        helper.showToast(view, response.getMessage());
                                    }

                                    if (response.getData() != null && response.getData().getIsFav() != null) {

                                        listener.onResult(true, response.getData().getIsFav());
                                    }
                                    // Each favourites screen is notified only if its static
                                    // instance field is set when the reply arrives; position is
                                    // the holder position toggleBookmark received.
                                    if (FavouritesFragment.activeInstance != null)
                                        FavouritesFragment.activeInstance.onFiveFieldResult(bParameterClass.user_type, AppConstants.bookmarkSpeakerPrefix, position, "" + sId, bParameterClass.bookmark);
                                    if (FavouriteListingActivity.instance != null)
                                        FavouriteListingActivity.instance.onFiveFieldResult(bParameterClass.user_type, AppConstants.bookmarkSpeakerPrefix, position, "" + sId, bParameterClass.bookmark);
                                    helper.logDebug("Bookmark_response", response.getMessage());
                                } else {
                                    // Non-200 hands status and message to the helper as text and
                                    // puts back the hollow icon, the look of an unbookmarked row.
                                    helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                                    ivBookmark.setImageResource(R.drawable.bookmark_hollow);
                                }
                            }
                        }

                        @Override
                        public void onError(String message) {
                            helper.logDebug("Bookmark_response_err", "" + message);
                            // A transport error resets the drawable to hollow and reports the
                            // opposite of the requested value with flag false: requested "YES"
                            // reports "NO".
                            ivBookmark.setImageResource(R.drawable.bookmark_hollow);

                            if (bParameterClass.bookmark.equalsIgnoreCase("YES")) {

                                listener.onResult(false, "NO");
                            }else {
                                listener.onResult(false, "YES");
                            }
                        }
                    });
                } else {
                    bookmarkService.initUserBookmarkCalls();
                    // Agenda replies follow the same rules as the branch above: toast, isFav to
                    // the StatusCallback when present, both favourites screens, and the hollow
                    // icon on any failure.
                    bookmarkService.toggleAgendaBookmark(activity, bParameterClass, new MainResponseListener() {
                        @Override
                        public void onMainResponse(MainResponse response) {
                            if (response != null) {
                                if (response.getStatus() == 200) {
                                    if (response.getMessage() != null && !response.getMessage().equals("")) {
                                        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                                        ViewGroup view = (ViewGroup) viewGroup.getChildAt(0);
                                        helper.showToast(view, response.getMessage());
                                    }

                                    if (response.getData() != null && response.getData().getIsFav() != null) {

                                        listener.onResult(true, response.getData().getIsFav());
                                    }
                                    if (FavouritesFragment.activeInstance != null)
                                        FavouritesFragment.activeInstance.onFiveFieldResult(bParameterClass.user_type, AppConstants.bookmarkSpeakerPrefix, position, "" + sId, bParameterClass.bookmark);
                                    if (FavouriteListingActivity.instance != null)
                                        FavouriteListingActivity.instance.onFiveFieldResult(bParameterClass.user_type, AppConstants.bookmarkSpeakerPrefix, position, "" + sId, bParameterClass.bookmark);
                                    helper.logDebug("Bookmark_response", response.getMessage());
                                } else {
                                    helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                                    ivBookmark.setImageResource(R.drawable.bookmark_hollow);
                                }
                            }
                        }

                        @Override
                        public void onError(String message) {
                            helper.logDebug("Bookmark_response_err", "" + message);
                            ivBookmark.setImageResource(R.drawable.bookmark_hollow);

                            if (bParameterClass.bookmark.equalsIgnoreCase("YES")) {

                                listener.onResult(false, "NO");
                            }else {
                                listener.onResult(false, "YES");
                            }
                        }
                    });
                }
            }


        }

    }
    /**
     * The whole bind runs inside one try block: an exception anywhere is printed and leaves the
     * row partly updated, keeping whatever a recycled view showed before. View type 0 is an item
     * row and type 1 the loader row.
     */
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        try{

            switch (getItemViewType(position)){

                case 0:

                    // companyText starts hidden on every bind and only the Attendee branch can
                    // show it again.
                    holder.companyText.setVisibility(View.GONE);
                    holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                    holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

                    // A null record skips all text, image and click wiring, so a recycled holder
                    // keeps its previous content and listeners.
                    if(items.get(position)!=null){

                        holder.companyText.setTypeface(typeface);
                        holder.nameText.setTypeface(typeface);
                        holder.designationText.setTypeface(typeface);
                        // The last row has no divider. Other dividers are 1dp tall and start 99dp
                        // in for exhibitor and sponsor rows, 64dp in for the rest; new
                        // LayoutParams are set each bind.
                        if(position==(items.size()-1))
                            holder.dividerLine.setVisibility(View.GONE);
                        else{

                            holder.dividerLine.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen._1dp));
                            if(userType.equalsIgnoreCase("exhibitor") || userType.equalsIgnoreCase("sponsor"))
                                params.setMargins((int) context.getResources().getDimension(R.dimen._99dp),0,0,0);
                            else
                                params.setMargins((int) context.getResources().getDimension(R.dimen._64dp),0,0,0);
                            holder.dividerLine.setLayoutParams(params);

                        }

                        // name stays "" when the record has no usable name; the branches below
                        // test it for emptiness to choose visibility and the placeholder letter.
                        String name="";
                        if(items.get(position).getName()!=null && !items.get(position).getName().equals("")) {
                            name = items.get(position).getName().trim();
                        }

                        String profileImg="";
                        String placeHolderImg="";
                        String original="";

                        // Each kind shows exactly one of the three image containers:
                        // exhibitorImageCard for exhibitors and sponsors, speakerImageLayout for
                        // attendees and speakers, agendaImageLayout for agenda items.
                        if(userType.equalsIgnoreCase("Attendee")) {
                            holder.exhibitorImageCard.setVisibility(View.GONE);
                            holder.agendaImageLayout.setVisibility(View.GONE);
                            holder.speakerImageLayout.setVisibility(View.VISIBLE);
                            // The shown name is first and last names joined by a space, or
                            // whichever one is non-null, each trimmed; with neither, the name view
                            // is GONE and name is "".
                            if(items.get(position).getFirstName() !=null && items.get(position).getLastName() !=null){
                                holder.nameText.setVisibility(View.VISIBLE);
                                holder.nameText.setText(items.get(position).getFirstName().trim()+" "+items.get(position).getLastName().trim());
                                name = items.get(position).getFirstName().trim()+" "+items.get(position).getLastName().trim();
                            }else if(items.get(position).getFirstName() !=null){
                                holder.nameText.setVisibility(View.VISIBLE);
                                holder.nameText.setText(items.get(position).getFirstName().trim());
                                name=items.get(position).getFirstName().trim();
                            }
                            else if(items.get(position).getLastName() !=null){
                                holder.nameText.setVisibility(View.VISIBLE);
                                holder.nameText.setText(items.get(position).getLastName().trim());
                                name=items.get(position).getLastName().trim();
                            }
                            else{
                                holder.nameText.setVisibility(View.GONE);
                                holder.nameText.setText("");
                                name="";
                            }
                            // Designation and organisation are shown only when non-null and
                            // non-empty; otherwise each view is GONE.
                            if(items.get(position).getDesignation()!=null && !items.get(position).getDesignation().equalsIgnoreCase("")){

                                holder.designationText.setVisibility(View.VISIBLE);
                                holder.designationText.setText(items.get(position).getDesignation().trim());
                                profileImg=items.get(position).getDesignation().trim();
                            }else{
                                holder.designationText.setVisibility(View.GONE);

                            }

                            if(items.get(position).getOrganisationName()!=null && !items.get(position).getOrganisationName().equalsIgnoreCase("")){

                                holder.companyText.setText(items.get(position).getOrganisationName().trim());
                                holder.companyText.setVisibility(View.VISIBLE);
                                profileImg=items.get(position).getOrganisationName().trim();

                            }else{

                                holder.companyText.setVisibility(View.GONE);
                            }

                            // Placeholder URL: when containsLetter accepts the first character of
                            // name, its upper-cased form goes to getProfileImageUrl with true,
                            // e.g. a name starting with "m" passes "M"; otherwise "" and false are
                            // passed.
                            if (!name.equals("") && GeneralHelper.containsLetter("" + name.charAt(0))) {
                                placeHolderImg = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + name.charAt(0)).toUpperCase(), true);
                            } else {
                                placeHolderImg = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                            }


                            // The picture URLs need a ProfilePictures object with a non-empty file
                            // name: the thumbnail resolves under "profile/thumb/" and the full
                            // image under "profile/" of ApiClient.baseImageUrl; either becomes ""
                            // otherwise.
                            if ((items.get(position).getProfilePictures()!=null) && (items.get(position).getProfilePictures().getThumb() != null) && !items.get(position).getProfilePictures().getThumb().equals("")) {
                                profileImg = ApiClient.baseImageUrl + "profile/thumb/" + items.get(position).getProfilePictures().getThumb();
                            } else {
                                profileImg = "";
                            }
                            if ((items.get(position).getProfilePictures()!=null) && (items.get(position).getProfilePictures().getOrignal() != null) && !items.get(position).getProfilePictures().getOrignal().equals("")) {
                                original = ApiClient.baseImageUrl + "profile/" + items.get(position).getProfilePictures().getOrignal();
                            } else {
                                original = "";
                            }

                            // With a placeholder URL, Glide loads the picture and shows the
                            // placeholder as its thumbnail request until the picture arrives;
                            // without a picture the placeholder itself is loaded. The view is made
                            // INVISIBLE, keeping its space, only when both URLs are empty.
                            if (!placeHolderImg.isEmpty()) {
                                holder.profileImage.setVisibility(View.VISIBLE);
                                if (!profileImg.isEmpty()) {
                                    Glide.with(context)
                                            .asBitmap()
                                            .load(profileImg)
                                            .thumbnail(Glide.with(context)
                                                    .asBitmap()
                                                    .load(placeHolderImg))
                                            .into(holder.profileImage);
                                } else {
                                    Glide.with(context)
                                            .asBitmap()
                                            .load(placeHolderImg)
                                            .thumbnail(Glide.with(context)
                                                    .asBitmap()
                                                    .load(placeHolderImg))
                                            .into(holder.profileImage);
                                }
                            } else if (profileImg.isEmpty()){
                                if (placeHolderImg.isEmpty()) {

                                    holder.profileImage.setVisibility(View.INVISIBLE);
                                }
                            }else {
                                holder.profileImage.setVisibility(View.VISIBLE);
                                Glide.with(context)
                                        .asBitmap()
                                        .load(profileImg)
                                        .into(holder.profileImage);
                            }

                            // The bookmark icon mirrors isFav: "YES" in any case is selected with
                            // close_grey_circle; null or anything else is unselected and hollow.
                            // Selection is what toggleBookmark later reads to pick the request.
                            if(items.get(position).getIsFav()!=null && items.get(position).getIsFav().equalsIgnoreCase("YES")) {
                                holder.bookmarkIcon.setSelected(true);
                                holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                            } else {
                                holder.bookmarkIcon.setSelected(false);
                                holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                            }

                        }else if(userType.equalsIgnoreCase("Speaker")){


                            // Speaker rows show only the letter placeholder in profileImage; no
                            // picture URL is built, so profileImg stays "" for the shared image
                            // step.
                            holder.exhibitorImageCard.setVisibility(View.GONE);
                            holder.speakerImageLayout.setVisibility(View.VISIBLE);
                            holder.agendaImageLayout.setVisibility(View.GONE);

                            if(items.get(position).getName() !=null && !items.get(position).getName().equals("")) {
                                name = items.get(position).getName().trim();

                            }

                            // The short description fills the designation line, trimmed; null or
                            // empty hides it.
                            if(items.get(position).getShortDescription() !=null && !items.get(position).getShortDescription().equals("")) {

                                holder.designationText.setVisibility(View.VISIBLE);
                                holder.designationText.setText(items.get(position).getShortDescription().trim());
                            }else{

                                holder.designationText.setVisibility(View.GONE);
                            }

                            if (!name.equals("") && GeneralHelper.containsLetter("" + name.charAt(0))) {
                                original=placeHolderImg = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + name.charAt(0)).toUpperCase(), true);
                            } else {
                                original=placeHolderImg = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                            }


                            if (!name.equals("") && GeneralHelper.containsLetter("" + name.charAt(0))) {
                                placeHolderImg = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + name.charAt(0)).toUpperCase(), true);
                            } else {
                                placeHolderImg = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                            }

                            if (!placeHolderImg.isEmpty()) {
                                holder.profileImage.setVisibility(View.VISIBLE);
                                Glide.with(context)
                                        .asBitmap()
                                        .load(placeHolderImg)
                                        .thumbnail(Glide.with(context)
                                                .asBitmap()
                                                .load(placeHolderImg))
                                        .into(holder.profileImage);
                            } else if (placeHolderImg.isEmpty()){
                                holder.profileImage.setVisibility(View.INVISIBLE);
                            }

                            // An empty name leaves the name view INVISIBLE, so it still takes
                            // space, unlike the GONE used for attendees.
                            if(!name.equals("")){

                                holder.nameText.setVisibility(View.VISIBLE);
                                holder.nameText.setText(name);
                            }else{
                                holder.nameText.setVisibility(View.INVISIBLE);
                            }

                            if(items.get(position).getIsFav()!=null && items.get(position).getIsFav().equalsIgnoreCase("YES")) {
                                holder.bookmarkIcon.setSelected(true);
                                holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                            } else {
                                holder.bookmarkIcon.setSelected(false);
                                holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                            }

                        }
                        else if(userType.equalsIgnoreCase("Agenda")){
                            // Agenda rows show a day badge and a time range instead of a picture.
                            holder.exhibitorImageCard.setVisibility(View.GONE);
                            holder.speakerImageLayout.setVisibility(View.GONE);
                            holder.agendaImageLayout.setVisibility(View.VISIBLE);
                            if(items.get(position).getName() !=null && !items.get(position).getName().equals("")) {
                                name = items.get(position).getName().trim();

                            }
                            if(items.get(position).getIsFav()!=null && items.get(position).getIsFav().equalsIgnoreCase("YES")) {
                                holder.bookmarkIcon.setSelected(true);
                                holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                            } else {
                                holder.bookmarkIcon.setSelected(false);
                                holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                            }
                            if (!name.equals("")) {

                                holder.nameText.setVisibility(View.VISIBLE);
                                holder.nameText.setText(name);
                            } else {
                                holder.nameText.setVisibility(View.INVISIBLE);
                            }

                            // The date is parsed with a quoted 'Z', which SimpleDateFormat treats
                            // as literal text, so the time is read in the device's default time
                            // zone; only the two-digit day of month is shown, e.g. day 5 becomes
                            // "05".
                            if(items.get(position).getAgendaDate()!=null && !items.get(position).getAgendaDate().equalsIgnoreCase("")){
                                try {
                                    SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                                    String charText = (String) DateFormat.format("dd", dt.parse(items.get(position).getAgendaDate()));
                                    holder.agendaCharText.setText(charText);
                                    holder.agendaCharText.setVisibility(View.VISIBLE);

                                } catch (ParseException e) {
                                    // A date that fails to parse clears the badge text but leaves
                                    // its visibility as it was, which on a recycled view may be
                                    // VISIBLE.
                                    e.printStackTrace();
                                    holder.agendaCharText.setText("");
                                }

                            }else{

                                holder.agendaCharText.setVisibility(View.GONE);
                            }

                            String startTime="";
                            String endTime="";

                            // Times come from the millisecond fields formatted by
                            // formatTime12Hour; a null or empty start leaves startTime as "".
                            if(items.get(position).getStartTimeMilli()!=null && !items.get(position).getStartTimeMilli().isEmpty()){
                                startTime=helper.formatTime12Hour(items.get(position).getStartTimeMilli());
                            }

                            if(items.get(position).getEndTime()!=null && !items.get(position).getEndTimeMilli().isEmpty()){
                                endTime=helper.formatTime12Hour(items.get(position).getEndTimeMilli());
                            }

                            helper.logDebug("Time",startTime+" - "+endTime);

                            // Both times show "start - end"; only one shows that one alone;
                            // neither hides the time view.
                            if(!startTime.isEmpty() && !endTime.isEmpty()){
                                holder.timeText.setVisibility(View.VISIBLE);
                                holder.timeText.setText(startTime+" - "+endTime);
                            }else if(!startTime.isEmpty()){
                                holder.timeText.setVisibility(View.VISIBLE);
                                holder.timeText.setText(startTime);
                            }else if(!endTime.isEmpty()){
                                holder.timeText.setVisibility(View.VISIBLE);
                                holder.timeText.setText(endTime);
                            }else{
                                holder.timeText.setVisibility(View.GONE);
                            }

                            // The badge background takes the event colour stored in preferences;
                            // parseColor throws on a value that is not a colour string, which the
                            // outer catch absorbs.
                            applyBackgroundColor(context,holder.agendaCharText, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                            if(items.get(position).getIsFav()!=null && items.get(position).getIsFav().equalsIgnoreCase("YES")) {

                                holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                holder.bookmarkIcon.setSelected(true);
                            }
                            else{

                                holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                holder.bookmarkIcon.setSelected(false);
                            }
                            // Clearing the placeholder makes the shared image step below hide
                            // profileImage, as profileImg is still "" for agenda rows.
                            placeHolderImg="";
                        }else if(userType.equalsIgnoreCase("Exhibitor")){
                            holder.exhibitorImageCard.setVisibility(View.VISIBLE);
                            holder.speakerImageLayout.setVisibility(View.GONE);
                            holder.agendaImageLayout.setVisibility(View.GONE);
                            // Exhibitor logos resolve to baseImageUrl + "exhibitor/" + the stored
                            // organizer id + "/150/" + file name; with no file name the bundled
                            // placeholder is shown instead. Glide uses the same placeholder while
                            // loading and on failure.
                            if(items.get(position).getProfileImg()!=null && !items.get(position).getProfileImg().equals("")) {
                                profileImg=ApiClient.baseImageUrl+"exhibitor/"+helper.getStringPref(AppConstants.organizerId)+"/150/"+items.get(position).getProfileImg();
                            }

                            if(!profileImg.isEmpty()){
                                RequestOptions options = new RequestOptions();
                                options.placeholder(R.drawable.exhibitor_placeholder);
                                options.error(R.drawable.exhibitor_placeholder);
                                Glide.with(context)
                                        .asBitmap()
                                        .load(profileImg)
                                        .apply(options)
                                        .into(holder.exhibitorImage);
                            }
                            else{
                                holder.exhibitorImage.setImageResource(R.drawable.exhibitor_placeholder);
                            }

                            if(items.get(position).getName() !=null && !items.get(position).getName().equals("")) {
                                name = items.get(position).getName().trim();

                            }
                            if(items.get(position).getIsFav()!=null && items.get(position).getIsFav().equalsIgnoreCase("YES")) {
                                holder.bookmarkIcon.setSelected(true);
                                holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                            } else {
                                holder.bookmarkIcon.setSelected(false);
                                holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                            }
                            if(!name.equals("")){

                                holder.nameText.setVisibility(View.VISIBLE);
                                holder.nameText.setText(name);
                            }else{
                                holder.nameText.setVisibility(View.INVISIBLE);
                            }

                            // With placeHolderImg cleared, the shared image step below takes its
                            // last branch when profileImg is set and loads the logo URL into
                            // profileImage as well.
                            placeHolderImg="";

                        }
                        else if(userType.equalsIgnoreCase("Sponsor")){

                            holder.exhibitorImageCard.setVisibility(View.VISIBLE);
                            holder.speakerImageLayout.setVisibility(View.GONE);
                            holder.agendaImageLayout.setVisibility(View.GONE);
                            // Sponsor names count only when non-empty after trimming, so a name of
                            // spaces leaves the name view INVISIBLE.
                            if(items.get(position).getName() !=null && !items.get(position).getName().trim().equals("")) {
                                name = items.get(position).getName().trim();
                                helper.logDebug("Name", "Name = " + name);
                            }
                            // Sponsor images resolve under "sponsor/" + organizer id + "/300/" and
                            // are built inline, so profileImg stays "" and profileImage ends up
                            // INVISIBLE in the shared step.
                            if(items.get(position).getImgFileName()!=null && !items.get(position).getImgFileName().equals("")) {
                                RequestOptions options = new RequestOptions();
                                options.placeholder(R.drawable.exhibitor_placeholder);
                                options.error(R.drawable.exhibitor_placeholder);
                                Glide.with(context)
                                        .asBitmap()
                                        .load(ApiClient.baseImageUrl+"sponsor/"+helper.getStringPref(AppConstants.organizerId)+"/300/"+items.get(position).getImgFileName())
                                        .apply(options)
                                        .into(holder.exhibitorImage);
                            }
                            else{
                                holder.exhibitorImage.setImageResource(R.drawable.exhibitor_placeholder);
                            }
                            if(items.get(position).getIsFav()!=null && items.get(position).getIsFav().equalsIgnoreCase("YES")) {
                                holder.bookmarkIcon.setSelected(true);
                                holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                            } else {
                                holder.bookmarkIcon.setSelected(false);
                                holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                            }
                            if(!name.equals("")){

                                holder.nameText.setVisibility(View.VISIBLE);
                                holder.nameText.setText(name);
                            }else{
                                holder.nameText.setVisibility(View.INVISIBLE);
                            }
                            placeHolderImg="";

                        }

                        // Shared by every kind after its branch: single-line text, the circular
                        // image border, then the same image rules as the Attendee branch using
                        // whatever profileImg and placeHolderImg the branch left. Attendee and
                        // Speaker rows load their images a second time here.
                        holder.designationText.setSingleLine();
                        holder.nameText.setSingleLine();
                        holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                        holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

                        if (!placeHolderImg.isEmpty()) {
                            holder.profileImage.setVisibility(View.VISIBLE);
                            if (!profileImg.isEmpty()) {
                                Glide.with(context)
                                        .asBitmap()
                                        .load(profileImg)
                                        .thumbnail(Glide.with(context)
                                                .asBitmap()
                                                .load(placeHolderImg))
                                        .into(holder.profileImage);
                            } else {
                                Glide.with(context)
                                        .asBitmap()
                                        .load(placeHolderImg)
                                        .thumbnail(Glide.with(context)
                                                .asBitmap()
                                                .load(placeHolderImg))
                                        .into(holder.profileImage);
                            }
                        } else if (profileImg.isEmpty()){
                            if (placeHolderImg.isEmpty() && profileImg.isEmpty()) {

                                holder.profileImage.setVisibility(View.INVISIBLE);
                            }
                        }else {
                            holder.profileImage.setVisibility(View.VISIBLE);
                            Glide.with(context)
                                    .asBitmap()
                                    .load(profileImg)
                                    .into(holder.profileImage);
                        }
                        helper.logDebug("ProfileImage","Profile image = "+profileImg+" Place holder = "+placeHolderImg);

                        // setOnClickListener replaces the listener from any earlier bind of this
                        // holder, so the captured position and holder match the current row. A
                        // fresh BodyParameterClass is built per click. Logged-out users are sent
                        // to LoginActivity only when isLoginCompulsory is "YES"; otherwise the
                        // click does nothing.
                        holder.bookmarkIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                BodyParameterClass bParameterClass = new BodyParameterClass(helper);
                                if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {

                                    // The network is checked here to show the toast;
                                    // toggleBookmark checks again and silently does nothing if the
                                    // connection is lost in between.
                                    if (NetworkUtils.isNetworkAvailable(context)) {

                                        if (userType.equalsIgnoreCase("attendee")) {

                                            // Attendees are keyed by get_id() and other kinds by
                                            // getId(); a null or empty key ends the click with no
                                            // request and no message.
                                            if (items.get(position).get_id() == null || items.get(position).get_id().equals(""))
                                                return;

                                            bParameterClass.user_type = "ATTENDEE";
                                            bParameterClass.user_id = "" + items.get(position).get_id();
                                            // position is the bind-time index used for items.get,
                                            // while toggleBookmark receives
                                            // holder.getAdapterPosition(), the holder's current
                                            // index (NO_POSITION, -1, once unbound), which it
                                            // forwards to the favourites screens.
                                            toggleBookmark(holder.bookmarkIcon, holder.getAdapterPosition(), "" + items.get(position).get_id(), bParameterClass, new StatusCallback() {
                                                @Override
                                                public void onResult(boolean flag, String value) {

                                                    // Only a server-confirmed value (flag true) changes
                                                    // the record and the icon; flag-false reports from
                                                    // errors or the dialog leave both as they are.
                                                    if (flag) {

                                                        items.get(position).setIsFav(value);
                                                        if (value.equalsIgnoreCase("YES")) {
                                                            holder.bookmarkIcon.setSelected(true);
                                                            holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);


                                                        } else {
                                                            holder.bookmarkIcon.setSelected(false);
                                                            holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);

                                                        }
                                                        items.get(position).setIsFav(value);

                                                    }
                                                }
                                            });

                                        } else if (userType.equalsIgnoreCase("speaker")) {

                                            if (items.get(position).getId() == null || items.get(position).getId().equals(""))
                                                return;

                                            bParameterClass.user_type = "SPEAKER";
                                            bParameterClass.user_id = "" + items.get(position).getId();
                                            // Before the request, the record's isFav is set from
                                            // the icon's current selection, which is the state the
                                            // click is changing from.
                                            items.get(position).setIsFav(holder.bookmarkIcon.isSelected() ? "YES" : "NO");
                                            toggleBookmark(holder.bookmarkIcon, holder.getAdapterPosition(), "" + items.get(position).getId(), bParameterClass, new StatusCallback() {
                                                @Override
                                                public void onResult(boolean flag, String value) {

                                                    if (flag) {

                                                        items.get(position).setIsFav(value);
                                                        if (value.equalsIgnoreCase("YES")) {
                                                            holder.bookmarkIcon.setSelected(true);
                                                            holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                        } else {
                                                            holder.bookmarkIcon.setSelected(false);
                                                            holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                        }
                                                        items.get(position).setIsFav(value);
                                                    }
                                                }
                                            });

                                        } else if (userType.equalsIgnoreCase("exhibitor")) {

                                            if (items.get(position).getId() == null || items.get(position).getId().equals(""))
                                                return;

                                            bParameterClass.user_type = "EXHIBITOR";
                                            bParameterClass.user_id = "" + items.get(position).getId();
                                            items.get(position).setIsFav(holder.bookmarkIcon.isSelected() ? "YES" : "NO");
                                            toggleBookmark(holder.bookmarkIcon, holder.getAdapterPosition(), "" + items.get(position).getId(), bParameterClass, new StatusCallback() {
                                                @Override
                                                public void onResult(boolean flag, String value) {

                                                    if (flag) {

                                                        items.get(position).setIsFav(value);
                                                        if (value.equalsIgnoreCase("YES")) {
                                                            holder.bookmarkIcon.setSelected(true);
                                                            holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                        } else {
                                                            holder.bookmarkIcon.setSelected(false);
                                                            holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                        }
                                                        items.get(position).setIsFav(value);
                                                    }
                                                }
                                            });

                                        } else if (userType.equalsIgnoreCase("sponsor")) {

                                            if (items.get(position).getId() == null || items.get(position).getId().equals(""))
                                                return;

                                            bParameterClass.user_type = "SPONSER";
                                            bParameterClass.user_id = "" + items.get(position).getId();
                                            items.get(position).setIsFav(holder.bookmarkIcon.isSelected() ? "YES" : "NO");
                                            toggleBookmark(holder.bookmarkIcon, holder.getAdapterPosition(), "" + items.get(position).getId(), bParameterClass, new StatusCallback() {
                                                @Override
                                                public void onResult(boolean flag, String value) {

                                                    if (flag) {

                                                        items.get(position).setIsFav(value);
                                                        if (value.equalsIgnoreCase("YES")) {
                                                            holder.bookmarkIcon.setSelected(true);
                                                            holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                        } else {
                                                            holder.bookmarkIcon.setSelected(false);
                                                            holder.bookmarkIcon.setSelected(false);
                                                            holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                        }
                                                        items.get(position).setIsFav(value);
                                                    }
                                                }
                                            });

                                        } else if (userType.equalsIgnoreCase("agenda")) {

                                            if (items.get(position).getId() == null || items.get(position).getId().equals(""))
                                                return;
                                            bParameterClass.user_type = "AGENDA";
                                            // Agenda rows fill agenda_id rather than user_id, and
                                            // user_type "AGENDA" routes toggleBookmark to the
                                            // agenda endpoint.
                                            bParameterClass.agenda_id = "" + items.get(position).getId();
                                            items.get(position).setIsFav(holder.bookmarkIcon.isSelected() ? "YES" : "NO");
                                            toggleBookmark(holder.bookmarkIcon, holder.getAdapterPosition(), "" + items.get(position).getId(), bParameterClass, new StatusCallback() {
                                                @Override
                                                public void onResult(boolean flag, String value) {

                                                    if (flag) {

                                                        items.get(position).setIsFav(value);
                                                        if (value.equalsIgnoreCase("YES")) {
                                                            holder.bookmarkIcon.setSelected(true);
                                                            holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                        } else {
                                                            holder.bookmarkIcon.setSelected(false);
                                                            holder.bookmarkIcon.setSelected(false);
                                                            holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                        }
                                                        items.get(position).setIsFav(value);

                                                    }
                                                }
                                            });
                                        }
                                    } else {
                                        // Toast anchored like the reply toasts, on the activity's
                                        // root layout.
                                        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                                        ViewGroup vg = (ViewGroup) viewGroup.getChildAt(0);
                                        helper.showToast(vg, "No internet connection");
                                    }
                                } else {

                                    // The login screen is started from context, so it needs
                                    // FLAG_ACTIVITY_NEW_TASK when context is not an Activity;
                                    // camefrom carries a fixed caller label.
                                    if (helper.getStringPref(AppConstants.isLoginCompulsory).equalsIgnoreCase("YES")) {
                                        Intent intent = new Intent(activity, LoginActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("camefrom", "SpeakersListFragmentAdapter");
                                        context.startActivity(intent);

                                    }


                                }

                            }
                        });

                        // Row click: hides the keyboard, copies the record into the model class
                        // the detail screen expects and starts it with the bind-time position.
                        // Every intent carries FLAG_ACTIVITY_NEW_TASK, which Android requires when
                        // startActivity is called on a non-Activity context.
                        holder.favouriteLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                helper.hideKeyboard(activity);
                                if (userType.equalsIgnoreCase("Attendee")) {

                                    // The attendee id is get_id() turned into text, so a null id
                                    // becomes "null".
                                    Attendee attendee = new Attendee();
                                    attendee.setId("" + items.get(position).get_id());
                                    attendee.setDesignation(items.get(position).getDesignation());
                                    attendee.setFirstName(items.get(position).getFirstName());
                                    attendee.setLastName(items.get(position).getLastName());
                                    attendee.setIsFav(items.get(position).getIsFav());
                                    attendee.setOrganisationName(items.get(position).getOrganisationName());
                                    attendee.setProfilePictures(items.get(position).getProfilePictures());
                                    attendee.setUserName(items.get(position).getUserName());

                                    Intent intent = new Intent(context, AttendeeProfileActivity.class);
                                    intent.putExtra("cameFrom", "FavouritesAdapter");
                                    // String concatenation renders a null part as "null", so a
                                    // missing first or last name, designation or organisation
                                    // reaches the profile screen as that text; the image extra is
                                    // the full-size picture URL, or "" without ProfilePictures.
                                    intent.putExtra("name", items.get(position).getFirstName() + " " + items.get(position).getLastName());
                                    intent.putExtra("designation", "" + items.get(position).getDesignation());
                                    intent.putExtra("organisation", "" + items.get(position).getOrganisationName());
                                    intent.putExtra("profileImg", items.get(position).getProfilePictures() != null ? ApiClient.baseImageUrl + "profile/" + items.get(position).getProfilePictures().getOrignal() : "");
                                    intent.putExtra("targetId", items.get(position).get_id());
                                    intent.putExtra("attendee", attendee);
                                    intent.putExtra("position", position);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);

                                } else if (userType.equalsIgnoreCase("Speaker")) {

                                    // Both id and speakerId take the record's getId().
                                    Speaker speaker = new Speaker();
                                    speaker.setId(items.get(position).getId());
                                    speaker.setSpeakerId(items.get(position).getId());
                                    speaker.setIsFav(items.get(position).getIsFav());
                                    speaker.setName(items.get(position).getName());
                                    speaker.setEmail(items.get(position).getEmail());
                                    speaker.setFbUrl(items.get(position).getFbUrl());
                                    speaker.setTwitterUrl(items.get(position).getTwitterUrl());
                                    speaker.setLinkedinUrl(items.get(position).getLinkedinUrl());
                                    speaker.setCreatedAt(items.get(position).getCreatedAt());
                                    speaker.setCreateTimeMilli(items.get(position).getCreateTimeMilli());
                                    speaker.setEventCount(items.get(position).getEventCount());
                                    speaker.setLongDescription(items.get(position).getLongDescription());
                                    speaker.setShortDescription(items.get(position).getShortDescription());
                                    speaker.setNumBookmark(items.get(position).getNumBookmark());

                                    Intent speakerIntent = new Intent(context, SpeakerProfileActivity.class);
                                    speakerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    speakerIntent.putExtra("cameFrom", "SpeakerListFragmentAdapter");
                                    speakerIntent.putExtra("speaker", speaker);
                                    speakerIntent.putExtra("type", "speaker");
                                    speakerIntent.putExtra("position", position);
                                    speakerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(speakerIntent);

                                } else if (userType.equalsIgnoreCase("Exhibitor")) {


                                    Exhibitor exhibitor = new Exhibitor();

                                    exhibitor.setBrochure(items.get(position).getBrochure());
                                    exhibitor.setBrochureFileName(items.get(position).getBrochureFileName());
                                    exhibitor.setCreatedAt(items.get(position).getCreatedAt());
                                    exhibitor.setId(items.get(position).getId());
                                    exhibitor.setCreateTimeMilli(items.get(position).getCreateTimeMilli());
                                    exhibitor.setDescription(items.get(position).getDescription());
                                    exhibitor.setEventCount(items.get(position).getEventCount());
                                    exhibitor.setEmail(items.get(position).getEmail());
                                    exhibitor.setIsFav(items.get(position).getIsFav());
                                    exhibitor.setFbUrl(items.get(position).getFbUrl());
                                    exhibitor.setTwitterUrl(items.get(position).getTwitterUrl());
                                    exhibitor.setLinkedUrl(items.get(position).getLinkedUrl());
                                    exhibitor.setLocation(items.get(position).getLocation());
                                    exhibitor.setPhone(items.get(position).getPhone());
                                    exhibitor.setName(items.get(position).getName());
                                    exhibitor.setProfileImg(items.get(position).getProfileImg());
                                    exhibitor.setStallNo(items.get(position).getStallNo());
                                    exhibitor.setUpdatedAt(items.get(position).getUpdatedAt());
                                    exhibitor.setUpdateTimeMilli(items.get(position).getUpdateTimeMilli());
                                    exhibitor.setWebsiteUrl(items.get(position).getWebsiteUrl());


                                    // Exhibitors, like speakers and sponsors, open
                                    // SpeakerProfileActivity; each intent carries its model under
                                    // a key equal to its "type" extra.
                                    Intent exhibitorIntent = new Intent(context, SpeakerProfileActivity.class);
                                    exhibitorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    exhibitorIntent.putExtra("cameFrom", "ExhibitorsListFragmentAdapter");
                                    exhibitorIntent.putExtra("exhibitor", exhibitor);
                                    exhibitorIntent.putExtra("type", "exhibitor");
                                    exhibitorIntent.putExtra("position", position);
                                    context.startActivity(exhibitorIntent);


                                } else if (userType.equalsIgnoreCase("Sponsor")) {

                                    Sponsor sponsor = new Sponsor();

                                    sponsor.setBrochure(items.get(position).getBrochure());
                                    sponsor.setName(items.get(position).getName());
                                    sponsor.setIsFav(items.get(position).getIsFav());
                                    sponsor.setId(items.get(position).getId());
                                    sponsor.setLinkedinUrl(items.get(position).getLinkedinUrl());
                                    sponsor.setFbUrl(items.get(position).getFbUrl());
                                    sponsor.setTwitterUrl(items.get(position).getTwitterUrl());
                                    sponsor.setBrochureFileName(items.get(position).getBrochureFileName());
                                    sponsor.setCreatedAt(items.get(position).getCreatedAt());
                                    sponsor.setDescription(items.get(position).getDescription());
                                    sponsor.setEmail(items.get(position).getEmail());
                                    sponsor.setImgFileName(items.get(position).getImgFileName());
                                    sponsor.setSponsorTitle(items.get(position).getSponsorTitle());
                                    sponsor.setWebsiteUrl(items.get(position).getWebsiteUrl());
                                    sponsor.setUpdatedAt(items.get(position).getUpdatedAt());
                                    sponsor.setOrganiserId(items.get(position).getOrganiserId());
                                    sponsor.setUpdateTimeMilli(items.get(position).getUpdateTimeMilli());

                                    Intent sponsorIntent = new Intent(context, SpeakerProfileActivity.class);
                                    sponsorIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    sponsorIntent.putExtra("cameFrom", "SponsorListFragmentAdapter");
                                    sponsorIntent.putExtra("sponsor", sponsor);
                                    sponsorIntent.putExtra("type", "sponsor");
                                    sponsorIntent.putExtra("position", position);
                                    context.startActivity(sponsorIntent);

                                } else if (userType.equalsIgnoreCase("Agenda")) {

                                    // Values appended with "" are stored as text, so a null
                                    // eventId, _id, id, isDeactive or organiserId arrives as
                                    // "null".
                                    Agenda agenda = new Agenda();

                                    agenda.setAgendaDate(items.get(position).getAgendaDate());
                                    agenda.setAgendaTrackDate(items.get(position).getAgendaTrackDate());
                                    agenda.setAgendaTrackId(items.get(position).getAgendaTrackId());
                                    agenda.setCreatedAt(items.get(position).getCreatedAt());
                                    agenda.setCreateTimeMilli(items.get(position).getCreateTimeMilli());
                                    agenda.setDriveLink(items.get(position).getDriveLink());
                                    agenda.setDuration(items.get(position).getDuration());
                                    agenda.setDescription(items.get(position).getDescription());
                                    agenda.setEndTime(items.get(position).getEndTime());
                                    agenda.setEndTimeMilli(items.get(position).getEndTimeMilli());
                                    agenda.setEventId(items.get(position).getEventId() + "");
                                    agenda.setFileName(items.get(position).getFileName());
                                    agenda.setIconId(items.get(position).getIconId());
                                    agenda.set_id(items.get(position).get_id() + "");
                                    agenda.setId(items.get(position).getId() + "");
                                    agenda.setIsDeactive(items.get(position).getIsDeactive() + "");
                                    agenda.setIsFav(items.get(position).getIsFav());
                                    agenda.setIsFeatured(items.get(position).getIsFeatured());
                                    agenda.setIsOnward(items.get(position).getIsOnward());
                                    agenda.setIsShowQuestion(items.get(position).getIsShowQuestion());
                                    agenda.setLikeCount(items.get(position).getLikeCount());
                                    agenda.setLocation(items.get(position).getLocation());
                                    agenda.setName(items.get(position).getName());
                                    agenda.setOrganiserId(items.get(position).getOrganiserId() + "");
                                    agenda.setRealFileName(items.get(position).getRealFileName());
                                    agenda.setReminder(items.get(position).getReminder());
                                    agenda.setReplicatedFrom(items.get(position).getReplicatedFrom());
                                    agenda.setSpeakers(items.get(position).getSpeakers());
                                    agenda.setStartTime(items.get(position).getStartTime());
                                    agenda.setStartTimeMilli(items.get(position).getStartTimeMilli());
                                    agenda.setTrackName(items.get(position).getTrackName());
                                    agenda.setUpdatedAt(items.get(position).getUpdatedAt());
                                    agenda.setUpdateTimeMilli(items.get(position).getUpdateTimeMilli());

                                    Intent agendaIntent = new Intent(context, ScheduleInfoActivity.class);
                                    agendaIntent.putExtra("agendaData", agenda);
                                    agendaIntent.putExtra("position", position);
                                    agendaIntent.putExtra("cameFrom", "FavouritesAdapter");
                                    agendaIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(agendaIntent);

                                }


                            }
                        });


                    }

                    break;

                case 1:

                    // Loader row: the progress bar is shown and its spinner tinted with the event
                    // colour through SRC_IN, which keeps the drawable's shape and replaces its
                    // colour.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    break;

            }


        }catch (Exception e){

            // The message goes to standard output and the stack trace to standard error; nothing
            // is rethrown, so RecyclerView keeps the partly bound row.
            System.out.println("Something with exception:");

            e.printStackTrace();

        }

    }

    /**
     * Position 0 is always an item row, even when it is the only entry and the loader is on.
     */
    @Override
    public int getItemViewType(int position) {

        if(position==0){
            return 0;
        }
        // Only the last position becomes the loader, and only while showLoader is set: with 10
        // entries and the loader on, positions 0 to 8 are items and 9 is the loader.
        return (position == items.size() - 1 && showLoader) ? 1 : 0;

    }


    /**
     * Type 0 inflates the favourite row with a null parent, so the row root's layout_ attributes
     * are not applied; type 1 inflates the loader with parent and attachToRoot false, which keeps
     * them. Any other type returns null.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {

            case 0:

                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourite_item, null);
                viewHolder = new ItemViewHolder(view);
                break;
            case 1:
                View v2 = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new ItemViewHolder(v2);
                break;

        }
        return (ItemViewHolder) viewHolder;

    }


    /**
     * showLoader is set before notifyItemInserted so the new last position already reports type 1.
     * Example: with 10 records the empty record goes in at index 10 and index 10 is announced. A
     * null list only sets the flag.
     */
    public void showBottomLoader() {
        showLoader = true;
        if (items != null) {
            items.add(new com.torritra.reponsemodels.List());
            notifyItemInserted(items.size() - 1);
        }
    }

    /**
     * Removes whatever non-null entry is last, so each call should follow a showBottomLoader; with
     * 11 entries it drops index 10 and announces that removal. An empty or null list only clears
     * the flag.
     */
    public void hideBottomLoader() {
        showLoader = false;
        if (items != null && items.size() > 0) {
            int position = items.size() - 1;
            if (items.get(position) != null) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    /**
     * One holder type serves both layouts; findViewById gives null for any id the inflated layout
     * lacks, so item binds use the row views and loader binds touch only progressBar.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView companyText;
        private TextView nameText;
        private TextView designationText;
        private CircularImageView profileImage;
        private ImageView bookmarkIcon;
        private RelativeLayout favouriteLayout;
        private ImageView exhibitorImage;
        private LinearLayout speakerImageLayout;
        private LinearLayout agendaImageLayout;
        private CardView exhibitorImageCard;
        private TextView agendaCharText;
        private TextView timeText;
        private View dividerLine;
        private ProgressBar progressBar;

        public ItemViewHolder(View itemView) {
            super(itemView);
            speakerImageLayout =(LinearLayout) itemView.findViewById(R.id.linSpeakerImage);
            agendaImageLayout=(LinearLayout) itemView.findViewById(R.id.linAgendaImage);
            LinearLayout linearLayout= (LinearLayout) itemView.findViewById(R.id.linViewAll);
            exhibitorImageCard = (CardView) itemView.findViewById(R.id.cardExhibitorImage);
            TextView heading=(TextView) itemView.findViewById(R.id.tvHeading);
            timeText=(TextView) itemView.findViewById(R.id.tvTime);
            designationText = (TextView) itemView.findViewById(R.id.tvDesignation);
            companyText = (TextView) itemView.findViewById(R.id.tvCompany);
            nameText = (TextView) itemView.findViewById(R.id.tvName);
            favouriteLayout = (RelativeLayout) itemView.findViewById(R.id.relFavourite);
            profileImage = (CircularImageView) itemView.findViewById(R.id.ivImage);
            bookmarkIcon = (ImageView) itemView.findViewById(R.id.ivBookmark);
            exhibitorImage=(ImageView) itemView.findViewById(R.id.ivExhibitorImage);
            agendaCharText= (TextView) itemView.findViewById(R.id.tvAgendaChar);
            progressBar=(ProgressBar)itemView.findViewById(R.id.progressBar);
            dividerLine = itemView.findViewById(R.id.dividerLine);

        }
    }
}
