/*
 * Lets a BetDto travel in an Android Parcel by writing its fields one by one and reading them back
 * in the same fixed order. Every call to write or read shares an IdentityCollection. An object
 * seen before is written as its identity number alone, so shared references stay shared and the
 * fields are not written twice. Null collections and the nullable userId use a count or flag of -1
 * before any value. The Vote list is delegated to Vote$$Parcelable with the same identity map.
 */
package org.talnetra.model.data.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.talnetra.model.domain.entity.Vote;
import org.talnetra.model.domain.entity.Vote$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.Instant;

public class BetDto$$Parcelable
    implements Parcelable, ParcelWrapper<BetDto>
{

    /**
     * The creator starts each parcel with a fresh IdentityCollection, so identities only match
     * within the parcel being read.
     */
    public static final Parcelable.Creator<BetDto$$Parcelable> CREATOR = new Parcelable.Creator<BetDto$$Parcelable>() {

        public BetDto$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new BetDto$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public BetDto$$Parcelable[] newArray(int size) {
            return new BetDto$$Parcelable[size] ;
        }

    }
    ;
    private BetDto betDto$$0;

    public BetDto$$Parcelable(BetDto betDto$$2) {
        betDto$$0 = betDto$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(betDto$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes the identity first. If the object is known, that number is all that is written.
     * Otherwise it writes the id returned by put, then every field in the order that read expects.
     */
    public static void write(BetDto betDto$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(betDto$$1);
        // getKey returning anything but -1 means this object was already written in this pass.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(betDto$$1));
            parcel$$1 .writeSerializable(betDto$$1 .createdDate);
            parcel$$1 .writeString(betDto$$1 .visibility);
            parcel$$1 .writeString(betDto$$1 .winning);
            parcel$$1 .writeInt(betDto$$1 .usersCount);
            // The list is written as a size, then each element. A null list becomes -1, which read
            // turns back into null. An empty list writes 0 and comes back as an empty ArrayList.
            if (betDto$$1 .votes == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(betDto$$1 .votes.size());
                for (Vote vote$$0 : betDto$$1 .votes) {
                    Vote$$Parcelable.write(vote$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            parcel$$1 .writeLong(betDto$$1 .id);
            parcel$$1 .writeString(betDto$$1 .myAnswer);
            parcel$$1 .writeSerializable(betDto$$1 .updatedDate);
            // A nullable Integer needs a flag, because writeInt cannot hold null. If userId is
            // null, only -1 is written. If it is 42, the parcel gets 1 and then 42.
            if (betDto$$1 .userId == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(betDto$$1 .userId);
            }
            parcel$$1 .writeString(betDto$$1 .content);
            parcel$$1 .writeString(betDto$$1 .invitedByName);
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public BetDto getParcel() {
        return betDto$$0;
    }

    /**
     * Reads the identity first. A known, finished identity returns the stored instance without
     * reading any fields. A new identity builds a BetDto and reads the fields in exactly the order
     * write used. Changing either order alone misaligns every later field.
     */
    public static BetDto read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        BetDto betDto$$4;
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved identity is an object still being built, which points to a reference loop
            // that cannot be resolved.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException(("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
            }
            betDto$$4 = ((BetDto) identityMap$$1 .get(identity$$1));
        } else {
            // The empty BetDto is stored under a reserved slot before its fields and nested Votes
            // are read.
            int realIdentity$$0 = identityMap$$1 .reserve();
            betDto$$4 = new BetDto();
            identityMap$$1 .put(realIdentity$$0, betDto$$4);
            betDto$$4 .createdDate = ((Instant) parcel$$2 .readSerializable());
            betDto$$4 .visibility = parcel$$2 .readString();
            betDto$$4 .winning = parcel$$2 .readString();
            betDto$$4 .usersCount = parcel$$2 .readInt();
            int size$$0 = parcel$$2 .readInt();
            List<Vote> list$$0;
            if (size$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<>(size$$0);
                for (int i$$0 = 0; i$$0 <size$$0; i$$0++) {
                    Vote vote$$1 = Vote$$Parcelable.read(parcel$$2, identityMap$$1);
                    list$$0 .add(vote$$1);
                }
            }
            betDto$$4 .votes = list$$0;
            betDto$$4 .id = parcel$$2 .readLong();
            betDto$$4 .myAnswer = parcel$$2 .readString();
            betDto$$4 .updatedDate = ((Instant) parcel$$2 .readSerializable());
            // A negative flag means userId was null, and no second int follows. Any other flag is
            // followed by the value.
            int int$$0 = parcel$$2 .readInt();
            Integer integer$$0;
            if (int$$0 < 0) {
                integer$$0 = null;
            } else {
                integer$$0 = parcel$$2 .readInt();
            }
            betDto$$4 .userId = integer$$0;
            betDto$$4 .content = parcel$$2 .readString();
            betDto$$4 .invitedByName = parcel$$2 .readString();
            // This stores the finished object under the parcel's identity, so a later occurrence
            // of that identity returns this instance.
            identityMap$$1 .put(identity$$1, betDto$$4);
        }
        return betDto$$4;
    }

}
