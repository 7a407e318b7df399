/*
 * Hosts MySessionsTabFragment in container_body for a logged-in user; otherwise it starts
 * LoginActivity and finishes. The status bar and toolbar take the stored event colour through
 * helper, which must be created before initToolbar. The fragment is given two fixed strings and
 * the action bar gets a fixed title, so no intent extras are read.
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
import com.torritra.fragment.MySessionsTabFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.statecall.StateCallResponse;

import io.realm.Realm;

public class MySessionTabFragmentActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private Fragment fragment = null;
    private GeneralHelper helper;
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notelist);

        helper = new GeneralHelper(getApplicationContext());

        // The layout extends under the system bars from API 16, and the status bar takes the event
        // colour from API 21 once translucency is cleared.
        if (Build.VERSION.SDK_INT >= 16) {

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }


        // Must come before the transaction, whose setTitle call needs the action bar installed
        // here.
        initToolbar();

        if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
            fragment = MySessionsTabFragment.newInstance("MySessionActivity", "My Sessions");
        } else {
            // Login takes this screen's place, so it is finished rather than left open empty.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }


        // fragment stays null only on the logged-out path.
        if (fragment != null) {
            try {

                FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
                fragmentManager.replace(R.id.container_body, fragment, "Fragment Opened");
                fragmentManager.commit();

                // Any exception from the transaction or the title call is swallowed, leaving the
                // screen without its fragment.
                getSupportActionBar().setTitle("Note List");
            } catch (Exception e) {
            }
        }
    }

    /**
     * Installs the toolbar as the action bar with an up arrow and the stored event colour, and
     * looks up the first StateCallResponse in the default Realm.
     */
    public void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));

        realm = Realm.getDefaultInstance();
        StateCallResponse stateCallResponse = realm.where(StateCallResponse.class).findFirst();

        if (stateCallResponse != null) {
            StateCallResponse unmanagedData = realm.copyFromRealm(stateCallResponse);
        }
    }
}
