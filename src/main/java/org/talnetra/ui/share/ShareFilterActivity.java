package org.talnetra.ui.share;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

import org.talnetra.App;
import org.talnetra.R;
import org.talnetra.model.data.datasource.ShareDataSourceImpl;
import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.model.domain.manager.TeamManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.ui.util.ImageLoader;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Puts one filter or sticker over the photo cropped by CropImageFragment, shows the result, and
 * saves it on the device, shares it with another app or uploads it to the team's photo wall.
 */
public class ShareFilterActivity extends AppCompatActivity {

    /**
     * Written by CropImageFragment into the app's private files.
     */
    static final String CROPPED_IMAGE_NAME = "croppedImage";
    static final String FILE_PROVIDER_AUTHORITY = "org.talnetra.provider";
    private static final String APP_DIRECTORY_NAME = "12player";
    private static final String SHARED_IMAGE_NAME = "shared_photo.jpg";
    private static final String UPLOAD_IMAGE_NAME = "upload_photo.jpg";

    static final int FILTER_NONE = 0;
    static final int FILTER_FUN = 1;
    static final int FILTER_CLUB_COLORS = 2;
    static final int FILTER_CREST = 3;
    static final int FILTER_GOAL = 4;
    static final int FILTER_FANS = 5;

    /**
     * The club colours are laid over the whole photo at this alpha (0-255).
     */
    private static final int SHADE_ALPHA = 110;
    /**
     * Longer side, in pixels, of the photo sent to the backend.
     */
    private static final int API_IMAGE_SIZE = 1280;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.provided_photo) ImageView providedPhoto;
    @BindView(R.id.fun_image) ImageView clubFunImage;
    @BindView(R.id.crest_image) ImageView crestImage;
    @BindView(R.id.club_colors_image) ImageView clubColorsImage;
    @BindView(R.id.goal_image) ImageView goalImage;
    @BindView(R.id.fans_image) ImageView fansImage;
    @BindView(R.id.fun_colors_btn) LinearLayout funColorsBtn;
    @BindView(R.id.club_colors_btn) LinearLayout clubColorsBtn;
    @BindView(R.id.goal_btn) LinearLayout goalBtn;
    @BindView(R.id.fans_btn) LinearLayout fansBtn;
    @BindView(R.id.crest_btn) LinearLayout crestBtn;
    @BindView(R.id.fun_text) TextView funText;
    @BindView(R.id.club_text) TextView clubText;
    @BindView(R.id.crest_text) TextView crestText;
    @BindView(R.id.goal_text) TextView goalText;
    @BindView(R.id.fans_text) TextView fansText;
    @BindView(R.id.overlay) FrameLayout overlay;

    @Inject ImageLoader imageLoader;
    @Inject UserManager userManager;
    @Inject TeamManager teamManager;
    @Inject UserStorage userStorage;
    @Inject ShareDataSourceImpl shareDataSource;

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private Unbinder unbinder;

    /**
     * The cropped photo as loaded, and the photo with the chosen filter as shown and shared.
     */
    private Bitmap photo;
    private Bitmap filteredPhoto;
    private int selectedFilter = FILTER_NONE;
    /**
     * Holds the latest filter rendering; a new choice cancels the one still running.
     */
    private final SerialSubscription previewSubscription = new SerialSubscription();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getDependencies(this).inject(this);
        setContentView(R.layout.share_filter_activity);
        unbinder = ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.title_share);

        funColorsBtn.setOnClickListener(FunClickListener.create(this));
        clubColorsBtn.setOnClickListener(ShadeClickListener.create(this));
        crestBtn.setOnClickListener(CrestClickListener.create(this));
        goalBtn.setOnClickListener(GoalClickListener.create(this));
        fansBtn.setOnClickListener(FansClickListener.create(this));
        providedPhoto.setOnClickListener(FilterClickListener.create(this));

        subscriptions.add(previewSubscription);
        loadPhoto();
        loadTeam();
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_filter_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_save_photo:
                // Nothing to save until the photo has been loaded.
                if (filteredPhoto != null) {
                    overlay.setVisibility(View.VISIBLE);
                    onImageReadyToSave(filteredPhoto);
                }
                return true;
            case R.id.action_share_photo:
                if (filteredPhoto != null) {
                    overlay.setVisibility(View.VISIBLE);
                    cacheImageToFile(new File(getCacheDir(), SHARED_IMAGE_NAME));
                }
                return true;
            case R.id.action_upload_photo:
                if (filteredPhoto != null) {
                    overlay.setVisibility(View.VISIBLE);
                    uploadFilteredImage();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Loading the photo and the team crest

    private void loadPhoto() {
        subscriptions.add(Observable.just(new File(getFilesDir(), CROPPED_IMAGE_NAME))
                .map(PreviewFileMapper.create(this))
                .subscribe(UriPreviewConsumer.create(this), PreviewErrorConsumer.create(this)));
    }

    void loadPreview(Uri uri) {
        subscriptions.add(Observable.fromCallable(() -> decodePhoto(uri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bitmap -> photo = bitmap)
                .subscribe(BitmapPreviewConsumer.create(this), PreviewErrorConsumer.create(this)));
    }

    void onPreviewImageReady(Bitmap bitmap) {
        filteredPhoto = bitmap;
        providedPhoto.setImageBitmap(bitmap);
    }

    void onPreviewError(Throwable error) {
        log(error);
        // Without the photo there is nothing to filter.
        Toasty.error(this, getString(R.string.share_photo_load_error)).show();
        finish();
    }

    private void loadTeam() {
        subscriptions.add(userManager.getCurrentUser()
                .flatMap(user -> teamManager.getTeamById(user.getTeamId()))
                .subscribe(TeamConsumer.create(this), TeamDataErrorAction.create(this)));
    }

    void onReceiveTeamCrest(Team team) {
        imageLoader.load(this, team.getPhoto(), crestImage, R.drawable.ic_default_crest);
    }

    void onTeamDataError(Throwable error) {
        log(error);
        // Without the team there is no crest to put on the photo.
        crestBtn.setVisibility(View.GONE);
    }

    // Choosing a filter

    void onFunChooserClick(View view) {
        selectFilter(FILTER_FUN);
    }

    void onShadeClick(View view) {
        selectFilter(FILTER_CLUB_COLORS);
    }

    void onCrestChooserClick(View view) {
        selectFilter(FILTER_CREST);
    }

    void onGoalChooserClick(View view) {
        selectFilter(FILTER_GOAL);
    }

    void onFansChooserClick(View view) {
        selectFilter(FILTER_FANS);
    }

    /**
     * A tap on the photo takes the filter off again.
     */
    void onFilterClick(View view) {
        selectFilter(FILTER_NONE);
    }

    /**
     * Choosing the filter already shown takes it off.
     */
    private void selectFilter(int filter) {
        if (photo == null) {
            return;
        }
        selectedFilter = filter == selectedFilter ? FILTER_NONE : filter;
        markSelectedLabel();

        if (selectedFilter == FILTER_NONE) {
            previewSubscription.set(Subscriptions.empty());
            onPreviewImageReady(photo);
            return;
        }

        final Bitmap source = photo;
        final int chosenFilter = selectedFilter;
        previewSubscription.set(filterOverlay(chosenFilter)
                .observeOn(Schedulers.computation())
                .map(filterDrawable -> applyFilter(source, filterDrawable, chosenFilter))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BitmapPreviewConsumer.create(this), ThrowableConsumer.create(this)));
    }

    private void markSelectedLabel() {
        int selected = ContextCompat.getColor(this, R.color.colorAccent);
        int normal = ContextCompat.getColor(this, R.color.md_white_1000);
        funText.setTextColor(selectedFilter == FILTER_FUN ? selected : normal);
        clubText.setTextColor(selectedFilter == FILTER_CLUB_COLORS ? selected : normal);
        crestText.setTextColor(selectedFilter == FILTER_CREST ? selected : normal);
        goalText.setTextColor(selectedFilter == FILTER_GOAL ? selected : normal);
        fansText.setTextColor(selectedFilter == FILTER_FANS ? selected : normal);
    }

    /**
     * The image shown on the chooser is the one laid over the photo. Read on the main thread; the
     * copies can then be drawn on another thread.
     */
    private Observable<Drawable> filterOverlay(int filter) {
        switch (filter) {
            case FILTER_CREST:
                return Observable.just(crestImage)
                        .map(ImageViewMapper.getInstance())
                        .map(crest -> (Drawable) new BitmapDrawable(getResources(), (Bitmap) crest));
            case FILTER_FUN:
                return Observable.just(copyOf(clubFunImage.getDrawable()));
            case FILTER_CLUB_COLORS:
                return Observable.just(copyOf(clubColorsImage.getDrawable()));
            case FILTER_GOAL:
                return Observable.just(copyOf(goalImage.getDrawable()));
            case FILTER_FANS:
                return Observable.just(copyOf(fansImage.getDrawable()));
            default:
                return Observable.error(new IllegalArgumentException("Unknown filter " + filter));
        }
    }

    /**
     * The crest as the chooser shows it, after the image loader has put it there.
     */
    static Bitmap loadTeamCrest(ImageView crestView) {
        Drawable crest = crestView.getDrawable();
        if (crest == null) {
            throw new IllegalStateException("Team crest is not loaded");
        }
        if (crest instanceof BitmapDrawable && ((BitmapDrawable) crest).getBitmap() != null) {
            return ((BitmapDrawable) crest).getBitmap();
        }
        return drawableToBitmap(crest, crestView.getWidth(), crestView.getHeight());
    }

    /**
     * The fun frame covers the photo, the club colours shade it, and the stickers sit in the
     * bottom right corner at a third of the photo's width.
     */
    static Bitmap applyFilter(Bitmap source, Drawable filter, int filterType) {
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        int width = result.getWidth();
        int height = result.getHeight();

        switch (filterType) {
            case FILTER_FUN:
                filter.setBounds(0, 0, width, height);
                break;
            case FILTER_CLUB_COLORS:
                filter.setBounds(0, 0, width, height);
                filter.setAlpha(SHADE_ALPHA);
                break;
            default:
                int stickerWidth = width / 3;
                int stickerHeight = filter.getIntrinsicWidth() > 0 && filter.getIntrinsicHeight() > 0
                        ? stickerWidth * filter.getIntrinsicHeight() / filter.getIntrinsicWidth()
                        : stickerWidth;
                int margin = width / 24;
                filter.setBounds(width - margin - stickerWidth, height - margin - stickerHeight,
                        width - margin, height - margin);
                break;
        }
        filter.draw(canvas);
        return result;
    }

    private static Drawable copyOf(Drawable drawable) {
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable().mutate() : drawable;
    }

    private static Bitmap drawableToBitmap(Drawable drawable, int fallbackWidth, int fallbackHeight) {
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : fallbackWidth;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fallbackHeight;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Drawable copy = copyOf(drawable);
        copy.setBounds(0, 0, width, height);
        copy.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Saving on the device

    void onImageReadyToSave(Bitmap bitmap) {
        subscriptions.add(Observable.fromCallable(() -> saveToPictures(bitmap))
                .subscribeOn(Schedulers.io())
                .map(FileMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UriSaveConsumer.create(this), ThrowableConsumer.create(this)));
    }

    private File saveToPictures(Bitmap bitmap) throws IOException {
        File directory = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), APP_DIRECTORY_NAME);
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        File file = writeJpeg(bitmap, new File(directory, APP_DIRECTORY_NAME + "_" + System.currentTimeMillis() + ".jpg"));
        // Lets gallery apps find the new photo.
        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
        return file;
    }

    void onImageSaved(Uri uri) {
        Timber.d("Filtered photo saved: %s", uri);
        overlay.setVisibility(View.GONE);
        Toasty.info(this, getString(R.string.share_photo_saved), Toast.LENGTH_SHORT).show();
    }

    void onImageError(Throwable error) {
        log(error);
        overlay.setVisibility(View.GONE);
        Toasty.error(this, getString(R.string.share_photo_error)).show();
    }

    // Sharing with another app

    void cacheImageToFile(File file) {
        final Bitmap bitmap = filteredPhoto;
        subscriptions.add(Observable.fromCallable(() -> writeJpeg(bitmap, file))
                .subscribeOn(Schedulers.io())
                .doOnNext(CachedFileConsumer.getInstance())
                .map(FileMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UriShareConsumer.create(this), ShareErrorConsumer.create(this)));
    }

    static void onFileCached(File file) {
        Timber.d("Filtered photo written to %s", file);
    }

    void onUriReceivedForFileShare(Uri uri) {
        overlay.setVisibility(View.GONE);
        shareImage(uri);
    }

    void shareImage(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The receiving app reads the photo through the FileProvider.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.share_photo_chooser)));
    }

    void onShareError(Throwable error) {
        log(error);
        overlay.setVisibility(View.GONE);
        Toasty.error(this, getString(R.string.share_photo_error)).show();
    }

    // Uploading to the backend

    private void uploadFilteredImage() {
        Location location = lastKnownLocation();
        Double longitude = location != null ? location.getLongitude() : null;
        Double latitude = location != null ? location.getLatitude() : null;

        subscriptions.add(Observable.just(filteredPhoto)
                .observeOn(Schedulers.io())
                .map(BitmapMapper.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FilteredSaveAction.create(this, longitude, latitude),
                        ShareFilterDismissErrorAction.create(this)));
    }

    /**
     * Scales the photo down to API_IMAGE_SIZE on its longer side and writes it as a JPEG.
     */
    File rxPrepareImageForApi(Bitmap bitmap) {
        float scale = Math.min(1f, (float) API_IMAGE_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap scaled = scale < 1f
                ? Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true)
                : bitmap;
        try {
            return writeJpeg(scaled, new File(getCacheDir(), UPLOAD_IMAGE_NAME));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write the photo for upload", e);
        }
    }

    /**
     * Sends the coordinates only when both are known.
     */
    void saveFilteredImage(Double longitude, Double latitude, File file) {
        Long teamId = userStorage.getUser().getTeamId();
        Observable<Void> upload = longitude != null && latitude != null
                ? shareDataSource.uploadPhoto(teamId, file, longitude, latitude)
                : shareDataSource.uploadPhoto(teamId, file);
        subscriptions.add(upload.subscribe(VoidConsumer.create(this), ShareFilterActivityErrorAction.create(this)));
    }

    void onShareAction(Void ignored) {
        overlay.setVisibility(View.GONE);
        Toasty.info(this, getString(R.string.share_photo_uploaded), Toast.LENGTH_SHORT).show();
    }

    void onUploadError(Throwable error) {
        log(error);
        overlay.setVisibility(View.GONE);
        Toasty.error(this, getString(R.string.share_photo_upload_error)).show();
    }

    /**
     * Null without a location permission or a known location; the photo then goes without
     * coordinates.
     */
    @Nullable
    private Location lastKnownLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    // Files

    Uri fileToUri(File file) {
        return FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, file);
    }

    private Bitmap decodePhoto(Uri uri) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Cannot decode " + uri);
            }
            return bitmap;
        }
    }

    private static File writeJpeg(Bitmap bitmap, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write " + file);
            }
        }
        return file;
    }

    void log(Throwable error) {
        Timber.e(error, "Share photo error");
    }
}
