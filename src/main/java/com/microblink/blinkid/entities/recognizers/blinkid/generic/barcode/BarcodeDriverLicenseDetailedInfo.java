package com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * What the barcode of a driver's licence says beyond the holder's data: restrictions, endorsements, the vehicle
 * class, conditions and the vehicle classes it covers.
 */
public final class BarcodeDriverLicenseDetailedInfo implements Parcelable {
    public final String restrictions;
    public final String endorsements;
    public final String vehicleClass;
    public final String conditions;
    public final BarcodeVehicleClassInfo[] vehicleClassesInfo;

    /**
     * The native engine builds the info through this constructor; Keep stops shrinking from removing it.
     */
    @Keep
    public BarcodeDriverLicenseDetailedInfo(String restrictions, String endorsements, String vehicleClass,
                                            String conditions, BarcodeVehicleClassInfo[] vehicleClassesInfo) {
        this.restrictions = restrictions;
        this.endorsements = endorsements;
        this.vehicleClass = vehicleClass;
        this.conditions = conditions;
        this.vehicleClassesInfo = vehicleClassesInfo == null ? new BarcodeVehicleClassInfo[0] : vehicleClassesInfo;
    }

    /**
     * The int argument is ignored. This overload gives BarcodeDriverLicenseDetailedInfoCreator access to the
     * private parcel constructor.
     */
    public BarcodeDriverLicenseDetailedInfo(Parcel parcel, int i) {
        this(parcel);
    }

    /**
     * Reads in the order that writeToParcel writes.
     */
    private BarcodeDriverLicenseDetailedInfo(Parcel parcel) {
        this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.createTypedArray(BarcodeVehicleClassInfo.CREATOR));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(restrictions);
        parcel.writeString(endorsements);
        parcel.writeString(vehicleClass);
        parcel.writeString(conditions);
        parcel.writeTypedArray(vehicleClassesInfo, flags);
    }

    public static final Parcelable.Creator<BarcodeDriverLicenseDetailedInfo> CREATOR =
            new BarcodeDriverLicenseDetailedInfoCreator();
}
