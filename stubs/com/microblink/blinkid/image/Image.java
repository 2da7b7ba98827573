package com.microblink.blinkid.image;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in (the scanning SDK's native image is not in the tree): an image held as a bitmap.
 */
public class Image implements Parcelable {
    private final Bitmap bitmap;

    public Image(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    private Image(Parcel in) {
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    /**
     * @return the image as a bitmap, or null if it holds none
     */
    public Bitmap convertToBitmap() {
        return bitmap;
    }

    /**
     * Frees the pixels; the image must not be used afterwards.
     */
    public void dispose() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bitmap, flags);
    }

    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
