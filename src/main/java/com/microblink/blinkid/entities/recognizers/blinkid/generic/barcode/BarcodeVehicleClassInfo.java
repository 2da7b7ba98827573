package com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.microblink.blinkid.results.date.Date;

/**
 * One vehicle class that the barcode of a driver's licence holds: the class, the licence type and the dates it
 * is valid between.
 */
public final class BarcodeVehicleClassInfo implements Parcelable {
    public final String vehicleClass;
    public final String licenceType;
    public final Date effectiveDate;
    public final Date expiryDate;

    /**
     * The native engine builds the info through this constructor; Keep stops shrinking from removing it.
     */
    @Keep
    public BarcodeVehicleClassInfo(String vehicleClass, String licenceType, Date effectiveDate, Date expiryDate) {
        this.vehicleClass = vehicleClass;
        this.licenceType = licenceType;
        this.effectiveDate = effectiveDate;
        this.expiryDate = expiryDate;
    }

    /**
     * The int argument is ignored. This overload gives BarcodeVehicleClassInfoCreator access to the private
     * parcel constructor.
     */
    public BarcodeVehicleClassInfo(Parcel parcel, int i) {
        this(parcel);
    }

    /**
     * Reads in the order that writeToParcel writes.
     */
    private BarcodeVehicleClassInfo(Parcel parcel) {
        this(parcel.readString(), parcel.readString(),
                parcel.<Date>readParcelable(Date.class.getClassLoader()),
                parcel.<Date>readParcelable(Date.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(vehicleClass);
        parcel.writeString(licenceType);
        parcel.writeParcelable(effectiveDate, flags);
        parcel.writeParcelable(expiryDate, flags);
    }

    public static final Parcelable.Creator<BarcodeVehicleClassInfo> CREATOR = new BarcodeVehicleClassInfoCreator();
}
