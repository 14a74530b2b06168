/*
 * Issues location and activity-recognition requests to a remote service, one request per instance,
 * with kind choosing the request and how request and extra are read. Each branch casts the pool
 * and the completion source to the types it needs and builds a callback from that source. It then
 * either writes a parcel and transacts or calls a proxy helper. Newer calls are sent only when the
 * client advertises a high enough feature version; otherwise an older equivalent is used.
 */
package app.location;

import util.HolderFactory;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.location.LocationRequest;

/* Remote calls to the location service; kind selects which call is made. */
public final class LocationServiceCall implements calls.RemoteCall, ListenerHolderProvider {

    /**
     * Selects the branch in execute: 0 and 1 send activity requests, 2 sends location updates to a
     * PendingIntent, and any other value takes the current-location branch. The first constructor
     * sets 5.
     */
    public final int kind;
    /**
     * These are untyped so one class can carry every kind's arguments. Each branch casts them
     * back, so a mismatched pair fails with ClassCastException only when execute runs.
     */
    public final Object request, extra;

    /**
     * Returns request as a CallbackHolder, which it is only for instances built by the first
     * constructor.
     */
    @Override
    public calls.CallbackHolder getHolder() {
        return (calls.CallbackHolder) request;
    }

    @Override
    public void setHolder(calls.CallbackHolder task) {
        // The holder is fixed at construction, so replacing it is refused.
        throw new IllegalStateException();
    }

    /**
     * Treats removal of the listener as completion: the completion source held in extra gets a
     * null result.
     */
    @Override
    public void onListenerRemoved() {
        ((tasks.CompletionSource) extra).trySetResult(null);
    }

    /**
     * Builds the listener form used by the current-location fallback below, pairing its holder
     * with the caller's completion source.
     */
    public LocationServiceCall(calls.CallbackHolder task, tasks.CompletionSource completionSource) {
        kind = 5;
        request = task;
        extra = completionSource;
    }

