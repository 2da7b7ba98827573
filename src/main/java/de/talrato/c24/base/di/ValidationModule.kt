package de.talrato.c24.base.di

import de.talrato.c24.base.util.validation.EmailValidator
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.base.util.validation.RequiredValidator
import org.koin.dsl.module

/**
 * These are factory definitions, so every injection gets a new validator and none of the three is
 * shared between callers.
 */
val validationModule = module {

    /**
     * PinValidator registered as factory.
     *
     */
    factory { PinValidator(get(), get()) }
    /**
     * EmailValidator registered as factory.
     *
     */
    factory { EmailValidator(get()) }
    /**
     * RequiredValidator registered as factory.
     *
     */
    factory { RequiredValidator(get()) }
}
