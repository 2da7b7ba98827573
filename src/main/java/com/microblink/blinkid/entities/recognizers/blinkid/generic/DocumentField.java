/*
 * Declares named document fields as enum constants, mostly alphabetical, with BloodType and
 * Sponsor appended after VehicleClass; ordinal() and values() follow this declaration order, so
 * reordering changes each constant's index.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/**
 * Fields of a document
 */
public enum DocumentField {
    AdditionalAddressInformation, AdditionalNameInformation, AdditionalOptionalAddressInformation,
    AdditionalPersonalIdNumber, Address, ClassEffectiveDate, ClassExpiryDate, Conditions,
    DateOfBirth, DateOfExpiry, DateOfIssue, DocumentAdditionalNumber, DocumentOptionalAdditionalNumber,
    DocumentNumber, Employer, Endorsements, FathersName, FirstName, FullName,
    IssuingAuthority, LastName, LicenceType, LocalizedName, MaritalStatus, MothersName,
    Mrz, Nationality, PersonalIdNumber, PlaceOfBirth, Profession, Race, Religion,
    ResidentialStatus, Restrictions, Sex, VehicleClass, BloodType, Sponsor
}
