/*
 * Lets the user crop a picture to a square and then opens the share filter screen. The image URI
 * arrives as a string argument; onCreate injects and parses it, and onViewCreated loads it
 * asynchronously into CropImageView. When loading completes, the EXIF orientation is read, and a
 * rotated, rescaled copy replaces the shown image for 90, 180 or 270 degree tags. The crop button
 * requests an async crop, whose bitmap is written to a private file before ShareFilterActivity
 * starts. Listeners are attached in onViewCreated and removed in onDetach.
 */
package org.talnetra.ui.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.annotation.Nullable;
import android.support.media.ExifInterface;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.talnetra.R;

import timber.log.Timber;

public class CropImageFragment extends Fragment implements CropImageView.OnCropImageCompleteListener,
    CropImageView.OnSetImageUriCompleteListener {

    public static final String TAG = CropImageFragment.class.getSimpleName();

    /**
     * Dart.inject sets this from the arguments bundle, under the same "uri" key that newInstance
     * writes.
     */
    @InjectExtra("uri") String uriString;
    @BindView(R.id.cropImageView) CropImageView cropImageView;

    private Uri imageUri;

    /**
     * The URI must be stored under "uri": onCreate injects it, and the injector throws when the
     * key is missing or its value is null.
     */
    public static CropImageFragment newInstance(String imageUri) {
        CropImageFragment cropFragment = new CropImageFragment();

        Bundle arg = new Bundle();
        arg.putString("uri", imageUri);
        cropFragment.setArguments(arg);

        return cropFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before Uri.parse, which reads uriString.
        Dart.inject(this, getArguments());

        imageUri = Uri.parse(uriString);
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.crop_image_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        cropImageView.setImageUriAsync(imageUri);
        cropImageView.setOnSetImageUriCompleteListener(this);
        cropImageView.setOnCropImageCompleteListener(this);

        // The 1:1 aspect ratio keeps the rectangle square, and the result must be at least 600 by
        // 600 pixels.
        cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
        cropImageView.setAspectRatio(1,1);
        cropImageView.setMinCropResultSize(600,600);
    }

    @OnClick(R.id.crop_btn)
    public void onCropClicked() {
        // The result comes back through onCropImageComplete, which was registered in
        // onViewCreated.
        cropImageView.getCroppedImageAsync();
    }

    @OnClick(R.id.rotate_btn)
    public void onRotateClicked() {
        // Each tap rotates by another 90 degrees, so four taps bring the image back to its
        // starting position.
        cropImageView.rotateImage(90);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // cropImageView is null when the view was never bound; clearing both listeners stops
        // callbacks into a detached fragment.
        if (cropImageView != null) {
            cropImageView.setOnSetImageUriCompleteListener(null);
            cropImageView.setOnCropImageCompleteListener(null);
        }
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        handleCropResult(result);
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        // This stream is only for reading EXIF, and try-with-resources closes it.
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
            ExifInterface exif = new ExifInterface(in);
            // A missing orientation tag reads as ORIENTATION_NORMAL, which falls to the default
            // case and keeps the image as loaded.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            Bitmap b;

            ParcelFileDescriptor parcelFileDescriptor;

            // A second handle on the same uri decodes the full bitmap that gets rotated.
            parcelFileDescriptor = getActivity().getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            b = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();

            // Only the three plain rotation tags replace the image; any other value, mirrored ones
            // included, keeps the loaded image.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    view.setImageBitmap(rotateBitmap(b, 90));
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    view.setImageBitmap(rotateBitmap(b, 180));
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    view.setImageBitmap(rotateBitmap(b, 270));
                    break;
                default:
                    break;
            }

            view.invalidate();
        } catch (IOException e) {
            Timber.d(e);
        }
    }

    /**
     * Sharing starts only when the crop reported no error and saveBitmap returned a name; a failed
     * save returns null, and nothing opens.
     */
    private void handleCropResult(CropImageView.CropResult result) {
        if (result.getError() == null) {
            if (saveBitmap(result.getBitmap()) != null) {
                startShareActivity();
            }
        } else {
            Timber.d(result.getError());
        }
    }

    private void startShareActivity() {
        Intent intent = new Intent(getContext(), ShareFilterActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * Rotates by angle, then scales uniformly so that both sides fit within 3379 pixels. For a
     * 4000x3000 source the scale is min(3379/4000, 3379/3000) = min(0.845, 1.126) = 0.845, so a 90
     * degree turn gives about 2535x3379. Smaller sources are enlarged, because the scale can
     * exceed 1.
     */
    private static Bitmap rotateBitmap(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        float scale = Math.min( ((float) 3379 / (float) source.getWidth()),
                                ((float) 3379 / (float) source.getHeight()));

        matrix.postScale(scale, scale);
        // The matrix applies the rotation first and the scale second; filter true smooths the
        // resampled pixels.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private String saveBitmap(Bitmap bitmap) {
        // Because the name is fixed, each crop overwrites the previous file in the app's private
        // storage.
        String fileName = "croppedImage";//no .png or .jpg needed
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            // MODE_PRIVATE replaces any existing content and keeps the file private to the app.
            try (FileOutputStream fo = getActivity().openFileOutput(fileName, Context.MODE_PRIVATE)) {
                fo.write(bytes.toByteArray());
            }
        } catch (Exception e) {
            e.printStackTrace();
            fileName = null;
        }
        return fileName;
    }
}
