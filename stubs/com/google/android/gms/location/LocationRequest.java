// Stand-in for Play services' LocationRequest: the values requests.LocationRequestBuilder sets.
package com.google.android.gms.location;

import android.os.WorkSource;

public final class LocationRequest {
    public int priority = 102, granularity, throttleBehavior;
    public long intervalMillis = 3600000L, durationMillis = Long.MAX_VALUE, maxUpdateAgeMillis = -1L;
    public boolean bypass, waitForAccurateLocation;
    public WorkSource workSource;
    public Object impersonation;
}
