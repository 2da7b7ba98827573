/*
 * Null-tolerant helpers for strings, lists, collections and maps, covering emptiness and blankness
 * checks, null tests and fallbacks to defaults, mostly built on isNull and nonNull.
 */
package de.valvidex.sdk.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CommonUtils {
    public static final String EMPTY = "";
    public static final String COMMA = ",";
    public static final String SPACE = " ";

    private CommonUtils() {

    }

    /**
     * Returns the list itself, or an immutable empty list when it is null; a non-null empty list
     * is returned unchanged.
     */
    public static <T> List<T> getOrEmpty(List<T> list) {
        return getOrDefault(list, Collections.emptyList());
    }

    /**
     * Unlike the generic overload, this one also falls back for blank strings: null, "" and "  "
     * all yield defaultValue.
     */
    @NonNull
    public static String getOrDefault(@Nullable String value, @NonNull String defaultValue) {
        return isBlank(value) ? defaultValue : value;
    }

    @NonNull
    public static <T> T getOrDefault(@Nullable T value, @NonNull T defaultValue) {
        return nonNull(value) ? value : defaultValue;
    }


    public static boolean isEmpty(@Nullable String input) {
        return isNull(input) || input.isEmpty();
    }

    /**
     * True for null, zero length, or only characters that Character.isWhitespace accepts. For
     * example, " \t" is blank and " a " is not.
     */
    public static boolean isBlank(CharSequence cs) {
        int strLen;
        if (cs == null || (strLen = cs.length()) == 0) {
            return true;
        }
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static <T> boolean isNull(@Nullable T input) {
        return null == input;
    }

    public static <K, V> boolean isEmpty(@Nullable Map<K, V> map) {
        return isNull(map) || map.isEmpty();
    }

    public static <T> boolean isEmpty(@Nullable Collection<T> list) {
        return isNull(list) || list.isEmpty();
    }

    public static <T> boolean nonNull(@Nullable T input) {
        return !isNull(input);
    }

    /**
     * A null list counts as size zero.
     */
    public static <T> int size(@Nullable List<T> list) {
        return isEmpty(list) ? 0 : list.size();
    }

    /**
     * Goes through the String overload of getOrDefault, so a blank value such as "  " becomes
     * EMPTY too, not only null.
     */
    @NonNull
    public static String emptyIfNull(@Nullable String value) {
        return getOrDefault(value, EMPTY);
    }

}
