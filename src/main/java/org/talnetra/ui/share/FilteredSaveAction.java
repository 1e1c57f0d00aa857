package org.talnetra.ui.share;

import java.io.File;

import rx.functions.Action1;

/**
 * Passes the longitude and latitude, fixed when the action is created, to saveFilteredImage
 * together with each emitted File. An item that is not a File fails the cast.
 */
final class FilteredSaveAction implements Action1 {
  private final ShareFilterActivity activity;

  private final Double longitude;

  private final Double latitude;

  private FilteredSaveAction(ShareFilterActivity activity, Double longitude, Double latitude) {
    this.activity = activity;
    this.longitude = longitude;
    this.latitude = latitude;
  }

  public static Action1 create(ShareFilterActivity activity, Double longitude, Double latitude) {
    return new FilteredSaveAction(activity, longitude, latitude);
  }

  @Override
  public void call(Object file) {
    this.activity.saveFilteredImage(this.longitude, this.latitude, (File) file);
  }
}
