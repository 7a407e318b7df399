/*
 * Shows one paged, searchable list inside the side-panel activity. The list holds speakers when
 * sectionTypeId is 5, exhibitors when it is 7 and custom people entries when it is 1, fetched page
 * by page through ApiRequestManager. onCreateView reads the arguments, then bindViews wires the
 * views and requests the first page. Scrolling near the end, the search field, pull-to-refresh,
 * the clear-filter bar and the filter screen's callbacks all reset or advance the shared paging
 * state (currentPage, totalPages, lastPageReached, loadingMore) and call the matching load method.
 * Each load method appends the response to its list, creates the adapter on the first non-empty
 * page and switches between the list and the empty-state layout. While search is expanded, the
 * toolbar, set as the action bar, turns into a white search bar with a circular reveal.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ExhibitorListAdapter;
import app.adapter.GroupedSpeakerListAdapter;
import app.adapter.CustomPeopleListAdapter;
import app.feed.listener.FiveFieldCallback;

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
import com.torritra.reponsemodels.Exhibitor;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Speaker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the search-text listener and all three filter-screen callbacks itself, so one
 * instance is registered both with the SearchView and in the static listener fields below.
 */
public class SectionListFragment extends Fragment implements FiveFieldCallback, SearchView.OnQueryTextListener, SpeakerFilterActivity.SpeakerFilterListener, SpeakerFilterActivity.ExhibitorFilterListener, SpeakerFilterActivity.CustomPeopleFilterListener {

    private View rootView;
    /**
     * Both are captured in onCreateView and used later from network callbacks and listeners;
     * activity is cast to MainActivityWithSidePanel wherever the action bar or drawer is touched.
     */
    private Activity activity;
    private Context context;

    private ImageView emptyImage;
    /**
     * Read in onScrollStateChanged to compare the total item count with the last visible position
     * when deciding whether to fetch the next page.
     */
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Created in bindViews, so it is null until that call; it supplies the stored event colour and
     * the filter selections read by every load method.
     */
    private GeneralHelper generalHelper;

    private ProgressBar progressBar;
    private Toolbar toolbar;
    private TextView titleText;
    /**
     * Static, so code outside this fragment can reach whichever instance last ran onCreateView.
     * Each new view creation overwrites it, and onDestroyView clears it when this view goes away.
     */
    public static FiveFieldCallback activeListener;

    /**
     * Only the adapter matching sectionTypeId is ever built. Every reset path sets them to null,
     * so the next page-0 response builds a new adapter and sets it on the RecyclerView instead of
     * notifying the old one.
     */
    private GroupedSpeakerListAdapter speakerAdapter;
    private ExhibitorListAdapter exhibitorAdapter;
    private CustomPeopleListAdapter customPeopleAdapter;

    /**
     * Obtained in bindViews; cancelPendingRequests is called before each reset so an older page
     * cannot arrive after the reset and append to the new list.
     */
    private ApiRequestManager apiRequester;

    private SearchView searchView;
    private MenuItem searchMenuItem;
    /**
     * Backing lists for the three list types. A page-0 response clears the list before appending
     * and later pages append, so the list holds every page fetched since the last reset.
     */
    private List<Speaker> speakers = new ArrayList<>();
    private List<com.torritra.reponsemodels.List> customPeople = new ArrayList<>();
    private List<Exhibitor> exhibitors = new ArrayList<>();
    /**
     * Page number sent with the next request. It starts at 0, is set back to 0 by every reset path
     * and grows by one only after a successful response while more pages remain.
     */
    private int currentPage = 0;
    /**
     * Page count from the latest response. It is set to 0 on a page-0 response and then replaced
     * when the response carries a value.
     */
    private int totalPages = 0;
    /**
     * Makes exactly one onQueryTextChange call skip its reload; that call or a collapse of the
     * search item clears it again.
     */
    private boolean suppressSearch = false;
    /**
     * Set true by a filter callback with "YES" and false by a reset or the clear-filter bar. While
     * true the clear-filter bar follows the scroll direction; while false any scroll hides it.
     */
    private boolean sortActive = false;
    /**
     * Set true while a page request is in flight and cleared when it ends: a response, an error
     * or no connection.
     */
    private int lastVisibleItem;
    /**
     * Besides request lifetimes, every reset path sets this true before requesting page 0, so
     * scroll events cannot start a second load until that first page has been answered.
     */
    private boolean loadingMore;
    private Menu optionsMenu;
    /**
     * Load-ahead distance in items: with 20 items, a last visible position of 15 gives 20 <= 15 +
     * 5, so the next page is requested.
     */
    private int prefetchThreshold = 5;
    /**
     * Once true, scroll events stop requesting pages; only a reset (refresh, filter callback or
     * clear-filter bar) sets it back to false.
     */
    private boolean lastPageReached = false;
    /**
     * Trimmed search text. Refresh, scroll loads and filter reloads all pass it, so they keep the
     * list narrowed to what the user typed.
     */
    private String searchQuery = "";
    /**
     * Filled from the arguments in onCreateView. With the default of -1, or any type id other than
     * 1, 5 or 7, no load method is ever called and the filter screen gets empty strings.
     */
    private String sectionTitle = "";
    private int sectionTypeId = -1;
    private int sectionId = -1;

    /**
     * Static, like activeListener. Each is overwritten with the newest instance in onCreateView so
     * filter results reach the fragment currently on screen, and cleared in onDestroyView.
     */
    public static SpeakerFilterActivity.SpeakerFilterListener speakerFilterListener;
    public static SpeakerFilterActivity.ExhibitorFilterListener exhibitorFilterListener;
    public static SpeakerFilterActivity.CustomPeopleFilterListener customPeopleFilterListener;

    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;
    /**
     * Loaded in bindViews and played on clearFilterLayout by the scroll listener when it hides or
     * shows the bar.
     */
    private Animation slideUpAnimation;
    private Animation slideDownAnimation;
    private LinearLayout noResultLayout;
    private LinearLayout clearFilterLayout;
    private RelativeLayout fragmentLayout;
    private Typeface titleTypeface;

