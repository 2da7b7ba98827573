package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/**
 * The fields that the recognizer reads from a document. The native engine numbers them by their index in
 * values(), so the order of the constants must not change.
 */
public enum FieldType {
    AdditionalAddressInformation,
    AdditionalNameInformation,
    AdditionalOptionalAddressInformation,
    AdditionalPersonalIdNumber,
    Address,
    ClassEffectiveDate,
    ClassExpiryDate,
    Conditions,
    DateOfBirth,
    DateOfExpiry,
    DateOfIssue,
    DocumentAdditionalNumber,
    DocumentOptionalAdditionalNumber,
    DocumentNumber,
    Employer,
    Endorsements,
    FathersName,
    FirstName,
    FullName,
    IssuingAuthority,
    LastName,
    LicenceType,
    LocalizedName,
    MaritalStatus,
    MothersName,
    Mrz,
    Nationality,
    PersonalIdNumber,
    PlaceOfBirth,
    Profession,
    Race,
    Religion,
    ResidentialStatus,
    Restrictions,
    Sex,
    VehicleClass
}
