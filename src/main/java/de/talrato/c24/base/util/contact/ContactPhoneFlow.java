/*
 * A Flow decorator whose collect sends upstream values through a PhoneNumberCollector. That
 * collector is built from the downstream collector and a PhoneNumberValidator.
 */
package de.talrato.c24.base.util.contact;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContactPhoneFlow implements Flow {
    public final Flow upstream;
    public final PhoneNumberValidator validator;

    public ContactPhoneFlow(Flow upstream, PhoneNumberValidator validator) {
        this.upstream = upstream;
        this.validator = validator;
    }

    // Wraps the downstream collector and forwards collection to the upstream flow.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new wrapper is made for each collect call, while every wrapper shares the one
        // validator held by this flow.
        PhoneNumberCollector phoneCollector = new PhoneNumberCollector(collector, validator);
        Object result = upstream.collect(phoneCollector, continuation);
        // Returning the suspension marker unchanged lets the caller suspend; a finished collection
        // is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
