/*
 * A parcelable holder of a label, a value and a position; writeToParcel and the Parcel constructor
 * must keep the same field order.
 */
package de.valvidex.core.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataOption implements Parcelable {
    public String value;
    public int position;
    public String label;

    public DataOption(int position, String label, String value) {
        this.value = value;
        this.position = position;
        this.label = label;
    }

    /**
     * Leaves position at 0.
     */
    public DataOption(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // The value is left out of this text.
        return "IDnowDataOption{" +
                "position=" + position +
                ", label='" + label + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order value, position, label must match the reads in DataOption(Parcel), or fields
        // are swapped or the read fails.
        dest.writeString(value);
        dest.writeInt(position);
        dest.writeString(label);
    }

    public DataOption(Parcel in) {
        value = in.readString();
        position = in.readInt();
        label = in.readString();
    }

    /**
     * Required by Parcelable so that Android can rebuild DataOption instances through the Parcel
     * constructor.
     */
    public static final Creator<DataOption> CREATOR = new Creator<DataOption>() {
        @Override
        public DataOption createFromParcel(Parcel in) {
            return new DataOption(in);
        }

        @Override
        public DataOption[] newArray(int size) {
            return new DataOption[size];
        }
    };
}
