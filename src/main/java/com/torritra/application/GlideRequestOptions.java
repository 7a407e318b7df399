package com.torritra.application;

import android.graphics.Bitmap;

import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.l_2;
import com.bumptech.glide.load.n.i_2;
import com.bumptech.glide.load.p.c.j_2;

import e.b.a.t.g_2;

/**
 * Overrides each chained option so it returns this class, keeping the subclass type through a
 * chain. Every override forwards its arguments to the parent unchanged.
 */
public final class GlideRequestOptions extends g_2 implements Cloneable {

    @Override
    public final GlideRequestOptions F() {
        super.F();
        return this;
    }

    @Override
    public final GlideRequestOptions G() {
        // The cast holds only if the parent returns this object or another GlideRequestOptions. A
        // plain parent instance would throw ClassCastException. The same rule applies to every
        // override below.
        return (GlideRequestOptions) super.G();
    }

    @Override
    public final GlideRequestOptions H() {
        return (GlideRequestOptions) super.H();
    }

    @Override
    public final GlideRequestOptions I() {
        return (GlideRequestOptions) super.I();
    }

    @Override
    public final GlideRequestOptions a() {
        return (GlideRequestOptions) super.a();
    }

    @Override
    public final GlideRequestOptions a(float value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public final GlideRequestOptions a(int value) {
        return (GlideRequestOptions) super.a(value);
    }

    @Override
    public final GlideRequestOptions a(int first, int second) {
        return (GlideRequestOptions) super.a(first, second);
    }

    @Override
    public final GlideRequestOptions a(com.bumptech.glide.load.g_2 key) {
        return (GlideRequestOptions) super.a(key);
    }

    @Override
    public final <T> GlideRequestOptions a(h_2<T> option, T value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    @Override
    public final GlideRequestOptions a(l_2<Bitmap> bitmapOption) {
        return (GlideRequestOptions) super.a(bitmapOption);
    }

    @Override
    public final GlideRequestOptions a(i_2 setting) {
        return (GlideRequestOptions) super.a(setting);
    }

    @Override
    public final GlideRequestOptions a(j_2 mode) {
        return (GlideRequestOptions) super.a(mode);
    }

    @Override
    public final GlideRequestOptions a(e.b.a.j_2 priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    @Override
    public final GlideRequestOptions a(g_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public final GlideRequestOptions a(Class<?> cls) {
        return (GlideRequestOptions) super.a(cls);
    }

    @Override
    public final GlideRequestOptions a(boolean flag) {
        return (GlideRequestOptions) super.a(flag);
    }

    @Override
    public final GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public final GlideRequestOptions b(int value) {
        return (GlideRequestOptions) super.b(value);
    }

    @Override
    public final GlideRequestOptions b(boolean flag) {
        return (GlideRequestOptions) super.b(flag);
    }

    @Override
    public final GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    public final GlideRequestOptions c(int value) {
        return (GlideRequestOptions) super.c(value);
    }

    @Override
    public final GlideRequestOptions clone() {
        // The cast relies on the parent's clone keeping the runtime class.
        return (GlideRequestOptions) super.clone();
    }
}
