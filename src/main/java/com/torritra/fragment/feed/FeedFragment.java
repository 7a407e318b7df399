/*
 * Loads the event feed page by page from the server into a RecyclerView through FeedAdapter. It
 * keeps one shared `feeds` list whose index 0 is a placeholder item, HEADER on the main feed and
 * UNKNOWN otherwise, so "has content" is tested as size() > 1 throughout. onCreateView reads the
 * arguments, publishes this instance through six static listener fields, binds the views and
 * requests page 0; scrolling near the end asks for the next page, and swipe-to-refresh starts
 * again from page 0. Each first-page response resets the per-feature switches kept in preferences,
 * and updateFunctionalityVisibility reads them to show or hide the create-post buttons. Posts
 * saved in FeedUploadStore for the current event are added back as "Posting" items after a first
 * page arrives, while callbacks and socket events update single items in place by matching ids.
 */
package com.torritra.fragment.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.aarambh2019.R;
import com.torritra.activity.CreateFeedPostActivity;
import com.torritra.activity.MyFeedActivity;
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
import com.torritra.reponsemodels.AllowedType;
import com.torritra.reponsemodels.CommunityFunctionality;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.FeedSettings;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Option;
import com.torritra.reponsemodels.PollResult;
import com.torritra.reponsemodels.Post;
import com.torritra.reponsemodels.ProfilePictures;
import com.torritra.reponsemodels.SelectedOption;
import com.torritra.reponsemodels.UserId;

import app.adapter.FeedAdapter;
import app.feed.listener.FeedActionListener;
import app.feed.listener.FeedCallback;
import app.feed.listener.FeedItemCallback;
import app.feed.listener.FeedListCallback;
import app.feed.listener.FeedSelectCallback;
import app.feed.listener.NamedJsonCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each of the six implemented callback interfaces is reached through a static field assigned in
 * onCreateView, so other screens and socket handlers call back into whichever instance was created
 * most recently.
 */
public class FeedFragment extends Fragment implements FeedCallback, NamedJsonCallback, FeedActionListener, FeedSelectCallback, FeedItemCallback, FeedListCallback {

    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private ImageView createPollButton;

    /**
     * Every empty-state branch in this class shows or hides this layout together with
     * noDataLayout, so the two are always in the same state.
     */
    private LinearLayout noSearchResultLayout;

    private LinearLayout noDataLayout;

    /**
     * The empty-state branches in loadFeeds, onFeedItem and addUploadingFeed show this layout only
     * when camefrom is empty. onFeedsLoaded and the poll-delete socket branch show it whatever
     * camefrom holds.
     */
    private RelativeLayout createPostMainLayout;

    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar progressBar;

    private RelativeLayout feedFragmentLayout;
    /**
     * Parsed from the event colour preference in onCreateView before bindViews runs, because
     * bindViews passes it to the swipe layout's colour scheme.
     */
    private int refreshColor;

    private CircularImageView profileImageView;

    /**
     * Scroll paging reads its item count and last visible position through layoutManager, which is
     * bound to this view.
     */
    private RecyclerView feedRecyclerView;
    private WrapContentLinearLayoutManager layoutManager;
    private ImageView emptyImage;

    private CardView createPostCard;
    private LinearLayout createPostLayout;
    private LinearLayout imageBackground;
    private ImageView imageUploadButton;
    private ImageView videoUploadButton;
    private ImageView introButton;

    private Context context;
    private Activity activity;
    private GeneralHelper generalHelper;
    private ApiRequestManager apiClient;
    private FeedAdapter feedAdapter;
    /**
     * Feed items in display order, passed to each new FeedAdapter. Every change made here is
     * followed by a notify call on the adapter. Index 0 is the placeholder and is skipped by most
     * id searches.
     */
    private List<Feed> feeds = new ArrayList<>();
    /**
     * Despite its name, holds layoutManager.getItemCount(). It is refreshed on each scroll-state
     * change and compared with the last visible position plus loadThreshold.
     */
    private int visibleItemPosition;

    /**
     * The page number the next load will request. A successful response moves it forward by one
     * unless the page just loaded was the last one. Refresh and onCreateView set it back to 0.
     */
    private int currentPage = 0;
    /**
     * Set to true before a page request so that later scroll events don't start a second one.
     * Cleared when a response is applied or the request fails.
     */
    private boolean loadingMore = false;
    /**
     * Set when the server reports zero pages or the last page has arrived. While it is true, the
     * scroll listener never asks for more.
     */
    private boolean noMorePages = false;
    /**
     * Paging starts once the last visible position is within this many items of the end. With 20
     * items, position 15 visible gives 20 <= 15 + 5, so the next page is requested.
     */
    private int loadThreshold = 5;
    /**
     * Page count from the most recent response. It is reset to 0 on a first-page response, so a
     * reply without the field counts as "no more pages".
     */
    private int totalPages = 0;
    /**
     * Created in onCreateView after the swipe listener is registered. The listener only reads it
     * on a later refresh, by which time it is set.
     */
    private FeedUploadStore postStorage;
    /**
     * Stored posts for the current eventId. onCreateView replaces this list; the refresh handler
     * clears it and refills it before checking for uploads still in progress.
     */
    private List<Post> failedPosts = new ArrayList<>();

    /**
     * Static, so each field keeps pointing at the last FeedFragment whose onCreateView ran until
     * another instance overwrites it.
     */
    public static FeedActionListener feedUpdateListener;
    public static FeedCallback uploadListener;
    public static NamedJsonCallback socketListener;
    public static FeedItemCallback feedEventListener;
    public static FeedSelectCallback feedListListener;
    public static FeedListCallback pollListener;


    /**
     * An empty camefrom means the main feed: the app bar is hidden, "paginate_feed" is requested
     * and the placeholder is HEADER. Any other value shows the toolbar, requests "my_feeds" with
     * target, and uses an UNKNOWN placeholder.
     */
    private String title = "";
    private String camefrom = "";
    private String target = "";

    public FeedFragment() {
        // Required empty public constructor
    }

    /**
     * The second parameter is stored under "target" and the third under "camefrom". For example,
     * newInstance("Posts", "abc", "My Activity") gives target "abc" and camefrom "My Activity".
     */
    public static FeedFragment newInstance(String t, String ch , String camfrm) {
        FeedFragment fragment = new FeedFragment();
        Bundle args = new Bundle();
        args.putString("title", t);
        args.putString("camefrom", camfrm);
        args.putString("target", ch);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_feed, container, false);

        Bundle arguments = getArguments();
        // Each key is read only when present, so any missing argument leaves its field at the ""
        // default, which selects main-feed behaviour for camefrom.
        if (arguments != null) {
            if (arguments.get("title") != null)
                title = arguments.getString("title", "");

            if (arguments.get("camefrom") != null)
                camefrom = arguments.getString("camefrom", "");

            if (arguments.get("target") != null)
                target = arguments.getString("target", "");
        }

