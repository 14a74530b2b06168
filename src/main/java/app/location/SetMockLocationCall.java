/*
 * Sends a mock location to the location service. If the client advertises
 * "set_mock_location_with_callback" at version 1 or higher, the call carries a callback binder
 * that holds the task's completion source. Otherwise an older call is sent without a binder, and
 * the task is completed with null as soon as the call is sent.
 */
package app.location;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.Feature;

public final class SetMockLocationCall implements calls.RemoteCall, calls.ListenerNotifier {

    public final Location location;

    public SetMockLocationCall(Location location) {
        this.location = location;
    }

    @Override
    public void notifyListener(Object result) {
        /* always throws */
        throw null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(final clients.BaseClient client, final Object completionSource) {
        // Stays false when the feature list is null or lacks a suitable version.
        boolean found = false;

        final LocationServiceClient client1 = (LocationServiceClient) client;
        final tasks.CompletionSource result = (tasks.CompletionSource) completionSource;

        final Feature[] availableFeatures = client1.getAvailableFeatures();

        if (availableFeatures != null) {
            Feature feature = null;

            for (Feature candidate: availableFeatures) {
                if ("set_mock_location_with_callback".equals(candidate.k)) {
                    feature = candidate;
                    break;
                }
            }
            if (feature != null && feature.getVersion() >= 1L) {
                found = true;
            }
        }

        final LocationServiceProxy service = (LocationServiceProxy) client1.getService();

        if (found) {
            final LocationCallbackBinder binderCallback = new LocationCallbackBinder(null, result);

            final Parcel obtain0 = service.obtainData();
            ParcelHelper.writeParcelable(obtain0, location);
            ParcelHelper.writeBinder(obtain0, binderCallback);

            service.transact(obtain0, 85);
        } else {
            final Parcel obtain1 = service.obtainData();
            ParcelHelper.writeParcelable(obtain1, location);
            service.transact(obtain1, 13);

            // Set right after sending, so this result does not reflect any reply from the service.
            result.setResult(null);
        }

        return;
    }

    /**
     * Empty, so a failed notification is ignored.
     */
    @Override
    public void onNotifyListenerFailed() {
    }

    /**
     * Same as the one-argument constructor; the int is not stored.
     */
    public SetMockLocationCall(Location location, int kind) {
        this.location = location;
    }
}
