/*
 * Shows an event's photo feed as a paged, pull-to-refresh list and keeps it in step with posts,
 * comments, likes and uploads reported from elsewhere. onCreateView registers the fragment in four
 * static listener fields, binds views through bindViews and starts loadFeeds for page 0. The
 * scroll listener and swipe refresh later call loadFeeds again. Each response lands in the feeds
 * list, which the FeedAdapter is built over and which starts with a HEADER row, so "has content"
 * means more than one entry. Page 0 also stores per-feature YES/NO preferences that
 * applyFunctionalityVisibility turns into visibility of the create-post shortcuts.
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

import com.torritra.aarambh2019.R;
import com.torritra.activity.CreateFeedPostActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.FeedUploadStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.AppConstants;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.CommunityFunctionality;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.FeedSettings;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Post;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements all four feed listener types so that code holding the static fields can route item
 * changes, new posts and uploads back into this list.
 */
public class PhotoFeedFragment extends Fragment implements FeedActionListener, FeedSelectCallback, FeedItemCallback, FeedListCallback {
    private RecyclerView feedRecyclerView;
    private WrapContentLinearLayoutManager layoutManager;
    private ApiRequestManager apiManager;

    private Context context;
    private GeneralHelper generalHelper;
    private Activity activity;

    /**
     * Number of rows before the end of the list at which the next page is requested.
     */
    private int preloadThreshold = 5;
    /**
     * Set once the last page reported by totalPages has loaded; it blocks scroll-triggered loads
     * until a refresh resets it.
     */
    private boolean isLastPage = false;
    /**
     * Keeps repeated scroll events from starting overlapping page requests; it is set before a
     * request and cleared on a non-empty page, an error or when offline.
     */
    private boolean isLoadingInProgress = false;
    /**
     * Index of the next page to request, starting at 0; it advances only after a page loads while
     * more pages remain.
     */
    private int currentPage = 0;
    /**
     * Holds the layout manager's item count taken in the scroll listener, not a position.
     */
    private int firstVisibleItemPosition;

    /**
     * Each onCreateView assigns this instance to these static fields, so they point at the
     * fragment whose view was created most recently.
     */
    public static FeedActionListener feedActionListener;
    public static FeedSelectCallback feedUploadListener;
    public static FeedItemCallback fragmentListener;
    public static FeedListCallback feedListListener;

    private SwipeRefreshLayout swipeToRefresh;
    private LinearLayout imageBackground, linNoSearchResultFound, linNoDataFound;
    private RelativeLayout relCreatePostMainLayout, relFeedFragmentLayout;

    private FeedAdapter feedAdapter;
    /**
     * Backing list handed to FeedAdapter; index 0 is a HEADER placeholder with real feeds after
     * it, so indices here are the positions passed to the adapter's notify calls.
     */
    private List<Feed> feeds = new ArrayList<>();
    /**
     * Upload records for the current event, read from FeedUploadStore when a refresh starts.
     */
    private List<Post> posts = new ArrayList<>();
    private FeedUploadStore preferences;

    private ProgressBar progressBar;
    private int accentColor;

    private ImageView imgEmpty, ivIntroduce, ivVideoUpload, ivCreatePoll, ivImageUpload;
    private LinearLayout linearCreatePost;
    private CardView cardCreatePost;
    private CircularImageView profileImage;
    /**
     * Page count from the last response; 0 means none was reported, and the feed is then treated
     * as finished.
     */
    private int totalPages = 0;

