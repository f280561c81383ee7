/*
 * A stored push message: its title, text and the link of its image. Parcelable so the push and
 * message screens can receive it as an extra; BaseHelper builds it from the messages table.
 */
package org.ta.easy.instances;

import android.os.Parcel;
import android.os.Parcelable;

public class Message implements Parcelable {

    private final String title;
    private final String message;
    private final String image;

    public Message(String title, String message, String image) {
        this.title = title;
        this.message = message;
        this.image = image;
    }

    protected Message(Parcel in) {
        title = in.readString();
        message = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }
}
