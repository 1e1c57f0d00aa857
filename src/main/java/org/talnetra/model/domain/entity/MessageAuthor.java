package org.talnetra.model.domain.entity;

import com.stfalcon.chatkit.commons.models.IUser;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Getter
@ToString
@EqualsAndHashCode
@Parcel
public class MessageAuthor
implements IUser
{
    User user;

    @ParcelConstructor
    public MessageAuthor(User user) {
        this.user = user;
    }

    @Override
    public String getId() {
        return user.getId().toString();
    }

    @Override
    public String getName() {
        // Gives the full first name, then the first character of the last name and a dot. "A" and
        // "Bc" give "A B.", and a null last name gives the first name alone.
        if (user.getLastName() == null) {
            return String.format("%s", user.getFirstName());
        }
        return String.format("%s %.1s.", user.getFirstName(), user.getLastName());
    }

    @Override
    public String getAvatar() {
        return user.getAvatarUrl();
    }
}
