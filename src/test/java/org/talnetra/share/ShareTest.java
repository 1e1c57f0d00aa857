/*
 * Robolectric tests of photo sharing, from picking a photo to saving, sharing and uploading it.
 * Each test signs in, opens the share item in the drawer and hands the app a photo, either as a
 * gallery result or as a file the camera would have written. cropAndFilter then taps crop and
 * launches the filter screen that cropping started, and the tests drive filters and menu actions
 * there. setUp mounts external storage and empties FileProvider's cache of roots first, because
 * each test's app folders are new. nextStarted drains the started-intent queue until one matches,
 * so intents started earlier do not get in the way.
 */
package org.talnetra.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.talnetra.R;
import org.talnetra.support.AppRobot;
import org.talnetra.ui.main.MainActivity;
import org.talnetra.ui.share.CropImageFragment;
import org.talnetra.ui.share.ShareFilterActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    private AppRobot robot;

    @Before
    public void setUp() throws Exception {
        robot = new AppRobot();
        // With storage mounted, getExternalFilesDir gives a folder for the camera and save paths.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileProvider keeps each authority's roots for the process's life; every test here has
        // new app folders, as a device's never change.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() {
        robot.stop();
    }

    @Test
    public void galleryPhotoIsCroppedFilteredSavedSharedAndUploaded() throws Exception {
        MainActivity main = robot.signIn("fb-token-anna");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        robot.openDrawerItem(main, main.getString(R.string.drawer_item_share));
        robot.waitUntil(() -> main.findViewById(R.id.take_from_gallery_btn) != null);

        // The gallery hands back a photo.
        main.findViewById(R.id.take_from_gallery_btn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(pick.intent.toString(), Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        File image = new File(main.getCacheDir(), "gallery.jpg");
        writeImage(image);
        // The gallery's answer carries the photo as a file URI in the result data.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        ShareFilterActivity share = cropAndFilter(main);
        ImageView photo = share.findViewById(R.id.provided_photo);

        // A filter, then save, share and upload.
        android.graphics.drawable.Drawable plain = photo.getDrawable();
        share.findViewById(R.id.fun_colors_btn).performClick();
        // A filter applied shows up as a new drawable object.
        robot.waitUntil(() -> photo.getDrawable() != plain);

        shadowOf(share).clickMenuItem(R.id.action_save_photo);
        File saved = new File(share.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "12player");
        // The save action writes one file into the app's pictures subfolder.
        robot.waitUntil(() -> saved.list() != null && saved.list().length == 1);

        shadowOf(share).clickMenuItem(R.id.action_share_photo);
        Intent chooser = nextStarted(share, i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream goes through the app's FileProvider authority, not a file URI.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://org.talnetra.provider/"));

        shadowOf(share).clickMenuItem(R.id.action_upload_photo);
        // The upload is done once the backend's list of shared photos holds an entry with a
        // team_id.
        robot.waitUntil(() -> get("v3/share_photos").contains("\"team_id\""));
    }

    @Test
    public void cameraPhotoReachesFiltersAndSecondTapTakesFilterOff() throws Exception {
        MainActivity main = robot.signIn("fb-token-anna");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        robot.openDrawerItem(main, main.getString(R.string.drawer_item_share));
        robot.waitUntil(() -> main.findViewById(R.id.take_photo_btn) != null);

        // The camera writes the photo where the app asked it to.
        main.findViewById(R.id.take_photo_btn).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is given a FileProvider URI; the test writes the photo itself into the folder
        // behind it.
        assertTrue(output.toString().startsWith("content://org.talnetra.provider/"));
        File dir = new File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "12player");
        writeImage(new File(dir, "photo.jpg"));
        // The camera returns no data; the app reads the photo from the output it chose.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);

        ShareFilterActivity share = cropAndFilter(main);
        ImageView photo = share.findViewById(R.id.provided_photo);
        android.graphics.drawable.Drawable plain = photo.getDrawable();
        share.findViewById(R.id.goal_btn).performClick();
        robot.waitUntil(() -> photo.getDrawable() != plain);
        share.findViewById(R.id.goal_btn).performClick();
        // Tapping the same filter again restores the original bitmap object, not a copy.
        robot.waitUntil(() -> ((android.graphics.drawable.BitmapDrawable) photo.getDrawable()).getBitmap()
                == ((android.graphics.drawable.BitmapDrawable) plain).getBitmap());
    }

    /** Crops the photo on the crop screen and opens the filter screen it starts. */
    ShareFilterActivity cropAndFilter(MainActivity main) {
        robot.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof CropImageFragment);
        // Two seconds of wall-clock time while waitUntil keeps settling the looper, so the crop
        // view's loading gets to run.
        long shown = System.currentTimeMillis() + 2000;
        robot.waitUntil(() -> System.currentTimeMillis() > shown); // the photo loads in the crop view
        main.findViewById(R.id.crop_btn).performClick();
        Intent next = nextStarted(main, i -> i.getComponent() != null);
        assertEquals(ShareFilterActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric does not start the activity itself, so the robot launches it with the intent
        // the crop screen sent.
        ShareFilterActivity share = robot.launch(ShareFilterActivity.class, next);
        ImageView photo = share.findViewById(R.id.provided_photo);
        robot.waitUntil(() -> photo.getDrawable() != null);
        return share;
    }

    /**
     * Writes a 900×700 RGB JPEG, creating its parent folders first.
     */
    static void writeImage(File file) throws Exception {
        file.getParentFile().mkdirs();
        BufferedImage picture = new BufferedImage(900, 700, BufferedImage.TYPE_INT_RGB);
        picture.getGraphics().setColor(Color.GREEN);
        picture.getGraphics().fillRect(0, 0, 900, 700);
        ImageIO.write(picture, "jpg", file);
    }

    /** The next activity started that matches, skipping others started before it. */
    Intent nextStarted(Activity from, java.util.function.Predicate<Intent> wanted) {
        // A one-slot array lets the lambda hand back the matching intent.
        Intent[] found = new Intent[1];
        robot.waitUntil(() -> {
            // Each non-matching intent is taken off the queue and dropped; when none ever matches,
            // waitUntil fails after its deadline.
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (wanted.test(i)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    String get(String path) {
        // Reads as the same user that signIn's token signs in.
        return robot.get(path, "auth-anna-7f3c91");
    }
}
