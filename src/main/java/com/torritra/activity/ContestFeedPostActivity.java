package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AnimationPrefs;
import com.torritra.helper.AppConstants;
import com.torritra.helper.ContestUploadStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.ContestInfo;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;

import app.adapter.ContestFeedAdapter;
import app.feed.listener.FeedActionListener;
import app.feed.listener.FeedItemCallback;
import app.feed.listener.FeedListCallback;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Size;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.ParticleSystem;

/**
 * Implements the three callback interfaces itself, so the static fields below can hand out this
 * activity as the target for entry, list and upload events.
 */
public class ContestFeedPostActivity extends AppCompatActivity implements FeedItemCallback, FeedActionListener, FeedListCallback {

    /**
     * Despite its name, holds the adapter's total item count: the scroll listener writes
     * layoutManager.getItemCount() here and compares it with the last visible position.
     */
    private int firstVisiblePosition;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout swipeRefresh;
    private Context appContext;
    private Activity hostActivity;
    /**
     * Written from intent extras and later from contest info; subTitle ends up as a start time, a
     * countdown or an end time, depending on which time check matched last.
     */
    private String title = "", subTitle = "";
    /**
     * status takes the values "UPCOMING", "ONGOING" or "ENDED" when derived from times, otherwise
     * whatever the "status" extra held; videoDuration stays "15" unless a response supplies one,
     * and it is passed to the entry screen unchanged.
     */
    private String contestId = "", status = "", attachmentType = "", videoDuration = "15";
    /**
     * participateHidden records that the participate button was hidden by this class, so
     * showParticipateButton only restores a button that was hidden here.
     */
    private boolean participateHidden = false;
    /**
     * Set from the contest's isMultipleEntries value; while true, hideParticipateButton leaves the
     * button visible.
     */
    private boolean multipleEntries = false;
    private GeneralHelper generalHelper;
    private ContestUploadStore uploadDbHelper;
    private KonfettiView konfettiView;
    private ApiRequestManager apiService;
    private TextView toolbarTitle, toolbarSubTitle;
    private Toolbar toolbar;
    private ProgressBar progressBar;
    private String maxChar = "", minChar = "";
    /**
     * Integer flags copied from contest info; both go to the entry screen as extras, and
     * isAttendeeCanComment is also handed to each new ContestFeedAdapter, so a later change only
     * reaches the adapter once it is rebuilt.
     */
    private int isAttachmentMandatory = 0, isAttendeeCanComment = 0;
    private LinearLayout noResultLayout, participateLayout;
    private ImageView emptyImage;
    private ContestFeedAdapter feedAdapter;
    private RecyclerView recyclerView;
    /**
     * currentPage is the next page to request: each successful response increments it unless the
     * last page was reached, and the scroll listener passes it straight to loadFeeds. totalPages
     * keeps its last value when a response omits it.
     */
    private int currentPage = 0, totalPages = 0;
    /**
     * isLoading stops the scroll listener from starting a second request while one is in flight;
     * isLastPage stops paging once the last-page rule in the response handler holds.
     */
    private boolean isLoading = false, isLastPage = false;
    /**
     * With 20 items, loading starts when the last visible index is 19 (20 <= 19 + 1) but not at 18
     * (20 > 18 + 1).
     */
    private int scrollThreshold = 1; // Number of items before the end to trigger load
    /**
     * Handed to every new ContestFeedAdapter. Later additions and removals are made on this list
     * and followed by adapter notify calls at the same indices, so list positions and adapter
     * positions are expected to match.
     */
    private List<Feed> feeds = new ArrayList<>();
    /**
     * Epoch-millisecond strings passed through Long.parseLong or Long.valueOf wherever they are
     * used; an empty string means the time is unknown, and those checks are skipped.
     */
    private String endMilli = "", startMilli = "";
    /**
     * Static so that code outside this activity can reach the live instance; assigned in onCreate
     * and nulled in onDestroy.
     */
    public static FeedActionListener uploadListener;
    public static FeedItemCallback feedsLoadedListener;
    public static FeedListCallback feedEventListener;
    /**
     * "YES" forces the confetti on the first page-0 response that has entries; it is then set to
     * "NO" so later responses do not replay it.
     */
    private String showWinnerAnimation = "";
    /**
     * Rows from ContestUploadStore for the current event id and this contest, reloaded before the
     * first load and on every swipe refresh.
     */
    private List<ContestUploadStore.UploadContest> pendingUploads = new ArrayList<>();
    private MenuItem documentMenuItem,filterMenuItem;
    /**
     * documentType is -1 when there is no document; otherwise it is parsed from the contest's
     * custom web link value and passed with documentUrl to the document screen.
     */
    private int documentType = -1;
    private String documentUrl = "";
    /**
     * Read by onPrepareOptionsMenu, so the document item's visibility survives every
     * invalidateOptionsMenu call.
     */
    private boolean hasDocument = false;
    /**
     * Set only by the forced ("YES") animation path; while true, the automatic path cannot fire
     * again in this instance.
     */
    private boolean winnerAnimationShown = false;
    /**
     * "" sends no sort, "1" is chosen by the Recent option and "2" by the Most liked option in the
     * sort sheet.
     */
    private String sortOrder = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contest_feed);

        // The static listeners are assigned before any request is made, so callbacks arriving
        // while the first page loads already find this instance.
        hostActivity = this;
        appContext = getApplicationContext();
        generalHelper = new GeneralHelper(appContext);
        generalHelper.loadFont(AppConstants.robotoRegularFont);
        feedsLoadedListener = this;
        feedEventListener = this;
        uploadListener = this;

        // Lays the content out behind the system bars; on Lollipop and later the status bar is
        // also painted with the stored event colour. Color.parseColor throws
        // IllegalArgumentException if that preference is not a parsable colour string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            }
        }

        Bundle bundleData = getIntent().getExtras();
        if (bundleData != null) {

            if (bundleData.get("title") != null) {
                title = bundleData.getString("title", "");
            }

            if (bundleData.get("sub_title") != null) {
                subTitle = bundleData.getString("sub_title", "");
            }

            // Both "contestId" and "id" are accepted; "id" is read later, so it wins when both are
            // present.
            if (bundleData.get("contestId") != null) {
                contestId = bundleData.getString("contestId", "");
            }

            if (bundleData.get("status") != null) {
                status = bundleData.getString("status", "");
            }

            // Only a non-empty value is kept here, and a non-empty "end_milli" read further down
            // replaces it.
            if (bundleData.get("endMilli") != null) {
                if (!bundleData.get("endMilli").equals("")) {
                    endMilli = bundleData.getString("endMilli", "");
                }
            }

            if (bundleData.get("id") != null) {
                contestId = bundleData.getString("id", "");
            }

            // "contest_name" is read after "title", so it replaces the title when both are
            // present.
            if (bundleData.get("contest_name") != null) {
                title = bundleData.getString("contest_name", "");
            }

            // A start time in the future forces status "UPCOMING" and a subtitle formatted in the
            // stored timezone; a non-numeric value makes Long.parseLong throw.
            if (bundleData.get("start_milli") != null) {
                if (!bundleData.get("start_milli").equals("")) {
                    startMilli = bundleData.getString("start_milli", "0");
                    if (generalHelper.isInFuture(Long.parseLong(startMilli))) {
                        status = "UPCOMING";
                        subTitle = "Starts at " + generalHelper.formatDateTimeMeridiem(startMilli, generalHelper.getStringPref(AppConstants.timezoneName));
                    }
                }
            }

            // Status is derived in a fixed order: a start and end that bracket now give "ONGOING"
            // with a countdown subtitle, then an expired end overrides it with "ENDED". If neither
            // check matches, the status from the extras or the upcoming check stays.
            if (bundleData.get("end_milli") != null) {
                if (!bundleData.get("end_milli").equals("")) {
                    endMilli = bundleData.getString("end_milli", "");

                    if (!startMilli.isEmpty() && !endMilli.isEmpty()) {
                        if (generalHelper.isWithinTimeRange(Long.parseLong(startMilli), Long.parseLong(endMilli))) {
                            status = "ONGOING";
                            subTitle = generalHelper.getCountdownText(Long.valueOf(endMilli.trim()), true);
                        }
                    }
                    if (!endMilli.isEmpty() && generalHelper.isExpired(Long.parseLong(endMilli))) {
                        status = "ENDED";
                        subTitle = "Ended on " + generalHelper.formatDateTimeMeridiem(endMilli, generalHelper.getStringPref(AppConstants.timezoneName));
                    }
                }
            }

            if (bundleData.get("show_winner_animation") != null) {
                showWinnerAnimation = bundleData.getString("show_winner_animation", "");
            }
        }

        // Must run before the listeners below are attached, because it assigns recyclerView,
        // toolbar, participateLayout and swipeRefresh; title and subTitle must already be set,
        // since it writes them to the toolbar.
        initViews();

        // The check runs only when the scroll state changes, not on each onScrolled call, so a
        // fling triggers at most one check when it stops or starts.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                firstVisiblePosition = layoutManager.getItemCount();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // Requests the next page only when paging is not finished, no request is in flight
                // and the end of the list is within scrollThreshold items.
                if (!isLastPage && !isLoading && (firstVisiblePosition <= (lastVisiblePosition + scrollThreshold))) {
                    // Load next page
                    isLoading = true;
                    // Show loading view
                    if (feedAdapter != null && !feedAdapter.bottomLoaderShown) {
                        feedAdapter.showBottomLoader();
                    }

                    loadFeeds(currentPage, sortOrder); // Fetch the next page
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Passes the contest constraints from the last contest info response; before the first
        // response, maxChar and minChar are still empty strings and videoDuration is "15".
        participateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(appContext, CreateEntryContestPostActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("maxChar", maxChar);
                intent.putExtra("minChar", minChar);
                intent.putExtra("isAttachmentMandatory", isAttachmentMandatory);
                intent.putExtra("isAttendeeCanComment", isAttendeeCanComment);
                intent.putExtra("attachmentType", attachmentType);
                intent.putExtra("endMilli", endMilli);
                intent.putExtra("contestId", contestId);
                intent.putExtra("videoDuration", videoDuration);

                startActivity(intent);
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Any stored row with status "Posting" blocks the refresh and just stops the
                // spinner, so the list is not reloaded while a placeholder entry is still
                // uploading.
                pendingUploads = uploadDbHelper.findContests(generalHelper.getStringPref(AppConstants.eventId), contestId);
                // Only refresh when no entry is still being posted
                boolean mediaUploading = false;
                if (pendingUploads != null && pendingUploads.size() > 0) {
                    for (int k = 0; k < pendingUploads.size(); k++) {
                        if (pendingUploads.get(k).getStatus().equalsIgnoreCase("Posting")) {
                            mediaUploading = true;
                            break;
                        }
                    }
                }

                // Resets paging, cancels requests in flight and drops the adapter, so the page-0
                // response clears feeds and builds a new adapter. isLoading is set to true so the
                // scroll listener cannot start its own request in the meantime.
                if (!mediaUploading) {
                    currentPage = 0;
                    totalPages = 0;
                    isLoading = true;
                    isLastPage = false;
                    apiService.cancelPendingRequests();
                    feedAdapter = null;
                    // The toast is attached to the first child of the content root.
                    ViewGroup group = (ViewGroup) ((ViewGroup) hostActivity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(group, "" + appContext.getResources().getString(R.string.syncing));
                    loadFeeds(currentPage, sortOrder);
                } else {
                    swipeRefresh.setRefreshing(false);
                }

            }
        });

        // Assigned before onCreate returns; the refresh callback above can only run on a later
        // gesture, so it always finds the store.
        uploadDbHelper = new ContestUploadStore(appContext);
        // Loaded before the first request, so the delayed uploadPendingPosts after page 0 has the
        // stored rows to insert.
        pendingUploads = uploadDbHelper.findContests(generalHelper.getStringPref(AppConstants.eventId), contestId);

        loadFeeds(currentPage, sortOrder);
    }

    /**
     * Looks up views, colours the toolbar, progress bar and refresh spinner with the stored event
     * colour, and fills the toolbar text. It also creates the ApiRequestManager that loadFeeds and
     * the refresh handler depend on.
     */
    private void initViews() {

        apiService = new ApiRequestManager(appContext);

        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        emptyImage = findViewById(R.id.imgEmpty);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubTitle = toolbar.findViewById(R.id.toolbar_sub_title);
        swipeRefresh = findViewById(R.id.swipeToRefresh);
        recyclerView = findViewById(R.id.recycleContestFeed);
        participateLayout = findViewById(R.id.linParticipate);
        progressBar = findViewById(R.id.progressBar);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        setSupportActionBar(toolbar);

        // The same layoutManager is used by the scroll listener and passed to each new
        // ContestFeedAdapter.
        layoutManager = new LinearLayoutManager(appContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackgroundColor(appContext.getResources().getColor(R.color.event_feed_color));

        // Tints the indeterminate spinner with the event colour through a SRC_IN colour filter.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        toolbarTitle.setTypeface(generalHelper.loadFont(AppConstants.robotoRegularFont));
        toolbarSubTitle.setTypeface(generalHelper.loadFont(AppConstants.robotoRegularFont));
        toolbarTitle.setText(title);
        toolbarSubTitle.setText(subTitle);

        int eventColor = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        swipeRefresh.setColorSchemeColors(eventColor);
        AnimationUtils.loadAnimation(appContext, R.anim.slide_up_fast);
        AnimationUtils.loadAnimation(appContext, R.anim.slide_down_fast);

        konfettiView = findViewById(R.id.viewKonfetti);

        if (endMilli != null && !endMilli.equalsIgnoreCase("")) {
            generalHelper.isExpired(Long.valueOf(endMilli));
        }
    }

    /**
     * Only inflates the menu; visibility of the filter, leaderboard and document items is decided
     * in onPrepareOptionsMenu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contest, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Clears the static listeners; otherwise they would keep this destroyed activity reachable and
     * callbacks would reach its detached views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        feedsLoadedListener = null;
        feedEventListener = null;
        uploadListener = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The document screen receives the documentType and documentUrl stored by the last
        // response, so before any response it gets -1 and an empty url.
        if (item.getItemId() == R.id.document) {
            Intent intent = new Intent(appContext, ContestDocumentActivity.class);
            intent.putExtra("title", "Entry Document");
            intent.putExtra("camefrom", "quiz");
            intent.putExtra("contestId", contestId);
            intent.putExtra("typeOfDoc", documentType);
            intent.putExtra("url", documentUrl);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (item.getItemId() == R.id.filter) {
            showSortDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Menu items are captured here so loadFeeds can toggle them. Filter is shown only when
     * feedAdapter.getItemCount() is above zero and the contest has not ENDED; leaderboard is always hidden.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem leaderBoardMenuItem = menu.findItem(R.id.leaderboard);
        documentMenuItem = menu.findItem(R.id.document);
        filterMenuItem = menu.findItem(R.id.filter);

        if (feedAdapter != null && feedAdapter.getItemCount() > 0 && !status.equalsIgnoreCase("ENDED")){
            filterMenuItem.setVisible(true);
        } else{
            filterMenuItem.setVisible(false);
        }

        if (leaderBoardMenuItem != null) {
            leaderBoardMenuItem.setVisible(false);
        }

        // hasDocument is set by loadFeeds before it calls invalidateOptionsMenu, which brings the
        // menu back here with the new value.
        if (hasDocument) {
            documentMenuItem.setVisible(true);
        } else {
            documentMenuItem.setVisible(false);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Hides the button only for contests that allow a single entry; with multipleEntries true,
     * calling it has no effect.
     */
    public void hideParticipateButton() {
        if (!multipleEntries) {
            participateHidden = true;
            participateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the button only if participateHidden is true; onFeedItem calls it after an entry is
     * deleted.
     */
    public void showParticipateButton() {
        if (participateHidden) {
            participateHidden = false;
            participateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns each stored upload row into a placeholder Feed marked uploading with status "Posting",
     * marks the row "Posting" in the store, and inserts it at the adapter. Store columns map onto
     * Feed fields as the code shows: contestName becomes the feed type, fileName the video or
     * intro subtype, title the media path or image URL, imageUrl the title, category the
     * description and thumbnail the url. Every processed row is marked "Posting" even when
     * feedAdapter is null and nothing is shown, and the swipe-refresh handler then skips
     * refreshing while such rows remain.
     */
    public void uploadPendingPosts() {
        if (pendingUploads != null && pendingUploads.size() > 0) {
            for (int i = 0; i < pendingUploads.size(); i++) {
                if (pendingUploads.get(i) != null) {
                    Feed uploadingFeed = new Feed();
                    uploadingFeed.setUploadId(pendingUploads.get(i).getUploadId());
                    uploadingFeed.setFeedType(pendingUploads.get(i).getContestName());
                    uploadingFeed.setContestId(contestId);
                    uploadingFeed.setInfo(pendingUploads.get(i).getContestType());

                    // The media type decides which fields carry the content: YouTube videos and
                    // links use an image URL, native videos and photos use a local media path, and
                    // polls copy six poll fields from the row.
                    if (pendingUploads.get(i).getContestName() != null) {
                        if (pendingUploads.get(i).getContestName().equals("VIDEO")) {
                            uploadingFeed.setVideoSubType(pendingUploads.get(i).getFileName());
                            if (pendingUploads.get(i).getFileName().equals("YOUTUBE")) {
                                uploadingFeed.setVideo(pendingUploads.get(i).getVideoUrl());
                                uploadingFeed.setImageUrl(pendingUploads.get(i).getTitle());
                            } else if (pendingUploads.get(i).getFileName().equalsIgnoreCase("NATIVE")) {
                                uploadingFeed.setMediaPath(pendingUploads.get(i).getTitle());
                            }
                        }
                        if (pendingUploads.get(i).getContestName().equals("LINKS")) {
                            uploadingFeed.setImageUrl(pendingUploads.get(i).getTitle());
                        }
                        if (pendingUploads.get(i).getContestName().equals("PHOTO")) {
                            uploadingFeed.setMediaPath(pendingUploads.get(i).getTitle());
                        }
                        if (pendingUploads.get(i).getContestName().equals("INTRO")) {
                            uploadingFeed.setIntroType(pendingUploads.get(i).getFileName());
                        }
                        if (pendingUploads.get(i).getContestName().equalsIgnoreCase("POLLS")) {
                            uploadingFeed.setPollQuestion(pendingUploads.get(i).getOrganiserName());
                            uploadingFeed.setPollStartMilli(pendingUploads.get(i).getDate());
                            uploadingFeed.setPollEndMilli(pendingUploads.get(i).getTime());
                            uploadingFeed.setPollCommaSperatedOption(pendingUploads.get(i).getLocation());
                            uploadingFeed.setPollIsOther(pendingUploads.get(i).getCoverImage());
                            uploadingFeed.setPollType(pendingUploads.get(i).getTag());
                        }
                    }
                    uploadingFeed.setUrl(pendingUploads.get(i).getThumbnail());
                    uploadingFeed.setTitle(pendingUploads.get(i).getImageUrl());
                    uploadingFeed.setDescription(pendingUploads.get(i).getCategory());

                    if (pendingUploads.get(i).getContestName().equals("VIDEO")) {
                        if (pendingUploads.get(i).getFileName().equalsIgnoreCase("NATIVE")) {
                            uploadingFeed.setUploading(true);
                            uploadingFeed.setUploadStatus("Posting");
                            uploadDbHelper.updateStatus(pendingUploads.get(i).getUploadId(), contestId, pendingUploads.get(i)
                                    .getContestName(), "Posting");
                            // Only native videos are gated: they are inserted only while
                            // AppConstants.unsetFlag is false, though the row is marked "Posting"
                            // either way.
                            if (!AppConstants.unsetFlag) {
                                if (feedAdapter != null) {
                                    feedAdapter.insertFeed(uploadingFeed);
                                }
                            }
                        } else {
                            uploadingFeed.setUploading(true);
                            uploadingFeed.setUploadStatus("Posting");
                            uploadDbHelper.updateStatus(pendingUploads.get(i).getUploadId(), contestId, pendingUploads.get(i)
                                    .getContestName(), "Posting");
                            if (feedAdapter != null) {
                                feedAdapter.insertFeed(uploadingFeed);
                            }
                        }
                    } else {
                        uploadingFeed.setUploading(true);
                        uploadingFeed.setUploadStatus("Posting");
                        uploadDbHelper.updateStatus(pendingUploads.get(i).getUploadId(), contestId, pendingUploads.get(i)
                                .getContestName(), "Posting");
                        if (feedAdapter != null) {
                            feedAdapter.insertFeed(uploadingFeed);
                        }
                    }
                    // Shows the list after each placeholder, so stored uploads are visible even
                    // when the server returned no entries.
                    recyclerView.setVisibility(View.VISIBLE);
                    noResultLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Handles events from other screens by operation name. Each branch finds the entry in feeds
     * whose id matches feed.getId() ignoring case, patches it and notifies the adapter at the same
     * index. Nothing is patched while feedAdapter is null. "delete", "comment_add",
     * "comment_delete" and "updatePosition" match ignoring case; "like_add" and "like_remove" must
     * match exactly.
     */
    @Override
    public void onFeedItem(final int position, String pin, String operation, Feed feed) {
        if (operation.equalsIgnoreCase("delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null) {
                        if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            // The entry is removed from feeds and notifyItemRemoved is called with
                            // the same index, so positions after it shift down by one.
                            feeds.remove(i);
                            RecyclerView.Adapter adapter = feedAdapter;
                            if (adapter != null) {
                                adapter.notifyItemRemoved(i);
                            }
                            showParticipateButton();
                            break;
                        }
                    }
                }
            }
            // The empty-state toggle runs even when feedAdapter is null, so a delete always leaves
            // the list or the no-result layout showing.
            if (feeds != null && feeds.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        }

        if (operation.equalsIgnoreCase("comment_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null) {
                        if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            // The count is kept as a string: "4" becomes "5". Integer.parseInt
                            // throws if the stored count is null or not numeric.
                            feeds.get(i).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(i).getCommentCount()) + 1));
                            RecyclerView.Adapter adapter = feedAdapter;
                            if (adapter != null) {
                                adapter.notifyItemChanged(i);
                            }
                            break;
                        }
                    }
                }
            }
        }

        if (operation.equalsIgnoreCase("comment_delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null) {
                        if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            // No lower bound is applied, so a stored count of "0" becomes "-1".
                            feeds.get(i).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(i).getCommentCount()) - 1));
                            RecyclerView.Adapter adapter = feedAdapter;
                            if (adapter != null) {
                                adapter.notifyItemChanged(i);
                            }
                            break;
                        }
                    }
                }
            }
        }

        // The new like count is taken from the incoming feed rather than incremented locally; a
        // null count is stored as "0", and the entry is marked liked with "YES".
        if (operation.equals("like_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null) {
                        if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            System.out.println("previous likes " + String.valueOf(Integer.parseInt(feeds.get(i).getLikes())));
                            if (feed.getLikes() != null) {
                                feeds.get(i).setLikes(String.valueOf(feed.getLikes()));
                            } else {
                                feeds.get(i).setLikes("0");
                            }
                            feeds.get(i).setIsLiked("YES");
                            RecyclerView.Adapter adapter = feedAdapter;
                            if (adapter != null) {
                                adapter.notifyItemChanged(i);
                            }
                            break;
                        }
                    }
                }
            }
        }

        // Mirrors like_add: the incoming count is copied (or "0" when null) and the entry is
        // marked "NO".
        if (operation.equals("like_remove")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null) {
                        if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            if (feed.getLikes() != null) {
                                feeds.get(i).setLikes(String.valueOf(feed.getLikes()));
                            } else {
                                feeds.get(i).setLikes("0");
                            }
                            feeds.get(i).setIsLiked("NO");
                            RecyclerView.Adapter adapter = feedAdapter;
                            if (adapter != null) {
                                adapter.notifyItemChanged(i);
                            }
                            break;
                        }
                    }
                }
            }
        }

        // pin must not be null. "YES" or "1" goes to feedAdapter.pinFeed(position); any other value
        // clears the pin on feeds[position], so position must be a valid index into feeds.
        if (operation.equalsIgnoreCase("updatePosition")) {
            if (feedAdapter != null) {
                if (pin.equalsIgnoreCase("YES") || pin.equalsIgnoreCase("1")) {
                    feedAdapter.pinFeed(position);
                } else {
                    feeds.get(position).setIsPinned("0");
                    // A full rebind, because unpinning can change where the entry is drawn
                    // relative to others.
                    feedAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Scrolls to the top whenever an adapter exists; only when loadFirst is "YES" does it also
     * switch between the list and the no-result layout based on feeds.
     */
    @Override
    public void onFeedsLoaded(int page, String loadFirst, final List<Feed> feedsList) {
        if (feedAdapter != null && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }

        if (loadFirst.equalsIgnoreCase("YES")) {
            if (feeds != null && feeds.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a placeholder Feed for a post that is being uploaded and puts it into the list.
     * PHOTO, SELFIE and VIDEO are matched with exact case, POLLS and INTRO ignoring case, and any
     * other type stores file as the image URL. For VIDEO, a "YOUTUBE" subtype keeps file as the
     * image URL plus videoUrl, while "NATIVE" keeps file as a local media path.
     */
    @Override
    public void addUploadingFeed(String uploadId, String contentType, String file, String thumbnail, String title, String category,
                                 String videoUrl, String subType, String mediaType, String uploadStatus, String pollQuestion,
                                 String pollStartMilli, String pollEndMilli, String pollOptions, String pollIsOther, String pollType,
                                 ArrayList<String> file_paths_list) {

        Feed uploadingFeed = new Feed();
        uploadingFeed.setUploadId(uploadId);
        uploadingFeed.setContestId(contestId);

        if (mediaType.equals("PHOTO") || mediaType.equals("SELFIE")) {
            uploadingFeed.setMediaPath(file);
        } else if (mediaType.equals("VIDEO")) {
            uploadingFeed.setVideoSubType(subType);

            if (subType.equalsIgnoreCase("YOUTUBE")) {
                uploadingFeed.setImageUrl(file);
                uploadingFeed.setVideo(videoUrl);
            } else if (subType.equalsIgnoreCase("NATIVE")) {
                uploadingFeed.setMediaPath(file);
            }

        } else if (mediaType.equalsIgnoreCase("POLLS")) {
            uploadingFeed.setPollQuestion(pollQuestion);
            uploadingFeed.setPollStartMilli(pollStartMilli);
            uploadingFeed.setPollEndMilli(pollEndMilli);
            uploadingFeed.setPollCommaSperatedOption(pollOptions);
            uploadingFeed.setPollIsOther(pollIsOther);
            uploadingFeed.setPollType(pollType);
        } else if (mediaType.equalsIgnoreCase("INTRO")) {
            uploadingFeed.setIntroType(subType);
        } else {
            uploadingFeed.setImageUrl(file);
        }

        uploadingFeed.setFeedType(mediaType);
        uploadingFeed.setInfo(contentType);
        uploadingFeed.setUrl(thumbnail);
        uploadingFeed.setTitle(title);
        uploadingFeed.setDescription(category);
        uploadingFeed.setUploading(true);
        uploadingFeed.setUploadStatus(uploadStatus);

        // With no adapter, feeds is cleared and a new adapter is built over the empty list first,
        // so the placeholder becomes the only entry until a page-0 response refills the list.
        if (feedAdapter != null) {
            feedAdapter.insertFeed(uploadingFeed);
        } else {
            feeds.clear();
            feedAdapter = new ContestFeedAdapter(feeds, hostActivity, appContext, isAttendeeCanComment, recyclerView, layoutManager, "EntryContest", status, endMilli, contestId);
            recyclerView.setAdapter(feedAdapter);
            if (feedAdapter != null) {
                feedAdapter.insertFeed(uploadingFeed);
            }

            // After insertion the count is normally above zero, so the list is shown; the
            // no-result branch also swaps in the contest empty icon.
            if (feeds != null && feedAdapter.getItemCount() != 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            } else {
                emptyImage.setImageDrawable(appContext.getResources().getDrawable(R.drawable.empty_contest_icon));
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Offline, no request is made: the internet image is shown and every loader is stopped. The
     * progress bar appears only for page 0 and only when swipeRefresh.isRefreshing() is false.
     */
    public void loadFeeds(final int page, String sort) {
        if (NetworkUtils.isNetworkAvailable(appContext)) {

            // Resets the empty image to the contest icon, replacing the internet image a previous
            // offline attempt may have left.
            emptyImage.setImageDrawable(appContext.getResources().getDrawable(R.drawable.empty_contest_icon));

            // The centre progress bar is used only for a first page that is not driven by
            // pull-to-refresh; later pages use the adapter's bottom loader.
            if (page == 0) {
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            // The page number is sent as a string, and sort is set on the body only when
            // non-empty, so the default order sends no sort field.
            BodyParameterClass bodyRequest = new BodyParameterClass(generalHelper);
            bodyRequest.status = status;
            bodyRequest.contestId = contestId;
            bodyRequest.current_page = "" + page;
            if (!sort.isEmpty()){
                bodyRequest.sort = sort;
            }

            apiService.requestMainResponseAlt(hostActivity, "contest_by_id", bodyRequest, new MainResponseListener() {
                @Override
                public void onMainResponse(final MainResponse response) {

                    // Every response first stops all loaders and clears isLoading, whatever its
                    // status.
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    recyclerView.setVisibility(View.VISIBLE);

                    // Runs before the status check, so page 0 replaces rather than appends; a
                    // page-0 reply with a non-200 status also leaves feeds empty.
                    if (page == 0 && feeds != null) {
                        feeds.clear();
                    }

                    if (feedAdapter != null && feedAdapter.bottomLoaderShown) {
                        feedAdapter.hideBottomLoader();
                    }
                    swipeRefresh.setRefreshing(false);

                    if (response != null) {
                        // Only status 200 updates contest state and entries; any other status goes
                        // to handleErrorResponse, and the empty-state and animation checks further
                        // down still run.
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());

                                Data data = response.getData();
                                if (data != null) {

                                    if (data.getContestInfo() != null) {
                                        ContestInfo contestInfo = data.getContestInfo();

                                        // Same status rules as in onCreate, now from server times,
                                        // and the toolbar subtitle is updated at once. Because the
                                        // expiry check runs last, "ENDED" wins whenever the end
                                        // time has passed.
                                        if (contestInfo.getStartMili() != null) {
                                            if (!contestInfo.getStartMili().isEmpty()) {
                                                startMilli = contestInfo.getStartMili();
                                                if (generalHelper.isInFuture(Long.parseLong(startMilli))) {
                                                    status = "UPCOMING";
                                                    subTitle = "Starts at " + generalHelper.formatDateTimeMeridiem(startMilli, generalHelper.getStringPref(AppConstants.timezoneName));
                                                    toolbarSubTitle.setText(subTitle);
                                                }
                                            }
                                        }

                                        if (contestInfo.getEndMili() != null) {
                                            if (!contestInfo.getEndMili().isEmpty()) {
                                                endMilli = contestInfo.getEndMili();

                                                if (!startMilli.isEmpty() && !endMilli.isEmpty()) {
                                                    if (generalHelper.isWithinTimeRange(Long.parseLong(startMilli), Long.parseLong(endMilli))) {
                                                        status = "ONGOING";
                                                        subTitle = generalHelper.getCountdownText(Long.valueOf(endMilli.trim()), true);
                                                        toolbarSubTitle.setText(subTitle);
                                                    }
                                                }

                                                if (!endMilli.isEmpty() && generalHelper.isExpired(Long.parseLong(endMilli))) {
                                                    status = "ENDED";
                                                    subTitle = "Ended on " + generalHelper.formatDateTimeMeridiem(endMilli, generalHelper.getStringPref(AppConstants.timezoneName));
                                                    toolbarSubTitle.setText(subTitle);
                                                }
                                            }
                                        }

                                        // A non-empty documentation file turns the document menu
                                        // on and stores its URL; documentType is parsed with
                                        // Integer.parseInt only when a custom web link is present,
                                        // otherwise it keeps its previous value. Without a file,
                                        // both are reset to -1 and "".
                                        if (contestInfo.getDocumentationFile() != null && !contestInfo.getDocumentationFile().isEmpty()) {
                                            documentUrl = data.getContestInfo().getDocumentationFile();
                                            if (documentMenuItem != null) {
                                                documentMenuItem.setVisible(true);
                                            }
                                            hasDocument = true;
                                            invalidateOptionsMenu();
                                            if (contestInfo.getCustom_web_link() != null && !contestInfo.getCustom_web_link().isEmpty()) {
                                                documentType = Integer.parseInt(contestInfo.getCustom_web_link());
                                            }
                                        } else {
                                            documentType = -1;
                                            documentUrl = "";
                                            if (documentMenuItem != null) {
                                                documentMenuItem.setVisible(false);
                                            }
                                            hasDocument = false;
                                            invalidateOptionsMenu();
                                        }

                                        // Decided after the status block, so it uses the freshly
                                        // computed status. Value 0 with isPosted "YES" hides the
                                        // button in every status; 0 with "NO" shows it only while
                                        // "ONGOING". Any other case, including a non-zero value or
                                        // 0 with isPosted null or another string, sets
                                        // multipleEntries true and shows the button only while
                                        // "ONGOING". A null value hides it.
                                        if (contestInfo.getIsMultipleEntries() != null) {
                                            if (contestInfo.getIsMultipleEntries() == 0 && contestInfo.getIsPosted() != null &&
                                                    contestInfo.getIsPosted().equalsIgnoreCase("YES")) {
                                                participateHidden = true;
                                                multipleEntries = false;
                                                participateLayout.setVisibility(View.GONE);
                                            } else if (contestInfo.getIsMultipleEntries() == 0 && contestInfo.getIsPosted() != null &&
                                                    contestInfo.getIsPosted().equalsIgnoreCase("NO")) {
                                                multipleEntries = false;
                                                if (status.equalsIgnoreCase("ONGOING")) {
                                                    participateHidden = false;
                                                    participateLayout.setVisibility(View.VISIBLE);
                                                } else {
                                                    participateHidden = true;
                                                    participateLayout.setVisibility(View.GONE);
                                                }
                                            } else {
                                                multipleEntries = true;
                                                if (status.equalsIgnoreCase("ONGOING")) {
                                                    participateHidden = false;
                                                    participateLayout.setVisibility(View.VISIBLE);
                                                } else {
                                                    participateHidden = true;
                                                    participateLayout.setVisibility(View.GONE);
                                                }
                                            }
                                        } else {
                                            participateHidden = true;
                                            participateLayout.setVisibility(View.GONE);
                                        }

                                        // Missing or empty limits become "0" before being passed
                                        // to the entry screen.
                                        if (contestInfo.getMaxChar() != null && !contestInfo.getMaxChar().isEmpty()) {
                                            maxChar = contestInfo.getMaxChar();
                                        } else {
                                            maxChar = "0";
                                        }
                                        if (contestInfo.getMinChar() != null && !contestInfo.getMinChar().isEmpty()) {
                                            minChar = contestInfo.getMinChar();
                                        } else {
                                            minChar = "0";
                                        }

                                        // The two flags and attachmentType keep their previous
                                        // values when the response leaves them null or empty;
                                        // videoDuration keeps "15" in that case.
                                        if (contestInfo.getIsAttachmentMandatory() != null) {
                                            isAttachmentMandatory = contestInfo.getIsAttachmentMandatory();
                                        }
                                        if (contestInfo.getIsAttendeeCanComment() != null) {
                                            isAttendeeCanComment = contestInfo.getIsAttendeeCanComment();
                                        }

                                        if (contestInfo.getAttachmentType() != null && !contestInfo.getAttachmentType().isEmpty()) {
                                            attachmentType = contestInfo.getAttachmentType();
                                        }

                                        if (contestInfo.getVideoDuration() != null && !contestInfo.getVideoDuration().isEmpty()) {
                                            videoDuration = contestInfo.getVideoDuration();
                                        }
                                    }

                                    if (data.getFeeds() != null && data.getFeeds().size() > 0) {

                                        // Records the old size so only the new rows are announced:
                                        // with 10 entries loaded and 10 returned,
                                        // notifyItemRangeInserted(10, 10) covers indices 10 to 19.
                                        int insertStart = feeds.size();
                                        feeds.addAll(data.getFeeds());

                                        // The first non-empty page builds the adapter with the
                                        // current status, endMilli and isAttendeeCanComment; these
                                        // are passed by value, so later changes reach it only
                                        // after a refresh or sort rebuilds the adapter.
                                        if (feedAdapter == null) {
                                            feedAdapter = new ContestFeedAdapter(feeds, hostActivity, appContext, isAttendeeCanComment, recyclerView, layoutManager, "EntryContest", status, endMilli, contestId);
                                            recyclerView.setAdapter(feedAdapter);
                                        } else {
                                            feedAdapter.notifyItemRangeInserted(insertStart, data.getFeeds().size());
                                        }

                                        // isLoading is also cleared at the start of every
                                        // response, on error and offline.
                                        isLoading = false;
                                    }

                                    // Pending uploads are inserted 500 ms after a successful
                                    // page 0 response. They are inserted only when the contest has no end
                                    // time or has not yet expired.
                                    if (page == 0)
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if ((endMilli != null && !endMilli.equalsIgnoreCase(""))) {
                                                if (!generalHelper.isExpired(Long.valueOf(endMilli))) {
                                                    uploadPendingPosts();
                                                }
                                            } else {
                                                uploadPendingPosts();
                                            }
                                        }
                                    }, 500);

                                    // Resets to 0 so the increment below moves paging on to page
                                    // 1.
                                    if (page == 0) {
                                        currentPage = 0;
                                    }

                                    // Re-runs onPrepareOptionsMenu so the filter item reflects the
                                    // new item count and status.
                                    invalidateOptionsMenu();

                                    if (data.getTotalPages() != null)
                                        totalPages = data.getTotalPages();

                                    // Passes (1, 0) instead of the real page values whenever the
                                    // participate button is hidden.
                                    if(feedAdapter != null) {
                                        if(participateLayout.getVisibility() == View.GONE) {
                                            feedAdapter.setPaging(1,0);
                                        } else {
                                            feedAdapter.setPaging(page, totalPages);
                                        }
                                    }

                                    // totalPages 0 ends paging at once, and -1 never ends it;
                                    // otherwise the last page is reached when currentPage equals
                                    // totalPages - 1. With 3 pages, responses for pages 0 and 1
                                    // move currentPage to 1 and then 2, and the response for page
                                    // 2 sets isLastPage.
                                    if ((totalPages == 0 || (totalPages != -1 && (totalPages - 1 == currentPage)))) {
                                        isLastPage = true; // No more pages to load
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            generalHelper.handleErrorResponse(hostActivity, appContext, "" + response.getStatus(), "" + response.getMessage());
                        }

                        // Runs for any non-null response, 200 or not: with entries the list is
                        // shown and the winner animation may play; with none the no-result layout
                        // is shown.
                        if (feeds != null && feeds.size() != 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);

                            // Persists per contest whether the winner animation was already shown,
                            // so the automatic animation plays only once across visits.
                            AnimationPrefs animationPrefs = AnimationPrefs.getInstance(appContext);
                            boolean animationShown = animationPrefs.isAnimationShown("WINNER_ANIMATION", contestId, "CONTEST_ENTRY");
                            int winnerFlag = 0;
                            if (response.getData() != null && response.getData().getContestInfo() != null &&
                                    response.getData().getContestInfo().getIsWinnerDeclared() != null) {
                                // The winner counts as declared only when isWinnerDeclared is the
                                // string "1".
                                winnerFlag = response.getData().getContestInfo().getIsWinnerDeclared().equalsIgnoreCase("1") ? 1 : 0;
                            }
                            // Plays on page 0 either when forced by the "YES" extra, or
                            // automatically when it has not been shown here or recorded in prefs,
                            // the contest is "ENDED" and a winner is declared.
                            if (page == 0 && (showWinnerAnimation.equalsIgnoreCase("YES") ||
                                    (!winnerAnimationShown && !animationShown && status.equalsIgnoreCase("ENDED") && winnerFlag != 0))) {

                                // The forced path sets winnerAnimationShown, which skips the prefs
                                // write below; only the automatic path records the animation as
                                // shown.
                                if (showWinnerAnimation.equalsIgnoreCase("YES")) {
                                    winnerAnimationShown = true;
                                    showWinnerAnimation = "NO";
                                }
                                if (!winnerAnimationShown) {
                                    animationPrefs.setAnimationShown("WINNER_ANIMATION", contestId, "CONTEST_ENTRY");
                                }

                                showWinnerAnimation = "NO";
                                // After 500 ms, streams circular particles from just above the top
                                // edge, 50 px beyond each side, for 2000 ms, each fading out over
                                // a 2000 ms lifetime; 700 ms after that starts, a second system
                                // bursts 100 particles from the view centre.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        ParticleSystem builder = konfettiView.build();
                                        int[] colors = new int[]{
                                                Color.parseColor("#ffc65b"),
                                                Color.parseColor("#7ac6a3"),
                                                Color.parseColor("#4cc1d8"),
                                                Color.parseColor("#93638c")};
                                        builder.addColors(colors);
                                        builder.setDirection(0.0d, 359.0d);
                                        builder.setSpeed(1.0f, 5.0f);
                                        builder.setFadeOutEnabled(true);
                                        builder.setTimeToLive(2000L);
                                        Shape[] shape = new Shape[1];
                                        shape[0] = Shape.CIRCLE;
                                        builder.addShapes(shape);
                                        Size[] con = new Size[1];
                                        con[0] = new Size(12, 5.0f);
                                        builder.addSizes(con);
                                        builder.setPosition(-50.0f, konfettiView.getWidth() + 50.0f, -50.0f, -50.0f);
                                        builder.streamFor(100, 2000L);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ParticleSystem builder = konfettiView.build();
                                                int[] colors = new int[]{Color.parseColor("#ffc65b"), Color.parseColor("#7ac6a3"), Color.parseColor("#4cc1d8"), Color.parseColor("#93638c")};
                                                builder.addColors(colors);
                                                builder.setDirection(0.0d, 359.0d);
                                                builder.setSpeed(1.0f, 5.0f);
                                                builder.setFadeOutEnabled(true);
                                                builder.setTimeToLive(2000L);
                                                Shape[] shape = new Shape[1];
                                                shape[0] = Shape.CIRCLE;
                                                builder.addShapes(shape);
                                                Size[] con = new Size[1];
                                                con[0] = new Size(12, 5.0f);
                                                builder.addSizes(con);
                                                // The centre is the view's position plus half its
                                                // size; getWidth() / 2 and getHeight() / 2 use
                                                // integer division before being added to the float
                                                // coordinates.
                                                builder.setPosition(konfettiView.getX() + konfettiView.getWidth() / 2, konfettiView.getY() + konfettiView.getHeight() / 2);
                                                builder.burst(100);
                                            }
                                        }, 700);
                                    }
                                }, 500);
                            }

                        } else {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // Stops every loader and clears isLoading but leaves feeds untouched, so a failed
                // page-0 load keeps the previous entries, unlike a non-200 response.
                @Override
                public void onError(String errorMessage) {
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    swipeRefresh.setRefreshing(false);
                    if (feedAdapter != null && feedAdapter.bottomLoaderShown) {
                        feedAdapter.hideBottomLoader();
                    }

                    if (feeds != null && feeds.size() != 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }

                }
            });
        } else {
            // Offline, the empty image becomes the internet image and the loaders are stopped;
            // isLoading is cleared, so the next scroll change tries again.
            emptyImage.setImageDrawable(appContext.getResources().getDrawable(R.drawable.internet));
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (feedAdapter != null && feedAdapter.bottomLoaderShown) {
                feedAdapter.hideBottomLoader();
            }

            if (feeds != null && feeds.size() != 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows a bottom sheet with two checkboxes used as exclusive sort options, tinted grey when
     * unchecked and with the event colour when checked. The boxes start from sortOrder: "1" checks
     * Recent, "2" checks Most liked, and "" checks neither.
     */
    public void showSortDialog() {
        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottomsheet_agenda_sort, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(bottomSheetView);
        final TextView tvHeader = bottomSheetView.findViewById(R.id.tvHeader);
        final CheckBox mostLikedRdBtn = bottomSheetView.findViewById(R.id.rdMostLiked);
        final CheckBox recentRdBtn = bottomSheetView.findViewById(R.id.rdRecentFirst);
        tvHeader.setText("Sort entries by");
        recentRdBtn.setText("Recent");
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}  // checked
        };
        int[] colors = new int[]{
                Color.parseColor("#C8C8C8"),
                Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))
        };
        ColorStateList myList = new ColorStateList(states, colors);
        tvHeader.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        androidx.core.widget.CompoundButtonCompat.setButtonTintList(mostLikedRdBtn, myList);
        androidx.core.widget.CompoundButtonCompat.setButtonTintList(recentRdBtn, myList);
        if (sortOrder.equalsIgnoreCase("1")) {
            recentRdBtn.setChecked(true);
            mostLikedRdBtn.setChecked(false);
        } else {
            recentRdBtn.setChecked(false);
        }
        if (sortOrder.equalsIgnoreCase("2")) {
            mostLikedRdBtn.setChecked(true);
            recentRdBtn.setChecked(false);
        } else {
            mostLikedRdBtn.setChecked(false);
        }
        recentRdBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed filters out changes made in code: unchecking the other box with
                // setChecked fires its listener, but that box is not pressed, so it does not
                // trigger a second load.
                if (buttonView.isPressed()) {
                    try {
                        bottomSheetDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Resets paging and drops the adapter, so the page-0 response clears feeds and
                    // builds a new adapter in the new order; unlike swipe refresh, requests in
                    // flight are not cancelled.
                    currentPage = 0;
                    isLoading = false;
                    isLastPage = false;
                    totalPages = 0;
                    feedAdapter = null;
                    // Unchecking the active option sets sortOrder to "", so the reload sends no
                    // sort field.
                    if (isChecked) {
                        sortOrder = "1";
                        mostLikedRdBtn.setChecked(false);
                    } else {
                        sortOrder = "";
                    }
                    loadFeeds(currentPage, sortOrder);
                }
            }
        });
        mostLikedRdBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    try {
                        bottomSheetDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    currentPage = 0;
                    isLoading = false;
                    isLastPage = false;
                    totalPages = 0;
                    feedAdapter = null;
                    // Choosing Most liked sets "2" and unchecks Recent; that unchecking is ignored
                    // by Recent's listener because Recent was not pressed.
                    if (isChecked) {
                        sortOrder = "2";
                        recentRdBtn.setChecked(false);
                    } else {
                        sortOrder = "";
                    }
                    loadFeeds(currentPage, sortOrder);
                }
            }
        });
        bottomSheetDialog.show();
    }
}
