package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * What a driver's licence says beyond the holder's data: restrictions, endorsements, the vehicle class,
 * conditions and the vehicle classes it covers.
 */
public final class DriverLicenseDetailedInfo implements Parcelable {
    public final StringResult restrictions;
    public final StringResult endorsements;
    public final StringResult vehicleClass;
    public final StringResult conditions;
    public final VehicleClassInfo[] vehicleClassesInfo;

    /**
     * The native engine builds the info through this constructor; Keep stops shrinking from removing it.
     */
    @Keep
    public DriverLicenseDetailedInfo(StringResult restrictions, StringResult endorsements, StringResult vehicleClass,
                                     StringResult conditions, VehicleClassInfo[] vehicleClassesInfo) {
        this.restrictions = restrictions;
        this.endorsements = endorsements;
        this.vehicleClass = vehicleClass;
        this.conditions = conditions;
        this.vehicleClassesInfo = vehicleClassesInfo == null ? new VehicleClassInfo[0] : vehicleClassesInfo;
    }

    /**
     * The int argument is ignored. This overload gives DriverLicenseDetailedInfoCreator access to the private
     * parcel constructor.
     */
    public DriverLicenseDetailedInfo(Parcel parcel, int i) {
        this(parcel);
    }

    /**
     * Reads in the order that writeToParcel writes.
     */
    private DriverLicenseDetailedInfo(Parcel parcel) {
        this(parcel.<StringResult>readParcelable(StringResult.class.getClassLoader()),
                parcel.<StringResult>readParcelable(StringResult.class.getClassLoader()),
                parcel.<StringResult>readParcelable(StringResult.class.getClassLoader()),
                parcel.<StringResult>readParcelable(StringResult.class.getClassLoader()),
                parcel.createTypedArray(VehicleClassInfo.CREATOR));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(restrictions, flags);
        parcel.writeParcelable(endorsements, flags);
        parcel.writeParcelable(vehicleClass, flags);
        parcel.writeParcelable(conditions, flags);
        parcel.writeTypedArray(vehicleClassesInfo, flags);
    }

    public static final Parcelable.Creator<DriverLicenseDetailedInfo> CREATOR = new DriverLicenseDetailedInfoCreator();
}
