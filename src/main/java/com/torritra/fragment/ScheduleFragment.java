/*
 * Shows an event agenda: a horizontal strip of selectable dates above a tabbed pager with one page
 * per track. Each load starts from a yyyy-MM-dd date in the event's time zone and sends an
 * "agenda_list" request, with a custom tag taken from a stored preference. The response rebuilds
 * the track tabs and, when requested, the month label and date strip. Date taps, pull-to-refresh,
 * clearing the filter and the filter callback all go through loadAgenda; all but date taps first
 * reset selectedDate to today. onCreateView publishes the instance through static listener fields.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.SpeakerFilterActivity;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Agenda;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ScheduleDate;

import app.adapter.DateSelectAdapter;
import app.feed.listener.FiveFieldCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class ScheduleFragment extends Fragment implements View.OnClickListener, DateSelectAdapter.DateSelectionListener, ViewPager.OnPageChangeListener, FiveFieldCallback, SpeakerFilterActivity.ScheduleFilterListener {


    private View rootView;
    private Context context;
    private Activity activity;
    private GeneralHelper helper;
    private ApiRequestManager apiService;
    private RecyclerView dateRecycler;
    private String title = "";
    /**
     * Set to the most recently created instance in onCreateView, so code holding only the class
     * can deliver date selections to it; filterListener below is set the same way for filter
     * results.
     */
    public static DateSelectAdapter.DateSelectionListener scheduleListener;
    public static SpeakerFilterActivity.ScheduleFilterListener filterListener;

    private DateSelectAdapter dateAdapter;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private TabLayout tabLayout;
    /**
     * Replaced with a fresh adapter on every populateTabs call; onPageScrollStateChanged calls
     * notifyDataSetChanged on whichever adapter is current.
     */
    public static SchedulePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private TextView monthInfo;
    private SwipeRefreshLayout swipeRefresh;
    private Typeface typeface;
    /**
     * Each inner list is one track's agenda. populateTabs reads the track name from the first item
     * of each group, so every group must have at least one item.
     */
    private List<List<Agenda>> agendaGroups = new ArrayList<>();
    private WrapContentLinearLayoutManager layoutManager;
    private String accentColor;
    /**
     * Today's date as yyyy-MM-dd in the event time zone. It is compared against the response's
     * selectable dates to pick the highlighted one, and it is not changed when the user taps a
     * date in the strip.
     */
    private String selectedDate;
    /**
     * Read once in onCreateView; the reset paths build their own TimeZone from the same preference
     * each time.
     */
    private TimeZone timeZone;
    private LinearLayout noResultLayout;
    private ImageView emptyImage;
    private boolean filtered;
    private LinearLayout clearFilterLayout;

    private ImageView sideBarButton;

    /**
     * Builds a new adapter and tab set from scratch on each call. It returns early when the
     * fragment is not added, because getChildFragmentManager needs an attached fragment.
     */
    private void populateTabs(ViewPager viewPager, List<List<Agenda>> agendaList) {

        if (!isAdded()) return;
        pagerAdapter = new SchedulePagerAdapter(getChildFragmentManager());
        HashMap<String, List<Agenda>> trackMap = new HashMap<>();

        // Up to three tracks share the width equally; four or more make the tab strip scroll.
        if (agendaList.size() <= 3) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // trackMap is keyed by track name, or the "general" string when a group has none. If two
        // groups share a name, the later one replaces the earlier in the map, but both still get
        // their own tab.
        for (int i = 0; i < agendaList.size(); i++) {
            String name = agendaList.get(i).get(0).getTrackName() != null ? agendaList.get(i).get(0).getTrackName() :
                    context.getResources().getString(R.string.general);
            trackMap.put(name, agendaList.get(i));
        }

        // Starts as agendaList.size() null slots inside a resizable list. The same list instance
        // is handed to every page fragment, so the pages share it.
        ArrayList<RecyclerView> parents = new ArrayList<>(Arrays.asList(new RecyclerView[agendaList.size()]));

        for (int i = 0; i < agendaList.size(); i++) {

            // Tab visibility is set again on every iteration, so the last group decides it. For
            // example, groups [A, untitled] end with the tabs hidden.
            if (agendaList.get(i).get(0).getTrackName() != null) {
                tabLayout.setVisibility(View.VISIBLE);
                String title = agendaList.get(i).get(0).getTrackName();

                pagerAdapter.addFragment(new ScheduleDataFragment().newInstance(agendaList.get(i).get(0).getTrackName(),
                        agendaList.get(i), trackMap, parents), title);

            } else {
                tabLayout.setVisibility(View.GONE);
                pagerAdapter.addFragment(new ScheduleDataFragment().newInstance(context.getResources()
                                .getString(R.string.general),
                        agendaList.get(i), trackMap, parents), context.getResources()
                        .getString(R.string.general));
            }
        }
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Loads the agenda for a yyyy-MM-dd date. updateDates controls whether the month label and
     * date strip are rebuilt from the response. The refresh spinner is stopped at once rather than
     * when the response arrives.
     */
    private void loadAgenda(String date, boolean updateDates) {

        swipeRefresh.setRefreshing(false);
        if (NetworkUtils.isNetworkAvailable(context)) {

            noResultLayout.setVisibility(View.GONE);
            // Any exception thrown while showing the dialog is swallowed, so the request is still
            // sent.
            final LoadingDialog loadingDialog = new LoadingDialog(context, false);
            try {
                loadingDialog.show();
                loadingDialog.setCancelable(false);
            } catch (Exception e) {

            }
            BodyParameterClass parameterClass = new BodyParameterClass(helper);
            parameterClass.track_date = date;

            // A non-empty stored tag is sent as custom_tag, and the clear-filter bar is shown so
            // the user can drop the filter.
            if (!helper.getStringPref("selected_schedule_custom_tag").equalsIgnoreCase("")) {
                parameterClass.custom_tag = helper.getStringPref("selected_schedule_custom_tag");
                clearFilterLayout.setVisibility(View.VISIBLE);
            } else {
                clearFilterLayout.setVisibility(View.GONE);
            }

            apiService.requestMainResponseAlt(activity, "agenda_list", parameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse data) {

                    if (data != null && data.getData() != null) {
                        // Initialise tabs
                        if (data.getData().getAgendeSchedule() != null) {
                            // When the response has no schedule, agendaGroups and the existing
                            // tabs are left unchanged.
                            agendaGroups = data.getData().getAgendeSchedule();
                            populateTabs(viewPager, agendaGroups);
                            viewPager.setOffscreenPageLimit(0);
                            // Runs after populateTabs has set the adapter, so the tabs take their
                            // labels from getPageTitle.
                            tabLayout.setupWithViewPager(viewPager);
                        }

                        // initialise dates
                        if (updateDates) {

                            // Parses the server's selected date in the event time zone and shows
                            // it as month and year. For example, "2019-03-05" becomes "March
                            // 2019". Parse errors are only logged, and the old label stays.
                            if (data.getData().getSelectedDate() != null) {

                                try {
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    sdf.setTimeZone(timeZone);
                                    long date = sdf.parse(data.getData().getSelectedDate()).getTime();

                                    SimpleDateFormat sd = new SimpleDateFormat("MMMM yyyy");
                                    sd.setTimeZone(timeZone);
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTimeInMillis(date);
                                    String dateString = sd.format(calendar.getTime());

                                    monthInfo.setText(dateString);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }

                            if (data.getData().getSelectableDates() != null) {

                                List<String> selectableDates = data.getData().getSelectableDates();
                                List<ScheduleDate> dates = new ArrayList<>();
                                for (int i = 0; i < selectableDates.size(); i++) {

                                    ScheduleDate sd = new ScheduleDate();
                                    sd.setDate(selectableDates.get(i));

                                    // When selectedDate is not in the list, the first date is
                                    // highlighted instead. For example, with dates [03-05, 03-06]
                                    // and selectedDate 03-07, 03-05 gets "YES". Because && binds
                                    // tighter than ||, the condition reads "matches OR (first AND
                                    // absent)".
                                    boolean exist = selectableDates.contains(selectedDate);

                                    if (selectedDate.equalsIgnoreCase(selectableDates.get(i)) || i == 0 && !exist) {
                                        sd.setDateSelected("YES");
                                    } else {
                                        sd.setDateSelected("NO");
                                    }
                                    dates.add(sd);
                                }

                                // Pad the date strip with the following days up to a full week
                                if (!selectableDates.isEmpty() && selectableDates.size() < 7) {
                                    int n = 7 - data.getData().getSelectableDates().size();
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                    sdf.setTimeZone(timeZone);
                                    Date d = null;
                                    try {
                                        d = sdf.parse(data.getData().getSelectableDates().get(data.getData().getSelectableDates().size() - 1));
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    long date = d.getTime();
                                    for (int i = 0; i < n; i++) {

                                        date += 86400000;
                                        ScheduleDate sd = new ScheduleDate();
                                        // Padded entries hold epoch milliseconds as a string,
                                        // unlike the yyyy-MM-dd strings of the real dates.
                                        sd.setDate(String.valueOf(date));
                                        sd.setDateSelected("NO");
                                        dates.add(sd);
                                    }
                                }

                                // The adapter receives both the raw selectable list and the padded
                                // list, so it can tell real dates from filler.
                                dateAdapter = new DateSelectAdapter(context, selectableDates, dates);
                                dateRecycler.setAdapter(dateAdapter);
                            }
                        }
                    }

                    // The dialog is dismissed after the response is handled. onError does the
                    // same, so the dialog closes on either outcome.
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {

                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            // When offline, no request is made and no dialog is shown. Only the no-connection
            // image in the empty-state layout is displayed.
            emptyImage.setImageResource(R.drawable.internet);
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run after onCreateView has set helper, accentColor and typeface, because this method
     * uses them and ends by starting the first load.
     */
    private void initViews(View view) {

        toolbar = view.findViewById(R.id.toolbar);

        toolbarTitle = view.findViewById(R.id.toolbar_title);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = view.findViewById(R.id.imgEmpty);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);

        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        sideBarButton = view.findViewById(R.id.ivSideBar);
        clearFilterLayout = view.findViewById(R.id.linearClearFilter);
        sideBarButton.setOnClickListener(this);

        helper.resetFilterPreferences();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hamburger toggles the left drawer: it closes it when open and opens it
                // otherwise.
                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        dateRecycler = view.findViewById(R.id.recycleSelectDate);
        monthInfo = view.findViewById(R.id.tvMonthInfo);
        swipeRefresh = view.findViewById(R.id.swipeSchedule);

        // The event color preference must hold a string Color.parseColor accepts, such as
        // "#RRGGBB"; otherwise this throws IllegalArgumentException.
        int color = Color.parseColor(helper.getStringPref(AppConstants.eventColor));
        swipeRefresh.setColorSchemeColors(color);
        tabLayout = view.findViewById(R.id.tabLayoutScheduleTrack);
        viewPager = view.findViewById(R.id.viewPagerSchedule);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        tabLayout.setTabTextColors(context.getResources().getColor(R.color.textLight1), Color.parseColor(accentColor));
        toolbar.setBackgroundColor(Color.parseColor(accentColor));

        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        helper.loadFont(AppConstants.robotoLightMediumFont);

        dateRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        layoutManager = new WrapContentLinearLayoutManager(context, RecyclerView.HORIZONTAL,
                false);
        dateRecycler.setLayoutManager(layoutManager);

        // Today is computed in the event's time zone, not the device's. For example, 23:30 UTC in
        // a UTC+05:30 zone already gives the next day's date.
        long timeMillis = helper.currentTimeMillis();
        Date date = new Date(timeMillis);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone(helper.getStringPref(AppConstants.timezoneName)));
        selectedDate = sdf.format(date);

        // Load the agenda for the event's current date
        loadAgenda(selectedDate, true);

        // Pull-to-refresh always goes back to today and rebuilds the date strip, whichever date
        // was shown before.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                long timeMillis = helper.currentTimeMillis();
                Date date = new Date(timeMillis);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                sdf.setTimeZone(TimeZone.getTimeZone(helper.getStringPref(AppConstants.timezoneName)));
                selectedDate = sdf.format(date);
                ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(view, context.getResources().getString(R.string.syncing) + "");
                loadAgenda(selectedDate, true);
            }
        });

        // Clears the filter preferences and cancels pending requests, then reloads today's agenda
        // with the strip rebuilt.
        clearFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.resetFilterPreferences();
                filtered = false;

                apiService.cancelPendingRequests();

                long timeMillis = helper.currentTimeMillis();
                Date date = new Date(timeMillis);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                sdf.setTimeZone(TimeZone.getTimeZone(helper.getStringPref(AppConstants.timezoneName)));
                selectedDate = sdf.format(date);
                loadAgenda(selectedDate, true);
            }
        });
    }

    /**
     * Order matters here. The helper, time zone, title and accent color are set before initViews,
     * because initViews parses accentColor and starts loadAgenda. getArguments must be non-null,
     * as newInstance ensures.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        context = getContext();
        activity = getActivity();
        scheduleListener = this;
        filterListener = this;
        helper = new GeneralHelper(context);
        timeZone = TimeZone.getTimeZone(helper.getStringPref(AppConstants.timezoneName));
        helper.resetFilterPreferences();
        title = getArguments().getString("title", "");
        apiService = ApiRequestManager.getInstance(context);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        helper.loadFont(AppConstants.robotoLightMediumFont);
        accentColor = helper.getStringPref(AppConstants.eventColor);
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.fragment_schedule, container, false);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

        // Because getItemPosition returns POSITION_NONE, this notification makes the pager destroy
        // and recreate its pages.
        if (pagerAdapter != null)
            pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_schedule, menu);
    }

    @Override
    public void onFiveFieldResult(String data1, String data2, int data3, String data4, String data5) {

    }

    @Override
    public void onDateSelected(boolean isSelected, String date) {

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            sdf.setTimeZone(timeZone);
            long d = sdf.parse(date).getTime();
            SimpleDateFormat sd = new SimpleDateFormat("MMMM yyyy");
            sd.setTimeZone(timeZone);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(d);
            String dateString = sd.format(calendar.getTime());
            monthInfo.setText(dateString);

            loadAgenda(date, false);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.schedule_filter) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                Intent schedule = new Intent(context, SpeakerFilterActivity.class);
                schedule.putExtra("camefrom", "schedule_filter");
                schedule.putExtra("title", title);
                schedule.putExtra("type", "SCHEDULE");
                startActivity(schedule);
            } else {
                ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(view, "No internet connection");
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onScheduleFilter(String type) {

        apiService.cancelPendingRequests();

        long timeMillis = helper.currentTimeMillis();
        Date date = new Date(timeMillis);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone(helper.getStringPref(AppConstants.timezoneName)));
        selectedDate = sdf.format(date);

        ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        helper.showToast(view, context.getResources().getString(R.string.syncing) + "");

        loadAgenda(selectedDate, true);
    }

    /**
     * Creates a separate fragment whose "title" argument is read back in onCreateView; the
     * instance it is called on is not changed.
     */
    public ScheduleFragment newInstance(String title) {

        ScheduleFragment galleryFragment = new ScheduleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        galleryFragment.setArguments(bundle);
        return galleryFragment;
    }

    @Override
    public void onClick(View v) {

        // ivSideBar opens the drawer through the activity's static drawerLayout; cardSchedule does
        // nothing.
        switch (v.getId()) {

            case R.id.cardSchedule:
                break;

            case R.id.ivSideBar:
                MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
                break;
        }
    }

    /**
     * Keeps page fragments and their titles in two parallel lists in the order they were added, so
     * one position indexes both.
     */
    class SchedulePagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();
        private Map<Integer, String> fragmentTags = new HashMap<>();

        public SchedulePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        public void addFragment(@NonNull Fragment fragment, @NonNull String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE tells ViewPager that every existing page is stale, so after
            // notifyDataSetChanged all pages are rebuilt through getItem.
            return POSITION_NONE;
        }

        // Each load adds new fragments; an id per fragment keeps FragmentPagerAdapter from
        // re-attaching the previous load's fragment found under the same position's tag.
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(fragments.get(position));
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The superclass finds or creates the fragment under a tag built from the container id
            // and getItemId. That tag is recorded here for each position.
            Object ret = super.instantiateItem(container, position);
            if (ret instanceof Fragment) {
                Fragment fragment = (Fragment) ret;
                String tag = fragment.getTag();
                fragmentTags.put(position, tag);
            }
            return ret;
        }
    }
}
