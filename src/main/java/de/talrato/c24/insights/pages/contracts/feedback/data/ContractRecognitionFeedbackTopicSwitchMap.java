/*
 * Builds a table that maps each ContractRecognitionFeedbackTopic ordinal to a case number 1 to 6
 * (NotDetected, WrongDetails, Duplicate, NotExisting, NotActive, Other), used by switch statements
 * on the topic.
 */
package de.talrato.c24.insights.pages.contracts.feedback.data;

public abstract class ContractRecognitionFeedbackTopicSwitchMap {
   public static final int[] $SwitchMap$de$check24$c24$insights$pages$contracts$feedback$data$ContractRecognitionFeedbackTopic;

   static {
      // There is one slot per enum constant, indexed by ordinal. For example, if Duplicate has
      // ordinal 2, slot 2 holds 3. Unset slots read 0 and match no case.
      int[] switchMap = new int[ContractRecognitionFeedbackTopic.values().length];
      // NoSuchFieldError is caught per entry, so a topic missing at run time is skipped instead of
      // failing class initialization.
      try {
         switchMap[ContractRecognitionFeedbackTopic.NotDetected.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[ContractRecognitionFeedbackTopic.WrongDetails.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[ContractRecognitionFeedbackTopic.Duplicate.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[ContractRecognitionFeedbackTopic.NotExisting.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[ContractRecognitionFeedbackTopic.NotActive.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMap[ContractRecognitionFeedbackTopic.Other.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$de$check24$c24$insights$pages$contracts$feedback$data$ContractRecognitionFeedbackTopic = switchMap;
   }
}
