/*
 * Shows speakers as cards with a photo, name and short description, and opens
 * SpeakerProfileActivity when a card is tapped; it can also show a bottom loader row.
 * onBindViewHolder builds a profile image URL and a placeholder URL from ApiClient.baseImageUrl
 * and GeneralHelper, then loads them with Glide into the circular photo view. The first card gets
 * extra left padding. For a null speaker entry, only the padding is set. Any exception while
 * binding is printed and the row is left as is.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.aarambh2019.R;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Speaker;

import java.io.Serializable;
import java.util.List;

public class SpeakerListAdapter extends RecyclerView.Adapter<SpeakerListAdapter.SpeakerViewHolder> {

    /**
     * When true, the last position is the loader row, except position 0, which getItemViewType
     * always treats as a card.
     */
    public boolean showLoader = false;
    public GeneralHelper helper;
    private List<Speaker> speakers;
    private Activity activity;

    public SpeakerListAdapter(Activity activity, List<Speaker> speakers) {
        this.activity = activity;
        this.speakers = speakers;
        helper = new GeneralHelper(activity);
        ApiRequestManager.getInstance(activity);
        new BodyParameterClass(helper);
    }


    @Override
    public int getItemViewType(int position) {
        // Example: with one entry and showLoader true, position 0 still returns 0. With 6 entries
        // and showLoader true, position 5 returns 1 and positions 0 to 4 return 0.
        if (position == 0) {
            return 0;
        }
        return (position == (speakers.size() - 1) && showLoader) ? 1 : 0;
    }

    @Override
    public SpeakerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View v1;
        switch (viewType) {
            case 0:
                v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_event_feed_recently_joined_card, null);
                vh = new SpeakerViewHolder(v1);
                break;
            case 1:
                v1 = LayoutInflater.from(activity).inflate(R.layout.layout_bottom_loader, parent, false);
                vh = new SpeakerViewHolder(v1);
                break;
        }
        return (SpeakerViewHolder) vh;
    }

    @Override
    public void onBindViewHolder(SpeakerViewHolder holder, int position) {
        try {
            int viewType = getItemViewType(position);
            String profileImage = "";
            String companyLogo = "";
            switch (viewType) {
                case 0:
                    if (speakers.get(position) != null) {

                        // Example: an image name p.jpg gives baseImageUrl + "speaker/" +
                        // organizerId + "/150/" + "p.jpg". A null or empty image name leaves
                        // profileImage empty, which changes how the photo is loaded below.
                        if (speakers.get(position).getProfileImg() != null && !speakers.get(position).getProfileImg().equals("")) {
                            profileImage = ApiClient.baseImageUrl + "speaker/" + helper.getStringPref(AppConstants.organizerId) + "/150/" + speakers.get(position).getProfileImg();
                        }

                        String name = "";
                        if (speakers.get(position).getName() != null && !speakers.get(position).getName().equals("")) {
                            name = speakers.get(position).getName().trim();
                        }
                        if (speakers.get(position).getShortDescription() != null && !speakers.get(position).getShortDescription().equals("")) {
                            holder.designationView.setVisibility(View.VISIBLE);
                            holder.designationView.setText(speakers.get(position).getShortDescription().trim());
                        } else {
                            // INVISIBLE keeps the description's space in the card, unlike GONE, so
                            // a card without a description keeps the same layout. The name below
                            // follows the same rule.
                            holder.designationView.setVisibility(View.INVISIBLE);
                        }

                        // Placeholder shows the name's initial when it starts with a letter
                        if (!name.equals("")) {
                            // Only the first character is tested. A letter is upper-cased before
                            // it is passed in, while a non-letter start and an empty name both
                            // request the generic placeholder with an empty string and false.
                            String strCh = "" + name.charAt(0);
                            if (GeneralHelper.containsLetter(strCh)) {

                                companyLogo = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + name.charAt(0)).toUpperCase(), true);
                            } else {
                                companyLogo = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                            }
                        } else {
                            companyLogo = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }
                        holder.designationView.setSingleLine();

                        holder.nameView.setSingleLine();
                        if (!name.equals("")) {
                            holder.nameView.setVisibility(View.VISIBLE);
                            holder.nameView.setText(name);
                        } else {
                            holder.nameView.setVisibility(View.INVISIBLE);
                        }

                        holder.photoView.setBorderColor(activity.getResources().getColor(R.color.speaker_agenda_border_color));
                        holder.photoView.setBorderWidth((int) activity.getResources().getDimension(R.dimen._1dp));

                        // With a profile image, Glide shows the placeholder as a thumbnail until
                        // the profile image loads. Without one, the placeholder is loaded as the
                        // main image. The photo is hidden only when both URLs are empty.
                        if (!companyLogo.isEmpty()) {
                            holder.photoView.setVisibility(View.VISIBLE);
                            if (!profileImage.isEmpty()) {
                                Glide.with(activity.getApplicationContext()).asBitmap().load(profileImage).thumbnail(Glide.with(activity).asBitmap().load(companyLogo)).into(holder.photoView);
                            } else {
                                Glide.with(activity.getApplicationContext()).asBitmap().load(companyLogo).thumbnail(Glide.with(activity.getApplicationContext()).asBitmap().load(companyLogo)).into(holder.photoView);
                            }
                        } else {
                            if (!profileImage.isEmpty()) {
                                holder.photoView.setVisibility(View.VISIBLE);
                                Glide.with(activity.getApplicationContext()).asBitmap().load(profileImage).into(holder.photoView);
                            } else if (companyLogo.isEmpty() && profileImage.isEmpty()) {
                                holder.photoView.setVisibility(View.INVISIBLE);
                            }
                        }
                        helper.logDebug("ProfileImage", "Profile image = " + profileImage + " Place holder = " + companyLogo);

                        // The listener captures the bind-time position and passes the speaker as a
                        // Serializable extra along with that position. The intent has
                        // FLAG_ACTIVITY_NEW_TASK set and carries "speaker" as its type.
                        holder.cardLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                helper.hideKeyboard(activity);
                                Intent intent = new Intent(activity, SpeakerProfileActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("cameFrom", "SpeakerListFragmentAdapter");
                                intent.putExtra("speaker", (Serializable) speakers.get(position));
                                intent.putExtra("position", position);
                                intent.putExtra("type", "speaker");
                                activity.startActivity(intent);
                            }
                        });
                    }
                    // The first card gets 16dp of left padding and the others get none. Every card
                    // gets 10dp right and 20dp bottom padding, converted to pixels by dpToPx. This
                    // runs even when the speaker entry is null.
                    if (position == 0) {
                        holder.cardFrame.setPadding(helper.dpToPx(activity, 16f), 0, helper.dpToPx(activity, 10f), helper.dpToPx(activity, 20f));
                    } else {
                        holder.cardFrame.setPadding(0, 0, helper.dpToPx(activity, 10f), helper.dpToPx(activity, 20f));
                    }
                    break;
                case 1:
                    // The loader spinner is only made visible here; no tint is applied.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            System.out.println("Something with exception:");
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows and getItemViewType is
        // never reached with a null list.
        return (speakers == null) ? 0 : speakers.size();
    }

    public class SpeakerViewHolder extends RecyclerView.ViewHolder {
        FrameLayout cardFrame;
        CircularImageView photoView;
        TextView nameView;
        TextView designationView;
        ProgressBar progressBar;
        LinearLayout cardLayout;

        /**
         * Every view is looked up whatever the layout, so views missing from the inflated layout
         * stay null. Binding a card touches only the card views, and binding a loader touches only
         * progressBar.
         */
        public SpeakerViewHolder(View itemView) {
            super(itemView);

            cardFrame = (FrameLayout) itemView.findViewById(R.id.frmSpeaker);
            photoView = (CircularImageView) itemView.findViewById(R.id.ivExhibitorImage);
            nameView = (TextView) itemView.findViewById(R.id.tvSpeakerName);
            designationView = (TextView) itemView.findViewById(R.id.tvSpeakerDesignation);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            cardLayout = (LinearLayout) itemView.findViewById(R.id.linearSpeaaker);

        }
    }
}
