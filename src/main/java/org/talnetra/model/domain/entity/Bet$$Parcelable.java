/*
 * Flattens a Bet into an Android Parcel and rebuilds it, using Parceler's IdentityCollection so an
 * object already written is sent again only as its key. write and read must handle the fields in
 * exactly the same order, and the nullable fields and the vote list carry a leading int marker
 * that tells read what follows.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.Instant;

public class Bet$$Parcelable implements Parcelable, ParcelWrapper<Bet> {
  private Bet bet$$0;
  /**
   * Android uses CREATOR to rebuild the wrapper; each parcel read starts with a fresh identity
   * map.
   */
  public static final Parcelable.Creator<Bet$$Parcelable> CREATOR = new Creator<Bet$$Parcelable>() {
    public Bet$$Parcelable createFromParcel(Parcel parcel$$6) {
      return new Bet$$Parcelable(read(parcel$$6, new IdentityCollection()));
    }

    public Bet$$Parcelable[] newArray(int size) {
      return new Bet$$Parcelable[size];
    }
  };

  public Bet$$Parcelable(Bet bet$$2) {
    bet$$0 = bet$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(bet$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Bet bet$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // A Bet already in the map is written as just its key; for example, a second occurrence of the
    // same Bet costs one int, and read returns the earlier instance for it.
    int key$$0 = identityMap$$0 .getKey(bet$$1);
    if (key$$0 != -1) {
      parcel$$1 .writeInt(key$$0);
      return;
    }
    parcel$$1 .writeInt(identityMap$$0 .put(bet$$1));
    parcel$$1 .writeString(bet$$1 .invitedBy);
    parcel$$1 .writeSerializable(bet$$1 .createdDate);
    parcel$$1 .writeString(bet$$1 .visibility);
    // A null myAnswerId writes -1 alone; a value such as 42 writes 1 and then 42, which read turns
    // back into null or 42.
    if (bet$$1 .myAnswerId == null) {
      parcel$$1 .writeInt(-1);
    } else {
      parcel$$1 .writeInt(1);
      parcel$$1 .writeLong(bet$$1 .myAnswerId);
    }
    if (bet$$1 .winning == null) {
      parcel$$1 .writeInt(-1);
    } else {
      parcel$$1 .writeInt(1);
      parcel$$1 .writeInt(bet$$1 .winning ? 1 : 0);
    }
    parcel$$1 .writeInt(bet$$1 .usersCount);
    // Writes -1 for a null list, otherwise the size and then each Vote, so the list keeps null
    // distinct from empty.
    if (bet$$1 .votes == null) {
      parcel$$1 .writeInt(-1);
    } else {
      parcel$$1 .writeInt(bet$$1 .votes.size());
      for (Vote vote$$0 : bet$$1 .votes) {
        Vote$$Parcelable.write(vote$$0, parcel$$1, flags, identityMap$$0);
      }
    }
    parcel$$1 .writeLong(bet$$1 .id);
    parcel$$1 .writeSerializable(bet$$1 .updatedDate);
    parcel$$1 .writeString(bet$$1 .content);
  }

  public int describeContents() {
    return 0;
  }

  public Bet getParcel() {
    return bet$$0;
  }

  public static Bet read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int _iserial$$2 = parcel$$3 .readInt();
    Bet bet$$3;
    if (identityMap$$1 .containsKey(_iserial$$2)) {
      if (identityMap$$1 .isReserved(_iserial$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (Bet) identityMap$$1 .get(_iserial$$2);
      }
    } else {
      // The new Bet is stored in the map before its fields are read, so a repeat reference met
      // while reading the votes can resolve to it; a serial found still reserved means a loop and
      // throws above.
      int id$$0 = identityMap$$1 .reserve();
      bet$$3 = new Bet();
      identityMap$$1 .put(id$$0, bet$$3);
      bet$$3 .invitedBy = parcel$$3 .readString();
      bet$$3 .createdDate = (Instant) parcel$$3 .readSerializable();
      bet$$3 .visibility = parcel$$3 .readString();
      int int$$2 = parcel$$3 .readInt();
      bet$$3 .myAnswerId = int$$2 < 0? null : parcel$$3 .readLong();
      int int$$3 = parcel$$3 .readInt();
      bet$$3 .winning = int$$3 < 0? null : parcel$$3 .readInt()==1;
      bet$$3 .usersCount = parcel$$3 .readInt();
      int int$$4 = parcel$$3 .readInt();
      ArrayList<Vote> arrayList$$0;
      if (int$$4 < 0) {
        arrayList$$0 = null;
      } else {
        arrayList$$0 = new ArrayList<Vote>(int$$4);
        for (int i$$0 = 0; i$$0 < int$$4; i$$0++) {
          arrayList$$0 .add(Vote$$Parcelable.read(parcel$$3, identityMap$$1));
        }
      }
      bet$$3 .votes = arrayList$$0;
      bet$$3 .id = parcel$$3 .readLong();
      bet$$3 .updatedDate = (Instant) parcel$$3 .readSerializable();
      bet$$3 .content = parcel$$3 .readString();
      // Also stored under the serial read from the parcel, which later occurrences of this Bet
      // use.
      identityMap$$1 .put(_iserial$$2, bet$$3);
      return bet$$3;
    }
  }
}
