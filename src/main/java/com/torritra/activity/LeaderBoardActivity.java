package com.torritra.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.torritra.aarambh2019.R;
import com.torritra.fragment.LeaderBoardFragment;
import com.torritra.helper.AppConstants;
import com.torritra.helper.GeneralHelper;

/**
 * Missing from the first commit; written from its callers (ContestFragment, QuizContestsActivity,
 * NotificationListAdapter, MyFirebaseMessagingService). Hosts LeaderBoardFragment as
 * "LeaderBoardActivity": with a "contestId" extra (or an "id" one with contest_type "quiz", as the
 * type-10 notifications send it) the quiz board, else the contests board. The action bar is set
 * before the fragment attaches, because the fragment hides it and sets its own toolbar.
 */
public class LeaderBoardActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private GeneralHelper generalHelper;
    private String title = "";
    private String contestId = "";
    private String showWinnerAnimation = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notelist);
        generalHelper = new GeneralHelper(getApplicationContext());

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("title") != null)
                title = bundle.getString("title", "");
            if (bundle.get("contestId") != null)
                contestId = bundle.getString("contestId", "");
            if (bundle.get("id") != null && "quiz".equalsIgnoreCase(bundle.getString("contest_type")))
                contestId = bundle.getString("id", "");
            if (bundle.get("show_winner_animation") != null)
                showWinnerAnimation = bundle.getString("show_winner_animation", "");
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(AppConstants.eventColor)));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container_body, LeaderBoardFragment.newInstance(title, "LeaderBoardActivity", -1, -1, contestId, showWinnerAnimation));
        transaction.commit();
    }
}
