/*
 * Binds a list of Notification objects to RecyclerView rows of several layouts and opens related
 * screens when a row is tapped. getItemViewType turns each item's type string, or the trailing
 * loader slot, into a view-type number. onCreateViewHolder inflates the layout for that number,
 * and the holder looks up only the views that layout needs. onBindViewHolder then fills icons,
 * text, images and click handlers for that number, handing the title, avatar and date to
 * bindCommon. showBottomLoader and hideBottomLoader add and remove a placeholder item at the end
 * of the list and flip showLoader, which getItemViewType reads to show a progress row.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.ContestFeedPostActivity;
import com.torritra.activity.ContestListActivity;
import com.torritra.activity.ContestResponseActivity;
import com.torritra.activity.FeedPostInfoActivity;
import com.torritra.activity.LeaderBoardActivity;
import com.torritra.activity.MeetingListActivity;
import com.torritra.activity.QuizContestsActivity;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.fragment.NotificationFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Meeting;
import com.torritra.reponsemodels.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps the list reference it is given rather than a copy, so the items showBottomLoader and
 * hideBottomLoader add and remove change the caller's list as well.
 */
public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.NotificationViewHolder>{

    /**
     * Used for inflating the loader and unknown rows, for Glide requests and resources, and for
     * most startActivity calls; MeetingListActivity is started from activity instead.
     */
    private Context context;
    /**
     * Created from context in the constructor; supplies the string preferences, the font, the date
     * and time formatting, and the tagged-user and hashtag extraction used by the feed rows.
     */
    public GeneralHelper generalHelper;
    /**
     * Rows in display order; while showLoader is true its last entry is the loader placeholder
     * added by showBottomLoader.
     */
    private List<Notification> notifications;
    private Activity activity;
    /**
     * Set by showBottomLoader and cleared by hideBottomLoader; while true, getItemViewType treats
     * the last position, unless it is 0, as the loader row.
     */
    public boolean showLoader=false;
    /**
     * Shared by all rows. Each non-null bindCommon call clears it and, only for items with a
     * display picture, sets it to the letter placeholder URL, which the avatar click handler reads
     * at tap time.
     */
    String avatarUrl="";
    /**
     * Event colour parsed once in the constructor and used to tint every row icon; the text,
     * button and spinner colours parse the preference again on each bind.
     */
    private int accentColor=0;
    private String videoType="";

    public interface Marker {}
    public interface NotificationActionListener{
        void onAction();
    }

    /**
     * Prepares the helper, the font and the accent colour before any row is bound, so accentColor
     * is ready for the first onBindViewHolder.
     */
    public NotificationListAdapter(Activity activity, String className, Context context, List<Notification> notifications) {
        super();
        this.activity=activity;
        this.context = context;
        this.notifications = notifications;
        generalHelper=new GeneralHelper(context);
        ApiRequestManager.getInstance(context);
        new BodyParameterClass(generalHelper);
        generalHelper.loadFont(AppConstants.robotoRegularFont);
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for anything it cannot parse, so a malformed stored event
        // colour makes construction fail.
        accentColor= Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
    }


    /**
     * Counts every list entry, including the loader placeholder while it is present.
     */
    @Override
    public int getItemCount() {
        generalHelper.logDebug("Liast",notifications.size()+" ");
        return notifications==null?0:notifications.size();
    }

    /**
     * Fills the parts every bound layout shares: the HTML title, the round avatar with its border,
     * the relative date and the avatar click. isViewedProfileView decides whether tapping the
     * avatar opens the attendee profile; among the callers in onBindViewHolder (types 0, 1, 2, 4
     * and 7) only type 1 passes true.
     */
    public void bindCommon(final int position, final Notification notification, NotificationViewHolder holder, final boolean isViewedProfileView)
    {
        // A null item returns without touching the views, so a recycled holder keeps whatever the
        // previous item showed.
        if(notification!=null)
        {


            String name="";
            // Cleared on each non-null call so an item without a display picture does not carry
            // the previous row's placeholder URL into its avatar click.
            avatarUrl="";
            // The text is treated as HTML. Newlines become <br> because HTML rendering folds plain
            // newlines into spaces, and LinkMovementMethod makes any anchors in the title
            // tappable.
            if(notification.getMobileText()!=null&&!notification.getMobileText().isEmpty())
            {
                name=notification.getMobileText().trim();
                holder.titleText.setText(Html.fromHtml(name.replace("\n", "<br>")));
                holder.titleText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            else
            {
                // Cleared explicitly because the holder may be recycled from a row that had a
                // title.
                holder.titleText.setText("");
            }


            // Border colour and a 1dp width are reapplied from resources on each bind.
            holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
            holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

            // With a display picture, the server thumbnail is loaded and a letter placeholder is
            // shown as Glide's thumbnail while it arrives; without one, only the placeholder is
            // loaded.
            if(notification.getDisplayPic()!=null&&!notification.getDisplayPic().isEmpty()) {

                // The placeholder depends on the first character of the trimmed title. For "liked
                // your post", containsLetter is asked about "l"; if it accepts it, the upper-cased
                // "L" is passed with true to getProfileImageUrl, otherwise an empty letter and
                // false select the generic image.
                if(!name.trim().equals("")&& GeneralHelper.containsLetter(name.trim().charAt(0)+"")){
                    String firstLetter=(name.trim().charAt(0)+"").toUpperCase();
                    avatarUrl=GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl,firstLetter,true);
                }else{
                    avatarUrl=GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl,"",false);
                }

                // The full image URL is baseImageUrl + "profile/thumb/" + the display picture
                // name, so a picture "p1.png" loads baseImageUrl + "profile/thumb/p1.png" into the
                // round view.
                Glide.with(context)
                        .asBitmap()
                        .load(ApiClient.baseImageUrl + "profile/thumb/" + notification.getDisplayPic())
                        .thumbnail(Glide.with(context)
                                .asBitmap()
                                .load(avatarUrl))
                        .into(holder.profileImage);
            }
            else
            {
                // Same letter choice as above, kept in a local so avatarUrl stays empty for items
                // without a picture.
                String placeholderUrl;
                if(!name.trim().equals("")&& GeneralHelper.containsLetter(name.trim().charAt(0)+"")){
                    String firstLetter=(name.trim().charAt(0)+"").toUpperCase();
                    placeholderUrl=GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl,firstLetter,true);
                }else{
                    placeholderUrl=GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl,"",false);
                }
                Glide.with(context)
                        .asBitmap()
                        .load(placeholderUrl)
                        .into(holder.profileImage);
            }


            //DateText
            if(notification.getLocalCreatedAt()!=null&&!notification.getLocalCreatedAt().isEmpty())
            {
                // localCreatedAt is parsed as a long and turned into a label by
                // getRelativeDateLabel. Non-numeric text throws NumberFormatException, which
                // leaves bindCommon and ends in onBindViewHolder's catch.
                String timeString= generalHelper.getRelativeDateLabel(Long.parseLong(notification.getLocalCreatedAt()));
                holder.dateText.setText(timeString);

                Log.e("notification_time", generalHelper.getRelativeDateLabel( Long.parseLong( notification.getLocalCreatedAt()) ) );
            }
            else
            {
                holder.dateText.setText("");
            }
            // setOnClickListener replaces any avatar listener set before this call, so the
            // listener installed here is the one that runs; for callers passing false the tap does
            // nothing.
            holder.profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(isViewedProfileView)
                    {
                        // Opens the profile only for a non-empty item id, sending it as targetId
                        // together with the avatarUrl value held at the moment of the tap.
                        if(notification.getId()!=null&&!notification.getId().isEmpty()){
                            Intent profileIntent = new Intent(context, AttendeeProfileActivity.class);
                            profileIntent.putExtra("cameFrom", "NotificationListAdapter");
                            profileIntent.putExtra("name", "");
                            profileIntent.putExtra("profileImg", avatarUrl);
                            profileIntent.putExtra("targetId", notification.getId());
                            context.startActivity(profileIntent);
                        }
                    }
                }
            });
        }
    }




    @Override
    public NotificationListAdapter.NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only for a view type outside the switch; every value getItemViewType returns
        // has a case here.
        NotificationListAdapter.NotificationViewHolder holder = null;
        View view;
        switch (viewType)
        {
            case 0:
                // Inflated with a null root, so the root view's layout_ attributes are not
                // applied; types 5 and 6 inflate against parent with attachToRoot false, which
                // keeps them.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_notification_like, null);
                holder = new NotificationViewHolder(view,0);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_notification_view, null);
                holder = new NotificationViewHolder(view,1);
                break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_notification_meeting, null);
                holder = new NotificationViewHolder(view,2);
                break;

            // Type 4 reuses the like layout, so its holder looks up the same views as type 0.
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_notification_like, null);
                holder = new NotificationViewHolder(view,4);
                break;
            case 5:
                view= LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader,parent,false);
                holder=new NotificationListAdapter.NotificationViewHolder(view,5);
                break;
            case 6:
                // Unrecognised notification types get this layout; onBindViewHolder has no branch
                // for type 6 and leaves it as inflated.
                view= LayoutInflater.from(context).inflate(R.layout.unknown_item,parent,false);
                holder=new NotificationViewHolder(view,6);
                break;
            case 7:
                // Business-card rows reuse the meeting layout; the type 7 bind hides the meeting
                // text inside it.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_notification_meeting, null);
                holder = new NotificationViewHolder(view,7);
                break;
        }


        return holder;

    }

    /**
     * Recolours the view's existing background drawable in place: a ShapeDrawable through its
     * paint, a GradientDrawable or ColorDrawable through setColor. Any other background, or none,
     * is left unchanged.
     */
    public void setBackgroundColor(Context context, View view, int color)
    {
        Drawable drawable=view.getBackground();
        if(drawable instanceof ShapeDrawable){
            ((ShapeDrawable) view.getBackground()).getPaint().setColor(color);
        }else if(drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(color);
        }else if(drawable instanceof ColorDrawable){
            ((ColorDrawable)drawable).setColor(color);
        }
    }

    /**
     * Dispatches on getItemViewType(position) and binds that layout. The click handlers set in
     * each branch look the item up again by the captured position when tapped.
     */
    @Override
    public void onBindViewHolder(final NotificationViewHolder holder, final int position)
    {
        // Any exception from the branches below, such as a null type or action string, a bad
        // number or a failed colour parse, is caught and printed, leaving the row bound only up to
        // the failing step.
        try{
            int viewType=getItemViewType(position);
            if(viewType==0)
            {
                videoType ="";
                if(notifications.get(position)!=null)
                {
                    // getItemViewType routes only COMMENTS, LIKES, POLLS and ADMIN_POST here, so
                    // one of these four branches sets the icon.
                    if(notifications.get(position).getType().equalsIgnoreCase("COMMENTS"))
                    {
                        holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.notification_commented));
                    }
                    else if(notifications.get(position).getType().equalsIgnoreCase("LIKES"))
                    {
                        holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.notification_like));

                    }
                    else if(notifications.get(position).getType().equalsIgnoreCase("POLLS"))
                    {
                        holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.notification_voted));
                    }
                    else if(notifications.get(position).getType().equalsIgnoreCase("ADMIN_POST"))
                    {
                        holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.organizer_notification));
                    }
                    holder.iconImage.setColorFilter(accentColor);

                    // A recycled holder may have shown a feed preview, so the details row, image
                    // and description start hidden and each feed type below turns on what it uses.
                    holder.detailsRow.setVisibility(View.GONE);
                    holder.feedImage.setVisibility(View.GONE);
                    holder.descriptionText.setVisibility(View.GONE);
                    // The feed type picks the preview: PHOTO and VIDEO show an image; INTRO,
                    // POLLS, DISCUSSION and LINKS show text; any other non-empty type shows
                    // nothing; a null or empty type falls back to the info text.
                    if(notifications.get(position).getFeed()!=null)
                    {

                        if(notifications.get(position).getFeed().getFeedType()!=null&&notifications.get(position).getFeed().getFeedType().equalsIgnoreCase("PHOTO"))
                        {
                            videoType ="";
                            holder.detailsRow.setVisibility(View.VISIBLE);
                            holder.feedImage.setVisibility(View.VISIBLE);
                            // Empty options, so Glide's default loading applies.
                            RequestOptions imageOptions = new RequestOptions();

                            if(notifications.get(position).getFeed().getImage()!=null)
                            {
                                // sizes are only parsed; a malformed value ends binding in the catch below
                                if(notifications.get(position).getFeed().getImage().getWidth()!=null&&!notifications.get(position).getFeed().getImage().getWidth().isEmpty())
                                {
                                    Integer.valueOf(notifications.get(position).getFeed().getImage().getWidth());
                                }

                                if(notifications.get(position).getFeed().getImage().getHeight()!=null&&!notifications.get(position).getFeed().getImage().getHeight().isEmpty())
                                {
                                    Integer.valueOf(notifications.get(position).getFeed().getImage().getHeight());
                                }
                                if(notifications.get(position).getFeed().getImage().getOrignal()!=null&&!notifications.get(position).getFeed().getImage().getOrignal().isEmpty())
                                {

                                    // An original name "a.jpg" with stored event id "42" gives
                                    // baseImageUrl + "feed/42/a.jpg". When the original name is
                                    // empty no load is started and the image view keeps whatever
                                    // it held before.
                                    String photoLink = ApiClient.baseImageUrl + "feed/" + generalHelper.getStringPref(AppConstants.eventId) + "/" + notifications.get(position).getFeed().getImage().getOrignal();

                                    Glide.with(context)
                                            .asBitmap()
                                            .load(photoLink)
                                            .apply(imageOptions)
                                            .into(holder.feedImage);
                                }
                            }




                        }
                        else if(notifications.get(position).getFeed().getFeedType()!=null&&notifications.get(position).getFeed().getFeedType().equalsIgnoreCase("VIDEO"))
                        {
                            // VIDEO previews use imageUrl. NATIVE sub-types build a thumbnail path
                            // under the event's feed folder, so "v.jpg" with event id "42" becomes
                            // baseImageUrl + "feed/42/videos/thumb/v.jpg"; any other sub-type
                            // treats imageUrl as a complete URL and loads it as is.
                            holder.detailsRow.setVisibility(View.VISIBLE);
                            holder.feedImage.setVisibility(View.VISIBLE);

                            videoType ="";
                            RequestOptions imageOptions = new RequestOptions();

                            if(notifications.get(position).getFeed().getImage()!=null)
                            {
                                // sizes are only parsed; a malformed value ends binding in the catch below
                                if(notifications.get(position).getFeed().getImage().getWidth()!=null&&!notifications.get(position).getFeed().getImage().getWidth().isEmpty())
                                {
                                    Integer.valueOf(notifications.get(position).getFeed().getImage().getWidth());
                                }

                                if(notifications.get(position).getFeed().getImage().getHeight()!=null&&!notifications.get(position).getFeed().getImage().getHeight().isEmpty())
                                {
                                    Integer.valueOf(notifications.get(position).getFeed().getImage().getHeight());
                                }

                            }
                            if(notifications.get(position).getFeed().getImageUrl()!=null&&!notifications.get(position).getFeed().getImageUrl().isEmpty())
                            {


                                if(notifications.get(position).getFeed().getVideoSubType()!=null&&notifications.get(position).getFeed().getVideoSubType().equalsIgnoreCase("NATIVE"))
                                {
                                    videoType="NATIVE";

                                    String videoLink = ApiClient.baseImageUrl + "feed/" + generalHelper.getStringPref(AppConstants.eventId)
                                            + "/videos/thumb/" + notifications.get(position).getFeed().getImageUrl();

                                    Glide.with(context)
                                            .asBitmap()
                                            .load(videoLink)
                                            .apply(imageOptions)
                                            .into(holder.feedImage);
                                }
                                else
                                {
                                    String imageLink = notifications.get(position).getFeed().getImageUrl();

                                    Glide.with(context)
                                            .asBitmap()

                                            .load(imageLink)
                                            .apply(imageOptions)
                                            .into(holder.feedImage);
                                }

                            }


                        }
                        else if(notifications.get(position).getFeed().getFeedType()!=null&&notifications.get(position).getFeed().getFeedType().equalsIgnoreCase("INTRO"))
                        {
                            // INTRO shows a coloured label followed by the info text, both built
                            // as spans in builder.
                            holder.detailsRow.setVisibility(View.VISIBLE);
                            holder.descriptionText.setVisibility(View.VISIBLE);
                            holder.feedImage.setVisibility(View.GONE);
                            SpannableStringBuilder builder = new SpannableStringBuilder();

                            videoType ="";

                            // A non-empty introType adds the label: LOOK in any letter case gives
                            // "Looking for: ", every other value gives "Offering: ". Both labels
                            // get the textPrimaryDark colour.
                            if(notifications.get(position).getFeed().getIntroType()!=null && !notifications.get(position).getFeed().getIntroType().equalsIgnoreCase("")){
                                videoType= notifications.get(position).getFeed().getIntroType();

                                SpannableString lookText;



                                if (videoType.equalsIgnoreCase("LOOK")) {
                                    lookText = new SpannableString("Looking for: ");
                                    lookText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, lookText.length(), 0);
                                } else {
                                    lookText = new SpannableString("Offering: ");
                                    lookText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.textPrimaryDark)), 0, lookText.length(), 0);
                                }

                                builder.append(lookText); //appending it to span builder

                            }

                            //check is info is null or not
                            if (notifications.get(position).getFeed().getInfo() != null && !notifications.get(position).getFeed().getInfo().isEmpty()) {


                                // Info text follows the label in the event_feed_textPrimary
                                // colour; with no intro type the description is the info alone.
                                SpannableString infoText = new SpannableString(notifications.get(position).getFeed().getInfo());
                                infoText.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.event_feed_textPrimary)), 0, infoText.length(), 0);
                                //append it builder
                                builder.append(infoText);

                            }

                            // No label and no info leave nothing to show, so the whole details row
                            // is hidden.
                            if(builder.toString().isEmpty())
                            {
                                holder.descriptionText.setText("");
                                holder.detailsRow.setVisibility(View.GONE);
                                holder.feedImage.setVisibility(View.GONE);
                                holder.descriptionText.setVisibility(View.GONE);
                            }
                            else
                            {
                                // The spanned text is set first; the tag loop below replaces it
                                // with plain strings whenever a tagged user is found.
                                holder.descriptionText.setText(builder, TextView.BufferType.SPANNABLE);
                                ArrayList<String> urlList = generalHelper.extractTaggedUsers(builder.toString());
                                for (int i = 0; i < urlList.size(); i++)
                                {
                                    // Each entry from extractTaggedUsers is split at "~~~" into a
                                    // name and an id. An entry without the separator throws at [1]
                                    // and ends the bind. Example: "Sam~~~17" gives the quoted pattern
                                    // "@{Sam:id:17}", so that text becomes "Sam". Name and id are
                                    // matched and inserted as plain text.
                                    String nameToReplace = urlList.get(i).split("~~~")[0];
                                    String idToBeReplace = Pattern.quote("@{" + nameToReplace + ":id:" + urlList.get(i).split("~~~")[1] + "}");
                                    holder.descriptionText.setText(holder.descriptionText.getText().toString().replaceAll(idToBeReplace, Matcher.quoteReplacement(nameToReplace)));

                                }
                                // Hashtags from the builder text join the tagged-user entries in
                                // one list, and setClickableTags gets that list with the current
                                // description text.
                                ArrayList<String> hashList = generalHelper.extractHashtags(builder.toString().trim());
                                urlList.addAll(hashList);
                                generalHelper.setClickableTags(holder.descriptionText.getText().toString(), urlList, holder.descriptionText);
                                holder.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                            }


                        }
                        else if(notifications.get(position).getFeed().getFeedType()!=null&&notifications.get(position).getFeed().getFeedType().equalsIgnoreCase("POLLS"))
                        {
                            // POLLS show the poll question; an empty or missing question hides the
                            // details row.
                            holder.detailsRow.setVisibility(View.VISIBLE);
                            holder.descriptionText.setVisibility(View.VISIBLE);
                            holder.feedImage.setVisibility(View.GONE);
                            videoType ="";
                            if (notifications.get(position).getFeed().getPollQuestion() != null  && !notifications.get(position).getFeed().getPollQuestion().isEmpty())
                            {
                                // The question is parsed as HTML and then reduced to plain text
                                // with toString, so markup is dropped and <br> survives only as a
                                // line break.
                                Spanned spanned = Html.fromHtml(notifications.get(position).getFeed().getPollQuestion().replace("\n", "<br>").trim());
                                holder.descriptionText.setText(spanned.toString());
                                ArrayList<String> urlList = generalHelper.extractTaggedUsers(spanned.toString());
                                for (int i = 0; i < urlList.size(); i++)
                                {
                                    String nameToReplace = urlList.get(i).split("~~~")[0];
                                    String idToBeReplace = Pattern.quote("@{" + nameToReplace + ":id:" + urlList.get(i).split("~~~")[1] + "}");
                                    holder.descriptionText.setText(holder.descriptionText.getText().toString().replaceAll(idToBeReplace, Matcher.quoteReplacement(nameToReplace)));

                                }
                                ArrayList<String> hashList = generalHelper.extractHashtags(spanned.toString().trim());
                                urlList.addAll(hashList);
                                generalHelper.setClickableTags(holder.descriptionText.getText().toString(), urlList, holder.descriptionText);
                                holder.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                            else
                            {
                                holder.descriptionText.setText("");
                                holder.detailsRow.setVisibility(View.GONE);
                                holder.feedImage.setVisibility(View.GONE);
                                holder.descriptionText.setVisibility(View.GONE);
                            }




                        }

                        else if(notifications.get(position).getFeed().getFeedType()!=null&&notifications.get(position).getFeed().getFeedType().equalsIgnoreCase("DISCUSSION"))
                        {
                            // DISCUSSION uses the info text with the same HTML-to-plain-text,
                            // tagged-user and hashtag handling as POLLS.
                            holder.detailsRow.setVisibility(View.VISIBLE);
                            holder.descriptionText.setVisibility(View.VISIBLE);
                            holder.feedImage.setVisibility(View.GONE);

                            if (notifications.get(position).getFeed().getInfo() != null  && !notifications.get(position).getFeed().getInfo().isEmpty())
                            {
                                Spanned spanned = Html.fromHtml(notifications.get(position).getFeed().getInfo().replace("\n", "<br>").trim());
                                holder.descriptionText.setText(spanned.toString());
                                ArrayList<String> urlList = generalHelper.extractTaggedUsers(spanned.toString());
                                for (int i = 0; i < urlList.size(); i++)
                                {
                                    String nameToReplace = urlList.get(i).split("~~~")[0];
                                    String idToBeReplace = Pattern.quote("@{" + nameToReplace + ":id:" + urlList.get(i).split("~~~")[1] + "}");
                                    holder.descriptionText.setText(holder.descriptionText.getText().toString().replaceAll(idToBeReplace, Matcher.quoteReplacement(nameToReplace)));

                                }
                                ArrayList<String> hashList = generalHelper.extractHashtags(spanned.toString().trim());
                                urlList.addAll(hashList);
                                generalHelper.setClickableTags(holder.descriptionText.getText().toString(), urlList, holder.descriptionText);
                                holder.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                            else
                            {
                                holder.descriptionText.setText("");
                                holder.detailsRow.setVisibility(View.GONE);
                                holder.feedImage.setVisibility(View.GONE);
                                holder.descriptionText.setVisibility(View.GONE);
                            }


                        }

                        else if(notifications.get(position).getFeed().getFeedType()!=null&&notifications.get(position).getFeed().getFeedType().equalsIgnoreCase("LINKS"))
                        {
                            holder.detailsRow.setVisibility(View.VISIBLE);
                            holder.descriptionText.setVisibility(View.VISIBLE);
                            holder.feedImage.setVisibility(View.GONE);

                            if (notifications.get(position).getFeed().getUrl() != null  && !notifications.get(position).getFeed().getUrl().isEmpty())
                            {
                                // LINKS show the url field as text; unlike the other text types it
                                // gets no newline-to-<br> step before HTML parsing.
                                Spanned spanned = Html.fromHtml(notifications.get(position).getFeed().getUrl().trim());
                                holder.descriptionText.setText(spanned.toString());
                                ArrayList<String> urlList = generalHelper.extractTaggedUsers(spanned.toString());
                                for (int i = 0; i < urlList.size(); i++)
                                {
                                    String nameToReplace = urlList.get(i).split("~~~")[0];
                                    String idToBeReplace = Pattern.quote("@{" + nameToReplace + ":id:" + urlList.get(i).split("~~~")[1] + "}");
                                    holder.descriptionText.setText(holder.descriptionText.getText().toString().replaceAll(idToBeReplace, Matcher.quoteReplacement(nameToReplace)));

                                }
                                ArrayList<String> hashList = generalHelper.extractHashtags(spanned.toString().trim());
                                urlList.addAll(hashList);
                                generalHelper.setClickableTags(holder.descriptionText.getText().toString(), urlList, holder.descriptionText);
                                holder.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                            else
                            {
                                holder.descriptionText.setText("");
                                holder.detailsRow.setVisibility(View.GONE);
                                holder.feedImage.setVisibility(View.GONE);
                                holder.descriptionText.setVisibility(View.GONE);
                            }


                        }
                        else if(notifications.get(position).getFeed().getFeedType()!=null&&!notifications.get(position).getFeed().getFeedType().equalsIgnoreCase(""))
                        {
                            // A non-empty feed type that none of the branches above handle gets no
                            // preview.
                            holder.detailsRow.setVisibility(View.GONE);
                            holder.feedImage.setVisibility(View.GONE);
                            holder.descriptionText.setVisibility(View.GONE);
                        }
                        else
                        {

                            // Reached when the feed type is null or empty; info text, if present,
                            // is shown the same way as a DISCUSSION post.
                            if (notifications.get(position).getFeed().getInfo() != null  && !notifications.get(position).getFeed().getInfo().isEmpty())
                            {
                                holder.detailsRow.setVisibility(View.VISIBLE);
                                holder.descriptionText.setVisibility(View.VISIBLE);
                                holder.feedImage.setVisibility(View.GONE);
                                Spanned spanned = Html.fromHtml(notifications.get(position).getFeed().getInfo().replace("\n", "<br>").trim());
                                holder.descriptionText.setText(spanned.toString());
                                ArrayList<String> urlList = generalHelper.extractTaggedUsers(spanned.toString());
                                for (int i = 0; i < urlList.size(); i++)
                                {
                                    String nameToReplace = urlList.get(i).split("~~~")[0];
                                    String idToBeReplace = Pattern.quote("@{" + nameToReplace + ":id:" + urlList.get(i).split("~~~")[1] + "}");
                                    holder.descriptionText.setText(holder.descriptionText.getText().toString().replaceAll(idToBeReplace, Matcher.quoteReplacement(nameToReplace)));

                                }
                                ArrayList<String> hashList = generalHelper.extractHashtags(spanned.toString().trim());
                                urlList.addAll(hashList);
                                generalHelper.setClickableTags(holder.descriptionText.getText().toString(), urlList, holder.descriptionText);
                                holder.descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                            else
                            {
                                holder.descriptionText.setText("");
                                holder.detailsRow.setVisibility(View.GONE);
                                holder.feedImage.setVisibility(View.GONE);
                                holder.descriptionText.setVisibility(View.GONE);
                            }

                        }


                    }
                    else
                    {
                        // No feed object means no preview.
                        holder.detailsRow.setVisibility(View.GONE);
                        holder.feedImage.setVisibility(View.GONE);
                        holder.descriptionText.setVisibility(View.GONE);
                    }

                    // Opens the feed post only when the item has an id and its feed has a
                    // non-empty type; that type goes as posttype and the item id as feedId.
                    holder.feedLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view) {
                            if(notifications.get(position).getId()!=null&&!notifications.get(position).getId().isEmpty()&&notifications.get(position).getFeed()!=null&&notifications.get(position).getFeed().getFeedType()!=null&&!notifications.get(position).getFeed().getFeedType().isEmpty()){
                                Intent feedInfoActivity = new Intent(context, FeedPostInfoActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is
                                // not an Activity.
                                feedInfoActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                feedInfoActivity.putExtra("posttype", notifications.get(position).getFeed().getFeedType());
                                feedInfoActivity.putExtra("screen_from", "notification_list");
                                feedInfoActivity.putExtra("feedId", notifications.get(position).getId());
                                context.startActivity(feedInfoActivity);
                            }
                        }
                    });

                    // Tapping the title follows the same rule and target as tapping the feed area.
                    holder.titleText.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view) {
                            if(notifications.get(position).getId()!=null&&!notifications.get(position).getId().isEmpty()&&notifications.get(position).getFeed()!=null&&notifications.get(position).getFeed().getFeedType()!=null&&!notifications.get(position).getFeed().getFeedType().isEmpty()){
                                Intent feedInfoActivity = new Intent(context, FeedPostInfoActivity.class);
                                feedInfoActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                feedInfoActivity.putExtra("posttype", notifications.get(position).getFeed().getFeedType());
                                feedInfoActivity.putExtra("screen_from", "notification_list");
                                feedInfoActivity.putExtra("feedId", notifications.get(position).getId());
                                context.startActivity(feedInfoActivity);
                            }
                        }
                    });

                    holder.profileImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(notifications.get(position).getId()!=null&&!notifications.get(position).getId().isEmpty()&&notifications.get(position).getFeed()!=null&&notifications.get(position).getFeed().getFeedType()!=null&&!notifications.get(position).getFeed().getFeedType().isEmpty()){
                                Intent feedInfoActivity = new Intent(context, FeedPostInfoActivity.class);
                                feedInfoActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                feedInfoActivity.putExtra("posttype", notifications.get(position).getFeed().getFeedType());
                                feedInfoActivity.putExtra("screen_from", "notification_list");
                                feedInfoActivity.putExtra("feedId", notifications.get(position).getId());
                                context.startActivity(feedInfoActivity);
                            }
                        }
                    });
                }

                // Fills title, avatar and date; passing false makes the avatar listener that
                // bindCommon installs do nothing.
                bindCommon(position,notifications.get(position),holder,false);
            }
            else if(viewType==1)
            {
                // PROFILE_VIEW gets the viewed-profile icon; MUTUAL, the only other type routed
                // here, gets the joined-community icon.
                if(notifications.get(position)!=null&&notifications.get(position).getType().equalsIgnoreCase("PROFILE_VIEW"))
                {
                    holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.notification_viewed_profile));
                }
                else
                {
                    holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.notification_joined_community));
                }
                holder.iconImage.setColorFilter(accentColor);
                // Passing true makes the avatar open the attendee profile, with avatarUrl as
                // profileImg.
                bindCommon(position,notifications.get(position),holder,true);

                holder.mainLayout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view) {
                        // Tapping anywhere on the row opens the attendee profile for the item's
                        // id, with empty name and profileImg extras.
                        Intent profileIntent = new Intent(context, AttendeeProfileActivity.class);
                        profileIntent.putExtra("cameFrom", "NotificationListAdapter");
                        profileIntent.putExtra("name", "");
                        profileIntent.putExtra("profileImg", "");
                        profileIntent.putExtra("targetId", notifications.get(position).getId());
                        context.startActivity(profileIntent);
                    }
                });

                holder.titleText.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view) {

                        Intent profileIntent = new Intent(context, AttendeeProfileActivity.class);
                        profileIntent.putExtra("cameFrom", "NotificationListAdapter");
                        profileIntent.putExtra("name", "");
                        profileIntent.putExtra("profileImg", "");
                        profileIntent.putExtra("targetId", notifications.get(position).getId());
                        context.startActivity(profileIntent);
                    }
                });


            }
            else if(viewType==2)
            {
                // Meeting rows show the meeting container and tint the time text and accept button
                // with the event colour, parsed again from the preference.
                holder.detailsRow.setVisibility(View.VISIBLE);
                holder.meetingContainer.setVisibility(View.VISIBLE);
                holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.notification_meeting));
                holder.iconImage.setColorFilter(accentColor);
                holder.meetingTimeText.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                holder.acceptButton.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                bindCommon(position,notifications.get(position),holder,false);
                // Changes the accept button's background drawable in place to the event colour.
                setBackgroundColor(context,holder.acceptButton, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

                Meeting meeting=notifications.get(position).getMeeting();
                // Without a meeting the bind returns below before any click handler is attached,
                // so a recycled holder keeps the handlers of the item it showed last.
                if(notifications.get(position)!=null&&meeting!=null)
                {
                    // The message is HTML with tappable links; an empty or missing one clears the
                    // meeting title.
                    if(meeting.getMessage()!=null&&!meeting.getMessage().isEmpty()) {
                        holder.meetingTitleText.setText(Html.fromHtml(meeting.getMessage().trim()));
                        holder.meetingTitleText.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    else
                    {
                        holder.meetingTitleText.setText("");
                    }


                    // The time line reads "date, start - end". The date and start time both come
                    // from the start millis, the date using the stored timezone name and the time
                    // formatted without one. The end time comes from the end millis. A part whose
                    // millis string is missing stays empty while the separators remain.
                    String meetingDate="";
                    String meetingStartTime="";
                    String meetingEndTime="";

                    if(meeting.getMeetingStartTimeMilli()!=null&&!meeting.getMeetingStartTimeMilli().isEmpty())
                    {
                        meetingDate=generalHelper.formatDayMonthYear(meeting.getMeetingStartTimeMilli(), generalHelper.getStringPref(AppConstants.timezoneName));
                    }

                    if(meeting.getMeetingStartTimeMilli()!=null&&!meeting.getMeetingStartTimeMilli().isEmpty())
                    {
                        meetingStartTime=generalHelper.formatTime12Hour(meeting.getMeetingStartTimeMilli());
                    }

                    if(meeting.getMeetingEndTimeMilli()!=null&&!meeting.getMeetingEndTimeMilli().isEmpty())
                    {
                        generalHelper.formatDayMonthYear(meeting.getMeetingEndTimeMilli(), generalHelper.getStringPref(AppConstants.timezoneName));
                    }
                    if(meeting.getMeetingEndTimeMilli()!=null&&!meeting.getMeetingEndTimeMilli().isEmpty())
                    {
                        meetingEndTime=generalHelper.formatTime12Hour(meeting.getMeetingEndTimeMilli());
                    }
                    String meetingTime=meetingDate+", "+meetingStartTime+" - "+meetingEndTime;
                    if(!meetingTime.isEmpty())
                    {
                        holder.meetingTimeText.setText(meetingTime);
                    }
                    else
                    {
                        holder.meetingTimeText.setText("");
                    }

                }
                else
                {
                    return;
                }

                // Opens MeetingListActivity from activity, with camefrom set to NotificationList
                // and the mapped tab.
                holder.meetingLayout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view) {

                        String tab="";
                        if(notifications.get(position).getTab()!=null)
                        {
                            tab=notifications.get(position).getTab();
                        }
                        // The item's tab is mapped to the value MeetingListActivity receives.
                        // TIMELINE becomes ACCEPT, REQUEST stays REQUEST, and SENT_MEETING becomes
                        // DECLINE. Any other value passes through as is, and a null tab becomes "".
                        if(tab.equalsIgnoreCase("TIMELINE"))
                        {
                            tab="ACCEPT";
                        }
                        else if(tab.equalsIgnoreCase("REQUEST"))
                        {
                            tab="REQUEST";
                        }
                        else if(tab.equalsIgnoreCase("SENT_MEETING"))
                        {
                            tab="DECLINE";
                        }


                        Intent meetingList = new Intent(activity, MeetingListActivity.class);
                        meetingList.putExtra("camefrom", "NotificationList");
                        meetingList.putExtra("tab", tab);
                        activity.startActivity(meetingList);
                    }
                });

                holder.titleText.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view) {


                        // Same tab mapping and target as the meeting-area handler above.
                        String tab="";
                        if(notifications.get(position).getTab()!=null)
                        {
                            tab=notifications.get(position).getTab();
                        }
                        if(tab.equalsIgnoreCase("TIMELINE"))
                        {
                            tab="ACCEPT";
                        }
                        else if(tab.equalsIgnoreCase("REQUEST"))
                        {
                            tab="REQUEST";
                        }
                        else if(tab.equalsIgnoreCase("SENT_MEETING"))
                        {
                            tab="DECLINE";
                        }
                        Intent meetingList = new Intent(activity, MeetingListActivity.class);
                        meetingList.putExtra("camefrom", "NotificationList");
                        meetingList.putExtra("tab", tab);
                        activity.startActivity(meetingList);
                    }
                });

            }
            else if(viewType==4)
            {

                // Type 4 covers NO_SCREEN and ORGANISER items. The action string chooses the icon:
                // 8 to 12 give the contest icon, 7 the session icon, anything else the organizer
                // icon. A null action throws here and binding ends in the catch.
                if(notifications.get(position)!=null)
                {
                    if(notifications.get(position).getAction().equalsIgnoreCase("8")||
                            notifications.get(position).getAction().equalsIgnoreCase("9")||
                            notifications.get(position).getAction().equalsIgnoreCase("10")||
                            notifications.get(position).getAction().equalsIgnoreCase("11")||
                            notifications.get(position).getAction().equalsIgnoreCase("12"))
                    {
                        holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.contest_notification));
                        holder.iconImage.setColorFilter(accentColor);
                    }
                    else if(notifications.get(position).getAction().equalsIgnoreCase("7"))
                    {
                        holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.session_icon_notification));
                        holder.iconImage.setColorFilter(accentColor);
                    }else
                    {
                        holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.organizer_notification));
                        holder.iconImage.setColorFilter(accentColor);

                    }
                }

                // Taps route by action: 7 with an agenda id opens the session screen; 8, 9, 10, 11
                // and 12 open contest screens; any other action, including 7 without an agenda id,
                // returns without starting anything.
                holder.feedLayout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {


                            if(notifications.get(position).getAction().equalsIgnoreCase("7")&&notifications.get(position).getAgenda_id()!=null&&!notifications.get(position).getAgenda_id().isEmpty()){
                                String agendaId = notifications.get(position).getAgenda_id();
                                Intent i = new Intent(context, ScheduleInfoActivity.class);
                                // positionSession carries this row's adapter position, and
                                // cameFrom is the fixed string MySessionListAdapter.
                                i.putExtra("positionSession", position);
                                i.putExtra("agendaId", agendaId);
                                i.putExtra("cameFrom", "MySessionListAdapter");
                                context.startActivity(i);
                            }
                            else {

                                Intent notificationIntent = null;
                                // Picks the target screen. Actions 12 and 10 get their extras
                                // here, 8 and 9 get theirs after the chain, and 11 gets only
                                // cameFrom and title.
                                if (notifications.get(position).getAction()
                                        .equalsIgnoreCase("8"))
                                {
                                    notificationIntent = new Intent(context,
                                            ContestFeedPostActivity.class);
                                } else if (notifications.get(position).getAction()
                                        .equalsIgnoreCase("12"))
                                {
                                    notificationIntent = new Intent(context,
                                            QuizContestsActivity.class);
                                    notificationIntent.putExtra("cameFrom", "NotificationScreenPush");
                                    notificationIntent.putExtra("id",
                                            notifications.get(position).getContest_id());
                                    notificationIntent.putExtra("contest_name",
                                            notifications.get(position)
                                                    .getContest_name());
                                    notificationIntent.putExtra("type", "12");
                                    notificationIntent.putExtra("end_milli",
                                            notifications.get(position).getEnd_milli());
                                    notificationIntent.putExtra("start_milli",
                                            notifications.get(position).getStart_milli());

                                    // A non-null tab is passed on unchanged under the key tab.
                                    if (notifications.get(position).getTab() != null) {
                                        String contestName = notifications.get(position).getTab();
                                        notificationIntent.putExtra("tab", contestName);

                                    }
                                }else if (notifications.get(position).getAction()
                                        .equalsIgnoreCase("9"))
                                {
                                    notificationIntent = new Intent(context,
                                            ContestResponseActivity.class);
                                }
                                else if (notifications.get(position).getAction()
                                        .equalsIgnoreCase("10")) {
                                    notificationIntent = new Intent(context,
                                            LeaderBoardActivity.class);
                                    notificationIntent.putExtra("cameFrom", "NotificationScreenPush");
                                    notificationIntent.putExtra("id",
                                            notifications.get(position).getContest_id());
                                    notificationIntent.putExtra("type", "10");
                                    notificationIntent.putExtra("contest_type",
                                            notifications.get(position).getContest_type());
                                } else if (notifications.get(position).getAction()
                                        .equalsIgnoreCase("11")) {
                                    notificationIntent = new Intent(context,
                                            ContestListActivity.class);
                                    notificationIntent.putExtra("cameFrom", "NotificationScreenPush");
                                    notificationIntent.putExtra("title", "Contest");
                                } else {
                                    return;
                                }

                                // For 8 and 9 the type extra is the action string itself, so
                                // ContestFeedPostActivity gets "8" and ContestResponseActivity
                                // gets "9".
                                if (notifications.get(position).getAction()
                                        .equalsIgnoreCase("8") || notifications.get(position).getAction()
                                        .equalsIgnoreCase("9"))
                                {
                                    notificationIntent.putExtra("cameFrom", "NotificationScreenPush");
                                    notificationIntent.putExtra("id",
                                            notifications.get(position).getContest_id());
                                    notificationIntent.putExtra("type",
                                            notifications.get(position).getAction());
                                    notificationIntent.putExtra("contest_name",
                                            notifications.get(position)
                                                    .getContest_name());
                                    notificationIntent.putExtra("end_milli",
                                            notifications.get(position).getEnd_milli());
                                    notificationIntent.putExtra("start_milli",
                                            notifications.get(position).getStart_milli());

                                }
                                else if (notifications.get(position).getAction()
                                        .equalsIgnoreCase("12")) {
                                    // Puts the action 12 extras a second time with the same
                                    // values, so the intent ends up as it was after the first set.
                                    notificationIntent.putExtra("cameFrom", "NotificationScreenPush");
                                    notificationIntent.putExtra("id",
                                            notifications.get(position).getContest_id());
                                    notificationIntent.putExtra("type", "12");
                                    notificationIntent.putExtra("contest_name",
                                            notifications.get(position)
                                                    .getContest_name());
                                    notificationIntent.putExtra("end_milli",
                                            notifications.get(position).getEnd_milli());
                                    notificationIntent.putExtra("start_milli",
                                            notifications.get(position).getStart_milli());
                                }

                                // the contest list screen gets no winner animation flag
                                if (!notifications.get(position).getAction()
                                        .equalsIgnoreCase("11")) {
                                    notificationIntent.putExtra("show_winner_animation", "");
                                }
                                // Every path that reaches this line has set notificationIntent,
                                // since unknown actions returned above.
                                context.startActivity(notificationIntent);

                        }
                    }
                });

                // Same routing as the feed-area handler, except that action 11 gets no title extra
                // here.
                holder.titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                            if (notifications.get(position).getAction().equalsIgnoreCase("7") && notifications.get(position).getAgenda_id() != null && !notifications.get(position).getAgenda_id().isEmpty()) {
                                String agendaId = notifications.get(position).getAgenda_id();
                                Intent i = new Intent(context, ScheduleInfoActivity.class);
                                i.putExtra("positionSession", position);
                                i.putExtra("agendaId", agendaId);
                                i.putExtra("cameFrom", "MySessionListAdapter");
                                context.startActivity(i);
                            } else {

                                Intent notificationIntent = null;
                                if (notifications.get(position).getAction()
                                        .equalsIgnoreCase("8")) {
                                    notificationIntent = new Intent(context,
                                            ContestFeedPostActivity.class);
                                } else if (notifications.get(position).getAction()
                                        .equalsIgnoreCase("12")) {
                                    notificationIntent = new Intent(context,
                                            QuizContestsActivity.class);
                                    notificationIntent.putExtra("cameFrom", "NotificationScreenPush");
                                    notificationIntent.putExtra("id",
                                            notifications.get(position).getContest_id());
                                    notificationIntent.putExtra("contest_name",
                                            notifications.get(position)
                                                    .getContest_name());
                                    notificationIntent.putExtra("type", "12");
                                    notificationIntent.putExtra("end_milli",
                                            notifications.get(position).getEnd_milli());
                                    notificationIntent.putExtra("start_milli",
                                            notifications.get(position).getStart_milli());

                                    if (notifications.get(position).getTab() != null) {
                                        String contestName = notifications.get(position).getTab();
                                        notificationIntent.putExtra("tab", contestName);

                                    }
                                }else if (notifications.get(position).getAction()
                                        .equalsIgnoreCase("9")) {
                                    notificationIntent = new Intent(context,
                                            ContestResponseActivity.class);
                                }
                                else if (notifications.get(position).getAction()
                                        .equalsIgnoreCase("10")) {
                                    notificationIntent = new Intent(context,
                                            LeaderBoardActivity.class);
                                    notificationIntent.putExtra("cameFrom", "NotificationScreenPush");
                                    notificationIntent.putExtra("id",
                                            notifications.get(position).getContest_id());
                                    notificationIntent.putExtra("type", "10");
                                    notificationIntent.putExtra("contest_type",
                                            notifications.get(position).getContest_type());
                                } else if (notifications.get(position).getAction()
                                        .equalsIgnoreCase("11")) {
                                    notificationIntent = new Intent(context,
                                            ContestListActivity.class);
                                    notificationIntent.putExtra("cameFrom", "NotificationScreenPush");
                                } else {
                                    return;
                                }

                                if (notifications.get(position).getAction()
                                        .equalsIgnoreCase("8") || notifications.get(position).getAction()
                                        .equalsIgnoreCase("9")) {
                                    notificationIntent.putExtra("cameFrom", "NotificationScreenPush");

                                    notificationIntent.putExtra("id",
                                            notifications.get(position).getContest_id());
                                    notificationIntent.putExtra("type",
                                            notifications.get(position).getAction());
                                    notificationIntent.putExtra("contest_name",
                                            notifications.get(position)
                                                    .getContest_name());
                                    notificationIntent.putExtra("end_milli",
                                            notifications.get(position).getEnd_milli());
                                    notificationIntent.putExtra("start_milli",
                                            notifications.get(position).getStart_milli());

                                } else if (notifications.get(position).getAction()
                                        .equalsIgnoreCase("12")) {
                                    notificationIntent.putExtra("cameFrom", "NotificationScreenPush");
                                    notificationIntent.putExtra("id",
                                            notifications.get(position).getContest_id());
                                    notificationIntent.putExtra("type", "12");
                                    notificationIntent.putExtra("contest_name",
                                            notifications.get(position)
                                                    .getContest_name());
                                    notificationIntent.putExtra("end_milli",
                                            notifications.get(position).getEnd_milli());
                                    notificationIntent.putExtra("start_milli",
                                            notifications.get(position).getStart_milli());

                                }
                                // the contest list screen gets no winner animation flag
                                if (!notifications.get(position).getAction()
                                        .equalsIgnoreCase("11")) {
                                    notificationIntent.putExtra("show_winner_animation", "");
                                }

                                context.startActivity(notificationIntent);

                        }
                    }


                });

                // Called after the handlers; it only installs an avatar listener, so the feed-area
                // and title handlers above stay in place.
                bindCommon(position,notifications.get(position),holder,false);

            }

            else if(viewType==5)
            {
                // Loader row: the spinner is shown and its indeterminate drawable tinted with the
                // event colour using SRC_IN, which keeps the drawable's shape and replaces its
                // colour.
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
            }
            else if(viewType==7)
            {
                // Business-card rows reuse the meeting layout but hide its title, time and details
                // row, so only the icon and the common title, avatar and date remain.
                holder.detailsRow.setVisibility(View.VISIBLE);
                holder.meetingContainer.setVisibility(View.VISIBLE);
                holder.iconImage.setImageDrawable(context.getResources().getDrawable(R.drawable.business_card_icon_notification));
                holder.iconImage.setColorFilter(accentColor);
                holder.meetingTimeText.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                holder.acceptButton.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                bindCommon(position,notifications.get(position),holder,false);
                setBackgroundColor(context,holder.acceptButton, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

                holder.meetingTitleText.setVisibility(View.GONE);
                holder.meetingTimeText.setVisibility(View.GONE);

                holder.detailsRow.setVisibility(View.GONE);

                notifications.get(position).getBusiness();

                // Taps go to the static sharedListener of NotificationFragment. The call runs at
                // tap time, outside this method's try, so an exception there is not caught by it.
                holder.meetingLayout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view) {



                          NotificationFragment.sharedListener.onAction();

                    }
                });

                holder.titleText.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view) {

                         NotificationFragment.sharedListener.onAction();



                    }
                });

            }



        }
        catch(Exception exp)
        {
            // The exception is printed and not rethrown; the row stays as far as it was bound.
            System.out.println("Something with exception:");
            exp.printStackTrace();
        }



    }


    /**
     * Checks run in order and the first match wins: loader slot, feed types, profile types,
     * meeting types, business card, organiser types, then 6 for anything else, including a null
     * item or a null type.
     */
    @Override
    public int getItemViewType(int position) {
        // With 5 items and showLoader true, position 4 returns 5. A lone placeholder at position 0
        // is not treated as the loader and is typed by its fields like any other item.
        if(position!=0&&position==notifications.size()-1&&showLoader){
            return 5;
        }
        else {
            if (notifications.get(position) != null && notifications.get(position).getType() != null && (notifications.get(position).getType().equalsIgnoreCase("POLLS") || notifications.get(position).getType().equalsIgnoreCase("COMMENTS") || notifications.get(position).getType().equalsIgnoreCase("LIKES") || notifications.get(position).getType().equalsIgnoreCase("ADMIN_POST"))) {
                return 0;
            } else if (notifications.get(position) != null && notifications.get(position).getType() != null && (notifications.get(position).getType().
                    equalsIgnoreCase("PROFILE_VIEW")||notifications.get(position).getType().
                    equalsIgnoreCase("MUTUAL"))) {
                // PROFILE_VIEW and MUTUAL share the profile layout; onBindViewHolder tells them
                // apart only by icon.
                return 1;
            } else if (notifications.get(position) != null && notifications.get(position).getType() != null && (notifications.get(position).getType().
                    equalsIgnoreCase("MEETING_REMINDER")||notifications.get(position).getType().
                    equalsIgnoreCase("MEETING"))) {
                // MEETING_REMINDER matches here first, so the type 7 branch below is reached only
                // by BUISNESS_CARD.
                return 2;
            } else if (notifications.get(position) != null && notifications.get(position).getType() != null && (notifications.get(position).getType().
                    equalsIgnoreCase("MEETING_REMINDER")||notifications.get(position).getType().
                    equalsIgnoreCase("BUISNESS_CARD"))) {
                return 7;
            } else if (notifications.get(position) != null && notifications.get(position).getType() != null && (notifications.get(position).getType().equalsIgnoreCase("NO_SCREEN") || notifications.get(position).getType().equalsIgnoreCase("ORGANISER"))) {
                // NO_SCREEN and ORGANISER share the layout of the type 0 feed rows but are bound
                // by action instead.
                return 4;
            }
            else
            {
                return 6;
            }
        }

    }

    /**
     * Holds the views of one row; which fields get filled depends on the view type passed to the
     * constructor.
     */
    public class NotificationViewHolder extends RecyclerView.ViewHolder
    {

        /**
         * Fields for views that this holder's type does not look up stay null, so a bind branch
         * may only use the fields its own type looks up.
         */
        CircularImageView profileImage;
        TextView titleText;
        TextView dateText;

        TableRow detailsRow;
        TextView descriptionText;
        ImageView feedImage;


        ImageView iconImage;
        RelativeLayout mainLayout;
        RelativeLayout feedLayout;
        RelativeLayout meetingLayout;
        LinearLayout meetingContainer;
        TextView meetingTitleText;
        TextView meetingTimeText;
        Button acceptButton;

        ProgressBar progressBar;


        /**
         * Looks up views by id for type 1, for types 0 and 4, for types 2 and 7, and for type 5;
         * type 6 looks up nothing.
         */
        public NotificationViewHolder(View view,int viewType) {

            super(view);
            // Profile rows: mainLayout is the row-wide tap target, and there is no detailsRow,
            // descriptionText or feedImage.
            if(viewType==1)
            {
                mainLayout = (RelativeLayout)view.findViewById(R.id.relViewMain);
                profileImage = (CircularImageView) view.findViewById(R.id.ivProfilePicture);
                LinearLayout mainLayout=(LinearLayout) view.findViewById(R.id.notification_view);
                iconImage=(ImageView) view.findViewById(R.id.ivNotificationIcon);
                profileImage=(CircularImageView) view.findViewById(R.id.ivProfilePicture);
                titleText=(TextView) view.findViewById(R.id.tvNotificationTitle);
                dateText = (TextView) view.findViewById(R.id.tvNotificationDate);
            }
            else if(viewType==0||viewType==4)
            {
                // Feed and organiser rows share this lookup; feedLayout is the tap target for
                // both.
                feedLayout=(RelativeLayout)view.findViewById(R.id.relFeedMain);
                LinearLayout mainLayout=(LinearLayout) view.findViewById(R.id.notification_like);
                iconImage =(ImageView) view.findViewById(R.id.ivNotificationIcon);
                detailsRow=(TableRow) view.findViewById(R.id.rowDetails);


                descriptionText=(TextView) view.findViewById(R.id.tvNotificationDescription);
                profileImage=(CircularImageView) view.findViewById(R.id.ivProfilePicture);
                titleText=(TextView) view.findViewById(R.id.tvNotificationTitle);
                dateText = (TextView) view.findViewById(R.id.tvNotificationDate);
                feedImage =(ImageView) view.findViewById(R.id.ivNotificationImage);

            }
            else if(viewType==2||viewType==7)
            {
                // Meeting and business-card rows: meetingLayout is the tap target, and the meeting
                // title, time text and accept button are looked up as well.
                meetingLayout=(RelativeLayout)view.findViewById(R.id.relMainMeetings);
                LinearLayout mainLayout=(LinearLayout) view.findViewById(R.id.notification_meetings);
                iconImage =(ImageView) view.findViewById(R.id.ivNotificationIcon);
                detailsRow=(TableRow) view.findViewById(R.id.rowDetails);
                meetingContainer=(LinearLayout) view.findViewById(R.id.linearNotificatonMeeting);


                profileImage=(CircularImageView) view.findViewById(R.id.ivProfilePicture);
                titleText=(TextView) view.findViewById(R.id.tvNotificationTitle);
                dateText = (TextView) view.findViewById(R.id.tvNotificationDate);


                meetingTimeText=(TextView) view.findViewById(R.id.tvMeetingTime);
                meetingTitleText =(TextView) view.findViewById(R.id.tvMeetingTitle);
                acceptButton=(Button) view.findViewById(R.id.btnAccept);

            }
            else if(viewType==5)
            {
                // Loader rows need only the progress bar.
                progressBar=(ProgressBar) view.findViewById(R.id.progressBar);
            }



        }
    }

    /**
     * Sets showLoader before appending an empty Notification, so getItemViewType already sees the
     * flag when RecyclerView asks for the new position's type. Calling it twice appends two
     * placeholders.
     */
    public void showBottomLoader()
    {
        showLoader=true;
        notifications.add(new Notification());
        notifyItemInserted(notifications.size() - 1);
    }

    /**
     * Clears the flag and removes the last item if it is not null; an empty list is left alone.
     * The item is not checked to be the placeholder, so call this only after showBottomLoader and
     * before anything is appended behind the placeholder.
     */
    public void hideBottomLoader(){
        showLoader=false;
        if(notifications!=null&&notifications.size()>0){
            int position=notifications.size()-1;
            Notification notification =notifications.get(position);
            if(notification !=null){
                notifications.remove(position);
                notifyItemRemoved(position);
            }
        }
    }
}
