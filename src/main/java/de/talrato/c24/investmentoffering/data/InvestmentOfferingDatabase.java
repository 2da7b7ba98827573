package de.talrato.c24.investmentoffering.data;

import androidx.room.Q1;
import androidx.room.b0;
import androidx.room.p1;

import de.talrato.c24.investmentoffering.pages.myinvestments.data.MyInvestmentsDao;

import kotlin.Metadata;

@Metadata
@androidx.compose.runtime.internal.t
@Q1
@b0
public abstract class InvestmentOfferingDatabase extends p1 {
    /**
     * InvestmentOfferingDatabase_Impl returns one lazily created DAO per database object.
     */
    public abstract MyInvestmentsDao getMyInvestmentsDao();
}
