/*
 * Binds one category of favourited event items (attendees, speakers, exhibitors, sponsors or
 * agenda sessions) into rows of a single layout, with the category picked by the itemType string
 * matched case-insensitively. getItemCount and onBindViewHolder read only the list that itemType
 * selects. onBindViewHolder shows a heading on the first row and turns the last row into a
 * view-all link once the list holds more than three entries. Tapping a row opens a detail screen.
 * Tapping the bookmark icon flips it at once, then calls updateBookmark, whose StatusCallback
 * either applies the server's value or restores the earlier one in both the model and the icon.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.listener.StatusCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds five lists, but every count, bind and click reads only the one matching itemType, so one
 * instance shows a single category.
 */
public class FavouritesAdapter extends RecyclerView.Adapter<FavouritesAdapter.ViewHolder> {

    /**
     * Passed to the API calls and used for toasts, error handling and the login screen, so it must
     * be the live screen hosting the list.
     */
    private Activity activity;
    private GeneralHelper helper;
    /**
     * Used for resources, Glide requests, network checks and starting the detail, listing and
     * login screens.
     */
    private Context context;
    /**
     * Loaded once in the constructor and applied only to the attendee name, designation and
     * company texts.
     */
    private Typeface typeface;
    /**
     * Category key compared case-insensitively with attendee, speaker, exhibitor, sponsor and
     * agenda; null or any other value gives zero rows and binds nothing.
     */
    private String itemType = "";
    /**
     * Shared request manager from getInstance, used by updateBookmark for both the general and the
     * agenda bookmark endpoints.
     */
    private ApiRequestManager apiService;

    //Attendee
    private List<Attendee> attendees = new ArrayList<>();

    //Speaker
    private List<Speaker> speakers = new ArrayList<>();

    //Exhibitor
    private List<Exhibitor> exhibitors = new ArrayList<>();

    //Sponsor
    private List<Sponsor> sponsors = new ArrayList<>();

    //Agenda
    private List<Agenda> agendas = new ArrayList<>();


    /**
     * Stores the five lists as given, without copying, so setIsFav calls in the bookmark handlers
     * change the caller's model objects. Any list may be null; every reader of a list here checks
     * for null first, and getItemCount then reports zero rows.
     */
    public FavouritesAdapter(Activity activity, Context context, String itemType, List<Attendee> attendees,
                             List<Speaker> speakers, List<Exhibitor> exhibitors,
                             List<Sponsor> sponsors, List<Agenda> agendas) {
        this.activity = activity;
        this.context = context;
        // The helper has to exist before the fonts are loaded, because loadFont is called on it.
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        Typeface type = helper.loadFont(AppConstants.robotoLightMediumFont);
        apiService = ApiRequestManager.getInstance(context);
        this.attendees = attendees;
        this.speakers = speakers;
        this.exhibitors = exhibitors;
        this.sponsors = sponsors;
        this.agendas = agendas;
        this.itemType = itemType;
        helper.logDebug("Key",itemType+" ");
    }

