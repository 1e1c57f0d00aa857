/*
 * Lets a BetOption travel through an Android Parcel by writing and reading its id and content.
 * write and read each use an IdentityCollection, so an instance seen twice in one parcel is
 * written once and later sent only as its integer key. read must take fields in exactly the order
 * write emits them: the id's presence flag and value, then content.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BetOption$$Parcelable
implements Parcelable, ParcelWrapper<BetOption> {
    private BetOption betOption;
    public static final Parcelable.Creator<BetOption$$Parcelable> CREATOR = new Parcelable.Creator<BetOption$$Parcelable>(){

        @Override
        public BetOption$$Parcelable createFromParcel(Parcel parcel) {
            return new BetOption$$Parcelable(BetOption$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public BetOption$$Parcelable[] newArray(int size) {
            return new BetOption$$Parcelable[size];
        }
    };

    public BetOption$$Parcelable(BetOption betOption) {
        this.betOption = betOption;
    }

    @Override
    public BetOption getParcel() {
        return this.betOption;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        BetOption$$Parcelable.write(this.betOption, parcel, flags, new IdentityCollection());
    }

    public static void write(BetOption betOption, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(betOption);
        // This instance was already written to this parcel, so only its key goes out, and read
        // maps that key back to the earlier instance.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(betOption));
            // A null Long is written as -1 with no long after it; any other id is written as 1 and
            // then the value, so an id of 7 becomes the int 1 followed by the long 7.
            if (betOption.id == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(betOption.id.longValue());
            }
            parcel.writeString(betOption.content);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static BetOption read(Parcel parcel, IdentityCollection identityCollection) {
        BetOption betOption;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved key means the instance is still being built, so using it here would form
            // a cycle that cannot be finished.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            betOption = (BetOption)identityCollection.get(identity);
        } else {
            // The key is reserved and the empty object is stored before its fields are read, so a
            // nested read that points back to it can find it.
            int reservedKey = identityCollection.reserve();
            betOption = new BetOption();
            identityCollection.put(reservedKey, betOption);
            // Any negative flag means null; otherwise the long that follows is the id.
            betOption.id = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
            betOption.content = parcel.readString();
            identityCollection.put(identity, betOption);
        }
        return betOption;
    }
}
