/*
 * Shows a ranked list of attendees in a RecyclerView, each row with rank, name, designation,
 * activity score and profile image, and opens AttendeeProfileActivity when a row is tapped. When
 * loadMore is true the first three attendees are left out: adapter row n shows attendees[n + 3]
 * with rank n + 4. A trailing loader row is an empty Attendee appended by addLoader and removed by
 * removeLoader, while the loading flag tells getItemViewType to draw the last row as a progress
 * bar. getItemCount, onBindViewHolder, getItemViewType, addLoader and removeLoader all apply the
 * same offset of three, so they must change together.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Attendee;

import java.util.List;

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.LeaderboardViewHolder> {
    public GeneralHelper helper;
    private Context context;
    /**
     * The caller's list itself is kept; addLoader and removeLoader append to it and remove from it
     * directly.
     */
    private List<Attendee> attendees;
    private Activity activity;
    private Typeface typeface;
    /**
     * Fixed at construction; when true the count and every index below are shifted by three.
     */
    private boolean loadMore;


    public LeaderboardAdapter(Activity activity, View view, Context context, List<Attendee> attendees, boolean loadMore) {
        this.activity = activity;
        this.context = context;
        this.attendees = attendees;
        helper = new GeneralHelper(context);
        ApiRequestManager.getInstance(context);
        new BodyParameterClass(helper);
        // This Roboto Regular typeface is applied to all four texts of each bound attendee row.
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        this.loadMore = loadMore;
    }

    @Override
    public int getItemCount() {
        if (loadMore) {
            // With loadMore, 10 entries give 7 rows showing attendees 3 to 9; a null list gives no
            // rows in either mode.
            return attendees != null ? (attendees.size() - 3) : 0;
        } else {
            return attendees != null ? attendees.size() : 0;
        }
    }

    @Override
    public void onBindViewHolder(LeaderboardViewHolder holder, int position) {
        // Any exception while binding, such as an unparseable event colour, is printed and
        // swallowed, leaving the row bound only as far as it got.
        try {

            int viewType = getItemViewType(position);
            switch (viewType) {
                case 0:

                    final Attendee attendee;
                    if (loadMore) {
                        // The row position is shifted by three to reach the attendee, matching the
                        // count from getItemCount.
                        attendee = attendees.get(position + 3);
                    } else {
                        attendee = attendees.get(position);
                    }
                    if (attendee != null) {
                        holder.nameText.setTypeface(typeface);
                        holder.designationText.setTypeface(typeface);
                        holder.rankText.setTypeface(typeface);
                        holder.scoreText.setTypeface(typeface);
                        holder.scoreText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                        String name = "";
                        // These fallbacks set a provisional text and also build the name used for
                        // the placeholder letter and the profile extra; the text is set again
                        // further down.
                        if (attendee.getFirstName() != null && attendee.getLastName() != null) {
                            holder.nameText.setVisibility(View.VISIBLE);
                            holder.nameText.setText(attendee.getFirstName().trim() + " " + attendee.getLastName().trim());
                            name = attendee.getFirstName().trim() + " " + attendee.getLastName().trim();
                        } else if (attendee.getFirstName() != null) {
                            holder.nameText.setVisibility(View.VISIBLE);
                            holder.nameText.setText(attendee.getFirstName().trim());
                            name = attendee.getFirstName().trim();
                        } else if (attendee.getLastName() != null) {
                            holder.nameText.setVisibility(View.VISIBLE);
                            holder.nameText.setText(attendee.getLastName().trim());
                            name = attendee.getLastName().trim();
                        } else {
                            holder.nameText.setVisibility(View.GONE);
                            holder.nameText.setText("");
                        }

                        // with loadMore the first three attendees are shown elsewhere, so ranks start at 4
                        if (loadMore) {
                            // Evaluation runs left to right, so the addition happens before the
                            // concatenation: row 2 gives 2 + 4 = 6, then "6". The divider is
                            // hidden on the last row, index size - 4 (row 6 for 10 entries), and
                            // while the loader entry is in the list the size includes it.
                            holder.rankText.setText(position + 4 + "");
                            if ((position != attendees.size() - 3 - 1)) {
                                holder.bottomDivider.setAlpha(1);
                            } else {
                                holder.bottomDivider.setAlpha(0);
                            }
                        } else {
                            // Without the offset, row 0 is rank 1 and the divider is hidden on row
                            // size - 1.
                            holder.rankText.setText(position + 1 + "");
                            if ((position != attendees.size() - 1)) {
                                holder.bottomDivider.setAlpha(1);
                            } else {
                                holder.bottomDivider.setAlpha(0);
                            }
                        }

                        if (attendee.getActivity_level() != null && !attendee.getActivity_level().equalsIgnoreCase("")) {
                            // A non-empty activity level goes through helper.formatDecimal; a
                            // missing or empty one shows "0", and the click handler later passes
                            // whichever text is shown as activity_score.
                            holder.scoreText.setText(helper.formatDecimal(attendee.getActivity_level()));
                        } else {
                            holder.scoreText.setText("0");
                        }

                        String designation = "";
                        if (attendee.getDesignation() != null && !attendee.getDesignation().equalsIgnoreCase("")) {
                            holder.designationText.setVisibility(View.VISIBLE);
                            holder.designationText.setText(attendee.getDesignation().trim());
                            designation = attendee.getDesignation().trim();
                        } else {
                            holder.designationText.setVisibility(View.GONE);
                        }

                        String organisation = "";
                        if (attendee.getOrganisationName() != null && !attendee.getOrganisationName().equalsIgnoreCase("")) {
                            organisation = attendee.getOrganisationName().trim();
                        }

                        final String namePrint = name;
                        String placeHolderWithText = "";
                        if (!name.trim().equals("")) {
                            // The uppercased first character of the trimmed name goes into the
                            // placeholder URL only when GeneralHelper.containsLetter accepts it,
                            // e.g. "alice" gives "A" with true; a name starting with another
                            // character, or no name at all, passes "" with false.
                            if (GeneralHelper.containsLetter(name.trim().charAt(0) + "")) {
                                placeHolderWithText = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl
                                        , (name.trim().charAt(0) + "").toUpperCase(), true);
                            } else {
                                placeHolderWithText = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl
                                        , "", false);
                            }
                        } else {
                            placeHolderWithText = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl
                                    , "", false);
                        }

                        final String placeHolder = placeHolderWithText;

                        holder.designationText.setSingleLine();
                        holder.nameText.setSingleLine();
                        // This second pass decides the final text: the name is rendered through
                        // Html.fromHtml, and an empty name makes the view INVISIBLE, so it keeps
                        // its space instead of the GONE set above.
                        if (!namePrint.equals("")) {
                            holder.nameText.setVisibility(View.VISIBLE);
                            holder.nameText.setText(Html.fromHtml(namePrint));
                        } else {
                            holder.nameText.setVisibility(View.INVISIBLE);
                        }

                        String profileImage = "";
                        holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                        holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
                        // The row displays this thumbnail URL, base + "profile/thumb/" + thumb,
                        // while the original-size URL built next is only passed to the profile
                        // screen.
                        if (attendee.getProfilePictures() != null && attendee.getProfilePictures().getThumb() != null && !attendee.getProfilePictures().getThumb().equals("")) {
                            profileImage = attendee.getProfilePictures().getThumb();
                            profileImage = ApiClient.baseImageUrl + "profile/thumb/" + attendee.getProfilePictures().getThumb();
                        }

                        final String profileImg;
                        if (attendee.getProfilePictures() != null && attendee.getProfilePictures().getOrignal() != null && !attendee.getProfilePictures().getOrignal().equals("")) {
                            profileImg = ApiClient.baseImageUrl + "profile/" + attendee.getProfilePictures().getOrignal();
                        } else {
                            profileImg = "";
                        }
                        final String organisationText = organisation;
                        final String designationText = designation;
                        // image requests are chained with a second request for the placeholder image
                        if (!placeHolder.isEmpty()) {
                            holder.profileImage.setVisibility(View.VISIBLE);
                            if (!profileImage.isEmpty()) {
                                Glide.with(context).load(profileImage)
                                        .thumbnail(Glide.with(context).load(placeHolder)).into(holder.profileImage);
                            } else {
                                Glide.with(context).load(placeHolder)
                                        .thumbnail(Glide.with(context).load(placeHolder)).into(holder.profileImage);
                            }
                        } else if (!profileImage.isEmpty()) {
                            holder.profileImage.setVisibility(View.VISIBLE);
                            Glide.with(context).load(profileImage).into(holder.profileImage);
                        } else {
                            if (placeHolder.isEmpty()) {
                                holder.profileImage.setVisibility(View.INVISIBLE);
                            }
                        }
                        helper.logDebug("ProfileImage", "Profile image = " + profileImage + " Place holder = " + placeHolder);


                        // The listener captures this row's attendee and strings. The "position"
                        // extra is the adapter row, which under loadMore is three less than the
                        // attendee's list index, and activity_score is read from the score view at
                        // the moment of the tap.
                        holder.leaderboardFrame.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                helper.hideKeyboard(activity);
                                Intent intent = new Intent(context, AttendeeProfileActivity.class);
                                intent.putExtra("cameFrom", "attendeeList");
                                intent.putExtra("name", namePrint);

                                intent.putExtra("designation", designationText);
                                intent.putExtra("organisation", organisationText);
                                intent.putExtra("profileImg", profileImg);
                                intent.putExtra("targetId", attendee.getId());
                                intent.putExtra("attendee", attendee);
                                intent.putExtra("position", position);
                                intent.putExtra("activity_score", holder.scoreText.getText() + "");
                                context.startActivity(intent);
                            }
                        });
                    }
                    break;
                case 1:
                    // Loader rows come from getItemViewType returning 1 and are tinted with the
                    // event colour preference.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception ex) {
            System.out.println("Something with exception:");
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is never the loader row. Any other row is the loader only while loading is true
        // and it is the last row: with loadMore and 10 entries (9 attendees plus the appended
        // loader), row 6 returns 1.
        if (position == 0) {
            return 0;
        } else if (loadMore) {
            return (position == (attendees.size() - 3 - 1)) && loading ? 1 : 0;
        } else {
            return (position == attendees.size() - 1) && loading ? 1 : 0;
        }
    }

    @Override
    public LeaderboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LeaderboardViewHolder holder = null;

        // Both view types share LeaderboardViewHolder, and item rows are inflated with a null
        // parent.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.single_item_leaderboard, null);
            holder = new LeaderboardViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
            holder = new LeaderboardViewHolder(view);
        }

        return holder;
    }


    /**
     * Set by addLoader and cleared by removeLoader; getItemViewType reads it to decide whether the
     * last row is the loader.
     */
    public boolean loading = false;

    public void addLoader() {
        loading = true;
        // An empty Attendee serves as the loader entry, and the notified row is the new last
        // adapter row: with loadMore, 10 entries become 11 and row 7 is notified, matching the new
        // getItemCount of 8.
        attendees.add(new Attendee());
        notifyItemInserted(loadMore ? attendees.size() - 3 - 1 : (attendees.size()) - 1);
    }

    public void removeLoader() {
        loading = false;
        if (attendees != null && attendees.size() > 0) {
            // The row index is computed before removal, so it still points at the loader row; the
            // last list entry is then removed only if it is non-null.
            int position = loadMore ? attendees.size() - 3 - 1 : (attendees.size()) - 1;
            Attendee attendant = attendees.get(attendees.size() - 1);
            if (attendant != null) {
                attendees.remove(attendees.size() - 1);
                notifyItemRemoved(position);
            }
        }
    }

    public class LeaderboardViewHolder extends RecyclerView.ViewHolder {

        TextView nameText, designationText, rankText, scoreText;
        CircularImageView profileImage;
        View bottomDivider;
        ProgressBar progressBar;
        FrameLayout leaderboardFrame;

        /**
         * The same lookups run for both layouts, and any field whose id is not in the inflated
         * layout stays null.
         */
        public LeaderboardViewHolder(View itemView) {
            super(itemView);
            LinearLayout linBottomLoader = itemView.findViewById(R.id.linBottomLoader);
            bottomDivider = itemView.findViewById(R.id.bottomDivider);
            leaderboardFrame = itemView.findViewById(R.id.frmLeaderBoard);
            profileImage = itemView.findViewById(R.id.ivProfileImage);
            nameText = itemView.findViewById(R.id.tvName);
            rankText = itemView.findViewById(R.id.txtRank);
            designationText = itemView.findViewById(R.id.tvDesignation);
            scoreText = itemView.findViewById(R.id.txtActivityScore);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
