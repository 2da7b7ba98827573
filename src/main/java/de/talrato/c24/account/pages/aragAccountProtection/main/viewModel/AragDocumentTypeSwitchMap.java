/*
 * Builds a table from AragDocumentType ordinal to switch case number when the class loads.
 * InsuranceDocument maps to 1, AragInformationSheet to 2, InsuranceConditions to 3, and any other
 * constant keeps 0.
 */
package de.talrato.c24.account.pages.aragAccountProtection.main.viewModel;

import de.talrato.c24.account.pages.aragAccountProtection.main.adapter.enums.AragDocumentType;

/**
 * Maps document type ordinals to switch case indices.
 */
public abstract class AragDocumentTypeSwitchMap {
  public static final int[] $SwitchMap$de$check24$c24$account$pages$aragAccountProtection$main$adapter$enums$AragDocumentType;

  static {
    int[] mapping = new int[AragDocumentType.values().length];
    // A constant missing at run time raises a NoSuchFieldError, which is ignored so later entries
    // still fill in.
    try {
      mapping[AragDocumentType.InsuranceDocument.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[AragDocumentType.AragInformationSheet.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[AragDocumentType.InsuranceConditions.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$de$check24$c24$account$pages$aragAccountProtection$main$adapter$enums$AragDocumentType = mapping;
  }

}
