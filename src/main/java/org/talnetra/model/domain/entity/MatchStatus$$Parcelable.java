/*
 * Moves a MatchStatus across an Android Parcel and back. writeToParcel and the CREATOR each start
 * a fresh IdentityCollection and pass it to the static write or read. Other wrappers can call
 * those two methods with a collection they share. Within one collection an instance is written in
 * full once, and any later write of the same object emits only its integer identity, which read
 * maps back to the instance it already built. The fields go out and come back in a fixed order, so
 * write and read must be changed together.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MatchStatus$$Parcelable
    implements Parcelable, ParcelWrapper<MatchStatus>
{

    /**
     * The wrapped instance: set by the constructor, passed to write by writeToParcel, and returned
     * unchanged by getParcel.
     */
    private MatchStatus matchStatus$$0;
    public final static Parcelable.Creator<MatchStatus$$Parcelable> CREATOR = new Parcelable.Creator<MatchStatus$$Parcelable>() {


        @Override
        public MatchStatus$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level read gets its own IdentityCollection, so identities are resolved only
            // against records in this same parcel.
            return new MatchStatus$$Parcelable(MatchStatus$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public MatchStatus$$Parcelable[] newArray(int size) {
            return new MatchStatus$$Parcelable[size] ;
        }

    } ;

    public MatchStatus$$Parcelable(MatchStatus matchStatus$$1) {
        matchStatus$$0 = matchStatus$$1;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        MatchStatus$$Parcelable.write(matchStatus$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(MatchStatus matchStatus$$2, Parcel parcel$$2, int flags$$0, IdentityCollection identityMap$$0) {
        // A key of -1 means this collection has not seen the object yet; any other key is the
        // identity it got earlier, and only that integer is written.
        int identity$$0 = identityMap$$0 .getKey(matchStatus$$2) ;
        if (identity$$0 != (- 1)) {
            parcel$$2 .writeInt(identity$$0) ;
        } else {
            // put assigns a new identity and returns it, and it is written first so that read can
            // tell a full record from a back-reference; the four fields follow in exactly the
            // order read consumes them.
            parcel$$2 .writeInt(identityMap$$0 .put(matchStatus$$2)) ;
            parcel$$2 .writeString(matchStatus$$2 .currentTime) ;
            parcel$$2 .writeLong(matchStatus$$2 .id) ;
            parcel$$2 .writeInt(matchStatus$$2 .homeGoals) ;
            parcel$$2 .writeInt(matchStatus$$2 .awayGoals) ;
        }
    }

    @Override
    public int describeContents() {
        return  0 ;
    }

    @Override
    public MatchStatus getParcel() {
        return matchStatus$$0;
    }

    public static MatchStatus read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        MatchStatus matchStatus$$3 ;
        int identity$$1 = parcel$$3 .readInt() ;
        if (identityMap$$1 .containsKey(identity$$1)) {
            // An identity that is still reserved belongs to an instance whose read has not
            // finished, so meeting it again means a cycle that cannot be completed.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
            }
            matchStatus$$3 = ((MatchStatus) ((Object) identityMap$$1 .get(identity$$1)) );
        } else {
            // The new instance goes into the collection under the reservation before its fields
            // are read, and under the parcel's identity once it is filled.
            int reservation$$0 = identityMap$$1 .reserve() ;
            matchStatus$$3 = new MatchStatus() ;
            identityMap$$1 .put(reservation$$0, matchStatus$$3) ;
            matchStatus$$3 .currentTime = parcel$$3 .readString() ;
            matchStatus$$3 .id = parcel$$3 .readLong() ;
            matchStatus$$3 .homeGoals = parcel$$3 .readInt() ;
            matchStatus$$3 .awayGoals = parcel$$3 .readInt() ;
            identityMap$$1 .put(identity$$1, matchStatus$$3) ;
        }
        return matchStatus$$3;
    }

}
