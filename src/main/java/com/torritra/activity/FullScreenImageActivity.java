/*
 * Fills its layout from the launching intent: Glide puts the image named by one extra into the
 * image view, and the caption is rendered as HTML or its view hidden.
 */
package com.torritra.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.torritra.aarambh2019.R;

/**
 * Shows one image full screen with its caption, which the callers pass as HTML ("image_url",
 * "caption").
 */
public class FullScreenImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);

        ImageView image = findViewById(R.id.full_screen_image);
        TextView caption = findViewById(R.id.full_screen_caption);
        // Glide loads asynchronously and ties the request to this activity's lifecycle, so it is
        // dropped if the activity is destroyed first.
        Glide.with(this).load(getIntent().getStringExtra("image_url")).into(image);

        String text = getIntent().getStringExtra("caption");
        // A missing or whitespace-only caption hides the text view with GONE, so it takes no
        // space.
        if (text == null || text.trim().isEmpty()) {
            caption.setVisibility(View.GONE);
        } else {
            caption.setText(Html.fromHtml(text));
        }
    }
}
