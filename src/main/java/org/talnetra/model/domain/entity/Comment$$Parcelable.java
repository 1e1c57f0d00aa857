/*
 * Lets a Comment travel through an Android Parcel, with one shared IdentityCollection so that an
 * instance repeated within one parcel is written once and afterwards sent only as its key. write
 * emits the fields in a fixed order: createdDate, userAvatar, userNickname, id, updatedDate,
 * userId, content. read consumes them in that same order, so adding or moving a field means
 * changing both methods together, or every value after that field is misread.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.Instant;

public class Comment$$Parcelable
implements Parcelable, ParcelWrapper<Comment> {
    private Comment comment;
    public static final Parcelable.Creator<Comment$$Parcelable> CREATOR = new Parcelable.Creator<Comment$$Parcelable>(){

        @Override
        public Comment$$Parcelable createFromParcel(Parcel parcel) {
            return new Comment$$Parcelable(Comment$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Comment$$Parcelable[] newArray(int size) {
            return new Comment$$Parcelable[size];
        }
    };

    public Comment$$Parcelable(Comment comment) {
        this.comment = comment;
    }

    @Override
    public Comment getParcel() {
        return this.comment;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Comment$$Parcelable.write(this.comment, parcel, flags, new IdentityCollection());
    }

    /**
     * An unseen comment gets a new key from put, and that key is written before the fields so that
     * read can register the rebuilt object under it.
     */
    public static void write(Comment comment, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(comment);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(comment));
            // Instant values are stored with Java serialization instead of a primitive encoding.
            parcel.writeSerializable(comment.createdDate);
            parcel.writeString(comment.userAvatar);
            parcel.writeString(comment.userNickname);
            // Each nullable Long field is written as a flag followed by the value: -1 alone for
            // null, or 1 and then the long.
            if (comment.id == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(comment.id.longValue());
            }
            parcel.writeSerializable(comment.updatedDate);
            if (comment.userId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(comment.userId.longValue());
            }
            parcel.writeString(comment.content);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static Comment read(Parcel parcel, IdentityCollection identityCollection) {
        Comment comment;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved key means this comment is still being filled in, so a reference back to
            // it here is a cycle and read stops.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            comment = (Comment)identityCollection.get(identity);
        } else {
            // The empty comment is stored under a reserved key before its fields are read, and it
            // is stored again under the parcel's identity once every field is filled.
            int reservedKey = identityCollection.reserve();
            comment = new Comment();
            identityCollection.put(reservedKey, comment);
            comment.createdDate = (Instant)parcel.readSerializable();
            comment.userAvatar = parcel.readString();
            comment.userNickname = parcel.readString();
            // A negative flag means the id was null, and in that case no long follows in the
            // parcel.
            comment.id = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
            comment.updatedDate = (Instant)parcel.readSerializable();
            comment.userId = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
            comment.content = parcel.readString();
            identityCollection.put(identity, comment);
        }
        return comment;
    }
}
