package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * One vehicle class on a driver's licence: the class, the licence type and the dates it is valid between.
 */
public final class VehicleClassInfo implements Parcelable {
    public final StringResult vehicleClass;
    public final StringResult licenceType;
    public final DateResult effectiveDate;
    public final DateResult expiryDate;

    /**
     * The native engine builds the info through this constructor; Keep stops shrinking from removing it.
     */
    @Keep
    public VehicleClassInfo(StringResult vehicleClass, StringResult licenceType, DateResult effectiveDate,
                            DateResult expiryDate) {
        this.vehicleClass = vehicleClass;
        this.licenceType = licenceType;
        this.effectiveDate = effectiveDate;
        this.expiryDate = expiryDate;
    }

    /**
     * The int argument is ignored. This overload gives VehicleClassInfoCreator access to the private parcel
     * constructor.
     */
    public VehicleClassInfo(Parcel parcel, int i) {
        this(parcel);
    }

    /**
     * Reads in the order that writeToParcel writes.
     */
    private VehicleClassInfo(Parcel parcel) {
        this(parcel.<StringResult>readParcelable(StringResult.class.getClassLoader()),
                parcel.<StringResult>readParcelable(StringResult.class.getClassLoader()),
                parcel.<DateResult>readParcelable(DateResult.class.getClassLoader()),
                parcel.<DateResult>readParcelable(DateResult.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(vehicleClass, flags);
        parcel.writeParcelable(licenceType, flags);
        parcel.writeParcelable(effectiveDate, flags);
        parcel.writeParcelable(expiryDate, flags);
    }

    public static final Parcelable.Creator<VehicleClassInfo> CREATOR = new VehicleClassInfoCreator();
}
