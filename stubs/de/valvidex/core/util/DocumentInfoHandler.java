// Stand-in for the video-ident SDK's answer handler of the ReadID NFC support check (the library is not in this
// build): takes the chip support that the library reports, keeps whether the document can be read by NFC, and goes
// on with the ident.
package de.valvidex.core.util;

import de.valvidex.core.dto.SessionData;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class DocumentInfoHandler implements InvocationHandler {
    private final Class<?> chipSupportType;
    private final SessionData sessionData;
    private final Runnable onComplete;

    public DocumentInfoHandler(Class<?> chipSupportType, SessionData sessionData, Runnable onComplete) {
        this.chipSupportType = chipSupportType;
        this.sessionData = sessionData;
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            return null;
        }
        Object support = args != null && args.length > 0 ? args[0] : null;
        sessionData.nfcSupported = chipSupportType.isInstance(support) && "SUPPORTED".equals(String.valueOf(support));
        onComplete.run();
        return null;
    }
}
