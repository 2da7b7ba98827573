package de.talrato.c24.base.extensions;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class CodePointStreams {
    public static final IntStream codePointStream(String str) {
        // Works on code points, not chars, so a surrogate pair such as an emoji yields one value.
        return IntStream$VivifiedWrapper.convert(str.codePoints());
    }
}
