/*
 * Binds a list of Comment objects into RecyclerView rows and carries out the row actions: delete,
 * report, opening a profile, toggling a like and expanding long text. onBindViewHolder picks the
 * row kind through getItemViewType, fills comment rows through bindComment and wires the
 * listeners. Those listeners either act directly or go through the CommentDeleteClickListener and
 * AdminCommentDeleteClickListener dialogs back into deleteComment or showReportDialog.
 * commentType, compared with "FEED_COMMENT" and "AGENDA_COMMENT", decides which controls appear
 * and which static external callback hears about a change. A like is applied to the row and to the
 * shared Comment before toggleLike sends it, and toggleLike rolls it back on failure.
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
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.FeedLikeListActivity;
import com.torritra.activity.FeedPostInfoActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.ScheduleInfoActivity;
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

import java.text.DecimalFormat;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.CommentViewHolder> {

    /**
     * When true, the last entry of comments is drawn as a loading row (view type 1) instead of a
     * comment. removeBottomLoader clears it.
     */
    public boolean showBottomLoader = false;
    private Context context;
    /**
     * Package-private so the dialog listener classes can build Dialogs on it. It is also the
     * context for API calls and for launching the like list.
     */
    Activity activity;
    /**
     * Also read by the listener classes, chiefly for the eventColor preference that tints dialog
     * buttons.
     */
    GeneralHelper helper;
    /**
     * This is the reference passed to the constructor, not a copy. Like flags, like counts and the
     * loader entry are changed in place, so the caller's list sees those changes.
     */
    private List<Comment> comments;
    private String commentType;
    private Typeface typeface;
    /**
     * Only toggleLike uses this body, and it reuses it across calls. deleteComment and
     * reportComment each build a fresh one per request.
     */
    private BodyParameterClass bodyParams;
    private ApiRequestManager api;

    /**
     * One holder class serves both view types. Each field is looked up by id in whichever layout
     * was inflated.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        CircularImageView profileImage;
        TextView nameText, commentTime, commentDescription, expandText, deleteText, adminDeleteText,boostCount;
        LinearLayout adminDeleteLayout, likeLayout;
        ProgressBar progressBar;
        ImageView boostIcon;
        View divider;

        public CommentViewHolder(View v) {
            super(v);
            boostIcon = v.findViewById(R.id.ivCommentBoost);
            profileImage = v.findViewById(R.id.ivProfileImage);
            progressBar = v.findViewById(R.id.progressBar);
            commentTime = v.findViewById(R.id.tvCommentTime);
            commentDescription = v.findViewById(R.id.tvCommentDescription);
            expandText = v.findViewById(R.id.txtExpandText);
            deleteText = v.findViewById(R.id.tvDeleteComment);
            nameText = v.findViewById(R.id.tvName);
            adminDeleteLayout = v.findViewById(R.id.linearDeleteCommentAdmin);
            likeLayout = v.findViewById(R.id.linCommentLike);
            adminDeleteText = v.findViewById(R.id.tvDeleteCommentAdmin);
            boostCount = v.findViewById(R.id.tvCommentBoostCount);
            divider = v.findViewById(R.id.dividerDeleteAdmin);
        }
    }

    /**
     * helper is created first because bodyParams and the typeface are both built from it.
     */
    public CommentListAdapter(Activity activity, Context context, List<Comment> comments, String commentType) {
        this.activity = activity;
        this.context = context;
        this.comments = comments;
        this.commentType = commentType;
        helper = new GeneralHelper(context);
        bodyParams = new BodyParameterClass(helper);
        api = ApiRequestManager.getInstance(context);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        helper.loadFont(AppConstants.robotoLightMediumFont);
    }

    /**
     * Turns the alert_set_reminder layout into a report form. Three of its radio buttons are
     * relabelled as report reasons, the fourth is hidden, and all are tinted with the event color.
     */
    void showReportDialog(final String commentId, final String feedId) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_set_reminder);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
        TextView alertTitle = dialog.findViewById(R.id.tvAlertTitle);
        Button okButton = dialog.findViewById(R.id.btnOkay);
        Button cancelButton = dialog.findViewById(R.id.btnCancel);
        alertTitle.setText(this.activity.getString(R.string.report_title_comment));
        RadioButton radioButton1 = dialog.findViewById(R.id.radio5Min);
        RadioButton radioButton2 = dialog.findViewById(R.id.radio10Min);
        RadioButton radioButton3 = dialog.findViewById(R.id.radio15Min);
        RadioButton radioButton4 = dialog.findViewById(R.id.radioNone);
        radioButton1.setTypeface(this.typeface);
        radioButton2.setTypeface(typeface);
        radioButton3.setTypeface(typeface);
        radioButton4.setTypeface(typeface);
        radioButton4.setVisibility(View.GONE);
        radioButton1.setText("Inappropriate Comment");
        radioButton2.setText("Irrelevant Comment");
        radioButton3.setText("It's a Spam");
        // A single state spec (enabled) mapped to the event color, applied as the tint of every
        // radio button.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled} // enabled
                },
                new int[]{
                        Color.parseColor(helper.getStringPref(AppConstants.eventColor)) // enabled
                }
        );
        CompoundButtonCompat.setButtonTintList(radioButton1, colorStateList);
        CompoundButtonCompat.setButtonTintList(radioButton2, colorStateList);
        CompoundButtonCompat.setButtonTintList(radioButton3, colorStateList);
        CompoundButtonCompat.setButtonTintList(radioButton4, colorStateList);
        alertTitle.setTypeface(typeface);
        okButton.setTypeface(typeface);
        cancelButton.setTypeface(typeface);
        okButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        cancelButton.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checked button is mapped to a report code in order: first to "INA", second
                // to "IR", third to "SPAM". With nothing checked, no request is made.
                if (radioButton1.isChecked()) {
                    reportComment(commentId, feedId, "INA");
                } else if (radioButton2.isChecked()) {
                    reportComment(commentId, feedId, "IR");
                } else if (radioButton3.isChecked()) {
                    reportComment(commentId, feedId, "SPAM");
                }
                // Runs on every OK tap, whether or not a report went out.
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends a delete for one comment to apiEndPoint: "delete_comment" from the owner dialog,
     * "admin_comment_delete" from the admin dialog. Without network it returns with no feedback.
     * This method never changes comments or notifies the adapter. For feed comments on status 200
     * it reports position, comment id and "comment_delete" to FeedPostInfoActivity.activeCallback.
     */
    final void deleteComment(String feedId, final String commentId, final int position, String apiEndPoint) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass bodyParams = new BodyParameterClass(helper);
            bodyParams.feedId = feedId;
            bodyParams.commentId = commentId;
            this.api.requestMainResponse(this.activity, apiEndPoint, bodyParams, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {
                        if (response.getStatus() == 200) {
                           // Success is also passed to handleErrorResponse, so both outcomes
                           // report status and message through the same helper.
                           helper.handleErrorResponse(activity,context,response.getStatus()+"",response.getMessage()+"");
                            // The static callback may be null, so the notification goes out only
                            // when one is set and the list holds feed comments.
                            if (commentType.equalsIgnoreCase("FEED_COMMENT")
                                    && FeedPostInfoActivity.activeCallback != null) {
                                // position is the index the listener captured at bind time, not
                                // one re-read at response time.
                                FeedPostInfoActivity.activeCallback.onFeedItem(position,
                                        commentId, "comment_delete", null);
                            }
                        } else {
                            helper.handleErrorResponse(activity,context,response.getStatus()+"",response.getMessage()+"");
                        }
                    }
                }

                // Transport errors, like a null response above, are dropped without any message.
                @Override
                public void onError(String message) {
                }
            });
        }
    }

    /**
     * Builds a fresh body with the comment id, feed id and a reason code from showReportDialog,
     * then posts it to "report_comment". Any non-null response, whatever its status, goes to
     * handleErrorResponse, and nothing is sent without network.
     */
    private void reportComment(String commentId, String feedId, String type) {
        if (NetworkUtils.isNetworkAvailable(this.activity)) {
            BodyParameterClass bodyParams = new BodyParameterClass(this.helper);
            bodyParams.commentId = commentId;
            bodyParams.feedId = feedId;
            bodyParams.reportType = type;
            this.api.requestMainResponse(this.activity, "report_comment", bodyParams, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {
                        helper.handleErrorResponse(activity,context,response.getStatus()+"",response.getMessage()+"");
                    }
                }

                @Override
                public void onError(String errorMessage) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including the last one when it stands for the bottom loader.
        return this.comments.size();
    }

    /**
     * Fills the author name, delete/report/admin controls, avatar and time for one row. It then
     * attaches the profile, delete and admin-delete listeners. Nothing is updated when the comment
     * has no user.
     */
    public void bindComment(Comment commentDetails, CommentViewHolder holder, int pos) {
            if(commentDetails.getUser()!=null) {
                // Name example: first "Ana" and last "Ray" give "Ana Ray". Only last "Ray" gives "
                // Ray" with a leading space, which is trimmed before the avatar initial is taken.
                String name = "";
                if (commentDetails.getUser().getFirstName() != null && !commentDetails.getUser().getFirstName().isEmpty()) {
                    name = commentDetails.getUser().getFirstName();
                }
                if (commentDetails.getUser().getLastName() != null && !commentDetails.getUser().getLastName().isEmpty()) {
                    name = name + " " + commentDetails.getUser().getLastName();
                }
                if (!name.isEmpty()) {
                     holder.nameText.setVisibility(View.VISIBLE);
                    holder.nameText.setText(Html.fromHtml(name));
                } else {
                    // INVISIBLE rather than GONE keeps the name's space in the row layout.
                    holder.nameText.setVisibility(View.INVISIBLE);
                }
            // The link reads "Delete" when the author id equals the logged-in user id preference
            // and "Report" otherwise. In FEED_COMMENT lists it is always shown; elsewhere it is
            // shown only on the viewer's own comments. CommentDeleteClickListener reads this label
            // back to choose its action.
            if (this.commentType.equalsIgnoreCase("FEED_COMMENT")) {
                holder.deleteText.setVisibility(View.VISIBLE);
                if (commentDetails.getUser().getId().equals(this.helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                    holder.deleteText.setText("Delete");
                } else {
                    holder.deleteText.setText("Report");
                }
            } else if (commentDetails.getUser().getId().equals(this.helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                holder.deleteText.setText("Delete");
                holder.deleteText.setVisibility(View.VISIBLE);
            } else {
                holder.deleteText.setVisibility(View.GONE);
                holder.deleteText.setText("Report");
            }
            // The admin role overrides visibility. On an admin's own comment only the admin layout
            // shows and the link and divider are hidden. On other authors' comments the admin
            // layout and divider show, and the link stays only for feed comments. The non-admin
            // branch hides the admin controls and repeats the label rules above, so a recycled
            // holder is fully reset either way.
            if (this.helper.getStringPref(AppConstants.loggedInRole).equalsIgnoreCase("ADMIN")) {
                if (commentDetails.getUser().getId().equals(this.helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                    holder.adminDeleteLayout.setVisibility(View.VISIBLE);
                    holder.deleteText.setVisibility(View.GONE);
                    holder.divider.setVisibility(View.GONE);
                } else {
                    if (commentType.equalsIgnoreCase("FEED_COMMENT")) {
                        holder.adminDeleteLayout.setVisibility(View.VISIBLE);
                        holder.deleteText.setVisibility(View.VISIBLE);
                    } else {
                        holder.adminDeleteLayout.setVisibility(View.VISIBLE);
                        holder.deleteText.setVisibility(View.GONE);
                    }
                    holder.divider.setVisibility(View.VISIBLE);
                }
            } else {
                holder.adminDeleteLayout.setVisibility(View.GONE);
                holder.divider.setVisibility(View.GONE);
                if (this.commentType.equalsIgnoreCase("FEED_COMMENT")) {
                    holder.deleteText.setVisibility(View.VISIBLE);
                    if (commentDetails.getUser().getId().equals(this.helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                        holder.deleteText.setText("Delete");
                    } else {
                        holder.deleteText.setText("Report");
                    }
                } else if (commentDetails.getUser().getId().equals(this.helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                    holder.deleteText.setText("Delete");
                    holder.deleteText.setVisibility(View.VISIBLE);
                } else {
                    holder.deleteText.setVisibility(View.GONE);
                    holder.deleteText.setText("Report");
                }
            }
            holder.profileImage.setBorderColor(this.context.getResources().getColor(R.color.speaker_agenda_border_color));
            holder.profileImage.setBorderWidth((int) this.context.getResources().getDimension(R.dimen._1dp));
            String defaultUrl = "";
            RequestBuilder thumbRequest;
            // With no thumb (null pictures object, or null or empty thumb) the placeholder URL is
            // loaded directly. Otherwise the thumb under baseUrl plus "profile/thumb/" is loaded.
            if (commentDetails.getUser().getProfilePictures() == null || commentDetails.getUser().getProfilePictures().getThumb() == null || commentDetails.getUser().getProfilePictures().getThumb().isEmpty()) {
                // If the trimmed name is empty or its first character fails containsLetter, the
                // generic placeholder (empty letter, false) is used. Otherwise the upper-cased
                // first letter is used, so " ray" gives "R". The empty check comes first, so
                // charAt(0) never runs on an empty string.
                if (name.trim().equals("") || !GeneralHelper.containsLetter("" + name.trim().charAt(0))) {
                    defaultUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseUrl, "", false);
                } else {
                    defaultUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
                }
                thumbRequest = Glide.with(this.context)
                        .asBitmap()
                        .load(defaultUrl);
            } else {
                if (name.trim().equals("") || !GeneralHelper.containsLetter("" + name.trim().charAt(0))) {
                    defaultUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseUrl, "", false);
                } else {
                    defaultUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
                }
                // the avatar placeholder is shown while the profile thumbnail loads
                thumbRequest = Glide.with(this.context).asBitmap()
                        .load(ApiClient.baseUrl +"profile/thumb/"+ commentDetails.getUser().getProfilePictures().getThumb())
                        .thumbnail(Glide.with(context).asBitmap().load(defaultUrl));
            }
            thumbRequest.into(holder.profileImage);
            // A null or empty timestamp hides the time view. Long.valueOf throws
            // NumberFormatException on non-numeric text. When called from onBindViewHolder, that
            // exception is caught there and the rest of the row stays unbound.
            if (commentDetails.getLocalCreatedAt() == null || commentDetails.getLocalCreatedAt().isEmpty()) {
                holder.commentTime.setVisibility(View.GONE);
            } else {
                holder.commentTime.setVisibility(View.VISIBLE);
                holder.commentTime.setText(this.helper.getShortTimeAgo(Long.valueOf(commentDetails.getLocalCreatedAt()).longValue()));
            }
            // name is reassigned above, so it is not effectively final. This copy is what lets the
            // anonymous listener capture it.
            String finalName = name;
            holder.profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentDetails.getUser().getId() != null) {
                        // The profile opens unless the author id matches a non-empty stored
                        // anonymous id. With that preference empty, every author with an id opens.
                        if (helper.getStringPref(AppConstants.anonymousId).equalsIgnoreCase("")
                                || !helper.getStringPref(AppConstants.anonymousId).equalsIgnoreCase(commentDetails.getUser().getId())) {
                            Intent intent = new Intent(context, AttendeeProfileActivity.class);
                            // NEW_TASK is needed because context is not guaranteed to be an
                            // Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("cameFrom", "FavouritesAdapter");
                            intent.putExtra("name", finalName);
                            intent.putExtra("organisation", commentDetails.getUser().getOrganisationName() + "");
                            // An empty string is sent when the author has no pictures object.
                            intent.putExtra("profileImg", commentDetails.getUser().getProfilePictures() != null ? ApiClient.baseUrl
                                    + "profile/orignal/" + commentDetails.getUser().getProfilePictures().getOrignal() : "");
                            intent.putExtra("targetId", commentDetails.getUser().getId());
                            context.startActivity(intent);
                        }
                    }
                }
            });

            // Both listeners capture pos at bind time, so their deletes report that index rather
            // than the holder's current adapter position.
            holder.deleteText.setOnClickListener(new CommentDeleteClickListener(this, holder, commentDetails, pos));
            holder.adminDeleteText.setOnClickListener(new AdminCommentDeleteClickListener(this, commentDetails, pos));
        }
        }


    /**
     * Sends the new like state through toggleBoost after initCommentBookmarkCalls. It expects the
     * caller to have already applied the change to the row and the Comment. A 200 status keeps the
     * change. Any other status, or onError, undoes it: a "YES" request reverts to unliked colors,
     * "NO" and one fewer like (never below 0); a "NO" request reverts to liked and one more like.
     * Example: 4 likes, a tap to like shows 5, and a failure restores 4.
     */
    public void toggleLike(final CommentViewHolder holder, final int position, String feedId, String commentId, String isLiked) {
        // bodyParams is a shared field. The callbacks below read isLike from it at response time,
        // so they see the value stored by the most recent toggleLike call.
        if (bodyParams == null) {
            bodyParams = new BodyParameterClass(helper);
        }
        bodyParams.commentId = commentId+"";
        bodyParams.feedId = feedId+"";
        bodyParams.isLike = isLiked;
        api.initCommentBookmarkCalls();
        api.toggleBoost(activity, bodyParams, new MainResponseListener() {
            @Override
            public void onMainResponse(MainResponse response) {
                if (response != null) {
                    if (response.getStatus() == 200) {

                        // On success with a non-empty message, ScheduleInfoActivity's static
                        // listener, when set, receives the comment id, "AGENDA_COMMENT", the
                        // position and the Comment now at that position.
                        if (response.getMessage() != null && !response.getMessage().equals("")) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                            if (ScheduleInfoActivity.sOwnerFeedEvent != null) {
                                ScheduleInfoActivity.sOwnerFeedEvent.onCommentPosted(commentId, "AGENDA_COMMENT", position,comments.get(position));
                            }
                        }
                        helper.logDebug("Boost_response", response.getMessage());
                    } else {
                        // revert the optimistic like state
                        if (bodyParams.isLike.equalsIgnoreCase("YES")) {
                            // Restores the same unliked colors that onBindViewHolder uses for a
                            // comment that is not liked.
                            GradientDrawable shape = (GradientDrawable) holder.boostIcon.getBackground();
                            shape.setColor(context.getResources().getColor(R.color.unboosted_like));
                            holder.boostIcon.setColorFilter(Color.parseColor("#8A000000"));
                            holder.boostCount.setTextColor(Color.parseColor("#8A000000"));
                            comments.get(position).setIsLiked("NO");
                            comments.get(position).setLikes(comments.get(position).getLikes() > 0 ? comments.get(position).getLikes() - 1 : 0);
                        } else {
                            GradientDrawable shape = (GradientDrawable) holder.boostIcon.getBackground();
                            shape.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                            holder.boostIcon.setColorFilter(context.getResources().getColor(R.color.white));
                            holder.boostCount.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));                            comments.get(position).setIsLiked("YES");
                            comments.get(position).setLikes(comments.get(position).getLikes()+1);
                        }
                        holder.boostCount.setText(formatLikeCount(comments.get(position).getLikes()));
                        // On a non-200 status the user sees the status and message; on success it
                        // is only logged.
                        helper.handleErrorResponse(activity,context,response.getStatus()+"",response.getMessage()+"");
                    }


                }
            }

            @Override
            public void onError(String message) {
                // Repeats the non-200 rollback below but without handleErrorResponse, so a
                // transport failure only reverts the row.
                helper.logDebug("Bookmark_response_err", message + "");

                if (bodyParams.isLike.equalsIgnoreCase("YES")) {
                    GradientDrawable shape = (GradientDrawable) holder.boostIcon.getBackground();
                    shape.setColor(context.getResources().getColor(R.color.unboosted_like));
                    holder.boostIcon.setColorFilter(Color.parseColor("#8A000000"));
                    holder.boostCount.setTextColor(Color.parseColor("#8A000000"));
                    comments.get(position).setIsLiked("NO");
                    comments.get(position).setLikes(comments.get(position).getLikes() > 0 ? comments.get(position).getLikes() - 1 : 0);
                } else {
                    GradientDrawable shape = (GradientDrawable) holder.boostIcon.getBackground();
                    shape.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    holder.boostIcon.setColorFilter(context.getResources().getColor(R.color.white));
                    holder.boostCount.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));                    comments.get(position).setIsLiked("YES");
                    comments.get(position).setLikes(comments.get(position).getLikes()+1);
                }
                holder.boostCount.setText(formatLikeCount(comments.get(position).getLikes()));
            }
        });

    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        // Any exception while binding, such as an unparseable color preference or a
        // non-GradientDrawable background, is printed. The row then keeps whatever was bound
        // before the failure.
        try {
            // Type 0 is a comment row and type 1 the loading row, as decided by getItemViewType.
            int type = getItemViewType(position);
            switch (type) {
                case 0:
                    final Comment comment = comments.get(position);
                    bindComment(comment, holder, position);
                    if (comment.getComment() != null && !comment.getComment().isEmpty()) {
                        // The text is trimmed and each newline becomes <br> before Html.fromHtml,
                        // since HTML rendering treats raw newlines as spaces. So "Hi\nthere" shows
                        // on two lines.
                        holder.commentDescription.setText(Html.fromHtml(comment.getComment().trim().replace("\n", "<br>")));
                    } else {
                        holder.commentDescription.setText("");
                    }

                    // Like controls are shown only for agenda comments.
                    if (commentType.equalsIgnoreCase("AGENDA_COMMENT")) {
                        holder.likeLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.likeLayout.setVisibility(View.GONE);
                    }
                    // Liked rows get an event-color fill and a white icon, and the count text also
                    // takes the event color. Unliked rows get the unboosted_like fill. The
                    // background must be a GradientDrawable for the cast to work.
                    if(comment.getIsLiked()!=null && comment.getIsLiked().equalsIgnoreCase("YES")) {
                        GradientDrawable shape = (GradientDrawable) holder.boostIcon.getBackground();
                        shape.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                        holder.boostIcon.setColorFilter(context.getResources().getColor(R.color.white));
                        holder.boostCount.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    }else{
                        GradientDrawable shape = (GradientDrawable) holder.boostIcon.getBackground();
                        shape.setColor(context.getResources().getColor(R.color.unboosted_like));
                        holder.boostIcon.setColorFilter(Color.parseColor("#8A000000"));
                        holder.boostCount.setTextColor(Color.parseColor("#8A000000"));
                    }
                    // A zero or null count shows "00". A null count is stored as 0 so the unboxing
                    // in the like toggle (getLikes() > 0) never meets null.
                    if (comment.getLikes()!=null && comment.getLikes() > 0) {
                        holder.boostCount.setText(formatLikeCount(comment.getLikes()));
                    } else {
                        if(comment.getLikes()==null){
                            comment.setLikes(0);
                        }

                        holder.boostCount.setText("00");
                    }

                    holder.likeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The like list opens only when the shown count is not "00" and both
                            // the feed id and comment id are present.
                            if (!holder.boostCount.getText().equals("00") && comment.getFeedId() != null && !comment.getFeedId().isEmpty() &&
                                    comment.getId() != null && !comment.getId().isEmpty()) {
                                Intent intent = new Intent(activity, FeedLikeListActivity.class);
                                intent.putExtra("cameFrom", "commentListAdapter");
                                intent.putExtra("feedId", comment.getFeedId() + "");
                                intent.putExtra("commentId", comment.getId() + "");
                                activity.startActivity(intent);
                            }
                        }
                    });

                    holder.boostIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Re-reads the holder's current adapter position, shadowing the
                            // bind-time parameter, so the index matches comments after inserts or
                            // removals since binding.
                            final int position = holder.getAdapterPosition();

                            // Users who are not logged in are sent to LoginActivity instead.
                            if(helper.getBooleanPref(AppConstants.isUserLoggedIn)) {


                                if (NetworkUtils.isNetworkAvailable(context)) {

                                    if (comment.getId() != null && !comment.getId().isEmpty() && comment.getFeedId() != null && !comment.getFeedId().isEmpty()) {

                                        // islike is the state to request: the opposite of the
                                        // current flag, with a null flag treated as not liked.
                                        String islike ="YES";
                                        if (comment.getIsLiked() != null && comment.getIsLiked().equalsIgnoreCase("YES")) {
                                            islike = "NO";
                                        } else {
                                            islike ="YES";
                                        }

                                        // Optimistic update before the request, which toggleLike
                                        // reverts on failure. comment and comments.get(position)
                                        // are the same object.
                                        if (islike.equalsIgnoreCase("YES")) {
                                            GradientDrawable shape = (GradientDrawable) holder.boostIcon.getBackground();
                                            shape.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                            holder.boostIcon.setColorFilter(context.getResources().getColor(R.color.white));
                                            holder.boostCount.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                                            // A null count counts as 0, so a first like gives 1.
                                            comments.get(position).setLikes(comment.getLikes()!=null?comment.getLikes() + 1:1);
                                            comments.get(position).setIsLiked(islike);
                                        } else {
                                            GradientDrawable shape = (GradientDrawable) holder.boostIcon.getBackground();
                                            shape.setColor(context.getResources().getColor(R.color.unboosted_like));
                                            holder.boostIcon.setColorFilter(Color.parseColor("#8A000000"));
                                            holder.boostCount.setTextColor(Color.parseColor("#8A000000"));
                                            comments.get(position).setIsLiked(islike);
                                            comments.get(position).setLikes(comment.getLikes() > 0 ? comment.getLikes() - 1 : 0);
                                        }

                                        // Example: 9 likes shows "09".
                                        holder.boostCount.setText(formatLikeCount(comments.get(position).getLikes()));

                                        // Passes the same holder and position, so a failure
                                        // rollback in toggleLike writes back to this row and this
                                        // list index.
                                        toggleLike(holder, position, comment.getFeedId(), comment.getId(), islike);

                                    }

                                } else {

                                    helper.showToast((View) null, "No internet connection");

                                }
                            }else{
                                Intent intent = new Intent(context, LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("camefrom", "HeaderTabSingleFragment");
                                context.startActivity(intent);
                            }

                        }
                    });

                    // post defers the check until the text has been laid out, when getLineCount
                    // reflects wrapping. More than 5 lines clamps the text to 5 and shows the
                    // expand link.
                    holder.commentDescription.post(new Runnable() {
                        @Override
                        public void run() {
                            if (holder.commentDescription.getLineCount() > 5) {
                                holder.commentDescription.setMaxLines(5);
                                holder.expandText.setVisibility(View.VISIBLE);
                            } else {
                                holder.expandText.setVisibility(View.GONE);
                            }
                        }
                    });
                    // The description's selected state acts as the expanded flag. Selected shows
                    // every line with "less"; not selected shows 5 lines with "...more".
                    int line = holder.commentDescription.isSelected() ? Integer.MAX_VALUE : 5;
                    holder.commentDescription.setMaxLines(line);
                    holder.expandText.setText(holder.commentDescription.isSelected() ? "less" : "...more");

                    holder.expandText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Each tap flips the selected flag together with the line limit and
                            // link text, keeping the three consistent.
                            if (holder.commentDescription.isSelected()) {
                                holder.commentDescription.setMaxLines(5);
                                holder.commentDescription.setSelected(false);
                                holder.expandText.setText("...more");
                            } else {
                                holder.commentDescription.setSelected(true);
                                holder.commentDescription.setMaxLines(Integer.MAX_VALUE);
                                holder.expandText.setText("less");
                            }
                        }
                    });
                    break;
                case 1:
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // SRC_IN keeps the spinner's shape and replaces its color with the event
                    // color.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(
                            Color.parseColor(helper.getStringPref(AppConstants.eventColor)),
                            PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {
            System.out.println("error comment_list" + e.getMessage());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The loader appears only at the last position while the flag is set. Example: with 10
        // entries and showBottomLoader true, positions 0 to 8 are comments and position 9 is the
        // loader; with the flag false, all ten are comments.
        if (!(position == this.comments.size() - 1 && this.showBottomLoader)) {
            return 0;
        }
        return 1;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        View view2;
        switch (viewType) {
            case 0:
                // Inflating with a null root drops the row root's layout_ attributes. The loader
                // below is inflated against parent with attachToRoot false, so its layout params
                // are kept and RecyclerView attaches it.
                view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_comment, null);
                return new CommentViewHolder(view2);
            case 1:
                view = LayoutInflater.from(this.context).inflate(R.layout.layout_bottom_loader, parent, false);
                return new CommentViewHolder(view);
            // getItemViewType returns only 0 or 1, so this branch is not reached through it.
            default:
                return null;
        }
    }

    /**
     * Clears the flag first so getItemViewType stops treating the last position as the loader. It
     * then removes the last entry when that entry is non-null and notifies the removal. The list
     * must not be empty, since get(-1) throws.
     */
    public void removeBottomLoader() {
        this.showBottomLoader = false;
        int lastIndex = this.comments.size() - 1;
        if (this.comments.get(lastIndex) != null) {
            this.comments.remove(lastIndex);
            notifyItemRemoved(lastIndex);
        }
    }

    /**
     * Over 999 gives "999+". From 100 to 999 the number is padded to three digits; below 100 it is
     * padded to two. Examples: 7 gives "07", 42 gives "42", 150 gives "150" and 1000 gives "999+".
     */
    public String formatLikeCount(int prize) {
        String formattedString="";
        if(prize>999){
            formattedString = "999+";
        }else {
            DecimalFormat decimalFormat;

            if (prize > 99) {
                decimalFormat = new DecimalFormat("000");
            } else {
                decimalFormat = new DecimalFormat("00");
            }

            String formatted = decimalFormat.format(prize);
            formattedString = formatted +"";
        }
        return formattedString;
    }
}
