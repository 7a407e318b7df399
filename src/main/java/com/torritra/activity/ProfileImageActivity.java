package com.torritra.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.e_2;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.load.n.p;
import com.torritra.aarambh2019.R;

import d.g.m.w;

import e.b.a.t.f_2;
import e.b.a.t.g_2;
import e.b.a.t.k.h_2;

/**
 * Shows one image full screen on black. It reads the string extras "image", "placeholderPath" and
 * "title", and each stays null when its extra is absent.
 */
public class ProfileImageActivity extends e_2 {

    private Toolbar toolbar;
    private ImageView imageView;
    private String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_image_layout);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            // The status bar is black to match the black toolbar set below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor("#000000"));

                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        r().d(true);
        r().e(true);
        toolbar.setBackgroundColor(Color.parseColor("#000000"));
        toolbar.setTitle("");
        r().a("");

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

        if (getIntent().getExtras().getString("image") != null) {
            imageUrl =  getIntent().getExtras().getString("image");
        }

        if (getIntent().getExtras().getString("placeholderPath") != null) {
            placeholderPath =  getIntent().getExtras().getString("placeholderPath");
        }

        if (getIntent().getExtras().getString("title") != null) {
            title = getIntent().getExtras().getString("title");
        }

        g_2 options = new g_2();
        options.c();
        options.b();

        // Nothing is loaded for a null or empty imageUrl, so the view keeps whatever the layout
        // gives it.
        if (!TextUtils.isEmpty(imageUrl)) {
            w.a(imageView, imageUrl);
            o();
            e.b.a.e_2.a(this)
                    .a(imageUrl)
                    .b(new f_2<Drawable>() {
                        @Override
                        public boolean a(Drawable resource, Object model, h_2<Drawable> target, com.bumptech.glide.load.a dataSource, boolean isFirstResource) {
                            p();
                            return false;
                        }

                        @Override
                        public boolean a(p e, Object model, h_2<Drawable> target, boolean isFirstResource) {
                            p();
                            return false;
                        }
                    })
                    .a(imageView);
        }
    }
}
