package com.torritra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Comment;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ProfilePictures;
import com.torritra.reponsemodels.User;

import app.adapter.CommentAdapter;
import app.feed.listener.FeedItemCallback;
import app.feed.listener.NamedJsonCallback;
import app.feed.listener.PairChangeCallback;
import app.image.loader.ImageLoader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Detail screen for one contest feed entry. It shows the author and paged comments, and handles
 * posting, reporting and deleting. Changes are reported back through
 * ContestFeedPostActivity.feedsLoadedListener.
 */
public class EntryFeedPostInfoActivity extends AppCompatActivity implements NamedJsonCallback, FeedItemCallback {
    private Context context;
    private Activity activity;
    private RecyclerView commentList;
    private ApiRequestManager apiClient;
    private GeneralHelper generalHelper;
    private Typeface typeface;
    private ProgressBar progressBar;
    private String feedId, contestId, contestTitle, contestStatus;
    private Feed f;
    private CommentAdapter commentsAdapter;
    private List<Comment> comments;
    private TextView commentCountText, nameText, timeText, organisationText;
    private String authorName = "", description = "", feedTitle = "";
    private NestedScrollView scrollView;
    private EditText commentInput;
    private Button dialogButton, postButton;
    private ImageView feedImage, closeIcon, playIcon;
    private ProgressBar videoProgress;
    private CircularImageView profileImage;
    private WebView videoWebView;
    private boolean isEditing, allLoaded, isLoading;
    private int currentPage, lastIndex;
    private String lastCursor = "";
    private ColorStateList radioTintColors;
    /**
     * Position of this feed in the list screen, sent back with every add, delete and comment
     * change. It stays -1 unless set.
     */
    private int selectedIndex = -1;
    private String userId;

    @Override
    public void onFeedItem(int commentPosition, String unused, String listenerType, Feed feed) {
        // Only "comment_delete" is handled, and other listener types are ignored. commentPosition
        // must be a valid index into comments, or get throws.
        if (listenerType.equalsIgnoreCase("comment_delete")) {
            if (comments.get(commentPosition) != null) {
                comments.remove(commentPosition);
                if (commentsAdapter != null)
                    commentsAdapter.notifyDataSetChanged();
                // The count label is parsed back as an integer, so it must only ever hold a plain
                // number. For example, "5" becomes "4".
                commentCountText.setText(String.valueOf(Integer.parseInt(commentCountText.getText().toString().trim()) - 1));
                // Forwarded to the list screen with selectedIndex and f, so its copy of this feed
                // stays in step.
                FeedItemCallback feedItemCallback = ContestFeedPostActivity.feedsLoadedListener;
                if (feedItemCallback != null) {
                    feedItemCallback.onFeedItem(selectedIndex, "", "comment_delete", f);
                }
            }
        }
    }

