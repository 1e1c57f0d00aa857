/*
 * The last step of GlideSvgLoader's request. After SvgDecoder parses the stream, transcode records
 * the SVG into an Android Picture and wraps it in a PictureDrawable, which SvgSoftwareLayerSetter
 * then receives with its view.
 */
package org.talnetra.ui.util.svg;

import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

/**
 * Renders a parsed SVG into a drawable an ImageView can show.
 */
final class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {

    @Override
    public Resource<PictureDrawable> transcode(Resource<SVG> toTranscode) {
        return new SimpleResource<>(new PictureDrawable(toTranscode.get().renderToPicture()));
    }

    @Override
    public String getId() {
        return "";
    }
}
