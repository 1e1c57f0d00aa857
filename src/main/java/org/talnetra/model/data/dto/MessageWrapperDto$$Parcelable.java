/*
 * Wraps a MessageWrapperDto so Android can pass it through a Parcel: writeToParcel and CREATOR
 * each start a fresh IdentityCollection, and the static write and read methods walk the object
 * graph and hand the nested Message to Message$$Parcelable. The identity map lets an instance that
 * appears twice be written once and later referenced by key. write and read must keep the same
 * field order, an int identity followed by the Message, or reading goes out of step.
 */
package org.talnetra.model.data.dto;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessageWrapperDto$$Parcelable
    implements Parcelable, ParcelWrapper<org.talnetra.model.data.dto.MessageWrapperDto>
{

  /**
   * The wrapped object, set by the constructor and returned unchanged by getParcel.
   */
  private org.talnetra.model.data.dto.MessageWrapperDto messageWrapperDto$$0;

  public MessageWrapperDto$$Parcelable(org.talnetra.model.data.dto.MessageWrapperDto messageWrapperDto$$2) {
    messageWrapperDto$$0 = messageWrapperDto$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(messageWrapperDto$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(org.talnetra.model.data.dto.MessageWrapperDto messageWrapperDto$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // An instance already in the map is written as its key alone; a new one gets a key and then
    // its full body.
    int key$$0 = identityMap$$0.getKey(messageWrapperDto$$1);
    if (key$$0 != -1) {
      parcel$$1.writeInt(key$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(messageWrapperDto$$1));
      org.talnetra.model.domain.entity.Message$$Parcelable.write(messageWrapperDto$$1.message, parcel$$1, flags$$0, identityMap$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public org.talnetra.model.data.dto.MessageWrapperDto getParcel() {
    return messageWrapperDto$$0;
  }

  /**
   * Reads the identity int first, matching what write put first.
   */
  public static org.talnetra.model.data.dto.MessageWrapperDto read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$0 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$0)) {
      // A reserved but unfilled slot means this object is being built further up the same read, so
      // it cannot be returned yet.
      if (identityMap$$1.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (org.talnetra.model.data.dto.MessageWrapperDto) identityMap$$1.get(identity$$0);
    }
    // The new instance is stored under a reservation before its Message is read, so nested reads
    // can find it; afterwards it is also stored under the identity from the parcel.
    int reservation$$0 = identityMap$$1.reserve();
    org.talnetra.model.data.dto.MessageWrapperDto messageWrapperDto$$3 = new org.talnetra.model.data.dto.MessageWrapperDto();
    identityMap$$1.put(reservation$$0, messageWrapperDto$$3);
    messageWrapperDto$$3.message = org.talnetra.model.domain.entity.Message$$Parcelable.read(parcel$$2, identityMap$$1);
    identityMap$$1.put(identity$$0, messageWrapperDto$$3);
    return messageWrapperDto$$3;
  }

  public final static Parcelable.Creator<MessageWrapperDto$$Parcelable> CREATOR = new Parcelable.Creator<MessageWrapperDto$$Parcelable>() {
    @Override
    public org.talnetra.model.data.dto.MessageWrapperDto$$Parcelable createFromParcel(
        android.os.Parcel parcel$$3) {
      return new org.talnetra.model.data.dto.MessageWrapperDto$$Parcelable(org.talnetra.model.data.dto.MessageWrapperDto$$Parcelable.read(parcel$$3,
          new IdentityCollection()));
    }

    @Override
    public org.talnetra.model.data.dto.MessageWrapperDto$$Parcelable[] newArray(int size) {
      return new org.talnetra.model.data.dto.MessageWrapperDto$$Parcelable[size];
    }
  };
}
