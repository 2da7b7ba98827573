package de.talrato.c24.base.data.tax;

import de.talrato.c24.base.data.AccountCountry;

import java.util.List;

import kotlin.B;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.W0;
import kotlinx.coroutines.flow.l;

@B
public interface TaxDataSource {
   /**
    * Methods taking a Continuation suspend; the others return immediately.
    */
   Object fetchMandatoryTinCountries(Continuation continuation);

   void saveCountry(AccountCountry country, String taxId);

   void saveCountries(List countries);

   void clearState();

   l observeCountries();

   W0 observeState();

   Object validateTaxIdForm(Continuation continuation);

   /**
    * Validates one country code and tax id pair passed in directly.
    */
   Object validateTaxId(String countryCode, String taxId, Continuation continuation);

   void setTaxId(String taxId);
}
