/*
 * Shows two pickers whose labels come from stored preference strings for the "offering" and
 * "looking for" selections. Each picker and its heading is hidden when its "is active" preference
 * equals "NO", ignoring case. onCreate publishes the instance in a static field and then calls
 * initViews, which creates the helper, binds and colours the views and sets the toolbar title
 * through updateTitle; the label code can only run after that. Tapping a picker opens
 * AttendeeFilterDetail with a "selectedFilter" extra naming the list to edit. Other code can call
 * onBooleanChanged(true) through the static field to re-read both stored selections and repaint
 * the labels.
 */
package com.torritra.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

import app.feed.listener.BooleanCallback;

public class LookingForOfferingActivity extends AppCompatActivity implements BooleanCallback {

    /**
     * Assigned in onCreate, so callers reach the most recently created instance, and cleared in
     * onDestroy while it still points at that instance.
     */
    public static BooleanCallback activeInstance;
    private LinearLayout mainLayout;
    /**
     * Tap targets for the two pickers; their visibility also decides whether the divider shows.
     */
    private RelativeLayout offeringSpinner, lookingForSpinner;
    /**
     * The spinner texts show the stored selection strings, the two headings show the stored
     * section names, and toolbarTitle receives the text built by updateTitle.
     */
    private TextView lookingForSpinnerText, offeringSpinnerText, offerHeading, lookingForText, toolbarTitle;
    private GeneralHelper helper;
    private Typeface typeface;
    private View divider;
    private Toolbar toolbar;


    /**
     * Re-reads both stored selection strings and redraws the labels exactly as onCreate does; a
     * false argument changes nothing. It uses helper and the text views, so it only works once
     * initViews has run for this instance.
     */
    @Override
    public void onBooleanChanged(boolean variable) {

        helper.logDebug("onResume", "looking for on resume" + helper.getStringPref("offering_ids"));
        if (variable) {
            // An empty stored string means nothing is chosen, so the placeholder "None" is shown
            // instead.
            if (!helper.getStringPref("offering_ids").equalsIgnoreCase("")) {
                offeringSpinnerText.setText(helper.getStringPref("offering_ids"));
            } else {
                offeringSpinnerText.setText("None");
            }


            if (!helper.getStringPref("looking_for_ids").equalsIgnoreCase("")) {
                lookingForSpinnerText.setText(helper.getStringPref("looking_for_ids"));
            } else {
                lookingForSpinnerText.setText("None");
            }

            // The colour is chosen from the displayed text rather than the preference, so a stored
            // value equal to "None" in any case is also drawn in the placeholder colour
            // textPrimary1.
            if (offeringSpinnerText.getText().toString().equalsIgnoreCase("None"))
                offeringSpinnerText.setTextColor(this.getApplicationContext().getResources().getColor(R.color.textPrimary1));
            else
                offeringSpinnerText.setTextColor(this.getApplicationContext().getResources().getColor(R.color.textPrimaryDark));

            if (lookingForSpinnerText.getText().toString().equalsIgnoreCase("None"))
                lookingForSpinnerText.setTextColor(this.getApplicationContext().getResources().getColor(R.color.textPrimary1));
            else
                lookingForSpinnerText.setTextColor(this.getApplicationContext().getResources().getColor(R.color.textPrimaryDark));


        }
    }

