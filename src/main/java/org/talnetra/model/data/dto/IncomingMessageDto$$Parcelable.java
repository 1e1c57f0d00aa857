/*
 * Lets an IncomingMessageDto travel inside an Android Parcel, where its one field, a Message, is
 * handed to Message$$Parcelable. Both static methods pass one IdentityCollection down through the
 * nested call, so keys are shared between the wrapper and the message. A message seen twice in one
 * pass is then written once and read back as a single instance. The CREATOR and writeToParcel each
 * start a new collection.
 */
package org.talnetra.model.data.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.talnetra.model.domain.entity.Message$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IncomingMessageDto$$Parcelable implements Parcelable, ParcelWrapper<IncomingMessageDto> {

    private IncomingMessageDto incomingMessageDto;

    public static final Parcelable.Creator<IncomingMessageDto$$Parcelable> CREATOR = new Parcelable.Creator<IncomingMessageDto$$Parcelable>() {
        @Override
        public IncomingMessageDto$$Parcelable createFromParcel(Parcel parcel) {
            return new IncomingMessageDto$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public IncomingMessageDto$$Parcelable[] newArray(int size) {
            return new IncomingMessageDto$$Parcelable[size];
        }
    };

    public IncomingMessageDto$$Parcelable(IncomingMessageDto incomingMessageDto) {
        this.incomingMessageDto = incomingMessageDto;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(incomingMessageDto, parcel, flags, new IdentityCollection());
    }

    public static void write(IncomingMessageDto incomingMessageDto, Parcel parcel, int parcelableFlags, IdentityCollection identityCollection) {
        // getKey gives -1 when this object is not yet recorded; a repeat object is written as its
        // key alone.
        int identity = identityCollection.getKey(incomingMessageDto);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(incomingMessageDto));
            // The same flags and collection are passed on, so the message's keys do not clash with
            // the key written just above.
            Message$$Parcelable.write(incomingMessageDto.message, parcel, parcelableFlags, identityCollection);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public IncomingMessageDto getParcel() {
        return incomingMessageDto;
    }

    public static IncomingMessageDto read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        IncomingMessageDto incomingMessageDto;
        if (identityCollection.containsKey(identity)) {
            // A key that is reserved but not yet filled means the message leads back to this
            // object while it is still being built, so reading cannot go on and throws.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (IncomingMessageDto) identityCollection.get(identity);
        } else {
            // The empty object is stored under a reserved key before the message is read, so the
            // nested read takes its keys after this one.
            int reservation = identityCollection.reserve();
            incomingMessageDto = new IncomingMessageDto();
            identityCollection.put(reservation, incomingMessageDto);
            // The nested read uses the same collection, so a message key written earlier in this
            // pass returns the instance already built.
            incomingMessageDto.message = Message$$Parcelable.read(parcel, identityCollection);
            // The key read from the parcel is mapped to the finished object, so later copies of
            // that key return it.
            identityCollection.put(identity, incomingMessageDto);
            return incomingMessageDto;
        }
    }

}
