// Stand-in for the LiveSwitch SDK (served by no registry here): the .NET string helpers that the SDK's translated code calls.
package fm.liveswitch;

import java.util.ArrayList;

public class StringExtensions {
    /**
     * Replaces each {n} placeholder with the n-th argument's text (null gives an empty text).
     */
    public static String format(String format, Object... args) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < format.length()) {
            char c = format.charAt(i);
            if (c == '{') {
                int end = format.indexOf('}', i);
                if (end > i + 1) {
                    String index = format.substring(i + 1, end);
                    if (index.matches("\\d+")) {
                        int n = Integer.parseInt(index);
                        Object arg = n < args.length ? args[n] : null;
                        sb.append(arg == null ? "" : arg.toString());
                        i = end + 1;
                        continue;
                    }
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    public static String concat(Object... values) {
        StringBuilder sb = new StringBuilder();
        for (Object value : values) {
            if (value != null) {
                sb.append(value);
            }
        }
        return sb.toString();
    }

    public static int getLength(String value) {
        return value.length();
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Splits at any of the separators; with no separators, at white space. Empty parts are kept.
     */
    public static String[] split(String value, char[] separators) {
        ArrayList<String> parts = new ArrayList<String>();
        int start = 0;
        for (int i = 0; i < value.length(); i++) {
            if (isSeparator(value.charAt(i), separators)) {
                parts.add(value.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(value.substring(start));
        return parts.toArray(new String[0]);
    }

    private static boolean isSeparator(char c, char[] separators) {
        if (separators == null || separators.length == 0) {
            return Character.isWhitespace(c);
        }
        for (char separator : separators) {
            if (separator == c) {
                return true;
            }
        }
        return false;
    }
}
