/*
 * Adapts a Validatable to the native class-filter hook: native code passes a class-info context
 * and uses the boolean reply, and an absent filter accepts every class.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import androidx.annotation.Keep;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo.ClassInfo;

final class NativeClassFilter {
    public final Validatable filter;

    public NativeClassFilter(Validatable filterCallback) {
        this.filter = filterCallback;
    }

    /**
     * Kept for native callers; when no filter is set it returns true, so every document class is
     * accepted.
     */
    @Keep
    public boolean classFilter(long classInfoNativeContext) {
        if (filter != null) {
            ClassInfo classInfo = new ClassInfo(classInfoNativeContext, null);
            return filter.isValid();
        } else {
            return true;
        }
    }
}
