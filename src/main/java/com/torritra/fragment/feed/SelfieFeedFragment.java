/*
 * Shows a paginated feed of SELFIE posts, fetched page by page through the "paginate_feed"
 * request, with a create-post header as the first row of the list. onCreateView binds the views,
 * registers the instance in the static listener fields and requests page 0. After that, a scroll
 * listener asks for later pages and a swipe refresh starts again from page 0. Each response is
 * merged into the feeds list that backs the FeedAdapter, while currentPage, totalPages, reachedEnd
 * and loading carry the paging state from one call to the next. Other classes reach the fragment
 * through the static listeners to patch single posts, insert new ones or show uploads in progress,
 * and most of these paths end by choosing between the list and the empty layouts.
 */
package com.torritra.fragment.feed;

import android.app.Activity;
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

import app.adapter.FeedAdapter;
import app.feed.listener.FeedActionListener;
import app.feed.listener.FeedItemCallback;
import app.feed.listener.FeedListCallback;
import app.feed.listener.FeedSelectCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as all four feed callbacks, and each callback edits the same feeds list and then notifies
 * feedAdapter. Whenever this class rebuilds feeds it puts a HEADER placeholder at index 0. That is
 * why the checks for a size above 1 test for at least one real post, and why new posts are
 * inserted at index 1.
 */
public class SelfieFeedFragment extends Fragment implements FeedActionListener, FeedSelectCallback, FeedItemCallback, FeedListCallback {
    private LinearLayout imageBackground, createPostLayout;
    private RelativeLayout feedRootLayout, createPostEmptyLayout;
    private LinearLayout searchEmptyLayout;
    private LinearLayout noDataLayout;
    private RecyclerView recyclerView;
    private WrapContentLinearLayoutManager layoutManager;
    private ProgressBar progressBar;
    private ApiRequestManager feedApi;
    private Context context;
    private Activity activity;
    private GeneralHelper helper;
    private FeedAdapter feedAdapter;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Number of rows from the end of the list at which the next page is requested. With 20 rows
     * and the last visible row at position 15, 20 <= 15 + 5, so loading starts.
     */
    private int loadMoreThreshold = 5;
    /**
     * Set once the server's last page has been received, which stops the scroll listener from
     * asking for more. Only a refresh clears it.
     */
    private boolean reachedEnd = false;
    private boolean loading = false;
    /**
     * Index of the next page to request, starting at 0. It advances by one only after a successful
     * response that was not the last page.
     */
    private int currentPage = 0;
    /**
     * Uploads stored for the current event, read from FeedUploadStore on each swipe refresh to see
     * whether any is still posting.
     */
    private List<Post> posts = new ArrayList<>();
    /**
     * Passed to each new FeedAdapter; every edit to it here is followed by a notify call on the
     * adapter so the rows match.
     */
    private List<Feed> feeds = new ArrayList<>();
    private FeedUploadStore prefs;
    /**
     * Page count from the latest response. A value of 0, meaning none reported or none at all, is
     * treated as the end of the feed.
     */
    private int totalPages = 0;

    private ImageView emptyImage;
    private CardView createPostCard;
    private CircularImageView profileImage;
    private int accentColor;
    private ImageView introIcon, pollIcon, videoIcon, photoIcon;
    /**
     * Item count read by the scroll listener on each scroll state change.
     */
    private int totalItemCount;
    /**
     * Static handles to the most recently created instance, assigned in onCreateView, through
     * which other classes reach this fragment's callbacks.
     */
    public static FeedActionListener updateListener;
    public static FeedSelectCallback addListener;
    public static FeedItemCallback uploadListener;
    public static FeedListCallback pollListener;

