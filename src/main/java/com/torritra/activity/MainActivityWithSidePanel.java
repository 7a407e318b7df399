/*
 * Hosts the event app's main screen: a toolbar, a navigation drawer and a bottom tab bar built at
 * runtime from a StateCallResponse cached in Realm, with the chosen section shown as a fragment in
 * container_body. initViews loads the cached state, builds the bottom bar through refreshBottomBar
 * and wires the drawer, and StateCallLoader callbacks later reload the stored state and rebuild
 * both menus. Tab taps, drawer choices, back presses and intents all turn a menu item into type
 * codes that navigateByType hands to showMainFragment, showWidgetFragment, showListFragment or
 * openWebLink, each of which sends logged-out users on login-only items to LoginActivity. Shared
 * fields such as selectedBottomPosition, suppressUpdate, firstLaunch and the intent's type extra
 * decide which tab is highlighted and where back navigation lands, and onResume connects the
 * application's socket for logged-in users.
 */
package com.torritra.activity;

import android.content.Context;
import io.socket.emitter.Emitter;
import io.socket.client.Socket;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.feed.listener.BoolStringCallback;
import app.feed.listener.PairActionCallback;
import app.feed.listener.PairChangeCallback;
import app.feed.listener.StartStopCallback;
import app.model.SettingsEntry;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.api.StateCallLoader;
import com.torritra.application.ChatApplication;
import com.torritra.fragment.AttendeeFragment;
import com.torritra.fragment.BusinessCardsFragment;
import com.torritra.fragment.ChatFragment;
import com.torritra.fragment.ContestFragment;
import com.torritra.fragment.CustomSectionFragment;
import com.torritra.fragment.CustomSectionImageFragment;
import com.torritra.fragment.CustomWebLinkFragment;
import com.torritra.fragment.EditProfileFragment;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.fragment.EventHighlightsFragment;
import com.torritra.fragment.EventHighlightsListFragment;
import com.torritra.fragment.EventInfoFragment;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.fragment.FaqFragment;
import com.torritra.fragment.FragmentDrawer;
import com.torritra.fragment.GalleryFragment;
import com.torritra.fragment.HeaderTabFragment;
import com.torritra.fragment.InteractiveMapFragment;
import com.torritra.fragment.LeaderBoardFragment;
import com.torritra.fragment.LiveSessionFragment;
import com.torritra.fragment.MyMeetingsFragment;
import com.torritra.fragment.MySessionsTabFragment;
import com.torritra.fragment.NoteListFragment;
import com.torritra.fragment.NotificationFragment;
import com.torritra.fragment.QrCodeFragment;
import com.torritra.fragment.QrScannerFragment;
import com.torritra.fragment.ScheduleFragment;
import com.torritra.fragment.SectionFragment;
import com.torritra.fragment.SponsorListFragment;
import com.torritra.fragment.SectionListFragment;
import com.torritra.fragment.SettingsFragment;
import com.torritra.fragment.SocialWallFragment;
import com.torritra.fragment.SpeakersFragment;
import com.torritra.fragment.SponsorsFragment;
import com.torritra.fragment.TestimonialsFragment;
import com.torritra.fragment.feed.FeedPollFragment;
import com.torritra.fragment.feed.UserSpecificWebLinkFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.notificationToast.CustomToast;
import com.torritra.reponsemodels.CommunityFunctionality;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the drawer's SideMenuListener plus three callback interfaces; initViews publishes
 * this instance through the static current*Listener fields so other code can reach it, and the
 * drawer fragment reports choices to onSideMenuItemSelected.
 */
