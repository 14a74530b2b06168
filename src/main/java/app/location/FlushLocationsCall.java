/*
 * Sends one remote call that pairs a PendingIntent with an update request. The service's Status
 * reply reaches the task's completion source through a StatusCallback.
 */
package app.location;

import android.app.PendingIntent;
import android.os.Parcel;

public final class FlushLocationsCall implements calls.RemoteCall {

    public final PendingIntent intent;
    public final requests.UpdateRequest request;

    public FlushLocationsCall(ActivityApi request, PendingIntent intent, requests.UpdateRequest request2) {
        this.intent = intent;
        this.request = request2;
    }

    @Override
    public void execute(final clients.BaseClient client, final Object o) {
        @SuppressWarnings("unchecked") final ActivityServiceClient activityClient = (ActivityServiceClient) client;
        @SuppressWarnings("unchecked") final tasks.CompletionSource taskCompletionSource = (tasks.CompletionSource) o;
        // The callback goes into the parcel as a binder so the service can answer later; execute
        // itself sets no result on the source.
        calls.StatusCallback r = new calls.StatusCallback(taskCompletionSource);
        LocationServiceProxy service = (LocationServiceProxy)activityClient.getService();

        Parcel obtain = service.obtainData();

        // The parcel holds intent, request and callback binder in this order, so the writes must
        // not be reordered.
        ParcelHelper.writeParcelable(obtain, intent);
        ParcelHelper.writeParcelable(obtain, request);
        ParcelHelper.writeBinder(obtain, r);

        service.transact(obtain, 79);
    }
}
