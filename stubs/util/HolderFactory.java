// Stand-in for Play services' ListenerHolders.createListenerHolder.
package util;

import java.util.concurrent.Executor;

public final class HolderFactory {
    public static calls.CallbackHolder createHolder(Object listener, String type, Executor executor) {
        Checks.checkNotNull(listener, "Listener must not be null");
        Checks.checkNotNull(executor, "Executor must not be null");
        Checks.checkNotNull(type, "Listener type must not be null");
        return new calls.CallbackHolder(listener, type, executor);
    }
}
