/*
 * Shows a paged list of meetings fetched from the "my_meetings" endpoint in one of three modes,
 * chosen by the "cameFrom" argument ("timeline", "requests" or "sent_meetings"), each of which
 * sends its own meeting_type and filter values. onCreateView sets up the helpers and reads the
 * argument, then initViews wires the list, swipe-to-refresh and scroll listener and requests page
 * 0. Each response adds to the shared meetings list, moves currentPage forward and decides whether
 * the last page was reached. The fields currentPage, totalPages, isLoading, lastPageReached and
 * adapter form shared paging state, and every reload path resets them together before calling
 * loadMeetings(0); calendar export keeps the chosen meeting in pendingList until the permission
 * result comes back.
 */
package com.torritra.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.List;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.RequestedBy;

import app.adapter.MeetingTimelineAdapter;
import app.feed.listener.IndexedPairCallback;
import app.feed.listener.LinkCallback;
import app.feed.listener.StartStopCallback;

import java.util.ArrayList;
import java.util.TimeZone;

public class TimelineFragment extends Fragment implements IndexedPairCallback {
    // Api Client / Helper
    private GeneralHelper helper;
    private ApiRequestManager apiClient;
    // Param
    private String cameFrom;
    // Layout Init
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout emptyLayout;
    private ImageView emptyImage;
    private ProgressBar progressBar;
    // Misc
    private LinkCallback listener;
    // Data
    private java.util.List<List> meetings = new ArrayList<>();

    private Activity activity;
    private Context context;

    private View rootView;
    // Pagination Stuff
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Zero-based page index sent as current_page. It is incremented only after a response shows
     * more pages remain, so it always names the next page to request.
     */
    private int currentPage = 0;
    /**
     * Stops the scroll listener from starting a second request while one is in flight. The refresh
     * paths and the scroll listener set it to true, and the response, error and offline paths set
     * it back to false.
     */
    private boolean isLoading;
    /**
     * Refreshed from the layout manager on every scroll-state change.
     */
    private int totalItemCount;
    /**
     * Rows from the end at which the next page is requested: with 20 items and the last visible
     * position at 15, the test 20 <= 15 + 5 triggers a load.
     */
    private int prefetchThreshold = 5;
    /**
     * Once true, scrolling requests no more pages until a refresh or a recreated view resets it.
     */
    private boolean lastPageReached = false;
    /**
     * Page count reported by the server. A value of 0 ends paging at once, and a value of -1 never
     * matches the last-page test, so paging continues.
     */
    private int totalPages = 0;
    /**
     * Created on the first non-empty response and set to null on refresh, so the next response
     * attaches a fresh adapter.
     */
    private MeetingTimelineAdapter adapter;
    /**
     * Last non-empty venue map value from a response, which is forwarded to the link listener.
     */
    private String venueMap = "";
    /**
     * Meeting waiting on the calendar permission result. It is set by requestCalendarAndAdd and
     * read in onRequestPermissionsResult.
     */
    private com.torritra.reponsemodels.List pendingList;


    /**
     * Binds the views, tints the progress bar and refresh spinner with the event color preference,
     * resets paging state and starts the first load. It reads helper and cameFrom, so it must run
     * after onCreateView sets them, and Color.parseColor throws if the stored color is not a valid
     * color string.
     */
    private void initViews(View view) {

        // Swipe Refresh
        swipeRefresh = view.findViewById(R.id.swipeMeetingTimeLine);
        recyclerView = view.findViewById(R.id.rvMeetingTime);
        emptyLayout = view.findViewById(R.id.linearEmpty);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyImage.setImageResource(R.drawable.empty_request);


        // The scroll listener uses this layout manager for its item counts and last visible
        // position.
        layoutManager = new WrapContentLinearLayoutManager(getActivity());
        String eventColor = helper.getStringPref(AppConstants.eventColor);


        recyclerView.setLayoutManager(layoutManager);

        progressBar = view.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);


        // Resets paging so that a recreated view starts at page 0 with a new list and adapter,
        // instead of appending to old data.
        currentPage = 0;
        lastPageReached = false;
        adapter = null;
        meetings = new ArrayList<>();

