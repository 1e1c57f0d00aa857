/*
 * Butter Knife binding that wires the two photo buttons of a ShareFragment to its takePhoto and
 * takePhotoFromGallery methods, keeps the button views, and removes their listeners on unbind.
 */
package org.talnetra.ui.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.talnetra.R;

public class ShareFragment_ViewBinding implements Unbinder {
  private ShareFragment target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View takePhotoButton;

  private View takePhotoFromGalleryButton;

  @UiThread
  public ShareFragment_ViewBinding(final ShareFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.take_photo_btn, "method 'takePhoto'");
    takePhotoButton = view;
    // Butter Knife's debouncing listener ignores a click that comes right after another one, so a
    // double tap does not start two permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.take_from_gallery_btn, "method 'takePhotoFromGallery'");
    takePhotoFromGalleryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhotoFromGallery();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners capture the fragment, so removing them lets the fragment be released even if
    // the views live on.
    takePhotoButton.setOnClickListener(null);
    takePhotoButton = null;
    takePhotoFromGalleryButton.setOnClickListener(null);
    takePhotoFromGalleryButton = null;
  }
}