    /**
     * Loads one page of comments and appends it to the list. Nothing happens without a network
     * connection.
     */
    private void loadComments(String page) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass parameter = new BodyParameterClass(generalHelper);
            parameter.feedId = feedId;
            parameter.contestId = contestId;
            parameter.current_page = page;
            progressBar.setVisibility(View.VISIBLE);
            apiClient.requestMainResponseAlt(activity, "paginate_contest_feed_comment", parameter, new MainResponseListener() {
                @Override
                public void onError(String response) {
                    // The footer loader is removed on error as well, so it never stays stuck at
                    // the bottom of the list.
                    progressBar.setVisibility(View.GONE);
                    if (commentsAdapter != null) {
                        if (commentsAdapter.isLoaderVisible)
                            commentsAdapter.removeLoader();
                    }

                }

                @Override
                public void onMainResponse(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    if (commentsAdapter != null) {
                        if (commentsAdapter.isLoaderVisible)
                            commentsAdapter.removeLoader();
                    }

                    if (response != null) {
                        switch (response.getStatus()) {
                            case 200: {
                                if (response.getData() != null) {
                                    Data data = response.getData();
                                    if (data != null) {

                                        // The role is stored only when non-empty, so a blank value
                                        // never overwrites the saved role.
                                        if ((data.getUserRole() != null) && (!data.getUserRole().equalsIgnoreCase("")))
                                            generalHelper.putStringPref(AppConstants.loggedInRole, data.getUserRole());

                                        if (data.getComments() != null && data.getComments().size() > 0) {
                                            comments.addAll(data.getComments());
                                            // The adapter is created only after the first
                                            // non-empty page and shares the comments list. Later
                                            // pages therefore only need a notify.
                                            if (commentsAdapter == null) {
                                                commentsAdapter = new CommentAdapter(activity, context, comments, "ENTRY_CONTEST", contestStatus, contestTitle);
                                                commentList.setAdapter(commentsAdapter);
                                            } else {
                                                commentsAdapter.notifyItemRangeInserted(commentsAdapter.getItemCount() - 1, comments.size());
                                            }
                                            isEditing = false;
                                        }

                                        // Page "0" resets the total, so a first reply without a
                                        // total page count ends paging at once. The page string
                                        // must parse as an integer or parseInt throws.
                                        if (Integer.parseInt(page) == 0) {
                                            lastIndex = 0;
                                        }
                                        // lastIndex holds the total page count and is kept from
                                        // the last response that sent one. With 3 pages,
                                        // currentPage moves 0 to 1 to 2, and the reply handled
                                        // while it is 2 sets allLoaded because 3 - 1 == 2.
                                        if (data.getTotalPages() != null) {
                                            lastIndex = data.getTotalPages();
                                        }
                                        // stop paging once the last page has been reached
                                        if (lastIndex == 0 || (lastIndex - 1 == currentPage)) {
                                            allLoaded = true;
                                        } else {
                                            currentPage++;
                                        }
                                    }
                                }
                                break;
                            }
                            default: {
                                generalHelper.showResponseMessage(activity, context, "" + response.getStatus(), "" + response.getMessage());
                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    //api to post a comment
    private void postComment(String feedId, String comment) {
        // Sends a comment for the given feed. Nothing is sent without a network connection.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass parameter = new BodyParameterClass(generalHelper);
            parameter.feedId = feedId;
            parameter.comment = comment;
            apiClient.requestMainResponseAlt(activity, "create_contest_feed_comment", parameter, new MainResponseListener() {
                @Override
                public void onError(String response) {
                    // Re-enabled on failure so the user can post again. On a reply it is
                    // re-enabled for every status.
                    postButton.setClickable(true);
                    postButton.setEnabled(true);
                }

                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {
                        postButton.setClickable(true);
                        postButton.setEnabled(true);
                        switch (response.getStatus()) {
                            case 200: {
                                // The new comment is built locally from the stored profile prefs
                                // instead of being re-fetched. Only its id comes from the
                                // response.
                                Comment commentPojo = new Comment();
                                commentPojo.setComment(comment);
                                commentPojo.setFeedId(feedId);
                                // Creation time is stored as a millisecond count in string form.
                                commentPojo.setLocalCreatedAt(String.valueOf(generalHelper.currentTimeMillis()));
                                commentPojo.setId(response.getData().getSlotid());

                                User userPojo = new User();
                                userPojo.setId(generalHelper.getStringPref(AppConstants.loggedInUserMongoId));
                                userPojo.setFirstName(generalHelper.getStringPref(AppConstants.loggedInUserFirstName));
                                userPojo.setLastName(generalHelper.getStringPref(AppConstants.loggedInUserLastName));
                                userPojo.setDesignation(generalHelper.getStringPref(AppConstants.loggedInUserDesignation));
                                userPojo.setOrganisationName(generalHelper.getStringPref(AppConstants.loggedInUserOrganisationName));

                                ProfilePictures pictures = new ProfilePictures();
                                pictures.setThumb(generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb));
                                pictures.setOrignal(generalHelper.getStringPref(AppConstants.loggedInUserProfileOrg));
                                userPojo.setProfilePictures(pictures);
                                commentPojo.setUser(userPojo);
                                // It is inserted at index 0 before notifying, so the adapter sees
                                // the list already changed. If no adapter exists yet, a new one is
                                // built over the same list and includes it.
                                comments.add(0, commentPojo);
                                commentCountText.setText(String.valueOf(Integer.parseInt(commentCountText.getText().toString().trim()) + 1));
                                FeedItemCallback feedItemCallback = ContestFeedPostActivity.feedsLoadedListener;
                                if (feedItemCallback != null) {
                                    feedItemCallback.onFeedItem(selectedIndex, "", "comment_add", f);
                                }
                                if (commentsAdapter != null)
                                    commentsAdapter.notifyItemInserted(0);
                                else {
                                    commentsAdapter = new CommentAdapter(activity, context, comments, "ENTRY_CONTEST", contestStatus, contestTitle);
                                    commentList.setAdapter(commentsAdapter);
                                }
                                // Input is cleared only after a 200, so the typed text survives a
                                // failed post.
                                commentInput.setText("");
                                commentInput.requestFocus();
                                break;
                            }
                            default: {
                                generalHelper.showResponseMessage(activity, context, "" + response.getStatus(), "" + response.getMessage());
                                break;
                            }
                        }
                    }

                }
            });
        }
    }

    /**
     * The confirm button starts the delete and closes the dialog at once, without waiting for the
     * reply.
     */
    private void showDeleteDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_delete_post);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView alertTitle = dialog.findViewById(R.id.tvAlertTitle);
        TextView alertInfo = dialog.findViewById(R.id.tvAlertInfo);
        Button noButton = (Button) dialog.findViewById(R.id.btnCancelDelete);
        Button yesButton = (Button) dialog.findViewById(R.id.btnDeletePost);

        // eventColor must be a string Color.parseColor accepts, such as "#RRGGBB", or it throws
        // IllegalArgumentException.
        yesButton.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        noButton.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFeed(feedId);
                dialog.dismiss();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Deletion is sent as a deactivate request with "YES". Network errors are ignored silently.
     */
    private void deleteFeed(String feedId) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass parameterClass = new BodyParameterClass(generalHelper);
            parameterClass.feedId = feedId;
            parameterClass.deactivate = "YES";
            apiClient.requestMainResponseAlt(activity, "delete_contest_feed", parameterClass, new MainResponseListener() {
                @Override
                public void onError(String response) {

                }

                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {
                        switch (response.getStatus()) {
                            case 200: {
                                // The list screen is told with "delete" before this screen
                                // finishes, so it can drop the entry at selectedIndex.
                                FeedItemCallback feedItemCallback = ContestFeedPostActivity.feedsLoadedListener;
                                if (feedItemCallback != null) {
                                    feedItemCallback.onFeedItem(selectedIndex, "", "delete", f);
                                }
                                finish();
                                // Runs 500 ms after finish(), so the server message is passed to
                                // the side-panel listener once this screen has begun closing. The
                                // response is captured by the runnable.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        PairChangeCallback pairChangeCallback = MainActivityWithSidePanel.currentActivityListener;
                                        if (pairChangeCallback != null) {
                                            pairChangeCallback.onPairChanged("generalHelper", "" + response.getMessage());
                                        }
                                    }
                                }, 500);
                                break;
                            }
                            default: {
                                generalHelper.showResponseMessage(activity, context, "" + response.getStatus(), "" + response.getMessage());
                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Reuses the reminder layout. Its three radio buttons are relabelled as report reasons and the
     * fourth is hidden.
     */
    private void showReportDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_set_reminder);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView alertTitle = dialog.findViewById(R.id.tvAlertTitle);
        Button okButton = (Button) dialog.findViewById(R.id.btnOkay);
        Button cancelButton = (Button) dialog.findViewById(R.id.btnCancel);
        alertTitle.setText(getResources().getString(R.string.report_title));


        RadioButton radio5Min = (RadioButton) dialog.findViewById(R.id.radio5Min);
        RadioButton radio10Min = (RadioButton) dialog.findViewById(R.id.radio10Min);
        RadioButton radio15Min = (RadioButton) dialog.findViewById(R.id.radio15Min);
        RadioButton radioNone = (RadioButton) dialog.findViewById(R.id.radioNone);

        radio5Min.setTypeface(typeface);
        radio10Min.setTypeface(typeface);
        radio15Min.setTypeface(typeface);

        radioNone.setTypeface(typeface);
        radioNone.setVisibility(View.GONE);

        radio5Min.setText("Inappropriate Post");
        radio10Min.setText("Irrelevant Post");
        radio15Min.setText("It's a Spam");

        CompoundButtonCompat.setButtonTintList(radio5Min, radioTintColors);
        CompoundButtonCompat.setButtonTintList(radio10Min, radioTintColors);
        CompoundButtonCompat.setButtonTintList(radio15Min, radioTintColors);
        CompoundButtonCompat.setButtonTintList(radioNone, radioTintColors);

        alertTitle.setTypeface(typeface);

        okButton.setTypeface(typeface);
        cancelButton.setTypeface(typeface);


        okButton.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        cancelButton.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));


        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First option sends "INA", second "IR", third "SPAM". With nothing checked, OK
                // only closes the dialog.
                if (radio5Min.isChecked()) {
                    reportFeed(feedId, "INA");
                } else if (radio10Min.isChecked()) {
                    reportFeed(feedId, "IR");
                } else if (radio15Min.isChecked()) {
                    reportFeed(feedId, "SPAM");
                }
                dialog.dismiss();
            }
        });
    }

    //api to post report feed
    private void reportFeed(String feedId, String reportType) {
        // The server message is shown for every status. Network errors produce nothing.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            BodyParameterClass parameter = new BodyParameterClass(generalHelper);
            parameter.feedId = feedId;
            parameter.reportType = reportType;
            apiClient.requestMainResponseAlt(activity, "report_feed", parameter, new MainResponseListener() {
                @Override
                public void onError(String response) {

                }

                @Override
                public void onMainResponse(MainResponse response) {
                    if (response != null) {
                        switch (response.getStatus()) {
                            case 200: {
                                generalHelper.showResponseMessage(activity, context, "" + response.getStatus(), "" + response.getMessage());
                                break;
                            }
                            default: {
                                generalHelper.showResponseMessage(activity, context, "" + response.getStatus(), "" + response.getMessage());

                                break;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Does nothing when the feed or its user is null. userId is overwritten only by a non-empty
     * id.
     */
    public void bindFeed(final Feed feed) {
        if (feed != null)
            if (feed.getUserId() != null) {

                if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                    userId = feed.getUserId().getId();
                }
                // Built as first name plus " " plus last name. With only a last name, "Doe" gives
                // " Doe", whose first character is not a letter.
                String name = "";
                if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty())
                    name = name + feed.getUserId().getFirstName();
                if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty())
                    name = name + " " + feed.getUserId().getLastName();
                if (!name.isEmpty()) {
                    nameText.setVisibility(View.VISIBLE);
                    // Names are rendered through Html.fromHtml, so markup in them is interpreted.
                    nameText.setText(Html.fromHtml(name));
                } else {
                    nameText.setVisibility(View.INVISIBLE);
                }

                if (feed.getUserId().getOrganisationName() != null && !feed.getUserId().getOrganisationName().isEmpty()) {
                    organisationText.setText(Html.fromHtml(feed.getUserId().getOrganisationName()));
                    organisationText.setVisibility(View.VISIBLE);
                } else {
                    organisationText.setText("");
                    organisationText.setVisibility(View.GONE);
                }
                profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                profileImage.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));


                // The thumbnail path is baseImageUrl + "profile/thumb/" + thumb. If that image
                // cannot be loaded, it falls back to the initial-letter avatar.
                if ((feed.getUserId().getProfilePictures() != null) && (feed.getUserId().getProfilePictures().getThumb() != null) && (!feed.getUserId().getProfilePictures().getThumb().isEmpty())) {
                    String defaultLink = "";
                    // A name starting with a letter gets an avatar for its uppercase initial, so
                    // "alice" gives "A". Otherwise the generic avatar is used.
                    if (!name.equals("") && GeneralHelper.isAlphabet("" + name.charAt(0))) {
                        defaultLink = GeneralHelper.getDefaultProfileImageUrl(ApiClient.baseImageUrl, ("" + name.charAt(0)).toUpperCase(), true);
                    } else {
                        defaultLink = GeneralHelper.getDefaultProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }
                    ImageLoader.with(context).newRequest()
                            .load(ApiClient.baseImageUrl + "profile/thumb/" + feed.getUserId().getProfilePictures().getThumb())
                            .fallback(ImageLoader.with(context).newRequest().load(defaultLink)).into(profileImage);
                } else {
                    String defaultLink = "";
                    if (!name.equals("") && GeneralHelper.isAlphabet("" + name.charAt(0))) {
                        defaultLink = GeneralHelper.getDefaultProfileImageUrl(ApiClient.baseImageUrl, ("" + name.charAt(0)).toUpperCase(), true);
                    } else {
                        defaultLink = GeneralHelper.getDefaultProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }
                    ImageLoader.with(context).newRequest()
                            .load(defaultLink).into(profileImage);
                }
                if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                    timeText.setVisibility(View.VISIBLE);
                    // localCreatedAt must be a numeric millisecond string, or Long.valueOf throws.
                    timeText.setText(generalHelper.getShortTimeAgo(Long.valueOf(feed.getLocalCreatedAt())));
                } else {
                    timeText.setVisibility(View.GONE);
                }

                // Copied into a separate variable because name is reassigned above, and the
                // anonymous listener can only capture effectively final locals.
                String finalName = name;
                profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The profile opens only when the author has a non-empty id.
                        if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                            Intent intent = new Intent(context, AttendeeProfileActivity.class);
                            intent.putExtra("cameFrom", "AllEventFeedAdapter");
                            intent.putExtra("name", finalName);
                            intent.putExtra("organisation", "" + feed.getUserId().getOrganisationName());
                            intent.putExtra("profileImg", ApiClient.baseImageUrl + "profile/orignal/" + feed.getUserId().getProfilePictures().getOrignal());
                            intent.putExtra("targetId", feed.getUserId().getId());
                            // Required because the activity is started through a stored Context
                            // rather than directly from this activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }
                });
            }
    }

    /**
     * Shows the spinner while a navigation starts and hides it once a page finishes. The web view
     * is kept visible in both cases.
     */
    class ProgressWebViewClient extends WebViewClient {
        WebView element;
        ProgressBar progressBar;

        ProgressWebViewClient(ProgressBar progressBar, WebView element) {
            this.element = element;
            this.progressBar = progressBar;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            element.setVisibility(View.VISIBLE);
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressBar.setVisibility(View.VISIBLE);
            element.setVisibility(View.VISIBLE);
            // Returns the default result, so the WebView still loads the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * String.valueOf turns a null code into "null" before encoding, and "a b&c" becomes "a+b%26c".
     * UTF-8 is always supported, so the empty-string fallback is only a formal catch branch.
     */
    private static String encodeVideoCode(String videoCode) {
        try {
            return URLEncoder.encode(String.valueOf(videoCode), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Autoplay needs several settings together. JavaScript runs the iframe API, onPlayerReady
     * calls playVideo, and the gesture requirement is lifted, which exists only from API 17.
     */
    public void loadVideo(WebView element, String videoCode) {
        // enablejsapi=1 lets YT.Player control the iframe, and playsinline=1 keeps playback inside
        // the view. The video code is URL-encoded before it is placed in the src path.
        String myVideo = "<html><body style='margin:0px;padding:0px;'><script type='text/javascript' src='https://www.youtube.com/iframe_api'></script><script type='text/javascript'>function onYouTubeIframeAPIReady(){ytplayer=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}function onPlayerReady(a){a.target.playVideo();}</script><iframe id='playerId' type='text/html' width='100%' height='100%' src='https://www.youtube.com/embed/" + encodeVideoCode(videoCode) + "?enablejsapi=1&rel=0&showinfo=0&playsinline=1&autoplay=1' frameborder='0' allowfullscreen></body></html>";
        ProgressWebViewClient client = new ProgressWebViewClient(videoProgress, element);
        // The loading spinner is tinted with the event color and follows the same color-string
        // rule as the dialogs.
        videoProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

        element.setWebViewClient(client);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            element.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        element.getSettings().setPluginState(WebSettings.PluginState.ON);
        // The custom chrome client is set alongside, and separately from, the page client above.
        element.setWebChromeClient(new FullscreenChromeClient());
        element.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        element.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every open fetch the player page and scripts again.
        element.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A null base URL loads the page as local data. The scripts and iframe still load from
        // their absolute https addresses.
        element.loadDataWithBaseURL(null, myVideo, "text/html", "utf-8", null);
    }
}
