/*
 * Builds the app's navigation drawer panel. It inflates the side panel layout, colours it from
 * stored preferences, and shows either the signed-in user's photo and name or a login prompt. It
 * also shows a logo carousel and a menu list built from a server state response. onCreateView must
 * run first, since it finds every view and wires all listeners. The host then calls
 * setupDrawerToggle and setSideMenuListener, and passes each response to populateSideMenu.
 * populateSideMenu turns the response into a SettingsEntry tree and fills both adapters.
 * openSideMenuItem closes the drawer and, 300 ms later, hands the chosen entry to the listener.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.LogoPagerAdapter;
import app.adapter.SidePanelAdapter;
import app.feed.listener.StartStopCallback;
import app.feed.listener.TextCallback;
import app.model.SettingsEntry;

import com.torritra.aarambh2019.R;
import com.torritra.activity.EditProfileActivityWithFragment;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.PreviewAppActivity;
import com.torritra.activity.SettingsActivity;
import com.torritra.api.ApiClient;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.statecall.StateCallResponse;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as a TextCallback so code holding only the static instance field can ask it to redraw the
 * profile header through onTextChosen.
 */
public class FragmentDrawer extends Fragment implements TextCallback {

    private RecyclerView sideMenuRecycler;

    private ViewPager logoPager;

    private TextView eventNameText;

    private TextView eventDateText;

    private TextView locationText;

    private ImageView nextButton;
    private ImageView previousButton;
    private RelativeLayout logoLayout;
    private TextView eventNameChangeText;
    private ImageView changeIcon;
    private TextView changeText;
    private LinearLayout changeLayout;
    private View switchBottomView;
    private ImageView settingsIcon;
    private LinearLayout mainDrawerLayout;
    private ImageView poweredByLogo;
    private TextView poweredByText;

    private RelativeLayout bottomLogoLayout;

    /**
     * Filled by populateSideMenu from the response's event logos and cleared at the start of each
     * refill. The size of this list sets the arrow visibility rules in onPageSelected and in
     * populateSideMenu.
     */
    private ArrayList<String> logoFileNames = new ArrayList<>();
    /**
     * Gets one entry for every non-null logo, using "" when the logo has no link, and is handed to
     * LogoPagerAdapter together with logoFileNames.
     */
    private ArrayList<String> logoUrls = new ArrayList<>();
    private View sidePanelView;
    /**
     * Set to this fragment in onCreateView and kept until another instance's onCreateView replaces
     * it, so it always refers to the most recently created drawer.
     */
    public static TextCallback instance;
    public Context context;
    private Activity activity;
    private DrawerLayout drawerLayout;
    private SidePanelAdapter menuAdapter;
    private ActionBarDrawerToggle drawerToggle;
    private View drawerContentView;
    private SideMenuListener sideMenuListener;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private CircularImageView profileImage;
    private LinearLayout profileLayout;
    /**
     * Both start as "" so the edit-profile intent carries a non-null "profileImg" extra even
     * before a thumbnail preference exists. Only updateProfileInfo and onTextChosen fill them.
     */
    private String profileThumbUrl = "", profileImageUrl = "";
    private GeneralHelper helper;
    private LinearLayout sidePanel2Layout;
    private View profileImageBackground;

    private Typeface typeface;
    private String themeColor;

