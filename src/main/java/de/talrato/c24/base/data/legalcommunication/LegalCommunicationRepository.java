/*
 * Contract for legal messages and attachments. Its synchronous accessors cover the consent flag,
 * the unread check, the attachment list and clearing. Its coroutine calls sync, load, send and
 * mark messages read, and delete attachments.
 */
package de.talrato.c24.base.data.legalcommunication;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

/**
 * Repository interface for legal document communication
 */
@Metadata
public interface LegalCommunicationRepository {
    
    public abstract boolean isLegalConsentGiven();
    
    public abstract void setLegalConsentGiven(boolean consentGiven);
    
    public abstract java.lang.Object syncLegalMessages(Continuation continuation);
    
    public abstract java.lang.Object markLegalMessageRead(java.lang.String messageId, Continuation continuation);
    
    /**
     * The category is passed as a plain string and urgency as a flag, and the outcome arrives
     * through the continuation.
     */
    public abstract java.lang.Object sendLegalMessage(java.lang.String title, java.lang.String message,
    java.lang.String messageCategory, boolean urgent, Continuation continuation);
    
    public abstract java.lang.Object loadLegalMessages(Continuation continuation);
    
    public abstract boolean hasUnreadLegalMessages();
    
    public abstract java.util.List getLegalAttachments();
    
    public abstract java.lang.Object deleteLegalAttachments(java.util.List files, Continuation continuation);
    
    public abstract void clearLegalMessages();
}
