// Stand-in for Play services' ListenerHolders.createListenerHolder.
package util;

import java.util.concurrent.Executor;

public final class HolderFactory {
    /**
     * No null checks, unlike ListenerHolders.
     */
    public static calls.CallbackHolder createHolder(Object listener, String type, Executor executor) {
        return new calls.CallbackHolder(listener, type, executor);
    }
}
