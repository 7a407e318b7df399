/*
 * Shows the signed-in user's bookmarks by placing a FavouritesFragment in the screen's container,
 * or opens the login screen when the stored login flag is false. onCreate styles the system bars
 * and toolbar with the event colour read from preferences, so the helper must be created before
 * setupToolbar runs. The fragment is attached only when it was built; otherwise the container
 * stays empty and this activity stays open beneath the login screen.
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
import com.torritra.fragment.FavouritesFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

public class FavouriteActivity extends AppCompatActivity {

    private Fragment fragment = null;
    private GeneralHelper helper;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notelist);

        helper = new GeneralHelper(getApplicationContext());

        // On API 16 and up the layout extends under the status bar; from API 21 the translucent
        // flag is cleared so the bar can be painted in the event colour, which must be a string
        // Color.parseColor accepts, such as a "#RRGGBB" value.
        if (Build.VERSION.SDK_INT >= 16) {

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }


        setupToolbar();


        // The fragment arguments are fixed: a "Bookmarks" label, 19 and -1. When the flag is false
        // no fragment is created, so the attach block below is skipped.
        if(helper.getBooleanPref(AppConstants.isUserLoggedIn)){
            fragment = FavouritesFragment.newInstance("Bookmarks", 19, -1);
        }else{
            startActivity(new Intent(FavouriteActivity.this,LoginActivity.class));
        }

        if (fragment != null) {
            // Any failure while committing the transaction or setting the title is swallowed,
            // which leaves the container empty.
            try {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container_body, fragment, "Fragment Opened");
                transaction.commit();
                getSupportActionBar().setTitle("Bookmarks");
            } catch (Exception ex) {
                // ignored
            }
        }
    }

    /**
     * Needs helper to be set and the layout to contain the toolbar; setSupportActionBar runs first
     * so that getSupportActionBar returns this toolbar's action bar.
     */
    public void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

    }
}
