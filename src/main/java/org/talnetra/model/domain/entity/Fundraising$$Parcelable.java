/*
 * Carries a Fundraising through an Android Parcel by writing its ten fields in a fixed order and
 * reading them back in the same order. writeToParcel and CREATOR each begin a fresh
 * IdentityCollection and delegate to the static write and read. An instance already written in the
 * same collection is sent only as its identity number and comes back as that same object. The
 * primitive fields are written without null markers, and the two Instant dates go through Java
 * serialization.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.Instant;

public class Fundraising$$Parcelable implements Parcelable, ParcelWrapper<org.talnetra.model.domain.entity.Fundraising>
{

	private Fundraising fundraising;

	public Fundraising$$Parcelable(Fundraising fundraising)
	{
		this.fundraising = fundraising;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		write(fundraising, parcel, flags, new IdentityCollection());
	}

	public static void write(Fundraising fundraising, Parcel parcel, int flags, IdentityCollection identityMap)
	{
		int identity = identityMap.getKey(fundraising);
		if (identity != -1)
		{
			parcel.writeInt(identity);
		}
		else
		{
			parcel.writeInt(identityMap.put(fundraising));
			// The long and int fields cannot be null, so they are written without markers. This
			// order differs from the order of declaration, and read has to follow it exactly.
			parcel.writeLong(fundraising.participantsCount);
			parcel.writeLong(fundraising.gatheredAmount);
			parcel.writeLong(fundraising.myAmount);
			// writeSerializable also accepts a null date, and read casts the result back to
			// Instant.
			parcel.writeSerializable(fundraising.endDate);
			parcel.writeString(fundraising.description);
			parcel.writeInt(fundraising.progress);
			parcel.writeLong(fundraising.id);
			parcel.writeString(fundraising.title);
			parcel.writeLong(fundraising.targetedAmount);
			parcel.writeSerializable(fundraising.startDate);
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public Fundraising getParcel()
	{
		return fundraising;
	}

	public static final Creator<Fundraising$$Parcelable> CREATOR = new Creator<Fundraising$$Parcelable>()
		{
			@Override
			public Fundraising$$Parcelable createFromParcel(Parcel parcel)
			{
				return new Fundraising$$Parcelable(read(parcel, new IdentityCollection()));
			}

			@Override
			public Fundraising$$Parcelable[] newArray(int size)
			{
				return new Fundraising$$Parcelable[size];
			}
		};

	public static Fundraising read(Parcel parcel, IdentityCollection identityMap)
	{
		int identity = parcel.readInt();
		// A known identity points to an instance already rebuilt during this read, so no fields
		// follow it.
		if (identityMap.containsKey(identity))
		{
			// A reserved but unfilled identity means a reference loop was met while the object was
			// still being built.
			if (identityMap.isReserved(identity))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Fundraising) identityMap.get(identity);
		}
		else
		{
			// The empty object is registered before its fields are read, so later references to it
			// in the same parcel resolve to it.
			int key = identityMap.reserve();
			Fundraising result;
			Fundraising fundraising = new Fundraising();
			identityMap.put(key, fundraising);
			fundraising.participantsCount = parcel.readLong();
			fundraising.gatheredAmount = parcel.readLong();
			fundraising.myAmount = parcel.readLong();
			fundraising.endDate = (Instant) parcel.readSerializable();
			fundraising.description = parcel.readString();
			fundraising.progress = parcel.readInt();
			fundraising.id = parcel.readLong();
			fundraising.title = parcel.readString();
			fundraising.targetedAmount = parcel.readLong();
			fundraising.startDate = (Instant) parcel.readSerializable();
			result = fundraising;
			identityMap.put(identity, result);
			return result;
		}
	}
}
