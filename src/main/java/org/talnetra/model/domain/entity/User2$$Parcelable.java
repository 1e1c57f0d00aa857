/*
 * Carries a User2 across an Android Parcel via Parceler: write emits an identity key followed by
 * firstName, lastName, avatarUrl, online and id, and read takes them back in that same order. A
 * fresh IdentityCollection per top-level call lets an instance already written be sent again as
 * just its key.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class User2$$Parcelable
    implements Parcelable, ParcelWrapper<org.talnetra.model.domain.entity.User2>
{

  private org.talnetra.model.domain.entity.User2 user2;
  public final static Parcelable.Creator<User2$$Parcelable> CREATOR = new Creator<User2$$Parcelable>() {


    public User2$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new User2$$Parcelable(User2$$Parcelable.read(parcel, new IdentityCollection()));
    }


    public User2$$Parcelable[] newArray(int size) {
      return new User2$$Parcelable[size] ;
    }

  }
  ;

  public User2$$Parcelable(org.talnetra.model.domain.entity.User2 user2) {
    this.user2 = user2;
  }

  public void writeToParcel(android.os.Parcel parcel, int flags) {
    write(user2, parcel, flags, new IdentityCollection());
  }

  public static void write(org.talnetra.model.domain.entity.User2 user2, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
    int identityKey = identityMap .getKey(user2);
    // Only the earlier key is written for an instance already in the map; read then hands back the
    // object it built for that key.
    if (identityKey != -1) {
// Write out id for instance that was already serialized.
      parcel .writeInt(identityKey);
    }     else {
      parcel .writeInt(identityMap .put(user2));
// firstName
      parcel .writeString(user2 .firstName);
// lastName
      parcel .writeString(user2 .lastName);
// avatarUrl
      parcel .writeString(user2 .avatarUrl);
// online
      if (user2 .online == null) {
        // online uses a marker: -1 for null, else 1 and then 1 or 0, so false goes out as 1, 0 and
        // true as 1, 1.
        parcel .writeInt(-1);
      }       else {
        parcel .writeInt(1);
        parcel .writeInt((user2 .online ? 1 : 0));
      }
// id
      if (user2 .id == null) {
        parcel .writeInt(-1);
      }       else {
        parcel .writeInt(1);
        parcel .writeLong(user2 .id);
      }
    }
  }

  public int describeContents() {
    return  0;
  }

  public org.talnetra.model.domain.entity.User2 getParcel() {
    return user2;
  }

  public static org.talnetra.model.domain.entity.User2 read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
    int identity = parcel .readInt();
    org.talnetra.model.domain.entity.User2 user;
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        // A known but still reserved key means the User2 under construction was referenced again
        // before it was finished, so reading aborts.
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      user = ((org.talnetra.model.domain.entity.User2) identityMap .get(identity));
    }     else {
      // The empty User2 holds a reserved slot while its fields are read and is filed under the
      // parcel's key only at the end.
      int reserved = identityMap .reserve();
      user = new org.talnetra.model.domain.entity.User2();
      identityMap .put(reserved, user);
// firstName
      user .firstName = parcel .readString();
// lastName
      user .lastName = parcel .readString();
// avatarUrl
      user .avatarUrl = parcel .readString();
// online
      int onlineMarker = parcel .readInt();
      java.lang.Boolean online;
      if (onlineMarker < 0) {
        online = null;
      }       else {
        // Only a stored 1 reads as true; any other value reads as false.
        online = ((parcel .readInt() == 1));
      }
      user .online = online;
// id
      int idMarker = parcel .readInt();
      java.lang.Long id;
      // A negative marker means a null id; otherwise a long follows.
      if (idMarker < 0) {
        id = null;
      }       else {
        id = Long.valueOf(parcel .readLong());
      }
      user .id = id;
      identityMap .put(identity, user);
    }
    return user;
  }

}
