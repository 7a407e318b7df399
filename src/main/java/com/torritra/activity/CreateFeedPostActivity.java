/*
 * Builds the screen where a user writes a feed post and sends the result to
 * FeedUploadStore.addFeed, plus a placeholder on a feed fragment's listener, before finishing. A
 * post can be plain text, a link with a scraped preview card, an embedded YouTube video, a photo
 * or selfie, a recorded or picked video routed through the trimmer, a poll, or an introduction.
 * The text in postEditText drives most of the work: the activity's own TextWatcher methods search
 * attendees for a trailing '@word', switch to hashtag suggestions after a '#', and scan words for
 * a URL that starts a Volley fetch, with a Jsoup AsyncTask as fallback. Shared fields such as
 * postType, videoSource, imageFile, linkImageUrl and the three parallel mention lists are written
 * by these paths and read by whichever Post handler runs. The poll and introduction dialogs rebind
 * postEditText, toolbar and several input fields to their own views, so handlers bound to those
 * fields then act on the dialog's widgets.
 */
package com.torritra.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.torritra.VideoTrimmer.TrimmerVideoActivity;
import com.torritra.VideoTrimmer.VideoTrimmer.utils.VideoPathResolver;
import com.torritra.api.ApiRequestManager;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.FeedUploadStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;
import app.adapter.SuggestionAdapter;
import app.feed.listener.UriCallback;
import app.feed.model.FeedPost;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.FeedPollFragment;
import com.torritra.helper.AppConstants;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import org.json.JSONArray;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Patterns;
import com.torritra.api.MainResponseListener;
import com.torritra.reponsemodels.Data;
import java.net.HttpURLConnection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Node;
import android.webkit.WebSettings;
import android.widget.Toast;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.torritra.helper.FileCompressor;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import android.view.inputmethod.InputMethodManager;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.LinksFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import app.feed.network.RequestQueueProvider;
import com.torritra.helper.videocompressor.VideoCompressor;
import com.bumptech.glide.RequestBuilder;
import android.content.ContentValues;
import android.hardware.Camera;
import android.provider.Settings;
import app.feed.listener.StartStopCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torritra.fragment.feed.IntroFeedFragment;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import java.net.UnknownHostException;
import java.util.Iterator;

/**
 * Acts as its own click, focus and text listener for the composer and the poll option fields, and
 * as the UriCallback whose onUriPicked attaches a video. Most state lives in fields so the
 * asynchronous paths (API responses, Volley callbacks, the Jsoup task, activity results) can
 * update what the Post handlers later read.
 */
