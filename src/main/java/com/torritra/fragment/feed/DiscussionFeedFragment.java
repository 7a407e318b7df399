/*
 * Shows the paginated DISCUSSION feed in a RecyclerView, along with a create-post card and empty
 * or offline placeholders, and keeps a HEADER placeholder at index 0 of the feeds list.
 * onCreateView binds the views, wires the infinite-scroll and swipe-refresh listeners, then
 * requests page 0 through loadFeeds. The response callback of loadFeeds fills feeds, creates or
 * notifies the FeedAdapter, and advances currentPage until the server's totalPages is reached. A
 * page-0 response also rewrites the *_functionality preferences, which updateFunctionalityViews
 * reads to show or hide the create-post options. Other classes reach the instance through the
 * static listener fields to report deletes, likes, comment counts, pinning, new posts and
 * in-progress uploads, and each of these is applied to feeds in place.
 */
package com.torritra.fragment.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.aarambh2019.R;
import com.torritra.activity.CreateFeedPostActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.FeedUploadStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.CommunityFunctionality;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.FeedSettings;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Post;

import app.adapter.FeedAdapter;
import app.feed.listener.FeedActionListener;
import app.feed.listener.FeedItemCallback;
import app.feed.listener.FeedListCallback;
import app.feed.listener.FeedSelectCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements all four feed listener interfaces itself, so a single instance can be handed out
 * through the static fields below.
 */
public class DiscussionFeedFragment extends Fragment implements FeedActionListener, FeedSelectCallback, FeedItemCallback, FeedListCallback {
    // region Public Fields
    public static FeedActionListener feedEventListener;
    /**
     * onCreateView assigns all four of these static fields to this, so callers always reach
     * whichever fragment instance created its view last.
     */
    public static FeedSelectCallback feedListListener;
    public static FeedItemCallback feedUploadListener;
    public static FeedListCallback feedSyncListener;
    // endregion
    // region Private Feed
    private int loadThreshold = 5;
    /**
     * Set once a response shows that the last page has been fetched. While it is true the scroll
     * listener requests nothing, and swipe refresh clears it again.
     */
    private boolean noMorePages = false;
    /**
     * Gates the scroll-triggered requests. It is set before a load-more or refresh request and
     * cleared when feeds arrive, on a non-200 status, on error and when offline.
     */
    private boolean isLoading = false;
    /**
     * Zero-based index of the next page to request. It is advanced only after a successful
     * response that was not the last page.
     */
    private int currentPage = 0;
    private LinearLayout noDataLayout;
    /**
     * Adapter item count, cached by the scroll listener on each scroll-state change.
     */
    private int itemCount;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Uploads read from FeedUploadStore for the current event. They are used only to check whether
     * a post is still uploading before a refresh runs.
     */
    private List<Post> posts = new ArrayList<>();
    /**
     * Passed to each new FeedAdapter. Index 0 holds a HEADER placeholder once a page-0 response or
     * the first upload has rebuilt the list, so checks for real posts use size() > 1.
     */
    private List<Feed> feeds = new ArrayList<>();
    private LinearLayout noSearchResultLayout;
    private RelativeLayout createPostLayout, feedFragmentLayout;
    private RecyclerView feedList;
    private SwipeRefreshLayout swipeRefresh;
    private ImageView imageViewEmpty;
    /**
     * Page count reported by the server. 0 means no further pages are requested.
     */
    private int totalPages = 0;
    /**
     * Local store of feed uploads, read only when the user swipes to refresh.
     */
    private FeedUploadStore sessionStore;
    private LinearLayout imageBackground;
    // endregion
    // region Private Views
    private ProgressBar progressBar;
    // endregion
    // region Private Variables
    private Context context;
    private Activity activity;
    private GeneralHelper helper;
    private CircularImageView profileImage;
    private CardView createPostCard;
    /**
     * Row that holds the create-post icons. updateFunctionalityViews sets its visibility, and a
     * click on it opens the post editor.
     */
    private LinearLayout createPostButton;
    private ImageView introduceIcon, videoUploadIcon, imageUploadIcon, createPollIcon;
    /**
     * Parsed in onCreateView before bindViews runs, because bindViews tints the swipe-refresh
     * spinner with it.
     */
    private int themeColor;
    /**
     * Null until the first response or upload creates it. Swipe refresh sets it back to null, so
     * the next page-0 response builds a fresh adapter over feeds.
     */
    private FeedAdapter adapter;
    private ApiRequestManager apiService;
    // endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        feedUploadListener = this;
        context = getContext();
        activity = getActivity();
        apiService = ApiRequestManager.getInstance(context);
        helper = new GeneralHelper(context);
        sessionStore = new FeedUploadStore(context);
        //Theme Data Loaded
        themeColor = Color.parseColor(helper.getStringPref(AppConstants.THEME_COLOR));
        feedEventListener = this;
        feedListListener = this;
        feedSyncListener = this;
        //reference binding
        bindViews(view);

