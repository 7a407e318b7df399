/*
 * Shows a paged feed list requested with the selected feed type "VIDEO", with a create-post bar
 * above it and empty-state layouts in place of the list. onCreateView binds the views, wires
 * pull-to-refresh and scroll paging, then asks for page 0. loadFeeds sends each page request and,
 * in its callback, appends to the shared feeds list that FeedAdapter renders, whose index 0 always
 * holds a "HEADER" placeholder. Other screens reach the current instance through the static
 * listener fields to report deletions, comment and like counts, pin changes, selected feeds and
 * uploads in progress. The fields currentPage, totalPages, loading and allPagesLoaded together
 * decide when the next page is fetched.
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

import app.adapter.FeedAdapter;
import app.feed.listener.FeedActionListener;
import app.feed.listener.FeedItemCallback;
import app.feed.listener.FeedListCallback;
import app.feed.listener.FeedSelectCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements four callback interfaces; each is published through a static field in onCreateView,
 * so callers always reach whichever instance last created its view.
 */
public class VideoFeedFragment extends Fragment implements FeedItemCallback, FeedActionListener, FeedSelectCallback, FeedListCallback {
    private Context context;
    private Activity activity;
    private ApiRequestManager feedApi;
    private GeneralHelper helper;
    private RecyclerView feedRecycler;
    private ProgressBar progressBar;
    private ImageView emptyImage, photoIcon, videoIcon, introIcon, pollIcon;
    private RelativeLayout feedRoot, createPostMain;
    private LinearLayout linearImageBG, createPostLayout, noSearchResultLayout, noDataLayout;
    private CircularImageView profileImage;
    private SwipeRefreshLayout swipeRefresh;
    private WrapContentLinearLayoutManager layoutManager;
    private FeedAdapter adapter;
    private FeedUploadStore postStore;
    /**
     * loadThreshold is how close, in rows, the last visible row must come to the end before the
     * next page is asked for; currentPage is the page the next request will use, not the one last
     * shown.
     */
    private int totalItemCount, loadThreshold = 5, totalPages, currentPage, accentColor;
    /**
     * loading stops a second scroll event from sending a request while one is in flight, and
     * allPagesLoaded stops scroll paging once the last page has arrived.
     */
    private boolean allPagesLoaded = false, loading = false;
    public static FeedItemCallback feedItemListener;
    public static FeedActionListener feedActionListener;
    public static FeedSelectCallback feedListener;
    public static FeedListCallback feedListListener;
    /**
     * This same list object is handed to every FeedAdapter created here, so an edit to it followed
     * by a notify call is what changes the rows on screen.
     */
    private List<Feed> feeds = new ArrayList<>();
    /**
     * Replaced on each refresh attempt with the stored uploads for the current event.
     */
    private List<Post> posts = new ArrayList<>();
    private CardView createPostCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);

        // The listeners are registered before any view work, so callbacks from other screens reach
        // this instance from now on.
        feedListener = this;
        feedItemListener = this;
        feedActionListener = this;
        feedListListener = this;
        context = getContext();
        activity = getActivity();
        feedApi = ApiRequestManager.getInstance(context);
        helper = new GeneralHelper(context);
        postStore = new FeedUploadStore(context);

        // Parsed before bindViews because bindViews colours the refresh spinner with it.
        accentColor = Color.parseColor(helper.getStringPref(AppConstants.eventColor));

        // bindViews needs helper, context and accentColor, which are all set above.
        bindViews(view);

        feedRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The count includes the header row and, while it is shown, the footer loading
                // row.
                totalItemCount = layoutManager.getItemCount();

                final int lastItem = layoutManager.findLastVisibleItemPosition();

                if (!allPagesLoaded && !loading) {

                    // With 30 rows and the last visible index at 25, 30 <= 25 + 5 holds and the
                    // next page is requested; at index 24 it does not yet.
                    if (totalItemCount <= lastItem + loadThreshold) {

                        // Set before the request goes out, so further scroll state changes in the
                        // meantime send nothing.
                        loading = true;

                        // The footer loading row is added only once, guarded by the adapter's own
                        // flag.
                        if (adapter != null && !adapter.isLoading) {
                            adapter.addLoadingItem();
                        }

                        // currentPage was already moved forward by the last successful response,
                        // so this fetches the page after the one on screen.
                        loadFeeds(currentPage, "load more");
                    }
                }
            }
        });


        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() { // Swipedown pull to refresh the items
                // Refresh only when no stored post is still being uploaded
                boolean hasPendingPost = false;
                // The stored uploads are looked up by the event id kept in preferences.
                posts = postStore.findFeeds(helper.getStringPref(AppConstants.eventId));

                if (posts != null && posts.size() > 0) {

                    // A refresh is skipped while any stored post for this event has the status
                    // "Posting", in any case. Only the spinner is stopped then, and the paging
                    // state is left as it is.
                    for (int i = 0; i < posts.size(); i++) {
                        if (posts.get(i).getStatus().equalsIgnoreCase("Posting")) {
                            hasPendingPost = true;
                            break;
                        }

                    }
                }

                // A refresh starts paging over from page 0 and forgets the known page count.
                if (!hasPendingPost) {
                    currentPage = 0;
                    totalPages = 0;
                    // Marked as loading at once, so scrolling during the refresh cannot start a
                    // load-more request.
                    loading = true;
                    allPagesLoaded = false;
                    // Outstanding requests are cancelled first; a late load-more response would
                    // otherwise run the callback with its old page number and append to the list
                    // that page 0 has just reset.
                    feedApi.cancelPendingRequests();

                    // With no adapter, the page-0 response builds a new FeedAdapter and sets it on
                    // the recycler. Until then every callback that checks for an adapter skips its
                    // update.
                    adapter = null;

                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).
                            getChildAt(0);
                    // The toast is shown on the first child of the activity's content view.
                    helper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                    loadFeeds(currentPage, "swipe-refresh");
                } else swipeRefresh.setRefreshing(false);
            }
        });

        // The first load always starts from page 0 with no adapter, so the response builds the
        // adapter.
        currentPage = 0;
        adapter = null;
        loadFeeds(currentPage, "on-create");
        return view;
    }

    /**
     * Applies a change reported for one feed. Each action looks the feed up by id, ignoring case,
     * and updates only the first match, and only while an adapter exists. "delete" and the comment
     * actions ignore case; "like_add" and "like_remove" must match exactly.
     */
    @Override
    public void onFeedItem(int position, String type, String action, Feed feed) {

        if (action.equalsIgnoreCase("delete")) {

            if (adapter != null) {
                for (int j = 0; j < feeds.size(); j++) {

                    if (feeds.get(j) != null &&
                            feeds.get(j).getId() != null &&
                            feeds.get(j).getId().equalsIgnoreCase(feed.getId())) {
                        // The index removed here is also the adapter row, because feeds is the
                        // adapter's own list.
                        feeds.remove(j);

                        if (adapter != null) {
                            adapter.notifyItemRemoved(j);
                        }
                        break;
                    }
                }
            }

            // The header sits at index 0, so a size above 1 means at least one real feed. With the
            // header and one feed left the list stays; with only the header the empty-state
            // layouts come back.
            if (feeds != null && feeds.size() > 1) {
                feedRecycler.setVisibility(View.VISIBLE);
                createPostMain.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);

            } else {
                feedRecycler.setVisibility(View.GONE);
                createPostMain.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);

            }

        }


        if (action.equalsIgnoreCase("comment_add")) {
            if (adapter != null) {
                for (int j = 0; j < feeds.size(); j++) {

                    if (feeds.get(j) != null &&
                            feeds.get(j).getId() != null &&
                            feeds.get(j).getId().equalsIgnoreCase(feed.getId())) {

                        // The count is kept as a string and must parse as an int here; "4" becomes
                        // "5".
                        int comment = Integer.parseInt(feeds.get(j).getCommentCount());
                        comment = comment + 1;
                        feeds.get(j).setCommentCount(String.valueOf(comment));

                        if (adapter != null) {
                            adapter.notifyItemChanged(j);
                        }
                        break;
                    }
                }
            }
        }

        if (action.equalsIgnoreCase("comment_delete")) {
            if (adapter != null) {
                for (int j = 0; j < feeds.size(); j++) {

                    if (feeds.get(j) != null &&
                            feeds.get(j).getId() != null &&
                            feeds.get(j).getId().equalsIgnoreCase(feed.getId())) {

                        // "4" becomes "3".
                        int comment = Integer.parseInt(feeds.get(j).getCommentCount());
                        comment = comment - 1;
                        feeds.get(j).setCommentCount(String.valueOf(comment));

                        if (adapter != null) {
                            adapter.notifyItemChanged(j);
                        }
                        break;
                    }
                }
            }
        }


        if (action.equals("like_add")) {
            if (adapter != null) {
                for (int j = 0; j < feeds.size(); j++) {

                    if (feeds.get(j) != null &&
                            feeds.get(j).getId() != null &&
                            feeds.get(j).getId().equalsIgnoreCase(feed.getId())) {

                        // The like count is taken from the incoming feed rather than counted up
                        // here; when it carries none the stored count becomes "0".
                        if (feed.getLikes() != null) {
                            feeds.get(j).setLikes(String.valueOf(feed.getLikes()));
                        } else {
                            feeds.get(j).setLikes("0");
                        }
                        // The liked flag is kept as the string "YES" or "NO".
                        feeds.get(j).setIsLiked("YES");

                        if (adapter != null) {
                            adapter.notifyItemChanged(j);
                        }
                        break;
                    }
                }
            }
        }

        if (action.equals("like_remove")) {

            if (adapter != null) {
                for (int j = 0; j < feeds.size(); j++) {
                    if (feeds.get(j) != null &&
                            feeds.get(j).getId() != null &&
                            feeds.get(j).getId().equalsIgnoreCase(feed.getId())) {
                        if (feed.getLikes() != null) {
                            feeds.get(j).setLikes(String.valueOf(feed.getLikes()));
                        } else {
                            feeds.get(j).setLikes("0");
                        }
                        feeds.get(j).setIsLiked("NO");

                        if (adapter != null) {
                            adapter.notifyItemChanged(j);
                        }
                        break;
                    }
                }
            }
        }

        // Unlike the other actions, this one uses the given position directly as an index into
        // feeds rather than searching by id.
        if (action.equalsIgnoreCase("updatePosition")) {
            if (adapter != null) {

                // "YES" or "1" pins through the adapter; any other type clears the pin flag to "0"
                // and redraws every row.
                if (type.equalsIgnoreCase("YES") || type.equalsIgnoreCase("1")) {
                    adapter.pinFeed(position);
                } else {
                    feeds.get(position).setIsPinned("0");
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Runs only when type is "YES", and then chooses between list and empty state by this
     * fragment's own feeds list, using the same header-aware size test as elsewhere.
     */
    @Override
    public void onFeedsLoaded(int size, String type, List<Feed> feedss) {

        if (type.equalsIgnoreCase("YES")) {
            if (feeds != null && feeds.size() > 1) {
                feedRecycler.setVisibility(View.VISIBLE);
                createPostMain.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);

            } else {
                feedRecycler.setVisibility(View.GONE);
                createPostMain.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFeedSelected(Feed feed) {
        try {
            if (feeds != null && adapter != null) {
                // Index 1 places the feed just below the header at index 0. Any exception here,
                // such as a list too short for that index, is printed and not thrown.
                feeds.add(1, feed);

                if (adapter != null) {
                    // A full redraw is used because every row from index 1 down has moved.
                    adapter.notifyDataSetChanged();
                }

                feedRecycler.setVisibility(View.VISIBLE);
                createPostMain.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a placeholder Feed for a post that is still uploading and puts it in the list, so it
     * appears before the server returns it.
     */
    @Override
    public void addUploadingFeed(String uniqueId, String type, String imagePath,
                              String url, String title, String description, String videoId, String videoSubType,
                              String feedType, String uploadStatus, String question, String startDate, String endDate,
                              String commaSeperatedOptions, String isOther, String multiType, ArrayList<String> tags) {
        Feed feed = new Feed();
        feed.setUploadId(uniqueId);

        // The feed type decides where imagePath goes. PHOTO and SELFIE match case-sensitively and
        // keep it as a local media path.
        if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
            feed.setMediaPath(imagePath);
        } else {

            if (feedType.equals("VIDEO")) {
                feed.setVideoSubType(videoSubType);

                // A YOUTUBE video treats imagePath as an image URL and keeps the video id; a
                // NATIVE video keeps it as a local media path; any other subtype sets neither.
                if (videoSubType.equalsIgnoreCase("YOUTUBE")){
                    feed.setImageUrl(imagePath);
                    feed.setVideo(videoId);
                }else if (videoSubType.equalsIgnoreCase("NATIVE")){
                    feed.setMediaPath(imagePath);
                }
            } else {

                // POLLS keeps the question, start and end values, comma-separated options, the
                // "other" flag and the poll type given as multiType.
                if (feedType.equalsIgnoreCase("POLLS")) {
                    feed.setPollQuestion(question);
                    feed.setPollStartMilli(startDate);
                    feed.setPollEndMilli(endDate);
                    feed.setPollCommaSperatedOption(commaSeperatedOptions);
                    feed.setPollIsOther(isOther);
                    feed.setPollType(multiType);
                } else {

                    // For INTRO the videoSubType argument is stored as the intro type; every other
                    // type keeps imagePath as an image URL.
                    if (feedType.equalsIgnoreCase("INTRO")) {
                        feed.setIntroType(videoSubType);
                    } else {
                        feed.setImageUrl(imagePath);
                    }
                }

            }
        }

        feed.setFeedType(feedType);
        feed.setInfo(type);
        feed.setUrl(url);
        feed.setTitle(title);
        feed.setDescription(description);
        // Marks the feed as uploading, next to the upload status passed in.
        feed.setUploading(true);
        feed.setUploadStatus(uploadStatus);

        // With an adapter present, it decides where the feed is inserted.
        if (adapter != null) {
            adapter.addFeed(feed);
        } else {

            // Without an adapter, as during a refresh, the list is rebuilt as just the header and
            // a new adapter is attached before the feed is added.
            feeds.clear();
            Feed feed2 = new Feed();
            feed2.setFeedType("HEADER");
            feeds.add(feed2);

            adapter = new FeedAdapter(feeds, activity, context, "VIDEO");
            feedRecycler.setAdapter(adapter);
            adapter.addFeed(feed);

            // This counts the adapter's rows after addFeed, so the header plus the new feed gives
            // 2 and the list is shown.
            if (feeds != null && adapter.getItemCount() > 1) {
                feedRecycler.setVisibility(View.VISIBLE);
                createPostMain.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            } else {

                feedRecycler.setVisibility(View.GONE);
                createPostMain.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Requests one page of feeds. Page 0 means a fresh start: the list is reset to just the header
     * when the response arrives. Later pages are appended. Every path ends by clearing the
     * spinners and choosing between list and empty state.
     */
    private void loadFeeds(final int pageNo, final String cameFrom) {
        // Empty-state layouts are hidden while a request is under way; each outcome sets them
        // again.
        noSearchResultLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(context)) {

            // The full-screen progress bar shows only for page 0, and not during a swipe refresh,
            // which already shows its own spinner.
            if (pageNo == 0) {
                emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            BodyParameterClass bpc = new BodyParameterClass(helper);
            // The page number is sent as a string.
            bpc.current_page = "" + pageNo;
            bpc.selected_feed = "VIDEO";
            feedApi.requestMainResponseAlt(activity, "paginate_feed", bpc, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse mainResponse) {


                    progressBar.setVisibility(View.GONE);
                    feedRecycler.setVisibility(View.VISIBLE);

                    // The old rows are cleared when the response arrives rather than when the
                    // request is sent, so they stay visible until new data is in hand.
                    if (pageNo == 0) {
                        if (feeds != null) {
                            feeds.clear();

                            Feed feed = new Feed();
                            feed.setFeedType("HEADER");
                            feeds.add(feed);
                        }
                    }

                    // The footer loading row is removed before any new rows are appended after it.
                    if (adapter != null && adapter.isLoading) {
                        adapter.removeLoadingItem();
                    }

                    swipeRefresh.setRefreshing(false);
                    // A null response or a status other than 200 skips every list and paging
                    // update and goes straight to the layout choice below.
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());
                                Data data = mainResponse.getData();

                                if (data != null) {
                                    // The stored role is replaced only when the response carries a
                                    // non-empty one.
                                    if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase("")) {
                                        helper.putStringPref(AppConstants.loggedInRole, data.getUserRole());
                                    }

                                    // On page 0 all eight feature preferences are reset to "YES",
                                    // then each one is set to the response's value only where that
                                    // value equals "NO", ignoring case. A missing or other value
                                    // leaves the feature on; a value of "no" is stored as "no",
                                    // which updateFunctionality still reads as off.
                                    if (pageNo == 0) {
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
                                        // Runs after the preferences are rewritten, so the
                                        // create-post icons match this response.
                                        updateFunctionality();
                                    }

                                    if (data.getFeeds() != null && data.getFeeds().size() > 0) {

                                        feeds.addAll(data.getFeeds());

                                        if (adapter == null) {
                                            adapter = new FeedAdapter(feeds, activity, context, "VIDEO");
                                            feedRecycler.setAdapter(adapter);
                                        } else {
                                            // The inserted range starts where the new feeds begin.
                                            // With the header and 20 feeds already listed and 10
                                            // new ones, the size is 31, so 10 rows are inserted
                                            // from index 21.
                                            adapter.notifyItemRangeInserted(feeds.size() - data.getFeeds().size(), data.getFeeds().size());
                                        }

                                        // Of the responses, only a page that brings feeds clears
                                        // loading. An empty later page therefore leaves it set, and
                                        // scrolling fetches nothing more until a refresh succeeds.
                                        loading = false;
                                    } else if (pageNo == 0 && adapter == null) {
                                        // Page 0 without feeds still gets an adapter, so the
                                        // recycler shows the header row alone.
                                        adapter = new FeedAdapter(feeds, activity, context, "VIDEO");
                                        feedRecycler.setAdapter(adapter);
                                    } else if (pageNo == 0 && adapter != null) {

                                        // Page 0 with an existing adapter redraws everything,
                                        // since the list was cleared above.
                                        adapter.notifyDataSetChanged();
                                    }

                                    // The page count is forgotten on page 0 and then taken from
                                    // the response whenever it carries one.
                                    if (pageNo == 0) {
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // This advances the currentPage field, not pageNo. With 3
                                    // pages, page 0 moves it to 1 and page 1 moves it to 2; after
                                    // page 2, 3 - 1 equals 2, so allPagesLoaded is set. A page
                                    // count of 0 also ends paging.
                                    if (totalPages != 0 && totalPages - 1 != currentPage) {
                                        currentPage = currentPage + 1;
                                        allPagesLoaded = false;
                                    } else allPagesLoaded = true;
                                }
                            }
                        } else {
                            // Any status other than 200 is passed to the helper along with its
                            // message.
                            helper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }

                    // The layout choice runs after every response, including null ones and error
                    // statuses.
                    if (feeds != null && feeds.size() > 1) {
                        feedRecycler.setVisibility(View.VISIBLE);
                        createPostMain.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);

                    } else {
                        feedRecycler.setVisibility(View.GONE);
                        createPostMain.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);

                    }
                }

                @Override
                public void onError(String error) {
                    // Unlike an empty page, a failure clears loading, so a later scroll can try
                    // the same page again.
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    loading = false;

                    if (adapter != null && adapter.isLoading) {
                        adapter.removeLoadingItem();
                    }


                    // The && binds tighter than ||: the list stays visible when it holds anything,
                    // even just the header, or when this was a later page. Only a failed page 0
                    // with an empty list shows the empty state.
                    if (feeds != null && feeds.size() != 0 || pageNo != 0) {
                        feedRecycler.setVisibility(View.VISIBLE);
                        createPostMain.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    } else {
                        feedRecycler.setVisibility(View.GONE);
                        createPostMain.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else {

            // With no network nothing is sent; the spinners and the loading state are cleared at
            // once.
            progressBar.setVisibility(View.GONE);

            swipeRefresh.setRefreshing(false);
            loading = false;

            if (adapter != null && adapter.isLoading) {
                adapter.removeLoadingItem();
            }
            // The no-internet image appears only for page 0 with an empty list, as at first
            // launch. Once a page-0 response has added the header, the current views are left as
            // they are.
            if ((feeds == null || feeds.size() == 0) && pageNo == 0) {


                feedRecycler.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                createPostMain.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Looks up every view, colours them with the event colour, loads the profile picture, wires
     * the create-post bar and applies the feature flags. It must run before loadFeeds, which uses
     * these views.
     */
    public void bindViews(View view) {


        noSearchResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        createPostMain = (RelativeLayout) view.findViewById(R.id.relCreatePostMain);
        noDataLayout = (LinearLayout) view.findViewById(R.id.linNoDataFound);

        feedRoot = (RelativeLayout) view.findViewById(R.id.relFeedFragment);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);
        // accentColor has to be set before this call.
        swipeRefresh.setColorSchemeColors(accentColor);
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)),
                        PorterDuff.Mode.SRC_IN);

        // The empty-state layout and the root share the event feed background colour.
        noSearchResultLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        TextView emptyText = (TextView) view.findViewById(R.id.txtEmpty);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
        feedRoot.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));

        feedRecycler = (RecyclerView) view.findViewById(R.id.recycleFeeds);
        layoutManager = new WrapContentLinearLayoutManager(context);
        feedRecycler.setLayoutManager(layoutManager);

        createPostCard = (CardView) view.findViewById(R.id.cardCreatePost);
        profileImage = (CircularImageView) view.findViewById(R.id.profileImage);
        createPostLayout = (LinearLayout) view.findViewById(R.id.linearCreatePost);
        introIcon = (ImageView) createPostLayout.findViewById(R.id.ivIntroduce);
        videoIcon = (ImageView) createPostLayout.findViewById(R.id.ivVideoUpload);
        photoIcon = (ImageView) createPostLayout.findViewById(R.id.ivImageUpload);
        pollIcon = (ImageView) createPostLayout.findViewById(R.id.ivCreatePoll);
        TextView tellUs = (TextView) view.findViewById(R.id.txtTellUs);
        linearImageBG = (LinearLayout) view.findViewById(R.id.linearImageBG);
        // The background must be a GradientDrawable for this cast, and its fill is set to the
        // event colour.
        GradientDrawable shape = (GradientDrawable) linearImageBG.getBackground();
        shape.setColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        createPostCard.setCardBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        String loginFirstName = "";
        if (!helper.getStringPref(AppConstants.loggedInUserFirstName).isEmpty()) {
            loginFirstName = helper.getStringPref(AppConstants.loggedInUserFirstName);
        }

        String url;

        // When the stored first name starts with a letter, its uppercased initial goes to the
        // profile URL helper with true; "asha" gives "A". Otherwise an empty name goes with false.
        if (!loginFirstName.equals("") && GeneralHelper.containsLetter("" + loginFirstName.charAt(0))) {
            String userName = ("" + loginFirstName.charAt(0)).toUpperCase();
            url = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "" + userName, true);
        } else {
            url = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);

        }
        String profileUrl = "";
        if (!helper.getStringPref(AppConstants.loggedInUserProfileThumb).isEmpty()){
            // The thumbnail URL is the image base URL, then "profile/thumb/", then the stored file
            // name.
            profileUrl = ApiClient.baseImageUrl+"profile/thumb/"+helper.getStringPref(AppConstants.loggedInUserProfileThumb);
        }
        // With both URLs, the stored thumbnail is loaded and the initial-based image serves as its
        // Glide thumbnail. With only the initial-based URL, that image is loaded with itself as
        // the thumbnail. With only the stored thumbnail, it is loaded alone.
        if (!url.isEmpty()) {

            if (!profileUrl.isEmpty()){
               Glide.with(activity).asBitmap().load(profileUrl)
                       .thumbnail(Glide.with(activity).asBitmap().load(url)).into(profileImage);

            }
            else {
                Glide.with(activity).asBitmap().load(url)
                        .thumbnail(Glide.with(activity).asBitmap().load(url)).into(profileImage);
            }

        } else if (!profileUrl.isEmpty()){
            Glide.with(activity).asBitmap().load(profileUrl).into(profileImage);
        }


        // Tapping the bar opens the create-post screen marked as coming from "VIDEO", but only
        // when a network is available; otherwise a toast says there is no connection.
        createPostLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(activity)) {

                    Intent intent = new Intent(activity, CreateFeedPostActivity.class);
                    intent.putExtra("cameFrom", "VIDEO");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).
                            getChildAt(0);
                    helper.showToast(viewGroup, "No internet connection.");
                }
            }
        });


        // The stored feed settings JSON is parsed with Gson into a FeedSettings object.
        String jsonSettings = helper.getStringPref(AppConstants.feedSettings);
        FeedSettings fs = new Gson().fromJson(jsonSettings, new TypeToken<FeedSettings>() {
        }.getType());


        // Runs last, because it changes the icons and the bar bound above.
        updateFunctionality();

    }


    /**
     * Each of the photo, video, intro and poll icons shows unless its preference is "NO", ignoring
     * case. The four blocks after that hide all four icons whenever exactly one of these four
     * features is on, so a lone option gets no icon. The whole bar hides only when those four and
     * post are all "NO".
     */
    public void updateFunctionality() {
        if (!helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
            photoIcon.setVisibility(View.VISIBLE);
        } else photoIcon.setVisibility(View.GONE);

        if (!helper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
            videoIcon.setVisibility(View.VISIBLE);
        } else videoIcon.setVisibility(View.GONE);

        if (!helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            introIcon.setVisibility(View.VISIBLE);
        } else introIcon.setVisibility(View.GONE);

        if (!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            pollIcon.setVisibility(View.VISIBLE);
        } else pollIcon.setVisibility(View.GONE);

        // Only photo is on.
        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && !(helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) && helper.getStringPref("video_functionality").equalsIgnoreCase("NO") && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            pollIcon.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
        }

        // Only poll is on.
        if (!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && (helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) && helper.getStringPref("video_functionality").equalsIgnoreCase("NO") && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            pollIcon.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
        }

        // Only video is on. The icons are hidden, but the bar below stays visible because video is
        // not "NO".
        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && !helper.getStringPref("video_functionality").equalsIgnoreCase("NO") && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            pollIcon.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
        }

        // Only intro is on.
        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && helper.getStringPref("video_functionality").equalsIgnoreCase("NO") && !helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            pollIcon.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
        }

        // Post counts here alone: with all five features off the whole create-post bar is hidden.
        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && helper.getStringPref("post_functionality").equalsIgnoreCase("NO") && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && helper.getStringPref("video_functionality").equalsIgnoreCase("NO") && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPostLayout.setVisibility(View.GONE);
        } else createPostLayout.setVisibility(View.VISIBLE);
    }
}
