package com.torritra.application;

import android.content.Context;

import e.b.a.e_2;
import e.b.a.l_2;
import e.b.a.m;
import e.b.a.n;
import e.b.a.t.f_2;
import e.b.a.t.g_2;

import java.io.File;

/**
 * Builder subclass whose overrides keep the GlideRequestBuilder type through chained calls.
 */
public class GlideRequestBuilder<TranscodeType> extends l_2<TranscodeType>
        implements Cloneable {

    /**
     * Package-private, so only classes in this package create builders.
     */
    GlideRequestBuilder(e_2 glide, m requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(g_2 imageOptions) {
        super.a(imageOptions);
        // Most overrides ignore the parent's return value and return this. b, a(Integer) and clone
        // instead cast what the parent returns.
        return (GlideRequestBuilder) this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(l_2<TranscodeType> glideRequest) {
        super.a(glideRequest);
        return (GlideRequestBuilder) this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(f_2<TranscodeType> glideRequestListener) {
        super.a(glideRequestListener);
        return (GlideRequestBuilder) this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(f_2<TranscodeType> glideRequestListener) {
        return (GlideRequestBuilder) super.b(glideRequestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(n<?, ? super TranscodeType> transition) {
        super.a(transition);
        return (GlideRequestBuilder) this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(String str) {
        super.a(str);
        return (GlideRequestBuilder) this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Object obj) {
        super.a((Object) obj);
        return (GlideRequestBuilder) this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Integer num) {
        return (GlideRequestBuilder) super.a(num);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(File file) {
        super.a(file);
        return (GlideRequestBuilder) this;
    }
}
