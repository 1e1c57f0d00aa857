/*
 * Lets a CommentDto travel inside an Android Parcel by writing and reading its seven fields in one
 * fixed order. Both static methods share an IdentityCollection for one whole pass, so an object
 * already seen in that pass is sent only as its integer key and read back as the same instance.
 * The CREATOR reads with a fresh collection, and writeToParcel writes with a fresh one. Any change
 * to the field order in write must be made in read as well.
 */
package org.talnetra.model.data.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.Instant;

public class CommentDto$$Parcelable implements Parcelable, ParcelWrapper<CommentDto> {

    private CommentDto commentDto;

    /**
     * Android calls createFromParcel to rebuild the wrapper from a parcel, and newArray to size
     * typed arrays.
     */
    public static final Parcelable.Creator<CommentDto$$Parcelable> CREATOR = new Parcelable.Creator<CommentDto$$Parcelable>() {
        @Override
        public CommentDto$$Parcelable createFromParcel(Parcel parcel) {
            return new CommentDto$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CommentDto$$Parcelable[] newArray(int size) {
            return new CommentDto$$Parcelable[size];
        }
    };

    public CommentDto$$Parcelable(CommentDto commentDto) {
        this.commentDto = commentDto;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(commentDto, parcel, flags, new IdentityCollection());
    }

    public static void write(CommentDto commentDto, Parcel parcel, int parcelableFlags, IdentityCollection identityCollection) {
        // getKey gives -1 for an object not yet recorded in this pass; a known object is written
        // as its key alone, with no fields.
        int identity = identityCollection.getKey(commentDto);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put records the object and returns a new key, which goes first so the reader can
            // register the same key before reading the fields.
            parcel.writeInt(identityCollection.put(commentDto));
            parcel.writeSerializable(commentDto.createdDate);
            parcel.writeString(commentDto.avatarUrl);
            parcel.writeString(commentDto.nickname);
            parcel.writeLong(commentDto.id);
            parcel.writeSerializable(commentDto.updatedDate);
            // The nullable userId gets a marker first: -1 for null, or 1 followed by the long
            // value.
            if (commentDto.userId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(commentDto.userId);
            }
            parcel.writeString(commentDto.content);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CommentDto getParcel() {
        return commentDto;
    }

    public static CommentDto read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        CommentDto commentDto;
        if (identityCollection.containsKey(identity)) {
            // A key that is reserved but still holds no finished object means an object refers to
            // itself while it is being built, so reading stops with an exception instead of
            // looping.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CommentDto) identityCollection.get(identity);
        } else {
            // The slot is reserved and the empty instance stored before any field is read, so the
            // key is taken before the fields are filled in.
            int reservation = identityCollection.reserve();
            commentDto = new CommentDto();
            identityCollection.put(reservation, commentDto);
            commentDto.createdDate = (Instant) parcel.readSerializable();
            commentDto.avatarUrl = parcel.readString();
            commentDto.nickname = parcel.readString();
            commentDto.id = parcel.readLong();
            commentDto.updatedDate = (Instant) parcel.readSerializable();
            // Example: marker 1 then 42 gives userId 42, while marker -1 gives null and reads no
            // long.
            commentDto.userId = (parcel.readInt() < 0) ? null : parcel.readLong();
            commentDto.content = parcel.readString();
            // Maps the key read from the parcel to the finished object, so a later copy of that
            // key in the same parcel returns this instance.
            identityCollection.put(identity, commentDto);
            return commentDto;
        }
    }

}
