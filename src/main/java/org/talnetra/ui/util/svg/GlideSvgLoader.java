package org.talnetra.ui.util.svg;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.resource.file.FileToStreamDecoder;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

/**
 * Loads SVG images through Glide, as Picasso cannot decode them.
 */
public class GlideSvgLoader {
    private final GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;

    public GlideSvgLoader(Context context) {
        requestBuilder = Glide.with(context)
                .using(Glide.buildStreamModelLoader(Uri.class, context), InputStream.class)
                .from(Uri.class)
                .as(SVG.class)
                .transcode(new SvgDrawableTranscoder(), PictureDrawable.class)
                .sourceEncoder(new StreamEncoder())
                .cacheDecoder(new FileToStreamDecoder<>(new SvgDecoder()))
                .decoder(new SvgDecoder())
                .listener(new SvgSoftwareLayerSetter<>());
    }

    /**
     * The placeholder shows while loading and, as Glide falls back to it, after a failure too.
     */
    public void load(Uri uri, ImageView imageView, @DrawableRes int placeholderResId) {
        // SVG has no result encoder: only the downloaded source is cached.
        requestBuilder.clone()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(placeholderResId)
                .load(uri)
                .into(imageView);
    }
}
