package de.talrato.c24.base.data.tax;

import de.talrato.c24.base.data.AccountCountry;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

@Metadata
public interface TaxDataSource {
   /**
    * Methods taking a Continuation suspend; the others return immediately.
    */
   Object fetchMandatoryTinCountries(Continuation continuation);

   void saveCountry(AccountCountry country, String taxId);

   void saveCountries(List countries);

   void clearState();

   Flow observeCountries();

   StateFlow observeState();

   Object validateTaxIdForm(Continuation continuation);

   /**
    * Validates one country code and tax id pair passed in directly.
    */
   Object validateTaxId(String countryCode, String taxId, Continuation continuation);

   void setTaxId(String taxId);
}
