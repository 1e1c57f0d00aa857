/*
 * Copies the "arg_user" argument into the fragment's user field and unwraps it with Parceler. If
 * the extra is absent, the field is left unchanged.
 */
package org.talnetra.ui.chat.userinvitation;

import android.os.Parcelable;

import com.f2prateek.dart.Dart;

import org.parceler.Parcels;

public class ChatInvitesFragment$$ExtraInjector {
  public static void inject(Dart.Finder finder, ChatInvitesFragment target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "arg_user");
    if (value != null) {
      target.user = Parcels.unwrap((Parcelable) value);
    }
  }
}
