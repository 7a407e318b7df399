/*
 * Shows a filter-and-sort screen for an attendee list, or in feed mode mainly a tags row, and
 * holds each choice in a "_tmp" preference or a temporary repository copy until Apply commits it.
 * onCreate registers this instance in two static callbacks, picks up the people and feed listeners
 * from fragments, resets the working state and reads the intent extras. It then calls initViews,
 * which seeds the working copies from the saved values and paints every row, box and sort card
 * from them. Detail screens report picks through onFilterResult and onTripleResult, and onResume
 * repaints the tags icon when the screen comes back. Apply copies the working values to the saved
 * keys, tells each present listener "YES" or "NO" and finishes; leaving any other way leaves the
 * saved values as they were.
 */
package com.torritra.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FilterFieldAdapter;
import app.feed.listener.TripleCallback;
import com.torritra.aarambh2019.R;
import com.torritra.fragment.AttendeeFragment;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.FilterRealmRepository;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.FilterData;
import com.torritra.reponsemodels.FilterField;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as the click listener for its own rows, cards and Apply button, and as the receiver for
 * both detail-screen callback types, so a single instance owns all of this screen's state.
 */
public class AttendeeFilterActivity extends AppCompatActivity implements View.OnClickListener, AttendeeFilterDetail.FilterResultListener, TripleCallback {

    /**
     * Static so a detail screen can reach whichever filter screen is open without holding a
     * reference to it; onCreate sets it and onDestroy clears it only while it still points at that
     * instance.
     */
    public static TripleCallback detailListener;

    /**
     * Implemented by the screens that show the filtered lists; Apply passes "YES" when any
     * committed filter or sort remains and "NO" when none does.
     */
    public interface FilterApplyListener {
        public void setFiltersApplied(String filtersApplied);
    }

    /**
     * Same static hand-off as detailListener, used for the four-list results that arrive in
     * onFilterResult.
     */
    public static AttendeeFilterDetail.FilterResultListener filterListener;
    private LinearLayout industriesLayout;
    private LinearLayout organisationsLayout;
    private LinearLayout interestsLayout;
    private LinearLayout designationsLayout;
    private LinearLayout recentFilterLayout;
    private LinearLayout sortFilterLayout;
    private CardView recentFilterCard;
    private CardView sortFilterCard;
    private TextView recentFilterText;
    private TextView sortFilterText;
    private TextView filterByHead;
    private TextView sortByHead;
    private TextView advanceFilterHead;
    private TextView industryText;

    private ImageView industriesIcon;
    private ImageView organisationsIcon;
    private ImageView designationsIcon;
    private ImageView interestsIcon;
    private ImageView recentFilterIcon;
    private ImageView sortFilterIcon;
    private ImageView tagsIcon;

    private TextView interestHeadingText;
    private GeneralHelper prefHelper;

    private String themeColor;
    private String statusBarColor;

    private AppCompatCheckBox peopleViewedBox;
    private AppCompatCheckBox connectionsBox;
    private AppCompatCheckBox favouritesBox;
    private AppCompatCheckBox activeUsersBox;

    private Typeface typeface;

    private String industrySelection;
    private String interestSelection;
    private String designationSelection;
    private String organisationSelection;

    private Button applyButton;

    /**
     * Working sort choice, written to "selected_sort" on Apply: "" means no sort, "1" the recent
     * card, "2" ascending and "3" descending.
     */
    private String selectedSort = "";

    /**
     * Mirror the four checkboxes through their change listeners; Apply stores each one as "1" or
     * "0".
     */
    private boolean peopleViewedChecked;
    private boolean connectionChecked;
    private boolean favouritesChecked;
    private boolean activeUsersChecked;

    /**
     * 1 while the sort card is off or ascending, 0 once it has stepped to descending; the sort
     * card's click handler reads it to choose the next step.
     */
    private int sortOrder = 1;

    /**
     * sortSelected is true while the sort card is active. sortNotAscending is cleared when
     * ascending is picked and set again by every tap on the recent card, and the step to
     * descending is taken only while it is false.
     */
    boolean sortSelected;
    boolean sortNotAscending = true;

    /**
     * Taken from the fragments in onCreate; either may be null, and Apply runs the matching commit
     * block only for the listeners that are present.
     */
    private FilterApplyListener peopleFilterListener;
    private FilterApplyListener feedFilterListener;

    private Toolbar toolbar;
    private TextView toolbarTitle;

    /**
     * Group id from the launching intent, forwarded to the organisation, designation and interest
     * detail screens.
     */
    private String memberGroupId = "";
    private LinearLayout filtersLayout;
    private LinearLayout  activeUserLayout;
    private View activeUserDivider;
    /**
     * A value of 1 hides the active-users row; it is read from GeneralHelper in initViews.
     */
    private  int activeUserMode = 0;

    /**
     * Launch source from the intent; "feed_advance_filter" switches the screen to feed mode, where
     * the people sections are hidden and the tags row is made visible.
     */
    private String cameFrom = "";

