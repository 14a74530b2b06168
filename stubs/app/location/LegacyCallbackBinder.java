// Stand-in for Play services' legacy fused-location callback binder (zzcn): completes the task with the service's Status.
package app.location;

public class LegacyCallbackBinder extends calls.StatusCallback {
    public LegacyCallbackBinder(Object unused, tasks.CompletionSource source) { super(source); }
}
