/*
 * Shows the INTRO feed as a paged list: page 0 is requested when the view is created, and each
 * later page is requested when a scroll stops near the end of the list. Pull-to-refresh starts
 * again from page 0. loadFeeds fills the shared feeds list, which holds a HEADER placeholder at
 * index 0 followed by server items. It then creates or notifies the FeedAdapter, advances
 * currentPage and decides endReached. Page-0 responses also store on/off flags that
 * updateFunctionalityVisibility turns into visibility of the create-post icons. The callback
 * methods are reachable through static fields set to this instance, and they patch the same list
 * in place for deletes, comment and like counts, pinning, selected feeds and uploading posts, then
 * switch between the list and the empty-state layouts.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

public class IntroFeedFragment extends Fragment implements FeedItemCallback, FeedActionListener, FeedSelectCallback, FeedListCallback {
    /**
     * These four static fields are set to this instance in onCreateView, so code that holds only
     * these fields can deliver feed events here. Each later onCreateView call replaces them.
     */
    public static FeedSelectCallback feedSelectInstance;
    public static FeedActionListener feedActionInstance;
    private ApiRequestManager apiRequester;
    private GeneralHelper helper;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView feedsRecycler;
    private ProgressBar progressBar;
    private CircularImageView profileImage;
    private LinearLayout createPostLayout, imageBackground;
    private ImageView imageUploadIcon, videoUploadIcon, introduceIcon, createPollIcon;
    private CardView createPostCard;
    /**
     * The scroll listener reuses firstVisibleItem to hold the adapter item count, not a position.
     * loadThreshold is how many rows from the end a scroll may stop before the next page is
     * requested. accentColor is parsed from the stored event colour.
     */
    private int firstVisibleItem, loadThreshold = 5, accentColor;
    /**
     * endReached stops scroll-triggered loading once the last page has arrived. loadingMore blocks
     * a second request while one is running; it is cleared by a non-empty page, a non-200 status,
     * an error or a missing network.
     */
    private boolean endReached = false, loadingMore = false;
    /**
     * Index of the next page to request. It starts at 0 and advances only after a 200 response
     * that was not judged the last page.
     */
    private int currentPage = 0;
    private FeedAdapter feedAdapter;
    /**
     * Backing list for the adapter. After a page-0 response or addUploadingFeed, index 0 holds a
     * HEADER placeholder, which is why the emptiness checks compare the size with 1.
     */
    private List<Feed> feeds = new ArrayList<>();

    private ImageView emptyImage;
    private RelativeLayout feedFragmentLayout, createPostMainLayout;
    private LinearLayout noDataLayout, noSearchResultLayout;
    private Context context;
    private Activity activity;

    /**
     * Posts saved through FeedUploadStore for the current event id. The list is reread on every
     * pull-to-refresh to find uploads still marked Posting.
     */
    private List<Post> pendingPosts = new ArrayList<>();
    private FeedUploadStore postStorage;

    private WrapContentLinearLayoutManager layoutManager;
    public static FeedItemCallback feedItemInstance;

    /**
     * Page count from the last response that carried one. A value of 0 makes the next end test
     * treat the current page as the last.
     */
    private int totalPages = 0;
    public static FeedListCallback feedListInstance;

    /**
     * Order matters here: helper and accentColor must be set before initViews, which reads both.
     * initViews must run before loadFeeds, which uses the views it assigns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);

        feedActionInstance = this;
        feedSelectInstance = this;
        feedItemInstance = this;
        feedListInstance = this;
        context = getContext();
        activity = getActivity();
        apiRequester = ApiRequestManager.getInstance(context);
        helper = new GeneralHelper(context);
        postStorage = new FeedUploadStore(context);

        // Color.parseColor throws IllegalArgumentException when the stored event colour is not a
        // parsable colour string, so that preference must hold one before this fragment is shown.
        accentColor = Color.parseColor(helper.getStringPref(AppConstants.eventColor));

        initViews(view);

        // This runs on each scroll-state change rather than on every scrolled pixel. Example: with
        // 20 items and the last visible row at position 15, 20 <= 15 + 5 holds and the next page
        // is requested; at position 14 it does not.
        feedsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // firstVisibleItem receives the item count and totalItemCount receives the last
                // visible position; the test below uses them in that sense.
                firstVisibleItem = layoutManager.getItemCount();
                int totalItemCount = layoutManager.findLastVisibleItemPosition();

                if (!endReached && !loadingMore && firstVisibleItem <= totalItemCount + loadThreshold) {
                    // loadingMore is set before the request so further state changes in the same
                    // gesture cannot start another one. The footer loading row is added only when
                    // the adapter is not already showing one.
                    loadingMore = true;
                    if (feedAdapter != null && !feedAdapter.isLoading)
                        feedAdapter.addLoadingItem();
                    loadFeeds(currentPage, "load more");
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pendingPosts = postStorage.findFeeds(helper.getStringPref(AppConstants.eventId));
                // skip the refresh while a post is still being uploaded
                boolean isRunning = false;
                // getStatus is called on every pending post, so each stored post needs a non-null
                // status. The loop stops at the first Posting match, compared ignoring case.
                if (pendingPosts != null && pendingPosts.size() > 0) {
                    for (int i = 0; i < pendingPosts.size(); i++) {
                        if (pendingPosts.get(i).getStatus().equalsIgnoreCase("Posting")) {
                            isRunning = true;
                            break;
                        }
                    }
                }
                if (!isRunning) {
                    // Resetting the paging state and nulling the adapter makes the page-0 response
                    // build a fresh FeedAdapter. loadingMore stays true so a scroll cannot start a
                    // load-more request meanwhile, and pending requests are cancelled before the
                    // new one is queued.
                    currentPage = 0;
                    totalPages = 0;
                    loadingMore = true;
                    endReached = false;
                    apiRequester.cancelPendingRequests();
                    feedAdapter = null;
                    // The first child of the activity's content view is the parent used for the
                    // toast.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                    loadFeeds(currentPage, "swipe-refresh");
                } else {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });

        // The first load always starts at page 0 with no adapter, so the first response creates
        // the adapter.
        currentPage = 0;
        feedAdapter = null;
        loadFeeds(currentPage, "on-create");
        return view;
    }


    /**
     * Requests one page of the INTRO feed. The listener captures page, so a page-0 response
     * replaces the list and a later response appends to it. Without a network no request is made;
     * only the loading state and the empty views are reset.
     */
    private void loadFeeds(final int page, String cameFrom) {
        noDataLayout.setVisibility(View.GONE);
        noSearchResultLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The full-screen spinner appears only for page 0, and only when the pull-to-refresh
            // indicator is not already showing. Later pages rely on the adapter's footer loading
            // row instead.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
                if (!swipeRefresh.isRefreshing())
                    progressBar.setVisibility(View.VISIBLE);
            }

            // The page number is sent as a string, and selected_feed fixes the request to the
            // INTRO feed.
            BodyParameterClass parameter = new BodyParameterClass(helper);
            parameter.current_page = "" + page;
            parameter.selected_feed = "INTRO";
            apiRequester.requestMainResponseAlt(activity, "paginate_feed", parameter, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    // For page 0 the list is cleared and the HEADER placeholder is put back at
                    // index 0 before any status check, so this happens even for a null or non-200
                    // response.
                    progressBar.setVisibility(View.GONE);
                    feedsRecycler.setVisibility(View.VISIBLE);
                    if (page == 0 && feeds != null) {
                        feeds.clear();
                        Feed feed = new Feed();
                        feed.setFeedType("HEADER");
                        feeds.add(feed);
                    }

                    // The footer loading row added by the scroll listener is removed before any
                    // new items are inserted.
                    if (feedAdapter != null && feedAdapter.isLoading)
                        feedAdapter.removeLoadingItem();

                    swipeRefresh.setRefreshing(false);
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                // This only writes the status to standard output; it has no effect
                                // on the feed.
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data responseData = response.getData();

                                if (responseData != null) {
                                    // A missing or empty role leaves the previously stored role
                                    // unchanged.
                                    if (responseData.getUserRole() != null && !responseData.getUserRole().equalsIgnoreCase("")) {
                                        helper.putStringPref(AppConstants.loggedInRole, responseData.getUserRole());
                                    }

                                    // Feature flags are refreshed only on page 0. Every flag is
                                    // first set to YES, then replaced by the server's value only
                                    // when that value is NO in any case. A feature the server
                                    // stops disabling is therefore enabled again on the next
                                    // refresh.
                                    if (page == 0) {
                                        helper.putStringPref("agenda_functionality", "YES");
                                        helper.putStringPref("poll_functionality", "YES");
                                        helper.putStringPref("post_functionality", "YES");
                                        helper.putStringPref("vote_functionality", "YES");
                                        helper.putStringPref("comment_functionality", "YES");
                                        helper.putStringPref("photo_functionality", "YES");
                                        helper.putStringPref("video_functionality", "YES");
                                        helper.putStringPref("intro_functionality", "YES");

                                        if (responseData.getCommunityFunctionality() != null) {
                                            CommunityFunctionality communityFunctionality = responseData.getCommunityFunctionality();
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
                                        // Applies the new flags to the create-post icons straight
                                        // away.
                                        updateFunctionalityVisibility();
                                    }

                                    // New items are appended after the header. Example: with the
                                    // header and 10 items (size 11) plus 10 new items, the size
                                    // becomes 21 and the inserted range starts at 21 - 10 = 11
                                    // with a count of 10.
                                    if (responseData.getFeeds() != null && responseData.getFeeds().size() > 0) {
                                        feeds.addAll(responseData.getFeeds());

                                        if (feedAdapter == null) {
                                            feedAdapter = new FeedAdapter(feeds, activity, context, "INTRO");
                                            feedsRecycler.setAdapter(feedAdapter);
                                        } else {
                                            feedAdapter.notifyItemRangeInserted(feeds.size() - responseData.getFeeds().size(), responseData.getFeeds().size());
                                        }
                                        // Of the pages with data, only one that returned items
                                        // clears loadingMore.
                                        loadingMore = false;
                                    } else if (page == 0 && feedAdapter == null) {
                                        // An empty page 0 still gets an adapter so the header row
                                        // can be shown. An existing adapter is fully redrawn
                                        // because the list was just cleared.
                                        feedAdapter = new FeedAdapter(feeds, activity, context, "INTRO");
                                        feedsRecycler.setAdapter(feedAdapter);
                                    } else if (page == 0 && feedAdapter != null)
                                        feedAdapter.notifyDataSetChanged();

                                    // totalPages is reset on page 0 and then taken from the
                                    // response when it carries one. A later page without a count
                                    // keeps the earlier value.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (responseData.getTotalPages() != null) {
                                        totalPages = responseData.getTotalPages();
                                    }

                                    // The end test compares against currentPage, not page.
                                    // Example: with totalPages 3, the responses at currentPage 0
                                    // and 1 advance it to 1 and then 2. At 2, 3 - 1 == 2 sets
                                    // endReached and currentPage stops advancing.
                                    if (totalPages == 0 || totalPages - 1 == currentPage) {
                                        endReached = true;// last page.
                                    } else {
                                        currentPage += 1;
                                        endReached = false;
                                    }
                                }
                            }
                        } else {
                            // Non-200 statuses go to the shared error handler, with the status and
                            // message passed as strings. loadingMore is cleared so a later scroll
                            // can request the same page again.
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                            loadingMore = false;
                        }
                    }

                    // size() > 1 means at least one real item sits beside the HEADER placeholder.
                    // Otherwise the empty-state layouts and the create-post layout replace the
                    // list. A null response reaches only this step.
                    if (feeds != null && feeds.size() > 1) {
                        feedsRecycler.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.GONE);
                        createPostMainLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                    } else {
                        feedsRecycler.setVisibility(View.GONE);
                        createPostMainLayout.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String message) {
                    // On a failed request the flags are cleared so a later scroll can try the same
                    // page again. The list keeps whatever it already held.
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    loadingMore = false;

                    if (feedAdapter != null && feedAdapter.isLoading)
                        feedAdapter.removeLoadingItem();

                    // The empty-state views appear only when the list is completely empty on page
                    // 0, which holds before any HEADER has been added. A list holding just the
                    // header shows the list view instead.
                    if ((feeds == null || feeds.size() == 0) && page == 0) {
                        feedsRecycler.setVisibility(View.GONE);
                        createPostMainLayout.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        feedsRecycler.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.GONE);
                        createPostMainLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // With no network the same flags are cleared as on error, and no request is made.
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            loadingMore = false;
            if (feedAdapter != null && feedAdapter.isLoading)
                feedAdapter.removeLoadingItem();

            // The internet image replaces the empty-feed icon only when nothing has been loaded
            // for page 0. Otherwise the normal icon is restored for later empty states.
            if ((feeds == null || feeds.size() == 0) && page == 0) {
                feedsRecycler.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noDataLayout.setVisibility(View.VISIBLE);
                createPostMainLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            } else {
                emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
                feedsRecycler.setVisibility(View.VISIBLE);
                createPostMainLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches on type. Each branch finds the first non-null item whose id equals feed.getId(),
     * ignoring case, updates it in place and notifies only that position. Every branch does
     * nothing while the adapter is null. like_add and like_remove are matched case-sensitively;
     * the other types ignore case.
     */
    @Override
    public void onFeedItem(int position, String message, String type, Feed feed) {
        if (type.equalsIgnoreCase("delete")) {
            // remove deleted feed from adapter
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null) {
                        if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            // Removing an item shifts every later item down, so the loop stops
                            // right after notifying the removed index.
                            feeds.remove(i);
                            if (feedAdapter != null)
                                feedAdapter.notifyItemRemoved(i);
                            break;
                        }
                    } else {
                        continue;
                    }
                }
            }
            // The empty state is re-evaluated after a delete. Deleting the last real item leaves
            // only the header, which switches the view to the empty layouts.
            if (feeds != null && feeds.size() > 1) {
                feedsRecycler.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.GONE);
                createPostMainLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                feedsRecycler.setVisibility(View.GONE);
                createPostMainLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }

        if (type.equalsIgnoreCase("comment_add")) {
            // increase comment count in model and adapter
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null) {
                        if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            // getCommentCount must hold a decimal integer string, or
                            // Integer.parseInt throws NumberFormatException. Example: 4 becomes 5.
                            feeds.get(i).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(i).getCommentCount()) + 1));
                            if (feedAdapter != null)
                                feedAdapter.notifyItemChanged(i);
                            break;
                        }
                    } else {
                        continue;
                    }
                }
            }
        }

        if (type.equalsIgnoreCase("comment_delete")) {
            // decrease comment count in model and adapter
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null) {
                        if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            // The same parsing rule applies here. Example: 5 becomes 4, and 0
                            // becomes -1 because there is no lower bound.
                            feeds.get(i).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(i).getCommentCount()) - 1));
                            if (feedAdapter != null)
                                feedAdapter.notifyItemChanged(i);
                            break;
                        }
                    } else {
                        continue;
                    }
                }
            }
        }

        if (type.equals("like_add")) {
            //add like data in feed like the selected feed by logged in user
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null) {
                        if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            // The like count is copied from the incoming feed rather than counted
                            // locally, and set to 0 when the incoming feed carries none. isLiked
                            // is then set to YES.
                            if (feed.getLikes() != null)
                                feeds.get(i).setLikes(String.valueOf(feed.getLikes()));
                            else
                                feeds.get(i).setLikes("0");
                            feeds.get(i).setIsLiked("YES");
                            if (feedAdapter != null)
                                feedAdapter.notifyItemChanged(i);
                            break;
                        }
                    } else {
                        continue;
                    }
                }
            }
        }

        if (type.equals("like_remove")) {
            //remove like data in feed when user dislike the selected feed
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null) {
                        if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            // The count is copied the same way as for like_add, with isLiked set
                            // to NO.
                            if (feed.getLikes() != null)
                                feeds.get(i).setLikes(String.valueOf(feed.getLikes()));
                            else
                                feeds.get(i).setLikes("0");
                            feeds.get(i).setIsLiked("NO");
                            if (feedAdapter != null)
                                feedAdapter.notifyItemChanged(i);
                            break;
                        }
                    } else {
                        continue;
                    }
                }
            }
        }

        if (type.equalsIgnoreCase("updatePosition")) {
            if (feedAdapter != null) {
                // position indexes feeds directly, header included. A message of YES or 1 pins
                // through the adapter. Any other message sets isPinned to 0 on that item and
                // redraws the whole list; get throws IndexOutOfBoundsException if position is
                // outside the list.
                if (message.equalsIgnoreCase("YES") || message.equalsIgnoreCase("1")) {
                    feedAdapter.pinFeed(position);
                } else {
                    feeds.get(position).setIsPinned("0");
                    feedAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Only a message of YES re-checks the empty state, using the same header-aware size test as
     * loadFeeds.
     */
    @Override
    public void onFeedsLoaded(int position, String message, List<Feed> feed) {
        if (message.equalsIgnoreCase("YES")) {
            if (feeds != null && feeds.size() > 1) {
                feedsRecycler.setVisibility(View.VISIBLE);
                createPostMainLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                feedsRecycler.setVisibility(View.GONE);
                createPostMainLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inserts the feed at index 1, directly below the HEADER placeholder, and shows the list.
     * Nothing happens before an adapter exists. An insert into an empty list throws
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
                feedsRecycler.setVisibility(View.VISIBLE);
                createPostMainLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a local placeholder Feed for a post that is still uploading, marks it as uploading
     * with the given status, and hands it to the adapter.
     */
    @Override
    public void addUploadingFeed(String id, String pin, String mediaPath, String url,
                                String postTitle, String postDescription, String videoPath, String videoType,
                                String postType, String status, String pollQuestion, String pollStartMilli,
                                String pollEndMilli, String pollsOptions, String pollIsOther, String pollType, ArrayList<String> tagIds) {
        Feed feed = new Feed();
        feed.setUploadId(id);
        // PHOTO, SELFIE and VIDEO are compared case-sensitively, POLLS and INTRO ignoring case.
        // Any other type stores mediaPath as the image URL. For VIDEO, mediaPath becomes the image
        // only when videoType is YOUTUBE, and INTRO takes its intro type from videoType.
        if (postType.equals("PHOTO") || postType.equals("SELFIE")) {
            feed.setMediaPath(mediaPath);
        } else if (postType.equals("VIDEO")) {
            feed.setVideoSubType(videoType);
            feed.setVideo(videoPath);
            if (videoType.equals("YOUTUBE"))
                feed.setImageUrl(mediaPath);
        } else if (postType.equalsIgnoreCase("POLLS")) {
            feed.setPollQuestion(pollQuestion);
            feed.setPollStartMilli(pollStartMilli);
            feed.setPollEndMilli(pollEndMilli);
            feed.setPollCommaSperatedOption(pollsOptions);
            feed.setPollIsOther(pollIsOther);
            feed.setPollType(pollType);
        } else if (postType.equalsIgnoreCase("INTRO")) {
            feed.setIntroType(videoType);
        } else {
            feed.setImageUrl(mediaPath);
        }
        feed.setFeedType(postType);
        // The pin value is stored as the feed's info.
        feed.setInfo(pin);
        feed.setUrl(url);
        feed.setTitle(postTitle);
        feed.setDescription(postDescription);
        feed.setUploading(true);
        feed.setUploadStatus(status);

        if (feedAdapter != null) {
            feedAdapter.addFeed(feed);
        } else {
            // With no adapter yet, the list is rebuilt with just the HEADER placeholder so the new
            // item follows it. The visibility check then uses the adapter's item count rather than
            // the list size.
            feeds.clear();
            Feed f = new Feed();
            f.setFeedType("HEADER");
            feeds.add(f);
            feedAdapter = new FeedAdapter(feeds, activity, context, "INTRO");
            feedsRecycler.setAdapter(feedAdapter);

            feedAdapter.addFeed(feed);

            if (feeds != null && feedAdapter.getItemCount() > 1) {
                feedsRecycler.setVisibility(View.VISIBLE);
                createPostMainLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            } else {
                feedsRecycler.setVisibility(View.GONE);
                createPostMainLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reads helper and accentColor, so it must be called after onCreateView has set both.
     */
    public void initViews(View view) {
        noDataLayout = (LinearLayout) view.findViewById(R.id.linNoDataFound);
        noSearchResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        createPostMainLayout = (RelativeLayout) view.findViewById(R.id.relCreatePostMain);
        feedFragmentLayout = (RelativeLayout) view.findViewById(R.id.relFeedFragment);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);
        // The refresh indicator and the spinner both take the stored event colour.
        swipeRefresh.setColorSchemeColors(accentColor);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)),
                PorterDuff.Mode.SRC_IN);


        noSearchResultLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        TextView emptyText = (TextView) view.findViewById(R.id.txtEmpty);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        emptyImage.setImageResource(R.drawable.event_feed_empty_icon);

        feedFragmentLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));

        feedsRecycler = (RecyclerView) view.findViewById(R.id.recycleFeeds);

        layoutManager = new WrapContentLinearLayoutManager(context);
        feedsRecycler.setLayoutManager(layoutManager);

        createPostCard = (CardView) view.findViewById(R.id.cardCreatePost);

        profileImage = view.findViewById(R.id.profileImage);

        createPostLayout = (LinearLayout) view.findViewById(R.id.linearCreatePost);
        createPollIcon = (ImageView) createPostLayout.findViewById(R.id.ivCreatePoll);
        introduceIcon = (ImageView) createPostLayout.findViewById(R.id.ivIntroduce);
        videoUploadIcon = (ImageView) createPostLayout.findViewById(R.id.ivVideoUpload);
        imageUploadIcon = (ImageView) createPostLayout.findViewById(R.id.ivImageUpload);

        TextView txtTellUs = (TextView) view.findViewById(R.id.txtTellUs);
        imageBackground = (LinearLayout) view.findViewById(R.id.linearImageBG);

        // The background of linearImageBG must be a GradientDrawable for this cast to succeed. Its
        // fill and the create-post card are both tinted with the event colour.
        GradientDrawable gradientDrawable = (GradientDrawable) imageBackground.getBackground();
        gradientDrawable.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        createPostCard.setCardBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        // firstName stays empty when no first name is stored. An empty name skips the
        // initial-letter image and falls through to the generic one.
        String firstName = "";
        if (!helper.getStringPref(AppConstants.loggedInUserFirstName).isEmpty()) {
            firstName = helper.getStringPref(AppConstants.loggedInUserFirstName);
        }
        String thumbImageUrl = "";
        // The thumbnail URL is the base image URL plus profile/thumb/ plus the stored file name;
        // it is used only when a thumbnail name is stored.
        if (!helper.getStringPref(AppConstants.loggedInUserProfileThumb).isEmpty())
            thumbImageUrl = ApiClient.baseImageUrl + "profile/thumb/" + helper.getStringPref(AppConstants.loggedInUserProfileThumb);

        String dummyImageUrl = "";
        // The initial-letter image is used only when the first character passes containsLetter,
        // and that letter is upper-cased before the URL is built.
        if (!firstName.equals("") && (GeneralHelper.containsLetter(firstName.charAt(0) + "")))
            // dummy profile image use to display initial letter of first name.
            dummyImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, (firstName.charAt(0) + "").toUpperCase(), true);
        else
            // generic dummy profile image when no initial letter is available
            dummyImageUrl = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);

        RequestBuilder<Bitmap> builder;

        // When a fallback URL exists, the stored thumbnail (or the fallback, if there is no
        // thumbnail) is loaded as a bitmap. The fallback is its thumbnail request and is shown
        // until the main image arrives. With no fallback, only a stored thumbnail is loaded; with
        // neither, the view is left unchanged.
        if (!dummyImageUrl.isEmpty()) {
            if (!thumbImageUrl.isEmpty()) {
                builder = Glide.with(activity).asBitmap().load(thumbImageUrl);
            } else {
                builder = Glide.with(activity).asBitmap().load(dummyImageUrl);
            }

            builder.thumbnail(Glide.with(activity).asBitmap().load(dummyImageUrl))
                    .into(profileImage);
        } else if (!thumbImageUrl.isEmpty()) {
            builder = Glide.with(activity).asBitmap().load(thumbImageUrl);
            builder.into(profileImage);
        }

        // Opening the create screen needs a network. The screen is told it came from INTRO and is
        // started with FLAG_ACTIVITY_NEW_TASK; without a network a toast is shown instead.
        createPostLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    Intent createFeedPost = new Intent(activity, CreateFeedPostActivity.class);
                    createFeedPost.putExtra("cameFrom", "INTRO");
                    createFeedPost.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(createFeedPost);
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, "No internet connection.");
                }
            }
        });

        String settingString = helper.getStringPref(AppConstants.feedSettings);
        FeedSettings feedSettings = new com.google.gson.Gson().fromJson(settingString, new com.google.gson.reflect.TypeToken<FeedSettings>() {
        }.getType());

        // Applies flags already stored from an earlier page-0 response, before this fragment's own
        // request returns.
        updateFunctionalityVisibility();
    }

    /**
     * Each of the four icons is shown unless its flag is NO in any case. Example: with poll YES
     * and photo, video and intro all NO, the first pass shows only the poll icon, and the matching
     * check below then hides all four.
     */
    public void updateFunctionalityVisibility() {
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

        // These four checks cover the cases where exactly one of poll, photo, video and intro is
        // enabled. Each one hides every icon, so a single remaining option shows no icons at all.
        if (!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && helper.getStringPref("video_functionality").equalsIgnoreCase("NO") && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollIcon.setVisibility(View.GONE);
            imageUploadIcon.setVisibility(View.GONE);
            introduceIcon.setVisibility(View.GONE);
            videoUploadIcon.setVisibility(View.GONE);
        }

        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && !helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && helper.getStringPref("video_functionality").equalsIgnoreCase("NO") && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollIcon.setVisibility(View.GONE);
            imageUploadIcon.setVisibility(View.GONE);
            introduceIcon.setVisibility(View.GONE);
            videoUploadIcon.setVisibility(View.GONE);
        }

        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && !helper.getStringPref("video_functionality").equalsIgnoreCase("NO") && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollIcon.setVisibility(View.GONE);
            imageUploadIcon.setVisibility(View.GONE);
            introduceIcon.setVisibility(View.GONE);
            videoUploadIcon.setVisibility(View.GONE);
        }
        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && helper.getStringPref("video_functionality").equalsIgnoreCase("NO") && !helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollIcon.setVisibility(View.GONE);
            imageUploadIcon.setVisibility(View.GONE);
            introduceIcon.setVisibility(View.GONE);
            videoUploadIcon.setVisibility(View.GONE);
        }

        // The whole create-post row is hidden only when post and all four other flags are NO.
        // post_functionality affects nothing else in this method.
        if (helper.getStringPref("post_functionality").equalsIgnoreCase("NO") && helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && helper.getStringPref("video_functionality").equalsIgnoreCase("NO") && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPostLayout.setVisibility(View.GONE);
        } else {
            createPostLayout.setVisibility(View.VISIBLE);
        }
    }

}
