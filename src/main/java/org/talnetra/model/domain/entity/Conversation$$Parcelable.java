/*
 * Wraps a Conversation so Android can pass it through a Parcel, using the Parceler library's
 * IdentityCollection to track instances. write emits the fields in a fixed order and read consumes
 * them in that same order, so the two methods must stay mirror images: a field added to one but
 * not the other misaligns every later value. The same IdentityCollection is handed to the Message,
 * User and MessageAuthor writers and readers. An object met twice is therefore written once and
 * then only by its integer key, and restored as the same shared instance.
 */
package org.talnetra.model.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.threeten.bp.Instant;

@SuppressWarnings({"unchecked", "TryWithIdenticalCatches"})
public class Conversation$$Parcelable
        implements Parcelable, ParcelWrapper<Conversation>
{

    // Android calls this to rebuild the wrapper; each unparcel starts a fresh IdentityCollection,
    // so shared-instance tracking spans only one top-level parcel.
    public static final Parcelable.Creator<Conversation$$Parcelable> CREATOR = new Parcelable.Creator<Conversation$$Parcelable>() {

        @Override
        public Conversation$$Parcelable createFromParcel(Parcel parcel) {
            return new Conversation$$Parcelable(Conversation$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Conversation$$Parcelable[] newArray(int size) {
            return new Conversation$$Parcelable[size];
        }
    };
    private Conversation conversation;

    public Conversation$$Parcelable(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(conversation, parcel, flags, new IdentityCollection());
    }

    public static void write(Conversation conversation, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        // getKey gives -1 for an object not yet written; a known object is written as its key
        // alone, and read resolves that key instead of reading fields.
        int key = identityCollection.getKey(conversation);
        if(key != -1) {
            parcel.writeInt(key);
            return;
        } else {
            // The conversation is registered before its fields are written, so a nested object
            // that reaches it again writes only the key instead of recursing.
            key = identityCollection.put(conversation);
            parcel.writeInt(key);
        }
        parcel.writeSerializable(conversation.createdDate);
        parcel.writeString(conversation.kind);
        // A count of -1 marks a null list, distinct from 0, which reads back as an empty list. For
        // example, userIds [5, null] is written as 2, 1, 5, -1.
        if(conversation.userIds == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(conversation.userIds.size());
            for(Long userId : conversation.userIds) {
                // Each element carries a presence flag because writeLong cannot hold a null Long.
                if(userId == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    parcel.writeLong(userId);
                }
            }

        }
        parcel.writeString(conversation.name);
        // Passing the shared collection lets instances already written here appear inside
        // lastMessage as keys only.
        Message$$Parcelable.write(conversation.lastMessage, parcel, flags, identityCollection);
        if(conversation.baseUsers == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(conversation.baseUsers.size());
            for(User user : conversation.baseUsers) {
                User$$Parcelable.write(user, parcel, flags, identityCollection);
            }

        }
        parcel.writeInt(conversation.unreadCount);
        // Same flag scheme as the list elements: 1 followed by the long, or -1 alone for null.
        if(conversation.id == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(conversation.id);
        }
        parcel.writeSerializable(conversation.updatedDate);
        parcel.writeInt(conversation.messagesCount);
        if(conversation.messageAuthors == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(conversation.messageAuthors.size());
            for(MessageAuthor messageAuthor : conversation.messageAuthors) {
                MessageAuthor$$Parcelable.write(messageAuthor, parcel, flags, identityCollection);
            }

        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Conversation getParcel() {
        return conversation;
    }

    public static Conversation read(Parcel parcel, IdentityCollection identityCollection)
    {
        // The first int is the identity key; a key already in the collection means the instance
        // was met earlier in this parcel.
        int key = parcel.readInt();
        Conversation conversation;
        if(identityCollection.containsKey(key)) {
            // A key still only reserved has no object behind it yet, so the reference cannot be
            // resolved and reading stops with an exception.
            if(identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            conversation = (Conversation)identityCollection.get(key);
        } else {
            // The empty instance is stored before any field is read, so a nested read that refers
            // back to this conversation gets this same object.
            int reserved = identityCollection.reserve();
            conversation = new Conversation();
            identityCollection.put(reserved, conversation);
            conversation.createdDate = (Instant)parcel.readSerializable();
            conversation.kind = parcel.readString();
            ArrayList<Long> userIds;
            int j = parcel.readInt();
            if(j < 0) {
                userIds = null;
            } else {
                userIds = new ArrayList<>(j);
                for(int k = 0; k < j; k++) {
                    // The flag is read first because the ternary condition is evaluated before
                    // readLong, matching the write order.
                    userIds.add(parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong()));
                }

            }
            conversation.userIds = userIds;
            conversation.name = parcel.readString();
            conversation.lastMessage = Message$$Parcelable.read(parcel, identityCollection);
            ArrayList<User> baseUsers;
            j = parcel.readInt();
            if(j < 0) {
                baseUsers = null;
            } else {
                baseUsers = new ArrayList<>(j);
                for(int k = 0; k < j; k++) {
                    baseUsers.add(User$$Parcelable.read(parcel, identityCollection));
                }

            }
            conversation.baseUsers = baseUsers;
            conversation.unreadCount = parcel.readInt();
            conversation.id = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
            conversation.updatedDate = (Instant)parcel.readSerializable();
            conversation.messagesCount = parcel.readInt();
            ArrayList<MessageAuthor> messageAuthors = null;
            j = parcel.readInt();
            if(j >= 0) {
                messageAuthors = new ArrayList<>(j);
                for(int l = 0; l < j; l++) {
                    messageAuthors.add(MessageAuthor$$Parcelable.read(parcel, identityCollection));
                }

            }
            conversation.messageAuthors = messageAuthors;
            // Also stored under the key read from the parcel, so later key-only occurrences
            // resolve to this instance.
            identityCollection.put(key, conversation);
        }
        return conversation;
    }

}
