// Stand-in for Play services' activity-recognition client (zzf): hands calls its service.
package app.location;

import com.google.android.gms.common.Feature;

public class ActivityServiceClient extends clients.BaseClient {
    private final LocationServiceProxy service;

    public ActivityServiceClient(LocationServiceProxy service) { this.service = service; }

    @Override public Object getService() { return service; }

    @Override public Feature[] getAvailableFeatures() { return null; }
}
