/*
 * Moves a Message, together with its MessageAuthor and User, across an Android Parcel and back.
 * The static write and read pass one IdentityCollection on to MessageAuthor$$Parcelable and
 * User$$Parcelable. Because of that, a User reachable both through the author and directly is
 * written once and read back as a single shared instance. writeToParcel and the CREATOR each start
 * a fresh collection for a top-level Message.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.Instant;

public class Message$$Parcelable
    implements Parcelable, ParcelWrapper<Message>
{

    private Message message$$0;
    public final static Parcelable.Creator<Message$$Parcelable> CREATOR = new Parcelable.Creator<Message$$Parcelable>() {


        @Override
        public Message$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Message$$Parcelable(Message$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Message$$Parcelable[] newArray(int size) {
            return new Message$$Parcelable[size] ;
        }

    } ;

    public Message$$Parcelable(Message message$$1) {
        message$$0 = message$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        Message$$Parcelable.write(message$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Message message$$2, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(message$$2) ;
        if (identity$$0 != (- 1)) {
            parcel$$2 .writeInt(identity$$0) ;
        } else {
            parcel$$2 .writeInt(identityMap$$0 .put(message$$2)) ;
            // Both Instant dates go through Java serialization here and are cast back to Instant
            // on read.
            parcel$$2 .writeSerializable(message$$2 .createdDate) ;
            // The author comes before id, and the user after userId; read follows this exact
            // order, so moving one field without the other shifts every value after it.
            MessageAuthor$$Parcelable.write(message$$2 .messageAuthor, parcel$$2, flags$$0, identityMap$$0) ;
            // A nullable Long gets a marker int, -1 for null or 1 followed by the value; read
            // treats any negative marker as null and consumes no long.
            if (message$$2 .id == null) {
                parcel$$2 .writeInt((- 1)) ;
            } else {
                parcel$$2 .writeInt(1) ;
                parcel$$2 .writeLong(message$$2 .id) ;
            }
            parcel$$2 .writeSerializable(message$$2 .updatedDate) ;
            if (message$$2 .userId == null) {
                parcel$$2 .writeInt((- 1)) ;
            } else {
                parcel$$2 .writeInt(1) ;
                parcel$$2 .writeLong(message$$2 .userId) ;
            }
            // Because the author's write shares identityMap$$0 and runs first, this emits only an
            // identity when the author wraps the same User object.
            User$$Parcelable.write(message$$2 .user, parcel$$2, flags$$0, identityMap$$0) ;
            parcel$$2 .writeString(message$$2 .content) ;
        }
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public Message getParcel() {
        return message$$0;
    }

    public static Message read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        Message message$$3 ;
        int identity$$1 = parcel$$3 .readInt() ;
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved identity here means a nested read led back to a Message still being
            // built, and reading cannot go on.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
            }
            message$$3 = ((Message) ((Object) identityMap$$1 .get(identity$$1)) );
        } else {
            // The Message is put in the collection before its author and user are read, and under
            // the parcel's identity after all fields are set.
            int reservation$$0 = identityMap$$1 .reserve() ;
            message$$3 = new Message() ;
            identityMap$$1 .put(reservation$$0, message$$3) ;
            message$$3 .createdDate = ((Instant) parcel$$3 .readSerializable()) ;
            message$$3 .messageAuthor = MessageAuthor$$Parcelable.read(parcel$$3, identityMap$$1) ;
            // Marker 1 followed by 42 gives id 42; marker -1 gives null and leaves the next int
            // for updatedDate.
            message$$3 .id = ((parcel$$3 .readInt() < 0)?null:parcel$$3 .readLong()) ;
            message$$3 .updatedDate = ((Instant) parcel$$3 .readSerializable()) ;
            message$$3 .userId = ((parcel$$3 .readInt() < 0)?null:parcel$$3 .readLong()) ;
            message$$3 .user = User$$Parcelable.read(parcel$$3, identityMap$$1) ;
            message$$3 .content = parcel$$3 .readString() ;
            identityMap$$1 .put(identity$$1, message$$3) ;
        }
        return message$$3;
    }

}
