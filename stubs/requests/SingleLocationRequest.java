// Stand-in for Play services' CurrentLocationRequest.
package requests;

import android.os.WorkSource;

public final class SingleLocationRequest {
    public int priority = 102, granularity, throttleBehavior;
    public long durationMillis = Long.MAX_VALUE, maxUpdateAgeMillis = 60000L;
    public boolean bypass;
    public WorkSource workSource;
    public Object impersonation;
}
