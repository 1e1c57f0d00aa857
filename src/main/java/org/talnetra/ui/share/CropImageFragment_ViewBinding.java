/*
 * Connects the crop fragment to its layout. The constructor finds the crop view and wires the crop
 * and rotate buttons to onCropClicked and onRotateClicked, keeping the button views so unbind can
 * detach their listeners. unbind clears the fragment's field and both listeners, and it may run
 * only once.
 */
package org.talnetra.ui.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.theartofdev.edmodo.cropper.CropImageView;

import org.talnetra.R;

public class CropImageFragment_ViewBinding implements Unbinder {
  private CropImageFragment target;

  private View cropBtnView;

  private View rotateBtnView;

  @UiThread
  public CropImageFragment_ViewBinding(final CropImageFragment target, View source) {
    this.target = target;

    View view;
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.crop_btn, "method 'onCropClicked'");
    cropBtnView = view;
    // The debouncing listener keeps a rapid second tap from reaching onCropClicked, so a double
    // tap starts only one crop request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCropClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rotate_btn, "method 'onRotateClicked'");
    rotateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRotateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CropImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImageView = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment along with
    // the button views.
    cropBtnView.setOnClickListener(null);
    cropBtnView = null;
    rotateBtnView.setOnClickListener(null);
    rotateBtnView = null;
  }
}
