/*
 * Hosts a quiz contest as two ContestTabFragment pages, UNANSWERED and ANSWERED, in a ViewPager
 * with tabs. onCreate reads contest extras and derives the status and subtitle from the start and
 * end times, then builds the pages in a fixed order. It publishes itself through static listener
 * fields so the fragments can call back. Those callbacks move contests between the tabs by
 * position, set the subtitle, and report counts that drive the filter menu item. The options menu
 * opens leaderboard and document screens, and a bottom sheet passes the chosen sort to the
 * unanswered tab.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.torritra.aarambh2019.R;
import com.torritra.fragment.ContestTabFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.List;

import app.adapter.TabPagerAdapter;
import app.feed.listener.CountCallback;
import app.feed.listener.ListCallback;

import java.util.ArrayList;

/**
 * The three callback interfaces are what fragments reach through the static listener fields below.
 */
public class QuizContestsActivity extends AppCompatActivity implements ListCallback, ContestTabFragment.SubtitleListener, CountCallback {

    private Toolbar toolbar;
    private TextView toolbarTitle, toolbarSubTitle;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private AppBarLayout appBar;
    private TabPagerAdapter pagerAdapter;
    /**
     * Kept as direct references so the sort sheet can call applySort on the unanswered tab without
     * going through the adapter.
     */
    private ContestTabFragment unansweredFragment, answeredFragment;
    /**
     * All three are set to the newest instance in onCreate and cleared in onDestroy.
     */
    public static ContestTabFragment.SubtitleListener fragmentListener;
    /**
     * onDestroy nulls contestListener unconditionally, while the other two are cleared only if
     * they still point at this instance.
     */
    public static ListCallback contestListener;
    public static CountCallback filterListener;
    private Activity activity;
    private Context context;
    private GeneralHelper generalHelper;
    private Typeface typeface;
    private MenuItem filterMenuItem;

    /**
     * status becomes UPCOMING, ONGOING or ENDED when the time extras decide it, and otherwise
     * keeps the "status" extra or "". tab holds a page index as text.
     */
    private String title = "", subTitle = "", status = "", contestId = "", startMilli = "",
            endMilli = "", showWinnerAnimation = "", tab = "";

    /**
     * Parallel lists: position i of fragments matches title i, with 0 being UNANSWERED and 1 being
     * ANSWERED, and the index-based callbacks depend on this order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();

    /**
     * Read by the menu methods; the document item appears only when documentAvailable is true and
     * documentType is not -1.
     */
    public boolean documentAvailable = false;
    public boolean answeredFilterActive = false, unansweredFilterActive = false;

    public int documentType = -1;
    public String documentUrl = "";
    /**
     * The sort choice persists across sheet openings: "1" means Recent, "2" means Ending First and
     * "" means none.
     */
    private String sortOrder = "";
    /**
     * Name of the visible tab, set by page changes or count callbacks; while it is empty neither
     * menu branch touches the filter item.
     */
    private String currentTab = "";

    @Override
    public void onListLoaded(int index, List contest) {
        if(pagerAdapter != null && pagerAdapter.getCount() > 1) {
            ((ContestTabFragment)pagerAdapter.getItem(1)).prependContest(index, contest);
        }
    }

    @Override
    public void onCountChanged(String tab, int count) {
        currentTab = tab;
        if (tab.equalsIgnoreCase("ANSWERED")) {
            answeredFilterActive = false;
        } else if (tab.equalsIgnoreCase("UNANSWERED")) {
            if (count == 0) {
                unansweredFilterActive = false;
            } else {
                unansweredFilterActive = true;
            }
        }
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }

    @Override
    public void onIndexSelected(int index) {
        if(pagerAdapter != null && pagerAdapter.getCount() > 1) {
            ((ContestTabFragment)pagerAdapter.getItem(0)).removeContest(index);
        }
    }

    @Override
    public void setSubtitle(String subTitle) {
        toolbarSubTitle.setText(subTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_tabs);
        context = getApplicationContext();
        activity = this;
        // The static listeners point at this instance before the fragments are created further
        // down.
        contestListener = this;
        fragmentListener = this;
        generalHelper = new GeneralHelper(context);
        typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);
        filterListener = this;

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            if (extras.get("title") != null) {
                title = extras.getString("title", "");
            }
            if (extras.get("sub_title") != null) {
                subTitle = extras.getString("sub_title", "");
            }
            if (extras.get("status") != null) {
                status = extras.getString("status", "");
            }
            if (extras.get("contestId") != null) {
                contestId = extras.getString("contestId", "");
            }
            // Later keys win: "id" overrides "contestId", and "contest_name" overrides "title".
            if (extras.get("id") != null) {
                contestId = extras.getString("id", "");
            }
            if (extras.get("contest_name") != null) {
                title = extras.getString("contest_name", "");
            }
            if (extras.get("tab") != null) {
                tab = extras.getString("tab", "");
            }