    /**
     * Builds the toolbar title from the stored section names for whichever sections are active.
     * For example, with both sections active and names "mentors" and "investors", the result is
     * "Mentors/investors": only the first character of the joined text is upper-cased. With both
     * active, if either name is empty, the fixed "Looking For/Offering" is used.
     */
    public void updateTitle(boolean isLookingForActive, boolean isOfferingActive) {

        String lookingForName = helper.getStringPref("looking_for_name");
        String offeringName = helper.getStringPref("offering_name");
        String txtFull;

        if (isLookingForActive && isOfferingActive) {

            if (!lookingForName.equalsIgnoreCase("") && !offeringName.equalsIgnoreCase("")) { // ALl have value
                txtFull = lookingForName + "/" + offeringName;
                // Safe to take the first character here because both names were checked to be
                // non-empty.
                txtFull = txtFull.substring(0, 1).toUpperCase() + txtFull.substring(1);

                toolbarTitle.setText(txtFull);
            } else {
                toolbarTitle.setText("Looking For/Offering");
            }

        } else if (isLookingForActive) {
            if (lookingForName.equalsIgnoreCase(""))
                toolbarTitle.setText("Looking For");
            else {
                // The name is non-empty in this branch, so substring(0, 1) exists; "mentors"
                // becomes "Mentors".
                txtFull = lookingForName.substring(0, 1).toUpperCase() + lookingForName.substring(1);
                toolbarTitle.setText(txtFull);
            }
        } else if (isOfferingActive) {
            if (offeringName.equalsIgnoreCase(""))
                toolbarTitle.setText("Offering");
            else {
                txtFull = offeringName.substring(0, 1).toUpperCase() + offeringName.substring(1);
                toolbarTitle.setText(txtFull);
            }

        } else {
            // initViews does not call this method when both sections are "NO", so in that case
            // toolbarTitle keeps whatever text the layout gives it.
            toolbarTitle.setText("Looking For/Offering");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field only if it still points here, so a newer instance created before this
        // one is destroyed keeps its registration.
        if (activeInstance == this)
            activeInstance = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lookingfor_offering);

        // Publishes this instance as the target of selection-change callbacks; onDestroy takes it
        // down again.
        activeInstance = this;
        Bundle bundle = getIntent().getExtras();
        String cameFrom = "";

        if (bundle != null) {
            if (bundle.get("cameFrom") != null)
                cameFrom = bundle.getString("cameFrom", "");
        }

        // Must precede the preference reads below, because helper and the text views are only
        // assigned inside initViews.
        initViews();

        // Same label and colour rules as onBooleanChanged; a change to one should be made to the
        // other as well.
        if (!helper.getStringPref("offering_ids").equalsIgnoreCase("")) {
            offeringSpinnerText.setText(helper.getStringPref("offering_ids"));
        } else {
            offeringSpinnerText.setText("None");
        }

        if (!helper.getStringPref("looking_for_ids").equalsIgnoreCase("")) {
            lookingForSpinnerText.setText(helper.getStringPref("looking_for_ids"));
        } else {
            lookingForSpinnerText.setText("None");
        }

        if (offeringSpinnerText.getText().toString().equalsIgnoreCase("None"))
            offeringSpinnerText.setTextColor(this.getApplicationContext().getResources().getColor(R.color.textPrimary1));
        else
            offeringSpinnerText.setTextColor(this.getApplicationContext().getResources().getColor(R.color.textPrimaryDark));

        if (lookingForSpinnerText.getText().toString().equalsIgnoreCase("None"))
            lookingForSpinnerText.setTextColor(this.getApplicationContext().getResources().getColor(R.color.textPrimary1));
        else
            lookingForSpinnerText.setTextColor(this.getApplicationContext().getResources().getColor(R.color.textPrimaryDark));

        // The "offering" and "looking_for" filter values match the prefixes of the preference keys
        // read above.
        offeringSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openAttendeeFilterDetail = new Intent(getApplicationContext(), AttendeeFilterDetail.class);
                openAttendeeFilterDetail.putExtra("selectedFilter", "offering");
                startActivity(openAttendeeFilterDetail);
            }
        });

        lookingForSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent openAttendeeFilterDetail = new Intent(getApplicationContext(), AttendeeFilterDetail.class);
                openAttendeeFilterDetail.putExtra("selectedFilter", "looking_for");
                startActivity(openAttendeeFilterDetail);
            }
        });
    }


    /**
     * Binds every view and applies the stored event colour and visibility rules. onCreate relies
     * on it to assign helper and the text views before anything reads them.
     */
    public void initViews() {
        // Every preference read in this class goes through this helper.
        helper = new GeneralHelper(getApplicationContext());

        mainLayout = findViewById(R.id.linLookingForOfferingMain);
        mainLayout.setVisibility(View.VISIBLE);

        divider = findViewById(R.id.dividerLookingForOffering);

        offeringSpinner = findViewById(R.id.relOfferingSpinner);
        lookingForSpinner = findViewById(R.id.relLookingForSpinner);

        toolbarTitle = findViewById(R.id.toolbar_title);
        lookingForSpinnerText = findViewById(R.id.txtLookingForpinner);
        offeringSpinnerText = findViewById(R.id.txtOfferingSpinner);
        offerHeading = findViewById(R.id.txtOfferHeading);
        lookingForText = findViewById(R.id.txtLookingFor);

        toolbar = findViewById(R.id.toolbar);

        // The stored event colour must be a string Color.parseColor accepts, such as "#RRGGBB", or
        // parseColor throws IllegalArgumentException; the same holds for the toolbar and action
        // bar below.
        offerHeading.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        lookingForText.setTextColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));


        typeface = helper.loadFont(AppConstants.robotoRegularFont);

        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        setSupportActionBar(toolbar);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(AppConstants.eventColor))));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // The action bar's own title is set here, while updateTitle writes to the separate
        // toolbarTitle text view.
        getSupportActionBar().setTitle(getApplicationContext().getResources().getString(R.string.lookingforoffering));

        // Any value other than "NO", including an empty one, counts as active. Example: "YES" and
        // "no" leads to updateTitle(true, false).
        if (!helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO") && !helper.getStringPref("offering_is_active").equalsIgnoreCase("NO"))
            updateTitle(true, true);
        else if (!helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO"))
            updateTitle(true, false);
        else if (!helper.getStringPref("offering_is_active").equalsIgnoreCase("NO"))
            updateTitle(false, true);


        // The headings show the raw stored names; only the toolbar title gets a capitalised first
        // letter.
        lookingForText.setText(helper.getStringPref("looking_for_name"));
        offerHeading.setText(helper.getStringPref("offering_name"));

        // The heading and its picker are hidden and shown together, so the divider check below can
        // look at the pickers alone.
        if (helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")) {
            lookingForText.setVisibility(View.GONE);
            lookingForSpinner.setVisibility(View.GONE);
        } else {
            lookingForText.setVisibility(View.VISIBLE);
            lookingForSpinner.setVisibility(View.VISIBLE);
        }

        if (helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
            offerHeading.setVisibility(View.GONE);
            offeringSpinner.setVisibility(View.GONE);
        } else {
            offerHeading.setVisibility(View.VISIBLE);
            offeringSpinner.setVisibility(View.VISIBLE);
        }

        // The divider only separates the two sections, so it appears only when both pickers are
        // visible.
        if (lookingForSpinner.getVisibility() == View.VISIBLE && offeringSpinner.getVisibility() == View.VISIBLE)
            divider.setVisibility(View.VISIBLE);
        else
            divider.setVisibility(View.GONE);


        toolbarTitle.setTypeface(typeface);

        // The back arrow finishes this screen directly.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        GeneralHelper.applyStatusBarStyle(getApplicationContext(), getWindow(), true, R.color.transparent);

    }


}
