/*
 * Lets a LeaguePlayerStats travel through an Android Parcel the same way the League wrapper does.
 * Each pass gets a fresh IdentityCollection, and each instance is written in full once, then as
 * its int key. write and read share one fixed order: key, teamName, teamCrest, country,
 * playerName, then teamId, rank, playerId and goals, each behind a marker.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LeaguePlayerStats$$Parcelable
    implements Parcelable, ParcelWrapper<LeaguePlayerStats>
{

  private LeaguePlayerStats leaguePlayerStats;
  public final static Parcelable.Creator<LeaguePlayerStats$$Parcelable> CREATOR = new Creator<LeaguePlayerStats$$Parcelable>() {


    @Override
    public LeaguePlayerStats$$Parcelable createFromParcel(Parcel parcel) {
      return new LeaguePlayerStats$$Parcelable(LeaguePlayerStats$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public LeaguePlayerStats$$Parcelable[] newArray(int size) {
      return new LeaguePlayerStats$$Parcelable[size] ;
    }

  }
  ;

  public LeaguePlayerStats$$Parcelable(LeaguePlayerStats leaguePlayerStats) {
    this.leaguePlayerStats = leaguePlayerStats;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(leaguePlayerStats, parcel, flags, new IdentityCollection());
  }

  public static void write(LeaguePlayerStats stats, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap .getKey(stats);
    if (identity!= -1) {
      // Instance already written: store only its key
      parcel .writeInt(identity);
    } else {
      // Writing the new key before the fields lets read match a later repeat of this object to the
      // one it rebuilt.
      parcel .writeInt(identityMap .put(stats));
      parcel .writeString(stats .teamName);
      parcel .writeString(stats .teamCrest);
      parcel .writeString(stats .country);
      parcel .writeString(stats .playerName);
      // Nullable values are prefixed with -1 (null) or 1 (present)
      if (stats .teamId == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeLong((long) stats .teamId);
      }
      // rank and goals are Integers, so after the marker they take an int, while teamId and
      // playerId take a long; read must use the matching call or every later field shifts.
      if (stats .rank == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt((int) stats .rank);
      }
      if (stats .playerId == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeLong((long) stats .playerId);
      }
      if (stats .goals == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeInt((int) stats .goals);
      }
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public LeaguePlayerStats getParcel() {
    return leaguePlayerStats;
  }

  public static LeaguePlayerStats read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    LeaguePlayerStats stats;
    // A key seen before returns the earlier object; one only reserved means this object is still
    // being read, which is treated as a loop.
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        stats = (LeaguePlayerStats) identityMap .get(identity);
      }
    } else {
      // The empty object sits under a reserved key while its fields are filled, and is also stored
      // under the parcel's key at the end.
      int reservedKey = identityMap .reserve();
      stats = new LeaguePlayerStats();
      identityMap .put(reservedKey, stats);
      stats .teamName = parcel .readString();
      stats .teamCrest = parcel .readString();
      stats .country = parcel .readString();
      stats .playerName = parcel .readString();
      stats .teamId = ((parcel .readInt() < 0)?null:parcel .readLong());
      // Example: marker 1 then int 3 gives a rank of 3; marker -1 gives null and consumes nothing
      // more.
      stats .rank = ((parcel .readInt() < 0)?null:parcel .readInt());
      stats .playerId = ((parcel .readInt() < 0)?null:parcel .readLong());
      stats .goals = ((parcel .readInt() < 0)?null:parcel .readInt());
      identityMap .put(identity, stats);
    }
    return stats;
  }

}
