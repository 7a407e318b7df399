/*
 * Lists the user's favourites of one kind, chosen by the "title" intent extra, and loads them page
 * by page from the server. onCreate maps the title to a request key, then setupViews wires the
 * toolbar, list and pull-to-refresh and requests page 0; scrolling near the end or refreshing
 * calls loadPage again. loadPage's callback appends to the shared items list, builds or notifies
 * the adapter, and advances pageNumber and isLastPage, while isLoading keeps a second request from
 * starting. Other screens reach the newest instance through the static field to change a row's
 * favourite flag.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.FavouriteAdapter;
import app.feed.listener.FiveFieldCallback;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

public class FavouriteListingActivity extends AppCompatActivity implements FiveFieldCallback
{
    /**
     * Set in onCreate to the most recently created instance, so callbacks reach the latest screen,
     * and cleared in onDestroy while it still points at that instance.
     */
    public static FiveFieldCallback instance;
    private Activity activity;
    private Context context;

    private RelativeLayout rootLayout;
    private Toolbar toolbar;
    private TextView titleText;
    private LinearLayout noResultLayout;
    private ImageView emptyImage;

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private FavouriteAdapter adapter;
    private ProgressBar progressBar;
    private WrapContentLinearLayoutManager layoutManager;

    /**
     * Zero-based page that the next loadPage call asks for; it moves forward only after a
     * successful response shows more pages remain, and refresh resets it to 0.
     */
    private int pageNumber = 0;
    /**
     * Page count from the last response: -1 means open-ended, and 0 means paging stops after the
     * current page.
     */
    private int totalPages = 0;
    /**
     * Holds the layout manager's item count, not a position; it is set in the scroll listener.
     */
    private int firstVisibleItem;
    /**
     * Load more starts when the last visible position is within this many rows of the item count:
     * with 20 rows it fires once position 15 is visible, since 20 <= 15 + 5.
     */
    private int loadMoreThreshold = 5;
    /**
     * Set before each request. Cleared when the request gets a response, fails, or cannot be sent.
     */
    private boolean isLoading;
    /**
     * Set when a response shows the requested page was the final one; it blocks further load-more
     * calls until refresh resets it.
     */
    private boolean isLastPage = false;

    private GeneralHelper generalHelper;
    private int themeColor;
    private ApiRequestManager apiClient;

    /**
     * Rows of every page loaded so far; passed to the adapter when it is built, cleared when a
     * page 0 reply arrives, and appended to for later pages.
     */
    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();

    private String title = "";
    /**
     * Request key sent with each page request; it stays empty when the title matches none of the
     * five names below.
     */
    private String favouriteType = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps an older screen, destroyed after a newer one was created, from clearing
        // the newer reference.
        if (instance == this)
            instance = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_speakers);

        activity = this;
        instance = this;

        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);
        // The stored event colour must parse with Color.parseColor, for example as a "#RRGGBB"
        // string; the parsed value tints the toolbar and progress bar.
        themeColor = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));

        if (Build.VERSION.SDK_INT >= 16) {

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            if (bundle.get("cameFrom") != null) {
                String fromwhere = bundle.getString("cameFrom", "");
            }
            // Only the title extra affects this screen: it picks the request key below, becomes
            // the toolbar text and is passed to the adapter.
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
        }

        // Matching ignores case, so "speaker" and "Speaker" both give "fav_speakers".
        if (title.equalsIgnoreCase("Attendee")) {
            favouriteType = "fav_attendees";
        } else if (title.equalsIgnoreCase("Speaker")) {
            favouriteType = "fav_speakers";
        } else if (title.equalsIgnoreCase("Agenda")) {
            favouriteType = "fav_agendas";
        } else if (title.equalsIgnoreCase("Exhibitor")) {
            favouriteType = "fav_exhibitors";
        } else if (title.equalsIgnoreCase("Sponsor")) {
            favouriteType = "fav_sponsers";
        }

        // Must run before the scroll listener is added, since it assigns recyclerView and
        // layoutManager; it also sends the first request, for page 0.
        setupViews();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Runs when the scroll state changes, such as a drag starting or the list settling,
            // rather than for every scrolled offset.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                firstVisibleItem = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (!isLastPage && (!isLoading) && (firstVisibleItem <= lastVisibleItem + loadMoreThreshold)) {
                    // Set before the request so later state changes cannot send a second request
                    // for the same page; every outcome of loadPage clears it again.
                    isLoading = true;

                    generalHelper.logDebug("loadmore_cat", pageNumber + "");

                    if (adapter != null) {
                        adapter.showBottomLoader();
                    }

                    // pageNumber was already advanced by the previous response, so this asks for
                    // the next unseen page.
                    loadPage(pageNumber, "load more");
                }
            }
        });
    }

    /**
     * Binds the views, tints them with the theme colour, installs the back and refresh listeners
     * and starts the first load; it reads context, themeColor and title, so onCreate sets those
     * first.
     */
    public void setupViews()
    {
        apiClient = ApiRequestManager.getInstance(context);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(themeColor);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        // The home-as-up arrow is off because the toolbar draws its own navigation icon, whose
        // listener below finishes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        rootLayout = findViewById(R.id.relSpeakerFragment);
        rootLayout.setBackgroundColor(context.getResources().getColor(R.color.toastNotificationBkg));

        // Set Toolbar title
        titleText = findViewById(R.id.toolbar_title);
        titleText.setText(title);


        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        emptyImage = findViewById(R.id.imgEmpty);

        layoutManager = new WrapContentLinearLayoutManager(getApplicationContext());

        recyclerView = findViewById(R.id.recycleSpeakers);
        recyclerView.setLayoutManager(layoutManager);

        swipeRefresh = findViewById(R.id.swipeToRefresh);
        progressBar = findViewById(R.id.progressBar);

        // Change the Refreshing circle color
        progressBar.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.SRC_IN);
        swipeRefresh.setColorSchemeColors(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FavouriteListingActivity.this.finish();
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging at page 0 and sets isLoading so scroll load-more waits.
                // Dropping the adapter makes the next non-empty response build a new one and
                // attach it; old rows stay until then, because items is cleared only in the
                // callback.
                pageNumber = 0;
                totalPages = 0;
                isLastPage = false;
                isLoading = true;

                adapter = null;

                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(viewGroup, getResources().getString(R.string.syncing) + "");
                loadPage(pageNumber, "swipe_refresh");
            }
        });

        loadPage(pageNumber, "onCreate");
    }

    /**
     * Requests one page for favouriteType; page is final because the callback compares it with 0
     * after the request returns. Every outcome (response, error or no network) clears isLoading
     * and hides the progress bar, the refresh indicator and the bottom loader.
     */
    public void loadPage(final int page, String from) {


        if (NetworkUtils.isNetworkAvailable(context)) {

            // Resets the empty-state picture, which the offline branch may have switched to the
            // no-internet image; the centre spinner is skipped while the pull indicator is already
            // showing.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.no_favorites);
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);

            // Paging values are sent as strings, so page 2 goes out as "2".
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.current_page = page + "";

            apiClient.requestMainResponse(activity, favouriteType, bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {

                    progressBar.setVisibility(View.GONE);
                    isLoading = false;

                    // Clearing waits until the page 0 reply arrives, so the old rows stay visible
                    // during a refresh.
                    if (page == 0){
                        if (items != null) {
                            items.clear();
                        }
                    }

                    // Removes the footer loader that the scroll listener added before requesting
                    // this page.
                    if (adapter != null && adapter.showLoader) {
                        adapter.hideBottomLoader();
                    }

                    recyclerView.setVisibility(View.VISIBLE);
                    swipeRefresh.setRefreshing(false);

                    if (response != null) {
                        // Only status 200 is read as data; any other status goes to the shared
                        // error handler and leaves the rows as they were, except after a page 0
                        // request, whose reply has already cleared them.
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());

                                Data data = response.getData();

                                // When the page's list is null or empty, nothing is appended and
                                // no adapter is built, but the paging fields below are still
                                // updated.
                                if(data != null){
                                    // Load Item in List
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        items.addAll(data.getList());

                                        // The adapter is null on the first load and after a
                                        // refresh; otherwise it is only notified of the change.
                                        if (adapter == null ) {

                                            adapter = new FavouriteAdapter(activity, title, context, items);
                                            recyclerView.setAdapter(adapter);

                                        } else {
                                            // Notify changes
                                            adapter.notifyDataSetChanged();
                                        }

                                        isLoading = false;
                                    }

                                    // A page 0 reply without a total leaves totalPages at 0, which
                                    // ends paging; later replies without a total keep the previous
                                    // count.
                                    if (page == 0)
                                        totalPages = 0;

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // A total of -1 means the number of pages is open-ended
                                    if (totalPages != 0) {
                                        // Compared with the field pageNumber: with 3 pages,
                                        // replies at pageNumber 0 and 1 advance it to 1 and 2, and
                                        // the reply at 2 matches 3 - 1, so isLastPage becomes true
                                        // and load-more stops. With -1 the page always advances.
                                        if ((totalPages == -1) || (totalPages - 1 != pageNumber)) {
                                            pageNumber++;
                                            isLastPage = false;
                                        } else {
                                            isLastPage = true;
                                        }
                                    } else {
                                        isLastPage = true;
                                    }
                                }else{
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            generalHelper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }

                        // Runs for every non-null response, so a failed first page or an empty
                        // result shows the no-results layout; a null response changes only the
                        // loaders and list visibility set above.
                        if (items == null || items.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);

                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onError(String error) {
                    // Because no paging field moves here, the next scroll past the threshold asks
                    // for the same page again.
                    generalHelper.logDebug("err_respo", error + " ");
                    isLoading = false;

                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if (adapter != null && adapter.showLoader) {
                        adapter.hideBottomLoader();
                    }

                    // On error, the rows already loaded stay on screen. The page position is not
                    // changed.
                    if (items == null || items.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);

                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }

                }
            });
        } else {
            // Offline, nothing is sent. For page 0 the empty layout shows the no-internet image;
            // for later pages the loaded rows stay and a later scroll may try the same page again.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            if (adapter != null && adapter.showLoader) {
                adapter.hideBottomLoader();
            }

            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(R.drawable.internet);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets one loaded row's favourite flag to the value passed as dateRangeType, while position
     * names the kind of row. Attendee rows match on the trimmed string id and all others on the
     * numeric id, so there contentId must parse as an int or Integer.parseInt throws
     * NumberFormatException. Only the first matching row is updated.
     */
    @Override
    public void onFiveFieldResult(String position, String type, int isFav, String contentId, String dateRangeType) {
        if(position.equalsIgnoreCase("Attendee")) {
            if(items == null || items.size() <= 0){
                return;
            }

            for(int i=0;i<items.size();i++){
                if(items.get(i) == null || items.get(i).get_id() == null) continue;

                if(items.get(i).get_id().trim().equals(contentId.trim())){
                    items.get(i).setIsFav(dateRangeType);
                    break;
                }
            }
            if(adapter == null) return;
            adapter.notifyDataSetChanged();

        } else {
            if(items == null || items.size() <= 0){
                return;
            }

            for(int i=0;i<items.size();i++){
                if(items.get(i) == null || items.get(i).getId() == null) continue;

                // getId() is unboxed for this comparison, which is why rows with a null id are
                // skipped just above.
                if(items.get(i).getId() == Integer.parseInt(contentId)){
                    items.get(i).setIsFav(dateRangeType);
                    break;
                }
            }
            if(adapter == null) return;
            adapter.notifyDataSetChanged();

        }
    }
}
