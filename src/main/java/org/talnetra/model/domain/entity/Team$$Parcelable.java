/*
 * Carries a Team across an Android Parcel using Parceler: write emits an identity key and then
 * each field in a fixed order, and read consumes the same sequence to rebuild the object. One
 * IdentityCollection is shared through each whole write or read, including the nested Player
 * calls, so an instance met twice is written once and afterwards only as its key. Any change to
 * the field order in write must be mirrored in read, or every later value is misread.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Team$$Parcelable
    implements Parcelable, ParcelWrapper<org.talnetra.model.domain.entity.Team>
{

  private org.talnetra.model.domain.entity.Team team;
  /**
   * Each top-level unparcel starts with a fresh IdentityCollection, so back-references only
   * resolve within one parcel.
   */
  public final static Parcelable.Creator<Team$$Parcelable> CREATOR = new Creator<Team$$Parcelable>() {


    public Team$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new Team$$Parcelable(Team$$Parcelable.read(parcel, new IdentityCollection()));
    }


    public Team$$Parcelable[] newArray(int size) {
      return new Team$$Parcelable[size] ;
    }

  }
  ;

  public Team$$Parcelable(org.talnetra.model.domain.entity.Team team) {
    this.team = team;
  }

  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(team, parcel, flags, new IdentityCollection());
  }

  public static void write(org.talnetra.model.domain.entity.Team team, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written in this pass; otherwise only its existing
    // key goes out, and read returns the instance it already built for that key.
    int identityKey = identityMap .getKey(team);
    if (identityKey != -1) {
// Write out id for instance that was already serialized.
      parcel .writeInt(identityKey);
    }     else {
      parcel .writeInt(identityMap .put(team));
// code
      parcel .writeString(team .code);
// createdDate
      parcel .writeSerializable(team .createdDate);
// enetpulseId
      if (team .enetpulseId == null) {
        // Nullable Long fields use a marker int: -1 for null, otherwise 1 followed by the value,
        // so an id of 7 is written as 1 then 7L and a null id as just -1.
        parcel .writeInt(-1);
      }       else {
        parcel .writeInt(1);
        parcel .writeLong(team .enetpulseId);
      }
// players
      if (team .players == null) {
        parcel .writeInt(-1);
      }       else {
        // The size doubles as the null marker: a null list writes -1 while an empty list writes 0,
        // so read can tell the two apart.
        parcel .writeInt(team .players.size());
        for (org.talnetra.model.domain.entity.Player player : team .players) {
          org.talnetra.model.domain.entity.Player$$Parcelable.write(player, parcel, flags, identityMap);
        }
      }
// venueId
      if (team .venueId == null) {
        parcel .writeInt(-1);
      }       else {
        parcel .writeInt(1);
        parcel .writeLong(team .venueId);
      }
// name
      parcel .writeString(team .name);
// photo
      parcel .writeString(team .photo);
// usersCount
      parcel .writeInt(team .usersCount);
// id
      if (team .id == null) {
        parcel .writeInt(-1);
      }       else {
        parcel .writeInt(1);
        parcel .writeLong(team .id);
      }
// updatedDate
      parcel .writeSerializable(team .updatedDate);
// shortName
      parcel .writeString(team .shortName);
    }
  }

  public int describeContents() {
    return  0;
  }

  public org.talnetra.model.domain.entity.Team getParcel() {
    return team;
  }

  public static org.talnetra.model.domain.entity.Team read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel .readInt();
    org.talnetra.model.domain.entity.Team team;
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        // A key that is known but still reserved means the Team being built was reached again
        // before it was completed, so reading stops with an exception.
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      team = ((org.talnetra.model.domain.entity.Team) identityMap .get(identity));
    }     else {
      // A slot is reserved and holds the new, still empty Team while its fields are read; it is
      // stored under the key from the parcel only after every field is set.
      int reserved = identityMap .reserve();
      team = new org.talnetra.model.domain.entity.Team();
      identityMap .put(reserved, team);
// code
      team .code = parcel .readString();
// createdDate
      team .createdDate = ((org.threeten.bp.Instant) parcel .readSerializable());
// enetpulseId
      int enetpulseIdMarker = parcel .readInt();
      java.lang.Long enetpulseId;
      // Any negative marker reads as null, matching the -1 that write uses; otherwise a long
      // follows.
      if (enetpulseIdMarker < 0) {
        enetpulseId = null;
      }       else {
        enetpulseId = Long.valueOf(parcel .readLong());
      }
      team .enetpulseId = enetpulseId;
// players
      int playersSize = parcel .readInt();
      java.util.ArrayList players;
      if (playersSize < 0) {
        players = null;
      }       else {
        players = new ArrayList(playersSize);
        for (int i = 0; i < playersSize; i++ ) {
          // Players are read through the same identity map, so a Player that appeared twice in the
          // written list comes back as one shared instance.
          org.talnetra.model.domain.entity.Player player = org.talnetra.model.domain.entity.Player$$Parcelable.read(parcel, identityMap);
          players .add(player);
        }
      }
      team .players = players;
// venueId
      int venueIdMarker = parcel .readInt();
      java.lang.Long venueId;
      if (venueIdMarker < 0) {
        venueId = null;
      }       else {
        venueId = Long.valueOf(parcel .readLong());
      }
      team .venueId = venueId;
// name
      team .name = parcel .readString();
// photo
      team .photo = parcel .readString();
// usersCount
      team .usersCount = parcel .readInt();
// id
      int idMarker = parcel .readInt();
      java.lang.Long id;
      if (idMarker < 0) {
        id = null;
      }       else {
        id = Long.valueOf(parcel .readLong());
      }
      team .id = id;
// updatedDate
      team .updatedDate = ((org.threeten.bp.Instant) parcel .readSerializable());
// shortName
      team .shortName = parcel .readString();
      identityMap .put(identity, team);
    }
    return team;
  }

}
