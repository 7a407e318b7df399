/*
 * Shows a paged, pull-to-refresh list of notifications fetched from the notification_list
 * endpoint, with an empty state and a menu to open settings or clear everything, and it can swap
 * the list for an embedded business-cards screen. initViews finds the views, attaches the scroll
 * and refresh listeners and requests page 0. loadNotifications appends each returned page to the
 * notifications list, creating the adapter on the first data and announcing inserted ranges after
 * that. The paging state in currentPage, totalPages, isLastPage and isLoading is read and reset by
 * the scroll listener, the refresh listener and the clear action. Each request ends with
 * invalidateOptionsMenu so the clear item follows whether the list is empty.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.aarambh2019.R;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.SettingsActivity;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Notification;

import app.adapter.NotificationListAdapter;
import app.feed.listener.StartStopCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple {@link Fragment} subclass.
 */
public class NotificationFragment extends Fragment implements NotificationListAdapter.Marker, NotificationListAdapter.NotificationActionListener {

    /**
     * Static handle set to the instance whose view was created most recently, so other code can
     * reach its onAction.
     */
    public static NotificationListAdapter.NotificationActionListener sharedListener;
    /**
     * Holds the embedded business-cards fragment once openBusinessCards has created it.
     */
    private Fragment childFragment = null;
    private GeneralHelper generalHelper;
    private ApiRequestManager apiHelper;
    private Context context;
    private Activity activity;
    private View rootView;
    private String title = "";
    private Typeface typeface;
    private AppBarLayout appBar;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private RelativeLayout relNotificationFragment, relNotificationList;
    private LinearLayout emptyStateLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar progressBar;
    private ImageView imgEmpty;
    private RecyclerView recyclerView;
    private WrapContentLinearLayoutManager layoutManager;
    private NotificationListAdapter adapter;
    /**
     * True while a page request is running; the scroll listener starts no new load while it is
     * set.
     */
    private boolean isLoading = false;
    /**
     * Gathers every fetched page. The adapter is built with this list and is then told about each
     * appended range.
     */
    private List<Notification> notifications = new ArrayList<>();
    private boolean isLastPage = false;
    /**
     * Zero-based index of the next page to request. It advances only after a response that was not
     * the last page.
     */
    private int currentPage = 0;
    private int totalPages = 0;
    /**
     * How many rows from the end the last visible row may be before the next page is fetched.
     */
    private int visibleThreshold = 2;
    private int firstVisibleItem;
    /**
     * Parsed theme color, used for the refresh spinner.
     */
    private int themeColor = 0;

    public NotificationFragment() {
        // Required empty public constructor
    }

