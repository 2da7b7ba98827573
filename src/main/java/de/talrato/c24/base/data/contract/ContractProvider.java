package de.talrato.c24.base.data.contract;

import java.util.List;

import kotlin.Metadata;

import org.koin.core.component.KoinComponent;

@Metadata
public interface ContractProvider extends KoinComponent {
    List getContracts();

    boolean isEligible();
}
