/*
 * Shows a paginated feed of "LINKS" items in a RecyclerView. The rows come from the single `feeds`
 * list, which is shared with FeedAdapter; a first-page load puts a synthetic HEADER entry at index
 * 0. onCreateView does four things: it registers this instance in the static listener fields,
 * builds the views, hooks up scroll-to-load-more and swipe-to-refresh, and requests page 0.
 * loadFeeds and its callbacks share the paging state (currentPage, totalPages, reachedLastPage,
 * isLoading) with those listeners. Other screens reach the fragment through the static fields and
 * patch `feeds` in place through onFeedItem, onFeedSelected, addUploadingFeed and onFeedsLoaded.
 * Feature flags returned on the first page are saved in preferences, and updateCreatePostOptions
 * reads them to decide which create-post options to show.
 */
package com.torritra.fragment.feed;

import android.app.Activity;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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

import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class LinksFeedFragment extends Fragment implements FeedActionListener, FeedSelectCallback, FeedItemCallback, FeedListCallback {
    private RecyclerView feedRecycler;
    private RelativeLayout feedFragmentLayout, createPostLayout;
    private ImageView emptyImage;
    private LinearLayout noSearchResultLayout, noDataLayout, createPostContainer, imageBackground;
    private CircularImageView profileImage;
    private ImageView createPollIcon, imageUploadIcon, videoUploadIcon, introduceIcon;
    private FeedAdapter feedAdapter;
    private CardView createPostCard;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefresh;
    private int themeColor;
    private Context context;
    private Activity activity;
    private GeneralHelper helper;
    /**
     * Despite its name, this holds the total item count reported by the layout manager; the scroll
     * listener overwrites it on every scroll-state change.
     */
    private int firstVisiblePosition;
    /**
     * A next page is requested once the last visible row is within this many rows of the end.
     * Example: with 20 items and last visible index 15, 20 <= 15 + 5, so a load starts.
     */
    private int loadMoreThreshold = 5;
    /**
     * Set when the server reports no further pages, which stops the scroll listener from
     * requesting more; only a swipe refresh clears it.
     */
    private boolean reachedLastPage = false;
    /**
     * Guards against overlapping load-more requests. It is set before a request starts and cleared
     * when a non-empty page arrives, on error, or offline.
     */
    private boolean isLoading = false;
    /**
     * Zero-based index of the next page to request. The success callback advances it only when
     * more pages remain; refresh and onCreateView reset it to 0.
     */
    private int currentPage = 0;
    /**
     * The static listener fields are pointed at this instance in onCreateView, so other classes
     * reach whichever fragment instance was created most recently.
     */
    public static FeedActionListener feedEventListener;
    public static FeedItemCallback feedCreateListener;
    public static FeedListCallback feedDeleteListener;
    private WrapContentLinearLayoutManager layoutManager;
    private ApiRequestManager apiService;
    /**
     * This same list object is handed to every FeedAdapter created here. Each mutation must be
     * followed by a matching notify call on the adapter, or the RecyclerView falls out of sync.
     */
    private List<Feed> feeds = new ArrayList<>();
    public static FeedSelectCallback feedInsertListener;
    /**
     * Snapshot of locally stored uploads for the current event, re-read on each swipe refresh to
     * decide whether a refresh is allowed.
     */
    private List<Post> posts = new ArrayList<>();
    private FeedUploadStore postStore;

    /**
     * Page count last reported by the server; 0 means none was reported, which ends paging.
     */
    private int totalPages = 0;

    // Loads one page of the link feed, or shows the offline state when there is no connection
    private void loadFeeds(int page, String call) {
        // Hide both empty-state layouts up front; whichever branch below runs decides their final
        // visibility.
        noSearchResultLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(context)) {
            // Only a first-page load resets the empty-state image, which may still show the
            // offline icon. It also shows the full-screen progress bar, except during a swipe
            // refresh, whose own spinner is already visible.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            // The page number is sent as a string, and the feed filter is fixed to LINKS for this
            // fragment.
            BodyParameterClass parameterClass = new BodyParameterClass(helper);
            parameterClass.current_page = page + "";
            parameterClass.selected_feed = "LINKS";

            // The callback runs later, and it tests the captured `page` argument, not currentPage,
            // to decide whether this response is for the first page.
            apiService.requestMainResponse(activity, "paginate_feed", parameterClass,
                    new MainResponseListener() {
                        @Override
                        public void onMainResponse(MainResponse mainResponse) {
                            progressBar.setVisibility(View.GONE);
                            feedRecycler.setVisibility(View.VISIBLE);
                            // A first-page response replaces the list with just the HEADER row, so
                            // real items always start at index 1. This happens before the status
                            // is checked, so a non-200 first page leaves only the header.
                            if (page == 0) {
                                if(feeds != null) {
                                    feeds.clear();
                                    Feed feed = new Feed();
                                    feed.setFeedType("HEADER");
                                    feeds.add(feed);
                                }
                            }

                            // Drop the footer loading row added by the scroll listener before
                            // appending. Otherwise the inserted-range positions computed below
                            // would be off by one.
                            if (feedAdapter != null && feedAdapter.isLoading) {
                                feedAdapter.removeLoadingItem();
                            }

                            swipeRefresh.setRefreshing(false);

                            if (mainResponse != null) {
                                // Only status 200 is treated as success. Any other status is
                                // handed to handleErrorResponse with the status and message
                                // converted to strings.
                                if (mainResponse.getStatus() == 200) {
                                    if (mainResponse.getData() != null) {
                                        System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());
                                        Data data = mainResponse.getData();
                                        if (data != null) {

                                            // The role is stored only when it is non-empty, so a
                                            // blank value never overwrites the saved role.
                                            if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase(""))
                                                helper.putStringPref(AppConstants.loggedInRole, data.getUserRole());

                                            if (page == 0) {
                                                // On each first page, every feature flag is reset to
                                                // YES. It is then switched off only when the server
                                                // explicitly sends NO in any letter case; a missing
                                                // or other value leaves it YES. Example: POLL "no"
                                                // stores "no", which later checks still treat as
                                                // off.
                                                helper.putStringPref("agenda_functionality", "YES");
                                                helper.putStringPref("poll_functionality", "YES");
                                                helper.putStringPref("post_functionality", "YES");
                                                helper.putStringPref("vote_functionality", "YES");
                                                helper.putStringPref("comment_functionality", "YES");
                                                helper.putStringPref("photo_functionality", "YES");
                                                helper.putStringPref("video_functionality", "YES");
                                                helper.putStringPref("intro_functionality", "YES");
                                                if (data.getCommunityFunctionality() != null) {
                                                    CommunityFunctionality functionality = data.getCommunityFunctionality();
                                                    if (functionality.getAGENDA() != null && functionality.getAGENDA().equalsIgnoreCase("NO"))
                                                        helper.putStringPref("agenda_functionality", functionality.getAGENDA());
                                                    if (functionality.getPOLL() != null && functionality.getPOLL().equalsIgnoreCase("NO"))
                                                        helper.putStringPref("poll_functionality", functionality.getPOLL());
                                                    if (functionality.getPOST() != null && functionality.getPOST().equalsIgnoreCase("NO"))
                                                        helper.putStringPref("post_functionality", functionality.getPOST());
                                                    if (functionality.getVOTE() != null && functionality.getVOTE().equalsIgnoreCase("NO"))
                                                        helper.putStringPref("vote_functionality", functionality.getVOTE());
                                                    if (functionality.getCOMMENT() != null && functionality.getCOMMENT().equalsIgnoreCase("NO"))
                                                        helper.putStringPref("comment_functionality", functionality.getCOMMENT());
                                                    if (functionality.getPHOTO() != null && functionality.getPHOTO().equalsIgnoreCase("NO"))
                                                        helper.putStringPref("photo_functionality", functionality.getPHOTO());
                                                    if (functionality.getVIDEO() != null && functionality.getVIDEO().equalsIgnoreCase("NO"))
                                                        helper.putStringPref("video_functionality", functionality.getVIDEO());
                                                    if (functionality.getINTRO() != null && functionality.getINTRO().equalsIgnoreCase("NO"))
                                                        helper.putStringPref("intro_functionality", functionality.getINTRO());
                                                }

                                                // Apply the fresh flags to the create-post icons
                                                // right away instead of waiting for the next view
                                                // creation.
                                                updateCreatePostOptions();

                                            }

                                            if (data.getFeeds() != null && data.getFeeds().size() > 0) {
                                                // The new page is appended after the header and any
                                                // earlier pages.
                                                feeds.addAll(data.getFeeds());

                                                // The first non-empty response creates the adapter
                                                // around `feeds`; later pages only announce the
                                                // inserted range. Example: 11 rows (header plus 10),
                                                // 10 more arrive, so size becomes 21 and
                                                // notifyItemRangeInserted(11, 10) is called.
                                                if (feedAdapter == null) {
                                                    feedAdapter = new FeedAdapter(feeds, activity, context, "LINKS");
                                                    feedRecycler.setAdapter(feedAdapter);
                                                } else {
                                                    feedAdapter.notifyItemRangeInserted(feeds.size() - data.getFeeds().size(), data.getFeeds().size());
                                                }
                                                isLoading = false;
                                            } else {
                                                // An empty first page still gets an adapter so the
                                                // header row renders. After a refresh, feedAdapter
                                                // is null, so this branch builds a new one.
                                                if (page == 0 && feedAdapter == null) {
                                                    feedAdapter = new FeedAdapter(feeds, activity, context, "LINKS");
                                                    feedRecycler.setAdapter(feedAdapter);
                                                } else if (page == 0 && feedAdapter != null) {
                                                    feedAdapter.notifyDataSetChanged();
                                                }
                                            }

                                            // Clear the count on a first page so a value from an
                                            // earlier paging cycle is not reused when the server
                                            // omits it.
                                            if (page == 0)
                                                totalPages = 0;

                                            if (data.getTotalPages() != null) {
                                                totalPages = data.getTotalPages();
                                            }

                                            // currentPage is zero-based, so the last page is
                                            // totalPages - 1. Example: totalPages 3 and
                                            // currentPage 2 gives 3 - 1 == 2, so paging stops.
                                            // With currentPage 1 it advances to 2 instead.
                                            if (totalPages == 0 || totalPages - 1 == currentPage) {
                                                reachedLastPage = true;
                                            } else {
                                                currentPage++;
                                                reachedLastPage = false;
                                            }
                                        }
                                    }
                                } else {
                                    helper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                                }
                            }

                            // A size above 1 means at least one real item besides the header;
                            // otherwise the create-post and empty-state layouts replace the list.
                            if (feeds != null && feeds.size() > 1) {
                                feedRecycler.setVisibility(View.VISIBLE);
                                createPostLayout.setVisibility(View.GONE);
                                noDataLayout.setVisibility(View.GONE);
                                noSearchResultLayout.setVisibility(View.GONE);
                            } else {
                                feedRecycler.setVisibility(View.GONE);
                                createPostLayout.setVisibility(View.VISIBLE);
                                noDataLayout.setVisibility(View.VISIBLE);
                                noSearchResultLayout.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            // On failure, stop both spinners and clear isLoading so a later scroll
                            // can retry the same currentPage, which was not advanced.
                            progressBar.setVisibility(View.GONE);
                            swipeRefresh.setRefreshing(false);
                            isLoading = false;

                            if (feedAdapter != null && feedAdapter.isLoading) {
                                feedAdapter.removeLoadingItem();
                            }

                            // The empty state is shown only when nothing is held and this was a
                            // first-page load; otherwise the rows already loaded stay visible.
                            if ((feeds == null || feeds.size() == 0) && page == 0) {
                                feedRecycler.setVisibility(View.GONE);
                                createPostLayout.setVisibility(View.VISIBLE);
                                noDataLayout.setVisibility(View.VISIBLE);
                                noSearchResultLayout.setVisibility(View.VISIBLE);
                            } else {
                                feedRecycler.setVisibility(View.VISIBLE);
                                createPostLayout.setVisibility(View.GONE);
                                noDataLayout.setVisibility(View.GONE);
                                noSearchResultLayout.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            // Offline: no request is sent, and the cleanup mirrors onError so the loading footer
            // and spinners do not stay stuck.
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            isLoading = false;

            if (feedAdapter != null && feedAdapter.isLoading) {
                feedAdapter.removeLoadingItem();
            }

            if ((feeds == null || feeds.size() == 0) && page == 0) {
                // The no-connection icon appears only when there is nothing to show. Otherwise the
                // normal icon is restored and the existing list is kept.
                emptyImage.setImageResource(R.drawable.internet);
                feedRecycler.setVisibility(View.GONE);
                createPostLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            } else {
                emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
                feedRecycler.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is shared with other feed screens; initViews below looks up the views this
        // fragment drives.
        View view = inflater.inflate(R.layout.fragment_feed, container, false);

        // Register this instance before anything else can fire a callback, so events from other
        // screens reach the live fragment.
        feedCreateListener = this;
        feedDeleteListener = this;
        context = getContext();
        activity = getActivity();
        apiService = ApiRequestManager.getInstance(context);
        helper = new GeneralHelper(context);
        postStore = new FeedUploadStore(context);
        // This must be set before initViews, which applies it to the refresh spinner.
        // Color.parseColor throws IllegalArgumentException if the stored color string is not a
        // valid color.
        this.themeColor = Color.parseColor(helper.getStringPref(AppConstants.eventColor));

        feedEventListener = this;
        feedInsertListener = this;

        initViews(view);

        // The load-more check runs on scroll-state changes rather than on every scrolled pixel.
        feedRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                firstVisiblePosition = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // A load starts only when paging is not finished, no load is running, and the end
                // is within the threshold. Example: 30 items with last visible index 24 gives 30
                // <= 29, so page currentPage is requested.
                if (!reachedLastPage && !isLoading && firstVisiblePosition <= lastVisibleItem + loadMoreThreshold) {
                    // isLoading is set before the request so the next state change cannot start a
                    // duplicate. The adapter's own flag keeps a second footer row from being
                    // added.
                    isLoading = true;
                    if (feedAdapter != null && !feedAdapter.isLoading) {
                        feedAdapter.addLoadingItem();
                    }
                    loadFeeds(currentPage, "load more");
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Uploads saved for the current event are checked first; if any is still in
                // "Posting" status, the refresh is refused and only the spinner is stopped.
                posts = postStore.findFeeds(helper.getStringPref(AppConstants.eventId));
                boolean shouldStop = true;

                if (posts != null && posts.size() > 0) {
                    for (int i = 0; i < posts.size(); i++) {
                        Post post = posts.get(i);
                        if (post.getStatus().equalsIgnoreCase("Posting")) {
                            shouldStop = false;
                            break;
                        }
                    }
                }

                // Only refresh when no post is still being uploaded
                if (shouldStop) {
                    // Reset paging to page 0. isLoading is set true so the scroll listener stays
                    // idle until the page-0 response arrives, and feedAdapter is nulled so that
                    // response builds a fresh adapter.
                    currentPage = 0;
                    totalPages = 0;
                    isLoading = true;
                    reachedLastPage = false;
                    // In-flight requests are cancelled through the request manager before the
                    // page-0 reload, so earlier load-more calls are asked to stop.
                    apiService.cancelPendingRequests();
                    feedAdapter = null;

                    // The toast is anchored to the first child of the activity's content view.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity
                            .findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));

                    loadFeeds(currentPage, "swipe-refresh");
                } else {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });

        // The initial load always starts from page 0 with no adapter, so the first response
        // creates one.
        currentPage = 0;
        feedAdapter = null;
        loadFeeds(currentPage, "on-create");

        return view;
    }

    @Override
    public void onFeedItem(int position, String time, String info, Feed feed) {

        // Events are told apart by the `info` string. Each branch finds the first row whose id
        // matches the event's feed id, ignoring case, and patches only that row.
        if (info.equalsIgnoreCase("delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null &&
                            feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // The row is removed and the adapter is told with the same index, so the
                        // list and the RecyclerView stay aligned.
                        feeds.remove(i);
                        RecyclerView.Adapter adapter = feedAdapter;
                        if (adapter != null) {
                            adapter.notifyItemRemoved(i);
                        }
                        break;
                    }
                }
            }

            // Recheck the empty state after a delete; when only the header is left, the
            // create-post and empty layouts come back.
            if (feeds != null && feeds.size() > 1) {
                feedRecycler.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            } else {
                feedRecycler.setVisibility(View.GONE);
                createPostLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }

        if (info.equalsIgnoreCase("comment_add")) {

            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null &&
                            feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // The comment count is stored as a string: it is parsed, incremented and
                        // stored back, so "4" becomes "5". It must be a numeric string or
                        // Integer.parseInt throws NumberFormatException.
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

        if (info.equalsIgnoreCase("comment_delete")) {

            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null &&
                            feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // The same string-count handling as comment_add, decremented by one, so
                        // "5" becomes "4".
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

        // Unlike the other branches, this one matches `info` case-sensitively. The like count is
        // copied from the incoming feed, falling back to "0", and the row is marked liked.
        if (info.equals("like_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null &&
                            feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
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

        // Mirrors like_add: the count is taken from the incoming feed, or "0" when absent, and the
        // liked flag is set to NO.
        if (info.equals("like_remove")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null &&
                            feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {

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

        // Here `time` carries the pin flag: "YES" or "1" pins through the adapter, and anything
        // else clears isPinned and redraws every row. `position` indexes `feeds` directly, header
        // included.
        if (info.equalsIgnoreCase("updatePosition")) {
            if (feedAdapter != null) {
                if (time.equalsIgnoreCase("YES") || time.equalsIgnoreCase("1")) {
                    feedAdapter.pinFeed(position);

                } else {
                    feeds.get(position).setIsPinned("0");
                    feedAdapter.notifyDataSetChanged();
                 }
            }
        }
    }

    @Override
    public void onFeedsLoaded(int position, String observe, List<Feed> feedList) {
        // Only observe "YES" triggers a recheck of whether real rows, beyond the header, remain to
        // be shown.
        if (observe.equalsIgnoreCase("YES")) {
            if (feeds != null && feeds.size() > 1) {
                feedRecycler.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                feedRecycler.setVisibility(View.GONE);
                createPostLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFeedSelected(Feed feed) {
        try {

            // A selected feed is inserted at index 1, directly under the header, and only when an
            // adapter already exists; any exception is caught and printed.
            if (feeds != null && feedAdapter != null) {
                feeds.add(1, feed);
                if(feedAdapter != null)
                    feedAdapter.notifyItemInserted(1);

                feedRecycler.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addUploadingFeed(String uploadId, String info, String imagePath, String url, String title,
                                 String description, String video, String subType, String feedType,
                                 String uploadStatus, String pollQuestion, String pollStartMilli,
                                 String pollEndMilli, String pollOptions, String pollIsOther, String pollType,
                                 ArrayList<String> list) {
        // Builds a placeholder row for an upload in progress. PHOTO and VIDEO are matched
        // case-sensitively, and POLLS and INTRO ignore case. Any other type stores imagePath as
        // the image URL.
        Feed feed = new Feed();
        feed.setUploadId(uploadId);
        if (feedType.equals("PHOTO")) {
            feed.setMediaPath(imagePath);
        } else if (feedType.equals("VIDEO")) {
            feed.setVideoSubType(subType);
            feed.setVideo(video);
            // Only YouTube videos carry a thumbnail URL; other video subtypes store just the video
            // reference.
            if (subType.equals("YOUTUBE")) {
                feed.setImageUrl(imagePath);
            }
        } else if (feedType.equalsIgnoreCase("POLLS")) {
            feed.setPollQuestion(pollQuestion);
            feed.setPollStartMilli(pollStartMilli);
            feed.setPollEndMilli(pollEndMilli);
            feed.setPollCommaSperatedOption(pollOptions);
            feed.setPollIsOther(pollIsOther);
            feed.setPollType(pollType);
        } else if (feedType.equalsIgnoreCase("INTRO")) {
            feed.setIntroType(subType);
        } else {
            feed.setImageUrl(imagePath);
        }
        feed.setFeedType(feedType);
        feed.setInfo(info);
        feed.setUrl(url);
        feed.setTitle(title);
        feed.setDescription(description);
        // The uploading flag and status let the adapter render this row as pending rather than as
        // a posted item.
        feed.setUploading(true);
        feed.setUploadStatus(uploadStatus);

        // With an adapter, the row goes through addFeed. Without one, the header is rebuilt and a
        // new adapter is attached first, so the upload shows even before any page has loaded.
        if (feedAdapter != null) {
            feedAdapter.addFeed(feed);
        } else {
            feeds.clear();
            Feed feed0 = new Feed();
            feed0.setFeedType("HEADER");
            feeds.add(feed0);

            feedAdapter = new FeedAdapter(feeds, activity, context, "LINKS");
            feedRecycler.setAdapter(feedAdapter);

            feedAdapter.addFeed(feed);

            // A count above 1 means the header plus at least the new upload row.
            if (feeds != null && feedAdapter.getItemCount() > 1) {
                feedRecycler.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            } else {
                feedRecycler.setVisibility(View.GONE);
                createPostLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void initViews(View view) {
        noSearchResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        noDataLayout = view.findViewById(R.id.linNoDataFound);
        createPostLayout = view.findViewById(R.id.relCreatePostMain);
        feedFragmentLayout = view.findViewById(R.id.relFeedFragment);
        progressBar = view.findViewById(R.id.progressBar);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        // themeColor must already be set; onCreateView assigns it before calling initViews.
        swipeRefresh.setColorSchemeColors(themeColor);
        // The progress spinner is tinted with the same stored event color, re-parsed from
        // preferences.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

        noSearchResultLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));

        TextView emptyText = view.findViewById(R.id.txtEmpty);

        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyImage.setImageResource(R.drawable.event_feed_empty_icon);

        feedFragmentLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        feedRecycler = view.findViewById(R.id.recycleFeeds);
        layoutManager = new WrapContentLinearLayoutManager(context);
        feedRecycler.setLayoutManager(layoutManager);
        createPostCard = view.findViewById(R.id.cardCreatePost);
        profileImage = view.findViewById(R.id.profileImage);
        createPostContainer = view.findViewById(R.id.linearCreatePost);
        introduceIcon = createPostContainer.findViewById(R.id.ivIntroduce);
        videoUploadIcon = createPostContainer.findViewById(R.id.ivVideoUpload);
        imageUploadIcon = createPostContainer.findViewById(R.id.ivImageUpload);
        createPollIcon = createPostContainer.findViewById(R.id.ivCreatePoll);
        TextView tellUsText = view.findViewById(R.id.txtTellUs);

        imageBackground = view.findViewById(R.id.linearImageBG);
        // The background is cast to GradientDrawable, so the layout must give this view a shape
        // background; its fill color is then set to the event color.
        GradientDrawable gradientDrawable = (GradientDrawable) imageBackground.getBackground();
        gradientDrawable.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        createPostCard.setCardBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        // The first name decides the fallback avatar.
        String firstName = helper.getStringPref(AppConstants.loggedInUserFirstName).isEmpty() ? "" :
                helper.getStringPref(AppConstants.loggedInUserFirstName);
        String completeImageUrl = "";
        // A letter avatar URL uses the uppercased first character when it is a letter. A
        // non-letter or empty name gets the generic avatar URL.
        if (!firstName.equals("")) {
            boolean hasAlphabet = GeneralHelper.containsLetter(firstName.charAt(0) + "");
            completeImageUrl = hasAlphabet ? GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, (firstName.charAt(0) + "").toUpperCase(), true) :
                    GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        } else {
            completeImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        // The real profile thumbnail URL is the base image URL plus "profile/thumb/" plus the
        // stored file name, or empty when no thumbnail is stored.
        String profile_thumb = helper.getStringPref(AppConstants.loggedInUserProfileThumb).isEmpty() ? "" : ApiClient.baseImageUrl + "profile/thumb/" + helper.getStringPref(AppConstants.loggedInUserProfileThumb);


        // When both URLs exist, the real thumbnail loads with the letter avatar as a quick
        // thumbnail. Otherwise the letter avatar itself is loaded.
        if (!completeImageUrl.isEmpty()) {
            RequestBuilder<Bitmap> requestBuilder;
            if (!profile_thumb.isEmpty()) {
                requestBuilder = Glide.with(activity).asBitmap()
                        .load(profile_thumb);
            } else {
                requestBuilder = Glide.with(activity).asBitmap()
                        .load(completeImageUrl);
            }
            requestBuilder
                    .thumbnail(Glide.with(activity).asBitmap().load(completeImageUrl))
                    .into(profileImage);
        } else if (!profile_thumb.isEmpty()) {
            Glide.with(activity).asBitmap()
                    .load(profile_thumb)
                    .into(profileImage);
        }


        // Opening the create-post screen requires a connection; it passes "LINKS" as cameFrom and
        // starts with FLAG_ACTIVITY_NEW_TASK. Offline, a toast is shown instead.
        createPostContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    Intent createPostIntent = new Intent(activity, CreateFeedPostActivity.class);
                    createPostIntent.putExtra("cameFrom", "LINKS");
                    createPostIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(createPostIntent);
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity
                            .findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, "No internet connection.");
                }
            }
        });

        String feedSettingsJson = helper.getStringPref(AppConstants.feedSettings);
        FeedSettings feedSettings = new com.google.gson.Gson().fromJson(feedSettingsJson, new com.google.gson.reflect.TypeToken<FeedSettings>() {
        }.getType());

        // Apply whatever flags are already stored, before the first response refreshes them.
        updateCreatePostOptions();
    }

    /**
     * Each option icon is visible unless its preference equals NO, ignoring case. The blocks below
     * override this when exactly one of the four options is enabled.
     */
    public void updateCreatePostOptions() {

        // image-option in createpost
        if (!helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
            imageUploadIcon.setVisibility(View.VISIBLE);
        } else {
            imageUploadIcon.setVisibility(View.GONE);
        }

        // video-option in createpost
        if (!helper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
            videoUploadIcon.setVisibility(View.VISIBLE);
        } else {
            videoUploadIcon.setVisibility(View.GONE);
        }

        // introduce-option in createpost
        if (!helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            introduceIcon.setVisibility(View.VISIBLE);
        } else {
            introduceIcon.setVisibility(View.GONE);
        }

        //  poll-option in createpost
        if (!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            createPollIcon.setVisibility(View.VISIBLE);

        } else {
            createPollIcon.setVisibility(View.GONE);
        }

        // When poll is the only enabled option of the four, all four icons are hidden. The next
        // three blocks do the same for photo, video or intro alone, so icons show only when two or
        // more options are on.
        if ((!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO"))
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

        // The whole create-post container is hidden only when all five flags, including post, are
        // NO; post_functionality affects nothing but this check.
        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("post_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPostContainer.setVisibility(View.GONE);
        } else {
            createPostContainer.setVisibility(View.VISIBLE);
        }
    }
}
