/*
 * Lets a Vote travel in an Android Parcel, writing its vote count, id and content in that order
 * and reading them back in the same order. A Parceler IdentityCollection is threaded through both
 * write and read, so an instance that appears twice in one parcel is written once and restored as
 * a single object. CREATOR and writeToParcel each start with a new identity map.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Vote$$Parcelable
    implements Parcelable, ParcelWrapper<Vote>
{

    private Vote vote$$0;
    public static final Parcelable.Creator<Vote$$Parcelable> CREATOR = new Parcelable.Creator<Vote$$Parcelable>() {

        @Override
        public Vote$$Parcelable createFromParcel(Parcel parcel$$0)
        {
            // A new map per decode keeps identities local to this parcel.
            return new Vote$$Parcelable(Vote$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Vote$$Parcelable[] newArray(int size)
        {
            return new Vote$$Parcelable[size];
        }

    }
;

    public Vote$$Parcelable(Vote vote$$2)
    {
        vote$$0 = vote$$2;
    }

    public void writeToParcel(Parcel parcel$$1, int flags)
    {
        write(vote$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Vote vote$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$4)
    {
        // A result other than -1 means this Vote was already written, so only its identity int is
        // emitted.
        int identity$$5 = identityMap$$4.getKey(vote$$2);
        if(identity$$5 != -1)
            parcel$$3.writeInt(identity$$5);
        else
        {
            // put assigns the identity that read later uses as its lookup key, which is why it is
            // written before the fields.
            int identity$$6 = identityMap$$4.put(vote$$2);
            parcel$$3.writeInt(identity$$6);
            // Int, long, string: read consumes exactly this sequence, so any added or reordered
            // field has to change in both places.
            parcel$$3.writeInt(vote$$2.votesCount);
            parcel$$3.writeLong(vote$$2.id);
            parcel$$3.writeString(vote$$2.content);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public Vote getParcel()
    {
        return vote$$0;
    }

    public static Vote read(Parcel parcel$$7, IdentityCollection identityMap$$8)
    {
        int identity$$9 = parcel$$7.readInt();
        if(identityMap$$8.containsKey(identity$$9))
        {
            // A reserved entry with no finished Vote signals a loop, so read throws rather than
            // return an incomplete object.
            if(identityMap$$8.isReserved(identity$$9))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Vote)identityMap$$8.get(identity$$9);
        } else
        {
            // The Vote is stored under a reserved key before its fields are read and is then
            // stored again under the stream identity so that repeats resolve to it.
            int key$$10 = identityMap$$8.reserve();
            Vote vote$$11 = new Vote();
            identityMap$$8.put(key$$10, vote$$11);
            vote$$11.votesCount = parcel$$7.readInt();
            vote$$11.id = parcel$$7.readLong();
            vote$$11.content = parcel$$7.readString();
            identityMap$$8.put(identity$$9, vote$$11);
            return vote$$11;
        }
    }

}
