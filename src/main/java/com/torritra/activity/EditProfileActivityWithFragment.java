/*
 * Hosts the profile-editing screen. For a logged-in user it builds an AttendeeProfileFragment from
 * the stored profile preferences and places it in the container; otherwise it opens the login
 * screen. The toolbar, and on Lollipop and newer the status bar, take the stored event colour.
 */
package com.torritra.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiClient;
import com.torritra.fragment.AttendeeProfileFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.Data;

import app.feed.listener.ImageCallback;

public class EditProfileActivityWithFragment extends AppCompatActivity implements ImageCallback {

    private GeneralHelper helper;
    private Toolbar toolbar;
    private Fragment fragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notelist);

        // Created before initViews, which reads the event colour through it.
        helper = new GeneralHelper(getApplicationContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // Color.parseColor throws if the stored event colour string cannot be parsed.
                window.setStatusBarColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        initViews();

        if (helper.getBooleanPref(AppConstants.isUserLoggedIn)) {
            String profile = "";
            // The image URL is built only when a stored image name exists, so "a.jpg" gives
            // baseImageUrl + "profile/a.jpg". Otherwise the fragment gets an empty string.
            if (!helper.getStringPref(AppConstants.loggedInUserProfileOrg).equalsIgnoreCase(""))
                profile = ApiClient.baseImageUrl + "profile/" + helper.getStringPref(AppConstants.loggedInUserProfileOrg);

            // The display name joins the first and last names with one space, so an empty part
            // leaves a stray space.
            fragment = AttendeeProfileFragment.newInstance("EditProfileActivityWithFragment", "Edit Profile",
                    21, -1, helper.getStringPref(AppConstants.loggedInUserMongoId),
                    helper.getStringPref(AppConstants.loggedInUserFirstName) + " " + helper.getStringPref(AppConstants.loggedInUserLastName),
                    helper.getStringPref(AppConstants.loggedInUserDesignation), helper.getStringPref(AppConstants.loggedInUserOrganisationName), profile);
        } else {
            // This activity is not finished here, and fragment stays null, so the transaction
            // below is skipped.
            Intent intent = new Intent(EditProfileActivityWithFragment.this, LoginActivity.class);
            startActivity(intent);
        }

        if (fragment != null) {
            // Any exception from the transaction or the title update is caught and ignored, which
            // leaves the screen without the fragment or the title.
            try {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.replace(R.id.container_body, fragment, "Fragment Opened");
                transaction.commit();

                getSupportActionBar().setTitle("Edit Profile");

            } catch (Exception ex) {

            }
        }
    }

    @Override
    public void onImageReady(Data member, Bitmap bitmap) {

    }

    public void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Both the up arrow and the home icon are hidden, so this toolbar shows no back button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
    }
}
