/*
 * Binds a list of people records into RecyclerView rows showing a circular photo, a name and an
 * HTML short description, and opens SpeakerProfileActivity with the tapped record. The caller's
 * list is held by reference and changed in place. addLoader appends an empty record and sets
 * loading, so getItemViewType reports the last row as type 1 and onCreateViewHolder inflates the
 * bottom loader layout for it. removeLoader clears the flag and drops that last record. Both view
 * types share one holder class, and onBindViewHolder branches on getItemViewType, so the three
 * methods must agree on the type numbers 0 and 1.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.aarambh2019.R;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;

import java.io.Serializable;
import java.util.List;

public class CustomPeopleListAdapter extends RecyclerView.Adapter<CustomPeopleListAdapter.SpeakerViewHolder> {

    /**
     * Set by addLoader and cleared by removeLoader; while it is true, getItemViewType treats the
     * last element of items as the loader row.
     */
    public boolean loading = false;
    /**
     * The caller's own list, not a copy: addLoader and removeLoader add and remove elements in it,
     * and getItemCount returns 0 when it is null.
     */
    private List<com.torritra.reponsemodels.List> items;
    private Context context;
    public GeneralHelper helper;
    private Activity activity;
    private Typeface typeface;

    /**
     * The view argument is not stored. The font is loaded once here and applied to every bound
     * row, and helper also supplies the organizer id and event colour preferences read while
     * binding.
     */
    public CustomPeopleListAdapter(Activity activity, View view, Context context, List<com.torritra.reponsemodels.List> items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(final SpeakerViewHolder holder, final int position) {

        try {
            // Must stay in step with onCreateViewHolder: type 0 holders carry the person views and
            // type 1 holders the progress bar, and each branch touches only the views of its own
            // layout.
            switch (getItemViewType(position)) {
                case 0:
                    // The company line is hidden on every row, so only the name, designation and
                    // photo are shown.
                    holder.company.setVisibility(View.GONE);

                    holder.company.setTypeface(typeface);
                    holder.name.setTypeface(typeface);
                    holder.designation.setTypeface(typeface);

                    if (items.get(position) != null) {
                        String profileImage = "";
                        // The photo URL is built only when a file name exists. For example, file
                        // name a.jpg and organizer id 7 give base URL + custom_people/7/150/a.jpg;
                        // otherwise profileImage stays empty and the letter placeholder decides
                        // what is shown.
                        if (items.get(position).getImgFileName() != null && !items.get(position).getImgFileName().equals(""))
                            profileImage = ApiClient.baseImageUrl + "custom_people/" + helper.getStringPref(AppConstants.organizerId) + "/150/" + items.get(position).getImgFileName();

                        String name = "";

                        if (items.get(position).getName() != null && !items.get(position).getName().equals(""))
                            name = items.get(position).getName().trim();

                        // The description is parsed as HTML, so its tags are rendered rather than
                        // shown as text; a null or empty description collapses the line with GONE.
                        if (items.get(position).getShortDescription() != null && !items.get(position).getShortDescription().equals("")) {
                            holder.designation.setVisibility(View.VISIBLE);
                            holder.designation.setText(Html.fromHtml(items.get(position).getShortDescription().trim()));
                        } else {
                            holder.designation.setVisibility(View.GONE);
                        }

                        // Placeholder image built from the first letter of the name
                        String profileUrl = "";
                        // Only a name whose first character passes containsLetter gets a letter
                        // placeholder, e.g. 'delta' asks for 'D'. An empty name, or one starting
                        // with a digit, falls back to the helper's no-letter placeholder.
                        if (!name.trim().equals("") && GeneralHelper.containsLetter("" + name.trim().charAt(0))) {
                            profileUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
                        } else {
                            profileUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }

                        holder.bookmark.setVisibility(View.GONE);
                        holder.designation.setSingleLine();
                        holder.name.setSingleLine();
                        // INVISIBLE rather than GONE keeps the name's space in the row layout when
                        // the record has no name.
                        if (!name.equals("")) {
                            holder.name.setVisibility(View.VISIBLE);
                            holder.name.setText(name);
                        } else {
                            holder.name.setVisibility(View.INVISIBLE);
                        }

                        holder.image.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                        holder.image.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

                        // With a placeholder, the real photo loads with the placeholder as its
                        // thumbnail, so the letter image shows until the photo arrives; with no
                        // photo, the placeholder is loaded as both request and thumbnail. The
                        // later branches handle an empty placeholder: they show the photo alone,
                        // or hide the image when both URLs are empty.
                        if (!profileUrl.isEmpty()) {
                            holder.image.setVisibility(View.VISIBLE);
                            if (!profileImage.isEmpty()) {
                                Glide.with(context).asBitmap().load(profileImage).thumbnail(Glide.with(context).asBitmap().load(profileUrl)).into(holder.image);
                            } else {
                                Glide.with(context).asBitmap().load(profileUrl).thumbnail(Glide.with(context).asBitmap().load(profileUrl)).into(holder.image);
                            }
                        } else if (!profileImage.isEmpty()) {
                            holder.image.setVisibility(View.VISIBLE);
                            Glide.with(context).asBitmap().load(profileImage).into(holder.image);
                        } else if (profileUrl.isEmpty() && profileImage.isEmpty()) {
                            holder.image.setVisibility(View.INVISIBLE);
                        }

                        helper.logDebug("ProfileImage", "" + profileImage + " ");

                        // The listener captures the position passed to this bind and reads
                        // whatever record sits at that index when tapped. FLAG_ACTIVITY_NEW_TASK
                        // lets startActivity work when context is not an Activity. The
                        // Serializable cast requires the response model class to implement
                        // Serializable.
                        holder.frame.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                helper.hideKeyboard(activity);
                                Intent intent = new Intent(context, SpeakerProfileActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("cameFrom", "CutomSectionListFragmentAdapter");
                                intent.putExtra("position", position);
                                intent.putExtra("type", "customsection");
                                intent.putExtra("list", (Serializable) items.get(position));
                                context.startActivity(intent);
                            }
                        });
                    }
                    break;

                // Loader row: the spinner is tinted with the event colour preference.
                // Color.parseColor throws on a malformed colour string; that exception lands in
                // the catch below and leaves the spinner untinted.
                case 1:
                    holder.progress.setVisibility(View.VISIBLE);
                    holder.progress.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    break;
                default:
                    break;
            }


        } catch (Exception exception) {
            System.out.println("Something with exception:");
            exception.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a normal row, even when it is the only element and loading is true,
        // so a list holding only the placeholder shows it as an empty person row. Otherwise only
        // the last index counts as the loader, and only while loading is set; e.g. 5 items with
        // loading set give type 1 for position 4.
        if (position == 0) {
            return 0;
        }
        if (position == items.size() - 1 && loading == true) {
            return 1;
        }
        return 0;
    }

    @Override
    public SpeakerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        SpeakerViewHolder holder = null;

        // Any view type other than 0 or 1 leaves holder null.
        switch (viewType) {
            case 0:
                View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_speaker_list, parent, false);
                holder = new SpeakerViewHolder(layout);
                break;
            case 1:
                View progress = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new SpeakerViewHolder(progress);
                break;
        }
        return holder;
    }

    /**
     * One holder class serves both layouts. findViewById returns null for ids missing from the
     * inflated layout, so a loader holder has no text or image views, and a person holder has no
     * progress bar unless its layout contains one.
     */
    public class SpeakerViewHolder extends RecyclerView.ViewHolder {
        TextView name, designation, company;
        CircularImageView image;
        ImageView bookmark;
        FrameLayout frame;
        ProgressBar progress;

        public SpeakerViewHolder(View itemView) {
            super(itemView);
            frame = (FrameLayout) itemView.findViewById(R.id.frmSpeaker);
            image = (CircularImageView) itemView.findViewById(R.id.ivExhibitorImage);
            name = (TextView) itemView.findViewById(R.id.tvSpeakerName);
            designation = (TextView) itemView.findViewById(R.id.tvSpeakerDesignation);
            company = (TextView) itemView.findViewById(R.id.tvSpeakerCompany);
            bookmark = (ImageView) itemView.findViewById(R.id.ivExhibitorBookmark);
            progress = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Appends an empty record as the placeholder row and sets loading before notifyItemInserted,
     * so the new last position is already reported as type 1 when RecyclerView asks. items must be
     * non-null here, unlike in getItemCount.
     */
    public void addLoader() {
        loading = true;
        items.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Pairs with addLoader. It removes the last element whenever that element is non-null,
     * whatever record it holds, and it clears loading even when nothing is removed.
     */
    public void removeLoader() {
        loading = false;
        if (items != null && items.size() > 0) {
            int position = items.size() - 1;
            com.torritra.reponsemodels.List item = items.get(position);
            if (item != null) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }
    }
}
