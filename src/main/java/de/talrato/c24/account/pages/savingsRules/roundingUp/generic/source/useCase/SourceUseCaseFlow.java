/*
 * Wraps an upstream flow so that each collection feeds its values to a
 * RoundingUpCardFilterCollector. That collector gets the downstream collector plus the card list,
 * savings rule settings and use case held here. These fields are fixed at construction and shared
 * by every collection.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.generic.source.useCase;

import de.talrato.c24.base.data.savingsrule.overview.SavingsRuleSettingsEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SourceUseCaseFlow implements Flow {
    public final Flow upstream;
    public final List cards;
    public final SavingsRuleSettingsEntity settings;
    public final RoundingUpSourceUseCase repository;

    public SourceUseCaseFlow(Flow upstream, List cards, SavingsRuleSettingsEntity settings, RoundingUpSourceUseCase roundingUpSourceUseCase) {
        this.upstream = upstream;
        this.cards = cards;
        this.settings = settings;
        this.repository = roundingUpSourceUseCase;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The suspension marker is returned unchanged so the coroutine resumes later; any other
        // result means collection ended, and Unit is returned.
        Object emitReachableChildNodes = this.upstream.collect(new RoundingUpCardFilterCollector(collector, this.cards, this.settings, this.repository), continuation);
        return emitReachableChildNodes == CoroutineSingletons.COROUTINE_SUSPENDED ? emitReachableChildNodes : Unit.INSTANCE;
    }
}