public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener,  View.OnFocusChangeListener, TextWatcher, UriCallback {

    /**
     * Static handle to the live composer: onCreate stores this activity and onDestroy sets it back
     * to null, so it is null whenever no composer is alive and holders must check before calling
     * onUriPicked.
     */
    public static UriCallback instance;

    /**
     * Set true by every afterTextChanged pass and by the https retry. The link error handler reads
     * it to choose its next step: true starts the Jsoup fallback task and clears the flag, false
     * moves on to the https retry.
     */
    private boolean hasTextChanged = true;

    /**
     * Requested together by checkStoragePermissions under request code 1;
     * onRequestPermissionsResult case 1 expects the two results in this order, storage first and
     * camera second, when both were missing.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    String eventColor;
    GeneralHelper generalHelper;
    Activity activity;
    private Toolbar toolbar;
    private TextView nameText, toolbarTitle;
    private View titleDivider, descriptionDivider, pollDivider, pollOptionDivider, answerDivider, linkDivider, eventDivider, dateDivider;
    private View timeDivider, tagDivider, mediaDivider, photoDivider, videoDivider, introDivider, questionDivider, scheduleDivider;
    private View audienceDivider, previewDivider, categoryDivider, bottomDivider, headerDivider, footerDivider;

    private AppCompatCheckBox anonymousCheckBox, multipleAnswerCheckBox, scheduleCheckBox;
    private RelativeLayout attachmentLayout, linkContainer, option3Layout, option4Layout, option5Layout, option6Layout, scheduleLayout, audienceLayout;
    private TextInputLayout titleInputLayout, descriptionInputLayout, pollInputLayout, option1InputLayout, option2InputLayout, option3InputLayout;
    private TextInputLayout option4InputLayout, answerInputLayout, linkInputLayout, eventInputLayout, tagInputLayout;
    private CircularImageView avatarImage;
    private ImageView addOptionImage, removeOptionImage;
    private EditText titleInput, linkInput, descriptionInput, pollInput, pollOption2Input, answerInput, pollOption3Input, pollOption4Input, eventInput, linkUrlInput;
    Button postButton, cancelButton;
    // OK and Cancel buttons of the open date/time picker dialog (set by DateDialogClickListener,
    // TimeDialogClickListener and EndTimeClickListener), apart from the toolbar's postButton.
    Button dialogOkButton, dialogCancelButton;
    private Button scheduleButton;

    TextView headerText, subHeaderText, closeDateView, closeTimeView;
    private TextView userNameText;
    private RelativeLayout createPostLayout;
    private HashTagAutoCompleteTextView postEditText;
    private LinearLayout bottomSelectionLayout, bottomRow, immediateLayout;

    private ImageView linkImage, closeLinkImage, videoThumbnail, closeYoutubeImage, closeImage;

    private FrameLayout mentionContainer, videoFrame, profileFrame;
    private WebView youtubeWebView;

    private TextView linkDescription, descriptionView, linkUrlText;
    private ImageView backImage;
    private ImageView addIntroImage, addVideoImage, addPollImage, addPhotoImage, closePhotoImage, closeVideoImage, closePollImage, closeQuestionImage, closeEventImage;
    boolean introSelected = false, videoSelected = false, photoSelected = false, pollSelected = false, questionSelected = false, eventSelected = false;
    private LinearLayout introLayout, videoLayout, photoLayout, pollLayout, questionLayout, linkLayout, youtubeLayout, eventLayout, documentLayout;

    private ProgressBar compressProgressBar, linkProgressBar;

    /**
     * Holds "picture" or "video", set by the photo and video entries in onClick. The media sheet
     * labels, the permission result handler and requestStoragePermission all read it to choose
     * between the camera and video capture, or between the image and video pickers.
     */
    private String feedText = "";
    /**
     * Feed type the composer was opened from, taken from the "cameFrom" extra; it stays an empty
     * string when the extra is absent. SELFIE here makes the photo entry open the camera directly
     * and keeps the SELFIE type, and matching types route the uploading placeholder to that feed's
     * own listener.
     */
    private String previousPostType = "";
    private String baseUrl = "";
    private String originalUrl = "";
    /**
     * Path string of a native video accepted by onUriPicked; the Post handler sends it in the
     * image-URL argument when videoSource is "native".
     */
    private String videoPath = "";
    private String imagePath = "";
    /**
     * Cleared and refilled on each URL scan in afterTextChanged with every URL-shaped word it
     * reaches before the loop stops.
     */
    private ArrayList<String> detectedUrls = new ArrayList<>();
    /**
     * Introduction category, "LOOK" by default or "OFFER" after the offering layout is tapped in
     * the intro dialog; the INTRO post sends it in the argument slot other paths use for
     * videoSource.
     */
    private String postCategory = "LOOK";
    private boolean keyboardOpen = false;

    private boolean postButtonClicked = false;
    private boolean isImmediatePost = true;
    private boolean isScheduledPost = false;
    private boolean editPost = false;
    private boolean isUserTyping = false;

    /**
     * Current post kind. It starts as DISCUSSION and is switched to LINKS, VIDEO, PHOTO, SELFIE,
     * POLLS or INTRO by the preview, media and dialog paths, and back to DISCUSSION by the close
     * buttons. The Post handler reads it to choose the arguments, the feature gate and which feed
     * listener gets the placeholder.
     */
    private String postType = "DISCUSSION";
    private String youtubeVideoId = "";
    private String youtubeUrl = "";
    private String scheduledTimestamp = "";
    String previewTitle = "";
    String previewDescription = "";
    String previewImage = "";
    String previewUrl = "";
    /**
     * Reassigned to the current time in milliseconds just before each addFeed call and passed
     * first to both addFeed and addUploadingFeed, so the queued post and its placeholder carry the
     * same value.
     */
    String userId;
    private String scheduledDateTime;

    /**
     * Request client created lazily from ApiRequestManager.getInstance by whichever path needs it
     * first.
     */
    ApiRequestManager apiClient;

    /**
     * Application context stored in onCreate; Glide loads, suggestion adapters, toasts and the
     * media-player intent use it, which is why that intent needs FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context;

    /**
     * Page index sent with both the attendee search and the hashtag list request.
     */
    int currentPage = 0;

    /**
     * MediaStore row created by launchCamera for the camera app to write into; onActivityResult
     * request 123 reads the photo back from it.
     */
    private Uri mediaUri;
    /**
     * Compressed photo file chosen or captured; its path becomes the image URL of a PHOTO or
     * SELFIE post. Closing the photo preview and onDestroy both set it to null.
     */
    private File imageFile;
    /**
     * Created in onCreate; every Post handler, including the poll and intro dialogs, hands the
     * finished post to its addFeed.
     */
    private FeedUploadStore feedPoster;
    private FeedPost feedPost;
    private RequestQueue networkRequest;

    /**
     * Hashtag suggestion adapter built from hashTagList by loadHashTags and rebuilt each time the
     * text ends in '#'. The poll and intro dialogs reuse it only when it already exists.
     */
    private SuggestionAdapter hashTagAdapter;
    /**
     * Hashtag names from the server, each prefixed with '#' and with spaces removed, e.g. "Day
     * One" becomes "#DayOne"; loadHashTags replaces the list before each request.
     */
    private ArrayList<String> hashTagList = new ArrayList<>();
    private List<String> allHashTagList = new ArrayList<>();
    private int searchPage = 0;
    private ArrayList<String> suggestedUsers = new ArrayList<>();
    /**
     * User ids of mentions that go out with the post. Post handlers add ids without duplicates
     * before sending, and empty text resets it to a new list.
     */
    private ArrayList<String> mentionIds = new ArrayList<>();
    private ArrayList<String> hashTagNames = new ArrayList<>();
    private String mentionText = "";

    private ArrayList<String> hashTagSuggestions = new ArrayList<>();
    /**
     * Display names of chosen mentions as captured by the mention regex, e.g. "Ana Ray", parallel
     * to hashTagSuggestions.
     */
    private ArrayList<String> mentionNames = new ArrayList<>();
    private boolean hasMedia;
    private boolean hasImage;
    private int keyboardStatus = 0;

    TimePicker timePicker;
    DatePicker datePicker;

    private Animation shakeAnimation;

    /**
     * Loaded in onCreate from getShowOnlyLoggedInUsersFlag and read by each attendee search.
     */
    private int userRole = 0;

    /**
     * Holder for a link preview task; the fallback paths store their running task in linkFetchTask
     * instead.
     */
    private LinkPreviewTask currentLinkPreviewTask;
    private boolean isFetchingLinkPreview = false, linkPreviewLoaded = false, isLoading = false;

    HashMap<String, String> options = new HashMap<>();

    // Checks the runtime permissions and requests the missing ones
    private boolean checkStoragePermissions() {
        List<String> permissionsList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
            }
        }
        // Any missing permission triggers one request for all missing ones and returns false, so
        // callers launch the camera only when both were already granted. The grant arrives later
        // in onRequestPermissionsResult case 1, which then starts the capture.
        if (!permissionsList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[permissionsList.size()]), 1);
            return false;
        }
        return true;
    }


    /**
     * Reads the MediaStore DATA column for a content Uri and returns its first row's value. A null
     * cursor returns null before any column lookup; onActivityResult uses this overload for a
     * recorded video's log line and thumbnail.
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor == null) {
            return null;
        }
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String result = cursor.getString(column_index);
        cursor.close();
        return result;
    }

    /**
     * Sends a paginated attendee search for the text typed after '@'. When names come back,
     * postEditText switches to a plain dropdown of those names, and picking one writes a mention
     * after prefixText, the text that stood before the '@'.
     */
    private void searchUsersForTagging(int page, String searchText, String searchUrl, String prefixText) {
        // Per-call lists captured by this search's item click listener, so each response keeps its
        // own names and ids rather than sharing fields.
        ArrayList<String> mentionSuggestions = new ArrayList<>(); // for mentions
        ArrayList<String> mentionIdsList = new ArrayList<>();

        // call api
        if (NetworkUtils.isNetworkAvailable(this)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.current_page = page + "";
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.input = searchText;

            // Only the show-only-logged-in-users flag 1 sends "YES".
            bodyParameterClass.isShowLoggedinUser = userRole == 1 ? "YES" : "NO";
            System.out.println("Something with search text - "+searchText);

            // On first use the client is created and its pending requests are cancelled before
            // this search is queued; later calls reuse the client without cancelling.
            if (apiClient == null) {
                apiClient = ApiRequestManager.getInstance(context);
                apiClient.cancelPendingRequests();
            }
            // The response arrives asynchronously; by then the user may have typed more, and each
            // search installs its own adapter and click listener, so the last response to arrive
            // wins.
            apiClient.requestMainResponseAlt(this, searchUrl, bodyParameterClass, new com.torritra.api.MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    if (response!=null && response.getData()!= null && response.getData().getList()!= null ){
                        if (!response.getData().getList().isEmpty()){
                            for (int i = 0; i < response.getData().getList().size(); i++) {
                                String name;
                                // The full name is first plus last; when either part is null the
                                // first name alone is used, e.g. first "Ana" with last null gives
                                // "Ana".
                                if (response.getData().getList().get(i).getFirstName() != null && response.getData().getList().get(i).getLastName() != null)
                                    name = response.getData().getList().get(i).getFirstName() + " " + response.getData().getList().get(i).getLastName();
                                else name = response.getData().getList().get(i).getFirstName();
                                mentionSuggestions.add(name);
                                if (response.getData().getList().get(i).get_id() != null)
                                    mentionIdsList.add(response.getData().getList().get(i).get_id().toString());
                            }


                            if (!mentionSuggestions.isEmpty()) {
                                // A threshold of 1 lets the dropdown appear after a single typed
                                // character.
                                postEditText.setThreshold(1);
                                ArrayAdapter<String> mentionDataAdapter = new ArrayAdapter<>(
                                        CreateFeedPostActivity.this,
                                        android.R.layout.simple_dropdown_item_1line,
                                        mentionSuggestions
                                );
                                // Marks the dropdown as user suggestions; the hashtag path later
                                // sets it back to "hastag".
                                postEditText.setSuggestionType("usertag");
                                postEditText.setAdapter(mentionDataAdapter);
                                mentionDataAdapter.notifyDataSetChanged();



                                postEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Tag format: @{name:id:userId}
                                        String mentionTag = "@{" + parent.getItemAtPosition(position).toString() + ":id:" + mentionIdsList.get(position) + "}";
                                        // Records the id, then replaces the whole field with the
                                        // prefix, a space and the raw tag, e.g. prefix "hi" and
                                        // user "Ana Ray" with id "5f2" gives "hi @{Ana
                                        // Ray:id:5f2}". The position is the adapter row, which
                                        // indexes mentionIdsList.
                                        mentionIds.add(mentionIdsList.get(position));
                                        mentionText = mentionText + mentionTag;
                                        postEditText.setText(prefixText + " " + mentionTag);

                                        // handling of getting mentions using regex for getting users
                                        Pattern pattern = Pattern.compile("@\\{(\\w+([\\s\\w]*)):id:([A-Z|a-z|0-9])\\w+\\}");
                                        Matcher matcher = pattern.matcher(postEditText.getText().toString().trim());
                                        if (matcher.find()) {
                                            {
                                                // Replaces the tag with a lowercase "@name" handle without spaces
                                                postEditText.setText(postEditText.getText().toString().replaceAll("@\\{(\\w+([\\s\\w]*)):id:([A-Z|a-z|0-9])\\w+\\}", "@" + matcher.group(1).replace(" ", "").toLowerCase()) + " ");

                                                // Records the new mention in all three parallel
                                                // lists at the same index. The id goes into the
                                                // outer mentionSuggestions field, not the local list
                                                // of names, because the Post handlers read ids from
                                                // that field.
                                                if (!hashTagSuggestions.contains("@" + matcher.group(1))) {
                                                    hashTagSuggestions.add("@" + matcher.group(1).replace(" ", "").toLowerCase());
                                                    mentionNames.add(matcher.group(1));
                                                    CreateFeedPostActivity.this.mentionSuggestions.add(mentionIdsList.get(position));
                                                }

                                            }
                                        }

                                        // highlightMentions styles every handle in
                                        // hashTagSuggestions; the styled text replaces the field,
                                        // which runs the text watchers again, and the cursor moves
                                        // to the end.
                                        SpannableStringBuilder spannableStringBuilder = generalHelper.highlightMentions(postEditText.getText().toString(), hashTagSuggestions);
                                        postEditText.setText(spannableStringBuilder);
                                        postEditText.setSelection(postEditText.getText().length());
                                    }
                                });


                            }
                        }
                    }
                }

                // Search failures are ignored, leaving the previous adapter in place.
                @Override
                public void onError(String error) {

                }
            });


        }
    }



    /**
     * Resolves the Uri to a file path with VideoPathResolver and opens TrimmerVideoActivity with
     * it, naming this activity as the source in the "from" extra. startActivity is used, so no
     * result code returns to onActivityResult.
     */
    private void openVideoTrimmer(Uri uri) {
        Intent intent = new Intent(this, TrimmerVideoActivity.class);
        intent.putExtra("videopath", VideoPathResolver.getPath(this, uri));
        intent.putExtra("from", "CreateFeedPostActivity");
        startActivity(intent);
    }

    // Returns the video id found in a YouTube link, or null if there is none
    public static String extractYoutubeVideoId(String url) {
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(url);
        if (matcher.find()) {
            return matcher.group();
        } else {
            return null;
        }
    }


    /**
     * Non-blank poll option texts keyed "1" to "10" by field position. Its size is the option
     * count that must reach 2 before the poll Post button enables; showCreatePollDialog replaces
     * it with a new map on each opening.
     */
    HashMap<String, String> optionValues = new HashMap<>();
    //Views
    private TextInputLayout pollOption1Layout;
    private TextInputLayout pollOption2Layout;
    private TextInputLayout pollOption3Layout;
    private TextInputLayout pollOption5Layout;
    private TextInputLayout descriptionInputLayout2;
    private TextInputLayout inputLayoutTag;
    private TextInputLayout pollOption8Layout;
    private TextInputLayout pollOption9Layout;
    private TextInputLayout pollOption10Layout;
    private EditText pollOption1Input;
    private EditText hashtagInput;
    private EditText pollOption8Input;
    private EditText pollOption10Input;
    private RelativeLayout option8Layout;
    private RelativeLayout option9Layout;
    private RelativeLayout option10Layout;
    private ImageView userProfileImage;
    private LinearLayout contentLayout;
    private View questionInactiveLine, questionActiveLine;
    TextView firstText;
    TextView startTimeLabel;
    private TextView userNameLabel;
    private AppCompatCheckBox immediatelyCheckBox, otherOptionCheckBox, multipleChoiceCheckBox;
    private Animation focusAnimation;
    private String statusBarColor;
    //Flags
    private boolean textEditing = false;
    /**
     * True while a link card or YouTube player is attached. While set, afterTextChanged scans no
     * words for URLs, and empty text does not hide the card.
     */
    private boolean hasLinkPreview = false;
    /**
     * True when the photo_functionality preference is "YES", read in onCreate and again on each
     * post; it gates PHOTO and SELFIE posts.
     */
    private boolean feedReloadNeeded = false;
    private boolean hasMediaFlag;
    private boolean hasLinkFlag;
    /**
     * The poll dialog's Post button enables only when hasText, isPollFlag, endValid,
     * isScheduledFlag, isEditing and isQuestionFlag are all true and at least two options are
     * filled; every poll watcher re-evaluates that whole condition.
     */
    boolean hasText = false, isScheduledFlag = false, isPollFlag = false, endValid = false, isEditing = false, isQuestionFlag = false;
    /**
     * Strings compared through toMillis when the poll is not immediate; the start pair is cleared
     * each time the dialog opens.
     */
    String pollStartDate = "", pollStartTime = "", pollCloseDate = "", pollCloseTime = "";
    /**
     * Hashtags found in the final text of the current post, cleared before each extraction.
     */
    private ArrayList<String> extractedTags = new ArrayList<>();
    /**
     * User ids of chosen mentions in the same order as hashTagSuggestions and mentionNames; reset
     * to a new list when the text becomes empty.
     */
    private ArrayList<String> mentionSuggestions = new ArrayList<>();
    private String lastMentionText = "";

    private LinearLayout bottomLayout;
    /**
     * Image URL chosen for the link card: an absolute image meta, a favicon, a touch icon or an
     * itunes image. A LINKS post sends it as its image, and it becomes an empty string when
     * nothing usable is found.
     */
    private String linkImageUrl = "";
    /**
     * "native" for a device video, "YOUTUBE" for an embed and empty after a photo. The Post
     * handler branches on it: "native" sends videoPath, any other value takes the general branch.
     */
    private String videoSource = "";
    private boolean linkPreviewVisible = true;
    private boolean hasLinkImage = false;
    /**
     * While false, its starting value, every detected URL goes straight to fetchLinkPreview; only
     * when true does afterTextChanged try to read a YouTube id first.
     */
    private boolean youtubeCheckEnabled = false;
    private boolean suppressTextWatch = false;
    private String linkUrl = "";
    /**
     * Jsoup fallback task started by the link error handler; afterTextChanged cancels it while it
     * runs, before scanning the text again.
     */
    private LinkPreviewTask linkFetchTask;
    private TextInputLayout postInputLayout;
    /**
     * True while the Jsoup task works; afterTextChanged starts no new preview while it is set, and
     * the task and preview builders clear it.
     */
    private boolean fetching = false;

    private WebView videoWebView;
    /**
     * Shared Volley queue from RequestQueueProvider; link requests are tagged "head" so each new
     * one cancels the previous one.
     */
    private RequestQueue requestQueue;
    private View dividerView;
    private ImageView placeholderImage;
    String postData;
    /**
     * Set to 1 once the layout listener sees the keyboard open; the closed-keyboard branch only
     * swaps the bottom row back in when it is 1.
     */
    int keyboardState = 0;
    private String videoId = "";
    private boolean retryWithoutWww = true;
    private String linkText = "";
    /**
     * Marks whether the http-to-https retry has been chosen in the current error handling; the
     * error handler sets it back to 0 at the end of that branch.
     */
    private int httpsRetry = 0;

    private String[] requiredPermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    private String draftText = "";
    private boolean isVideoEnabled = false;
    private boolean isPostEnabled = false;
    String pendingText = "";
    /**
     * Files on this list are deleted from disk when the main Post button sends a post.
     */
    private List<String> trimmedFilePaths = new ArrayList<>();

    private LinearLayout bottomBar;
    private FrameLayout youtubeFrame;
    private LinearLayout imageBgLayout;
    private RequestQueueProvider accountStore;
    private FrameLayout mediaFrame;
    private ImageView playImage;
    private ImageView pollIcon;
    private ImageView introIcon;
    private ImageView photoIcon;
    private ImageView videoIcon;
    private LinearLayout bottomLinearLayout;
    private RelativeLayout contentRelativeLayout;
    TextView primaryTextView;
    TextView secondaryTextView;
    private ImageView videoThumbnailImage;
    /**
     * Files on this list are deleted from disk in onDestroy.
     */
    private List<String> trimmedVideoPaths = new ArrayList<>();

    private LinearLayout optionsContainer;
    private View option1Divider, option1FocusedDivider, option2Divider, option2FocusedDivider, option3Divider, option3FocusedDivider, option4Divider, option4FocusedDivider, option5Divider, option5FocusedDivider, option6Divider, option6FocusedDivider, option7Divider;
    private View option7FocusedDivider, option8Divider, option8FocusedDivider, option9Divider, option9FocusedDivider, option10Divider, option10FocusedDivider;

    private EditText inputEditText;
    TextView infoText;
    TextView detailText;
    private LinearLayout lookingForLayout;
    private LinearLayout offeringLayout;
    private LinearLayout actionLayout;
    private LinearLayout selectActionLayout;
    private ImageView lookingForIcon;
    private ImageView offeringIcon;
    private TextInputLayout inputLayout;
    private TextInputLayout linkTextInputLayout;
    private ImageView backButton;
    private boolean isLinkFound = false;

    private TextView textViewHeader;
    private View viewTop;
    private View viewMiddle;
    private View viewBottom;
    private RelativeLayout layoutMain;
    private RelativeLayout layoutBottom;
    private ImageView imageViewPhoto;
    private TextInputLayout inputLayoutTitle;
    private TextInputLayout inputLayoutDescription;
    private TextInputLayout inputLayoutLink;
    /**
     * When true, LinkPreviewTask discards its page and resets the post to DISCUSSION with an
     * empty, hidden card.
     */
    private boolean linkRemoved = false;
    /**
     * Description text the Jsoup path shows under the link title, rebuilt on each successful
     * fetch.
     */
    private String metaDescription = "";

    /**
     * Opens a full-screen poll editor as a Dialog and rebinds this activity's fields to its views,
     * so postEditText, toolbar and the option inputs point at the dialog afterwards. Ten option
     * fields keep optionValues current through their watchers, focusing options 2 to 9 reveals the
     * next row, and the toolbar Post button validates the times, collects the non-blank options
     * into a JSON array and queues a POLLS post before finishing the activity.
     */
    public void showCreatePollDialog() {

        // The start date and time are cleared when the dialog opens, and so are the question and
        // closing date and time flags, so an earlier dialog's question and close pick do not turn
        // Post on here. pollCloseDate and pollCloseTime keep any earlier value until picked again.
        pollStartDate = "";
        pollStartTime = "";
        hasText = false;
        isEditing = false;
        isQuestionFlag = false;

        // MATCH_PARENT with a transparent background makes the dialog cover the whole window; it
        // is shown before its views are looked up, which works because setContentView has already
        // inflated them.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_create_poll);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // A new map per opening keeps options typed in an earlier poll dialog from counting toward
        // the two-option minimum.
        optionValues = new HashMap<>();

        toolbar = (Toolbar) dialog.findViewById(R.id.toolbar_create_poll);

        // The helper is rebuilt here and reads the same event colour preference used for every
        // tint in this dialog.
        generalHelper = new GeneralHelper(getApplicationContext());
        String eventThemeColorCode = generalHelper.getStringPref(AppConstants.eventColor);
        toolbar.setBackgroundColor(Color.parseColor(eventThemeColorCode));

        userNameLabel = (TextView) dialog.findViewById(R.id.tvUserNamePoll);

        userProfileImage = (ImageView) dialog.findViewById(R.id.ivUserProfilePoll);
        contentLayout = (LinearLayout) dialog.findViewById(R.id.linearImageBGPoll);

        GradientDrawable background = (GradientDrawable) contentLayout.getBackground();
        background.setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        // Builds "First Last" from preferences; with only a last name the result starts with a
        // space, e.g. "" and "Ray" give " Ray". Html.fromHtml then treats any markup in the name
        // as formatting.
        String firstName = "", lastName = "";

        if (!generalHelper.getStringPref(AppConstants.loggedInUserFirstName).isEmpty()) {
            firstName = generalHelper.getStringPref(AppConstants.loggedInUserFirstName);
        }

        if (!generalHelper.getStringPref(AppConstants.loggedInUserLastName).isEmpty()) {
            lastName = generalHelper.getStringPref(AppConstants.loggedInUserLastName);
        }

        String fullName = "";
        if (!firstName.isEmpty()) {
            fullName = firstName;
        }

        if (!lastName.isEmpty()) {
            fullName += " " + lastName;
        }

        userNameLabel.setText(Html.fromHtml(fullName));


        // A letter placeholder comes from the first character of the trimmed name when it is a
        // letter, e.g. "ana ray" gives "A"; otherwise the generic placeholder URL is used.
        String placholder = "";

        if (!fullName.trim().equals("") && GeneralHelper.containsLetter("" + fullName.trim().charAt(0))) {
            placholder = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + fullName.trim().charAt(0)).toUpperCase(), true);
        } else {
            placholder = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }


        String profileImage = "";
        if (!generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb).isEmpty()) {
            profileImage = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb);
        }

        // With a profile thumbnail the photo loads with the placeholder as its thumbnail request,
        // so the letter image shows until the photo arrives; without one the placeholder alone is
        // loaded. Glide is tied to the activity field set in onCreate.
        if (!placholder.isEmpty()) {
            if (!profileImage.isEmpty())
                Glide.with(activity).asBitmap().load(profileImage)
                        .thumbnail(Glide.with(activity).asBitmap().load(placholder)).into(userProfileImage);
            else {
                Glide.with(activity).asBitmap().load(placholder)
                        .thumbnail(Glide.with(activity).asBitmap().load(placholder)).into(userProfileImage);
            }
        } else if (!profileImage.isEmpty()) {
            Glide.with(activity).asBitmap().load(profileImage).into(userProfileImage);
        }

        firstText = (TextView) dialog.findViewById(R.id.tvStartDatePoll);
        startTimeLabel = (TextView) dialog.findViewById(R.id.tvStartTimePoll);

        closeDateView = (TextView) dialog.findViewById(R.id.tvCloseDatePoll);
        closeTimeView = (TextView) dialog.findViewById(R.id.tvCloseTimePoll);

        // The dialog's question field replaces the composer's postEditText. Generic fields are
        // reused for options 3 to 9: descriptionInput is option 3, hashtagInput 4, linkInput 5,
        // eventInput 6, pollInput 7 and answerInput 9, and each stores its text under its option
        // number.
        postEditText = (HashTagAutoCompleteTextView) dialog.findViewById(R.id.etCreatePost);
        pollOption1Input = (EditText) dialog.findViewById(R.id.etPollOption1);
        pollOption2Input = (EditText) dialog.findViewById(R.id.etPollOption2);
        descriptionInput = (EditText) dialog.findViewById(R.id.etPollOption3);
        hashtagInput = (EditText) dialog.findViewById(R.id.etPollOption4);
        linkInput = (EditText) dialog.findViewById(R.id.etPollOption5);
        eventInput = (EditText) dialog.findViewById(R.id.etPollOption6);
        pollInput = (EditText) dialog.findViewById(R.id.etPollOption7);
        pollOption8Input = (EditText) dialog.findViewById(R.id.etPollOption8);
        answerInput = (EditText) dialog.findViewById(R.id.etPollOption9);
        pollOption10Input = (EditText) dialog.findViewById(R.id.etPollOption10);


        // Layout variables follow the same shifted reuse: descriptionInputLayout belongs to option
        // 4 and descriptionInputLayout2 to option 6; here they are only tinted.
        pollOption1Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption1);
        pollOption2Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption2);
        pollOption3Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption3);
        descriptionInputLayout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption4);
        pollOption5Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption5);
        descriptionInputLayout2 = (TextInputLayout) dialog.findViewById(R.id.inputPollOption6);
        inputLayoutTag = (TextInputLayout) dialog.findViewById(R.id.inputPollOption7);
        pollOption8Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption8);
        pollOption9Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption9);
        pollOption10Layout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption10);


        // The activity's onFocusChange swaps each option's underline and reveals the next option
        // row.
        pollOption1Input.setOnFocusChangeListener(this);
        pollOption2Input.setOnFocusChangeListener(this);
        descriptionInput.setOnFocusChangeListener(this);
        hashtagInput.setOnFocusChangeListener(this);
        linkInput.setOnFocusChangeListener(this);
        eventInput.setOnFocusChangeListener(this);
        pollInput.setOnFocusChangeListener(this);
        pollOption8Input.setOnFocusChangeListener(this);
        answerInput.setOnFocusChangeListener(this);
        pollOption10Input.setOnFocusChangeListener(this);

        // A threshold of 1 and the "hastag" type make the question field offer hashtag suggestions
        // after one character.
        postEditText.setThreshold(1);
        postEditText.setSuggestionType("hastag");

        // The adapter exists only if loadHashTags or a '#' already built it; its cursor provider
        // is repointed at the dialog's question field before it is attached.
        if (hashTagAdapter != null) {
            hashTagAdapter.setCursorProvider(new SuggestionAdapter.CursorPositionProvider() {
                @Override
                public int getCursorPosition() {

                    int cursorPosition = postEditText.getSelectionStart();

                    return cursorPosition;
                }
            });
            postEditText.setAdapter(hashTagAdapter);
        }


        // A picked hashtag goes through refreshText, which sets the field's current text back onto
        // it, then the cursor moves to the end.
        postEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String stringToAppend = adapterView.getItemAtPosition(position).toString();

                refreshText(postEditText, "#.*?\\s", stringToAppend);
                postEditText.setSelection(postEditText.getText().length());

            }
        });

        immediatelyCheckBox = (AppCompatCheckBox) dialog.findViewById(R.id.cbImmediately);
        multipleChoiceCheckBox = (AppCompatCheckBox) dialog.findViewById(R.id.cbMultiple);
        otherOptionCheckBox = (AppCompatCheckBox) dialog.findViewById(R.id.cbOther);


        // A single enabled state maps to the event colour, so all three checkboxes get the same
        // tint; setButtonTintList exists from API 21.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}}, new int[]{
                Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))});

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            immediatelyCheckBox.setButtonTintList(colorStateList);
            otherOptionCheckBox.setButtonTintList(colorStateList);
            multipleChoiceCheckBox.setButtonTintList(colorStateList);

        }


        immediateLayout = (LinearLayout) dialog.findViewById(R.id.linearImmediately);


        // Lets the dialog window draw behind the status bar with statusBarColor, read in onCreate,
        // which must parse as a colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                dialog.getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
            }
        }

        // Reuses the shared toolbar layout, so its title and Post button are looked up inside this
        // dialog's toolbar.
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Create Poll");

        questionInactiveLine = dialog.findViewById(R.id.questionInactive);
        questionActiveLine = dialog.findViewById(R.id.questionActive);
        option1FocusedDivider = dialog.findViewById(R.id.option1Active);
        option1Divider = dialog.findViewById(R.id.option1Inactive);

        option2FocusedDivider = dialog.findViewById(R.id.option2Active);
        option2Divider = dialog.findViewById(R.id.option2Inactive);

        option3FocusedDivider = dialog.findViewById(R.id.option3Active);
        option3Divider = dialog.findViewById(R.id.option3Inactive);

        option4FocusedDivider = dialog.findViewById(R.id.option4Active);
        option4Divider = dialog.findViewById(R.id.option4Inactive);

        option5FocusedDivider = dialog.findViewById(R.id.option5Active);
        option5Divider = dialog.findViewById(R.id.option5Inactive);

        option6FocusedDivider = dialog.findViewById(R.id.option6Active);
        option6Divider = dialog.findViewById(R.id.option6Inactive);

        option7FocusedDivider = dialog.findViewById(R.id.option7Active);
        option7Divider = dialog.findViewById(R.id.option7Inactive);

        option8FocusedDivider = dialog.findViewById(R.id.option8Active);
        option8Divider = dialog.findViewById(R.id.option8Inactive);

        option9FocusedDivider = dialog.findViewById(R.id.option9Active);
        option9Divider = dialog.findViewById(R.id.option9Inactive);

        option10FocusedDivider = dialog.findViewById(R.id.option10Active);
        option10Divider = dialog.findViewById(R.id.option10Inactive);

        // The question layout and the first two option rows stay local; rows 3 to 10 go into
        // fields so onFocusChange can reveal them, with attachmentLayout as row 3 and
        // linkContainer as row 7.
        TextInputLayout statusInputLayout = (TextInputLayout) dialog.findViewById(R.id.inputQuestion);

        //Relative Layouts - Main
        RelativeLayout questionLayout = (RelativeLayout) dialog.findViewById(R.id.relOption2);
        attachmentLayout = (RelativeLayout) dialog.findViewById(R.id.relOption3);
        option4Layout = (RelativeLayout) dialog.findViewById(R.id.relOption4);
        option5Layout = (RelativeLayout) dialog.findViewById(R.id.relOption5);
        option6Layout = (RelativeLayout) dialog.findViewById(R.id.relOption6);
        linkContainer = (RelativeLayout) dialog.findViewById(R.id.relOption7);
        option8Layout = (RelativeLayout) dialog.findViewById(R.id.relOption8);
        option9Layout = (RelativeLayout) dialog.findViewById(R.id.relOption9);
        option10Layout = (RelativeLayout) dialog.findViewById(R.id.relOption10);


        // Only the focused underlines take the event colour; the inactive ones keep their layout
        // colour.
        questionActiveLine.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option1FocusedDivider.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option2FocusedDivider.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option3FocusedDivider.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option4FocusedDivider.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option5FocusedDivider.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option6FocusedDivider.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option7FocusedDivider.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option8FocusedDivider.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option9FocusedDivider.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        option10FocusedDivider.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));


        // Cursor and hint tints repeat for every input, each parsing the event colour preference
        // again.
        generalHelper.setCursorColor(postEditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption1Input, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption2Input, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(descriptionInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(hashtagInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(linkInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(eventInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption8Input, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(answerInput, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(pollOption10Input, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));


        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), statusInputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption1Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption2Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption3Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), descriptionInputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption5Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), descriptionInputLayout2);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), inputLayoutTag);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption8Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption9Layout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), pollOption10Layout);


        // Replaces the question field's focus handling: gaining focus shows the tinted underline,
        // losing it shows the plain one, each with the scale animation loaded in onCreate.
        postEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {

                    questionInactiveLine.setVisibility(View.GONE);
                    questionActiveLine.setVisibility(View.VISIBLE);

                    questionActiveLine.startAnimation(focusAnimation);

                } else {
                    questionInactiveLine.setVisibility(View.VISIBLE);
                    questionActiveLine.setVisibility(View.GONE);

                    questionInactiveLine.startAnimation(focusAnimation);

                }
            }
        });

        // Post starts disabled and only the seven-condition check in the watchers below can enable
        // it.
        Button button = (Button) toolbar.findViewById(R.id.btnPost);
        button.setEnabled(false);


        // Rebuilds mention markup in the question, extracts hashtags, parses start and close
        // times, validates them and, if valid, queues a POLLS post and a feed placeholder, then
        // closes the dialog and the activity.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String postEditTextString = postEditText.getText().toString();

                // Replace each displayed mention with its "@{name:id:...}" form
                for (int i = 0; i < hashTagSuggestions.size(); i++) {
                    // Each handle is compiled as a regex, and replaceAll then replaces every
                    // occurrence, e.g. "@anaray" with name "Ana Ray" and id "5f2" becomes "@{Ana
                    // Ray:id:5f2}". Ids missing from mentionIds are added as they are found.
                    Pattern pattern = Pattern.compile(hashTagSuggestions.get(i));
                    Matcher matcher = pattern.matcher(postEditTextString);
                    if (matcher.find()) {
                        System.out.println("Something with matched key -- " + matcher.group(0));
                        String group = matcher.group(0);
                        final String stringToAppend = "@{" + mentionNames.get(i).replace("@", "") + ":id:" + mentionSuggestions.get(i) + "}";
                        postEditTextString = postEditTextString.replaceAll(group, stringToAppend);

                        if (!mentionIds.contains(mentionSuggestions.get(i))) {
                            mentionIds.add(mentionSuggestions.get(i));
                        }
                    }
                }

                // Tags are extracted after the mention rewrite, so the markup is part of the text
                // they are read from.
                extractedTags.clear();

                if (!postEditTextString.trim().isEmpty()) {
                    extractedTags.addAll(generalHelper.extractHashtags(postEditTextString));
                }

                postEditTextString = generalHelper.stripHtmlTags(postEditTextString.trim());

                // The close date and time come from the picker text views joined with a space;
                // they must parse with the "dd/M/yyyy kk:mm" formatters below.
                String closeDateTime = closeDateView.getText().toString() + " " + closeTimeView.getText().toString();

                String startDateTime = "";

                long startTime = 0, endTime = 0, closeDate = 0;

                // An immediate poll starts now by the helper's clock; otherwise the start is read
                // from the start date and time labels.
                if (immediatelyCheckBox.isChecked()) {
                    startTime = generalHelper.currentTimeMillis();
                } else {
                    startDateTime = firstText.getText().toString() + " " + startTimeLabel.getText().toString();
                }

                // Two formatters share the pattern: the first uses the event's time zone and
                // yields startTime and endTime, the second keeps the device zone and yields
                // closeDate. "M" accepts a one- or two-digit month and kk is the 1 to 24 hour
                // field.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/M/yyyy kk:mm");

                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("dd/M/yyyy kk:mm");

                simpleDateFormat.setTimeZone(TimeZone.getTimeZone(generalHelper.getStringPref(AppConstants.timezoneName)));

                // A parse failure is only printed and leaves the affected values at 0; a closeDate
                // of 0 then fails the immediate check below, so the user sees the date toast.
                try {

                    if (startDateTime != null && !startDateTime.equalsIgnoreCase("")) {
                        Date date1 = simpleDateFormat.parse(startDateTime);
                        startTime = date1.getTime();
                    }

                    Date date2 = simpleDateFormat.parse(closeDateTime);
                    Date date3 = simpleDateFormat1.parse(closeDateTime);

                    endTime = date2.getTime();
                    closeDate = date3.getTime();

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                boolean dateValid = false;

                // && binds tighter than ||, so the test is (scheduled and close after start and
                // after now) or (immediate and closeDate after the device clock). The scheduled
                // side uses toMillis on the pollClose and pollStart strings in the event's zone;
                // e.g. start 09:00 and close 08:30 on the same day fails even if both are still
                // ahead.
                if (!immediatelyCheckBox.isChecked() &&
                        (toMillis(pollCloseDate, pollCloseTime) > toMillis(pollStartDate, pollStartTime) &&
                                toMillis(pollCloseDate, pollCloseTime) > generalHelper.currentTimeMillis()
                        )
                        ||
                        (immediatelyCheckBox.isChecked() &&
                                (closeDate > System.currentTimeMillis())
                        )
                        )

                {

                    dateValid = true;

                }


                if (dateValid) {

                    // Set only after validation, so a rejected attempt leaves postType unchanged.
                    postType = "POLLS";

                    // Options are taken in field order 1 to 10, HTML-stripped and trimmed, and
                    // blank ones are skipped, so filling options 1, 2 and 5 sends a three-element
                    // array.
                    JSONArray optionsArray = new JSONArray();


                    if (!generalHelper.stripHtmlTags(pollOption1Input.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.stripHtmlTags(pollOption1Input.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(pollOption2Input.getText().toString().trim()).equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.stripHtmlTags(pollOption2Input.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(descriptionInput.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.stripHtmlTags(descriptionInput.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(hashtagInput.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.stripHtmlTags(hashtagInput.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(linkInput.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.stripHtmlTags(linkInput.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(eventInput.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.stripHtmlTags(eventInput.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(pollInput.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.stripHtmlTags(pollInput.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(pollOption8Input.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.stripHtmlTags(pollOption8Input.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(answerInput.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.stripHtmlTags(answerInput.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(pollOption10Input.getText().toString()).trim().equalsIgnoreCase("")) {
                        optionsArray.put(generalHelper.stripHtmlTags(pollOption10Input.getText().toString()).trim());
                    }


                    // A checked multiple box sends CHECK, otherwise RADIO; the other box sends YES
                    // or NO.
                    String pollMultiple = multipleChoiceCheckBox.isChecked() ? "CHECK" : "RADIO";
                    String pollOther = otherOptionCheckBox.isChecked() ? "YES" : "NO";

                    System.out.println("Something with poll response to send poll question - " + postEditTextString + " - start time -" + startTime + " - poll end time - " + endTime + " - poll options - " + optionsArray.toString() + " - poll type - " + pollMultiple + " - poll other - " + pollOther);

                    userId = "" + generalHelper.currentTimeMillis();
                    String eventId = generalHelper.getStringPref(AppConstants.eventId);

                    // unescapeJava turns the backslash escapes that JSONArray.toString writes back
                    // into plain characters before the array is sent as text.
                    String encodedPollOptions = org.apache.commons.lang3.StringEscapeUtils.unescapeJava(optionsArray.toString());

                    // The close time sent here is endTime, read in the event's zone as FeedPollFragment
                    // sends it. startTime is either the current time or the start text parsed in the
                    // event's zone.
                    feedPoster.addFeed(userId, "", "", "", "", "", "", "", postType, "Posting", postEditTextString, String.valueOf(startTime), String.valueOf(endTime), encodedPollOptions, pollOther, pollMultiple, false, -1, -1, eventId);

                    // The placeholder goes to the poll feed only when the composer was opened from
                    // it, otherwise to the main feed. Either listener may be null, in which case
                    // no placeholder is shown, while addFeed has already queued the post.
                    if (postType.equals("POLLS") && previousPostType.equals("POLLS")) {
                        if (FeedPollFragment.postListener != null) {
                            FeedPollFragment.postListener.addUploadingFeed(userId, "", "", "", "", "", "", "", postType, "Posting", postEditTextString, String.valueOf(startTime), String.valueOf(endTime), encodedPollOptions, pollOther, pollMultiple, mentionIds);
                        }
                    } else {
                        if (FeedFragment.feedUpdateListener != null) {
                            FeedFragment.feedUpdateListener.addUploadingFeed(userId, "", "", "", "", "", "", "", postType, "Posting", postEditTextString, String.valueOf(startTime), String.valueOf(endTime), encodedPollOptions, pollOther, pollMultiple, mentionIds);
                        }
                    }

                    // Dismisses the dialog and finishes the whole activity, so a successful poll
                    // closes the composer too.
                    dialog.dismiss();
                    finish();

                } else {
                    generalHelper.showToast(null, "Please select proper date and time");
                }

            }
        });


        // The dialog's toolbar becomes the activity's action bar with a close icon as its Up
        // indicator; its navigation click only dismisses the dialog and leaves the composer open.
        setSupportActionBar(toolbar);

        Drawable upArrow = getResources().getDrawable(R.drawable.close_icon_white);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // The three flags start true, matching an immediate poll.
        isScheduledFlag = true;
        isPollFlag = true;
        endValid = true;

        // Unchecking clears the three flags and shows the start date and time row; checking hides
        // it and sets them again. The Post gate is then re-evaluated with the new values.
        immediatelyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {


                if (checked) {
                    immediateLayout.setVisibility(View.GONE);
                    isScheduledFlag = true;
                    isPollFlag = true;
                    endValid = true;
                } else {
                    isScheduledFlag = false;
                    isPollFlag = false;
                    endValid = false;
                    immediateLayout.setVisibility(View.VISIBLE);
                }

                // Same seven-condition gate each watcher repeats; whichever field changed last
                // decides the button state.
                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }

            }
        });

        postEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Logs the change position, removed count and added count of every edit.
                System.out.println("Something with count start - " + start + " -- count -- " + count + " -- after -- " + after);

                // When one character is deleted inside a known mention, remove the whole mention
                if (count == 1) {
                    int lastIndexOfHash;
                    String previousTextData = postEditText.getText().toString();

                    // The selection end must be past the first character so substring(0, end - 1)
                    // is valid, and the text must contain '@' for a mention to exist.
                    if (postEditText.getText().toString().contains("@") && postEditText.getSelectionEnd() != -1 && postEditText.getSelectionEnd() != 0 && previousTextData.length() >= postEditText.getSelectionEnd() - 1) {
                        // Takes the span from the last '@' before the cursor to the next space
                        // after it, or to the cursor. E.g. in "hi @anaray ok" with the cursor
                        // after "anaray", compareData is "@anaray".
                        String textBeforeCursor = previousTextData.substring(0, postEditText.getSelectionEnd() - 1);

                        if (!textBeforeCursor.isEmpty() && textBeforeCursor.contains("@")) {
                            lastIndexOfHash = textBeforeCursor.lastIndexOf("@");
                            int cursorPosition = postEditText.getSelectionEnd();

                            int lastIndexOfHashAfter = -1;
                            String compareData;

                            if (previousTextData.indexOf(" ", cursorPosition) != -1) {
                                lastIndexOfHashAfter = previousTextData.indexOf(" ", cursorPosition);
                                compareData = previousTextData.substring(lastIndexOfHash, previousTextData.indexOf(" ", cursorPosition));
                            } else {
                                compareData = previousTextData.substring(lastIndexOfHash, cursorPosition);
                            }

                            System.out.println("Something with last index @ before - " + lastIndexOfHash + "  -- " + cursorPosition + "  -- " + compareData);
                            for (int i = 0; i < hashTagSuggestions.size(); i++) {
                                if (hashTagSuggestions.get(i).equals(compareData)) {
                                    System.out.println("Something with last index @ after - " + lastIndexOfHash + "  -- " + cursorPosition + "  -- " + compareData);
                                    // When the span is a known handle it is deleted; the example
                                    // becomes "hi  ok" with both surrounding spaces kept. The rest
                                    // is re-highlighted and the cursor moves to the end.
                                    StringBuilder sb = new StringBuilder(previousTextData);
                                    if (lastIndexOfHashAfter != -1) {
                                        sb.delete(lastIndexOfHash, lastIndexOfHashAfter);
                                    } else {
                                        sb.delete(lastIndexOfHash, cursorPosition);
                                    }

                                    final SpannableStringBuilder tempString = generalHelper.highlightMentions(sb.toString(), hashTagSuggestions);

                                    postEditText.setText(tempString);
                                    // Set the cursor position
                                    postEditText.setSelection(postEditText.getText().length());
                                }
                            }
                        }

                    }


                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // hasText tracks whether the question has visible text once HTML is stripped;
                // whitespace alone counts as empty.
                if (generalHelper.stripHtmlTags(s.toString().trim()).trim().length() == 0) {
                    hasText = false;
                } else {
                    hasText = true;
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                String postHint = generalHelper.stripHtmlTags(postEditText.getText().toString().trim());

                System.out.println("Something with feed post text - " + postHint);

                // hasTextChanged feeds the link error handler's retry choice.
                hasTextChanged = true;
                hasMediaFlag = false;
                hasLinkFlag = false;
                textEditing = false;

                System.out.println("Something with cursor start -  " + postEditText.getSelectionStart());
                System.out.println("Something with cursor end -  " + postEditText.getSelectionEnd());

                try {
                    String stringToAppend = "";

                    // An empty question resets every mention list at once so the parallel indexes
                    // restart together. linkImage and mentionContainer are the main composer's
                    // views, bound in onCreate.
                    if (postHint.length() == 0) {
                        hasMediaFlag = false;
                        linkImage.setBackground(null);


                        if (!hasLinkPreview) {
                            mentionContainer.setVisibility(View.GONE);
                        }

                        lastMentionText = "";
                        mentionSuggestions = new ArrayList<>();
                        mentionNames = new ArrayList<>();
                        hashTagSuggestions = new ArrayList<>();
                        mentionIds = new ArrayList<>();

                    } else {

                        // When the last space-separated word contains '@', the text after the
                        // first '@' in that word is searched, and everything before the character
                        // preceding the last '@' becomes the prefix. E.g. "hi @an" searches "an"
                        // with prefix "hi"; an '@' at index 0 gives an empty prefix.
                        String[] array = postHint.split(" ");

                        // Search users to tag when the last word holds a mention
                        if (array.length > 0 && array[array.length - 1] != null && array[array.length - 1].contains("@")) {
                            String[] arrayFinal = array[array.length - 1].split("@");

                            if (arrayFinal.length > 1 && arrayFinal[1] != null) {
                                String finalStringCompare = arrayFinal[1];

                                if (postHint.lastIndexOf("@") > 0) {
                                    stringToAppend = postHint.substring(0, postHint.lastIndexOf("@") - 1);
                                }

                                System.out.println("Something with final string came here 1 -- " + finalStringCompare);
                                System.out.println("Something with final string stringToAppend -- " + stringToAppend);
                                searchUsersForTagging(currentPage, finalStringCompare, "paginate_attendee_generic", stringToAppend);
                            }
                        }

                        // A trailing '#' rebuilds the hashtag adapter from hashTagList and clears
                        // the item click listener, switching the dropdown from user names back to
                        // hashtags.
                        if (postHint.substring(postHint.length() - 1).equalsIgnoreCase("#")) {

                            postEditText.setOnItemClickListener(null);

                            hashTagAdapter = null;
                            hashTagAdapter = new SuggestionAdapter(context, 0, hashTagList, "hastag");

                            hashTagAdapter.setCursorProvider(new SuggestionAdapter.CursorPositionProvider() {
                                @Override
                                public int getCursorPosition() {
                                    int cursorPosition = postEditText.getSelectionStart();
                                    return cursorPosition;
                                }
                            });

                            postEditText.setSuggestionType("hastag");
                            postEditText.setAdapter(hashTagAdapter);
                        }
                    }

                } catch (Exception e) {

                }

            }
        });

        // Each option watcher keeps key "n" in optionValues equal to option n's stripped text and
        // removes the key when the text turns blank, then re-runs the Post gate. E.g. typing "Yes"
        // in option 1 adds key "1", clearing it removes the key again.
        pollOption1Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.stripHtmlTags(s.toString().trim()).trim();


                if (optionValues.containsKey("" + 1)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("1");
                    } else {
                        optionValues.put("" + 1, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 1, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged only logs; all bookkeeping happens in onTextChanged.
                String addMoreOptions = generalHelper.stripHtmlTags(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 1" + addMoreOptions);
            }
        });

        // Same bookkeeping for option 2 under key "2".
        pollOption2Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 2)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("2");
                    } else {
                        optionValues.put("" + 2, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 2, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.stripHtmlTags(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 2" + addMoreOptions);
            }
        });

        // descriptionInput is the dialog's option 3 field here, so its text is stored under key
        // "3".
        descriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 3)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("3");
                    } else {
                        optionValues.put("" + 3, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 3, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.stripHtmlTags(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 3" + addMoreOptions);
            }
        });

        // hashtagInput is option 4 in this dialog and writes key "4".
        hashtagInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 4)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("4");
                    } else {
                        optionValues.put("" + 4, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 4, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.stripHtmlTags(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 4" + addMoreOptions);
            }
        });

        // linkInput is option 5 in this dialog and writes key "5".
        linkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 5)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("5");
                    } else {
                        optionValues.put("" + 5, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 5, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.stripHtmlTags(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 5" + addMoreOptions);
            }
        });

        // eventInput is option 6 in this dialog and writes key "6".
        eventInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 6)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("6");
                    } else {
                        optionValues.put("" + 6, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 6, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.stripHtmlTags(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 6" + addMoreOptions);
            }
        });

        // pollInput is option 7 in this dialog and writes key "7".
        pollInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 7)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("7");
                    } else {
                        optionValues.put("" + 7, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 7, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.stripHtmlTags(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 7" + addMoreOptions);
            }
        });

        // pollOption8Input writes key "8".
        pollOption8Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 8)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("8");
                    } else {
                        optionValues.put("" + 8, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 8, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.stripHtmlTags(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 8" + addMoreOptions);
            }
        });

        // answerInput is option 9 in this dialog and writes key "9".
        answerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 9)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("9");
                    } else {
                        optionValues.put("" + 9, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 9, addMoreOptions);
                    }
                }

                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.stripHtmlTags(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 9" + addMoreOptions);
            }
        });

        // pollOption10Input writes key "10", the last possible option.
        pollOption10Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String addMoreOptions = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (optionValues.containsKey("" + 10)) {
                    if (addMoreOptions.length() <= 0) {
                        optionValues.remove("10");
                    } else {
                        optionValues.put("" + 10, addMoreOptions);
                    }
                } else {
                    if (addMoreOptions.length() > 0) {
                        optionValues.put("" + 10, addMoreOptions);
                    }
                }


                if (hasText && optionValues.size() >= 2 && isPollFlag && endValid && isScheduledFlag && isEditing && isQuestionFlag) {
                    button.setEnabled(true);
                    button.setTextColor(getResources().getColor(R.color.white));

                } else {
                    button.setEnabled(false);
                    button.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String addMoreOptions = generalHelper.stripHtmlTags(new String(s.toString()).trim()).trim();
                System.out.println("afterTextChanged poll option 10" + addMoreOptions);
            }
        });

        // The four picker listeners each receive this activity and the dialog's Post button.
        firstText.setOnClickListener(new DateDialogClickListener(this, button));

        startTimeLabel.setOnClickListener(new TimeDialogClickListener(this, button));

        closeDateView.setOnClickListener(new DatePickerDialogClickListener(this, button));

        closeTimeView.setOnClickListener(new EndTimeClickListener(this, button));

    }

    /**
     * Shows full-screen video over the window and restores the window when the WebView leaves it.
     * It puts back the system UI visibility and orientation saved when the video was shown.
     */
    public class FullscreenChromeClient extends WebChromeClient {


        /**
         * customView is non-null while a full-screen video is shown; the saved UI flags and
         * orientation are put back when it closes.
         */
        private View customView;
        private CustomViewCallback customViewCallback;
        private int originalSystemUiVisibility;
        private int originalOrientation;

        /**
         * WebView shows this bitmap as the poster before a video starts.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {
            Bitmap result = BitmapFactory.decodeResource(getApplicationContext().getResources(), 2130837573);
            return result;
        }

        /**
         * Saves the system UI flags and orientation, then adds the full-screen view over the window.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second request while a view is already shown is refused by telling the WebView it
            // was hidden.
            if (this.customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            this.customView = view;
            this.customViewCallback = callback;
            // The current flags and orientation are saved before the view is added so
            // onHideCustomView can restore exactly these values; the decor view is treated as a
            // FrameLayout so the video can be laid over the whole window.
            this.originalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = getRequestedOrientation();
            ((FrameLayout) getWindow().getDecorView()).addView(this.customView,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        /**
         * Removes the overlay, restores the saved flags and orientation, then tells the WebView
         * the view is gone; it dereferences the callback saved by onShowCustomView, so it relies
         * on that having run first.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            setRequestedOrientation(this.originalOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

        }
    }

    /**
     * Request code 1 routes the recorded video to the last branch of onActivityResult, which sends
     * it to the trimmer.
     */
    public void startVideoCapture() {

        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        takeVideoIntent.putExtra("from", "video");


        startActivityForResult(takeVideoIntent, 1);
    }

    /**
     * Fetches a page of FEED hashtags, rebuilds hashTagList and installs a new SuggestionAdapter
     * on postEditText with a do-nothing item click. onCreate calls it once, before attaching the
     * text watcher.
     */
    public void loadHashTags(int currentPage, String name, String paginate_feed_hashtags) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass userBodyParams1 = new BodyParameterClass(generalHelper);
            userBodyParams1.current_page = "" + currentPage;
            userBodyParams1.isPaginate = "1";
            userBodyParams1.type = "FEED";
            // hashTagList is replaced before the request is sent, so it stays empty until a
            // response arrives, and stays empty if the request fails.
            hashTagList = new ArrayList<>();

            if (apiClient == null) {
                apiClient = ApiRequestManager.getInstance(context);
            }

            apiClient.requestMainResponseAlt(activity, "custom_tag_list", userBodyParams1, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == HttpURLConnection.HTTP_OK) {

                            if (mainResponse.getData() != null) {
                                System.out.println("Something with custom tag response - " + mainResponse.getStatus());
                                Data data = mainResponse.getData();
                                if (data != null) {

                                    if (data != null && data.getList() != null && data.getList().size() > 0) {

                                        for (int i = 0; i < data.getList().size(); i++) {
                                            // Each name gains a '#' and loses its spaces, e.g.
                                            // "Day One" becomes "#DayOne".
                                            hashTagList.add("#" + ((com.torritra.reponsemodels.List) data.getList().get(i)).getName().replace(" ", ""));
                                        }
                                        hashTagAdapter = new SuggestionAdapter(context, 0, hashTagList, "hastag");
                                        hashTagAdapter.setCursorProvider(new SuggestionAdapter.CursorPositionProvider() {
                                            @Override
                                            public int getCursorPosition() {
                                                return postEditText.getSelectionStart();
                                            }
                                        });
                                        postEditText.setSuggestionType("hastag");
                                        postEditText.setAdapter(hashTagAdapter);
                                        // The response arrives after onCreate has returned, so
                                        // this empty handler replaces the refreshText handler set
                                        // there.
                                        postEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                            }
                                        });

                                    }

                                }
                            }
                        } else {
                            // Non-OK statuses are passed with their message to the helper's error
                            // handling.
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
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
     * Attaches a video given as a Uri: marks the post as native VIDEO, enables Post and shows a
     * thumbnail with a play button that opens MediaPlayerActivity. uri.toString() is used as a
     * file path for both the thumbnail and the size check.
     */
    @Override
    public void onUriPicked(Uri uri) {
        suppressTextWatch = false;
        postType = "VIDEO";
        videoSource = "native";
        postButton.setEnabled(true);
        postButton.setTextColor(getResources().getColor(R.color.white));
        // Makes sure the sent-media folder exists.
        getAppDirectory();
        String selectedImagePath = uri.toString();
        // A null thumbnail means the file could not be read as a video, which leads to the
        // unsupported-format toast below.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(selectedImagePath, MediaStore.Video.Thumbnails.MINI_KIND);

        if (bitmap != null) {
            mediaFrame.setVisibility(View.VISIBLE);
            playImage.setVisibility(View.VISIBLE);
            youtubeFrame.setVisibility(View.GONE);
            mentionContainer.setVisibility(View.GONE);

            if (bitmap != null) {
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                videoThumbnailImage.setImageDrawable(drawable);
            }

            playImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MediaPlayerActivity.class);
                    intent.putExtra("videoUrl", selectedImagePath);
                    intent.putExtra("camefrom", "native");
                    // The intent starts from the application context, which needs
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            // videoPath is set only for a non-empty file; a zero-byte file shows an error toast
            // instead.
            File videoFile = new File(selectedImagePath);
            long videoFileSize = videoFile.length();
            if (videoFileSize > 0) {
                videoPath = selectedImagePath;

            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(null, context.getResources().getString(R.string.zero_byte_video_err_msg));
            }
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(null, "Unsupported video format. Kindly upload valid video.");
        }

    }

    /**
     * Writes the view's current text back onto it. setText runs every attached TextWatcher again,
     * so the composer's afterTextChanged repeats its mention, hashtag and URL checks.
     */
    public void refreshText(TextView yourTextView, String firstColoredText, String secondColoredText) {
        String text = yourTextView.getText().toString();
        yourTextView.setText(text);

    }

    /**
     * Fills the link card from a Jsoup page: the title goes to linkDescription, a description meta
     * to descriptionView, and the first absolute image meta or a favicon becomes linkImage and
     * linkImageUrl. When no image was set, an apple touch icon or an itunes data-src is resolved
     * against linkUrl. postType becomes LINKS, and a null document changes nothing.
     */
    public void showLinkPreview(Document document) {
        if (document != null) {
            postType = "LINKS";
            fetching = false;
            mentionContainer.setVisibility(View.VISIBLE);
            hasLinkPreview = true;
            linkProgressBar.setVisibility(View.GONE);
            linkImage.setVisibility(View.VISIBLE);
            descriptionView.setVisibility(View.VISIBLE);
            linkDescription.setVisibility(View.VISIBLE);
            linkUrlText.setVisibility(View.VISIBLE);
            // Selectors for the icon and meta tags the image fallbacks use; attr on an Elements
            // set returns the first match's value or an empty string.
            Elements favicon = document.select("link[rel=\"shortcut icon\"]");
            Elements link = document.select("link[rel=\"icon\"]");
            document.select("link[rel=\"icon\"]");
            Elements appleTouchIcons = document.select("link[rel=\"apple-touch-icon-precomposed\"]");
            Elements metas = document.select("meta");
            Log.e("Async", "OG TAG META SIZE -> " + metas.size());
            document.select("[src]");
            Elements descriptionMetas = document.select("meta[name=description]");
            Elements dcDescriptionMetas = document.select("meta[name=dc.description]");
            Elements apple_itunes = document.select("meta[name=apple-itunes]");

            hasLinkImage = false;
            if (descriptionMetas.size() > 0) {
                descriptionMetas.get(0).attr("content");
            }
            Log.e("Async", "metaDc's size is " + dcDescriptionMetas.size());
            String description = "";
            // dc.description gives the starting description; description metas in the loop below
            // replace it.
            if (dcDescriptionMetas.size() > 0) {
                description = dcDescriptionMetas.get(0).attr("content");
            }

            if (metas.size() > 0) {
                // Walks meta tags in order. The first image meta with an absolute URL wins and
                // stops the loop, but any non-image meta visited before it loads the shortcut
                // icon, so the last assignment before the loop ends decides linkImageUrl.
                for (Object metaItem : metas) {
                    Node iMeta = (Element) metaItem;

                    if (iMeta.attr("property").contains("image") || iMeta.attr("name").contains("image")) {
                        String url = iMeta.attr("content");
                        if (url.toLowerCase().contains("http://") || url.toLowerCase().contains("https://")) {
                            Glide.with(context).load(url).into(linkImage);
                            linkImageUrl = url;
                            hasLinkImage = true;
                            break;
                        }

                    } else {
                        String url = favicon.attr("href");

                        // Absolute or same-site icon hrefs are kept; others are prefixed with
                        // baseUrl, e.g. "/fav.ico" becomes baseUrl + "/fav.ico". An empty href
                        // turns into baseUrl itself.
                        if (url.toLowerCase().contains("http://") || url.toLowerCase().contains("https://") || url.toLowerCase().contains("www.") || url.toLowerCase().contains(linkUrl.toLowerCase())) {

                        } else {
                            url = baseUrl + url;
                        }
                        System.out.println("Something with new logo - " + url);
                        Glide.with(context).load(url).into(linkImage);
                        linkImageUrl = url;
                        hasLinkImage = true;
                    }
                    // the description follows the last description meta tag that was visited
                    if (iMeta.attr("name").contains("description")) {
                        description = iMeta.attr("content");
                    }
                }
            }
            String shortenUrl = "";

            if (linkUrl.toLowerCase().contains("http://")) {
                shortenUrl = linkUrl.replaceFirst("http://", "");
            } else if (linkUrl.toLowerCase().contains("https://")) {
                shortenUrl = linkUrl.replaceFirst("https://", "");
            }

            linkUrlText.setText(shortenUrl);
            if (document.title() != null && document.title().length() > 0) {
                linkDescription.setText(document.title());
                linkDescription.setVisibility(View.VISIBLE);
            }else
            {
                linkDescription.setText("");
                linkDescription.setVisibility(View.GONE);
            }
            descriptionView.setVisibility(description.isEmpty() ? View.GONE : View.VISIBLE);
            descriptionView.setText(description);


            // Any non-image meta above already set hasLinkImage, so these fallbacks run only for
            // pages with no meta tags or whose image metas all hold relative URLs.
            if (!hasLinkImage) {
                if (appleTouchIcons.size() > 0) {

                    Log.e("Async", "Got Link Apple Link Size " + appleTouchIcons.size() + " URL => " + linkUrl);
                    String imageUrl = appleTouchIcons.get(0).attr("href");

                    if (imageUrl.toLowerCase().contains("https://") || imageUrl.toLowerCase().contains("http://")) {
                        Glide.with(context).load(imageUrl).into(linkImage);
                        linkImageUrl = imageUrl;
                    } else {
                        // A relative href is joined to linkUrl without doubling or dropping the
                        // slash: "/i.png" after a linkUrl ending in '/' loses one slash, and
                        // "i.png" after one without a trailing '/' gains one.
                        if (imageUrl.startsWith("/")) {
                            if (linkUrl.charAt(linkUrl.length() - 1) == '/') {
                                imageUrl = linkUrl.substring(0, linkUrl.length() - 1) + imageUrl;
                            } else {
                                imageUrl = linkUrl + imageUrl;
                            }
                        } else {
                            if (linkUrl.charAt(linkUrl.length() - 1) != '/') {
                                imageUrl = linkUrl + "/" + imageUrl;
                            } else {
                                imageUrl = linkUrl + imageUrl;
                            }
                        }

                        Log.e("Async", "Got new Image link " + imageUrl);
                        Glide.with(context).load(imageUrl).into(linkImage);
                        linkImageUrl = imageUrl;
                    }

                    hasLinkImage = true;
                } else if (apple_itunes.size() > 0) {

                    Log.e("Async", "Got Apple Link Size " + apple_itunes.size() + " URL => " + linkUrl);
                    String imageUrl = apple_itunes.get(0).attr("data-src");
                    Log.e("Async", "Got Image link " + imageUrl);

                    // data-src counts as absolute if it contains "http" anywhere.
                    if (imageUrl.toLowerCase().contains("http") || imageUrl.toLowerCase().contains("https")) {
                        Glide.with(context).load(imageUrl).into(linkImage);
                        linkImageUrl = imageUrl;
                    } else {

                        if (imageUrl.startsWith("/")) {
                            if (linkUrl.charAt(linkUrl.length() - 1) == '/') {
                                imageUrl = linkUrl.substring(0, linkUrl.length() - 1) + imageUrl;
                            } else {
                                imageUrl = linkUrl + imageUrl;
                            }
                        } else {
                            if (linkUrl.charAt(linkUrl.length() - 1) != '/') {
                                imageUrl = linkUrl + "/" + imageUrl;
                            } else {
                                imageUrl = linkUrl + imageUrl;
                            }
                        }

                        Log.e("Async", "Got new Image link " + imageUrl);
                        Glide.with(context).load(imageUrl).into(linkImage);
                        linkImageUrl = imageUrl;
                    }
                    hasLinkImage = true;
                } else {

                    // With no usable image the card keeps its text but shows no picture, and
                    // linkImageUrl is cleared so a LINKS post sends an empty image.
                    if (link.size() <= 0) {
                        favicon.size();
                    }
                    linkImageUrl = "";
                    linkImage.setImageDrawable(null);
                    linkImage.setBackground(null);
                }
            }

            linkProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the FEATURE_CAMERA_FRONT system feature; launchCamera asks for the front lens only
     * when this is true.
     */
    public boolean hasFrontCamera(Context context) {
        boolean value = context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FRONT);

        if (value)
            return true;
        else
            return false;
    }

    @Override
    public void afterTextChanged(Editable editable) {

        String text = generalHelper.stripHtmlTags(postEditText.getText().toString().trim());
        System.out.println("Something with feed post text - " + text);
        hasTextChanged = true;
        suppressTextWatch = false;
        int startSelection = postEditText.getSelectionStart();
        int endSelection = postEditText.getSelectionEnd();
        System.out.println("Something with cursor start -  " + startSelection);
        System.out.println("Something with cursor end -  " + endSelection);

        try {
            // Empty text clears every mention list at once and hides the card unless a preview is
            // attached.
            if (text.length() == 0) {
                linkImage.setBackground(null);

                if (!hasLinkPreview) {
                    mentionContainer.setVisibility(View.GONE);
                }

                lastMentionText = "";
                mentionSuggestions = new ArrayList<>();
                mentionNames = new ArrayList<>();
                hashTagSuggestions = new ArrayList<>();
                mentionIds = new ArrayList<>();

            } else {

                String checkMentionCharString = "";
                // The last word decides the mention search, e.g. "see @ro" searches "ro" with
                // prefix "see"; an '@' earlier in the text is ignored once a later word follows.
                String splitMentionsString[] = text.split(" ");
                if (splitMentionsString.length > 0) {
                    if (splitMentionsString[splitMentionsString.length - 1] != null && splitMentionsString[splitMentionsString.length - 1].contains("@")) {
                        splitMentionsString = splitMentionsString[splitMentionsString.length - 1].split("@");
                        if (splitMentionsString.length > 1) {
                            if (splitMentionsString[1] != null) {
                                checkMentionCharString = splitMentionsString[1];
                                String firstValue = "";
                                if (text.lastIndexOf("@") > 0) {
                                    firstValue = text.substring(0, text.lastIndexOf("@") - 1);
                                }
                                System.out.println("Something with final string came here 1 -- " + checkMentionCharString);
                                System.out.println("Something with final string stringToAppend -- " + firstValue);
                                searchUsersForTagging(currentPage, checkMentionCharString, "paginate_attendee_generic", firstValue);
                            }
                        }
                    }
                }

                // Hashtag handling and the URL scan exclude each other: text ending in '#' skips
                // the scan on this change.
                String checkHashTagCharacter = text.substring(text.length() - 1);


                if (checkHashTagCharacter.equalsIgnoreCase("#")) {

                    postEditText.setOnItemClickListener(null);
                    hashTagAdapter = null;
                    hashTagAdapter = new SuggestionAdapter(context, 0, hashTagList, "hastag");
                    hashTagAdapter.setCursorProvider(new SuggestionAdapter.CursorPositionProvider() {
                        @Override
                        public int getCursorPosition() {
                            return postEditText.getSelectionStart();
                        }
                    });
                    postEditText.setSuggestionType("hastag");
                    postEditText.setAdapter(hashTagAdapter);

                }
                else {
                    if (!hasLinkPreview) {
                        // A running Jsoup fallback is cancelled so its result cannot fill the card
                        // after the text changed; AsyncTask then calls onCancelled instead of
                        // onPostExecute.
                        if (linkFetchTask != null && linkFetchTask.getStatus() == AsyncTask.Status.RUNNING) {

                            linkImage.setBackground(null);
                            linkFetchTask.cancel(true);
                            fetching = false;
                        }

                        // Newlines count as word breaks, so a URL on its own line is found.
                        String words[] = text.replace("\n", " ").split(" ");
                        detectedUrls.clear();
                        for (int i = 0; i < words.length; i++) {
                            System.out.println("Something - " + i + " - " + words[i]);
                            if (words[i].matches("(https?:\\/\\/(?:www\\.|(?!www))[^\\s\\.]+\\.[^\\s]{2,}|www\\.[^\\s]+\\.[^\\s]{2,})")) {
                                // While the fallback task runs, no new preview starts.
                                if (!fetching) {
                                    baseUrl = "";
                                    String initialURL = words[i];
                                    originalUrl = initialURL;
                                    generalHelper.stripHtmlTags(postEditText.getText().toString());
                                    Log.e("URL", "initial URL -> " + initialURL);


                                    // baseUrl becomes the full URL, initialURL keeps the bare host part
                                    if (initialURL.toLowerCase().contains("http://")) {
                                        detectedUrls.add(initialURL);
                                        initialURL = initialURL.replaceAll("(?i)http://", "");
                                        baseUrl = initialURL.toLowerCase().contains("www.") ? words[i] : ("http://www." + initialURL);
                                    } else if (initialURL.toLowerCase().contains("https://")) {
                                        detectedUrls.add(initialURL);
                                        initialURL = initialURL.replaceAll("(?i)https://", "");
                                        baseUrl = initialURL.toLowerCase().contains("www.") ? words[i] : ("https://www." + initialURL);
                                    } else {
                                        detectedUrls.add(initialURL);
                                        baseUrl = initialURL.toLowerCase().contains("www.") ? ("http://" + words[i]) : ("http://www." + words[i]);
                                    }
                                    initialURL = initialURL.toLowerCase().contains("www.") ? initialURL.replace("www.", "") : initialURL;

                                    // Needs a dot with at least one character after the last one,
                                    // so "a." fails.
                                    if (initialURL.length() > 0 && initialURL.contains(".") && initialURL.substring(initialURL.lastIndexOf(".")).length() > 1) {
                                        if (baseUrl.length() == 0) {
                                            baseUrl = words[i];
                                        }
                                        // Patterns.WEB_URL decides the fallback case only when
                                        // YouTube checking is on.
                                        boolean isAWebUrl = Patterns.WEB_URL.matcher(baseUrl).matches();

                                        if (!youtubeCheckEnabled) {

                                            Log.e("URL", "Final URL -> " + baseUrl);
                                            linkPreviewVisible = true;
                                            fetchLinkPreview(baseUrl.toLowerCase().contains("https://www.") ? baseUrl.replace("https://www.", "http://www.") : baseUrl);
                                            mentionContainer.setVisibility(View.VISIBLE);
                                            youtubeFrame.setVisibility(View.GONE);

                                            break;

                                        } else {

                                            // A non-empty YouTube id shows the embedded player
                                            // instead of a card; other URLs are fetched only if
                                            // Patterns.WEB_URL accepts them.
                                            if ((extractYoutubeVideoId(baseUrl) != null) && (!extractYoutubeVideoId(baseUrl).isEmpty())) {
                                                showYoutubeVideo(extractYoutubeVideoId(baseUrl));
                                            } else {

                                                if (isAWebUrl) {
                                                    Log.e("URL", "Final URL -> " + baseUrl);
                                                    linkPreviewVisible = true;
                                                    fetchLinkPreview(baseUrl);
                                                    mentionContainer.setVisibility(View.VISIBLE);
                                                    youtubeFrame.setVisibility(View.GONE);
                                                    break;
                                                }

                                            }

                                        }

                                    }
                                }

                            }
                        }
                    }
                }

            }
        } catch (Exception exe) {

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        System.out.println("Something with count start - " + start + " -- count -- " + count + " -- after -- " + after);
        if (count == 1) {
            String postText = postEditText.getText().toString();
            if (postEditText.getText().toString().contains("@")) {
                // The selection end must be at least 1 so substring(0, end - 1) stays valid.
                if (postEditText.getSelectionEnd() != -1 && postEditText.getSelectionEnd() != 0 && postText.length() >= postEditText.getSelectionEnd() - 1) {
                    String validText = postText.substring(0, (postEditText.getSelectionEnd() - 1));
                    if (!validText.isEmpty()) {
                        if (validText.contains("@")) {
                            int lastIndexOfAri = validText.lastIndexOf("@");
                            int endSelection = postEditText.getSelectionEnd();
                            String requiredSubstring = "";
                            int endIndex = -1;
                            if (postText.indexOf(" ", endSelection) != -1) {
                                endIndex = postText.indexOf(" ", endSelection);
                                requiredSubstring = postText.substring(lastIndexOfAri, postText.indexOf(" ", endSelection));
                            } else {
                                requiredSubstring = postText.substring(lastIndexOfAri, endSelection);
                            }
                            System.out.println("Something with last index @ before - " + lastIndexOfAri + "  -- " + endSelection + "  -- " + requiredSubstring);
                            for (int i = 0; i < hashTagSuggestions.size(); i++) {
                                if (hashTagSuggestions.get(i).equals(requiredSubstring)) {
                                    System.out.println("Something with last index @ after - " + lastIndexOfAri + "  -- " + endSelection + "  -- " + requiredSubstring);
                                    // Remove the whole mention the cursor is in and re-highlight the remaining text
                                    StringBuilder requiredText = new StringBuilder(postText);
                                    if (endIndex != -1) {
                                        requiredText.delete(lastIndexOfAri, endIndex);
                                    } else {
                                        requiredText.delete(lastIndexOfAri, endSelection);
                                    }
                                    String req = requiredText.toString();
                                    SpannableStringBuilder requiredString = generalHelper.highlightMentions(req, hashTagSuggestions);
                                    postEditText.setText(requiredString);
                                    postEditText.setSelection(postEditText.getText().length());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Return file's real path
     *
     * @param mContentUri file's content uri
     * @return String : files real path
     */
    public String getRealPathFromUri(Uri mContentUri) {
        String[] proj = {MediaStore.Video.Media.DATA};
        Cursor cursor = getContentResolver().query(mContentUri, proj, null, null,
                null);
        if (cursor == null) {
            return null;
        }
        String s = null;
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            if (cursor.moveToFirst()) {
                s = cursor.getString(column_index);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        return s;
    }

    /**
     * Parses "dd/MM/yyyy HH:mm" in the event's time zone, where HH is 0 to 23. It returns 0 when
     * parsing fails, e.g. when either part is empty, and 0 then fails the scheduled-poll checks.
     */
    public long toMillis(String date, String time) {
        String dateStr = date + " " + time;
        String pattern = "dd/MM/yyyy HH:mm";
        SimpleDateFormat format2 = new SimpleDateFormat(pattern);
        format2.setTimeZone(TimeZone.getTimeZone(generalHelper.getStringPref(AppConstants.timezoneName)));
        long timeInMilliseconds = 0;
        try {
            Date mDate = format2.parse(dateStr);
            System.out.println(mDate);
            timeInMilliseconds = mDate.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeInMilliseconds;
    }

    /**
     * Method used to fetch metadata from provided url
     *
     * @param url url from which meta data will be fetched
     */
    public void fetchLinkPreview(String url) {

        // linkUrl is stored first because the error handler and the Jsoup fallback read the field,
        // not this argument.
        this.linkUrl = url;
        Request<String> linkRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The response body is parsed into a Document document before the preview views are
                // filled.
                Document document = Jsoup.parse(response);
                showLinkPreview(document);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                boolean isProcessed = false;
                if (error != null) {
                    if (error.getMessage() != null) {
                        if (error.getMessage().toLowerCase().contains("server error")) {
                            // hasTextChanged is cleared when the fallback starts, so a later error
                            // with no typing in between takes the https branch.
                            if (hasTextChanged) {
                                linkFetchTask = new LinkPreviewTask(context, linkUrl);
                                linkFetchTask.execute();
                                hasTextChanged = false;
                            } else {
                                // The https retry sets hasTextChanged again, so if that request
                                // also fails the Jsoup fallback starts next; httpsRetry is set
                                // back to 0 at the end of this branch either way.
                                if (httpsRetry == 0) {
                                    httpsRetry = 1;
                                    hasTextChanged = true;
                                    linkUrl = linkUrl.replace("http://", "https://");
                                    fetchLinkPreview(linkUrl);
                                } else {
                                    // The giving-up card shows only the URL text, without image,
                                    // title or description.
                                    mentionContainer.setVisibility(View.VISIBLE);
                                    linkProgressBar.setVisibility(View.GONE);
                                    linkImage.setVisibility(View.GONE);
                                    descriptionView.setVisibility(View.GONE);
                                    linkDescription.setVisibility(View.GONE);
                                    linkUrlText.setVisibility(View.VISIBLE);
                                    linkUrlText.setText(linkUrl);
                                }
                                httpsRetry = 0;
                            }
                            isProcessed = true;
                        } else if (error.getMessage().toLowerCase().contains("no address associated with hostname")) {
                            // Host not found: retry once without the "www." prefix
                            if (retryWithoutWww) {
                                linkUrl = linkUrl.replace("www.", "");
                                fetchLinkPreview(linkUrl);
                                retryWithoutWww = false;
                            } else {
                                mentionContainer.setVisibility(View.VISIBLE);
                                linkProgressBar.setVisibility(View.GONE);
                                linkImage.setVisibility(View.GONE);
                                descriptionView.setVisibility(View.GONE);
                                linkDescription.setVisibility(View.GONE);
                                linkUrlText.setVisibility(View.VISIBLE);
                                linkUrlText.setText(linkUrl);
                            }
                            isProcessed = true;
                        }
                    }
                    error.printStackTrace();
                    if (!isProcessed) {
                        if (hasTextChanged) {
                            linkFetchTask = new LinkPreviewTask(context, linkUrl);
                            linkFetchTask.execute();
                            hasTextChanged = false;
                        } else {
                            if (httpsRetry == 0) {
                                httpsRetry = 1;
                                hasTextChanged = true;
                                linkUrl = linkUrl.replace("http://", "https://");
                                fetchLinkPreview(linkUrl);
                            } else {
                                // For unrecognised errors the last step hides the card entirely
                                // and drops the preview flag.
                                mentionContainer.setVisibility(View.GONE);
                                hasLinkPreview = false;
                            }
                            httpsRetry = 0;
                        }
                    }
                }
            }
        }) {
            // Logs the status and headers, then decodes the body as UTF-8 whatever charset the
            // headers declare; an unsupported encoding yields an empty page.
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                super.parseNetworkResponse(response);
                Log.e("Volley", "Status Code -> " + response.statusCode);
                for (Map.Entry<String, String> entry : response.headers.entrySet()) {
                    Log.e("Volley", "Header : KEY -> " + entry.getKey() + " VALUE -> " + entry.getValue());
                }
                String parsed;
                try {
                    parsed = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    parsed = "";
                }
                return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        // Tagging with "head" and cancelling that tag first keeps at most one link request queued.
        linkRequest.setTag("head");
        requestQueue.cancelAll("head");
        requestQueue.add(linkRequest);
        requestQueue.start();

        // Shows the card in loading state, with only the spinner, until showLinkPreview or an
        // error branch fills it.
        mentionContainer.setVisibility(View.VISIBLE);
        linkProgressBar.setVisibility(View.VISIBLE);
        linkImage.setVisibility(View.GONE);
        descriptionView.setVisibility(View.GONE);
        linkDescription.setVisibility(View.GONE);
        linkUrlText.setVisibility(View.GONE);
    }

    /**
     * Method to display youtube video preview in post creation
     *
     * @param videoID video key
     */
    public void showYoutubeVideo(String videoID) {
        postType = "VIDEO";
        videoSource = "YOUTUBE";
        videoId = videoID;
        mentionContainer.setVisibility(View.GONE);
        youtubeFrame.setVisibility(View.VISIBLE);
        mediaFrame.setVisibility(View.GONE);
        // hasLinkPreview stops afterTextChanged from scanning for other URLs while the player is
        // attached.
        hasLinkPreview = true;
        String videoUrl = "https://www.youtube.com/embed/" + videoID;

        System.out.println("Something in videoURL -- " + videoUrl);
        // The page holds an iframe sized to the WebView, and its onReady handler calls playVideo.
        String videoData = "<html><head><meta name=viewport content='width=device-width, initial-scale=1.0,text/html,charset=utf-8' ></head><body style='margin:0px;padding:0px;'><script type='text/javascript' src='https://www.youtube.com/iframe_api'></script><script type='text/javascript'>function onYouTubeIframeAPIReady(){ytplayer=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}function onPlayerReady(a){a.target.playVideo();}</script><iframe style=background-color:black; id='playerId' type='text/html' width='100%' height='100%' src='" + videoUrl + "'?enablejsapi=1&rel=0&showinfo=0&playsinline=1&autoplay=1' frameborder='0' allowfullscreen></body></html>";
        // No progress bar is passed, so the client only reveals the WebView when the page
        // finishes.
        ProgressWebViewClient handler = new ProgressWebViewClient(null, videoWebView, "");
        videoWebView.getSettings().setLoadWithOverviewMode(true);
        videoWebView.getSettings().setUseWideViewPort(true);
        videoWebView.getSettings().setBuiltInZoomControls(true);
        videoWebView.getSettings().setSupportZoom(false);
        videoWebView.setWebViewClient(handler);
        // Autoplay needs setMediaPlaybackRequiresUserGesture(false), which exists from API 17.
        if (Build.VERSION.SDK_INT >= 17) {
            videoWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        videoWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // The player's fullscreen button goes through FullscreenChromeClient.
        videoWebView.setWebChromeClient(new FullscreenChromeClient());
        videoWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            videoWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            videoWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The iframe API script needs JavaScript.
        videoWebView.getSettings().setJavaScriptEnabled(true);
        // The YouTube base URL gives the inline page an origin for the embedded player.
        videoWebView.loadDataWithBaseURL("https://youtube.com", videoData, "text/html", "utf-8", null);


    }

    /**
     * "video" in any case opens a video picker with request 104; anything else, including null,
     * opens the image gallery with request 103.
     */
    public void openMediaPicker(String type) {
        Intent intent;
        int requestCode;
        if (type != null && type.equalsIgnoreCase("video")) {
            intent = new Intent(Intent.ACTION_PICK);
            intent.setType("video/*");
            requestCode = 104;
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            requestCode = 103;
        }
        startActivityForResult(intent, requestCode);

    }

    /**
     * Method invoked in post creation activity
     * get results from intents called from this activity
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        textEditing = false;
        // Request 123 is the camera photo written to mediaUri by launchCamera; it is compressed
        // into the private compressed-image folder and shown as the attachment.
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            if (mediaUri == null || mediaUri.getPath() == null) {
                return;
            }

            generalHelper.logDebug("seleted", mediaUri.getPath());

            String compressedImagePath = getCompressedImageDirectory();
            File newDir = new File(compressedImagePath);
            File srcFile = new File(generalHelper.getRealPathFromUri(mediaUri, context));
            if (srcFile.exists()) {
                long length = srcFile.length();
            }
            // The path FileCompressor returns becomes imageFile, the file a PHOTO or SELFIE post
            // uploads.
            String compressedImageFile = FileCompressor.getInstance(getApplicationContext()).compressImage
                    (generalHelper.getRealPathFromUri(mediaUri, context), newDir, false);
            imageFile = new File(compressedImageFile);
            // A capture from the SELFIE screen (previousPostType, in any letter case) keeps the
            // SELFIE type. Every other image becomes PHOTO.
            if (previousPostType != null && previousPostType.equalsIgnoreCase("SELFIE")) {
                postType = "SELFIE";
            } else {
                postType = "PHOTO";
            }
            videoSource = "";
            postButton.setEnabled(true);
            postButton.setTextColor(getResources().getColor(R.color.white));
            mediaFrame.setVisibility(View.VISIBLE);
            mentionContainer.setVisibility(View.GONE);
            youtubeFrame.setVisibility(View.GONE);
            playImage.setVisibility(View.GONE);
            Glide.with(context).load(imageFile).into(videoThumbnailImage);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            if (data == null || data.getData() == null) {
                return;
            }
            Uri uri = data.getData();
            String pathToReturn = null;
            if (uri != null) {
                pathToReturn = getRealPathFromUri(uri);
            }
            if (pathToReturn == null) {
                pathToReturn = generalHelper.getRealPathFromUri(uri, this);
            }
            if (pathToReturn != null && !pathToReturn.equalsIgnoreCase("")) {
                File temp = new File(pathToReturn);
                boolean exists = temp.exists();
                boolean checkFileSize = true;
                if (exists) {
                    long length = temp.length();
                    if (length != 0) {
                        checkFileSize = false;
                    }
                }
                String outPutPath = getCompressedImageDirectory();
                File newdir = new File(outPutPath);
                if (!checkFileSize) {
                    imageFile = new File(FileCompressor.getInstance(getApplicationContext()).compressImage(pathToReturn, newdir, false));
                    videoSource = "";
                    postType = "PHOTO";
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                    mediaFrame.setVisibility(View.VISIBLE);
                    youtubeFrame.setVisibility(View.GONE);
                    mentionContainer.setVisibility(View.GONE);
                    playImage.setVisibility(View.GONE);
                    Glide.with(context).load(imageFile).into(videoThumbnailImage);
                } else {
                    String toastText = context.getResources().getString(R.string.zero_byte_image_err_msg);
                    ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(null, toastText);
                    return;
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 104) {
            if (data == null || data.getData() == null) {
                return;
            }
            Uri uri = data.getData();
            String path = "";
            if (uri != null) {
                path = generalHelper.getRealPathFromUri(uri, this);
            }
            if (path != null && !path.equalsIgnoreCase("")) {

                File temp = new File(path);
                boolean exists = temp.exists();
                boolean checkFileSize = true;
                if (exists) {
                    long length = temp.length();
                    if (length != 0) {
                        checkFileSize = false;
                    }
                }
                String compressedImageDirectory = getCompressedImageDirectory();
                if (!checkFileSize) {
                    if (uri != null) {
                        File dir = new File(compressedImageDirectory);
                        if (!dir.mkdirs() && !dir.isDirectory()) {
                            return;
                        }
                        openVideoTrimmer(uri);
                    } else {
                        Toast.makeText(context, "Could not retrieve uploaded video", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    String toastText = context.getResources().getString(R.string.zero_byte_video_err_msg);
                    ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(null, toastText);
                    return;
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data.getData() == null) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            Uri uri = data.getData();
            Log.e("activity_result_", "" + getRealPathFromUri(getApplicationContext(), uri));
            getCompressedImageDirectory();
            try {
                ThumbnailUtils.createVideoThumbnail(getRealPathFromUri(getApplicationContext(), uri), MediaStore.Video.Thumbnails.MINI_KIND);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (uri != null) {
                openVideoTrimmer(uri);
                return;
            }
            Toast.makeText(context, "Could not retrieve uploaded video", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Routes the composer's clicks: Post, the photo, video, poll and intro entries (each as a bar
     * item and as an icon whose *1 id also hides the keyboard), the three attachment close
     * buttons, and the bottom bar.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnPost:
                // Rebuilds "@{name:id:userId}" markup from the displayed handles, e.g. "@anaray"
                // becomes "@{Ana Ray:id:5f2}", adding each id to mentionIds once.
                String s = postEditText.getText().toString();
                for (int i = 0; i < hashTagSuggestions.size(); i++) {
                    Pattern pp = Pattern.compile(hashTagSuggestions.get(i));
                    Matcher mm = pp.matcher(s);
                    if (mm.find()) {
                        System.out.println("Something with matched key -- " + mm.group(0));
                        String replace = mentionNames.get(i).replace("@", "");
                        String tag = "@{" + replace + ":id:" + mentionSuggestions.get(i) + "}";
                        s = s.replaceAll(mm.group(0), tag);

                        if (!mentionIds.contains(mentionSuggestions.get(i))) {
                            mentionIds.add(mentionSuggestions.get(i));
                        }
                    }
                }
                extractedTags.clear();

                if (!s.trim().isEmpty()) {
                    extractedTags.addAll(generalHelper.extractHashtags(s));
                }


                // Feature flags are read again at post time, so preference changes since onCreate
                // apply.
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

                if (generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("YES")) {
                    feedReloadNeeded = true;
                } else {
                    feedReloadNeeded = false;
                }

                // Offline, only a toast is shown and textEditing stays unchanged, so Post can be
                // tapped again.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    ViewGroup viewGroup2 = (ViewGroup) activity.findViewById(android.R.id.content);
                    ViewGroup viewGroup = (ViewGroup) viewGroup2.getChildAt(0);
                    generalHelper.showToast(null, "No internet connection");
                } else {
                    // Listed trimmed files are deleted before posting, whatever the post type.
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

                    if (!textEditing) {
                        textEditing = true;
                        String imageUrl = "";
                        // The compressed photo path is the image by default; later branches
                        // replace it for links, YouTube and native video.
                        if (imageFile != null && imageFile.getPath() != null && !imageFile.getPath().isEmpty())
                            imageUrl = imageFile.getPath();

                        String linkUrl = "", descriptionStr = "", linkDescriptionStr = "";
                        // A LINKS post whose card holds no URL, image, title or description is
                        // sent as DISCUSSION. linkUrl here is the displayed URL without its
                        // scheme.
                        if (postType.equals("LINKS")) {
                            linkUrl = linkUrlText.getText().toString().trim();
                            descriptionStr = linkDescription.getText().toString().trim();
                            linkDescriptionStr = descriptionView.getText().toString().trim();
                            imageUrl = linkImageUrl;
                            if (linkUrl.isEmpty() && imageUrl.isEmpty() && descriptionStr.isEmpty() && linkDescriptionStr.isEmpty()) {
                                postType = "DISCUSSION";
                            }
                        }

                        // A YouTube video sends the public thumbnail URL built from videoId as its
                        // image.
                        if (postType.equals("VIDEO")) {
                            if (videoSource != null && !videoSource.equalsIgnoreCase("native"))
                                imageUrl = "https://img.youtube.com/vi/" + videoId + "/0.jpg";
                        }

                        // Every videoSource except "native" takes this branch, which covers
                        // YouTube, photos, links and text.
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

                            // addFeed gets the stripped text, image, link fields, video id and
                            // source, type and the "Posting" status; the poll slots stay empty and
                            // the event id comes from preferences.
                            userId = "" + generalHelper.currentTimeMillis();
                            String eventId = generalHelper.getStringPref(AppConstants.eventId);
                            feedPoster.addFeed(userId, generalHelper.stripHtmlTags(s.trim()), imageUrl, linkUrl,
                                    descriptionStr, linkDescriptionStr, videoId, videoSource, postType, "Posting", "", "", "", "", "", "",
                                    false, -1, -1, eventId);
                            // A type-specific feed listener gets the placeholder only when the
                            // composer was opened from that same feed; every other case goes to
                            // the main feed listener, and a null listener means no placeholder.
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
                                if (LinksFeedFragment.feedEventListener != null)
                                    LinksFeedFragment.feedEventListener.addUploadingFeed(userId, generalHelper.stripHtmlTags(s.trim()), imageUrl, linkUrl, descriptionStr, linkDescriptionStr, "", "", postType, "Posting", "", "", "", "", "", "", mentionIds);
                            } else if (postType.equals("DISCUSSION") && previousPostType.equals("DISCUSSION")) {
                                if (DiscussionFeedFragment.feedEventListener != null)
                                    DiscussionFeedFragment.feedEventListener.addUploadingFeed(userId, generalHelper.stripHtmlTags(s.trim()), "", "", "", "", "", "", postType, "Posting", "", "", "", "", "", "", mentionIds);
                            } else {
                                if (FeedFragment.feedUpdateListener != null)
                                    FeedFragment.feedUpdateListener.addUploadingFeed(userId, generalHelper.stripHtmlTags(s.trim()), imageUrl, linkUrl, descriptionStr, linkDescriptionStr, videoId, videoSource, postType, "Posting", "", "", "", "", "", "", mentionIds);
                            }
                        } else if (videoSource != null && videoSource.equalsIgnoreCase("native")) {
                            // For native video, the picked file (videoPath, set in onUriPicked) is sent in the image slot and the video-id
                            // argument is left empty.
                            imageUrl = videoPath;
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

                        // Finishing only after addFeed means the post is queued even though the
                        // screen closes at once.
                        finish();
                    }
                }
                break;
            // Opened from the selfie feed, the camera launches directly after the runtime check on
            // API 23 and later; otherwise the take-or-choose sheet is shown.
            case R.id.linearPhoto:
                feedText = "picture";
                if (previousPostType == null || !previousPostType.equalsIgnoreCase("SELFIE")) {
                    showMediaSelectionSheet();
                } else {
                    if (Build.VERSION.SDK_INT < 23 || checkStoragePermissions()) {
                        launchCamera();
                    }
                }
                break;
            case R.id.linearPhoto1:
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
            // While ApiRequestManager.loggingEnabled is true a new video is refused with the
            // in-progress toast.
            case R.id.linearVideo:
                if (apiClient == null) {
                    apiClient = ApiRequestManager.getInstance(context);
                }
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
            // Opens the poll editor over the composer.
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
            // Drops the YouTube attachment back to DISCUSSION and clears the link card text; Post
            // stays enabled only if visible text remains.
            case R.id.ivCloseYoutube:
                postType = "DISCUSSION";
                youtubeFrame.setVisibility(View.GONE);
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
            // Removes the link card and media frame, falls back to DISCUSSION and clears
            // hasLinkPreview so the next edit can detect a URL again.
            case R.id.ivCloseLink:
                postType = "DISCUSSION";
                mediaFrame.setVisibility(View.GONE);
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
            // Removes the photo: imageFile becomes null so a later post sends no image.
            case R.id.ivClosePhoto:
                postType = "DISCUSSION";
                videoThumbnailImage.setImageResource(0);
                mediaFrame.setVisibility(View.GONE);
                closePhotoImage.setVisibility(View.GONE);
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

    /**
     * Sets up the composer: binds views, tints them with the event colour, shows the user's name
     * and avatar, applies the feature preferences to the photo, video, intro and poll entries,
     * starts the hashtag fetch and registers this activity as the text watcher.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post);
        // instance is published first so the UriCallback handle is ready as soon as the activity
        // exists.
        instance = this;
        activity = this;
        context = getApplicationContext();

        // focusAnimation is loaded here, and the dialogs' focus handlers depend on it.
        focusAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_text);
        feedPoster = new FeedUploadStore(context);
        generalHelper = new GeneralHelper(getApplicationContext());
        generalHelper.loadFont(AppConstants.robotoRegularFont);
        generalHelper.loadFont(AppConstants.robotoLightMediumFont);
        // eventColor holds the event colour preference. It is parsed with
        // Color.parseColor below for the toolbar, background and icon tints, so it must be a valid
        // color string such as "#RRGGBB", or parseColor throws IllegalArgumentException.
        eventColor = generalHelper.getStringPref(AppConstants.eventColor);
        statusBarColor = generalHelper.getStringPref(AppConstants.statusBarColor);

        videoThumbnailImage = (ImageView) (findViewById(R.id.ivCreatePhoto));

        // Link requests share the app-wide Volley queue from RequestQueueProvider.
        accountStore = RequestQueueProvider.getInstance(context);
        requestQueue = accountStore.getRequestQueue();
        // The "cameFrom" extra is optional; without it previousPostType stays "" and placeholders
        // go to the main feed listener.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.get("cameFrom") != null) {
                previousPostType = extras.getString("cameFrom");
            }
        }

        userRole = generalHelper.getShowOnlyLoggedInUsersFlag();

        // Lays the content out behind the status bar and colours the bar with statusBarColor on
        // API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(statusBarColor));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Post starts disabled; onTextChanged and the attachment paths enable it.
        toolbar = (Toolbar) findViewById(R.id.toolbar_create_post);
        postButton = toolbar.findViewById(R.id.btnPost);
        postButton.setEnabled(false);

        toolbar.setBackgroundColor(Color.parseColor(eventColor));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Back cancels any running video compression before closing.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoCompressor.cancel();
                finish();
            }
        });


        RelativeLayout relVideoCompressed = (RelativeLayout) findViewById(R.id.relVideoCompressed);
        compressProgressBar = (ProgressBar) findViewById(R.id.progressBarVideoCompress);
        TextView txtProgress = (TextView) findViewById(R.id.txtProgress);
        compressProgressBar.getIndeterminateDrawable().setColorFilter(
                Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)),
                android.graphics.PorterDuff.Mode.SRC_IN);

        createPostLayout = findViewById(R.id.relativeCreatePost);
        bottomRow = findViewById(R.id.linearBottomRow);
        bottomBar = (LinearLayout) findViewById(R.id.linearBottomBar);
        bottomSelectionLayout = (LinearLayout) findViewById(R.id.linBottomSelection);
        pollLayout = (LinearLayout) findViewById(R.id.linearConductPoll);
        introLayout = (LinearLayout) findViewById(R.id.linearIntroduce);
        imageBgLayout = (LinearLayout) findViewById(R.id.linearPhoto);
        videoLayout = (LinearLayout) findViewById(R.id.linearVideo);


        pollIcon = (ImageView) findViewById(R.id.linearConductPoll1);
        introIcon = (ImageView) findViewById(R.id.linearIntroduce1);
        photoIcon = (ImageView) findViewById(R.id.linearPhoto1);
        videoIcon = (ImageView) findViewById(R.id.linearVideo1);


        contentLayout = findViewById(R.id.linearImageBG);
        postEditText = findViewById(R.id.etCreatePost);
        postEditText.setThreshold(1);

        mediaFrame = findViewById(R.id.frmMedia);
        playImage = findViewById(R.id.ivPlay);
        mentionContainer = findViewById(R.id.frmLink);
        linkImage = findViewById(R.id.ivLink);
        closeLinkImage = findViewById(R.id.ivCloseLink);
        linkDescription = findViewById(R.id.txtTitle);
        descriptionView = findViewById(R.id.txtDesc);
        linkUrlText = findViewById(R.id.txtUrl);
        linkProgressBar = findViewById(R.id.progressLink);
        linkProgressBar.getIndeterminateDrawable().setColorFilter(
                Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)),
                android.graphics.PorterDuff.Mode.SRC_IN);
        youtubeFrame = findViewById(R.id.frmYoutube);
        videoWebView = findViewById(R.id.videoWebView);
        closeYoutubeImage = findViewById(R.id.ivCloseYoutube);
        closePhotoImage = findViewById(R.id.ivClosePhoto);
        addIntroImage = findViewById(R.id.ivAddIntro);
        addVideoImage = findViewById(R.id.ivAddVideo);
        addPhotoImage = findViewById(R.id.ivAddPhoto);
        addPollImage = findViewById(R.id.ivAddPoll);


        // The avatar background, entry icons and both icon sets take the event colour.
        contentLayout.getBackground().setColorFilter(
                Color.parseColor(eventColor),
                android.graphics.PorterDuff.Mode.SRC_IN);
        addIntroImage.setColorFilter(Color.parseColor(eventColor));
        addVideoImage.setColorFilter(Color.parseColor(eventColor));
        addPhotoImage.setColorFilter(Color.parseColor(eventColor));
        addPollImage.setColorFilter(Color.parseColor(eventColor));
        photoIcon.getDrawable().setColorFilter(Color.parseColor(eventColor), PorterDuff.Mode.SRC_IN);
        videoIcon.getDrawable().setColorFilter(Color.parseColor(eventColor), PorterDuff.Mode.SRC_IN);
        pollIcon.getDrawable().setColorFilter(Color.parseColor(eventColor), PorterDuff.Mode.SRC_IN);
        introIcon.getDrawable().setColorFilter(Color.parseColor(eventColor), PorterDuff.Mode.SRC_IN);

        bottomBar.setOnClickListener(this);
        pollLayout.setOnClickListener(this);
        introLayout.setOnClickListener(this);
        imageBgLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        closePhotoImage.setOnClickListener(this);
        closeLinkImage.setOnClickListener(this);
        closeYoutubeImage.setOnClickListener(this);
        photoIcon.setOnClickListener(this);
        videoIcon.setOnClickListener(this);
        introIcon.setOnClickListener(this);
        pollIcon.setOnClickListener(this);
        postButton.setOnClickListener(this);
        // Hashtags are requested before the watcher is attached; the adapter arrives
        // asynchronously and replaces the item click set below.
        loadHashTags(currentPage, "", "");
        postEditText.addTextChangedListener(this);

        // Picking a hashtag re-sets the text through refreshText so afterTextChanged runs again,
        // then moves the cursor to the end.
        postEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String token = parent.getItemAtPosition(position).toString();
                refreshText(postEditText,
                        "#.*?\\s",
                        token);
                postEditText.setSelection(postEditText.getText().length());
            }
        });


        createPostLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        createPostLayout.getWindowVisibleDisplayFrame(r);
                        // E.g. a 2000 px screen with a visible bottom at 1200 px gives 800 px,
                        // above the 300 px threshold at 15%, so the keyboard counts as open.
                        int screenHeight = createPostLayout.getRootView().getHeight();

                        // r.bottom is the position above soft keypad or device button.
                        // if keypad is shown, the r.bottom is smaller than that before.
                        int keypadHeight = screenHeight - r.bottom;

                        if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                            // keyboard is opened
                            bottomRow.setVisibility(View.GONE);
                            bottomBar.setAlpha(1.0f);
                            bottomBar.setVisibility(View.VISIBLE);
                            keyboardState = 1;
                        } else {
                            // keyboard is closed
                            if (keyboardState == 1) {
                                // On close the row fades in over 300 ms while the bar is set GONE.
                                bottomRow.setAlpha(0.0f);
                                bottomRow.setVisibility(View.VISIBLE);
                                bottomRow.animate().alpha(1.0f).setDuration(300);
                                bottomBar.animate().alpha(0.0f).setDuration(300);
                                bottomBar.setVisibility(View.GONE);
                            }
                        }

                    }
                }

        );
        avatarImage = findViewById(R.id.ivProfileImage);
        nameText = findViewById(R.id.txtName);
        GradientDrawable drawable = (GradientDrawable) contentLayout.getBackground();
        drawable.setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));


        // Builds "First Last" from preferences, leaving a leading space when the first name is
        // empty.
        String userName = "";
        if (!generalHelper.getStringPref(AppConstants.loggedInUserFirstName).isEmpty()) {
            userName = generalHelper.getStringPref(AppConstants.loggedInUserFirstName);
        }
        if (!generalHelper.getStringPref(AppConstants.loggedInUserLastName).isEmpty()) {
            userName = userName + " " + generalHelper.getStringPref(AppConstants.loggedInUserLastName);
        }
        nameText.setText(Html.fromHtml(userName));

        String profileImage = "";
        String placeholderImage;

        // The first character of the trimmed name, uppercased, picks the letter placeholder when
        // it is a letter; otherwise the generic placeholder is used.
        if (!userName.trim().equals("") && GeneralHelper.containsLetter(userName.trim().charAt(0) + "")) {
            placeholderImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl,
                    (userName.trim().charAt(0) + "").toUpperCase(), true);
        } else {
            placeholderImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }
        if (!generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb).isEmpty()) {
            profileImage = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb);
        }
        RequestBuilder<Bitmap> builder;
        if (!placeholderImage.isEmpty()) {
            // the placeholder image is requested alongside the profile image
            builder = (!profileImage.isEmpty() ? Glide.with(activity).asBitmap().load(profileImage)
                    : Glide.with(activity).asBitmap().load(placeholderImage))
                    .thumbnail(Glide.with(activity).asBitmap().load(placeholderImage));
            builder.into(avatarImage);
        } else if (!profileImage.isEmpty()) {
            builder = Glide.with(activity).asBitmap().load(profileImage);
            builder.into(avatarImage);
        }

        if (generalHelper.getStringPref("post_functionality").equalsIgnoreCase("NO")) {

        }

        // A preference equal to "NO" in any case hides both forms of its entry; any other value,
        // including a missing one, shows it.
        if (generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
            imageBgLayout.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
        } else {
            imageBgLayout.setVisibility(View.VISIBLE);
            photoIcon.setVisibility(View.VISIBLE);
        }

        if (generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
            videoLayout.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
        } else {
            videoLayout.setVisibility(View.VISIBLE);
            videoIcon.setVisibility(View.VISIBLE);
        }

        if (generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            introLayout.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
        } else {
            introLayout.setVisibility(View.VISIBLE);
            introIcon.setVisibility(View.VISIBLE);
        }

        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            pollLayout.setVisibility(View.GONE);
            pollIcon.setVisibility(View.GONE);
        } else {
            pollLayout.setVisibility(View.VISIBLE);
            pollIcon.setVisibility(View.VISIBLE);
        }

        // When polls are the only enabled feature, this applies the poll-only layout explicitly.
        if (!generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("post_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")
        ) {
            pollLayout.setVisibility(View.VISIBLE);
            pollIcon.setVisibility(View.VISIBLE);
            imageBgLayout.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
            introLayout.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
        }

        // The bottom selection bar hides only when photo, video, intro and poll are all "NO";
        // post_functionality does not take part in this test.
        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")
        ) {
            bottomSelectionLayout.setVisibility(View.GONE);
        } else {
            bottomSelectionLayout.setVisibility(View.VISIBLE);
        }

        // Initial feature flags; the Post handler reads them again before each post.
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

        if (generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("YES")) {
            feedReloadNeeded = true;
        } else {
            feedReloadNeeded = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // remove the trimmed video files created while composing the post
        if (trimmedVideoPaths != null) {

            if (trimmedVideoPaths.size() > 0)
                for (int i = 0; i < trimmedVideoPaths.size(); i++) {
                    File fileDelete = new File(trimmedVideoPaths.get(i));
                    if (fileDelete.exists()) {
                        if (fileDelete.delete()) {
                            System.out.print("Trimmed file is deleted");
                        } else {
                            System.out.print("Trimmed file not found");
                        }
                    }
                }
        }

        // Cleared so the static handle does not outlive the activity.
        instance = null;

        // Releases the attached photo.
        imageFile = null;
    }

    /**
     * Returns external storage / app name / sent folder, creating it when missing.
     */
    public String getAppDirectory() {
        String root = AppConstants.externalStoragePath + "/" + context.getResources()
                .getString(R.string.app_name) + "/" + AppConstants.sentFolder;
        File mediaStorageDir = new File(root);
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        return mediaStorageDir.getPath();
    }

    /**
     * Private files-dir folder named "compressed image", with a space, created on demand and used
     * as the output folder for compressed photos.
     */
    public String getCompressedImageDirectory() {
        String path = getFilesDir().getAbsolutePath() + File.separator + "compressed image";
        File mediaStorageDir = new File(path);
        if (!mediaStorageDir.exists())
            mediaStorageDir.mkdirs();
        return mediaStorageDir.getPath();
    }

    /**
     * Inserts an empty MediaStore image row titled with the current milliseconds and asks the
     * camera app to write into it; onActivityResult request 123 reads the photo back from
     * mediaUri.
     */
    public void launchCamera() {
        long imageCaptureTime = generalHelper.currentTimeMillis();

        Intent intentcamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String fileName = String.valueOf(imageCaptureTime) + ".jpg";
        System.out.println("File Name -- " + fileName);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        mediaUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intentcamera.putExtra(MediaStore.EXTRA_OUTPUT, mediaUri);

        // selfie posts ask for the front camera when the device has one
        if (previousPostType != null && previousPostType.equalsIgnoreCase("SELFIE") && hasFrontCamera(context)) {
            // Before API 26 the CAMERA_FACING extra carries the front or back constant; from API
            // 26 the LENS_FACING_FRONT key carries it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                intentcamera.putExtra("android.intent.extras.CAMERA_FACING",
                        Camera.CameraInfo.CAMERA_FACING_FRONT);
            } else {
                intentcamera.putExtra("android.intent.extras.LENS_FACING_FRONT",
                        Camera.CameraInfo.CAMERA_FACING_FRONT);
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                intentcamera.putExtra("android.intent.extras.CAMERA_FACING",
                        Camera.CameraInfo.CAMERA_FACING_BACK);
            } else {
                intentcamera.putExtra("android.intent.extras.LENS_FACING_FRONT",
                        Camera.CameraInfo.CAMERA_FACING_BACK);
            }
        }
        startActivityForResult(intentcamera, 123);
    }

    /**
     * Shows a bottom sheet with take and select entries whose labels follow feedText. Take starts
     * video capture or the camera after the runtime check on API 23 and later; select goes through
     * requestStoragePermission to the matching picker.
     */
    public void showMediaSelectionSheet() {
        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottomsheet_media_selection, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(bottomSheetView);

        LinearLayout menuTakeProfilePic = bottomSheetView.findViewById(R.id.menuTakeProfilePic);
        LinearLayout menuSelectProfilePic = bottomSheetView.findViewById(R.id.menuSelectProfilePic);
        TextView tvTakeProfilePic = bottomSheetView.findViewById(R.id.tvTakeProfilePic);
        TextView tvSelectProfilePic = bottomSheetView.findViewById(R.id.tvSelectProfilePic);

        // Both branches use the same select label; only the take label differs between capture and
        // photo.
        if (feedText != null && feedText.equalsIgnoreCase("video")) {
            tvSelectProfilePic.setText(context.getResources().getString(R.string.select_from_album));
            tvTakeProfilePic.setText(context.getResources().getString(R.string.capture));
        } else {
            tvSelectProfilePic.setText(context.getResources().getString(R.string.select_from_album));
            tvTakeProfilePic.setText(context.getResources().getString(R.string.take_a_photo));
        }


        menuTakeProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    dialog.dismiss();

                } catch (Exception x) {
                    x.printStackTrace();
                }
                // From API 23 the camera starts only if both permissions are already held;
                // otherwise the request is made and onRequestPermissionsResult case 1 continues.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (checkStoragePermissions()) {
                        if (feedText.equalsIgnoreCase("video")) {
                            startVideoCapture();
                        } else {
                            launchCamera();
                        }

                    }
                } else {
                    if (feedText.equalsIgnoreCase("video")) {
                        startVideoCapture();
                    } else {
                        launchCamera();
                    }
                }
            }
        });


        menuSelectProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    dialog.dismiss();

                    if (Build.VERSION.SDK_INT >= 23) {
                        // Marshmallow+
                        requestStoragePermission();
                    } else {
                        if (feedText.equalsIgnoreCase("video")) {
                            openMediaPicker("Video");
                        } else {
                            openMediaPicker("Picture");
                        }
                    }



            }
        });

        dialog.show();
    }

    /**
     * Poll option focus: swaps the option's underline for the tinted one with the scale animation.
     * Options 2 to 9 also reveal the next row on any focus change, gained or lost, so rows only
     * ever appear.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        switch (view.getId()) {
            case R.id.etPollOption1:
                if (b) {
                    option1Divider.setVisibility(View.GONE);
                    option1FocusedDivider.setVisibility(View.VISIBLE);
                    option1FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option1Divider.setVisibility(View.VISIBLE);
                    option1FocusedDivider.setVisibility(View.GONE);
                    option1Divider.startAnimation(focusAnimation);
                }
                break;
            case R.id.etPollOption2:
                if (b) {
                    option2Divider.setVisibility(View.GONE);
                    option2FocusedDivider.setVisibility(View.VISIBLE);
                    option2FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option2Divider.setVisibility(View.VISIBLE);
                    option2FocusedDivider.setVisibility(View.GONE);
                    option2Divider.startAnimation(focusAnimation);
                }
                attachmentLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption3:
                if (b) {
                    option3Divider.setVisibility(View.GONE);
                    option3FocusedDivider.setVisibility(View.VISIBLE);
                    option3FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option3Divider.setVisibility(View.VISIBLE);
                    option3FocusedDivider.setVisibility(View.GONE);
                    option3Divider.startAnimation(focusAnimation);
                }
                option4Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption4:
                if (b) {
                    option4Divider.setVisibility(View.GONE);
                    option4FocusedDivider.setVisibility(View.VISIBLE);
                    option4FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option4Divider.setVisibility(View.VISIBLE);
                    option4FocusedDivider.setVisibility(View.GONE);
                    option4Divider.startAnimation(focusAnimation);
                }
                option5Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption5:
                if (b) {
                    option5Divider.setVisibility(View.GONE);
                    option5FocusedDivider.setVisibility(View.VISIBLE);
                    option5FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option5Divider.setVisibility(View.VISIBLE);
                    option5FocusedDivider.setVisibility(View.GONE);
                    option5Divider.startAnimation(focusAnimation);
                }
                option6Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption6:
                if (b) {
                    option6Divider.setVisibility(View.GONE);
                    option6FocusedDivider.setVisibility(View.VISIBLE);
                    option6FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option6Divider.setVisibility(View.VISIBLE);
                    option6FocusedDivider.setVisibility(View.GONE);
                    option6Divider.startAnimation(focusAnimation);
                }
                linkContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption7:
                if (b) {
                    option7Divider.setVisibility(View.GONE);
                    option7FocusedDivider.setVisibility(View.VISIBLE);
                    option7FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option7Divider.setVisibility(View.VISIBLE);
                    option7FocusedDivider.setVisibility(View.GONE);
                    option7Divider.startAnimation(focusAnimation);
                }
                option8Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption8:
                if (b) {
                    option8Divider.setVisibility(View.GONE);
                    option8FocusedDivider.setVisibility(View.VISIBLE);
                    option8FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option8Divider.setVisibility(View.VISIBLE);
                    option8FocusedDivider.setVisibility(View.GONE);
                    option8Divider.startAnimation(focusAnimation);
                }
                option9Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption9:
                if (b) {
                    option9Divider.setVisibility(View.GONE);
                    option9FocusedDivider.setVisibility(View.VISIBLE);
                    option9FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option9Divider.setVisibility(View.VISIBLE);
                    option9FocusedDivider.setVisibility(View.GONE);
                    option9Divider.startAnimation(focusAnimation);
                }
                option10Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption10:
                if (b) {
                    option10Divider.setVisibility(View.GONE);
                    option10FocusedDivider.setVisibility(View.VISIBLE);
                    option10FocusedDivider.startAnimation(focusAnimation);
                } else {
                    option10Divider.setVisibility(View.VISIBLE);
                    option10FocusedDivider.setVisibility(View.GONE);
                    option10Divider.startAnimation(focusAnimation);
                }
                break;
        }
    }

    /**
     * Code 1 is the camera-and-storage request from checkStoragePermissions, 101 a single camera
     * grant and 102 the storage request from requestStoragePermission; each grant continues with
     * the action feedText selects.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {


        switch (requestCode) {

            // storage and camera together
            case 1: {
                // Both granted proceeds at once. Fewer results, e.g. only the camera was requested
                // because storage was already held, fall through to a live check of both
                // permissions, so earlier grants still count.
                if ((grantResults.length == 2) && (grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    if (feedText != null && feedText.equalsIgnoreCase("video")) {
                        startVideoCapture();
                    } else {
                        launchCamera();
                    }

                } else {
                    if (grantResults.length > 0 && ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(this,
                            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        if (feedText != null && feedText.equalsIgnoreCase("video")) {
                            startVideoCapture();
                        } else {
                            launchCamera();
                        }
                    } else {

                        // The denial dialog names the camera if CAMERA was among the requested
                        // permissions, otherwise storage; its callback's onStop opens this app's
                        // settings page.
                        String permissionText = "";
                        for (String str : permissions) {
                            permissionText += "\n" + str;
                        }
                        if (permissionText.contains("CAMERA")) {
                            generalHelper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.camera_permission_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new StartStopCallback() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onStop() {
                                    Intent intent = new Intent();
                                    intent.setAction(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });
                        } else {

                            generalHelper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.storage_permission_for_photo_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new StartStopCallback() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onStop() {
                                    Intent intent = new Intent();
                                    intent.setAction(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package",
                                            getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });

                        }
                    }
                }
                return;
            }
            // camera
            case 101: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (feedText != null && feedText.equalsIgnoreCase("video")) {
                        startVideoCapture();
                    } else {
                        launchCamera();
                    }

                } else {

                    generalHelper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.camera_permission_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new StartStopCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {
                            Intent intent = new Intent();
                            intent.setAction(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package",
                                    getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });

                }
                break;
            }
            // storage
            case 102: {
                // A storage grant opens the picker, lower-case "video" or "image"; openMediaPicker
                // compares without case.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (feedText != null && feedText.equalsIgnoreCase("video")) {
                        openMediaPicker("video");
                    } else {
                        openMediaPicker("image");
                    }
                } else {

                    generalHelper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.storage_permission_for_photo_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new StartStopCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {
                            Intent intent = new Intent();
                            intent.setAction(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package",
                                    getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });

                }
                break;
            }


        }
    }

    /**
     * Post enables when there is visible text or a media or link card is showing; every edit also
     * clears textEditing so the next tap can post.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = generalHelper.stripHtmlTags(s.toString().trim());
        if (text.trim().length() > 0 || mediaFrame.getVisibility() == View.VISIBLE || mentionContainer.getVisibility() == View.VISIBLE) {
            postButton.setEnabled(true);
            postButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            postButton.setEnabled(false);
            postButton.setTextColor(getResources().getColor(R.color.white_translucent));
        }
        textEditing = false;
        System.out.println("" + text);
    }

    @Override
    public String toString() {


        return super.toString();


    }

    /**
     * Asks only for WRITE_EXTERNAL_STORAGE, code 102, when it is denied; if already granted it
     * opens the picker at once, with "Video" or "Picture" matched without case.
     */
    public void requestStoragePermission() {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {

            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    102);

        } else {
            if (feedText != null && feedText.equalsIgnoreCase("video")) {
                openMediaPicker("Video");
            } else {
                openMediaPicker("Picture");
            }
        }
    }

    /**
     * Opens a full-screen introduction editor that rebinds toolbar and postEditText to the dialog,
     * adds the same mention and hashtag handling as the composer, lets the user pick LOOK or
     * OFFER, and on Post queues an INTRO post with that category before finishing the activity.
     */
    public void showIntroduceDialog()
    {
        final Dialog introDialog = new Dialog(this, R.style.DialogTheme);

        introDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        introDialog.setContentView(R.layout.layout_introduce);
        introDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        introDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        introDialog.show();

        toolbar = (Toolbar) introDialog.findViewById(R.id.toolbar_introduce);

        generalHelper = new GeneralHelper(getApplicationContext());
        eventColor = generalHelper.getStringPref(AppConstants.eventColor);
        toolbar.setBackgroundColor(Color.parseColor(eventColor));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            introDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                introDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                introDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                introDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                introDialog.getWindow().setStatusBarColor(Color.parseColor(statusBarColor));

            }
        }
        toolbarTitle = (TextView)toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Introduce Yourself");

        // A local Post button shadows the activity field; only this dialog's watcher and click
        // listener use it.
        final Button postButton = (Button)toolbar.findViewById(R.id.btnPost);
        postButton.setEnabled(false);
        postButton.setTextColor(getResources().getColor(R.color.white_translucent));

        lookingForLayout = (LinearLayout) introDialog.findViewById(R.id.linearLookingFor);
        offeringLayout = (LinearLayout) introDialog.findViewById(R.id.linearOffering);
        lookingForIcon = (ImageView) introDialog.findViewById(R.id.ivLookingFor);
        offeringIcon = (ImageView) introDialog.findViewById(R.id.ivOffering);

        inputLayout = (TextInputLayout) introDialog.findViewById(R.id.inputLooking);

        postEditText = (HashTagAutoCompleteTextView) introDialog.findViewById(R.id.etCreatePost);
        postEditText.setThreshold(1);
        postEditText.setSuggestionType("hastag");
        // The existing hashtag adapter is reused only if it was already built, with its cursor
        // provider repointed at the dialog's field.
        if(hashTagAdapter != null)
        {
            hashTagAdapter.setCursorProvider(new SuggestionAdapter.CursorPositionProvider() {
                @Override
                public int getCursorPosition() {
                    return postEditText.getSelectionStart();
                }
            });

            postEditText.setAdapter(hashTagAdapter);
        }

        postEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String text = parent.getItemAtPosition(position).toString();
                refreshText(postEditText, "#.*?\\s", text);
                postEditText.setSelection(postEditText.getText().length());
            }
        });


        TextView userName = introDialog.findViewById(R.id.tvUserNameIntro);
        CircularImageView profileImage = introDialog.findViewById(R.id.ivUserProfileIntro);
        LinearLayout profileImageBG = introDialog.findViewById(R.id.linearImageBGIntro);
        GradientDrawable drawable = (GradientDrawable) profileImageBG.getBackground();
        drawable.setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));


        String userNameStr = "";
        String colorPlaceHolderUrl = "";

        if(!generalHelper.getStringPref(AppConstants.loggedInUserFirstName).isEmpty()) {
            userNameStr = generalHelper.getStringPref(AppConstants.loggedInUserFirstName);
        }
        if(!generalHelper.getStringPref(AppConstants.loggedInUserLastName).isEmpty()) {
            userNameStr = userNameStr + " "+generalHelper.getStringPref(AppConstants.loggedInUserLastName);
        }
        userName.setText(Html.fromHtml(userNameStr));

        // An empty name or a non-letter first character selects the generic placeholder; otherwise
        // the uppercased first letter is used.
        if(userNameStr.trim().equals("") || !GeneralHelper.containsLetter(userNameStr.trim().charAt(0) + ""))
        {
            colorPlaceHolderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }
        else
        {
            colorPlaceHolderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, (userNameStr.trim().charAt(0)+"").toUpperCase(), true);
        }


        String profilePicLink = "";
        if(!generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb).isEmpty()) {
            profilePicLink = ApiClient.baseImageUrl + "profile/thumb/" +generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb);
        }


        // With a profile thumbnail the photo loads with the placeholder as its thumbnail,
        // otherwise the placeholder alone; these loads produce Drawables, unlike the Bitmap loads
        // elsewhere.
        RequestBuilder<Drawable> requestBuilder = null;
        if (!colorPlaceHolderUrl.isEmpty()) {
            if (!profilePicLink.isEmpty()) {
                requestBuilder = Glide.with(activity).load(profilePicLink);
            } else {
                requestBuilder = Glide.with(activity).load(colorPlaceHolderUrl);
            }

            requestBuilder = requestBuilder.thumbnail(Glide.with(activity).load(colorPlaceHolderUrl));

            requestBuilder.into(profileImage);

        } else if (!profilePicLink.isEmpty()) {
            requestBuilder = Glide.with(activity).load(profilePicLink);

            requestBuilder.into(profileImage);
        }



        // Mirrors the poll question watcher, but Post here depends only on visible text.
        postEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                System.out.println("Something with count start - "+ start +" -- count -- "+ count +" -- after -- "+ after);

                // deleting one character of a mention removes the whole mention
                if(count == 1)
                {
                    // Deleting one character inside a known handle removes the whole handle, e.g.
                    // "hi @anaray ok" becomes "hi  ok".
                    String mainString = postEditText.getText().toString();

                    if(postEditText.getText().toString().contains("@"))
                    {
                        if(postEditText.getSelectionEnd() != -1 && postEditText.getSelectionEnd() != 0)
                        {
                            // The selection end must be at least 1 so substring(0, end - 1) stays
                            // valid.
                            if(mainString.length() >= (postEditText.getSelectionEnd() - 1))
                            {
                                int cursorEndPosition = postEditText.getSelectionEnd() - 1;

                                String backwardString = mainString.substring(0, cursorEndPosition);

                                if(!backwardString.isEmpty()) {
                                    if (backwardString.contains("@")) {

                                        int lastIndexOfAt = backwardString.lastIndexOf("@");
                                        int cursorSelPosition = postEditText.getSelectionEnd();
                                        int spaceNextAfterSelEnd = -1;
                                        String mentionString = "";

                                        if(mainString.indexOf(" ", cursorSelPosition) != -1)
                                        {
                                            spaceNextAfterSelEnd = mainString.indexOf(" ", cursorSelPosition);

                                            mentionString = mainString.substring(lastIndexOfAt, mainString.indexOf(" ", cursorSelPosition));
                                        }
                                        else
                                        {
                                            mentionString = mainString.substring(lastIndexOfAt, cursorSelPosition);
                                        }


                                        System.out.println("Something with last index @ before - "+ lastIndexOfAt +"  -- "+ cursorSelPosition +"  -- "+ mentionString);

                                        for(int i = 0; i < hashTagSuggestions.size(); i++)
                                        {
                                            if(hashTagSuggestions.get(i).equals(mentionString))
                                            {
                                                System.out.println("Something with last index @ after - "+ lastIndexOfAt +"  -- "+ cursorSelPosition +"  -- "+ mentionString);

                                                StringBuilder sb = new StringBuilder(mainString);

                                                if(spaceNextAfterSelEnd != -1)
                                                {
                                                    sb.delete(lastIndexOfAt,spaceNextAfterSelEnd);
                                                }
                                                else
                                                {
                                                    sb.delete(lastIndexOfAt,cursorSelPosition);
                                                }


                                                String newString = sb.toString();

                                                SpannableStringBuilder stringWithMentionColor = generalHelper.highlightMentions(newString, hashTagSuggestions);

                                                postEditText.setText(stringWithMentionColor);

                                                postEditText.setSelection(postEditText.getText().length());
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Post enables as soon as the stripped text is non-blank.
                String text = generalHelper.stripHtmlTags(charSequence.toString().trim());
                if (text.trim().length() == 0) {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                } else {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String postText = generalHelper.stripHtmlTags(postEditText.getText().toString().trim());
                System.out.println("Something with feed post text - " + postText);

                // hasTextChanged feeds the link error handler's retry choice.
                hasTextChanged = true;
                hasLinkFlag = false;
                hasMediaFlag = false;
                isLinkFound = false;

                System.out.println("Something with cursor start -  " + postEditText.getSelectionStart());
                System.out.println("Something with cursor end -  " + postEditText.getSelectionEnd());

                try {
                    String stringToAppend = "";
                    // Empty text clears the mention lists together so their indexes stay aligned.
                    if (postText.length() == 0) {
                        hasLinkFlag = false;
                        linkImage.setBackground(null);
                        if (!hasLinkPreview) {
                            mentionContainer.setVisibility(View.GONE);
                        }
                        lastMentionText = "";
                        mentionSuggestions = new ArrayList<>();
                        mentionNames = new ArrayList<>();
                        hashTagSuggestions = new ArrayList<>();
                        mentionIds = new ArrayList<>();
                    } else {
                        // search attendees for the mention being typed in the last word
                        String[] words = postText.split(" ");
                        if (words.length > 0 && words[words.length - 1] != null && words[words.length - 1].contains("@")) {
                            String[] mentionParts = words[words.length - 1].split("@");
                            if (mentionParts.length > 1 && mentionParts[1] != null) {
                                String searchText = mentionParts[1];
                                if (postText.lastIndexOf("@") > 0) {
                                    stringToAppend = postText.substring(0, postText.lastIndexOf("@") - 1);
                                }
                                System.out.println("Something with final string came here 1 -- " + searchText);
                                System.out.println("Something with final string stringToAppend -- " + stringToAppend);
                                searchUsersForTagging(currentPage, searchText, "paginate_attendee_generic", stringToAppend);
                            }
                        }

                        // A trailing '#' rebuilds the hashtag adapter and clears the item click
                        // listener.
                        if (postText.substring(postText.length() - 1).equalsIgnoreCase("#")) {
                            postEditText.setOnItemClickListener(null);
                            hashTagAdapter = null;
                            hashTagAdapter = new SuggestionAdapter(context, 0, hashTagList, "hastag");
                            hashTagAdapter.setCursorProvider(new SuggestionAdapter.CursorPositionProvider() {
                                @Override
                                public int getCursorPosition() {
                                    return postEditText.getSelectionStart();
                                }
                            });
                            postEditText.setSuggestionType("hastag");
                            postEditText.setAdapter(hashTagAdapter);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

        // Rebuilds mention markup, extracts hashtags and queues an INTRO post; postCategory
        // travels in the slot other paths use for videoSource.
        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String postText = postEditText.getText().toString();

                // replace each mention with its @{name:id:...} markup
                for(int i = 0; i < hashTagSuggestions.size(); i++)
                {
                    String key = hashTagSuggestions.get(i);
                    Pattern pattern = Pattern.compile(key);
                    Matcher matcher = pattern.matcher(postText);
                    if(matcher.find())
                    {
                        System.out.println("Something with matched key -- "+ matcher.group(0));

                        String replace = matcher.group(0);
                        String replacementString = ("@{"+ mentionNames.get(i).replace("@","") +":id:"+ mentionSuggestions.get(i) +"}");

                        postText = postText.replaceAll(replace, replacementString);

                        if(!mentionIds.contains(mentionSuggestions.get(i)))
                        {
                            mentionIds.add(mentionSuggestions.get(i));
                        }
                    }
                }

                extractedTags.clear();
                if(!postText.trim().isEmpty()) {
                    extractedTags.addAll(generalHelper.extractHashtags(postText));
                }

                postType = "INTRO";
                userId = "" + generalHelper.currentTimeMillis();

                String eventNameStr = generalHelper.getStringPref(AppConstants.EVENTID);

                feedPoster.addFeed(userId, generalHelper.stripHtmlTags(postText.trim()), "", "", "", "", "", postCategory, postType, "Posting", "", "", "", "", "", "", false, Integer.valueOf(-1), Integer.valueOf(-1), eventNameStr);

                // The intro feed listener gets the placeholder only when the composer came from
                // that feed; otherwise the main feed listener does. The last argument,
                // mentionSuggestions, lists the chosen user ids in handle order.
                if(postType.equals("INTRO") && previousPostType.equals("INTRO"))
                {
                    if(IntroFeedFragment.feedActionInstance != null) {
                        IntroFeedFragment.feedActionInstance.addUploadingFeed(userId, generalHelper.stripHtmlTags(postText.trim()), "", "", "", "", "", postCategory, postType, "Posting", "", "", "", "", "", "", mentionSuggestions);
                    }
                }
                else if(FeedFragment.feedUpdateListener != null) {
                    FeedFragment.feedUpdateListener.addUploadingFeed(userId, generalHelper.stripHtmlTags(postText.trim()), "", "", "", "", "", postCategory, postType, "Posting", "", "", "", "", "", "", mentionSuggestions);
                }

                // Dismisses the dialog and finishes the activity, so posting an introduction
                // closes the composer.
                introDialog.dismiss();

                finish();
            }
        });

        final View introInactiveView = introDialog.findViewById(R.id.createIntroInactive);
        final View introActiveView = introDialog.findViewById(R.id.createIntroActive);

        introActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setCursorColor(postEditText, Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), inputLayout);

        postEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {

                    introInactiveView.setVisibility(View.GONE);
                    introActiveView.setVisibility(View.VISIBLE);
                    introActiveView.startAnimation(focusAnimation);

                } else {
                    introInactiveView.setVisibility(View.VISIBLE);
                    introActiveView.setVisibility(View.GONE);
                    introInactiveView.startAnimation(focusAnimation);
                }
            }
        });


        // The looking-for layout starts highlighted, matching the default LOOK category.
        lookingForLayout.setBackgroundColor(Color.parseColor(eventColor));
        // "looking for" is selected initially, matching the default category "LOOK"
        lookingForLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                offeringLayout.setBackgroundColor(getResources().getColor(R.color.create_post_disabled_color));
                lookingForLayout.setBackgroundColor(Color.parseColor(eventColor));

                offeringIcon.setVisibility(View.GONE);
                lookingForIcon.setVisibility(View.VISIBLE);

                postCategory = "LOOK";
                // The hint reads the label from the "looking_for_name" preference; the offering
                // branch uses "offering_name".
                String text = "Introduce and Explain, what you are "+ generalHelper.getStringPref("looking_for_name");
                inputLayout.setHint(text);
            }
        });

        offeringLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                offeringLayout.setBackgroundColor(Color.parseColor(eventColor));
                lookingForLayout.setBackgroundColor(getResources().getColor(R.color.create_post_disabled_color));

                lookingForIcon.setVisibility(View.GONE);
                offeringIcon.setVisibility(View.VISIBLE);

                postCategory = "OFFER";
                String text = "Introduce and Explain, what you are "+ generalHelper.getStringPref("offering_name");
                inputLayout.setHint(text);
            }
        });

        // Navigation only dismisses the dialog, leaving the composer open.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                introDialog.dismiss();
            }
        });
    }

    /**
     * Keeps the default URL loading and, when a page finishes, hides the optional progress bar and
     * shows the WebView.
     */
    class ProgressWebViewClient extends WebViewClient {

        ProgressBar progressBar;

        WebView webView;

        ProgressWebViewClient(ProgressBar progressBar, WebView webView, String url) {
            this.progressBar = progressBar;
            this.webView = webView;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            return super.shouldOverrideUrlLoading(webView, str);
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            ProgressBar bar = this.progressBar;
            if (bar != null) {
                bar.setVisibility(View.GONE);
            }
            // The WebView stays hidden until the first page finishes.
            this.webView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fallback preview fetch: downloads linkUrl with Jsoup on a worker thread and, back on the
     * main thread, fills the link card much as showLinkPreview does but keeps the description in
     * metaDescription. A linkRemoved flag or a null document resets the post to DISCUSSION and
     * hides the card.
     */
    public class LinkPreviewTask extends AsyncTask<Void, Void, Document> {
        Context context;


        /**
         * The fetch uses the activity's linkUrl at run time, so a retry that rewrites linkUrl
         * before execute() changes what is fetched.
         */
        public LinkPreviewTask(Context context, String url) {
            this.context = context;
        }

        @Override
        protected Document doInBackground(Void... voidArr) {
            // fetching is raised on the worker thread, which keeps afterTextChanged from starting
            // another preview while the task runs.
            CreateFeedPostActivity.this.fetching = true;
            try {
                if (!isCancelled()) {
                    // connect(...).get() performs the GET and parses the page, throwing on network
                    // or HTTP failures.
                    return Jsoup.connect(CreateFeedPostActivity.this.linkUrl).get();
                }
                CreateFeedPostActivity.this.linkFetchTask.cancel(false);
                return null;
            } catch (UnknownHostException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("Some Error Occurred : ");
                sb.append(e.getMessage());
                Log.e("Async", sb.toString());
                e.printStackTrace();
            } catch (Exception e) {
                e.getMessage();
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Some Error Occurred : ");
                sb2.append(e.getMessage());
                Log.e("Async", sb2.toString());
                e.printStackTrace();
            }
            // After an error fetching drops and the task in linkFetchTask is cancelled, so
            // AsyncTask delivers onCancelled instead of onPostExecute for it.
            CreateFeedPostActivity.this.fetching = false;
            CreateFeedPostActivity.this.linkFetchTask.cancel(true);
            return null;
        }

        @Override
        protected void onPostExecute(Document htmlDocument) {
            super.onPostExecute(htmlDocument);

            // A removed link wins over any fetched page: the card is emptied and hidden and the
            // post reverts to DISCUSSION.
            if (CreateFeedPostActivity.this.linkRemoved) {
                CreateFeedPostActivity.this.postType = "DISCUSSION";
                CreateFeedPostActivity.this.linkFetchTask.cancel(false);
                CreateFeedPostActivity.this.fetching = false;
                CreateFeedPostActivity.this.descriptionView.setText("");
                CreateFeedPostActivity.this.linkDescription.setText("");
                CreateFeedPostActivity.this.linkUrlText.setText("");
                CreateFeedPostActivity.this.linkImageUrl = "";
                CreateFeedPostActivity.this.linkImage.setBackground(null);
                CreateFeedPostActivity.this.mentionContainer.setVisibility(View.GONE);
                CreateFeedPostActivity.this.hasLinkPreview = false;


            } else if (htmlDocument != null) {
                // A page arrived, so the post becomes LINKS and the card switches from its spinner
                // to content.
                CreateFeedPostActivity.this.postType = "LINKS";
                CreateFeedPostActivity.this.linkRemoved = false;
                CreateFeedPostActivity.this.linkFetchTask.cancel(false);
                CreateFeedPostActivity.this.fetching = false;
                CreateFeedPostActivity.this.mentionContainer.setVisibility(View.VISIBLE);
                CreateFeedPostActivity.this.linkProgressBar.setVisibility(View.GONE);
                CreateFeedPostActivity.this.linkImage.setVisibility(View.VISIBLE);
                CreateFeedPostActivity.this.descriptionView.setVisibility(View.VISIBLE);
                CreateFeedPostActivity.this.linkDescription.setVisibility(View.VISIBLE);
                CreateFeedPostActivity.this.linkUrlText.setVisibility(View.VISIBLE);
                Elements shortcutIcons = htmlDocument.select("link[rel=\"shortcut icon\"]");
                Elements icons = htmlDocument.select("link[rel=\"icon\"]");
                // The selections are kept as raw lists and elements are cast back to Element where
                // read.
                ArrayList appleTouchIcons = htmlDocument.select("link[rel=\"apple-touch-icon-precomposed\"]");
                ArrayList metaTags = htmlDocument.select("meta");
                StringBuilder sb2 = new StringBuilder();
                sb2.append("OG TAG META SIZE -> ");
                sb2.append(metaTags.size());
                Log.e("Async", sb2.toString());
                htmlDocument.select("[src]");
                ArrayList descriptionMetas = htmlDocument.select("meta[name=description]");
                ArrayList dcDescriptionMetas = htmlDocument.select("meta[name=dc.description]");
                ArrayList appleItunesMetas = htmlDocument.select("meta[name=apple-itunes]");
                CreateFeedPostActivity.this.hasLinkImage = false;
                // metaDescription is first taken from meta name=description, then replaced by
                // dc.description or an empty string.
                if (descriptionMetas.size() > 0) {
                    CreateFeedPostActivity.this.metaDescription = ((Element) descriptionMetas.get(0)).attr("content");
                } else {
                    CreateFeedPostActivity.this.metaDescription = "";
                }
                StringBuilder sb3 = new StringBuilder();
                sb3.append("metaDc's size is ");
                sb3.append(dcDescriptionMetas.size());
                Log.e("Async", sb3.toString());
                // Each lookup reassigns metaDescription, so only the last assignment survives.
                // When metaTags is non-empty, the loop below reassigns it again for every
                // description tag it visits, and the value from the last one visited wins.
                if (dcDescriptionMetas.size() > 0) {
                    CreateFeedPostActivity.this.metaDescription = ((Element) dcDescriptionMetas.get(0)).attr("content");
                } else {
                    CreateFeedPostActivity.this.metaDescription = "";
                }
                if (metaTags.size() > 0) {
                    Iterator it = metaTags.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        // For a non-image meta the favicon is chosen: a link[rel=icon] href is
                        // appended to linkUrl, otherwise a relative shortcut icon is prefixed with
                        // baseUrl; e.g. href "/f.ico" with linkUrl L gives L + "/f.ico". Non-image
                        // metas visited before an image meta each reset it.
                        if (!((Element) next).attr("property").contains("image") && !((Element) next).attr("name").contains("image")) {
                            // No image meta tag: fall back to the page's favicon
                            String iconUrl = shortcutIcons.attr("href");
                            if (icons.size() > 0) {
                                StringBuilder sb4 = new StringBuilder();
                                sb4.append(CreateFeedPostActivity.this.linkUrl);
                                sb4.append(icons.attr("href"));

                                iconUrl = sb4.toString();

                            } else if (!iconUrl.toLowerCase().contains("http://") && !iconUrl.toLowerCase().contains("https://") && !iconUrl.toLowerCase().contains("www.") && !iconUrl.toLowerCase().contains(CreateFeedPostActivity.this.linkUrl.toLowerCase())) {
                                StringBuilder sb5 = new StringBuilder();
                                sb5.append(CreateFeedPostActivity.this.baseUrl);
                                sb5.append(iconUrl);

                                iconUrl = sb5.toString();

                            }
                            System.out.println("Something with new logo - " + iconUrl);
                            Glide.with(this.context).load(iconUrl).into(CreateFeedPostActivity.this.linkImage);
                            CreateFeedPostActivity.this.linkImageUrl = iconUrl;
                            CreateFeedPostActivity.this.hasLinkImage = true;
                        } else {
                            // The first image meta with an absolute URL loads and ends the loop,
                            // as in showLinkPreview.
                            String content = ((Element) next).attr("content");
                            if (content.toLowerCase().contains("http://") || content.toLowerCase().contains("https://")) {
                                Glide.with(this.context).load(content).into(CreateFeedPostActivity.this.linkImage);
                                CreateFeedPostActivity.this.linkImageUrl = content;
                                CreateFeedPostActivity.this.hasLinkImage = true;
                                break;
                            }
                        }
                        // A description meta visited before the loop ends replaces
                        // metaDescription.
                        if (((Element) next).attr("name").contains("description")) {
                            CreateFeedPostActivity.this.metaDescription = ((Element) next).attr("content");
                        }
                    }
                }

                // Strips the scheme for display; a linkUrl without one shows an empty string.
                String replaceFirst = CreateFeedPostActivity.this.linkUrl.toLowerCase().contains("http://") ?
                        CreateFeedPostActivity.this.linkUrl.replaceFirst("http://", "") :
                        CreateFeedPostActivity.this.linkUrl.toLowerCase().contains("https://") ?
                                CreateFeedPostActivity.this.linkUrl.replaceFirst("https://", "") : "";

                CreateFeedPostActivity.this.linkUrlText.setText(replaceFirst);
                // linkDescription shows htmlDocument.title() and is hidden when that value is null or
                // empty.
                if (htmlDocument.title() == null || htmlDocument.title().length() <= 0) {
                    CreateFeedPostActivity.this.linkDescription.setText("");
                    CreateFeedPostActivity.this.linkDescription.setVisibility(View.GONE);
                } else {
                    CreateFeedPostActivity.this.linkDescription.setText(htmlDocument.title());
                    CreateFeedPostActivity.this.linkDescription.setVisibility(View.VISIBLE);
                }
                // The description line hides when metaDescription is empty, as when the page has
                // no dc.description and the loop found none.
                if (CreateFeedPostActivity.this.metaDescription.isEmpty()) {
                    CreateFeedPostActivity.this.descriptionView.setVisibility(View.GONE);
                } else {
                    CreateFeedPostActivity.this.descriptionView.setVisibility(View.VISIBLE);
                }
                CreateFeedPostActivity.this.descriptionView.setText(CreateFeedPostActivity.this.metaDescription);
                // Reached only when no meta image or favicon was set; touch icons come first, then
                // the itunes data-src, each resolved against linkUrl when relative.
                if (!CreateFeedPostActivity.this.hasLinkImage) {
                    String imageUrl;
                    if (appleTouchIcons.size() > 0) {
                        StringBuilder sb6 = new StringBuilder();
                        sb6.append("Got Link Apple Link Size ");
                        sb6.append(appleTouchIcons.size());
                        sb6.append(" URL => ");
                        sb6.append(CreateFeedPostActivity.this.linkUrl);
                        Log.e("Async", sb6.toString());
                        imageUrl = ((Element) appleTouchIcons.get(0)).attr("href");
                        // Resolve a relative icon path against the link URL
                        if (!imageUrl.toLowerCase().contains("https://") && !imageUrl.toLowerCase().contains("http://")) {
                            if (imageUrl.startsWith("/")) {
                                if (CreateFeedPostActivity.this.linkUrl.charAt(CreateFeedPostActivity.this.linkUrl.length() - 1) == '/') {
                                    StringBuilder sb7 = new StringBuilder();
                                    sb7.append(CreateFeedPostActivity.this.linkUrl.substring(0, CreateFeedPostActivity.this.linkUrl.length() - 1));
                                    StringBuilder sb8 = new StringBuilder();
                                    sb8.append(sb7.toString());
                                    sb8.append(imageUrl);

                                    imageUrl = sb8.toString();
                                } else {
                                    StringBuilder sb9 = new StringBuilder();
                                    sb9.append(CreateFeedPostActivity.this.linkUrl);
                                    sb9.append(imageUrl);

                                    imageUrl = sb9.toString();
                                }
                            } else if (CreateFeedPostActivity.this.linkUrl.charAt(CreateFeedPostActivity.this.linkUrl.length() - 1) != '/') {
                                StringBuilder sb10 = new StringBuilder();
                                sb10.append(CreateFeedPostActivity.this.linkUrl);
                                sb10.append("/");
                                sb10.append(imageUrl);

                                imageUrl = sb10.toString();
                            } else {
                                StringBuilder sb11 = new StringBuilder();
                                sb11.append(CreateFeedPostActivity.this.linkUrl);
                                sb11.append(imageUrl);

                                imageUrl = sb11.toString();

                            }
                            StringBuilder sb12 = new StringBuilder();
                            sb12.append("Got new Image link ");
                            sb12.append(imageUrl);
                            Log.e("Async", sb12.toString());
                        }
                    } else if (appleItunesMetas.size() > 0) {
                        StringBuilder sb13 = new StringBuilder();
                        sb13.append("Got Apple Link Size ");
                        sb13.append(appleItunesMetas.size());
                        sb13.append(" URL => ");
                        sb13.append(CreateFeedPostActivity.this.linkUrl);
                        Log.e("Async", sb13.toString());
                        imageUrl = ((Element) appleItunesMetas.get(0)).attr("data-src");
                        StringBuilder sb14 = new StringBuilder();
                        sb14.append("Got Image link ");
                        sb14.append(imageUrl);
                        Log.e("Async", sb14.toString());
                        // data-src counts as absolute if it contains "http" anywhere.
                        if (!imageUrl.toLowerCase().contains("http") && !imageUrl.toLowerCase().contains("https")) {
                            if (imageUrl.startsWith("/")) {
                                if (CreateFeedPostActivity.this.linkUrl.charAt(CreateFeedPostActivity.this.linkUrl.length() - 1) == '/') {
                                    StringBuilder sb15 = new StringBuilder();
                                    sb15.append(CreateFeedPostActivity.this.linkUrl.substring(0, CreateFeedPostActivity.this.linkUrl.length() - 1));
                                    StringBuilder sb16 = new StringBuilder();
                                    sb16.append(sb15.toString());
                                    sb16.append(imageUrl);

                                    imageUrl = sb16.toString();
                                } else {
                                    StringBuilder sb17 = new StringBuilder();
                                    sb17.append(CreateFeedPostActivity.this.linkUrl);
                                    sb17.append(imageUrl);

                                    imageUrl = sb17.toString();
                                }
                            } else if (CreateFeedPostActivity.this.linkUrl.charAt(CreateFeedPostActivity.this.linkUrl.length() - 1) != '/') {
                                StringBuilder sb18 = new StringBuilder();
                                sb18.append(CreateFeedPostActivity.this.linkUrl);
                                sb18.append("/");
                                sb18.append(imageUrl);

                                imageUrl = sb18.toString();
                            } else {
                                StringBuilder sb19 = new StringBuilder();
                                sb19.append(CreateFeedPostActivity.this.linkUrl);
                                sb19.append(imageUrl);

                                imageUrl = sb19.toString();

                            }
                            StringBuilder sb20 = new StringBuilder();
                            sb20.append("Got new Image link ");
                            sb20.append(imageUrl);
                            Log.e("Async", sb20.toString());
                        }
                    } else {
                        // With no touch icon or itunes image the picture is cleared and the method
                        // returns before the final Glide load.
                        if (icons.size() > 0) {
                            CreateFeedPostActivity.this.linkImageUrl = "";
                            CreateFeedPostActivity.this.linkImage.setImageDrawable(null);
                        } else {
                            shortcutIcons.size();
                            CreateFeedPostActivity.this.linkImageUrl = "";
                            CreateFeedPostActivity.this.linkImage.setImageDrawable(null);
                        }
                        CreateFeedPostActivity.this.linkImage.setBackground(null);
                        return;
                    }
                    // The resolved touch icon or itunes image becomes the card picture and the
                    // image a LINKS post sends.
                    Glide.with(this.context).load(imageUrl).into(CreateFeedPostActivity.this.linkImage);
                    CreateFeedPostActivity.this.linkImageUrl = imageUrl;
                    CreateFeedPostActivity.this.hasLinkImage = true;
                }
            } else {
                // A null page resets the card and the post type to DISCUSSION, and clears fetching
                // so afterTextChanged can start a new preview.
                CreateFeedPostActivity.this.postType = "DISCUSSION";
                CreateFeedPostActivity.this.descriptionView.setText("");
                CreateFeedPostActivity.this.linkDescription.setText("");
                CreateFeedPostActivity.this.linkUrlText.setText("");
                CreateFeedPostActivity.this.linkImage.setImageDrawable(null);
                CreateFeedPostActivity.this.linkImage.setBackground(null);
                CreateFeedPostActivity.this.fetching = false;
                CreateFeedPostActivity.this.linkImageUrl = "";
                CreateFeedPostActivity.this.linkUrl.replace("https://", "http://");
                CreateFeedPostActivity.this.mentionContainer.setVisibility(View.GONE);
                CreateFeedPostActivity.this.hasLinkPreview = false;
            }
        }
    }

}
