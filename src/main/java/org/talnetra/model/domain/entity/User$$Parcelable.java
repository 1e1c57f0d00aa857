/*
 * Wraps a User so it can travel in an Android Parcel. writeToParcel delegates to write(), which
 * writes an identity key and, for a User not yet seen in this write, every field in a fixed order.
 * CREATOR.createFromParcel calls read(), which reads the same sequence back into a new User. The
 * IdentityCollection shared across one read or write lets an instance be written once and referred
 * to by key afterwards.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class User$$Parcelable
    implements Parcelable, ParcelWrapper<org.talnetra.model.domain.entity.User>
{

  private org.talnetra.model.domain.entity.User user;
  /**
   * Each createFromParcel starts with an empty IdentityCollection, so keys are resolved only
   * against users read in that same call.
   */
  public final static Parcelable.Creator<User$$Parcelable> CREATOR = new Creator<User$$Parcelable>() {


    public User$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new User$$Parcelable(User$$Parcelable.read(parcel, new IdentityCollection()));
    }


    public User$$Parcelable[] newArray(int size) {
      // Returns an array of nulls of the requested length.
      return new User$$Parcelable[size] ;
    }

  }
  ;

  public User$$Parcelable(org.talnetra.model.domain.entity.User user) {
    this.user = user;
  }

  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(user, parcel, flags, new IdentityCollection());
  }

  /**
   * Format: identity key, then the fields in the order below. read() must consume them in this
   * same order.
   */
  public static void write(org.talnetra.model.domain.entity.User user, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    // getKey gives -1 for a User not yet in this map; a repeated instance writes only its key, and
    // read() must find that key already filled.
    int identityKey = identityMap .getKey(user);
    if (identityKey != -1) {
// Write out id for instance that was already serialized.
      parcel .writeInt(identityKey);
    }     else {
      // put() assigns the key and records the user before its fields go out, so any later
      // reference to the same object in this write becomes a bare key.
      parcel .writeInt(identityMap .put(user));
// firstName
      parcel .writeString(user .firstName);
// lastName
      parcel .writeString(user .lastName);
// avatarUrl
      parcel .writeString(user .avatarUrl);
// email
      parcel .writeString(user .email);
// authToken
      parcel .writeString(user .authToken);
// teamId
      if (user .teamId == null) {
        // A boxed Long is written as a marker int, then the value: -1 alone for null, or 1
        // followed by the long. For example, teamId 7 becomes the int 1 and then the long 7.
        parcel .writeInt(-1);
      }       else {
        parcel .writeInt(1);
        parcel .writeLong(user .teamId);
      }
// friend
      parcel .writeString(user .friend);
// attendance
      parcel .writeString(user .attendance);
// rating
      parcel .writeFloat(user .rating);
// points
      parcel .writeInt(user .points);
// rank
      parcel .writeString(user .rank);
// pointsToNextRank
      parcel .writeInt(user .pointsToNextRank);
// id
      if (user .id == null) {
        parcel .writeInt(-1);
      }       else {
        parcel .writeInt(1);
        parcel .writeLong(user .id);
      }
    }
  }

  public int describeContents() {
    // No file descriptors are written, so the content flags are 0.
    return  0;
  }

  public org.talnetra.model.domain.entity.User getParcel() {
    return user;
  }

  public static org.talnetra.model.domain.entity.User read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    // The first int is always an identity key, whether the user was written in full or only as a
    // reference.
    int identity = parcel .readInt();
    org.talnetra.model.domain.entity.User user;
    if (identityMap .containsKey(identity)) {
      // A reserved key belongs to a User whose fields are still being read; meeting it again means
      // the data points back into an unfinished object, so reading stops with an exception.
      if (identityMap .isReserved(identity)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A finished User under a known key is returned as the same instance, so shared references
      // survive the round trip.
      user = ((org.talnetra.model.domain.entity.User) identityMap .get(identity));
    }     else {
      // A slot is reserved and filled with the empty User before any field is read. The User is
      // stored under the key read from the parcel only at the end.
      int reserved = identityMap .reserve();
      user = new org.talnetra.model.domain.entity.User();
      identityMap .put(reserved, user);
// firstName
      user .firstName = parcel .readString();
// lastName
      user .lastName = parcel .readString();
// avatarUrl
      user .avatarUrl = parcel .readString();
// email
      user .email = parcel .readString();
// authToken
      user .authToken = parcel .readString();
// teamId
      int teamIdMarker = parcel .readInt();
      java.lang.Long teamId;
      // Any negative marker means null; write() emits only -1 or 1 here.
      if (teamIdMarker < 0) {
        teamId = null;
      }       else {
        teamId = Long.valueOf(parcel .readLong());
      }
      user .teamId = teamId;
// friend
      user .friend = parcel .readString();
// attendance
      user .attendance = parcel .readString();
// rating
      user .rating = parcel .readFloat();
// points
      user .points = parcel .readInt();
// rank
      user .rank = parcel .readString();
// pointsToNextRank
      user .pointsToNextRank = parcel .readInt();
// id
      int idMarker = parcel .readInt();
      java.lang.Long id;
      if (idMarker < 0) {
        id = null;
      }       else {
        id = Long.valueOf(parcel .readLong());
      }
      user .id = id;
      // Filed under the parcel's key only after the last field is read, so a later reference to
      // that key resolves to this finished object.
      identityMap .put(identity, user);
    }
    return user;
  }

}
