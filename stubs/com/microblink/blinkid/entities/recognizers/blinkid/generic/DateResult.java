package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.results.date.Date;

/**
 * Stand-in (the scanning SDK's result types are not in the tree): a date read from a document, parsed when it
 * could be, and the text it was read from.
 */
public class DateResult implements Parcelable {
    private final Date date;
    private final StringResult originalDateStringResult;

    public DateResult(Date date, StringResult originalDateStringResult) {
        this.date = date;
        this.originalDateStringResult = originalDateStringResult;
    }

    /**
     * The int argument is ignored; DateResultCreator reads through it.
     */
    public DateResult(Parcel in, int i) {
        this(in.readParcelable(Date.class.getClassLoader()), in.readParcelable(StringResult.class.getClassLoader()));
    }

    /**
     * @return the parsed date, or null if the text could not be parsed
     */
    public Date getDate() {
        return date;
    }

    public StringResult getOriginalDateStringResult() {
        return originalDateStringResult;
    }

    @Override
    public String toString() {
        return date != null ? date.toString() : String.valueOf(originalDateStringResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(date, flags);
        dest.writeParcelable(originalDateStringResult, flags);
    }

    public static final Parcelable.Creator<DateResult> CREATOR = new DateResultCreator();
}