        // Listeners are published before any loading starts, so callbacks fired during the first
        // request already reach this instance.
        feedUpdateListener = this;
        uploadListener = this;
        socketListener = this;
        feedEventListener = this;
        feedListListener = this;
        pollListener=this;
        context = getContext();
        activity = getActivity();
        apiClient = ApiRequestManager.getInstance(context);
        generalHelper = new GeneralHelper(activity);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // event colour preference must hold a valid colour before this fragment is created. The
        // same preference is parsed again for the toolbar, status bar, progress bar and
        // create-post card.
        refreshColor = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));

        // bindViews reads generalHelper, context, activity and refreshColor, so it must run after
        // they are set above.
        bindViews(view);

        if (!camefrom.equals("")) {

            // This branch casts the host activity to MyFeedActivity, so a non-empty camefrom is
            // only valid inside that activity; any other host throws ClassCastException. The
            // activity's own action bar is hidden and the fragment's toolbar is installed in its
            // place, with the title set both on the action bar and on toolbarTitle.
            appBarLayout.setVisibility(View.VISIBLE);
            Typeface tf = generalHelper.loadFont(AppConstants.robotoRegularFont);
            toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

            ((MyFeedActivity) activity).getSupportActionBar().hide();
            ((MyFeedActivity) activity).setSupportActionBar(toolbar);

            ((MyFeedActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
            ((MyFeedActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((MyFeedActivity) activity).getSupportActionBar().setTitle(title);

            toolbarTitle.setText(title);
            toolbarTitle.setTypeface(tf);

            // The back arrow finishes the hosting activity instead of popping a fragment.
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MyFeedActivity) activity).finish();
                }
            });

            // setStatusBarColor exists only from API 21. Drawing system bar backgrounds and
            // clearing the translucent flag are what let the colour show, and the layout flags let
            // content extend under the status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getActivity().getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }


        }else {
            appBarLayout.setVisibility(View.GONE);
        }
        
        // bindViews has already run updateFunctionalityVisibility by this point, so this hide wins
        // for now. Later first-page responses call updateFunctionalityVisibility again, which sets
        // this button from the poll preference.
        if (camefrom.equals("My Activity")) {
            createPollButton.setVisibility(View.GONE);
        }

        // Only onScrollStateChanged is overridden, so the check runs when scrolling starts,
        // settles or flings, not on every pixel moved.
        feedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                visibleItemPosition = layoutManager.getItemCount();

                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Requests the next page when paging is not finished, no request is in flight, and
                // the end is within loadThreshold items of the last visible row.
                if(!noMorePages && !loadingMore && (visibleItemPosition) <= (lastVisibleItem + loadThreshold))
                {
                    // Set before the request so the state changes that follow during the same
                    // gesture fail the !loadingMore test and do not send a second request.
                    loadingMore = true;
                    // The loading row is added only when an adapter exists and does not already
                    // report isLoading, so there is never more than one. Response and error
                    // handlers remove it again.
                    if(feedAdapter != null && !feedAdapter.isLoading){
                        feedAdapter.addLoadingItem();
                    }
                    // Passes the field, which already holds the next page number because each
                    // successful response advances it.
                    loadFeeds(currentPage,"load more");
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // flag becomes true when any stored post for this event has the status "Posting",
                // matched ignoring case.
                boolean flag = false;
                if(failedPosts == null){
                    failedPosts = new ArrayList<>();
                }
                // findFeeds is called once for the null check and again to fill the list. The list
                // is cleared first, so it is a fresh snapshot of this event's stored posts.
                failedPosts.clear();
                if (postStorage.findFeeds(generalHelper.getStringPref(AppConstants.eventId)) != null){
                    failedPosts.addAll( postStorage.findFeeds(generalHelper.getStringPref(AppConstants.eventId)));
                }
                System.out.println("Something with failedPostList -- "+failedPosts+" size --  "+failedPosts.size());
                if (failedPosts != null && failedPosts.size() > 0){
                    for (int j = 0; j < failedPosts.size(); j++){
                        System.out.println("Something with failedPostList.get(j).getStatus() - "+failedPosts.get(j).getStatus());
                        if (failedPosts.get(j).getStatus().equalsIgnoreCase("Posting")){
                            flag = true;
                            break;
                        }
                    }
                }

                // A full reload runs only when no stored post is in the "Posting" state. Otherwise
                // the refresh is refused and the spinner is stopped so it does not keep turning.
                if (!flag) {
                    // Paging state starts over from page 0. loadingMore stays true until the
                    // response arrives so scroll events cannot start a parallel page request.
                    currentPage = 0;
                    totalPages = 0;
                    noMorePages = false;
                    loadingMore = true;
                    // cancelPendingRequests is called on the request manager before the page-0
                    // request goes out, so that replies from earlier requests are not applied to
                    // the new list.
                    apiClient.cancelPendingRequests();
                    // Clearing the adapter makes the response build a new FeedAdapter instead of
                    // calling notifyItemRangeInserted on the old one.
                    feedAdapter = null;
                    // The first child of the activity's content view serves as the parent view for
                    // the message.
                    ViewGroup viewSnackbar = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                    generalHelper.showToast(viewSnackbar, "" + context.getResources().getString(R.string.syncing));
                    loadFeeds(currentPage,"swipe-refresh");
                }else{
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });



        // Paging starts at page 0 with no adapter, so the first response creates one.
        currentPage = 0;
        feedAdapter = null;

        postStorage = new FeedUploadStore(activity);
        // When the store has posts for this event, failedPosts takes the returned list. Otherwise
        // it stays the empty list from its initializer.
        if (postStorage.findFeeds(generalHelper.getStringPref(AppConstants.eventId)) != null){
            failedPosts = postStorage.findFeeds(generalHelper.getStringPref(AppConstants.eventId));
        }

        // Because currentPage is 0 and no swipe is in progress, this first request shows the
        // centre progress bar.
        loadFeeds(currentPage,"on-create");


        return view;
    }

    /**
     * Finds and styles every view, loads the user's avatar, wires the create-post click, and
     * finally applies the feature switches. It reads generalHelper, context, activity and
     * refreshColor, so it must follow their set-up in onCreateView.
     */
    public void bindViews(View view) {

        appBarLayout = (AppBarLayout) view.findViewById(R.id.appBar);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        // This first lookup searches the whole layout and hides the result. The field is looked up
        // again inside createPostLayout below, and that second reference is the one later code
        // uses.
        createPollButton=(ImageView)view.findViewById(R.id.ivCreatePoll);
        createPollButton.setVisibility(View.GONE);

        noSearchResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        noDataLayout = (LinearLayout) view.findViewById(R.id.linNoDataFound);

       createPostMainLayout = (RelativeLayout) view.findViewById(R.id.relCreatePostMain);
        TextView txtEmpty = (TextView) view.findViewById(R.id.txtEmpty);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        // This is the default empty-state picture. loadFeeds switches it to the no-internet
        // picture when a first page fails for lack of a connection, and back again on a later
        // page.
        emptyImage.setImageResource(R.drawable.event_feed_empty_icon);

        feedFragmentLayout = (RelativeLayout) view.findViewById(R.id.relFeedFragment);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);
        // Uses refreshColor, which onCreateView parsed before calling this method.
        swipeRefreshLayout.setColorSchemeColors(refreshColor);

        // SRC_IN replaces the spinner's colour with the event colour while keeping its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(
                Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)),
                PorterDuff.Mode.SRC_IN);

        noSearchResultLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        feedFragmentLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        feedRecyclerView = (RecyclerView) view.findViewById(R.id.recycleFeeds);
        layoutManager = new WrapContentLinearLayoutManager(context);
        feedRecyclerView.setLayoutManager(layoutManager);
        // Items are inserted and removed at runtime, so the RecyclerView size is not treated as
        // fixed.
        feedRecyclerView.setHasFixedSize(false);

        // for create post
        createPostCard = (CardView) view.findViewById(R.id.cardCreatePost);
        profileImageView = (CircularImageView) view.findViewById(R.id.profileImage);
        createPostLayout = (LinearLayout) view.findViewById(R.id.linearCreatePost);
        createPollButton =  (ImageView) createPostLayout.findViewById(R.id.ivCreatePoll);
        introButton =  (ImageView) createPostLayout.findViewById(R.id.ivIntroduce);
        videoUploadButton =  (ImageView) createPostLayout.findViewById(R.id.ivVideoUpload);
        imageUploadButton =  (ImageView) createPostLayout.findViewById(R.id.ivImageUpload);
        TextView txtTellUs = (TextView) view.findViewById(R.id.txtTellUs);
        imageBackground = (LinearLayout) view.findViewById(R.id.linearImageBG);

        //change color of background
        GradientDrawable drawable = (GradientDrawable) imageBackground.getBackground();
        // The cast requires imageBackground's background to be a GradientDrawable (a shape
        // drawable); any other drawable type throws ClassCastException here.
        drawable.setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        createPostCard.setCardBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        String userFirstName = "";
        userFirstName = generalHelper.getStringPref(AppConstants.loggedInUserFirstName);

        if (userFirstName.isEmpty()) {
            userFirstName = "";
        }

        String internalChar = "";
        String userImageUrl = "";
        boolean containsMatch = false;
        // The initial is the uppercased first character of the first name, and only when
        // containsLetter accepts it. A name starting with "m" gives "M" with containsMatch true;
        // one starting with "9" leaves "" and false.
        if (!userFirstName.equals("") && GeneralHelper.containsLetter("" + userFirstName.charAt(0))) {
            internalChar = ("" + userFirstName.charAt(0)).toUpperCase();
            containsMatch = true;
        }
        // Builds the avatar URL from the image base, the initial and whether a letter was found.
        userImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, internalChar, containsMatch);
        String userProfileImage = "";
        // The real picture URL is the image base plus "profile/thumb/" plus the stored thumb name.
        // It stays empty when no thumb is stored.
        if (!generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb).isEmpty()) {
            userProfileImage = ApiClient.baseImageUrl + "profile/thumb/" +
                    generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb);
        }

        // the avatar url is shown as thumbnail while the profile picture loads
        if (!userImageUrl.isEmpty()) {

            // With both URLs present, the profile thumb is the main image and the avatar URL loads
            // as its thumbnail.
            if (!userProfileImage.isEmpty()) {
                Glide.with(activity)
                        .asBitmap()
                        .load(userProfileImage)
                        .thumbnail(Glide.with(activity)
                                .asBitmap()
                                .load(userImageUrl))
                        .into(profileImageView);
            } else {
                // With no profile thumb, the avatar URL is used as both the main request and its
                // thumbnail.
                Glide.with(activity)
                        .asBitmap()
                        .load(userImageUrl)
                        .thumbnail(Glide.with(activity)
                                .asBitmap()
                                .load(userImageUrl))
                        .into(profileImageView);
            }

        } else {
            // With no avatar URL, only a stored profile thumb is loaded. If neither exists, the
            // image view keeps whatever the layout gave it.
            if (!userProfileImage.isEmpty()) {
                Glide.with(activity)
                        .asBitmap()
                        .load(userProfileImage)
                        .into(profileImageView);

            }
        }

        // Tapping the create-post row opens CreateFeedPostActivity with cameFrom "AllFeed" when a
        // network is available; offline, it shows a message instead.
        createPostLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    Intent i = new Intent(activity, CreateFeedPostActivity.class);
                        i.putExtra("cameFrom", "AllFeed");
                    // FLAG_ACTIVITY_NEW_TASK is set on the intent even though it is started from
                    // an Activity.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(i);
                } else {
                    ViewGroup viewSnackbar = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                    generalHelper.showToast(viewSnackbar, "No internet connection.");
                }
            }
        });

        String feedSettingsString = generalHelper.getStringPref(AppConstants.feedSettings);
        FeedSettings feedSettings = new Gson().fromJson(feedSettingsString, new TypeToken<FeedSettings>() {
        }.getType());


        // Called last so every button it toggles has already been found above.
        updateFunctionalityVisibility();

    }

    /**
     * Each of the four create-post buttons is shown unless its preference equals "NO", ignoring
     * case, so an unset or empty preference counts as on. The four blocks that follow then
     * override this, and the last block decides whether the whole create-post row is shown.
     */
    public void updateFunctionalityVisibility() {
        if (!generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
            imageUploadButton.setVisibility(View.VISIBLE);
        }else{
            imageUploadButton.setVisibility(View.GONE);
        }

        if (!generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
            videoUploadButton.setVisibility(View.VISIBLE);
        }else{
            videoUploadButton.setVisibility(View.GONE);
        }

        if (!generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            introButton.setVisibility(View.VISIBLE);
        }else{
            introButton.setVisibility(View.GONE);
        }

        if (!generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            createPollButton.setVisibility(View.VISIBLE);
        }else{
            createPollButton.setVisibility(View.GONE);
        }

        // This block and the three after it cover the cases where exactly one of poll, photo,
        // video and intro is not "NO". In each case all four buttons are hidden. For example, poll
        // "YES" with the other three "NO" leaves no buttons visible, although the poll button was
        // just shown.
        if (!generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollButton.setVisibility(View.GONE);
            imageUploadButton.setVisibility(View.GONE);
            introButton.setVisibility(View.GONE);
            videoUploadButton.setVisibility(View.GONE);
        }

        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                && !generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollButton.setVisibility(View.GONE);
            imageUploadButton.setVisibility(View.GONE);
            introButton.setVisibility(View.GONE);
            videoUploadButton.setVisibility(View.GONE);
        }
        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                && !generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollButton.setVisibility(View.GONE);
            imageUploadButton.setVisibility(View.GONE);
            introButton.setVisibility(View.GONE);
            videoUploadButton.setVisibility(View.GONE);
        }

        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                && !generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollButton.setVisibility(View.GONE);
            imageUploadButton.setVisibility(View.GONE);
            introButton.setVisibility(View.GONE);
            videoUploadButton.setVisibility(View.GONE);
        }

        // The create-post row is hidden only when all five switches, including post_functionality,
        // equal "NO". post_functionality plays no other part in this method.
        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")&&
                generalHelper.getStringPref("post_functionality").equalsIgnoreCase("NO")&&
                generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")&&
                generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")&&
                generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPostLayout.setVisibility(View.GONE);
        }else{
            createPostLayout.setVisibility(View.VISIBLE);
        }

    }


    /**
     * The parameter currentPage shadows the field. The callbacks read this parameter as the page
     * the reply belongs to, while the paging code near the end advances the field through
     * FeedFragment.this.
     */
    private void loadFeeds(final int currentPage, String values) {
        //switching empty view off
        noSearchResultLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        // Both empty views are hidden before the network check, so a stale empty state does not
        // show while a request is pending.
        if (NetworkUtils.isNetworkAvailable(context)) {

            // The centre spinner is shown only for page 0 without a swipe in progress. A swipe
            // shows its own spinner, and later pages use the loading row.
            if (currentPage == 0 && !swipeRefreshLayout.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            // The page number is sent as a string, for example "2" for the third page.
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.current_page = currentPage + "";

            String feedSettingsString = generalHelper.getStringPref(AppConstants.feedSettings);
            FeedSettings feedSettings = new Gson().fromJson(feedSettingsString, new TypeToken<FeedSettings>() {
            }.getType());

            // feedString joins the allowed types with commas and maps "ALL" to "DISCUSSION", with
            // no comma after the last entry. For example, [ALL, PHOTO] gives "DISCUSSION,PHOTO".
            List<AllowedType> allowedTypes = feedSettings != null ? feedSettings.getAllowedTypes() : null;
            String feedString = "";
            if (feedSettings != null && allowedTypes != null && allowedTypes.size() > 0) {

                for (int i = 0; i < allowedTypes.size(); i++) {
                    if (i == allowedTypes.size() - 1) {
                        if (allowedTypes.get(i).getType().equalsIgnoreCase("ALL")) {
                            feedString += "DISCUSSION";
                        } else
                            feedString += allowedTypes.get(i).getType();
                    } else {
                        if (allowedTypes.get(i).getType().equalsIgnoreCase("ALL")) {
                            feedString += "DISCUSSION";
                        } else
                            feedString += allowedTypes.get(i).getType();
                        feedString += ",";
                    }
                }
            }
            System.out.println("Something with selected feed - " + feedString);
            // selected_feed is set to a fixed list of six types.
            bodyParameterClass.selected_feed = "DISCUSSION,PHOTO,INTRO,VIDEO,POLLS,LINKS";
            // The main feed requests "paginate_feed". Any non-empty camefrom switches to
            // "my_feeds" and adds target to the body.
            String method = "paginate_feed";
            if (!camefrom.equals("")){
                bodyParameterClass.target = target;
                method = "my_feeds";
            }
            apiClient.requestMainResponseAlt(
                    activity,
                    method,
                    bodyParameterClass,
                    new MainResponseListener() {
                        @Override
                        public void onMainResponse(MainResponse response) {

                            // Runs for every reply, including non-200 and null ones, so the
                            // spinners are always stopped before the list is updated.
                            progressBar.setVisibility(View.GONE);
                            feedRecyclerView.setVisibility(View.VISIBLE);

                            // A page-0 reply rebuilds the list from scratch with a fresh
                            // placeholder at index 0. This includes refreshes, where the adapter
                            // was set to null beforehand.
                            if (currentPage == 0 && feeds != null) {
                                feeds.clear();
                                Feed feed = new Feed();
                                feed.setFeedType(camefrom.equals("") ? "HEADER" : "UNKNOWN");
                                feeds.add(feed);
                            }
                            // Removes the loading row that the scroll listener added, if the
                            // adapter still reports isLoading, before the new page's items are
                            // added.
                            if(feedAdapter != null && feedAdapter.isLoading){
                                feedAdapter.removeLoadingItem();
                            }
                            swipeRefreshLayout.setRefreshing(false);
                            // Only a 200 reply that carries data changes the list and paging
                            // state. A non-200 status goes to handleErrorResponse, and a null
                            // reply falls through to the empty-state check below.
                            if (response != null) {
                                if (response.getStatus() == 200) {
                                    if (response.getData() != null) {
                                        System.out.println("Something with forgot pwd response - " + response.getStatus());
                                        Data data = response.getData();

                                        if (data != null) {

                                            // The role preference is overwritten only by a
                                            // non-empty role, so a reply without one keeps the
                                            // previous value.
                                            if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase("")) {
                                                generalHelper.putStringPref(AppConstants.loggedInRole, data.getUserRole());
                                            }

                                            //getting feed functionality if it is off
                                            if (currentPage == 0) {

                                                // Every switch is first set back to "YES", so a
                                                // feature turned off earlier comes back on unless
                                                // this first-page reply says "NO" again.
                                                generalHelper.putStringPref("agenda_functionality", "YES");
                                                generalHelper.putStringPref("poll_functionality", "YES");
                                                generalHelper.putStringPref("post_functionality", "YES");
                                                generalHelper.putStringPref("vote_functionality", "YES");
                                                generalHelper.putStringPref("comment_functionality", "YES");
                                                generalHelper.putStringPref("photo_functionality", "YES");
                                                generalHelper.putStringPref("video_functionality", "YES");
                                                generalHelper.putStringPref("intro_functionality", "YES");

                                                //data check
                                                if (data.getCommunityFunctionality() != null) {
                                                    CommunityFunctionality communityFunctionality = data.getCommunityFunctionality();

                                                    // Only a value equal to "NO" (ignoring case) is
                                                    // copied, so each preference ends up as either "YES"
                                                    // or the server's spelling of "NO".
                                                    if (communityFunctionality.getAGENDA() != null
                                                            && communityFunctionality.getAGENDA().equalsIgnoreCase("NO")) {
                                                        generalHelper.putStringPref("agenda_functionality", communityFunctionality.getAGENDA());
                                                    }
                                                    if (communityFunctionality.getPOLL() != null
                                                            && communityFunctionality.getPOLL().equalsIgnoreCase("NO")) {
                                                        generalHelper.putStringPref("poll_functionality", communityFunctionality.getPOLL());
                                                    }
                                                    if (communityFunctionality.getPOST() != null
                                                            && communityFunctionality.getPOST().equalsIgnoreCase("NO")) {
                                                        generalHelper.putStringPref("post_functionality", communityFunctionality.getPOST());
                                                    }
                                                    if (communityFunctionality.getVOTE() != null
                                                            && communityFunctionality.getVOTE().equalsIgnoreCase("NO")) {
                                                        generalHelper.putStringPref("vote_functionality", communityFunctionality.getVOTE());
                                                    }
                                                    if (communityFunctionality.getCOMMENT() != null
                                                            && communityFunctionality.getCOMMENT().equalsIgnoreCase("NO")) {
                                                        generalHelper.putStringPref("comment_functionality", communityFunctionality.getCOMMENT());
                                                    }
                                                    if (communityFunctionality.getPHOTO() != null
                                                            && communityFunctionality.getPHOTO().equalsIgnoreCase("NO")) {
                                                        generalHelper.putStringPref("photo_functionality", communityFunctionality.getPHOTO());
                                                    }
                                                    if (communityFunctionality.getVIDEO() != null
                                                            && communityFunctionality.getVIDEO().equalsIgnoreCase("NO")) {
                                                        generalHelper.putStringPref("video_functionality", communityFunctionality.getVIDEO());
                                                    }
                                                    if (communityFunctionality.getINTRO() != null
                                                            && communityFunctionality.getINTRO().equalsIgnoreCase("NO")) {
                                                        generalHelper.putStringPref("intro_functionality", communityFunctionality.getINTRO());
                                                    }
                                                }

                                                // Reapplies the button visibilities from the
                                                // switches just stored.
                                                updateFunctionalityVisibility();
                                            }


                                            // New items are appended after whatever is already in
                                            // the list. Any page-0 clearing happened above.
                                            if (data.getFeeds() != null && data.getFeeds().size() > 0) {

                                                feeds.addAll(data.getFeeds());

                                                if (feedAdapter != null) {
                                                    // The inserted range starts at the old size. For
                                                    // example, 11 items (placeholder plus 10) and a page
                                                    // of 10 gives size 21, so 10 items are inserted from
                                                    // position 11.
                                                    feedAdapter.notifyItemRangeInserted(feeds.size() - data.getFeeds().size(), data.getFeeds().size());
                                                } else {
                                                    // With no adapter (the first load or after a
                                                    // refresh), a new one is built over the whole list
                                                    // instead.
                                                    feedAdapter = new FeedAdapter(feeds, activity, context, "AllFeed");
                                                    feedRecyclerView.setAdapter(feedAdapter);
                                                }
                                                // loadingMore is cleared here and in the empty
                                                // page-0 branches below. When a later page comes
                                                // back empty, neither branch runs and loadingMore
                                                // stays true, so scrolling starts no further request
                                                // until a refresh or an error clears it.
                                                loadingMore = false;
                                            }
                                            else{
                                                // An empty first page still gets an adapter, holding
                                                // only the placeholder, so the header row can show.
                                                if(currentPage == 0 && feedAdapter == null){
                                                    feedAdapter = new FeedAdapter(feeds, activity, context, "AllFeed");
                                                    feedRecyclerView.setAdapter(feedAdapter);
                                                    loadingMore = false;
                                                }
                                                else if(currentPage == 0 && feedAdapter != null){
                                                    // The list was cleared and rebuilt for page 0, so
                                                    // the whole data set is reported as changed.
                                                    feedAdapter.notifyDataSetChanged();
                                                    loadingMore = false;
                                                }
                                            }

                                            // Posted 500 ms later to this thread's looper, so it
                                            // runs after the list and adapter from this response
                                            // are in place. It runs only after a first-page
                                            // response that carries data.
                                            if (currentPage == 0)
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    resendFailedPosts();
                                                }
                                            }, 500);

                                             // totalPages is cleared on page 0 so that a reply
                                             // without a page count stops paging instead of
                                             // reusing an older count.
                                             if (currentPage == 0) {
                                                 totalPages = 0;
                                             }

                                                // A null count keeps the earlier value: 0 on page 0,
                                                // or the count from a previous page.
                                                if (data.getTotalPages() != null) {
                                                  totalPages =  data.getTotalPages();
                                                }

                                                // The field is compared with the last page index.
                                                // With totalPages 3, replies for pages 0 and 1 move
                                                // the field to 1 and then 2; the reply for page 2
                                                // matches 3 - 1 and sets noMorePages. A count of 0
                                                // stops paging at once.
                                                if (totalPages == 0) {
                                                    noMorePages = true;
                                                } else if (totalPages-1 != FeedFragment.this.currentPage) {
                                                    FeedFragment.this.currentPage = FeedFragment.this.currentPage + 1;
                                                    noMorePages = (false);
                                                } else {
                                                    noMorePages = (true);
                                                }
                                            }
                                        }
                                    } else {
                                        // Any status other than 200 is passed to the helper, and
                                        // loadingMore is cleared so a later scroll can try again.
                                        generalHelper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                                        loadingMore = false;
                                    }
                                }
                            // More than one item means at least one real post besides the
                            // placeholder. This check also runs for error and null replies, so
                            // their empty state is set here.
                            if (feeds != null && feeds.size() > 1) {
                                feedRecyclerView.setVisibility(View.VISIBLE);
                                createPostMainLayout.setVisibility(View.GONE);
                                noSearchResultLayout.setVisibility(View.GONE);
                                noDataLayout.setVisibility(View.GONE);
                            }else{
                                feedRecyclerView.setVisibility(View.GONE);
                                if (camefrom.equals("")) {
                                    createPostMainLayout.setVisibility(View.VISIBLE);
                                }else{
                                    createPostMainLayout.setVisibility(View.GONE);
                                }
                                noSearchResultLayout.setVisibility(View.VISIBLE);
                                noDataLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        // Request failure: stops every spinner, clears loadingMore so scrolling
                        // can retry, and removes any loading row.
                        @Override
                        public void onError(String message) {

                            progressBar.setVisibility(View.GONE);
                            loadingMore = false;

                            swipeRefreshLayout.setRefreshing(false);
                            if(feedAdapter != null && feedAdapter.isLoading){
                                feedAdapter.removeLoadingItem();
                            }
                            // Because && binds before ||, the list stays visible when feeds holds
                            // anything, including just the placeholder, or when this was a later
                            // page. Only a page-0 failure with an empty list shows the empty
                            // state.
                            if (feeds != null && feeds.size() != 0 || currentPage != 0) {
                                feedRecyclerView.setVisibility(View.VISIBLE);
                                createPostMainLayout.setVisibility(View.GONE);
                                noSearchResultLayout.setVisibility(View.GONE);
                                noDataLayout.setVisibility(View.GONE);
                            }else{
                                feedRecyclerView.setVisibility(View.GONE);
                                if (camefrom.equals("")) {
                                    createPostMainLayout.setVisibility(View.VISIBLE);
                                }else{
                                    createPostMainLayout.setVisibility(View.GONE);
                                }
                                noSearchResultLayout.setVisibility(View.VISIBLE);
                                noDataLayout.setVisibility(View.VISIBLE);
                            }

                        }
                    });
        } else {
            // Offline: no request is sent. Spinners and loadingMore are reset so a later scroll or
            // swipe can try again.
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            loadingMore = false;
            if(feedAdapter != null && feedAdapter.isLoading){
                feedAdapter.removeLoadingItem();
            }
            // For the first page, the no-internet picture takes the place of the default empty
            // picture in the empty state.
            if (currentPage == 0) {
                // page is the first page
                //showing empty view
                emptyImage.setImageResource(R.drawable.internet);
                feedRecyclerView.setVisibility(View.GONE);
                if (camefrom.equals("")) {
                    createPostMainLayout.setVisibility(View.VISIBLE);
                }else{
                    createPostMainLayout.setVisibility(View.GONE);
                }
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                // For a later page, the list already on screen stays visible and the default empty
                // picture is restored.
                emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
                createPostMainLayout.setVisibility(View.GONE);
                feedRecyclerView.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Replaces the first item, after the placeholder, whose id equals data's id ignoring case. The
     * adapter is notified through runOnUiThread, so the list can be updated from a non-UI thread.
     * Any exception, including a null data, is caught and printed, and the list stays as it was at
     * that point.
     */
    @Override
    public void onFeedLoaded(int position, final Feed data) {
        try{
            for (int i = 0; i < feeds.size(); i++) {
                if (i != 0) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null &&
                            feeds.get(i).getId().equalsIgnoreCase(data.getId())) {
                        if (feeds.get(i) != null)
                            feeds.set(i, data);

                        final int index = i;
                        // The index is copied to a final local so the Runnable posted to the UI
                        // thread can read it.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (feedAdapter != null)
                                feedAdapter.notifyItemChanged(index);
                            }
                        });
                        break;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The action string picks what changes. The checks are separate ifs, not an else chain, and
     * "like_add" and "like_remove" are matched case-sensitively while the others ignore case.
     * Items are found by id ignoring case, and only the first match changes.
     */
    @Override
    public void onFeedItem(int position, String status, String action, Feed data) {
        // The search runs only when an adapter exists, and the item is removed from feeds before
        // notifyItemRemoved is called with the same index.
        if (action.equalsIgnoreCase("delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null &&
                            feeds.get(i).getId().equalsIgnoreCase(data.getId())) {
                        feeds.remove(i);
                        if (feedAdapter != null)
                            feedAdapter.notifyItemRemoved(i);
                        break;
                    }
                }
            }

            // The empty state is rechecked after every delete, even when no item matched.
            if (feeds != null && feeds.size() > 1) {
                feedRecyclerView.setVisibility(View.VISIBLE);
                createPostMainLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            }else{
                feedRecyclerView.setVisibility(View.GONE);
                if (camefrom.equals("")) {
                    createPostMainLayout.setVisibility(View.VISIBLE);
                }else{
                    createPostMainLayout.setVisibility(View.GONE);
                }
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }

        // Comment counts are stored as strings. They are parsed, adjusted by one and stored back;
        // for example, "4" becomes "5". A count that is not a plain integer throws
        // NumberFormatException out of this method.
        if (action.equalsIgnoreCase("comment_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(data.getId())) {
                        feeds.get(i).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(i).getCommentCount()) + 1));
                        if (feedAdapter != null)
                            feedAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }

        // Same lookup as comment_add, with the count lowered by one.
        if (action.equalsIgnoreCase("comment_delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(data.getId())) {
                        feeds.get(i).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(i).getCommentCount()) - 1));
                        if (feedAdapter != null)
                            feedAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }

        // The like count is taken from data rather than adjusted locally. A null count becomes
        // "0", and isLiked is set to "YES".
        if (action.equals("like_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(data.getId())) {
                        if (data.getLikes() != null) {
                            feeds.get(i).setLikes(String.valueOf(data.getLikes()));
                        } else {
                            feeds.get(i).setLikes(("0"));
                        }
                        feeds.get(i).setIsLiked("YES");
                        if (feedAdapter != null)
                            feedAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }

        // Same as like_add, except isLiked becomes "NO".
        if (action.equals("like_remove")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(data.getId())) {
                        if (data.getLikes() != null)
                            feeds.get(i).setLikes(String.valueOf(data.getLikes()));
                        else
                            feeds.get(i).setLikes(("0"));

                        feeds.get(i).setIsLiked("NO");
                        if (feedAdapter != null)
                            feedAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }

        // Here position is an index into feeds, not an id. Status "YES" or "1" pins through the
        // adapter; any other status clears isPinned on that item and redraws the whole list.
        if (action.equalsIgnoreCase("updatePosition")) {

            if (feedAdapter != null) {

                if (status.equalsIgnoreCase("YES")||status.equalsIgnoreCase("1")) {
                    feedAdapter.pinFeed(position);
                } else {
                    feeds.get(position).setIsPinned("0");
                    feedAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Only acts when action equals "YES", ignoring case. It checks the size of the passed list,
     * not feeds, and on the empty side shows the create-post layout whatever camefrom holds.
     */
    @Override
    public void onFeedsLoaded(int dataCount, String action, List<Feed> data) {
        if (action.equalsIgnoreCase("YES")) {
            if (data != null && data.size() > 1) {
                feedRecyclerView.setVisibility(View.VISIBLE);
                createPostMainLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            }else{
                feedRecyclerView.setVisibility(View.GONE);
                createPostMainLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Builds a local placeholder item for a post still being uploaded and adds it through the
     * adapter. The title parameter shadows the field of the same name.
     */
    @Override
    public void addUploadingFeed(String uploadId, String createdAt, String path, String url,
                                 String title, String desc, String videoId, String subType,
                                 String feedtype, String status, String pollQuestion, String pollStartMilli,
                                 String pollEndMilli, String pollOptions, String ispollOptionOther, String pollType, ArrayList<String> taggedfriendlist) {
        Feed feed = new Feed();
        feed.setUploadId(uploadId);

        // Which field gets path depends on the type. PHOTO, SELFIE and native VIDEO use mediaPath;
        // YouTube VIDEO uses imageUrl plus the video id; any other type falls to imageUrl. PHOTO,
        // SELFIE and VIDEO are matched case-sensitively, POLLS and INTRO ignoring case.
        if (feedtype.equals("PHOTO") || feedtype.equals("SELFIE")) {
            feed.setMediaPath(path);
        } else if (feedtype.equals("VIDEO")) {
            feed.setVideoSubType(subType);
            if (subType.equalsIgnoreCase("YOUTUBE")) {
                feed.setImageUrl(path);
                feed.setVideo(videoId);
            } else if (subType.equalsIgnoreCase("NATIVE")) {
                feed.setMediaPath(path);
            }

        } else if (feedtype.equalsIgnoreCase("POLLS")) {
            // A poll keeps its question, time window, comma-joined options, "other" flag and type
            // exactly as passed in.
            feed.setPollQuestion(pollQuestion);
            feed.setPollStartMilli(pollStartMilli);
            feed.setPollEndMilli(pollEndMilli);
            feed.setPollCommaSperatedOption(pollOptions);
            feed.setPollIsOther(ispollOptionOther);
            feed.setPollType(pollType);
        } else if (feedtype.equalsIgnoreCase("INTRO")) {
            // For INTRO, subType is stored as the intro type.
            feed.setIntroType(subType);
        }else{
            feed.setImageUrl(path);
        }

        feed.setFeedType(feedtype);
        feed.setInfo(createdAt);
        feed.setUrl(url);
        feed.setTitle(title);
        feed.setDescription(desc);
        // The item is flagged as uploading, with the caller's status string.
        feed.setUploading(true);

        feed.setUploadStatus(status);
        feed.setTagged(taggedfriendlist);

        // With an adapter, the item is handed to addFeed. Without one, the list is reset to a
        // fresh placeholder first and a new adapter is built before the item is added.
        if (feedAdapter != null) {
            feedAdapter.addFeed(feed);

        } else {
            feeds.clear();
            Feed feed1 = new Feed();
            feed1.setFeedType(camefrom.equals("") ? "HEADER" : "UNKNOWN");
            feeds.add(feed1);
            feedAdapter = new FeedAdapter(feeds, activity, context,"AllFeed");
            feedRecyclerView.setAdapter(feedAdapter);

            feedAdapter.addFeed(feed);
            // The empty state is checked against the adapter's item count, so a count above 1
            // (placeholder plus the new post) shows the list.
            if (feeds != null && feedAdapter.getItemCount() > 1) {
                feedRecyclerView.setVisibility(View.VISIBLE);
                createPostMainLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            }else{
                feedRecyclerView.setVisibility(View.GONE);
                if (camefrom.equals("")) {
                    createPostMainLayout.setVisibility(View.VISIBLE);
                }else{
                    createPostMainLayout.setVisibility(View.GONE);
                }
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }

        }

    }


    /**
     * Inserts data at index 1, just below the placeholder, and redraws everything. Nothing happens
     * without an adapter. An empty list makes add(1, ...) throw IndexOutOfBoundsException, which
     * is caught and printed.
     */
    @Override
    public void onFeedSelected(Feed data) {
        try {
            if(feeds!=null && feedAdapter !=null) {
                feeds.add(1, data);
                if (feedAdapter != null)
                    feedAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            System.out.print("notifing post err = " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds a Feed for each stored post, marks it "Posting" both in the item and in
     * postStorage, and adds it through the adapter. Once stored as "Posting", these posts make the
     * refresh handler refuse to reload. feedAdapter must be set; the delayed first-page call runs
     * after the response has created one.
     */
    public void resendFailedPosts() {
        if(failedPosts != null && failedPosts.size() > 0) {
            for (int j = 0; j < failedPosts.size(); j++) {
                if (failedPosts.get(j) != null) {
                    Feed feed = new Feed();
                    feed.setUploadId(failedPosts.get(j).getUploadId());
                    feed.setFeedType(failedPosts.get(j).getFeedType());
                    feed.setInfo(failedPosts.get(j).getInfo());
                    // Type-specific fields are copied only when the stored type is non-null.
                    // YOUTUBE is matched case-sensitively, NATIVE ignoring case.
                    if (failedPosts.get(j).getFeedType() != null) {
                        if (failedPosts.get(j).getFeedType().equals("VIDEO")) {
                            feed.setVideoSubType(failedPosts.get(j).getVideoSubType());
                            if (failedPosts.get(j).getVideoSubType().equals("YOUTUBE")) {
                                feed.setVideo(failedPosts.get(j).getVideoId());
                                feed.setImageUrl(failedPosts.get(j).getMediaPath());
                            } else if (failedPosts.get(j).getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                feed.setMediaPath(failedPosts.get(j).getMediaPath());
                            }
                        }
                        // A stored link post keeps its preview in mediaPath, which becomes
                        // imageUrl.
                        if (failedPosts.get(j).getFeedType().equals("LINKS")) {
                            feed.setImageUrl(failedPosts.get(j).getMediaPath());
                        }
                        if (failedPosts.get(j).getFeedType().equals("PHOTO")) {
                            feed.setMediaPath(failedPosts.get(j).getMediaPath());
                        }

                        // For intro posts, the intro type was saved in the videoSubType field and
                        // is read back from there.
                        if (failedPosts.get(j).getFeedType().equals("INTRO")) {
                            feed.setIntroType(failedPosts.get(j).getVideoSubType());
                        }
                        if (failedPosts.get(j).getFeedType().equalsIgnoreCase("POLLS")) {
                            feed.setPollQuestion(failedPosts.get(j).getPollQuestion());
                            feed.setPollStartMilli(failedPosts.get(j).getPollStartMilli());
                            feed.setPollEndMilli(failedPosts.get(j).getPollEndMilli());
                            feed.setPollCommaSperatedOption(failedPosts.get(j).getOptions());
                            feed.setPollIsOther(failedPosts.get(j).getIsOther());
                            feed.setPollType(failedPosts.get(j).getPollType());
                        }
                    }

                    feed.setUrl(failedPosts.get(j).getUrl());
                    feed.setTitle(failedPosts.get(j).getTitle());
                    feed.setDescription(failedPosts.get(j).getDesc());


                    // A native video is marked "Posting" in storage in every case, but it is added
                    // to the list only while AppConstants.unsetFlag is false. All other types are
                    // always added.
                    if (failedPosts.get(j).getFeedType().equals("VIDEO") &&
                            failedPosts.get(j).getVideoSubType().equalsIgnoreCase("NATIVE")) {

                        feed.setUploading(true);
                        feed.setUploadStatus("Posting");

                        postStorage.updateStatus(failedPosts.get(j).getUploadId(), failedPosts.get(j).getFeedType(), "Posting");

                        if (!AppConstants.unsetFlag) {
                            feedAdapter.addFeed(feed);
                    }
                    } else {
                        feed.setUploading(true);
                        feed.setUploadStatus("Posting");

                        postStorage.updateStatus(failedPosts.get(j).getUploadId(), failedPosts.get(j).getFeedType(), "Posting");

                        feedAdapter.addFeed(feed);
                    }
                    feedRecyclerView.setVisibility(View.VISIBLE);
                    createPostMainLayout.setVisibility(View.GONE);
                    noSearchResultLayout.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Handles three socket events, compared ignoring case: a new poll, a vote tally and a poll
     * deletion. List and adapter changes are posted through runOnUiThread.
     */
    @Override
    public void onNamedJson(String eventName, JSONObject jsonObject) {
        if(eventName.equalsIgnoreCase(AppConstants.pollAdd)){
            // Builds a poll item from jsonObject.response. Each missing string field becomes "",
            // and values are read with getString, so numbers arrive as their text.
            Feed feedItem = new Feed();
            if(jsonObject!=null){
                if(jsonObject.has("response")){
                    try {
                        JSONObject pollObject = jsonObject.getJSONObject("response");

                        if(pollObject.has("_id")){
                            feedItem.setId(pollObject.getString("_id"));
                        }else{
                            feedItem.setId("");
                        }

                        if(pollObject.has("pollQuestion")){
                            feedItem.setPollQuestion(pollObject.getString("pollQuestion"));
                        }else{
                            feedItem.setPollQuestion("");
                        }

                        if(pollObject.has("pollStartMilli")){
                            feedItem.setPollStartMilli(pollObject.getString("pollStartMilli"));
                        }else{
                            feedItem.setPollStartMilli("");
                        }

                        if(pollObject.has("pollEndMilli")){
                            feedItem.setPollEndMilli(pollObject.getString("pollEndMilli"));
                        }else{
                            feedItem.setPollEndMilli("");
                        }
                        // The creation time recorded is this device's current time, not a value
                        // from the payload.
                        feedItem.setLocalCreatedAt(String.valueOf(generalHelper.currentTimeMillis()));
                        if(pollObject.has("feedType")){
                            feedItem.setFeedType(pollObject.getString("feedType"));
                        }else{
                            feedItem.setFeedType("");
                        }

                        if(pollObject.has("pollType")){
                            feedItem.setPollType(pollObject.getString("pollType"));
                        }else{
                            feedItem.setPollType("");
                        }

                        if(pollObject.has("likes")){
                            feedItem.setLikes(pollObject.getString("likes"));
                        }else{
                            feedItem.setLikes("");
                        }

                        if(pollObject.has("commentCount")){
                            feedItem.setCommentCount(pollObject.getString("commentCount"));
                        }else{
                            feedItem.setCommentCount("");
                        }

                        // The poster is rebuilt from the nested userId object. A ProfilePictures
                        // instance is attached even when the payload has no profilePictures.
                        if(pollObject.has("userId")){
                            JSONObject userObject = pollObject.getJSONObject("userId");
                            UserId userIdItem = new UserId();
                            ProfilePictures profilePicturesItem = new ProfilePictures();

                            if(userObject.has("_id")){
                                userIdItem.setId(userObject.getString("_id"));
                                String userId = userObject.getString("_id");
                            }else{
                                userIdItem.setId("");
                            }

                            if(userObject.has("firstName")){
                                userIdItem.setFirstName(userObject.getString("firstName"));
                            }else{
                                userIdItem.setFirstName("");
                            }

                            if(userObject.has("lastName")){
                                userIdItem.setLastName(userObject.getString("lastName"));
                            }else{
                                userIdItem.setLastName("");
                            }

                            // The thumb and "orignal" keys are read exactly as spelled in the
                            // payload.
                            if(userObject.has("profilePictures")){
                                JSONObject profilePictureObject = userObject.getJSONObject("profilePictures");

                                if(profilePictureObject.has("thumb")){
                                    profilePicturesItem.setThumb(profilePictureObject.getString("thumb"));
                                }else{
                                    profilePicturesItem.setThumb("");
                                }

                                if(profilePictureObject.has("orignal")){
                                    profilePicturesItem.setOrignal(profilePictureObject.getString("orignal"));
                                }else{
                                    profilePicturesItem.setOrignal("");
                                }
                            }

                            // The user is attached only when the payload has a userId object;
                            // otherwise the item keeps no user.
                            userIdItem.setProfilePictures(profilePicturesItem);
                            feedItem.setUserId(userIdItem);
                        }


                        // Options are read from the "option" array. selectedOptions maps option
                        // ids to values and is treated as empty when absent.
                        if(pollObject.has("option")){
                            JSONArray optionsObject = pollObject.getJSONArray("option");
                            List<SelectedOption> selectedOptionList=new ArrayList<>();
                            List<Option> optionItemList = new ArrayList<>();

                            JSONObject selectedOptionsObject;
                            if(pollObject.has("selectedOptions"))
                                selectedOptionsObject=pollObject.getJSONObject("selectedOptions");
                            else
                                selectedOptionsObject=new JSONObject();

                            // Both lists get one entry per option in the same order, so index i of
                            // the selected list belongs to option i. For example, with
                            // selectedOptions {"o1":"1"} and options o1 and o2, the selected list
                            // holds {o1,"1"} and then an empty entry for o2.
                            for(int i=0;i<optionsObject.length();i++){
                                JSONObject optionObject = optionsObject.getJSONObject(i);
                                Option optionItem = new Option();
                                SelectedOption selectedOptionItem=new SelectedOption();

                                if(optionObject.has("_id")){
                                    optionItem.setId(optionObject.getString("_id"));
                                    // for getting selected status
                                    if(selectedOptionsObject.has(optionObject.getString("_id"))) {
                                        selectedOptionItem.setId(optionObject.getString("_id"));
                                        selectedOptionItem.setValue(selectedOptionsObject.getString(optionObject.getString("_id")));
                                    }
                                }else{
                                    optionItem.setId("");
                                }

                                if(optionObject.has("category")){
                                    optionItem.setCategory(optionObject.getString("category"));
                                }else {
                                    optionItem.setCategory("");
                                }

                                if(optionObject.has("hits")){
                                    optionItem.setHits(optionObject.getString("hits"));
                                }else{
                                    optionItem.setHits("");
                                }

                                if(optionObject.has("title")){
                                    optionItem.setTitle(optionObject.getString("title"));
                                }else{
                                    optionItem.setTitle("");
                                }

                                if(optionObject.has("feedId")){
                                    optionItem.setFeedId(optionObject.getString("feedId"));
                                }else {
                                    optionItem.setFeedId("");
                                }

                                // The empty SelectedOption is added even for unselected options,
                                // so the two lists always stay the same length.
                                selectedOptionList.add(selectedOptionItem);
                                optionItemList.add(optionItem);

                            }
                            feedItem.setOption(optionItemList);
                            feedItem.setSelectedOptions(selectedOptionList);
                            // Vote results start empty for a new poll and are filled in by later
                            // pollVote events.
                            feedItem.setPollResult(new ArrayList<PollResult>());

                        }
                    } catch (JSONException e) {
                        // On a JSONException, the fields set so far stay on feedItem, and it still
                        // goes through the insertion step below.
                        e.printStackTrace();
                    }
                }

                // List changes are done on the UI thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int loopSize = 0;
                        // Only the first four items are checked for duplicates, or all of them
                        // when there are fewer than five. With 10 items, indices 0 to 3 are
                        // scanned.
                        if(feeds.size()>=5){
                            loopSize=4;
                        }else{
                            loopSize=feeds.size();
                        }

                        boolean isPresent = false;

                        System.out.println("All feed size" + feeds.size()+" loopsize = "+loopSize);

                        // Ids are compared after trimming and ignoring case. Items without an id,
                        // such as the placeholder, are skipped.
                        for (int i = 0; i < loopSize; i++) {
                            if(feeds.get(i).getId()!=null) {
                                if (feedItem.getId().trim().equalsIgnoreCase(feeds.get(i).getId().trim())) {
                                    isPresent = true;
                                    break;
                                }
                            }
                        }

                        // With an empty list nothing is inserted and no views change. A duplicate
                        // is not inserted, but the list view is still shown.
                        if (feeds.size() > 0) {
                            if (!isPresent) {
                                // A new poll goes to index 1, just below the placeholder, so it
                                // appears at the top.
                                feeds.add(1, feedItem);

                                if (feedAdapter != null)
                                    feedAdapter.notifyItemInserted(1);
                                else{
                                    // With no adapter yet, one is created over the list with the
                                    // tag "POLLS" instead of "AllFeed".
                                    feedAdapter = new FeedAdapter(feeds, activity, context, "POLLS");
                        feedRecyclerView.setAdapter(feedAdapter);
                                }

                    }
                            // Shown whenever the list is non-empty, including when the poll was
                            // already present.
                            feedRecyclerView.setVisibility(View.VISIBLE);
                            createPostMainLayout.setVisibility(View.GONE);
                            noSearchResultLayout.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }else if(eventName.equalsIgnoreCase(AppConstants.pollVote)){
            // A vote event is ignored when the logged-in user's id appears in its "ids" array. If
            // reading that array fails, the event is applied anyway.
            if(jsonObject==null)
                return;

            boolean isPresent=false;

            if(jsonObject.has("ids")){
                try {
                    JSONArray mongoIdArray=jsonObject.getJSONArray("ids");
                    for(int j=0;j<mongoIdArray.length();j++) {
                        if (mongoIdArray.get(j).toString().equalsIgnoreCase(generalHelper.getStringPref(AppConstants.loggedInUserMongoId))) {
                            isPresent = true;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if(isPresent)
                return;

            // Finds the poll by "_id", skipping the placeholder, and updates only the first match.
            if(jsonObject.has("_id")){
                String id = "";
                try {
                    id = jsonObject.getString("_id");
                    for (int i = 0; i < feeds.size(); i++) {

                        if (i != 0) {

                            if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(id)) {

                                if (feeds.get(i) != null) {
                                    // Each existing result whose id is a key in "result" takes the
                                    // new value. For example, result {"a":"3"} sets the entry with
                                    // id "a" to "3". Keys with no matching entry are ignored, and
                                    // no new entries are added.
                                    if(jsonObject.has("result")){
                                        JSONObject jsonObject1 = jsonObject.getJSONObject("result");
                                        for(int j=0;j<feeds.get(i).getPollResult().size();j++){

                                            if(jsonObject1.has(feeds.get(i).getPollResult().get(j).getId())){
                                                feeds.get(i).getPollResult().get(j).setValue(jsonObject1.getString(feeds.get(i).getPollResult().get(j).getId()));
                                            }
                                        }
                                    }
                                }

                                // The list is changed on the calling thread. Only the adapter
                                // notification goes to the UI thread, with the index copied to a
                                // final local.
                                final int index = i;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (feedAdapter != null)
                                            feedAdapter.notifyItemChanged(index);
                                    }
                                });
                                break;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if (eventName.equalsIgnoreCase(AppConstants.pollDelete)){
            // A delete event needs response.poll_id. Without it, the method returns and nothing
            // changes.
            if (jsonObject == null) return;
            if (!jsonObject.has("response")) return;

            try {
                JSONObject response = jsonObject.getJSONObject("response");
                if (!response.has("poll_id")) return;

                String pollId = response.getString("poll_id");
                for (int i = 0; i < feeds.size(); i++){
                    if (feeds.get(i) == null) continue;
                    if (feeds.get(i).getId() == null) continue;
                    if (feeds.get(i).getId().equalsIgnoreCase(pollId)){
                        // The item is removed right away. The UI-thread Runnable reports the
                        // removal at the captured index and then checks whether only the
                        // placeholder is left.
                        feeds.remove(i);
                        final int index = i;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                if (feedAdapter != null)
                                feedAdapter.notifyItemRemoved(index);

                                // With only the placeholder left, the empty state is shown,
                                // including the create-post layout whatever camefrom holds.
                                if (feeds.size() == 1) {
                                    feedRecyclerView.setVisibility(View.GONE);
                                    createPostMainLayout.setVisibility(View.VISIBLE);
                                    noSearchResultLayout.setVisibility(View.VISIBLE);
                                    noDataLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        break;
                    }
                }
            }  catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
