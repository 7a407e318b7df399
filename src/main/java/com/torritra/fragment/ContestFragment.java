/*
 * Hosts a three-page contest screen (ongoing, upcoming, ended) in a ViewPager with a tab strip, a
 * themed toolbar and an options menu. onCreateView reads the arguments and wires the toolbar to
 * one of two host activities. It then builds one ContestListFragment per page and passes this
 * fragment to each of them. The pages report item counts through onCountChanged, which records a
 * flag per tab and invalidates the menu. The menu callbacks then show the filter item only for a
 * tab whose last count was non-zero. The filter item opens a bottom sheet, and its choice is
 * pushed to all three pages as a sort code.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.torritra.aarambh2019.R;
import com.torritra.activity.ContestListActivity;
import com.torritra.activity.LeaderBoardActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import app.adapter.TabPagerAdapter;
import app.feed.listener.CountCallback;

import java.util.ArrayList;

/**
 * Implements CountCallback so the child list pages can report how many contests each tab holds;
 * the three filter flags below cache those reports.
 */
public class ContestFragment extends Fragment implements CountCallback {

    private Activity activity;
    private Context context;
    private Toolbar toolbar;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private AppBarLayout appBar;
    private TabPagerAdapter pagerAdapter;

    /**
     * Argument values, kept non-null: each stays "" when its key is absent, so the
     * equalsIgnoreCase calls below can run on them directly.
     */
    private String title = "", cameFrom = "", tab = "";

    /**
     * Number of pages kept alive beside the current one; it starts at 1 and grows as the user
     * scrolls (see onPageScrolled).
     */
    private int offscreenPageLimit = 1;
    private TextView titleView;
    private GeneralHelper helper;
    private Typeface typeface;

    /**
     * Parallel lists: the page at index i of fragments is labelled by index i of tabTitles, so the
     * adapter pairs them by position.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();

    /**
     * Direct handles on the three pages, so a sort choice from the bottom sheet can be pushed to
     * each of them.
     */
    private ContestListFragment ongoingFragment, upcomingFragment, endedFragment;

    /**
     * Static reference that each onCreateView overwrites, so it points at the most recently built
     * view. onDestroyView clears it.
     */
    public static CountCallback instance;

    /**
     * Set by onCountChanged: a flag is true when the last count reported for that tab was
     * non-zero, and that is what makes the filter item visible.
     */
    public boolean ongoingFilterOn = false, upcomingFilterOn = false, endedFilterOn = false;

    /**
     * currentTab is the tab title the menu reflects; sortOption is "" for no sort, "1" for Recent
     * or "2" for Ending First.
     */
    private String currentTab = "", sortOption = "";

    /**
     * True until onPageSelected first fires; while it is set, the menu follows the ONGOING flag,
     * because page 0 is the one in view.
     */
    private boolean firstTabPending = true;

    private MenuItem filterMenuItem;

    public ContestFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the values in the argument Bundle, which the system restores if the fragment is
     * recreated; no tab is given, so page 0 opens.
     */
    public static ContestFragment newInstance(String title, String cameFrom, int section_type_id, int section_id) {
        ContestFragment historyFragment = new ContestFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("cameFrom", cameFrom);
        args.putInt("section_type_id", section_type_id);
        args.putInt("section_id", section_id);
        historyFragment.setArguments(args);
        return historyFragment;
    }

    /**
     * Same as above, plus tab: a page index written as text, so "2" opens the ENDED page.
     */
    public static ContestFragment newInstance(String title, String cameFrom, int section_type_id, int section_id, String tab) {
        ContestFragment historyFragment = new ContestFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("cameFrom", cameFrom);
        args.putInt("section_type_id", section_type_id);
        args.putInt("section_id", section_id);
        args.putString("tab", tab);
        historyFragment.setArguments(args);
        return historyFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contest, container, false);

        context = getContext();
        activity = getActivity();

        helper = new GeneralHelper(context);

        instance = this;

        // Copies each argument only when its key holds a value, so the string fields keep their ""
        // defaults otherwise.
        if (getArguments() != null) {

            if (getArguments().get("title") != null) {
                title = getArguments().getString("title", "");
            }

            if (getArguments().get("cameFrom") != null) {
                cameFrom = getArguments().getString("cameFrom", "");
            }

            if (getArguments().get("section_type_id") != null) {
                int section_type_id = getArguments().getInt("section_type_id", -1);

            }

            if (getArguments().get("section_id") != null) {
                int section_id = getArguments().getInt("section_id", -1);

            }

            if (getArguments().get("tab") != null) {
                tab = getArguments().getString("tab", "");

            }

        }

        // Must run before the toolbar and title view are used below, since initViews is where they
        // are looked up.
        initViews(view);

        typeface = helper.loadFont(AppConstants.APP_FONT);

