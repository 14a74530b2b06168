// Stand-in for Play services' LocationRequestInternal (zzdd).
package app.location;

import com.google.android.gms.location.LocationRequest;

public final class InternalLocationRequest {
    public final LocationRequest request;

    private InternalLocationRequest(LocationRequest request) { this.request = request; }

    public static InternalLocationRequest from(LocationRequest request) { return new InternalLocationRequest(request); }
}
