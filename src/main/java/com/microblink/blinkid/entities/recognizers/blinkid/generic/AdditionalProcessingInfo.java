package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Which fields of the last recognition pass were missing, held invalid characters or were not expected on the
 * document.
 */
public final class AdditionalProcessingInfo implements Parcelable {
    public final FieldType[] missingFields;
    public final FieldType[] invalidCharacterFields;
    public final FieldType[] extraPresentFields;

    private AdditionalProcessingInfo(FieldType[] missingFields, FieldType[] invalidCharacterFields,
                                    FieldType[] extraPresentFields) {
        this.missingFields = missingFields;
        this.invalidCharacterFields = invalidCharacterFields;
        this.extraPresentFields = extraPresentFields;
    }

    /**
     * The native engine builds the info through this constructor, with each field given by its FieldType index;
     * Keep stops shrinking from removing it.
     */
    @Keep
    public AdditionalProcessingInfo(int[] missingFields, int[] invalidCharacterFields, int[] extraPresentFields) {
        this(toFieldTypes(missingFields), toFieldTypes(invalidCharacterFields), toFieldTypes(extraPresentFields));
    }

    /**
     * Reads the three lists in the order that writeToParcel writes them.
     */
    AdditionalProcessingInfo(Parcel parcel) {
        this(parcel.createIntArray(), parcel.createIntArray(), parcel.createIntArray());
    }

    private static FieldType[] toFieldTypes(int[] indices) {
        FieldType[] types = new FieldType[indices == null ? 0 : indices.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = FieldType.values()[indices[i]];
        }
        return types;
    }

    private static int[] toIndices(FieldType[] types) {
        int[] indices = new int[types.length];
        for (int i = 0; i < types.length; i++) {
            indices[i] = types[i].ordinal();
        }
        return indices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeIntArray(toIndices(missingFields));
        parcel.writeIntArray(toIndices(invalidCharacterFields));
        parcel.writeIntArray(toIndices(extraPresentFields));
    }

    public static final Parcelable.Creator<AdditionalProcessingInfo> CREATOR = new AdditionalProcessingInfoCreator();
}