    public LocationServiceCall(LocationRequest request, PendingIntent pendingIntent) {
        kind = 2;
        this.extra = pendingIntent;
        this.request = request;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(clients.BaseClient pool, Object completionSource) {
        // Both flags start false, so a null feature list or a feature that is too old keeps the
        // older path.
        boolean hasLocationUpdatesWithCallback = false;
        boolean hasGetCurrentLocation = false;

        switch (kind) {

            /* requestActivityUpdates */
            case 1: {
                final requests.RecognitionRequest request = (requests.RecognitionRequest) this.request;
                final PendingIntent pendingIntent = (PendingIntent)extra;
                final ActivityServiceClient client = (ActivityServiceClient) pool;

                // Wraps the caller's source; the StatusCallback built from it is the binder the
                // service calls back through.
                final LocationTaskCallback callback = new LocationTaskCallback((tasks.CompletionSource)completionSource);

                // Both arguments are checked before any parcel is obtained.
                util.Checks.checkNotNull(request, "ActivityRecognitionRequest can't be null.");
                util.Checks.checkNotNull(pendingIntent, "PendingIntent must be specified.");

                final calls.StatusCallback resultCallback = new calls.StatusCallback(callback);

                final LocationServiceProxy service = (LocationServiceProxy) client.getService();

                {
                    final Parcel obtain = service.obtainData();
                    ParcelHelper.writeParcelable(obtain, request);
                    ParcelHelper.writeParcelable(obtain, pendingIntent);
                    ParcelHelper.writeBinder(obtain, resultCallback);
                    service.transact(obtain, 70);
                }

                return;
            }

            /* requestActivityTransitionUpdates */
            case 0: {
                // Same steps as kind 1 but with a transition request and code 72; only the
                // null-check messages and the code differ.
                final requests.TransitionRequest request = (requests.TransitionRequest) this.request;
                final PendingIntent pendingIntent = (PendingIntent)extra;
                final ActivityServiceClient client = (ActivityServiceClient) pool;

                final LocationTaskCallback callback = new LocationTaskCallback((tasks.CompletionSource)completionSource);

                util.Checks.checkNotNull(request, "activityTransitionRequest must be specified.");
                util.Checks.checkNotNull(pendingIntent, "PendingIntent must be specified.");

                final calls.StatusCallback resultCallback = new calls.StatusCallback(callback);

                final LocationServiceProxy service = (LocationServiceProxy) client.getService();

                {
                    final Parcel obtain = service.obtainData();
                    ParcelHelper.writeParcelable(obtain, request);
                    ParcelHelper.writeParcelable(obtain, pendingIntent);
                    ParcelHelper.writeBinder(obtain, resultCallback);
                    service.transact(obtain, 72);
                }

                return;
            }

            /* requestLocationUpdates */
            case 2: {
                final PendingIntent pendingIntent = (PendingIntent)extra;
                final LocationRequest request = (LocationRequest)this.request;
                final LocationServiceClient client = (LocationServiceClient) pool;
                final tasks.CompletionSource completion = (tasks.CompletionSource)completionSource;

                Feature[] availableFeatures = client.getAvailableFeatures();

                if (availableFeatures != null) {
                    Feature feature = null;

                    for (int length = availableFeatures.length, i = 0; i < length; ++i) {
                        final Feature candidate = availableFeatures[i];
                        if ("location_updates_with_callback".equals(candidate.k)) {
                            feature = candidate;
                            break;
                        }
                    }

                    // Needs version 1 or higher; a matching name at version 0 still uses the
                    // legacy path.
                    if (feature != null && feature.getVersion() >= 1L) {
                        hasLocationUpdatesWithCallback = true;
                    }
                }

                final LocationServiceProxy service = (LocationServiceProxy) client.getService();
                if (hasLocationUpdatesWithCallback) {
                    // Newer path: the request is sent with an update descriptor that names the
                    // PendingIntent, and the binder callback receives the completion source.
                    final LocationUpdateRequest updateRequest = new LocationUpdateRequest(3, null, null, pendingIntent, null, null);
                    final LocationCallbackBinder binderCallback = new LocationCallbackBinder(null, completion);
                    service.registerUpdates(updateRequest, request, binderCallback);
                } else {
                    // Legacy path copies the request with its work source cleared, then converts
                    // it to the internal form.
                    final requests.LocationRequestBuilder builder = new requests.LocationRequestBuilder(request);
                    builder.setWorkSource(null);
                    final InternalLocationRequest internalRequest = InternalLocationRequest.from(builder.build());

                    final LegacyCallbackBinder callback = new LegacyCallbackBinder(null, completion);
                    service.submitUpdate(new LocationUpdateData(1, internalRequest, null, null, pendingIntent, callback, "PendingIntent@" + pendingIntent.hashCode()));
                }
            }
            return;

            /* getCurrentLocation */
            default: {
                // Any kind other than 0, 1 and 2 arrives here, and request is read as a
                // single-location request.
                final requests.SingleLocationRequest request = (requests.SingleLocationRequest)this.request;
                LocationServiceClient client = (LocationServiceClient)pool;
                final tasks.CompletionSource taskCompletionSource = (tasks.CompletionSource)completionSource;
                final Feature[] availableFeatures = client.getAvailableFeatures();

                if (availableFeatures != null) {
                    Feature feature = null;

                    for (int length = availableFeatures.length, i = 0; i < length; ++i) {
                        final Feature candidate = availableFeatures[i];
                        if ("get_current_location".equals(candidate.k)) {
                            feature = candidate;
                            break;
                        }
                    }

                    // The direct current-location call needs feature version 2 or higher; anything
                    // less uses the listener fallback below.
                    if (feature != null && feature.getVersion() >= 2L) {
                        hasGetCurrentLocation = true;
                    }
                }

                if (hasGetCurrentLocation) {
                    final LocationServiceProxy service = (LocationServiceProxy) client.getService();

                    final CurrentLocationCallback callback = new CurrentLocationCallback(taskCompletionSource);

                    final Parcel obtain = service.obtainData();
                    ParcelHelper.writeParcelable(obtain, request);
                    ParcelHelper.writeBinder(obtain, callback);

                    // Unlike the other calls, this one reads a reply. The only value taken from it
                    // is a binder, which is checked for the cancel-token interface.
                    final Parcel reply = service.transactAndReadReply(obtain, 87);
                    final IBinder strongBinder = reply.readStrongBinder();
                    final int stubCode = clients.CancelTokenStub.transactionCode;
                    /* the returned cancel token is not used */
                    clients.CancelToken cancelToken = null;
                    if (strongBinder != null) {
                        final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                        if (queryLocalInterface instanceof clients.CancelToken) {
                            cancelToken = (clients.CancelToken)queryLocalInterface;
                        }
                    }
                    // The reply is recycled once the binder has been read, since nothing else is
                    // taken from it.
                    reply.recycle();

                    return;
                }

                // Fallback: the location comes through an ordinary location listener, which is
                // given the caller's source and registered with a request built from the
                // single-location request.
                final calls.CallbackHolder holder = HolderFactory.createHolder(new CurrentLocationListener(client, taskCompletionSource),
                    "GetCurrentLocation", InlineExecutor.INSTANCE);

                // getClass() on a null listener key throws NullPointerException before anything is
                // registered.
                holder.listenerKey.getClass();

                final LocationServiceCall holderCall = new LocationServiceCall(holder, taskCompletionSource);
                final tasks.CompletionSource registration = new tasks.CompletionSource();

                final requests.LocationRequestBuilder builder = new requests.LocationRequestBuilder(request.priority);
                builder.intervalMillis = 0L;
                final long durationMillis = request.durationMillis;
                boolean b = true;
                // Duration must be positive; for example, 0 fails this check.
                util.Checks.checkArgument("durationMillis must be greater than 0", durationMillis > 0L);
                builder.durationMillis = durationMillis;
                builder.setGranularity(request.granularity);
                final long maxUpdateAgeMillis = request.maxUpdateAgeMillis;
                // Accepts -1 or any value of 0 or more. For example, -1 passes, while -5 sets b to
                // false and fails the check below.
                if (maxUpdateAgeMillis != -1L && maxUpdateAgeMillis < 0L) {
                    b = false;
                }
                util.Checks.checkArgument("maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE", b);
                builder.maxUpdateAgeMillis = maxUpdateAgeMillis;
                builder.bypass = request.bypass;
                builder.setThrottleBehavior(request.throttleBehavior);
                // Always set to true here, whatever the single request carried.
                builder.waitForAccurateLocation = true;
                builder.setWorkSource(request.workSource);
                builder.impersonation = request.impersonation;

                // registration tracks only the registration itself. Its listener forwards a
                // failure to the caller's source, while a successful registration leaves that
                // source untouched.
                client.registerLocationListener(holderCall, builder.build(), registration);
                registration.task.addOnCompleteListener(new LocationTaskCallback(taskCompletionSource, 0));
                return;
            }
        }
    }

    /**
     * General form for any kind chosen by the caller; it stores the arguments without checking
     * them.
     */
    public LocationServiceCall(Object request, int kind, Object extra) {
        this.kind = kind;
        this.request = request;
        this.extra = extra;
    }
}
