/*
 * Narrows the return type of Glide's chained request calls so that a chain begun with a
 * GlideRequestBuilder keeps that type through apply, thumbnail, listener, transition, clone and
 * each load overload. Every override hands the work to RequestBuilder, which holds all request
 * state, and adds no behaviour of its own. Callers can therefore keep chaining without casting
 * back.
 */
package com.torritra.application;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable {

    /**
     * The constructor is package-private, so only code in this package can create one; all four
     * arguments go straight to RequestBuilder.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> imageOptions) {
        super.apply(imageOptions);
        // Most overrides ignore the parent's return value and return this. listener, load(Integer)
        // and clone instead cast what the parent returns.
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> glideRequest) {
        super.thumbnail(glideRequest);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> glideRequestListener) {
        super.addListener(glideRequestListener);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> glideRequestListener) {
        return (GlideRequestBuilder) super.listener(glideRequestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transition) {
        super.transition(transition);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast holds as long as the parent's copy keeps this object's runtime class, as
        // Object.clone does.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String str) {
        super.load(str);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object obj) {
        super.load(obj);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer num) {
        return (GlideRequestBuilder) super.load(num);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(File file) {
        super.load(file);
        return this;
    }
}
