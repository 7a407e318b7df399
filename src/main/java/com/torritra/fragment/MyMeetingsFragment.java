/*
 * Builds a three-page meetings screen: a themed toolbar, a tab strip, a ViewPager of
 * TimelineFragment pages and a floating menu with "new meeting" and "slot settings" actions.
 * onCreateView reads the arguments and the theme colour, then calls bindViews, which builds the
 * pager, tabs, menu and listeners, and finally sets up the action bar according to where the
 * screen was opened from. Order matters: themeColor, title and tab must be set before bindViews.
 * setupViewPager must run before tabLayout.setupWithViewPager, which must run before setupTabs.
 * Other code reaches the live instance through two static callbacks: onLinkOpened supplies a venue
 * image name, and onIndexedPair pushes meeting changes into pages 1 and 2.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torritra.aarambh2019.R;
import com.torritra.activity.FullScreenImageActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.SelectAttendeeGenericActivity;
import com.torritra.activity.SlotSettingsActivity;
import com.torritra.api.ApiClient;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.floating_button.FloatingActionButton;
import com.torritra.helper.floating_button.FloatingActionMenu;
import app.feed.listener.IndexedPairCallback;
import app.feed.listener.LinkCallback;

import java.util.ArrayList;
import java.util.List;

public class MyMeetingsFragment extends Fragment implements View.OnClickListener, LinkCallback, IndexedPairCallback {
    /**
     * Static, so callers need no reference to the fragment; both are null whenever no instance's
     * view is alive.
     */
    public static LinkCallback meetingCallback;
    public static IndexedPairCallback meetingSlotCallback;

    private View rootView;

    private Context context;
    private Activity activity;

    private Toolbar toolbar;
    private TextView titleView;
    private GeneralHelper generalHelper;

    private ImageView venueIcon, sideBarIcon;
    private FloatingActionButton newMeetingFab, slotSettingsFab;
    private FloatingActionMenu floatingMenu;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MeetingsPagerAdapter pagerAdapter;

    /**
     * The empty-string defaults keep equalsIgnoreCase and isEmpty calls from failing before values
     * arrive. themeColor has no default, and Color.parseColor runs on it throughout bindViews, so
     * it must be read first.
     */
    private String themeColor, title = "", cameFrom = "", tab = "", venueImage = "";

    public MyMeetingsFragment() {
    }

    /**
     * onCreateView reads these keys back with "" as the fallback, so a null title, cameFrom or tab
     * arrives there as "".
     */
    public static MyMeetingsFragment newInstance(String title, String cameFrom, String tab) {
        MyMeetingsFragment fragment = new MyMeetingsFragment();

        Bundle bundle = new Bundle();

        bundle.putString("title", title);
        bundle.putString("cameFrom", cameFrom);
        bundle.putString("tab", tab);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The labels depend on the stored event id, but the page tags passed to TimelineFragment do
     * not. With event id "624", the first page is labelled "MY MEETINGS" and still gets tag
     * "timeline". The labels feed getPageTitle and are later overwritten by setupTabs.
     */
    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager is used because the pages are nested inside this fragment
        // rather than hosted by the activity.
        pagerAdapter = new MeetingsPagerAdapter(getChildFragmentManager());

        List<String> mTabArray = new ArrayList<>();
        List<String> tagArray = new ArrayList<>();

        String thirdTab;

        // This label choice must stay in step with the identical check in setupTabs, which
        // replaces these titles with custom tab views.
        if (generalHelper.getStringPref(AppConstants.eventId).equalsIgnoreCase("624")) {
            mTabArray.add("MY MEETINGS");
            mTabArray.add("RECEIVED");
            thirdTab = "REQUESTED";
        } else {
            mTabArray.add("TIMELINE");
            mTabArray.add("REQUESTS");
            thirdTab = "SENT MEETINGS";
        }

        mTabArray.add(thirdTab);
        tagArray.add("timeline");
        tagArray.add("requests");
        tagArray.add("sent_meetings");

        // There are always exactly three pages. setupTabs, the tab selection in bindViews and
        // onIndexedPair all address indices 0 to 2.
        for (int i = 0; i < 3; i++) {
            pagerAdapter.addFragment(new TimelineFragment().newInstance(tagArray.get(i)), mTabArray.get(i));
        }

        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Besides finding views, this sets the initial page and the menu visibility, styles everything
     * with themeColor, and installs the menu, touch and page-change listeners.
     */
    private void bindViews(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Color.parseColor(themeColor));

        viewPager = view.findViewById(R.id.container);
        RelativeLayout relativeLayout = view.findViewById(R.id.relativeMain);
        newMeetingFab = view.findViewById(R.id.floatNewMeeting);
        slotSettingsFab = view.findViewById(R.id.floatSlotSettings);

        floatingMenu = view.findViewById(R.id.float_menu);

        // This is the default visibility. The tab argument below can override it: "ACCEPT" shows
        // the menu even offline, "REQUEST" and "DECLINE" hide it, and any other value keeps this
        // result on page 0.
        if (NetworkUtils.isNetworkAvailable(context)) {
            floatingMenu.setVisibility(View.VISIBLE);
        } else {
            floatingMenu.setVisibility(View.GONE);
        }

        setupViewPager(viewPager);

        // Matching ignores case, so tab "request" opens page 1 and hides the menu.
        if (tab.equalsIgnoreCase("ACCEPT")) {
            viewPager.setCurrentItem(0);
            floatingMenu.setVisibility(View.VISIBLE);
        } else if (tab.equalsIgnoreCase("REQUEST")) {
            viewPager.setCurrentItem(1);
            floatingMenu.setVisibility(View.GONE);
        } else if (tab.equalsIgnoreCase("DECLINE")) {
            viewPager.setCurrentItem(2);
            floatingMenu.setVisibility(View.GONE);
        }

        AppBarLayout appBarLayout = view.findViewById(R.id.appBar);
        tabLayout = view.findViewById(R.id.tabs);

        // Creates one tab per adapter page, titled by getPageTitle, so the adapter must already be
        // set.
        tabLayout.setupWithViewPager(viewPager);
        // With three pages, a page has at most two neighbours, so this keeps every page's view
        // alive while swiping.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setBackgroundColor(Color.parseColor(themeColor));

        titleView = toolbar.findViewById(R.id.toolbar_title);
        titleView.setText(title);
        titleView.setTypeface(generalHelper.loadFont(AppConstants.robotoRegularFont));

        // Must follow setupWithViewPager, because getTabAt returns null for tabs that do not exist
        // yet.
        setupTabs();

        // Visibility is not changed here. onLinkOpened makes the icon visible once a venue image
        // name is known.
        venueIcon = toolbar.findViewById(R.id.ivVenueLocation);
        venueIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until onLinkOpened has stored a non-empty image name.
                // For example, name "v.jpg" and event id "12" give baseImageUrl +
                // "meeting_venue/12/v.jpg".
                if (!venueImage.isEmpty()) {
                    String imageUrl = ApiClient.baseImageUrl + "meeting_venue/" + generalHelper.getStringPref(AppConstants.eventId) + "/" + venueImage;
                    Intent intent = new Intent(activity, FullScreenImageActivity.class);
                    intent.putExtra("image_url", imageUrl);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

        // Clicks go to onClick's ivSideBar case, which opens the drawer, but the icon is hidden
        // right away.
        sideBarIcon = toolbar.findViewById(R.id.ivSideBar);
        sideBarIcon.setOnClickListener(this);
        sideBarIcon.setVisibility(View.GONE);

        // Normal and pressed states share the theme colour, so pressing gives no colour change.
        floatingMenu.setMenuButtonColorNormal(Color.parseColor(themeColor));
        floatingMenu.setMenuButtonColorPressed(Color.parseColor(themeColor));

        newMeetingFab.setColorNormal(Color.WHITE);
        slotSettingsFab.setColorNormal(Color.WHITE);

        newMeetingFab.setColorPressed(activity.getResources().getColor(R.color.ripple_color));
        slotSettingsFab.setColorPressed(activity.getResources().getColor(R.color.ripple_color));

        newMeetingFab.setLabelText("NEW \nMEETING");
        slotSettingsFab.setLabelText("SLOT \nSETTINGS");

        newMeetingFab.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.new_meeting_fab));
        slotSettingsFab.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.settings_grey));

        newMeetingFab.setOnClickListener(this);
        slotSettingsFab.setOnClickListener(this);

        // Expanding dims the menu's background and the status bar with black_transparent.
        // Collapsing restores a transparent background and the theme colour. Status bar colours
        // can only be set from Lollipop on.
        floatingMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuCollapsed() {
                floatingMenu.setBackgroundColor(0);                         // #00000000
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(Color.parseColor(themeColor));
                }
                floatingMenu.setCollapsed(true);
            }

            @Override
            public void onMenuExpanded() {
                floatingMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.black_transparent));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.black_transparent));
                }
                floatingMenu.setCollapsed(false);
            }
        });

        // A touch anywhere on the pager collapses an open menu and undoes the dimming. Returning
        // false leaves the event unconsumed, so the pager still scrolls.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (floatingMenu.isExpanded()) {
                    floatingMenu.setBackgroundColor(0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        activity.getWindow().setStatusBarColor(Color.parseColor(themeColor));
                    }
                    floatingMenu.setCollapsed(true);
                }
                return false;
            }
        });

        // Only page 0 can show the menu, and only if the network is available when the page is
        // selected. Pages 1 and 2 always hide it.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            floatingMenu.setVisibility(View.VISIBLE);
                        } else {
                            floatingMenu.setVisibility(View.GONE);
                        }
                        break;

                    case 1:
                        floatingMenu.setVisibility(View.GONE);
                        break;

                    case 2:
                        floatingMenu.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Replaces each of the three tabs' default titles with an inflated custom_tab view. It needs
     * exactly the tabs created by setupWithViewPager; getTabAt(i) past the last tab returns null.
     */
    private void setupTabs() {
        String firstTab, secondTab, thirdTab;

        if (generalHelper.getStringPref(AppConstants.eventId).equalsIgnoreCase("624")) {
            firstTab = "MY MEETINGS";
            thirdTab = "REQUESTED";
            secondTab = "RECEIVED";
        } else {
            firstTab = "TIMELINE";
            thirdTab = "SENT MEETINGS";
            secondTab = "REQUESTS";
        }

        LayoutInflater layoutInflaterOne = LayoutInflater.from(activity);
        View tabView1 = layoutInflaterOne.inflate(R.layout.custom_tab, null);
        TextView textView=tabView1.findViewById(R.id.tabText);
        textView.setText(firstTab);
        tabLayout.getTabAt(0).setCustomView(tabView1);

        LayoutInflater layoutInflaterTwo = LayoutInflater.from(activity);
        View tabView2 = layoutInflaterTwo.inflate(R.layout.custom_tab, null);
        TextView textView1 = tabView2.findViewById(R.id.tabText);
        textView1.setText(secondTab);
        // Only the second tab's count view is touched: it is hidden and tinted with the theme
        // colour. The other tabs keep the layout's defaults.
        TextView tabNumber2 = tabView2.findViewById(R.id.tabNumber);
        tabNumber2.setVisibility(View.GONE);
        tabNumber2.setTextColor(Color.parseColor(themeColor));
        tabLayout.getTabAt(1).setCustomView(tabView2);

        LayoutInflater layoutInflaterThree = LayoutInflater.from(activity);
        View tabView3 = layoutInflaterThree.inflate(R.layout.custom_tab, null);
        TextView textView2 = tabView3.findViewById(R.id.tabText);
        textView2.setText(thirdTab);
        tabLayout.getTabAt(2).setCustomView(tabView3);


    }

    /**
     * Fields are filled in dependency order. The context and helper come first, then the theme
     * colour and arguments that bindViews reads, then the inflated view. The action bar is
     * configured last, because it needs the toolbar found by bindViews.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        activity = getActivity();

        // Both static callbacks point at the fragment whose view was created most recently. A
        // later instance replaces them, and onDestroyView clears them when this view goes away.
        meetingCallback = this;
        meetingSlotCallback = this;

        generalHelper = new GeneralHelper(context);
        themeColor = generalHelper.getStringPref(AppConstants.eventColor);

        // Requires arguments such as newInstance sets; without them, bundle is null and the next
        // line throws.
        Bundle bundle = getArguments();
        title = bundle.getString("title", "");
        tab = bundle.getString("tab", "");
        cameFrom = bundle.getString("cameFrom", "");

        setHasOptionsMenu(true);

        rootView = inflater.inflate(R.layout.fragment_my_meetings, container, false);

        bindViews(rootView);

        View.OnClickListener onClickListener;

        // The side-panel and notification paths cast the host to MainActivityWithSidePanel. They
        // show a hamburger that toggles the drawer and keep the argument title. Any other cameFrom
        // only needs an AppCompatActivity host. It shows a back arrow that finishes the activity
        // and forces the title to "Meetings".
        if (cameFrom.equalsIgnoreCase("MainActivityWithSlidePanel") || cameFrom.equalsIgnoreCase("NotificationListAdapter")) {
            generalHelper.logDebug("came_from_screen", cameFrom);

            toolbar.setNavigationIcon(R.drawable.ic_hamburger);

            ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
            ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);

            // Toggles the host's static drawerLayout: closes it if the left drawer is open,
            // otherwise opens it.
            onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                    } else {
                        MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
                    }
                }
            };
        } else {
            generalHelper.logDebug("came_from_screen", cameFrom);

            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

            ((AppCompatActivity) activity).getSupportActionBar().hide();
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((AppCompatActivity) activity).getSupportActionBar().setTitle("Meetings");

            // Overrides the argument title set in bindViews for this path only.
            titleView.setText("Meetings");

            onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.finish();
                }
            };
        }

        toolbar.setNavigationOnClickListener(onClickListener);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Each callback is cleared only if it still points here, so a newer instance that
        // registered itself keeps its registration.
        if (meetingCallback == this) meetingCallback = null;
        if (meetingSlotCallback == this) meetingSlotCallback = null;
        super.onDestroyView();
    }

    /**
     * Forwards a meeting change to page 1, which marks the meeting rescheduled with the same
     * arguments, and tells page 2 to refresh its sent list. The guards skip both steps until
     * setupViewPager has built all three pages. The casts hold because only TimelineFragment pages
     * are added. The log joins cameFrom and status with no separator, so "X" and "accepted" log
     * "Xaccepted".
     */
    @Override
    public void onIndexedPair(int pageNumber, String meetingId, String status) {
        if (pagerAdapter != null && pagerAdapter.getCount() > 2)
            ((TimelineFragment) pagerAdapter.getItem(1)).markRescheduled(pageNumber, meetingId, status);
        if (pagerAdapter != null && pagerAdapter.getCount() > 2)
            ((TimelineFragment) pagerAdapter.getItem(2)).refreshSentMeetings();

        Log.e("Meet", cameFrom + status);
    }

    /**
     * An empty url is ignored and any earlier image name is kept. A non-empty url replaces it and
     * shows the venue icon, whose click opens that image. url must not be null.
     */
    @Override
    public void onLinkOpened(String url) {
        if (!url.equalsIgnoreCase("")) {
            venueImage = url;
            venueIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both menu actions collapse the menu and restore the theme colours before leaving, so the
     * dimmed overlay is gone on return. The side-bar case opens the drawer and builds no intent.
     * Any other id also leaves intent null, so nothing starts.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;

        switch (v.getId()) {
            case R.id.floatNewMeeting:
                floatingMenu.setCollapsed(true);
                floatingMenu.setBackgroundColor(0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(Color.parseColor(themeColor));
                }

                intent = new Intent(activity, SelectAttendeeGenericActivity.class);
                intent.putExtra("cameFrom", "meeting");
                intent.putExtra("title", "Set up meeting with");

                break;

            case R.id.floatSlotSettings:
                floatingMenu.setCollapsed(true);
                floatingMenu.setBackgroundColor(0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(Color.parseColor(themeColor));
                }

                intent = new Intent(activity, SlotSettingsActivity.class);

                break;

            case R.id.ivSideBar:
                MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);

                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Keeps fragments and titles as parallel lists; addFragment appends to both, so index i in
     * each belongs to the same page.
     */
    class MeetingsPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public MeetingsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Valid positions run from 0 to getCount() - 1; anything else throws
            // IndexOutOfBoundsException from the list.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed whenever the adapter
            // reports a data change, so each page is torn down and reinstantiated.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return titles.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }

}
