/*
 * Declares this store's two reads on top of the inherited insert operations: a suspending one-shot
 * load and a Flow that observers collect.
 */
package de.talrato.c24.base.database.tax;

import de.talrato.c24.base.database.InsertRetryStore;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public abstract class MandatoryTinCountryDaoBase extends InsertRetryStore {

    public abstract Object loadCountry(Continuation<? super MandatoryTinCountriesEntity> continuation);

    public abstract Flow<MandatoryTinCountriesEntity> observeCountries();
}
