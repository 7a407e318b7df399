package com.torritra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.FeedFragment3;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.FeedUploadStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import app.adapter.SuggestionAdapter;
import app.feed.listener.UriCallback;
import e.b.a.e_2;
import e.b.a.l_2;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher, UriCallback {

    // UI components
    private String statusBarColor;
    private FeedUploadStore feedPoster;
    private EditText inputEditText;
    TextView infoText;
    TextView detailText;
    private FrameLayout mentionContainer;
    private ImageView previewImage;
    private HashTagAutoCompleteTextView postEditText;
    private TextView toolbarTitle;
    private SuggestionAdapter hashTagAdapter;
    private View dividerView;
    private LinearLayout lookingForLayout;
    private LinearLayout offeringLayout;
    private LinearLayout actionLayout;
    private LinearLayout selectActionLayout;
    private boolean hasLinkFlag;
    private boolean hasMediaFlag;
    private ImageView lookingForIcon;
    private ImageView offeringIcon;
    private RelativeLayout contentLayout;
    private TextInputLayout inputLayout;
    private TextInputLayout descriptionInputLayout;
    private Toolbar toolbar;
    private Animation focusAnimation;
    private TextInputLayout linkTextInputLayout;
    private ImageView backButton;
    String userId;
    private Context context;
    Activity activity;
    GeneralHelper generalHelper;
    private Uri mediaUri;
    String feedSource;
    private String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    private String postCategory = "LOOK";
    private boolean isLinkFound = false;
    private String postType = "DISCUSSION";
    private String previousPostType = "";

    //flags to avoid errors
    private boolean hasTextChanged = true;
    private boolean hasLinkPreview = false;
    private boolean feedReloadNeeded = false;
    boolean isEditing = false;

    //mention variables
    private ArrayList<String> hashTagList = new ArrayList<>();
    private int currentPage = 0;
    private ArrayList<String> extractedTags = new ArrayList<>();
    private ArrayList<String> mentionSuggestions = new ArrayList<>();
    private ArrayList<String> mentionIds = new ArrayList<>();
    private String lastMentionText = "";
    private ArrayList<String> hashTagSuggestions = new ArrayList<>();
    private ArrayList<String> mentionNames = new ArrayList<>();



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
        feedSource = generalHelper.getStringPref(AppConstants.eventColor);
        // Color.parseColor throws IllegalArgumentException if the stored value is not a valid
        // color string.
        toolbar.setBackgroundColor(Color.parseColor(feedSource));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            introDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setStatusBarColor needs API 21, hence the inner LOLLIPOP check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                introDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                introDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                introDialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                introDialog.getWindow().setStatusBarColor(Color.parseColor(statusBarColor));

            }
        }
        toolbarTitle = (TextView)toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Introduce Yourself");

        final Button postButton = (Button)toolbar.findViewById(R.id.btnPost);
        // Post starts disabled until the text watcher sees non-empty text.
        postButton.setEnabled(false);
        postButton.setTextColor(getResources().getColor(R.color.white_translucent));

        lookingForLayout = (LinearLayout) introDialog.findViewById(R.id.linearLookingFor);
        offeringLayout = (LinearLayout) introDialog.findViewById(R.id.linearOffering);
        lookingForIcon = (ImageView) introDialog.findViewById(R.id.ivLookingFor);
        offeringIcon = (ImageView) introDialog.findViewById(R.id.ivOffering);

        inputLayout = (TextInputLayout) introDialog.findViewById(R.id.inputLooking);

        postEditText = (HashTagAutoCompleteTextView) introDialog.findViewById(R.id.etCreatePost);
        // Suggestions appear after a single typed character.
        postEditText.setThreshold(1);
        postEditText.setSuggestionType("hastag");
        // The adapter is attached only if it already exists; otherwise one is created when '#' is
        // typed.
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
                // Replaces the hashtag being typed (from '#' up to the next whitespace) with the
                // chosen suggestion, then moves the cursor to the end.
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
            // When the first name is empty, the result starts with a space, which is why the
            // initial below is taken from the trimmed name.
            userNameStr = userNameStr + " "+generalHelper.getStringPref(AppConstants.loggedInUserLastName);
        }
        // The name is parsed as HTML, so markup in a stored name is rendered rather than shown as
        // text.
        userName.setText(Html.fromHtml(userNameStr));

        // The placeholder carries the upper-cased first initial only when that character passes
        // containsLetter; otherwise an initial-free placeholder is used.
        if(userNameStr.trim().equals("") || !GeneralHelper.containsLetter(userNameStr.trim().charAt(0) + ""))
        {
            colorPlaceHolderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }
        else
        {
            colorPlaceHolderUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, (userNameStr.trim().charAt(0)+"").toUpperCase(), true);
        }


        String profilePicLink = "";
        // A profile link is built only when a thumb name is stored; otherwise it stays empty.
        if(!generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb).isEmpty()) {
            profilePicLink = ApiClient.baseImageUrl + "profile/thumb/" +generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb);
        }


        l_2<Drawable> requestBuilder = null;
        // Nothing is loaded into profileImage when both the placeholder URL and the profile link
        // are empty.
        if (!colorPlaceHolderUrl.isEmpty()) {
            if (!profilePicLink.isEmpty()) {
                requestBuilder = e_2.a(activity).a(profilePicLink);
            } else {
                requestBuilder = e_2.a(activity).a(colorPlaceHolderUrl);
            }

            requestBuilder = requestBuilder.a(e_2.a(activity).a(colorPlaceHolderUrl));

            requestBuilder.a(profileImage);

        } else if (!profilePicLink.isEmpty()) {
            requestBuilder = e_2.a(activity).a(profilePicLink);

            requestBuilder.a(profileImage);
        }



        postEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                System.out.println("Something with count start - "+ start +" -- count -- "+ count +" -- after -- "+ after);

                // deleting one character of a mention removes the whole mention
                if(count == 1)
                {
                    String mainString = postEditText.getText().toString();

                    if(postEditText.getText().toString().contains("@"))
                    {
                        if(postEditText.getSelectionEnd() != -1 && postEditText.getSelectionEnd() != 0)
                        {
                            // Keeps selectionEnd - 1 within the string so the substring below
                            // cannot go out of range.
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

                                        // The mention runs to the next space after the cursor, or
                                        // ends at the cursor when no space follows.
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

                                                // setText resets the cursor, so it is moved to the
                                                // end; any edit in mid-text leaves the cursor there
                                                // afterwards.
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
                // Post is enabled only when the normalized, trimmed text is non-empty, so
                // whitespace alone cannot be posted.
                String text = generalHelper.normalizeText(charSequence.toString().trim());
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
                String postText = generalHelper.normalizeText(postEditText.getText().toString().trim());
                System.out.println("Something with feed post text - " + postText);

                // Every edit resets the link and media flags and marks the text as changed.
                hasTextChanged = true;
                hasLinkFlag = false;
                hasMediaFlag = false;
                isLinkFound = false;

                System.out.println("Something with cursor start -  " + postEditText.getSelectionStart());
                System.out.println("Something with cursor end -  " + postEditText.getSelectionEnd());

                try {
                    String stringToAppend = "";
                    if (postText.length() == 0) {
                        hasLinkFlag = false;
                        previewImage.setBackground(null);
                        if (!hasLinkPreview) {
                            mentionContainer.setVisibility(View.GONE);
                        }
                        lastMentionText = "";
                        mentionSuggestions = new ArrayList<>();
                        mentionNames = new ArrayList<>();
                        // When the text becomes empty, all mention state is replaced with fresh
                        // lists, so no mention from earlier text survives.
                        hashTagSuggestions = new ArrayList<>();
                        mentionIds = new ArrayList<>();
                    } else {
                        // search attendees for the mention being typed in the last word
                        String[] words = postText.split(" ");
                        // A mention search starts only while the last space-separated word
                        // contains '@' and has text after its first '@'. A trailing space has
                        // already been trimmed away, so it does not end the word here.
                        if (words.length > 0 && words[words.length - 1] != null && words[words.length - 1].contains("@")) {
                            String[] mentionParts = words[words.length - 1].split("@");
                            if (mentionParts.length > 1 && mentionParts[1] != null) {
                                String searchText = mentionParts[1];
                                // For "hello @jo", searchText is "jo" and the last '@' is at 6, so
                                // stringToAppend is "hello": the character before the '@' is
                                // dropped. When '@' is the first character, stringToAppend stays
                                // "".
                                if (postText.lastIndexOf("@") > 0) {
                                    stringToAppend = postText.substring(0, postText.lastIndexOf("@") - 1);
                                }
                                System.out.println("Something with final string came here 1 -- " + searchText);
                                System.out.println("Something with final string stringToAppend -- " + stringToAppend);
                                fetchMentionSuggestions(currentPage, searchText, "paginate_attendee_generic", stringToAppend);
                            }
                        }

                        // A trailing '#' replaces the hashtag adapter and removes the item-click
                        // listener set when the dialog was built. From then on, picking a hashtag
                        // no longer goes through refreshText.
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

                        // replaceAll rewrites every occurrence of the matched text, not just the
                        // first. The replacement is also parsed, so '$' or '\' in a name or id
                        // affects the result.
                        postText = postText.replaceAll(replace, replacementString);

                        // Each id is recorded once, even when the same mention occurs several
                        // times.
                        if(!mentionIds.contains(mentionSuggestions.get(i)))
                        {
                            mentionIds.add(mentionSuggestions.get(i));
                        }
                    }
                }

                extractedTags.clear();
                if(!postText.trim().isEmpty()) {
                    extractedTags.addAll(generalHelper.extractHashTags(postText));
                }

                // postType is always "INTRO" at this point, so which listener is notified depends
                // only on previousPostType.
                postType = "INTRO";
                userId = "" + generalHelper.getUserId();

                String eventNameStr = generalHelper.getStringPref(AppConstants.EVENTID);

                // Stores the post before any listener is told about it. The text sent is the
                // markup version, normalized and trimmed.
                feedPoster.addFeed(userId, generalHelper.normalizeText(postText.trim()), "", "", "", "", "", postCategory, postType, "Posting", "", "", "", "", "", "", false, Integer.valueOf(-1), Integer.valueOf(-1), eventNameStr);

                if(postType.equals("INTRO") && previousPostType.equals("INTRO"))
                {
                    if(FeedFragment3.feedUpdateListener != null) {
                        FeedFragment3.feedUpdateListener.onFeedPosted(userId, generalHelper.normalizeText(postText.trim()), "", "", "", "", "", postCategory, postType, "Posting", "", "", "", "", "", "", mentionSuggestions);
                    }
                }
                else if(FeedFragment.feedUpdateListener != null) {
                    FeedFragment.feedUpdateListener.onFeedPosted(userId, generalHelper.normalizeText(postText.trim()), "", "", "", "", "", postCategory, postType, "Posting", "", "", "", "", "", "", mentionSuggestions);
                }

                // Dismisses the dialog and also closes the activity once the post is handed off.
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
                // Swaps the inactive and active views on focus change and animates whichever one
                // becomes visible.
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


        // The "looking for" option is highlighted from the start to match the default category
        // "LOOK".
        lookingForLayout.setBackgroundColor(Color.parseColor(feedSource));
        // "looking for" is selected initially, matching the default category "LOOK"
        lookingForLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                offeringLayout.setBackgroundColor(getResources().getColor(R.color.create_post_disabled_color));
                lookingForLayout.setBackgroundColor(Color.parseColor(feedSource));

                offeringIcon.setVisibility(View.GONE);
                lookingForIcon.setVisibility(View.VISIBLE);

                // Sets the category sent with the post. The hint text comes from a stored
                // preference label.
                postCategory = "LOOK";
                String text = "Introduce and Explain, what you are "+ generalHelper.getStringPref("looking_for_name");
                inputLayout.setHint(text);
            }
        });

        offeringLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                offeringLayout.setBackgroundColor(Color.parseColor(feedSource));
                lookingForLayout.setBackgroundColor(getResources().getColor(R.color.create_post_disabled_color));

                lookingForIcon.setVisibility(View.GONE);
                offeringIcon.setVisibility(View.VISIBLE);

                // Selecting "offering" switches the highlight and icon and sets the category to
                // "OFFER".
                postCategory = "OFFER";
                String text = "Introduce and Explain, what you are "+ generalHelper.getStringPref("offering_name");
                inputLayout.setHint(text);
            }
        });

        setSupportActionBar(toolbar);
        getSupportActionBar().d(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back only dismisses the dialog; the activity stays open, unlike after posting.
                introDialog.dismiss();
            }
        });
    }

}
