/*
 * Shows a screen with three session tabs, one each for confirmed, pending and rejected sessions,
 * and keeps two of those lists in step after an agenda change. onCreateView reads the title and
 * caller name from the arguments and builds the pager and tabs in initViews. It then styles the
 * toolbar either as a drawer toggle or as a back button, depending on the caller. The three child
 * SessionListFragment instances get statusListMap, and each puts its loaded list into it;
 * onAgendaChanged later removes one entry from such a list and pushes the result back to the
 * matching tab. The static currentInstance gives static access to the instance whose view is live.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.Agenda;

import app.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the agenda change callback so that a change reported through
 * ScheduleInfoActivity.AgendaChangeListener can update the confirmed and pending tabs without
 * reloading them from the server.
 */
public class MySessionsTabFragment extends Fragment implements ScheduleInfoActivity.AgendaChangeListener {

    /**
     * Kept so onAgendaChanged can forward updated lists; rejectedFragment is created but is never
     * sent updates by this class.
     */
    private SessionListFragment confirmedFragment, pendingFragment, rejectedFragment;
    private ViewPager viewPager;
    private String title = "", cameFrom = "";
    /**
     * Parallel lists: the tab at index i shows fragments.get(i) with the label tabTitles.get(i),
     * so both must be appended together and in the same order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    private Activity activity;
    private Context context;
    private Toolbar toolbar;
    private TextView titleView;
    private Typeface typeface;
    private AppBarLayout appBar;
    /**
     * Keyed by tab status. initViews seeds each key with null, and each child fragment replaces
     * its key's value with its own item list after a successful load. onAgendaChanged then edits
     * those lists.
     */
    private HashMap<String, List<com.torritra.reponsemodels.List>> statusListMap = new HashMap<>();
    private HashMap<String, RecyclerView> recyclerViewMap = new HashMap<>();
    /**
     * Points to the most recently created view of this fragment, until that view is destroyed.
     */
    public static ScheduleInfoActivity.AgendaChangeListener currentInstance;
    private GeneralHelper generalHelper;

    public MySessionsTabFragment() {

    }

