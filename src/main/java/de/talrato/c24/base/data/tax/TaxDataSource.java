package de.talrato.c24.base.data.tax;

import de.talrato.c24.base.data.AccountCountry;
import de.talrato.c24.base.database.tax.MandatoryTinCountriesEntity;

import java.util.List;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

@Metadata
public interface TaxDataSource {
   /**
    * Methods taking a Continuation suspend; the others return immediately.
    */
   Object fetchMandatoryTinCountries(Continuation<? super Boolean> continuation);

   void saveCountry(AccountCountry country, String taxId);

   void saveCountries(List<Pair<AccountCountry, String>> countries);

   void clearState();

   Flow<MandatoryTinCountriesEntity> observeMandatoryTinCountries();

   /**
    * The countries with tax id entered so far (kept in memory only).
    */
   StateFlow<List<Pair<AccountCountry, String>>> getCountries();

   /**
    * The mandatory TIN countries stored in the database, null when none are stored.
    */
   Object loadCachedTinCountries(Continuation<? super MandatoryTinCountriesEntity> continuation);

   /**
    * Validates one country code and tax id pair passed in directly.
    */
   Object validateTaxId(String countryCode, String taxId, Continuation<? super Boolean> continuation);

   void removeEditTaxCountry(String countryCode);

   /**
    * The stored mandatory TIN countries, updated on every change (observeMandatoryTinCountries).
    */
   default Flow<MandatoryTinCountriesEntity> getMandatoryTinCountriesFlow() {
      return observeMandatoryTinCountries();
   }

   /**
    * The countries with tax id entered so far in the edit screens (getCountries).
    */
   default StateFlow<List<Pair<AccountCountry, String>>> getEditTaxCountriesFlow() {
      return getCountries();
   }

   /**
    * Fetches the mandatory TIN countries from the backend and stores them; false when that failed.
    */
   default Object loadMandatoryTinCountries(Continuation<? super Boolean> continuation) {
      return fetchMandatoryTinCountries(continuation);
   }
}
