/*
 * Screen that lets the user get a photo from the camera or the gallery and then opens a crop
 * screen for it. A button click asks the hosting MainActivity for the needed permission. The
 * granted callback launches the camera or the picker with a request code. onActivityResult matches
 * that code to find the photo's URI and pushes CropImageFragment with its tag. The camera writes
 * to a fixed file name under the app's external pictures directory, and that same name rebuilds
 * the URI on return.
 */
package org.talnetra.ui.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.ui.main.ComponentsOwner.CameraOwner;
import org.talnetra.ui.main.ComponentsOwner.StorageOwner;
import org.talnetra.ui.main.MainActivity;

import timber.log.Timber;

public class ShareFragment extends Fragment implements CameraOwner, StorageOwner {

    /**
     * Subdirectory of the app's external pictures directory that holds camera captures.
     */
    private final String appDirectoryName = "12player";
    /**
     * Every capture goes to this one name, so a new photo overwrites the last one and the result
     * handler can rebuild the URI without saved state.
     */
    private String photoFileName = "photo.jpg";

    public static ShareFragment newInstance() {
        return new ShareFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getDependencies(getContext()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.title_share));
        return inflater.inflate(R.layout.share_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    /**
     * The host must be a MainActivity or the cast throws; this fragment is passed as the
     * CameraOwner whose accessToOpenCameraGranted opens the camera.
     */
    @OnClick(R.id.take_photo_btn)
    void takePhoto() {
        ((MainActivity) getActivity()).needsCameraPermission(this);
    }

    /**
     * Same pattern as the camera button, with this fragment passed as the StorageOwner for the
     * read-storage permission.
     */
    @OnClick(R.id.take_from_gallery_btn)
    void takePhotoFromGallery() {
        ((MainActivity) getActivity()).needsReadStoragePermission(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1034: camera capture, 1033: gallery pick
        if (requestCode == 1034) {
            if (resultCode == Activity.RESULT_OK) {
                // The capture was written to the fixed file, so the same name rebuilds its URI; it
                // is null when storage is not mounted, and then no crop screen opens.
                Uri takenPhotoUri = createPhotoUri(photoFileName);
                if (takenPhotoUri != null) {
                    openCropScreen(takenPhotoUri);
                }
            }
        } else if (requestCode == 1033) {
            if (resultCode == Activity.RESULT_OK) {
                // The gallery result carries the picked image's URI in the intent data.
                Uri imageUri = data.getData();
                openCropScreen(imageUri);
            }
        }
    }

    @Override
    public void accessToOpenCameraGranted() {
        launchCamera();
    }

    @Override
    public void accessToReadStorageGranted() {
        launchGalleryPicker();
    }

    private void openCropScreen(Uri uri) {
        // The crop screen receives the URI as a string rather than a Uri object.
        CropImageFragment cropImageFragment = CropImageFragment.newInstance(uri.toString());
        ((MainActivity) getActivity()).changeFragmentWithStack(cropImageFragment, CropImageFragment.TAG);
    }

    @Nullable
    private Uri createPhotoUri(String fileName) {
        Uri uri = null;
        // Without mounted external storage no file is prepared, so the method returns null.
        if (isExternalStorageMounted()) {
            File mediaStorageDir = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), appDirectoryName);
            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                // A failed mkdirs is only logged; the URI is still built for the same path.
                Timber.d("failed to create directory");
            }
            File file = new File(mediaStorageDir.getPath() + File.separator + fileName);
            // Returns a content URI under the app's provider authority instead of a raw file path.
            uri = FileProvider.getUriForFile(getContext(), "org.talnetra.provider", file);
        }
        return uri;
    }

    private boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    private void launchGalleryPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Restricts the picker to images in shared external media.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 1033);
    }

    private void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Asks the camera to write the full image to the fixed file; onActivityResult later
        // rebuilds the same URI to find it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, createPhotoUri(photoFileName));
        startActivityForResult(intent, 1034);
    }
}
