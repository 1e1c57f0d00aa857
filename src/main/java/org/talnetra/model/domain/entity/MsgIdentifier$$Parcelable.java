/*
 * Converts a MsgIdentifier to and from an Android Parcel. The CREATOR and writeToParcel each start
 * a fresh IdentityCollection and hand off to the static read and write, which other wrappers can
 * also call with a shared collection. Every object begins with an int key: a key seen before is a
 * back-reference, and a new key is followed by the fields. read must consume the fields in exactly
 * the order write emits them, since the Parcel carries no field names.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MsgIdentifier$$Parcelable
    implements Parcelable, ParcelWrapper<MsgIdentifier>
{

    private MsgIdentifier msgIdentifier;
    public static final Parcelable.Creator<MsgIdentifier$$Parcelable> CREATOR = new Parcelable.Creator<MsgIdentifier$$Parcelable>() {


        public MsgIdentifier$$Parcelable createFromParcel(Parcel parcel) {
            return new MsgIdentifier$$Parcelable(MsgIdentifier$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public MsgIdentifier$$Parcelable[] newArray(int size) {
            return new MsgIdentifier$$Parcelable[size] ;
        }

    }
    ;

    public MsgIdentifier$$Parcelable(MsgIdentifier msgIdentifier) {
        this.msgIdentifier = msgIdentifier;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        MsgIdentifier$$Parcelable.write(msgIdentifier, parcel, flags, new IdentityCollection());
    }

    public static void write(MsgIdentifier msgIdentifier, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 when this instance has not yet been written with this collection;
        // otherwise only its key is written, so repeated references come back as one object on
        // read.
        int identity = identityCollection .getKey(msgIdentifier);
        if (identity != (-1)) {
            parcel .writeInt(identity);
        } else {
            parcel .writeInt(identityCollection .put(msgIdentifier));
            if (msgIdentifier .conversationId == null) {
                // Null is marked by flag -1 with no long after it; a non-null 7 writes 1 then 7L,
                // and read checks the flag's sign before consuming the long.
                parcel .writeInt((-1));
            } else {
                parcel .writeInt(1);
                parcel .writeLong(msgIdentifier .conversationId .longValue());
            }
            parcel .writeString(msgIdentifier .channel);
        }
    }

    public int describeContents() {
        return 0;
    }

    public MsgIdentifier getParcel() {
        return msgIdentifier;
    }

    public static MsgIdentifier read(Parcel parcel, IdentityCollection identityCollection) {
        MsgIdentifier result;
        int id = parcel .readInt();
        if (identityCollection .containsKey(id)) {
            if (identityCollection .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return((MsgIdentifier) identityCollection .get(id));
        }
        // A slot is reserved and filled with the empty instance before any field is read; the
        // finished object is filed under the parcel's key only at the end.
        int reservedId = identityCollection .reserve();
        MsgIdentifier msgIdentifier = new MsgIdentifier();
        identityCollection .put(reservedId, msgIdentifier);
        int conversationIdFlag = parcel .readInt();
        Long conversationId;
        if (conversationIdFlag < 0) {
            conversationId = null;
        } else {
            conversationId = parcel .readLong();
        }
        msgIdentifier .conversationId = conversationId;
        msgIdentifier .channel = parcel .readString();
        result = msgIdentifier;
        identityCollection .put(id, result);
        return result;
    }

}
