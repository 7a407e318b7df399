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
import e.a.a.n;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener,  View.OnFocusChangeListener, TextWatcher, UriCallback {

    public static UriCallback instance;

    private boolean hasTextChanged = true;

    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    String feedSource;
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

    private String feedText = "";
    private String previousPostType = "";
    private String baseUrl = "";
    private String originalUrl = "";
    private String videoPath = "";
    private String imagePath = "";
    private ArrayList<String> detectedUrls = new ArrayList<>();
    private String postCategory = "LOOK";
    private boolean keyboardOpen = false;

    private boolean postButtonClicked = false;
    private boolean isImmediatePost = true;
    private boolean isScheduledPost = false;
    private boolean editPost = false;
    private boolean isUserTyping = false;

    private String postType = "DISCUSSION";
    private String youtubeVideoId = "";
    private String youtubeUrl = "";
    private String scheduledTimestamp = "";
    String previewTitle = "";
    String previewDescription = "";
    String previewImage = "";
    String previewUrl = "";
    String userId;
    private String scheduledDateTime;

    ApiRequestManager apiClient;

    private Context context;

    int currentPage = 0;

    private Uri mediaUri;
    private File imageFile;
    private FeedUploadStore feedPoster;
    private FeedPost feedPost;
    private n networkRequest;

    private SuggestionAdapter hashTagAdapter;
    private ArrayList<String> hashTagList = new ArrayList<>();
    private List<String> allHashTagList = new ArrayList<>();
    private int searchPage = 0;
    private ArrayList<String> suggestedUsers = new ArrayList<>();
    private ArrayList<String> mentionIds = new ArrayList<>();
    private ArrayList<String> hashTagNames = new ArrayList<>();
    private String mentionText = "";

    private ArrayList<String> hashTagSuggestions = new ArrayList<>();
    private ArrayList<String> mentionNames = new ArrayList<>();
    private boolean hasMedia;
    private boolean hasImage;
    private int keyboardStatus = 0;

    TimePicker timePicker;
    DatePicker datePicker;

    private Animation shakeAnimation;

    private int userRole = 0;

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
        // Only the missing permissions are requested, with request code 1. The answer comes back
        // asynchronously, so false means the caller must wait rather than go on.
        if (!permissionsList.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsList.toArray(new String[permissionsList.size()]), 1);
            return false;
        }
        // True means every permission in the array is already granted.
        return true;
    }


    /**
     * Only the first row's DATA column is read. A null cursor from the resolver gives null instead
     * of throwing.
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
     * Fetches one page of users matching searchText from searchUrl and fills the mention dropdown.
     * prefixText is the post text that is kept in front of the chosen mention.
     */
    private void searchUsersForTagging(int page, String searchText, String searchUrl, String prefixText) {
        ArrayList<String> mentionSuggestions = new ArrayList<>(); // for mentions
        ArrayList<String> mentionIdsList = new ArrayList<>();

        // call api
        if (NetworkUtils.isNetworkAvailable(this)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            // The page number is sent as text, so page 2 goes out as "2".
            bodyParameterClass.current_page = page + "";
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.input = searchText;

            // Only role 1 asks the server to include the logged-in user in the results.
            bodyParameterClass.isShowLoggedinUser = userRole == 1 ? "YES" : "NO";
            System.out.println("Something with search text - "+searchText);

            // The client is created lazily, once. Pending requests are cancelled only at that
            // first creation, not on later searches.
            if (apiClient == null) {
                apiClient = ApiRequestManager.getInstance(context);
                apiClient.cancelPendingRequests();
            }
            apiClient.requestMainResponseAlt(this, searchUrl, bodyParameterClass, new com.torritra.api.MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    // A null response, missing data or an empty list leaves the current dropdown
                    // unchanged. Errors are ignored as well.
                    if (response!=null && response.getData()!= null && response.getData().getList()!= null ){
                        if (!response.getData().getList().isEmpty()){
                            for (int i = 0; i < response.getData().getList().size(); i++) {
                                String name;
                                // When either name part is null, only the first name is used.
                                if (response.getData().getList().get(i).getFirstName() != null && response.getData().getList().get(i).getLastName() != null)
                                    name = response.getData().getList().get(i).getFirstName() + " " + response.getData().getList().get(i).getLastName();
                                else name = response.getData().getList().get(i).getFirstName();
                                mentionSuggestions.add(name);
                                // An id is added only when the server sent one.
                                if (response.getData().getList().get(i).get_id() != null)
                                    mentionIdsList.add(response.getData().getList().get(i).get_id().toString());
                            }


                            if (!mentionSuggestions.isEmpty()) {
                                // Threshold 1 lets the dropdown open after a single typed
                                // character.
                                postEditText.setThreshold(1);
                                ArrayAdapter<String> mentionDataAdapter = new ArrayAdapter<>(
                                        CreateFeedPostActivity.this,
                                        android.R.layout.simple_dropdown_item_1line,
                                        mentionSuggestions
                                );
                                postEditText.setSuggestionType("usertag");
                                postEditText.setAdapter(mentionDataAdapter);
                                mentionDataAdapter.notifyDataSetChanged();



                                postEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Tag format: @{name:id:userId}
                                        String mentionTag = "@{" + parent.getItemAtPosition(position).toString() + ":id:" + mentionIdsList.get(position) + "}";
                                        mentionIds.add(mentionIdsList.get(position));
                                        mentionText = mentionText + mentionTag;
                                        // The whole field is replaced, so anything typed after
                                        // prefixText is not kept.
                                        postEditText.setText(prefixText + " " + mentionTag);

                                        // handling of getting mentions using regex for getting users
                                        Pattern pattern = Pattern.compile("@\\{(\\w+([\\s\\w]*)):id:([A-Z|a-z|0-9])\\w+\\}");
                                        Matcher matcher = pattern.matcher(postEditText.getText().toString().trim());
                                        if (matcher.find()) {
                                            {
                                                // Replaces the tag with a lowercase "@name" handle without spaces
                                                postEditText.setText(postEditText.getText().toString().replaceAll("@\\{(\\w+([\\s\\w]*)):id:([A-Z|a-z|0-9])\\w+\\}", "@" + matcher.group(1).replace(" ", "").toLowerCase()) + " ");

                                                if (!hashTagSuggestions.contains("@" + matcher.group(1))) {
                                                    hashTagSuggestions.add("@" + matcher.group(1).replace(" ", "").toLowerCase());
                                                    mentionNames.add(matcher.group(1));
                                                }

                                            }
                                        }

                                        // Highlighting is rebuilt from all handles collected so
                                        // far, not just the new one.
                                        SpannableStringBuilder spannableStringBuilder = generalHelper.highlightMatchingTerms(postEditText.getText().toString(), hashTagSuggestions);
                                        postEditText.setText(spannableStringBuilder);
                                        // Setting the text moves the cursor, so it is put back at
                                        // the end to let typing continue after the mention.
                                        postEditText.setSelection(postEditText.getText().length());
                                    }
                                });


                            }
                        }
                    }
                }

                @Override
                public void onError(String error) {

                }
            });


        }
    }



    private void openVideoTrimmer(Uri uri) {
        Intent intent = new Intent(this, TrimmerVideoActivity.class);
        // The trimmer gets a resolved file path, not the content Uri.
        intent.putExtra("videopath", VideoPathResolver.getPath(this, uri));
        // "from" tells the trimmer which screen launched it.
        intent.putExtra("from", "CreateFeedPostActivity");
        // Started without expecting a result.
        startActivity(intent);
    }

    // Returns the video id found in a YouTube link, or null if there is none
    public static String extractYoutubeVideoId(String url) {
        // The lookbehind accepts the plain and the percent-encoded ("%3D", "%2F") forms of each
        // link style. The id runs until '#', '&', '?' or a newline, so "watch?v=abc&t=5" gives
        // "abc". Because the class uses '*', "watch?v=&t=5" gives an empty string, not null.
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(url);
        if (matcher.find()) {
            // Only the first match in the text is returned.
            return matcher.group();
        } else {
            return null;
        }
    }

}
