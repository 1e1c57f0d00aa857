/*
 * Dagger factory for ViewFlipperAnim: one shared stateless factory instance builds a new object on
 * each get call.
 */
package org.talnetra.ui.util.animation;

import dagger.internal.Factory;

public final class ViewFlipperAnim_Factory implements Factory<ViewFlipperAnim> {
  private static final ViewFlipperAnim_Factory INSTANCE = new ViewFlipperAnim_Factory();

  @Override
  public ViewFlipperAnim get() {
    return new ViewFlipperAnim();
  }

  public static Factory<ViewFlipperAnim> create() {
    return INSTANCE;
  }
}
