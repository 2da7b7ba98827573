/*
 * Null-tolerant checks for objects, collections and strings, where null counts as empty.
 */
package de.valvidex.core.util;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;

public class ObjectUtils {

    public static <T> boolean isNull(@Nullable T value) {
        return value == null;
    }

    public static <T> boolean isNotNull(@Nullable T value) {
        return !isNull(value);
    }

    public static <T> int sizeOf(@Nullable List<T> list) {
        // A null list counts as size 0, so callers need no null check of their own.
        return isCollectionEmpty(list) ? 0 : list.size();
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }

    public static <T> boolean isCollectionEmpty(@Nullable Collection<T> list) {
        return isNull(list) || list.isEmpty();
    }

    public static boolean isEmptyString(@Nullable String string) {
        return isNull(string) || string.isEmpty();
    }

    /**
     * Blank means null, empty or only characters that Character.isWhitespace accepts. For example,
     * " \t" is blank but "a " is not, and a non-breaking space counts as content.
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
}
