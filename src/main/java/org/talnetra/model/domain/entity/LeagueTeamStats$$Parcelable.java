/*
 * Wraps a LeagueTeamStats so Android can pass it through a Parcel. write and read handle the same
 * fields in the same order, and each absent (null) number is marked so it comes back as null. An
 * IdentityCollection is shared through one write or read pass, so an instance that was already
 * handled is stored as its integer key alone, and read hands back the same object.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LeagueTeamStats$$Parcelable
    implements Parcelable, ParcelWrapper<LeagueTeamStats> {

  /**
   * The wrapped instance. It is set by the constructor and returned unchanged by getParcel.
   */
  private LeagueTeamStats leagueTeamStats$$0;

  public LeagueTeamStats$$Parcelable(LeagueTeamStats leagueTeamStats$$2) {
    leagueTeamStats$$0 = leagueTeamStats$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts with an empty identity map, so keys are only meaningful within
    // this one parcel.
    write(leagueTeamStats$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(LeagueTeamStats leagueTeamStats$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
    // getKey gives -1 for an instance not yet written; otherwise only its key is written, and read
    // resolves it to the earlier object.
    int identity$$0 = identityCollection$$0.getKey(leagueTeamStats$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The new key is written first, then the fields in a fixed order that read must follow
      // exactly.
      parcel$$1.writeInt(identityCollection$$0.put(leagueTeamStats$$1));
      parcel$$1.writeString(leagueTeamStats$$1.teamName);
      // Each boxed number takes a marker int, -1 for null or 1 followed by the value, so a null
      // wins writes one int and wins = 7 writes 1 then 7.
      if (leagueTeamStats$$1.wins == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(leagueTeamStats$$1.wins);
      }
      if (leagueTeamStats$$1.lostGoals == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(leagueTeamStats$$1.lostGoals);
      }
      parcel$$1.writeString(leagueTeamStats$$1.teamCrest);
      if (leagueTeamStats$$1.scoredGoals == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(leagueTeamStats$$1.scoredGoals);
      }
      if (leagueTeamStats$$1.teamId == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        // teamId is a Long, so it is written with writeLong and read back with readLong.
        parcel$$1.writeLong(leagueTeamStats$$1.teamId);
      }
      if (leagueTeamStats$$1.loses == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(leagueTeamStats$$1.loses);
      }
      if (leagueTeamStats$$1.rank == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(leagueTeamStats$$1.rank);
      }
      if (leagueTeamStats$$1.draws == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(leagueTeamStats$$1.draws);
      }
      if (leagueTeamStats$$1.points == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(leagueTeamStats$$1.points);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public LeagueTeamStats getParcel() {
    return leagueTeamStats$$0;
  }

  public static final Parcelable.Creator<LeagueTeamStats$$Parcelable> CREATOR = new Parcelable.Creator<LeagueTeamStats$$Parcelable>() {
    @Override
    public LeagueTeamStats$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each unparcel starts a new identity map to match the fresh map used in writeToParcel.
      return new LeagueTeamStats$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public LeagueTeamStats$$Parcelable[] newArray(int size) {
      return new LeagueTeamStats$$Parcelable[size];
    }
  };

  public static LeagueTeamStats read(Parcel parcel$$4, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$4.readInt();
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A reserved key means that instance is still being built, so reaching it again would be a
      // reference cycle.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LeagueTeamStats) identityCollection$$1.get(identity$$1);
    } else {
      // The slot is reserved and filled with the empty object before its fields are read, so any
      // nested lookup of this key finds it.
      int reserve$$1 = identityCollection$$1.reserve();
      LeagueTeamStats leagueTeamStats$$3 = new LeagueTeamStats();
      identityCollection$$1.put(reserve$$1, leagueTeamStats$$3);
      leagueTeamStats$$3.teamName = parcel$$4.readString();
      // The first readInt is the marker: for the ints -1, 1, 7 the fields get wins = null, then
      // the next field reads 1 and 7 and gets 7.
      leagueTeamStats$$3.wins = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
      leagueTeamStats$$3.lostGoals = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
      leagueTeamStats$$3.teamCrest = parcel$$4.readString();
      leagueTeamStats$$3.scoredGoals = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
      leagueTeamStats$$3.teamId = parcel$$4.readInt() < 0 ? null : parcel$$4.readLong();
      leagueTeamStats$$3.loses = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
      leagueTeamStats$$3.rank = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
      leagueTeamStats$$3.draws = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
      leagueTeamStats$$3.points = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
      // The finished object is also stored under the key read from the parcel, so later references
      // to that key return it.
      identityCollection$$1.put(identity$$1, leagueTeamStats$$3);
      return leagueTeamStats$$3;
    }
  }
}