    /**
     * session_id is stored under the key section_id.
     */
    public static NotificationFragment newInstance(
            String title, int section_type_id, int session_id) {
        NotificationFragment fragment = new NotificationFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", section_type_id);
        args.putInt("section_id", session_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_notification1, container, false);

        activity = getActivity();
        context = getContext();
        // Assigned on every view creation, so it always points at the latest instance.
        sharedListener = this;
        generalHelper = new GeneralHelper(activity);
        Bundle arguments = getArguments();
        // getArguments is read without a null check, so this fragment must be created through
        // newInstance.
        title = arguments.getString("title", "");
        arguments.getInt("section_type_id", -1);
        arguments.getInt("section_id", -1);
        // initViews needs generalHelper, assigned above, to get the theme color, and it also
        // starts the page 0 request.
        initViews(rootView);
        // Lets this fragment's onCreateOptionsMenu and onOptionsItemSelected take part in the
        // activity's menu.
        setHasOptionsMenu(true);

        typeface = generalHelper.loadFont(AppConstants.FONT_KEY);

        // The host must be a MainActivityWithSidePanel. Its default action bar is hidden and this
        // fragment's toolbar takes its place, with the up arrow turned off.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR))));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);


            // The hamburger toggles the host's static drawer at gravity value 3: it closes the
            // drawer if it is open and opens it otherwise.
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(3)) {
                        MainActivityWithSidePanel.drawerLayout.closeDrawer(3);
                    } else {
                        MainActivityWithSidePanel.drawerLayout.openDrawer(3);
                    }
                }
            });

        //Statusbar Color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Needs API 21 or higher. The flags let the window paint the status bar in the theme
            // color while content is laid out behind it.
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        return rootView;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears the menu first so items added by the host or an earlier screen are removed before
        // this menu is inflated.
        menu.clear();
        inflater.inflate(R.menu.menu_notification, menu);

        menu.findItem(R.id.notification_settings);

        MenuItem item_remove = menu.findItem(R.id.notification_clear);
        // The clear item is hidden while the list is empty. Every path in loadNotifications ends
        // with invalidateOptionsMenu, so this check runs again with the new count.
        item_remove.setVisible(!(notifications == null || notifications.size() == 0));

    }

    /**
     * pagecount is the page to fetch. Page 0 is a fresh load: it shows the full-screen spinner
     * unless the swipe spinner is already showing, and it replaces the list on success. Any other
     * page appends to the list.
     */
    private void loadNotifications(final int pagecount) {
        emptyStateLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(context)) {
            // The full-screen spinner is only for the first page; later pages use the adapter's
            // bottom loader.
            if (pagecount == 0) {
                imgEmpty.setImageResource(R.drawable.notification);
                if (!swipeRefreshLayout.isRefreshing())
                    progressBar.setVisibility(View.VISIBLE);
            }
            BodyParameterClass sessionsBody = new BodyParameterClass(generalHelper);
            // The page number is sent as a string, with pagination turned on.
            sessionsBody.current_page = "" + pagecount;
            sessionsBody.isPaginate = "1";
            apiHelper.requestMainResponse(activity, "notification_list", sessionsBody, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse data) {
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    recyclerView.setVisibility(View.VISIBLE);
                    // A page 0 response clears the list before appending, so a refresh or a clear
                    // does not duplicate rows.
                    if (pagecount == 0) {
                        if (notifications != null) {
                            notifications.clear();
                        }
                    }
                    // The bottom loader, shown by the scroll listener before a next-page request,
                    // is hidden once any response arrives.
                    if (adapter != null)
                        if (adapter.showLoader)
                            adapter.hideBottomLoader();

                    swipeRefreshLayout.setRefreshing(false);
                    if (data != null) {
                        if (data.getStatus() == 200) {
                            if (data.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + data.getStatus());
                                Data responsedata = data.getData();
                                if (responsedata != null) {
                                    if (responsedata.getNotifications() != null && responsedata.getNotifications().size() > 0) {
                                        int insertStart = notifications.size();
                                        notifications.addAll(responsedata.getNotifications());
                                        // When refresh or clear has set adapter to null, a new
                                        // adapter is built with the list and attached. Otherwise
                                        // only the new range is announced: for example, 10
                                        // existing rows plus 10 new ones give
                                        // notifyItemRangeInserted(10, 10).
                                        if (adapter == null) {
                                            adapter = new NotificationListAdapter(activity, "", context, notifications);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            adapter.notifyItemRangeInserted(insertStart, responsedata.getNotifications().size());
                                        }
                                        // isLoading is also reset at the start of every response.
                                        isLoading = false;
                                    }
                                    // totalPages is reset on page 0, so a fresh response with no
                                    // count reads as zero, which marks the last page.
                                    if (pagecount == 0)
                                        totalPages = 0;
                                    if (responsedata.getTotalPages() != null)
                                        totalPages = responsedata.getTotalPages();
                                    // Example with totalPages 3: after page 0, 2 differs from 0 so
                                    // currentPage becomes 1, and after page 1 it becomes 2. After
                                    // page 2, 3-1 equals 2, so isLastPage stops further loads. A
                                    // count of 0 also ends paging at once.
                                    if (totalPages == 0 || totalPages - 1 == currentPage) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // Statuses other than 200 go to the shared error handler, with the
                            // status and message as strings.
                            generalHelper.handleErrorResponse(activity, context, "" + data.getStatus(), "" + data.getMessage());
                        }

                    }

                    // The list or the empty view is chosen from all rows gathered so far, so a
                    // failed later page keeps the earlier rows on screen.
                    if (notifications == null || notifications.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyStateLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyStateLayout.setVisibility(View.GONE);
                    }
                    activity.invalidateOptionsMenu();
                }

                @Override
                public void onError(String error) {
                    // Clearing isLoading lets a later scroll retry the same currentPage, which has
                    // not advanced.
                    isLoading = false;
                    generalHelper.logDebug("Err_notification", error + " ");
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    if (adapter != null)
                        if (adapter.showLoader)
                            adapter.hideBottomLoader();

                    if (notifications == null || notifications.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyStateLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyStateLayout.setVisibility(View.GONE);
                    }
                    activity.invalidateOptionsMenu();
                }
            });
        } else {
            // Offline: no request is sent. Only a first-page attempt swaps the list for the empty
            // view with the no-internet image; later pages leave existing rows visible.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            if (adapter != null)
                if (adapter.showLoader)
                    adapter.hideBottomLoader();
            if (pagecount == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyStateLayout.setVisibility(View.VISIBLE);
                imgEmpty.setImageResource(R.drawable.internet);
            }
            activity.invalidateOptionsMenu();
        }

    }

    public void initViews(View relativeLayout) {

        // apiHelper is assigned here, so neither loadNotifications nor clearAllNotifications may
        // run before initViews.
        apiHelper = ApiRequestManager.getInstance(context);

        appBar = relativeLayout.findViewById(R.id.appBar);
        toolbar = relativeLayout.findViewById(R.id.toolbar);
        toolbarTitle = relativeLayout.findViewById(R.id.toolbar_title);

        relNotificationFragment = relativeLayout.findViewById(R.id.relNotificationFragment);
        relNotificationList = relativeLayout.findViewById(R.id.relNotificationList);
        emptyStateLayout = relativeLayout.findViewById(R.id.lin_no_search_result_found);
        swipeRefreshLayout = relativeLayout.findViewById(R.id.swipeToRefresh);

        RelativeLayout relativeLayout1 = relativeLayout.findViewById(R.id.relSpeakerFragment);

        progressBar = relativeLayout.findViewById(R.id.progressBar);

        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        imgEmpty = relativeLayout.findViewById(R.id.imgEmpty);
        recyclerView = relativeLayout.findViewById(R.id.recycleSpeakers);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        themeColor = Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR));
        swipeRefreshLayout.setColorSchemeColors(themeColor);
        // The check runs only when the scroll state changes, not on every scrolled pixel.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // firstVisibleItem receives the total item count, so the test loads when the last
                // visible position is within visibleThreshold of the end. With 20 items, position
                // 17 gives 20 > 19 and returns; position 18 gives 20 > 20, which is false, so the
                // next page loads.
                firstVisibleItem = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (isLastPage || isLoading || (firstVisibleItem > lastVisibleItem + visibleThreshold)) {
                    return;
                } else {
                    // Set before the request so further scroll events cannot start a second
                    // request for the same page.
                    isLoading = true;
                    generalHelper.logDebug("loadmore_cat", "" + currentPage);
                    if (adapter != null)
                        if (!adapter.showLoader)
                            adapter.showBottomLoader();

                    loadNotifications(currentPage);
                }
            }
        });
        // A refresh resets paging to page 0, cancels pending requests and sets the adapter to
        // null, so the reload builds a fresh adapter.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;
                totalPages = 0;

                isLastPage = false;
                // isLoading stays true until the response or error handler clears it, which blocks
                // scroll loads during the refresh.
                isLoading = true;
                apiHelper.cancelPendingRequests();
                adapter = null;
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(viewGroup, context.getResources().getString(R.string.syncing) + "");
                loadNotifications(currentPage);
            }
        });

        imgEmpty.setImageResource(R.drawable.notification);

        // First load, for page 0.
        loadNotifications(currentPage);
    }

    /**
     * Returns true for every item, so all menu events end here, including items other than the two
     * checked below.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.notification_settings) {
            Intent go_settings = new Intent(context, SettingsActivity.class);
            // Opens SettingsActivity in a new task, passing camefrom with the value
            // NotificationSettings as an extra.
            go_settings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            go_settings.putExtra("camefrom", "NotificationSettings");
            startActivity(go_settings);
            return true;
        }
        if (item.getItemId() == R.id.notification_clear) {
            // Clearing runs only from the confirm dialog: the callback's onStop calls
            // clearAllNotifications, and onStart does nothing.
            generalHelper.showConfirmDialog(activity,
                    context,context.getResources().getString(R.string.clear_all_notification),
                    context.getResources().getString(R.string.clear_all_notification_msg),context.getResources().getString(R.string.yes),context.getResources().getString(R.string.no),
                    new StartStopCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {

                            clearAllNotifications();
                        }
                    });
            return true;
        }

        return true;
    }

    /**
     * Adapter action callback; it replaces the list with the business-cards screen.
     */
    @Override
    public void onAction() {
        openBusinessCards();

    }

    /**
     * The list and app bar are hidden and the child container shown before the login check, so
     * they stay that way whichever branch runs.
     */
    public void openBusinessCards() {


        relNotificationList.setVisibility(View.GONE);
        relNotificationFragment.setVisibility(View.VISIBLE);
        appBar.setVisibility(View.GONE);
        if (generalHelper.getBooleanPref(AppConstants.IS_LOGGED_IN)) {
            // The caller tag puts BusinessCardsFragment into drawer mode with the hamburger icon;
            // 23 and -1 fill its section arguments.
            childFragment = BusinessCardsFragment.newInstance("MainActivityWithSlidePanel", "Business Cards", "", 23, -1);
        } else {
            Intent loginIntent = new Intent(context, LoginActivity.class);
            loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(loginIntent);
        }

        // The transaction uses the child fragment manager, so the business-cards fragment lives
        // inside this fragment's container_body.
        if (childFragment != null) {
            try {
                androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.container_body, childFragment, "Fragment Opened");

                transaction.commit();
                ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
                ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle("Business Cards");
            } catch (Exception e) {
            }

        }
    }

    /**
     * Asks the server to delete all notifications. On status 200 it resets paging the same way as
     * pull-to-refresh, reloads page 0 and shows the server's message if there is one.
     */
    public void clearAllNotifications() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass clearNotificationBody = new BodyParameterClass(generalHelper);
            progressBar.setVisibility(View.GONE);
            apiHelper.requestMainResponse(activity, "clear_notification", clearNotificationBody, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse data) {
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    if (adapter != null)
                        if (adapter.showLoader)
                            adapter.hideBottomLoader();

                    if (data != null) {
                        // Any other status leaves the list as it is and shows no message.
                        if (data.getStatus() == 200) {
                            currentPage = 0;
                            totalPages = 0;
                            isLastPage = false;
                            isLoading = true;
                            apiHelper.cancelPendingRequests();
                            adapter = null;
                            loadNotifications(currentPage);
                            if (data.getMessage() != null && !data.getMessage().isEmpty()) {
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                generalHelper.showToast(viewGroup, data.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    generalHelper.logDebug("Err_notification", error + " ");
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    if (adapter != null)
                        if (adapter.showLoader)
                            adapter.hideBottomLoader();

                    // On failure the current rows stay, and the empty view appears only if there
                    // were none.
                    if (notifications == null || notifications.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyStateLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyStateLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // When offline, clearing only shows a toast and sends no request.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup, "No internet connection");

        }

    }
}
