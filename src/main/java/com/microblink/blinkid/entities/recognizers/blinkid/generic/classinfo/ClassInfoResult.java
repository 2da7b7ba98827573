package com.microblink.blinkid.entities.recognizers.blinkid.generic.classinfo;

/**
 * A result that tells the class (type and country) of the scanned document.
 */
public interface ClassInfoResult {
    ClassInfo getClassInfo();
}
