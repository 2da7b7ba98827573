package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/**
 * The status of the last recognition pass. The native engine hands it over as an ordinal, so the order of the
 * constants must not change.
 */
public enum ProcessingStatus {
    Success,
    DetectionFailed,
    ImagePreprocessingFailed,
    StabilityTestFailed,
    ScanningWrongSide,
    FieldIdentificationFailed,
    MandatoryFieldMissing,
    InvalidCharactersFound,
    ImageReturnFailed,
    BarcodeRecognitionFailed,
    MrzParsingFailed,
    ClassFiltered,
    UnsupportedClass,
    UnsupportedByLicense,
    AwaitingOtherSide,
    NotScanned
}