    static {
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Single-method callback registered through setSideMenuListener and called from
     * openSideMenuItem with the entry the user picked.
     */
    public interface SideMenuListener {

        void onSideMenuItemSelected(SettingsEntry item);
    }

    /**
     * Redraws the header from stored preferences. A signed-in user with a stored thumbnail gets a
     * thumbnail URL plus a placeholder URL, and Glide loads the placeholder as the thumbnail
     * request so something shows while the real image loads. A signed-out user gets the login icon
     * and a prompt instead. It reads profileImage, profileImageBackground and toolbarTitle, so it
     * may only run after onCreateView has looked them up.
     */
    private void updateProfileInfo() {
        if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {

            if (helper.getStringPref(AppConstants.loggedInUserProfileThumb) != null) {
                String placeholder = "";
                // The empty-name test comes first so charAt(0) is never called on "". For example,
                // a first name "anna" yields "A", which is sent with true when
                // GeneralHelper.containsLetter accepts that character. Any other case asks for the
                // generic placeholder with false.
                if (!helper.getStringPref(AppConstants.loggedInUserFirstName).equals("") && GeneralHelper.containsLetter("" + helper.getStringPref(AppConstants.loggedInUserFirstName).charAt(0))) {
                    placeholder = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + helper.getStringPref(AppConstants.loggedInUserFirstName).charAt(0)).toUpperCase(), true);
                } else {
                    placeholder = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                // The thumbnail comes from the thumb preference and the full image from the
                // original-image preference. profileImageUrl is what the header click listeners
                // pass to the edit-profile screen.
                profileThumbUrl = ApiClient.baseImageUrl + "profile/thumb/" + helper.getStringPref(AppConstants.loggedInUserProfileThumb);
                profileImageUrl = ApiClient.baseImageUrl + "profile/" + (helper.getStringPref(AppConstants.loggedInUserProfileOrg));
                helper.logDebug("profile_image__path", "orignal_path = " + ApiClient.baseImageUrl + "profile/thumb/" + helper.getStringPref(AppConstants.loggedInUserProfileThumb) + "  \n Place holder = " + placeholder);

                // Glide.with throws IllegalArgumentException when the context's activity is
                // already destroyed. Catching it lets a late refresh return without loading, and
                // the previous image stays in place.
                try {
                    Glide.with(context).asBitmap().load(profileThumbUrl).thumbnail(
                            Glide.with(context).asBitmap().load(placeholder)
                    ).into(profileImage);
                } catch (IllegalArgumentException e) {
                    System.out.println("Something with glide exception -- " + e.toString());
                }

                profileImage.setVisibility(View.VISIBLE);
                profileImageBackground.setVisibility(View.VISIBLE);
                profileLayout.setVisibility(View.VISIBLE);
            }

            helper.logDebug("profile_image__path111", "orignal_path = " + ApiClient.baseImageUrl + "profile/thumb/" + helper.getStringPref(AppConstants.loggedInUserProfileThumb));

            // The title stays "" unless both name preferences are non-null. For example, "Anna"
            // and "Lee" give "Anna Lee", which is later sent as the "name" extra.
            if (helper.getStringPref(AppConstants.loggedInUserFirstName) != null && helper.getStringPref(AppConstants.loggedInUserLastName) != null) {
                toolbarTitle.setText(helper.getStringPref(AppConstants.loggedInUserFirstName) + " " + helper.getStringPref(AppConstants.loggedInUserLastName));
            } else {
                toolbarTitle.setText("");
            }

        } else {
            // Signed-out state: the circular backing view is hidden and the login icon is set as
            // the image view's background rather than loaded through Glide.
            profileLayout.setVisibility(View.VISIBLE);
            profileImage.setVisibility(View.VISIBLE);
            profileImageBackground.setVisibility(View.GONE);
            profileImage.setBackgroundResource(R.drawable.login_icon);
            toolbarTitle.setText("Tap here to login");
        }

        // The settings shortcut is shown only to signed-in users. The options-menu path in
        // onOptionsItemSelected has no such check.
        if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
            settingsIcon.setVisibility(View.VISIBLE);
        } else {
            settingsIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The order of steps matters here. Preferences and fonts are read, the layout is inflated, and
     * views are found and coloured. Then the toolbar header views are found, and only after that
     * does updateProfileInfo run. Last, the toolbar becomes the action bar and the click listeners
     * are attached. The inflated view is returned without being attached to container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        activity = getActivity();
        setHasOptionsMenu(true);
        // Publishes this fragment through the static field, so callers elsewhere reach the newest
        // drawer only after its view has been created.
        instance = this;
        helper = new GeneralHelper(context);
        // Only this Roboto regular face is kept. It is applied to the title and the three event
        // text views further down.
        typeface = helper.loadFont(AppConstants.robotoRegularFont);
        helper.loadFont(AppConstants.robotoLightMediumFont);

        // themeColor holds a colour string later given to Color.parseColor, which throws
        // IllegalArgumentException on text it cannot read. The null and empty checks below guard
        // only against a missing value.
        themeColor = helper.getStringPref(AppConstants.eventColor);
        helper.getStringPref(AppConstants.statusBarColor);

        // Inflate the layout for this fragment
        sidePanelView = inflater.inflate(R.layout.side_panel, container, false);

        sideMenuRecycler = sidePanelView.findViewById(R.id.rvSideMenu);
        logoPager = sidePanelView.findViewById(R.id.viewPagerLogo);
        eventNameText = sidePanelView.findViewById(R.id.tvEventName);
        eventDateText = sidePanelView.findViewById(R.id.tvEventDate);
        bottomLogoLayout = sidePanelView.findViewById(R.id.relBottomLogo);
        poweredByText = sidePanelView.findViewById(R.id.tvPoweredByTorritra);
        poweredByLogo = sidePanelView.findViewById(R.id.ivPoweredBy);
        locationText = sidePanelView.findViewById(R.id.tvLocation);
        nextButton = sidePanelView.findViewById(R.id.ivNext);
        profileLayout = sidePanelView.findViewById(R.id.linearImageView);
        sidePanel2Layout = sidePanelView.findViewById(R.id.linearSidePanel2);
        settingsIcon = sidePanelView.findViewById(R.id.ivSettings);
        sidePanelView.findViewById(R.id.linProfile);
        previousButton = sidePanelView.findViewById(R.id.ivPrevious);
        mainDrawerLayout = sidePanelView.findViewById(R.id.linMainDrawer);
        logoLayout = sidePanelView.findViewById(R.id.relativeLogo);
        changeIcon = sidePanelView.findViewById(R.id.ivChange);
        eventNameChangeText = sidePanelView.findViewById(R.id.tvEventNameChange);
        changeText = sidePanelView.findViewById(R.id.tvChange);
        changeLayout = sidePanelView.findViewById(R.id.linearChange);
        switchBottomView = sidePanelView.findViewById(R.id.viewSwitchBottom);

        // Each optional colour preference is applied only when present and non-empty, so an absent
        // key keeps the colour defined in the layout.
        if (helper.getStringPref("side_pannel_bg_color") != null && !helper.getStringPref("side_pannel_bg_color").isEmpty())
            mainDrawerLayout.setBackgroundColor(Color.parseColor(helper.getStringPref("side_pannel_bg_color")));
        if (helper.getStringPref("logo_pannel_bg_color") != null && !helper.getStringPref("logo_pannel_bg_color").isEmpty())
            logoLayout.setBackgroundColor(Color.parseColor(helper.getStringPref("logo_pannel_bg_color")));
        if (helper.getStringPref("navigation_icon_color") != null && !helper.getStringPref("navigation_icon_color").isEmpty())
            previousButton.setColorFilter(Color.parseColor(helper.getStringPref("navigation_icon_color")));
        if (helper.getStringPref("navigation_icon_color") != null && !helper.getStringPref("navigation_icon_color").isEmpty())
            nextButton.setColorFilter(Color.parseColor(helper.getStringPref("navigation_icon_color")));

        // The cast requires the switch underline's background to be a GradientDrawable, such as a
        // shape drawable; any other background type throws ClassCastException here.
        GradientDrawable drawable = (GradientDrawable) switchBottomView.getBackground();
        if (themeColor != null && !themeColor.equalsIgnoreCase("")) {
            drawable.setColor(Color.parseColor(themeColor));
            changeIcon.setColorFilter(Color.parseColor(themeColor));
            changeText.setTextColor(Color.parseColor(themeColor));

        }
        // The powered-by footer appears only when the flag preference is "1" (any case) and an
        // image URL is stored. In every other case the layout, text and logo are all set to GONE.
        if (helper.getStringPref(AppConstants.IS_POWERED_BY_TORRITRA).equalsIgnoreCase("1")) {
            String poweredByImage = helper.getStringPref(AppConstants.POWERED_BY_IMAGE);
            if (poweredByImage != null && !poweredByImage.isEmpty()) {
                bottomLogoLayout.setVisibility(View.VISIBLE);
                poweredByText.setVisibility(View.VISIBLE);
                poweredByLogo.setVisibility(View.VISIBLE);
                Glide.with(context).asBitmap().load(poweredByImage).into(poweredByLogo);
            } else {
                bottomLogoLayout.setVisibility(View.GONE);
                poweredByText.setVisibility(View.GONE);
                poweredByLogo.setVisibility(View.GONE);
            }
        } else {
            poweredByText.setVisibility(View.GONE);

            bottomLogoLayout.setVisibility(View.GONE);
            poweredByLogo.setVisibility(View.GONE);
        }

        // The tint is applied whether or not the footer is visible, so it is already in place if
        // the footer is shown later.
        if (helper.getStringPref("powered_by_logo_color") != null && !helper.getStringPref("powered_by_logo_color").isEmpty()) {
            poweredByLogo.setColorFilter(Color.parseColor(helper.getStringPref("powered_by_logo_color")));
            poweredByText.setTextColor(Color.parseColor(helper.getStringPref("powered_by_logo_color")));

        }

        // getCompoundDrawables returns four slots: left, top, right and bottom. Empty slots are
        // null and skipped. SRC_IN keeps each icon's shape and paints it white.
        Drawable[] drawables = locationText.getCompoundDrawables();
        for (Drawable drawable1 : drawables) {
            if (drawable1 != null) {
                drawable1.setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
            }

        }

        toolbar = sidePanelView.findViewById(R.id.toolbar);
        if (themeColor != null && !themeColor.equalsIgnoreCase(""))
            toolbar.setBackgroundColor(Color.parseColor(themeColor));
        profileImage = sidePanelView.findViewById(R.id.toolbar_image);
        toolbarTitle = sidePanelView.findViewById(R.id.toolbar_title);
        profileImageBackground = sidePanelView.findViewById(R.id.viewImgBkg);
        // The change-event row appears only in preview mode, where the preference equals "YES"
        // ignoring case.
        if (helper.getStringPref(AppConstants.isPreviewApp) != null && helper.getStringPref(AppConstants.isPreviewApp).equalsIgnoreCase("YES")) {
            changeLayout.setVisibility(View.VISIBLE);
        } else {
            changeLayout.setVisibility(View.GONE);

        }
        // The work is done in onStop of the dialog callback, while onStart is left empty. The
        // preview login flag is cleared and PreviewAppActivity starts in a new task.
        // finishAffinity then closes every activity in this task, so Back cannot return to the old
        // event.
        changeLayout.setOnClickListener(view -> {
            helper.showConfirmDialog(activity, context, "Change event", "Are you sure you want to change event?", "YES", "NO", new StartStopCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onStop() {
                    helper.putBooleanPref(AppConstants.isPreviewAppLoggedIn, false);
                    Intent previewIntent = new Intent(context, PreviewAppActivity.class);
                    previewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(previewIntent);
                    activity.finishAffinity();
                }
            });

        });

