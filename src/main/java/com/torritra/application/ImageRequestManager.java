/*
 * Makes Glide hand out the project's own request builder and option types. The constructor passes
 * everything to the superclass unchanged. setRequestOptions turns plain options into the project
 * option type. as(Class) creates every builder, and the other overrides narrow the superclass
 * results to the project builder type by casting them.
 */
package com.torritra.application;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * A request manager overridden in this project so that it hands out this project's own
 * request builders and request options.
 */

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Returns this with the narrowed type so that a chain started here keeps the
     * ImageRequestManager type instead of the plain RequestManager.
     */
    @Override
    public ImageRequestManager applyDefaultRequestOptions(@NonNull RequestOptions imageOptions)
    {
        super.applyDefaultRequestOptions(imageOptions);
        return this;
    }

    /**
     * Wraps plain options in this project's option type before applying them.
     */
    @Override
    protected void setRequestOptions(@NonNull RequestOptions imageOptions)
    {
        // Options that are already of the project type go to the superclass as they are, so they
        // are not copied again.
        if (!(imageOptions instanceof GlideRequestOptions))
        {
            // Copies the given settings onto a new project option object, so the superclass always
            // stores the project option type.
            imageOptions = new GlideRequestOptions().apply(imageOptions);
        }

        super.setRequestOptions(imageOptions);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> clz)
    {
        // Uses the glide and context fields inherited from RequestManager and ties the new builder
        // to this manager.
        return new GlideRequestBuilder<>(glide, this, clz, context);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Bitmap> asBitmap()
    {
        // This cast holds only while the superclass creates its builders through as(Class) above.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> asDrawable()
    {
        // The Drawable cast depends on the same builder creation path as the Bitmap one above.
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> load(@Nullable String url)
    {
        // Glide's RequestManager.load variants go through asDrawable, so each of these casts holds
        // only as long as asDrawable returns the project builder.
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> load(@Nullable File path)
    {
        return (GlideRequestBuilder<Drawable>) super.load(path);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> load(@Nullable Integer id)
    {
        return (GlideRequestBuilder<Drawable>) super.load(id);
    }
}
