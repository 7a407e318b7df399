package com.torritra.application;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import e.b.a.e_2;
import e.b.a.m;
import e.b.a.q.h_2;
import e.b.a.t.g_2;

import java.io.File;

/**
 * A request manager overridden in this project so that it hands out this project's own
 * request builders and request options.
 */

public class ImageRequestManager extends m {

    public ImageRequestManager(@NonNull e_2 glide, @NonNull h_2 lifecycle,
                               @NonNull e.b.a.q.m treeNode, @NonNull Context context)
    {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Returns this subclass type rather than the superclass type, so chained calls keep reaching
     * these overrides.
     */
    @Override
    public ImageRequestManager a(@NonNull g_2 imageOptions)
    {
        super.a(imageOptions);
        return this;
    }

    /**
     * Wraps plain options in this project's option type before applying them.
     */
    @Override
    protected void b(@NonNull g_2 imageOptions)
    {
        // Options that are already this project's type pass through unchanged. Anything else is
        // copied into a new instance, so the superclass only ever receives this type.
        if (!(imageOptions instanceof GlideRequestOptions))
        {
            imageOptions = new GlideRequestOptions().a(imageOptions);
        }

        super.b(imageOptions);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> a(@NonNull Class<ResourceType> clz)
    {
        // Every builder made by class comes out as this project's builder type.
        return new GlideRequestBuilder<>(a, this, clz, b);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Bitmap> e()
    {
        // This cast holds only while the superclass creates its builders through a(Class) above.
        return (GlideRequestBuilder<Bitmap>) super.e();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> f()
    {
        return (GlideRequestBuilder<Drawable>) super.f();
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> a(@Nullable String url)
    {
        return (GlideRequestBuilder<Drawable>) super.a(url);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> a(@Nullable File path)
    {
        return (GlideRequestBuilder<Drawable>) super.a(path);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> a(@Nullable Integer id)
    {
        return (GlideRequestBuilder<Drawable>) super.a(id);
    }
}
