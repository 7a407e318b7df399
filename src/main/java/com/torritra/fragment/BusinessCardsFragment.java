/*
 * Shows a two-tab pager of business-card lists, received and requested, under a toolbar colored
 * from the stored theme color. newInstance packs the caller tag, title and tab name into the
 * argument bundle. onCreateView reads them back, calls setupViews to find the toolbar and build
 * the pager, sets up navigation from the caller tag, then selects the starting tab. setupViews
 * must run before any toolbar, title or pager access, because those fields are assigned only
 * there.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import app.adapter.TabPagerAdapter;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class BusinessCardsFragment extends Fragment {

    private Context context;
    private Activity activity;
    private GeneralHelper generalHelper;
    private String title = "";
    private Typeface typeface;
    private AppBarLayout appBar;
    /**
     * Caller tag. Only the text MainActivityWithSlidePanel, compared ignoring case, puts the
     * toolbar into drawer mode; any other value gives back-arrow mode.
     */
    private String cameFrom = "";
    /**
     * Name of the starting tab: REQUESTED, in any case, opens page 1, and anything else opens page
     * 0.
     */
    private String tab = "";
    private Toolbar toolbar;
    private TextView toolbarTitle;


    private ViewPager viewPager;
    /**
     * Pager pages and tab titles are paired by index, and setupViews appends to both in the same
     * order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private ArrayList<String> tabTitles = new ArrayList<String>();

    public BusinessCardsFragment() {
        // Required empty public constructor
    }

    /**
     * Packs all five values into the argument bundle so they survive re-creation of the fragment;
     * onCreateView reads title, cameFrom and tab back from it.
     */
    public static BusinessCardsFragment newInstance(
            String cameFrom, String title, String tab, int section_type_id, int section_id) {
        BusinessCardsFragment fragment = new BusinessCardsFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("cameFrom", cameFrom);
        args.putInt("section_type_id", section_type_id);
        args.putInt("section_id", section_id);
        args.putString("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View relativeLayout = inflater.inflate(R.layout.activity_businesscard_list, container, false);
        activity = getActivity();
        context = getContext();

        generalHelper = new GeneralHelper(context);
        typeface = generalHelper.loadFont(AppConstants.FONT_KEY);
        generalHelper.getStringPref(AppConstants.THEME_COLOR);
        Bundle arguments = getArguments();
        // Each value is copied only when its key exists, so a missing key keeps the empty-string
        // default and the later equalsIgnoreCase calls never get null.
        if (arguments != null) {
            if (arguments.get("cameFrom") != null) {
                cameFrom = arguments.getString("cameFrom", "");
            }
            if (arguments.get("title") != null) {
                title = arguments.getString("title", "");

            }
            if (arguments.get("section_type_id") != null) {
                arguments.getInt("section_type_id", -1);
            }
            if (arguments.get("section_id") != null) {
                arguments.getInt("section_id", -1);
            }
            if (arguments.get("tab") != null) {
                tab = arguments.getString("tab", "");
            }
        }
        // Must come before the toolbar calls below, because toolbar, toolbarTitle and viewPager
        // are assigned inside setupViews.
        setupViews(relativeLayout);

        // Color.parseColor throws IllegalArgumentException when the stored theme color is not a
        // parseable color string such as #RRGGBB, so that preference must be set before this
        // fragment is shown.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)));
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);
        toolbar.setNavigationIcon(null);
        // Drawer mode: the host must be a MainActivityWithSidePanel or the casts below throw
        // ClassCastException. The host's own action bar is hidden, and the hamburger toggles that
        // activity's static drawer.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSlidePanel")) {
            generalHelper.logDebug("came_from_screen", cameFrom);
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR))));

            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the drawer at gravity value 3: it closes the drawer if it is open
                    // and opens it otherwise.
                    if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(3)) {
                        MainActivityWithSidePanel.drawerLayout.closeDrawer(3);
                    } else {
                        MainActivityWithSidePanel.drawerLayout.openDrawer(3);
                    }
                }
            });

        } else {
            // Back-arrow mode: this toolbar becomes the activity's support action bar, and the
            // title is fixed to Business Cards whatever title was passed. The arrow finishes the
            // whole activity.
            generalHelper.logDebug("came_from_screen", cameFrom);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            ((AppCompatActivity) activity).getSupportActionBar().hide();
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR))));

            ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((AppCompatActivity) activity).getSupportActionBar().setTitle("Business Cards");
            toolbarTitle.setText("Business Cards");
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });

        }
        appBar = relativeLayout.findViewById(R.id.appBar);
        // Reads the display width in pixels, for example 1080 on a 1080-pixel-wide screen, and
        // sets it as the app bar's minimum width so the bar spans the screen.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        appBar.setMinimumWidth(width);

        // Runs after setupViews has attached the adapter, so the index refers to a real page: 1 is
        // REQUESTED and 0 is RECEIVED.
        if (tab.equalsIgnoreCase("REQUESTED")) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }

        return relativeLayout;
    }


    /**
     * Called from onCreateView after title and typeface are loaded, so the title and font applied
     * here are already final.
     */
    public void setupViews(View v) {
        toolbar =  v.findViewById(R.id.toolbar_event_feed);
        toolbarTitle =  v.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);

        // The order fixes the tab positions: RECEIVED is at index 0 and is built with list
        // argument 2, and REQUESTED is at index 1 with argument 1.
        fragments.add(BusinessCardListFragment.newInstance("2"));
             tabTitles.add("RECEIVED");
        fragments.add(BusinessCardListFragment.newInstance("1"));
        tabTitles.add("REQUESTED");

        // Uses the child fragment manager, so this fragment owns the page fragments rather than
        // the activity.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager = (ViewPager) v.findViewById(R.id.container);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = (TabLayout) v.findViewById(R.id.tabs);
        tabLayout.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.THEME_COLOR)));
        // Tabs take their titles from the pager's adapter, so this call must come after
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }




}
