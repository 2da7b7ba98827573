/*
 * Adapts an upstream Flow into a Flow of TransactionTemplateItem lists. collect wraps the
 * downstream collector in a TemplateListFlow that carries the TemplateListUseCase, then collects
 * the source through that wrapper. Nothing runs until collect is called, and each collection
 * creates a fresh wrapper.
 */
package de.talrato.c24.payment.transactiontemplate.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import de.talrato.c24.payment.transactiontemplate.list.data.TransactionTemplateItem;

public final class TransactionTemplateFlow implements Flow<List<TransactionTemplateItem>> {

    public final Flow source;
    public final TemplateListUseCase transformer;


    public TransactionTemplateFlow(Flow flow, TemplateListUseCase templateListUseCase) {
        this.source = flow;
        this.transformer = templateListUseCase;
    }


    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        TemplateListFlow transformed = new TemplateListFlow(collector, this.transformer);
        Object aCollect = this.source.collect(transformed, continuation);
        // Follows the suspend calling convention: the suspension marker is passed up unchanged,
        // and otherwise completion is reported as Unit.
        return aCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? aCollect : Unit.INSTANCE;
    }
}
