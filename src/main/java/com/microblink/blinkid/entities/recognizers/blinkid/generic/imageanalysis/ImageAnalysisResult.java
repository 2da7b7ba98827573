/*
 * Holds the outcome of image analysis as immutable fields: a validity flag, a colour mode, five
 * detection states, an orientation and a rotation. Native code builds it through createFromNative,
 * which turns each integer into an enum constant by its position in that enum's values(), so
 * reordering any of these enums changes what native values mean. Across a Parcel, the enums are
 * stored by Java serialization rather than by ordinal, and the private Parcel constructor reads
 * them back.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.imageanalysis;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

public final class ImageAnalysisResult implements Parcelable {

    public final boolean valid;
    public final ColorMode colorMode;
    public final DetectionState hologramState;
    public final DetectionState barcodeState;
    public final DetectionState uvState;
    public final DetectionState photoState;
    public final DetectionState signatureState;
    public final Orientation orientation;
    public final Rotation rotation;

    /**
     * Entry point for ImageAnalysisResultCreator; the flags argument is unused, and all reading
     * happens in the private Parcel constructor.
     */
    public ImageAnalysisResult(Parcel in, int flags) {
        this(in);
    }

    private ImageAnalysisResult(boolean valid, ColorMode colorMode, DetectionState hologramState, DetectionState barcodeState, DetectionState uvState, DetectionState photoState, DetectionState signatureState, Orientation orientation, Rotation rotation) {
        this.valid = valid;
        this.colorMode = colorMode;
        this.hologramState = hologramState;
        this.barcodeState = barcodeState;
        this.uvState = uvState;
        this.photoState = photoState;
        this.signatureState = signatureState;
        this.orientation = orientation;
        this.rotation = rotation;
    }

    @Keep
    @NonNull
    public static ImageAnalysisResult createFromNative(boolean valid, int colorMode, int hologramState, int barcodeState, int uvState, int photoState, int signatureState, int orientation, int rotation) {
        // Rotation -1 becomes null, meaning no rotation value; any other out-of-range index throws
        // ArrayIndexOutOfBoundsException, for example colorMode 3 when ColorMode has three
        // constants.
        return new ImageAnalysisResult(
                valid,
                ColorMode.values()[colorMode],
                DetectionState.values()[hologramState],
                DetectionState.values()[barcodeState],
                DetectionState.values()[uvState],
                DetectionState.values()[photoState],
                DetectionState.values()[signatureState],
                Orientation.values()[orientation],
                (rotation == -1) ? null : Rotation.values()[rotation]);
    }


    private ImageAnalysisResult(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them, so a change to one
        // method must be mirrored in the other.
        valid = in.readByte() == 1;
        colorMode = (ColorMode) in.readSerializable();
        hologramState = (DetectionState) in.readSerializable();
        barcodeState = (DetectionState) in.readSerializable();
        uvState = (DetectionState) in.readSerializable();
        photoState = (DetectionState) in.readSerializable();
        signatureState = (DetectionState) in.readSerializable();
        orientation = (Orientation) in.readSerializable();
        // A null rotation written by writeSerializable comes back here as null.
        rotation = (Rotation) in.readSerializable();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Validity travels as one byte, and the reader treats only the value 1 as true.
        out.writeByte((byte) (valid ? 1 : 0));
        out.writeSerializable(colorMode);
        out.writeSerializable(hologramState);
        out.writeSerializable(barcodeState);
        out.writeSerializable(uvState);
        out.writeSerializable(photoState);
        out.writeSerializable(signatureState);
        out.writeSerializable(orientation);
        out.writeSerializable(rotation);
    }

    public static final Parcelable.Creator<ImageAnalysisResult> CREATOR = new ImageAnalysisResultCreator();
}
