/*
 * Lets a League travel through an Android Parcel: writeToParcel and CREATOR.createFromParcel each
 * start a fresh IdentityCollection and call the static write and read, which must handle fields in
 * one shared order: key, name, id, flagUrl, selected. The map gives each instance an int key, so a
 * League met twice in one pass is written in full once and then as its key alone, and read hands
 * back the same rebuilt object.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class League$$Parcelable
    implements Parcelable, ParcelWrapper<League>
{

  private League league;
  public final static Parcelable.Creator<League$$Parcelable> CREATOR = new Creator<League$$Parcelable>() {


    @Override
    public League$$Parcelable createFromParcel(Parcel parcel) {
      return new League$$Parcelable(League$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public League$$Parcelable[] newArray(int size) {
      return new League$$Parcelable[size] ;
    }

  }
  ;

  public League$$Parcelable(League league) {
    this.league = league;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(league, parcel, flags, new IdentityCollection());
  }

  public static void write(League league, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey yields -1 when this instance has no key yet in the current pass.
    int identity = identityMap .getKey(league);
    if (identity!= -1) {
      // Instance already written: store only its key
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(league));
      parcel .writeString(league .name);
      // Nullable values are prefixed with -1 (null) or 1 (present)
      if (league .id == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        parcel .writeLong((long) league .id);
      }
      parcel .writeString(league .flagUrl);
      parcel .writeString(league .selected);
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public League getParcel() {
    return league;
  }

  /**
   * The key comes first; a known key reuses the stored object, while a key that is only reserved
   * means that object is still being built, so reading stops with an exception.
   */
  public static League read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    League league;
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        league = (League) identityMap .get(identity);
      }
    } else {
      int reservedKey = identityMap .reserve();
      league = new League();
      identityMap .put(reservedKey, league);
      league .name = parcel .readString();
      // The marker decides whether a long follows. For example, 1 then 7 gives an id of 7L, while
      // -1 gives null and reads nothing more, which keeps flagUrl aligned.
      league .id = ((parcel .readInt() < 0)?null:parcel .readLong());
      league .flagUrl = parcel .readString();
      league .selected = parcel .readString();
      identityMap .put(identity, league);
    }
    return league;
  }

}
