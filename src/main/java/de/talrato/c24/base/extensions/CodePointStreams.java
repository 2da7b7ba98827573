/*
 * Streams a string's Unicode code points, so each surrogate pair yields one value.
 */
package de.talrato.c24.base.extensions;

import java.util.stream.IntStream;

public abstract class CodePointStreams {
    public static final IntStream codePointStream(String str) {
        return str.codePoints();
    }
}
