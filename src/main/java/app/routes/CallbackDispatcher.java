/*
 * Adapts a Kotlin one-argument function to the f3.g_2 interface. An int chosen at construction
 * decides how each result reaches that function.
 */
package app.routes;

import com.mapbox.common.location.GoogleDeviceLocationProvider;
import com.mapbox.common.movement.GoogleActivityRecognition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDispatcher implements f3.g_2 {

    public final int kind;
    public final Function1 callback;

    public CallbackDispatcher(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // f3.g_2
    public final void f(Object result) {
        // Kind 0 calls the function directly with the result. Kinds 1 to 4 each pass both to a
        // different static method of GoogleDeviceLocationProvider. Every other value, negatives
        // included, falls to GoogleActivityRecognition.Companion.b, so an unexpected kind still
        // dispatches instead of failing.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.callback, "$tmp0");
                this.callback.invoke(result);
                break;
            case 1:
                GoogleDeviceLocationProvider.c(this.callback, result);
                break;
            case 2:
                GoogleDeviceLocationProvider.h(this.callback, result);
                break;
            case 3:
                GoogleDeviceLocationProvider.k(this.callback, result);
                break;
            case 4:
                GoogleDeviceLocationProvider.f(this.callback, result);
                break;
            default:
                GoogleActivityRecognition.Companion.b(this.callback, result);
                break;
        }
    }
}
