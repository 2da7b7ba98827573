/*
 * Declares the read and write contract for the state of the case in progress: identifiers, the
 * current page, environment and tenant scheme, two flow flags, and two configuration objects. Each
 * getter has a matching setter or store method, so callers write a value through one and read it
 * back through the other; the interface itself fixes no order of calls.
 */
package de.talrato.android.sofortident.core.shared.data;

import kotlin.Metadata;

@Metadata
public abstract interface CurrentCaseRepository {
    
    /**
     * Nullable, like getEnvironment and getFlowConfig, so callers must handle a missing value; the
     * page, case id, user id and config getters are declared never null.
     */
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.String getTenantScheme();
    
    @org.jetbrains.annotations.NotNull()
    public abstract java.lang.String getPage();
    
    @org.jetbrains.annotations.Nullable()
    public abstract java.lang.String getEnvironment();
    
    public abstract boolean isPaymentProcessingStarted();
    
    public abstract boolean isEidFlow();
    
    @org.jetbrains.annotations.NotNull()
    public abstract java.lang.String getCaseId();
    
    @org.jetbrains.annotations.Nullable()
    public abstract de.talrato.android.sofortident.core.shared.domain.model.FlowCaseConfig getFlowConfig();
    
    @org.jetbrains.annotations.NotNull()
    public abstract java.lang.String getUserId();
    
    @org.jetbrains.annotations.NotNull()
    public abstract de.talrato.android.sofortident.core.shared.domain.model.CaseConfig getConfig();
    
    public abstract void storeUserId(@org.jetbrains.annotations.NotNull()
    java.lang.String userId);
    
    public abstract void storeEnvironment(@org.jetbrains.annotations.Nullable()
    java.lang.String environment);
    
    /**
     * Only the config has a clear method in this contract; every other value is changed through
     * its setter or store method.
     */
    public abstract void clearConfig();
    
    public abstract void setCaseId(@org.jetbrains.annotations.NotNull()
    java.lang.String caseId);
    
    public abstract void setConfig(@org.jetbrains.annotations.NotNull()
    de.talrato.android.sofortident.core.shared.domain.model.CaseConfig config);
    
    public abstract void setEidFlow(boolean eidFlow);
    
    public abstract void setFlowConfig(@org.jetbrains.annotations.Nullable()
    de.talrato.android.sofortident.core.shared.domain.model.FlowCaseConfig flowConfig);
    
    public abstract void setPage(@org.jetbrains.annotations.NotNull()
    java.lang.String page);
    
    public abstract void setPaymentProcessingStarted(boolean paymentProcessingStarted);
    
    public abstract void setTenantScheme(@org.jetbrains.annotations.Nullable()
    java.lang.String tenantScheme);
}
