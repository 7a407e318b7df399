/*
 * Shows a searchable list of string choices passed in by the caller and reports the chosen value
 * back when the done button is pressed. onCreate reads the extras (current choice, position,
 * screen title, item list) before calling initViews, because initViews uses them to title the
 * toolbar and build the adapter. Search text typed in the toolbar goes to the adapter's filter.
 * Expanding and collapsing the search item switches the toolbar between a white search bar and the
 * event colour, with an animation. The choice lives in the static selectedItem; the done button
 * sends it, with the position, to every registered static listener, and onDestroy clears it.
 */
package com.torritra.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.fragment.EditProfileFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import app.adapter.DropDownAdapter;
import app.feed.listener.IndexedValueCallback;

import java.util.ArrayList;

public class DropDownItemSelectionActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    /**
     * Public and static, so it outlives any one instance and can be read or set from outside this
     * class. The done button reports whatever it holds at click time, and onDestroy resets it to
     * the empty string.
     */
    public static String selectedItem = "";
    private Button doneButton;
    private RecyclerView recyclerView;
    private Context context;
    /**
     * Taken from the "screen" extra and shown as the toolbar title and inside the search hint, so
     * "Country" gives "Search Country...". It stays empty when the extra is absent.
     */
    private String screen = "";
    /**
     * Index from the "position" extra, passed back unchanged with the choice. It is -1 when the
     * caller gives none.
     */
    private int position = -1;
    private GeneralHelper helper;
    private Toolbar toolbar;
    private TextView titleView;
    private LinearLayoutManager layoutManager;
    private Typeface typeface;
    private RelativeLayout filterDetailLayout;
    private MenuItem searchMenuItem;
    private LinearLayout noResultLayout;
    private DropDownAdapter adapter;
    /**
     * List from the "items" extra. It stays null when the extra is missing and is handed to the
     * adapter as it is.
     */
    private ArrayList<String> items;

    //Checking Device is Rtl or not
    private boolean isRtl(Resources resources) {
        // getLayoutDirection needs API 17, so the version test comes first and short-circuits, and
        // older devices always count as left-to-right.
        return Build.VERSION.SDK_INT >= 17
                && (resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Each keystroke re-filters the adapter; the null check covers a query arriving before
        // initViews has built it. Returning false leaves the SearchView's own default handling in
        // place.
        if (adapter != null)
            adapter.getFilter().filter(query);
        return false;
    }

    /**
     * Animates the toolbar between its event colour and a white search bar. isFirst picks opening
     * or closing, while isSearchOpening and numberOfMenuIcon only move the point the reveal grows
     * from or shrinks to. The background is set to white before either path, so when closing it
     * stays white until the end listener restores the event colour.
     */
    public void animateToolbar(final int numberOfMenuIcon, final boolean isSearchOpening, final boolean isFirst) {
        final Toolbar toolbar = this.toolbar;
        toolbar.setBackgroundColor(ContextCompat.getColor(DropDownItemSelectionActivity.this, android.R.color.white));
        if (isFirst) {
            // Below Lollipop there is no circular reveal, so opening just slides the toolbar down
            // from one toolbar-height above its place, over 220 ms.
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
            // xPos, computed just above, puts the centre over the menu icons at the right end: the
            // width, minus the overflow button (only when opening), minus half the icons' width.
            // With a 1080 px toolbar, a 108 px overflow and 144 px per icon, opening with one icon
            // gives 1080 - 108 - 144*1/2 = 900.
            int centerX = xPos;
            // In right-to-left layouts the icons sit at the left, so the centre is mirrored: 1080
            // - 900 = 180.
            if (isRtl(getResources())) {
                centerX = toolbar.getWidth() - xPos;
            }
            // The radius grows from 0 at the icon position to xPos, the distance from that point
            // to the far edge, so the white bar spreads across the toolbar.
            Animator circularReveal = ViewAnimationUtils.createCircularReveal(toolbar, centerX, toolbar.getHeight() / 2, 0, xPos);
            circularReveal.setDuration(250);
            circularReveal.start();

        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Closing below Lollipop fades out and slides up at the same time, with one 220 ms
                // duration set on the whole set.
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
                        // Color.parseColor throws on a string it cannot read, so the stored event
                        // colour must be a colour string such as "#RRGGBB".
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                toolbar.startAnimation(animationSet);
                return;
            }

            // Same centre as when opening, except that isSearchOpening is false here, so the
            // overflow width is left out: 1080 - 0 - 72 = 1008 in the example above.
            int xPos = toolbar.getWidth() - (isSearchOpening ?
                    getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0
            ) - getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon / 2;
            int centerX = xPos;
            if (isRtl(getResources())) {
                centerX = toolbar.getWidth() - xPos;
            }
            final int yPos = toolbar.getHeight() / 2;

            Animator circularReveal = ViewAnimationUtils.createCircularReveal(toolbar, centerX, yPos, xPos, 0);
            circularReveal.setDuration(250);
            circularReveal.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The event colour comes back only after the shrink ends; setting it earlier
                    // would colour the shrinking circle itself instead of leaving it white.
                    super.onAnimationEnd(animation);
                    // RESET COLORS
                    toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                }
            });
            circularReveal.start();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (adapter != null)
            adapter.getFilter().filter(query);
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_drop_down_selection);
        context = getApplicationContext();
        helper = new GeneralHelper(context);

        // Each extra is read only when present, so a missing key keeps the field default. These
        // reads must finish before initViews, which uses screen and items.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("selectedItem") != null) {
                selectedItem = bundle.getString("selectedItem", "");
            }

            if (bundle.get("position") != null) {
                position = bundle.getInt("position");
            }

            if (bundle.get("screen") != null) {
                screen = bundle.getString("screen", "");
            }

            if (bundle.get("items") != null) {
                // The value is read with getSerializableExtra and cast unchecked, so a value under
                // "items" that is not an ArrayList fails here with ClassCastException.
                items = (ArrayList<String>) getIntent().getSerializableExtra("items");

            }
        }

        typeface = helper.loadFont(AppConstants.robotoRegularFont);

        // Lays the window out behind the status bar. On Lollipop and newer the status bar is also
        // made transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getApplicationContext().getResources().getColor(android.R.color.transparent));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        initViews();

        // Moves the detail layout up by the status bar's height using a negative top margin. The
        // cast requires its parent to be a FrameLayout, and this has to follow initViews, which is
        // where the layout is looked up.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) filterDetailLayout.getLayoutParams();
        params.setMargins(0, -helper.getStatusBarHeight(getApplicationContext()), 0, 0);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate menu to add items to action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_filter_detail, menu);
        // The menu resource must hold this search item with a SearchView as its action view, as
        // the cast below requires.
        searchMenuItem = menu.findItem(R.id.filter_attendee_search);
        final SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        // Opening the search field swaps the up arrow for a forward arrow, and closing it brings
        // back the white back arrow. onClose returns false so the SearchView still clears and
        // collapses itself as usual.
        searchView.setOnSearchClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_forward);
                        getSupportActionBar().setHomeAsUpIndicator(drawable);
                    }
                }
        );

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
                drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                getSupportActionBar().setHomeAsUpIndicator(drawable);
                return false;
            }
        });

        // This activity receives the query callbacks, so typing reaches onQueryTextChange and from
        // there the adapter filter.
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint("Search " + screen + "...");

        // The SearchView's inner text field is found by its support-library id so its colours and
        // its 17 sp text size can be set.
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(R.color.textPrimaryDark));
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.textLight1));
        searchAutoComplete.setTextSize(17);

        // Expanding always animates the white bar in. Collapsing restores the white back arrow and
        // animates back only when the item reports itself expanded. Both callbacks return true so
        // the expand or collapse goes ahead.
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                if (searchMenuItem.isActionViewExpanded()) {
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
                    drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

                    getSupportActionBar().setHomeAsUpIndicator(drawable);
                    animateToolbar(1, false, false);

                }
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                animateToolbar(1, true, true);

                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the shared static value, so a later launch without a "selectedItem" extra does
        // not start with this instance's choice.
        selectedItem = "";
    }

    /**
     * Must run after helper, typeface and the extras are set in onCreate, because it reads screen
     * for the title, the event colour from preferences, and items for the adapter.
     */
    public void initViews() {

        filterDetailLayout = (RelativeLayout) findViewById(R.id.relFilterDetail);
        noResultLayout = (LinearLayout) findViewById(R.id.lin_no_search_result_found);
        doneButton = (Button) findViewById(R.id.btnDone);
        toolbar = (Toolbar) findViewById(R.id.toolbar_filter);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleView.setText(screen);
        titleView.setTypeface(typeface);

        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        doneButton.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The up arrow closes the screen without reporting a choice, using the still and
        // slide_close transitions.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });

        layoutManager = new LinearLayoutManager(context);
        recyclerView = (RecyclerView) findViewById(R.id.recycleDropDownItem);
        recyclerView.setLayoutManager(layoutManager);

        // Created after the layout manager is attached. items may be null here if no "items" extra
        // came in.
        adapter = new DropDownAdapter(DropDownItemSelectionActivity.this, context, noResultLayout, doneButton, items);
        recyclerView.setAdapter(adapter);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every static listener among the four that is non-null is called, in this order,
                // with the same position and value. If none is set, the click just closes the
                // screen.
                if (TempraryActivity.activeInstance != null) {

                    TempraryActivity.activeInstance.onIndexedValue(position, selectedItem);
                }

                if (EditProfileFragment.profileFieldListener != null) {
                    EditProfileFragment.profileFieldListener.onIndexedValue(position, selectedItem);
                }
                if (EditProfilePersonalInfo.profileInstance != null) {
                    EditProfilePersonalInfo.profileInstance.onIndexedValue(position, selectedItem);
                }

                if (OnBoardingActivity.progressListener != null) {
                    OnBoardingActivity.progressListener.onIndexedValue(position, selectedItem);
                }

                finish();
            }
        });
    }
}
