package com.torritra.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.torritra.aarambh2019.R;
import com.torritra.models.statecall.StateCallResponse;

import app.adapter.IntroPagerAdapter;

/**
 * The intro pages shown on the first start. Each page's skip leads on to the terms, login or the
 * main screen (IntroPagerAdapter).
 */
public class IntroductionActivity extends AppCompatActivity {

    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        StateCallResponse stateCallResponse = null;
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("stateCallModel")) {
            stateCallResponse = (StateCallResponse) getIntent().getSerializableExtra("stateCallModel");
        }
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new IntroPagerAdapter(this, stateCallResponse));
    }
}
