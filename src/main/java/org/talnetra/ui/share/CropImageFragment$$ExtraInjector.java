/*
 * Uses Dart's finder to read the "uri" extra from the given source and store it as a String in the
 * fragment's uriString. It throws IllegalStateException when the extra is absent or null.
 */
package org.talnetra.ui.share;

import com.f2prateek.dart.Dart;

@SuppressWarnings("ALL")
public class CropImageFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, final org.talnetra.ui.share.CropImageFragment target, Object source) {
    Object object;
    object = finder.getExtra(source, "uri");
    if (object != null) {
      target.uriString = (java.lang.String) object;
    } else {
      throw new IllegalStateException("Required extra with key 'uri' for field 'uriString' was not found. If this extra is optional add '@Optional' annotation.");
    }
  }
}