            // Status comes from ordered checks, each overriding the one before. A future start
            // gives UPCOMING, now within start..end gives ONGOING with a countdown, and a past end
            // gives ENDED. With both times in the past, only the last check matches, giving ENDED
            // and "Ended on ...". Long.parseLong throws NumberFormatException on non-numeric text.
            if (extras.get("start_milli") != null) {
                startMilli = extras.getString("start_milli", "");

                if(generalHelper.isInFuture(Long.parseLong(startMilli))) {
                    status = "UPCOMING";
                    subTitle = "Starts at " + generalHelper.formatDateTimeMeridiem(startMilli, generalHelper.getStringPref(AppConstants.timezoneName));
                }
            }

            if (extras.get("end_milli") != null) {
                endMilli = extras.getString("end_milli", "");

                // The range check needs both values; start_milli is read earlier, so startMilli is
                // already filled if it was supplied.
                if(!startMilli.isEmpty() && !endMilli.isEmpty()) {
                    if (generalHelper.isWithinTimeRange(Long.parseLong(startMilli), Long.parseLong(endMilli))) {
                        status = "ONGOING";
                        subTitle = generalHelper.getCountdownText(Long.valueOf(endMilli.trim()), true);
                    }
                }

                if(!endMilli.isEmpty()) {
                    if (generalHelper.isExpired(Long.parseLong(endMilli))) {
                        status = "ENDED";
                        subTitle = "Ended on " + generalHelper.formatDateTimeMeridiem(endMilli, generalHelper.getStringPref(AppConstants.timezoneName));
                    }
                }
            }

