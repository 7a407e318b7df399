/*
 * Shows the leaderboard's scoring rules as a list. onCreate reads the "title" extra, sets up the
 * toolbar in the event colour and binds LeaderBoardRulesAdapter to the rules list before it calls
 * loadRules. loadRules posts the request body to "leader_board_rules" only when the network is up.
 * On a 200 reply the list's contents are swapped in place and the adapter redraws. Any other reply
 * goes to the shared error handler. The adapter and the reply callback share the one rules list,
 * so it is never reassigned.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.aarambh2019.R;
import com.torritra.api.ApiRequestManager;
import com.torritra.api.MainResponseListener;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

import app.adapter.LeaderBoardRulesAdapter;

/**
 * Missing from the first commit; written from its callers (LeaderBoardFragment starts it with a
 * "title" extra, LeaderBoardRulesAdapter takes it). Lists the leaderboard's scoring rules from the
 * API path "leader_board_rules" (a name chosen here: the code names none), data.list.
 */
public class LeaderBoardRulesActivity extends AppCompatActivity {
    private Context context;
    private Activity activity;
    private GeneralHelper generalHelper;
    private ApiRequestManager apiClient;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private LeaderBoardRulesAdapter adapter;
    /**
     * The adapter holds this same list object, so loadRules clears and refills it instead of
     * assigning a new one; a new list would leave the adapter drawing the old rows.
     */
    private List<com.torritra.reponsemodels.List> rules = new ArrayList<>();
    private String title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader_board_rules);
        activity = this;
        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);
        apiClient = ApiRequestManager.getInstance(this);

        Bundle bundle = getIntent().getExtras();
        // Only a non-null "title" is read; without one the toolbar title stays empty.
        if (bundle != null && bundle.get("title") != null) {
            title = bundle.getString("title", "");
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar's action bar here only because
        // setSupportActionBar ran on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
        // Color.parseColor throws IllegalArgumentException unless the stored event colour is a
        // valid colour string such as "#1A73E8".
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
        // The adapter is bound while the list is still empty, so the screen shows no rows until
        // the reply fills it.
        adapter = new LeaderBoardRulesAdapter(this, activity, context, rules);
        recyclerView.setAdapter(adapter);

        loadRules();
    }

    private void loadRules() {
        // With no network no request is made and no message is shown, so the list stays empty.
        if (NetworkUtils.isNetworkAvailable(context)) {
            progressBar.setVisibility(View.VISIBLE);
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            apiClient.requestMainResponseAlt(activity, "leader_board_rules", bodyParameterClass, new MainResponseListener() {
                @Override
                public void onMainResponse(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    // Status is checked for null first because it is an Integer, and comparing a
                    // null Integer with 200 would unbox it and throw.
                    if (response != null && response.getStatus() != null && response.getStatus() == 200) {
                        // A 200 reply without data or without a list leaves the current rows as
                        // they were.
                        if (response.getData() != null && response.getData().getList() != null) {
                            rules.clear();
                            rules.addAll(response.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    } else if (response != null) {
                        // Status and message are prefixed with "" so the handler always gets
                        // strings; a null value arrives as the text "null".
                        generalHelper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                    }
                }

                @Override
                public void onError(String error) {
                    // A failed request only hides the progress bar; no error is shown to the user.
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }
}
