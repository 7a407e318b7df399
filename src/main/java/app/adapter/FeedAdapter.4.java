package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.activity.CreateFeedPostActivity;
import com.torritra.activity.FeedLikeListActivity;
import com.torritra.activity.FullScreenImageActivity;
import com.torritra.activity.FullScreenVideoPlay;
import com.torritra.api.ApiClient;
import com.torritra.application.ChatApplication;
import com.torritra.application.ProgressImageLoader;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.Option;
import app.feed.listener.MarkerCallback;
import e.b.a.e_2;
import e.b.a.j_2;
import e.b.a.l_2;
import e.b.a.t.g_2;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Feed list adapter: binds the row of every feed type and wires its like, comment,
 * link, video and poll click handlers.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PollViewHolder> implements MarkerCallback, View.OnFocusChangeListener {

    RelativeLayout profileImageLayout;
    RelativeLayout photoOptionLayout;
    RelativeLayout videoOptionLayout;
    RelativeLayout introOptionLayout;
    RelativeLayout pollOptionLayout;
    RelativeLayout headerCardLayout;
    RelativeLayout headerBackgroundLayout;
    View createPostView;
    View commentIconView;
    View titleView;
    View timeView;
    View likeCountView;
    View commentCountView;
    View likeIconView;
    /**
     * Rebuilt on every photo, link and video bind; it holds the settings of the last such row.
     */
    private g_2 imageOptions;
    View commentLabelView;
    View pollQuestionView;
    View voteCountView;
    View pollRadioView;
    View pollOptionsView;
    View pollContentView;
    View infoView;
    View readMoreView;
    View feedImageView;
    View playView;
    View commentLayoutView;
    View photoContentView;
    View progressView;
    TextInputLayout pollQuestionInputLayout;
    TextInputLayout pollOptionOneInputLayout;
    TextInputLayout pollOptionTwoInputLayout;
    TextInputLayout pollOptionThreeInputLayout;
    TextInputLayout pollOptionFourInputLayout;
    TextInputLayout pollOptionFiveInputLayout;
    TextInputLayout pollDurationInputLayout;
    TextInputLayout introInputLayout;
    LinearLayout pollOptionsContainer;
    TextInputLayout linkInputLayout;
    Button cancelButton;
    TextInputLayout captionInputLayout;
    Button submitButton;
    TextView dialogTitleText;
    TextView pollQuestionCountText;
    EditText pollQuestionEdit;
    TextView pollOptionCountText;
    TextView pollDurationText;
    TextView pollErrorText;
    TextView pollTypeText;
    EditText pollOptionOneEdit;
    EditText pollOptionTwoEdit;
    EditText pollDurationEdit;
    public boolean isLoading = false;
    /**
     * Maps each feed id to the adapter position it was last bound at; filled in onBindViewHolder.
     */
    public JSONObject extraData = new JSONObject();
    /**
     * Same mapping as extraData, but only for polls bound while feedType is "POLLS".
     */
    public JSONObject pollJson = new JSONObject();
    /**
     * Shared by all rows and overwritten on each photo, link and video bind. Listeners read
     * whatever value is current when they are clicked.
     */
    private int imageHeight = 0;
    private int imageWidth = 0;
    /**
     * The listing type. It is sent as cameFrom to CreateFeedPostActivity and passed to the uploads
     * and to toggleLike. "POLLS" turns on the pollJson mapping.
     */
    private String feedType = "";
    private int progressColor;
    /**
     * Compared with -1 on every bind. Any other value, including the field default 0, shows the
     * upload bar and label on rows that have them.
     */
    private int uploadProgress;
    public List<Feed> feeds;
    private Activity activity;
    Context context;
    public GeneralHelper generalHelper;

    /**
     * Binds one row by view type: 0 header, 1 poll, 2 photo, selfie or discussion, 3 intro, 4
     * link, 5 loading footer, 7 video. Any other type gets only the two shared steps before the
     * switch. Listeners are re-created on every bind and capture both the Feed object and the
     * position passed in here.
     */
    @Override
    public void onBindViewHolder(final PollViewHolder holder, final int position) {
        System.out.println("Onbind-position = " + position);
        int holderType = getItemViewType(position);

        try {

            // This runs for every row, header and footer included, so feeds must hold an entry at
            // every adapter position. JSONObject.put replaces an earlier value under the same
            // name, so extraData keeps the last position each feed id was bound at. A null id
            // makes put throw JSONException, which is only logged here.
            extraData.put(feeds.get(position).getId(), position);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // uploadProgress is one value for the whole adapter, not one per row. While it differs
        // from -1, every bound row that has these views shows the same bar value and label,
        // whatever that row's own upload state is.
        if (uploadProgress != -1) {
            if (holder.progressBarFeed != null) {
                holder.progressBarFeed.setVisibility(View.VISIBLE);
                holder.progressBarFeed.setProgress(uploadProgress);
            }
            if (holder.postingStatusText != null) {
                // For an uploadProgress of 42 the label reads "Posting + 42".
                holder.postingStatusText.setText("Posting + " + uploadProgress);
            }
        }


        switch (holderType) {

            // header
            case 0: {

                System.out.println("Header View");

                // The cast requires headerBackground's background to be a GradientDrawable,
                // otherwise it throws ClassCastException. Color.parseColor accepts "#RRGGBB",
                // "#AARRGGBB" and a few colour names. An empty or malformed eventColor preference
                // throws IllegalArgumentException, here and at every parseColor of this preference
                // below.
                GradientDrawable eventColorStrokeDrawable5 = (GradientDrawable) holder.headerBackground.getBackground();
                eventColorStrokeDrawable5.setColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));

                holder.headerCard.setCardBackgroundColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));

                holder.headerCard.setCardBackgroundColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));

                String nameH = "";

                if (!generalHelper.getPreference(AppConstants.loggedInUserFirstName).isEmpty()) {
                    nameH = generalHelper.getPreference(AppConstants.loggedInUserFirstName);
                }

                String imageUrl;

                // The first character of the trimmed first name picks a letter avatar,
                // upper-cased, so "anna" gives "A". A blank name, or one starting with a
                // non-letter, falls back to the generic avatar URL.
                if (!nameH.trim().equals("") && GeneralHelper.isAlphabet("" + nameH.trim().charAt(0))) {
                    imageUrl = GeneralHelper.getAlphabetImageUrl(ApiClient.BASE_URL, ("" + nameH.trim().charAt(0)).toUpperCase(), true);
                } else {
                    imageUrl = GeneralHelper.getAlphabetImageUrl(ApiClient.BASE_URL, "", false);
                }

                String imageUrl1 = "";

                // An uploaded thumbnail resolves to BASE_URL + "profile/thumb/" + the stored file
                // name; with no stored name this stays "".
                if (!generalHelper.getPreference(AppConstants.loggedInUserProfileThumb).isEmpty()) {
                    imageUrl1 = ApiClient.BASE_URL + "profile/thumb/" + generalHelper.getPreference(AppConstants.loggedInUserProfileThumb);
                }

                l_2<Bitmap> profileRequest;

                // imageUrl1 goes to the first request when it is set, otherwise imageUrl does, and
                // imageUrl is also passed to the outer call. The else-if runs only if the helper
                // returned an empty avatar URL.
                if (!imageUrl.isEmpty()) {
                    profileRequest = (!imageUrl1.isEmpty() ? e_2.a(activity).e().a(imageUrl1) : e_2.a(activity).e().a(imageUrl))
                            .a(e_2.a(activity).e().a(imageUrl));
                    profileRequest.a(holder.profileImage);
                } else if (!imageUrl1.isEmpty()) {
                    profileRequest = e_2.a(activity).e().a(imageUrl1);
                    profileRequest.a(holder.profileImage);
                }

                generalHelper.getPreference("post_functionality").equalsIgnoreCase("NO");

                // Only the word "NO", compared ignoring case, hides an option; any other stored
                // value shows it.
                if (!generalHelper.getPreference("photo_functionality").equalsIgnoreCase("NO")) {
                    holder.photoOption.setVisibility(View.VISIBLE);
                } else {
                    holder.photoOption.setVisibility(View.GONE);
                }

                if (!generalHelper.getPreference("video_functionality").equalsIgnoreCase("NO")) {
                    holder.videoOption.setVisibility(View.VISIBLE);
                } else {
                    holder.videoOption.setVisibility(View.GONE);
                }

                if (!generalHelper.getPreference("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.introOption.setVisibility(View.VISIBLE);
                } else {
                    holder.introOption.setVisibility(View.GONE);
                }

                if (!generalHelper.getPreference("poll_functionality").equalsIgnoreCase("NO")) {
                    holder.pollOption.setVisibility(View.VISIBLE);
                } else {
                    holder.pollOption.setVisibility(View.GONE);
                }


                // When exactly one of poll, photo, video and intro is enabled, these four blocks
                // hide all four shortcut icons. This overrides the per-option visibility set
                // above, so these blocks must stay after those lines to take effect.
                if (!generalHelper.getPreference("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getPreference("photo_functionality").equalsIgnoreCase("NO") && generalHelper.getPreference("video_functionality").equalsIgnoreCase("NO") && generalHelper.getPreference("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.pollOption.setVisibility(View.GONE);
                    holder.photoOption.setVisibility(View.GONE);
                    holder.introOption.setVisibility(View.GONE);
                    holder.videoOption.setVisibility(View.GONE);
                }

                if (generalHelper.getPreference("poll_functionality").equalsIgnoreCase("NO") && !generalHelper.getPreference("photo_functionality").equalsIgnoreCase("NO") && generalHelper.getPreference("video_functionality").equalsIgnoreCase("NO") && generalHelper.getPreference("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.pollOption.setVisibility(View.GONE);
                    holder.photoOption.setVisibility(View.GONE);
                    holder.introOption.setVisibility(View.GONE);
                    holder.videoOption.setVisibility(View.GONE);
                }

                if (generalHelper.getPreference("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getPreference("photo_functionality").equalsIgnoreCase("NO") && !generalHelper.getPreference("video_functionality").equalsIgnoreCase("NO") && generalHelper.getPreference("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.pollOption.setVisibility(View.GONE);
                    holder.photoOption.setVisibility(View.GONE);
                    holder.introOption.setVisibility(View.GONE);
                    holder.videoOption.setVisibility(View.GONE);
                }

                if (generalHelper.getPreference("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getPreference("photo_functionality").equalsIgnoreCase("NO") && generalHelper.getPreference("video_functionality").equalsIgnoreCase("NO") && !generalHelper.getPreference("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.pollOption.setVisibility(View.GONE);
                    holder.photoOption.setVisibility(View.GONE);
                    holder.introOption.setVisibility(View.GONE);
                    holder.videoOption.setVisibility(View.GONE);
                }

                // Tapping the row opens the poll dialog directly only when poll is the sole
                // enabled type and plain posts are also off. Every other combination opens
                // CreateFeedPostActivity.
                if (!generalHelper.getPreference("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getPreference("post_functionality").equalsIgnoreCase("NO") && generalHelper.getPreference("photo_functionality").equalsIgnoreCase("NO") && generalHelper.getPreference("video_functionality").equalsIgnoreCase("NO") && generalHelper.getPreference("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.createPostLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showCreatePollDialog();
                        }
                    });
                } else {
                    holder.createPostLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The composer opens only when a connection is available. Offline, a
                            // snackbar appears on the first child of the activity's content view
                            // instead.
                            if (NetworkUtils.isConnected(activity)) {

                                Intent intent = new Intent(activity, CreateFeedPostActivity.class);
                                intent.putExtra("cameFrom", feedType);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);

                            } else {
                                ViewGroup viewG = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                                generalHelper.showSnackbar(viewG, "No internet connection.");
                            }

                        }
                    });
                }

                // With all five types set to "NO", the create-post row is removed entirely.
                if (generalHelper.getPreference("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getPreference("post_functionality").equalsIgnoreCase("NO") && generalHelper.getPreference("photo_functionality").equalsIgnoreCase("NO") && generalHelper.getPreference("video_functionality").equalsIgnoreCase("NO") && generalHelper.getPreference("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.createPostLayout.setVisibility(View.GONE);
                } else {
                    holder.createPostLayout.setVisibility(View.VISIBLE);
                }

                break;
            }
            // poll
            case 1: {
                final Feed feedP = getFeed(position);

                // Only in the POLLS listing is the poll id recorded in pollJson against this
                // position. As with extraData, a later bind of the same id overwrites the entry.
                if (feedType.equalsIgnoreCase("POLLS")) {
                    try {
                        pollJson.put(feeds.get(position).getId(), position);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // startFeedUpload is called on every bind while the feed is still flagged as
                // uploading, including rebinds after scrolling. Whether a repeated call starts
                // another upload is decided inside ChatApplication. The content block stays hidden
                // until the flag is cleared and the row is bound again.
                if (feedP.getUploading()) {

                    holder.pollContentLayout.setVisibility(View.GONE);
                    ChatApplication application = ((ChatApplication) activity.getApplication());
                    application.startFeedUpload(activity, this, feedType, holder, feedP, position);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.pollContentLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);

                }
                bindFeedViews(feedP, holder);


                if (feedP.getPollQuestion() != null && !feedP.getPollQuestion().isEmpty()) {
                    holder.pollQuestionText.setVisibility(View.VISIBLE);
                    holder.pollQuestionText.setText(feedP.getPollQuestion().trim());
                    ArrayList<String> stringArrayList = generalHelper.getTaggedUsers(feedP.getPollQuestion().trim());
                    String final_name = null;
                    // tagged users come as "name~~~id"; show only the name
                    for (int i = 0; i < stringArrayList.size(); i++) {
                        final_name = stringArrayList.get(i).split("~~~")[0];
                        // The name and id are inserted into the pattern unquoted, so they are read
                        // as regex syntax. The name is also used as a replacement string, where
                        // "$" and "\" have special meaning. For "Anna~~~12", the text
                        // "@{Anna:id:12}" becomes "Anna". An entry without "~~~" makes [1] throw
                        // ArrayIndexOutOfBoundsException.
                        String regex = "@\\{" + final_name + ":id:" + stringArrayList.get(i).split("~~~")[1] + "\\}";
                        String nameAfterRemovalOfId = holder.pollQuestionText.getText().toString().replaceAll(regex, final_name);
                        holder.pollQuestionText.setText(nameAfterRemovalOfId);
                    }
                    // The list handed to setLinks holds the tagged names followed by the URLs
                    // found in the already-cleaned text.
                    stringArrayList.addAll(generalHelper.getUrls(holder.pollQuestionText.getText().toString()));

                    generalHelper.setLinks(holder.pollQuestionText.getText().toString().trim(), stringArrayList, holder.pollQuestionText);
                    // Without LinkMovementMethod, clickable spans in this TextView would not
                    // respond to taps.
                    holder.pollQuestionText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.pollQuestionText.setText("");
                    holder.pollQuestionText.setVisibility(View.GONE);
                }



                if (feedP.getCommentCount() != null && !feedP.getCommentCount().isEmpty()) {
                    // Counts under ten are zero-padded for display: "7" shows as "07" and "12" is
                    // unchanged. A negative value also gets the prefix, so "-3" becomes "0-3". A
                    // non-numeric string makes Integer.valueOf throw NumberFormatException.
                    String txt = (Integer.valueOf(feedP.getCommentCount()) < 10 ? "0" : "") + feedP.getCommentCount() + "";
                    holder.commentCountText.setText(txt);
                } else {
                    holder.commentCountText.setText("0");
                }

                if (feedP.getLikes() != null && !feedP.getLikes().isEmpty()) {
                    String txt = (Integer.valueOf(feedP.getLikes()) < 10 ? "0" : "") + feedP.getLikes() + "";
                    holder.likeCountText.setText(txt);
                } else {
                    holder.likeCountText.setText("0");
                }


                int voteCount = 0;
                String timeGot;

                // The total is the sum of all option hits, so "3", "0" and "5" give 8. Null
                // options and null or empty hits are skipped. Non-numeric hits throw
                // NumberFormatException.
                if (feedP.getOption() != null && feedP.getOption().size() > 0) {
                    for (int i = 0; i < feedP.getOption().size(); i++) {
                        if (feedP.getOption().get(i) != null && ((Option) feedP.getOption().get(i)).getHits() != null && !((Option) feedP.getOption().get(i)).getHits().isEmpty()) {
                            voteCount = voteCount + Integer.valueOf(((Option) feedP.getOption().get(i)).getHits());
                        }
                    }
                }


                // A missing or empty end time marks the poll closed; otherwise the label comes
                // from getPollEndTime. A non-numeric value makes Long.valueOf throw
                // NumberFormatException.
                if (feedP.getPollEndMilli() != null && !feedP.getPollEndMilli().isEmpty()) {

                    timeGot = generalHelper.getPollEndTime(Long.valueOf(feedP.getPollEndMilli()));

                } else {

                    timeGot = "closed";

                }

                // Exactly one vote reads "1 Vote . " plus the time label. Zero and every other
                // count use "Votes", e.g. "0 Votes . closed".
                if (voteCount == 1) {
                    holder.voteCountText.setText(voteCount + " Vote . " + timeGot);
                } else {
                    holder.voteCountText.setText(voteCount + " Votes . " + timeGot);
                }

                // The closed flag passed to the option binders is true whenever the label equals
                // "closed" ignoring case. That covers both the missing end time above and
                // getPollEndTime returning that word.
                boolean returnedString = timeGot.equalsIgnoreCase("closed");


                // Options are bound only once the upload has finished and the list is non-empty. A
                // null poll type throws NullPointerException. Any value other than "RADIO" uses
                // the plain option layout instead of the radio group.
                if (!feedP.getUploading()) {
                    if (feedP.getOption() != null) {
                        if (!feedP.getOption().isEmpty()) {
                            if (feedP.getPollType().equalsIgnoreCase("RADIO")) {

                                holder.pollOptionsLayout.setVisibility(View.GONE);
                                holder.pollRadioGroup.setVisibility(View.VISIBLE);
                                bindOptions(feedP, holder.pollRadioGroup, returnedString, position, holder.voteCountText);
                            } else {
                                holder.pollOptionsLayout.setVisibility(View.VISIBLE);
                                holder.pollRadioGroup.setVisibility(View.GONE);
                                bindPollOptions(feedP, holder.pollOptionsLayout, returnedString, position);
                            }

                        }
                    }
                }


                if (feedP.getIsLiked() != null && feedP.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeIcon.setColorFilter(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                } else {
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                }

                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedP != null && feedP.getId() != null) {
                            Intent r = new Intent(activity, FeedLikeListActivity.class);
                            r.putExtra("cameFrom", "feedLikeList");
                            r.putExtra("feedId", feedP.getId());
                            activity.startActivity(r);
                        }
                    }
                });
                // The list entry is looked up with the position captured at bind time, while
                // toggleLike gets holder.getAdapterPosition() at click time. The two agree only
                // while no item has been inserted or removed above this row since the bind.
                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (feedP != null && feedP.getId() != null) {

                            if (feeds.get(position).getIsLiked() == null) {
                                feeds.get(position).setIsLiked("NO");
                            }

                            String tempS = "";

                            // The state is flipped locally before toggleLike runs, and the new
                            // state ("YES" or "NO") is what gets sent. This equals is
                            // case-sensitive, while the bind above uses equalsIgnoreCase, so only
                            // the exact string "YES" takes the unlike branch. A null flag was
                            // turned into "NO" just above so this call cannot throw.
                            if (feeds.get(position).getIsLiked().equals("YES")) {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }
                                feedP.setIsLiked("NO");
                                feeds.get(position).setIsLiked("NO");
                                holder.likeIcon.setImageResource(R.drawable.heart_grey);

                                // Unlike never takes the count below zero: "5" becomes "4" and "0"
                                // stays "0". A non-numeric count makes parseInt throw
                                // NumberFormatException.
                                if (Integer.parseInt(feeds.get(position).getLikes()) != 0) {
                                    int l = Integer.parseInt(feeds.get(position).getLikes());

                                    feeds.get(position).setLikes(String.valueOf(l - 1));
                                }

                                // Counts below ten get a leading zero, so 9 shows as "09" and 10
                                // as "10".
                                String txt = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(txt);

                                holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));

                                tempS = "NO";
                            } else {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }
                                feedP.setIsLiked("YES");
                                feeds.get(position).setIsLiked("YES");
                                holder.likeIcon.setImageResource(R.drawable.heart_red);

                                int l = Integer.parseInt(feeds.get(position).getLikes());

                                feeds.get(position).setLikes(String.valueOf(l + 1));

                                String txt = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(txt);

                                holder.likeIcon.setColorFilter(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));

                                tempS = "YES";

                            }

                            toggleLike(feedType, "heart", null, holder.likeIcon, holder.likeCountText, holder.getAdapterPosition(), feedP.getId(), tempS);
                        }

                    }
                });

                holder.voteCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        System.out.print("Position on click = " + holder.getAdapterPosition());

                        // The guard bounds only the upper end. getAdapterPosition() returns
                        // RecyclerView.NO_POSITION (-1) while the row is pending removal or not
                        // yet laid out.
                        if (getItemCount() > holder.getAdapterPosition()) {
                            // openFeedPost receives values as displayed: the question with tag
                            // markup already replaced, and counts padded like "07". The liked
                            // state is read from the list at click time.
                            openFeedPost(feedP, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "POLLS", holder.pollQuestionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                        }
                    }
                });

                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        System.out.print("Position on click = " + holder.getAdapterPosition());

                        if (getItemCount() > holder.getAdapterPosition()) {
                            openFeedPost(feedP, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "POLLS", holder.pollQuestionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                        }

                    }
                });
                holder.commentLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        System.out.print("Position on click = " + holder.getAdapterPosition());

                        if (getItemCount() > holder.getAdapterPosition()) {
                            openFeedPost(feedP, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "POLLS", holder.pollQuestionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                        }

                    }
                });
                break;
            }
            // photo, selfie or discussion
            case 2: {
                final Feed feedPH = getFeed(position);

                if (feedPH.getUploading()) {
                    holder.photoContentLayout.setVisibility(View.GONE);
                    ChatApplication application = ((ChatApplication) activity.getApplication());
                    application.startFeedUpload(activity, this, feedType, holder, feedPH, position);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.photoContentLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }

                bindFeedViews(feedPH, holder);

                // imageWidth and imageHeight are adapter fields, not per-row state. Every photo,
                // link and video bind resets and refills them, and the click handlers read them
                // when tapped. openFeedPost therefore receives the dimensions of the most recently
                // bound such row, which after scrolling may be a different post.
                imageWidth = 0;
                imageHeight = 0;

                // A new options object is built on each photo, link and video bind. The field is
                // shared by all rows, and each branch passes its own drawable resources to it
                // (no_video on video rows).
                imageOptions = new g_2();
                imageOptions.c(R.drawable.default_bg_feed);
                imageOptions.a(R.drawable.section_image_placeholde_wide);
                imageOptions.a(j_2.HIGH);

                String feedTypeCG10;
                String imageUrl4;

                // Any type other than PHOTO or SELFIE (ignoring case) is shown as a discussion. It
                // gets no image, an empty image URL, and "DISCUSSION" as the type passed to
                // openFeedPost. A null feed type throws NullPointerException.
                if (!feedPH.getFeedType().equalsIgnoreCase("PHOTO") && !feedPH.getFeedType().equalsIgnoreCase("SELFIE")) {
                    holder.playLayout.setVisibility(View.GONE);
                    holder.feedImage.setVisibility(View.GONE);
                    feedTypeCG10 = "DISCUSSION";
                    imageUrl4 = "";
                } else {
                    feedTypeCG10 = feedPH.getFeedType();
                    holder.playLayout.setVisibility(View.GONE);
                    holder.feedImage.setVisibility(View.VISIBLE);

                    if (feedPH.getImage() != null) {

                        if (feedPH.getImage().getWidth() != null && !feedPH.getImage().getWidth().isEmpty()) {
                            // Width and height arrive as strings. A non-numeric value throws
                            // NumberFormatException, and a missing one leaves 0.
                            imageWidth = Integer.valueOf(feedPH.getImage().getWidth());
                        }

                        if (feedPH.getImage().getHeight() != null && !feedPH.getImage().getHeight().isEmpty()) {
                            imageHeight = Integer.valueOf(feedPH.getImage().getHeight());
                        }

                        // The image height is fixed before loading starts, computed from the
                        // stored dimensions. When a dimension is missing, getImageHeight receives
                        // 0 for that side.
                        holder.feedImage.getLayoutParams().height = generalHelper.getImageHeight(activity, imageHeight, imageWidth);

                        // A recycled holder may still carry the previous row's progress, so both
                        // levels are set to 0 and 100 before each load.
                        holder.twoLevelProgress.setProgressValue(0);
                        holder.twoLevelProgress.setProgressValue2(100);
                        holder.twoLevelProgress.setProgressColor(progressColor);

                        if (feedPH.getImage().getOrignal() != null && !feedPH.getImage().getOrignal().isEmpty()) {

                            // The full image path is BASE_URL + "feed/" + event id + "/" +
                            // original file name. A photo with no original name gets no load call
                            // and an empty URL, which also makes the full-screen tap do nothing.
                            imageUrl4 = ApiClient.BASE_URL + "feed/" + generalHelper.getPreference(AppConstants.eventId) + "/" + feedPH.getImage().getOrignal();
                            new ProgressImageLoader(holder.feedImage, holder.twoLevelProgress).load(imageUrl4, imageOptions, activity);

                        } else {
                            imageUrl4 = "";
                        }
                    } else {
                        imageUrl4 = "";
                    }

                    final String imageUrl5 = imageUrl4;

                    holder.feedImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (!imageUrl5.isEmpty()) {

                                String s = "";
                                if (feeds.get(holder.getAdapterPosition()).getInfo() != null) {
                                    // Line breaks in the caption become "<br>" before the tag
                                    // markup is replaced, so "a\nb" turns into "a<br>b". The
                                    // result is passed on as the full-screen caption.
                                    s = feeds.get(holder.getAdapterPosition()).getInfo().trim().replace("\n", "<br>");
                                }
                                ArrayList<String> stringArrayList = generalHelper.getTaggedUsers(s);
                                String final_name = null;
                                for (int i = 0; i < stringArrayList.size(); i++) {
                                    final_name = stringArrayList.get(i).split("~~~")[0];
                                    String regex = "@\\{" + final_name + ":id:" + stringArrayList.get(i).split("~~~")[1] + "\\}";
                                    s = s.replaceAll(regex, final_name);
                                }

                                Intent imageViewIntent = new Intent(activity, FullScreenImageActivity.class);
                                imageViewIntent.putExtra("image_url", imageUrl5);
                                imageViewIntent.putExtra("caption", s);
                                // CLEAR_TOP brings an existing FullScreenImageActivity in the task
                                // to the top and closes the activities above it, rather than
                                // stacking a second copy.
                                imageViewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(imageViewIntent);
                            }

                        }
                    });
                }

                if (feedPH.getInfo() != null && !feedPH.getInfo().isEmpty()) {
                    holder.infoText.setVisibility(View.VISIBLE);
                    holder.infoText.setText(feedPH.getInfo().trim());
                    ArrayList<String> stringArrayList = generalHelper.getTaggedUsers(feedPH.getInfo().trim());
                    String final_name = null;
                    for (int i = 0; i < stringArrayList.size(); i++) {
                        final_name = stringArrayList.get(i).split("~~~")[0];
                        String regex = "@\\{" + final_name + ":id:" + stringArrayList.get(i).split("~~~")[1] + "\\}";
                        String nameAfterRemovalOfId = holder.infoText.getText().toString().replaceAll(regex, final_name);
                        holder.infoText.setText(nameAfterRemovalOfId);
                    }
                    stringArrayList.addAll(generalHelper.getUrls(holder.infoText.getText().toString()));
                    generalHelper.setLinks(holder.infoText.getText().toString().trim(), stringArrayList, holder.infoText);
                    holder.infoText.setMovementMethod(LinkMovementMethod.getInstance());

                } else {
                    holder.infoText.setText("");
                    holder.infoText.setVisibility(View.GONE);
                }

                // getLineCount() is only meaningful after layout, hence this one-shot listener. It
                // removes itself on its first call, so listeners do not pile up across rebinds.
                // More than five lines shows read more; exactly five hides it.
                holder.infoText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.infoText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        try {

                            if (holder.infoText.getLineCount() > 5) {
                                holder.readMoreText.setVisibility(View.VISIBLE);
                            } else {
                                holder.readMoreText.setVisibility(View.GONE);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });

                // tempS1 is the liked state at bind time. The comment handlers on this row pass
                // that snapshot (tempP), while read more reads the list entry when tapped. After a
                // like toggle with no rebind, the two can differ.
                String tempS1 = "NO";

                if (feedPH.getIsLiked() != null && feedPH.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                    holder.likeIcon.setColorFilter(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
                    tempS1 = "YES";
                } else {
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                }

                if (feedPH.getCommentCount() != null && !feedPH.getCommentCount().isEmpty()) {
                    String txt = (Integer.valueOf(feedPH.getCommentCount()) < 10 ? "0" : "") + feedPH.getCommentCount() + "";
                    holder.commentCountText.setText(txt);
                } else {
                    holder.commentCountText.setText("0");
                }

                if (feedPH.getLikes() != null && !feedPH.getLikes().isEmpty()) {
                    String txt = (Integer.valueOf(feedPH.getLikes()) < 10 ? "0" : "") + feedPH.getLikes() + "";
                    holder.likeCountText.setText(txt);
                } else {
                    holder.likeCountText.setText("0");
                }

                final String finalImageUrl = imageUrl4;
                final String finalFeedType = feedTypeCG10;
                final String tempP = tempS1;

                holder.readMoreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The guard uses the bind-time position, while openFeedPost and the list
                        // lookup use getAdapterPosition() at click time.
                        if (getItemCount() > position) {
                            openFeedPost(feedPH, holder.getAdapterPosition(), holder.title.getText().toString().trim(), finalFeedType, holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl, imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                        }
                    }
                });

                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedPH != null && feedPH.getId() != null) {
                            Intent r = new Intent(activity, FeedLikeListActivity.class);
                            r.putExtra("cameFrom", "feedLikeList");
                            r.putExtra("feedId", feedPH.getId());
                            activity.startActivity(r);
                        }

                    }
                });

                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > holder.getAdapterPosition()) {
                            openFeedPost(feedPH, holder.getAdapterPosition(), holder.title.getText().toString().trim(), finalFeedType, holder.infoText.getText().toString(), tempP, holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl, imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                        }
                    }
                });

                holder.commentIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > holder.getAdapterPosition()) {
                            openFeedPost(feedPH, holder.getAdapterPosition(), holder.title.getText().toString().trim(), finalFeedType, holder.infoText.getText().toString(), tempP, holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl, imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                        }

                    }
                });

                holder.commentLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > holder.getAdapterPosition()) {
                            openFeedPost(feedPH, holder.getAdapterPosition(), holder.title.getText().toString().trim(), finalFeedType, holder.infoText.getText().toString(), tempP, holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl, imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                        }

                    }
                });

                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // This is the same local-first heart toggle as on poll rows. The list
                        // entry and the icon change first, then toggleLike sends the new state
                        // together with getAdapterPosition().
                        if (feedPH != null && feedPH.getId() != null) {

                            if (feeds.get(position).getIsLiked() == null) {
                                feeds.get(position).setIsLiked("NO");
                            }

                            String tempL = "";

                            if (feeds.get(position).getIsLiked().equals("YES")) {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }
                                feedPH.setIsLiked("NO");
                                feeds.get(position).setIsLiked("NO");
                                holder.likeIcon.setImageResource(R.drawable.heart_grey);

                                if (Integer.parseInt(feeds.get(position).getLikes()) != 0) {
                                    int l = Integer.parseInt(feeds.get(position).getLikes());

                                    feeds.get(position).setLikes(String.valueOf(l - 1));
                                }

                                String txt = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(txt);

                                holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));

                                tempL = "NO";

                            } else {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }
                                feedPH.setIsLiked("YES");
                                feeds.get(position).setIsLiked("YES");
                                holder.likeIcon.setImageResource(R.drawable.heart_red);

                                int l = Integer.parseInt(feeds.get(position).getLikes());

                                feeds.get(position).setLikes(String.valueOf(l + 1));

                                String txt = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(txt);

                                holder.likeIcon.setColorFilter(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
                                tempL = "YES";
                            }

                            toggleLike(feedType, "heart", null, holder.likeIcon, holder.likeCountText, holder.getAdapterPosition(), feedPH.getId(), tempL);
                        }

                    }
                });

                break;
            }
            // intro
            case 3: {
                final Feed feedI = getFeed(position);

                if (feedI.getUploading()) {
                    holder.introContentLayout.setVisibility(View.GONE);
                    ChatApplication application = ((ChatApplication) activity.getApplication());
                    application.startFeedUpload(activity, this, feedType, holder, feedI, position);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.introContentLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }

                bindFeedViews(feedI, holder);

                GradientDrawable drawable = (GradientDrawable) holder.introTypeLayout.getBackground();
                drawable.setStroke((int) generalHelper.convertDpToPixel(context, context.getResources().getDimension(R.dimen._1dp)), Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));

                holder.introTypeText.setTextColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));

                final ArrayList taggedUserList = new ArrayList<>();

                boolean isOwnPost;

                // The post counts as the user's own when its author id equals the stored logged-in
                // id, ignoring case. The owner gets no interest button.
                if (feedI.getUserId() != null && feedI.getUserId().getId() != null && feedI.getUserId().getId().equalsIgnoreCase(generalHelper.getPreference(AppConstants.loggedInUserMongoId))) {
                    holder.interestButton.setVisibility(View.GONE);
                    isOwnPost = true;
                } else {
                    holder.interestButton.setVisibility(View.VISIBLE);
                    isOwnPost = false;
                }

                // Only the owner sees the interest count, and only when the count is non-empty and
                // not "0". "1" reads "1 person showed interest" and "4" reads "4 people showed
                // interest".
                if (isOwnPost && feedI.getLikes() != null && !feedI.getLikes().isEmpty() && !feedI.getLikes().equalsIgnoreCase("0")) {
                    holder.interestCountText.setVisibility(View.VISIBLE);
                    if (feedI.getLikes().equalsIgnoreCase("1")) {
                        holder.interestCountText.setText(feedI.getLikes() + " person showed interest");
                    } else {
                        holder.interestCountText.setText(feedI.getLikes() + " people showed interest");
                    }
                } else {
                    holder.interestCountText.setVisibility(View.GONE);
                }

                holder.interestCountText.setClickable(true);
                holder.interestCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This uses the list entry at the bind-time position, not the adapter
                        // position at click time.
                        openLikeList(feeds.get(position));
                    }
                });

                String tempS1I = "NO";

                if (feedI.getIsLiked() != null && feedI.getIsLiked().equalsIgnoreCase("YES")) {
                    GradientDrawable buttonDrawable = (GradientDrawable) holder.interestButton.getBackground();
                    buttonDrawable.setColor(context.getResources().getColor(R.color.disabled_button_color));
                    holder.interestButton.setText("Interested");
                    tempS1I = "YES";
                } else {
                    GradientDrawable buttonDrawable = (GradientDrawable) holder.interestButton.getBackground();
                    buttonDrawable.setColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
                    holder.interestButton.setText("I'm Interested");
                }

                holder.introTypeIcon.setColorFilter(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));

                String tempIntroI = "";

                // Only LOOK and OFFER (ignoring case) set the label and icon. Any other value, or
                // null, leaves both as they were and passes an empty intro type on to
                // openFeedPost.
                if (feedI.getIntroType() != null && feedI.getIntroType().equalsIgnoreCase("LOOK")) {
                    holder.introTypeText.setText("LOOKING FOR");
                    holder.introTypeIcon.setImageResource(R.drawable.looking_for_icon);
                    tempIntroI = "LOOK";
                } else if (feedI.getIntroType() != null && feedI.getIntroType().equalsIgnoreCase("OFFER")) {
                    holder.introTypeText.setText("OFFERING");
                    holder.introTypeIcon.setImageResource(R.drawable.offering_icon);
                    tempIntroI = "OFFER";
                }

                if (feedI.getLocalCreatedAt() != null && !feedI.getLocalCreatedAt().isEmpty()) {
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.timeText.setText(generalHelper.getTimeAgo(Long.valueOf(feedI.getLocalCreatedAt())));
                } else {
                    // Without a creation time the time view is hidden; the "1s" text stays inside
                    // the hidden view.
                    holder.timeText.setText("1s");
                    holder.timeText.setVisibility(View.GONE);
                }

                if (feedI.getInfo() != null && !feedI.getInfo().isEmpty()) {
                    holder.infoText.setVisibility(View.VISIBLE);
                    holder.infoText.setText(feedI.getInfo().trim());
                    ArrayList<String> stringArrayList = generalHelper.getTaggedUsers(feedI.getInfo().trim());
                    String final_name = null;
                    for (int i = 0; i < stringArrayList.size(); i++) {
                        final_name = stringArrayList.get(i).split("~~~")[0];
                        String regex = "@\\{" + final_name + ":id:" + stringArrayList.get(i).split("~~~")[1] + "\\}";
                        String nameAfterRemovalOfId = holder.infoText.getText().toString().replaceAll(regex, final_name);
                        holder.infoText.setText(nameAfterRemovalOfId);
                    }
                    stringArrayList.addAll(generalHelper.getUrls(holder.infoText.getText().toString()));
                    generalHelper.setLinks(holder.infoText.getText().toString().trim(), stringArrayList, holder.infoText);
                    holder.infoText.setMovementMethod(LinkMovementMethod.getInstance());

                } else {
                    holder.infoText.setText("");
                    holder.infoText.setVisibility(View.GONE);
                }

                holder.infoText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.infoText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        try {

                            if (holder.infoText.getLineCount() > 5) {
                                holder.readMoreText.setVisibility(View.VISIBLE);
                            } else {
                                holder.readMoreText.setVisibility(View.GONE);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });

                if (feedI.getCommentCount() != null && !feedI.getCommentCount().isEmpty()) {
                    String txt = (Integer.valueOf(feedI.getCommentCount()) < 10 ? "0" : "") + feedI.getCommentCount() + "";
                    holder.commentCountText.setText(txt);
                } else {
                    holder.commentCountText.setText("0");
                }

                if (feedI.getLikes() != null && !feedI.getLikes().isEmpty()) {
                    String txt = (Integer.valueOf(feedI.getLikes()) < 10 ? "0" : "") + feedI.getLikes() + "";
                    holder.likeCountText.setText(txt);

                } else {
                    holder.likeCountText.setText("0");
                }

                final String tempP = tempS1I;
                final String tempI = tempIntroI;
                final boolean finalIsOwnPost = isOwnPost;

                holder.readMoreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > position) {
                            openFeedPost(feedI, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "INTRO", holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", tempI, finalIsOwnPost, taggedUserList, "", "", "");
                        }
                    }
                });
                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedI != null && feedI.getId() != null) {
                            Intent r = new Intent(activity, FeedLikeListActivity.class);
                            r.putExtra("cameFrom", "feedLikeList");
                            r.putExtra("feedId", feedI.getId());
                            activity.startActivity(r);
                        }

                    }
                });

                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > position) {
                            openFeedPost(feedI, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "INTRO", holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", tempI, finalIsOwnPost, taggedUserList, "", "", "");
                        }

                    }
                });

                holder.commentIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > position) {
                            openFeedPost(feedI, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "INTRO", holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", tempI, finalIsOwnPost, taggedUserList, "", "", "");
                        }
                    }
                });

                holder.commentLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (getItemCount() > position) {
                            openFeedPost(feedI, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "INTRO", holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", tempI, finalIsOwnPost, taggedUserList, "", "", "");
                        }
                    }
                });

                // The branch is chosen from tempP, which is fixed at bind time, and only the list
                // entry changes here. Neither tempP nor the like count is updated, so further taps
                // before a rebind take the same branch. toggleLike gets the button and no icon,
                // under the "interest" kind.
                holder.interestButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (feedI != null && feedI.getId() != null) {

                            String tempL = "";

                            if (tempP.equals("YES")) {
                                feeds.get(position).setIsLiked("NO");

                                GradientDrawable buttonDrawable = (GradientDrawable) holder.interestButton.getBackground();
                                buttonDrawable.setColor(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
                                holder.interestButton.setText("I'm Interested");
                                tempL = "NO";

                            } else {

                                feeds.get(position).setIsLiked("YES");

                                GradientDrawable buttonDrawable = (GradientDrawable) holder.interestButton.getBackground();
                                buttonDrawable.setColor(context.getResources().getColor(R.color.disabled_button_color));
                                holder.interestButton.setText("Interested");
                                tempL = "YES";
                            }

                            toggleLike(feedType, "interest", holder.interestButton, null, holder.likeCountText, holder.getAdapterPosition(), feedI.getId(), tempL);
                        }

                    }
                });

                break;
            }
            // link
            case 4: {

                final Feed feedL = getFeed(position);

                if (feedL.getUploading()) {
                    holder.linkContentLayout.setVisibility(View.GONE);
                    ChatApplication application = ((ChatApplication) activity.getApplication());
                    application.startFeedUpload(activity, this, feedType, holder, feedL, position);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.linkContentLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }
                bindFeedViews(feedL, holder);

                if (feedL.getInfo() != null && !feedL.getInfo().isEmpty()) {
                    holder.infoText.setVisibility(View.VISIBLE);
                    holder.infoText.setText(feedL.getInfo().trim());
                    ArrayList<String> stringArrayList = generalHelper.getTaggedUsers(feedL.getInfo().trim());
                    String final_name = null;
                    for (int i = 0; i < stringArrayList.size(); i++) {
                        final_name = stringArrayList.get(i).split("~~~")[0];
                        String regex = "@\\{" + final_name + ":id:" + stringArrayList.get(i).split("~~~")[1] + "\\}";
                        String nameAfterRemovalOfId = holder.infoText.getText().toString().replaceAll(regex, final_name);
                        holder.infoText.setText(nameAfterRemovalOfId);
                    }
                    stringArrayList.addAll(generalHelper.getUrls(holder.infoText.getText().toString()));
                    generalHelper.setLinks(holder.infoText.getText().toString().trim(), stringArrayList, holder.infoText);
                    holder.infoText.setMovementMethod(LinkMovementMethod.getInstance());

                } else {
                    holder.infoText.setText("");
                    holder.infoText.setVisibility(View.GONE);
                }

                holder.infoText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.infoText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        try {

                            if (holder.infoText.getLineCount() > 5) {
                                holder.readMoreText.setVisibility(View.VISIBLE);
                            } else {
                                holder.readMoreText.setVisibility(View.GONE);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });

                String finalTitle = "";
                String finalDesc = "";
                String finalUrl = "";

                // The raw title, description and URL are kept for openFeedPost, while the views
                // render them through Html.fromHtml. An entity like "&amp;" therefore displays as
                // "&" but is passed on undecoded. Missing fields are passed as "".
                if (feedL.getTitle() != null && !feedL.getTitle().isEmpty()) {
                    finalTitle = "" + feedL.getTitle();
                    holder.linkTitleText.setText(Html.fromHtml(feedL.getTitle()));
                    holder.linkTitleText.setVisibility(View.VISIBLE);
                } else {
                    holder.linkTitleText.setText("");
                    holder.linkTitleText.setVisibility(View.GONE);
                }

                if (feedL.getDescription() != null && !feedL.getDescription().isEmpty()) {
                    finalDesc = "" + feedL.getDescription();
                    holder.linkDescriptionText.setText(Html.fromHtml(feedL.getDescription()));
                    holder.linkDescriptionText.setVisibility(View.VISIBLE);
                } else {
                    holder.linkDescriptionText.setText("");
                    holder.linkDescriptionText.setVisibility(View.GONE);
                }

                if (feedL.getUrl() != null && !feedL.getUrl().isEmpty()) {
                    finalUrl = "" + feedL.getUrl();
                    holder.linkUrlText.setText(Html.fromHtml(feedL.getUrl()));
                    holder.linkUrlText.setVisibility(View.VISIBLE);
                } else {
                    holder.linkUrlText.setText("");
                    holder.linkUrlText.setVisibility(View.GONE);
                }


                if (feedL.getIsLiked() != null && feedL.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                    holder.likeIcon.setColorFilter(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
                } else {
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                }

                if (feedL.getCommentCount() != null && !feedL.getCommentCount().isEmpty()) {
                    String txt = (Integer.valueOf(feedL.getCommentCount()) < 10 ? "0" : "") + feedL.getCommentCount() + "";
                    holder.commentCountText.setText(txt);
                } else {
                    holder.commentCountText.setText("0");
                }

                imageWidth = 0;
                imageHeight = 0;

                imageOptions = new g_2();
                imageOptions.c(R.drawable.default_bg_feed);
                imageOptions.a(R.drawable.section_image_placeholde_wide);
                imageOptions.a(j_2.HIGH);

                // The link preview image URL is used exactly as stored, unlike photo images, which
                // get BASE_URL and the event path prefixed.
                String tempURLC1 = "";

                // Link dimensions are only recorded for openFeedPost; linkImage's height is not
                // set from them here.
                if (feedL.getImage() != null) {

                    if (feedL.getImage().getWidth() != null && !feedL.getImage().getWidth().isEmpty()) {
                        imageWidth = Integer.valueOf(feedL.getImage().getWidth());
                    }

                    if (feedL.getImage().getHeight() != null && !feedL.getImage().getHeight().isEmpty()) {
                        imageHeight = Integer.valueOf(feedL.getImage().getHeight());
                    }
                }

                // The progress levels are reset on every link bind, whether or not a preview image
                // follows.
                holder.twoLevelProgress.setProgressColor(progressColor);

                holder.twoLevelProgress.setProgressValue(0);
                holder.twoLevelProgress.setProgressValue2(100);

                if (feedL.getImageUrl() != null && !feedL.getImageUrl().isEmpty()) {

                    tempURLC1 = feedL.getImageUrl();
                    holder.linkImage.setVisibility(View.VISIBLE);
                    new ProgressImageLoader(holder.linkImage, holder.twoLevelProgress).load(feedL.getImageUrl(), imageOptions, activity);

                } else {
                    holder.linkImage.setVisibility(View.GONE);
                }


                if (feedL.getLikes() != null && !feedL.getLikes().isEmpty()) {
                    String txt = (Integer.valueOf(feedL.getLikes()) < 10 ? "0" : "") + feedL.getLikes() + "";
                    holder.likeCountText.setText(txt);
                } else {
                    holder.likeCountText.setText("0");
                }

                final String finalTempURLC = tempURLC1;

                holder.linkPreviewLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String videoUrl = feedL.getUrl();
                        if (videoUrl != null && !videoUrl.isEmpty()) {

                            if (!videoUrl.startsWith("http://") && !videoUrl.startsWith("https://")) {
                                videoUrl = "http://" + videoUrl;
                            }

                            try {
                                Uri u = Uri.parse(videoUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, u);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

                final String finalTitle1 = finalTitle;
                final String finalDesc1 = finalDesc;
                final String finalUrl1 = finalUrl;

                holder.readMoreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getItemCount() > position) {
                            openFeedPost(feedL, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "LINKS", holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalTempURLC, imageWidth, imageHeight, "", "", "", false, null, finalUrl1, finalTitle1, finalDesc1);
                        }

                    }
                });

                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedL != null && feedL.getId() != null) {
                            Intent r = new Intent(activity, FeedLikeListActivity.class);
                            r.putExtra("cameFrom", "feedLikeList");
                            r.putExtra("feedId", feedL.getId());
                            activity.startActivity(r);
                        }

                    }
                });

                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getItemCount() > position) {
                            openFeedPost(feedL, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "LINKS", holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalTempURLC, imageWidth, imageHeight, "", "", "", false, null, finalUrl1, finalTitle1, finalDesc1);
                        }

                    }
                });
                holder.commentIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getItemCount() > position) {
                            openFeedPost(feedL, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "LINKS", holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalTempURLC, imageWidth, imageHeight, "", "", "", false, null, finalUrl1, finalTitle1, finalDesc1);
                        }

                    }
                });

                holder.commentLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getItemCount() > position) {
                            openFeedPost(feedL, holder.getAdapterPosition(), holder.title.getText().toString().trim(), "LINKS", holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalTempURLC, imageWidth, imageHeight, "", "", "", false, null, finalUrl1, finalTitle1, finalDesc1);
                        }

                    }
                });

                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // This is the same local-first heart toggle as on poll rows, keyed by the
                        // bind-time position for the list and getAdapterPosition() for toggleLike.
                        if (feedL != null && feedL.getId() != null) {

                            if (feeds.get(position).getIsLiked() == null) {
                                feeds.get(position).setIsLiked("NO");
                            }

                            String tempS = "";

                            if (feeds.get(position).getIsLiked().equals("YES")) {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }
                                feedL.setIsLiked("NO");
                                feeds.get(position).setIsLiked("NO");
                                holder.likeIcon.setImageResource(R.drawable.heart_grey);

                                if (Integer.parseInt(feeds.get(position).getLikes()) != 0) {
                                    int l = Integer.parseInt(feeds.get(position).getLikes());

                                    feeds.get(position).setLikes(String.valueOf(l - 1));
                                }

                                String txt = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(txt);

                                holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));

                                tempS = "NO";
                            } else {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }
                                feedL.setIsLiked("YES");
                                feeds.get(position).setIsLiked("YES");
                                holder.likeIcon.setImageResource(R.drawable.heart_red);

                                int l = Integer.parseInt(feeds.get(position).getLikes());

                                feeds.get(position).setLikes(String.valueOf(l + 1));

                                String txt = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(txt);

                                holder.likeIcon.setColorFilter(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));

                                tempS = "YES";

                            }

                            toggleLike(feedType, "heart", null, holder.likeIcon, holder.likeCountText, holder.getAdapterPosition(), feedL.getId(), tempS);
                        }

                    }
                });

                break;
            }
            // loading footer
            case 5: {
                // The footer spinner takes the event colour. SRC_IN keeps the drawable's shape and
                // replaces its colour.
                holder.loadingProgressBar.setVisibility(View.VISIBLE);
                holder.loadingProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
                break;
            }
            // video
            case 7: {
                final Feed feedV = getFeed(position);

                if (feedV.getUploading()) {
                    holder.videoContentLayout.setVisibility(View.GONE);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                    ChatApplication application = ((ChatApplication) activity.getApplication());
                    // Native video uploads use a separate entry point guarded by the global
                    // AppConstants.isNativeUploadRunning flag, so rebinding the row while that
                    // flag is set starts nothing. Other sub-types call startFeedUpload on every
                    // bind, as the other row types do. A null video sub-type throws
                    // NullPointerException here, before the null-safe reads further down.
                    if (feedV.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                        if (!AppConstants.isNativeUploadRunning) {
                            application.startNativeVideoUpload(this, feedType, holder, feedV, position);
                        }
                    } else {
                        application.startFeedUpload(activity, this, feedType, holder, feedV, position);
                    }
                } else {
                    holder.videoContentLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);

                }
                bindFeedViews(feedV, holder);

                imageWidth = 0;
                imageHeight = 0;

                imageOptions = new g_2();
                imageOptions.c(R.drawable.default_bg_feed);
                imageOptions.a(R.drawable.no_video);
                imageOptions.a(j_2.HIGH);

                String feedTypeCG10;
                String finalImageUrl1;

                // Only feeds of type VIDEO get a thumbnail and a play handler. Anything else hides
                // both and passes an empty type and image URL to openFeedPost.
                if (feedV.getFeedType().equalsIgnoreCase("VIDEO")) {
                    feedTypeCG10 = feedV.getFeedType();
                    holder.playLayout.setVisibility(View.VISIBLE);
                    holder.feedImage.setVisibility(View.VISIBLE);
                    if (feedV.getImage() != null) {

                        if (feedV.getImage().getWidth() != null && !feedV.getImage().getWidth().isEmpty()) {
                            imageWidth = Integer.valueOf(feedV.getImage().getWidth());
                        }

                        if (feedV.getImage().getHeight() != null && !feedV.getImage().getHeight().isEmpty()) {
                            imageHeight = Integer.valueOf(feedV.getImage().getHeight());
                        }

                    }

                    holder.feedImage.getLayoutParams().height = generalHelper.getImageHeight(activity, imageHeight, imageWidth);
                    holder.twoLevelProgress.setProgressValue(0);
                    holder.twoLevelProgress.setProgressValue2(100);
                    holder.twoLevelProgress.setProgressColor(progressColor);

                    if (feedV.getImageUrl() != null && !feedV.getImageUrl().isEmpty()) {
                        // Native thumbnails load from BASE_URL + "feed/" + event id +
                        // "/videos/thumb/" + name. Other sub-types carry a complete thumbnail URL.
                        if (feedV.getVideoSubType() != null && feedV.getVideoSubType().equalsIgnoreCase("NATIVE")) {

                            finalImageUrl1 = ApiClient.BASE_URL + "feed/" + generalHelper.getPreference(AppConstants.eventId) + "/videos/thumb/" + feedV.getImageUrl();
                            new ProgressImageLoader(holder.feedImage, holder.twoLevelProgress).load(finalImageUrl1, imageOptions, activity);
                        } else {

                            finalImageUrl1 = feedV.getImageUrl();
                            new ProgressImageLoader(holder.feedImage, holder.twoLevelProgress).load(feedV.getImageUrl(), imageOptions, activity);
                        }

                    } else {
                        finalImageUrl1 = "";
                    }

                    // A recycled holder may still show the inline player from an earlier tap. So
                    // on every bind the web view and its spinner are hidden, and the thumbnail and
                    // play button are shown again.
                    holder.playLayout.setVisibility(View.VISIBLE);
                    holder.feedImage.setVisibility(View.VISIBLE);
                    holder.youtubeProgressBar.setVisibility(View.GONE);
                    holder.youtubeWebView.setVisibility(View.GONE);

                    holder.playLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (feedV.getVideoSubType() != null) {
                                if (!feedV.getVideoSubType().equalsIgnoreCase("FACEBOOK") && !feedV.getVideoSubType().equalsIgnoreCase("VIMEO")) {
                                    if (feedV.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                        // A native post without a video file name does nothing on
                                        // tap. The return stops it from falling through to the URL
                                        // branch.
                                        if (feedV.getVideo() != null && !feedV.getVideo().isEmpty()) {
                                            String finalV = ApiClient.BASE_URL + "feed/" + generalHelper.getPreference(AppConstants.eventId) + "/videos/" + feedV.getVideo();
                                            Intent fullscreenIntent = new Intent(context, FullScreenVideoPlay.class);
                                            fullscreenIntent.putExtra("videoUrl", finalV);
                                            fullscreenIntent.putExtra("camefrom", "native");
                                            fullscreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(fullscreenIntent);
                                        }
                                        return;
                                    }
                                    if (feedV.getVideoSubType().equalsIgnoreCase("YOUTUBE")) {
                                        if (feedV.getVideo() != null && !feedV.getVideo().isEmpty()) {
                                            // The thumbnail is swapped for the web view and its
                                            // spinner before loadYoutubeVideo runs. The next bind
                                            // of this holder restores the thumbnail.
                                            holder.playLayout.setVisibility(View.GONE);
                                            holder.feedImage.setVisibility(View.GONE);
                                            holder.youtubeWebView.setVisibility(View.VISIBLE);
                                            holder.youtubeProgressBar.setVisibility(View.VISIBLE);

                                            loadYoutubeVideo(holder.youtubeWebView, feedV.getVideo(), holder.youtubeProgressBar);
                                        }
                                        return;
                                    }
                                    String finalV = "";
                                    if (feedV.getVideo() != null && !feedV.getVideo().isEmpty()) {
                                        finalV = feedV.getVideo();
                                    }
                                    if (finalV == null || finalV.isEmpty()) {
                                        return;
                                    }

                                    if (!finalV.startsWith("http://") && !finalV.startsWith("https://")) {
                                        finalV = "http://" + finalV;
                                    }

                                    try {
                                        Uri u = Uri.parse(finalV);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, u);
                                        context.startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    String finalV = feedV.getVideo();
                                    if (finalV == null || finalV.isEmpty()) {
                                        return;
                                    }

                                    if (!finalV.startsWith("http://") && !finalV.startsWith("https://")) {
                                        finalV = "http://" + finalV;
                                    }

                                    try {
                                        Uri u = Uri.parse(finalV);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, u);
                                        context.startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });


                } else {
                    holder.playLayout.setVisibility(View.GONE);
                    holder.feedImage.setVisibility(View.GONE);
                    feedTypeCG10 = "";
                    finalImageUrl1 = "";
                }

                if (feedV.getInfo() != null && !feedV.getInfo().isEmpty()) {
                    holder.infoText.setVisibility(View.VISIBLE);
                    holder.infoText.setText(feedV.getInfo().trim());
                    ArrayList<String> stringArrayList = generalHelper.getTaggedUsers(feedV.getInfo().trim());
                    String final_name = null;
                    for (int i = 0; i < stringArrayList.size(); i++) {
                        final_name = stringArrayList.get(i).split("~~~")[0];
                        String regex = "@\\{" + final_name + ":id:" + stringArrayList.get(i).split("~~~")[1] + "\\}";
                        String nameAfterRemovalOfId = holder.infoText.getText().toString().replaceAll(regex, final_name);
                        holder.infoText.setText(nameAfterRemovalOfId);
                    }
                    stringArrayList.addAll(generalHelper.getUrls(holder.infoText.getText().toString()));

                    generalHelper.setLinks(holder.infoText.getText().toString().trim(), stringArrayList, holder.infoText);
                    holder.infoText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.infoText.setText("");
                    holder.infoText.setVisibility(View.GONE);
                }

                holder.infoText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.infoText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        try {

                            if (holder.infoText.getLineCount() > 5) {
                                holder.readMoreText.setVisibility(View.VISIBLE);
                            } else {
                                holder.readMoreText.setVisibility(View.GONE);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });

                if (feedV.getIsLiked() != null && feedV.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                    holder.likeIcon.setColorFilter(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));
                } else {
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                }

                if (feedV.getCommentCount() != null && !feedV.getCommentCount().isEmpty()) {
                    String txt = (Integer.valueOf(feedV.getCommentCount()) < 10 ? "0" : "") + feedV.getCommentCount() + "";
                    holder.commentCountText.setText(txt);
                } else {
                    holder.commentCountText.setText("0");
                }

                if (feedV.getLikes() != null && !feedV.getLikes().isEmpty()) {
                    String txt = (Integer.valueOf(feedV.getLikes()) < 10 ? "0" : "") + feedV.getLikes() + "";
                    holder.likeCountText.setText(txt);
                } else {
                    holder.likeCountText.setText("0");
                }

                // Null-safe copies for openFeedPost; a missing sub-type or video becomes "".
                final String videoSubType = feedV.getVideoSubType() != null ? feedV.getVideoSubType() : "";
                final String videoCG = feedV.getVideo() != null ? feedV.getVideo() : "";

                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // This is the same local-first heart toggle as on poll rows, keyed by the
                        // bind-time position for the list and getAdapterPosition() for toggleLike.
                        if (feedV != null && feedV.getId() != null) {

                            if (feeds.get(position).getIsLiked() == null) {
                                feeds.get(position).setIsLiked("NO");
                            }

                            String tempS = "";

                            if (feeds.get(position).getIsLiked().equals("YES")) {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }
                                feedV.setIsLiked("NO");
                                feeds.get(position).setIsLiked("NO");
                                holder.likeIcon.setImageResource(R.drawable.heart_grey);

                                if (Integer.parseInt(feeds.get(position).getLikes()) != 0) {
                                    int l = Integer.parseInt(feeds.get(position).getLikes());

                                    feeds.get(position).setLikes(String.valueOf(l - 1));
                                }

                                String txt = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(txt);

                                holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));

                                tempS = "NO";
                            } else {

                                if (feeds.get(position).getLikes() == null) {
                                    feeds.get(position).setLikes("0");
                                }
                                feedV.setIsLiked("YES");
                                feeds.get(position).setIsLiked("YES");
                                holder.likeIcon.setImageResource(R.drawable.heart_red);

                                int l = Integer.parseInt(feeds.get(position).getLikes());

                                feeds.get(position).setLikes(String.valueOf(l + 1));

                                String txt = (Integer.valueOf(feeds.get(position).getLikes()) < 10 ? "0" : "") + feeds.get(position).getLikes() + "";
                                holder.likeCountText.setText(txt);

                                holder.likeIcon.setColorFilter(Color.parseColor(generalHelper.getPreference(AppConstants.eventColor)));

                                tempS = "YES";

                            }

                            toggleLike(feedType, "heart", null, holder.likeIcon, holder.likeCountText, holder.getAdapterPosition(), feedV.getId(), tempS);
                        }

                    }
                });

                // Captured for the listeners below; feedTypeCG10 is "" for anything but VIDEO.
                final String finalFeedType = feedTypeCG10;
                final String finalImageUrl2 = finalImageUrl1;

                holder.readMoreText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getItemCount() > position) {
                            openFeedPost(feedV, holder.getAdapterPosition(), holder.title.getText().toString().trim(), finalFeedType, holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl2, imageWidth, imageHeight, videoSubType, videoCG, "", false, null, "", "", "");
                        }

                    }
                });

                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (feedV != null && feedV.getId() != null) {
                            Intent r = new Intent(activity, FeedLikeListActivity.class);
                            r.putExtra("cameFrom", "feedLikeList");
                            r.putExtra("feedId", feedV.getId());
                            activity.startActivity(r);
                        }
                    }
                });

                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getItemCount() > position) {
                            openFeedPost(feedV, holder.getAdapterPosition(), holder.title.getText().toString().trim(), finalFeedType, holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl2, imageWidth, imageHeight, videoSubType, videoCG, "", false, null, "", "", "");
                        }

                    }
                });

                holder.commentIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getItemCount() > position) {
                            openFeedPost(feedV, holder.getAdapterPosition(), holder.title.getText().toString().trim(), finalFeedType, holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl2, imageWidth, imageHeight, videoSubType, videoCG, "", false, null, "", "", "");
                        }

                    }
                });

                holder.commentLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (getItemCount() > position) {
                            openFeedPost(feedV, holder.getAdapterPosition(), holder.title.getText().toString().trim(), finalFeedType, holder.infoText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl2, imageWidth, imageHeight, videoSubType, videoCG, "", false, null, "", "", "");
                        }

                    }
                });

                break;
            }

        }
    }
}
