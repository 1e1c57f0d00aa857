package org.talnetra.ui.share;

import java.io.File;

import rx.functions.Action1;

/**
 * Passes two Double values, fixed when the action is created, to saveFilteredImage together with
 * each emitted File. An item that is not a File fails the cast.
 */
final class FilteredSaveAction implements Action1 {
  private final ShareFilterActivity activity;

  private final Double firstValue;

  private final Double secondValue;

  private FilteredSaveAction(ShareFilterActivity activity, Double firstValue, Double secondValue) {
    this.activity = activity;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  public static Action1 create(ShareFilterActivity activity, Double firstValue, Double secondValue) {
    return new FilteredSaveAction(activity, firstValue, secondValue);
  }

  @Override
  public void call(Object file) {
    this.activity.saveFilteredImage(this.firstValue, this.secondValue, (File) file);
  }
}
