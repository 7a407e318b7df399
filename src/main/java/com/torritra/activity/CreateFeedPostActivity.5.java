package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.LinkFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.FeedUploadStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.NetworkUtils;
import app.feed.listener.UriCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Screen for composing a feed post: discussion, link, photo, selfie or video. It queues the upload
 * with feedPoster and adds a "Posting" placeholder to the matching feed before closing.
 */
public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher, UriCallback {
    ApiRequestManager apiClient;
    GeneralHelper generalHelper;
    private ImageView thumbnailImage;
    private ImageView removePhotoIcon;
    String userId;
    private FeedUploadStore feedPoster;
    Activity activity;
    private FrameLayout mentionContainer;
    private Button postButton;
    /**
     * Set once a post is submitted; the close-preview actions reset it.
     */
    private boolean textEditing = false;
    private Context context;
    private HashTagAutoCompleteTextView postEditText;
    private FrameLayout youtubeContainer;
    private FrameLayout previewContainer;
    private TextView linkUrlText;
    private TextView linkDescription;
    private TextView descriptionView;
    private TextInputLayout descriptionInputLayout;
    private String[] requiredPermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    /**
     * Holds one of DISCUSSION, LINKS, VIDEO, PHOTO or SELFIE.
     */
    private String postType = "DISCUSSION";
    private String linkImageUrl = "";
    private String videoSource = "";
    private String videoId = "";
    /**
     * Compared with postType to choose which feed listener gets the placeholder. SELFIE also sends
     * photo taps straight to the camera.
     */
    private String previousPostType = "";
    private String baseUrl = "";
    private boolean hasLinkPreview = false;
    private String draftText = "";
    private boolean isVideoEnabled = false;
    private boolean isPostEnabled = false;
    private boolean feedReloadNeeded = false;
    private RelativeLayout attachmentLayout;
    private Uri mediaUri;
    private RelativeLayout createPostLayout;
    private File imageFile;
    boolean hasText = false;
    private String feedText = "";
    String pendingText = "";

    /**
     * Deleted from disk when a post is submitted while online.
     */
    private List<String> trimmedFilePaths = new ArrayList<>();
    private ArrayList<String> extractedTags = new ArrayList<>();
    private ArrayList<String> mentionSuggestions = new ArrayList<>();
    private ArrayList<String> mentionIds = new ArrayList<>();
    private ArrayList<String> hashTagSuggestions = new ArrayList<>();
    private ArrayList<String> mentionNames = new ArrayList<>();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPost:
                String s = postEditText.getText().toString();
                // hashTagSuggestions, mentionNames and mentionSuggestions are read with the same
                // index, so they must stay the same length and order. Each hashTagSuggestions
                // entry is compiled as a regex pattern. Its first match becomes a mention token:
                // name "@Ana" with id "42" gives "@{Ana:id:42}".
                for (int i = 0; i < hashTagSuggestions.size(); i++) {
                    Pattern pp = Pattern.compile(hashTagSuggestions.get(i));
                    Matcher mm = pp.matcher(s);
                    if (mm.find()) {
                        System.out.println("Something with matched key -- " + mm.group(0));
                        String replace = mentionNames.get(i).replace("@", "");
                        String tag = "@{" + replace + ":id:" + mentionSuggestions.get(i) + "}";
                        s = s.replaceAll(mm.group(0), tag);

                        // Each id is kept once, even if the same person is mentioned more than
                        // once.
                        if (!mentionIds.contains(mentionSuggestions.get(i))) {
                            mentionIds.add(mentionSuggestions.get(i));
                        }
                    }
                }
                // The list is cleared on each tap so repeated taps do not accumulate hashtags.
                // Tags are taken from the text after mention tokens are inserted.
                extractedTags.clear();

                if (!s.trim().isEmpty()) {
                    extractedTags.addAll(generalHelper.extractHashtags(s));
                }


                // The flags are re-read on every tap so the current settings apply. Only a
                // case-insensitive "YES" enables a feature; any other value disables it.
                if (generalHelper.getStringPref("video_functionality").equalsIgnoreCase("YES")) {
                    isVideoEnabled = true;
                } else {
                    isVideoEnabled = false;
                }

                if (generalHelper.getStringPref("post_functionality").equalsIgnoreCase("YES")) {
                    isPostEnabled = true;
                } else {
                    isPostEnabled = false;
                }

                // feedReloadNeeded follows "photo_functionality" and gates PHOTO and SELFIE posts
                // below.
                if (generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("YES")) {
                    feedReloadNeeded = true;
                } else {
                    feedReloadNeeded = false;
                }

                // When offline, only a toast is shown. textEditing is left unchanged and nothing
                // is posted.
                if (!NetworkUtils.isConnected(context)) {
                    ViewGroup viewGroup2 = (ViewGroup) activity.findViewById(android.R.id.content);
                    ViewGroup viewGroup = (ViewGroup) viewGroup2.getChildAt(0);
                    generalHelper.showToast(null, "No internet connection");
                } else {
                    // Trimmed files are deleted here, before the feature checks, so they are
                    // removed even when the post is then refused. A missing file is skipped.
                    if (trimmedFilePaths != null && trimmedFilePaths.size() > 0) {
                        for (int i = 0; i < trimmedFilePaths.size(); i++) {
                            File file = new File(trimmedFilePaths.get(i));
                            if (file.exists()) {
                                if (file.delete())
                                    System.out.print("Trimmed file is deleted");
                                else
                                    System.out.print("Trimmed file not found");
                            }
                        }
                    }

                    // textEditing blocks a second submission while one is being handed off. Each
                    // refusal below resets it to false so the user can try again.
                    if (!textEditing) {
                        textEditing = true;
                        String imageUrl = "";
                        // A local image path is used only when it is non-empty. Link and
                        // non-native video posts replace it below.
                        if (imageFile != null && imageFile.getPath() != null && !imageFile.getPath().isEmpty())
                            imageUrl = imageFile.getPath();

                        String linkUrl = "", descriptionStr = "", linkDescriptionStr = "";
                        // A link post with URL, image, title and description all empty is sent as
                        // a discussion post. This means it is gated and routed as text.
                        if (postType.equals("LINKS")) {
                            linkUrl = linkUrlText.getText().toString().trim();
                            descriptionStr = descriptionView.getText().toString().trim();
                            linkDescriptionStr = linkDescription.getText().toString().trim();
                            imageUrl = linkImageUrl;
                            if (linkUrl.isEmpty() && imageUrl.isEmpty() && descriptionStr.isEmpty() && linkDescriptionStr.isEmpty()) {
                                postType = "DISCUSSION";
                            }
                        }

                        if (postType.equals("VIDEO")) {
                            if (videoSource != null && !videoSource.equalsIgnoreCase("native"))
                                imageUrl = "https://img.youtube.com/vi/" + videoId + "/0.jpg";
                        }

                        // videoSource defaults to "", so discussion, link and photo posts take
                        // this branch as well as non-native video. Only this branch applies the
                        // feature checks below.
                        if (videoSource != null && !videoSource.equalsIgnoreCase("native")) {
                            /*
                                Here adding condition to check if current post type is video , then video posting functionality is enaible or not
                                If disabled do not proceed else proceding normal
                                 */
                            if (postType.equalsIgnoreCase("VIDEO") && !isVideoEnabled) {
                                textEditing = false;
                                generalHelper.showToast(null, "Unable to post video. Video post is disabled within the app.");
                                return;
                            }

                            /*
                              same for the post if it is a discussion post or link post it should be enabled
                             */
                            if ((postType.equalsIgnoreCase("LINKS") || postType.equalsIgnoreCase("DISCUSSION")) && !isPostEnabled) {
                                textEditing = false;
                                generalHelper.showToast(null, "Unable to post message. Text/Link post is disabled within the app.");
                                return;
                            } else if ((postType.equalsIgnoreCase("PHOTO")  || postType.equalsIgnoreCase("SELFIE")) && !feedReloadNeeded) {
                                textEditing = false;
                                generalHelper.showToast(null, "Unable to post photo. Photo post is disabled within the app.");
                                return;
                            }

                            // The current time in milliseconds serves as a temporary id. The same
                            // value goes to feedPoster and to the placeholder in the feed list, so
                            // both refer to one upload.
                            userId = "" + generalHelper.currentTimeMillis();
                            String eventId = generalHelper.getStringPref(AppConstants.eventId);
                            feedPoster.addFeed(userId, generalHelper.stripHtmlTags(s.trim()), imageUrl, linkUrl,
                                    descriptionStr, linkDescriptionStr, videoId, videoSource, postType, "Posting", "", "", "", "", "", "",
                                    false, -1, -1, eventId);
                            // The type-specific feed listener gets the placeholder only when
                            // postType matches previousPostType; every other case goes to
                            // FeedFragment. The listeners are static and may be null, in which
                            // case no placeholder is added but the upload is still queued.
                            if (postType.equals("PHOTO") && previousPostType.equals("PHOTO")) {
                                if (com.torritra.fragment.feed.PhotoFeedFragment.feedActionListener != null)
                                    com.torritra.fragment.feed.PhotoFeedFragment.feedActionListener.addUploadingFeed(userId, generalHelper.stripHtmlTags(s.trim()), imageUrl, "", "", "", "", "", postType, "Posting", "", "", "", "", "", "", mentionIds);
                            } else if (postType.equals("SELFIE") && previousPostType.equals("SELFIE")) {
                                if (com.torritra.fragment.feed.SelfieFeedFragment.updateListener != null)
                                    com.torritra.fragment.feed.SelfieFeedFragment.updateListener.addUploadingFeed(userId, generalHelper.stripHtmlTags(s.trim()), imageUrl, "", "", "", "", "", postType, "Posting", "", "", "", "", "", "", mentionIds);
                            } else if (postType.equals("VIDEO") && previousPostType.equals("VIDEO")) {
                                if (VideoFeedFragment.feedActionListener != null)
                                    VideoFeedFragment.feedActionListener.addUploadingFeed(userId, generalHelper.stripHtmlTags(s.trim()), imageUrl, "", "", "", videoId, videoSource, postType, "Posting", "", "", "", "", "", "", mentionIds);
                            } else if (postType.equals("LINKS") && previousPostType.equals("LINKS")) {
                                if (LinkFeedFragment.feedEventListener != null)
                                    LinkFeedFragment.feedEventListener.addUploadingFeed(userId, generalHelper.stripHtmlTags(s.trim()), imageUrl, linkUrl, descriptionStr, linkDescriptionStr, "", "", postType, "Posting", "", "", "", "", "", "", mentionIds);
                            } else if (postType.equals("DISCUSSION") && previousPostType.equals("DISCUSSION")) {
                                if (DiscussionFeedFragment.feedEventListener != null)
                                    DiscussionFeedFragment.feedEventListener.addUploadingFeed(userId, generalHelper.stripHtmlTags(s.trim()), "", "", "", "", "", "", postType, "Posting", "", "", "", "", "", "", mentionIds);
                            } else {
                                if (FeedFragment.feedUpdateListener != null)
                                    FeedFragment.feedUpdateListener.addUploadingFeed(userId, generalHelper.stripHtmlTags(s.trim()), imageUrl, linkUrl, descriptionStr, linkDescriptionStr, videoId, videoSource, postType, "Posting", "", "", "", "", "", "", mentionIds);
                            }
                        } else if (videoSource != null && videoSource.equalsIgnoreCase("native")) {
                            // For native video, videoId is sent in the image slot and the video-id
                            // argument is left empty.
                            imageUrl = videoId;
                            userId = "" + generalHelper.currentTimeMillis();
                            String eventId = generalHelper.getStringPref(AppConstants.eventId);
                            feedPoster.addFeed(userId, generalHelper.stripHtmlTags(s.trim()), imageUrl, "", "", "", "", videoSource, postType, "Posting", "", "", "", "", "", "",
                                    false, -1, -1, eventId);
                            if (postType.equals("VIDEO") && previousPostType.equals("VIDEO")) {
                                if (VideoFeedFragment.feedActionListener != null)
                                    VideoFeedFragment.feedActionListener.addUploadingFeed(userId, generalHelper.stripHtmlTags(s.trim()), imageUrl, "", "", "", "", videoSource, postType, "Posting", "", "", "", "", "", "", mentionIds);
                            } else {
                                if (FeedFragment.feedUpdateListener != null)
                                    FeedFragment.feedUpdateListener.addUploadingFeed(userId, generalHelper.stripHtmlTags(s.trim()), imageUrl, linkUrl, descriptionStr, linkDescriptionStr, "", videoSource, postType, "Posting", "", "", "", "", "", "", mentionIds);
                            }
                        } else return;

                        // The screen closes only after the post has been handed off. Every early
                        // return keeps it open with the draft intact.
                        finish();
                    }
                }
                break;
            case R.id.linearPhoto:
                feedText = "picture";
                // From a SELFIE screen the camera opens directly; otherwise a media chooser is
                // shown. Below API 23 there are no runtime permissions, so the camera launches
                // without the check.
                if (previousPostType == null || !previousPostType.equalsIgnoreCase("SELFIE")) {
                    showMediaSelectionSheet();
                } else {
                    if (Build.VERSION.SDK_INT < 23 || checkStoragePermissions()) {
                        launchCamera();
                    }
                }
                break;
            case R.id.linearPhoto1:
                // The "1" variants clear focus and hide the keyboard first, then do the same as
                // their plain counterparts. Any exception is printed and the tap is ignored.
                try {
                    View view = this.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                        InputMethodManager imm =
                                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    feedText = "picture";
                    if (previousPostType == null || !previousPostType.equalsIgnoreCase("SELFIE")) {
                        showMediaSelectionSheet();
                    } else {
                        if (Build.VERSION.SDK_INT < 23 || checkStoragePermissions()) {
                            launchCamera();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.linearVideo:
                // The client is fetched lazily, the first time a video button is tapped.
                if (apiClient == null) {
                    apiClient = ApiRequestManager.getInstance(context);
                }
                // While ApiRequestManager.loggingEnabled is true, a new video cannot be chosen.
                if (!ApiRequestManager.loggingEnabled) {
                    feedText = "video";
                    showMediaSelectionSheet();
                } else {
                    generalHelper.showToast(null, "Previous video upload in progress. Please wait till the process is completed.");
                }
                break;
            case R.id.linearVideo1:
                try {
                    View view = this.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                        InputMethodManager imm =
                                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    if (apiClient == null) {
                        apiClient = ApiRequestManager.getInstance(context);
                    }
                    if (!ApiRequestManager.loggingEnabled) {
                        feedText = "video";
                        showMediaSelectionSheet();
                    } else {
                        generalHelper.showToast(null, "Previous video upload in progress. Please wait till the process is completed.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.linearConductPoll:
                showCreatePollDialog();
                break;
            case R.id.linearConductPoll1:
                try {
                    View view = this.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                        InputMethodManager imm =
                                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    showCreatePollDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.linearIntroduce:
                showIntroduceDialog();
                break;
            case R.id.linearIntroduce1:
                try {
                    View view = this.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                        InputMethodManager imm =
                                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    showIntroduceDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Closing a preview returns to a discussion post and clears the link fields. The post
            // button stays enabled only if the text still has content once HTML tags are stripped.
            case R.id.ivCloseYoutube:
                postType = "DISCUSSION";
                youtubeContainer.setVisibility(View.GONE);
                hasLinkPreview = false;
                baseUrl = "";
                textEditing = false;
                linkUrlText.setText("");
                linkDescription.setText("");
                descriptionView.setText("");
                if (!generalHelper.stripHtmlTags(postEditText.getText().toString().trim()).isEmpty()) {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                }
                try {
                    View view = this.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                        InputMethodManager imm =
                                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ivCloseLink:
                postType = "DISCUSSION";
                previewContainer.setVisibility(View.GONE);
                // Closing a link preview also hides the mention list but leaves the keyboard open.
                mentionContainer.setVisibility(View.GONE);
                hasLinkPreview = false;
                baseUrl = "";
                textEditing = false;
                linkUrlText.setText("");
                linkDescription.setText("");
                descriptionView.setText("");
                if (!generalHelper.stripHtmlTags(postEditText.getText().toString().trim()).isEmpty()) {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                }
                break;
            case R.id.ivClosePhoto:
                postType = "DISCUSSION";
                thumbnailImage.setImageResource(0);
                previewContainer.setVisibility(View.GONE);
                removePhotoIcon.setVisibility(View.GONE);
                // Clearing imageFile means the next post sends no image path.
                imageFile = null;
                if (!generalHelper.stripHtmlTags(postEditText.getText().toString().trim()).isEmpty()) {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                }
                try {
                    View view = this.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                        InputMethodManager imm =
                                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // A tap on the bottom bar only dismisses the keyboard.
            case R.id.linearBottomBar:
                try {
                    View view = this.getCurrentFocus();
                    if (view != null) {
                        view.clearFocus();
                        InputMethodManager imm =
                                (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

}
