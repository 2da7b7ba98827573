/*
 * Holds singleton ComposableLambdaImpl wrappers for the debit-account selection sections: header,
 * list, empty, error, loading, dialog and confirm states. Each wrapper is built once at class load
 * with a fixed integer key, the tracking flag set to false and a singleton block, so composables
 * that read these fields share the same instances.
 */
package de.talrato.c24.investmentoffering.pages.creationchoosedebitaccount.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ChooseDebitAccountSections {
    public static final ChooseDebitAccountSections INSTANCE = new ChooseDebitAccountSections();
    
    public static final ComposableLambdaImpl headerLambda = new ComposableLambdaImpl(1468022347, false, ChooseDebitAccountSectionsHeaderLambda.INSTANCE);
    
    public static final ComposableLambdaImpl listLambda = new ComposableLambdaImpl(-2139779582, false, ChooseDebitAccountSectionsListLambda.INSTANCE);
    
    public static final ComposableLambdaImpl emptyLambda = new ComposableLambdaImpl(1926397763, false, ChooseDebitAccountSectionsEmptyLambda.INSTANCE);
    
    public static final ComposableLambdaImpl errorLambda = new ComposableLambdaImpl(1697607812, false, ChooseDebitAccountSectionsErrorLambda.INSTANCE);
    
    public static final ComposableLambdaImpl loadingLambda = new ComposableLambdaImpl(1468817861, false, ChooseDebitAccountSectionsLoadingLambda.INSTANCE);
    
    public static final ComposableLambdaImpl dialogLambda = new ComposableLambdaImpl(29717485, false, ChooseDebitAccountSectionsDialogLambda.INSTANCE);
    
    /**
     * This field is final but has no initializer; it is assigned exactly once, in the static block
     * below.
     */
    public static final ComposableLambdaImpl confirmLambda;

    static {
        new ComposableLambdaImpl(-1417820910, false, ChooseDebitAccountSectionsPreviewLambda.INSTANCE);
        // The field initializers above run before this block, so confirmLambda is set only after
        // the other wrappers exist, and it still holds null for any read made while class
        // initialization is in progress.
        confirmLambda = new ComposableLambdaImpl(1526423217, false, ChooseDebitAccountSectionsConfirmLambda.INSTANCE);
        new ComposableLambdaImpl(-397594068, false, ChooseDebitAccountSectionsConfirmPreviewLambda.INSTANCE);
    }

}
