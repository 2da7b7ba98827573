/*
 * Exposes one Koin module, built at class load from the InvestmentOfferingModule2 definitions and
 * not marked to be created at start.
 */
package de.talrato.c24.investmentoffering.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class MapperKoinModule {

    public static final Module module = ModuleDSLKt.module(false, InvestmentOfferingModule2.instance);
}
