/*
 * Shows one image full screen under a black toolbar and status bar, loading the URL from the
 * "image" extra with Glide. When a URL is present, the image view takes the URL as its transition
 * name. The enter transition is then postponed until Glide reports success or failure, so a shared
 * element animation starts with the image ready. The toolbar's back arrow runs onBackPressed.
 */
package com.torritra.activity;

import android.graphics.Color;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.torritra.aarambh2019.R;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class ProfileImageActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private ImageView imageView;
    private String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_image_layout);

        // Lets the layout draw under the status bar and, from Lollipop on, paints it black. The
        // translucent flag is cleared so setStatusBarColor takes effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor("#000000"));

                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setBackgroundColor(Color.parseColor("#000000"));
        // Blanks the title on both the toolbar and the support action bar so no title text appears
        // over the image.
        toolbar.setTitle("");
        getSupportActionBar().setTitle("");

        imageView = (ImageView) findViewById(R.id.ivFullScreen);

        TextView titleText = findViewById(R.id.title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String title = null;
        String placeholderPath = null;

        // Each extra is copied only when present, so a missing one leaves its field null.
        if (getIntent().getExtras().getString("image") != null) {
            imageUrl =  getIntent().getExtras().getString("image");
        }

        if (getIntent().getExtras().getString("placeholderPath") != null) {
            placeholderPath =  getIntent().getExtras().getString("placeholderPath");
        }

        if (getIntent().getExtras().getString("title") != null) {
            title = getIntent().getExtras().getString("title");
        }

        RequestOptions options = new RequestOptions();
        options.dontAnimate();
        options.dontTransform();

        // Without a URL nothing is loaded and no transition is postponed.
        if (!TextUtils.isEmpty(imageUrl)) {
            // The opening screen's shared view must carry this same name, the URL, for the
            // transition to pair the two views.
            ViewCompat.setTransitionName(imageView, imageUrl);
            supportPostponeEnterTransition();
            Glide.with(this)
                    .load(imageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Both callbacks resume the postponed transition, so a failed load
                            // does not leave the screen waiting. Returning false leaves Glide's
                            // normal handling of the result in place.
                            supportStartPostponedEnterTransition();
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            supportStartPostponedEnterTransition();
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }
}