        // Must stay after the toolbar_image, toolbar_title and viewImgBkg lookups above, because
        // updateProfileInfo writes to those views. setSupportActionBar routes the activity's
        // options menu through this toolbar.
        updateProfileInfo();
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);

        toolbarTitle.setTypeface(typeface);
        eventNameText.setTypeface(typeface);
        locationText.setTypeface(typeface);
        eventDateText.setTypeface(typeface);


        profileImage.setOnClickListener(v -> v.getId());
        // Each arrow moves the carousel one page with a smooth scroll. ViewPager clamps the target
        // index to its page range, so pressing past the first or last page leaves it where it is.
        nextButton.setOnClickListener(view -> {
            if (logoPager != null) {
                logoPager.setCurrentItem(logoPager.getCurrentItem() + 1, true);
            }
        });

        previousButton.setOnClickListener(view -> {
            if (logoPager != null) {
                logoPager.setCurrentItem(logoPager.getCurrentItem() - 1, true);
            }
        });
        // Only page selection is handled. With three logos, page 0 shows only Next, page 1 shows
        // both arrows, and page 2 shows only Previous. A single logo never fires this listener, so
        // populateSideMenu's initial hiding of both arrows stays in effect.
        logoPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    nextButton.setVisibility(View.VISIBLE);
                    previousButton.setVisibility(View.GONE);
                } else {
                    if (i == logoFileNames.size() - 1) {
                        nextButton.setVisibility(View.GONE);
                    } else {
                        nextButton.setVisibility(View.VISIBLE);
                    }
                    previousButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The header title opens the edit-profile screen for a signed-in user, with the displayed
        // name, full image URL, designation and stored user id as extras. Otherwise it closes the
        // main activity's left drawer, if that drawer is open, and opens login. The profile area
        // below has an identical handler, so any change must be made in both.
        toolbarTitle.setOnClickListener(v -> {
            Intent intent;
            if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                intent = new Intent(context, EditProfileActivityWithFragment.class);
                intent.putExtra("cameFrom", "FragmentDrawer");
                intent.putExtra("designation", helper.getStringPref(AppConstants.loggedInUserDesignation));
                intent.putExtra("name", "" + toolbarTitle.getText().toString());
                intent.putExtra("profileImg", profileImageUrl);
                intent.putExtra("targetId", helper.getStringPref(AppConstants.loggedInUserMongoId));
            } else {
                if (MainActivityWithSidePanel.drawerLayout != null && MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                }
                intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("camefrom", "SimpleFinishLogin");
            }
            startActivity(intent);
        });
        profileLayout.setOnClickListener(v -> {
            Intent intent;
            if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
                intent = new Intent(context, EditProfileActivityWithFragment.class);
                intent.putExtra("cameFrom", "FragmentDrawer");
                intent.putExtra("designation", helper.getStringPref(AppConstants.loggedInUserDesignation));
                intent.putExtra("name", "" + toolbarTitle.getText().toString());
                intent.putExtra("profileImg", profileImageUrl);
                intent.putExtra("targetId", helper.getStringPref(AppConstants.loggedInUserMongoId));
            } else {
                if (MainActivityWithSidePanel.drawerLayout != null && MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                }
                intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("camefrom", "SimpleFinishLogin");
            }

            startActivity(intent);
        });


        // Opens the settings screen directly. This icon is only visible while signed in.
        settingsIcon.setOnClickListener(view -> startActivity(new Intent(context, SettingsActivity.class)));
        return sidePanelView;
    }

    /**
     * Call this after onCreateView, because it uses the activity captured there. fragmentID is the
     * id of the drawer's content view, kept for openSideMenuItem to close. The toggle drives the
     * toolbar's drawer icon. On every open and close it invalidates the options menu, so
     * onCreateOptionsMenu runs again.
     */
    public void setupDrawerToggle(int fragmentID, DrawerLayout drawerView, final Toolbar toolbar) {
        drawerContentView = activity.findViewById(fragmentID);

        this.drawerLayout = drawerView;
        drawerToggle = new ActionBarDrawerToggle(activity, drawerView, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                activity.invalidateOptionsMenu();

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // slideOffset goes from 0 when closed to 1 when fully open, so alpha fades from 1
                // to 0.5. For example, a half-open drawer at 0.5 gives 1 − 0.25 = 0.75.
                toolbar.setAlpha(1 - slideOffset / 2);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                activity.invalidateOptionsMenu();


            }
        };
        this.drawerLayout.setDrawerListener(drawerToggle);
        // Posting defers syncState until the layout has run, so the icon matches the drawer's
        // restored open or closed state.
        this.drawerLayout.post(() -> drawerToggle.syncState());
    }

    /**
     * The fragment's menu is created after the activity's, so clearing here removes every item,
     * including ones added earlier. The toolbar therefore shows no option items, even after each
     * invalidate from the drawer toggle.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }

    public void setSideMenuListener(SideMenuListener sideMenuListener) {
        this.sideMenuListener = sideMenuListener;
    }


    /**
     * Expects onCreateView to have run, since it writes to the recycler, the pager and the
     * layouts. The response becomes a list of SettingsEntry items, and both adapters are replaced
     * on every call. When the response has no data, the menu is set to an empty list and the logo
     * lists keep their earlier contents.
     */
    public void populateSideMenu(StateCallResponse response) {
        System.out.println("Something with  fragment drawer data - " + response.getStatus());
        List<SettingsEntry> items = new ArrayList<>();
        // Reads the event colour again because it may have changed since onCreateView, and the
        // toolbar is recoloured from the new value.
        if (helper != null) {
            themeColor = helper.getStringPref(AppConstants.eventColor);
            helper.getStringPref(AppConstants.statusBarColor);
        }

        if (toolbar != null) toolbar.setBackgroundColor(Color.parseColor(themeColor));

        if (response != null) {
            if (response.getData() != null) {
                if (response.getData().getEventLogo() != null) {
                    // Both lists are emptied before refilling so repeated calls do not stack
                    // logos. Null logo entries are skipped entirely, and a logo without a file
                    // name adds only a link slot.
                    logoFileNames.clear();
                    logoUrls.clear();
                    for (int i = 0; i < response.getData().getEventLogo().size(); i++) {
                        if (response.getData().getEventLogo().get(i) != null) {

                            if (response.getData().getEventLogo().get(i).getImgFileName() != null) {
                                logoFileNames.add(response.getData().getEventLogo().get(i).getImgFileName());
                            }
                            if (response.getData().getEventLogo().get(i).getLogoUrl() != null && !response.getData().getEventLogo().get(i).getLogoUrl().isEmpty()) {
                                logoUrls.add(response.getData().getEventLogo().get(i).getLogoUrl());
                            } else {
                                logoUrls.add("");
                            }
                        }

                    }
                }
            }
            if (response.getData() != null) {
                if (response.getData().getEventSetting() != null) {
                    // Only a non-null event name replaces the change-row label. Otherwise the
                    // earlier text stays.
                    if (response.getData().getEventSetting().getName() != null)
                        eventNameChangeText.setText(response.getData().getEventSetting().getName());
                }
                // Each server menu entry is packed into SettingsEntry's general-purpose setters.
                // For example, name goes to category, the in-app-browser flag to youtubeUrl, icon
                // name to type, id to title, and the logged-in-only flag to level. Any reader of
                // these entries must use the same slot mapping, so change both sides together.
                if (response.getData().getSideMenu() != null) {
                    for (int i = 0; i < response.getData().getSideMenu().size(); i++) {
                        SettingsEntry item = new SettingsEntry();
                        item.setCategory(response.getData().getSideMenu().get(i).getName());
                        item.setYoutubeUrl(response.getData().getSideMenu().get(i).getIsInAppBrowser());
                        item.setType(response.getData().getSideMenu().get(i).getIconName());
                        item.setTitle(response.getData().getSideMenu().get(i).getId());
                        item.setContact(response.getData().getSideMenu().get(i).getIs_torritra_link());
                        item.setLevel(response.getData().getSideMenu().get(i).getIsShowOnlyLoggedInUsers());
                        item.setSubtitle(response.getData().getSideMenu().get(i).getAppMainTypeId());
                        // Missing values get fixed defaults: position becomes "0", isShow becomes
                        // "1", and most other text slots become "". This keeps readers from
                        // meeting null in those slots.
                        if (response.getData().getSideMenu().get(i).getPosition() != null) {
                            item.setColor(response.getData().getSideMenu().get(i).getPosition());
                        } else {
                            item.setColor("0");
                        }
                        if (response.getData().getSideMenu().get(i).getAppDefaultSectionId() != null) {
                            item.setLocation(response.getData().getSideMenu().get(i).getAppDefaultSectionId());
                        } else {
                            item.setLocation("");
                        }
                        // Unlike the surrounding fields, theme settings are left untouched when
                        // null rather than given a default.
                        if (response.getData().getSideMenu().get(i).getAppThemeSettings() != null) {
                            item.setThemeSettings(response.getData().getSideMenu().get(i).getAppThemeSettings());
                        }
                        if (response.getData().getSideMenu().get(i).getCustomSectionTypeId() != null) {
                            item.setStartDate(response.getData().getSideMenu().get(i).getCustomSectionTypeId());
                        } else {
                            item.setStartDate("");
                        }
                        if (response.getData().getSideMenu().get(i).getCustomSectionId() != null) {
                            item.setEndDate(response.getData().getSideMenu().get(i).getCustomSectionId());
                        } else {
                            item.setEndDate("");
                        }
                        if (response.getData().getSideMenu().get(i).getSettings() != null) {
                            item.setFooter(response.getData().getSideMenu().get(i).getSettings());
                        } else {
                            item.setFooter("");
                        }
                        if (response.getData().getSideMenu().get(i).getAppWidgetId() != null) {
                            item.setVenue(response.getData().getSideMenu().get(i).getAppWidgetId());
                        } else {
                            item.setVenue("");
                        }
                        if (response.getData().getSideMenu().get(i).getAppWidgetId() != null) {
                            item.setVenue(response.getData().getSideMenu().get(i).getAppWidgetId());
                        } else {
                            item.setVenue("");
                        }
                        response.getData().getSideMenu().get(i).getCustomWeblinkTypeId();
                        // The weblink type id is copied as-is, with no null default, unlike its
                        // neighbours.
                        item.setOrganizer(response.getData().getSideMenu().get(i).getCustomWeblinkTypeId());
                        if (response.getData().getSideMenu().get(i).getIsShow() != null) {
                            item.setEmail(response.getData().getSideMenu().get(i).getIsShow());
                        } else {
                            item.setEmail("1");
                        }
                        if (response.getData().getSideMenu().get(i).getUrl() != null) {
                            item.setWebsite(response.getData().getSideMenu().get(i).getUrl());
                        } else {
                            item.setWebsite("");
                        }
                        if (response.getData().getSideMenu().get(i).getIsLogin() != null) {
                            item.setPhone(response.getData().getSideMenu().get(i).getIsLogin());
                        } else {
                            item.setPhone("");
                        }
                        if (response.getData().getSideMenu().get(i).getWidgetType() != null) {
                            item.setLogoUrl(response.getData().getSideMenu().get(i).getWidgetType());
                        } else {
                            item.setLogoUrl("");
                        }
                        if (response.getData().getSideMenu().get(i).getWidgetName() != null) {
                            item.setBannerUrl(response.getData().getSideMenu().get(i).getWidgetName());
                        } else {
                            item.setBannerUrl("");
                        }
                        if (response.getData().getSideMenu().get(i).getWidgetDesc() != null) {
                            item.setFacebookUrl(response.getData().getSideMenu().get(i).getWidgetDesc());
                        } else {
                            item.setFacebookUrl("");
                        }
                        if (response.getData().getSideMenu().get(i).getWidgetIconId() != null) {
                            item.setTwitterUrl(response.getData().getSideMenu().get(i).getWidgetIconId());
                        } else {
                            item.setTwitterUrl("");
                        }
                        if (response.getData().getSideMenu().get(i).getWidgetIconName() != null) {
                            item.setLinkedinUrl(response.getData().getSideMenu().get(i).getWidgetIconName());
                        } else {
                            item.setLinkedinUrl("");
                        }

                        // Header entries become child SettingsEntry items, using the same slot
                        // mapping as their parent, and are attached with setChildren. An item
                        // without headers never has setChildren called.
                        if (response.getData().getSideMenu().get(i).getHeaders() != null) {
                            ArrayList<SettingsEntry> items1 = new ArrayList<>();
                            for (int j = 0; j < response.getData().getSideMenu().get(i).getHeaders().size(); j++) {
                                SettingsEntry item1 = new SettingsEntry();
                                item1.setCategory(response.getData().getSideMenu().get(i).getHeaders().get(j).getName());
                                item1.setYoutubeUrl(response.getData().getSideMenu().get(i).getHeaders().get(j).getIsInAppBrowser());
                                item1.setType(response.getData().getSideMenu().get(i).getHeaders().get(j).getIconName());
                                item1.setTitle(response.getData().getSideMenu().get(i).getHeaders().get(j).getId());
                                item1.setContact(response.getData().getSideMenu().get(i).getHeaders().get(j).getIs_torritra_link());
                                item1.setLevel(response.getData().getSideMenu().get(i).getHeaders().get(j).getIsShowOnlyLoggedInUsers());
                                item1.setSubtitle(response.getData().getSideMenu().get(i).getHeaders().get(j).getAppMainTypeId());
                                // Each child's colour slot takes the parent entry's position, not
                                // its own, with "0" when the parent has none.
                                if (response.getData().getSideMenu().get(i).getPosition() != null) {
                                    item1.setColor(response.getData().getSideMenu().get(i).getPosition());
                                } else {
                                    item1.setColor("0");
                                }
                                if (response.getData().getSideMenu().get(i).getHeaders().get(j).getAppThemeSettings() != null) {
                                    item1.setThemeSettings(response.getData().getSideMenu().get(i).getHeaders().get(j).getAppThemeSettings());
                                }
                                if (response.getData().getSideMenu().get(i).getHeaders().get(j).getAppDefaultSectionId() != null) {
                                    item1.setLocation(response.getData().getSideMenu().get(i).getHeaders().get(j).getAppDefaultSectionId());
                                } else {
                                    item1.setLocation("");
                                }
                                if (response.getData().getSideMenu().get(i).getHeaders().get(j).getCustomSectionTypeId() != null) {
                                    item1.setStartDate(response.getData().getSideMenu().get(i).getHeaders().get(j).getCustomSectionTypeId());
                                } else {
                                    item1.setStartDate("");
                                }
                                if (response.getData().getSideMenu().get(i).getHeaders().get(j).getSettings() != null) {
                                    item1.setFooter(response.getData().getSideMenu().get(i).getHeaders().get(j).getSettings());
                                } else {
                                    item1.setFooter("");
                                }
                                if (response.getData().getSideMenu().get(i).getHeaders().get(j).getCustomSectionId() != null) {
                                    item1.setEndDate(response.getData().getSideMenu().get(i).getHeaders().get(j).getCustomSectionId());
                                } else {
                                    item1.setEndDate("");
                                }
                                if (response.getData().getSideMenu().get(i).getHeaders().get(j).getAppWidgetId() != null) {
                                    item1.setVenue(response.getData().getSideMenu().get(i).getHeaders().get(j).getAppWidgetId());
                                } else {
                                    item1.setVenue("");
                                }
                                if (response.getData().getSideMenu().get(i).getHeaders().get(j).getAppWidgetId() != null) {
                                    item1.setVenue(response.getData().getSideMenu().get(i).getHeaders().get(j).getAppWidgetId());
                                } else {
                                    item1.setVenue("");
                                }
                                response.getData().getSideMenu().get(i).getHeaders().get(j).getCustomWeblinkTypeId();
                                item1.setOrganizer(response.getData().getSideMenu().get(i).getHeaders().get(j).getCustomWeblinkTypeId());
                                if (response.getData().getSideMenu().get(i).getHeaders().get(j).getIsShow() != null) {
                                    item1.setEmail(response.getData().getSideMenu().get(i).getHeaders().get(j).getIsShow());
                                } else {
                                    item1.setEmail("1");
                                }
                                if (response.getData().getSideMenu().get(i).getHeaders().get(j).getUrl() != null) {
                                    item1.setWebsite(response.getData().getSideMenu().get(i).getHeaders().get(j).getUrl());
                                } else {
                                    item1.setWebsite("");
                                }
                                if (response.getData().getSideMenu().get(i).getHeaders().get(j).getIsLogin() != null) {
                                    item1.setPhone(response.getData().getSideMenu().get(i).getHeaders().get(j).getIsLogin());
                                } else {
                                    item1.setPhone("");
                                }
                                if (response.getData().getSideMenu().get(i).getHeaders().get(j).getWidgetType() != null) {
                                    item1.setLogoUrl(response.getData().getSideMenu().get(i).getHeaders().get(j).getWidgetType());
                                } else {
                                    item1.setLogoUrl("");
                                }
                                if (response.getData().getSideMenu().get(i).getHeaders().get(j).getWidgetName() != null) {
                                    item1.setBannerUrl(response.getData().getSideMenu().get(i).getHeaders().get(j).getWidgetName());
                                } else {
                                    item1.setBannerUrl("");
                                }
                                if (response.getData().getSideMenu().get(i).getHeaders().get(j).getWidgetDesc() != null) {
                                    item1.setFacebookUrl(response.getData().getSideMenu().get(i).getHeaders().get(j).getWidgetDesc());
                                } else {
                                    item1.setFacebookUrl("");
                                }
                                if (response.getData().getSideMenu().get(i).getHeaders().get(j).getWidgetIconId() != null) {
                                    item1.setTwitterUrl(response.getData().getSideMenu().get(i).getHeaders().get(j).getWidgetIconId());
                                } else {
                                    item1.setTwitterUrl("");
                                }
                                if (response.getData().getSideMenu().get(i).getHeaders().get(j).getWidgetIconName() != null) {
                                    item1.setLinkedinUrl(response.getData().getSideMenu().get(i).getHeaders().get(j).getWidgetIconName());
                                } else {
                                    item1.setLinkedinUrl("");
                                }
                                items1.add(item1);
                            }
                            item.setChildren(items1);
                        }


                        items.add(item);
                    }
                }
            }

        }
        // A new adapter is built on every refresh and given this fragment. The wrap-content layout
        // manager is set right after.
        menuAdapter = new SidePanelAdapter(this, items);
        sideMenuRecycler.setAdapter(menuAdapter);
        sideMenuRecycler.setLayoutManager(new WrapContentLinearLayoutManager(activity));


        // A new pager adapter replaces the old one, so the carousel starts again from its first
        // page with the current lists.
        LogoPagerAdapter adapter = new LogoPagerAdapter(activity, logoFileNames, logoUrls);
        logoPager.setAdapter(adapter);

        // With logos present, both panels are shown. One logo hides both arrows, while two or more
        // show only Next, since the pager is back on page 0. With no logos, preview mode hides
        // just the logo area; otherwise the whole second panel is hidden.
        if (!logoFileNames.isEmpty() && logoFileNames != null) {
            sidePanel2Layout.setVisibility(View.VISIBLE);
            logoLayout.setVisibility(View.VISIBLE);
            if (logoFileNames.size() == 1) {
                previousButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
            } else {
                previousButton.setVisibility(View.GONE);
                nextButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (helper.getStringPref(AppConstants.isPreviewApp) != null && helper.getStringPref(AppConstants.isPreviewApp).equalsIgnoreCase("YES"))
                logoLayout.setVisibility(View.GONE);
            else sidePanel2Layout.setVisibility(View.GONE);

        }
        // Redraws the header after the data arrives, so the profile and settings icon match the
        // current login state.
        updateProfileInfo();


    }

    /**
     * Requires setupDrawerToggle and setSideMenuListener to have been called first, because the
     * delayed block uses drawerLayout, drawerContentView and sideMenuListener. The main activity's
     * left drawer starts closing at once. After 300 ms on the current thread's looper, the tab
     * index resets to 0, the listener gets the item, and the content drawer is closed.
     */
    public void openSideMenuItem(final SettingsEntry item, final int position) {
        MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
        new Handler().postDelayed(() -> {
            MainActivityWithSidePanel.tabIndex = 0;
            sideMenuListener.onSideMenuItemSelected(item);

            drawerLayout.closeDrawer(drawerContentView);
            // Rebinds every row so the list redraws after the selection.
            sideMenuRecycler.getAdapter().notifyDataSetChanged();
        }, 300);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * The settings_side_panel item opens settings. Every item, that one included, is still passed
     * to super, and super's result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.settings_side_panel) {
            startActivity(new Intent(context, SettingsActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Declares that this fragment has an options menu, so the host calls onCreateOptionsMenu and
     * onOptionsItemSelected on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super . onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Redraws the photo and name from stored preferences in the same way as updateProfileInfo's
     * signed-in branch. It does not check the login flag and leaves the settings icon alone. Here
     * profileImageUrl is built from the thumbnail preference. The text argument is not read.
     */
    @Override
    public void onTextChosen(String text) {
        if (helper.getStringPref(AppConstants.loggedInUserProfileThumb) != null) {
            String placeholder = "";
            if (!helper.getStringPref(AppConstants.loggedInUserFirstName).equals("") && GeneralHelper.containsLetter("" + helper.getStringPref(AppConstants.loggedInUserFirstName).charAt(0))) {
                placeholder = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, ("" + helper.getStringPref(AppConstants.loggedInUserFirstName).charAt(0)).toUpperCase(), true);
            } else {
                placeholder = GeneralHelper.getProfileImageUrl(ApiClient.baseImageUrl, "", false);
            }
            profileThumbUrl = ApiClient.baseImageUrl + "profile/thumb/" + helper.getStringPref(AppConstants.loggedInUserProfileThumb);
            profileImageUrl = ApiClient.baseImageUrl + "profile/" + helper.getStringPref(AppConstants.loggedInUserProfileThumb);
            helper.logDebug("profile_image__path", "orignal_path = " + ApiClient.baseImageUrl + "profile/thumb/" + helper.getStringPref(AppConstants.loggedInUserProfileThumb) + "  \n Place holder = " + placeholder);

            try {
                Glide.with(context).asBitmap().load(profileThumbUrl).thumbnail(
                        Glide.with(context).asBitmap().load(placeholder)
                ).into(profileImage);
            } catch (IllegalArgumentException e) {
                System.out.println("Something with glide exception -- " + e.toString());
            }

            profileImage.setVisibility(View.VISIBLE);
            profileImageBackground.setVisibility(View.VISIBLE);
            profileLayout.setVisibility(View.VISIBLE);
        }
        if (helper.getStringPref(AppConstants.loggedInUserFirstName) != null && helper.getStringPref(AppConstants.loggedInUserLastName) != null) {
            toolbarTitle.setText(helper.getStringPref(AppConstants.loggedInUserFirstName) + " " + helper.getStringPref(AppConstants.loggedInUserLastName));
        } else {
            toolbarTitle.setText("");
        }
    }
}
