// Stand-in for Play services' location status callback binder (zzcl): completes the task with the service's Status.
package app.location;

public class LocationCallbackBinder extends calls.StatusCallback {
    public LocationCallbackBinder(Object unused, tasks.CompletionSource source) { super(source); }
}
