// Stand-in for Play services' LocationRequest.Builder.
package requests;

import android.os.WorkSource;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestBuilder {
    private final LocationRequest r = new LocationRequest();
    public long intervalMillis = r.intervalMillis, durationMillis = r.durationMillis, maxUpdateAgeMillis = r.maxUpdateAgeMillis;
    public boolean bypass, waitForAccurateLocation;
    public Object impersonation;

    public LocationRequestBuilder(int priority) { r.priority = priority; }

    public LocationRequestBuilder(LocationRequest from) {
        r.priority = from.priority;
        r.granularity = from.granularity;
        r.throttleBehavior = from.throttleBehavior;
        r.workSource = from.workSource;
        intervalMillis = from.intervalMillis;
        durationMillis = from.durationMillis;
        maxUpdateAgeMillis = from.maxUpdateAgeMillis;
        bypass = from.bypass;
        waitForAccurateLocation = from.waitForAccurateLocation;
        impersonation = from.impersonation;
    }

    public LocationRequestBuilder setWorkSource(WorkSource workSource) { r.workSource = workSource; return this; }

    /**
     * Takes any int; the Play services setter rejects invalid granularity values.
     */
    public LocationRequestBuilder setGranularity(int granularity) { r.granularity = granularity; return this; }

    /**
     * Takes any int; the Play services setter rejects unknown throttle behaviors.
     */
    public LocationRequestBuilder setThrottleBehavior(int throttleBehavior) { r.throttleBehavior = throttleBehavior; return this; }

    public LocationRequest build() {
        LocationRequest out = new LocationRequest();
        out.priority = r.priority;
        out.granularity = r.granularity;
        out.throttleBehavior = r.throttleBehavior;
        out.workSource = r.workSource;
        out.intervalMillis = intervalMillis;
        out.durationMillis = durationMillis;
        out.maxUpdateAgeMillis = maxUpdateAgeMillis;
        out.bypass = bypass;
        out.waitForAccurateLocation = waitForAccurateLocation;
        out.impersonation = impersonation;
        return out;
    }
}
