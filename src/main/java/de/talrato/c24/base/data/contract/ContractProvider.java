package de.talrato.c24.base.data.contract;

import java.util.List;

import kotlin.Metadata;

import org.koin.core.component.KoinComponent;

@Metadata
public interface ContractProvider extends KoinComponent {
    List getContracts();

    boolean isEligible();

    // KoinComponent's own getKoin, which a Kotlin class that implements this Java interface would look for in a
    // DefaultImpls class of this interface, one that only a Kotlin interface has
    @Override
    default org.koin.core.Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
