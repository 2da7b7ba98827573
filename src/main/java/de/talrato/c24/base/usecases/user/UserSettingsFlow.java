/*
 * Wraps an upstream Flow so that each collection sends the upstream values to a new
 * UserPictureInformationFlow built from the downstream collector and the userPictureRequestUseCase
 * fixed at construction. The upstream is collected once per collect call.
 */
package de.talrato.c24.base.usecases.user;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UserSettingsFlow implements Flow {
    public final Flow upstream;

    /**
     * Shared by every UserPictureInformationFlow this wrapper creates, across all collections.
     */
    public final UserPictureRequestUseCase userPictureRequestUseCase;

    public UserSettingsFlow(Flow upstream, UserPictureRequestUseCase userPictureRequestUseCase) {
        this.upstream = upstream;
        this.userPictureRequestUseCase = userPictureRequestUseCase;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow flow = upstream;
        UserPictureInformationFlow collector = new UserPictureInformationFlow(flowCollector, userPictureRequestUseCase);
        Object object = flow.collect(collector, continuation);
        // The suspension marker passes through so the caller suspends; upstream's completed result
        // is replaced with Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
