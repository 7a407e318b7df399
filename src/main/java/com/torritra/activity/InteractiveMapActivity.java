/*
 * Hosts the interactive map screen for users who are logged in, and sends anyone else to login.
 * The title, caller name and map location id from the intent are passed to InteractiveMapFragment,
 * which is placed in the layout's container_body. The status bar and toolbar take the event color
 * stored in preferences.
 */
package com.torritra.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torritra.aarambh2019.R;
import com.torritra.fragment.InteractiveMapFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

public class InteractiveMapActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private GeneralHelper helper;
    private Fragment mapFragment = null;
    private String title = "Interactive Map";
    private String cameFrom = "InteractiveMapActivity";
    /**
     * Stays empty unless the intent carries "map_location_id", and is passed to the fragment as it
     * is.
     */
    private String mapLocationId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notelist);

        helper = new GeneralHelper(getApplicationContext());

        // The color is set only on Lollipop and later because setStatusBarColor needs that level.
        // The translucent-status flag is cleared first so the color shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // parseColor throws if the stored event color is not a valid color string.
                window.setStatusBarColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Each extra replaces its default only when its key is present.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.get("title") != null) {
                title = extras.getString("title", "");
            }

            if (extras.get("cameFrom") != null) {
                cameFrom = extras.getString("cameFrom", "");
            }

            if (extras.get("map_location_id") != null) {
                mapLocationId = extras.getString("map_location_id","");
            }

        }

        setupToolbar();
        // The fragment is created only for a logged-in user, which leaves mapFragment null
        // otherwise.
        if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
            mapFragment = InteractiveMapFragment.newInstance(title,
                    cameFrom,
                    28,
                    -1,
                    mapLocationId);

        } else {
            // Login takes this screen's place, so it is finished rather than left open empty.
            startActivity(new Intent( InteractiveMapActivity.this, LoginActivity.class));
            finish();
        }

        // A null fragment, from the login branch, skips the transaction, so nothing is added to a
        // screen that is finishing.
        if (mapFragment != null) {
            // Any exception from the commit or from the title change is swallowed.
            try {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container_body, mapFragment, "Fragment Opened");
                transaction.commit();
                getSupportActionBar().setTitle("Edit Profile");

            } catch (Exception ignore) {

            }
        }

    }



    /**
     * Uses the layout's toolbar as the action bar, with no home or up icon, and colors it with the
     * event color.
     */
    public void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
    }

}
