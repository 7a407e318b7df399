/*
 * Shows a paged list of recommended people for the target id passed as the "targetId" extra,
 * fetched through ApiRequestManager's "user_recomendation" request. onCreate themes the window and
 * reads the extra, then initViews wires the views and starts the first load. Every load goes
 * through loadPeople, whether it comes from the first load, the scroll listener, pull-to-refresh
 * or search text changes. The fields people, currentPage, isStopLoadMore and loadingMore are
 * shared between these callers and the response callbacks. Together they decide which page is
 * requested next, whether more pages exist and whether a request is already in flight.
 */
package com.torritra.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.AttendeeListAdapter;
import app.feed.listener.FiveFieldCallback;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.AppConstants;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

public class PeopleYouShouldKnowActivity
  extends AppCompatActivity
  implements SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, FiveFieldCallback
{
  /**
   * Holds this screen as a FiveFieldCallback; this class's onFiveFieldResult does nothing.
   */
  public static FiveFieldCallback currentInstance;
  private AttendeeListAdapter adapter;
  private LinearLayout clearFilterLayout;
  private int totalItemCount;
  private WrapContentLinearLayoutManager layoutManager;
  /**
   * Gate against overlapping loads. It is set true before a load is triggered, and the scroll
   * listener will not start another load while it is set.
   */
  private boolean loadingMore;
  private LinearLayout noAttendeeLayout;
  private LinearLayout noSearchResultLayout;
  private ProgressBar progressBar;
  private RecyclerView recyclerView;
  private ImageView sideBarIcon;
  private SwipeRefreshLayout swipeRefresh;
  private TextView titleTV;
  private Toolbar toolbar;
  private Activity activity;
  private ApiRequestManager apiManager;
  private boolean filterApplied = false;
  private GeneralHelper generalHelper;
  private String id = "";
  private String pageTitle = "People You May Know";
  /**
   * Page size, sent as a string in the request body.
   */
  private String limit = "10";
  private String query = "";
  /**
   * Total page count reported by the server for the current list, or 0 when none has been
   * reported.
   */
  private int lastPageCount = 0;
  /**
   * When true, onQueryTextChange consumes one text change by resetting this flag instead of
   * searching.
   */
  private boolean skipTextChange = false;
  /**
   * Rows accumulated across pages. The adapter is built over this list, and it is cleared only
   * when a page 0 response arrives.
   */
  private List<com.torritra.reponsemodels.List> people = new ArrayList<>();
  /**
   * Zero-based index of the page the next load will request. The success path advances it.
   */
  private int currentPage = 0;
  /**
   * Number of rows from the end of the list at which the scroll listener asks for the next page.
   */
  private int offset = 5;
  /**
   * Set once the last page has been loaded, which stops further scroll-triggered loads.
   */
  private boolean isStopLoadMore = false;
  private String primaryColor;
  
  /**
   * Requests one page and updates the list and the empty-state layouts in the callbacks. callFrom
   * is used for logging and to choose the empty layout: "search_query" shows the no-search-result
   * layout, any other value shows the no-attendee layout.
   */
  private void loadPeople(final int page, String input, final String callFrom)
  {
    generalHelper.logDebug("call_from", callFrom + " Page = " + page);
    noAttendeeLayout.setVisibility(View.GONE);
    noSearchResultLayout.setVisibility(View.GONE);
    if (NetworkUtils.isNetworkAvailable(activity))
    {
      // The centre spinner appears only for a first page that did not come from a pull gesture,
      // because the refresh layout shows its own indicator.
      if ((page == 0) && (!swipeRefresh.isRefreshing())) {
        progressBar.setVisibility(View.VISIBLE);
      }
      BodyParameterClass bodyParameter = new BodyParameterClass(generalHelper);
      bodyParameter.current_page = (page + "");
      bodyParameter.isPaginate = "1";
      bodyParameter.limit = limit;
      bodyParameter.input = input;
      bodyParameter.target = id;
      apiManager.requestMainResponseAlt(activity, "user_recomendation", bodyParameter, new MainResponseListener()
      {
        @Override
        public void onMainResponse(MainResponse response)
        {
          progressBar.setVisibility(View.GONE);
          recyclerView.setVisibility(View.VISIBLE);
          // Old rows are cleared when the response arrives, not when the request is sent, so they
          // stay visible until the replacement page is ready.
          if ((page == 0) && (people != null)) {
            people.clear();
          }
          // Removes the footer loader row that the scroll listener added, before new rows are
          // appended.
          if ((adapter != null) && (adapter.loading)) {
            adapter.removeLoader();
          }
          swipeRefresh.setRefreshing(false);
          loadingMore = false;
          if (response != null)
          {
            if (response.getStatus().intValue() == 200)
            {
              if (response.getData() != null)
              {
                Data data = response.getData();
                if (data != null)
                {
                  if ((data.getList() != null) && (data.getList().size() > 0))
                  {
                    people.addAll(data.getList());
                    // The adapter is null here after a refresh or a search reset it. A new adapter
                    // is then built and attached instead of notifying the old one.
                    if (adapter == null)
                    {
                      adapter = new AttendeeListAdapter(activity, people);
                      recyclerView.setAdapter(adapter);
                    }
                    else
                    {
                      adapter.notifyDataSetChanged();
                    }
                    // loadingMore is cleared here and also whenever any response, onError or the
                    // offline path ends a load.
                    loadingMore = false;
                  }
                  // A first page starts from 0, and a reported totalPages then overrides that
                  // value.
                  if (page == 0) {
                    lastPageCount = 0;
                  }
                  if (data.getTotalPages() != null) {
                    lastPageCount = data.getTotalPages();
                  }
                  // Stop paging once the last page has been loaded
                  if ((lastPageCount == 0) || (lastPageCount - 1 == currentPage))
                  {
                    isStopLoadMore = true;
                  }
                  else
                  {
                    // Example with totalPages 3: after page 0, 3-1 is 2, not 0, so currentPage
                    // becomes 1. After page 1 it becomes 2. After page 2 the equality holds and
                    // paging stops. A missing or zero total stops paging after the first page.
                    currentPage += 1;
                    isStopLoadMore = false;
                  }
                }
              }
            }
            else
            {
              // A non-200 status leaves the list and the page counters untouched and passes the
              // status and message to the helper as strings.
              generalHelper.handleErrorResponse(activity, PeopleYouShouldKnowActivity.this, response.getStatus() + "", response.getMessage() + "");
            }
            // The empty-state decision runs for any non-null response, including error statuses.
            if ((people != null) && (people.size() != 0))
            {
              recyclerView.setVisibility(View.VISIBLE);
              noAttendeeLayout.setVisibility(View.GONE);
              noSearchResultLayout.setVisibility(View.GONE);
            }
            else
            {
              recyclerView.setVisibility(View.GONE);
              if (callFrom.equalsIgnoreCase("search_query")) {
                noSearchResultLayout.setVisibility(View.VISIBLE);
              } else {
                noAttendeeLayout.setVisibility(View.VISIBLE);
              }
            }
          }
          // The clear-filter row is shown only while filterApplied is true.
          if (filterApplied) {
            clearFilterLayout.setVisibility(View.VISIBLE);
          } else {
            clearFilterLayout.setVisibility(View.GONE);
          }
        }
        
        @Override
        public void onError(String message)
        {
          // Resets the indicators and the loading gate but does not change the page counters, so
          // the next scroll retries the same currentPage.
          progressBar.setVisibility(View.GONE);
          swipeRefresh.setRefreshing(false);
          loadingMore = false;
          if ((adapter != null) && (adapter.loading)) {
            adapter.removeLoader();
          }
          if ((people != null) && (people.size() != 0))
          {
            recyclerView.setVisibility(View.VISIBLE);
            noAttendeeLayout.setVisibility(View.GONE);
            noSearchResultLayout.setVisibility(View.GONE);
          }
          else
          {
            recyclerView.setVisibility(View.GONE);
            if (callFrom.equalsIgnoreCase("search_query")) {
              noSearchResultLayout.setVisibility(View.VISIBLE);
            } else {
              noAttendeeLayout.setVisibility(View.VISIBLE);
            }
          }
        }
      });
      return;
    }
    // With no network, the same cleanup runs at once and no request is made.
    progressBar.setVisibility(View.GONE);
    swipeRefresh.setRefreshing(false);
    loadingMore = false;
    if ((adapter != null) && (adapter.loading)) {
      adapter.removeLoader();
    }
    if ((people != null) && (people.size() != 0))
    {
      recyclerView.setVisibility(View.VISIBLE);
      noAttendeeLayout.setVisibility(View.GONE);
      noSearchResultLayout.setVisibility(View.GONE);
    }
    else
    {
      recyclerView.setVisibility(View.GONE);
      if (callFrom.equalsIgnoreCase("search_query")) {
        noSearchResultLayout.setVisibility(View.VISIBLE);
      } else {
        noAttendeeLayout.setVisibility(View.VISIBLE);
      }
    }
  }
  
  @Override
  public void onRefresh()
  {
    // Acts only while the layout reports a refresh in progress.
    if (swipeRefresh.isRefreshing())
    {
      currentPage = 0;
      isStopLoadMore = false;
      loadingMore = true;
      apiManager.cancelPendingRequests();
      // Nulling the adapter makes the success path attach a fresh one. It also makes the scroll
      // listener skip adding a footer until that happens.
      adapter = null;
      // A refresh drops any search query, so the full list is reloaded.
      query = "";
      ViewGroup contentView = (ViewGroup)((ViewGroup)findViewById(android.R.id.content)).getChildAt(0);
      generalHelper.showToast(contentView, getResources().getString(R.string.syncing) + "");
      loadPeople(currentPage, query, "");
    }
  }
  
  @Override
  public void onFiveFieldResult(String first, String second, int position, String third, String fourth) {}
  
  @Override
  public boolean onQueryTextChange(final String text)
  {
    // Each text change cancels pending requests and, unless skipped, restarts from page 0 with the
    // trimmed text.
    apiManager.cancelPendingRequests();
    generalHelper.logDebug("search_char", text.trim());
    if (!skipTextChange)
    {
      currentPage = 0;
      adapter = null;
      query = text.trim();
      loadPeople(currentPage, text.trim(), "search_query");
    }
    else
    {
      skipTextChange = false;
    }
    // Returning false lets SearchView apply its default handling.
    return false;
  }
  
  @Override
  public boolean onQueryTextSubmit(String text)
  {
    // Submitting triggers nothing extra, because searching already happens on each text change.
    return false;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_attendee);
    activity = this;
    generalHelper = new GeneralHelper(activity);
    primaryColor = generalHelper.getStringPref(AppConstants.THEME_COLOR);
    if (Build.VERSION.SDK_INT >= 16)
    {
      // Draw system bar backgrounds and lay out behind the status bar
      Window window = getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      if (Build.VERSION.SDK_INT >= 21)
      {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Color.parseColor throws IllegalArgumentException if the stored theme preference is not a
        // valid colour string.
        window.setStatusBarColor(Color.parseColor(primaryColor));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      }
    }
    if ((getIntent().getExtras() != null) && (getIntent().getExtras().containsKey("targetId"))) {
      // The id is sent as the request's target. It stays "" when the extra is absent.
      id = getIntent().getExtras().getString("targetId");
    }
    initViews();
  }
  
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Clears the static reference only if it still points to this screen, so a newer screen's
    // reference survives.
    if (currentInstance == this) {
      currentInstance = null;
    }
  }
  
  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    // Clearing the menu leaves the toolbar with no option items.
    menu.clear();
    return super.onCreateOptionsMenu(menu);
  }
  
  private void initViews()
  {
    // This is reassigned on every creation, so it refers to the most recently created screen, and
    // onDestroy clears it.
    currentInstance = this;
    apiManager = ApiRequestManager.getInstance(this);
    toolbar = ((Toolbar)findViewById(R.id.toolbar));
    titleTV = ((TextView)findViewById(R.id.toolbar_title));
    titleTV.setText(pageTitle);
    sideBarIcon = ((ImageView)findViewById(R.id.ivSideBar));
    sideBarIcon.setVisibility(View.GONE);
    setSupportActionBar(toolbar);
    toolbar.setBackgroundColor(Color.parseColor(primaryColor));
    Drawable backArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
    // -1 is the ARGB int 0xFFFFFFFF, so the back arrow is tinted white.
    backArrow.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
    getSupportActionBar().setHomeAsUpIndicator(backArrow);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // Closes the screen and plays the slide-out animation in place of the default transition.
        finish();
        overridePendingTransition(R.anim.still, R.anim.slide_close);
      }
    });
    recyclerView = ((RecyclerView)findViewById(R.id.rvAttendeeList));
    clearFilterLayout = ((LinearLayout)findViewById(R.id.linearClearFilter));
    noAttendeeLayout = ((LinearLayout)findViewById(R.id.linearNoAttendee));
    noSearchResultLayout = ((LinearLayout)findViewById(R.id.lin_no_search_result_found));
    Button clearFilterButton = (Button)findViewById(R.id.btnClearFilter);
    swipeRefresh = ((SwipeRefreshLayout)findViewById(R.id.swipeAttendeeList));
    swipeRefresh.setOnRefreshListener(this);
    swipeRefresh.setColorSchemeColors(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)));
    clearFilterLayout.setVisibility(View.GONE);
    progressBar = ((ProgressBar)findViewById(R.id.progressBar));
    progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
    layoutManager = new WrapContentLinearLayoutManager(activity);
    recyclerView.setLayoutManager(layoutManager);
    layoutManager.findFirstVisibleItemPosition();
    // The list starts empty with an adapter attached, so the RecyclerView has an adapter before
    // the first response.
    adapter = new AttendeeListAdapter(activity, people);
    recyclerView.setAdapter(adapter);
    // Keeps the scroll listener from starting a second load before the first page returns.
    loadingMore = true;
    loadPeople(currentPage, query, "");
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
    {
      @Override
      public void onScrollStateChanged(RecyclerView view, int newState)
      {
        super.onScrollStateChanged(view, newState);

        // Example with offset 5: with 10 items and the last visible position at 5, 10 <= 5+5 holds
        // and the next page loads.
        totalItemCount = layoutManager.getItemCount();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        // Load the next page when the end of the list comes within the threshold
        if ((!isStopLoadMore) && (!loadingMore) && (totalItemCount <= lastVisiblePosition + offset))
        {
          loadingMore = true;
          generalHelper.logDebug("loadmore_cat", currentPage + "");
          // The footer loader is added only when rows already exist, so an empty list does not
          // show a lone spinner.
          if ((adapter != null) && (adapter.getItemCount() > 0)) {
            adapter.addLoader();
          }
          // Requests currentPage, which the previous successful response has already advanced to
          // the next page.
          PeopleYouShouldKnowActivity.this.loadPeople(currentPage, query, "");
        }
      }
      
      @Override
      public void onScrolled(RecyclerView view, int dx, int dy)
      {
        // Scroll distance is not used; loads are triggered only from onScrollStateChanged.
        super.onScrolled(view, dx, dy);
      }
    });
  }
}