        // Two hosts are handled. From the side-panel activity, the toolbar gets a drawer toggle.
        // Any other cameFrom value casts the activity to ContestListActivity, so the fragment must
        // live in one of those two.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();

            ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);

            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

            // The theme colour is kept as a string preference; Color.parseColor throws
            // IllegalArgumentException unless it is a valid colour string such as "#RRGGBB".
            toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.THEME_COLOR)));

            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the left drawer: closes it when it is open, otherwise opens it.
                    if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                    } else {
                        ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                    }
                }
            });

        } else {

            helper.logDebug("came_from_screen", cameFrom);

            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            ((ContestListActivity) activity).getSupportActionBar().hide();

            ((ContestListActivity) activity).setSupportActionBar(toolbar);

            ((ContestListActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(AppConstants.THEME_COLOR))));

            ((ContestListActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((ContestListActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((ContestListActivity) activity).getSupportActionBar().setTitle(title);

            titleView.setText(title);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back closes the whole host activity rather than popping a fragment.
                    activity.finish();
                }
            });

        }

        // Applies the title in both branches; the side-panel branch sets no title itself and
        // relies on this line.
        titleView.setText(title);

        titleView.setTypeface(typeface);

        // Cleared first because onCreateView runs again each time the view is rebuilt, while these
        // fields live as long as the fragment instance.
        tabTitles.clear();
        fragments.clear();
        tabTitles.add("ONGOING");
        tabTitles.add("UPCOMING");
        tabTitles.add("ENDED");

        // Each page's title doubles as its tab key, and it must match the strings that
        // onCountChanged and the menu code compare against.
        ongoingFragment = ContestListFragment.newInstance("ONGOING", "", this);
        upcomingFragment = ContestListFragment.newInstance("UPCOMING", "", this);
        endedFragment = ContestListFragment.newInstance("ENDED", "", this);

        fragments.add(ongoingFragment);
        fragments.add(upcomingFragment);
        fragments.add(endedFragment);

        // The child FragmentManager ties the three pages to this fragment's lifecycle.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);

        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Raises the offscreen limit by one per scroll callback while position is 0 or 1,
                // and stops at 3. For example, the first two callbacks take it from 1 to 2 and
                // then to 3, after which all three pages stay loaded.
                if (position < 2 && offscreenPageLimit != 3) {
                    offscreenPageLimit++;
                    viewPager.setOffscreenPageLimit(offscreenPageLimit);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Once a page is picked, the menu follows currentTab instead of the ONGOING
                // default; invalidating makes the menu callbacks recompute the filter item.
                firstTabPending = false;
                if (tabTitles.get(position) != null) {
                    currentTab = tabTitles.get(position);
                }
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // tab must parse as an int (Integer.parseInt throws otherwise); ViewPager clamps an index
        // outside 0..2 to the nearest page.
        if (tab != null && !tab.equalsIgnoreCase("")) {
            viewPager.setCurrentItem(Integer.parseInt(tab));
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the static reference only when it still points here, so a newer view that has
        // already registered is not wiped.
        if (instance == this) instance = null;
        super.onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears items the host added before inflating this menu, so only the contest menu shows;
        // the document item is always hidden.
        menu.clear();
        inflater.inflate(R.menu.menu_contest, menu);
        MenuItem document = menu.findItem(R.id.document);
        filterMenuItem = menu.findItem(R.id.filter);
        document.setVisible(false);
        // The filter item shows only when the tab in view last reported a non-zero count. For
        // example, if ONGOING reports 0 while page 0 is showing, it stays hidden. A currentTab
        // outside the three titles leaves visibility as inflated.
        if (firstTabPending) {
            if (ongoingFilterOn) {
                filterMenuItem.setVisible(true);
            } else {
                filterMenuItem.setVisible(false);
            }
        } else {
            if (currentTab.equalsIgnoreCase("ONGOING")) {
                if (ongoingFilterOn) {
                    filterMenuItem.setVisible(true);
                } else {
                    filterMenuItem.setVisible(false);
                }

            } else if (currentTab.equalsIgnoreCase("UPCOMING")) {

                if (upcomingFilterOn) {
                    filterMenuItem.setVisible(true);
                } else {
                    filterMenuItem.setVisible(false);
                }

            } else if (currentTab.equalsIgnoreCase("ENDED")) {

                if (endedFilterOn) {
                    filterMenuItem.setVisible(true);
                } else {
                    filterMenuItem.setVisible(false);
                }

            }
        }
    }

    @Override
    public void onCountChanged(String currTab, int count) {

        // currentTab is set to whichever tab reported, so the menu then reflects that tab's flag.
        currentTab = currTab;

        // Keys are compared case-insensitively; any other key still updates currentTab but changes
        // no flag.
        if (currTab.equalsIgnoreCase("ONGOING")) {

            if (count == 0) {
                ongoingFilterOn = false;
            } else {
                ongoingFilterOn = true;
            }
        } else if (currTab.equalsIgnoreCase("UPCOMING")) {
            if (count == 0) {
                upcomingFilterOn = false;
            } else {
                upcomingFilterOn = true;
            }
        } else if (currTab.equalsIgnoreCase("ENDED")) {
            if (count == 0) {
                endedFilterOn = false;
            } else {
                endedFilterOn = true;
            }
        }

        // activity is null if a count arrives before onCreateView has stored it; in that case the
        // menu is not refreshed.
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Applies the same visibility rule as onCreateOptionsMenu, each time Android prepares the
        // menu for display.
        filterMenuItem = menu.findItem(R.id.filter);
        if (firstTabPending) {
            if (ongoingFilterOn) {
                filterMenuItem.setVisible(true);
            } else {
                filterMenuItem.setVisible(false);
            }
        } else {
            if (currentTab.equalsIgnoreCase("ONGOING")) {
                if (ongoingFilterOn) {
                    filterMenuItem.setVisible(true);
                } else {
                    filterMenuItem.setVisible(false);
                }
            } else if (currentTab.equalsIgnoreCase("UPCOMING")) {
                if (upcomingFilterOn) {
                    filterMenuItem.setVisible(true);
                } else {
                    filterMenuItem.setVisible(false);
                }
            } else if (currentTab.equalsIgnoreCase("ENDED")) {
                if (endedFilterOn) {
                    filterMenuItem.setVisible(true);
                } else {
                    filterMenuItem.setVisible(false);
                }
            }
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Needs helper to be created first, since the app bar colour is read through it;
     * setHasOptionsMenu is what makes the menu callbacks run.
     */
    public void initViews(View view) {
        setHasOptionsMenu(true);

        toolbar = view.findViewById(R.id.toolbar);
        titleView = view.findViewById(R.id.toolbar_title);
        viewPager = view.findViewById(R.id.container);
        tabLayout = view.findViewById(R.id.tabs);
        appBar = view.findViewById(R.id.appBar);

        appBar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.THEME_COLOR)));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.leaderboard) {
            // The extras give the leaderboard its title and the source screen key "contest".
            Intent intent = new Intent(context, LeaderBoardActivity.class);
            intent.putExtra("title", "Contests Leaderboard");
            intent.putExtra("camefrom", "contest");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else if (item.getItemId() == R.id.filter) {
            showSortSheet();
        }
        // Passes every item on to super, including the two handled above.
        return super.onOptionsItemSelected(item);


    }

    /**
     * Reuses the agenda sort sheet layout with its two check boxes relabelled; together they act
     * as a choose-one-or-none control.
     */
    public void showSortSheet() {
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_agenda_sort, null);
        final BottomSheetDialog sheet = new BottomSheetDialog(context);
        sheet.setContentView(view);

        TextView tvHeader = view.findViewById(R.id.tvHeader);
        final CheckBox rdMostLiked = view.findViewById(R.id.rdMostLiked);
        final CheckBox recentFirst = view.findViewById(R.id.rdRecentFirst);

        tvHeader.setText("Sort contests by");
        recentFirst.setText("Recent");
        rdMostLiked.setText("Ending First");

        // A minus sign on a state attribute means that state must be absent. So the first row
        // matches unchecked boxes, which get grey, and the second matches checked ones, which get
        // the theme colour.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked} // checked
        };

        int[] colors = new int[]{
                Color.parseColor("#C8C8C8"),
                Color.parseColor(helper.getStringPref(AppConstants.THEME_COLOR))
        };
        tvHeader.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.THEME_COLOR)));

        CompoundButtonCompat.setButtonTintList(rdMostLiked, new ColorStateList(states, colors));

        CompoundButtonCompat.setButtonTintList(recentFirst, new ColorStateList(states, colors));

        // Restores the saved choice: "1" checks only Recent, "2" checks only Ending First, and ""
        // leaves both clear. This runs before the listeners are attached, so these calls trigger
        // nothing.
        if (sortOption.equalsIgnoreCase("1")) {
            recentFirst.setChecked(true);
            rdMostLiked.setChecked(false);
        } else {
            recentFirst.setChecked(false);
        }

        if (sortOption.equalsIgnoreCase("2")) {
            rdMostLiked.setChecked(true);
            recentFirst.setChecked(false);
        } else {
            rdMostLiked.setChecked(false);
        }


        recentFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton checkbox, boolean isChecked) {
                // isPressed filters out setChecked calls made by code, such as unchecking the
                // other box, so only a user tap changes sortOption. Tapping the checked box again
                // clears the sort to "".
                if (checkbox.isPressed()) {
                    try {
                        sheet.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (isChecked) {
                        sortOption = "1";
                        rdMostLiked.setChecked(false);
                    } else {
                        sortOption = "";
                    }


                    // Every page gets the same code, so switching tabs keeps one consistent order.
                    ongoingFragment.setSortAndRefresh(sortOption);
                    upcomingFragment.setSortAndRefresh(sortOption);
                    endedFragment.setSortAndRefresh(sortOption);
                }
            }
        });

        // Mirrors the Recent listener, using sort code "2".
        rdMostLiked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton checkbox, boolean isChecked) {
                if (checkbox.isPressed()) {
                    try {
                        sheet.dismiss();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (isChecked) {
                        sortOption = "2";
                        recentFirst.setChecked(false);
                    } else {
                        sortOption = "";
                    }


                    ongoingFragment.setSortAndRefresh(sortOption);
                    upcomingFragment.setSortAndRefresh(sortOption);
                    endedFragment.setSortAndRefresh(sortOption);
                }
            }
        });


        sheet.show();
    }
}
