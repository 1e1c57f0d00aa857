/*
 * Loads images into ImageViews through Picasso, or through an SVG loader, by two routes. Each
 * static set method builds a throwaway loader tied to one view, injects Picasso into it, stores a
 * URI or a drawable resource, and returns a Configuration. The Configuration prepares a request
 * with avatar error and placeholder images, and its load starts the request. The injected
 * no-argument instance serves the instance load methods, which take the view as an argument. The
 * static loadImage uses no injected fields.
 */
package org.talnetra.ui.util;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.ui.util.svg.GlideSvgLoader;

import timber.log.Timber;

@Singleton
public final class ImageLoader {
    /**
     * Null in the injected instance; only Configuration reads it, so the instance load methods
     * rely on their own imageView argument.
     */
    private final ImageView imageView;

    @Inject Picasso picasso;
    @Inject GlideSvgLoader svgLoader;
    /**
     * Read only when uri is null; it stays 0 if no resource was given.
     */
    private int resourceId;
    private Uri uri;

    private ImageLoader(ImageView imageView) {
        App.getDependencies(imageView.getContext()).inject(this);
        this.imageView = imageView;
    }

    @Inject
    public ImageLoader() {
        this.imageView = null;
    }

    public static Configuration set(ImageView imageView, String imageUriPath) {
        ImageLoader imageLoader = new ImageLoader(imageView);
        imageLoader.uri = Uri.parse(imageUriPath);
        return new Configuration(imageLoader);
    }

    public static Configuration set(ImageView imageView, Uri imageUri) {
        ImageLoader imageLoader = new ImageLoader(imageView);
        imageLoader.uri = imageUri;
        return new Configuration(imageLoader);
    }

    public static Configuration set(ImageView imageView, @DrawableRes int resourceId) {
        ImageLoader imageLoader = new ImageLoader(imageView);
        imageLoader.resourceId = resourceId;
        return new Configuration(imageLoader);
    }

    public void load(Context context, String imageUrl, ImageView imageView, int placeholderResId) {
        if (imageUrl != null) {
            String url = imageUrl.contains("http://") || imageUrl.contains("https://") ? imageUrl : "http://" + imageUrl;
            // Any URL containing "svg" anywhere, whether in the host, path or query, goes to the
            // SVG loader.
            if (imageUrl.contains("svg")) {
                svgLoader.load(Uri.parse(url), imageView, placeholderResId);
            } else {
                // This branch gets Picasso from the context argument rather than using the
                // injected picasso field.
                Picasso.with(context).load(Uri.parse(url)).placeholder(placeholderResId).into(imageView);
            }
        } else {
            // A null URL only logs an error, and the view keeps whatever it showed before.
            Timber.e("Provided image path is null");
        }
    }

    public void load(Context context, @DrawableRes int resourceId, ImageView imageView) {
        Picasso.with(context).load(resourceId).into(imageView);
    }

    public static final class Configuration {
        private final ImageView imageView;
        private final Picasso picasso;
        private final RequestCreator requestCreator;

        private Configuration(ImageLoader loader) {
            this.imageView = loader.imageView;
            this.picasso = loader.picasso;
            // A URI takes precedence. The resource overload leaves uri null, so the request falls
            // back to resourceId.
            if (loader.uri != null) {
                this.requestCreator = picasso.load(loader.uri);
            } else {
                this.requestCreator = picasso.load(loader.resourceId);
            }
            this.requestCreator.error(R.drawable.avatar);
            this.requestCreator.placeholder(R.drawable.default_avatar);
        }

        public Configuration invalidate(String path) {
            picasso.invalidate(path);
            return this;
        }

        public Configuration invalidate(Uri path) {
            picasso.invalidate(path);
            return this;
        }

        public void load() {
            // fit makes Picasso resize to the view's bounds, so the request waits until the view
            // has been measured.
            requestCreator.noFade().fit().centerInside().into(imageView);
        }
    }

    /**
     * Unlike the instance load, this never uses the SVG loader, shows the placeholder on error
     * too, and silently does nothing for a null URL.
     */
    public static void loadImage(Context context, String imageUrl, ImageView imageView, @DrawableRes int placeholderResId) {
        if (imageUrl != null) {
            String url = imageUrl.contains("http://") || imageUrl.contains("https://") ? imageUrl : "http://" + imageUrl;
            Picasso.with(context)
                    .load(Uri.parse(url))
                    .placeholder(placeholderResId)
                    .error(placeholderResId)
                    .into(imageView);
        }
    }
}
