/*
 * Sets up a screen whose toolbar title comes from the "type" extra and whose search item turns the
 * toolbar into an animated white search bar. onCreate caches the event colour, makes the status
 * bar transparent, wires the toolbar, and loads country names from the country_code.json asset
 * into both a list and an array. readCountryJson supplies the raw text and loadCountries parses
 * it, returning an empty list when reading fails. Expanding the search hides every other menu item
 * and collapsing shows them again, while animateToolbar switches colours using the cached
 * themeColor.
 */
package com.torritra.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditProfileDetails extends AppCompatActivity {

    private RecyclerView recyclerView;
    private CustomGridLayoutManager layoutManager;
    private Toolbar toolbar;
    private TextView titleView;
    private GeneralHelper helper;
    private String[] itemsArray;
    /**
     * The event colour, read once in onCreate. The animation end listeners restore the toolbar to
     * it, so it must be set before any animation runs.
     */
    private String themeColor;
    private MenuItem searchMenuItem;
    private String type;
    /**
     * Country names in asset order. itemsArray holds the same names copied into an array.
     */
    private ArrayList<String> itemList;

    /**
     * Sets visibility on every item except exception, compared by reference. Passing null as
     * exception changes them all.
     */
    private void setMenuItemsVisible(Menu menu, MenuItem exception, boolean visible) {
        for (int i = 0; i < menu.size(); ++i) {
            MenuItem item = menu.getItem(i);
            if (item != exception) item.setVisible(visible);
        }
    }

    //Checking Device is Rtl or not
    private boolean isRtl(Resources resources) {
        // Short-circuits on devices below API 17, where getLayoutDirection is not available, so
        // those devices count as left-to-right.
        return Build.VERSION.SDK_INT >= 17
                && (resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * Turns the toolbar white first, then either reveals it from the search icon (isFirst) or
     * shrinks it back and restores themeColor at the end. Below Lollipop, slide and fade
     * animations take the place of the reveal.
     */
    public void animateToolbar(final int numberOfMenuIcon, final boolean isSearchOpening, final boolean isFirst) {
        final Toolbar toolbar = this.toolbar;
        toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), android.R.color.white));
        if (isFirst) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                TranslateAnimation slideUp = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                slideUp.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(slideUp);
                return;
            }

            // Check is RTL or not
            int xPos = toolbar.getWidth() - (isSearchOpening ?
                    getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0
            ) - getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon / 2;
            // Worked example with a 720 px toolbar, a 72 px overflow button and 96 px per icon:
            // opening with one icon gives 720 - 72 - 48 = 600, mirrored to 120 in right-to-left
            // layouts.
            int centerX = xPos;
            if (isRtl(getResources())) {
                centerX = toolbar.getWidth() - xPos;
            }
            // The radius runs from 0 to xPos, the reach from the icon point to the opposite edge.
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(toolbar, centerX, toolbar.getHeight() / 2, 0, xPos);
            circularReveal.setDuration(250);
            circularReveal.start();

        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                TranslateAnimation slideUp = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(slideUp);
                animationSet.setDuration(220);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Runs once the fade-and-slide ends and puts the cached colour back.
                        toolbar.setBackgroundColor(Color.parseColor(themeColor));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                toolbar.startAnimation(animationSet);
                return;
            }

            // Closing passes isSearchOpening as false, so the overflow width is left out: 720 - 0
            // - 48 = 672 in the example above.
            int xPos = toolbar.getWidth() - (isSearchOpening ?
                    getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0
            ) - getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon / 2;
            int centerX = xPos;
            if (isRtl(getResources())) {
                centerX = toolbar.getWidth() - xPos;
            }
            final int yPos = toolbar.getHeight() / 2;

            // Shrinks from xPos to 0; themeColor comes back only after the shrink ends.
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(toolbar, centerX, yPos, xPos, 0);
            circularReveal.setDuration(250);
            circularReveal.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // RESET COLORS
                    toolbar.setBackgroundColor(Color.parseColor(themeColor));
                }
            });
            circularReveal.start();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile_details);

        // helper uses the activity itself as its context here, and themeColor is read through it
        // right away.
        helper = new GeneralHelper(this);
        themeColor = helper.getStringPref(AppConstants.eventColor);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // The status bar is made transparent while the content lays out behind it.
                window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_arrow_back));

        // The up arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        recyclerView = (RecyclerView) findViewById(R.id.rvIntrests);
        // This layout manager is attached below only when a "type" extra is present.
        layoutManager = new CustomGridLayoutManager(this, 1);

        // Loaded before the extras are checked, so the country list is read whatever the type is.
        // An unreadable asset gives zero items and an empty array.
        itemList = loadCountries();
        itemsArray = new String[itemList.size()];
        for (int i = 0; i < itemList.size(); i++) {
            itemsArray[i] = itemList.get(i);
        }

        if (getIntent().getExtras() != null) {
            // The type is shown as the toolbar title and also printed to standard output.
            if (getIntent().hasExtra("type")) {
                type = getIntent().getStringExtra("type");
                System.out.println("Data Type: " + type);
                titleView.setText(type);

                if (type.equalsIgnoreCase("Country")) {

                } else if (type.equalsIgnoreCase("Looking For")) {

                } else if (type.equalsIgnoreCase("Offering")) {

                } else if (type.equalsIgnoreCase("Industry")) {

                } else if (type.equalsIgnoreCase("Interests")) {

                }

                recyclerView.setLayoutManager(layoutManager);
            }

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu must hold a search_attendee item whose action view is a SearchView, as the cast
        // below requires.
        getMenuInflater().inflate(R.menu.menu_attendee, menu);
        searchMenuItem = menu.findItem(R.id.search_attendee);
        final SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // Opening the search shows a forward arrow as the up indicator, and closing restores the
        // back arrow. Returning false keeps the SearchView's own close handling.
        searchView.setOnSearchClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_arrow_forward));
                    }
                }
        );

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_arrow_back));
                return false;
            }
        });

        searchView.setQueryHint("Search... ");

        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(R.color.textPrimaryDark));
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.textLight1));
        searchAutoComplete.setTextSize(17);

        // Expanding hides every other menu item and animates the white bar in. Collapsing shows
        // them again and animates back, but only if the item still reports itself expanded. The
        // callbacks capture the menu parameter, so they act on the menu inflated here.
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                if (searchMenuItem.isActionViewExpanded()) {
                    setMenuItemsVisible(menu, searchMenuItem, true);
                    animateToolbar(1, false, false);
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                setMenuItemsVisible(menu, searchMenuItem, false);
                animateToolbar(1, true, true);
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Parses the asset text as a JSON array of objects and keeps each object's "name", using an
     * empty string when that key is absent, so [{"name":"A"},{"code":"B"}] gives ["A", ""]. add(i,
     * name) appends, because the list grows by one on each pass. A parse error is printed and the
     * names read so far are returned; a null string returns an empty list.
     */
    public ArrayList<String> loadCountries() {
        ArrayList<String> locationsList = new ArrayList<>();
        String locationJsonString = readCountryJson();

        if (locationJsonString != null) {
            try {
                JSONArray dataArray = new JSONArray(locationJsonString);

                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject dataObj = dataArray.getJSONObject(i);
                    String name = "";

                    if (dataObj.has("name")) {
                        name = dataObj.getString("name");
                    }

                    locationsList.add(i, name);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        System.out.println("Country  Array size : " + locationsList.size());

        return locationsList;
    }

    public String readCountryJson() {
        String json = null;
        try {
            // Reads the whole asset in one call into a buffer sized by available() and decodes it
            // as UTF-8. Any IOException is printed and null is returned, which loadCountries
            // treats as no data.
            InputStream is = getAssets().open("country_code.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }

        return json;
    }

}
