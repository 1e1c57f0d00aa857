/*
 * Carries a FifaTeamStats through an Android Parcel by writing its six fields in a fixed order and
 * reading them back in that same order. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and then hand off to the static write and read, which other wrappers can also
 * call with a shared collection. An object seen earlier in the same collection is written only as
 * its identity number, so repeated references come back as one shared instance. Any change to the
 * field order in write must be matched in read.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FifaTeamStats$$Parcelable implements Parcelable, ParcelWrapper<org.talnetra.model.domain.entity.FifaTeamStats>
{

	private FifaTeamStats fifaTeamStats;

	public FifaTeamStats$$Parcelable(FifaTeamStats fifaTeamStats)
	{
		this.fifaTeamStats = fifaTeamStats;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		write(fifaTeamStats, parcel, flags, new IdentityCollection());
	}

	public static void write(FifaTeamStats fifaTeamStats, Parcel parcel, int flags, IdentityCollection identityMap)
	{
		// getKey gives -1 for an object not yet written in this collection; otherwise only its
		// earlier identity is written and the fields are skipped.
		int identity = identityMap.getKey(fifaTeamStats);
		if (identity != -1)
		{
			parcel.writeInt(identity);
		}
		else
		{
			parcel.writeInt(identityMap.put(fifaTeamStats));
			parcel.writeString(fifaTeamStats.teamName);
			parcel.writeString(fifaTeamStats.country);
			parcel.writeString(fifaTeamStats.countryFlag);
			// Boxed fields get a marker int first: -1 means null and nothing follows, 1 means the
			// value follows. For example, rank 3 writes 1 then 3, and a null rank writes only -1.
			if (fifaTeamStats.teamId == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				parcel.writeLong(fifaTeamStats.teamId);
			}
			if (fifaTeamStats.rank == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				parcel.writeInt(fifaTeamStats.rank);
			}
			if (fifaTeamStats.points == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(1);
				parcel.writeInt(fifaTeamStats.points);
			}
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public FifaTeamStats getParcel()
	{
		return fifaTeamStats;
	}

	public static final Creator<FifaTeamStats$$Parcelable> CREATOR = new Creator<FifaTeamStats$$Parcelable>()
		{
			@Override
			public FifaTeamStats$$Parcelable createFromParcel(Parcel parcel)
			{
				return new FifaTeamStats$$Parcelable(read(parcel, new IdentityCollection()));
			}

			@Override
			public FifaTeamStats$$Parcelable[] newArray(int size)
			{
				return new FifaTeamStats$$Parcelable[size];
			}
		};

	public static FifaTeamStats read(Parcel parcel, IdentityCollection identityMap)
	{
		int identity = parcel.readInt();
		// A known identity is a back-reference to an object already rebuilt in this read, so no
		// field data follows it in the parcel.
		if (identityMap.containsKey(identity))
		{
			// A reserved slot that is still unfilled means the object refers back to itself before
			// it has been fully built.
			if (identityMap.isReserved(identity))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (FifaTeamStats) identityMap.get(identity);
		}
		else
		{
			// The slot is reserved and filled with the empty instance before its fields are read,
			// so nested references to it can be resolved.
			int key = identityMap.reserve();
			FifaTeamStats result;
			FifaTeamStats fifaTeamStats = new FifaTeamStats();
			identityMap.put(key, fifaTeamStats);
			fifaTeamStats.teamName = parcel.readString();
			fifaTeamStats.country = parcel.readString();
			fifaTeamStats.countryFlag = parcel.readString();
			// The marker is read before the value. A negative marker yields null and leaves the
			// value unread, which keeps the parcel position matched to write.
			fifaTeamStats.teamId = parcel.readInt() < 0 ? null : parcel.readLong();
			fifaTeamStats.rank = parcel.readInt() < 0 ? null : parcel.readInt();
			fifaTeamStats.points = parcel.readInt() < 0 ? null : parcel.readInt();
			result = fifaTeamStats;
			identityMap.put(identity, result);
			return result;
		}
	}
}
