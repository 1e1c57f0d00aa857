/*
 * Wraps a Venue so Android can carry it in a Parcel, writing and reading its name and then its id.
 * Both directions go through a Parceler IdentityCollection, so a Venue met twice in one parcel is
 * written in full once and comes back as the same instance. CREATOR decodes through read, and
 * writeToParcel encodes through write. The field order in write must match the order in read.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Venue$$Parcelable
    implements Parcelable, ParcelWrapper<Venue>
{

    private Venue venue$$0;
    public static final Parcelable.Creator<Venue$$Parcelable> CREATOR = new Parcelable.Creator<Venue$$Parcelable>() {

        @Override
        public Venue$$Parcelable createFromParcel(Parcel parcel$$0)
        {
            // Each decode starts a fresh identity map, so back-references resolve only within this
            // one parcel.
            return new Venue$$Parcelable(Venue$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Venue$$Parcelable[] newArray(int size)
        {
            return new Venue$$Parcelable[size];
        }

    }
;

    public Venue$$Parcelable(Venue venue$$2)
    {
        venue$$0 = venue$$2;
    }

    public void writeToParcel(Parcel parcel$$1, int flags)
    {
        write(venue$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Venue venue$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$4)
    {
        // getKey gives -1 for an instance not yet written in this parcel; any other value means
        // only that identity int is written, and read turns it back into the earlier instance.
        int identity$$5 = identityMap$$4.getKey(venue$$2);
        if(identity$$5 != -1)
            parcel$$3.writeInt(identity$$5);
        else
        {
            // The identity int goes ahead of the fields so read can tell a full record from a
            // back-reference.
            int identity$$6 = identityMap$$4.put(venue$$2);
            parcel$$3.writeInt(identity$$6);
            // Name then id must mirror read; swapping either side makes the long get read as the
            // string.
            parcel$$3.writeString(venue$$2.name);
            parcel$$3.writeLong(venue$$2.id);
        }
    }

    public int describeContents()
    {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public Venue getParcel()
    {
        return venue$$0;
    }

    public static Venue read(Parcel parcel$$7, IdentityCollection identityMap$$8)
    {
        int identity$$9 = parcel$$7.readInt();
        if(identityMap$$8.containsKey(identity$$9))
        {
            // A reserved identity has no finished Venue yet, so read throws instead of returning a
            // half-built object.
            if(identityMap$$8.isReserved(identity$$9))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Venue)identityMap$$8.get(identity$$9);
        } else
        {
            // The new Venue is registered under a fresh reserved key before its fields are read,
            // and then also under the stream's identity, so later back-references to that identity
            // return this object.
            int key$$10 = identityMap$$8.reserve();
            Venue venue$$11 = new Venue();
            identityMap$$8.put(key$$10, venue$$11);
            venue$$11.name = parcel$$7.readString();
            venue$$11.id = parcel$$7.readLong();
            identityMap$$8.put(identity$$9, venue$$11);
            return venue$$11;
        }
    }

}