    /**
     * Extra filter fields for the RecyclerView; starts empty and is replaced in onCreate by the
     * "filters" extra when one is sent.
     */
    private List<FilterField> filterFields = new ArrayList<>();
    private RecyclerView filtersList;
    private FilterFieldAdapter adapter;

    private NestedScrollView scrollView;
    private LinearLayout tagsLayout;
    private View tagsDivider;
    private View industriesDivider;
    private View organisersDivider;
    private View designationDivider;

    private LinearLayout sortByMain;
    private LinearLayout filterByMain;
    /**
     * Grey when unchecked and the event colour when checked, shared by all four checkboxes.
     */
    private ColorStateList checkboxTint;

    /**
     * Binds the views and paints the whole screen from preferences. It needs prefHelper, typeface,
     * themeColor, cameFrom and filterFields to be set first, which is why onCreate calls it as its
     * last step.
     */
    private void initViews() {

        toolbar = findViewById(R.id.toolbar_filter);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Filters");
        toolbarTitle.setTypeface(typeface);
        industryText = findViewById(R.id.tvIndustry);
        industriesIcon = findViewById(R.id.ivIndustries);
        designationsIcon = findViewById(R.id.ivDesignations);
        organisationsIcon = findViewById(R.id.ivOrganizations);
        interestsIcon = findViewById(R.id.ivInterests);

        recentFilterIcon = findViewById(R.id.ivRecentFilter);
        sortFilterIcon = findViewById(R.id.ivSortFilter);

        filtersLayout = findViewById(R.id.linFilters);
        activeUserLayout = findViewById(R.id.linActiveUser);
        activeUserDivider = findViewById(R.id.activeUserDivider);

        scrollView = findViewById(R.id.nestedScroll);

        filtersList = findViewById(R.id.filters);

        // The list sits inside the NestedScrollView, so its own nested scrolling is turned off and
        // the outer view does the scrolling.
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        filtersList.setLayoutManager(manager);
        filtersList.setNestedScrollingEnabled(false);

        // Starts the repository's temporary copy from the saved filter data, so picks saved
        // through onTripleResult change only this copy until Apply runs copyTmpToFilterData.
        FilterRealmRepository.getInstance(getApplicationContext()).copyFilterDataToTmp();

        if(filterFields != null || filterFields.size() >0) {
            // Built over filterFields as onCreate left them; onTripleResult refreshes it after
            // each saved pick.
            adapter = new FilterFieldAdapter(this, getApplicationContext(), filterFields);
            filtersList.setAdapter(adapter);
        }

        applyButton = findViewById(R.id.btnApply);

        /* toolbar*/
        setSupportActionBar(toolbar);
        // The back arrow is tinted white with SRC_IN so it stands out against the theme-coloured
        // toolbar set below.
        final Drawable backArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        backArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(backArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Color.parseColor throws IllegalArgumentException on an empty or malformed string, so
        // this screen depends on the event colour preference holding a valid colour.
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar arrow closes without committing; the working copies are simply
                // reseeded the next time the screen opens.
                finish();
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        recentFilterCard = findViewById(R.id.cardRecentFilter);
        sortFilterCard = findViewById(R.id.cardSortFilter);

        recentFilterLayout = findViewById(R.id.linearRecentFilter);
        sortFilterLayout = findViewById(R.id.linearSortFilter);

        recentFilterText = findViewById(R.id.tvRecentFilter);
        sortFilterText = findViewById(R.id.tvSortFilter);

        filterByHead = findViewById(R.id.tvFilterByHead);
        sortByHead = findViewById(R.id.tvSortByHead);
        advanceFilterHead = findViewById(R.id.tvAdvanceFilterHead);

        recentFilterCard = findViewById(R.id.cardRecentFilter);
        sortFilterCard = findViewById(R.id.cardSortFilter);

        industriesLayout = findViewById(R.id.linearIndustries);
        organisationsLayout = findViewById(R.id.linearOrganizations);
        designationsLayout = findViewById(R.id.linearDesignations);
        interestsLayout = findViewById(R.id.linearInterests);
        interestHeadingText = findViewById(R.id.txtInterestHeading);

        tagsLayout = findViewById(R.id.linearTags);
        tagsIcon = findViewById(R.id.ivTags);
        interestHeadingText = findViewById(R.id.txtInterestHeading);

        peopleViewedBox = findViewById(R.id.cbPeopleWhoViewedMe);
        connectionsBox = findViewById(R.id.cbMyConnections);
        favouritesBox = findViewById(R.id.cbMyFavourites);
        activeUsersBox = findViewById(R.id.cbActiveUsers);

        sortByMain = findViewById(R.id.linearSortByMain);
        filterByMain = findViewById(R.id.linearFilterByMain);

        tagsDivider = findViewById(R.id.viewTags);
        industriesDivider = findViewById(R.id.underIndustries);
        organisersDivider = findViewById(R.id.underOrganisers);
        designationDivider = findViewById(R.id.underDesignation);


        activeUserLayout = findViewById(R.id.linActiveUser);
        activeUserDivider = findViewById(R.id.activeUserDivider);

        // A flag of 1 hides the active-users checkbox row and its divider; any other value shows
        // them.
        activeUserMode = prefHelper.getShowOnlyLoggedInUsersFlag();

        if(activeUserMode == 1){
            activeUserLayout.setVisibility(View.GONE);
            activeUserDivider.setVisibility(View.GONE);
        }else {
            activeUserLayout.setVisibility(View.VISIBLE);
            activeUserDivider.setVisibility(View.VISIBLE);
        }

        activeUserMode = prefHelper.getShowOnlyLoggedInUsersFlag();

        if(activeUserMode == 1){
            activeUserLayout.setVisibility(View.GONE);
            activeUserDivider.setVisibility(View.GONE);
        }else {
            activeUserLayout.setVisibility(View.VISIBLE);
            activeUserDivider.setVisibility(View.VISIBLE);
        }


        // Feed mode hides the sort section, the people checkboxes, the people filter rows with
        // their dividers and the scroll view, leaving the tags row as the filter the user can
        // change.
        if (cameFrom.equalsIgnoreCase("feed_advance_filter")) {
            sortByMain.setVisibility(View.GONE);
            filterByMain.setVisibility(View.GONE);
            filterByHead.setVisibility(View.GONE);
            sortByHead.setVisibility(View.GONE);
            advanceFilterHead.setVisibility(View.GONE);
            industriesLayout.setVisibility(View.GONE);
            organisationsLayout.setVisibility(View.GONE);
            designationsLayout.setVisibility(View.GONE);
            interestsLayout.setVisibility(View.GONE);
            tagsDivider.setVisibility(View.GONE);
            industriesDivider.setVisibility(View.GONE);
            organisersDivider.setVisibility(View.GONE);
            designationDivider.setVisibility(View.GONE);
           tagsLayout.setVisibility(View.VISIBLE);

            scrollView.setVisibility(View.GONE);
        }
        tagsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the tag picker; in feed mode it also passes the current working tag
                // selection so the picker opens with those tags already chosen.
                Intent tagsIntent = new Intent(AttendeeFilterActivity.this, CustomTagFilterActivity.class);
                tagsIntent.putExtra("cameFrom",cameFrom);
                tagsIntent.putExtra("title", "Tags");
                tagsIntent.putExtra("type", "FEED");
                if(cameFrom.equalsIgnoreCase("feed_advance_filter")){
                    tagsIntent.putExtra("selectedCategoryIds",prefHelper.getStringPref("selected_feed_custom_tag_tmp"));
                }

                startActivity(tagsIntent);
            }
        });

        applyButton.setBackgroundColor(Color.parseColor(themeColor));


        // Each working copy, the feed's tags too in people mode, starts equal to the saved value,
        // so a tag edit left unapplied earlier is not saved by Apply here. The detail screens then
        // edit only the "_tmp" keys.
        prefHelper.putStringPref("selected_feed_custom_tag_tmp", prefHelper.getStringPref("selected_feed_custom_tag"));
        // Working copies for the people lists; Apply reads these keys back and commits them only
        // inside the people listener block.
        prefHelper.putStringPref("industry_ids_tmp",prefHelper.getStringPref("industry_ids"));
        prefHelper.putStringPref("interests_ids_tmp",prefHelper.getStringPref("interests_ids"));
        prefHelper.putStringPref("designation_ids_tmp",prefHelper.getStringPref("designation_ids"));
        prefHelper.putStringPref("attendee_industry_ids_tmp",prefHelper.getStringPref("attendee_industry_ids"));
        prefHelper.putStringPref("organisation_ids_tmp",prefHelper.getStringPref("organisation_ids"));

        // The interests row is hidden when the interest_is_active preference is "NO" or in feed
        // mode; its heading text comes from the interest_name preference.
        if (prefHelper.getStringPref("interest_is_active").equalsIgnoreCase("NO") || cameFrom.equalsIgnoreCase("feed_advance_filter")) {
            interestsLayout.setVisibility(View.GONE);
        } else {
            interestsLayout.setVisibility(View.VISIBLE);
        }
        interestHeadingText.setText(prefHelper.getStringPref("interest_name"));

        industriesLayout.setOnClickListener(this);
        organisationsLayout.setOnClickListener(this);
        designationsLayout.setOnClickListener(this);
        interestsLayout.setOnClickListener(this);

        recentFilterCard.setOnClickListener(this);
        sortFilterCard.setOnClickListener(this);

        applyButton.setOnClickListener(this);


        // The negative attribute selects the unchecked state; ColorStateList uses the first state
        // set that matches, so each box is grey when off and event-coloured when on.
        checkboxTint = new ColorStateList(
                new int[][]{

                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked} // checked
                },
                new int[]{

                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(prefHelper.getStringPref(AppConstants.eventColor))
                }
        );


            CompoundButtonCompat.setButtonTintList(peopleViewedBox, checkboxTint);
            CompoundButtonCompat.setButtonTintList(connectionsBox, checkboxTint);
            CompoundButtonCompat.setButtonTintList(favouritesBox, checkboxTint);
            CompoundButtonCompat.setButtonTintList(activeUsersBox, checkboxTint);


        // Listeners are attached before the saved flags are applied below, so those setChecked
        // calls also restore the booleans Apply reads; a box that stays unchecked fires nothing,
        // which onCreate's reset to false already covers.
        peopleViewedBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    peopleViewedChecked = true;
                } else {
                    peopleViewedChecked = false;
                }
            }
        });

        connectionsBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    connectionChecked = true;
                } else {
                    connectionChecked = false;
                }

            }
        });

        favouritesBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    favouritesChecked = true;
                } else {
                    favouritesChecked = false;
                }

            }
        });
        activeUsersBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    activeUsersChecked = true;
                } else {
                    activeUsersChecked = false;
                }

            }
        });
        // The industries row follows industry_is_active the same way the interests row follows
        // interest_is_active, and its label comes from industry_name.
        if (prefHelper.getStringPref("industry_is_active").equalsIgnoreCase("NO") || cameFrom.equalsIgnoreCase("feed_advance_filter")) {
            industriesLayout.setVisibility(View.GONE);
        } else {
            industriesLayout.setVisibility(View.VISIBLE);
        }
        industryText.setText(prefHelper.getStringPref("industry_name"));

        // A saved flag of "1" checks the box; any other value, including an empty string, leaves
        // it unchecked.
        if (prefHelper.getStringPref("filter_people_viewed").equalsIgnoreCase("1")) {
            peopleViewedBox.setChecked(true);
        } else {
            peopleViewedBox.setChecked(false);
        }
        if (prefHelper.getStringPref("filter_my_connection").equalsIgnoreCase("1")) {
            connectionsBox.setChecked(true);
        } else {
            connectionsBox.setChecked(false);
        }
        if (prefHelper.getStringPref("filter_my_favourites").equalsIgnoreCase("1")) {
            favouritesBox.setChecked(true);
        } else {
            favouritesBox.setChecked(false);
        }
        if (prefHelper.getStringPref("filter_active_users").equalsIgnoreCase("1")) {
            activeUsersBox.setChecked(true);
        } else {
            activeUsersBox.setChecked(false);
        }


        // Each row icon is theme-coloured when its working copy holds a selection; an empty string
        // or "[]" counts as none. For example "[]" gives textPrimary, while any other non-empty
        // array text gives the theme colour.
        if (prefHelper.getStringPref("industry_ids_tmp").isEmpty()||prefHelper.getStringPref("industry_ids_tmp").equals("[]")) {
            industriesIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);

        }else{

            industriesIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        }

        // The interests row's icon is driven by attendee_industry_ids_tmp.
        if (prefHelper.getStringPref("attendee_industry_ids_tmp").isEmpty()||prefHelper.getStringPref("attendee_industry_ids_tmp").equals("[]")) {
            interestsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);

        }else{

            interestsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        }

        if (prefHelper.getStringPref("designation_ids_tmp").isEmpty()||prefHelper.getStringPref("designation_ids_tmp").equals("[]")) {
            designationsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);

        }else{

            designationsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        }

        if (prefHelper.getStringPref("organisation_ids_tmp").isEmpty()||prefHelper.getStringPref("organisation_ids_tmp").equals("[]")) {
            organisationsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);

        }else{

            organisationsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        }

        if (prefHelper.getStringPref("selected_feed_custom_tag_tmp").isEmpty()||prefHelper.getStringPref("selected_feed_custom_tag_tmp").equals("[]")) {
            tagsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);

        }else{

            tagsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        }

        //set arrow and give preselection
        if (prefHelper.getStringPref("selected_sort").equalsIgnoreCase("1")) {

            // "1" restores the recent card: its layout gets the border, the sort card loses its
            // border, and the icon and text colours are set to match.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                recentFilterLayout.setBackground(getResources().getDrawable(R.drawable.card_border));
                sortFilterLayout.setBackground(null);

            }
            recentFilterIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            sortFilterIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);

            recentFilterText.setTextColor(Color.parseColor(themeColor));
            sortFilterText.setTextColor(getResources().getColor(R.color.event_feed_recently_joined));
            // Seeding selectedSort means Apply keeps the restored sort even if the user never
            // touches either card.
            selectedSort = "1";
        } else if (prefHelper.getStringPref("selected_sort").equalsIgnoreCase("2")) {
            // "2" restores ascending with sortSelected true and sortNotAscending false, so the
            // next sort tap steps to descending with sortOrder still at 1.
            sortSelected = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                sortFilterLayout.setBackground(getResources().getDrawable(R.drawable.card_border));

                recentFilterLayout.setBackground(null);

            }

            sortFilterIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            recentFilterIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
            sortFilterText.setTextColor(Color.parseColor(themeColor));
            recentFilterText.setTextColor(getResources().getColor(R.color.textPrimary));

            sortFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_sort_asc));
            sortNotAscending = false;
            selectedSort = "2";

        } else if (prefHelper.getStringPref("selected_sort").equalsIgnoreCase("3")) {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                sortFilterLayout.setBackground(getResources().getDrawable(R.drawable.card_border));

                recentFilterLayout.setBackground(null);

            }

            sortFilterIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            recentFilterIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);

            sortFilterText.setTextColor(Color.parseColor(themeColor));
            recentFilterText.setTextColor(getResources().getColor(R.color.textPrimary));

            // "3" restores descending with sortOrder 0, so the next sort tap turns sorting off.
            sortOrder = 0;
            sortFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_sort_desc));

            sortSelected = true;
            selectedSort = "3";
        }

        // Hides the advanced-filter block only when the tags, industries and interests rows are
        // all gone and there are no extra filter fields; otherwise the block shows, with its
        // heading hidden in feed mode.
        if (tagsLayout.getVisibility() == View.GONE &&
                industriesLayout.getVisibility() == View.GONE &&
                interestsLayout.getVisibility() == View.GONE &&
                filterFields.size() == 0) {
            advanceFilterHead.setVisibility(View.GONE);
            filtersLayout.setVisibility(View.GONE);
        } else {

            if(cameFrom.equalsIgnoreCase("feed_advance_filter")){
                advanceFilterHead.setVisibility(View.GONE);
            }else {
                advanceFilterHead.setVisibility(View.VISIBLE);
            }
            filtersLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Saves one pick from a filter-field screen into the repository's temporary ATTENDEE copy; the
     * last argument is true only when key is non-empty. The adapter is refreshed so the list shows
     * the new pick, and nothing reaches the saved filter data until Apply runs.
     */
    @Override
    public void onTripleResult(String key, String value, String title) {
        FilterRealmRepository.getInstance(getApplicationContext()).saveFilterTmp("ATTENDEE", value, key, title, !key.equalsIgnoreCase(""));

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Receives the four selection strings from a detail screen and tints each row icon. The checks
     * below re-read the _tmp preferences and run last, so the final colour follows the working
     * copies: an industry argument "x" while industry_ids_tmp holds "[]" still ends as
     * textPrimary.
     */
    @Override
    public void onFilterResult(String industry, String interests, String designation, String organisation) {
        // A non-empty argument is also kept in its selection field; an empty one leaves the
        // previous field value in place.
        if (!industry.isEmpty()) {
            industrySelection = industry;

            industriesIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            industriesIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }
        if (!interests.isEmpty()) {
            interestSelection = interests;
            interestsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            interestsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }

        if (!designation.isEmpty()) {
            designationSelection = designation;
            designationsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            designationsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }
        if (!organisation.isEmpty()) {
            organisationSelection = organisation;

            organisationsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            organisationsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }

        if (prefHelper.getStringPref("industry_ids_tmp").isEmpty()||prefHelper.getStringPref("industry_ids_tmp").equals("[]")) {
            industriesIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);

        }else{

            industriesIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        }

        if (prefHelper.getStringPref("attendee_industry_ids_tmp").isEmpty()||prefHelper.getStringPref("attendee_industry_ids_tmp").equals("[]")) {
            interestsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);

        }else{

            interestsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        }

        if (prefHelper.getStringPref("designation_ids_tmp").isEmpty()||prefHelper.getStringPref("designation_ids_tmp").equals("[]")) {
            designationsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);

        }else{

            designationsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        }

        if (prefHelper.getStringPref("organisation_ids_tmp").isEmpty()||prefHelper.getStringPref("organisation_ids_tmp").equals("[]")) {
            organisationsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);

        }else{

            organisationsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        }
        if (prefHelper.getStringPref("selected_feed_custom_tag_tmp").isEmpty()||prefHelper.getStringPref("selected_feed_custom_tag_tmp").equals("[]")) {
            tagsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);

        }else{

            tagsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        }
        System.out.println("Something with industry - " + industrySelection + "interest - " + interestSelection + " --  desgination -- " + designationSelection + " -- organisation -- " + organisationSelection);
    }

    /**
     * Clears each static callback only while it still points here, so destroying an older instance
     * cannot unhook a newer filter screen that has registered itself since then.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (filterListener == this) filterListener = null;
        if (detailListener == this) detailListener = null;
    }

    /**
     * Back leaves without committing, the same as the toolbar arrow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.btnApply:
                // People commit, run only when AttendeeFragment supplied a listener: it saves the
                // sort and checkbox flags, then each id list, then the repository copy, and
                // finally reports the applied state.
                if (peopleFilterListener != null){


                    // An empty selectedSort is stored as well, so deselecting both sort cards
                    // clears the saved sort.
                    prefHelper.putStringPref("selected_sort", selectedSort);

                    if (peopleViewedChecked){
                        prefHelper.putStringPref("filter_people_viewed", "1");
                    }
                    else
                        prefHelper.putStringPref("filter_people_viewed", "0");

                    if (connectionChecked)
                        prefHelper.putStringPref("filter_my_connection", "1");
                    else
                        prefHelper.putStringPref("filter_my_connection", "0");

                    if (favouritesChecked)
                        prefHelper.putStringPref("filter_my_favourites", "1");
                    else
                        prefHelper.putStringPref("filter_my_favourites", "0");

                    if (activeUsersChecked)
                        prefHelper.putStringPref("filter_active_users", "1");
                    else
                        prefHelper.putStringPref("filter_active_users", "0");



                    // Each id list commits the same way: a working copy that is empty text leaves
                    // the saved key unchanged, one that parses to an empty JSON array saves "",
                    // and anything else is copied as it is. For example "[]" saves "" and "[5,7]"
                    // saves "[5,7]".
                    if (prefHelper.getStringPref("industry_ids_tmp") != null && !prefHelper.getStringPref("industry_ids_tmp").isEmpty()) {
                        JSONArray industryIds = null;
                        try {

                            industryIds = new JSONArray(prefHelper.getStringPref("industry_ids_tmp"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (industryIds.length() <= 0) {
                            prefHelper.putStringPref("industry_ids", "");
                        } else {

                            prefHelper.putStringPref("industry_ids",prefHelper.getStringPref("industry_ids_tmp"));
                        }
                    }


                    if (prefHelper.getStringPref("interests_ids_tmp") != null && !prefHelper.getStringPref("interests_ids_tmp").isEmpty()) {
                        JSONArray interestIds = null;
                        try {

                            interestIds = new JSONArray(prefHelper.getStringPref("interests_ids_tmp"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (interestIds.length() <= 0) {
                            prefHelper.putStringPref("interests_ids", "");
                        } else {

                            prefHelper.putStringPref("interests_ids",prefHelper.getStringPref("interests_ids_tmp"));
                        }
                    }


                    if (prefHelper.getStringPref("designation_ids_tmp") != null && !prefHelper.getStringPref("designation_ids_tmp").isEmpty()) {
                        JSONArray desginationIds = null;
                        try {

                            desginationIds = new JSONArray(prefHelper.getStringPref("designation_ids_tmp"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (desginationIds.length() <= 0) {
                            prefHelper.putStringPref("designation_ids", "");
                        } else {

                            prefHelper.putStringPref("designation_ids",prefHelper.getStringPref("designation_ids_tmp"));
                        }
                    }


                    if (prefHelper.getStringPref("attendee_industry_ids_tmp") != null && !prefHelper.getStringPref("attendee_industry_ids_tmp").isEmpty()) {
                        JSONArray attendeeIndustryIds = null;
                        try {

                            attendeeIndustryIds = new JSONArray(prefHelper.getStringPref("attendee_industry_ids_tmp"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (attendeeIndustryIds.length() <= 0) {
                            prefHelper.putStringPref("attendee_industry_ids", "");
                        } else {

                            prefHelper.putStringPref("attendee_industry_ids",prefHelper.getStringPref("attendee_industry_ids_tmp"));
                        }
                    }


                    if (prefHelper.getStringPref("organisation_ids_tmp") != null && !prefHelper.getStringPref("organisation_ids_tmp").isEmpty()) {
                        JSONArray attendeeIndustryIds = null;
                        try {

                            attendeeIndustryIds = new JSONArray(prefHelper.getStringPref("organisation_ids_tmp"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (attendeeIndustryIds.length() <= 0) {
                            prefHelper.putStringPref("organisation_ids", "");
                        } else {

                            prefHelper.putStringPref("organisation_ids",prefHelper.getStringPref("organisation_ids_tmp"));
                        }
                    }

                    // Moves the temporary field filters saved through onTripleResult into the
                    // saved data, then reads back the ATTENDEE entries to decide the applied
                    // state.
                    FilterRealmRepository filterRealmRepository = FilterRealmRepository.getInstance(getApplicationContext());
                    filterRealmRepository.copyTmpToFilterData();
                    List<FilterData> filterDatas = filterRealmRepository.getFilterDataByType("ATTENDEE");

                        // Reports "NO" only when no sort is saved, all four checkbox flags are
                        // "0", the four id keys tested here are empty and no ATTENDEE filter data
                        // exists; any one set value makes it "YES". interests_ids takes no part in
                        // this test.
                        if(prefHelper.getStringPref("selected_sort").equalsIgnoreCase("") &&
                                prefHelper.getStringPref("filter_people_viewed").equalsIgnoreCase("0") &&
                                prefHelper.getStringPref("filter_my_favourites").equalsIgnoreCase("0") &&
                                prefHelper.getStringPref("filter_active_users").equalsIgnoreCase("0") &&
                                prefHelper.getStringPref("filter_my_connection").equalsIgnoreCase("0") &&
                                prefHelper.getStringPref("industry_ids").equalsIgnoreCase("") &&
                                prefHelper.getStringPref("attendee_industry_ids").equalsIgnoreCase("") &&
                                prefHelper.getStringPref("designation_ids").equalsIgnoreCase("") &&
                                prefHelper.getStringPref("organisation_ids").equalsIgnoreCase("")

                                && (filterDatas == null || filterDatas.size() <=0)

                        )

                            peopleFilterListener.setFiltersApplied("NO");
                        else
                            peopleFilterListener.setFiltersApplied("YES");


                }

                // Feed commit: an empty or missing working tag clears the saved tag, otherwise the
                // working tag is copied. Because the people block runs first, when both listeners
                // exist this check sees the id keys just committed.
                if (feedFilterListener != null) {
                    if (prefHelper.getStringPref("selected_feed_custom_tag_tmp") != null && !prefHelper.getStringPref("selected_feed_custom_tag_tmp").equalsIgnoreCase("")) {
                        prefHelper.putStringPref("selected_feed_custom_tag",prefHelper.getStringPref("selected_feed_custom_tag_tmp"));
                    } else {
                        prefHelper.putStringPref("selected_feed_custom_tag","");
                    }
                    // "NO" only when the four people id keys and the saved tag are all empty;
                    // unlike the people check, the sort and checkbox flags do not count here.
                    if (prefHelper.getStringPref("industry_ids").equalsIgnoreCase("")&&
                            prefHelper.getStringPref("attendee_industry_ids").equalsIgnoreCase("")&&
                            prefHelper.getStringPref("designation_ids").equalsIgnoreCase("")&&
                            prefHelper.getStringPref("organisation_ids").equalsIgnoreCase("")&&
                            prefHelper.getStringPref("selected_feed_custom_tag").equalsIgnoreCase(""))
                        feedFilterListener.setFiltersApplied("NO");
                    else
                        feedFilterListener.setFiltersApplied("YES");

                }

                // Closes the screen after both commit blocks, whether or not any listener was
                // present.
                finish();

                break;
            case R.id.cardRecentFilter:

                // The layout's background doubles as the selected flag: null means the recent card
                // is off, so a tap selects it; otherwise the tap deselects it.
                if (recentFilterLayout.getBackground() == null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        recentFilterLayout.setBackground(getResources().getDrawable(R.drawable.card_border));
                        // card_border is cast to GradientDrawable so its stroke can be recoloured
                        // with the event colour at the _1dp width; the cast throws
                        // ClassCastException if that drawable is not a GradientDrawable.
                        GradientDrawable recentBorder = (GradientDrawable) recentFilterLayout.getBackground();
                        recentBorder.setStroke((int) getResources().getDimension(R.dimen._1dp), Color.parseColor(prefHelper.getStringPref(AppConstants.eventColor)));
                        // Clearing the sort card's background keeps the two cards exclusive, and
                        // the next sort tap starts again from ascending.
                        sortFilterLayout.setBackground(null);

                    }

                    recentFilterIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                    sortFilterIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);

                    recentFilterText.setTextColor(Color.parseColor(themeColor));
                    sortFilterText.setTextColor(getResources().getColor(R.color.event_feed_recently_joined));

                    selectedSort = "1";

                } else {
                    recentFilterIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        recentFilterLayout.setBackground(null);


                    }
                    recentFilterText.setTextColor(getResources().getColor(R.color.textPrimary));
                    // Deselecting leaves no sort, so Apply saves an empty selected_sort.
                    selectedSort = "";

                }

                // Set after either branch, so a tap on the recent card blocks the
                // ascending-to-descending step until the sort card is selected again.
                sortNotAscending = true;

                break;
            case R.id.cardSortFilter:

                // Sort card cycle, starting off with sortOrder 1: the first tap selects ascending
                // ("2"), the second steps to descending ("3", sortOrder 0), and the third turns it
                // off ("", sortOrder back to 1).
                if (sortFilterLayout.getBackground() == null) {
                    // Selecting leaves sortOrder as it is; only the descending step and the
                    // turn-off step change it.
                    sortSelected = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        sortFilterLayout.setBackground(getResources().getDrawable(R.drawable.card_border));
                        GradientDrawable recentBorder = (GradientDrawable) sortFilterLayout.getBackground();
                        recentBorder.setStroke((int) getResources().getDimension(R.dimen._1dp), Color.parseColor(prefHelper.getStringPref(AppConstants.eventColor)));

                        recentFilterLayout.setBackground(null);

                    }

                    sortFilterIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                    recentFilterIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
                    sortFilterText.setTextColor(Color.parseColor(themeColor));
                    recentFilterText.setTextColor(getResources().getColor(R.color.textPrimary));
                    sortFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_sort_asc));
                    sortNotAscending = false;
                    selectedSort = "2";
                } else {
                    if (sortSelected) {
                        if (sortOrder == 1) {
                            // ascending -> descending only once the sort card was picked
                            if (!sortNotAscending) {
                                sortOrder = 0;
                                sortFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_sort_desc));
                                sortSelected = true;

                                selectedSort = "3";
                            }
                        } else {

                            // Third tap: returns to the off state and restores the ascending
                            // arrow, so the next selection starts from ascending.
                            sortOrder = 1;


                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                sortFilterLayout.setBackground(null);

                                sortFilterIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
                                sortFilterText.setTextColor(getResources().getColor(R.color.textPrimary));

                            }

                            sortFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_sort_asc));
                            sortSelected = false;
                            sortNotAscending = false;
                            selectedSort = "";

                        }

                    }
                }

                break;

            case R.id.linearIndustries:

                // Each detail row opens AttendeeFilterDetail with its kind in "selectedFilter";
                // the industry row sends no member group id, while the other three forward
                // memberGroupId.
                Intent intent = new Intent(AttendeeFilterActivity.this, AttendeeFilterDetail.class);
                intent.putExtra("selectedFilter", "industry");
                startActivity(intent);
                break;

            case R.id.linearOrganizations:

                Intent i = new Intent(AttendeeFilterActivity.this, AttendeeFilterDetail.class);
                i.putExtra("selectedFilter", "organisation");
                i.putExtra("attendee_member_grp_id", memberGroupId);
                startActivity(i);
                break;

            case R.id.linearDesignations:

                Intent in = new Intent(AttendeeFilterActivity.this, AttendeeFilterDetail.class);
                in.putExtra("selectedFilter", "designation");
                in.putExtra("attendee_member_grp_id", memberGroupId);
                startActivity(in);
                break;
            case R.id.linearInterests:

                Intent intt = new Intent(AttendeeFilterActivity.this, AttendeeFilterDetail.class);
                intt.putExtra("selectedFilter", "interest");
                intt.putExtra("attendee_member_grp_id", memberGroupId);
                startActivity(intt);
                break;

        }
    }

    /**
     * Registers the callbacks, reads the colours and extras and resets the working state before
     * initViews runs, since it depends on all of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);

        // Points the static callbacks at this instance, so results from the detail screens reach
        // the screen now showing. onDestroy clears them while they still point here.
        filterListener = this;
        detailListener = this;

        // The fragment listeners are read from static fields once, at creation; one that is null
        // leaves its commit block out of Apply for the life of this screen.
        FilterApplyListener peopleListener = AttendeeFragment.activeFilterCallback;

        if (peopleListener != null) {
            peopleFilterListener = peopleListener;
        }

        FilterApplyListener feedLIstener = EventFeedFragment.instance;

        if (feedLIstener != null) {
            feedFilterListener = feedLIstener;
        }


        // Created before initViews and the colour reads; every preference read in this class goes
        // through it.
        prefHelper = new GeneralHelper(getApplicationContext());
        typeface = prefHelper.loadFont(AppConstants.robotoRegularFont);

        themeColor = prefHelper.getStringPref(AppConstants.eventColor);
        statusBarColor = prefHelper.getStringPref(AppConstants.statusBarColor);


        // Lets the window draw behind the status bar and, from API 21, colours the status bar with
        // the saved colour; parseColor needs that preference to hold a valid colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            int SDK_INT = android.os.Build.VERSION.SDK_INT;
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (SDK_INT >= 21) {

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(statusBarColor));

                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }


        }
        //fresh start
        selectedSort = "";
        // Reset here so that the checkbox listeners, fired by the setChecked calls in initViews,
        // are the only source of the restored flags.
        peopleViewedChecked = false;
        connectionChecked = false;
        favouritesChecked = false;
        activeUsersChecked = false;

        // Every extra is optional; a missing one keeps the field default, which is an empty group
        // id or an empty cameFrom, meaning people mode.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.get("attendee_member_grp_id") != null) {
                memberGroupId = extras.getString("attendee_member_grp_id", "");

            }

            if(extras.get("cameFrom") !=null){
                cameFrom = extras.getString("cameFrom","");

            }



            if(extras.get("type") !=null){
                extras.getString("type","");

            }

            if(extras.get("filters") !=null){
                // Replaces the empty default list, so both the adapter and the advanced-block
                // visibility test in initViews see these fields.
                filterFields = (ArrayList<FilterField>) extras.getSerializable("filters");

            }

        }

        initViews();


    }

    /**
     * Repaints the tags icon each time the screen resumes, which covers coming back from the tag
     * picker. Here only an empty string counts as no tag, so "[]" still gets the event colour, and
     * clearing the filter shows the drawable's own colour rather than textPrimary.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Skips repainting when the tags icon was not found in the layout.
        if(tagsIcon != null){
            if (prefHelper.getStringPref("selected_feed_custom_tag_tmp").equalsIgnoreCase("")) {
                tagsIcon.setColorFilter(null);
            } else {
                tagsIcon.setColorFilter(Color.parseColor(new GeneralHelper(this).getStringPref(AppConstants.eventColor)));
            }
        }
    }


}
