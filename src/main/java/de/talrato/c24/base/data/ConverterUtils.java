/*
 * Converters that pass null through: Date to and from epoch milliseconds, GraphicUrl to and from
 * Gson JSON, JSON to a holiday list, and a list to a JSON string.
 */
package de.talrato.c24.base.data;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.Date;
import java.util.List;

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers;

public final class ConverterUtils {
    /**
     * Example: 0L gives the epoch date, and toTimestamp of that Date returns 0L, so the pair
     * round-trips; null maps to null in both directions.
     */
    public static Date fromTimestamp(Long l) {
        if (l != null) {
            return new Date(l.longValue());
        }
        return null;
    }

    public static GraphicUrl jsonToGraphicUrl(String str) {
        if (str == null) {
            return null;
        }
        // Builds a new Gson for each call and runs it through the GsonInstrumentation wrapper; the
        // TypeToken subclass supplies the target type.
        return (GraphicUrl) GsonInstrumentation.fromJson(new Gson(), str, new GraphicUrlType().getType());
    }

    public static List jsonToHolidayList(String str) {
        if (str != null) {
            // HolidayListType keeps the List element type, so the elements come back as
            // SupportInformationPublicHolidayDto rather than generic maps.
            return (List) GsonInstrumentation.fromJson(new Gson(), str, new HolidayListType().getType());
        }
        return null;
    }

    public static Long toTimestamp(Date date) {
        if (date != null) {
            return Long.valueOf(date.getTime());
        }
        return null;
    }

    public static String graphicUrlToJson(GraphicUrl graphicUrl) {
        if (graphicUrl == null) {
            return null;
        }
        return GsonInstrumentation.toJson(new Gson(), graphicUrl);
    }

    public static String listToString(List list) {
        if (list != null) {
            // Serialisation is handed to MobileNumberVerificationHelpers.toJsonString.
            return MobileNumberVerificationHelpers.toJsonString(list);
        }
        return null;
    }
}
