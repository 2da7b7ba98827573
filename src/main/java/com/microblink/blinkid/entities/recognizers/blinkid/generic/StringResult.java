/*
 * Holds text lines with rectangles and document sides and moves them through Android parcels. The
 * @Keep constructor turns integer side values into Side constants, mapping -1 to null;
 * writeToParcel does the reverse, and the private parcel constructor reads fields back in the
 * order they were written. toString joins the non-empty lines.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.microblink.blinkid.geometry.Rectangle;

/**
 * Data structure containing string values together with their regions' positions and sides.
 */
public class StringResult implements Parcelable {
    public final String[] lines;
    public final Rectangle[] rectangles;
    /**
     * Side per entry; null where the source value was -1.
     */
    public final Side[] sides;

    /**
     * The int argument is ignored; StringResultCreator calls this to reach the private parcel
     * constructor.
     */
    public StringResult(Parcel parcel, int i) {
        this(parcel);
    }

    @Keep
    public StringResult(final String[] lines, final Rectangle[] rectangles, final int[] sideValues) {
        this.lines = lines;
        this.rectangles = rectangles;

        Side[] sides = new Side[sideValues.length];
        for (int i = 0; i < sideValues.length; ++i) {
            if (sideValues[i] == -1) {
                sides[i] = null;
            } else {
                sides[i] = Side.values()[sideValues[i]];
            }
        }
        this.sides = sides;
    }

    /**
     * Joins all non-empty string lines with newlines, without any information about position.
     *
     * @return all strings of this result converted into a {@link String}.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        String line;
        // Null and empty lines are skipped and the trailing newline is removed, so lines {"A", "",
        // null, "B"} give "A\nB" and no usable lines give an empty string.
        for (int i = 0; i < this.lines.length; ++i) {
            line = this.lines[i];
            if (line == null || line.isEmpty()) {
                continue;
            }

            sb.append(line);
            sb.append("\n");
        }

        if (sb.length() != 0) {
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order must match the private parcel constructor: lines, rectangles, side count,
        // then side ordinals with null written as -1.
        parcel.writeStringArray(this.lines);
        parcel.writeParcelableArray(this.rectangles, flags);
        int[] sideOrdinals = new int[sides.length];
        for (int j = 0; j < sides.length; j += 1) {
            Side side = sides[j];
            if (side == null) {
                sideOrdinals[j] = -1;
            } else {
                sideOrdinals[j] = side.ordinal();
            }
        }
        parcel.writeInt(sides.length);
        parcel.writeIntArray(sideOrdinals);
    }

    /**
     * Create a new instance of this class from parcel
     */
    private StringResult(Parcel parcel) {
        this.lines = parcel.createStringArray();
        Parcelable[] pa = parcel.readParcelableArray(Rectangle.class.getClassLoader());
        this.rectangles = new Rectangle[pa.length];
        for (int i = 0; i < pa.length; i += 1) {
            this.rectangles[i] = (Rectangle) pa[i];
        }
        int len = parcel.readInt();
        int[] sideOrdinals = new int[len];
        parcel.readIntArray(sideOrdinals);
        this.sides = new Side[len];
        for (int i = 0; i < len; i += 1) {
            if (sideOrdinals[i] == -1) {
                sides[i] = null;
            } else {
                sides[i] = Side.values()[sideOrdinals[i]];
            }
        }
    }

    /**
     * Android looks up this static CREATOR field when unparceling StringResult.
     */
    public static final Parcelable.Creator<StringResult> CREATOR = new StringResultCreator();
}
