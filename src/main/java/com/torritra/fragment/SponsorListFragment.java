/*
 * Shows a paged, searchable and filterable list for one event section inside the side-panel
 * activity. Section type 9 loads sponsors through the "sponser_list" request, type 2 loads logo
 * items through "custom_section", and any other type shows the screen but loads nothing.
 * onCreateView reads the arguments set by newInstance, then bindViews builds the helpers and views
 * and starts the first page load. Scrolling near the end, pull-to-refresh, search text, the
 * clear-filter bar and the filter callbacks all reset or advance currentPage and call the same two
 * loaders, which share isLoading, isLastPage, currentPage and totalPages. The toolbar is installed
 * as the action bar and switches between the event color and a white search bar with an animation.
 */
package com.torritra.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.aarambh2019.R;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.SpeakerFilterActivity;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Sponsor;

import app.adapter.SponsorListAdapter;
import app.adapter.SponsorLogoAdapter;
import app.feed.listener.FiveFieldCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements four callback interfaces so that favourite changes, search text and both filter
 * results arrive here, and each of them ends by reloading or patching the list in recyclerView.
 */
public class SponsorListFragment extends Fragment implements FiveFieldCallback,
                                                          SearchView.OnQueryTextListener, SpeakerFilterActivity.SponsorFilterListener,
                                                          SpeakerFilterActivity.CustomLogoFilterListener {

    /**
     * cancelPendingRequests is called on this shared manager before each reset and before each new
     * search.
     */
    private ApiRequestManager apiManager;
    /**
     * Created in bindViews, so every use of it in onCreateView, including the font load and the
     * toolbar color, must come after bindViews runs.
     */
    private GeneralHelper generalHelper;
    private Typeface titleTypeface;

    private RecyclerView recyclerView;
    /**
     * The scroll listener reads the adapter item count and the last visible position from this
     * manager.
     */
    private WrapContentLinearLayoutManager layoutManager;

    /**
     * These static fields are overwritten by each new view, so callbacks reach the most recently
     * created instance. onDestroyView clears them when this view goes away.
     */
    public static FiveFieldCallback favouriteListener;
    public static SpeakerFilterActivity.SponsorFilterListener sortListener;
    public static SpeakerFilterActivity.CustomLogoFilterListener filterListener;

    /**
     * Rows for section type 9: the list is cleared when a page 0 response arrives, later pages are
     * appended, and it is passed to SponsorListAdapter when that adapter is built.
     */
    private List<Sponsor> sponsorList = new ArrayList<>();
    /**
     * Rows for section type 2, kept the same way as sponsorList but handed to SponsorLogoAdapter.
     */
    private List<com.torritra.reponsemodels.List> customSectionList = new ArrayList<>();

    /**
     * noResultLayout takes the list's place when the list is empty or the device is offline;
     * clearFilterLayout is the bar that removes an applied custom tag.
     */
    private LinearLayout noResultLayout, clearFilterLayout;
    /**
     * Switched between the no-result image and the no-internet image, and only by page 0 loads.
     */
    private ImageView emptyImage;
    private Activity hostActivity;
    /**
     * Both adapters are set back to null by every reset, so the next non-empty response builds a
     * new adapter and sets it on recyclerView.
     */
    private SponsorListAdapter sponsorAdapter;
    private SponsorLogoAdapter customSectionAdapter;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Played on clearFilterLayout by the scroll listener while a filter is active.
     */
    private Animation slideUpAnimation, slideDownAnimation;
    /**
     * Kept from onCreateOptionsMenu so the drawer listener and the search collapse animation can
     * clear the menu or change the filter item.
     */
    private Menu optionsMenu;

    private RelativeLayout sponsorRoot;
    private Context appContext;
    /**
     * currentPage is the zero-based page the next load asks for, and it advances only after a
     * successful response that was not the last page. The scroll listener stores the adapter item
     * count in lastVisibleItem.
     */
    private int lastVisibleItem, currentPage = 0;
    /**
     * isLoading blocks scroll-triggered page loads while a request is in flight. It is cleared
     * when the request ends: a response, an error or no connection.
     */
    private boolean isSearchExpanding = false, isLoading, isLastPage = false,
            isSortFiltered = false;
    /**
     * The slack, in items: a page load starts once the item count is at most the last visible
     * position plus this value.
     */
    private int loadMoreThreshold = 5;
    private Toolbar toolbar;
    private SearchView searchView;
    /**
     * Holds the trimmed search text. Refresh, load more, clearing the filter and the filter
     * callbacks all reuse it, so they stay within the current search.
     */
    private String searchQuery = "";
    private TextView toolbarTitle;
    /**
     * searchMenuItem and searchView stay null until onCreateOptionsMenu runs, which is why the
     * drawer and refresh code check them first.
     */
    private MenuItem searchMenuItem;
    /**
     * The total from the last response. A value of 0 marks the list as complete, and -1 never
     * marks a last page, so each successful response advances currentPage.
     */
    private int totalPages = 0;
    private ProgressBar progressBar;
    private String sectionTitle = "";
    /**
     * sectionTypeId picks the loader: 9 for sponsors, 2 for the custom section, and any other
     * value for nothing. sectionId is sent only with custom-section requests.
     */
    private int sectionTypeId = -1;
    private int sectionId = -1;


    /**
     * The values go into the arguments Bundle under the keys onCreateView reads back, so they
     * survive the framework recreating the fragment.
     */
    public static SponsorListFragment newInstance(String title, int sectionTypeId,
                                               int sectionId) {

        SponsorListFragment fragment = new SponsorListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The host must be MainActivityWithSidePanel, because the casts below and the static
     * drawerLayout depend on it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching to container, because the fragment manager adds the returned
        // view.
        View rootView = inflater.inflate(R.layout.fragment_sponsors, container,
                false);
        appContext = getContext();
        hostActivity = getActivity();
        // getArguments must not be null, and newInstance ensures it isn't. Missing keys fall back
        // to an empty title and -1 ids, and a type of -1 loads nothing.
        Bundle args = getArguments();
        sectionTitle = args.getString("title", "");
        sectionTypeId = args.getInt("section_type_id", -1);
        sectionId = args.getInt("section_id", -1);

        // bindViews must follow the argument reads because it starts the first load for
        // sectionTypeId. It must also come before every generalHelper call below, because it
        // creates that helper.
        bindViews(rootView);
        setHasOptionsMenu(true);
        sortListener = this;
        filterListener = this;

        titleTypeface = generalHelper.loadFont(AppConstants.robotoRegularFont);
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so the stored
        // event color must be a valid color string.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper
                .getStringPref(AppConstants.eventColor)));

        ((MainActivityWithSidePanel) hostActivity)
                .getSupportActionBar()
                .hide();
        ((MainActivityWithSidePanel) hostActivity)
                .setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) hostActivity)
                .getSupportActionBar()
                .setBackgroundDrawable(new
                        ColorDrawable(Color.parseColor(generalHelper
                        .getStringPref(AppConstants.eventColor))));
        ((MainActivityWithSidePanel) hostActivity)
                .getSupportActionBar()
                .setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel) hostActivity)
                .getSupportActionBar()
                .setTitle(sectionTitle);
        // The title also goes into the custom TextView, which gets the typeface loaded above.
        toolbarTitle.setText(sectionTitle);
        toolbarTitle.setTypeface(titleTypeface);

        // The navigation icon opens or closes the side drawer through the activity's static
        // drawerLayout, based on whether the drawer is open now.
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

        // On Lollipop and later the status bar is made transparent, and the layout flags let the
        // window content extend behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = hostActivity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(appContext.getResources()
                    .getColor(android.R.color.transparent));
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        favouriteListener = this;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

                // lastVisibleItem receives the item count and totalItemCount receives the last
                // visible position. For example, with 20 items and position 15 visible, 20 <= 15 +
                // 5 holds and the next page loads.
                lastVisibleItem = layoutManager.getItemCount();
                int totalItemCount = layoutManager.findLastVisibleItemPosition();

                // The check runs on scroll state changes rather than in onScrolled, so it happens
                // when a drag or fling starts or settles.
                if (!isLastPage && !isLoading &&
                        lastVisibleItem <= totalItemCount + loadMoreThreshold) {

                    // The flag is set before the request, so later scroll state changes do nothing
                    // until a loader callback clears it.
                    isLoading = true;
                    generalHelper.logDebug("loadmore_cat", "" + currentPage);
                    // A footer loader row is added only to an adapter that already has rows, and
                    // the response, error or offline path removes it.
                    if (sectionTypeId == 9 && sponsorAdapter != null &&
                            sponsorAdapter.getItemCount() > 0) {
                        sponsorAdapter.addLoader();
                    }
                    if (sectionTypeId == 2 && customSectionAdapter != null &&
                            customSectionAdapter.getItemCount() > 0) {
                        customSectionAdapter.showBottomLoader();
                    }
                    // The last response already advanced currentPage, so this requests the page
                    // after the ones shown.
                    if (sectionTypeId == 9) {
                        loadSponsors(currentPage, searchQuery, "load more");
                    } else if (sectionTypeId == 2) {
                        loadCustomSection(currentPage, searchQuery, "load more");
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

                // While a filter is active, scrolling down (dy > 0) hides the clear-filter bar
                // with the slide-down animation, and any other movement brings it back with
                // slide-up. The visibility checks keep each animation from replaying on every
                // scroll event.
                if (isSortFiltered) {
                    int visibility = clearFilterLayout.getVisibility();
                    if (dy > 0) {

                        if (visibility == View.VISIBLE) {
                            clearFilterLayout.setVisibility(View.GONE);
                            clearFilterLayout.startAnimation(slideDownAnimation);
                        }
                    } else if (visibility == View.GONE) {
                        clearFilterLayout.startAnimation(slideUpAnimation);
                        clearFilterLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    clearFilterLayout.setVisibility(View.GONE);
                }
            }
        });

        // setDrawerListener replaces any listener already on the shared drawer, so the most
        // recently created view handles drawer events.
        MainActivityWithSidePanel.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {

                // Opening the drawer ends the search state. The menu is emptied, an expanded
                // search bar is animated back, the SearchView is iconified, and
                // invalidateOptionsMenu rebuilds the items through onCreateOptionsMenu. The action
                // bar then gets the event color again.
                if (optionsMenu != null) {
                    optionsMenu.clear();
                }
                if (searchMenuItem != null && searchMenuItem.isActionViewExpanded()) {
                    animateToolbar(0, false, false);
                }
                if (searchView != null && !searchView.isIconified()) {
                    searchView.setIconified(true);
                }
                setHasOptionsMenu(true);
                hostActivity.invalidateOptionsMenu();
                ((MainActivityWithSidePanel) hostActivity)
                        .getSupportActionBar()
                        .setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper
                                .getStringPref(AppConstants.eventColor))));
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        return rootView;
    }

    /**
     * Runs after setHasOptionsMenu(true) and again after each invalidateOptionsMenu, storing the
     * menu and wiring the search view each time.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);
        // The menu is cleared before inflating, so a rebuild does not stack a second copy of the
        // search and filter items.
        menu.clear();
        optionsMenu = menu;
        inflater.inflate(R.menu.menu_search, menu);

        SearchManager searchManager = (SearchManager) hostActivity
                .getSystemService(Context.SEARCH_SERVICE);

        // The filter item is offered only for the two section types that have a loader.
        if (sectionTypeId == 9 || sectionTypeId == 2) {
            menu.findItem(R.id.filter_speaker)
                    .setVisible(true);
        } else {
            menu.findItem(R.id.filter_speaker)
                    .setVisible(false);
        }

        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        // The search icon is tinted white with SRC_IN so it shows against the event-colored
        // toolbar.
        searchMenuItem.getIcon()
                .setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // Links the SearchView to the host activity's searchable configuration from SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(hostActivity
                .getComponentName()));

        // search_close_btn and search_src_text are internal view ids of the appcompat SearchView.
        // The close button gets its own icon and tint, and clicking it only empties the text, and
        // that change is then reported to onQueryTextChange.
        final ImageView searchClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
        searchClose.setImageResource(R.drawable.cancel_cross_icon);
        searchClose.setColorFilter(hostActivity.getResources()
                .getColor(R.color.search_hint_color));
        searchView.setQueryHint("Search " + sectionTitle + "...");

        final SearchView.SearchAutoComplete autoComplete =
                (SearchView.SearchAutoComplete) searchView.findViewById(
                        R.id.search_src_text);

        autoComplete.setTextColor(appContext.getResources()
                .getColor(R.color.alpha_87_black));
        autoComplete.setHintTextColor(appContext.getResources()
                .getColor(R.color.search_hint_color));
        // setTextSize with a plain number uses scaled pixels, the TextView default unit.
        autoComplete.setTextSize(17);

        // Sets the cursor drawable by reflection on the private TextView field mCursorDrawableRes.
        // If the field cannot be found or set, the exception is swallowed and the default cursor
        // stays.
        try {
            Field mCursorDrawableRes =
                    TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(autoComplete, R.drawable.cursor);
        } catch (Exception e) {
        }

        searchClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                autoComplete.setText("");
            }
        });
        // Text changes go to onQueryTextChange on this fragment, and submitting does nothing more
        // here.
        searchView.setOnQueryTextListener(this);

        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {

                // The bar animates back only while the item still reports an expanded action view,
                // and isSearchExpanding is cleared in case no text change used it up. Returning
                // true lets the collapse go ahead.
                if (searchMenuItem.isActionViewExpanded()) {

                    isSearchExpanding = false;
                    animateToolbar(1, false, false);
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {

                // Search expand
                isSearchExpanding = true;
                // FILTER is a white word: it hides while the bar is the white search bar.
                optionsMenu.findItem(R.id.filter_speaker).setVisible(false);
                // One action item plus the overflow puts the reveal centre at the middle of the
                // action slot just left of the overflow.
                animateToolbar(1, true, true);
                return true;
            }
        });
    }

    /**
     * Layout direction is available from API 17, so older devices are treated as left-to-right and
     * the reveal centre is never mirrored there.
     */
    private boolean isRtl(Resources resources) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

            return resources.getConfiguration()
                    .getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        } else {

            return false;
        }
    }

    /**
     * Each static listener is cleared only if it still points at this instance, so a newer
     * instance that has already registered itself keeps its registration.
     */
    @Override
    public void onDestroyView() {
        if (favouriteListener == this) favouriteListener = null;
        if (sortListener == this) sortListener = null;
        if (filterListener == this) filterListener = null;
        super.onDestroyView();
    }

    /**
     * Only the type "SPONSER", in any case, is handled. The first sponsor whose id, as text,
     * equals object_id ignoring case gets action_performed as its favourite value, and only that
     * row is rebound. position and function_name are not used, and with no match the list stays
     * unchanged.
     */
    @Override
    public void onFiveFieldResult(String type, String function_name, int position, String object_id, String action_performed) {

        if (type.equalsIgnoreCase("SPONSER")) {

            for (int i = 0; i < sponsorList.size(); i++) {

                if (sponsorList.get(i)
                        .getId()
                        .toString()
                        .equalsIgnoreCase(object_id)) {

                    sponsorList.get(i)
                            .setIsFav(action_performed);

                    // The adapter can be null between a reset and the next response, but the list
                    // still takes the new value.
                    if (sponsorAdapter != null) {
                        sponsorAdapter.notifyItemChanged(i);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Search results based on keyword
     *
     * @param query
     * @return
     */
    @Override
    public boolean onQueryTextChange(String query) {

        // Every text change cancels pending requests first, including the change that only clears
        // isSearchExpanding.
        apiManager.cancelPendingRequests();
        generalHelper.logDebug("search_char", query.trim());

        // After the search item expands, the first text change only clears isSearchExpanding and
        // loads nothing. Later changes restart at page 0 with the trimmed query and null adapters,
        // so the results replace the list instead of extending it.
        if (!isSearchExpanding) {
            currentPage = 0;
            sponsorAdapter = null;
            customSectionAdapter = null;
            searchQuery = query.trim();

            if (sectionTypeId == 9) {
                loadSponsors(currentPage, query.trim(), "search_query");
            } else if (sectionTypeId == 2) {
                loadCustomSection(currentPage, query.trim(), "search_query");
            }
        } else {
            isSearchExpanding = false;
        }
        // Returning false keeps the SearchView's default handling for the change.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {

        // Returning false lets the SearchView run its default submit handling, since results
        // already arrive through the text changes.
        return false;
    }

    /**
     * Animates toolbar when searching is started and ended
     *
     * @param itemCount
     * @param isSearchEntry
     */
    public void animateToolbar(int itemCount, boolean hasOverflow, boolean isSearchEntry) {

        // Both directions turn the toolbar white first, and the event color returns only when the
        // exit animation ends. itemCount counts the action buttons to the right of the reveal
        // centre, and hasOverflow adds the overflow width. Callers pass (1, true, true) on expand,
        // (1, false, false) on collapse and (0, false, false) when the drawer opens.
        toolbar.setBackgroundColor(ContextCompat.getColor(hostActivity, android.R.color.white));
        Animator anim;
        if (isSearchEntry) {

            // Before Lollipop there is no circular reveal. Instead the toolbar slides down from
            // one toolbar height above over 220 ms, and the method returns before anim is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                TranslateAnimation translate = new TranslateAnimation(0f, 0f,
                        -toolbar.getHeight(),
                        0f);

                translate.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(translate);
                return;
            } else {

                // cx is the width, minus the overflow width when hasOverflow is set, minus half of
                // (button width × itemCount); only the last term is halved. For example, width
                // 1000, overflow 40, button 50 and itemCount 1 give 1000 − 40 − 25 = 935, which is
                // also the final radius.
                int cx = (toolbar.getWidth() -
                        (hasOverflow ? appContext.getResources()
                                .getDimensionPixelSize(
                                        R.dimen.abc_action_button_min_width_overflow_material)
                                : 0) -
                        (appContext.getResources()
                                .getDimensionPixelSize(
                                        R.dimen.abc_action_button_min_width_material) * itemCount) /
                                2);

                // The reveal grows from radius 0 to cx around (cx, half the height), and in
                // right-to-left layouts the centre is mirrored to width − cx.
                anim =
                        ViewAnimationUtils.createCircularReveal(toolbar,
                                isRtl(appContext.getResources()) ? toolbar.getWidth() - cx : cx,
                                toolbar.getHeight() / 2,
                                0.0f, (float) cx);
                anim.setDuration(250);
            }
        } else {

            // On older devices the exit fades the toolbar out while sliding it up by its height.
            // onAnimationEnd then puts the event color back on both the action bar and the
            // toolbar.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                Animation alphaAnimation = new AlphaAnimation(1f, 0f);
                TranslateAnimation translate =
                        new TranslateAnimation(0f, 0f, 0f, -toolbar.getHeight());
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(translate);
                animationSet.setDuration(220);
                animationSet.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        ((MainActivityWithSidePanel) hostActivity).getSupportActionBar()
                                .setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper
                                        .getStringPref(AppConstants.eventColor))));
                        toolbar.setBackgroundColor(Color.parseColor(generalHelper
                                .getStringPref(AppConstants.eventColor)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                toolbar.startAnimation(animationSet);
                return;
            } else {

                // This uses the same centre formula as the entry reveal. With itemCount 0 and no
                // overflow, as in the drawer case, cx equals the full width.
                int cx = (toolbar.getWidth() -
                        (hasOverflow ? appContext.getResources()
                                .getDimensionPixelSize(
                                        R.dimen.abc_action_button_min_width_overflow_material)
                                : 0) -
                        (appContext.getResources()
                                .getDimensionPixelSize(
                                        R.dimen.abc_action_button_min_width_material) * itemCount) /
                                2);

                // The reveal shrinks from radius cx to 0, and the white background stays until
                // onAnimationEnd restores the event color.
                anim =
                        ViewAnimationUtils.createCircularReveal(toolbar,
                                isRtl(appContext.getResources()) ? toolbar.getWidth() - cx : cx,
                                toolbar.getHeight() / 2,
                                (float) cx, 0.0f);
                anim.setDuration(250);
                anim.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        super.onAnimationEnd(animation);
                        ((MainActivityWithSidePanel) hostActivity).getSupportActionBar()
                                .setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper
                                        .getStringPref(AppConstants.eventColor))));
                        toolbar.setBackgroundColor(Color.parseColor(generalHelper
                                .getStringPref(AppConstants.eventColor)));
                        // Shown again once collapsed: shown before, it would go to the overflow.
                        // An emptied menu (side menu opened) is rebuilt by onCreateOptionsMenu.
                        if (optionsMenu != null && optionsMenu.findItem(R.id.filter_speaker) != null)
                            optionsMenu.findItem(R.id.filter_speaker).setVisible(sectionTypeId == 9 || sectionTypeId == 2);
                    }
                });
            }
        }
        // Only the Lollipop-and-later paths get this far, and both of them assign anim.
        anim.start();
    }

    /**
     * Must be called after appContext and hostActivity are set, because the helpers and the layout
     * manager are built from them. It ends by starting the first page load.
     */
    public void bindViews(View rootView) {

        apiManager = ApiRequestManager.getInstance(appContext);
        generalHelper = new GeneralHelper(hostActivity);

        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        toolbarTitle = (TextView) rootView.findViewById(R.id.toolbar_title);

        noResultLayout = (LinearLayout) rootView.findViewById(R.id.lin_no_search_result_found);
        emptyImage = (ImageView) rootView.findViewById(R.id.imgEmpty);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeToRefresh);
        sponsorRoot = (RelativeLayout) rootView.findViewById(R.id.relSponsorFragment);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        TextView tvFilterByHeading =
                (TextView) rootView.findViewById(R.id.tvFilterByHeading);
        // The indeterminate spinner is tinted with the event color.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(generalHelper
                        .getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycleSponsor);

        layoutManager = new WrapContentLinearLayoutManager(appContext);
        recyclerView.setLayoutManager(layoutManager);

        /**
         * To reset filter data stored in preferences
         */
        generalHelper.resetFilterPreferences();

        /**
         * Load animations
         */
        slideUpAnimation = AnimationUtils.loadAnimation(appContext, R.anim.slide_up_fast);
        slideDownAnimation = AnimationUtils.loadAnimation(appContext, R.anim.slide_down_fast);

        /**
         * Set Color of the SwipeRefresh
         */
        int color = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));
        swipeRefresh.setColorSchemeColors(color);
        // A pull resets paging and drops both adapters, then reloads page 0 with the current
        // query. Setting isLoading keeps scrolling from starting a page load meanwhile. The swipe
        // spinner stands in for the progress bar, because the loaders skip the progress bar while
        // a refresh is showing.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                currentPage = 0;
                totalPages = 0;
                isLastPage = false;
                isLoading = true;
                apiManager.cancelPendingRequests();
                sponsorAdapter = null;
                customSectionAdapter = null;

                if (sectionTypeId == 9) {
                    ViewGroup rootView = (ViewGroup) ((ViewGroup) hostActivity.findViewById(android.R.id.content))
                            .getChildAt(0);
                    // The syncing toast is anchored on the first child of the activity content
                    // view. It is skipped while the search bar is open, and also before the
                    // options menu has been built.
                    if (searchMenuItem != null && !searchMenuItem.isActionViewExpanded()) {
                        generalHelper.showToast(rootView, "" + appContext.getResources()
                                .getString(R.string.syncing));
                    }
                    loadSponsors(currentPage, searchQuery, "initialize");
                } else if (sectionTypeId == 2) {
                    ViewGroup rootView = (ViewGroup) ((ViewGroup) hostActivity.findViewById(android.R.id.content))
                            .getChildAt(0);
                    if (searchMenuItem != null && !searchMenuItem.isActionViewExpanded()) {
                        generalHelper.showToast(rootView, "" + appContext.getResources()
                                .getString(R.string.syncing));
                    }
                    loadCustomSection(currentPage, searchQuery, "initialize");
                }
            }
        });

        clearFilterLayout = (LinearLayout) rootView.findViewById(R.id.linearClearFilter);
        // A tap removes the stored filter preferences, clears isSortFiltered and reloads page 0
        // within the current search. The loader then shows or hides this bar based on the custom
        // tag preference that remains.
        clearFilterLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                generalHelper.resetFilterPreferences();
                isSortFiltered = false;
                currentPage = 0;
                totalPages = 0;
                isLastPage = false;
                isLoading = true;
                apiManager.cancelPendingRequests();
                sponsorAdapter = null;
                customSectionAdapter = null;

                generalHelper.logDebug("page_refresh22", "is last page = " + isLastPage + " total_page = " + totalPages + " current_page = " + currentPage);

                if (sectionTypeId == 9) {
                    loadSponsors(currentPage, searchQuery, "initialize");
                } else if (sectionTypeId == 2) {
                    loadCustomSection(currentPage, searchQuery, "initialize");
                }
            }
        });

        // The first load for a new view, and only types 9 and 2 fetch anything.
        if (sectionTypeId == 9) {
            loadSponsors(currentPage, searchQuery, "on create");
        } else if (sectionTypeId == 2) {
            loadCustomSection(currentPage, searchQuery, "on create");
        }
    }

    /**
     * Load Sponsors
     *
     * @param index
     * @param input
     * @param callFrom
     */
    private void loadSponsors(final int index, String input, String callFrom) {

        // index is the page to request, but the response checks currentPage, not index, when
        // deciding the last page, and every caller passes currentPage. input is the search text,
        // and callFrom only goes into the debug log.
        generalHelper.logDebug("call_from", callFrom + " Page = " + index);
        // The no-result layout is hidden up front, and the callbacks show it again if the list
        // ends up empty.
        noResultLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(appContext)) {

            // Only page 0 switches to the no-result image and shows the central progress bar, and
            // it skips the progress bar while the swipe spinner is already showing.
            if (index == 0) {
                emptyImage.setImageResource(R.drawable.no_search_result);
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            // All body fields are strings: the page number, isPaginate "1" and the search text.
            BodyParameterClass bpc = new BodyParameterClass(generalHelper);
            bpc.current_page = "" + index;
            bpc.isPaginate = "1";
            bpc.input = input;

            // A non-empty stored sponsor tag is sent as custom_tag and shows the clear-filter bar;
            // with no tag the bar is hidden.
            if (!generalHelper.getStringPref("selected_sponsors_custom_tag")
                    .equalsIgnoreCase("")) {
                bpc.custom_tag = generalHelper.getStringPref("selected_sponsors_custom_tag");
                clearFilterLayout.setVisibility(View.VISIBLE);
            } else {
                clearFilterLayout.setVisibility(View.GONE);
            }
            // The callbacks below run later, and whichever one arrives clears isLoading and the
            // spinners.
            apiManager.requestMainResponseAlt(hostActivity, "sponser_list", bpc,
                    new MainResponseListener() {

                        @Override
                        public void onMainResponse(MainResponse response) {

                            progressBar.setVisibility(View.GONE);
                            isLoading = false;
                            recyclerView.setVisibility(View.VISIBLE);

                            // Page 0 clears the list here in the callback, so the old rows stay on
                            // screen until the new ones arrive.
                            if (index == 0 && sponsorList != null) {
                                sponsorList.clear();
                            }

                            // The footer loader row is removed before the new rows are appended.
                            if (sponsorAdapter != null && sponsorAdapter.hasLoader) {
                                sponsorAdapter.removeLoader();
                            }
                            swipeRefresh.setRefreshing(false);

                            // A null response skips everything from here, so the recycler stays
                            // visible with whatever rows it holds.
                            if (response != null) {

                                if (response.getStatus() == 200) {

                                    if (response.getData() != null) {

                                        System.out.println("Something with forgot pwd response - " +
                                                response.getStatus());
                                        Data data = response.getData();
                                        if (data != null) {

                                            // A page with no sponsors appends nothing but still
                                            // updates the paging state below.
                                            if (data.getSponsors() != null && data.getSponsors()
                                                    .size() > 0) {
                                                sponsorList.addAll(data.getSponsors());

                                                // After a reset the adapter is null, so a new one is
                                                // built and set. Otherwise the list has grown and a
                                                // full rebind shows the new rows.
                                                if (sponsorAdapter == null) {
                                                    sponsorAdapter = new SponsorListAdapter(hostActivity,
                                                            sponsorRoot, appContext, sponsorList);

                                                    recyclerView.setAdapter(sponsorAdapter);
                                                } else {
                                                    sponsorAdapter.notifyDataSetChanged();
                                                }
                                            }
                                            // Page 0 sets totalPages to zero first, so a response
                                            // without a total ends paging after the first page.
                                            if (index == 0) {
                                                totalPages = 0;
                                            }
                                            if (data.getTotalPages() != null) {
                                                totalPages = data.getTotalPages();
                                            }
                                            // With totalPages 3, currentPage goes from 0 to 1
                                            // after page 0 and to 2 after page 1. After page 2, 3
                                            // − 1 == 2, so isLastPage is set and currentPage stays
                                            // 2. totalPages 0 ends paging at once, and -1 never
                                            // ends it.
                                            if (totalPages == 0 || (totalPages != -1 &&
                                                    ((totalPages - 1) == currentPage))) {
                                                isLastPage = true;
                                            } else {
                                                currentPage++;
                                                isLastPage = false;
                                            }
                                        }
                                    }
                                } else {
                                    // Any status other than 200 goes to handleErrorResponse with
                                    // the status and message as text, and the list keeps the rows
                                    // it had.
                                    generalHelper.handleErrorResponse(hostActivity, appContext,
                                            response.getStatus() + "", response.getMessage() +
                                                    "");
                                }
                                // This runs after both success and error statuses. An empty list
                                // switches to the no-result layout, and the clear-filter bar
                                // follows the stored tag, so a filter that matched nothing can
                                // still be cleared.
                                if (sponsorList == null || sponsorList.size() == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                    noResultLayout.setVisibility(View.VISIBLE);
                                    if (!generalHelper.getStringPref("selected_sponsors_custom_tag")
                                            .equalsIgnoreCase("")) {
                                        clearFilterLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        clearFilterLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    noResultLayout.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onError(String error) {

                            // An error keeps the rows already loaded. Only an empty list switches
                            // to the no-result layout, showing whatever image page 0 last set.
                            isLoading = false;
                            progressBar.setVisibility(View.GONE);
                            swipeRefresh.setRefreshing(false);
                            if (sponsorAdapter != null && sponsorAdapter.hasLoader) {
                                sponsorAdapter.removeLoader();
                            }
                            if (sponsorList == null || sponsorList.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                noResultLayout.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                noResultLayout.setVisibility(View.GONE);
                            }
                        }
                    }
            );
        } else {

            // Offline, nothing is requested, and the loading state is cleared so a later scroll
            // can try again. Only page 0 replaces the list with the no-internet image; later pages
            // keep the rows already shown.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (sponsorAdapter != null && sponsorAdapter.hasLoader) {
                sponsorAdapter.removeLoader();
            }
            if (index == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The filter item opens SpeakerFilterActivity with extras that give the source, title and
        // section type; for other section types the source and type are empty strings. Offline, a
        // toast is shown instead. Every item, handled here or not, is also passed to the
        // superclass.
        if (item.getItemId() == R.id.filter_speaker) {

            if (NetworkUtils.isNetworkAvailable(appContext)) {

                String callFrom = "";
                String type = "";
                if (sectionTypeId == 9) {
                    callFrom = "sponsor_filter";
                    type = "SPONSOR";
                } else if (sectionTypeId == 2) {
                    callFrom = "custom_logo_filter";
                    type = "CUSTOM SECTION WITH LOGO";
                }
                Intent intent = new Intent(appContext, SpeakerFilterActivity.class);
                intent.putExtra("camefrom", callFrom);
                intent.putExtra("title", sectionTitle);
                intent.putExtra("type", type);
                startActivity(intent);
            } else {
                ViewGroup rootView = (ViewGroup) ((ViewGroup) hostActivity.findViewById(android.R.id.content))
                        .getChildAt(0);
                generalHelper.showToast(rootView, "No internet connection");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSponsorFilter(String resetSort) {

        // Both branches reset paging, cancel pending requests, drop the adapters and reload page 0
        // for the current section. "YES", in any case, sets isSortFiltered, which lets the scroll
        // listener show and hide the clear-filter bar; any other value clears it.
        if (resetSort.equalsIgnoreCase("YES")) {

            System.out.println("Something with sort - " + generalHelper.getStringPref("selected_speaker_sort"));
            currentPage = 0;
            totalPages = 0;
            isLastPage = false;
            isLoading = true;
            isSortFiltered = true;
            apiManager.cancelPendingRequests();
            sponsorAdapter = null;
            customSectionAdapter = null;
            generalHelper.logDebug("page_refresh22", "is last page = " + isLastPage + " total_page = " + totalPages + " current_page = " + currentPage);

            if (sectionTypeId == 9) {
                loadSponsors(currentPage, searchQuery, "initialize");
            } else if (sectionTypeId == 2) {
                loadCustomSection(currentPage, searchQuery, "initialize");
            }
        } else {
            System.out.println("Something with sort - " + generalHelper.getStringPref("selected_speaker_sort"));
            currentPage = 0;
            totalPages = 0;
            isLastPage = false;
            isLoading = true;
            isSortFiltered = false;
            apiManager.cancelPendingRequests();
            sponsorAdapter = null;
            customSectionAdapter = null;
            generalHelper.logDebug("page_refresh22", "is last page = " + isLastPage + " total_page = " + totalPages + " current_page = " + currentPage);

            if (sectionTypeId == 9) {
                loadSponsors(currentPage, searchQuery, "initialize");
            } else if (sectionTypeId == 2) {
                loadCustomSection(currentPage, searchQuery, "initialize");
            }
        }
    }

    /**
     * Load custom section items
     *
     * @param index
     * @param input
     * @param callFrom
     */
    private void loadCustomSection(final int index, String input, String callFrom) {

        // Follows the same flow as loadSponsors, but with its own request name, list, adapter,
        // stored tag and loader-row calls.
        generalHelper.logDebug("call_from", callFrom + " Page = " + index);
        noResultLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(appContext)) {

            if (index == 0) {
                emptyImage.setImageResource(R.drawable.no_search_result);
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            BodyParameterClass bpc = new BodyParameterClass(generalHelper);
            bpc.current_page = "" + index;
            bpc.isPaginate = "1";
            bpc.input = input;
            // Both ids are sent as text, so the -1 defaults are sent as "-1".
            bpc.custom_section_type_id = "" + sectionTypeId;
            bpc.custom_section_id = "" + sectionId;

            // A non-empty stored custom-logo tag is sent as custom_tag and shows the clear-filter
            // bar; with no tag the bar is hidden.
            if (!generalHelper.getStringPref("selected_custom_logo_custom_tag")
                    .equalsIgnoreCase("")) {
                bpc.custom_tag = generalHelper.getStringPref("selected_custom_logo_custom_tag");
                clearFilterLayout.setVisibility(View.VISIBLE);
            } else {
                clearFilterLayout.setVisibility(View.GONE);
            }
            apiManager.requestMainResponseAlt(hostActivity, "custom_section", bpc,
                    new MainResponseListener() {

                        @Override
                        public void onMainResponse(MainResponse response) {

                            progressBar.setVisibility(View.GONE);
                            isLoading = false;
                            recyclerView.setVisibility(View.VISIBLE);

                            // As with sponsors, page 0 replaces the list only once the response
                            // arrives.
                            if (index == 0 && customSectionList != null) {
                                customSectionList.clear();
                            }

                            // SponsorLogoAdapter tracks its footer loader with showLoader, and the
                            // loader is removed with hideBottomLoader before new rows are
                            // appended.
                            if (customSectionAdapter != null && customSectionAdapter.showLoader) {
                                customSectionAdapter.hideBottomLoader();
                            }
                            swipeRefresh.setRefreshing(false);

                            if (response != null) {

                                if (response.getStatus() == 200) {

                                    if (response.getData() != null) {

                                        System.out.println("Something with forgot pwd response - " +
                                                response.getStatus());
                                        Data data = response.getData();
                                        if (data != null) {

                                            if (data.getList() != null && data.getList()
                                                    .size() > 0) {
                                                customSectionList.addAll(data.getList());

                                                if (customSectionAdapter == null) {
                                                    customSectionAdapter = new SponsorLogoAdapter(hostActivity,
                                                            sponsorRoot, appContext, customSectionList);

                                                    recyclerView.setAdapter(customSectionAdapter);
                                                } else {
                                                    customSectionAdapter.notifyDataSetChanged();
                                                }
                                            }
                                            // Unlike loadSponsors, page 0 does not set totalPages
                                            // to zero here. It changes only when the response
                                            // carries a total, and otherwise the earlier value
                                            // decides the last page.
                                            if (data.getTotalPages() != null) {
                                                totalPages = data.getTotalPages();
                                            }
                                            // The rule is the same as for sponsors: with
                                            // totalPages 2, page 0 advances currentPage to 1, and
                                            // page 1 then marks the last page.
                                            if (totalPages == 0 || (totalPages != -1 &&
                                                    ((totalPages - 1) == currentPage))) {
                                                isLastPage = true;
                                            } else {
                                                currentPage++;
                                                isLastPage = false;
                                            }
                                        }
                                    }
                                } else {
                                    // A non-200 status goes to handleErrorResponse, and the rows
                                    // already shown stay.
                                    generalHelper.handleErrorResponse(hostActivity, appContext,
                                            response.getStatus() + "",
                                            response.getMessage() + "");
                                }
                                // After either status, an empty list switches to the no-result
                                // layout, and the clear-filter bar follows the stored custom-logo
                                // tag.
                                if (customSectionList == null || customSectionList.size() == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                    noResultLayout.setVisibility(View.VISIBLE);
                                    if (!generalHelper.getStringPref("selected_custom_logo_custom_tag")
                                            .equalsIgnoreCase("")) {
                                        clearFilterLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        clearFilterLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    noResultLayout.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void onError(String error) {

                            // An error keeps the rows already loaded, and only an empty list
                            // switches to the no-result layout.
                            isLoading = false;
                            progressBar.setVisibility(View.GONE);
                            swipeRefresh.setRefreshing(false);
                            if (customSectionAdapter != null && customSectionAdapter.showLoader) {
                                customSectionAdapter.hideBottomLoader();
                            }
                            if (customSectionList == null || customSectionList.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                noResultLayout.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                noResultLayout.setVisibility(View.GONE);
                            }
                        }
                    }
            );
        } else {

            // Offline, the loading state and the footer loader are cleared, and only page 0 shows
            // the no-internet image in place of the list.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (customSectionAdapter != null && customSectionAdapter.showLoader) {
                customSectionAdapter.hideBottomLoader();
            }
            if (index == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCustomLogoFilter(String resetSort) {

        // Works like onSponsorFilter: both branches restart from page 0 and differ only in whether
        // isSortFiltered is set. The reload still follows sectionTypeId, whichever filter was
        // applied.
        if (resetSort.equalsIgnoreCase("YES")) {

            System.out.println("Something with sort - " + generalHelper.getStringPref("selected_speaker_sort"));
            currentPage = 0;
            totalPages = 0;
            isLastPage = false;
            isLoading = true;
            isSortFiltered = true;
            apiManager.cancelPendingRequests();
            sponsorAdapter = null;
            customSectionAdapter = null;
            generalHelper.logDebug("page_refresh22", "is last page = " + isLastPage + " total_page = " + totalPages + " current_page = " + currentPage);

            if (sectionTypeId == 9) {
                loadSponsors(currentPage, searchQuery, "initialize");
            } else if (sectionTypeId == 2) {
                loadCustomSection(currentPage, searchQuery, "initialize");
            }
        } else {
            System.out.println("Something with sort - " + generalHelper.getStringPref("selected_speaker_sort"));
            currentPage = 0;
            totalPages = 0;
            isLastPage = false;
            isLoading = true;
            isSortFiltered = false;
            apiManager.cancelPendingRequests();
            sponsorAdapter = null;
            customSectionAdapter = null;
            generalHelper.logDebug("page_refresh22", "is last page = " + isLastPage + " total_page = " + totalPages + " current_page = " + currentPage);

            if (sectionTypeId == 9) {
                loadSponsors(currentPage, searchQuery, "initialize");
            } else if (sectionTypeId == 2) {
                loadCustomSection(currentPage, searchQuery, "initialize");
            }
        }
    }
}
