/*
 * Sends PendingIntent-only calls to the activity or location service, with kind choosing which
 * call. Kinds 0 and 1 wait for a Status reply through a callback binder. Kind 2 sends a
 * location-service call whose form depends on the client's feature list. Any other kind sends a
 * one-way call and completes the task at once.
 */
package app.location;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.Feature;

public final class PendingIntentServiceCall implements calls.RemoteCall {

    /**
     * 0, 1 and 2 each pick their own branch; any other value takes the default branch.
     */
    public final int kind;
    public final PendingIntent intent;

    @Override
    @SuppressWarnings("unchecked")
    public void execute(clients.BaseClient pool, Object completionSource) {
        switch (kind) {
            case 0: {
                final PendingIntent pendingIntent = intent;
                final ActivityServiceClient client = (ActivityServiceClient) pool;

                final LocationTaskCallback callback = new LocationTaskCallback((tasks.CompletionSource)completionSource);

                // Only kind 0 checks the PendingIntent for null before sending; kind 1 writes it
                // as given.
                util.Checks.checkNotNull(pendingIntent, "PendingIntent must be specified.");

                final calls.StatusCallback resultCallback = new calls.StatusCallback(callback);
                final LocationServiceProxy service = (LocationServiceProxy) client.getService();

                {
                    final Parcel obtain = service.obtainData();
                    ParcelHelper.writeParcelable(obtain, pendingIntent);
                    ParcelHelper.writeBinder(obtain, resultCallback);
                    service.transact(obtain, 69);
                }

                return;
            }

            case 1: {
                final PendingIntent pendingIntent = intent;
                final ActivityServiceClient client = (ActivityServiceClient) pool;

                final LocationTaskCallback callback = new LocationTaskCallback((tasks.CompletionSource)completionSource);
                final calls.StatusCallback resultCallback = new calls.StatusCallback(callback);
                final LocationServiceProxy service = (LocationServiceProxy) client.getService();

                {
                    final Parcel obtain = service.obtainData();
                    ParcelHelper.writeParcelable(obtain, pendingIntent);
                    ParcelHelper.writeBinder(obtain, resultCallback);
                    // Same parcel layout as kind 0, intent then callback binder, but with code 73.
                    service.transact(obtain, 73);
                }

                return;
            }

            case 2: {
                final PendingIntent pendingIntent = intent;
                final LocationServiceClient client = (LocationServiceClient) pool;
                final tasks.CompletionSource completion = (tasks.CompletionSource)completionSource;

                // Same feature test as the location-updates branch in LocationServiceCall:
                // "location_updates_with_callback" at version 1 or higher.
                final Feature[] availableFeatures = client.getAvailableFeatures();

                boolean hasLocationUpdatesWithCallback = false;
                if (availableFeatures != null) {
                    Feature feature = null;

                    for (int length = availableFeatures.length, i = 0; i < length; ++i) {
                        final Feature candidate = availableFeatures[i];
                        if ("location_updates_with_callback".equals(candidate.k)) {
                            feature = candidate;
                            break;
                        }
                    }

                    if (feature != null && feature.getVersion() >= 1L) {
                        hasLocationUpdatesWithCallback = true;
                    }
                }

                final LocationServiceProxy service = (LocationServiceProxy) client.getService();

                if (hasLocationUpdatesWithCallback) {
                    // Newer form: an update descriptor naming the PendingIntent, sent by a raw
                    // transaction with a callback binder instead of through a proxy helper.
                    final LocationUpdateRequest request = new LocationUpdateRequest(3, null, null, pendingIntent, null, null);
                    final LocationCallbackBinder binderCallback = new LocationCallbackBinder(null, completion);

                    final Parcel obtain = service.obtainData();
                    ParcelHelper.writeParcelable(obtain, request);
                    ParcelHelper.writeBinder(obtain, binderCallback);
                    service.transact(obtain, 89);
                } else {
                    final LegacyCallbackBinder callback = new LegacyCallbackBinder(null, completion);

                    // The legacy form uses the same LocationUpdateData class as the legacy request
                    // in LocationServiceCall, but with 2 as the first argument, no internal
                    // request and no tag.
                    service.submitUpdate(new LocationUpdateData(2, null, null, null, pendingIntent, callback, null));
                }

                return;
            }

            default: {
                final PendingIntent pendingIntent = intent;
                final ActivityServiceClient client = (ActivityServiceClient) pool;

                final tasks.CompletionSource result = (tasks.CompletionSource)completionSource;

                // getClass() throws NullPointerException on a null client before any work is done.
                client.getClass();
                util.Checks.requireNonNull(pendingIntent);

                final LocationServiceProxy service = (LocationServiceProxy) client.getService();

                final Parcel obtain = service.obtainData();

                ParcelHelper.writeParcelable(obtain, pendingIntent);
                // Nothing in this parcel lets the service report back, so the task is completed
                // with null right after the transaction is sent.
                service.transact(obtain, 6);

                result.setResult(null);
            }
            return;
        }
    }

    /**
     * Nothing is checked here; kind 0 and the default branch check the intent during execute.
     */
    public PendingIntentServiceCall(int kind, PendingIntent intent) {
        this.kind = kind;
        this.intent = intent;
    }
}
