/*
 * Loads one image URL into an ImageView through Glide while a circular progress bar shows download
 * progress. It first shows the bar and registers a progress listener for the URL with
 * ProgressAppGlideModule. It then starts a cross-faded load that skips the memory cache. On
 * success or failure the listener is removed, the optional drawable callback is told, and the bar
 * is hidden.
 */
package com.torritra.application;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torritra.helper.TwoLevelCircularProgressBar;

import app.feed.listener.DrawableCallback;

public class ProgressImageLoader {

    private DrawableCallback callback;
    private ImageView imageView;
    private TwoLevelCircularProgressBar progressBar;

    public ProgressImageLoader(ImageView imageView, TwoLevelCircularProgressBar progressBar) {
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    /**
     * A null bar is skipped, so the loader can work without one.
     */
    private void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The bar is hidden and the image shown only when both views exist.
     */
    private void showImage() {
        if (progressBar != null && imageView != null) {
            progressBar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void load(String url, RequestOptions options, Activity activity) {
        // A null URL or null options returns at once, without showing the bar or registering a
        // listener.
        if (url == null || options == null) {
            return;
        }

        showProgress();
        try {
            ProgressAppGlideModule.addListener(url, new ProgressAppGlideModule.ProgressListener() {
                @Override
                public void onProgress(long bytesRead, long totalBytes) {
                    if (progressBar != null) {
                        // The product is taken in long arithmetic before dividing, so large sizes
                        // don't overflow. For example, 250 of 1000 bytes gives 25.
                        progressBar.setProgressValue((int) (bytesRead * 100L / totalBytes));
                    }
                }

                @Override
                public float getGranularity() {
                    // A granularity of 1 means the bar updates at most once per whole percent.
                    return 1f;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A finishing activity skips the load, but the bar and listener set up above stay as they
        // are.
        if (!activity.isFinishing()) {
            Glide.with(imageView.getContext()).load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options.skipMemoryCache(true))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean
                                isFirstResource) {
                            // The listener is removed on failure as well, so the static map does
                            // not keep entries for failed loads.
                            ProgressAppGlideModule.removeListener(url);

                            if (callback != null) {
                                // Failure reports true with a null drawable, so the callback tells
                                // it apart from success by the drawable alone.
                                callback.onDrawableReady(true, null);
                            }

                            showImage();

                            // Returning false lets Glide go on and update the target itself; both
                            // callbacks do this.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                DataSource dataSource, boolean isFirstResource) {
                            ProgressAppGlideModule.removeListener(url);

                            if (callback != null) {
                                callback.onDrawableReady(true, resource);
                            }

                            showImage();

                            return false;
                        }
                    })
                    .into(imageView);
        }

    }

}
