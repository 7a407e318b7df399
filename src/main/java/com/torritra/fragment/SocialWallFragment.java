/*
 * Builds a social wall screen: a toolbar themed from the stored event colour replaces the host
 * activity's action bar, and a ViewPager shows the wall pages. onCreateView reads the title
 * argument, tints the status bar and then calls setupViews, which needs the rootView and activity
 * fields set by then. Pages and tab titles sit in two parallel lists given to TabPagerAdapter.
 * Only one Twitter page is added, so the tab strip stays hidden. The navigation icon and the
 * ivSideBar image both toggle the side drawer.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.util.ArrayList;

public class SocialWallFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private String themeColor;
    private ViewPager viewPager;
    private GeneralHelper helper;

    private Toolbar toolbar;
    private ImageView sideBarIcon;

    /**
     * Parallel lists: tabTitles at index i is the tab label for the fragment at index i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();

    private Activity activity;

    private TextView titleText;
    /**
     * Stays "" when the arguments have no title.
     */
    private String title = "";

    public SocialWallFragment() {
    }

    /**
     * Same argument keys as the settings screen; only "title" is used by this class.
     */
    public static SocialWallFragment newInstance(String title, int sectionTypeId, int sectionId) {
        SocialWallFragment fragment = new SocialWallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("section_type_id", sectionTypeId);
        bundle.putInt("section_id", sectionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_social_wall, container, false);

        Context context = getContext();
        activity = getActivity();

        helper = new GeneralHelper(context);
        helper.loadFont(AppConstants.robotoRegularFont);

        themeColor = helper.getStringPref(AppConstants.eventColor);

        // Arguments are null-checked, and title is only overwritten when the key is present.
        Bundle args = getArguments();
        if (args != null) {
            if (args.get("title") != null) {
                title = args.getString("title", "");
            }
            if (args.get("section_type_id") != null) {
                args.getInt("section_type_id", -1);
            }
            if (args.get("section_id") != null) {
                args.getInt("section_id", -1);
            }
        }
        // API 21+ only; the flags let the status bar colour show and let content lay out under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // Must come after the inflate, because setupViews looks up views through the rootView
        // field, not its parameter.
        setupViews(rootView);
        return rootView;
    }

    public void setupViews(View view) {
        toolbar = rootView.findViewById(R.id.toolbar_event_feed);

        titleText = rootView.findViewById(R.id.toolbar_title);

        // The host must be MainActivityWithSidePanel. Its current action bar is hidden and
        // coloured, then this toolbar replaces it with no up arrow and the argument title.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(this.title);
        titleText.setText(title);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        // The ivSideBar image inside the toolbar is routed to onClick, which toggles the same
        // drawer as the navigation icon.
        sideBarIcon = (ImageView) toolbar.findViewById(R.id.ivSideBar);
        sideBarIcon.setOnClickListener(this);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        toolbar.setBackgroundColor(Color.parseColor(themeColor));

        fragments.add(SocialWallWebViewFragment.newInstance("Twitter"));

        tabTitles.add("Twitter");

        // The child fragment manager makes the wall pages children of this fragment.
        TabPagerAdapter fragmentPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager = rootView.findViewById(R.id.container);

        viewPager.setAdapter(fragmentPagerAdapter);

        TabLayout tabLayout = rootView.findViewById(R.id.tabs);
        // Tabs appear only with two or more pages; with the single Twitter page, the strip is
        // hidden.
        if (fragments.size() > 1) {
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The offscreen limit rises to 3 only after the first page change, so until then
                // the pager keeps its default limit.
                viewPager.setOffscreenPageLimit(3);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the ivSideBar id is handled; clicks from any other view do nothing.
        if (view.getId() == R.id.ivSideBar) {
            if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
            }
        }
    }
}
