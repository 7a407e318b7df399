/*
 * Builds the event feed screen: a toolbar in the event colour with a drawer toggle, and a
 * ViewPager of feed tabs whose set, order and titles come from FeedSettings JSON saved in
 * preferences. onCreateView clears the stored filter selections and installs the toolbar on the
 * host, which must be a MainActivityWithSidePanel. It also fills the parallel fragments and
 * tabTitles lists that feed TabPagerAdapter. The options menu opens search or, when online,
 * AttendeeFilterActivity, which reports back through the static instance field into
 * setFiltersApplied; that either opens the search results or clears the filter preferences again.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.aarambh2019.R;
import com.torritra.activity.AttendeeFilterActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.SearchFeedActivity;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.FeedPollFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.LinksFeedFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.reponsemodels.FeedSettings;

import java.util.ArrayList;

public class EventFeedFragment extends Fragment implements View.OnClickListener, AttendeeFilterActivity.FilterApplyListener {
    private TextView titleView;
    private GeneralHelper helper;
    private Context context;
    private Activity activity;
    private ImageView sideBarButton;
    private Toolbar toolbar;
    private View rootView;
    private ViewPager viewPager;
    private String title = "";
    private String primaryColor;
    private Typeface typeface;
    /**
     * Tab fragments and their titles, kept in step: each matched settings entry adds to both, so
     * index i of one matches index i of the other.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Static hook for the filter screen. It is set in onCreateView and cleared in onDestroy().
     */
    public static AttendeeFilterActivity.FilterApplyListener instance;
    /**
     * Starts at 2 but is applied only from onPageSelected; until a tab at index 2 or later is
     * chosen, the pager keeps its own default.
     */
    private int offscreenPageLimit = 2;
    private AppBarLayout appBar;

    /**
     * Puts title, section_type_id and section_id in the arguments; onCreateView reads these
     * arguments without a null check.
     */
    public static EventFeedFragment newInstance(String title, int sectionTypeId, int sectionId) {
        EventFeedFragment fragment = new EventFeedFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dropping the static reference stops filter callbacks from reaching this instance; a newer
        // feed that has already taken it keeps it.
        if (instance == this) instance = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView = inflater.inflate(R.layout.fragment_event_feed, container, false);

        context = getContext();
        activity = getActivity();
        // Registered as the filter listener when the view is created, so the filter screen reaches
        // whichever feed view was built last.
        instance = this;

        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);

        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        Typeface typefaceLight = helper.loadFont(AppConstants.robotoLightMediumFont);
        primaryColor = helper.getStringPref(AppConstants.eventColor);

        // reset the selected filter elements
        helper.putStringPref("industry_ids", "");
        helper.putStringPref("attendee_industry_ids", "");
        helper.putStringPref("designation_ids", "");
        helper.putStringPref("organisation_ids", "");
        helper.putStringPref("selected_feed_custom_tag", "");


        // The _tmp keys are cleared along with the committed ones, so both start empty each time
        // the view is built; setFiltersApplied clears the same ten keys.
        helper.putStringPref("industry_ids_tmp", "");
        helper.putStringPref("attendee_industry_ids_tmp", "");
        helper.putStringPref("designation_ids_tmp", "");
        helper.putStringPref("organisation_ids_tmp", "");
        helper.putStringPref("selected_feed_custom_tag_tmp", "");


        Bundle bundle = getArguments();

        // Keys that are absent fall back to "" and -1.
        title = bundle.getString("title", "");
        int section_type_id = bundle.getInt("section_type_id", -1);
        int section_id = bundle.getInt("section_id", -1);

        // This layout's toolbar replaces the host's hidden action bar with the up arrow off, and
        // its hamburger icon toggles the left drawer; the casts require the host to be
        // MainActivityWithSidePanel.
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar_event_feed);
        titleView = (TextView) rootView.findViewById(R.id.toolbar_title);

        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        titleView.setText(title);
        titleView.setTypeface(typeface);

        sideBarButton = (ImageView) toolbar.findViewById(R.id.ivSideBar);

        sideBarButton.setOnClickListener(this);

        appBar = (AppBarLayout) rootView.findViewById(R.id.appBar);

        // The app bar's minimum width is set to the display width in pixels, read from the
        // window's default display.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int i = dm.widthPixels;

        appBar.setMinimumWidth(i);

        // Toolbar and app bar both take the event colour; Color.parseColor throws if the stored
        // preference is not a colour string.
        toolbar.setBackgroundColor(Color.parseColor(primaryColor));
        appBar.setBackgroundColor(Color.parseColor(primaryColor));

        // The settings JSON is parsed with Gson; if that yields null, or the allowed-types list is
        // null, no tabs are added.
        String data = helper.getStringPref(AppConstants.feedSettings);
        Gson gson = new Gson();
        FeedSettings feedSettings = gson.fromJson(data, new TypeToken<FeedSettings>() {
        }.getType());

        if (feedSettings != null) {
            if (feedSettings.getAllowedTypes() != null) {
                // Each allowed type adds one tab, in settings order, on an exact case-sensitive
                // match with one of eight type strings. Unknown or null types add nothing, and a
                // repeated type adds a second tab. A non-null name replaces the default title:
                // type "PHOTO" with a null name gives a PhotoFeedFragment tab titled "Photos".
                for (int i1 = 0; i1 < feedSettings.getAllowedTypes().size(); i1++) {
                    if (feedSettings.getAllowedTypes().get(i1) != null) {
                        if (feedSettings.getAllowedTypes().get(i1).getType() != null) {

                            if (feedSettings.getAllowedTypes().get(i1).getType().equals("ALL")) {
                                fragments.add(new FeedFragment());
                                String tabTitle = "All";

                                if (feedSettings.getAllowedTypes().get(i1).getName() != null) {
                                    tabTitle = feedSettings.getAllowedTypes().get(i1).getName();
                                }

                                tabTitles.add(tabTitle);
                            }

                            if (feedSettings.getAllowedTypes().get(i1).getType().equals("PHOTO")) {
                                fragments.add(new PhotoFeedFragment());

                                String tabTitle = "Photos";

                                if (feedSettings.getAllowedTypes().get(i1).getName() != null) {
                                    tabTitle = feedSettings.getAllowedTypes().get(i1).getName();
                                }

                                tabTitles.add(tabTitle);
                            }

                            if (feedSettings.getAllowedTypes().get(i1).getType().equals("VIDEO")) {
                                fragments.add(new VideoFeedFragment());

                                String tabTitle = "Videos";

                                if (feedSettings.getAllowedTypes().get(i1).getName() != null) {
                                    tabTitle = feedSettings.getAllowedTypes().get(i1).getName();
                                }

                                tabTitles.add(tabTitle);
                            }

                            if (feedSettings.getAllowedTypes().get(i1).getType().equals("POLLS")) {
                                fragments.add(new FeedPollFragment());

                                String tabTitle = "Polls";

                                if (feedSettings.getAllowedTypes().get(i1).getName() != null) {
                                    tabTitle = feedSettings.getAllowedTypes().get(i1).getName();
                                }

                                tabTitles.add(tabTitle);
                            }

                            if (feedSettings.getAllowedTypes().get(i1).getType().equals("INTRO")) {
                                fragments.add(new IntroFeedFragment());

                                String tabTitle = "Introduce";

                                if (feedSettings.getAllowedTypes().get(i1).getName() != null) {
                                    tabTitle = feedSettings.getAllowedTypes().get(i1).getName();
                                }

                                tabTitles.add(tabTitle);
                            }

                            if (feedSettings.getAllowedTypes().get(i1).getType().equals("LINKS")) {
                                fragments.add(new LinksFeedFragment());

                                String tabTitle = "Links";

                                if (feedSettings.getAllowedTypes().get(i1).getName() != null) {
                                    tabTitle = feedSettings.getAllowedTypes().get(i1).getName();
                                }

                                tabTitles.add(tabTitle);
                            }

                            if (feedSettings.getAllowedTypes().get(i1).getType().equals("DISCUSSION")) {
                                fragments.add(new DiscussionFeedFragment());

                                String tabTitle = "Discussion";

                                if (feedSettings.getAllowedTypes().get(i1).getName() != null) {
                                    tabTitle = feedSettings.getAllowedTypes().get(i1).getName();
                                }

                                tabTitles.add(tabTitle);
                            }

                            if (feedSettings.getAllowedTypes().get(i1).getType().equals("SELFIE")) {
                                fragments.add(new SelfieFeedFragment());

                                String tabTitle = "Selfie";

                                if (feedSettings.getAllowedTypes().get(i1).getName() != null) {
                                    tabTitle = feedSettings.getAllowedTypes().get(i1).getName();
                                }

                                tabTitles.add(tabTitle);
                            }
                        }
                    }
                }
            }
        }

        // Uses the child fragment manager, so the tab fragments belong to this fragment rather
        // than to the activity.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager = rootView.findViewById(R.id.container);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = rootView.findViewById(R.id.tabs);

        // The tab strip is linked and shown only with two or more tabs; a single tab fills the
        // pager without a strip, and zero tabs leave the pager empty.
        if (fragments.size() > 1) {
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // grow the offscreen limit so visited tabs stay loaded
                if (offscreenPageLimit < fragments.size()) {
                    // Example: with 6 tabs, selecting index 3 raises the limit from 2 to 4 and
                    // applies it. Selecting index 1 afterwards changes nothing, since the limit
                    // never shrinks, and it stops growing once it reaches fragments.size().
                    if (offscreenPageLimit < (position + 1)) {
                        offscreenPageLimit = position + 1;
                        viewPager.setOffscreenPageLimit(offscreenPageLimit);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return rootView;
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clears whatever the menu held before, so only the feed search menu's items show.
        menu.clear();

        inflater.inflate(R.menu.feed_search_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search opens whatever the connectivity; the filter opens only when online, and otherwise
        // a toast appears on the content view's first child.
        if (item.getItemId() == R.id.feed_search) {
            Intent intent = new Intent(context, SearchFeedActivity.class);
            startActivity(intent);
        }

        if (item.getItemId() == R.id.feed_filter) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                Intent intent = new Intent(context, AttendeeFilterActivity.class);
                // These extras mark the filter screen as the feed's advanced filter of type FEED.
                intent.putExtra("cameFrom", "feed_advance_filter");
                intent.putExtra("type", "FEED");
                startActivity(intent);
            } else {
                ViewGroup container = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(container, "No internet connection");
            }
        }

        // Returns the superclass result rather than true, even for the two items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setFiltersApplied(String status) {
        // Called by the filter screen through the static instance; any status other than "YES",
        // compared case-insensitively, clears the filters instead.
        if (status.equalsIgnoreCase("YES")) {
            ArrayList<String> tabValues = new ArrayList<>();

            if (activity != null) {
                // The callback can arrive while the fragment is detached, so it starts the search
                // screen only when activity is set and isAdded() is true; CLEAR_TOP brings an
                // existing SearchFeedActivity in the task to the top instead of stacking another.
                if (isAdded()) {
                    Intent intent = new Intent(activity, SearchFeedActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("cameFrom", "feed_advance_filter");
                    startActivity(intent);
                }
            }
        } else {
            // reset the selected filter elements
            helper.putStringPref("industry_ids", "");
            // The same ten keys that onCreateView clears.
            helper.putStringPref("attendee_industry_ids", "");
            helper.putStringPref("designation_ids", "");
            helper.putStringPref("organisation_ids", "");
            helper.putStringPref("selected_feed_custom_tag", "");


            helper.putStringPref("industry_ids_tmp", "");
            helper.putStringPref("attendee_industry_ids_tmp", "");
            helper.putStringPref("designation_ids_tmp", "");
            helper.putStringPref("organisation_ids_tmp", "");
            helper.putStringPref("selected_feed_custom_tag_tmp", "");
        }
    }

    @Override
    public void onClick(View v) {
        // The side-bar icon toggles the left drawer, closing it when open and opening it
        // otherwise, as the toolbar's navigation icon does.
        if (v.getId() == R.id.ivSideBar) {
            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
            }
        }
    }
}
