/*
 * Binds contest comments to RecyclerView rows, showing each author's name, avatar, age, text, like
 * count and shortlist rank, plus a loader row at the end while loaderVisible is set. Taps go to
 * the likers list, the author's profile, a like toggle, or CommentActionListener for delete and
 * report. A like toggle changes the Comment and the row at once, then calls the server and undoes
 * the change if the call fails. Reports and deletions go through ApiRequestManager, and a
 * successful delete is passed to a FeedItemCallback held statically by an activity class.
 * contestType, contestStatus and responseEndTime are fixed at construction and decide which
 * actions are shown or allowed.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.ContestResponseActivity;
import com.torritra.activity.EntryFeedPostInfoActivity;
import com.torritra.activity.FeedLikeListActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.MainResponse;

import app.feed.listener.EnableMessageCallback;
import app.feed.listener.FeedItemCallback;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * The caller's own list, not a copy. Like toggles change its Comment objects in place, and
     * removeLoader deletes its last element.
     */
    private List<Comment> comments;
    /**
     * While true, the last element of comments is drawn as a loader row instead of a comment (see
     * getItemViewType).
     */
    public boolean loaderVisible = false;

    private Context context;
    /**
     * Package-private so CommentActionListener can use the helper and activity.
     */
    GeneralHelper helper;
    Activity activity;

    private ApiRequestManager api;
    /**
     * One instance reused across likeComment calls. Its isLike is read again when a reply arrives,
     * so it holds whatever the most recent call stored.
     */
    private BodyParameterClass bodyParams;

    private Typeface regularTypeface, boldTypeface;

    /**
     * "ENTRY_CONTEST" hides the like controls. Any other value shows ranks, winner styling and
     * likes.
     */
    private String contestType;
    /**
     * Only "ONGOING", compared without case, enables the like icon and the delete label. It is
     * matched with equalsIgnoreCase, so a null passed to the constructor throws during binding.
     */
    private String contestStatus = "";
    /**
     * A numeric string parsed with Long.valueOf and passed to helper.isExpired. Null or empty
     * means likes, deletes and reports are never blocked by time.
     */
    String responseEndTime = "";

    public CommentAdapter(Activity activity, Context context, List<Comment> comments, String contestType, String contestStatus, String responseEndTime) {
        this.activity = activity;
        this.context = context;
        this.comments = comments;
        this.contestType = contestType;
        this.contestStatus = contestStatus;
        this.responseEndTime = responseEndTime;

        // Built before bodyParams and the fonts because both depend on it.
        this.helper = new GeneralHelper(context);
        this.bodyParams = new BodyParameterClass(helper);
        this.api = ApiRequestManager.getInstance(context);

        regularTypeface = helper.loadFont(AppConstants.robotoRegularFont);
        boldTypeface = helper.loadFont(AppConstants.robotoLightMediumFont);
    }

    @Override
    public int getItemCount() {
        // Counts the loader placeholder too, since it is the last element of comments while
        // loaderVisible is true.
        return comments.size();
    }


    /**
     * One holder class serves both view types. Only the views for the given type are looked up, so
     * the other type's fields stay null.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {

        ProgressBar loader;

        TextView deleteText, timeText, descriptionText, expandText, rankText, nameText, deleteDivider, boostCountText;
        CircularImageView profileImage;
        LinearLayout likeLayout;
        ImageView boostIcon, flagIcon;
        View topDivider, bottomDivider;

        FrameLayout winnerFrame;

        RelativeLayout commentLayout;

        public CommentViewHolder(View itemView, int viewType) {
            super(itemView);

            // Type 0 is a comment row, built from single_layout_contest_comment.
            if (viewType == 0) {
                boostIcon = itemView.findViewById(R.id.ivCommentBoost);
                profileImage = itemView.findViewById(R.id.ivProfileImage);
                flagIcon = itemView.findViewById(R.id.imgFlag);

                timeText = itemView.findViewById(R.id.tvCommentTime);
                descriptionText = itemView.findViewById(R.id.tvCommentDescription);
                expandText = itemView.findViewById(R.id.txtExpandText);
                rankText = itemView.findViewById(R.id.txtWinnerRank);
                deleteDivider = itemView.findViewById(R.id.dividerDelete);
                deleteText = itemView.findViewById(R.id.tvDeleteComment);
                nameText = itemView.findViewById(R.id.tvName);
                LinearLayout adminDeleteLayout = itemView.findViewById(R.id.linearDeleteCommentAdmin);
                winnerFrame = itemView.findViewById(R.id.frmWinner);
                likeLayout = itemView.findViewById(R.id.linCommentLike);
                boostCountText = itemView.findViewById(R.id.tvCommentBoostCount);

                topDivider = itemView.findViewById(R.id.topDivider);
                bottomDivider = itemView.findViewById(R.id.bottomDivider);

                commentLayout = itemView.findViewById(R.id.relComment);

                // The rank badge uses the medium font loaded in the constructor.
                rankText.setTypeface(boldTypeface);
            } else if (viewType == 1) {
                // Type 1 is the bottom loader row, which has only a progress bar.
                loader = itemView.findViewById(R.id.progressBar);
            }
        }
    }

    /**
     * Fills the author part of a comment row: name, delete or report label, avatar, time ago,
     * profile tap and action tap. Nothing is set when the comment has no user, so a recycled row
     * keeps its previous author.
     */
    public void bindComment(final Comment comment, final CommentViewHolder holder, final int position) {

        if (comment.getUser() != null) {

            String name = "";

            if (comment.getUser().getFirstName() != null && !comment.getUser().getFirstName().isEmpty()) {
                name = comment.getUser().getFirstName();
            }

            if (comment.getUser().getLastName() != null && !comment.getUser().getLastName().isEmpty()) {
                // A first name "Ann" and last name "Lee" give "Ann Lee". A last name alone gives "
                // Lee", with a leading space.
                name = name + " " + comment.getUser().getLastName();
            }

            if (name.isEmpty()) {
                holder.nameText.setVisibility(View.INVISIBLE);
            } else {
                holder.nameText.setVisibility(View.VISIBLE);
                // The name goes through Html.fromHtml, so any markup in it is interpreted, not
                // shown as text.
                holder.nameText.setText(Html.fromHtml(name));
            }

            // The label is visible only while the contest is ONGOING and the author's id equals
            // the stored logged-in user id, and then it reads "Delete". For other authors it is
            // set to "Report" but hidden, and after the contest it reads "Delete" and is hidden.
            // getUser().getId() must not be null here.
            if (contestStatus.equalsIgnoreCase("ONGOING")) {
                if (!comment.getUser().getId().equals(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                    holder.deleteDivider.setVisibility(View.GONE);
                    holder.deleteText.setVisibility(View.GONE);
                    holder.deleteText.setText("Report");
                } else {
                    holder.deleteText.setText("Delete");
                    holder.deleteDivider.setVisibility(View.VISIBLE);
                    holder.deleteText.setVisibility(View.VISIBLE);
                }
            } else {
                holder.deleteText.setText("Delete");
                holder.deleteDivider.setVisibility(View.GONE);
                holder.deleteText.setVisibility(View.GONE);
            }

            helper.getStringPref(AppConstants.loggedInRole);

            if (contestStatus.equalsIgnoreCase("ONGOING")) {
                if (!comment.getUser().getId().equals(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                    holder.deleteText.setVisibility(View.GONE);
                    holder.deleteDivider.setVisibility(View.GONE);
                    holder.deleteText.setText("Report");
                } else {
                    holder.deleteText.setText("Delete");
                    holder.deleteDivider.setVisibility(View.VISIBLE);
                    holder.deleteText.setVisibility(View.VISIBLE);
                }
            } else {
                holder.deleteText.setText("Delete");
                holder.deleteDivider.setVisibility(View.GONE);
                holder.deleteText.setVisibility(View.GONE);
            }
            // The thin default border is set on every bind because onBindViewHolder gives winners
            // a thicker border in the event colour, and recycled rows would keep it.
            holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
            holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

            RequestBuilder thumbnailRequest = null;

            String fallbackImageUrl = "";

            // The fallback avatar uses the name's first character when it is a letter,
            // upper-cased. For example "ann lee" gives "A". A name starting with a space, such as
            // " Lee", gets the generic image instead.
            if (!name.equals("") && GeneralHelper.containsLetter("" + name.charAt(0))) {
                fallbackImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + name.charAt(0)).toUpperCase(), true);
            } else {
                fallbackImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
            }

            if (comment.getUser().getProfilePictures() != null && comment.getUser().getProfilePictures().getThumb() != null && !comment.getUser().getProfilePictures().getThumb().isEmpty()) {
                // The thumbnail URL is the base image URL, then "profile/thumb/", then the file
                // name from the comment's profile pictures.
                thumbnailRequest = Glide.with(context).asBitmap().load(ApiClient.baseImageUrl + "profile/thumb/" + comment.getUser().getProfilePictures().getThumb());
            }

            RequestBuilder fallbackRequest = Glide.with(context).asBitmap().load(fallbackImageUrl);
            // If a thumbnail exists, the fallback request is its Glide thumbnail and shows while
            // the real one loads. Otherwise the fallback image is loaded directly.
            if (thumbnailRequest == null)
                thumbnailRequest = fallbackRequest;
            else
                thumbnailRequest = thumbnailRequest.thumbnail(fallbackRequest);
            thumbnailRequest.into(holder.profileImage);

            if (comment.getLocalCreatedAt() != null && !comment.getLocalCreatedAt().isEmpty()) {
                holder.timeText.setVisibility(View.VISIBLE);
                // The creation time is a numeric string. Long.valueOf throws if it is not a whole
                // number.
                holder.timeText.setText(helper.getShortTimeAgo(Long.valueOf(comment.getLocalCreatedAt())));
            } else {
                holder.timeText.setVisibility(View.GONE);
            }

            // Copied to a final local because the anonymous click listener can only capture
            // effectively final variables.
            final String finalName = name;
            holder.profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the profile only when no anonymous id is stored or that id differs
                    // from the author's id. Without profile pictures, an empty image URL is sent.
                    if (comment.getUser().getId() != null) {
                        if (helper.getStringPref(AppConstants.anonymousId).equalsIgnoreCase("") || !helper.getStringPref(AppConstants.anonymousId).equalsIgnoreCase(comment.getUser().getId())) {
                            Intent iAttendeeProfile = new Intent(context, AttendeeProfileActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK is set because context may not be an
                            // Activity, and Android requires this flag to start an activity from a
                            // non-Activity context.
                            iAttendeeProfile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            iAttendeeProfile.putExtra("cameFrom", "FavouritesAdapter");
                            iAttendeeProfile.putExtra("name", finalName);
                            iAttendeeProfile.putExtra("organisation", comment.getUser().getOrganisationName() + "");
                            // When profile pictures exist, the extra is the base URL, then
                            // "profile/orignal/", then the original file name.
                            iAttendeeProfile.putExtra("profileImg", comment.getUser().getProfilePictures() != null ? ApiClient.baseImageUrl + "profile/orignal/" + comment.getUser().getProfilePictures().getOrignal() : "");
                            iAttendeeProfile.putExtra("targetId", comment.getUser().getId());
                            context.startActivity(iAttendeeProfile);
                        }
                    }
                }
            });

            // A new listener is attached on each bind so it carries this row's holder and comment.
            holder.deleteText.setOnClickListener(new CommentActionListener(this, holder, comment));
        }
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        // Branches on the view type from getItemViewType, not on the holder, so a loader holder is
        // never used as a comment row here.
        switch (getItemViewType(position)) {
            case 0:

                final Comment comment = comments.get(position);

                // A comment with null or empty text hides the whole row and skips every other
                // binding below.
                if (comment.getComment() != null && !comment.getComment().isEmpty()) {

                    holder.commentLayout.setVisibility(View.VISIBLE);

                    CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
                    bindComment(comment, commentViewHolder, position);

                    holder.topDivider.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    holder.bottomDivider.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                    holder.flagIcon.setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

                    // In entry contests the like block is hidden and the rank, winner frame and
                    // dividers are left as they are.
                    if (contestType.equalsIgnoreCase("ENTRY_CONTEST")) {
                        holder.likeLayout.setVisibility(View.GONE);
                    } else {
                        boolean isVisible = false;
                        // A rank is shown only when shortlistPosition is non-empty and is neither
                        // "0" nor "999999". For example "3" shows "#3". Integer.parseInt throws on
                        // text that is not a number.
                        if (comment.getShortlistPosition() != null && !comment.getShortlistPosition().equalsIgnoreCase("") && !comment.getShortlistPosition().equalsIgnoreCase("0") && !comment.getShortlistPosition().equalsIgnoreCase("999999")) {
                            isVisible = true;
                            holder.rankText.setVisibility(View.VISIBLE);
                            holder.rankText.setText("#" + formatRank(Integer.parseInt(comment.getShortlistPosition())));
                        } else {
                            holder.rankText.setVisibility(View.GONE);
                        }

                        // A winner with a rank gets the winner frame, no like block and a thicker
                        // border in the event colour. A winner without a rank is drawn as a normal
                        // row. Non-winners also have both dividers hidden.
                        if (comment.getIsWinner() != null && comment.getIsWinner() == 1) {
                            if (isVisible) {
                                holder.winnerFrame.setVisibility(View.VISIBLE);
                                holder.likeLayout.setVisibility(View.GONE);

                                holder.profileImage.setBorderColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._3dp));
                            } else {
                                holder.winnerFrame.setVisibility(View.GONE);

                                holder.likeLayout.setVisibility(View.VISIBLE);

                                holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                                holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
                            }
                        } else {
                            holder.winnerFrame.setVisibility(View.GONE);
                            holder.topDivider.setVisibility(View.GONE);
                            holder.bottomDivider.setVisibility(View.GONE);

                            holder.likeLayout.setVisibility(View.VISIBLE);

                            holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                            holder.profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
                        }
                    }

                    if (comment.getComment() != null && !comment.getComment().isEmpty()) {
                        // Text is trimmed and each newline becomes <br>, because Html.fromHtml
                        // would otherwise collapse line breaks.
                        String commentDescription = comment.getComment().trim().replace("\n", "<br>");
                        holder.descriptionText.setText(Html.fromHtml(commentDescription));
                    } else {
                        holder.descriptionText.setText("");
                    }

                    if (comment.getIsLiked() != null && comment.getIsLiked().equalsIgnoreCase("YES")) {
                        holder.boostIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_red));
                    } else {
                        holder.boostIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_grey));
                    }
                    // The count is always at least two digits: 7 shows "07" and zero or null shows
                    // "00". A null count is set to 0 on the model so the click handler below can
                    // do arithmetic on it.
                    if (comment.getLikes() != null && comment.getLikes() > 0) {
                        holder.boostCountText.setText(formatLikeCount(comment.getLikes()));
                    } else {
                        if (comment.getLikes() == null) {
                            comment.setLikes(0);
                        }
                        holder.boostCountText.setText("00");
                    }

                    // Only an ONGOING contest enables the like icon. The likes list stays tappable
                    // either way.
                    if (contestStatus.equalsIgnoreCase("ONGOING")) {
                        holder.boostIcon.setEnabled(true);
                    } else {
                        holder.boostIcon.setEnabled(false);
                    }

                    holder.likeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The likers list opens only when the shown count is not "00" and the
                            // comment has both a feed id and an id.
                            if (!holder.boostCountText.getText().equals("00")) {
                                if (comment.getFeedId() != null && !comment.getFeedId().isEmpty()) {
                                    if (comment.getId() != null && !comment.getId().isEmpty()) {
                                        Intent iFeedLikeList = new Intent(activity, FeedLikeListActivity.class);
                                        iFeedLikeList.putExtra("cameFrom", "contestCommentListAdapter");
                                        iFeedLikeList.putExtra("feedId", comment.getFeedId());
                                        iFeedLikeList.putExtra("commentId", comment.getId());
                                        activity.startActivity(iFeedLikeList);
                                    }
                                }
                            }
                        }
                    });

                    // comment is captured at bind time; the list index is taken at click time, as
                    // a comment posted since may have moved this row.
                    holder.boostIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Read at click time so the write-backs below use the row's current
                            // index in comments.
                            final int position = holder.getAdapterPosition();

                            // Without a response end time the action is always allowed
                            boolean expired = false;

                            if (responseEndTime != null && !responseEndTime.isEmpty()) {
                                expired = helper.isExpired(Long.valueOf(responseEndTime));
                            }

                            if (!expired) {

                                if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                                    if (NetworkUtils.isNetworkAvailable(context)) {

                                        if (comment.getId() != null && !comment.getId().isEmpty()) {
                                            if (comment.getFeedId() != null && !comment.getFeedId().isEmpty()) {
                                                // The request asks for the opposite of the current
                                                // state, so an already-liked comment sends "NO".
                                                String like = "YES";

                                                if (comment.getIsLiked() != null && comment.getIsLiked().equalsIgnoreCase("YES")) {
                                                    like = "NO";
                                                }

                                                // The icon, model and count change before the server
                                                // replies. likeComment undoes the same change if the
                                                // reply is not status 200 or the call fails.
                                                if (like.equalsIgnoreCase("YES")) {
                                                    holder.boostIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_red));
                                                    if (comment.getLikes() != null) {
                                                        comments.get(position).setLikes(comment.getLikes() + 1);
                                                    } else {
                                                        comments.get(position).setLikes(1);
                                                    }
                                                    comments.get(position).setIsLiked(like);
                                                } else {
                                                    holder.boostIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_grey));
                                                    comments.get(position).setIsLiked(like);

                                                    // Unboxing getLikes() is safe here because binding
                                                    // already replaced a null count with 0 on this same
                                                    // Comment object.
                                                    if (comment.getLikes() > 0) {
                                                        comments.get(position).setLikes(comment.getLikes() - 1);
                                                    } else {
                                                        comments.get(position).setLikes(0);
                                                    }
                                                }
                                                holder.boostCountText.setText(formatLikeCount(comments.get(position).getLikes()));

                                                likeComment(holder, position, comment.getFeedId(), comment.getId(), like);
                                            }
                                        }
                                    } else {
                                        // The toast helper is given no view here, unlike the other
                                        // toasts, which pass the activity's root child.
                                        helper.showToast((View) null, "No internet connection");
                                    }
                                } else {
                                    // A user who is not logged in is sent to the login screen and
                                    // no like is sent. NEW_TASK is needed for the same
                                    // non-Activity context reason as the profile intent.
                                    Intent iLogin = new Intent(context, LoginActivity.class);
                                    iLogin.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    iLogin.putExtra("camefrom", "HeaderTabSingleFragment");
                                    context.startActivity(iLogin);
                                }
                            } else {
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(viewGroup, "Failed to complete action. Response time has ended.");
                            }
                        }
                    });

                    // Posted so it runs after layout, when getLineCount reflects the wrapped text.
                    // More than five lines clamps the text to five and shows the expand label.
                    holder.descriptionText.post(new Runnable() {
                        @Override
                        public void run() {
                            if (holder.descriptionText.getLineCount() > 5) {
                                holder.descriptionText.setMaxLines(5);
                                holder.expandText.setVisibility(View.VISIBLE);
                            } else {
                                holder.expandText.setVisibility(View.GONE);
                            }
                        }
                    });

                    // The view's selected flag records whether the text is expanded, so a rebind
                    // keeps the expanded or collapsed state and the matching label.
                    int maxLines = holder.descriptionText.isSelected() ? Integer.MAX_VALUE : 5;
                    holder.descriptionText.setMaxLines(maxLines);
                    holder.expandText.setText(holder.descriptionText.isSelected() ? "less" : "...more");

                    // Each tap flips the selected flag and switches between five lines with
                    // "...more" and unlimited lines with "less".
                    holder.expandText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (holder.descriptionText.isSelected()) {
                                holder.descriptionText.setMaxLines(5);
                                holder.descriptionText.setSelected(false);
                                holder.expandText.setText("...more");
                            } else {
                                holder.descriptionText.setSelected(true);
                                holder.descriptionText.setMaxLines(Integer.MAX_VALUE);
                                holder.expandText.setText("less");
                            }
                        }
                    });

                } else {
                    holder.commentLayout.setVisibility(View.GONE);
                }
                break;
            case 1:
                // The loader's spinner is tinted with the event colour using SRC_IN, so only its
                // drawn pixels take the colour.
                holder.loader.setVisibility(View.VISIBLE);
                holder.loader.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                break;
        }
    }

    /**
     * Static and package-private so CommentActionListener can open this adapter's private report
     * dialog.
     */
    static void openReportDialog(CommentAdapter adapter, String commentId, String feedId) {
        adapter.showReportDialog(commentId, feedId);
    }

    /**
     * Reuses the reminder layout. Its three time-named radio buttons are relabelled as report
     * reasons, and the fourth is hidden.
     */
    private void showReportDialog(final String commentId, final String feedId) {
        final Dialog reportDialog = new Dialog(activity);
        reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        reportDialog.setContentView(R.layout.alert_set_reminder);
        reportDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        reportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        reportDialog.show();

        TextView tvAlertTitle = reportDialog.findViewById(R.id.tvAlertTitle);
        Button btnBlock = reportDialog.findViewById(R.id.btnOkay);
        Button btnCancel = reportDialog.findViewById(R.id.btnCancel);

        tvAlertTitle.setText(activity.getString(R.string.report_title_comment));

        final RadioButton block5MinBtn, block10MinBtn, block15MinBtn, blockInfoBtn;
        block5MinBtn = reportDialog.findViewById(R.id.radio5Min);
        block10MinBtn = reportDialog.findViewById(R.id.radio10Min);
        block15MinBtn = reportDialog.findViewById(R.id.radio15Min);
        blockInfoBtn = reportDialog.findViewById(R.id.radioNone);

        block5MinBtn.setTypeface(regularTypeface);
        block10MinBtn.setTypeface(regularTypeface);
        block15MinBtn.setTypeface(regularTypeface);
        blockInfoBtn.setTypeface(regularTypeface);

        blockInfoBtn.setVisibility(View.GONE);

        block5MinBtn.setText("Inappropriate Comment");
        block10MinBtn.setText("Irrelevant Comment");
        block15MinBtn.setText("It's a Spam");

        // A single enabled-state entry tints the radio buttons with the event colour.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled} //enabled
                },
                new int[]{Color.parseColor(helper.getStringPref(AppConstants.eventColor))}
        );

        CompoundButtonCompat.setButtonTintList(block5MinBtn, colorStateList);
        CompoundButtonCompat.setButtonTintList(block10MinBtn, colorStateList);
        CompoundButtonCompat.setButtonTintList(block15MinBtn, colorStateList);
        CompoundButtonCompat.setButtonTintList(blockInfoBtn, colorStateList);

        tvAlertTitle.setTypeface(regularTypeface);
        btnBlock.setTypeface(regularTypeface);
        btnCancel.setTypeface(regularTypeface);

        btnBlock.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        btnCancel.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportDialog.dismiss();
            }
        });

        btnBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reasons map to the codes "INA", "IR" and "SPAM". If nothing is checked, the
                // dialog just closes and no request is sent.
                if (block5MinBtn.isChecked()) {
                    reportComment(commentId, feedId, "INA");
                } else if (block10MinBtn.isChecked()) {
                    reportComment(commentId, feedId, "IR");
                } else if (block15MinBtn.isChecked()) {
                    reportComment(commentId, feedId, "SPAM");
                }
                reportDialog.dismiss();
            }
        });
    }

    /**
     * Sends a report only when the network is available, and otherwise does nothing at all. Any
     * reply is passed to handleErrorResponse whatever its status, and call errors are ignored.
     */
    private void reportComment(String commentId, String feedId, String reportType) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // A fresh parameter object is used, so the shared bodyParams used for likes is left as
            // it is.
            BodyParameterClass bodyParams = new BodyParameterClass(helper);
            bodyParams.commentId = commentId;
            bodyParams.feedId = feedId;
            bodyParams.reportType = reportType;
            api.requestMainResponseAlt(activity, "report_comment", bodyParams, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {
                        helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }

    /**
     * Sends the like or unlike for a change already shown on screen. If the reply is not status
     * 200, or the call fails, the change is reversed on the holder and on comments at position.
     * For example, liking from 4 shows 5, and a failure sets it back to 4 with "NO".
     */
    public void likeComment(final CommentViewHolder holder, final int position, String feedId, String commentId, final String isLike) {
        if (bodyParams == null) {
            bodyParams = new BodyParameterClass(helper);
        }
        // The ids are joined onto an empty string, so a null id is sent as the text "null".
        bodyParams.commentId = "" + commentId;
        bodyParams.feedId = "" + feedId;
        bodyParams.isLike = isLike;

        // Called just before toggleUnboost so the request manager is set up for this call.
        api.initCommentBookmarkCalls();
        api.toggleUnboost(activity, bodyParams, new MainResponseListener() {
            @Override
            public void onMainResponse(MainResponse response) {
                if (response != null) {
                    if (response.getStatus() == 200) {
                        if (response.getMessage() != null && !response.getMessage().equals("")) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, response.getMessage());
                        }
                        helper.logDebug("Boost_response", response.getMessage());
                    } else {
                        // Checks the shared bodyParams, so it reflects the latest call's isLike if
                        // another toggle has happened since. A failed like is undone by removing
                        // one like, and the count never goes below zero.
                        if (bodyParams.isLike.equalsIgnoreCase("YES")) {
                            holder.boostIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_grey));
                            comments.get(position).setIsLiked("NO");
                            if (comments.get(position).getLikes() > 0) {
                                comments.get(position).setLikes(comments.get(position).getLikes() - 1);
                            } else {
                                comments.get(position).setLikes(0);
                            }
                        } else {
                            holder.boostIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_red));
                            comments.get(position).setIsLiked("YES");
                            // A failed unlike is undone by adding one like back.
                            comments.get(position).setLikes(comments.get(position).getLikes() + 1);
                        }
                        // The count text is rebuilt from the model so the row shows the restored
                        // value.
                        holder.boostCountText.setText(formatLikeCount(comments.get(position).getLikes()));
                        helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                    }
                }
            }

            @Override
            public void onError(String error) {
                helper.logDebug("Bookmark_response_err", "" + error);
                // Same reversal as a non-200 reply, but without the error handler.
                if (bodyParams.isLike.equalsIgnoreCase("YES")) {
                    holder.boostIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_grey));
                    comments.get(position).setIsLiked("NO");
                    if (comments.get(position).getLikes() > 0) {
                        comments.get(position).setLikes(comments.get(position).getLikes() - 1);
                    } else {
                        comments.get(position).setLikes(0);
                    }
                } else {
                    holder.boostIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.heart_red));
                    comments.get(position).setIsLiked("YES");
                    comments.get(position).setLikes(comments.get(position).getLikes() + 1);
                }
                holder.boostCountText.setText(formatLikeCount(comments.get(position).getLikes()));
            }
        });
    }

    /**
     * Posts a delete to the endpoint the caller supplies, only when the network is available. On
     * status 200, entry contests notify EntryFeedPostInfoActivity.instance and others notify
     * ContestResponseActivity.primaryListener, each with position, commentId and "comment_delete".
     * Then ContestResponseActivity.activeInstance, if set, is told onEnabledChanged(true). Any
     * non-empty server message is shown as a toast whatever the status.
     */
    final void deleteComment(String feedId, String commentId, final int position, String endpoint) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass bodyParams = new BodyParameterClass(helper);
            bodyParams.feedId = feedId;
            bodyParams.commentId = commentId;
            api.requestMainResponseAlt(activity, endpoint, bodyParams, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {

                        if (response.getStatus() == 200) {
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                            if (contestType.equalsIgnoreCase("ENTRY_CONTEST")) {
                                FeedItemCallback feedItemCallback = EntryFeedPostInfoActivity.instance;
                                if (feedItemCallback != null) {
                                    feedItemCallback.onFeedItem(position, commentId, "comment_delete", null);
                                }
                            } else {
                                FeedItemCallback feedItemCallback = ContestResponseActivity.primaryListener;
                                if (feedItemCallback != null) {
                                    feedItemCallback.onFeedItem(position, commentId, "comment_delete", null);
                                }
                            }
                            EnableMessageCallback enableListener = ContestResponseActivity.activeInstance;
                            if (enableListener != null) {
                                enableListener.onEnabledChanged(true);
                            }
                        } else {
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }

                        if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, response.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }

    /**
     * Position 0 is always a comment row, even if it is the only element and the loader is on.
     * Otherwise the last position is the loader while loaderVisible is set. For example, with 5
     * elements and the loader on, position 4 is type 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == comments.size() - 1 && loaderVisible) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            viewHolder = new CommentViewHolder(inflater.inflate(R.layout.single_layout_contest_comment, null), 0);
        } else if (viewType == 1) {
            View v2 = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
            viewHolder = new CommentViewHolder(v2, 1);
        }
        // Only types 0 and 1 come from getItemViewType, so viewHolder is set before this cast.
        return (CommentViewHolder) viewHolder;
    }

    /**
     * Refreshes only the current last position, so it is rebound with its current view type. A
     * null or empty list is left alone.
     */
    public void notifyLastRemoved(int itemCount, int positionStart) {
        if (comments != null && comments.size() > 0) {
            notifyItemChanged(comments.size() - 1);
        }
    }

    /**
     * Expects the last element of comments to be the loader placeholder and removes it. The list
     * must not be empty, or comments.get throws IndexOutOfBoundsException.
     */
    public void removeLoader() {
        loaderVisible = false;
        int position = comments.size() - 1;
        Comment comment = comments.get(position);
        if (comment != null) {
            comments.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * At least two digits up to 99, three digits from 100 to 999, and "999+" above. For example 7
     * gives "07", 42 gives "42", 150 gives "150" and 1000 gives "999+".
     */
    public String formatLikeCount(int likeCount) {
        String value;
        if (likeCount > 999) {
            value = "999+";
        } else {
            value = (likeCount > 99) ? new java.text.DecimalFormat("000").format(likeCount) + "" : new java.text.DecimalFormat("00").format(likeCount) + "";
        }

        return value;
    }

    /**
     * Ranks up to 999 are shown without leading zeros, so 7 gives "7" and 150 gives "150".
     * Anything above 999 gives "999+".
     */
    public String formatRank(int rank) {
        String displayRank;
        if (rank > 999) {
            displayRank = "999+";
        } else {
            if (rank < 100) {
                displayRank = new java.text.DecimalFormat("0").format(rank) + "";
            } else {
                displayRank = new java.text.DecimalFormat("00").format(rank) + "";
            }
        }
        return displayRank;
    }
}