            if (extras.get("show_winner_animation") != null) {
                showWinnerAnimation = extras.getString("show_winner_animation", "");
            }
        }
        // Content is laid out under the system bars; from API 21 the status bar takes the event
        // colour.
        if (Build.VERSION.SDK_INT >= 16) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // initViews uses title, subTitle, typeface and the helper, so it must follow the extras
        // parsing and the helper setup above.
        initViews();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);

        // Titles and fragments are added in the same order so their positions match.
        tabTitles.add("UNANSWERED");
        tabTitles.add("ANSWERED");

        unansweredFragment = ContestTabFragment.newInstance("UNANSWERED", "UNANSWERED", status, contestId, showWinnerAnimation);
        answeredFragment = ContestTabFragment.newInstance("ANSWERED", "ANSWERED", status, contestId, showWinnerAnimation);

        fragments.add(unansweredFragment);
        fragments.add(answeredFragment);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // tab is a numeric page index, so "1" opens ANSWERED, and Integer.parseInt throws on
        // non-numeric text. The page listener is added afterwards, so this initial selection does
        // not set currentTab.
        if(tab != null) {
            if(!tab.isEmpty()) {
                viewPager.setCurrentItem(Integer.parseInt(tab));
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // currentTab picks which filter rule the menu applies, so each page change
                // rebuilds the menu state.
                if(tabTitles.get(position) != null) {
                    currentTab = tabTitles.get(position);
                }
                if(activity != null) {
                    activity.invalidateOptionsMenu();
                }
            }

            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_contest, menu);
        // Sets visibility when the menu is built. onPrepareOptionsMenu runs after this before each
        // display and after every invalidateOptionsMenu, so its rules decide what is finally
        // shown.
        MenuItem leaderBoardItem = menu.findItem(R.id.leaderboard);
        MenuItem documentItem = menu.findItem(R.id.document);
        filterMenuItem = menu.findItem(R.id.filter);

        // The leaderboard needs status to be exactly "ENDED"; this comparison is case-sensitive.
        if (status.equals("ENDED")) {
            leaderBoardItem.setVisible(true);
        } else {
            leaderBoardItem.setVisible(false);
        }

        if (documentAvailable == true && documentType != -1) {
            documentItem.setVisible(true);
        } else {
            documentItem.setVisible(false);
        }

        if (currentTab.equalsIgnoreCase("ANSWERED")) {
            if (answeredFilterActive) {
                filterMenuItem.setVisible(true);
            } else {
                filterMenuItem.setVisible(false);
            }
        } else if (currentTab.equalsIgnoreCase("UNANSWERED")) {
            if(status.equalsIgnoreCase("ENDED")) {
                if(unansweredFilterActive) {
                    filterMenuItem.setVisible(true);
                } else {
                    filterMenuItem.setVisible(false);
                }
            } else {
                filterMenuItem.setVisible(false);
            }
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        contestListener = null;
        if (fragmentListener == this) fragmentListener = null;
        if (filterListener == this) filterListener = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both screens receive the contest id and the "quiz" origin, and the document screen also
        // receives the type and URL. The document item does nothing while documentType is -1, and
        // super's result is returned for every item.
        Intent intent;
        if (item.getItemId() == R.id.leaderboard) {
            intent = new Intent(context, LeaderBoardActivity.class);
            intent.putExtra("title", "Quiz Leaderboard");
            intent.putExtra("camefrom", "quiz");
            intent.putExtra("contestId", contestId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else if (item.getItemId() == R.id.document) {

            if (documentType != -1) {
                intent = new Intent(context, ContestDocumentActivity.class);
                intent.putExtra("title", "Quiz Document");
                intent.putExtra("camefrom", "quiz");
                intent.putExtra("contestId", contestId);
                intent.putExtra("typeOfDoc", documentType);
                intent.putExtra("url", documentUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

        } else if (item.getItemId() == R.id.filter) {
            this.showSortSheet();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Recomputes all three items on each call. The leaderboard follows an exact ENDED status,
        // the document item needs availability plus a known type, and the filter follows
        // currentTab and the per-tab flags set in onCountChanged. When currentTab matches neither
        // name, the filter item keeps its previous visibility.
        MenuItem leaderBoardItem = menu.findItem(R.id.leaderboard);
        MenuItem documentItem = menu.findItem(R.id.document);
        filterMenuItem = menu.findItem(R.id.filter);

        if (status.equals("ENDED")) {
            leaderBoardItem.setVisible(true);
        } else {
            leaderBoardItem.setVisible(false);
        }

        if (documentAvailable == true && documentType != -1) {
            documentItem.setVisible(true);
        } else {
            documentItem.setVisible(false);
        }

        if (currentTab.equalsIgnoreCase("ANSWERED")) {
            if (answeredFilterActive) {
                filterMenuItem.setVisible(true);
            } else {
                filterMenuItem.setVisible(false);
            }
        } else if (currentTab.equalsIgnoreCase("UNANSWERED")) {
            if(!status.equalsIgnoreCase("ENDED")) {
                if(unansweredFilterActive) {
                    filterMenuItem.setVisible(true);
                } else {
                    filterMenuItem.setVisible(false);
                }
            } else {
                filterMenuItem.setVisible(false);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Must run after setContentView and after generalHelper and typeface are set.
     * getSupportActionBar relies on the toolbar installed just before it.
     */
    public void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarSubTitle = (TextView) findViewById(R.id.toolbar_sub_title);
        viewPager = (ViewPager) findViewById(R.id.container);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        appBar = (AppBarLayout) findViewById(R.id.appBar);

        appBar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbarTitle.setTypeface(typeface);
        toolbarSubTitle.setTypeface(typeface);
        toolbarTitle.setText(title);
        toolbarSubTitle.setText(subTitle);
    }

    public void showSortSheet() {
        // Builds a fresh bottom sheet on each call, with two checkboxes that act as mutually
        // exclusive options. The choice is stored in sortOrder and applied to the unanswered tab
        // only.
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_agenda_sort, null);
        final BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(view);

        TextView header = view.findViewById(R.id.tvHeader);
        final CheckBox endingFirstBox = view.findViewById(R.id.rdMostLiked);
        final CheckBox recentBox = view.findViewById(R.id.rdRecentFirst);

        header.setText("Sort questions by");
        endingFirstBox.setText("Ending First");
        recentBox.setText("Recent");

        // The unchecked state comes first because ColorStateList uses the first matching entry.
        // The negated attribute matches any state without checked, giving grey when unchecked and
        // the event colour when checked.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},
        };

        int[] colors = new int[]{
                Color.parseColor("#C8C8C8"),
                Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))
        };

        ColorStateList colorList = new ColorStateList(states, colors);
        header.setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        CompoundButtonCompat.setButtonTintList(endingFirstBox, colorList);
        CompoundButtonCompat.setButtonTintList(recentBox, colorList);

        // Restores the saved choice: "1" checks only Recent, "2" checks only Ending First, and
        // anything else leaves both unchecked. These calls come before the listeners are
        // registered, so they trigger no sort.
        if(sortOrder.equalsIgnoreCase("1")) {
            recentBox.setChecked(true);
            endingFirstBox.setChecked(false);
        } else {
            recentBox.setChecked(false);
        }
        if(sortOrder.equalsIgnoreCase("2")) {
            endingFirstBox.setChecked(true);
            recentBox.setChecked(false);
        } else {
            endingFirstBox.setChecked(false);
        }

        recentBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed separates user taps from programmatic changes. When tapping Recent
                // unchecks Ending First through setChecked, that box's listener fires without a
                // press and is ignored, so sortOrder stays "1".
                if(buttonView.isPressed()) {
                    try {
                        sheet.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Unchecking the active box clears the sort: tapping a checked Recent sets
                    // sortOrder to "" and sends that to the tab.
                    if(isChecked == true) {
                        sortOrder = "1";
                        endingFirstBox.setChecked(false);
                    } else {
                        sortOrder = "";
                    }
                    unansweredFragment.applySort(sortOrder);
                }
            }
        });

        endingFirstBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same press guard as the Recent box, so only a user tap here changes sortOrder.
                if(buttonView.isPressed()) {
                    try {
                        sheet.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(isChecked == true) {
                        sortOrder = "2";
                        recentBox.setChecked(false);
                    } else {
                        sortOrder = "";
                    }
                    unansweredFragment.applySort(sortOrder);
                }
            }
        });
        sheet.show();
    }
}
