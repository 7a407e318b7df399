/*
 * Turns a list of Speaker objects into RecyclerView rows, grouped under category headers, with a
 * progress-bar row at the end while more speakers are loading. onBindViewHolder compares each
 * speaker's category, ignoring case, with its neighbours to decide whether to show a header above
 * the row and whether to end the row with a thin line or a full divider. It also builds the
 * profile image and placeholder URLs for Glide, shows the bookmark state, and wires clicks to the
 * profile screen, the bookmark handler and the note dialog. The public loaderVisible flag and the
 * placeholder Speaker that addLoader appends to the shared list must stay in step, because
 * getItemViewType uses them to tell the loader row from a speaker row.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.aarambh2019.R;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Speaker;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the speakers list passed to the constructor rather than a copy, so addLoader, removeLoader
 * and the caller all change the same list the adapter reads.
 */
public class GroupedSpeakerListAdapter extends RecyclerView.Adapter<GroupedSpeakerListAdapter.SpeakerViewHolder> {
    Context context;
    public GeneralHelper helper;
    List<Speaker> speakers;
    BodyParameterClass bodyParams;
    Activity activity;
    ApiRequestManager apiService;
    private Typeface typeface;
    /**
     * True only between addLoader and removeLoader, and read by getItemViewType to treat the last
     * element as the loader row.
     */
    public boolean loaderVisible = false;

    /**
     * A single holder class serves both the speaker layout and the loader layout, and any id
     * missing from the inflated layout leaves its field null.
     */
    public class SpeakerViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, designationText, companyText;
        TextView titleText;
        ImageView noteIcon, bookmarkIcon;
        FrameLayout speakerFrame;
        CircularImageView profileImage;
        View topLine, bottomDivider;
        LinearLayout titleLayout;
        ProgressBar progressBar;

