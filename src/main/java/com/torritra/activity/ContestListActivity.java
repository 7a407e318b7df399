/*
 * Shows the contest list by placing ContestFragment in the shared container layout under a toolbar
 * in the event color. onCreate styles the status bar, reads the title from the intent and sets up
 * the toolbar. It builds the fragment only when the user is logged in. Otherwise it opens
 * LoginActivity and finishes, and the fragment transaction is skipped.
 */
package com.torritra.activity;

import android.content.Context;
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
import com.torritra.fragment.ContestFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

public class ContestListActivity extends AppCompatActivity
{
    private Toolbar toolbar;
    private GeneralHelper generalHelper;
    private Fragment fragment = null;
    private Context appContext;
    /**
     * Stays empty when no "title" extra arrives. It is used both as the fragment argument and as
     * the action bar title.
     */
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notelist);
        appContext = getApplicationContext();
        generalHelper = new GeneralHelper(appContext);
        generalHelper = new GeneralHelper(getApplicationContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // The status bar takes the stored event color only on Lollipop and above, and that
            // color must parse with Color.parseColor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        Bundle bundle = getIntent().getExtras();

        if (bundle != null)
        {
            if (bundle.get("title") != null)
                title = bundle.getString("title", "");
            if (bundle.get("camefrom") != null)
                bundle.getString("camefrom", "");
        }
        // Must come before the transaction, because the title is set through the action bar that
        // this call installs.
        setupToolbar();
        if (generalHelper.getBooleanPref(AppConstants.isUserLoggedIn))
        {
            // The fixed arguments after the title are passed to ContestFragment as they are and
            // are not interpreted here.
            fragment = ContestFragment.newInstance(title, "ContestListActivity", 21, -1);
        }
        else
        {
            // Login takes this screen's place, so it is finished rather than left open empty.
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
            finish();
        }

        // Skipped on the not-logged-in path, because fragment is still null there. Exceptions from
        // the transaction are swallowed, which leaves the title unset.
        if (fragment != null)
        {
            try
            {
                FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
                fragmentManager.replace(R.id.container_body, fragment, "Fragment Opened");
                fragmentManager.commit();
                getSupportActionBar().setTitle(title);
            } catch (Exception e) {
            }
        }
    }

    public void setupToolbar()
    {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The toolbar uses the same event color preference as the status bar.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
    }
}