        if (!cameFrom.equalsIgnoreCase("requests")) {
        }

        // First request. The response handler creates and attaches the adapter.
        loadMeetings(currentPage);

        int color = Color.parseColor(helper.getStringPref(AppConstants.eventColor));
        swipeRefresh.setColorSchemeColors(color);
        // Swipe refresh clears the paging state and the list. Setting isLoading to true blocks
        // scroll-triggered loads until this reload returns.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sync when swiped
                currentPage = 0;
                totalPages = 0;
                isLoading = true;
                lastPageReached = false;
                meetings.clear();
                if (cameFrom.equalsIgnoreCase("requests")) {
                }
                // The old adapter is notified before it is dropped so the visible rows empty
                // during the reload.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                adapter = null;
                emptyLayout.setVisibility(View.GONE);
                // The toast is anchored to the first child of the activity's content view.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                loadMeetings(currentPage);
            }
        });

        // Paging is checked when the scroll state changes, not on every onScrolled call.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Int values
                totalItemCount = layoutManager.getItemCount();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                // Load more stuff
                if (!lastPageReached) {
                    if (!isLoading && totalItemCount <= lastVisiblePosition + prefetchThreshold) {
                        isLoading = true;
                        helper.logDebug("loadmore_cat", currentPage + "");
                        // Adds a single footer loading row, and showLoader prevents a duplicate.
                        // Before the first page has built an adapter, no row is added.
                        if (adapter != null && ! adapter.showLoader) {
                            adapter.addLoadingRow();
                        }
                        // currentPage already names the next page, because the previous response
                        // incremented it.
                        loadMeetings(currentPage);
                    }
                }
            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Builds a calendar insert intent for one meeting and titles it with the other participant's
     * name. That is the requester when the requester is not the logged-in user, and otherwise the
     * target when the target is not the logged-in user.
     */
    private void addToCalendar(final com.torritra.reponsemodels.List list) {


        // Prepare event title using available details
        String title = "";
        String firstName = "";
        String lastName = "";

        // Both time strings must be numeric milliseconds, because Long.parseLong throws otherwise.
        long eventStartMilli = Long.parseLong(list.getMeetingStartTimeMilli());
        long eventEndMilli = Long.parseLong(list.getMeetingEndTimeMilli());

        // Ids are compared case-insensitively with the stored logged-in user id. When requestedBy
        // is null, only the target is considered.
        if (list.getRequestedBy() != null) {
            if (!list.getRequestedBy().getId().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                // A first name is used alone when the last name is null. If the first name is
                // null, both names stay empty.
                if (list.getRequestedBy().getFirstName() != null && list.getRequestedBy().getLastName() != null) {
                    firstName = list.getRequestedBy().getFirstName();
                    lastName = list.getRequestedBy().getLastName();
                } else if (list.getRequestedBy().getFirstName() != null) {
                    firstName = list.getRequestedBy().getFirstName();
                }
            } else {
                if (list.getTarget() != null && !list.getTarget().getId().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                    if (list.getTarget().getFirstName() != null && list.getTarget().getLastName() != null) {
                        firstName = list.getTarget().getFirstName();
                        lastName = list.getTarget().getLastName();
                    } else if (list.getTarget().getFirstName() != null) {
                        firstName = list.getTarget().getFirstName();
                    }
                }
            }
        } else {
            if (list.getTarget() != null && !list.getTarget().getId().equalsIgnoreCase(helper.getStringPref(AppConstants.loggedInUserMongoId))) {
                if (list.getTarget().getFirstName() != null && list.getTarget().getLastName() != null) {
                    firstName = list.getTarget().getFirstName();
                    lastName = list.getTarget().getLastName();
                } else if (list.getTarget().getFirstName() != null) {
                    firstName = list.getTarget().getFirstName();
                }
            }

        }
        // For example, firstName "A" with an empty lastName gives "Meeting with A  from <start> to
        // <end>", with the times formatted by formatTime12Hour; a missing name leaves blanks in
        // the title.
        title = "Meeting with " + firstName + " " + lastName + " from " + helper.formatTime12Hour(list.getMeetingStartTimeMilli()) + " to " + helper.formatTime12Hour(list.getMeetingEndTimeMilli());
        try {
            // ACTION_INSERT with the event MIME type opens a calendar app's edit screen filled in
            // with these extras. If no app handles it, startActivity throws
            // ActivityNotFoundException and a toast is shown instead.
            Intent calIntent = new Intent(Intent.ACTION_INSERT);
            calIntent.setType("vnd.android.cursor.item/event");
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, Long.parseLong(list.getMeetingStartTimeMilli()));
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, Long.parseLong(list.getMeetingEndTimeMilli()));
            calIntent.putExtra(CalendarContract.Events.TITLE, title);
            calIntent.putExtra(CalendarContract.Events.DESCRIPTION, list.getMessage().trim());
            calIntent.putExtra(CalendarContract.Events._ID, list.getId());
            calIntent.putExtra(CalendarContract.Events.CALENDAR_ID, 1);
            // Uses the device's default timezone, not the timezone preference used for the
            // end-time check in loadMeetings.
            calIntent.putExtra(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());


            startActivity(calIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, getResources().getString(R.string.error_while_adding_event), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Requests one page when online. The mode in cameFrom picks meeting_type and filter, and the
     * listener merges the result into meetings and updates the paging state. When offline, it ends
     * any loading state and shows the empty layout with the internet image for page 0.
     */
    private void loadMeetings(final int page) {

        if (NetworkUtils.isNetworkAvailable(getContext())) {

            emptyImage.setImageResource(R.drawable.empty_request);

            final LoadingDialog loadingDialog = new LoadingDialog(getContext(), false);
            loadingDialog.setCancelable(false);


            BodyParameterClass parameterClass = new BodyParameterClass(helper);
            // isPaginate "1" asks for paged results, and current_page carries the page index
            // passed by the caller.
            parameterClass.current_page = String.valueOf(page);
            parameterClass.isPaginate = "1";

            // If cameFrom matches none of the three modes, this method sets neither meeting_type
            // nor filter.
            if (cameFrom.equalsIgnoreCase("timeline")) {
                parameterClass.meeting_type = "3";
                parameterClass.filter = "3";
                // Only a first-page load outside a swipe refresh touches the full-screen progress
                // bar. Later pages use the adapter's loading row, and a refresh uses the swipe
                // spinner.
                if (page == 0 && !swipeRefresh.isRefreshing()) {
                    if(progressBar.getVisibility()!=View.GONE)
                        progressBar.setVisibility(View.GONE);
                    else
                        progressBar.setVisibility(View.VISIBLE);
                }

            } else if (cameFrom.equalsIgnoreCase("requests")) {
                parameterClass.meeting_type = "2";
                parameterClass.filter = "1";
                if (page == 0 && !swipeRefresh.isRefreshing()) {
                    if(progressBar.getVisibility()!=View.GONE)
                        progressBar.setVisibility(View.GONE);
                    else
                        progressBar.setVisibility(View.VISIBLE);
                }
            }
            else if (cameFrom.equalsIgnoreCase("sent_meetings")) {
                parameterClass.meeting_type = "1";
                parameterClass.filter = "1";
                if (page == 0 && !swipeRefresh.isRefreshing()) {
                    if(progressBar.getVisibility()!=View.GONE)
                        progressBar.setVisibility(View.GONE);
                    else
                        progressBar.setVisibility(View.VISIBLE);
                }
            }
            apiClient.requestMainResponseAlt(getActivity(), "my_meetings", parameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    emptyLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    swipeRefresh.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    // A page-0 response replaces the list, and later pages append to it.
                    if(page==0 && meetings!=null) {
                        meetings.clear();
                        if(cameFrom.equalsIgnoreCase("requests")){
                        }

                    }
                    // The footer loading row is removed before new rows arrive, so it does not sit
                    // between pages.
                    if(adapter!=null && adapter.showLoader)
                    {
                        adapter.removeLoadingRow();
                    }
                    swipeRefresh.setRefreshing(false);
                    isLoading=false;
                    if(response!=null){
                        if(response.getStatus()==200)
                        {
                            if(response.getData()!=null)
                            {
                                Data data = response.getData();


                                if(data!=null){
                                    if(data.getList()!=null && data.getList().size()>0)
                                    {
                                        meetings.addAll(data.getList());
                                        if(cameFrom.equalsIgnoreCase("requests")){
                                        }
                                        System.out.println("Something with body parameter - "+cameFrom+" "+parameterClass.meeting_type+" "+meetings.size());
                                        // The adapter is built on the first non-empty page and
                                        // only notified on later ones.
                                        if(adapter == null) {
                                            adapter = new MeetingTimelineAdapter(getActivity(), getContext(), meetings,cameFrom, TimelineFragment.this);
                                            recyclerView.setAdapter(adapter);
                                        }else {
                                            adapter.notifyDataSetChanged();
                                        }
                                        isLoading=false;
                                    }
                                    // A non-empty venue map is forwarded to the link listener on
                                    // every response that carries one.
                                    if(data.getVenueMap()!=null && !data.getVenueMap().equalsIgnoreCase("")){
                                        venueMap = data.getVenueMap();
                                        if(listener!=null){
                                            listener.onLinkOpened(venueMap);
                                        }
                                    }

                                    // totalPages is cleared for page 0, so a count from an earlier
                                    // list cannot end paging when the response carries none.
                                    if(page==0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages()!=null)
                                        totalPages = data.getTotalPages();
                                    // With totalPages 3, page 0 moves currentPage to 1 and page 1
                                    // moves it to 2. On page 2 the test 3 - 1 == 2 sets
                                    // lastPageReached. The test uses the field currentPage, not
                                    // the page argument.
                                    if (totalPages == 0 || (totalPages != -1 && (totalPages - 1) == currentPage)) {
                                        lastPageReached = true;
                                    } else {
                                        currentPage++;
                                        lastPageReached = false;
                                    }

                                }
                            }
                        }
                        else {
                            // Non-200 statuses go to the helper, with the status and message
                            // passed as strings.
                            helper.handleErrorResponse(activity,context, response.getStatus()+"", response.getMessage()+"");
                        }
                        // The empty layout appears only for an empty first page; an empty later
                        // page keeps the rows already shown.
                        if (page == 0 && (meetings==null || meetings.size() == 0)) {
                            recyclerView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                    // Request actions are hidden once the current time passes the event end stored
                    // in preferences, with both times converted to the event timezone first. This
                    // also runs for a null response, and the stored end time must be numeric for
                    // Long.parseLong.
                    long eventEndMillis = Long.parseLong(helper.getStringPref(AppConstants.eventEndTimeMillis));
                    long currentTime = System.currentTimeMillis();

                    long convertedEndTime =  helper.convertToTimeZone(eventEndMillis, helper.getStringPref(AppConstants.timezoneName));
                    long convertedCurrentTime =  helper.convertToTimeZone(currentTime, helper.getStringPref(AppConstants.timezoneName));


                    if (convertedCurrentTime > convertedEndTime) {
                        if(adapter!=null){
                            adapter.setHideRequestActions(true);
                        }
                    }else {
                        if(adapter!=null){
                            adapter.setHideRequestActions(false);
                        }
                    }
                    // Any exception thrown while dismissing is printed and ignored, so it cannot
                    // stop the callback.
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorBody) {
                    progressBar.setVisibility(View.GONE);
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    swipeRefresh.setRefreshing(false);
                    isLoading=false;
                    if(adapter!=null && adapter.showLoader){
                        adapter.removeLoadingRow();
                    }
                    if(page==0 && (meetings == null || meetings.size() == 0)) {
                        recyclerView.setVisibility(View.GONE);
                        swipeRefresh.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    else{
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }

                }
            });

        } else {

            // Offline path: no request is sent, so the loading flags and footer row are cleared
            // here.
            swipeRefresh.setRefreshing(false);
            isLoading = false;
            if(adapter!=null && adapter.showLoader){
                adapter.removeLoadingRow();
            }
            if(page==0) {

                recyclerView.setVisibility(View.GONE);
                swipeRefresh.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);

                // The internet image marks the offline state, and the next online load sets the
                // empty-request image again.
                emptyImage.setImageResource(R.drawable.internet);
            }
        }

    }

    /**
     * Order matters here: helper, apiClient and cameFrom must be set before initViews reads them
     * and starts the first load. getArguments() must not be null, so the fragment needs a
     * "cameFrom" argument like the one newInstance supplies.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_timeline, container, false);
        activity = getActivity();
        context = getContext();
        apiClient = ApiRequestManager.getInstance(getContext());
        helper = new GeneralHelper(getContext());
        // The link callback is copied once from a static field, so later changes to that field are
        // not seen by this fragment.
        listener = MyMeetingsFragment.meetingCallback;
        cameFrom = getArguments().getString("cameFrom", "");
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onIndexedPair(int adapter, String primaryId, String secondaryId) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission granted, proceed with saving the event
                    addToCalendar(pendingList);
                } else {
                    // permission denied
                    new GeneralHelper(context).showConfirmDialog(activity, context, getResources().getString(R.string.permission), getResources().getString(R.string.calendar_permission_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new StartStopCallback() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onStop() {
                            // ACTION_APPLICATION_DETAILS_SETTINGS with a "package" URI opens this
                            // app's settings page, where the permission can be granted by hand.
                            Intent intent = new Intent();
                            intent.setAction(
                                    android.provider.Settings
                                            .ACTION_APPLICATION_DETAILS_SETTINGS);

                            Uri uri = Uri.fromParts("package",
                                    context.getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Entry point for calendar export. The meeting is stored first so the asynchronous permission
     * result can use it, and permission is requested only when neither calendar permission is
     * granted.
     */
    public void requestCalendarAndAdd(com.torritra.reponsemodels.List list) {
        // save pending event info

        pendingList = list;

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR},
                    123
            );
        } else {
            // At least one calendar permission already granted
            addToCalendar(list);
        }
    }


    /**
     * Marks the meeting with the given id as RESCHEDULED and refreshes that row. The given
     * position is checked first. If the id there differs, or the position is beyond the list (for
     * example position 4 in a list of 3), the list is searched and the first case-insensitive
     * match is updated. adapter must not be null when a match exists.
     */
    public void markRescheduled(int position, String id, String message) {
        if (meetings != null && meetings.size() > position) {
            if (meetings.get(position).get_id().equalsIgnoreCase(id)) {
                meetings.get(position).setMeetingStatus("RESCHEDULED");
                adapter.notifyItemChanged(position);
            } else {
                for (int i = 0; i < meetings.size(); i++) {
                    if (meetings.get(i).get_id().equalsIgnoreCase(id)) {
                        meetings.get(i).setMeetingStatus("RESCHEDULED");
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }else{
            for (int i = 0; i < meetings.size(); i++) {
                if (meetings.get(i).get_id().equalsIgnoreCase(id)) {
                    meetings.get(i).setMeetingStatus("RESCHEDULED");
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }

    }

    /**
     * Builds a new fragment carrying the mode argument that onCreateView reads. Because this is an
     * instance method, callers need an existing fragment to call it.
     */
    public TimelineFragment newInstance(String cameFrom) {
        TimelineFragment fragment = new TimelineFragment();
        Bundle args = new Bundle();
        args.putString("cameFrom", cameFrom);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads from page 0 only in "sent_meetings" mode, with the same reset as swipe refresh but
     * no toast. It uses emptyLayout, so it must be called after onCreateView.
     */
    public void refreshSentMeetings() {
        if (cameFrom.equalsIgnoreCase("sent_meetings")) {
            currentPage = 0;
            totalPages = 0;
            isLoading = true;
            lastPageReached = false;
            meetings.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            adapter = null;
            emptyLayout.setVisibility(View.GONE);
            loadMeetings(currentPage);
        }
    }

}