    /**
     * Returns the size of the list that itemType selects, for example 5 for itemType "Speaker"
     * with five speakers. It returns 0 when itemType is null, when it matches no known category,
     * or when the selected list is null.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (itemType!=null)
        {
            if (itemType.equalsIgnoreCase("attendee"))
            {
                if (attendees!=null)
                {
                    count = attendees.size();
                }
            }else if (itemType.equalsIgnoreCase("speaker"))
            {
                if (speakers!=null)
                {
                    count = speakers.size();
                }
            }else if (itemType.equalsIgnoreCase("exhibitor"))
            {
                if (exhibitors!=null)
                {
                    count = exhibitors.size();
                }
            }else if (itemType.equalsIgnoreCase("sponsor"))
            {
                if (sponsors!=null)
                {
                    count = sponsors.size();
                }
            }else if (itemType.equalsIgnoreCase("agenda"))
            {
                if (agendas!=null)
                {
                    count = agendas.size();
                }
            }
        }
        return count;
    }

    /*************  Api Call for the Bookmark *****************/
    public void updateBookmark(final int position, final String id, final BodyParameterClass bodyParams, final StatusCallback callback) {
        // When there is no network nothing is sent and the callback is never invoked; the bookmark
        // click checks the network itself before it gets here.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The request is routed by user_type: "AGENDA" goes to toggleAgendaBookmark and every
            // other value to toggleBookmark. The caller must set user_type first, and each caller
            // in this file does so.
            if (!bodyParams.user_type.equalsIgnoreCase("AGENDA"))
            {
                apiService.initUserBookmarkCalls();
                apiService.toggleBookmark(activity, bodyParams, new MainResponseListener() {
                    @Override
                    public void onMainResponse(MainResponse response) {
                        // A null response never reaches the callback, and a status other than 200
                        // is handled as an error. Only a 200 whose data carries a non-null isFav
                        // reports success.
                        if (response != null) {
                            if (response.getStatus() == 200) {
                                // The toast is shown only for a non-empty server message, anchored
                                // to the first child of the activity's content frame.
                                if (response.getMessage()!=null && !response.getMessage().equals(""))
                                {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    helper.showToast(viewGroup, response.getMessage());
                                }
                                if (response.getData()!=null) {
                                    if (response.getData().getIsFav()!=null)
                                    {
                                        // The server's isFav is passed on as the bookmark state,
                                        // so a success can still hand back a value different from
                                        // the one the tap asked for.
                                        callback.onResult(true, response.getData().getIsFav());
                                    }
                                }
                                helper.logDebug("Bookmark_response", response.getMessage());
                            } else {
                                // A non-200 status goes through this listener's own onError, so it
                                // gets the same revert as a transport failure. After that,
                                // handleErrorResponse receives the status and message as strings,
                                // where the "" prefix turns a null message into the text "null".
                                onError("" + response.getMessage());
                                helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                            }
                        }
                    }

                    // Called by the request layer on failure and from the non-200 branch above;
                    // each call flips bodyParams.bookmark once.
                    @Override
                    public void onError(String message) {
                        helper.logDebug("Bookmark_response_err", "" + message);
                        // A failure sets bookmark back to, and reports, the value from before the tap.
                        bodyParams.bookmark = bodyParams.bookmark.equalsIgnoreCase("YES") ? "NO" : "YES";
                        callback.onResult(false, bodyParams.bookmark);
                    }
                });
            }else
            {
                apiService.initUserBookmarkCalls();
                // The agenda path mirrors the general one, with the same success, non-200 and
                // failure handling; only the endpoint differs, and bodyParams carries agenda_id
                // here instead of user_id.
                apiService.toggleAgendaBookmark(activity, bodyParams, new MainResponseListener() {
                    @Override
                    public void onMainResponse(MainResponse response) {
                        if (response != null) {
                            if (response.getStatus() == 200) {
                                if (response.getMessage()!=null && !response.getMessage().equals(""))
                                {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    helper.showToast(viewGroup, response.getMessage());
                                }
                                if (response.getData()!=null) {
                                    if (response.getData().getIsFav()!=null)
                                    {
                                        callback.onResult(true, response.getData().getIsFav());
                                    }
                                }
                                helper.logDebug("Bookmark_response", response.getMessage());
                            } else {
                                onError("" + response.getMessage());
                                helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        helper.logDebug("Bookmark_response_err", "" + message);
                        // Same revert as on the general path. For example, a tap that set bookmark
                        // to "YES" fails, the flip gives "NO", and "NO" is reported with status
                        // false.
                        bodyParams.bookmark = bodyParams.bookmark.equalsIgnoreCase("YES") ? "NO" : "YES";
                        callback.onResult(false, bodyParams.bookmark);
                    }
                });
            }
        }
    }

    /*************  To provide the background tint color ****************
     * @param context
     * @param view
     * @param color
     */
    public void tintBackground(Context context, View view, int color)
    {
        // Recolours the view's existing background in place for shape, gradient and plain colour
        // drawables. A background of any other type, or none, is left unchanged.
        Drawable background = view.getBackground();
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable)background).getPaint().setColor(color);
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable)background).setColor(color);
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable)background).setColor(color);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getItemViewType always returns 1, so this branch runs for every row; with a null
        // itemType nothing below is bound.
        if (getItemViewType(position)==1) {
            if (itemType!=null)
            {
                if (itemType.equalsIgnoreCase("attendee"))
                {
                    // Attendee rows use the circular profile image with a thin border. The three
                    // texts are hidden first and then shown again further down, only for the
                    // fields that have content.
                    holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                    holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
                    holder.nameText.setVisibility(View.GONE);
                    holder.designationText.setVisibility(View.GONE);
                    holder.companyText.setVisibility(View.GONE);
                    holder.nameText.setTypeface(typeface);
                    holder.designationText.setTypeface(typeface);
                    holder.companyText.setTypeface(typeface);

                    // Matches getItemCount, which reports no rows for a null list; with no list,
                    // the heading, view-all link and item body all stay hidden.
                    if (attendees == null)
                    {
                        holder.headingText.setVisibility(View.GONE);
                        holder.viewAllLayout.setVisibility(View.GONE);
                        holder.favouriteLayout.setVisibility(View.GONE);
                    }else
                    {
                        // Switches the row to the person style: circular image visible, time text,
                        // agenda date badge and exhibitor card hidden.
                        holder.timeText.setVisibility(View.GONE);
                        holder.agendaImageLayout.setVisibility(View.GONE);
                        holder.exhibitorImageCard.setVisibility(View.GONE);
                        holder.speakerImageLayout.setVisibility(View.VISIBLE);
                        holder.headingText.setText("ATTENDEE");
                        // Row roles: position 0 shows the heading above its item. The last
                        // position becomes the view-all link instead of an item, but only when
                        // there are more than three entries. Every other row shows just the item.
                        if (position==0)
                        {
                            holder.headingText.setVisibility(View.VISIBLE);
                            holder.viewAllLayout.setVisibility(View.GONE);
                            holder.favouriteLayout.setVisibility(View.VISIBLE);
                        }else {
                            // With 5 attendees, positions 1 to 3 show items and position 4 shows
                            // only the view-all link. With 3 attendees the size test fails, so all
                            // three appear and there is no link.
                            if (attendees.size() > 3 && (attendees.size()-1)== position)
                            {
                                holder.viewAllLayout.setVisibility(View.VISIBLE);
                                holder.headingText.setVisibility(View.GONE);
                                holder.favouriteLayout.setVisibility(View.GONE);
                            }else
                            {
                                holder.headingText.setVisibility(View.GONE);
                                holder.viewAllLayout.setVisibility(View.GONE);
                                holder.favouriteLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        // The entry is bound even on the view-all row, where favouriteLayout is
                        // hidden, so its data is prepared but not visible.
                        Attendee attendee = attendees.get(position);
                        // A null entry in the list hides the row body instead of binding it.
                        if (attendee==null)
                        {
                            holder.favouriteLayout.setVisibility(View.GONE);
                        }else
                        {
                            String imageUrl = "";
                            String fullName = "";
                            // First and last names are joined with a space. For example, "Ann" and
                            // "Lee" give "Ann Lee", while a null first name and "Lee" give " Lee",
                            // which still counts as non-empty.
                            if (attendee.getFirstName()!=null)
                            {
                                fullName += "" + attendee.getFirstName();
                            }
                            if (attendee.getLastName() != null) {
                                fullName += " " + attendee.getLastName();
                            }

                            if (!fullName.equalsIgnoreCase(""))
                            {
                                holder.nameText.setVisibility(View.VISIBLE);
                                holder.nameText.setText(fullName);
                            }else
                            {
                                holder.nameText.setVisibility(View.GONE);
                            }

                            // The letter image is requested only when the trimmed name starts with
                            // a character that GeneralHelper.containsLetter accepts, with that
                            // character upper-cased ("ann" gives "A"). Otherwise
                            // getProfileImageUrl is called with an empty letter and the flag
                            // false.
                            boolean isNameEmpty = fullName.trim().equals("");
                            String defaultImage = "";
                            boolean isDefaultImage = false;

                            if (!isNameEmpty && GeneralHelper.containsLetter(""+fullName.trim().charAt(0))) {
                                isDefaultImage = true;
                                defaultImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + fullName.trim().charAt(0)).toUpperCase(), isDefaultImage);
                            } else {
                                isDefaultImage = false;
                                defaultImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", isDefaultImage);
                            }

                            // The thumbnail URL is built only when profile pictures and a
                            // non-empty thumb name both exist; otherwise imageUrl stays empty and
                            // the letter image is loaded on its own.
                            boolean isImagePathProvided = attendee.getProfilePictures() != null && attendee.getProfilePictures().getThumb() != null;
                            if (isImagePathProvided && !attendee.getProfilePictures().getThumb().equals(""))
                            {
                                imageUrl = ApiClient.baseImageUrl + "profile/thumb/"+ attendee.getProfilePictures().getThumb();
                            }

                            isImagePathProvided = attendee.getProfilePictures() != null && attendee.getProfilePictures().getOrignal() != null;
                            if (isImagePathProvided && !attendee.getProfilePictures().getOrignal().equals("")) {
                                String imageUrlBig = ApiClient.baseImageUrl + "profile/"+ attendee.getProfilePictures().getOrignal();
                            }

                            // With a letter image available, the real thumbnail, or the letter
                            // image itself when there is no thumbnail, is loaded into the circular
                            // view.
                            if (!defaultImage.isEmpty()) {
                                holder.profileImage.setVisibility(View.VISIBLE);
                                // the letter image is shown as thumbnail while the real picture loads
                                RequestBuilder<Bitmap> imageRequest;
                                if (imageUrl.isEmpty()) {
                                    imageRequest = Glide.with(context).asBitmap().load(defaultImage);
                                } else {
                                    imageRequest = Glide.with(context).asBitmap().load(imageUrl);
                                }
                                imageRequest
                                        .thumbnail(Glide.with(context).asBitmap().load(defaultImage))
                                        .into(holder.profileImage);
                            } else {
                                // This branch runs only when getProfileImageUrl returned an empty
                                // string. The real picture is then loaded without a thumbnail, or
                                // the view is made INVISIBLE, which keeps its space in the row.
                                if (imageUrl.isEmpty()) {
                                    if (defaultImage.isEmpty())
                                        holder.profileImage.setVisibility(View.INVISIBLE);

                                } else {
                                    holder.profileImage.setVisibility(View.VISIBLE);
                                    Glide.with(context)
                                            .asBitmap()
                                            .load(imageUrl)
                                            .into(holder.profileImage);
                                }
                            }

                            // The designation is trimmed before it is shown; a null or empty value
                            // leaves the text hidden.
                            if (attendee.getDesignation()!=null && !attendee.getDesignation().equalsIgnoreCase(""))
                            {
                                holder.designationText.setVisibility(View.VISIBLE);
                                holder.designationText.setText(attendee.getDesignation().trim());
                                String designation = attendee.getDesignation().trim();
                            }else
                            {
                                holder.designationText.setVisibility(View.GONE);
                            }

                            // The organisation name is handled like the designation: trimmed when
                            // present, hidden when null or empty.
                            if (attendee.getOrganisationName()!=null && !attendee.getOrganisationName().equalsIgnoreCase(""))
                            {
                                holder.companyText.setText(attendee.getOrganisationName().trim());
                                holder.companyText.setVisibility(View.VISIBLE);
                                String company = attendee.getOrganisationName().trim();
                            }else
                            {
                                holder.companyText.setVisibility(View.GONE);
                            }

                            // Selected state mirrors isFav "YES" and is what the bookmark click
                            // reads to decide the direction of a tap. The close icon marks an item
                            // that is already a favourite; the hollow icon marks one that is not.
                            if (attendee.getIsFav()!=null && attendee.getIsFav().equalsIgnoreCase("YES"))
                            {
                                holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                holder.bookmarkIcon.setSelected(true);
                            }else
                            {
                                holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                holder.bookmarkIcon.setSelected(false);
                            }
                        }
                    }
                }else if (itemType.equalsIgnoreCase("speaker"))
                {
                    // Speaker rows use the same person style and row roles as attendees, but their
                    // texts keep whatever typeface the layout gives them.
                    holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                    holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
                    holder.timeText.setVisibility(View.GONE);
                    holder.agendaImageLayout.setVisibility(View.GONE);
                    holder.exhibitorImageCard.setVisibility(View.GONE);
                    holder.speakerImageLayout.setVisibility(View.VISIBLE);
                    holder.headingText.setText("SPEAKER");
                    // As with attendees, a null speaker list hides the heading, the view-all link
                    // and the item body.
                    if (speakers==null)
                    {
                        holder.headingText.setVisibility(View.GONE);
                        holder.viewAllLayout.setVisibility(View.GONE);
                        holder.favouriteLayout.setVisibility(View.GONE);
                    }else {
                        if (position==0)
                        {
                            holder.headingText.setVisibility(View.VISIBLE);
                            holder.favouriteLayout.setVisibility(View.VISIBLE);
                            holder.viewAllLayout.setVisibility(View.GONE);
                        }else
                        {
                            // Same rule as for attendees: the last position becomes the view-all
                            // link only when there are more than three speakers.
                            if (speakers.size() > 3 && (speakers.size()-1) == position)
                            {
                                holder.viewAllLayout.setVisibility(View.VISIBLE);
                                holder.headingText.setVisibility(View.GONE);
                                holder.favouriteLayout.setVisibility(View.GONE);
                            }else
                            {
                                holder.headingText.setVisibility(View.GONE);
                                holder.viewAllLayout.setVisibility(View.GONE);
                                holder.favouriteLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        // The speaker at this position is bound even when the row shows only the
                        // view-all link.
                        Speaker speaker = speakers.get(position);
                        if (speaker==null)
                        {
                            holder.favouriteLayout.setVisibility(View.GONE);
                        }else
                        {
                            String imageUrl = "";

                            // The speaker image path contains the organizer id from preferences
                            // and the fixed size segment 150, in the form base + "speaker/" +
                            // organizerId + "/150/" + file name.
                            if (speaker.getProfileImg()!=null && !speaker.getProfileImg().equals(""))
                            {
                                imageUrl = ApiClient.baseImageUrl+"speaker/"+helper.getStringPref(AppConstants.organizerId)+"/150/"+speaker.getProfileImg();
                            }
                            String fullName = "";
                            if (speaker.getName()!=null)
                            {
                                // The speaker name is trimmed before use, unlike the attendee
                                // name, so a name of only spaces becomes empty and hides the text.
                                fullName = ""+speaker.getName().trim();
                            }

                            boolean isNameEmpty = fullName.trim().equals("");
                            String defaultImage = "";
                            boolean isDefaultImage = false;

                            // The letter image is chosen the same way as for attendees, from the
                            // first character of the trimmed speaker name.
                            if (!isNameEmpty && GeneralHelper.containsLetter(""+fullName.trim().charAt(0))) {
                                isDefaultImage = true;
                                defaultImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + fullName.trim().charAt(0)).toUpperCase(), isDefaultImage);
                            } else {
                                isDefaultImage = false;
                                defaultImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", isDefaultImage);
                            }

                            // The image loading mirrors the attendee branch: the real picture,
                            // with the letter image as thumbnail, whenever a letter image URL
                            // exists.
                            if (!defaultImage.isEmpty()) {
                                holder.profileImage.setVisibility(View.VISIBLE);
                                // the letter image is shown as thumbnail while the real picture loads
                                RequestBuilder<Bitmap> imageRequest;
                                if (imageUrl.isEmpty()) {
                                    imageRequest = Glide.with(context).asBitmap().load(defaultImage);
                                } else {
                                    imageRequest = Glide.with(context).asBitmap().load(imageUrl);
                                }
                                imageRequest
                                        .thumbnail(Glide.with(context).asBitmap().load(defaultImage))
                                        .into(holder.profileImage);
                            } else {
                                // Reached only when no letter image URL exists; the speaker
                                // picture is then loaded on its own, or the view is hidden when
                                // there is none.
                                if (imageUrl.isEmpty()) {
                                    if (defaultImage.isEmpty() && imageUrl.isEmpty())
                                        holder.profileImage.setVisibility(View.INVISIBLE);

                                } else {
                                    holder.profileImage.setVisibility(View.VISIBLE);
                                    Glide.with(context)
                                            .asBitmap()
                                            .load(imageUrl)
                                            .into(holder.profileImage);
                                }
                            }

                            // The name is shown when non-empty and hidden otherwise, so a recycled
                            // row never keeps an earlier name.
                            if (!fullName.equalsIgnoreCase(""))
                            {
                                holder.nameText.setVisibility(View.VISIBLE);
                                holder.nameText.setText(fullName);
                            }else
                            {
                                holder.nameText.setVisibility(View.GONE);
                            }

                            // The speaker's short description is shown in the designation slot;
                            // companyText is not touched for speakers.
                            if (speaker.getShortDescription()!=null && !speaker.getShortDescription().equals(""))
                            {
                                holder.designationText.setVisibility(View.VISIBLE);
                                holder.designationText.setText(speaker.getShortDescription().trim());
                            }else
                            {
                                holder.designationText.setVisibility(View.GONE);
                            }

                            // The bookmark icon and its selected state follow the speaker's isFav
                            // value, as for attendees.
                            if (speaker.getIsFav()!=null && speaker.getIsFav().equalsIgnoreCase("YES"))
                            {
                                holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                holder.bookmarkIcon.setSelected(true);
                            }else
                            {
                                holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                holder.bookmarkIcon.setSelected(false);
                            }
                        }
                    }
                }else if (itemType.equalsIgnoreCase("exhibitor"))
                {
                    // Exhibitor rows show the logo card; speakerImageLayout is also set visible
                    // here.
                    holder.timeText.setVisibility(View.GONE);
                    holder.agendaImageLayout.setVisibility(View.GONE);
                    holder.exhibitorImageCard.setVisibility(View.VISIBLE);
                    holder.speakerImageLayout.setVisibility(View.VISIBLE);
                    holder.headingText.setText("EXHIBITOR");
                    // As with the other categories, a null exhibitor list hides the heading, the
                    // view-all link and the item body.
                    if (exhibitors==null)
                    {
                        holder.headingText.setVisibility(View.GONE);
                        holder.viewAllLayout.setVisibility(View.GONE);
                        holder.favouriteLayout.setVisibility(View.GONE);
                    }else {
                        if (position==0)
                        {
                            holder.headingText.setVisibility(View.VISIBLE);
                            holder.favouriteLayout.setVisibility(View.VISIBLE);
                            holder.viewAllLayout.setVisibility(View.GONE);
                        }else
                        {
                            // Same rule as the other categories: the last position becomes the
                            // view-all link only when there are more than three exhibitors.
                            if (exhibitors.size() > 3 && exhibitors.size()-1 == position)
                            {
                                holder.viewAllLayout.setVisibility(View.VISIBLE);
                                holder.headingText.setVisibility(View.GONE);
                                holder.favouriteLayout.setVisibility(View.GONE);
                            }else
                            {
                                holder.headingText.setVisibility(View.GONE);
                                holder.viewAllLayout.setVisibility(View.GONE);
                                holder.favouriteLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        Exhibitor exhibitor = exhibitors.get(position);
                        if (exhibitor==null)
                        {
                            holder.favouriteLayout.setVisibility(View.GONE);
                        }else
                        {
                            // The exhibitor name is used untrimmed; only an empty or null name
                            // hides the text.
                            String fullName = "";
                            if (exhibitor.getName()!=null) {
                                fullName = "" + exhibitor.getName();
                            }
                            if (!fullName.equalsIgnoreCase("")) {
                                holder.nameText.setVisibility(View.VISIBLE);
                                holder.nameText.setText(fullName);
                            } else {
                                holder.nameText.setVisibility(View.GONE);
                            }

                            String imageUrl = "";

                            // Exhibitor logos use the same organizer-scoped path with the size
                            // segment 150.
                            if (exhibitor.getProfileImg()!=null && !exhibitor.getProfileImg().equals(""))
                            {
                                imageUrl = ApiClient.baseImageUrl+"exhibitor/"+helper.getStringPref(AppConstants.organizerId)+"/150/"+exhibitor.getProfileImg();
                            }

                            // The placeholder is shown while loading and on a load error. When
                            // there is no URL it is set directly, so a recycled view does not keep
                            // an earlier logo.
                            if (!imageUrl.isEmpty())
                            {
                                RequestOptions imageOption = new RequestOptions();
                                imageOption.placeholder(R.drawable.exhibitor_placeholder);
                                imageOption.error(R.drawable.exhibitor_placeholder);

                                Glide.with(context).asBitmap().load(imageUrl).apply(imageOption).into(holder.exhibitorImage);

                            }else
                            {
                                holder.exhibitorImage.setImageResource(R.drawable.exhibitor_placeholder);
                            }

                            // The bookmark icon follows the exhibitor's isFav value.
                            if (exhibitor.getIsFav()!=null && exhibitor.getIsFav().equalsIgnoreCase("YES"))
                            {
                                holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                holder.bookmarkIcon.setSelected(true);
                            }else
                            {
                                holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                holder.bookmarkIcon.setSelected(false);
                            }
                        }
                    }
                }else if (itemType.equalsIgnoreCase("sponsor"))
                {
                    // Sponsor rows show only the logo card; the circular image area is hidden.
                    holder.timeText.setVisibility(View.GONE);
                    holder.agendaImageLayout.setVisibility(View.GONE);
                    holder.exhibitorImageCard.setVisibility(View.VISIBLE);
                    holder.speakerImageLayout.setVisibility(View.GONE);
                    holder.headingText.setText("SPONSOR");
                    // As with the other categories, a null sponsor list hides the heading, the
                    // view-all link and the item body.
                    if (sponsors==null)
                    {
                        holder.headingText.setVisibility(View.GONE);
                        holder.viewAllLayout.setVisibility(View.GONE);
                        holder.favouriteLayout.setVisibility(View.GONE);
                    }else {
                        if (position==0)
                        {
                            holder.headingText.setVisibility(View.VISIBLE);
                            holder.viewAllLayout.setVisibility(View.GONE);
                            holder.favouriteLayout.setVisibility(View.VISIBLE);
                        }else
                        {
                            // Same rule as the other categories: the last position becomes the
                            // view-all link only when there are more than three sponsors.
                            if (sponsors.size() > 3 && sponsors.size()-1 == position)
                            {
                                holder.viewAllLayout.setVisibility(View.VISIBLE);
                                holder.headingText.setVisibility(View.GONE);
                                holder.favouriteLayout.setVisibility(View.GONE);
                            }else
                            {
                                holder.headingText.setVisibility(View.GONE);
                                holder.viewAllLayout.setVisibility(View.GONE);
                                holder.favouriteLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        Sponsor sponsor = sponsors.get(position);
                        if (sponsor==null)
                        {
                            holder.favouriteLayout.setVisibility(View.GONE);
                        }else
                        {
                            // The sponsor name is used untrimmed; only an empty or null name hides
                            // the text.
                            String fullName = "";
                            if (sponsor.getName()!=null) {
                                fullName = "" + sponsor.getName();
                            }
                            if (!fullName.equalsIgnoreCase("")) {
                                holder.nameText.setVisibility(View.VISIBLE);
                                holder.nameText.setText(fullName);
                            } else {
                                holder.nameText.setVisibility(View.GONE);
                            }

                            // Sponsor logos come from the organizer-scoped sponsor folder with the
                            // size segment 300, larger than the 150 used for speakers and
                            // exhibitors.
                            if (sponsor.getImgFileName()!=null && !sponsor.getImgFileName().equals(""))
                            {
                                RequestOptions imageOption = new RequestOptions();
                                imageOption.placeholder(R.drawable.exhibitor_placeholder);
                                imageOption.error(R.drawable.exhibitor_placeholder);

                                String url = ApiClient.baseImageUrl+"sponsor/"+helper.getStringPref(AppConstants.organizerId)+"/300/"+sponsor.getImgFileName();
                                Glide.with(context).asBitmap().load(url).apply(imageOption).into(holder.exhibitorImage);
                            }else
                            {
                                holder.exhibitorImage.setImageResource(R.drawable.exhibitor_placeholder);
                            }

                            // The bookmark icon follows the sponsor's isFav value.
                            if (sponsor.getIsFav()!=null && sponsor.getIsFav().equalsIgnoreCase("YES"))
                            {
                                holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                holder.bookmarkIcon.setSelected(true);
                            }else
                            {
                                holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                holder.bookmarkIcon.setSelected(false);
                            }
                        }
                    }
                }else if (itemType.equalsIgnoreCase("agenda"))
                {
                    // Agenda rows show the time line and a date badge next to the circular image
                    // area; the exhibitor card is hidden.
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.agendaImageLayout.setVisibility(View.VISIBLE);
                    holder.exhibitorImageCard.setVisibility(View.GONE);
                    holder.speakerImageLayout.setVisibility(View.VISIBLE);
                    holder.headingText.setText("AGENDA");
                    // As with the other categories, a null agenda list hides the heading, the
                    // view-all link and the item body.
                    if (agendas==null)
                    {
                        holder.headingText.setVisibility(View.GONE);
                        holder.viewAllLayout.setVisibility(View.GONE);
                        holder.favouriteLayout.setVisibility(View.GONE);
                    }else {
                        if (position==0)
                        {
                            holder.headingText.setVisibility(View.VISIBLE);
                            holder.favouriteLayout.setVisibility(View.VISIBLE);
                            holder.viewAllLayout.setVisibility(View.GONE);
                        }else
                        {
                            // Same rule as the other categories: the last position becomes the
                            // view-all link only when there are more than three sessions.
                            if (agendas.size() > 3 && agendas.size()-1 == position)
                            {
                                holder.viewAllLayout.setVisibility(View.VISIBLE);
                                holder.headingText.setVisibility(View.GONE);
                                holder.favouriteLayout.setVisibility(View.GONE);
                            }
                            else
                            {
                                holder.headingText.setVisibility(View.GONE);
                                holder.viewAllLayout.setVisibility(View.GONE);
                                holder.favouriteLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        Agenda agenda = agendas.get(position);
                        if (agenda==null)
                        {
                            holder.favouriteLayout.setVisibility(View.GONE);
                        }else
                        {
                            // The session name is used untrimmed; only an empty or null name hides
                            // the text.
                            String fullName = "";
                            if (agenda.getName()!=null) {
                                fullName = "" + agenda.getName();
                            }
                            if (!fullName.equalsIgnoreCase("")) {
                                holder.nameText.setVisibility(View.VISIBLE);
                                holder.nameText.setText(fullName);
                            } else {
                                holder.nameText.setVisibility(View.GONE);
                            }

                            // The badge shows the day of the month from agendaDate; a null or
                            // empty date hides it.
                            if (agenda.getAgendaDate()!=null && !agenda.getAgendaDate().equalsIgnoreCase(""))
                            {
                                try {
                                    // The trailing Z is matched as a literal character, so the
                                    // time is read in the device's default time zone, and the day
                                    // shown follows that zone. A new formatter is made on each
                                    // bind.
                                    SimpleDateFormat inDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

                                    String date = agenda.getAgendaDate();

                                    Date d = inDateFormat.parse(date);
                                    // The "dd" pattern gives two digits, so the fifth day of a
                                    // month shows as 05.
                                    String day          = (String) DateFormat.format("dd",   d);
                                    String agendaChar = day;
                                    holder.agendaCharText.setText(agendaChar);
                                    holder.agendaCharText.setVisibility(View.VISIBLE);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    holder.agendaCharText.setText("");
                                }
                            }else
                            {
                                holder.agendaCharText.setVisibility(View.GONE);
                            }

                            // Start and end times come from the millisecond strings on the session
                            // and are each formatted by formatTime12Hour; an empty or null value
                            // leaves that side empty.
                            String startTime = "";
                            String endTime = "";
                            if (agendas.get(position).getStartTimeMilli()!=null && !agendas.get(position).getStartTimeMilli().isEmpty())
                            {
                                startTime = helper.formatTime12Hour(agendas.get(position).getStartTimeMilli());
                            }
                            if (agendas.get(position).getEndTimeMilli()!=null && !agendas.get(position).getEndTimeMilli().isEmpty())
                            {
                                endTime = helper.formatTime12Hour(agendas.get(position).getEndTimeMilli());
                            }

                            helper.logDebug("Time",startTime+" - "+endTime);
                            // Both times present give "start - end". Only one present shows that
                            // one alone. Neither hides the time text.
                            if (!startTime.isEmpty() && !endTime.isEmpty()) {
                                holder.timeText.setVisibility(View.VISIBLE);
                                holder.timeText.setText(startTime + " - " + endTime);
                            } else if (startTime.isEmpty()) {
                                if (!endTime.isEmpty()) {
                                    holder.timeText.setVisibility(View.VISIBLE);
                                    holder.timeText.setText(endTime);
                                } else {
                                    holder.timeText.setVisibility(View.GONE);
                                }
                            } else {
                                holder.timeText.setVisibility(View.VISIBLE);
                                holder.timeText.setText(startTime);
                            }

                            // The date badge takes the event colour from preferences.
                            // Color.parseColor needs a string such as #RRGGBB and throws
                            // IllegalArgumentException on anything it cannot read.
                            tintBackground(context, holder.agendaCharText, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                            // The bookmark icon follows the session's isFav value.
                            if (agenda.getIsFav()!=null && agenda.getIsFav().equalsIgnoreCase("YES"))
                            {
                                holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                holder.bookmarkIcon.setSelected(true);

                            }else
                            {
                                holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                holder.bookmarkIcon.setSelected(false);
                            }
                        }
                    }
                }

                // Listeners are attached again on every bind and capture this position; after the
                // lists change, the adapter must be notified so rows rebind with current
                // positions.
                holder.viewAllLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, FavouriteListingActivity.class);
                        intent.putExtra("cameFrom", "FavouritesAdapter");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        String title = "";
                        // The listing screen gets a capitalised category title; an unknown
                        // itemType starts nothing.
                        if (itemType.equalsIgnoreCase("attendee"))
                        {
                            title = "Attendee";
                        }else if (itemType.equalsIgnoreCase("speaker"))
                        {
                            title = "Speaker";
                        }else if (itemType.equalsIgnoreCase("exhibitor"))
                        {
                            title = "Exhibitor";
                        }else if (itemType.equalsIgnoreCase("sponsor"))
                        {
                            title = "Sponsor";
                        }else if (itemType.equalsIgnoreCase("agenda"))
                        {
                            title = "Agenda";
                        }else
                        {
                            return;
                        }
                        intent.putExtra("title", title);
                        context.startActivity(intent);
                    }
                });

                // Opens the detail screen for the tapped item; the view-all row cannot trigger
                // this, because its favouriteLayout is hidden.
                holder.favouriteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = null;
                        if (itemType.equalsIgnoreCase("attendee"))
                        {
                            intent = new Intent(context, AttendeeProfileActivity.class);
                            intent.putExtra("cameFrom", "FavouritesAdapter");
                            // The display name is rebuilt from first and last name, and the
                            // designation and organisation are sent as strings next to the full
                            // Attendee model.
                            intent.putExtra("name",attendees.get(position).getFirstName() + " " + attendees.get(position).getLastName());
                            intent.putExtra("designation",""+attendees.get(position).getDesignation());
                            intent.putExtra("organisation",""+attendees.get(position).getOrganisationName());
                            String path = "";
                            // The profile path uses the original-size picture name; it stays empty
                            // only when there are no profile pictures at all.
                            if (attendees.get(position).getProfilePictures() != null)
                            {
                                path = ApiClient.baseImageUrl+"profile/"+attendees.get(position).getProfilePictures().getOrignal();
                            }
                            intent.putExtra("profileImg",path);
                            intent.putExtra("targetId", attendees.get(position).getId());
                            intent.putExtra("attendee", attendees.get(position));
                            intent.putExtra("position", position);
                        }else if (itemType.equalsIgnoreCase("speaker"))
                        {
                            // NEW_TASK lets the start succeed when context is not an Activity.
                            intent = new Intent(context, SpeakerProfileActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("cameFrom", "SpeakerListFragmentAdapter");
                            intent.putExtra("speaker", speakers.get(position));
                            intent.putExtra("position", position);
                            intent.putExtra("type", "speaker");
                        }else if (itemType.equalsIgnoreCase("exhibitor"))
                        {
                            // Exhibitors and sponsors open the same profile screen as speakers;
                            // the "type" extra and the model key tell them apart.
                            intent = new Intent(context, SpeakerProfileActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("cameFrom", "ExhibitorsListFragmentAdapter");
                            intent.putExtra("exhibitor", exhibitors.get(position));
                            intent.putExtra("position", position);
                            intent.putExtra("type", "exhibitor");
                        }else if (itemType.equalsIgnoreCase("sponsor"))
                        {
                            intent = new Intent(context, SpeakerProfileActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("cameFrom", "SponsorListFragmentAdapter");
                            intent.putExtra("sponsor", sponsors.get(position));
                            intent.putExtra("position", position);
                            intent.putExtra("type", "sponsor");
                        }else if (itemType.equalsIgnoreCase("agenda"))
                        {
                            intent = new Intent(context, ScheduleInfoActivity.class);
                            intent.putExtra("agendaData", agendas.get(position));
                            // Sends the whole agenda list next to the tapped session; the cast
                            // requires the supplied list to be Serializable, as ArrayList is.
                            intent.putExtra("agendaListData", (Serializable) agendas);
                            intent.putExtra("position", position);
                            intent.putExtra("cameFrom", "FavouritesAdapter");
                        }else
                        {
                            return;
                        }
                        context.startActivity(intent);
                    }
                });

                // Bookmark tap: requires a logged-in user and a network. The icon flips at once,
                // then the server call confirms or reverts the change.
                holder.bookmarkIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new request body is built for each tap, so callbacks of concurrent
                        // taps never share one.
                        BodyParameterClass bpc = new BodyParameterClass(helper);
                        if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                            if (NetworkUtils.isNetworkAvailable(context)) {
                                // The current selected state decides the direction. For example, a
                                // selected (favourited) icon sets bookmark "NO" and switches to
                                // the hollow icon before any request is made.
                                if (holder.bookmarkIcon.isSelected()) {
                                    bpc.bookmark = "NO";
                                    holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                    holder.bookmarkIcon.setSelected(false);
                                } else {
                                    bpc.bookmark = "YES";
                                    holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                    holder.bookmarkIcon.setSelected(true);
                                }

                                if (!itemType.equalsIgnoreCase("attendee"))
                                {
                                    if (itemType.equalsIgnoreCase("speaker"))
                                    {
                                        // An item without an id sends no request.
                                        if (speakers.get(position).getId() == null || speakers.get(position).getId().equals(""))
                                        {
                                            return;
                                        }
                                        bpc.user_type = "SPEAKER";
                                        bpc.user_id = ""+speakers.get(position).getId();
                                        // The model is updated before the request so that a rebind
                                        // during the call shows the state the user just chose.
                                        speakers.get(position).setIsFav(bpc.bookmark);
                                        updateBookmark(position, ""+speakers.get(position).getId(), bpc, new StatusCallback() {
                                            @Override
                                            public void onResult(boolean status, String fav) {
                                                // On success the server's isFav replaces the value
                                                // in the model and sets the icon.
                                                if (status) {
                                                    speakers.get(position).setIsFav(fav);
                                                    if (fav.equalsIgnoreCase("YES")) {
                                                        holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                        holder.bookmarkIcon.setSelected(true);

                                                    } else {
                                                        holder.bookmarkIcon.setSelected(false);
                                                        holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                    }
                                                } else {
                                                    // onError in updateBookmark sets
                                                    // bodyParams.bookmark, which is this same
                                                    // bpc.bookmark, back to the value from before the
                                                    // tap, so a failed call restores the earlier state.
                                                    speakers.get(position).setIsFav(bpc.bookmark);
                                                    if (bpc.bookmark.equalsIgnoreCase("YES")) {
                                                        holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                        holder.bookmarkIcon.setSelected(true);
                                                    } else {
                                                        holder.bookmarkIcon.setSelected(false);
                                                        holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                    }
                                                }
                                            }
                                        });
                                    }else if (itemType.equalsIgnoreCase("exhibitor"))
                                    {
                                        if (exhibitors.get(position).getId() == null || exhibitors.get(position).getId().equals(""))
                                        {
                                            return;
                                        }
                                        // Exhibitors use the same flow as speakers, under the user
                                        // type "EXHIBITOR".
                                        bpc.user_type = "EXHIBITOR";
                                        bpc.user_id = ""+exhibitors.get(position).getId();
                                        exhibitors.get(position).setIsFav(bpc.bookmark);
                                        updateBookmark(position, ""+exhibitors.get(position).getId(), bpc, new StatusCallback() {
                                            @Override
                                            public void onResult(boolean status, String fav) {
                                                if (status) {
                                                    exhibitors.get(position).setIsFav(fav);
                                                    if (fav.equalsIgnoreCase("YES")) {
                                                        holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                        holder.bookmarkIcon.setSelected(true);

                                                    } else {
                                                        holder.bookmarkIcon.setSelected(false);
                                                        holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                    }
                                                } else {
                                                    exhibitors.get(position).setIsFav(bpc.bookmark);
                                                    if (bpc.bookmark.equalsIgnoreCase("YES")) {
                                                        holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                        holder.bookmarkIcon.setSelected(true);
                                                    } else {
                                                        holder.bookmarkIcon.setSelected(false);
                                                        holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                    }
                                                }
                                            }
                                        });
                                    }else if (itemType.equalsIgnoreCase("sponsor"))
                                    {
                                        if (sponsors.get(position).getId() == null || sponsors.get(position).getId().equals(""))
                                        {
                                            return;
                                        }
                                        // Sponsors use the same flow under the user type string
                                        // exactly as written here.
                                        bpc.user_type = "SPONSER";
                                        bpc.user_id = ""+sponsors.get(position).getId();
                                        sponsors.get(position).setIsFav(bpc.bookmark);
                                        updateBookmark(position, ""+sponsors.get(position).getId(), bpc, new StatusCallback() {
                                            @Override
                                            public void onResult(boolean status, String fav) {
                                                // The sponsor callback updates the icon first and
                                                // the model after; the result is the same as in the
                                                // other categories.
                                                if (status) {
                                                    if (fav.equalsIgnoreCase("YES")) {
                                                        holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                        holder.bookmarkIcon.setSelected(true);

                                                    } else {
                                                        holder.bookmarkIcon.setSelected(false);
                                                        holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                    }
                                                    sponsors.get(position).setIsFav(fav);
                                                } else {
                                                    if (bpc.bookmark.equalsIgnoreCase("YES")) {
                                                        holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                        holder.bookmarkIcon.setSelected(true);
                                                    } else {
                                                        holder.bookmarkIcon.setSelected(false);
                                                        holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                    }
                                                    sponsors.get(position).setIsFav(bpc.bookmark);
                                                }
                                            }
                                        });
                                    }else if (itemType.equalsIgnoreCase("agenda"))
                                    {
                                        if (agendas.get(position).getId() == null || agendas.get(position).getId().equals(""))
                                        {
                                            return;
                                        }
                                        // Agenda bookmarks send agenda_id rather than user_id, and
                                        // the "AGENDA" user type routes updateBookmark to the
                                        // agenda endpoint.
                                        bpc.user_type = "AGENDA";
                                        bpc.agenda_id = ""+agendas.get(position).getId();
                                        agendas.get(position).setIsFav(bpc.bookmark);
                                        // The id goes in without the "" prefix the other
                                        // categories use, since updateBookmark only needs it as a
                                        // String.
                                        updateBookmark(position, agendas.get(position).getId(), bpc, new StatusCallback() {
                                            @Override
                                            public void onResult(boolean status, String fav) {
                                                if (status) {
                                                    agendas.get(position).setIsFav(fav);
                                                    if (fav.equalsIgnoreCase("YES")) {
                                                        holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                        holder.bookmarkIcon.setSelected(true);

                                                    } else {
                                                        holder.bookmarkIcon.setSelected(false);
                                                        holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                    }
                                                } else {
                                                    agendas.get(position).setIsFav(bpc.bookmark);
                                                    if (bpc.bookmark.equalsIgnoreCase("YES")) {
                                                        holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                        holder.bookmarkIcon.setSelected(true);
                                                    } else {
                                                        holder.bookmarkIcon.setSelected(false);
                                                        holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }else
                                {
                                    // Attendees use the same id check and callback handling; the
                                    // model's isFav changes only once the callback returns.
                                    if (attendees.get(position).getId() == null || attendees.get(position).getId().equals(""))
                                    {
                                        return;
                                    }
                                    bpc.user_type = "ATTENDEE";
                                    bpc.user_id = ""+attendees.get(position).getId();
                                    updateBookmark(position, attendees.get(position).getId(), bpc, new StatusCallback() {
                                        @Override
                                        public void onResult(boolean status, String fav) {
                                            if (status) {
                                                attendees.get(position).setIsFav(fav);
                                                if (fav.equalsIgnoreCase("YES")) {
                                                    holder.bookmarkIcon.setSelected(true);
                                                    holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                } else {
                                                    holder.bookmarkIcon.setSelected(false);
                                                    holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                }
                                            } else {
                                                // On failure bpc.bookmark already holds the pre-tap
                                                // value, so the model and the icon go back to how
                                                // they were before the tap.
                                                attendees.get(position).setIsFav(bpc.bookmark);
                                                if (bpc.bookmark.equalsIgnoreCase("YES")) {
                                                    holder.bookmarkIcon.setImageResource(R.drawable.close_grey_circle);
                                                    holder.bookmarkIcon.setSelected(true);
                                                } else {
                                                    holder.bookmarkIcon.setSelected(false);
                                                    holder.bookmarkIcon.setImageResource(R.drawable.bookmark_hollow);
                                                }
                                            }
                                        }
                                    });
                                }

                            }
                        } else {
                            // A user who is not logged in is sent to the login screen only when
                            // the login-compulsory preference is "YES"; otherwise the tap does
                            // nothing.
                            if (helper.getStringPref(AppConstants.isLoginCompulsory).equalsIgnoreCase("YES")) {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("camefrom", "SpeakersListFragmentAdapter");
                                context.startActivity(intent);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Every row uses the same layout, so a single view type, 1, is reported for every position.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Only view type 1 inflates a row; any other type leaves holder null. getItemViewType never
     * returns another value.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        ViewHolder holder = null;
        switch (viewType) {
            case 1:
                // Inflated without a parent, so RecyclerView supplies default layout parameters
                // when it adds the row.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_favourite_item, null);
                holder = new ViewHolder(view,1);
                break;
        }
        return holder;
    }

    /**
     * Caches every child view of the favourite row once, so each bind only changes text, images
     * and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CircularImageView profileImage;
        private ImageView bookmarkIcon, exhibitorImage;
        private RelativeLayout favouriteLayout;
        private TextView companyText, designationText, nameText, headingText, timeText;
        private TextView agendaCharText;
        private LinearLayout viewAllLayout, speakerImageLayout, agendaImageLayout;
        private CardView exhibitorImageCard;

        /**
         * Looks up each view by id once when the row is created; the int argument is not read.
         */
        public ViewHolder(View itemView, int i) {
            super(itemView);
            speakerImageLayout = (LinearLayout) itemView.findViewById(R.id.linSpeakerImage);
            agendaImageLayout = (LinearLayout) itemView.findViewById(R.id.linAgendaImage);
            viewAllLayout = (LinearLayout) itemView.findViewById(R.id.linViewAll);
            exhibitorImageCard = (CardView) itemView.findViewById(R.id.cardExhibitorImage);
            headingText = (TextView) itemView.findViewById(R.id.tvHeading);
            timeText = (TextView) itemView.findViewById(R.id.tvTime);
            designationText = (TextView) itemView.findViewById(R.id.tvDesignation);
            companyText = (TextView) itemView.findViewById(R.id.tvCompany);
            nameText = (TextView) itemView.findViewById(R.id.tvName);
            favouriteLayout = (RelativeLayout) itemView.findViewById(R.id.relFavourite);
            profileImage = (CircularImageView) itemView.findViewById(R.id.ivImage);
            bookmarkIcon = (ImageView) itemView.findViewById(R.id.ivBookmark);
            exhibitorImage = (ImageView) itemView.findViewById(R.id.ivExhibitorImage);
            agendaCharText = (TextView) itemView.findViewById(R.id.tvAgendaChar);
        }
    }
}