    /**
     * Sets fields in the order bindViews relies on: context, generalHelper and accentColor must
     * exist before bindViews, because it reads preferences and colours through them. The
     * eventColor preference must hold a string Color.parseColor accepts, such as "#RRGGBB", or it
     * throws IllegalArgumentException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        fragmentListener = this;
        context = getContext();
        activity = getActivity();
        apiManager = ApiRequestManager.getInstance(context);
        generalHelper = new GeneralHelper(context);
        preferences = new FeedUploadStore(context);
        accentColor = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));

        feedActionListener = this;
        feedUploadListener = this;
        feedListListener = this;

        bindViews(view);

        // Requests the next page when the scroll state changes and the last visible row is within
        // preloadThreshold of the item count. Example: with 20 items and row 15 last visible, 20
        // <= 15 + 5 holds and page currentPage is requested; with row 14 last visible, nothing
        // happens.
        feedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                firstVisibleItemPosition = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (!isLastPage && !isLoadingInProgress && firstVisibleItemPosition <= lastVisibleItem + preloadThreshold) {
                    // Set before the request so further scroll events during it skip this block.
                    isLoadingInProgress = true;
                    // The isLoading check keeps a second loading row from being added while one is
                    // already shown.
                    if (feedAdapter != null && !feedAdapter.isLoading) {
                        feedAdapter.addLoadingItem();
                    }
                    loadFeeds(currentPage, "load more");
                }
            }
        });

        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reload only when no post of this event is still being uploaded
                posts = preferences.findFeeds(generalHelper.getStringPref(AppConstants.eventId));
                boolean isOperationInProgress = false;
                if (posts != null && posts.size() > 0) {
                    for (int i = 0; i < posts.size(); i++) {
                        // The status comparison ignores case; every stored record must have a
                        // non-null status for this call.
                        if (posts.get(i).getStatus().equalsIgnoreCase("Posting")) {
                            isOperationInProgress = true;
                            break;
                        }
                    }
                }
                if (!isOperationInProgress) {
                    // Resets paging so the refresh starts again from page 0. isLoadingInProgress
                    // stays true, so the scroll listener starts no load-more request while the
                    // refresh runs.
                    currentPage = 0;
                    totalPages = 0;
                    isLoadingInProgress = true;
                    isLastPage = false;

                    apiManager.cancelPendingRequests();

                    // With the adapter cleared, the page-0 response creates a new FeedAdapter over
                    // the refilled list instead of notifying the old one.
                    feedAdapter = null;

                    // The first child of the activity's content view serves as the anchor view for
                    // the toast.
                    ViewGroup parentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(parentView, "" + context.getResources().getString(R.string.syncing));
                    loadFeeds(currentPage, "swipe-refresh");
                } else {
                    // A post still uploading cancels the refresh; the spinner is stopped here
                    // because no load will stop it.
                    swipeToRefresh.setRefreshing(false);
                }
            }
        });

        // Page 0 with a null adapter makes the first response create and attach the adapter.
        currentPage = 0;
        feedAdapter = null;

        loadFeeds(currentPage, "on-create");

        return view;
    }

    /**
     * Requests one page of PHOTO feeds and applies the response to the list, the paging state and
     * the visibility of the list and empty-state layouts. Page 0 replaces the list with a fresh
     * HEADER row and re-reads the feature flags; later pages append. Without a network no request
     * is made, and for page 0 the offline image is shown in the empty state.
     */
    private void loadFeeds(final int page, final String refreshType) {
        linNoDataFound.setVisibility(View.GONE);
        linNoSearchResultFound.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(context)) {
            if (page == 0) {
                imgEmpty.setImageResource(R.drawable.event_feed_empty_icon);
                // During a swipe refresh the swipe spinner already shows progress, so the centre
                // progress bar stays hidden.
                if (!swipeToRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            // BodyParameterClass is built from generalHelper; only the page number and feed type
            // are set here, both as strings.
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.current_page = "" + page;
            bodyParameterClass.selected_feed = "PHOTO";

            apiManager.requestMainResponse(activity, "paginate_feed", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {
                    progressBar.setVisibility(View.GONE);
                    feedRecyclerView.setVisibility(View.VISIBLE);

                    // The list is cleared only once the page-0 response arrives, so old rows stay
                    // on screen while a refresh is in flight. The HEADER entry is added back first
                    // so that real feeds start at index 1.
                    if (page == 0 && feeds != null) {
                        feeds.clear();
                        Feed feed = new Feed();
                        feed.setFeedType("HEADER");
                        feeds.add(feed);
                    }

                    // Drops the loading row the scroll listener added; the swipe spinner is
                    // stopped for every response, including non-200 ones.
                    if (feedAdapter != null && feedAdapter.isLoading) {
                        feedAdapter.removeLoadingItem();
                    }
                    swipeToRefresh.setRefreshing(false);

                    if (mainResponse != null) {
                        Integer status = mainResponse.getStatus();
                        // Only status 200 is applied. Any other status goes to handleErrorResponse
                        // with its status and message, and the list is left as it is apart from a
                        // page-0 clear.
                        if (status == 200) {
                            if (mainResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());

                                Data data = mainResponse.getData();
                                if (data != null) {


                                    // Stores the role only when the response carries a non-empty
                                    // one; otherwise the role stored earlier stays.
                                    if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase("")) {
                                        generalHelper.putStringPref(AppConstants.loggedInRole, data.getUserRole());
                                    }

                                    // On page 0 all eight feature flags are reset to YES first,
                                    // and a flag becomes NO only when the response sends "NO" in
                                    // any letter case. Example: POLL "no" stores "no", which
                                    // applyFunctionalityVisibility still treats as NO; POLL null
                                    // or "YES" leaves "YES".
                                    if (page == 0) {
                                        generalHelper.putStringPref("agenda_functionality", "YES");
                                        generalHelper.putStringPref("poll_functionality", "YES");
                                        generalHelper.putStringPref("post_functionality", "YES");
                                        generalHelper.putStringPref("vote_functionality", "YES");
                                        generalHelper.putStringPref("comment_functionality", "YES");
                                        generalHelper.putStringPref("photo_functionality", "YES");
                                        generalHelper.putStringPref("video_functionality", "YES");
                                        generalHelper.putStringPref("intro_functionality", "YES");

                                        if (data.getCommunityFunctionality() != null) {
                                            CommunityFunctionality functionality = data.getCommunityFunctionality();
                                            if (functionality.getAGENDA() != null && functionality.getAGENDA().equalsIgnoreCase("NO")) {
                                                generalHelper.putStringPref("agenda_functionality", functionality.getAGENDA());
                                            }
                                            if (functionality.getPOLL() != null && functionality.getPOLL().equalsIgnoreCase("NO")) {
                                                generalHelper.putStringPref("poll_functionality", functionality.getPOLL());
                                            }
                                            if (functionality.getPOST() != null && functionality.getPOST().equalsIgnoreCase("NO")) {
                                                generalHelper.putStringPref("post_functionality", functionality.getPOST());
                                            }
                                            if (functionality.getVOTE() != null && functionality.getVOTE().equalsIgnoreCase("NO")) {
                                                generalHelper.putStringPref("vote_functionality", functionality.getVOTE());
                                            }
                                            if (functionality.getCOMMENT() != null && functionality.getCOMMENT().equalsIgnoreCase("NO")) {
                                                generalHelper.putStringPref("comment_functionality", functionality.getCOMMENT());
                                            }

                                            if (functionality.getPHOTO() != null && functionality.getPHOTO().equalsIgnoreCase("NO")) {
                                                generalHelper.putStringPref("photo_functionality", functionality.getPHOTO());
                                            }
                                            if (functionality.getVIDEO() != null && functionality.getVIDEO().equalsIgnoreCase("NO")) {
                                                generalHelper.putStringPref("video_functionality", functionality.getVIDEO());
                                            }
                                            if (functionality.getINTRO() != null && functionality.getINTRO().equalsIgnoreCase("NO")) {
                                                generalHelper.putStringPref("intro_functionality", functionality.getINTRO());
                                            }
                                        }
                                        // Runs after the flags are written so the shortcut icons
                                        // reflect this response.
                                        applyFunctionalityVisibility();
                                    }

                                    if (data.getFeeds() != null && data.getFeeds().size() > 0) {
                                        feeds.addAll(data.getFeeds());
                                        if (feedAdapter == null) {
                                            feedAdapter = new FeedAdapter(feeds, activity, context, "PHOTO");
                                            feedRecyclerView.setAdapter(feedAdapter);
                                        } else {
                                            // New rows sit at the end of feeds. Example: 21 rows
                                            // before and 10 received gives 31, so the range starts
                                            // at 31 - 10 = 21 with a count of 10.
                                            feedAdapter.notifyItemRangeInserted(feeds.size() - data.getFeeds().size(), data.getFeeds().size());
                                        }
                                        // Besides a failed or offline load, this is the only
                                        // place that clears the flag. After an empty page or a
                                        // non-200 status, the scroll listener requests no further
                                        // page until a refresh or a successful load.
                                        isLoadingInProgress = false;

                                    } else {
                                        // An empty page 0 still attaches an adapter that holds
                                        // only the HEADER row; the size check further down then
                                        // shows the empty state.
                                        if (page == 0 && feedAdapter == null) {
                                            feedAdapter = new FeedAdapter(feeds, activity, context, "PHOTO");
                                            feedRecyclerView.setAdapter(feedAdapter);
                                        } else if (page == 0 && feedAdapter != null) {
                                            feedAdapter.notifyDataSetChanged();
                                        }
                                    }

                                    // Page 0 clears the count, so a response without totalPages
                                    // marks the feed as finished instead of reusing an older
                                    // count.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // Compares against the field currentPage, not the page
                                    // argument. Example: with totalPages 3 and currentPage 0,
                                    // currentPage advances to 1; once page 2 has loaded,
                                    // currentPage is 2 == 3 - 1 and isLastPage becomes true. With
                                    // totalPages 1, loading stops after page 0.
                                    if (totalPages != 0) {
                                        if ((totalPages - 1) == currentPage) {
                                            isLastPage = true;
                                        } else {
                                            currentPage++;
                                            isLastPage = false;
                                        }
                                    } else {
                                        isLastPage = true;
                                    }
                                }
                            }
                        } else {
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }

                    // More than one entry means at least one real feed beside the HEADER row;
                    // otherwise the list is hidden and the create-post and empty-state layouts are
                    // shown.
                    if (feeds != null && feeds.size() > 1) {
                        feedRecyclerView.setVisibility(View.VISIBLE);
                        relCreatePostMainLayout.setVisibility(View.GONE);
                        linNoDataFound.setVisibility(View.GONE);
                        linNoSearchResultFound.setVisibility(View.GONE);
                    } else {
                        feedRecyclerView.setVisibility(View.GONE);
                        relCreatePostMainLayout.setVisibility(View.VISIBLE);
                        linNoDataFound.setVisibility(View.VISIBLE);
                        linNoSearchResultFound.setVisibility(View.VISIBLE);
                    }
                }

                // Clearing the flag lets a later scroll retry the same page, since currentPage was
                // not advanced.
                @Override
                public void onError(String error) {
                    progressBar.setVisibility(View.GONE);
                    swipeToRefresh.setRefreshing(false);
                    isLoadingInProgress = false;
                    if (feedAdapter != null && feedAdapter.isLoading) {
                        feedAdapter.removeLoadingItem();
                    }
                    // The empty state appears only when page 0 fails with an empty list; a failed
                    // later page keeps the rows already loaded.
                    if ((feeds == null || feeds.size() == 0) && page == 0) {
                        feedRecyclerView.setVisibility(View.GONE);
                        relCreatePostMainLayout.setVisibility(View.VISIBLE);
                        linNoDataFound.setVisibility(View.VISIBLE);
                        linNoSearchResultFound.setVisibility(View.VISIBLE);
                    } else {
                        feedRecyclerView.setVisibility(View.VISIBLE);
                        relCreatePostMainLayout.setVisibility(View.GONE);
                        linNoDataFound.setVisibility(View.GONE);
                        linNoSearchResultFound.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Clearing the flag lets the next scroll try again once a network is available.
            progressBar.setVisibility(View.GONE);
            swipeToRefresh.setRefreshing(false);
            isLoadingInProgress = false;
            if (feedAdapter != null && feedAdapter.isLoading) {
                feedAdapter.removeLoadingItem();
            }
            if (page == 0) {
                // The offline image replaces the empty-state icon; the next online page-0 load
                // sets the empty icon back.
                imgEmpty.setImageResource(R.drawable.internet);
                feedRecyclerView.setVisibility(View.GONE);
                relCreatePostMainLayout.setVisibility(View.VISIBLE);
                linNoDataFound.setVisibility(View.VISIBLE);
                linNoSearchResultFound.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Applies a change to one feed reported through FeedItemCallback. Except for updatePosition,
     * the row is found by scanning for a case-insensitive id match rather than by position, and
     * only the first match changes. With no adapter, no row is changed. method and feed must be
     * non-null.
     */
    @Override
    public void onFeedItem(int position, String operation, String method, Feed feed) {
        if (method.equalsIgnoreCase("delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        feeds.remove(i);
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemRemoved(i);
                        }
                        break;
                    }
                }
            }

            // After a delete only the HEADER may remain, and the empty state then takes over.
            if (feeds != null && feeds.size() > 1) {
                feedRecyclerView.setVisibility(View.VISIBLE);
                relCreatePostMainLayout.setVisibility(View.GONE);
                linNoDataFound.setVisibility(View.GONE);
                linNoSearchResultFound.setVisibility(View.GONE);
            } else {
                feedRecyclerView.setVisibility(View.GONE);
                relCreatePostMainLayout.setVisibility(View.VISIBLE);
                linNoDataFound.setVisibility(View.VISIBLE);
                linNoSearchResultFound.setVisibility(View.VISIBLE);
            }
        }

        if (method.equalsIgnoreCase("comment_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // The count is kept as a decimal string; it is parsed, changed by one and
                        // stored back, so "4" becomes "5". A non-numeric count makes
                        // Integer.parseInt throw NumberFormatException.
                        feeds.get(i).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(i).getCommentCount()) + 1));
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }
        if (method.equalsIgnoreCase("comment_delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // Same lookup as comment_add, lowering the count by one, so "5" becomes
                        // "4".
                        feeds.get(i).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(i).getCommentCount()) - 1));
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }

