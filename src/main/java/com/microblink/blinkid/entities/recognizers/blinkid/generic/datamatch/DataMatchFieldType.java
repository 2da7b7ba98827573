/*
 * Kinds of document fields for data matching; FieldState maps integers to these constants by their
 * position.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic.datamatch;

public enum DataMatchFieldType {
    DateOfBirth,
    DateOfExpiry,
    DocumentNumber,
    DocumentAdditionalNumber,
    DocumentOptionalAdditionalNumber,
    PersonalIdNumber,
    ;
}
