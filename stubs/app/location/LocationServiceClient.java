// Stand-in for Play services' fused-location client (zzda): its service, the features it offers and its registered listeners.
package app.location;

import android.location.Location;
import com.google.android.gms.common.Feature;
import com.google.android.gms.location.LocationRequest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LocationServiceClient extends clients.BaseClient {
    private final LocationServiceProxy service;
    private final Feature[] features;
    public final Map<LocationServiceCall, LocationRequest> listeners = new LinkedHashMap<>();

    public LocationServiceClient(LocationServiceProxy service, Feature[] features) {
        this.service = service;
        this.features = features;
    }

    @Override public Object getService() { return service; }

    @Override public Feature[] getAvailableFeatures() { return features; }

    /**
     * Registration completes at once from service.status and nothing is sent to the service,
     * whereas the real client registers through a service transaction.
     */
    public void registerLocationListener(LocationServiceCall call, LocationRequest request, tasks.CompletionSource registration) {
        if (service.status.isSuccess()) listeners.put(call, request);
        results.TaskResults.completeWithStatus(service.status, null, registration);
    }

    public void deliverLocation(Location location) {
        for (LocationServiceCall call : new ArrayList<>(listeners.keySet())) {
            call.getHolder().notifyListener(new calls.ListenerNotifier() {
                @Override public void notifyListener(Object listener) { ((CurrentLocationListener) listener).onLocation(location); }

                @Override public void onNotifyListenerFailed() { }
            });
        }
    }

    public void removeLocationListener(Object listener) {
        for (LocationServiceCall call : new ArrayList<>(listeners.keySet())) {
            if (call.getHolder().listener == listener) {
                listeners.remove(call);
                call.getHolder().clear();
                call.onListenerRemoved();
            }
        }
    }
}
