/*
 * Moves a MessageAuthor across an Android Parcel, carrying only its User through User$$Parcelable.
 * The author is built through its one-argument constructor, so read must get the User before any
 * author instance exists to register. Because the IdentityCollection is shared, a Message's author
 * and user fields can end up pointing at one User after reading.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessageAuthor$$Parcelable
    implements Parcelable, ParcelWrapper<MessageAuthor>
{

    private MessageAuthor messageAuthor$$0;
    public final static Parcelable.Creator<MessageAuthor$$Parcelable> CREATOR = new Parcelable.Creator<MessageAuthor$$Parcelable>() {


        @Override
        public MessageAuthor$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new MessageAuthor$$Parcelable(MessageAuthor$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public MessageAuthor$$Parcelable[] newArray(int size) {
            return new MessageAuthor$$Parcelable[size] ;
        }

    } ;

    public MessageAuthor$$Parcelable(MessageAuthor messageAuthor$$1) {
        messageAuthor$$0 = messageAuthor$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        MessageAuthor$$Parcelable.write(messageAuthor$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(MessageAuthor messageAuthor$$2, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(messageAuthor$$2) ;
        if (identity$$0 != (- 1)) {
            parcel$$2 .writeInt(identity$$0) ;
        } else {
            parcel$$2 .writeInt(identityMap$$0 .put(messageAuthor$$2)) ;
            // The user is the author's only state; writing it under the same collection means it
            // is emitted in full once per parcel, even when the enclosing Message also refers to
            // it.
            User$$Parcelable.write(messageAuthor$$2 .user, parcel$$2, flags$$0, identityMap$$0) ;
        }
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public MessageAuthor getParcel() {
        return messageAuthor$$0;
    }

    public static MessageAuthor read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        MessageAuthor messageAuthor$$3 ;
        int identity$$1 = parcel$$3 .readInt() ;
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved identity means this author's read was entered again before its
            // constructor ran, so no instance exists to return.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
            }
            messageAuthor$$3 = ((MessageAuthor) ((Object) identityMap$$1 .get(identity$$1)) );
        } else {
            // A slot is reserved before the user is read because no author object exists until the
            // constructor runs; the finished author is then put under both the reservation and the
            // parcel's identity.
            int reservation$$0 = identityMap$$1 .reserve() ;
            User user = User$$Parcelable.read(parcel$$3, identityMap$$1) ;
            messageAuthor$$3 = new MessageAuthor(user) ;
            identityMap$$1 .put(reservation$$0, messageAuthor$$3) ;
            identityMap$$1 .put(identity$$1, messageAuthor$$3) ;
        }
        return messageAuthor$$3;
    }

}
