/*
 * Builds a gallery screen whose pages come from a JSON settings string in the arguments. An image
 * page is added when is_image is "1" and a video page when is_video is "1", and each page is a
 * GalleryListFragment. onCreateView reads the arguments, binds views through initViews, tints the
 * status bar, toolbar and tab strip with the stored event colour, and wires the hamburger and side
 * icon to the host activity's drawer. It then fills the parallel fragments and tabTitles lists.
 * setupViewPager runs after that, because the adapter it creates holds those same list objects.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GalleryFragment extends Fragment {
    private Context context;
    private Activity activity;
    private Toolbar toolbar;
    private TabLayout tabLayout;

    private GeneralHelper generalHelper;
    private Typeface typeface;
    private GalleryPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private LinearLayout noResultLayout;
    private String title = "";
    private TextView toolbarTitle;
    private ImageView sideBarIcon;
    private String settings = "";
    private String isImage = "";
    private String isVideo = "";
    private LinearLayout titleLayout;
    /**
     * tabTitles and fragments are parallel lists: tabTitles.get(i) is the page title of
     * fragments.get(i), and onCreateView always adds to them in pairs.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<GalleryListFragment> fragments = new ArrayList<>();

    /**
     * Packs the arguments into a Bundle so they come back when the framework re-creates the
     * fragment; settings should be a JSON object string holding is_image and is_video keys.
     */
    public static GalleryFragment newInstance(String title, String settings, int sectionTypeId, int sectionId) {
        GalleryFragment galleryFragment = new GalleryFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("settings", settings);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        galleryFragment.setArguments(args);
        return galleryFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gallery, container, false);
        context = getContext();
        activity = getActivity();
        generalHelper = new GeneralHelper(context);

        // Each key is read only when present, so title and settings keep their empty-string
        // defaults when the caller omitted them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("settings") != null) {
                settings = bundle.getString("settings", "");
            }
            if (bundle.get("section_type_id") != null) {
                int sectionTypeId = bundle.getInt("section_type_id", -1);
            }
            if (bundle.get("section_id") != null) {
                int sectionId = bundle.getInt("section_id", -1);
            }
        }
        // initViews must run before the styling below, since the toolbar, tab layout and title
        // views are looked up there and would still be null otherwise.
        initViews(rootView);

        // Status bar colouring needs API 21; below that the window is left untouched.
        // Color.parseColor throws IllegalArgumentException when the stored event colour is not a
        // parseable colour string.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();

            // draw the status bar background instead of a translucent status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
            View decor = window.getDecorView();
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets the content lay out behind the
            // coloured status bar.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);
        // After this colouring, the host's action bar is hidden and replaced by this toolbar,
        // which requires the host to be a MainActivityWithSidePanel; any other activity makes the
        // cast throw ClassCastException.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        tabLayout.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);

        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        // Tapping the navigation icon toggles the left drawer: it closes the drawer when it is
        // open and opens it otherwise.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });
        // The separate side bar icon in the layout performs the same toggle, so either control
        // works.
        sideBarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        // Pages are built only from a non-empty settings string; otherwise both lists stay empty
        // and the pager gets no pages.
        if (settings != null && !settings.equalsIgnoreCase("")) {
            try {
                JSONObject jsonObject = new JSONObject(settings);
                // getString throws JSONException when a key is missing, which jumps to the catch
                // before any page is added, so settings must carry both is_image and is_video.
                if (jsonObject.getString("is_image") != null) {
                    isImage = jsonObject.getString("is_image");
                }
                if (jsonObject.getString("is_video") != null) {
                    isVideo = jsonObject.getString("is_video");
                }
                // Only "1" (case-insensitive) turns a type on, and any other value is normalised
                // to "", so the checks below compare only against "1" and "". For example,
                // {"is_image":"1","is_video":"0"} gives one Images page and leaves isVideo as "".
                if (isImage != null && isImage.equalsIgnoreCase("1")) {
                    fragments.add(GalleryListFragment.newInstance("image"));
                    tabTitles.add("Images");
                    toolbarTitle.setText(title);
                } else {
                    isImage = "";
                }
                if (isVideo != null && isVideo.equalsIgnoreCase("1")) {
                    fragments.add(GalleryListFragment.newInstance("video"));
                    tabTitles.add("Videos");
                    toolbarTitle.setText(title);
                } else {
                    isVideo = "";
                }
                // With both types on there are two pages, so the tab strip is shown and the
                // separate title layout is hidden.
                if (isImage.equalsIgnoreCase("1") && isVideo.equalsIgnoreCase("1")) {
                    viewPager.setVisibility(View.VISIBLE);
                    titleLayout.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.VISIBLE);
                }

                // With neither type on there are no pages, so the no-result layout is shown along
                // with the title layout.
                if (isImage.equalsIgnoreCase("") && isVideo.equalsIgnoreCase("")) {
                    viewPager.setVisibility(View.GONE);
                    titleLayout.setVisibility(View.VISIBLE);
                    tabLayout.setVisibility(View.GONE);
                    noResultLayout.setVisibility(View.VISIBLE);
                } else {
                    // With exactly one type on there is a single page that needs no tabs, so the
                    // title layout carries the screen title.
                    if (isImage.equalsIgnoreCase("1") && isVideo.equalsIgnoreCase("")) {
                        toolbar.setTitle(title);
                        titleLayout.setVisibility(View.VISIBLE);
                        tabLayout.setVisibility(View.GONE);
                    } else if (isVideo.equalsIgnoreCase("1") && isImage.equalsIgnoreCase("")) {
                        toolbar.setTitle(title);
                        titleLayout.setVisibility(View.VISIBLE);
                        tabLayout.setVisibility(View.GONE);
                    }
                }
            } catch (JSONException e) {
                // A malformed settings string is only logged, and setupViewPager still runs with
                // whatever pages were added before the exception.
                e.printStackTrace();
            }
        }
        setupViewPager();
        return rootView;
    }

    /**
     * getCount, getPageTitle and getItem all index the lists passed in, so the two lists must stay
     * the same length or getPageTitle throws IndexOutOfBoundsException.
     */
    public class GalleryPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        List<GalleryListFragment> fragments;
        List<String> titles;

        public GalleryPagerAdapter(FragmentManager manager, List<GalleryListFragment> fragments,
                                   List<String> titles) {
            // Pages are attached through this manager; setupViewPager passes
            // getChildFragmentManager, so the pages are nested inside this fragment.
            super(manager);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Looks up every view the screen uses from the inflated root and sets the title font;
     * generalHelper must already exist because the typeface is loaded through it.
     */
    public void initViews(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.viewPager);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        titleLayout = view.findViewById(R.id.lin_title);
        sideBarIcon = view.findViewById(R.id.ivSideBar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        typeface = generalHelper.loadFont(AppConstants.robotoRegularFont);
        toolbarTitle.setTypeface(typeface);
    }

    /**
     * Attaches the adapter over the filled lists. The TabLayout is linked to the pager only when
     * there are two or more pages, which matches the case where the tabs are made visible.
     */
    public void setupViewPager() {
        pagerAdapter = new GalleryPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        if (fragments.size() > 1) {
            tabLayout.setupWithViewPager(viewPager);
        }
    }
}
