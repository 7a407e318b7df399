package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.SuggestionAdapter;
import app.feed.listener.UriCallback;

import com.google.android.material.textfield.TextInputLayout;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.FeedUploadStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;

import k.b.i.g_2;
import k.b.i.m;

public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher, UriCallback {

    private TextView descriptionView, linkUrlText, linkDescription;
    ApiRequestManager apiClient;
    Activity activity;
    GeneralHelper generalHelper;
    private Context context;
    private FrameLayout videoLayout, mediaPreviewLayout;
    private ImageView linkImage, playVideoIcon, thumbnailImage;
    private FrameLayout mentionContainer;
    private RelativeLayout linkContainer, attachmentLayout;
    private Button postButton;
    private LinearLayout bottomLayout;
    private String linkImageUrl = "", videoSource = "", videoPath = "", baseUrl = "";
    /**
     * postType starts as "DISCUSSION" and becomes "VIDEO" when a video is picked or "LINKS" when a
     * link preview is shown.
     */
    private String postType = "DISCUSSION", originalUrl="";
    private boolean linkPreviewVisible = true, hasLinkImage = false, youtubeCheckEnabled = false, feedReloadNeeded = false;
    private boolean suppressTextWatch = false;
    private HashTagAutoCompleteTextView postEditText;
    private SuggestionAdapter hashTagAdapter;
    private String linkUrl = "";
    private ProgressBar linkProgressBar;
    private int currentPage = 0;
    private ArrayList<String> mentionSuggestions = new ArrayList<>();
    private ArrayList<String> mentionNames = new ArrayList<>();
    private ArrayList<String> hashTagSuggestions = new ArrayList<>();
    private ArrayList<String> mentionIds = new ArrayList<>();
    private String lastMentionText = "";
    private LinkPreviewTask linkFetchTask;
    private TextInputLayout postInputLayout;
    private String feedText = "";
    private ArrayList<String> hashTagList = new ArrayList<>();
    private ArrayList<String> detectedUrls = new ArrayList<>();
    private boolean hasTextChanged = true, fetching = false, hasLinkPreview = false;
    private FeedUploadStore feedPoster;

    public void startVideoCapture() {

        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        takeVideoIntent.putExtra("from", "video");


        // The capture result comes back with request code 1.
        startActivityForResult(takeVideoIntent, 1);
    }

    public void loadHashTags(int currentPage, String name, String paginate_feed_hashtags) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass userBodyParams1 = new BodyParameterClass(generalHelper);
            userBodyParams1.current_page = "" + currentPage;
            userBodyParams1.isPaginate = "1";
            userBodyParams1.type = "FEED";
            // The list is replaced before the request, so until a successful response arrives it
            // is empty.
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
                                            // Each tag name gets a "#" prefix with all spaces
                                            // removed, e.g. "Product Launch" becomes
                                            // "#ProductLaunch".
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
                                        postEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                            }
                                        });

                                    }

                                }
                            }
                        } else {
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


    @Override
    public void onUriPicked(Uri uri) {
        // Picking a video switches the post to VIDEO with native source and enables posting before
        // the file is checked.
        suppressTextWatch = false;
        postType = "VIDEO";
        videoSource = "native";
        postButton.setEnabled(true);
        postButton.setTextColor(getResources().getColor(R.color.white));
        getAppMediaDirectory();
        String selectedImagePath = uri.toString();
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(selectedImagePath, MediaStore.Video.Thumbnails.MINI_KIND);

        // A null thumbnail means the picked media could not be read as video. The previews are
        // left untouched and only a toast is shown.
        if (bitmap != null) {
            videoLayout.setVisibility(View.VISIBLE);
            playVideoIcon.setVisibility(View.VISIBLE);
            mediaPreviewLayout.setVisibility(View.GONE);
            mentionContainer.setVisibility(View.GONE);

            if (bitmap != null) {
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                thumbnailImage.setImageDrawable(drawable);
            }

            playVideoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, FullScreenVideoPlay.class);
                    intent.putExtra("videoUrl", selectedImagePath);
                    intent.putExtra("camefrom", "native");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            File videoFile = new File(selectedImagePath);
            // File.length() returns 0 for a missing file as well as an empty one. Either way
            // videoPath keeps its previous value and the zero-byte message is shown.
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


    public void refreshText(TextView yourTextView, String firstColoredText, String secondColoredText) {
        String text = yourTextView.getText().toString();
        yourTextView.setText(text);

    }

    /**
     * A null document changes nothing, including the fetching flag and the progress bar.
     */
    public void showLinkPreview(g_2 document) {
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
            k.b.k.c_2 favicon = document.h("link[rel=\"shortcut icon\"]");
            k.b.k.c_2 link = document.h("link[rel=\"icon\"]");
            document.h("link[rel=\"icon\"]");
            k.b.k.c_2 link2 = document.h("link[rel=\"apple-touch-icon-precomposed\"]");
            k.b.k.c_2 metas = document.h("meta");
            Log.e("Async", "OG TAG META SIZE -> " + metas.size());
            document.h("[src]");
            k.b.k.c_2 mh8 = document.h("meta[name=description]");
            k.b.k.c_2 mh9 = document.h("meta[name=dc.description]");
            k.b.k.c_2 apple_itunes = document.h("meta[name=apple-itunes]");

            hasLinkImage = false;
            if (mh8.size() > 0) {
                ((k.b.i.i_2) mh8.get(0)).b("content");
            }
            Log.e("Async", "metaDc's size is " + mh9.size());
            String description = "";
            if (mh9.size() > 0) {
                description = ((k.b.i.i_2) mh9.get(0)).b("content");
            }

            // Meta tags are visited in document order. The first one with "image" in its property
            // or name and an absolute http(s) content URL sets the image and ends the loop. A
            // relative image URL is skipped without stopping the loop.
            if (metas.size() > 0) {
                for (Object metaItem : metas) {
                    m iMeta = (k.b.i.i_2) metaItem;

                    if (iMeta.b("property").contains("image") || iMeta.b("name").contains("image")) {
                        String url = iMeta.b("content");
                        if (url.toLowerCase().contains("http://") || url.toLowerCase().contains("https://")) {
                            e.b.a.e_2.e(context).a(url).a(linkImage);
                            linkImageUrl = url;
                            hasLinkImage = true;
                            break;
                        }

                    } else {
                        String url = favicon.a("href");

                        if (url.toLowerCase().contains("http://") || url.toLowerCase().contains("https://") || url.toLowerCase().contains("www.") || url.toLowerCase().contains(linkUrl.toLowerCase())) {

                        } else {
                            url = baseUrl + url;
                        }
                        System.out.println("Something with new logo - " + url);
                        e.b.a.e_2.e(context).a(url).a(linkImage);
                        linkImageUrl = url;
                        hasLinkImage = true;
                    }
                    // the description follows the last meta tag that was visited
                    if (iMeta.b("name").contains("description")) {
                        description = iMeta.b("content");
                    } else {
                        description = "";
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
            if (document.L() != null && document.L().length() > 0) {
                linkDescription.setText(document.L());
                linkDescription.setVisibility(View.VISIBLE);
            }else
            {
                linkDescription.setText("");
                linkDescription.setVisibility(View.GONE);
            }
            descriptionView.setVisibility(description.isEmpty() ? View.GONE : View.VISIBLE);
            descriptionView.setText(description);


            // The apple-touch-icon, then the apple-itunes data-src, are tried only when the meta
            // loop set no image. If neither exists, the image is cleared.
            if (!hasLinkImage) {
                if (link2.size() > 0) {

                    Log.e("Async", "Got Link Apple Link Size " + link2.size() + " URL => " + linkUrl);
                    String imageUrl = ((k.b.i.i_2) link2.get(0)).b("href");

                    if (imageUrl.toLowerCase().contains("https://") || imageUrl.toLowerCase().contains("http://")) {
                        e.b.a.e_2.e(context).a(imageUrl).a(linkImage);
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
                        e.b.a.e_2.e(context).a(imageUrl).a(linkImage);
                        linkImageUrl = imageUrl;
                    }

                    hasLinkImage = true;
                } else if (apple_itunes.size() > 0) {

                    Log.e("Async", "Got Apple Link Size " + apple_itunes.size() + " URL => " + linkUrl);
                    String imageUrl = ((k.b.i.i_2) apple_itunes.get(0)).b("data-src");
                    Log.e("Async", "Got Image link " + imageUrl);

                    if (imageUrl.toLowerCase().contains("http") || imageUrl.toLowerCase().contains("https")) {
                        e.b.a.e_2.e(context).a(imageUrl).a(linkImage);
                        linkImageUrl = imageUrl;
                    } else {

                        if (imageUrl.startsWith("/")) {
                            // Same joining rule as for the touch icon: exactly one slash between
                            // linkUrl and a relative path.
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
                        e.b.a.e_2.e(context).a(imageUrl).a(linkImage);
                        linkImageUrl = imageUrl;
                    }
                    hasLinkImage = true;
                } else {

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

        // The text is stripped of HTML and trimmed before every check below, so trailing spaces or
        // newlines never make the last word empty.
        String text = generalHelper.stripHtmlTags(postEditText.getText().toString().trim());
        System.out.println("Something with feed post text - " + text);
        hasTextChanged = true;
        suppressTextWatch = false;
        int startSelection = postEditText.getSelectionStart();
        int endSelection = postEditText.getSelectionEnd();
        System.out.println("Something with cursor start -  " + startSelection);
        System.out.println("Something with cursor end -  " + endSelection);

        try {
            // Empty text resets all mention and hashtag suggestion state. The preview container
            // stays visible only if a link preview is already shown.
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
                // The mention query is the text after the "@" in the last space-separated word.
                // For "hello @jo" the last word "@jo" splits into "" and "jo", so the query is
                // "jo". firstValue is the text before the "@" minus one character (the space),
                // here "hello".
                String splitMentionsString[] = text.split(" ");
                if (splitMentionsString.length > 0) {
                    if (splitMentionsString[splitMentionsString.length - 1] != null && splitMentionsString[splitMentionsString.length - 1].contains("@")) {
                        splitMentionsString = splitMentionsString[splitMentionsString.length - 1].split("@");
                        // A bare "@" or a word ending in "@" splits into fewer than two parts,
                        // because Java's split drops trailing empty strings. So no user search
                        // starts until a character follows the "@".
                        if (splitMentionsString.length > 1) {
                            if (splitMentionsString[1] != null) {
                                checkMentionCharString = splitMentionsString[1];
                                String firstValue = "";
                                // When "@" is the first character, firstValue stays "" instead of
                                // taking substring(0, -1).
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

                // This branch runs only for non-empty text, so the substring always has one
                // character. The text was trimmed, so a "#" counts only when it is the last
                // non-blank character.
                String checkHashTagCharacter = text.substring(text.length() - 1);


                if (checkHashTagCharacter.equalsIgnoreCase("#")) {

                    // Typing "#" as the last character drops the item listener and rebuilds the
                    // hashtag adapter from the current hashTagList.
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
                    // Link detection runs only until a preview has been shown. Once hasLinkPreview
                    // is true, typing another URL starts no new fetch.
                    if (!hasLinkPreview) {
                        // A fetch still running from an earlier edit is cancelled and fetching is
                        // reset, so this edit's scan may start a new one.
                        if (linkFetchTask != null && linkFetchTask.getStatus() == AsyncTask.Status.RUNNING) {

                            linkImage.setBackground(null);
                            linkFetchTask.cancel(true);
                            fetching = false;
                        }

                        String words[] = text.replace("\n", " ").split(" ");
                        // detectedUrls is rebuilt from scratch on every edit.
                        detectedUrls.clear();
                        for (int i = 0; i < words.length; i++) {
                            System.out.println("Something - " + i + " - " + words[i]);
                            if (words[i].compareTo("(https?:\\/\\/(?:www\\.|(?!www))[^\\s\\.]+\\.[^\\s]{2,}|www\\.[^\\s]+\\.[^\\s]{2,})") >= 0) {
                                // fetching gates a second request. In this class it is cleared
                                // only when a preview arrives or a running task is cancelled.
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

                                    // The host needs a dot with at least one character after the
                                    // last dot. The substring keeps the dot, so "example." gives
                                    // length 1 and is rejected, while "example.org" passes.
                                    if (initialURL.length() > 0 && initialURL.contains(".") && initialURL.substring(initialURL.lastIndexOf(".")).length() > 1) {
                                        if (baseUrl.length() == 0) {
                                            baseUrl = words[i];
                                        }
                                        boolean isAWebUrl = Patterns.WEB_URL.matcher(baseUrl).matches();

                                        if (!youtubeCheckEnabled) {

                                            Log.e("URL", "Final URL -> " + baseUrl);
                                            linkPreviewVisible = true;
                                            fetchLinkPreview(baseUrl.toLowerCase().contains("https://www.") ? baseUrl.replace("https://www.", "http://www.") : baseUrl);
                                            mentionContainer.setVisibility(View.VISIBLE);
                                            mediaPreviewLayout.setVisibility(View.GONE);

                                            // Only the first qualifying word in the text starts a
                                            // fetch for this edit.
                                            break;

                                        } else {

                                            if ((extractYoutubeVideoId(baseUrl) != null) && (!extractYoutubeVideoId(baseUrl).isEmpty())) {
                                                showYoutubeVideo(extractYoutubeVideoId(baseUrl));
                                            } else {

                                                if (isAWebUrl) {
                                                    Log.e("URL", "Final URL -> " + baseUrl);
                                                    linkPreviewVisible = true;
                                                    fetchLinkPreview(baseUrl);
                                                    mentionContainer.setVisibility(View.VISIBLE);
                                                    mediaPreviewLayout.setVisibility(View.GONE);
                                                    // Same rule as above: only the first valid web URL
                                                    // is fetched.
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
}