    /**
     * The three argument keys must match the keys read in onCreateView, or the fragment keeps its
     * defaults of an empty title and -1 ids.
     */
    public static SectionListFragment newInstance(String title, int sectionTypeId, int sectionId) {
        SectionListFragment fragment = new SectionListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Below API 17 the configuration has no layout direction, so the method returns false and the
     * reveal centre is measured from the left edge.
     */
    private boolean isRtl(Resources resources) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        } else {
            return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(
                com.torritra.aarambh2019.R.layout.fragment_speakers, container, false);

        context = getContext();
        activity = getActivity();

        // Registered before any request is made, so a filter result that arrives once this view
        // exists reaches this instance.
        speakerFilterListener = this;
        exhibitorFilterListener = this;
        customPeopleFilterListener = this;

        // Makes the host call onCreateOptionsMenu for this fragment, which builds the search item
        // and the filter action.
        setHasOptionsMenu(true);

        // bundle.get is checked first so a missing key keeps the field default; getInt's own
        // default of -1 then only applies to a key that is present but not an int.
        Bundle bundle = getArguments();
        if (bundle != null) {

            if (bundle.get("title") != null) {
                sectionTitle = bundle.getString("title", "");
            }

            if (bundle.get("section_type_id") != null) {
                sectionTypeId = bundle.getInt("section_type_id", -1);
            }
            if (bundle.get("section_id") != null) {
                sectionId = bundle.getInt("section_id", -1);
            }
        }

        // Must run here: it creates generalHelper, used on the next line, and issues the first
        // page request, which needs sectionTypeId and sectionId already read from the arguments.
        bindViews(rootView);

        titleTypeface = generalHelper.loadFont(AppConstants.robotoRegularFont);
        // Color.parseColor throws IllegalArgumentException if the stored event colour is not a
        // valid colour string, so that preference must be set before this screen opens.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(sectionTitle);

        titleText.setText(sectionTitle);
        titleText.setTypeface(titleTypeface);

        // The hamburger icon toggles the left drawer through the activity's static drawerLayout
        // instead of acting as an up button.
        toolbar.setNavigationIcon(com.torritra.aarambh2019.R.drawable.ic_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the drawer when it is closed and closes it when it is open, so the same
                // icon works both ways.
                if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT))
                    MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                else
                    MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        // Status bar colour and layout flags exist only from API 21 on; older devices keep their
        // default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            // draw behind a transparent status bar
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(context.getResources().getColor(android.R.color.transparent));
            // LAYOUT_FULLSCREEN lets the content lay out under the status bar, and LAYOUT_STABLE
            // keeps the insets the same while bars appear or hide.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // Set after bindViews, so any call through it finds the lists, adapters and helper already
        // in place.
        activeListener = this;

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A positive dy means the content moved toward later items, which hides the
                // clear-filter bar; any other scroll, including dy of 0, shows it again. Each
                // branch acts only when the bar is not already in the target state, so the
                // animation does not replay on every scroll event.
                if (sortActive) {
                    int visibility = clearFilterLayout.getVisibility();
                    // Determine the visibility we're changing to:
                    if (dy > 0) {
                        if (visibility == View.VISIBLE) {
                            clearFilterLayout.setVisibility(View.GONE);
                            clearFilterLayout.startAnimation(slideDownAnimation);
                        }
                    } else {
                        if (visibility == View.GONE) {
                            clearFilterLayout.startAnimation(slideUpAnimation);
                            clearFilterLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    clearFilterLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);
                // lastVisibleItem holds the total item count and firstVisibleItemPos holds the
                // last visible position, despite their names. For example 30 items with position
                // 27 visible gives 30 <= 32, which triggers a load.
                lastVisibleItem = layoutManager.getItemCount();
                int firstVisibleItemPos = layoutManager.findLastVisibleItemPosition();
                // All three checks are needed: lastPageReached stops requests past the end and
                // loadingMore stops duplicate requests while one is in flight.
                if (!lastPageReached && !loadingMore && (lastVisibleItem <= (firstVisibleItemPos + prefetchThreshold))) {
                    loadingMore = true;
                    generalHelper.logDebug("loadmore_cat", currentPage + "");

                    // A footer loader is added only when the adapter already shows items. On page
                    // 0 the adapter is still null and the progress bar covers the wait instead.
                    if (sectionTypeId == 5 && speakerAdapter != null && speakerAdapter.getItemCount() > 0) {
                        speakerAdapter.addLoader();
                    }

                    if (sectionTypeId == 1 && customPeopleAdapter != null && customPeopleAdapter.getItemCount() > 0) {
                        customPeopleAdapter.addLoader();
                    }

                    if (sectionTypeId == 7 && exhibitorAdapter != null && exhibitorAdapter.getItemCount() > 0) {
                        exhibitorAdapter.addLoader();
                    }

                    generalHelper.logDebug("page_refresh33", "is last page = " + lastPageReached + " total_page = " + totalPages + " current_page = " + currentPage);
                    // currentPage already points at the next page, because the previous response
                    // advanced it, so it is passed unchanged.
                    if (sectionTypeId == 5) {
                        loadSpeakers(currentPage, searchQuery, "load more");
                    } else if (sectionTypeId == 1) {
                        loadCustomPeople(currentPage, searchQuery, "load more");
                    } else if (sectionTypeId == 7) {
                        loadExhibitors(currentPage, searchQuery, "load more");
                    }
                }

            }

        });

        // setDrawerListener keeps a single listener on the shared drawer, so the fragment whose
        // view was created last replaces any earlier one.
        MainActivityWithSidePanel.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

                // Opening the drawer clears this menu, collapses the search bar with the hide
                // animation and iconifies the SearchView, so the drawer never opens over a
                // half-open search.
                if (optionsMenu != null) {
                    optionsMenu.clear();
                }

                if (searchMenuItem != null && searchMenuItem.isActionViewExpanded()) {
                    animateSearchReveal(0, false, false);
                }

                if (searchView != null && !searchView.isIconified()) {
                    searchView.setIconified(true);
                }

                // invalidateOptionsMenu makes the host call onCreateOptionsMenu again, which
                // inflates a fresh search item and filter action.
                setHasOptionsMenu(true);
                ((MainActivityWithSidePanel) activity).invalidateOptionsMenu();

                ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }
        });

        return rootView;
    }

    /**
     * Called again on every menu invalidation. Each call replaces searchMenuItem and searchView
     * and registers new listeners on them.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items added by the activity or by an earlier inflation, so only
        // this fragment's search and filter items show.
        menu.clear();

        // Stored so the drawer listener can clear this same menu when the drawer opens.
        optionsMenu = menu;

        inflater.inflate(com.torritra.aarambh2019.R.menu.menu_search, menu);

        // Searchable info is set only when the system search service is available; the text
        // listener set below works without it.
        SearchManager manager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        searchMenuItem = menu.findItem(com.torritra.aarambh2019.R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();

        // The search icon is tinted white with SRC_IN, so it keeps its shape and shows against the
        // event-coloured toolbar.
        searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        if (null != manager) {
            searchView.setSearchableInfo(manager.getSearchableInfo(activity.getComponentName()));
        }

        // search_close_btn and search_src_text are the appcompat SearchView's internal view ids;
        // the casts rely on those views being an ImageView and a SearchAutoComplete.
        final ImageView closeButton = (ImageView) searchView.findViewById(com.torritra.aarambh2019.R.id.search_close_btn);
        closeButton.setImageResource(com.torritra.aarambh2019.R.drawable.cancel_cross_icon);
        closeButton.setColorFilter(activity.getResources().getColor(com.torritra.aarambh2019.R.color.search_hint_color));

        // For a title of "Speakers" the hint reads "Search Speakers...".
        searchView.setQueryHint("Search " + sectionTitle + "...");

        final SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) searchView.findViewById(com.torritra.aarambh2019.R.id.search_src_text);

        // color of text
        searchText.setTextColor(context.getResources().getColor(com.torritra.aarambh2019.R.color.alpha_87_black));
        searchText.setHintTextColor(context.getResources().getColor(com.torritra.aarambh2019.R.color.search_hint_color));
        searchText.setTextSize(17);

        // Sets a private TextView field through reflection to give the search field its own cursor
        // drawable; if the lookup or the set throws, the catch leaves the default cursor.
        Field mCursorDrawableRes;
        try {
            mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchText, com.torritra.aarambh2019.R.drawable.cursor); // custom cursor drawable for the search field
        } catch (Exception e) {
        }

        // Clearing the text fires onQueryTextChange with an empty string, which reloads page 0
        // without a search term unless suppressSearch is set.
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                searchText.setText("");
            }
        });

        // This fragment receives every text change; each change cancels pending requests and
        // usually reloads page 0.
        searchView.setOnQueryTextListener(this);

        // The compat listener is used so the expand and collapse callbacks work on every API level
        // this screen runs on.
        androidx.core.view.MenuItemCompat.setOnActionExpandListener(searchMenuItem, new androidx.core.view.MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {

                // Makes the next onQueryTextChange call skip one reload and only clear this flag. That way
                // expanding the search does not refetch the list before the user types.
                suppressSearch = true;
                // FILTER is a white word: it hides while the bar is the white search bar.
                menu.findItem(com.torritra.aarambh2019.R.id.filter_speaker).setVisible(false);

                // The listener removes itself on its first call, so it runs once. The post then
                // waits until the toolbar has been laid out with the expanded search view, so the
                // reveal uses the toolbar's final width.
                rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        rootView.removeOnLayoutChangeListener(this);

                        rootView.post(new Runnable() {
                            @Override
                            public void run() {
                                animateSearchReveal(1, true, true);
                            }
                        });
                    }
                });

                return true;  // Return true to expand action view
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {

                // The collapse steps run only when the item reports itself expanded; otherwise the
                // method just allows the collapse.
                if (searchMenuItem.isActionViewExpanded()) {

                    // Cleared here so the text change caused by collapsing reloads the list
                    // without the search term.
                    suppressSearch = false;

                    rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            rootView.removeOnLayoutChangeListener(this);

                            rootView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Shown again once collapsed: shown before, it would go to the overflow.
                                    menu.findItem(com.torritra.aarambh2019.R.id.filter_speaker).setVisible(true);
                                    // Plays the hide animation; its end listener restores the
                                    // event colour on the toolbar and action bar.
                                    animateSearchReveal(1, false, false);
                                }
                            });
                        }
                    });

                }
                return true;  // Return true to collapse action view
            }
        });

    }

    /**
     * Returning false lets SearchView perform its default submit action; results already come from
     * onQueryTextChange on each keystroke.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Pending requests are cancelled on every change, even a suppressed one, so a response for
        // older text never lands after newer text.
        apiRequester.cancelPendingRequests();
        generalHelper.logDebug("search_char", newText.trim());

        // Only currentPage and the adapters are reset here; totalPages and lastPageReached are set
        // again by the page-0 response.
        if (!suppressSearch) {

            currentPage = 0;
            speakerAdapter = null;
            customPeopleAdapter = null;
            exhibitorAdapter = null;

            // Stored so later scroll loads, refreshes and filter reloads keep using the same
            // search text.
            searchQuery = newText.trim();

            if (sectionTypeId == 5) {
                loadSpeakers(currentPage, newText.trim(), "search_query");
            } else if (sectionTypeId == 7) {
                loadExhibitors(currentPage, newText.trim(), "search_query");
            } else if (sectionTypeId == 1) {
                loadCustomPeople(currentPage, newText.trim(), "search_query");
            }

        } else {
            suppressSearch = false;
        }
        // Returning false lets SearchView run its own handling of the change, such as updating
        // suggestions.
        return false;
    }


    /**
     * visibility true grows a white search bar from a circle and false shrinks it; menuItemSize
     * and withOveflow move the circle's centre left by the width of the action buttons on that
     * side.
     */
    public void animateSearchReveal(final int menuItemSize, boolean withOveflow, boolean visibility) {

        // The toolbar turns white at the start of both directions; only the hide path sets the
        // event colour back when it ends.
        toolbar.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, android.R.color.white));

        if (visibility) {

            // Below API 21 there is no circular reveal, so the toolbar slides down from above its
            // own height over 220 ms.
            if (Build.VERSION.SDK_INT < 21) {
                TranslateAnimation slideAnimation = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                slideAnimation.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(slideAnimation);
            } else {
                // Only the last term is halved because of operator precedence. With a 1000 px
                // toolbar, a 40 px overflow width, a 48 px button and menuItemSize 1, the result
                // is 1000 - 40 - 24 = 936.
                int hypotenusLength = toolbar.getWidth() -
                        (withOveflow ?
                                context.getResources()
                                        .getDimensionPixelSize(com.torritra.aarambh2019.R.dimen.abc_action_button_min_width_overflow_material) : 0) -

                        (context.getResources()
                                .getDimensionPixelSize(com.torritra.aarambh2019.R.dimen.abc_action_button_min_width_material) * menuItemSize) / 2;

                // The circle is centred at that x, mirrored to width minus x in right-to-left
                // layouts, at half the toolbar's height, and grows from radius 0 to the same
                // length.
                Animator reveal =
                        ViewAnimationUtils.createCircularReveal(toolbar,
                                isRtl(context.getResources()) ?
                                        toolbar.getWidth() - hypotenusLength : hypotenusLength,
                                toolbar.getHeight() / 2, 0, hypotenusLength);

                reveal.setDuration(250);

                reveal.start();
            }

        } else {

            // Older devices fade and slide the toolbar up together in one AnimationSet, then
            // restore the colours in onAnimationEnd.
            if (Build.VERSION.SDK_INT < 21) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);

                TranslateAnimation slideAnimation = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());

                AnimationSet animation = new AnimationSet(true);
                animation.addAnimation(alphaAnimation);
                animation.addAnimation(slideAnimation);

                animation.setDuration(220);

                // The toolbar is set back to the event colour only once the animation has ended,
                // so the white bar stays visible while it moves.
                animation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation animation) {
                        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
                        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                    }
                });

                toolbar.startAnimation(animation);
            } else {
                // Same centre calculation as the reveal path, so the circle shrinks back to the
                // point it grew from.
                int hypotenuse = toolbar.getWidth() -
                        (withOveflow ? context.getResources()
                                .getDimensionPixelSize(com.torritra.aarambh2019.R.dimen.abc_action_button_min_width_overflow_material) : 0) -

                        (context.getResources()
                                .getDimensionPixelSize(com.torritra.aarambh2019.R.dimen.abc_action_button_min_width_material) * menuItemSize) / 2;

                // Radius runs from the hypotenuse down to 0, the reverse of the reveal above.
                Animator hide =
                        ViewAnimationUtils.createCircularReveal(toolbar,
                                isRtl(context.getResources()) ? toolbar.getWidth() - hypotenuse : hypotenuse, toolbar.getHeight() / 2, hypotenuse, 0);

                hide.setDuration(250);

                // Once the circle has shrunk, the action bar background and the toolbar both
                // return to the stored event colour.
                hide.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);

                        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor))));
                        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                    }
                });

                hide.start();
            }

        }


    }

    /**
     * Looks up every view in the inflated layout, sets up the helpers, the list layout manager and
     * the refresh and clear-filter listeners, then requests the first page. It reads context,
     * activity and sectionTypeId, so onCreateView must set them before calling it.
     */
    public void bindViews(View rootView) {

        // getInstance returns the shared request manager; cancelling its pending requests
        // therefore affects whatever that manager has queued.
        apiRequester = ApiRequestManager.getInstance(context);

        generalHelper = new GeneralHelper(activity);

        toolbar = (Toolbar) rootView.findViewById(com.torritra.aarambh2019.R.id.toolbar);
        titleText = (TextView) rootView.findViewById(com.torritra.aarambh2019.R.id.toolbar_title);

        noResultLayout = (LinearLayout) rootView.findViewById(com.torritra.aarambh2019.R.id.lin_no_search_result_found);
        clearFilterLayout = rootView.findViewById(com.torritra.aarambh2019.R.id.linearClearFilter);

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(com.torritra.aarambh2019.R.id.swipeToRefresh);
        fragmentLayout = (RelativeLayout) rootView.findViewById(com.torritra.aarambh2019.R.id.relSpeakerFragment);

        emptyImage = rootView.findViewById(com.torritra.aarambh2019.R.id.imgEmpty);
        progressBar = (ProgressBar) rootView.findViewById(com.torritra.aarambh2019.R.id.progressBar);

        // The progress spinner is tinted with the event colour so it matches the toolbar.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)), PorterDuff.Mode.SRC_IN);

        recyclerView = (RecyclerView) rootView.findViewById(com.torritra.aarambh2019.R.id.recycleSpeakers);

        // The RecyclerView gets this manager here; the scroll listener later reads its item count
        // and last visible position.
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // Runs before the initial load below, so that load and the clear-filter visibility read
        // the preferences after this reset.
        generalHelper.resetFilterPreferences();

        // Both animations are loaded once here and reused on every scroll that hides or shows the
        // clear-filter bar.
        slideUpAnimation = AnimationUtils.loadAnimation(context, com.torritra.aarambh2019.R.anim.slide_up_fast);
        slideDownAnimation = AnimationUtils.loadAnimation(context, com.torritra.aarambh2019.R.anim.slide_down_fast);

        int accentColor = Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor));

        swipeRefresh.setColorSchemeColors(accentColor);

        // A pull-to-refresh resets paging and drops in-flight requests and all adapters before
        // reloading page 0 with the current search text. Setting loadingMore true blocks
        // scroll-triggered loads until the new first page arrives.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Same reset as the clear-filter bar and filter callbacks; loadingMore stays true
                // until the page-0 response or error clears it.
                currentPage = 0;
                totalPages = 0;
                lastPageReached = false;
                loadingMore = true;

                apiRequester.cancelPendingRequests();
                speakerAdapter = null;
                exhibitorAdapter = null;
                customPeopleAdapter = null;

                generalHelper.logDebug("page_refresh22", "is last page = " + lastPageReached + " total_page = " + totalPages + " current_page = " + currentPage);

                // The "syncing" message shows only while search is collapsed; contentView is the
                // first child of the activity's android.R.id.content frame.
                if (sectionTypeId == 5) {

                    ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    if (searchMenuItem != null && !searchMenuItem.isActionViewExpanded()) {
                        generalHelper.showToast(contentView, "" + context.getResources().getString(com.torritra.aarambh2019.R.string.syncing));
                    }

                    loadSpeakers(currentPage, searchQuery, "initialize");

                } else if (sectionTypeId == 7) {

                    ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    if (searchMenuItem != null && !searchMenuItem.isActionViewExpanded()) {
                        generalHelper.showToast(contentView, "" + context.getResources().getString(com.torritra.aarambh2019.R.string.syncing));
                    }

                    loadExhibitors(currentPage, searchQuery, "initialize");

                } else if (sectionTypeId == 1) {

                    ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    if (searchMenuItem != null && !searchMenuItem.isActionViewExpanded()) {
                        generalHelper.showToast(contentView, "" + context.getResources().getString(com.torritra.aarambh2019.R.string.syncing));
                    }

                    loadCustomPeople(currentPage, searchQuery, "initialize");

                }

            }
        });

        // First request for this view, always page 0 with an empty search term; the progress bar
        // shows because no refresh is running.
        if (sectionTypeId == 5) {
            loadSpeakers(currentPage, searchQuery, "on create");
        } else if (sectionTypeId == 7) {
            loadExhibitors(currentPage, searchQuery, "on create");
        } else if (sectionTypeId == 1) {
            loadCustomPeople(currentPage, searchQuery, "on create");
        }

        // Clears the stored filter selections and sortActive, resets paging and reloads page 0
        // with the current search text, so the list loses its filters but keeps the search term.
        clearFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                generalHelper.resetFilterPreferences();
                sortActive = false;

                currentPage = 0;
                totalPages = 0;
                lastPageReached = false;
                loadingMore = true;

                apiRequester.cancelPendingRequests();
                speakerAdapter = null;
                exhibitorAdapter = null;
                customPeopleAdapter = null;

                generalHelper.logDebug("page_refresh22", "is last page = " + lastPageReached + " total_page = " + totalPages + " current_page = " + currentPage);

                if (sectionTypeId == 5) {

                    ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    if (searchMenuItem != null) {
                        searchMenuItem.isActionViewExpanded();
                    }

                    loadSpeakers(currentPage, searchQuery, "initialize");

                } else if (sectionTypeId == 7) {

                    ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    if (searchMenuItem != null) {
                        searchMenuItem.isActionViewExpanded();
                    }

                    loadExhibitors(currentPage, searchQuery, "initialize");

                } else if (sectionTypeId == 1) {

                    ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    if (searchMenuItem != null) {
                        searchMenuItem.isActionViewExpanded();
                    }

                    // The "on create" label only reaches the debug log inside loadCustomPeople.
                    loadCustomPeople(currentPage, searchQuery, "on create");

                }

            }
        });

    }

    /**
     * Each static field is cleared only if it still points at this instance, so destroying an
     * older fragment does not remove a newer one's registration.
     */
    @Override
    public void onDestroyView() {
        if (activeListener == this) activeListener = null;
        if (speakerFilterListener == this) speakerFilterListener = null;
        if (exhibitorFilterListener == this) exhibitorFilterListener = null;
        if (customPeopleFilterListener == this) customPeopleFilterListener = null;
        super.onDestroyView();
    }

    /**
     * Updates the favourite value of one row after it changes elsewhere. Only "SPEAKER" and
     * "EXHIBITOR" are handled, compared case-insensitively. The row is the one whose id equals
     * updatedValue: position comes from whichever list opened the profile. No match changes nothing.
     */
    @Override
    public void onFiveFieldResult(String from, String item_id, int position, String updatedValue, String updatedFavValue) {

        if (from.equalsIgnoreCase("SPEAKER")) {

            for (int i = 0; i < speakers.size(); i++) {
                // The numeric id is turned into a string and compared with updatedValue; break
                // stops at the first match, and notifyItemChanged redraws index i of the list.
                if (("" + speakers.get(i).getId()).equalsIgnoreCase(updatedValue)) {
                    speakers.get(i).setIsFav(updatedFavValue);
                    if (speakerAdapter != null) {
                        speakerAdapter.notifyItemChanged(i);
                    }
                    break;
                }
            }

        } else if (from.equalsIgnoreCase("EXHIBITOR")) {

            for (int i = 0; i < exhibitors.size(); i++) {
                if (("" + exhibitors.get(i).getId()).equalsIgnoreCase(updatedValue)) {
                    exhibitors.get(i).setIsFav(updatedFavValue);
                    if (exhibitorAdapter != null) {
                        exhibitorAdapter.notifyItemChanged(i);
                    }
                    break;
                }
            }

        }

    }

    /**
     * "YES", in any case, turns sortActive on and any other value turns it off; apart from that
     * both branches reset paging, drop all adapters and reload page 0 for exhibitors, and only
     * when sectionTypeId is 7.
     */
    @Override
    public void onExhibitorFilter(String fromSortClick) {

        if (fromSortClick.equalsIgnoreCase("YES")) {

            // on exhibitor with sort
            System.out.println("Something with sort - " + generalHelper.getStringPref("selected_exhibitor_sort"));
            sortActive = true;

            currentPage = 0;
            totalPages = 0;
            lastPageReached = false;
            loadingMore = true;

            apiRequester.cancelPendingRequests();
            speakerAdapter = null;
            exhibitorAdapter = null;
            customPeopleAdapter = null;

            generalHelper.logDebug("page_refresh22", "is last page = " + lastPageReached + " total_page = " + totalPages + " current_page = " + currentPage);

            if (sectionTypeId == 7) {

                ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                if (searchMenuItem != null) {
                    searchMenuItem.isActionViewExpanded();
                }

                loadExhibitors(currentPage, searchQuery, "filter");

            }

        } else {

            // on exhibitor with on reset
            System.out.println("Something with sort - " + generalHelper.getStringPref("selected_exhibitor_sort"));
            sortActive = false;

            currentPage = 0;
            totalPages = 0;
            lastPageReached = false;
            loadingMore = true;

            apiRequester.cancelPendingRequests();
            speakerAdapter = null;
            exhibitorAdapter = null;
            customPeopleAdapter = null;

            generalHelper.logDebug("page_refresh22", "is last page = " + lastPageReached + " total_page = " + totalPages + " current_page = " + currentPage);

            if (sectionTypeId == 7) {

                ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                if (searchMenuItem != null) {
                    searchMenuItem.isActionViewExpanded();
                }

                loadExhibitors(currentPage, searchQuery, "filter");

            }
        }

    }

    /**
     * Same reset and reload as onExhibitorFilter, for speakers and only when sectionTypeId is 5;
     * loadSpeakers then reads the stored sort, category and tag selections.
     */
    @Override
    public void onSpeakerFilter(String fromSortClick) {

        if (fromSortClick.equalsIgnoreCase("YES")) {

            // on speaker filter with sort
            System.out.println("Something with sort - " + generalHelper.getStringPref("selected_speaker_sort"));

            sortActive = true;

            currentPage = 0;
            totalPages = 0;
            lastPageReached = false;
            loadingMore = true;

            apiRequester.cancelPendingRequests();
            speakerAdapter = null;
            exhibitorAdapter = null;
            customPeopleAdapter = null;

            generalHelper.logDebug("page_refresh22", "is last page = " + lastPageReached + " total_page = " + totalPages + " current_page = " + currentPage);

            if (sectionTypeId == 5) {

                ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                if (searchMenuItem != null) {
                    searchMenuItem.isActionViewExpanded();
                }

                loadSpeakers(currentPage, searchQuery, "filter");

            }

        } else {

            // on speaker filter with reset
            currentPage = 0;
            totalPages = 0;
            lastPageReached = false;
            loadingMore = true;
            sortActive = false;

            apiRequester.cancelPendingRequests();
            speakerAdapter = null;
            exhibitorAdapter = null;
            customPeopleAdapter = null;

            generalHelper.logDebug("page_refresh22", "is last page = " + lastPageReached + " total_page = " + totalPages + " current_page = " + currentPage);

            if (sectionTypeId == 5) {

                ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                if (searchMenuItem != null) {
                    searchMenuItem.isActionViewExpanded();
                }

                loadSpeakers(currentPage, searchQuery, "filter");

            }

        }

    }

    /**
     * Unlike the other two filter callbacks, only customPeopleAdapter is set to null here; the
     * reload runs only when sectionTypeId is 1.
     */
    @Override
    public void onCustomPeopleFilter(String fromSortClick) {

        if (fromSortClick.equalsIgnoreCase("YES")) {

            // on custom people filter with sort
            System.out.println("Something with sort - " + generalHelper.getStringPref("selected_custom_people_custom_tag"));

            sortActive = true;

            currentPage = 0;
            totalPages = 0;
            lastPageReached = false;
            loadingMore = true;

            apiRequester.cancelPendingRequests();
            customPeopleAdapter = null;

            generalHelper.logDebug("page_refresh22", "is last page = " + lastPageReached + " total_page = " + totalPages + " current_page = " + currentPage);

            if (sectionTypeId == 1) {

                ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                if (searchMenuItem != null) {
                    searchMenuItem.isActionViewExpanded();
                }

                loadCustomPeople(currentPage, searchQuery, "search_query");

            }

        } else {

            // on custom people filter with reset
            System.out.println("Something with sort - " + generalHelper.getStringPref("selected_custom_people_custom_tag"));

            sortActive = false;

            currentPage = 0;
            totalPages = 0;
            lastPageReached = false;
            loadingMore = true;

            apiRequester.cancelPendingRequests();
            customPeopleAdapter = null;

            generalHelper.logDebug("page_refresh22", "is last page = " + lastPageReached + " total_page = " + totalPages + " current_page = " + currentPage);

            if (sectionTypeId == 1) {

                ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                if (searchMenuItem != null) {
                    searchMenuItem.isActionViewExpanded();
                }

                loadCustomPeople(currentPage, searchQuery, "search_query");

            }

        }

    }

    /**
     * Requests one page of "speaker_list" with the search text and the stored speaker sort,
     * categories and custom tag. The callbacks update the list, adapter, paging state and
     * empty-state view. With no network, it only clears the loading state and, on page 0, shows
     * the no-internet image.
     */
    private void loadSpeakers(final int page, String search_key, String call_from) {

        // Hidden before each request; the response or error shows it again when the list is still
        // empty.
        noResultLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(context)) {

            // Page 0 switches the empty image to the no-results drawable and shows the central
            // progress bar unless the pull-to-refresh spinner is already showing.
            if (page == 0) {
                emptyImage.setImageResource(com.torritra.aarambh2019.R.drawable.no_search_result);

                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            // Paging values are sent as strings: page 2 becomes "2", and isPaginate is always "1".
            final BodyParameterClass bodyParameters = new BodyParameterClass(generalHelper);
            bodyParameters.current_page = "" + page;
            bodyParameters.isPaginate = "1";
            bodyParameters.input = search_key;
            bodyParameters.sort = generalHelper.getStringPref("selected_speaker_sort");

            // The clear-filter bar shows when the sort is "1" or "2" or a category or custom tag
            // is stored, and hides otherwise.
            if (bodyParameters.sort.equalsIgnoreCase("1") || bodyParameters.sort.equalsIgnoreCase("2") || !generalHelper.getStringPref("selected_speaker_categories").equalsIgnoreCase("") || !generalHelper.getStringPref("selected_speaker_custom_tag").equalsIgnoreCase("")) {
                clearFilterLayout.setVisibility(View.VISIBLE);
            } else {
                clearFilterLayout.setVisibility(View.GONE);
            }

            if (!generalHelper.getStringPref("selected_speaker_categories").equalsIgnoreCase("")) {
                bodyParameters.category_id = generalHelper.getStringPref("selected_speaker_categories");
            }

            if (!generalHelper.getStringPref("selected_speaker_custom_tag").equalsIgnoreCase("")) {
                bodyParameters.custom_tag = generalHelper.getStringPref("selected_speaker_custom_tag");
            }

            // The listener closes over page, so each response is handled with the page it asked
            // for, even if currentPage changed in between.
            apiRequester.requestMainResponse(activity, "speaker_list", bodyParameters, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    // Progress bar and loadingMore are cleared first, before the response is
                    // checked, so a non-200 or empty response still lets scrolling request again.
                    progressBar.setVisibility(View.GONE);
                    loadingMore = false;
                    recyclerView.setVisibility(View.VISIBLE);

                    // Page 0 clears the list for any response, including an error status, so a
                    // failed first page leaves the empty state.
                    if (page == 0) {
                        if (speakers != null) {
                            speakers.clear();
                        }
                    }

                    // The footer loader added by the scroll listener is removed before new rows
                    // are appended.
                    if (speakerAdapter != null && speakerAdapter.loaderVisible) {
                        speakerAdapter.removeLoader();
                    }

                    swipeRefresh.setRefreshing(false);

                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {

                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data data = response.getData();

                                if (data != null) {

                                    if (data.getSpeakers() != null && data.getSpeakers().size() > 0) {
                                        speakers.addAll(data.getSpeakers());

                                        // The first non-empty page builds the adapter over the
                                        // speakers list; later pages only notify it, since it was
                                        // built over this same list.
                                        if (speakerAdapter == null) {
                                            speakerAdapter = new GroupedSpeakerListAdapter(activity, fragmentLayout, context, speakers);
                                            recyclerView.setAdapter(speakerAdapter);
                                        } else {
                                            speakerAdapter.notifyDataSetChanged();
                                        }
                                    }

                                    // Example: totalPages 3 and currentPage 0 advance to 1, then
                                    // to 2; at 2, 3 - 1 equals currentPage, so lastPageReached
                                    // becomes true. A count of 0 marks the last page at once.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    if (totalPages == 0) {
                                        lastPageReached = true;
                                    } else {
                                        if (totalPages - 1 == currentPage) {
                                            lastPageReached = true;
                                        } else {
                                            currentPage = currentPage + 1;
                                            lastPageReached = false;
                                        }
                                    }

                                }

                            }
                        } else {
                            // A non-200 status goes to the helper's error handler with status and
                            // message as strings; paging fields stay as they were.
                            generalHelper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }

                        // The empty-state check runs after both the success and error-status
                        // paths, using whatever the list now holds.
                        if (speakers == null || speakers.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);

                            if (bodyParameters.sort.equalsIgnoreCase("1") || bodyParameters.sort.equalsIgnoreCase("2") || !generalHelper.getStringPref("selected_speaker_categories").equalsIgnoreCase("") || !generalHelper.getStringPref("selected_speaker_custom_tag").equalsIgnoreCase("")) {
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

                // Network errors keep the rows already loaded; only an empty list switches to the
                // no-result layout.
                @Override
                public void onError(String message) {
                    loadingMore = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if (speakerAdapter != null && speakerAdapter.loaderVisible) {
                        speakerAdapter.removeLoader();
                    }

                    if (speakers == null || speakers.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });

        } else {

            // No request is made, so loadingMore is cleared right away. On later pages the rows
            // stay and only the footer loader is removed.
            loadingMore = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            if (speakerAdapter != null && speakerAdapter.loaderVisible) {
                speakerAdapter.removeLoader();
            }

            // Only page 0 replaces the list with the no-internet image; later pages keep showing
            // the rows already loaded.
            if (page == 0) {

                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(com.torritra.aarambh2019.R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);

            }

        }
    }

    /**
     * Requests one page of "custom_section" for this section's ids and stored custom tag. Paging
     * and empty-state handling match loadSpeakers, but new rows are reported as an inserted range.
     */
    private void loadCustomPeople(final int page, String search_key, String call_from) {

        generalHelper.logDebug("call_from", call_from + " Page = " + page + " Search text = " + search_key);

        noResultLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(context)) {

            if (page == 0) {
                emptyImage.setImageResource(com.torritra.aarambh2019.R.drawable.no_search_result);

                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            final BodyParameterClass bodyParameters = new BodyParameterClass(generalHelper);
            bodyParameters.current_page = "" + page;
            bodyParameters.isPaginate = "1";
            bodyParameters.input = search_key;
            // Both ids go into the body as strings, so a missing argument is sent as "-1".
            bodyParameters.custom_section_id = String.valueOf(sectionId);
            bodyParameters.custom_section_type_id = String.valueOf(sectionTypeId);

            if (!generalHelper.getStringPref("selected_custom_people_custom_tag").equalsIgnoreCase("")) {
                bodyParameters.custom_tag = generalHelper.getStringPref("selected_custom_people_custom_tag");
            }

            apiRequester.requestMainResponse(activity, "custom_section", bodyParameters, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    loadingMore = false;
                    recyclerView.setVisibility(View.VISIBLE);

                    if (page == 0) {
                        if (customPeople != null) {
                            customPeople.clear();
                        }
                    }

                    // This adapter exposes its footer state as loading; the speaker adapter uses
                    // loaderVisible and the exhibitor adapter showLoader.
                    if (customPeopleAdapter != null && customPeopleAdapter.loading) {
                        customPeopleAdapter.removeLoader();
                    }

                    swipeRefresh.setRefreshing(false);

                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {

                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data data = response.getData();

                                if (data != null) {

                                    if (data.getList() != null && data.getList().size() > 0) {
                                        customPeople.addAll(data.getList());

                                        if (customPeopleAdapter == null) {
                                            customPeopleAdapter = new CustomPeopleListAdapter(activity, fragmentLayout, context, customPeople);
                                            recyclerView.setAdapter(customPeopleAdapter);
                                        } else {
                                            // Inserted range starts at the old size: 20 rows plus
                                            // 10 new gives size 30, so the range is position 20,
                                            // count 10.
                                            customPeopleAdapter.notifyItemRangeInserted(customPeople.size() - data.getList().size(), data.getList().size());
                                        }
                                    }

                                    generalHelper.logDebug("page_refresh11", "is last page = " + lastPageReached + " total_page = " + totalPages + " current_page = " + currentPage);

                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    if (totalPages == 0) {
                                        lastPageReached = true;

                                        generalHelper.logDebug("page_refresh44", "is last page = " + lastPageReached + " total_page = " + totalPages + " current_page = " + currentPage);

                                    } else {
                                        if (totalPages - 1 == currentPage) {
                                            lastPageReached = true;
                                        } else {
                                            currentPage = currentPage + 1;
                                            lastPageReached = false;
                                        }
                                    }

                                }

                            }
                        } else {
                            generalHelper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }

                        if (customPeople == null || customPeople.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onError(String message) {
                    loadingMore = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if (customPeopleAdapter != null && customPeopleAdapter.loading) {
                        customPeopleAdapter.removeLoader();
                    }

                    if (customPeople == null || customPeople.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });

        } else {

            loadingMore = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            if (customPeopleAdapter != null && customPeopleAdapter.loading) {
                customPeopleAdapter.removeLoader();
            }

            if (page == 0) {

                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(com.torritra.aarambh2019.R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);

            }

        }
    }

    /**
     * Requests one page of "exhibitor_list" with the search text, stored exhibitor sort and custom
     * tag; paging and empty-state handling match loadSpeakers.
     */
    private void loadExhibitors(final int page, String search_key, String call_from) {

        generalHelper.logDebug("call_from", call_from + " Page = " + page);

        noResultLayout.setVisibility(View.GONE);

        if (NetworkUtils.isNetworkAvailable(context)) {

            if (page == 0) {
                emptyImage.setImageResource(com.torritra.aarambh2019.R.drawable.no_search_result);

                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            final BodyParameterClass bodyParameters = new BodyParameterClass(generalHelper);
            bodyParameters.current_page = "" + page;
            bodyParameters.isPaginate = "1";
            bodyParameters.input = search_key;
            bodyParameters.sort = generalHelper.getStringPref("selected_exhibitor_sort");

            // For exhibitors only the sort value decides the clear-filter bar: "1" or "2" shows
            // it, and a stored custom tag alone does not.
            if (bodyParameters.sort.equalsIgnoreCase("1") || bodyParameters.sort.equalsIgnoreCase("2")) {
                clearFilterLayout.setVisibility(View.VISIBLE);
            } else {
                clearFilterLayout.setVisibility(View.GONE);
            }

            if (!generalHelper.getStringPref("selected_exhibitor_custom_tag").equalsIgnoreCase("")) {
                bodyParameters.custom_tag = generalHelper.getStringPref("selected_exhibitor_custom_tag");
            }

            apiRequester.requestMainResponse(activity, "exhibitor_list", bodyParameters, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    loadingMore = false;
                    recyclerView.setVisibility(View.VISIBLE);

                    if (page == 0) {
                        if (exhibitors != null) {
                            exhibitors.clear();
                        }
                    }

                    if (exhibitorAdapter != null && exhibitorAdapter.showLoader) {
                        exhibitorAdapter.removeLoader();
                    }

                    swipeRefresh.setRefreshing(false);

                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {

                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data data = response.getData();

                                if (data != null) {

                                    if (data.getExhibitors() != null && data.getExhibitors().size() > 0) {
                                        exhibitors.addAll(data.getExhibitors());

                                        if (exhibitorAdapter == null) {
                                            exhibitorAdapter = new ExhibitorListAdapter(activity, fragmentLayout, context, exhibitors);
                                            recyclerView.setAdapter(exhibitorAdapter);
                                        } else {
                                            // Later pages redraw the whole exhibitor list instead
                                            // of reporting an inserted range.
                                            exhibitorAdapter.notifyDataSetChanged();
                                        }
                                    }

                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    if (totalPages == 0) {
                                        lastPageReached = true;
                                    } else {
                                        if (totalPages - 1 == currentPage) {
                                            lastPageReached = true;
                                        } else {
                                            currentPage = currentPage + 1;
                                            lastPageReached = false;
                                        }
                                    }

                                }

                            }
                        } else {
                            generalHelper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }

                        if (exhibitors == null || exhibitors.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }

                    }
                }

                @Override
                public void onError(String message) {
                    loadingMore = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if (exhibitorAdapter != null && exhibitorAdapter.showLoader) {
                        exhibitorAdapter.removeLoader();
                    }

                    if (exhibitors == null || exhibitors.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });

        } else {

            loadingMore = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            if (exhibitorAdapter != null && exhibitorAdapter.showLoader) {
                exhibitorAdapter.removeLoader();
            }

            if (page == 0) {

                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(com.torritra.aarambh2019.R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);

            }

        }
    }

    /**
     * Only the filter action is handled. It opens SpeakerFilterActivity with a source and type
     * matching sectionTypeId, or shows a no-internet message when offline.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == com.torritra.aarambh2019.R.id.filter_speaker) {
            if (NetworkUtils.isNetworkAvailable(context)) {

                String camefrom = "";
                String filter_type = "";

                // Each type id sets its own pair of extras; any other id leaves both as empty
                // strings.
                if (sectionTypeId == 5) {
                    camefrom = "speaker_filter";
                    filter_type = "SPEAKER";
                }

                if (sectionTypeId == 7) {
                    camefrom = "exhibitor_filter";
                    filter_type = "EXHIBITOR";
                }

                if (sectionTypeId == 1) {
                    camefrom = "custom_people_filter";
                    filter_type = "CUSTOM SECTION WITH PEOPLE";
                }

                Intent intent = new Intent(context, SpeakerFilterActivity.class);
                intent.putExtra("camefrom", camefrom);
                intent.putExtra("title", sectionTitle);
                intent.putExtra("type", filter_type);
                // The filter screen reports back through the static listener fields set in
                // onCreateView, not through an activity result.
                startActivity(intent);

            } else {
                ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(contentView, "No internet connection");
            }

        }

        // The super result is returned even for the filter action, so the host may still process
        // this item.
        return super.onOptionsItemSelected(item);
    }

}