    /**
     * Stores both values as arguments so they survive fragment re-creation; onCreateView reads
     * them back and falls back to empty strings when they are absent.
     */
    public static MySessionsTabFragment newInstance(String cameFrom, String title) {
        MySessionsTabFragment mMySessionsTabFragment = new MySessionsTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("cameFrom", cameFrom);

        mMySessionsTabFragment.setArguments(bundle);
        return mMySessionsTabFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        context = getContext();
        View view = inflater.inflate(R.layout.activity_businesscard_list, container, false);
        // Set again on every view creation; onDestroyView clears it only while it still points
        // here, so tearing down an older view does not unset a newer instance.
        currentInstance = this;
        generalHelper = new GeneralHelper(context);

        typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);
        generalHelper.getStringPref(AppConstants.eventColor);

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.get("cameFrom") != null) {
                cameFrom = bundle.getString("cameFrom", "");
            }

            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
        }

        initViews(view);
        // Color.parseColor throws IllegalArgumentException unless the stored event color
        // preference is a parsable color string such as #RRGGBB, so that preference must be saved
        // before this screen opens.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        titleView.setText(title);
        titleView.setTypeface(typeface);
        toolbar.setNavigationIcon(null);

        // Inside the side-panel activity, the activity's own action bar is hidden and the fragment
        // toolbar toggles the drawer. From any other caller, the toolbar becomes the support
        // action bar and its navigation button finishes the activity. The casts need the host to
        // be MainActivityWithSidePanel or AppCompatActivity, and both branches save the caller
        // under came_from_screen.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            generalHelper.putStringPref("came_from_screen", cameFrom);
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the left drawer: closes it when open, otherwise opens it.
                    if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                    } else {
                        ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                    }
                }
            });
        } else {
            generalHelper.putStringPref("came_from_screen", cameFrom);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            ((AppCompatActivity) activity).getSupportActionBar().hide();
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((AppCompatActivity) activity).getSupportActionBar().setTitle("My Sessions");
            // Overrides the title argument with a fixed label in this branch.
            titleView.setText("My Sessions");
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.finish();
                }
            });
        }

        appBar = view.findViewById(R.id.appBar);
        // Forces the app bar to be at least as wide as the display, measured in pixels from the
        // default display metrics.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        appBar.setMinimumWidth(width);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (currentInstance == this) currentInstance = null;
    }

    /**
     * Acts only on CONFIRMED and PENDING; any other status, including REJECTED, changes nothing.
     * The size check guards the removal. For example, with a confirmed list of 3 entries, position
     * 1 removes the second entry and the remaining 2 go to the confirmed tab. Position 3 is
     * ignored because a size of 3 is not greater than 3.
     */
    @Override
    public void onAgendaChanged(String status, Agenda agenda, String campUserId, int position) {
        if (status.equalsIgnoreCase("CONFIRMED")) {
            if (statusListMap.containsKey("CONFIRMED") && statusListMap.get("CONFIRMED") != null && statusListMap.get("CONFIRMED").size() > position) {
                if (statusListMap.get("CONFIRMED").get(position) != null) {
                    statusListMap.get("CONFIRMED").remove(position);
                    // If the tab fragment is gone, the list in the map is still trimmed but no
                    // view is refreshed.
                    if (confirmedFragment == null)
                        return;
                    confirmedFragment.updateItems(statusListMap.get("CONFIRMED"));
                }
            }
        } else if (status.equalsIgnoreCase("PENDING")) {
            if (statusListMap.containsKey("PENDING") && statusListMap.get("PENDING") != null && statusListMap.get("PENDING").size() > position) {
                if (statusListMap.get("PENDING").get(position) != null) {
                    statusListMap.get("PENDING").remove(position);
                    if (pendingFragment == null)
                        return;
                    pendingFragment.updateItems(statusListMap.get("PENDING"));
                }
            }
        }
    }

    public void initViews(View rootView) {
        toolbar = rootView.findViewById(R.id.toolbar_event_feed);

        titleView = rootView.findViewById(R.id.toolbar_title);
        titleView.setText(title);
        titleView.setTypeface(typeface);

        // The null placeholders are required: SessionListFragment stores its list only under a key
        // that already exists, so a missing key would leave onAgendaChanged with nothing to edit.
        statusListMap.put("CONFIRMED", null);
        statusListMap.put("PENDING", null);
        statusListMap.put("REJECTED", null);

        recyclerViewMap.put("CONFIRMED", null);
        recyclerViewMap.put("PENDING", null);
        recyclerViewMap.put("REJECTED", null);

        // Each child gets its tab key plus the same status map; the child maps the key to the
        // status value it sends in its request.
        confirmedFragment = SessionListFragment.newInstance("CONFIRMED", statusListMap);
        fragments.add(confirmedFragment);
        tabTitles.add("CONFIRMED");


        pendingFragment = SessionListFragment.newInstance("PENDING", statusListMap);
        fragments.add(pendingFragment);
        tabTitles.add("PENDING");


        rejectedFragment = SessionListFragment.newInstance("REJECTED", statusListMap);
        fragments.add(rejectedFragment);
        tabTitles.add("REJECTED");


        // Using the child fragment manager ties the pages' lifecycle to this fragment instead of
        // to the activity.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);

        viewPager = rootView.findViewById(R.id.container);
        viewPager.setAdapter(tabPagerAdapter);
        // ViewPager raises limits below 1 to 1, so the neighbouring tab is still created and
        // starts its first load alongside the visible one.
        viewPager.setOffscreenPageLimit(0);

        TabLayout tab_layout = rootView.findViewById(R.id.tabs);
        tab_layout.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        // Builds one tab per pager page, with labels taken from the adapter's page titles.
        tab_layout.setupWithViewPager(viewPager);

    }
}
