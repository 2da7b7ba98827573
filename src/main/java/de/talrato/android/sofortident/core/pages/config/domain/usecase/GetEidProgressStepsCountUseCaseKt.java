/*
 * Defines four fixed eID flow forms, each pairing an ordered list of case steps with the page
 * number assigned to each eID page. Every form starts with the same pages: ENTER_PIN_PAGE 1, both
 * NFC scan pages 2, and NFC_DATA_CONFIRM_PAGE 3. The forms differ only in whether
 * ID_PHOTO_ENTRY_PAGE and QES_PAGE follow, and the number those pages get. The forms and the
 * combined EID_FORMS list are created once in the static initializer and handed out through
 * getters.
 */
package de.talrato.android.sofortident.core.pages.config.domain.usecase;

import de.talrato.android.sofortident.core.pages.config.domain.model.EidCaseConfigForm;
import de.talrato.android.sofortident.core.pages.config.domain.model.PageNumber;
import de.talrato.android.sofortident.core.shared.domain.model.CaseConfig;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@Metadata
public final class GetEidProgressStepsCountUseCaseKt {
   @NotNull
   private static final EidCaseConfigForm FORM_A;
   @NotNull
   private static final EidCaseConfigForm FORM_B;
   @NotNull
   private static final EidCaseConfigForm FORM_C;
   @NotNull
   private static final EidCaseConfigForm FORM_D;
   /**
    * Holds all four forms in the order A, B, C, D; the getter returns this same shared list to
    * every caller.
    */
   @NotNull
   private static final List<EidCaseConfigForm> EID_FORMS;

   @NotNull
   public static final List<EidCaseConfigForm> getEID_FORMS() {
      return EID_FORMS;
   }

   @NotNull
   public static final EidCaseConfigForm getFORM_A() {
      return FORM_A;
   }

   @NotNull
   public static final EidCaseConfigForm getFORM_B() {
      return FORM_B;
   }

   @NotNull
   public static final EidCaseConfigForm getFORM_C() {
      return FORM_C;
   }

   @NotNull
   public static final EidCaseConfigForm getFORM_D() {
      return FORM_D;
   }

   static {
      // Steps EID, ID_SCAN and QES. NFC_SCAN_ENTRY_PAGE and NFC_SCAN_PAGE both map to 2, so six
      // pages span only five numbers: photo entry is 4 and QES is 5.
      FORM_A = new EidCaseConfigForm(CollectionsKt.listOf(new CaseConfig.Step[]{CaseConfig.Step.EID, CaseConfig.Step.ID_SCAN, CaseConfig.Step.QES}), CollectionsKt.listOf(new PageNumber[]{new PageNumber(CaseConfig.Page.ENTER_PIN_PAGE, 1), new PageNumber(CaseConfig.Page.NFC_SCAN_ENTRY_PAGE, 2), new PageNumber(CaseConfig.Page.NFC_SCAN_PAGE, 2), new PageNumber(CaseConfig.Page.NFC_DATA_CONFIRM_PAGE, 3), new PageNumber(CaseConfig.Page.ID_PHOTO_ENTRY_PAGE, 4), new PageNumber(CaseConfig.Page.QES_PAGE, 5)}));
      // Steps EID only, with no photo or QES page, so the highest page number is 3.
      FORM_B = new EidCaseConfigForm(CollectionsKt.listOf(CaseConfig.Step.EID), CollectionsKt.listOf(new PageNumber[]{new PageNumber(CaseConfig.Page.ENTER_PIN_PAGE, 1), new PageNumber(CaseConfig.Page.NFC_SCAN_ENTRY_PAGE, 2), new PageNumber(CaseConfig.Page.NFC_SCAN_PAGE, 2), new PageNumber(CaseConfig.Page.NFC_DATA_CONFIRM_PAGE, 3)}));
      // Steps EID and ID_SCAN, so ID_PHOTO_ENTRY_PAGE closes the flow at 4.
      FORM_C = new EidCaseConfigForm(CollectionsKt.listOf(new CaseConfig.Step[]{CaseConfig.Step.EID, CaseConfig.Step.ID_SCAN}), CollectionsKt.listOf(new PageNumber[]{new PageNumber(CaseConfig.Page.ENTER_PIN_PAGE, 1), new PageNumber(CaseConfig.Page.NFC_SCAN_ENTRY_PAGE, 2), new PageNumber(CaseConfig.Page.NFC_SCAN_PAGE, 2), new PageNumber(CaseConfig.Page.NFC_DATA_CONFIRM_PAGE, 3), new PageNumber(CaseConfig.Page.ID_PHOTO_ENTRY_PAGE, 4)}));
      // Steps EID and QES, with no photo page, so QES_PAGE takes number 4 instead of the 5 it has
      // in FORM_A.
      FORM_D = new EidCaseConfigForm(CollectionsKt.listOf(new CaseConfig.Step[]{CaseConfig.Step.EID, CaseConfig.Step.QES}), CollectionsKt.listOf(new PageNumber[]{new PageNumber(CaseConfig.Page.ENTER_PIN_PAGE, 1), new PageNumber(CaseConfig.Page.NFC_SCAN_ENTRY_PAGE, 2), new PageNumber(CaseConfig.Page.NFC_SCAN_PAGE, 2), new PageNumber(CaseConfig.Page.NFC_DATA_CONFIRM_PAGE, 3), new PageNumber(CaseConfig.Page.QES_PAGE, 4)}));
      // Must run after the four form assignments, because reading a static field before it is set
      // yields null, and the list would then hold nulls.
      EID_FORMS = CollectionsKt.listOf(new EidCaseConfigForm[]{FORM_A, FORM_B, FORM_C, FORM_D});
   }
}