        // Requests the next page when the user scrolls within loadThreshold rows of the end.
        // Example: with 20 items and row 15 last visible, 20 <= 15 + 5 holds and a page is
        // fetched; with row 14 visible nothing happens yet.
        feedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                itemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (!noMorePages && !isLoading && itemCount <= (lastVisibleItem + loadThreshold)) {
                    // Set before the request goes out, so further scroll events during the call do
                    // nothing.
                    isLoading = true;
                    if (adapter != null) {
                        // The adapter tracks its own loading-row flag, and this check keeps a
                        // second footer row from being added.
                        if (!adapter.isLoading) {
                            adapter.addLoadingItem();
                        }
                    }

                    // currentPage already points at the next page, because the previous successful
                    // response advanced it.
                    loadFeeds(currentPage, "load more");
                }
            }

        });

        //SwipeRefresh control
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reads the locally stored uploads for the current event, so a refresh does not
                // run while one of them still has the status Posting (matched ignoring case).
                posts = sessionStore.findFeeds(helper.getStringPref(AppConstants.EVENT_ID));
                // Skip the refresh while a post is still being uploaded
                boolean isPosting = false;
                if (posts != null && posts.size() > 0) {
                    for (int i = 0; i < posts.size(); i++) {
                        if (posts.get(i).getStatus().equalsIgnoreCase("Posting")) {
                            isPosting = true;
                            break;
                        }
                    }
                }
                if (!isPosting) {
                    // Resetting the paging fields makes the request behave like a first load, and
                    // pending requests are cancelled before the new page-0 request is sent.
                    currentPage = 0;
                    totalPages = 0;
                    isLoading = true;
                    noMorePages = false;
                    apiService.cancelPendingRequests();
                    // With the adapter null, the page-0 response creates a new FeedAdapter instead
                    // of notifying the old one.
                    adapter = null;
                    // The first child of the activity's content view is used as the anchor passed
                    // to showToast.
                    ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(layout, "" + context.getResources().getString(R.string.syncing));
                    loadFeeds(currentPage, "swipe-refresh");
                } else {
                    // A post is still uploading, so only the refresh spinner is stopped and the
                    // current list stays as it is.
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
        //Load All
        currentPage = 0;
        // Starting with a null adapter makes the first response build and attach one.
        adapter = null;

        loadFeeds(currentPage, "on-create");

        return view;
    }

    // region Event Callbacks
    @Override
    public void onFeedItem(int position, String pinned, String actionType, Feed data) {
        // Each action below is applied only while an adapter exists; without one the event changes
        // nothing. Items are matched by id, ignoring case, and the loop stops at the first match.
        if (actionType.equalsIgnoreCase("delete")) {
            if (adapter != null) {
                for (int index = 0; index < feeds.size(); index++) {
                    if (feeds.get(index) != null) {
                        if (feeds.get(index).getId() != null) {
                            if (feeds.get(index).getId().equalsIgnoreCase(data.getId())) {
                                // The adapter is told the removed position as it stood in feeds,
                                // so the header at index 0 keeps the indexes aligned.
                                feeds.remove(index);
                                if (adapter != null) {
                                    adapter.notifyItemRemoved(index);
                                }
                                break;
                            }
                        }
                    }
                }
            }
            // The test is size() > 1 because index 0 is the header row. A list holding only the
            // header shows the empty layouts and the create-post card.
            if (feeds != null && feeds.size() > 1) {

                feedList.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);

            } else {
                feedList.setVisibility(View.GONE);
                createPostLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }
        // Comment counts are stored as strings: the value is parsed, raised by one and written
        // back, so "4" becomes "5". Integer.parseInt throws NumberFormatException if the stored
        // count is not a plain integer.
        if (actionType.equalsIgnoreCase("comment_add")) {
            if (adapter != null) {
                for (int index = 0; index < feeds.size(); index++) {
                    if (feeds.get(index) != null) {
                        if (feeds.get(index).getId() != null) {
                            if (feeds.get(index).getId().equalsIgnoreCase(data.getId())) {
                                feeds.get(index).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(index).getCommentCount()) + 1));
                                if (adapter != null) {
                                    adapter.notifyItemChanged(index);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Mirror of comment_add, so "4" becomes "3". No lower bound is applied, so "0" would
        // become "-1".
        if (actionType.equalsIgnoreCase("comment_delete")) {
            if (adapter != null) {
                for (int index = 0; index < feeds.size(); index++) {
                    if (feeds.get(index) != null) {
                        if (feeds.get(index).getId() != null) {
                            if (feeds.get(index).getId().equalsIgnoreCase(data.getId())) {
                                feeds.get(index).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(index).getCommentCount()) - 1));
                                if (adapter != null) {
                                    adapter.notifyItemChanged(index);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }


        // Unlike the actions above, the two like actions compare actionType case-sensitively. The
        // count is taken from the incoming data rather than counted locally, and a null count is
        // stored as "0".
        if (actionType.equals("like_add")) {
            if (adapter != null) {
                for (int index = 0; index < feeds.size(); index++) {
                    if (feeds.get(index) != null) {
                        if (feeds.get(index).getId() != null) {
                            if (feeds.get(index).getId().equalsIgnoreCase(data.getId())) {
                                if (data.getLikes() != null) {
                                    feeds.get(index).setLikes(String.valueOf(data.getLikes()));
                                } else {
                                    feeds.get(index).setLikes("0");
                                }
                                feeds.get(index).setIsLiked("YES");
                                if (adapter != null) {
                                    adapter.notifyItemChanged(index);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Same as like_add, except that the liked flag is set to NO.
        if (actionType.equals("like_remove")) {
            if (adapter != null) {
                for (int index = 0; index < feeds.size(); index++) {
                    if (feeds.get(index) != null) {
                        if (feeds.get(index).getId() != null) {
                            if (feeds.get(index).getId().equalsIgnoreCase(data.getId())) {
                                if (data.getLikes() != null) {
                                    feeds.get(index).setLikes(String.valueOf(data.getLikes()));
                                } else {
                                    feeds.get(index).setLikes("0");
                                }
                                feeds.get(index).setIsLiked("NO");
                                if (adapter != null) {
                                    adapter.notifyItemChanged(index);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }

        // position indexes feeds directly, header included. A pinned value of YES or 1 (any case)
        // goes to the adapter's pinFeed; any other value sets the item's pin flag to "0" and
        // redraws the whole list.
        if (actionType.equalsIgnoreCase("updatePosition")) {
            if (adapter != null) {
                if (pinned.equalsIgnoreCase("YES") || pinned.equalsIgnoreCase("1")) {
                    adapter.pinFeed(position);
                } else {
                    feeds.get(position).setIsPinned("0");
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onFeedsLoaded(int page, String isFirst, List<Feed> data) {
        // Only an isFirst of YES (any case) changes anything. Visibility is then decided from this
        // fragment's own feeds list, not from the page or data arguments.
        if (isFirst.equalsIgnoreCase("YES")) {
            if (feeds != null && feeds.size() > 1) {
                feedList.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                feedList.setVisibility(View.GONE);
                createPostLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFeedSelected(Feed item) {
        try {

            // Inserts the item at index 1, directly under the header row, and only once an adapter
            // exists. On an empty list, add(1, ...) throws IndexOutOfBoundsException, which the
            // catch below prints and swallows.
            if (feeds != null && adapter != null) {
                feeds.add(1, item);
                if (adapter != null) {
                    adapter.notifyItemInserted(1);
                }
                feedList.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void addUploadingFeed(String uploadId, String info, String mediaPath, String url, String title,
                                 String description, String youtubeUrl, String youTubeLiveType, String feedType,
                                 String status, String question, String startDate, String endDate,
                                 String allPollOptions, String isAllown, String type, ArrayList<String> imageList) {
        // Builds a placeholder Feed for a post that is still uploading, flagged as uploading and
        // carrying the given status, so the pending upload appears in the list.
        Feed newFeed = new Feed();
        newFeed.setUploadId(uploadId);
        // Which fields are copied depends on feedType. PHOTO keeps the media path. VIDEO keeps the
        // video URL and subtype, and uses the media path as image URL only for the YOUTUBE
        // subtype. POLLS keeps the poll fields, and INTRO keeps the type passed in
        // youTubeLiveType. Any other type uses the media path as image URL. PHOTO and VIDEO are
        // matched case-sensitively; POLLS and INTRO ignore case.
        if (feedType.equals("PHOTO")) {
            newFeed.setMediaPath(mediaPath);
        } else if (feedType.equals("VIDEO")) {
            newFeed.setVideoSubType(youTubeLiveType);
            newFeed.setVideo(youtubeUrl);

            if (youTubeLiveType.equals("YOUTUBE")) {
                newFeed.setImageUrl(mediaPath);
            }
        } else if (feedType.equalsIgnoreCase("POLLS")) {
            newFeed.setPollQuestion(question);
            newFeed.setPollStartMilli(startDate);
            newFeed.setPollEndMilli(endDate);
            newFeed.setPollCommaSperatedOption(allPollOptions);
            newFeed.setPollIsOther(isAllown);
            newFeed.setPollType(type);
        } else if (feedType.equalsIgnoreCase("INTRO")) {
            newFeed.setIntroType(youTubeLiveType);
        } else {
            newFeed.setImageUrl(mediaPath);
        }
        newFeed.setFeedType(feedType);
        newFeed.setInfo(info);
        newFeed.setUrl(url);
        newFeed.setTitle(title);
        newFeed.setDescription(description);
        newFeed.setUploading(true);
        newFeed.setUploadStatus(status);
        // With an adapter present, its addFeed places the item. Otherwise the list is rebuilt: it
        // is cleared, given the header row and handed to a new adapter before the item is added,
        // so any feeds still held in the list are dropped.
        if (adapter != null) {
            adapter.addFeed(newFeed);
        } else {
            feeds.clear();

            Feed itemHeader = new Feed();
            itemHeader.setFeedType("HEADER");
            feeds.add(itemHeader);
            adapter = new FeedAdapter(feeds, activity, context, "DISCUSSION");
            feedList.setAdapter(adapter);
            adapter.addFeed(newFeed);
            // Here the adapter's item count is checked rather than feeds.size().
            if (feeds != null && adapter.getItemCount() > 1) {
                feedList.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            } else {
                feedList.setVisibility(View.GONE);
                createPostLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    //endregion
    public void bindViews(View view) {
        //Linear
        noSearchResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        // Looks up every view, applies the theme color and loads the profile avatar. It reads
        // themeColor, helper, context and activity, so onCreateView must set those first.
        noDataLayout = view.findViewById(R.id.linNoDataFound);
        //Relative
        createPostLayout = view.findViewById(R.id.relCreatePostMain);
        feedFragmentLayout = view.findViewById(R.id.relFeedFragment);
        //ProgressBar
        progressBar = view.findViewById(R.id.progressBar);
        //SwipeRefresh
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        //Color Set
        swipeRefresh.setColorSchemeColors(themeColor);
        // The spinner is tinted by reading THEME_COLOR again; this gives the same color as
        // themeColor.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        noSearchResultLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        TextView txtTitle = view.findViewById(R.id.txtEmpty);
        //RecycleView Load
        imageViewEmpty = view.findViewById(R.id.imgEmpty);
        imageViewEmpty.setImageResource(R.drawable.event_feed_empty_icon);
        feedFragmentLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        feedList = view.findViewById(R.id.recycleFeeds);
        // The scroll listener later asks this same layout manager for the item count and the last
        // visible position.
        layoutManager = new WrapContentLinearLayoutManager(context);
        feedList.setLayoutManager(layoutManager);

        createPostCard = view.findViewById(R.id.cardCreatePost);
        profileImage = view.findViewById(R.id.profileImage);
        createPostButton = view.findViewById(R.id.linearCreatePost);
        introduceIcon = createPostButton.findViewById(R.id.ivIntroduce);
        videoUploadIcon = createPostButton.findViewById(R.id.ivVideoUpload);
        imageUploadIcon = createPostButton.findViewById(R.id.ivImageUpload);
        createPollIcon = createPostButton.findViewById(R.id.ivCreatePoll);
        TextView tellUs = view.findViewById(R.id.txtTellUs);

        imageBackground = view.findViewById(R.id.linearImageBG);

        // The cast requires linearImageBG's background to be a GradientDrawable; any other
        // drawable type throws ClassCastException here.
        GradientDrawable gd = (GradientDrawable) imageBackground.getBackground();
        gd.setColor(Color.parseColor(helper.getStringPref(AppConstants.THEME_COLOR)));

        createPostCard.setCardBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.THEME_COLOR)));
        String name = "";
        if (!helper.getStringPref(AppConstants.USER_NAME).isEmpty()) {
            name = helper.getStringPref(AppConstants.USER_NAME);
        }
        String totalImagePath = "";
        String totalText = "";
        // If the user name starts with a letter, the avatar URL is built from that letter in upper
        // case, so a name starting with r gives R. Otherwise totalText is passed with the flag
        // false.
        if (!name.equals("") && GeneralHelper.containsLetter("" + name.charAt(0))) {
            totalImagePath = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + name.charAt(0)).toUpperCase(), true);
        } else {
            totalImagePath = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, totalText, false);
        }
        String imagePath = "";
        // An uploaded profile picture, when set, is loaded from the profile/thumb/ folder under
        // baseImageUrl.
        if (!helper.getStringPref(AppConstants.PROFILE_IMAGE).isEmpty()) {
            imagePath = ApiClient.baseImageUrl + "profile/thumb/" + helper.getStringPref(AppConstants.PROFILE_IMAGE);
        }
        // When both exist, the uploaded picture is the main Glide request and the letter avatar is
        // its thumbnail request, shown until the main image arrives. Without an uploaded picture
        // the letter avatar is loaded alone.
        if (!totalImagePath.isEmpty()) {
            if (imagePath.isEmpty()) {
                Glide.with(activity).asBitmap().load(totalImagePath).thumbnail(Glide.with(activity).asBitmap().load(totalImagePath)).into(profileImage);
            } else {
                Glide.with(activity).asBitmap().load(imagePath).thumbnail(Glide.with(activity).asBitmap().load(totalImagePath)).into(profileImage);
            }
        } else {
            // If no avatar URL was built, only an uploaded picture is loaded. With neither, the
            // view keeps whatever image it already has.
            if (!imagePath.isEmpty()) {
                Glide.with(activity).asBitmap().load(imagePath).into(profileImage);
            }
        }

        createPostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isConn;
                // Network is checked before the editor opens. When offline, a toast anchored on
                // the content root is shown instead.
                isConn = NetworkUtils.isNetworkAvailable(activity);
                if (isConn) {
                    Intent intent = new Intent(activity, CreateFeedPostActivity.class);
                    // The DISCUSSION value passed as cameFrom matches the selected_feed sent with
                    // every page request.
                    intent.putExtra("cameFrom", "DISCUSSION");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {
                    ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(layout, "No internet connection.");
                }

            }
        });

        String str_feedSettings = helper.getStringPref(AppConstants.FEED_SETTINGS);
        FeedSettings feedSettings = new Gson().fromJson(str_feedSettings, new TypeToken<FeedSettings>() {
        }.getType());
        // Icons are first set from the stored preferences. A page-0 response calls this again
        // after it has refreshed them.
        updateFunctionalityViews();

    }

    /**
     * Each create-post icon is first shown unless its preference is NO (any case). The four checks
     * that follow hide all four icons whenever exactly one of poll, photo, video and intro is
     * enabled. Example: poll NO, photo YES, video NO, intro NO shows the photo icon in the first
     * pass, then hides it again in the second check.
     */
    public void updateFunctionalityViews() {
        if (!helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
            imageUploadIcon.setVisibility(View.VISIBLE);
        } else {
            imageUploadIcon.setVisibility(View.GONE);
        }

        if (!helper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
            videoUploadIcon.setVisibility(View.VISIBLE);
        } else {
            videoUploadIcon.setVisibility(View.GONE);
        }

        if (!helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            introduceIcon.setVisibility(View.VISIBLE);
        } else {
            introduceIcon.setVisibility(View.GONE);
        }

        if (!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            createPollIcon.setVisibility(View.VISIBLE);
        } else {
            createPollIcon.setVisibility(View.GONE);
        }

        // Each of these four blocks matches exactly one option left enabled and clears every icon.
        // Whether the create-post row itself stays visible is decided only by the last check.
        if (!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollIcon.setVisibility(View.GONE);
            imageUploadIcon.setVisibility(View.GONE);
            introduceIcon.setVisibility(View.GONE);
            videoUploadIcon.setVisibility(View.GONE);
        }

        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                && !helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollIcon.setVisibility(View.GONE);
            imageUploadIcon.setVisibility(View.GONE);
            introduceIcon.setVisibility(View.GONE);
            videoUploadIcon.setVisibility(View.GONE);
        }


        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                && !helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollIcon.setVisibility(View.GONE);
            imageUploadIcon.setVisibility(View.GONE);
            introduceIcon.setVisibility(View.GONE);
            videoUploadIcon.setVisibility(View.GONE);
        }
        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                && !helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollIcon.setVisibility(View.GONE);
            imageUploadIcon.setVisibility(View.GONE);
            introduceIcon.setVisibility(View.GONE);
            videoUploadIcon.setVisibility(View.GONE);
        }
        // The whole create-post row disappears only when all five flags, post_functionality
        // included, are NO. If only post is enabled, the row stays visible with no icons, because
        // the icon checks above never read post_functionality.
        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("post_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPostButton.setVisibility(View.GONE);
        } else {
            createPostButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests one page of DISCUSSION feeds and applies the result to feeds, the adapter, the
     * paging fields and the placeholder layouts. Only a first page (page 0) clears the list and
     * rewrites the functionality preferences.
     */
    private void loadFeeds(final int page, final String flag) {
        // Placeholders are hidden up front. The callbacks or the offline branch show them again
        // when there is nothing to list.
        noSearchResultLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        boolean isConn = NetworkUtils.isNetworkAvailable(context);
        if (isConn) {
            // Only a first-page load resets the empty-state image and shows the center spinner,
            // and only when the swipe spinner is not already running, so the two spinners are not
            // shown together.
            if (page == 0) {
                imageViewEmpty.setImageResource(R.drawable.event_feed_empty_icon);
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            BodyParameterClass parameterClass = new BodyParameterClass(helper);
            parameterClass.current_page = "" + page;
            parameterClass.selected_feed = "DISCUSSION";
            apiService.requestMainResponse(activity, "paginate_feed", parameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    feedList.setVisibility(View.VISIBLE);
                    // A page-0 response replaces the list: feeds is cleared and the HEADER
                    // placeholder is re-added at index 0, which the size() > 1 checks rely on.
                    // This runs before the status is checked, so a failed or null page-0 response
                    // also leaves only the header.
                    if (page == 0) {
                        if(feeds != null)
                        {
                            feeds.clear();
                            Feed itemHeader = new Feed();
                            itemHeader.setFeedType("HEADER");
                            feeds.add(itemHeader);
                        }
                    }
                    if (adapter != null) {
                        // The load-more footer added by the scroll listener is removed before the
                        // new rows are added.
                        if (adapter.isLoading) {
                            adapter.removeLoadingItem();
                        }
                    }

                    swipeRefresh.setRefreshing(false);

                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data data = response.getData();
                                if (data != null) {
                                    if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase("")) {
                                        helper.putStringPref(AppConstants.USER_ROLE, data.getUserRole());
                                    }
                                    // On each first-page response every functionality preference
                                    // is reset to YES, then set to NO only for the flags the
                                    // server sends as NO (any case). A missing flag or any other
                                    // value therefore counts as enabled.
                                    if (page == 0) {
                                        helper.putStringPref("agenda_functionality", "YES");
                                        helper.putStringPref("poll_functionality", "YES");
                                        helper.putStringPref("post_functionality", "YES");
                                        helper.putStringPref("vote_functionality", "YES");
                                        helper.putStringPref("comment_functionality", "YES");
                                        helper.putStringPref("photo_functionality", "YES");
                                        helper.putStringPref("video_functionality", "YES");
                                        helper.putStringPref("intro_functionality", "YES");

                                        if (data.getCommunityFunctionality() != null) {
                                            CommunityFunctionality communityFunctionality = data.getCommunityFunctionality();
                                            if (communityFunctionality.getAGENDA() != null && communityFunctionality.getAGENDA().equalsIgnoreCase("NO")) {
                                                helper.putStringPref("agenda_functionality", communityFunctionality.getAGENDA());
                                            }
                                            if (communityFunctionality.getPOLL() != null && communityFunctionality.getPOLL().equalsIgnoreCase("NO")) {
                                                helper.putStringPref("poll_functionality", communityFunctionality.getPOLL());
                                            }
                                            if (communityFunctionality.getPOST() != null && communityFunctionality.getPOST().equalsIgnoreCase("NO")) {
                                                helper.putStringPref("post_functionality", communityFunctionality.getPOST());
                                            }
                                            if (communityFunctionality.getVOTE() != null && communityFunctionality.getVOTE().equalsIgnoreCase("NO")) {
                                                helper.putStringPref("vote_functionality", communityFunctionality.getVOTE());
                                            }
                                            if (communityFunctionality.getCOMMENT() != null && communityFunctionality.getCOMMENT().equalsIgnoreCase("NO")) {
                                                helper.putStringPref("comment_functionality", communityFunctionality.getCOMMENT());
                                            }
                                            if (communityFunctionality.getPHOTO() != null && communityFunctionality.getPHOTO().equalsIgnoreCase("NO")) {
                                                helper.putStringPref("photo_functionality", communityFunctionality.getPHOTO());
                                            }
                                            if (communityFunctionality.getVIDEO() != null && communityFunctionality.getVIDEO().equalsIgnoreCase("NO")) {
                                                helper.putStringPref("video_functionality", communityFunctionality.getVIDEO());
                                            }
                                            if (communityFunctionality.getINTRO() != null && communityFunctionality.getINTRO().equalsIgnoreCase("NO")) {
                                                helper.putStringPref("intro_functionality", communityFunctionality.getINTRO());
                                            }
                                        }

                                        // Applies the icon visibility again now that the
                                        // preferences match the response.
                                        updateFunctionalityViews();
                                    }
                                    //Start Adding Feeds To List From Array
                                    if (data.getFeeds() != null) {
                                        if (data.getFeeds().size() > 0) {
                                            // New items are appended after the existing ones, so
                                            // the inserted range starts at the old size. Example:
                                            // header plus 10 posts, then 10 more arrive; the size
                                            // becomes 21, and 10 rows starting at position 11 are
                                            // announced.
                                            feeds.addAll(data.getFeeds());
                                            if (adapter == null) {
                                                // The first non-empty page after creation or a
                                                // refresh builds the adapter over feeds and attaches
                                                // it.
                                                adapter = new FeedAdapter(feeds, activity, context, "DISCUSSION");
                                                feedList.setAdapter(adapter);
                                            } else {
                                                adapter.notifyItemRangeInserted(feeds.size() - data.getFeeds().size(), data.getFeeds().size());
                                            }
                                            isLoading = false;
                                        } else {
                                            // An empty page 0 still creates or refreshes the
                                            // adapter, so it matches the cleared list. An empty
                                            // later page changes nothing, and isLoading is not
                                            // cleared on this path.
                                            if (page == 0 && adapter == null) {
                                                adapter = new FeedAdapter(feeds, activity, context, "DISCUSSION");
                                                feedList.setAdapter(adapter);
                                            } else if (page == 0 && adapter != null) {
                                                adapter.notifyDataSetChanged();
                                            }
                                        }
                                    } else {
                                        if (page == 0 && adapter == null) {
                                            adapter = new FeedAdapter(feeds, activity, context, "DISCUSSION");
                                            feedList.setAdapter(adapter);
                                        } else if (page == 0 && adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    // totalPages is reset on page 0, so a response without a page
                                    // count ends paging instead of keeping an older count.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    // currentPage is the page just loaded when this runs. Example:
                                    // totalPages 3 gives pages 0, 1 and 2; after page 2, 3 - 1 ==
                                    // 2 sets noMorePages, while after page 0 or 1 currentPage
                                    // advances. A count of 0 stops paging at once.
                                    if (totalPages == 0 || totalPages - 1 == currentPage) {
                                        noMorePages = true;
                                    } else {
                                        currentPage++;
                                        noMorePages = false;
                                    }
                                }
                            }
                        } else {
                            // A non-200 status goes to the shared error handler. The list and
                            // page number stay as they were.
                            isLoading = false;
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }

                    // Final visibility after any response, including a null one: more than the
                    // header row shows the list; otherwise the empty layouts and the create-post
                    // card are shown.
                    if (feeds != null && feeds.size() > 1) {
                        feedList.setVisibility(View.VISIBLE);
                        createPostLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    } else {
                        feedList.setVisibility(View.GONE);
                        createPostLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // An error leaves feeds untouched apart from dropping the loading footer.
                    // currentPage is not advanced, so scrolling again requests the same page.
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (adapter != null) {
                        if (adapter.isLoading) {
                            adapter.removeLoadingItem();
                        }
                    }
                    // && binds tighter than ||, so the list stays visible for any later page, and
                    // for page 0 whenever feeds holds any item, the header alone included.
                    if (feeds != null && feeds.size() != 0 || page != 0) {
                        feedList.setVisibility(View.VISIBLE);
                        createPostLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    } else {
                        feedList.setVisibility(View.GONE);
                        createPostLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // No request is sent while offline. The loading state is undone as in onError, and
            // only a first-page load switches to the no-internet image and the empty layouts; a
            // failed load-more leaves the list as it is.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (adapter != null) {
                if (adapter.isLoading) {
                    adapter.removeLoadingItem();
                }
            }
            if (page == 0) {
                imageViewEmpty.setImageResource(R.drawable.internet);
                feedList.setVisibility(View.GONE);
                createPostLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }

    }
}