    /**
     * The setup order matters here. context, helper and accentColor must be set before bindViews,
     * which reads helper prefs and tints views with accentColor. Color.parseColor throws
     * IllegalArgumentException when the stored event color is not a valid color string.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        uploadListener = this;
        context = getContext();
        activity = getActivity();
        feedApi = ApiRequestManager.getInstance(context);
        helper = new GeneralHelper(context);
        prefs = new FeedUploadStore(context);
        accentColor = Color.parseColor(helper.getStringPref(AppConstants.eventColor));
        updateListener = this;
        addListener = this;
        pollListener = this;

        bindViews(view);

        // Checking only on scroll state changes means a new page is considered when scrolling
        // starts, settles or stops, not on every pixel moved.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // request the next page once the end of the list comes within the threshold
                if (!reachedEnd) {
                    if (!loading) {
                        if (totalItemCount <= lastVisibleItem + loadMoreThreshold) {
                            // loading blocks further page requests while one is in flight. In
                            // loadFeeds it is cleared once the request ends in any way; onRefresh
                            // also sets it.
                            loading = true;
                            // A loading row is appended only if the adapter is not already showing
                            // one, so repeated triggers do not stack spinner rows.
                            if (feedAdapter != null && !feedAdapter.isLoading) {
                                feedAdapter.addLoadingItem();
                            }
                            loadFeeds(currentPage, "load more");
                        }
                    }
                }
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pagination state is reset and pending requests are cancelled before page 0 is
                // fetched again. Clearing feedAdapter makes the first-page response build a new
                // adapter instead of appending to the old one.
                // Uploads stored for the current event are checked. While any of them has status
                // Posting, in any case, the refresh is skipped and only the spinner is stopped.
                posts = prefs.findFeeds(helper.getStringPref(AppConstants.eventId));
                boolean postingInProgress = false;
                // A null or empty upload list counts as no upload in progress.
                if (posts != null && posts.size() > 0) {
                    for (int i = 0; i < posts.size(); i++) {
                        // Statuses are compared ignoring case, so "posting" also matches, and the
                        // first match ends the scan.
                        if (posts.get(i).getStatus().equalsIgnoreCase("Posting")) {
                            postingInProgress = true;
                            break;
                        }
                    }
                }

                // refresh only while no post is still being uploaded
                if (!postingInProgress) {
                    currentPage = 0;
                    totalPages = 0;
                    reachedEnd = false;
                    loading = true;
                    // Requests still queued through feedApi are cancelled before page 0 is asked
                    // for again.
                    feedApi.cancelPendingRequests();
                    feedAdapter = null;
                    // The toast is attached to the first child of the activity's content view.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                    loadFeeds(currentPage, "swipe-refresh");
                } else {
                    // Even when the refresh is skipped, the swipe spinner has to be stopped, or it
                    // would stay on screen.
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
        // The first load runs with no adapter, so the page 0 response creates it.
        currentPage = 0;
        feedAdapter = null;
        loadFeeds(currentPage, "on-create");
        return view;
    }

    /**
     * Requests one page of SELFIE posts and merges the result into feeds, with page sent as
     * current_page. On success, on error and when offline, it clears loading, hides the progress
     * bar, stops the swipe spinner and removes any loading row, so the scroll listener can trigger
     * again.
     */
    private void loadFeeds(final int page, String source) {
        // The empty-state layouts are hidden up front, and the response handlers decide whether to
        // show them again.
        searchEmptyLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Only the first page resets the empty image and shows the centre progress bar. The
            // bar stays hidden during a swipe refresh, which has its own spinner.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            // The page index is sent as a string.
            bodyParameterClass.current_page = "" + page;
            bodyParameterClass.selected_feed = "SELFIE";
            feedApi.requestMainResponseAlt(activity, "paginate_feed", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    progressBar.setVisibility(View.GONE);
                    loading = false;
                    recyclerView.setVisibility(View.VISIBLE);
                    // For page 0 the list is emptied and the HEADER row put back before posts are
                    // added, so a refresh replaces the list rather than appending to it.
                    if (page == 0) {
                        if (feeds != null) {
                            // first row of the list is the create-post header
                            feeds.clear();
                            Feed feed = new Feed();
                            feed.setFeedType("HEADER");
                            feeds.add(feed);
                        }
                    }
                    // The loading row is removed before rows are added, so it does not sit between
                    // old and new posts and the insert positions computed below stay correct.
                    if (feedAdapter != null && feedAdapter.isLoading) {
                        feedAdapter.removeLoadingItem();
                    }
                    swipeRefresh.setRefreshing(false);
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());
                                Data data = mainResponse.getData();
                                if (data != null) {
                                    // The role is saved only when it is non-empty, so a blank role
                                    // leaves the stored one in place.
                                    if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase("")) {
                                        helper.putStringPref(AppConstants.loggedInRole, data.getUserRole());
                                    }
                                    // On page 0 every feature flag is reset to YES, and only
                                    // values from communityFunctionality that equal NO in any case
                                    // switch one off; a null or any other value leaves the flag
                                    // on. For example, POLL "no" and VIDEO "YES" leave
                                    // poll_functionality as "no" and video_functionality as "YES".
                                    // The create-post icons are then updated, while later pages
                                    // leave the flags untouched.
                                    if(page == 0) {
                                        helper.putStringPref("agenda_functionality","YES");
                                        helper.putStringPref("poll_functionality","YES");
                                        helper.putStringPref("post_functionality","YES");
                                        helper.putStringPref("vote_functionality","YES");
                                        helper.putStringPref("comment_functionality","YES");
                                        helper.putStringPref("photo_functionality","YES");
                                        helper.putStringPref("video_functionality","YES");
                                        helper.putStringPref("intro_functionality","YES");
                                    if (data.getCommunityFunctionality() != null) {
                                        CommunityFunctionality functionality = data.getCommunityFunctionality();
                                        if (functionality.getAGENDA() != null && functionality.getAGENDA().equalsIgnoreCase("NO")) {
                                            helper.putStringPref("agenda_functionality", functionality.getAGENDA());
                                        }
                                        if (functionality.getPOLL() != null && functionality.getPOLL().equalsIgnoreCase("NO")) {
                                            helper.putStringPref("poll_functionality", functionality.getPOLL());
                                        }
                                        if (functionality.getPOST() != null && functionality.getPOST().equalsIgnoreCase("NO")) {
                                            helper.putStringPref("post_functionality", functionality.getPOST());
                                        }
                                        if (functionality.getVOTE() != null && functionality.getVOTE().equalsIgnoreCase("NO")) {
                                            helper.putStringPref("vote_functionality", functionality.getVOTE());
                                        }
                                        if (functionality.getCOMMENT() != null && functionality.getCOMMENT().equalsIgnoreCase("NO")) {
                                            helper.putStringPref("comment_functionality", functionality.getCOMMENT());
                                        }
                                        if (functionality.getPHOTO() != null && functionality.getPHOTO().equalsIgnoreCase("NO")) {
                                            helper.putStringPref("photo_functionality", functionality.getPHOTO());
                                        }
                                        if (functionality.getVIDEO() != null && functionality.getVIDEO().equalsIgnoreCase("NO")) {
                                            helper.putStringPref("video_functionality", functionality.getVIDEO());
                                        }
                                        if (functionality.getINTRO() != null && functionality.getINTRO().equalsIgnoreCase("NO")) {
                                            helper.putStringPref("intro_functionality", functionality.getINTRO());
                                        }
                                    }
                                        updateFeatureVisibility();
                                    }
                                    if (data.getFeeds() != null && data.getFeeds().size() > 0) {
                                        // After addAll, the new rows fill the last
                                        // data.getFeeds().size() positions. With the header plus
                                        // 10 posts (11 rows) and 10 new posts, the inserted range
                                        // starts at 21 - 10 = 11 with a count of 10.
                                        feeds.addAll(data.getFeeds());
                                        // A null adapter here means a first load or a refresh, so
                                        // one is built around feeds and attached.
                                        if (feedAdapter == null) {
                                            feedAdapter = new FeedAdapter(feeds, activity, context, "SELFIE");
                                            recyclerView.setAdapter(feedAdapter);
                                        } else {
                                            // An existing adapter is told of the rows inserted,
                                            // rather than rebuilt.
                                            feedAdapter.notifyItemRangeInserted(feeds.size() - data.getFeeds().size(), data.getFeeds().size());
                                        }
                                        loading = false;
                                    } else {
                                        // A page 0 response with no posts still needs an adapter
                                        // holding just the header, so the old rows disappear. For
                                        // later pages an empty result changes nothing.
                                        if (page == 0 && feedAdapter == null) {
                                            feedAdapter = new FeedAdapter(feeds, activity, context, "SELFIE");
                                            recyclerView.setAdapter(feedAdapter);
                                        } else if (page == 0 && feedAdapter != null) {
                                            feedAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    // totalPages is cleared on page 0, so a response without a
                                    // page count ends paging instead of reusing an old count.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // The check compares against the currentPage field, which
                                    // holds the page just requested when no refresh came in
                                    // between. With totalPages 3, page 0 moves currentPage to 1
                                    // and page 1 moves it to 2; the page 2 response then equals 3
                                    // - 1 and sets reachedEnd.
                                    if (totalPages == 0 || totalPages - 1 == currentPage) {
                                        reachedEnd = true;
                                    } else {
                                        currentPage++;
                                        reachedEnd = false;
                                    }
                                }
                            }
                        } else {
                            // Non-200 statuses go to the shared error handler, with status and
                            // message as strings, and no rows are added.
                            helper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                        }
                    }
                    // More than one row means at least one post besides the header; otherwise the
                    // empty layouts replace the list.
                    if (feeds != null && feeds.size() > 1) {
                        recyclerView.setVisibility(View.VISIBLE);
                        createPostEmptyLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        searchEmptyLayout.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        createPostEmptyLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        searchEmptyLayout.setVisibility(View.VISIBLE);
                    }
                }

                // A failed request shows the empty layouts only when it was for page 0 and feeds
                // is empty. Otherwise the current list stays visible, so a failed load-more does
                // not hide it.
                @Override
                public void onError(String error) {
                    progressBar.setVisibility(View.GONE);
                    loading = false;
                    swipeRefresh.setRefreshing(false);
                    if (feedAdapter != null && feedAdapter.isLoading) {
                        feedAdapter.removeLoadingItem();
                    }
                    if((feeds == null || feeds.size() == 0)&&page == 0){
                        recyclerView.setVisibility(View.GONE);
                        createPostEmptyLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                            searchEmptyLayout.setVisibility(View.VISIBLE);
                    }else{
                        recyclerView.setVisibility(View.VISIBLE);
                        createPostEmptyLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        searchEmptyLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // When offline, no request is made and the paging state is released so a later scroll
            // can retry. Only page 0 swaps the list for the empty layout with the internet image.
            progressBar.setVisibility(View.GONE);
            loading = false;
            swipeRefresh.setRefreshing(false);
            if (feedAdapter != null && feedAdapter.isLoading) {
                feedAdapter.removeLoadingItem();
            }
            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                createPostEmptyLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(R.drawable.internet);
                searchEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Applies a change made elsewhere to the matching post, chosen by updateFor: delete,
     * comment_add, comment_delete, like_add, like_remove or updatePosition. Posts are matched by
     * id ignoring case, rows with a null id are skipped, and only the first match is changed. Each
     * case first checks feedAdapter; like_add and like_remove are matched case-sensitively, the
     * rest ignoring case.
     */
    @Override
    public void onFeedItem(int position, String mediaPath, String updateFor, Feed feed) {
        if (updateFor.equalsIgnoreCase("delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null) {
                        if (feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            // The loop breaks right after removing by index, because the later
                            // rows shift down by one.
                            feeds.remove(i);
                            if (feedAdapter != null) {
                                feedAdapter.notifyItemRemoved(i);
                            }
                            break;
                        }
                    }
                }
            }
            // This runs even without an adapter, so deleting the last post switches to the empty
            // layouts.
            if (feeds != null && feeds.size() > 1) {
                recyclerView.setVisibility(View.VISIBLE);
                createPostEmptyLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                searchEmptyLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                createPostEmptyLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                searchEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
        if (updateFor.equalsIgnoreCase("comment_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null) {
                        if (feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            // Comment counts are stored as strings, so "4" becomes "5".
                            // Integer.parseInt throws NumberFormatException if the stored count is
                            // null or not a number.
                            feeds.get(i).setCommentCount("" + (Integer.parseInt(feeds.get(i).getCommentCount()) + 1));
                            if (feedAdapter != null) {
                                feedAdapter.notifyItemChanged(i);
                            }
                            break;
                        }
                    }
                }
            }
        }
        if (updateFor.equalsIgnoreCase("comment_delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null) {
                        if (feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            // Works like comment_add but counts down, so "5" becomes "4"; no lower
                            // bound is applied, so "0" would become "-1".
                            feeds.get(i).setCommentCount("" + (Integer.parseInt(feeds.get(i).getCommentCount()) - 1));
                            if (feedAdapter != null) {
                                feedAdapter.notifyItemChanged(i);
                            }
                            break;
                        }
                    }
                }
            }
        }
        if (updateFor.equals("like_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null) {
                        if (feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            // The like count is copied from the incoming feed rather than counted
                            // here, so the caller supplies the new total. A null count is stored
                            // as "0".
                            if (feed.getLikes() != null) {
                                feeds.get(i).setLikes(feed.getLikes() + "");
                            } else {
                                feeds.get(i).setLikes("" + 0);
                            }
                            feeds.get(i).setIsLiked("YES");
                            if (feedAdapter != null) {
                                feedAdapter.notifyItemChanged(i);
                            }
                            break;
                        }
                    }
                }
            }
        }
        if (updateFor.equals("like_remove")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null) {
                        if (feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            if (feed.getLikes() != null) {
                                feeds.get(i).setLikes(feed.getLikes() + "");
                            } else {
                                feeds.get(i).setLikes("0");
                            }
                            // Mirrors like_add: the caller's count is copied and the post is
                            // marked as not liked.
                            feeds.get(i).setIsLiked("NO");
                            if (feedAdapter != null) {
                                feedAdapter.notifyItemChanged(i);
                            }
                            break;
                        }
                    }
                }
            }
        }
        if (updateFor.equalsIgnoreCase("updatePosition")) {
            if (feedAdapter != null) {
                // Here mediaPath carries the pin flag. "YES" or "1" pins through the adapter, and
                // anything else unpins the row at position and redraws the whole list. position
                // indexes feeds directly, header included.
                if (mediaPath.equalsIgnoreCase("YES") || mediaPath.equalsIgnoreCase("1")) {
                    feedAdapter.pinFeed(position);
                } else {
                    feeds.get(position).setIsPinned("0");
                    feedAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Only when from equals YES in any case does this recheck whether the list or the empty
     * layouts are shown, based on the size of this fragment's own feeds.
     */
    @Override
    public void onFeedsLoaded(int size, String from, List<Feed> feedList) {

        if (from.equalsIgnoreCase("YES")) {
            if (feeds != null && feeds.size() > 1) {
                recyclerView.setVisibility(View.VISIBLE);
                createPostEmptyLayout.setVisibility(View.GONE);
                searchEmptyLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                createPostEmptyLayout.setVisibility(View.VISIBLE);
                searchEmptyLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Puts a newly created post at index 1, directly under the header, and reveals the list.
     * Nothing happens before the adapter exists. Any exception, such as feeds being empty so index
     * 1 is out of range, is printed and not passed on.
     */
    @Override
    public void onFeedSelected(Feed feed) {
        try {
            if (feeds != null && feedAdapter != null) {
                feeds.add(1, feed);
                if (feedAdapter != null) {
                    feedAdapter.notifyItemInserted(1);
                }
                recyclerView.setVisibility(View.VISIBLE);
                createPostEmptyLayout.setVisibility(View.GONE);
                searchEmptyLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a temporary Feed for a post still being uploaded so it shows in the list at once,
     * marked as uploading with the given status. Which media fields are filled depends on
     * feedType.
     */
    @Override
    public void addUploadingFeed(String uploadId, String info, String image, String url, String title, String description, String video, String videoSubType, String feedType, String status, String polQuestion, String pollStartMili, String pollEndMili, String pollCommaSeperatedOption, String pollisOther, String pollType, ArrayList<String> totalPoll) {
        Feed feed = new Feed();
        feed.setUploadId(uploadId);
        // PHOTO, SELFIE and VIDEO are matched case-sensitively, and POLLS and INTRO ignoring case.
        // Any other type stores image as imageUrl.
        if (feedType.equals("PHOTO")||feedType.equals("SELFIE")) {
            feed.setMediaPath(image);
        } else if (feedType.equals("VIDEO")) {
            feed.setVideoSubType(videoSubType);
            feed.setVideo(video);
            // Only YouTube videos get image as their preview. videoSubType must be non-null for a
            // VIDEO post, or equals throws NullPointerException.
            if (videoSubType.equals("YOUTUBE")) {
                feed.setImageUrl(image);
            }
        } else if (feedType.equalsIgnoreCase("POLLS")) {
            feed.setPollQuestion(polQuestion);
            feed.setPollStartMilli(pollStartMili);
            feed.setPollEndMilli(pollEndMili);
            feed.setPollCommaSperatedOption(pollCommaSeperatedOption);
            feed.setPollIsOther(pollisOther);
            feed.setPollType(pollType);
        } else if (feedType.equalsIgnoreCase("INTRO")) {
            // For INTRO posts the videoSubType argument carries the intro type.
            feed.setIntroType(videoSubType);
        } else {
            feed.setImageUrl(image);
        }
        feed.setFeedType(feedType);
        feed.setInfo(info);
        feed.setUrl(url);
        feed.setTitle(title);
        feed.setDescription(description);
        feed.setUploading(true);
        feed.setUploadStatus(status);
        // When an adapter exists, its addFeed decides where the upload row goes.
        if (feedAdapter != null) {
            feedAdapter.addFeed(feed);
        } else {
            // Without an adapter, feeds is cleared to just the header, an adapter is built around
            // it and the upload is added through that adapter.
            feeds.clear();
            Feed feedData = new Feed();
            feedData.setFeedType("HEADER");
            feeds.add(feedData);
            feedAdapter = new FeedAdapter(feeds, activity, context, "SELFIE");
            recyclerView.setAdapter(feedAdapter);
            feedAdapter.addFeed(feed);
            // The adapter's row count is compared with the header alone to choose between the list
            // and the empty layouts.
            if (feeds != null && feedAdapter.getItemCount() > 1) {
                recyclerView.setVisibility(View.VISIBLE);
                createPostEmptyLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                searchEmptyLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                createPostEmptyLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                searchEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Looks up the views, tints them with the stored event color, and sets up the avatar and the
     * create-post button. It reads helper, context, activity and accentColor, so onCreateView must
     * set those first. It ends by applying the stored feature flags to the icons, before any
     * response has updated them.
     */
    public void bindViews(View view) {
        searchEmptyLayout = view.findViewById(R.id.lin_no_search_result_found);
        noDataLayout = view.findViewById(R.id.linNoDataFound);
        createPostEmptyLayout = view.findViewById(R.id.relCreatePostMain);
        feedRootLayout = view.findViewById(R.id.relFeedFragment);
        progressBar = view.findViewById(R.id.progressBar);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        swipeRefresh.setColorSchemeColors(accentColor);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        searchEmptyLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        TextView emptyText = view.findViewById(R.id.txtEmpty);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
        feedRootLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));

        recyclerView = view.findViewById(R.id.recycleFeeds);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        createPostCard = view.findViewById(R.id.cardCreatePost);
        profileImage = view.findViewById(R.id.profileImage);
        createPostLayout = view.findViewById(R.id.linearCreatePost);
        introIcon = createPostLayout.findViewById(R.id.ivIntroduce);
        pollIcon = createPostLayout.findViewById(R.id.ivCreatePoll);
        videoIcon = createPostLayout.findViewById(R.id.ivVideoUpload);
        photoIcon = createPostLayout.findViewById(R.id.ivImageUpload);
        TextView tellUs = view.findViewById(R.id.txtTellUs);
        imageBackground = view.findViewById(R.id.linearImageBG);
        // The background must be a GradientDrawable, or the cast throws ClassCastException.
        GradientDrawable backgroundGradient = (GradientDrawable) imageBackground.getBackground();
        backgroundGradient.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        createPostCard.setCardBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        String profileThumb = "";
        String firstName = "";
        // firstName stays empty when no first name is stored.
        if (!helper.getStringPref(AppConstants.loggedInUserFirstName).isEmpty()) {
            firstName = helper.getStringPref(AppConstants.loggedInUserFirstName);
        }

        // letter avatar used when no profile picture has been uploaded
        String placeholderImage;
        // The first character becomes an upper-cased letter avatar only when
        // GeneralHelper.containsLetter accepts it. A name starting with "m" passes "M", and any
        // other case uses the generic placeholder.
        if (!firstName.equals("") && GeneralHelper.containsLetter("" + firstName.charAt(0))) {
            placeholderImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + firstName.charAt(0)).toUpperCase(), true);
        } else {
            placeholderImage = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }
        if (!helper.getStringPref(AppConstants.loggedInUserProfileThumb).isEmpty()) {
            // The thumb URL is the image base URL, then "profile/thumb/", then the stored file
            // name.
            profileThumb = ApiClient.baseImageUrl + "profile/thumb/" + helper.getStringPref(AppConstants.loggedInUserProfileThumb);
        }
        RequestBuilder<Bitmap> bitmapRequestBuilder;
        // When a placeholder URL exists, the real thumb is loaded if there is one and the
        // placeholder itself otherwise. The placeholder is also set as Glide's thumbnail request,
        // which shows while the main image loads. If both URLs are empty, nothing is loaded.
        if (!placeholderImage.isEmpty()) {
            bitmapRequestBuilder = (!profileThumb.isEmpty()
                    ? Glide.with(activity).asBitmap().load(profileThumb)
                    : Glide.with(activity).asBitmap().load(placeholderImage))
                    .thumbnail(Glide.with(activity).asBitmap().load(placeholderImage));
            bitmapRequestBuilder.into(profileImage);
        } else if (!profileThumb.isEmpty()) {
            bitmapRequestBuilder = Glide.with(activity)
                    .asBitmap()
                    .load(profileThumb);
            bitmapRequestBuilder.into(profileImage);
        }

        createPostLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, a toast appears on the first child of the content view instead of
                // the create-post screen opening.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    Intent intent = new Intent(activity, CreateFeedPostActivity.class);
                    intent.putExtra("cameFrom", "SELFIE");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, "No internet connection.");
                }
            }
        });

        String feedSettings = helper.getStringPref(AppConstants.feedSettings);
        FeedSettings settings = new Gson().fromJson(feedSettings, new TypeToken<FeedSettings>() {
        }.getType());
        updateFeatureVisibility();
    }
    /**
     * Sets the create-post icons and layout from the stored feature flags, where a flag counts as
     * off only when it equals NO in any case. It is called from bindViews with whatever was stored
     * and again after each page 0 response.
     */
    public void updateFeatureVisibility(){
        if (!helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
            photoIcon.setVisibility(View.VISIBLE);
        } else {
            photoIcon.setVisibility(View.GONE);
        }
        if (!helper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
            videoIcon.setVisibility(View.VISIBLE);
        } else {
            videoIcon.setVisibility(View.GONE);
        }
        if (!helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            introIcon.setVisibility(View.VISIBLE);
        } else {
            introIcon.setVisibility(View.GONE);
        }
        if (!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            pollIcon.setVisibility(View.VISIBLE);
        } else {
            pollIcon.setVisibility(View.GONE);
        }
        // when only one option is enabled, no option icons are shown
        if (!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            pollIcon.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
        }
        // Each of these four blocks matches one case where exactly one of poll, photo, video and
        // intro is on. With poll NO, photo YES, video NO and intro NO, this block also hides the
        // photo icon, leaving none.
        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && !helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            pollIcon.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
        }
        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                !helper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            pollIcon.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
        }
        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&!helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            pollIcon.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
        }
        // post_functionality is read only here. The whole create-post area is hidden only when
        // post, poll, photo, video and intro are all NO, so with post NO but photo on it stays
        // visible.
        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && helper.getStringPref("post_functionality").equalsIgnoreCase("NO")
                && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPostLayout.setVisibility(View.GONE);
        } else {
            createPostLayout.setVisibility(View.VISIBLE);
        }
    }

}
