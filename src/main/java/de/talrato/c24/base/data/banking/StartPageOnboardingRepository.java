/*
 * Holds start-page onboarding state: steps, pages, hints, opened, skipped and finished status,
 * each read through a Flow, with suspend calls to fetch, save and dismiss. The Flows and
 * Continuations are raw types, so their element and result types go unchecked at compile time.
 */
package de.talrato.c24.base.data.banking;

import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntity;
import de.talrato.c24.base.data.banking.startPageOnboarding.StartPageOnboardingEntityType;
import de.talrato.c24.pages.banking.startpage.useCase.StartPageSuspendContinuation;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface StartPageOnboardingRepository {
   Object dismissOnboarding(StartPageOnboardingEntityType type, Continuation continuation);
   
   Object fetchOnboardingState(Continuation continuation);
   
   Flow getHintsFlow();
   
   Flow getOnboardingEventsFlow();
   
   Flow getOnboardingStateFlow();
   
   Flow getOnboardingStepFlow();
   
   Flow getPageOpenedFlow();
   
   Flow getSkippedFlow();
   
   boolean isOnboardingCompleted();
   
   Object observeAvailablePages(Continuation continuation);
   
   void resetOnboarding();
   
   /**
    * This method and setOnboardingDisplayed take a StartPageSuspendContinuation rather than a
    * plain Continuation, so callers must pass that specific type.
    */
   Object saveOnboardingPage(StartPageOnboardingEntity page, StartPageSuspendContinuation continuation);
   
   Object setOnboardingDisplayed(StartPageOnboardingEntityType type, StartPageSuspendContinuation continuation);
   
   void setOnboardingEnabled(boolean enabled);
   
   void setOnboardingFinished();
   
   void setOnboardingStep(Integer step);
   
   void showHints(boolean show);
   
   void skipOnboarding();
}
