/*
 * Copies a Match into and out of an Android Parcel field by field, using Parceler's
 * IdentityCollection so that an object met twice in one pass is written and rebuilt once and
 * shared. The static write and read must handle the same fields in the same order, and the nested
 * Team, Player and Incident helpers get the same identity map. writeToParcel and CREATOR each
 * start a pass with a fresh map, so sharing holds only within one parcel.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Match$$Parcelable
    implements Parcelable, ParcelWrapper<org.talnetra.model.domain.entity.Match>
{

  /**
   * The wrapped Match, set by the constructor or by CREATOR after reading, and returned by
   * getParcel.
   */
  private Match match$$0;

  public Match$$Parcelable(org.talnetra.model.domain.entity.Match match$$2) {
    match$$0 = match$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new identity map per call means each parcel carries its own numbering of objects.
    write(match$$0, parcel$$0, flags, new IdentityCollection());
  }
  public static void write(org.talnetra.model.domain.entity.Match match$$3, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // getKey gives -1 when this Match has not yet been written in this pass; otherwise only its
    // existing key is written, and read resolves it to the instance it already built.
    int identity$$0 = identityMap$$0.getKey(match$$3);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns the new key, which is written ahead of the fields so that read can register
      // the instance under it.
      parcel$$1.writeInt(identityMap$$0.put(match$$3));
      parcel$$1.writeString(match$$3.venue);
      // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
      parcel$$1.writeInt(match$$3.visible ? 1 : 0);
      Team$$Parcelable.write(match$$3.awayTeam, parcel$$1, flags, identityMap$$0);
      parcel$$1.writeString(match$$3.awayFormation);
      parcel$$1.writeString(match$$3.competition);
      parcel$$1.writeInt(match$$3.promoted ? 1 : 0);
      parcel$$1.writeString(match$$3.referee);
      parcel$$1.writeInt(match$$3.homeGoals);
      // A null list is written as size -1 and an empty one as 0, so read can tell them apart and
      // give back null or an empty ArrayList.
      if (match$$3.awayPlayers == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(match$$3.awayPlayers.size());
        for (org.talnetra.model.domain.entity.Player player$$0 : match$$3.awayPlayers) {
          Player$$Parcelable.write(player$$0, parcel$$1, flags, identityMap$$0);
        }
      }
      parcel$$1.writeString(match$$3.currentTime);
      parcel$$1.writeString(match$$3.round);
      if (match$$3.homePlayers == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(match$$3.homePlayers.size());
        for (org.talnetra.model.domain.entity.Player player$$1 : match$$3.homePlayers) {
          Player$$Parcelable.write(player$$1, parcel$$1, flags, identityMap$$0);
        }
      }
      parcel$$1.writeString(match$$3.homeFormation);
      if (match$$3.incidents == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(match$$3.incidents.size());
        for (org.talnetra.model.domain.entity.Incident incident$$0 : match$$3.incidents) {
          Incident$$Parcelable.write(incident$$0, parcel$$1, flags, identityMap$$0);
        }
      }
      Team$$Parcelable.write(match$$3.homeTeam, parcel$$1, flags, identityMap$$0);
      // startsAt goes through Java serialization, and read casts the result back to Instant.
      parcel$$1.writeSerializable(match$$3.startsAt);
      parcel$$1.writeString(match$$3.season);
      parcel$$1.writeLong(match$$3.id);
      parcel$$1.writeInt(match$$3.awayGoals);
    }
  }

  @Override
  public int describeContents() {
    // Returns 0 because nothing written here is a file descriptor.
    return 0;
  }

  @Override
  public org.talnetra.model.domain.entity.Match getParcel() {
    return match$$0;
  }

  public static org.talnetra.model.domain.entity.Match read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    org.talnetra.model.domain.entity.Match match$$1;
    int identity$$1 = parcel$$3.readInt();
    // A key already in the map means this Match was read earlier in the same pass; if that key is
    // still only reserved, the cycle cannot be resolved and reading stops with an exception.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (org.talnetra.model.domain.entity.Match) identityMap$$1.get(identity$$1);
    }
    // The empty Match is reserved and stored before any field is read, so nested objects that
    // point back to it get this same instance.
    int isReserved$$0 = identityMap$$1.reserve();
    match$$1 = new org.talnetra.model.domain.entity.Match();
    identityMap$$1.put(isReserved$$0, match$$1);
    match$$1.venue = parcel$$3.readString();
    match$$1.visible = parcel$$3.readInt() == 1;
    match$$1.awayTeam = Team$$Parcelable.read(parcel$$3, identityMap$$1);
    match$$1.awayFormation = parcel$$3.readString();
    match$$1.competition = parcel$$3.readString();
    match$$1.promoted = parcel$$3.readInt() == 1;
    match$$1.referee = parcel$$3.readString();
    match$$1.homeGoals = parcel$$3.readInt();
    // A negative size, as written for a null list, gives null; otherwise exactly that many players
    // are read in order.
    int size$$0 = parcel$$3.readInt();
    java.util.ArrayList<org.talnetra.model.domain.entity.Player> list$$0;
    if (size$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<org.talnetra.model.domain.entity.Player>(size$$0);
      for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
        org.talnetra.model.domain.entity.Player player$$2;
        player$$2 = Player$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$0.add(player$$2);
      }
    }
    match$$1.awayPlayers = list$$0;
    match$$1.currentTime = parcel$$3.readString();
    match$$1.round = parcel$$3.readString();
    int size$$1 = parcel$$3.readInt();
    java.util.ArrayList<org.talnetra.model.domain.entity.Player> list$$1;
    if (size$$1 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new java.util.ArrayList<org.talnetra.model.domain.entity.Player>(size$$1);
      for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
        org.talnetra.model.domain.entity.Player player$$3;
        player$$3 = Player$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$1.add(player$$3);
      }
    }
    match$$1.homePlayers = list$$1;
    match$$1.homeFormation = parcel$$3.readString();
    int size$$2 = parcel$$3.readInt();
    java.util.ArrayList<org.talnetra.model.domain.entity.Incident> list$$2;
    if (size$$2 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new java.util.ArrayList<org.talnetra.model.domain.entity.Incident>(size$$2);
      for (int i$$2 = 0; i$$2 < size$$2; i$$2++) {
        org.talnetra.model.domain.entity.Incident incident$$1;
        incident$$1 = Incident$$Parcelable.read(parcel$$3, identityMap$$1);
        list$$2.add(incident$$1);
      }
    }
    match$$1.incidents = list$$2;
    match$$1.homeTeam = Team$$Parcelable.read(parcel$$3, identityMap$$1);
    match$$1.startsAt = (org.threeten.bp.Instant) parcel$$3.readSerializable();
    match$$1.season = parcel$$3.readString();
    match$$1.id = parcel$$3.readLong();
    match$$1.awayGoals = parcel$$3.readInt();
    // Registers the finished Match under the key taken from the parcel, which is the key later
    // back-references carry.
    identityMap$$1.put(identity$$1, match$$1);
    return match$$1;
  }

  public static final Parcelable.Creator<org.talnetra.model.domain.entity.Match$$Parcelable> CREATOR = new Parcelable.Creator<org.talnetra.model.domain.entity.Match$$Parcelable>() {
    @Override
    public org.talnetra.model.domain.entity.Match$$Parcelable createFromParcel(Parcel parcel$$5) {
      // Each top-level unparcel starts a fresh identity map, matching writeToParcel.
      return new org.talnetra.model.domain.entity.Match$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    @Override
    public org.talnetra.model.domain.entity.Match$$Parcelable[] newArray(int size) {
      return new org.talnetra.model.domain.entity.Match$$Parcelable[size];
    }
  };

}