public class MainActivityWithSidePanel extends AppCompatActivity implements FragmentDrawer.SideMenuListener, BoolStringCallback, PairChangeCallback,
        PairActionCallback {

    /**
     * Parallel arrays indexed like stateResponse's bottom list; refreshBottomBar rebuilds all
     * three together, and each layout's and title's view id is the item's bottomPosition parsed as
     * an int, which is the value selectedBottomPosition is compared against.
     */
    private LinearLayout[] bottomLayouts;
    private ImageView[] bottomIcons;
    private TextView[] bottomTitles;
    private LinearLayout bottomBar;
    private Window window;
    private FrameLayout containerBody;
    /**
     * Whether no fragment has been committed yet: the first showMainFragment, showListFragment,
     * showWidgetFragment or showHeaderFragment call commits at once and clears this, later calls
     * post the commit 300 ms later. It is cleared even when that first call produced no fragment.
     */
    public boolean firstLaunch = true;
    /**
     * Fragment chosen by showHeaderFragment for the intent-driven meetings, notification and
     * contest screens; being a field, it keeps its value between calls.
     */
    private Fragment pendingFragment = null;
    public Toolbar toolbar;
    /**
     * Application context taken in onCreate; used for colours, network checks, permission checks
     * and starting the system settings page.
     */
    private Context context;
    private FragmentDrawer fragmentDrawer;
    /**
     * Set to this activity in initViews and handed to the drawer fragment each time the drawer is
     * rewired, so drawer choices arrive in onSideMenuItemSelected.
     */
    private FragmentDrawer.SideMenuListener drawerListener;

    private GeneralHelper generalHelper;
    private String primaryColor;
    private String statusBarColor;
    /**
     * bottomPosition of the highlighted tab. It becomes -1 after a drawer choice and in some
     * refresh paths; handleBackNavigation treats 1 and -1 alike as already being on the home tab.
     */
    private int selectedBottomPosition = -1;
    /**
     * Position of the last drawer entry opened, parsed from its color field; -1 until one is
     * chosen. Back navigation without a bottom bar compares it with 1.
     */
    private int selectedSideMenuPosition = -1;
    /**
     * True while refreshBottomBar has just opened one of the intent-driven screens (type 3, 6 or
     * 11) instead of a tab; it is reset to false at the start of each such decision.
     */
    private boolean headerShown = false;
    /**
     * True while the content comes from the drawer, the first side-menu item or an intent-driven
     * screen rather than a tab. A non-fresh refreshBottomBar then returns without rerouting, and
     * handleBackNavigation returns to the first tab instead of offering to exit. Tab taps,
     * routeBottomTab and a tab match in selectBySectionId or selectByWidgetId set it back to
     * false.
     */
    private boolean suppressUpdate = false;
    private androidx.appcompat.app.ActionBarDrawerToggle drawerToggle;
    /**
     * Static and public, so it points at the drawer of whichever instance last ran initViews;
     * onDestroy does not clear it.
     */
    public static DrawerLayout drawerLayout;
    private RelativeLayout mainContainer;
    /**
     * Static hooks set to this activity in initViews and cleared in onDestroy only if they still
     * refer to it, so a newer instance's registration survives an older instance being destroyed.
     */
    public static PairChangeCallback currentActivityListener;
    public static PairActionCallback currentTabListener;
    public static BoolStringCallback currentUiListener;
    public static int tabIndex;
    /**
     * Value of the launching intent's "type" extra. "3" opens meetings, "6" notifications and "11"
     * the contest widget in place of the first tab; "" means a normal start. The screens reset it
     * to "" once they have been shown or a login has been requested for them, and initViews
     * requests fresh state only while it is empty.
     */
    private String type = "";
    /**
     * The intent's "tab" extra, passed unchanged to the meetings and contest fragments.
     */
    private String tab = "";
    /**
     * Action and MIME type of the last intent delivered through onNewIntent; a send action with a
     * MIME type is not processed there.
     */
    private String action = "";
    private String mimeType = "";

    /**
     * Menu configuration currently drawn; replaced from Realm by initViews, by each state callback
     * and by every tab tap. Most paths store a detached copy made with copyFromRealm, while
     * freshStateCallback stores the managed object itself.
     */
    private StateCallResponse stateResponse;

    /**
     * Default Realm instance; reassigned by initViews and each state callback, and read by the tab
     * click listeners to reload the stored state when tapped.
     */
    private Realm realm;
    /**
     * Used after a fragment reports through onBoolStringResult that something was added. On a
     * "200" result it rebuilds the drawer and the bottom bar from the state stored in Realm,
     * keeping the current tab if it still exists, then refreshes the community feature flags.
     */
    private StateCallLoader.StateCallListener cachedStateCallback = new StateCallLoader.StateCallListener() {
        @Override
        public void onStateCallResult(String successStatus, String errorMessage, StateCallResponse stateCallResponse) {
            // Any other status leaves both menus untouched; the menus are rebuilt from what Realm
            // holds, not from the stateCallResponse argument.
            if (successStatus.equalsIgnoreCase("200")) {
                realm = Realm.getDefaultInstance();
                StateCallResponse storedState = null;
                StateCallResponse storedResponse = realm.where(StateCallResponse.class).findFirst();
                if (storedResponse != null) {
                    // copyFromRealm makes an unmanaged copy, so the object can be kept in
                    // stateResponse and read later without being tied to the Realm's state.
                    storedState = realm.copyFromRealm(storedResponse);
                }

                if (storedState == null) {
                    // An empty response is used when Realm holds nothing, so stateResponse is
                    // never left null by this callback.
                    storedState = new StateCallResponse();
                }
                // The drawer fragment is looked up and rewired each time so its side menu is
                // repopulated from the new state; syncState then sets the toggle's indicator to
                // match whether the drawer is open.
                drawerLayout.setDrawerListener(drawerToggle);

                fragmentDrawer = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
                fragmentDrawer.setupDrawerToggle(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), toolbar);
                fragmentDrawer.populateSideMenu(storedState);
                fragmentDrawer.setSideMenuListener(drawerListener);
                drawerToggle.syncState();
                stateResponse = storedState;
                // forClick true: if the highlighted tab's position is still in the reloaded list
                // the visible screen stays; otherwise the first tab is opened and highlighted.
                refreshBottomBar(false, true);
                fetchCommunityFunctionality();
            }
        }
    };

    /**
     * Answers the state request initViews makes on a normal start (type empty). It rebuilds the
     * drawer and the bottom bar but, unlike the other two callbacks, keeps the managed Realm
     * object instead of a copy and does not refresh the community flags.
     */
    private StateCallLoader.StateCallListener freshStateCallback = new StateCallLoader.StateCallListener() {
        @Override
        public void onStateCallResult(String successStatus, String errorMessage, StateCallResponse stateCallResponse) {
            if (successStatus.equalsIgnoreCase("200")) {
                realm = Realm.getDefaultInstance();
                StateCallResponse storedState = realm.where(StateCallResponse.class).findFirst();

                if (storedState == null) {
                    storedState = new StateCallResponse();
                }
                drawerLayout.setDrawerListener(drawerToggle);

                // The drawer is rebuilt from the object just read, so its side menu shows the
                // state the loader stored.
                fragmentDrawer = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
                fragmentDrawer.setupDrawerToggle(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), toolbar);
                fragmentDrawer.populateSideMenu(storedState);
                fragmentDrawer.setSideMenuListener(drawerListener);
                drawerToggle.syncState();
                stateResponse = storedState;
                // forClick false: after the rebuild only the first tab's colour is adjusted, and
                // with type empty selectedBottomPosition is cleared; the visible screen is
                // replaced only when the bottom list is empty or absent, which opens the first
                // side item.
                refreshBottomBar(false, false);
            }
        }
    };

    /**
     * Answers the reload made after storage permission is granted, or after the community flags
     * arrive with no state loaded. It behaves like freshStateCallback but stores a detached copy
     * and refreshes the community flags afterwards.
     */
    private StateCallLoader.StateCallListener permissionStateCallback = new StateCallLoader.StateCallListener() {
        @Override
        public void onStateCallResult(String successStatus, String errorMessage, StateCallResponse stateCallResponse) {
            if (successStatus.equalsIgnoreCase("200")) {
                realm = Realm.getDefaultInstance();
                StateCallResponse storedState = null;
                StateCallResponse storedResponse = realm.where(StateCallResponse.class).findFirst();
                if (storedResponse != null) {
                    storedState = realm.copyFromRealm(storedResponse);
                }

                if (storedState == null) {
                    storedState = new StateCallResponse();
                }
                drawerLayout.setDrawerListener(drawerToggle);

                fragmentDrawer = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
                fragmentDrawer.setupDrawerToggle(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), toolbar);
                fragmentDrawer.populateSideMenu(storedState);
                fragmentDrawer.setSideMenuListener(drawerListener);
                drawerToggle.syncState();
                stateResponse = storedState;
                refreshBottomBar(false, false);
                // This follow-up fetch does not loop back into another state request, because
                // stateResponse is non-null by the time it is checked there.
                fetchCommunityFunctionality();
            }
        }
    };

    /**
     * Converts density-independent pixels to pixels, adding 0.5 so the int cast rounds to nearest:
     * 30 dp at density 2.0 gives 60.5, cast to 60; at density 1.33 it gives 40.4, cast to 40.
     */
    private int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = (int) (dp * displayMetrics.density + 0.5f);
        return px;
    }

    /**
     * Rebuilds the bottom tab bar from stateResponse and decides what to show. createNew is true
     * only from initViews: the first tab is selected and opened. With createNew false the earlier
     * selectedBottomPosition keeps its highlight, and forClick chooses between keeping the current
     * screen (true) and only recolouring the first tab (false). With no bottom tabs the first
     * side-menu item opens instead, and a pending intent type of 3, 6 or 11 overrides all of
     * these. Any exception is swallowed, leaving the bar as far as it was built.
     */
    private void refreshBottomBar(boolean createNew, boolean forClick) {
        try {
            // Without data nothing happens, so the existing bar stays on screen.
            if (stateResponse != null && stateResponse.getData() != null) {
                // Old tab views are dropped before the arrays are replaced, so the arrays and the
                // bar's children both follow the current bottom list.
                bottomBar.removeAllViews();
                if (stateResponse.getData().getBottom() != null) {
                    if (!stateResponse.getData().getBottom().isEmpty()) {
                        // Arrays are sized to the list, so index i in every array and in
                        // getBottom() refers to the same item.
                        bottomLayouts = new LinearLayout[stateResponse.getData().getBottom().size()];
                        bottomIcons = new ImageView[stateResponse.getData().getBottom().size()];
                        bottomTitles = new TextView[stateResponse.getData().getBottom().size()];

                        for (int i = 0; i < stateResponse.getData().getBottom().size(); i++) {

                            bottomLayouts[i] = new LinearLayout(this);
                            // weight 1 on every tab shares the bar's spare width equally among
                            // them.
                            LinearLayout.LayoutParams bottomLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            bottomLayoutParams.weight = 1;
                            bottomLayouts[i].setGravity(Gravity.CENTER);
                            bottomLayouts[i].setOrientation(LinearLayout.VERTICAL);
                            bottomLayouts[i].setLayoutParams(bottomLayoutParams);

                            bottomIcons[i] = new ImageView(this);
                            // Icons are 30 dp square; the 11 in the margins below is in raw
                            // pixels, not dp.
                            LinearLayout.LayoutParams bottomIconParams = new LinearLayout.LayoutParams(dpToPx(getApplicationContext(), 30), dpToPx(getApplicationContext(), 30));
                            bottomIconParams.setMargins(0, 11, 0, 0);
                            bottomIcons[i].setLayoutParams(bottomIconParams);

                            try {
                                // The icon name is appended to AppConstants.imageFolder. Glide
                                // throws IllegalArgumentException when asked to load for a
                                // destroyed activity; that is logged and the tab is left without
                                // an icon.
                                Glide.with(this).load(AppConstants.imageFolder + stateResponse.getData().getBottom().get(i).getIconName()).into(bottomIcons[i]);
                            } catch (IllegalArgumentException e) {
                                System.out.println("Something with glide exception -- " + e.toString());
                            }

                            bottomLayouts[i].addView(bottomIcons[i]);

                            bottomTitles[i] = new TextView(this);
                            LinearLayout.LayoutParams textViewBottomParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            textViewBottomParams.setMargins(0, 0, 0, 11);
                            textViewBottomParams.weight = 1;
                            bottomTitles[i].setLayoutParams(textViewBottomParams);

                            bottomTitles[i].setText(stateResponse.getData().getBottom().get(i).getName());
                            bottomTitles[i].setTextSize(10);
                            // One line, ellipsized at the end and 10 ems wide, so a long name
                            // cannot stretch its tab.
                            bottomTitles[i].setSingleLine(true);
                            bottomTitles[i].setEllipsize(TextUtils.TruncateAt.END);
                            bottomTitles[i].setEms(10);
                            // Title and layout ids both equal the bottomPosition parsed as an int;
                            // a non-numeric position throws NumberFormatException, which the outer
                            // catch absorbs, leaving the bar partly built.
                            bottomTitles[i].setId(Integer.parseInt(stateResponse.getData().getBottom().get(i).getBottomPosition()));

                            bottomTitles[i].setGravity(Gravity.CENTER);

                            bottomLayouts[i].setId(Integer.parseInt(stateResponse.getData().getBottom().get(i).getBottomPosition()));

                            // On a fresh build the first tab is selected regardless of earlier
                            // choices; example: positions 1, 2 and 3 give selectedBottomPosition 1
                            // and only tab 0 in the event colour.
                            if (createNew) {
                                if (i == 0) {
                                    selectedBottomPosition = Integer.parseInt(stateResponse.getData().getBottom().get(i).getBottomPosition());

                                    // eventColor must be a string parseColor accepts, such as
                                    // "#1E88E5"; anything else throws and the outer catch stops
                                    // the build.
                                    bottomIcons[i].setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                    bottomTitles[i].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                } else {
                                    bottomIcons[i].setColorFilter(context.getResources().getColor(R.color.unselect_tab));
                                    bottomTitles[i].setTextColor(context.getResources().getColor(R.color.unselect_tab));
                                }
                            } else {
                                // On a rebuild the highlight follows the stored position: with
                                // selectedBottomPosition 3 and tabs at 1, 2 and 3 only the third
                                // is coloured; if no tab has that position, none is.
                                if (selectedBottomPosition == bottomLayouts[i].getId()) {
                                    bottomIcons[i].setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                    bottomTitles[i].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                } else {
                                    bottomIcons[i].setColorFilter(context.getResources().getColor(R.color.unselect_tab));
                                    bottomTitles[i].setTextColor(context.getResources().getColor(R.color.unselect_tab));
                                }
                            }

                            bottomLayouts[i].addView(bottomTitles[i]);

                            View viewBottomIndicator = new View(this);
                            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5);
                            viewBottomIndicator.setLayoutParams(layoutParams);
                            viewBottomIndicator.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                            if (i != 0) {
                                viewBottomIndicator.setVisibility(View.INVISIBLE);
                            }

                            bottomBar.addView(bottomLayouts[i]);

                            // finalI captures the loop index for the listener; when tapped, the
                            // listener rereads the item at that index from freshly loaded state,
                            // not the values seen while building.
                            final int finalI = i;
                            bottomLayouts[i].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // A tap puts the app back in tab mode, so later refreshes may
                                    // reroute again.
                                    suppressUpdate = false;

                                    // Reloads the latest stored state so the tap uses current menu
                                    // data; the arrays built above are not rebuilt, so finalI is
                                    // taken to refer to the same item in the reloaded list.
                                    StateCallResponse storedResponse = realm.where(StateCallResponse.class).findFirst();
                                    if (storedResponse != null) {
                                        stateResponse = realm.copyFromRealm(storedResponse);
                                    }

                                    if (stateResponse == null) {
                                        stateResponse = new StateCallResponse();
                                    }

                                    // The tapped tab is recorded before navigating, so even a
                                    // login redirect leaves this position as the selected one.
                                    selectedBottomPosition = bottomLayouts[finalI].getId();

                                    // Guards the index against a shorter list after the reload;
                                    // when the check fails the tap does nothing.
                                    if (stateResponse.getData().getBottom() != null &&
                                            bottomLayouts.length > finalI &&
                                            stateResponse.getData().getBottom().size() > finalI &&
                                            stateResponse.getData() != null &&
                                            stateResponse.getData().getBottom() != null) {
                                        // Main type: 1 uses customSectionTypeId and
                                        // customSectionId, 2 and 7 use appDefaultSectionId, 6 uses
                                        // appWidgetId and 5 uses the URL; an absent type becomes
                                        // -1, which navigateByType ignores.
                                        int type;
                                        if (stateResponse.getData().getBottom().get(finalI) != null &&
                                                stateResponse.getData().getBottom().get(finalI).getAppMainTypeId() != null) {
                                            type = Integer.parseInt(stateResponse.getData().getBottom().get(finalI).getAppMainTypeId());
                                        } else {
                                            type = -1;
                                        }

                                        // typeId is the item's bottomPosition string;
                                        // navigateByType stores it under tabPosition and it is the
                                        // tabPosition extra of any LoginActivity redirect.
                                        String typeId = stateResponse.getData().getBottom().get(finalI) != null &&
                                                stateResponse.getData().getBottom().get(finalI).getBottomPosition() != null ?
                                                stateResponse.getData().getBottom().get(finalI).getBottomPosition() : "";

                                        int secondaryType = -1;
                                        int tertiaryType = -1;

                                        // Secondary and tertiary ids are parsed only for the types
                                        // that read them; example: type 1 with customSectionTypeId
                                        // "3" and customSectionId "42" leads to
                                        // showMainFragment(3, 42, …), a CustomSectionFragment for
                                        // section 42.
                                        if (type == 1) {
                                            secondaryType = Integer.parseInt(stateResponse.getData().getBottom().get(finalI).getCustomSectionTypeId());
                                            tertiaryType = Integer.parseInt(stateResponse.getData().getBottom().get(finalI).getCustomSectionId());
                                        } else if (type == 2 || type == 7) {
                                            secondaryType = Integer.parseInt(stateResponse.getData().getBottom().get(finalI).getAppDefaultSectionId());
                                        } else if (type == 6) {
                                            secondaryType = Integer.parseInt(stateResponse.getData().getBottom().get(finalI).getAppWidgetId());
                                        }

                                        // The item name becomes the toolbar title when the
                                        // fragment is committed.
                                        String headerTitle = stateResponse.getData().getBottom().get(finalI).getName();
                                        String webLink = stateResponse.getData().getBottom().get(finalI).getUrl() != null ? stateResponse.getData().getBottom().get(finalI).getUrl() : "";
                                        String webLinkType = stateResponse.getData().getBottom().get(finalI).getCustomWeblinkTypeId() != null ? stateResponse.getData().getBottom().get(finalI).getCustomWeblinkTypeId() : "";
                                        String appWidgetId = stateResponse.getData().getBottom().get(finalI).getAppWidgetId() != null ? stateResponse.getData().getBottom().get(finalI).getAppWidgetId() : "";
                                        // isLogin "0" means the item opens without login; any
                                        // other value sends logged-out users to LoginActivity.
                                        // Absent flags default to "0", and isInAppBrowser likewise
                                        // defaults to "0", which opens links outside the app.
                                        String isLogin = stateResponse.getData().getBottom().get(finalI).getIsLogin() != null ? stateResponse.getData().getBottom().get(finalI).getIsLogin() : "0";
                                        String settings = stateResponse.getData().getBottom().get(finalI).getSettings() != null ? stateResponse.getData().getBottom().get(finalI).getSettings() : "";
                                        String isInAppBrowser = stateResponse.getData().getBottom().get(finalI).getIsInAppBrowser() != null ? stateResponse.getData().getBottom().get(finalI).getIsInAppBrowser() : "0";
                                        // menuId is the item's id, passed to the user-specific web
                                        // link and people widgets; isTorritraLink is passed to
                                        // CustomWebLinkFragment.
                                        String menuId = stateResponse.getData().getBottom().get(finalI).getId() != null ? stateResponse.getData().getBottom().get(finalI).getId() : "";
                                        String isTorritraLink = stateResponse.getData().getBottom().get(finalI).getIs_torritra_link() != null ? stateResponse.getData().getBottom().get(finalI).getIs_torritra_link() : "";
                                        Integer showOnlyLoggedInUsers = 0;
                                        // showOnlyLoggedInUsers defaults to 0 and is read only by
                                        // the attendee screens.
                                        showOnlyLoggedInUsers = stateResponse.getData().getBottom().get(finalI).getIsShowOnlyLoggedInUsers() != null ? stateResponse.getData().getBottom().get(finalI).getIsShowOnlyLoggedInUsers() : 0;

                                        // Child headers are packed into SettingsEntry objects by
                                        // reusing unrelated field names; onSideMenuItemSelected
                                        // unpacks entries with the same mapping: subtitle holds
                                        // appMainTypeId, startDate customSectionTypeId, endDate
                                        // customSectionId, location appDefaultSectionId, venue
                                        // appWidgetId, organizer customWeblinkTypeId, website url,
                                        // phone isLogin, color the parent's position, footer
                                        // settings, youtubeUrl isInAppBrowser, title id, contact
                                        // is_torritra_link, level isShowOnlyLoggedInUsers and
                                        // category the name.
                                        List<SettingsEntry> children = new ArrayList<>();
                                        if (stateResponse.getData().getBottom().get(finalI).getHeaders() != null &&
                                                stateResponse.getData().getBottom().get(finalI).getHeaders() != null) {

                                            for (int j = 0; j < stateResponse.getData().getBottom().get(finalI).getHeaders().size(); j++) {
                                                SettingsEntry settingsEntry = new SettingsEntry();
                                                settingsEntry.setYoutubeUrl(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getIsInAppBrowser());
                                                settingsEntry.setCategory(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getName());
                                                // type carries the icon name, and logoUrl,
                                                // bannerUrl, facebookUrl, twitterUrl and linkedinUrl
                                                // below carry the widget type, name, description,
                                                // icon id and icon name; onSideMenuItemSelected
                                                // reads none of these back.
                                                settingsEntry.setType(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getIconName());
                                                settingsEntry.setTitle(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getId());
                                                if (stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getIs_torritra_link() != null) {
                                                    settingsEntry.setContact(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getIs_torritra_link());
                                                }
                                                if (stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getIsShowOnlyLoggedInUsers() != null) {
                                                    settingsEntry.setLevel(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getIsShowOnlyLoggedInUsers());
                                                }
                                                settingsEntry.setSubtitle(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getAppMainTypeId());
                                                if (stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getAppThemeSettings() != null) {
                                                    settingsEntry.setThemeSettings(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getAppThemeSettings());
                                                }
                                                // color gets the parent tab's bottomPosition, not
                                                // the header's, with "0" when absent;
                                                // onSideMenuItemSelected parses it into
                                                // selectedSideMenuPosition, so it has to be numeric.
                                                if (stateResponse.getData().getBottom().get(finalI).getBottomPosition() != null) {
                                                    settingsEntry.setColor(stateResponse.getData().getBottom().get(finalI).getBottomPosition());
                                                } else {
                                                    settingsEntry.setColor("0");
                                                }
                                                if (stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getAppDefaultSectionId() != null) {
                                                    settingsEntry.setLocation(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getAppDefaultSectionId());
                                                } else {
                                                    settingsEntry.setLocation("");
                                                }
                                                if (stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getCustomSectionTypeId() != null) {
                                                    settingsEntry.setStartDate(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getCustomSectionTypeId());
                                                } else {
                                                    settingsEntry.setStartDate("");
                                                }
                                                if (stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getSettings() != null) {
                                                    settingsEntry.setFooter(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getSettings());
                                                } else {
                                                    settingsEntry.setFooter("");
                                                }
                                                if (stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getCustomSectionId() != null) {
                                                    settingsEntry.setEndDate(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getCustomSectionId());
                                                } else {
                                                    settingsEntry.setEndDate("");
                                                }
                                                if (stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getAppWidgetId() != null) {
                                                    settingsEntry.setVenue(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getAppWidgetId());
                                                } else {
                                                    settingsEntry.setVenue("");
                                                }
                                                if (stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getAppWidgetId() != null) {
                                                    settingsEntry.setVenue(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getAppWidgetId());
                                                } else {
                                                    settingsEntry.setVenue("");
                                                }
                                                stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getCustomWeblinkTypeId();
                                                settingsEntry.setOrganizer(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getCustomWeblinkTypeId());
                                                // isShow defaults to "1" when the header leaves it
                                                // out.
                                                settingsEntry.setIsShow(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getIsShow() != null ? stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getIsShow() : "1");
                                                if (stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getUrl() != null) {
                                                    settingsEntry.setWebsite(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getUrl());
                                                } else {
                                                    settingsEntry.setWebsite("");
                                                }
                                                if (stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getIsLogin() != null) {
                                                    settingsEntry.setPhone(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getIsLogin());
                                                } else {
                                                    settingsEntry.setPhone("");
                                                }
                                                if (stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getWidgetType() != null) {
                                                    settingsEntry.setLogoUrl(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getWidgetType());
                                                } else {
                                                    settingsEntry.setLogoUrl("");
                                                }
                                                if (stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getWidgetName() != null) {
                                                    settingsEntry.setBannerUrl(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getWidgetName());
                                                } else {
                                                    settingsEntry.setBannerUrl("");
                                                }
                                                if (stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getWidgetDesc() != null) {
                                                    settingsEntry.setFacebookUrl(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getWidgetDesc());
                                                } else {
                                                    settingsEntry.setFacebookUrl("");
                                                }
                                                if (stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getWidgetIconId() != null) {
                                                    settingsEntry.setTwitterUrl(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getWidgetIconId());
                                                } else {
                                                    settingsEntry.setTwitterUrl("");
                                                }
                                                if (stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getWidgetIconName() != null) {
                                                    settingsEntry.setLinkedinUrl(stateResponse.getData().getBottom().get(finalI).getHeaders().get(j).getWidgetIconName());
                                                } else {
                                                    settingsEntry.setLinkedinUrl("");
                                                }

                                                children.add(settingsEntry);
                                            }
                                        }

                                        try {
                                            // The highlight moves to the tapped tab only when that
                                            // tab can open: items with isLogin "0", or login-only
                                            // items with a logged-in user. A logged-out tap on a
                                            // login-only tab keeps the old colours while
                                            // navigateByType starts LoginActivity.
                                            if (isLogin.equalsIgnoreCase("0")) {
                                                for (int i = 0; i < stateResponse.getData().getBottom().size(); i++) {
                                                    // Recolouring is skipped if the arrays are shorter
                                                    // than the reloaded list, which would otherwise
                                                    // index past their end.
                                                    if (bottomIcons.length >= stateResponse.getData().getBottom().size()) {
                                                        if (i == finalI) {
                                                            bottomIcons[i].setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                                            bottomTitles[i].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                                        } else {
                                                            bottomIcons[i].setColorFilter(context.getResources().getColor(R.color.unselect_tab));
                                                            bottomTitles[i].setTextColor(context.getResources().getColor(R.color.unselect_tab));
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                                                    for (int i = 0; i < stateResponse.getData().getBottom().size(); i++) {
                                                        if (bottomIcons.length >= stateResponse.getData().getBottom().size()) {
                                                            if (i == finalI) {
                                                                bottomIcons[i].setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                                                bottomTitles[i].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                                            } else {
                                                                bottomIcons[i].setColorFilter(context.getResources().getColor(R.color.unselect_tab));
                                                                bottomTitles[i].setTextColor(context.getResources().getColor(R.color.unselect_tab));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                        }
                                        // Every tap ends here, with fragmentToCall null and an
                                        // empty tab argument.
                                        navigateByType(type, secondaryType, tertiaryType, headerTitle, null, "", webLink, webLinkType, appWidgetId, isLogin, children, typeId, settings, isInAppBrowser, menuId, isTorritraLink, showOnlyLoggedInUsers);
                                    }
                                }
                            });
                        }

                        // Intent-driven screens take priority over tabs: type "3" opens default
                        // section 17, "6" default section 26 and "11" widget 21, and the first
                        // tab's highlight is removed because no tab is current.
                        headerShown = false;
                        if (type.equalsIgnoreCase("3")) {
                            headerShown = true;
                            // The tab extra goes in as the tab argument and reaches
                            // MyMeetingsFragment as its cameFrom value.
                            navigateByType(2, 17, -1, "Meetings", null, tab, "", "", "", "1", null, "", "", "", "", "", 0);
                            bottomIcons[0].setColorFilter(context.getResources().getColor(R.color.unselect_tab));
                            bottomTitles[0].setTextColor(context.getResources().getColor(R.color.unselect_tab));
                        } else if (type.equalsIgnoreCase("6")) {
                            headerShown = true;
                            navigateByType(2, 26, -1, "Notification", null, "", "", "", "", "1", null, "", "", "", "", "", 0);
                            bottomIcons[0].setColorFilter(context.getResources().getColor(R.color.unselect_tab));
                            bottomTitles[0].setTextColor(context.getResources().getColor(R.color.unselect_tab));
                        } else if (type.equalsIgnoreCase("11")) {
                            headerShown = true;
                            navigateByType(6, -1, -1, "Contest", null, tab, "", "", "21", "1", null, "", "", "", "", "", 0);
                            bottomIcons[0].setColorFilter(context.getResources().getColor(R.color.unselect_tab));
                            bottomTitles[0].setTextColor(context.getResources().getColor(R.color.unselect_tab));
                        } else {
                            // On a fresh build the first tab is opened and nothing further runs.
                            if (createNew) {
                                routeBottomTab(stateResponse);
                                return;
                            }

                            // While the drawer or an intent screen owns the content, a refresh
                            // leaves it in place.
                            if (suppressUpdate) {
                                return;
                            }

                            if (forClick) {
                                boolean isAvailable = false;

                                // Looks for the stored selectedBottomPosition among the reloaded
                                // items; example: selected 4 with positions 1, 2 and 3 is not
                                // found, so the selection is cleared and the first tab is opened
                                // and highlighted.
                                for (int i = 0; i < stateResponse.getData().getBottom().size(); i++) {
                                    if (selectedBottomPosition == Integer.parseInt(stateResponse.getData().getBottom().get(i).getBottomPosition())) {
                                        isAvailable = true;
                                        break;
                                    }
                                }

                                // the selected tab still exists, so the current screen stays
                                if (isAvailable) {
                                    return;
                                }

                                // Clearing the selection before routeBottomTab makes back
                                // navigation treat the first tab as home.
                                selectedBottomPosition = -1;
                                routeBottomTab(stateResponse);
                                bottomIcons[0].setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                bottomTitles[0].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                            } else {
                                // With forClick false only colours change: a normal start (type
                                // empty) highlights the first tab and clears
                                // selectedBottomPosition.
                                if (type.equalsIgnoreCase("")) {
                                    selectedBottomPosition = -1;
                                    bottomIcons[0].setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                    bottomTitles[0].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                } else {
                                    if (headerShown) {
                                        selectedBottomPosition = -1;
                                        bottomIcons[0].setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                        bottomTitles[0].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                                    } else {
                                        bottomIcons[0].setColorFilter(context.getResources().getColor(R.color.unselect_tab));
                                        bottomTitles[0].setTextColor(context.getResources().getColor(R.color.unselect_tab));
                                        headerShown = false;
                                    }
                                }
                            }
                        }
                    } else {
                        // No bottom tabs: the intent-driven screens also set suppressUpdate;
                        // otherwise the first side-menu item opens, and routeSideMenu sets
                        // suppressUpdate itself.
                        headerShown = false;

                        if (type.equalsIgnoreCase("3")) {
                            // suppressUpdate marks the content as not coming from a tab, which
                            // back navigation and later tab-bar refreshes read.
                            suppressUpdate = true;
                            headerShown = true;

                            navigateByType(2, 17, -1, "Meetings", null, "", "", "", "", "1", null, "", "", "", "", "", 0);
                        } else if (type.equalsIgnoreCase("6")) {
                            suppressUpdate = true;
                            headerShown = true;

                            navigateByType(2, 26, -1, "Notification", null, "", "", "", "", "1", null, "", "", "", "", "", 0);
                        } else if (type.equalsIgnoreCase("11")) {
                            suppressUpdate = true;
                            headerShown = true;

                            navigateByType(6, -1, -1, "Contest", null, tab, "", "", "21", "1", null, "", "", "", "", "", 0);
                        } else {
                            routeSideMenu(stateResponse);
                        }
                    }
                } else {
                    // Bottom list absent rather than empty: the same choices, without setting
                    // suppressUpdate for the intent-driven screens.
                    headerShown = false;

                    if (type.equalsIgnoreCase("3")) {
                        headerShown = true;

                        navigateByType(2, 17, -1, "Meetings", null, "", "", "", "", "1", null, "", "", "", "", "", 0);
                    } else if (type.equalsIgnoreCase("6")) {
                        headerShown = true;

                        navigateByType(2, 26, -1, "Notification", null, "", "", "", "", "1", null, "", "", "", "", "", 0);
                    } else if (type.equalsIgnoreCase("11")) {
                        headerShown = true;

                        navigateByType(6, -1, -1, "Contest", null, tab, "", "", "21", "1", null, "", "", "", "", "", 0);
                    } else {
                        routeSideMenu(stateResponse);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Opens the first bottom item and marks tab mode by clearing suppressUpdate. It reads item 0
     * without checking the list size; its callers reach it only after confirming the bottom list
     * is non-empty.
     */
    private void routeBottomTab(StateCallResponse stateResponse) {
        suppressUpdate = false;

        if (stateResponse != null && stateResponse.getData() != null) {
            int type;
            // appMainTypeId has to be present and numeric here, as it is parsed without the -1
            // fallback the click listener uses.
            type = Integer.parseInt(stateResponse.getData().getBottom().get(0).getAppMainTypeId());
            // position is the first tab's bottomPosition, or empty when it has none.
            String position = stateResponse.getData().getBottom().get(0).getBottomPosition() != null ? stateResponse.getData().getBottom().get(0).getBottomPosition() : "";

            int secondaryType = -1;
            int tertiaryType = -1;

            if (type == 1) {
                secondaryType = Integer.parseInt(stateResponse.getData().getBottom().get(0).getCustomSectionTypeId());
                tertiaryType = Integer.parseInt(stateResponse.getData().getBottom().get(0).getCustomSectionId());
            } else if (type == 2 || type == 7) {
                secondaryType = Integer.parseInt(stateResponse.getData().getBottom().get(0).getAppDefaultSectionId());
            } else if (type == 6) {
                secondaryType = Integer.parseInt(stateResponse.getData().getBottom().get(0).getAppWidgetId());
            }

            String headerTitle = stateResponse.getData().getBottom().get(0).getName();
            String webLink = stateResponse.getData().getBottom().get(0).getUrl() != null ? stateResponse.getData().getBottom().get(0).getUrl() : "";
            String webLinkType = stateResponse.getData().getBottom().get(0).getCustomWeblinkTypeId() != null ? stateResponse.getData().getBottom().get(0).getCustomWeblinkTypeId() : "";
            String appWidgetId = stateResponse.getData().getBottom().get(0).getAppWidgetId() != null ? stateResponse.getData().getBottom().get(0).getAppWidgetId() : "";
            String isLogin = stateResponse.getData().getBottom().get(0).getIsLogin() != null ? stateResponse.getData().getBottom().get(0).getIsLogin() : "0";
            String settings = stateResponse.getData().getBottom().get(0).getSettings() != null ? stateResponse.getData().getBottom().get(0).getSettings() : "";
            String isInAppBrowser = stateResponse.getData().getBottom().get(0).getIsInAppBrowser() != null ? stateResponse.getData().getBottom().get(0).getIsInAppBrowser() : "0";
            String menuId = stateResponse.getData().getBottom().get(0).getId() != null ? stateResponse.getData().getBottom().get(0).getId() : "";
            String isTorritraLink = stateResponse.getData().getBottom().get(0).getIs_torritra_link() != null ? stateResponse.getData().getBottom().get(0).getIs_torritra_link() : "";
            Integer showOnlyLoggedInUsers = 0;
            showOnlyLoggedInUsers = stateResponse.getData().getBottom().get(0).getIsShowOnlyLoggedInUsers() != null ? stateResponse.getData().getBottom().get(0).getIsShowOnlyLoggedInUsers() : 0;

            // Headers are packed as in the tab click listener; here contact is filled from the
            // header's id.
            List<SettingsEntry> children = new ArrayList<>();
            if (stateResponse.getData().getBottom().get(0).getHeaders() != null &&
                    stateResponse.getData().getBottom().get(0).getHeaders() != null) {

                for (int j = 0; j < stateResponse.getData().getBottom().get(0).getHeaders().size(); j++) {
                    SettingsEntry settingsEntry = new SettingsEntry();
                    settingsEntry.setYoutubeUrl(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getIsInAppBrowser());
                    settingsEntry.setCategory(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getName());
                    settingsEntry.setType(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getIconName());
                    settingsEntry.setTitle(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getId());
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(j).getId() != null) {
                        settingsEntry.setContact(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getId());
                    }
                    settingsEntry.setSubtitle(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getAppMainTypeId());
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(j).getIsShowOnlyLoggedInUsers() != null) {
                        settingsEntry.setLevel(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getIsShowOnlyLoggedInUsers());
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(j).getAppThemeSettings() != null) {
                        settingsEntry.setThemeSettings(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getAppThemeSettings());
                    }
                    if (stateResponse.getData().getBottom().get(0).getBottomPosition() != null) {
                        settingsEntry.setColor(stateResponse.getData().getBottom().get(0).getBottomPosition());
                    } else {
                        settingsEntry.setColor("0");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(j).getAppDefaultSectionId() != null) {
                        settingsEntry.setLocation(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getAppDefaultSectionId());
                    } else {
                        settingsEntry.setLocation("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(j).getCustomSectionTypeId() != null) {
                        settingsEntry.setStartDate(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getCustomSectionTypeId());
                    } else {
                        settingsEntry.setStartDate("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(j).getSettings() != null) {
                        settingsEntry.setFooter(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getSettings());
                    } else {
                        settingsEntry.setFooter("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(j).getCustomSectionId() != null) {
                        settingsEntry.setEndDate(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getCustomSectionId());
                    } else {
                        settingsEntry.setEndDate("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(j).getAppWidgetId() != null) {
                        settingsEntry.setVenue(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getAppWidgetId());
                    } else {
                        settingsEntry.setVenue("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(j).getAppWidgetId() != null) {
                        settingsEntry.setVenue(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getAppWidgetId());
                    } else {
                        settingsEntry.setVenue("");
                    }
                    stateResponse.getData().getBottom().get(0).getHeaders().get(j).getCustomWeblinkTypeId();
                    settingsEntry.setOrganizer(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getCustomWeblinkTypeId());
                    settingsEntry.setIsShow(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getIsShow() != null ? stateResponse.getData().getBottom().get(0).getHeaders().get(j).getIsShow() : "1");
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(j).getUrl() != null) {
                        settingsEntry.setWebsite(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getUrl());
                    } else {
                        settingsEntry.setWebsite("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(j).getIsLogin() != null) {
                        settingsEntry.setPhone(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getIsLogin());
                    } else {
                        settingsEntry.setPhone("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(j).getWidgetType() != null) {
                        settingsEntry.setLogoUrl(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getWidgetType());
                    } else {
                        settingsEntry.setLogoUrl("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(j).getWidgetName() != null) {
                        settingsEntry.setBannerUrl(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getWidgetName());
                    } else {
                        settingsEntry.setBannerUrl("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(j).getWidgetDesc() != null) {
                        settingsEntry.setFacebookUrl(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getWidgetDesc());
                    } else {
                        settingsEntry.setFacebookUrl("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(j).getWidgetIconId() != null) {
                        settingsEntry.setTwitterUrl(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getWidgetIconId());
                    } else {
                        settingsEntry.setTwitterUrl("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(j).getWidgetIconName() != null) {
                        settingsEntry.setLinkedinUrl(stateResponse.getData().getBottom().get(0).getHeaders().get(j).getWidgetIconName());
                    } else {
                        settingsEntry.setLinkedinUrl("");
                    }

                    children.add(settingsEntry);
                }
            }

            // position is the first item's bottomPosition, so the tabPosition preference and any
            // login redirect refer to that tab.
            navigateByType(type, secondaryType, tertiaryType, headerTitle, null, "", webLink, webLinkType, appWidgetId, isLogin, children, position, settings, isInAppBrowser, menuId, isTorritraLink, showOnlyLoggedInUsers);
        }
    }

    /**
     * Opens the first side-menu item, used when there are no bottom tabs and when back is pressed
     * on another drawer screen. It sets suppressUpdate, which tab-bar refreshes and back
     * navigation read. An empty or absent side menu leaves the screen unchanged.
     */
    private void routeSideMenu(StateCallResponse stateResponse) {
        suppressUpdate = true;

        if (stateResponse != null &&
                stateResponse.getData() != null &&
                stateResponse.getData().getSideMenu() != null &&
                !stateResponse.getData().getSideMenu().isEmpty()) {
            // An absent main type becomes -1, which navigateByType treats as nothing to open.
            int type = stateResponse.getData().getSideMenu().get(0).getAppMainTypeId() != null ? Integer.parseInt(stateResponse.getData().getSideMenu().get(0).getAppMainTypeId()) : -1;
            int secondaryType = -1;
            int tertiaryType = -1;

            if (type == 1) {
                secondaryType = Integer.parseInt(stateResponse.getData().getSideMenu().get(0).getCustomSectionTypeId());
                tertiaryType = Integer.parseInt(stateResponse.getData().getSideMenu().get(0).getCustomSectionId());
            } else if (type == 2 || type == 7) {
                secondaryType = Integer.parseInt(stateResponse.getData().getSideMenu().get(0).getAppDefaultSectionId());
            } else if (type == 6) {
                secondaryType = Integer.parseInt(stateResponse.getData().getSideMenu().get(0).getAppWidgetId());
            }

            String headerTitle = stateResponse.getData().getSideMenu().get(0).getName();
            String webLink = stateResponse.getData().getSideMenu().get(0).getUrl() != null ? stateResponse.getData().getSideMenu().get(0).getUrl() : "";
            String webLinkType = stateResponse.getData().getSideMenu().get(0).getCustomWeblinkTypeId() != null ? stateResponse.getData().getSideMenu().get(0).getCustomWeblinkTypeId() : "";
            String appWidgetId = stateResponse.getData().getSideMenu().get(0).getAppWidgetId() != null ? stateResponse.getData().getSideMenu().get(0).getAppWidgetId() : "";
            String isLogin = stateResponse.getData().getSideMenu().get(0).getIsLogin() != null ? stateResponse.getData().getSideMenu().get(0).getIsLogin() : "0";
            // Side items carry position rather than bottomPosition; it becomes both the stored tab
            // position and each packed child's color.
            String position = stateResponse.getData().getSideMenu().get(0).getPosition() != null ? stateResponse.getData().getSideMenu().get(0).getPosition() : "";
            String settings = stateResponse.getData().getSideMenu().get(0).getSettings() != null ? stateResponse.getData().getSideMenu().get(0).getSettings() : "";
            String isInAppBrowser = stateResponse.getData().getSideMenu().get(0).getIsInAppBrowser() != null ? stateResponse.getData().getSideMenu().get(0).getIsInAppBrowser() : "0";
            String menuId = stateResponse.getData().getSideMenu().get(0).getId() != null ? stateResponse.getData().getSideMenu().get(0).getId() : "";
            String isTorritraLink = stateResponse.getData().getSideMenu().get(0).getIs_torritra_link() != null ? stateResponse.getData().getSideMenu().get(0).getIs_torritra_link() : "";
            Integer showOnlyLoggedInUsers = 0;
            showOnlyLoggedInUsers = stateResponse.getData().getSideMenu().get(0).getIsShowOnlyLoggedInUsers() != null ? stateResponse.getData().getSideMenu().get(0).getIsShowOnlyLoggedInUsers() : 0;

            ArrayList<SettingsEntry> children = new ArrayList<>();
            if (stateResponse.getData().getSideMenu().get(0).getHeaders() != null) {
                for (int j = 0; j < stateResponse.getData().getSideMenu().get(0).getHeaders().size(); j++) {
                    SettingsEntry settingsEntry = new SettingsEntry();
                    settingsEntry.setYoutubeUrl(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getIsInAppBrowser());
                    settingsEntry.setCategory(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getName());
                    settingsEntry.setType(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getIconName());
                    settingsEntry.setTitle(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getId());
                    if (stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getId() != null) {
                        settingsEntry.setContact(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getId());
                    }
                    settingsEntry.setSubtitle(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getAppMainTypeId());
                    if (stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getIsShowOnlyLoggedInUsers() != null) {
                        settingsEntry.setLevel(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getIsShowOnlyLoggedInUsers());
                    }
                    if (stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getAppThemeSettings() != null) {
                        settingsEntry.setThemeSettings(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getAppThemeSettings());
                    }
                    if (stateResponse.getData().getSideMenu().get(0).getPosition() != null) {
                        settingsEntry.setColor(stateResponse.getData().getSideMenu().get(0).getPosition());
                    } else {
                        settingsEntry.setColor("0");
                    }
                    if (stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getAppDefaultSectionId() != null) {
                        settingsEntry.setLocation(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getAppDefaultSectionId());
                    } else {
                        settingsEntry.setLocation("");
                    }
                    if (stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getCustomSectionTypeId() != null) {
                        settingsEntry.setStartDate(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getCustomSectionTypeId());
                    } else {
                        settingsEntry.setStartDate("");
                    }
                    if (stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getSettings() != null) {
                        settingsEntry.setFooter(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getSettings());
                    } else {
                        settingsEntry.setFooter("");
                    }
                    if (stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getCustomSectionId() != null) {
                        settingsEntry.setEndDate(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getCustomSectionId());
                    } else {
                        settingsEntry.setEndDate("");
                    }
                    if (stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getAppWidgetId() != null) {
                        settingsEntry.setVenue(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getAppWidgetId());
                    } else {
                        settingsEntry.setVenue("");
                    }
                    if (stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getAppWidgetId() != null) {
                        settingsEntry.setVenue(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getAppWidgetId());
                    } else {
                        settingsEntry.setVenue("");
                    }
                    stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getCustomWeblinkTypeId();
                    settingsEntry.setOrganizer(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getCustomWeblinkTypeId());
                    settingsEntry.setIsShow(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getIsShow() != null ? stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getIsShow() : "1");
                    if (stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getUrl() != null) {
                        settingsEntry.setWebsite(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getUrl());
                    } else {
                        settingsEntry.setWebsite("");
                    }
                    if (stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getIsLogin() != null) {
                        settingsEntry.setPhone(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getIsLogin());
                    } else {
                        settingsEntry.setPhone("");
                    }
                    if (stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getWidgetType() != null) {
                        settingsEntry.setLogoUrl(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getWidgetType());
                    } else {
                        settingsEntry.setLogoUrl("");
                    }
                    if (stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getWidgetName() != null) {
                        settingsEntry.setBannerUrl(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getWidgetName());
                    } else {
                        settingsEntry.setBannerUrl("");
                    }
                    if (stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getWidgetDesc() != null) {
                        settingsEntry.setFacebookUrl(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getWidgetDesc());
                    } else {
                        settingsEntry.setFacebookUrl("");
                    }
                    if (stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getWidgetIconId() != null) {
                        settingsEntry.setTwitterUrl(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getWidgetIconId());
                    } else {
                        settingsEntry.setTwitterUrl("");
                    }
                    if (stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getWidgetIconName() != null) {
                        settingsEntry.setLinkedinUrl(stateResponse.getData().getSideMenu().get(0).getHeaders().get(j).getWidgetIconName());
                    } else {
                        settingsEntry.setLinkedinUrl("");
                    }

                    children.add(settingsEntry);
                }
            }

            navigateByType(type, secondaryType, tertiaryType, headerTitle, null, "", webLink, webLinkType, appWidgetId, isLogin, children, position, settings, isInAppBrowser, menuId, isTorritraLink, showOnlyLoggedInUsers);
        }
    }

    /**
     * Back returns home before exiting. With bottom tabs, a tab other than position 1, or any
     * drawer or intent screen (suppressUpdate), leads back to the first tab and records position
     * 1; otherwise the exit dialog opens. Example: on the tab at position 3, the first back press
     * opens the first tab and the second asks to close the app.
     */
    private void handleBackNavigation() {
        if (stateResponse != null && stateResponse.getData() != null && stateResponse.getData().getBottom() != null &&
                !stateResponse.getData().getBottom().isEmpty()) {
            // Every tab loses its highlight first; only the route-home branch restores it on tab
            // 0.
            for (int i = 0; i < bottomLayouts.length; i++) {
                bottomIcons[i].setColorFilter(context.getResources().getColor(R.color.unselect_tab));
                bottomTitles[i].setTextColor(context.getResources().getColor(R.color.unselect_tab));
            }
            if ((selectedBottomPosition != 1 && selectedBottomPosition != -1) || suppressUpdate) {
                routeBottomTab(stateResponse);
                selectedBottomPosition = 1;

                if (bottomIcons[0] != null && bottomTitles[0] != null) {
                    bottomIcons[0].setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                    bottomTitles[0].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                }
            } else {
                showExitDialog();
            }

        } else if (selectedSideMenuPosition == 1 || selectedSideMenuPosition == -1) {
            showExitDialog();
        } else {
            selectedSideMenuPosition = 1;
            routeSideMenu(stateResponse);
        }
    }

    /**
     * Asks before closing; setCancelable(false) means neither back nor an outside touch dismisses
     * it, so one of the two buttons must be chosen.
     */
    private void showExitDialog() {
        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(this);
        alertDialogBuilder
                .setTitle("Confirmation");
        alertDialogBuilder
                .setMessage("Are you sure you want to close the app?")
                .setCancelable(false)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The shared socket is disconnected only when connected;
                                // finishAffinity then finishes this activity and the ones below it
                                // in the task with the same affinity.
                                if (socket.connected()) {
                                    socket.on("disconnect", disconnectListener);
                                    socket.off("disconnect", disconnectListener);
                                    socket.disconnect();
                                }
                                finishAffinity();
                                dialog.cancel();
                            }
                        })

                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        android.app.AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // AlertDialog creates its buttons during show(), so their text colour can only be set
        // afterwards; both use the stored event colour.
        alertDialog.getButton(android.app.Dialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        alertDialog.getButton(android.app.Dialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
    }

    /**
     * Central dispatcher: stores isLogin under tabPositionCloseApp and position under tabPosition,
     * then picks the screen by main type. 1 goes to showMainFragment with the custom section ids,
     * 2 and 7 to showWidgetFragment with the default section id, 5 to openWebLink and 6 to the
     * widget named in appWidgetId; 4, -1 and unknown types open nothing. Every call in this class
     * passes null for fragmentToCall.
     */
    public void navigateByType(int type, int secondaryType, int tertiaryType, String headerTitle, String fragmentToCall,
                               String tab, String webLink, String webLinkType, String appWidgetId, String isLogin,
                               List<SettingsEntry> children, String position, String settings,
                               String isInAppBrowser, String menuId, String isTorritraLink, Integer showOnlyLoggedInUsers) {
        // Both preference keys are overwritten on every navigation, including one that ends in a
        // login redirect.
        generalHelper.putStringPref(AppConstants.tabPositionCloseApp, "");
        generalHelper.putStringPref(AppConstants.tabPositionCloseApp, isLogin);

        generalHelper.putStringPref(AppConstants.tabPosition, "");
        generalHelper.putStringPref(AppConstants.tabPosition, position);

        switch (type) {
            case 1:
                showMainFragment(secondaryType, tertiaryType, headerTitle, fragmentToCall, isLogin, position);
                break;

            case 2:
                showWidgetFragment(secondaryType, headerTitle, null, isLogin, children, position, settings, tab, showOnlyLoggedInUsers);
                break;

            // Main type 4 has no screen here.
            case 4:
                break;

            case 5:
                openWebLink(webLink, webLinkType, headerTitle, isLogin, position, isInAppBrowser, menuId, isTorritraLink);
                break;

            case 6:
                // appWidgetId has to be numeric for type 6. Widget 2 is a web link, the listed ids
                // go to showListFragment and any other id does nothing; example: the contest path
                // passes "21", which opens ContestFragment.
                switch (Integer.parseInt(appWidgetId)) {
                    case 2:
                        openWebLink(webLink, webLinkType, headerTitle, isLogin, position, isInAppBrowser, menuId, isTorritraLink);
                        break;

                    case 11:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 18:
                    case 20:
                    case 19:
                    case 21:
                        showListFragment(Integer.parseInt(appWidgetId), headerTitle, null, isLogin, children, position, menuId, isTorritraLink, showOnlyLoggedInUsers);
                        break;
                }

                break;

            case 7:
                showWidgetFragment(secondaryType, headerTitle, null, isLogin, children, position, settings, tab, showOnlyLoggedInUsers);
                break;

            default:
                break;
        }
    }

    /**
     * Custom sections keyed by customSectionTypeId (type), with id as the section id: 1
     * SectionListFragment, 2 SponsorListFragment, 3 to 6 CustomSectionFragment, 8
     * CustomSectionImageFragment; 7 and any other value show nothing. Logged-out users on a
     * login-only item get LoginActivity with camefrom "SimpleFinishLogin" and the tab position,
     * and no fragment is built.
     */
    public void showMainFragment(int type, int id, String headerTitle, String fragmentToCall, String isLogin, String position) {
        Fragment fragment = null;

        switch (type) {
            case 1:
                // Login gate repeated across these methods: the item opens when its isLogin is "0"
                // or the isUserLoggedIn preference is true.
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = SectionListFragment.newInstance(headerTitle, 1, id);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 2:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = SponsorListFragment.newInstance(headerTitle, 2, id);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 3:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = CustomSectionFragment.newInstance(headerTitle, 3, id);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("tabPosition", position);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    startActivity(intent);
                }
                break;

            case 4:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = CustomSectionFragment.newInstance(headerTitle, 4, id);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 5:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = CustomSectionFragment.newInstance(headerTitle, 5, id);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 6:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = CustomSectionFragment.newInstance(headerTitle, 6, id);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 8:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = CustomSectionImageFragment.newInstance(headerTitle, 8, id);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;
        }

        // The very first screen is committed at once; firstLaunch is cleared even when no fragment
        // was built, so later screens all take the delayed path.
        if (firstLaunch) {
            if (fragment != null) {
                try {
                    containerBody.setVisibility(View.VISIBLE);

                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    // replace swaps out whatever container_body holds. commit throws
                    // IllegalStateException once the activity has saved its state; the catch
                    // absorbs it and the switch is dropped.
                    fragmentTransaction.replace(R.id.container_body, fragment, "Fragment Opened");
                    fragmentTransaction.commit();
                    // The support action bar is the toolbar set in initViews, so the title lands
                    // on it.
                    getSupportActionBar().setTitle(headerTitle);
                } catch (Exception e) {

                }
            }

            firstLaunch = false;
        } else {
            // Reached only with a non-null fragmentToCall, which no call in this class supplies.
            if (fragmentToCall != null) {
                Bundle bundle = new Bundle();
                bundle.putString("previousFragment", fragmentToCall);
                fragment.setArguments(bundle);
            }

            // The fragment is copied into an effectively final local for the Runnable. Handler()
            // binds to the calling thread's looper, the main thread for these UI paths, so the
            // replace runs there 300 ms later.
            Fragment fragmentToShow = fragment;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fragmentToShow != null) {
                        try {
                            containerBody.setVisibility(View.VISIBLE);

                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.container_body, fragmentToShow, "Fragment Opened");
                            fragmentTransaction.commit();
                            getSupportActionBar().setTitle(headerTitle);
                        } catch (Exception e) {

                        }
                    }

                    try {
                        if (fragmentToShow != null) {
                            containerBody.setVisibility(View.VISIBLE);

                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.container_body, fragmentToShow, "Fragment Opened");
                            fragmentTransaction.commit();
                            getSupportActionBar().setTitle(headerTitle);
                        }
                    } catch (Exception e) {

                    }
                }
            }, 300);
        }
    }

    /**
     * Widget screens for main type 6, keyed by widget id: 11 HeaderTabFragment with the packed
     * children, 13 FeedPollFragment, 14 QrCodeFragment, 15 LeaderBoardFragment, 16
     * UserSpecificWebLinkFragment, 18 QrScannerFragment, 19 LiveSessionFragment, 20
     * AttendeeFragment, 21 ContestFragment. Login gating and the first-launch or delayed commit
     * match showMainFragment.
     */
    public void showListFragment(int option, String headerTitle, String fragmentToCall, String isLogin, List<SettingsEntry> children, String position, String menuId, String isTorritraLink, Integer showOnlyLoggedInUsers) {
        Fragment fragment = null;

        switch (option) {
            case 11:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    // HeaderTabFragment receives the children packed from the item's headers, or
                    // the entry's own children when coming from the drawer.
                    fragment = HeaderTabFragment.newInstance(headerTitle, children);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 13:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = FeedPollFragment.newInstance(headerTitle, "MainActivityWithSidePanel", 13, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 14:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = QrCodeFragment.newInstance(headerTitle, "MainActivityWithSidePanel", 14, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 15:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = LeaderBoardFragment.newInstance(headerTitle, "MainActivityWithSidePanel", 15, -1, "");
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 16:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    // The user-specific web link is created with the item's menuId, not with a
                    // URL.
                    fragment = UserSpecificWebLinkFragment.newInstance(headerTitle, menuId);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 18:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = QrScannerFragment.newInstance(headerTitle, "MainActivityWithSidePanel", 14, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 19:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = LiveSessionFragment.newInstance(headerTitle, "MainActivityWithSidePanel", 19, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;
            case 20:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    // The people widget passes "PEOPLE_WIDGET", menuId and showOnlyLoggedInUsers,
                    // while default section 6 in showWidgetFragment passes only the title and the
                    // flag.
                    fragment = AttendeeFragment.newInstance(headerTitle, "PEOPLE_WIDGET", menuId, showOnlyLoggedInUsers);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;
            case 21:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    // Opening the contest consumes an intent type of "11" by clearing type, so the
                    // next tab-bar refresh does not open the contest again.
                    fragment = ContestFragment.newInstance(headerTitle, "MainActivityWithSidePanel", 21, -1);
                    type = "";
                } else {
                    // A logged-out user arriving through the contest intent (type "11") gets a
                    // bare LoginActivity without extras and the type is cleared; other logged-out
                    // arrivals get the usual camefrom and tabPosition extras.
                    if (type.equalsIgnoreCase("11")) {
                        type = "";
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    }
                }
                break;
        }

        if (firstLaunch) {
            if (fragment != null) {
                try {
                    containerBody.setVisibility(View.VISIBLE);

                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.container_body, fragment, "Fragment Opened");
                    fragmentTransaction.commit();
                    getSupportActionBar().setTitle(headerTitle);
                } catch (Exception e) {

                }
            }

            firstLaunch = false;
        } else {
            if (fragmentToCall != null) {
                Bundle bundle = new Bundle();
                bundle.putString("previousFragment", fragmentToCall);
                fragment.setArguments(bundle);
            }

            Fragment fragmentToShow = fragment;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fragmentToShow != null) {
                        try {
                            containerBody.setVisibility(View.VISIBLE);

                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.container_body, fragmentToShow, "Fragment Opened");
                            fragmentTransaction.commit();
                            getSupportActionBar().setTitle(headerTitle);
                        } catch (Exception e) {

                        }
                    }

                    try {
                        if (fragmentToShow != null) {
                            containerBody.setVisibility(View.VISIBLE);

                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.container_body, fragmentToShow, "Fragment Opened");
                            fragmentTransaction.commit();
                            getSupportActionBar().setTitle(headerTitle);
                        }
                    } catch (Exception e) {

                    }
                }
            }, 300);
        }
    }

    /**
     * Handles a drawer choice: clears every tab highlight, unpacks the SettingsEntry fields packed
     * as in the tab click listener and dispatches through navigateByType. Example: subtitle "2"
     * with location "17" opens the meetings section through showWidgetFragment(17, …).
     */
    @Override
    public void onSideMenuItemSelected(SettingsEntry settingsEntry) {
        String headerTitle;

        int type;
        // Secondary and tertiary ids stay -1 for the types that do not read them.
        int secondaryType = -1;
        int tertiaryType = -1;

        // selectedBottomPosition and suppressUpdate are set inside this loop, so with no tabs they
        // keep their earlier values.
        if (bottomLayouts != null) {
            for (int i = 0; i < bottomLayouts.length; i++) {
                if (bottomIcons != null && bottomIcons[i] != null) {
                    bottomIcons[i].setColorFilter(context.getResources().getColor(R.color.unselect_tab));
                }
                if (bottomTitles != null && bottomTitles[i] != null) {
                    bottomTitles[i].setTextColor(context.getResources().getColor(R.color.unselect_tab));
                }

                selectedBottomPosition = -1;

                suppressUpdate = true;
            }
        }

        // subtitle carries the main type and has to be numeric; the secondary ids below are parsed
        // only for the types that use them.
        type = Integer.parseInt(settingsEntry.getSubtitle());

        // For type 1, secondaryType is the section's type id (startDate) and tertiaryType its id (endDate).
        if (type == 1) {
            secondaryType = Integer.parseInt(settingsEntry.getStartDate());
            tertiaryType = Integer.parseInt(settingsEntry.getEndDate());
        } else if (type == 2 || type == 7) {
            secondaryType = Integer.parseInt(settingsEntry.getLocation());
        } else if (type == 6) {
            secondaryType = Integer.parseInt(settingsEntry.getVenue());
        }

        headerTitle = settingsEntry.getCategory();
        // Each value falls back as in the tab click listener: empty strings, "0" for isLogin and
        // isInAppBrowser, and 0 for showOnlyLoggedInUsers.
        String webLink = settingsEntry.getWebsite() != null ? settingsEntry.getWebsite() : "";
        String webLinkType = settingsEntry.getOrganizer() != null ? settingsEntry.getOrganizer() : "";
        String appWidgetId = settingsEntry.getVenue() != null ? settingsEntry.getVenue() : "";
        String isLogin = settingsEntry.getPhone() != null ? settingsEntry.getPhone() : "0";
        String position;
        // color carries the menu position; when present it has to be numeric, because it becomes
        // selectedSideMenuPosition, which back navigation compares with 1.
        if (settingsEntry.getColor() != null) {
            position = settingsEntry.getColor();
            selectedSideMenuPosition = Integer.parseInt(position);
        } else {
            position = "";
        }
        String settings = settingsEntry.getFooter() != null ? settingsEntry.getFooter() : "";
        String isInAppBrowser = settingsEntry.getYoutubeUrl() != null ? settingsEntry.getYoutubeUrl() : "0";
        String menuId = settingsEntry.getTitle() != null ? settingsEntry.getTitle() : "";
        String isTorritraLink = settingsEntry.getContact() != null ? settingsEntry.getContact() : "";
        Integer showOnlyLoggedInUsers = 0;
        showOnlyLoggedInUsers = settingsEntry.getLevel() != null ? settingsEntry.getLevel() : 0;

        generalHelper.putStringPref(AppConstants.tabPosition, "");
        generalHelper.putStringPref(AppConstants.tabPosition, String.valueOf(position));

        // children come from the entry's own getChildren(), not from any packing done in this
        // method.
        navigateByType(type, secondaryType, tertiaryType, headerTitle, null, "", webLink, webLinkType, appWidgetId, isLogin, settingsEntry.getChildren(), position, settings, isInAppBrowser, menuId, isTorritraLink, showOnlyLoggedInUsers);
    }

    /**
     * Default sections, main types 2 and 7, keyed by appDefaultSectionId. cameFrom is the "tab"
     * extra and reaches only the meetings screen (17). Section 25 and anything above 28 show
     * nothing. Most cases send a logged-out user to LoginActivity with camefrom
     * "SimpleFinishLogin"; cases 2 and 3 pass only the tab position.
     */
    public void showWidgetFragment(int type, String headerTitle, String fragmentToCall, String isLogin, List<SettingsEntry> children, String position, String settings, String cameFrom, Integer showOnlyLoggedInUsers) {
        // fragment stays null for logged-out redirects and unlisted ids, and a null fragment is
        // never committed.
        Fragment fragment = null;

        switch (type) {
            case 1:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = EventInfoFragment.newInstance(headerTitle, 1, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 2:
                if (isLogin.equalsIgnoreCase("0")) {
                    fragment = new EventHighlightsFragment().newInstance(headerTitle, 2, -1);
                } else if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = new EventHighlightsFragment().newInstance(headerTitle, 2, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 3:
                if (isLogin.equalsIgnoreCase("0")) {
                    fragment = new EventHighlightsListFragment().newInstance(headerTitle, 3, -1);
                } else if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = new EventHighlightsListFragment().newInstance(headerTitle, 3, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 4:
                if (isLogin.equalsIgnoreCase("0")) {
                    // The schedule is built from the title alone.
                    fragment = new ScheduleFragment().newInstance(headerTitle);
                } else if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = new ScheduleFragment().newInstance(headerTitle);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 5:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = SectionListFragment.newInstance(headerTitle, 5, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 6:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = AttendeeFragment.newInstance(headerTitle, showOnlyLoggedInUsers);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 7:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = SectionListFragment.newInstance(headerTitle, 7, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 8:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = SectionFragment.newInstance(headerTitle, 8, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 9:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = SponsorListFragment.newInstance(headerTitle, 9, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 10:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    // The gallery receives the item's settings string unchanged.
                    fragment = GalleryFragment.newInstance(headerTitle, settings, 10, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 11:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = TestimonialsFragment.newInstance(headerTitle, 11, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 12:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = FaqFragment.newInstance(headerTitle, 12, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 13:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = FeedPollFragment.newInstance(headerTitle, "MainActivityWithSidePanel", 13, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 14:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = SpeakersFragment.newInstance(headerTitle, 14, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 15:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = SponsorsFragment.newInstance(headerTitle, 15, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 16:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = SocialWallFragment.newInstance(headerTitle, 16, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 17:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = MyMeetingsFragment.newInstance(headerTitle, "MainActivityWithSlidePanel", cameFrom);
                    // Showing meetings consumes an intent type of "3", so the next tab-bar refresh
                    // does not reopen it.
                    this.type = "";
                } else {
                    // A logged-out user coming from the meetings intent gets a bare LoginActivity,
                    // and the type is cleared.
                    if (this.type.equalsIgnoreCase("3")) {
                        this.type = "";
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    }
                }
                break;

            case 18:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = EventFeedFragment.newInstance(headerTitle, 18, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 19:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = NoteListFragment.newInstance("MainActivityWithSlidePanel", headerTitle, 19, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 20:
                if (isLogin.equalsIgnoreCase("0")) {
                    // Profile editing also needs the stored loggedInUserMongoId; when it is empty
                    // no fragment is built and the screen stays as it is, even for a logged-in
                    // user.
                    if (!generalHelper.getStringPref(AppConstants.loggedInUserMongoId).equals("")) {
                        fragment = EditProfileFragment.newInstance("MainActivityWithSlidePanel", headerTitle, generalHelper.getStringPref(AppConstants.loggedInUserMongoId), 21, -1);
                    }
                } else if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    if (!generalHelper.getStringPref(AppConstants.loggedInUserMongoId).equals("")) {
                        fragment = EditProfileFragment.newInstance("MainActivityWithSlidePanel", headerTitle, generalHelper.getStringPref(AppConstants.loggedInUserMongoId), 21, -1);
                    }
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 21:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = FavouritesFragment.newInstance(headerTitle, 21, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 22:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = MySessionsTabFragment.newInstance("MainActivityWithSidePanel", headerTitle);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 23:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = BusinessCardsFragment.newInstance("MainActivityWithSlidePanel", headerTitle, "", 23, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;

            case 24:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = SettingsFragment.newInstance(headerTitle, 24, -1);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;
            case 26:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = NotificationFragment.newInstance(headerTitle, 26, -1);
                    // The notification screen consumes an intent type of "6" the same way.
                    this.type = "";
                } else {
                    if (this.type.equalsIgnoreCase("6")) {
                        this.type = "";
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    }
                }
                break;
            case 27:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = ChatFragment.newInstance(headerTitle);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;
            case 28:
                if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                    fragment = InteractiveMapFragment.newInstance(headerTitle, "MainActivityWithSidePanel", 28, -1, "");
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
                break;
        }

        if (firstLaunch) {
            if (fragment != null) {
                try {
                    containerBody.setVisibility(View.VISIBLE);

                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.container_body, fragment, "Fragment Opened");
                    fragmentTransaction.commit();
                    getSupportActionBar().setTitle(headerTitle);
                } catch (Exception e) {

                }
            }

            firstLaunch = false;
        } else {
            if (fragmentToCall != null) {
                Bundle bundle = new Bundle();
                bundle.putString("previousFragment", fragmentToCall);
                fragment.setArguments(bundle);
            }

            Fragment fragmentToShow = fragment;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fragmentToShow != null) {
                        try {
                            containerBody.setVisibility(View.VISIBLE);

                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.container_body, fragmentToShow, "Fragment Opened");
                            fragmentTransaction.commit();
                            getSupportActionBar().setTitle(headerTitle);
                        } catch (Exception e) {

                        }
                    }

                    try {
                        if (fragmentToShow != null) {
                            containerBody.setVisibility(View.VISIBLE);

                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.container_body, fragmentToShow, "Fragment Opened");
                            fragmentTransaction.commit();
                            getSupportActionBar().setTitle(headerTitle);
                        }
                    } catch (Exception e) {

                    }
                }
            }, 300);
        }
    }

    /**
     * Opens a menu URL inside or outside the app. webLinkType "1" to "7" becomes that number and
     * anything else -1: "3" gives 3, "9" or empty gives -1. isInAppBrowser other than "0" shows
     * CustomWebLinkFragment; "0" hands the URL to an ACTION_VIEW intent. Login gating matches the
     * other screens, and the fragment commit is always delayed 300 ms without reading or clearing
     * firstLaunch.
     */
    public void openWebLink(String webLink, String webLinkType, String headerTitle, String isLogin, String position,
                            String isInAppBrowser, String menuId, String isTorritraLink) {
        Fragment fragment = null;
        int weblinkType = -1;

        if (webLinkType != null && !webLinkType.isEmpty()) {
            if (webLinkType.equalsIgnoreCase(String.valueOf(1))) {
                weblinkType = 1;
            } else if (webLinkType.equalsIgnoreCase(String.valueOf(7))) {
                weblinkType = 7;
            } else if (webLinkType.equalsIgnoreCase(String.valueOf(3))) {
                weblinkType = 3;
            } else if (webLinkType.equalsIgnoreCase(String.valueOf(6))) {
                weblinkType = 6;
            } else if (webLinkType.equalsIgnoreCase(String.valueOf(5))) {
                weblinkType = 5;
            } else if (webLinkType.equalsIgnoreCase(String.valueOf(4))) {
                weblinkType = 4;
            } else if (webLinkType.equalsIgnoreCase(String.valueOf(2))) {
                weblinkType = 2;
            }
        }

        // isLogin "0" opens without checking login; otherwise the isUserLoggedIn preference
        // chooses between opening and LoginActivity.
        if (isLogin.equalsIgnoreCase("0")) {
            if (!isInAppBrowser.equalsIgnoreCase("0")) {
                fragment = new CustomWebLinkFragment().newInstance(headerTitle, weblinkType, webLink, "MainActivityWithSidePanel", isTorritraLink);
            } else {
                try {
                    // ACTION_VIEW lets the system pick an app for the URL; a failure such as no
                    // app being able to handle it is printed and otherwise ignored.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(webLink));
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                if (!isInAppBrowser.equalsIgnoreCase("0")) {
                    fragment = new CustomWebLinkFragment().newInstance(headerTitle, weblinkType, webLink, "MainActivityWithSidePanel", isTorritraLink);
                } else {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(webLink));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {

                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("camefrom", "SimpleFinishLogin");
                intent.putExtra("tabPosition", position);
                startActivity(intent);
            }
        }

        Fragment fragmentToShow = fragment;
        String finalHeaderTitle = headerTitle;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fragmentToShow != null) {
                    try {
                        containerBody.setVisibility(View.VISIBLE);

                        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.container_body, fragmentToShow, "Fragment Opened");
                        fragmentTransaction.commit();
                        getSupportActionBar().setTitle(finalHeaderTitle);
                    } catch (Exception e) {

                    }
                }
            }
        }, 300);
    }

    @Override
    public void onPairAction(String headerTitle, String position) {
        if (headerTitle.equalsIgnoreCase("EditProfile")) {

        }
    }

    /**
     * Shows a custom toast when notified with key "generalHelper": the value becomes the message,
     * shown for 1800 ms on mainContainer with the icon tinted in the event colour. Empty values,
     * other keys and calls before initViews has set mainContainer show nothing.
     */
    @Override
    public void onPairChanged(String key, String value) {
        if (key.equalsIgnoreCase("generalHelper")) {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this
                    .findViewById(android.R.id.content)).getChildAt(0);
            if (!value.isEmpty()) {
                if (mainContainer != null) {
                    CustomToast customToast = CustomToast.make(mainContainer, R.layout.custom_toast_layout);
                    customToast.setDuration(1800);

                    TextView notificationText = customToast.getView().findViewById(R.id.notification_text);
                    AppCompatImageView notificationImage = customToast.getView().findViewById(R.id.notification_helper_image);

                    notificationImage.setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                    notificationText.setText(value);

                    customToast.setPosition(1);

                    if (customToast != null) {
                        customToast.setAnimation(1);
                        customToast.show();
                    }
                }
            }
        }
    }

    /**
     * Finds the menu item whose appDefaultSectionId equals sectionId and shows the intent-driven
     * screen for it through showHeaderFragment. Bottom tabs are searched first and the last
     * matching tab wins, since that loop does not stop; the side menu is searched only when no tab
     * matched, and its first match wins. A tab match is highlighted, clears suppressUpdate and
     * passes its bottomPosition; a side match sets suppressUpdate and passes its position.
     */
    public void selectBySectionId(int sectionId) {
        int bottomIndex = -1;
        boolean isBottom = false;
        // headerTitle starts as "Notifications"; showHeaderFragment renames that default to
        // "Meeting" for the meetings type.
        String headerTitle = "Notifications";

        int sideIndex = -1;
        boolean isSide = false;

        String loginFlag = "0";

        String position = "";

        if (stateResponse != null && stateResponse.getData() != null) {
            if (stateResponse.getData().getBottom() != null &&
                    !stateResponse.getData().getBottom().isEmpty()) {
                // The loop runs over bottomLayouts, so it relies on the arrays from the last
                // refreshBottomBar matching the current bottom list in length.
                for (int i = 0; i < bottomLayouts.length; i++) {
                    if (stateResponse.getData().getBottom().get(i) != null &&
                            stateResponse.getData().getBottom().get(i).getAppDefaultSectionId() != null) {
                        if (stateResponse.getData().getBottom().get(i).getAppDefaultSectionId().equals("" + sectionId)) {
                            bottomIndex = i;
                            isBottom = true;

                            if (stateResponse.getData().getBottom().get(i).getBottomPosition() != null && !stateResponse.getData().getBottom().get(i).getBottomPosition().isEmpty()) {
                                // Example: a match with bottomPosition "3" sets
                                // selectedBottomPosition to 3 and, further down, position to "3";
                                // an empty bottomPosition keeps the earlier
                                // selectedBottomPosition.
                                selectedBottomPosition = Integer.parseInt(stateResponse.getData().getBottom().get(i).getBottomPosition());
                            }

                            if (stateResponse.getData().getBottom().get(i).getIsLogin() != null) {
                                loginFlag = stateResponse.getData().getBottom().get(i).getIsLogin();
                            } else {
                                loginFlag = "0";
                            }

                            if (stateResponse.getData().getBottom().get(i).getName() != null && !stateResponse.getData().getBottom().get(i).getName().isEmpty()) {
                                headerTitle = stateResponse.getData().getBottom().get(i).getName();
                            } else {
                                headerTitle = "Notifications";
                            }
                        }
                    }

                    // Every tab is uncoloured during the search; only the match, if any, is
                    // recoloured afterwards.
                    bottomIcons[i].setColorFilter(context.getResources().getColor(R.color.unselect_tab));
                    bottomTitles[i].setTextColor(context.getResources().getColor(R.color.unselect_tab));

                    bottomLayouts[i].invalidate();
                    bottomBar.invalidate();
                }
            }

            // The side menu is searched only when no tab matched, and a match there stops the
            // search.
            if (stateResponse.getData().getSideMenu() != null &&
                    !stateResponse.getData().getSideMenu().isEmpty() &&
                    bottomIndex == -1) {
                for (int i = 0; i < stateResponse.getData().getSideMenu().size(); i++) {
                    if (stateResponse.getData().getSideMenu().get(i) != null &&
                            stateResponse.getData().getSideMenu().get(i).getAppDefaultSectionId() != null) {
                        if (stateResponse.getData().getSideMenu().get(i).getAppDefaultSectionId().equals("" + sectionId)) {
                            sideIndex = i;
                            isSide = true;

                            if (stateResponse.getData().getSideMenu().get(i).getPosition() != null && !stateResponse.getData().getSideMenu().get(i).getPosition().isEmpty()) {
                                position = stateResponse.getData().getSideMenu().get(i).getPosition();
                            }

                            if (stateResponse.getData().getSideMenu().get(i).getIsLogin() != null) {
                                loginFlag = stateResponse.getData().getSideMenu().get(i).getIsLogin();
                            }

                            if (stateResponse.getData().getSideMenu().get(i).getName() != null && !stateResponse.getData().getSideMenu().get(i).getName().isEmpty()) {
                                headerTitle = stateResponse.getData().getSideMenu().get(i).getName();
                            }
                            break;
                        }
                    }
                }
            }
        }

        // headerTitle cannot be empty here, since empty names fall back to "Notifications". Tab
        // matches win over side matches; with neither, nothing is shown and only the tab colours
        // have changed.
        if (isBottom && bottomIndex != -1 && !headerTitle.isEmpty()) {
            suppressUpdate = false;
            bottomIcons[bottomIndex].setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
            bottomTitles[bottomIndex].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

            // position is rebuilt from selectedBottomPosition, so 3 becomes "3"; if the matching
            // tab had no bottomPosition this is the previously selected tab's value.
            position = selectedBottomPosition + "";
        } else if (isSide && sideIndex != -1) {
            suppressUpdate = true;
        } else {
            return;
        }

        showHeaderFragment(loginFlag, position, headerTitle);
    }

    /**
     * Same search as selectBySectionId but matching appWidgetId; onNewIntent calls it with 21 for
     * the contest. Example: a tab at index 2 with appWidgetId "21", bottomPosition "3", isLogin
     * "1" and name "Quiz" gives selectedBottomPosition 3, loginFlag "1", title "Quiz" and position
     * "3".
     */
    public void selectByWidgetId(int widgetId) {
        int bottomIndex = -1;
        boolean isBottom = false;
        String headerTitle = "Notifications";

        int sideIndex = -1;
        boolean isSide = false;

        String loginFlag = "0";

        String position = "";

        if (stateResponse != null && stateResponse.getData() != null) {
            if (stateResponse.getData().getBottom() != null &&
                    !stateResponse.getData().getBottom().isEmpty()) {
                for (int i = 0; i < bottomLayouts.length; i++) {
                    if (stateResponse.getData().getBottom().get(i) != null &&
                            stateResponse.getData().getBottom().get(i).getAppWidgetId() != null) {
                        if (stateResponse.getData().getBottom().get(i).getAppWidgetId().equals("" + widgetId)) {
                            bottomIndex = i;
                            isBottom = true;

                            if (stateResponse.getData().getBottom().get(i).getBottomPosition() != null && !stateResponse.getData().getBottom().get(i).getBottomPosition().isEmpty()) {
                                selectedBottomPosition = Integer.parseInt(stateResponse.getData().getBottom().get(i).getBottomPosition());
                            }

                            if (stateResponse.getData().getBottom().get(i).getIsLogin() != null) {
                                loginFlag = stateResponse.getData().getBottom().get(i).getIsLogin();
                            } else {
                                loginFlag = "0";
                            }

                            if (stateResponse.getData().getBottom().get(i).getName() != null && !stateResponse.getData().getBottom().get(i).getName().isEmpty()) {
                                headerTitle = stateResponse.getData().getBottom().get(i).getName();
                            } else {
                                headerTitle = "Notifications";
                            }
                        }
                    }

                    bottomIcons[i].setColorFilter(context.getResources().getColor(R.color.unselect_tab));
                    bottomTitles[i].setTextColor(context.getResources().getColor(R.color.unselect_tab));

                    bottomLayouts[i].invalidate();
                    bottomBar.invalidate();
                }
            }

            if (stateResponse.getData().getSideMenu() != null &&
                    !stateResponse.getData().getSideMenu().isEmpty() &&
                    bottomIndex == -1) {
                for (int i = 0; i < stateResponse.getData().getSideMenu().size(); i++) {
                    if (stateResponse.getData().getSideMenu().get(i) != null &&
                            stateResponse.getData().getSideMenu().get(i).getAppWidgetId() != null) {
                        if (stateResponse.getData().getSideMenu().get(i).getAppWidgetId().equals("" + widgetId)) {
                            sideIndex = i;
                            isSide = true;

                            if (stateResponse.getData().getSideMenu().get(i).getPosition() != null && !stateResponse.getData().getSideMenu().get(i).getPosition().isEmpty()) {
                                position = stateResponse.getData().getSideMenu().get(i).getPosition();
                            }

                            if (stateResponse.getData().getSideMenu().get(i).getIsLogin() != null) {
                                loginFlag = stateResponse.getData().getSideMenu().get(i).getIsLogin();
                            }

                            if (stateResponse.getData().getSideMenu().get(i).getName() != null && !stateResponse.getData().getSideMenu().get(i).getName().isEmpty()) {
                                headerTitle = stateResponse.getData().getSideMenu().get(i).getName();
                            }
                            break;
                        }
                    }
                }
            }
        }

        if (isBottom && bottomIndex != -1 && !headerTitle.isEmpty()) {
            suppressUpdate = false;
            bottomIcons[bottomIndex].setColorFilter(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
            bottomTitles[bottomIndex].setTextColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

            position = selectedBottomPosition + "";
        } else if (isSide && sideIndex != -1) {
            suppressUpdate = true;
        } else {
            return;
        }

        showHeaderFragment(loginFlag, position, headerTitle);
    }

    /**
     * Builds the screen for the pending intent type: "6" NotificationFragment for section 26, "3"
     * MyMeetingsFragment with the tab extra, "11" ContestFragment with the tab extra. The result
     * goes into pendingFragment and type is cleared; a logged-out user on a login-only item gets a
     * bare LoginActivity and type is cleared as well.
     */
    public void showHeaderFragment(String isLogin, String position, String headerTitle) {
        if (type.equalsIgnoreCase("6")) {
            if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                Fragment notificationFragment = NotificationFragment.newInstance(headerTitle, 26, -1);
                pendingFragment = notificationFragment;
                type = "";
            } else {
                if (type.equalsIgnoreCase("6")) {
                    type = "";
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
            }
        } else if (type.equalsIgnoreCase("3")) {
            // Only the generic fallback title is replaced for meetings; a real item name is kept.
            if (headerTitle.equalsIgnoreCase("Notifications")) {
                headerTitle = "Meeting";
            }

            if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                Fragment notificationFragment = MyMeetingsFragment.newInstance(headerTitle, "MainActivityWithSlidePanel", tab);
                pendingFragment = notificationFragment;
                type = "";
            } else {
                if (type.equalsIgnoreCase("3")) {
                    type = "";
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
            }
        } else if (type.equalsIgnoreCase("11")) {
            // The contest screen always uses the title "Contest", whatever the matched item is
            // named.
            headerTitle = "Contest";

            if (isLogin.equalsIgnoreCase("0") || generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                Fragment notificationFragment = ContestFragment.newInstance("Contest", "MainActivityWithSidePanel", 21, -1, tab);
                pendingFragment = notificationFragment;
                type = "";
            } else {
                if (type.equalsIgnoreCase("11")) {
                    type = "";
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("camefrom", "SimpleFinishLogin");
                    intent.putExtra("tabPosition", position);
                    startActivity(intent);
                }
            }
        }

        // The first-launch branch matches showMainFragment, committing pendingFragment at once.
        if (firstLaunch) {
            if (pendingFragment != null) {
                try {
                    containerBody.setVisibility(View.VISIBLE);

                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.container_body, pendingFragment, "Fragment Opened");
                    fragmentTransaction.commit();
                    getSupportActionBar().setTitle(headerTitle);
                } catch (Exception e) {

                }
            }

            firstLaunch = false;
        } else {
            // The delayed commit captures pendingFragment's current value, so a later
            // showHeaderFragment call cannot change what this one shows.
            Fragment fragmentToShow = pendingFragment;
            String finalHeaderTitle = headerTitle;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (fragmentToShow != null) {
                        try {
                            containerBody.setVisibility(View.VISIBLE);

                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.container_body, fragmentToShow, "Fragment Opened");
                            fragmentTransaction.commit();
                            getSupportActionBar().setTitle(finalHeaderTitle);
                        } catch (Exception e) {

                        }
                    }
                }
            }, 300);
        }
    }

    /**
     * Reloads menu state when a fragment reports an addition from any location except
     * "notification_list", and only with network. The answer arrives in cachedStateCallback, which
     * keeps the current tab if it still exists; added false only logs.
     */
    @Override
    public void onBoolStringResult(boolean added, String location) {
        if (!location.equalsIgnoreCase("notification_list")) {
            if (added) {
                System.out.println("Call the state here in main activity");
                if (NetworkUtils.isNetworkAvailable(this))
                    new StateCallLoader(MainActivityWithSidePanel.this, "MainActivityWithSidePanel", false, cachedStateCallback);
            } else {
                System.out.println("Don't Call the state here in main activity");
            }
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        generalHelper.logDebug("onResumeFragment", "onResumeFragments");
    }

    /**
     * Results are forwarded only to an EditProfileFragment currently in container_body; other
     * fragments there get nothing from this activity.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Fragment fr = getSupportFragmentManager().findFragmentById(R.id.container_body);

        if (fr != null && fr instanceof EditProfileFragment) {
            fr.onActivityResult(requestCode, resultCode, data);
        }
    }

    private ChatApplication chatApplication;
    private Socket socket;

    /**
     * An open drawer is closed first; only with it closed does back reach handleBackNavigation.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            handleBackNavigation();
        }
    }

    /**
     * Reads the "type" and "tab" extras before initViews, since initViews and refreshBottomBar
     * branch on type: empty starts a fresh state request, while "3", "6" or "11" opens that screen
     * in place of the first tab.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, or the framework throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(R.layout.activity_main);
        // The application context is kept, so it outlives this activity.
        context = getApplicationContext();


        Intent intent = getIntent();

        intent.getAction();
        intent.getType();
        Bundle mBundle;
        mBundle = getIntent().getExtras();
        // Absent extras leave type and tab at their empty defaults.
        if (mBundle != null) {
            if (mBundle.get("type") != null) {
                this.type = mBundle.getString("type");
            }

            if (mBundle.get("tab") != null) {
                tab = mBundle.getString("tab");
            }
        }

        initViews();
    }


    /**
     * Adds no items; returning true still lets the options menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only asks the runtime for a collection, which it may ignore.
        Runtime.getRuntime().gc();
    }

    /**
     * Handles an intent delivered to the running activity; setIntent makes later getIntent calls
     * return it. Send actions with a MIME type are left alone. Otherwise the type and tab extras
     * are stored, initViews rebuilds the views and menus, and the matching screen is selected:
     * "11" through selectByWidgetId(21), "6" through selectBySectionId(26), and "3" through
     * selectBySectionId(17) when type still holds "3" after initViews.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);


        if (intent != null) {
            setIntent(intent);
            action = intent.getAction();
            mimeType = intent.getType();
            // shared content is not handled here
            if (!Intent.ACTION_SEND.equals(action) || mimeType == null) {

                Bundle mBundle;
                String headerTitle = "";
                int switchTabTo;

                mBundle = intent.getExtras();
                if (mBundle != null) {
                    if (mBundle.get("type") != null) {
                        this.type = mBundle.getString("type");
                        // headerTitle here holds the raw type code, not a title; it only drives
                        // the selection below.
                        headerTitle = type;
                    }
                    if (mBundle.get("tab") != null) {
                        tab = mBundle.getString("tab");
                    }
                }

                // initViews reruns the whole setup, including the static listener registration and
                // a fresh state request when type is empty.
                initViews();

                if (!headerTitle.equalsIgnoreCase("")) {
                    switchTabTo = -1;
                    if (!headerTitle.equalsIgnoreCase("6") && !headerTitle.equalsIgnoreCase("3")) {
                        if (headerTitle.equalsIgnoreCase("11")) {
                            selectByWidgetId(21);
                        }
                    } else {
                        if (headerTitle.equalsIgnoreCase("6")) {
                            switchTabTo = 26;
                        } else if (type.equalsIgnoreCase("3")) {
                            switchTabTo = 17;
                        }
                        selectBySectionId(switchTabTo);
                    }
                }
            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        generalHelper.logDebug("onPostResume", "onPostResume");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        generalHelper.logDebug("onRestart", "onRestart");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (currentActivityListener == this) currentActivityListener = null;
        if (currentTabListener == this) currentTabListener = null;
        if (currentUiListener == this) currentUiListener = null;
    }

    /**
     * Socket listeners attached in onResume; socket.io client callbacks run on the client's event
     * thread, not the main thread.
     */
    public Emitter.Listener connectTimeoutListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("Something with socket connected Chat Application time connect error - " + args.toString());
        }
    };

    public Emitter.Listener connectErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

        }
    };

    /**
     * On connect, emits a "community" event carrying the event and organiser ids, credentials,
     * device details and location read from preferences plus the current time. A JSONException
     * skips the failing key and every key after it, and whatever was built is still emitted.
     */
    public Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {

            System.out.println("Something with socket connected Chat Application");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("event_id", generalHelper.getStringPref(AppConstants.eventId));
                jsonObject.put("organiser_id", generalHelper.getStringPref(AppConstants.organizerId));
                jsonObject.put("api_key", generalHelper.getStringPref(AppConstants.apiKey));
                jsonObject.put("access_token", generalHelper.getStringPref(AppConstants.accessToken));
                jsonObject.put("device_token", generalHelper.getStringPref(AppConstants.deviceToken));
                jsonObject.put("device_type", AppConstants.platformAndroid);
                jsonObject.put("device_name ", generalHelper.getStringPref(AppConstants.deviceName));
                jsonObject.put("app_version ", generalHelper.getStringPref(AppConstants.appVersion));
                jsonObject.put("ip", generalHelper.getStringPref(AppConstants.deviceIp));
                jsonObject.put("lat", generalHelper.getStringPref(AppConstants.latitude));
                jsonObject.put("lng", generalHelper.getStringPref(AppConstants.longitude));
                jsonObject.put("current_time_stamp ", "" + generalHelper.currentTimeMillis());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println("Something with socket emit yolo chat app -- community");
            socket.emit("community", jsonObject);
        }
    };

    /**
     * Builds the same payload as connectListener and emits it as "disconnect_user".
     */
    public Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("event_id", generalHelper.getStringPref(AppConstants.eventId));
                jsonObject.put("organiser_id", generalHelper.getStringPref(AppConstants.organizerId));
                jsonObject.put("api_key", generalHelper.getStringPref(AppConstants.apiKey));
                jsonObject.put("access_token", generalHelper.getStringPref(AppConstants.accessToken));
                jsonObject.put("device_token", generalHelper.getStringPref(AppConstants.deviceToken));
                jsonObject.put("device_type", AppConstants.platformAndroid);
                jsonObject.put("device_name ", generalHelper.getStringPref(AppConstants.deviceName));
                jsonObject.put("app_version ", generalHelper.getStringPref(AppConstants.appVersion));
                jsonObject.put("ip", generalHelper.getStringPref(AppConstants.deviceIp));
                jsonObject.put("lat", generalHelper.getStringPref(AppConstants.latitude));
                jsonObject.put("lng", generalHelper.getStringPref(AppConstants.longitude));
                jsonObject.put("current_time_stamp ", "" + generalHelper.currentTimeMillis());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            System.out.println("Something with socket emit -- disconnect_user");
            socket.emit("disconnect_user", jsonObject);
            System.out.println("Something with socket disconnected Chat Application");
        }
    };

    /**
     * On each resume, connects the application's shared socket for a logged-in user when it is not
     * connected yet. Listeners are attached before connect() so the connect event is not missed;
     * any exception in this method is swallowed.
     */
    @Override
    protected void onResume() {
        try {
            super.onResume();
            generalHelper.logDebug("onResume", "onResume");
            // The socket belongs to ChatApplication and is shared; this activity only adds
            // listeners and connects or disconnects it.
            socket = ((ChatApplication) getApplication()).getSocket();
            if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                if (!socket.connected()) {
                    socket.on("connect", connectListener);
                    socket.on("connect_timeout", connectTimeoutListener);
                    socket.on("connect_error", connectErrorListener);
                    socket.connect();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * For request code 13256 the grant is checked again with checkSelfPermission rather than read
     * from grantResults: when granted, state is requested through permissionStateCallback only if
     * none is loaded; otherwise the explanation dialog is shown again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            case 13256: {

                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {

                    if (stateResponse == null) {
                        if (NetworkUtils.isNetworkAvailable(this))
                            new StateCallLoader(MainActivityWithSidePanel.this, "MainActivityWithSidePanel", false, permissionStateCallback);
                    }
                } else {
                    requestStoragePermission();
                }
            }
        }
    }

    /**
     * Explains why storage access is needed; generalHelper is created here if this runs before
     * initViews. The dialog's onStop callback opens this app's system details page so the
     * permission can be granted there.
     */
    public void requestStoragePermission() {
        if (generalHelper == null) {
            generalHelper = new GeneralHelper(context);
        }
        generalHelper.showConfirmDialog(this, this,
                "Permission", "Allow storage permission to post feed", "OK", "CANCEL", new StartStopCallback() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        // FLAG_ACTIVITY_NEW_TASK is required because the settings page is started
                        // from the application context; NO_HISTORY and EXCLUDE_FROM_RECENTS keep
                        // that page out of the back stack and the recents list.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        context.startActivity(intent);
                    }
                });
    }

    /**
     * Builds the whole screen and can run more than once, from onCreate and from onNewIntent.
     * Views and generalHelper are set before refreshBottomBar reads them, stateResponse comes from
     * the Realm cache so both menus are drawn from stored data before any reply, and the drawer is
     * wired last from that same state.
     */
    public void initViews() {
        // StateCallLoader is only constructed here; its outcome reaches this activity solely
        // through freshStateCallback.
        if (type.equalsIgnoreCase("")) {
            if (NetworkUtils.isNetworkAvailable(this))
                new StateCallLoader(MainActivityWithSidePanel.this, "MainActivityWithSidePanel", false, freshStateCallback);
        }

        drawerLayout = findViewById(R.id.drawer_layout);
        containerBody = findViewById(R.id.container_body);
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // These static fields keep pointing at this instance until another instance runs
        // initViews or onDestroy clears them.
        currentActivityListener = this;
        currentTabListener = this;
        drawerListener = this;
        currentUiListener = this;
        // The socket reference is taken here and again in onResume.
        chatApplication = (ChatApplication) getApplication();
        socket = chatApplication.getSocket();

        generalHelper = new GeneralHelper(getApplicationContext());
        generalHelper.loadFont(AppConstants.robotoRegularFont);
        generalHelper.loadFont(AppConstants.robotoLightMediumFont);
        // Both colours are read once per initViews and reused for the toolbar and the drawer's
        // status bar tint, while the tabs read eventColor afresh each time.
        primaryColor = generalHelper.getStringPref(AppConstants.eventColor);
        statusBarColor = generalHelper.getStringPref(AppConstants.statusBarColor);

        realm = Realm.getDefaultInstance();
        // A detached copy of the stored state replaces stateResponse; when Realm holds nothing,
        // stateResponse keeps its previous value and becomes an empty response only if it was
        // null.
        StateCallResponse storedResponse = realm.where(StateCallResponse.class).findFirst();
        if (storedResponse != null) {
            stateResponse = realm.copyFromRealm(storedResponse);
        }

        if (stateResponse == null) {
            stateResponse = new StateCallResponse();
        }

        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the status bar, and from
        // API 21 the status bar is painted with the stored status bar colour.
        if (Build.VERSION.SDK_INT >= 16) {
            window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                // The stored colour strings have to be valid for parseColor; an invalid one throws
                // here, outside any catch in this method.
                int statusBarColorId = Color.parseColor(statusBarColor);
                window.setStatusBarColor(statusBarColorId);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        toolbar.setBackgroundColor(Color.parseColor(primaryColor));

        bottomBar = findViewById(R.id.linearBottomBar);
        mainContainer = findViewById(R.id.relMainActivityContainer);

        LinearLayout linearToast = findViewById(R.id.linearToast);

        // Called with createNew true, so the first tab (or a pending intent screen) opens before
        // the drawer toggle exists.
        refreshBottomBar(true, true);

        // Tints the status bar again on open and close, makes the content unclickable while the
        // drawer is open, and on close returns focus to the content and hides the soft keyboard;
        // without a focused view the hide call throws, which is ignored.
        drawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                drawerView.setFocusable(true);
                drawerView.requestFocus();

                if (Build.VERSION.SDK_INT >= 21) {
                    window.setStatusBarColor(Color.parseColor(statusBarColor));
                }

                containerBody.setClickable(false);

                containerBody.setClickable(false);
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                if (containerBody.getVisibility() == View.VISIBLE) {
                    containerBody.requestFocus();
                }
                containerBody.setClickable(true);
                if (Build.VERSION.SDK_INT >= 21) {
                    window.setStatusBarColor(Color.parseColor(statusBarColor));
                }
                invalidateOptionsMenu();
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
            }
        };

        // setDrawerListener replaces any earlier listener, so rerunning initViews does not stack
        // toggles on the drawer.
        drawerLayout.setDrawerListener(drawerToggle);

        // The drawer fragment comes from the layout; it gets the toolbar for its toggle, is filled
        // from the cached state and reports choices to onSideMenuItemSelected.
        fragmentDrawer = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        fragmentDrawer.setupDrawerToggle(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), toolbar);
        fragmentDrawer.populateSideMenu(stateResponse);
        fragmentDrawer.setSideMenuListener(drawerListener);
        drawerToggle.syncState();
    }

    /**
     * Refreshes the community feature flags when an access token is stored and the network is
     * available. On status 200 all eight flags are first set to "YES", then each one the server
     * sends as "NO" in any case is stored as sent, so absent or other values stay "YES": POLL "no"
     * stores "no" under poll_functionality, while VIDEO "maybe" keeps "YES". Other statuses go to
     * handleErrorResponse, and transport errors are ignored.
     */
    public void fetchCommunityFunctionality() {
        if (generalHelper.getStringPref(AppConstants.accessToken) != null && !generalHelper.getStringPref(AppConstants.accessToken).trim().equals("")) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);

                ApiRequestManager apiRequestManager = ApiRequestManager.getInstance(context);
                apiRequestManager.requestMainResponseAlt(MainActivityWithSidePanel.this, "get_community_functionality", bodyParameterClass, new MainResponseListener() {
                    @Override
                    public void onMainResponse(MainResponse mainResponse) {
                        if (mainResponse != null) {
                            if (mainResponse.getStatus() == 200) {
                                // Setting every flag to "YES" first means a feature the server
                                // turns back on does not stay "NO" from an earlier response.
                                generalHelper.putStringPref("agenda_functionality", "YES");
                                generalHelper.putStringPref("poll_functionality", "YES");
                                generalHelper.putStringPref("post_functionality", "YES");
                                generalHelper.putStringPref("vote_functionality", "YES");
                                generalHelper.putStringPref("comment_functionality", "YES");
                                generalHelper.putStringPref("photo_functionality", "YES");
                                generalHelper.putStringPref("video_functionality", "YES");
                                generalHelper.putStringPref("intro_functionality", "YES");

                                // Without data or a flags object, all eight stay "YES".
                                if (mainResponse.getData() != null && mainResponse.getData().getCommunityFunctionality() != null) {
                                    CommunityFunctionality communityFunctionality = mainResponse.getData().getCommunityFunctionality();

                                    if (communityFunctionality.getAGENDA() != null && communityFunctionality.getAGENDA().equalsIgnoreCase("NO")) {
                                        generalHelper.putStringPref("agenda_functionality", communityFunctionality.getAGENDA());
                                    }

                                    if (communityFunctionality.getPOLL() != null && communityFunctionality.getPOLL().equalsIgnoreCase("NO")) {
                                        generalHelper.putStringPref("poll_functionality", communityFunctionality.getPOLL());
                                    }

                                    if (communityFunctionality.getPOST() != null && communityFunctionality.getPOST().equalsIgnoreCase("NO")) {
                                        generalHelper.putStringPref("post_functionality", communityFunctionality.getPOST());
                                    }

                                    if (communityFunctionality.getVOTE() != null && communityFunctionality.getVOTE().equalsIgnoreCase("NO")) {
                                        generalHelper.putStringPref("vote_functionality", communityFunctionality.getVOTE());
                                    }

                                    if (communityFunctionality.getCOMMENT() != null && communityFunctionality.getCOMMENT().equalsIgnoreCase("NO")) {
                                        generalHelper.putStringPref("comment_functionality", communityFunctionality.getCOMMENT());
                                    }

                                    if (communityFunctionality.getPHOTO() != null && communityFunctionality.getPHOTO().equalsIgnoreCase("NO")) {
                                        generalHelper.putStringPref("photo_functionality", communityFunctionality.getPHOTO());
                                    }

                                    if (communityFunctionality.getVIDEO() != null && communityFunctionality.getVIDEO().equalsIgnoreCase("NO")) {
                                        generalHelper.putStringPref("video_functionality", communityFunctionality.getVIDEO());
                                    }

                                    if (communityFunctionality.getINTRO() != null && communityFunctionality.getINTRO().equalsIgnoreCase("NO")) {
                                        generalHelper.putStringPref("intro_functionality", communityFunctionality.getINTRO());
                                    }
                                }

                                if (generalHelper == null) {
                                    generalHelper = new GeneralHelper(context);
                                }

                                // Loads state for a logged-in user who has none; the callback's
                                // own call back into this method does not request again, since
                                // stateResponse is set by then.
                                if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                                    if (stateResponse == null) {
                                        if (NetworkUtils.isNetworkAvailable(MainActivityWithSidePanel.this)) {
                                            new StateCallLoader(MainActivityWithSidePanel.this, "MainActivityWithSidePanel", false, permissionStateCallback);
                                        }
                                    }
                                }
                            } else {
                                // Status and message are joined to strings, so a null message
                                // arrives as "null".
                                generalHelper.handleErrorResponse(MainActivityWithSidePanel.this, MainActivityWithSidePanel.this, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            }
        }
    }
}