        public SpeakerViewHolder(View itemView) {
            super(itemView);
            speakerFrame = itemView.findViewById(R.id.frmSpeaker);
            profileImage = itemView.findViewById(R.id.ivExhibitorImage);
            nameText = itemView.findViewById(R.id.tvSpeakerName);
            designationText = itemView.findViewById(R.id.tvSpeakerDesignation);
            companyText = itemView.findViewById(R.id.tvSpeakerCompany);
            bookmarkIcon = itemView.findViewById(R.id.ivExhibitorBookmark);
            noteIcon = itemView.findViewById(R.id.ivTakeNote);
            topLine = itemView.findViewById(R.id.viewLine);
            itemView.findViewById(R.id.viewDivider);
            bottomDivider = itemView.findViewById(R.id.viewDividerBottom);
            titleText = itemView.findViewById(R.id.tvTitle);
            titleLayout = itemView.findViewById(R.id.linTitle);


            progressBar=(ProgressBar)itemView.findViewById(R.id.progressBar) ;



        }
    }


    /**
     * Loads the regular font once here so that each bind can reuse the same Typeface.
     */
    public GroupedSpeakerListAdapter(Activity activity, View emptyView, Context context, List<Speaker> speakers) {
        this.activity = activity;
        this.context = context;
        this.speakers = speakers;
        this.helper = new GeneralHelper(context);
        this.apiService = ApiRequestManager.getInstance(context);
        this.bodyParams = new BodyParameterClass(helper);
        this.typeface = helper.loadFont(AppConstants.robotoRegularFont);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows rather than failing.
        return speakers == null ? 0 : speakers.size();
    }

    @Override
    public void onBindViewHolder(final SpeakerViewHolder holder, final int position) {


        // Any exception during binding, such as Color.parseColor rejecting the stored event
        // colour, is printed, and the row is left partly bound.
        try {
            switch (getItemViewType(position)) {
                case 0:
                    holder.companyText.setVisibility(View.GONE);
                    // Only non-null list entries are bound, and a null entry leaves the recycled
                    // view showing its previous contents.
                    if (speakers.get(position) != null) {
                        // The note icon is shown only when the stored preference is "1", ignoring
                        // case.
                        if (helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1")) {
                            holder.noteIcon.setVisibility(View.VISIBLE);
                        } else {
                            holder.noteIcon.setVisibility(View.GONE);
                        }
                        holder.noteIcon.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));
                        holder.companyText.setTypeface(typeface);
                        holder.nameText.setTypeface(typeface);
                        holder.designationText.setTypeface(typeface);
                        // The first row shows its category as a header whenever it has one,
                        // because there is no previous row to compare against.
                        if (position == 0) {

                            if (speakers.get(position).getCategoryName() != null && !speakers.get(position).getCategoryName().isEmpty()) {
                                holder.titleLayout.setVisibility(View.VISIBLE);
                                holder.titleText.setText(speakers.get(position).getCategoryName());

                            } else {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleText.setText("");
                            }
                        } else {

                            //if current category and previous category are the same then hide title else show title
                            String currentCatagoryName = (speakers.get(position).getCategoryName() != null) ? speakers.get(position).getCategoryName() : "";
                            // A null previous speaker or a null category counts as "", so a row
                            // with no category that follows another row with no category gets no
                            // header.
                            String previousCatagoryName = (speakers.get(position - 1) != null && speakers.get(position - 1).getCategoryName() != null) ? speakers.get(position - 1).getCategoryName() : "";

                            // The comparison ignores case, so categories "Keynote" then "keynote"
                            // share one header, taken from the first of the two.
                            if (currentCatagoryName.equalsIgnoreCase(previousCatagoryName)) {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleText.setText("");
                            } else {
                                if (!currentCatagoryName.isEmpty()) {
                                    holder.titleLayout.setVisibility(View.VISIBLE);
                                    holder.titleText.setText(currentCatagoryName);
                                } else {
                                    holder.titleLayout.setVisibility(View.GONE);
                                    holder.titleText.setText("");
                                }
                            }

                        }

                        // Example with categories Keynote, keynote, Panel: row 0 shows the thin
                        // line because the next category matches, and row 1 shows the bottom
                        // divider because Panel differs.
                        if (position != speakers.size() - 1) {
                            //show the line if the next item has the same category, else show the bottom divider
                            String currentCatagoryName = (speakers.get(position).getCategoryName() != null) ? speakers.get(position).getCategoryName() : "";
                            String nextCatagoryName = (speakers.get(position + 1) != null && speakers.get(position + 1).getCategoryName() != null) ? speakers.get(position + 1).getCategoryName() : "";

                            if (currentCatagoryName.equalsIgnoreCase(nextCatagoryName)) {
                                holder.topLine.setVisibility(View.VISIBLE);
                                holder.bottomDivider.setVisibility(View.GONE);
                            } else {
                                holder.topLine.setVisibility(View.GONE);
                                holder.bottomDivider.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //last item: hide title if its category is the same as the previous item's category
                            String currentCatagoryName = (speakers.get(position).getCategoryName() != null) ? speakers.get(position).getCategoryName() : "";
                            // This variable holds the previous row's category despite its name,
                            // and it is "" when the list has one row. With Keynote, keynote, Panel
                            // the last row shows the Panel header. In a one-row list, the row
                            // shows its own category if it has one.
                            String nextCatagoryName = (position > 0) ? ((speakers.get(position - 1) != null && speakers.get(position - 1).getCategoryName() != null) ? speakers.get(position - 1).getCategoryName() : "") : "";
                            if (currentCatagoryName.equalsIgnoreCase(nextCatagoryName)) {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleText.setText("");
                            } else {
                                if (!currentCatagoryName.isEmpty()) {
                                    holder.titleLayout.setVisibility(View.VISIBLE);
                                    holder.titleText.setText(currentCatagoryName);
                                } else {
                                    holder.titleLayout.setVisibility(View.GONE);
                                    holder.titleText.setText("");
                                }
                            }

                        }

                        String profileImageUrl = "";
                        String name = "";
                        String imagePlaceholder = "";
                        // The full image URL is the base image URL, then "speaker/", the organizer
                        // id preference, "/150/" and the image name. It stays "" when the speaker
                        // has no image name, and the image branches below test for that "".
                        profileImageUrl = (speakers.get(position).getProfileImg() != null && !speakers.get(position).getProfileImg().equals("")) ? ApiClient.baseImageUrl + "speaker/" + helper.getStringPref(AppConstants.organizerId) + "/150/" + speakers.get(position).getProfileImg() : "";
                        name = (speakers.get(position).getName() != null && !speakers.get(position).getName().equals("")) ? speakers.get(position).getName().trim() : "";

                        holder.designationText.setVisibility(View.VISIBLE);
                        if (speakers.get(position).getShortDescription() != null && !speakers.get(position).getShortDescription().equals(""))
                            holder.designationText.setText(speakers.get(position).getShortDescription().trim());
                        else
                            holder.designationText.setVisibility(View.GONE);
                        // A name starting with a letter gets a placeholder built from that letter
                        // in upper case, and any other name, or an empty one, gets the generic
                        // placeholder.
                        if (!name.trim().equals("") && GeneralHelper.containsLetter("" + name.trim().charAt(0))) {
                            imagePlaceholder = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
                        } else {
                            imagePlaceholder = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }
                        // "YES", ignoring case, marks a bookmarked speaker, which gets the filled
                        // icon tinted with the event colour, while every other value, including
                        // null, gets the hollow icon.
                        if (speakers.get(position).getIsFav() != null && speakers.get(position).getIsFav().equalsIgnoreCase("YES")) {

                            holder.bookmarkIcon.setSelected(true);

                            holder.bookmarkIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                            holder.bookmarkIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                        } else {
                            holder.bookmarkIcon.setSelected(false);

                            holder.bookmarkIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));

                            holder.bookmarkIcon.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));
                        }


                        holder.designationText.setSingleLine();

                        holder.nameText.setSingleLine();

                        // INVISIBLE rather than GONE keeps the name's space in the layout, so an
                        // unnamed row keeps its height and alignment.
                        if (!name.equals("")) {
                            holder.nameText.setVisibility(View.VISIBLE);
                            holder.nameText.setText(name);
                        } else {
                            holder.nameText.setVisibility(View.INVISIBLE);
                        }

                        holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                        holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
                        // When a placeholder exists, Glide loads the real image with the
                        // placeholder as its thumbnail, so the letter image shows until the photo
                        // arrives. Without a real URL, the placeholder is loaded on its own.
                        if (!imagePlaceholder.isEmpty()) {
                            holder.profileImage.setVisibility(View.VISIBLE);
                            if (!profileImageUrl.isEmpty()) {
                                Glide.with(context).asBitmap().load(profileImageUrl).thumbnail(Glide.with(context).asBitmap().load(imagePlaceholder)).into(holder.profileImage);
                            } else {
                                Glide.with(context).asBitmap().load(imagePlaceholder).thumbnail(Glide.with(context).asBitmap().load(imagePlaceholder)).into(holder.profileImage);
                            }
                        } else if (!profileImageUrl.isEmpty()) {
                            holder.profileImage.setVisibility(View.VISIBLE);
                            Glide.with(context).asBitmap().load(profileImageUrl).into(holder.profileImage);
                        } else if (imagePlaceholder.isEmpty() && profileImageUrl.isEmpty()) {
                            holder.profileImage.setVisibility(View.INVISIBLE);

                        }
                        helper.logDebug("ProfileImage", "Profile image = " + profileImageUrl + " Place holder = " + imagePlaceholder);

                        // The bookmark handler receives this adapter, the bound position and the
                        // holder, so the icon can be changed in place after a toggle.
                        holder.bookmarkIcon.setOnClickListener(new BookmarkClickListener.SpeakerRow(this, position, holder));

                        holder.speakerFrame.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                helper.hideKeyboard(activity);
                                Intent intent = new Intent(context, SpeakerProfileActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("cameFrom", "SpeakerListFragmentAdapter");
                                // The listener captures the position at bind time, so the Speaker
                                // sent to the profile screen is the one at that index when the row
                                // was bound. The Speaker is cast to Serializable so it can travel
                                // in the Intent extra.
                                intent.putExtra("speaker", (Serializable) speakers.get(position));
                                intent.putExtra("position", position);
                                intent.putExtra("type", "speaker");
                                context.startActivity(intent);
                            }
                        });

                        holder.noteIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A note needs a network connection, a logged-in user and a
                                // non-empty speaker id. A logged-out user is sent to the login
                                // screen, and an empty id does nothing.
                                if (NetworkUtils.isNetworkAvailable(context)) {
                                    if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                                        if (speakers.get(position).getId() != null && !speakers.get(position).getId().equals("")) {
                                            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
                                            bodyParameterClass.noted_id = "" + speakers.get(position).getId();
                                            bodyParameterClass.note_type = "SPEAKER";
                                            String sName = (speakers.get(position).getName() != null && !speakers.get(position).getName().equals("")) ? speakers.get(position).getName().trim() : "";
                                            helper.showTakeNoteDialog(activity, context, bodyParameterClass, position, sName);
                                        }
                                    } else {
                                        //show login pop up
                                        Intent loginIntent = new Intent(context, LoginActivity.class);
                                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        loginIntent.putExtra("camefrom", "HeaderTabSingleFragment");
                                        context.startActivity(loginIntent);
                                    }

                                } else {
                                    // The toast is anchored to the first child of the activity's
                                    // content view.
                                    ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                                    ViewGroup layout = (ViewGroup) viewGroup.getChildAt(0);
                                    helper.showToast(layout, "No internet connection");
                                }
                            }
                        });
                    }
                    break;
                case 1:
                    // The loader row only shows the progress bar and tints its spinner with the
                    // stored event colour, and it sets no click listeners.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), android.graphics.PorterDuff.Mode.SRC_IN);
                    break;



            }



        } catch (Exception e1) {
            System.out.println("Something with exception:");
            e1.printStackTrace();
        }
    }

    // 1 = loader row at the end of the list while more items are loading
    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a speaker row, so a list holding only the loader placeholder binds
        // it as an empty speaker. With five elements and loaderVisible true, only position 4
        // returns 1.
        return position == 0 ? 0 : (position == speakers.size() - 1 && loaderVisible ? 1 : 0);
    }

    @Override
    public SpeakerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SpeakerViewHolder viewHolder = null;
        View view = null;
        switch (viewType) {
            case 0:
                // The speaker layout is inflated with the parent's context, and the loader layout
                // with the adapter's stored context.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_speaker_list, parent, false);
                viewHolder = new SpeakerViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new SpeakerViewHolder(view);
                break;
        }
        // An unknown view type leaves the holder null.
        return viewHolder;
    }

    /**
     * Call this before a new page of speakers is requested; the empty Speaker appended here
     * becomes the last element, which getItemViewType then reports as the loader row.
     */
    public void addLoader() {
        loaderVisible = true;
        speakers.add(new Speaker());
        notifyItemInserted(speakers.size() - 1);
    }

    /**
     * Clears the flag first and then removes the last element only when it is non-null. Call it
     * before appending the next page so that a real speaker is not removed.
     */
    public void removeLoader() {
        loaderVisible = false;
        if (speakers != null && speakers.size() > 0) {
            int position = speakers.size() - 1;
            Speaker item = (Speaker) speakers.get(position);
            if (item != null) {
                speakers.remove(position);
                notifyItemRemoved(position);
            }
        }
    }



}
