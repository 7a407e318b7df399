/*
 * Shows map location entries for one category chosen by listType: attendee, speaker, exhibitor,
 * sponsor or agenda. getItemCount returns the size of the list for that category, and
 * onBindViewHolder fills the one shared row layout, switching sub-views on or off per category,
 * with binding branches for the exhibitor and agenda categories. Every bound row gets a click
 * listener on its clickable layout that opens a profile or schedule screen for the item, passing
 * it as a Serializable extra along with its position. The organizer id and event colour used in
 * rendering are read from stored preferences through GeneralHelper.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.Agenda;
import com.torritra.reponsemodels.Attendee;
import com.torritra.reponsemodels.Exhibitor;
import com.torritra.reponsemodels.Speaker;
import com.torritra.reponsemodels.Sponsor;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MapLocationAdapter extends RecyclerView.Adapter<MapLocationAdapter.LocationViewHolder> {


    private GeneralHelper helper;
    private Context context;
    /**
     * Chooses the active list for counting, binding and clicks. It is compared ignoring case, and
     * a null or unrecognised value yields zero rows.
     */
    private String listType = "";

    private List<Attendee> attendees = new ArrayList<>();
    private List<Speaker> speakers = new ArrayList<>();
    private List<Exhibitor> exhibitors = new ArrayList<>();
    private List<Sponsor> sponsors = new ArrayList<>();
    private List<Agenda> agendas = new ArrayList<>();


    /**
     * The lists are stored as passed in, not copied. Any of them may be null, which getItemCount
     * treats as empty.
     */
    public MapLocationAdapter(Activity activity, Context context, String listType, List<Attendee> attendees, List<Speaker> speakers, List<Exhibitor> exhibitors, List<Sponsor> sponsors, List<Agenda> agendas) {
        this.context = context;
        helper = new GeneralHelper(context);
        helper.loadFont(AppConstants.robotoRegularFont);
        helper.loadFont(AppConstants.robotoLightMediumFont);
        ApiRequestManager.getInstance(context);

        this.attendees = attendees;
        this.speakers = speakers;
        this.exhibitors = exhibitors;
        this.sponsors = sponsors;
        this.agendas = agendas;
        this.listType = listType;
        helper.logDebug("Key", listType + " ");
    }


    @Override
    public int getItemCount() {
        // Returns the size of the list matching listType, or 0 when that list is null. For
        // example, listType "Speaker" with three speakers gives 3, whatever the other lists hold.
        if (listType != null) {
            if (listType.equalsIgnoreCase("attendee")) {
                if (attendees != null)
                    return attendees.size();
                else
                    return 0;
            } else if (listType.equalsIgnoreCase("speaker")) {
                if (speakers != null)
                    return speakers.size();
                else
                    return 0;
            } else if (listType.equalsIgnoreCase("exhibitor")) {
                if (exhibitors != null)
                    return exhibitors.size();
                else
                    return 0;
            } else if (listType.equalsIgnoreCase("sponsor")) {
                if (sponsors != null)
                    return sponsors.size();
                else
                    return 0;
            } else if (listType.equalsIgnoreCase("agenda")) {
                if (agendas != null)
                    return agendas.size();
                else
                    return 0;
            }
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so every position reports type 1, the only type that
        // onCreateViewHolder and onBindViewHolder handle.
        return 1;
    }

    /**
     * Recolours the view's current background in place when it is a ShapeDrawable,
     * GradientDrawable or ColorDrawable. Any other background type, or no background, is left
     * unchanged.
     */
    public void tintBackground(Context context, View view, int color) {
        Drawable bkg = view.getBackground();
        if (bkg instanceof ShapeDrawable) {
            ((ShapeDrawable) bkg).getPaint().setColor(color);
        } else if (bkg instanceof GradientDrawable) {
            ((GradientDrawable) bkg).setColor(color);
        } else if (bkg instanceof ColorDrawable) {
            ((ColorDrawable) bkg).setColor(color);
        }
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, final int position) {


        if (getItemViewType(position) == 1) {
            if (listType != null) {

                if (listType.equalsIgnoreCase("exhibitor")) {
                    // Recycled rows keep the visibility set by earlier binds, so each category
                    // sets the time, agenda image, exhibitor card and speaker image layouts
                    // explicitly.
                    holder.timeView.setVisibility(View.GONE);
                    holder.agendaImageLayout.setVisibility(View.GONE);
                    holder.exhibitorCard.setVisibility(View.VISIBLE);
                    holder.speakerImageLayout.setVisibility(View.VISIBLE);

                    holder.headingView.setText("EXHIBITOR");

                    if (exhibitors != null) {
                        // The heading text is shown only on the first row, so it acts as a single
                        // section title above the whole list.
                        if (position == 0) {
                            holder.headingView.setVisibility(View.VISIBLE);
                        } else {
                            holder.headingView.setVisibility(View.GONE);


                        }

                        Exhibitor exhibitorObject = exhibitors.get(position);
                        if (exhibitorObject != null) {


                            final String exhibitorName;

                            if (exhibitorObject.getName() != null)
                                exhibitorName = "" + exhibitorObject.getName();
                            else
                                exhibitorName = "";

                            if (!exhibitorName.equalsIgnoreCase("")) {
                                holder.nameView.setVisibility(View.VISIBLE);
                                holder.nameView.setText(exhibitorName);
                            } else
                                holder.nameView.setVisibility(View.GONE);


                            //Render image
                            String exhibitorImageUrl;
                            // The URL is baseImageUrl + "exhibitor/" + organizer id + "/150/" +
                            // image name. For example, organizer "12" and image "logo.png" give
                            // baseImageUrl + "exhibitor/12/150/logo.png". A null or empty image
                            // name gives an empty URL, which selects the placeholder below.
                            if (exhibitorObject.getProfileImg() != null && !exhibitorObject.getProfileImg().equals(""))
                                exhibitorImageUrl = ApiClient.baseImageUrl + "exhibitor" + "/" + helper.getStringPref(AppConstants.organizerId) + "/150/" + exhibitorObject.getProfileImg();
                            else
                                exhibitorImageUrl = "";


                            if ((exhibitorObject.getStallNo() != null) && (!exhibitorObject.getStallNo().isEmpty())) {
                                holder.designationView.setVisibility(View.VISIBLE);
                                // In this category designationView holds the stall number. For
                                // example, stall "B7" shows as "Stall No: B7", and a null or empty
                                // stall hides the view.
                                holder.designationView.setText("Stall No: " + exhibitorObject.getStallNo());
                            } else {
                                holder.designationView.setVisibility(View.GONE);
                            }


                            // Glide shows the placeholder while loading and on error. With no URL
                            // the placeholder is set directly, so the recycled image view does not
                            // keep another exhibitor's picture.
                            if (!exhibitorImageUrl.isEmpty()) {
                                RequestOptions options = new RequestOptions();
                                options.placeholder(R.drawable.exhibitor_placeholder);
                                options.error(R.drawable.exhibitor_placeholder);
                                Glide.with(context).asBitmap().load(exhibitorImageUrl).apply(options).into(holder.exhibitorImage);
                            } else {
                                holder.exhibitorImage.setImageResource(R.drawable.exhibitor_placeholder);
                            }

                        } else {
                            // A null exhibitor hides the clickable layout; the click listener
                            // further down is still attached to it.
                            holder.favouriteLayout.setVisibility(View.GONE);
                        }
                    } else {
                        holder.headingView.setVisibility(View.GONE);
                        holder.favouriteLayout.setVisibility(View.GONE);
                    }

                } else if (listType.equalsIgnoreCase("agenda")) {

                    holder.timeView.setVisibility(View.VISIBLE);
                    holder.agendaImageLayout.setVisibility(View.VISIBLE);
                    holder.exhibitorCard.setVisibility(View.GONE);
                    holder.speakerImageLayout.setVisibility(View.VISIBLE);

                    holder.headingView.setText("AGENDA");
                    if (agendas != null) {
                        if (position == 0) {
                            holder.headingView.setVisibility(View.VISIBLE);
                        } else {
                            holder.headingView.setVisibility(View.GONE);
                        }

                        // Agenda rows make the clickable layout visible again, undoing a hide left
                        // by a null item bound earlier to this recycled row.
                        holder.favouriteLayout.setVisibility(View.VISIBLE);

                        Agenda agendaObject = agendas.get(position);
                        if (agendaObject != null) {

                            final String agendaTitle;

                            if (agendaObject.getName() != null)
                                agendaTitle = "" + agendaObject.getName();
                            else
                                agendaTitle = "";

                            if (!agendaTitle.equalsIgnoreCase("")) {
                                holder.nameView.setVisibility(View.VISIBLE);
                                holder.nameView.setText(agendaTitle);
                            } else
                                holder.nameView.setVisibility(View.GONE);


                            if ((agendaObject.getAgendaDate() != null) && (!agendaObject.getAgendaDate().equalsIgnoreCase(""))) {

                                try {
                                    // The pattern treats T and Z as literal characters, so the
                                    // value is read in the device's default time zone, and
                                    // formatting in that same zone shows its two-digit day field;
                                    // for example, a day field of 5 displays "05". On a parse
                                    // failure the text is cleared but the view's visibility is
                                    // left as it was.
                                    Date parsedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(agendaObject.getAgendaDate());

                                    CharSequence dateTime = DateFormat.format("dd", parsedDate);

                                    holder.agendaCharView.setText(dateTime);
                                    holder.agendaCharView.setVisibility(View.VISIBLE);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    holder.agendaCharView.setText("");
                                }
                            }
                            else{
                                holder.agendaCharView.setVisibility(View.GONE);
                            }

                            String startTimeStamp = "";
                            String endTimeStamp = "";

                            // Start and end values are formatted by helper.formatTime12Hour only
                            // when present; a null or empty value leaves that part as an empty
                            // string.
                            if (agendas.get(position).getStartTimeMilli() != null && (!agendas.get(position).getStartTimeMilli().isEmpty()))
                                startTimeStamp = helper.formatTime12Hour(agendas.get(position).getStartTimeMilli());

                            if (agendas.get(position).getEndTimeMilli() != null && (!agendas.get(position).getEndTimeMilli().isEmpty()))
                                endTimeStamp = helper.formatTime12Hour(agendas.get(position).getEndTimeMilli());


                            helper.logDebug("Time", startTimeStamp + " - " + endTimeStamp);

                            // With both times the row shows start + " - " + end, for example "S -
                            // E". With only one time, that time is shown alone, and with neither
                            // the time view is hidden.
                            if ((!startTimeStamp.isEmpty()) && (!endTimeStamp.isEmpty())) {
                                holder.timeView.setVisibility(View.VISIBLE);
                                holder.timeView.setText(startTimeStamp + " - " + endTimeStamp);
                            } else if (!startTimeStamp.isEmpty()) {
                                holder.timeView.setVisibility(View.VISIBLE);
                                holder.timeView.setText(startTimeStamp);
                            } else if (!endTimeStamp.isEmpty()) {
                                {
                                    holder.timeView.setVisibility(View.VISIBLE);
                                    holder.timeView.setText(endTimeStamp);
                                }
                            } else
                                holder.timeView.setVisibility(View.GONE);

                            // Tints the date badge with the stored event colour. This runs for
                            // every agenda row, and Color.parseColor throws
                            // IllegalArgumentException if the preference is not a valid colour
                            // string.
                            tintBackground(context, holder.agendaCharView, Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                        } else {
                            holder.favouriteLayout.setVisibility(View.GONE);
                        }
                    } else {
                        holder.headingView.setVisibility(View.GONE);
                        holder.favouriteLayout.setVisibility(View.GONE);
                    }
                }


                // The listener is replaced on each bind and captures the position at bind time. It
                // indexes the list for the current listType when clicked, and a type that matches
                // no branch returns without starting anything.
                holder.favouriteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent go;
                        if (listType.equalsIgnoreCase("attendee")) {
                            go = new Intent(context, AttendeeProfileActivity.class);
                            go.putExtra("cameFrom", "InteractiveMapLocationAdatepterInner");
                            // The name extra joins first and last names with a space, so "Ana" and
                            // "Roy" become "Ana Roy". The profile image URL is baseImageUrl +
                            // "profile/" + the original picture name, which requires
                            // getProfilePictures to be non-null.
                            go.putExtra("name", attendees.get(position).getFirstName() + " " + attendees.get(position).getLastName());
                            go.putExtra("designation", "" + attendees.get(position).getDesignation());
                            go.putExtra("organisation", "" + attendees.get(position).getOrganisationName());

                            go.putExtra("profileImg", ApiClient.baseImageUrl + "profile/" + attendees.get(position).getProfilePictures().getOrignal());
                            go.putExtra("targetId", attendees.get(position).getId());
                            go.putExtra("attendee", (Serializable) attendees.get(position));
                            go.putExtra("position", position);
                        } else if (listType.equalsIgnoreCase("speaker")) {
                            go = new Intent(context, SpeakerProfileActivity.class);
                            // Speaker, exhibitor and sponsor all open the same profile screen and
                            // are told apart by the "type" extra. FLAG_ACTIVITY_NEW_TASK lets
                            // startActivity succeed when the stored context is not an Activity.
                            go.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            go.putExtra("cameFrom", "SpeakerListFragmentAdapter");
                            go.putExtra("speaker", (Serializable) speakers.get(position));
                            go.putExtra("position", position);
                            go.putExtra("type", "speaker");
                        } else if (listType.equalsIgnoreCase("exhibitor")) {
                            go = new Intent(context, SpeakerProfileActivity.class);
                            go.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            go.putExtra("cameFrom", "ExhibitorsListFragmentAdapter");
                            go.putExtra("exhibitor", (Serializable) exhibitors.get(position));
                            go.putExtra("position", position);
                            go.putExtra("type", "exhibitor");
                        } else if (listType.equalsIgnoreCase("sponsor")) {
                            go = new Intent(context, SpeakerProfileActivity.class);
                            go.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            go.putExtra("cameFrom", "SponsorListFragmentAdapter");
                            go.putExtra("sponsor", (Serializable) sponsors.get(position));
                            go.putExtra("position", position);
                            go.putExtra("type", "sponsor");
                        } else if (listType.equalsIgnoreCase("agenda")) {
                            go = new Intent(context, ScheduleInfoActivity.class);
                            go.putExtra("agendaData", (Serializable) agendas.get(position));
                            // The whole agenda list is sent along with the chosen item and its
                            // position.
                            go.putExtra("agendaListData", (Serializable) agendas);
                            go.putExtra("position", position);
                            go.putExtra("cameFrom", "InteractiveMapLocationAdatepterInner");
                        } else
                            return;
                        context.startActivity(go);
                    }
                });

            }
        }

    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LocationViewHolder holder = null;

        // getItemViewType always returns 1, so this branch runs for every row.
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_map_location_item, null);
            holder = new LocationViewHolder(v, 1);
        }
        return holder;
    }

    /**
     * Looks up the row's views once, at creation, so each bind reuses the same references instead
     * of searching the layout again.
     */
    public class LocationViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView, designationView, timeView, headingView,agendaCharView;
        private LinearLayout speakerImageLayout,agendaImageLayout;
        private RelativeLayout favouriteLayout;
        private CardView exhibitorCard;
        private ImageView exhibitorImage;

        public LocationViewHolder(View itemView, int viewType) {
            super(itemView);


            speakerImageLayout = itemView.findViewById(R.id.linSpeakerImage);
            agendaImageLayout = itemView.findViewById(R.id.linAgendaImage);
            exhibitorCard = itemView.findViewById(R.id.cardExhibitorImage);
            headingView = itemView.findViewById(R.id.tvHeading);
            timeView = itemView.findViewById(R.id.tvTime);
            designationView = itemView.findViewById(R.id.tvDesignation);
            TextView companyView = itemView.findViewById(R.id.tvCompany);
            nameView = itemView.findViewById(R.id.tvName);
            favouriteLayout = itemView.findViewById(R.id.relFavourite);
            CircularImageView profileImageView = itemView.findViewById(R.id.ivImage);
            exhibitorImage = itemView.findViewById(R.id.ivExhibitorImage);
            agendaCharView = itemView.findViewById(R.id.tvAgendaChar);
        }
    }
}
