/*
 * Read-only Gson model of a postal address. Each field is filled from the JSON key named in its
 * SerializedName and read through getters only. There are no setters or constructor arguments, so
 * a key absent from the JSON leaves its getter returning null.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

public class MppBillingAddress {

    @SerializedName("line1")
    private String line1;

    @SerializedName("line2")
    private String line2;

    @SerializedName("city")
    private String city;

    @SerializedName("countrySubdivision")
    private String countrySubdivision;

    @SerializedName("postalCode")
    private String postalCode;

    @SerializedName("country")
    private String country;

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCountrySubdivision() {
        return countrySubdivision;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
