/*
 * Hosts BusinessCardsFragment under a toolbar tinted with the event colour, for logged-in users
 * only. onCreate tints the status bar, reads the optional "tab" extra and calls initViews.
 * initViews sets up the toolbar as the action bar, opens the default Realm and detaches the first
 * stored StateCallResponse. Logged-out users are sent to LoginActivity and this activity finishes.
 * In that case fragment stays null and no transaction runs.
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
import com.torritra.fragment.BusinessCardsFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.statecall.StateCallResponse;

import io.realm.Realm;

public class BusinessCardListActivity extends AppCompatActivity {

    private GeneralHelper helper;
    private Toolbar toolbar;
    private Fragment fragment = null;
    private Realm realm;
    /**
     * Stays "" unless the "tab" extra is present; it is passed unchanged to
     * BusinessCardsFragment.newInstance.
     */
    private String tab= "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notelist);
        helper = new GeneralHelper(getApplicationContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            // API 16 and up lays out behind the status bar; API 21 and up also clears translucency
            // and colours the bar with the event colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Lay out behind the status bar and tint it with the event colour
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("tab") != null) {
                tab = bundle.getString("tab");
            }
        }

        // Must run before the fragment block, because setting the title there goes through the
        // action bar that initViews installs.
        initViews();
        if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
            fragment = BusinessCardsFragment.newInstance("BusinessCardListActivity", "Business Cards",tab,23,-1);
        } else {
            // Starts login and finishes this screen, so Back does not return here; the null
            // fragment then skips the transaction.
            Intent intent = new Intent(BusinessCardListActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        if (fragment != null) {
            // Any exception from the transaction or the title update is caught and ignored, which
            // leaves the container empty.
            try {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container_body, fragment, "Fragment Opened");
                transaction.commit();
                getSupportActionBar().setTitle("Business Cards");
            } catch (Exception e) {
            }
        }
    }

    public void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        // The Realm instance is kept in a field. copyFromRealm turns the first StateCallResponse,
        // if one exists, into a standalone object that is not tied to this Realm.
        realm = Realm.getDefaultInstance();
        StateCallResponse stateCallResponse = realm.where(StateCallResponse.class).findFirst();
        StateCallResponse stateCallResponseCopy = null;
        if (stateCallResponse != null) {
            stateCallResponseCopy = realm.copyFromRealm(stateCallResponse);
        }
    }
}
