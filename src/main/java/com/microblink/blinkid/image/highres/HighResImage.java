package com.microblink.blinkid.image.highres;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.image.Image;

/**
 * A camera frame captured at the camera's full resolution, on top of the preview frames that are recognized.
 */
public final class HighResImage implements Parcelable {
    private final Image image;

    public HighResImage(Image image) {
        this.image = image;
    }

    private HighResImage(Parcel in) {
        this.image = in.readParcelable(Image.class.getClassLoader());
    }

    /**
     * @return the captured frame
     */
    public Image getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(image, flags);
    }

    public static final Parcelable.Creator<HighResImage> CREATOR = new Parcelable.Creator<HighResImage>() {
        @Override
        public HighResImage createFromParcel(Parcel in) {
            return new HighResImage(in);
        }

        @Override
        public HighResImage[] newArray(int size) {
            return new HighResImage[size];
        }
    };
}