        // The like methods match case-sensitively, unlike the others. The new total is copied from
        // the passed feed rather than counted here, with "0" used when the passed feed has none.
        if (method.equals("like_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        System.out.println("previous likes " + String.valueOf(Integer.parseInt(feeds.get(i).getLikes())));
                        if (feed.getLikes() != null) {
                            feeds.get(i).setLikes(String.valueOf(feed.getLikes()));
                        } else {
                            feeds.get(i).setLikes("0");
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

        if (method.equals("like_remove")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        if (feed.getLikes() != null) {
                            feeds.get(i).setLikes(String.valueOf(feed.getLikes()));
                        } else {
                            feeds.get(i).setLikes("0");
                        }
                        feeds.get(i).setIsLiked("NO");
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }


        // For updatePosition the position argument indexes feeds directly, with the HEADER at 0.
        // An operation of "YES" or "1" pins through the adapter; any other value clears the pin
        // flag at that index and redraws every row.
        if (method.equalsIgnoreCase("updatePosition")) {
            if (feedAdapter != null) {
                if (operation.equalsIgnoreCase("YES") || operation.equalsIgnoreCase("1")) {
                    feedAdapter.pinFeed(position);
                } else {
                    feeds.get(position).setIsPinned("0");
                    feedAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Puts a newly created feed at index 1, right under the HEADER, and shows the list. Nothing is
     * inserted when no adapter exists yet. If the list is empty, add(1, ...) throws
     * IndexOutOfBoundsException, which the catch prints.
     */
    @Override
    public void onFeedSelected(Feed feed) {
        try {
            if (feeds != null && feedAdapter != null) {
                feeds.add(1, feed);
                if (feedAdapter != null) {
                    feedAdapter.notifyItemInserted(1);
                }
                feedRecyclerView.setVisibility(View.VISIBLE);
                relCreatePostMainLayout.setVisibility(View.GONE);
                linNoSearchResultFound.setVisibility(View.GONE);
                linNoDataFound.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When status is YES in any case, re-checks the empty state from this fragment's own list;
     * other statuses change nothing.
     */
    @Override
    public void onFeedsLoaded(int count, String status, List<Feed> feeds1) {
        if (status.equalsIgnoreCase("YES")) {
            if (feeds != null && feeds.size() > 1) {
                feedRecyclerView.setVisibility(View.VISIBLE);
                relCreatePostMainLayout.setVisibility(View.GONE);
                linNoDataFound.setVisibility(View.GONE);
                linNoSearchResultFound.setVisibility(View.GONE);
            } else {
                feedRecyclerView.setVisibility(View.GONE);
                relCreatePostMainLayout.setVisibility(View.VISIBLE);
                linNoDataFound.setVisibility(View.VISIBLE);
                linNoSearchResultFound.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds a placeholder Feed for a post that is still uploading and passes it to the adapter's
     * addFeed. The fields kept depend on type: PHOTO and SELFIE keep mediaPath, VIDEO keeps its
     * sub-type and video URL, POLLS keeps the poll fields, INTRO keeps videoType as the intro
     * type, and any other type uses mediaPath as the image URL.
     */
    @Override
    public void addUploadingFeed(String uploadId, String hide_post_from_feed, String mediaPath, String introVideoUrl, String title, String description, String videoUrl, String videoType, String type, String status, String pollQuestion, String pollStartMilli, String pollEndMilli, String pollCommaSperatedOption, String pollIsOther, String pollType, ArrayList<String> pollOptions) {
        Feed uploadingFeed = new Feed();
        uploadingFeed.setUploadId(uploadId);
        // PHOTO, SELFIE and VIDEO are compared case-sensitively, while POLLS and INTRO ignore
        // case. For VIDEO, videoType must be non-null.
        if (type.equals("PHOTO") || type.equals("SELFIE")) {
            uploadingFeed.setMediaPath(mediaPath);
        } else if (type.equals("VIDEO")) {
            uploadingFeed.setVideoSubType(videoType);
            uploadingFeed.setVideo(videoUrl);
            // A YouTube video shows mediaPath as its image.
            if (videoType.equals("YOUTUBE")) {
                uploadingFeed.setImageUrl(mediaPath);
            }
        } else if (type.equalsIgnoreCase("POLLS")) {
            uploadingFeed.setPollQuestion(pollQuestion);
            uploadingFeed.setPollStartMilli(pollStartMilli);
            uploadingFeed.setPollEndMilli(pollEndMilli);
            uploadingFeed.setPollCommaSperatedOption(pollCommaSperatedOption);
            uploadingFeed.setPollIsOther(pollIsOther);
            uploadingFeed.setPollType(pollType);
        } else if (type.equalsIgnoreCase("INTRO")) {
            uploadingFeed.setIntroType(videoType);
        } else {
            uploadingFeed.setImageUrl(mediaPath);
        }
        uploadingFeed.setFeedType(type);
        // These fields are set for every type: hide_post_from_feed is stored as info and
        // introVideoUrl as url.
        uploadingFeed.setInfo(hide_post_from_feed);
        uploadingFeed.setUrl(introVideoUrl);
        uploadingFeed.setTitle(title);
        uploadingFeed.setDescription(description);
        uploadingFeed.setUploading(true);
        uploadingFeed.setUploadStatus(status);

        if (feedAdapter != null) {
            feedAdapter.addFeed(uploadingFeed);
        } else {
            feeds.clear();
            Feed feed = new Feed();
            feed.setFeedType("HEADER");
            feeds.add(feed);
            feedAdapter = new FeedAdapter(feeds, activity, context, "PHOTO");
            feedRecyclerView.setAdapter(feedAdapter);
            feedAdapter.addFeed(uploadingFeed);
            if (feeds != null && feedAdapter.getItemCount() > 1) {
                feedRecyclerView.setVisibility(View.VISIBLE);
                relCreatePostMainLayout.setVisibility(View.GONE);
                linNoDataFound.setVisibility(View.GONE);
                linNoSearchResultFound.setVisibility(View.GONE);
            } else {
                feedRecyclerView.setVisibility(View.GONE);
                relCreatePostMainLayout.setVisibility(View.VISIBLE);
                linNoDataFound.setVisibility(View.VISIBLE);
                linNoSearchResultFound.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Looks up the views, colours them from the eventColor preference, loads the profile image,
     * wires the create-post tap and applies the stored feature flags. It reads generalHelper,
     * context, activity and accentColor, so onCreateView must set them first.
     */
    public void bindViews(View view) {
        linNoSearchResultFound = view.findViewById(R.id.lin_no_search_result_found);
        linNoDataFound = view.findViewById(R.id.linNoDataFound);
        relCreatePostMainLayout = view.findViewById(R.id.relCreatePostMain);
        relFeedFragmentLayout = view.findViewById(R.id.relFeedFragment);
        progressBar = view.findViewById(R.id.progressBar);
        swipeToRefresh = view.findViewById(R.id.swipeToRefresh);
        swipeToRefresh.setColorSchemeColors(accentColor);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        linNoSearchResultFound.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        TextView txtEmpty = view.findViewById(R.id.txtEmpty);
        imgEmpty = view.findViewById(R.id.imgEmpty);
        imgEmpty.setImageResource(R.drawable.event_feed_empty_icon);
        relFeedFragmentLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        feedRecyclerView = view.findViewById(R.id.recycleFeeds);
        // The scroll listener reads this same layout manager for the item count and the last
        // visible row.
        layoutManager = new WrapContentLinearLayoutManager(context);
        feedRecyclerView.setLayoutManager(layoutManager);

        cardCreatePost = view.findViewById(R.id.cardCreatePost);
        profileImage = view.findViewById(R.id.profileImage);
        linearCreatePost = view.findViewById(R.id.linearCreatePost);
        ivIntroduce = linearCreatePost.findViewById(R.id.ivIntroduce);
        ivVideoUpload = linearCreatePost.findViewById(R.id.ivVideoUpload);
        ivCreatePoll = linearCreatePost.findViewById(R.id.ivCreatePoll);
        ivImageUpload = linearCreatePost.findViewById(R.id.ivImageUpload);
        TextView txtTellUs = view.findViewById(R.id.txtTellUs);

        imageBackground = view.findViewById(R.id.linearImageBG);
        // The background must be a GradientDrawable for this cast; its colour is replaced by the
        // event colour.
        GradientDrawable gradientBG = (GradientDrawable) imageBackground.getBackground();
        gradientBG.setColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        cardCreatePost.setCardBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        String image = "";
        String imageUrl = "";
        String name = "" + "";

        // An empty first-name preference leaves name empty.
        if (!generalHelper.getStringPref(AppConstants.loggedInUserFirstName).isEmpty()) {
            name = generalHelper.getStringPref(AppConstants.loggedInUserFirstName);
        }

        // A name starting with a letter gets a letter avatar URL built from its upper-cased first
        // character, so a name beginning with "m" uses "M"; otherwise a generic avatar URL is
        // built.
        if (!name.equals("") && GeneralHelper.containsLetter("" + name.charAt(0))) {
            image = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + name.charAt(0)).toUpperCase(), true);
        } else {
            image = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        // A stored thumbnail name is joined to the base image URL under profile/thumb/.
        if (!generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb).isEmpty()) {
            imageUrl = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(AppConstants.loggedInUserProfileThumb);
        }

        // When both URLs exist, the thumbnail photo is the main request and the avatar loads as
        // its Glide thumbnail, shown until the photo arrives. Without a thumbnail, the avatar is
        // both the main request and the thumbnail.
        if (!image.isEmpty()) {
            RequestBuilder<Bitmap> requestBuilder;

            if (!imageUrl.isEmpty())
                requestBuilder = Glide.with(activity).asBitmap().load(imageUrl);
            else
                requestBuilder = Glide.with(activity).asBitmap().load(image);

            requestBuilder.thumbnail(Glide.with(activity).asBitmap().load(image)).into(profileImage);

        } else if (!imageUrl.isEmpty()) {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap().load(imageUrl);
            requestBuilder.into(profileImage);
        }

        linearCreatePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline, a tap shows a toast instead of opening the create-post screen; online,
                // CreateFeedPostActivity receives "PHOTO" as cameFrom.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    Intent upgradeIntent = new Intent(activity, CreateFeedPostActivity.class);
                    upgradeIntent.putExtra("cameFrom", "PHOTO");
                    upgradeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(upgradeIntent);
                } else {
                    ViewGroup parentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(parentView, "No internet connection.");
                }
            }
        });

        String jsonFeedSettings = generalHelper.getStringPref(AppConstants.feedSettings);
        FeedSettings feedSettings = new com.google.gson.Gson().fromJson(jsonFeedSettings, new com.google.gson.reflect.TypeToken<FeedSettings>() {}.getType());
        // Applies flags stored by an earlier page-0 response, so the shortcuts match them before
        // the first response arrives.
        applyFunctionalityVisibility();
    }

    /**
     * Sets each shortcut icon from its *_functionality preference: it is visible unless the value
     * equals "NO" in any case, so an empty value shows the icon. Example: poll "NO", photo "YES",
     * video "NO" and intro "NO" first leave only the photo icon visible, and the second block
     * below then hides it as well.
     */
    public void applyFunctionalityVisibility() {
        if (!generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
            ivImageUpload.setVisibility(View.VISIBLE);
        } else {
            ivImageUpload.setVisibility(View.GONE);
        }

        if (!generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
            ivVideoUpload.setVisibility(View.VISIBLE);
        } else {
            ivVideoUpload.setVisibility(View.GONE);
        }

        if (!generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            ivIntroduce.setVisibility(View.VISIBLE);
        } else {
            ivIntroduce.setVisibility(View.GONE);
        }

        if (!generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            ivCreatePoll.setVisibility(View.VISIBLE);
        } else {
            ivCreatePoll.setVisibility(View.GONE);
        }

        // When only one of poll, photo, video or intro is enabled, no shortcut icons are shown
        if (!generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            ivCreatePoll.setVisibility(View.GONE);
            ivImageUpload.setVisibility(View.GONE);
            ivIntroduce.setVisibility(View.GONE);
            ivVideoUpload.setVisibility(View.GONE);
        }

        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && !generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            ivCreatePoll.setVisibility(View.GONE);
            ivImageUpload.setVisibility(View.GONE);
            ivIntroduce.setVisibility(View.GONE);
            ivVideoUpload.setVisibility(View.GONE);
        }

        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                !generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            ivCreatePoll.setVisibility(View.GONE);
            ivImageUpload.setVisibility(View.GONE);
            ivIntroduce.setVisibility(View.GONE);
            ivVideoUpload.setVisibility(View.GONE);
        }

        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && !generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            ivCreatePoll.setVisibility(View.GONE);
            ivImageUpload.setVisibility(View.GONE);
            ivIntroduce.setVisibility(View.GONE);
            ivVideoUpload.setVisibility(View.GONE);
        }

        // The whole create-post bar is hidden only when post and all four media features are NO;
        // post_functionality affects nothing else in this method.
        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("post_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            linearCreatePost.setVisibility(View.GONE);
        } else {
            linearCreatePost.setVisibility(View.VISIBLE);
        }
    }
}
