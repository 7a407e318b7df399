/*
 * Shows the consent rows of the stored state call and gates the accept button on them. onCreate
 * copies the stored response out of Realm and closes Realm. It then passes the gdpr rows list to
 * UserConsentAdapter, and the accept check walks that same list. Accept refuses while any
 * compulsory row with a checkbox is unticked. Otherwise it records acceptance and opens the screen
 * SplashActivity.afterTerms picks.
 */
package com.torritra.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.UserConsent;

import app.adapter.UserConsentAdapter;

import io.realm.Realm;

import java.util.List;

/**
 * The consent rows of the state call (gdpr), read from Realm. Accept needs every required row
 * that has a checkbox ticked; it then marks the terms accepted and opens login, onboarding or the
 * main screen. The ticked rows wait in consentDataToSend for the login or sign-up request.
 */
public class TermsAndConditionsActivity extends AppCompatActivity {

    private GeneralHelper helper;
    private List<UserConsent> consents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        helper = new GeneralHelper(getApplicationContext());

        Realm realm = Realm.getDefaultInstance();
        StateCallResponse stateCallResponse = null;
        // Only the first stored response is read. With none, no rows are shown and consents stays
        // null, so accept passes straight through.
        StateCallResponse stored = realm.where(StateCallResponse.class).findFirst();
        if (stored != null) {
            // copyFromRealm returns detached objects, which stay usable after realm.close below;
            // managed objects would not.
            stateCallResponse = realm.copyFromRealm(stored);
        }
        // The instance from getDefaultInstance is released right after the copy, since nothing
        // later reads from it.
        realm.close();

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        TextView titleText = findViewById(R.id.toolbar_title);
        // The title is fixed text and is not taken from the intent.
        titleText.setText("Terms and Conditions");

        Gdpr gdpr = stateCallResponse != null && stateCallResponse.getData() != null ? stateCallResponse.getData().getGdpr() : null;
        if (gdpr != null) {
            // The same list object goes to the adapter, so the accept check reads whatever
            // selection flags its rows hold at click time.
            consents = gdpr.getUserConsent();
            RecyclerView recyclerView = findViewById(R.id.recyclerViewDefault);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new UserConsentAdapter(this, consents, gdpr));
        }

        Button acceptButton = findViewById(R.id.btnAccept);
        acceptButton.setBackgroundColor(Color.parseColor(helper.getStringPref(AppConstants.eventColor)));
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without gdpr data consents is null and the whole check is skipped.
                if (consents != null) {
                    for (UserConsent consent : consents) {
                        // A row blocks only when all three hold: is_compulsory is "1",
                        // is_checkbox_available is "YES", and is_user_consent_selected is not
                        // "YES", case ignored. For example, compulsory "1", checkbox "yes" and
                        // selected "NO" shows the toast, while selected "Yes" passes. A compulsory
                        // row without a checkbox never blocks. The literal comes first, so a null
                        // field counts as not matching.
                        if ("1".equalsIgnoreCase(consent.getIs_compulsory()) && "YES".equalsIgnoreCase(consent.getIs_checkbox_available())
                                && !"YES".equalsIgnoreCase(consent.getIs_user_consent_selected())) {
                            helper.showToast(null, "Please accept the required terms to continue");
                            // Returning at the first blocking row keeps the acceptance from being
                            // recorded.
                            return;
                        }
                    }
                }
                helper.putBooleanPref(AppConstants.termsAndConditionAccepted, true);
                startActivity(SplashActivity.afterTerms(TermsAndConditionsActivity.this, helper));
                // Finishing drops the terms screen, so back navigation from the next screen does
                // not return here.
                finish();
            }
        });
    }
}
