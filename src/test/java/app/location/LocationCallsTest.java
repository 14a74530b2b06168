/*
 * Runs the location and activity-recognition calls against a LocationServiceProxy. The proxy
 * records each transaction's code and arguments and answers with a status the test can set. A call
 * runs by executing it with a client and a fresh CompletionSource, and its outcome is read from
 * the task. The call picks its transaction from the feature the client advertises: a matching
 * feature gives a different transaction code and request shape than a client built with a null
 * feature array.
 */
package app.location;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationCallsTest {
    private final LocationServiceProxy service = new LocationServiceProxy();
    /**
     * The intent is only passed along and compared by identity and hash code; it is never sent.
     */
    private final PendingIntent intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent("u"), PendingIntent.FLAG_IMMUTABLE);

    /**
     * Executes the call at once; the returned task may stay pending when the call waits for a
     * later event, as in the current-location test.
     */
    private tasks.PendingTask run(calls.RemoteCall call, clients.BaseClient client) {
        tasks.CompletionSource source = new tasks.CompletionSource();
        call.execute(client, source);
        return source.task;
    }

    private Object arg(int transaction, int index) { return service.transactions.get(transaction).args.get(index); }

    /**
     * Builds a client that advertises exactly one feature at the given version.
     */
    private LocationServiceClient client(String feature, long version) {
        return new LocationServiceClient(service, new Feature[]{new Feature(feature, version)});
    }

    @Test public void locationUpdatesByPendingIntent() {
        // Without the callback feature the request goes out as transaction 59, wrapped in
        // LocationUpdateData. Its tag is built from the intent's hash code, and its nested request
        // keeps priority 100.
        assertTrue(run(new LocationServiceCall(new requests.LocationRequestBuilder(100).build(), intent), new LocationServiceClient(service, null)).isSuccessful());
        LocationUpdateData data = (LocationUpdateData) arg(0, 0);
        assertEquals(59, service.transactions.get(0).code);
        assertEquals("PendingIntent@" + intent.hashCode(), data.tag);
        assertEquals(100, data.request.request.priority);

        // Advertising location_updates_with_callback at version 1 switches to transaction 88,
        // whose LocationUpdateRequest carries the same PendingIntent object.
        assertTrue(run(new LocationServiceCall(new requests.LocationRequestBuilder(100).build(), intent), client("location_updates_with_callback", 1)).isSuccessful());
        assertEquals(88, service.transactions.get(1).code);
        assertSame(intent, ((LocationUpdateRequest) arg(1, 0)).pendingIntent);
    }

    @Test public void currentLocationFallback() {
        LocationServiceClient client = client("get_current_location", 1);
        requests.SingleLocationRequest request = new requests.SingleLocationRequest();
        request.durationMillis = 0;
        // A zero duration is refused with IllegalArgumentException before any listener is
        // registered, so client.listeners stays empty.
        assertThrows(IllegalArgumentException.class, () -> run(new LocationServiceCall(request, 3, null), client));
        assertTrue(client.listeners.isEmpty());

        request.durationMillis = 5000;
        // With 5000 ms the call registers a listener that asks for an accurate fix, and the task
        // stays open until a location arrives.
        tasks.PendingTask task = run(new LocationServiceCall(request, 3, null), client);
        assertTrue(client.listeners.values().iterator().next().waitForAccurateLocation);
        assertFalse(task.isComplete());
        Location fix = new Location("gps");
        // Delivering a fix completes the task with that same Location object and unregisters the
        // listener, so one request yields one result.
        client.deliverLocation(fix);
        assertSame(fix, task.getResult());
        assertTrue(client.listeners.isEmpty());
    }

    @Test public void activityRecognition() {
        ActivityServiceClient client = new ActivityServiceClient(service);
        requests.RecognitionRequest request = new requests.RecognitionRequest();
        // Activity recognition goes out as transaction 70, with the request and the intent passed
        // unchanged as its two arguments.
        assertTrue(run(new LocationServiceCall(request, 1, intent), client).isSuccessful());
        assertEquals(70, service.transactions.get(0).code);
        assertSame(request, arg(0, 0));
        assertSame(intent, arg(0, 1));
        // A non-success status makes the task fail with an ApiException that carries that same
        // Status object.
        service.status = new Status(13);
        tasks.PendingTask failed = run(new LocationServiceCall(request, 1, intent), client);
        assertSame(service.status, ((ApiException) failed.getException()).status);
    }

    @Test public void mockLocation() {
        Location location = new Location("mock");
        // Without set_mock_location_with_callback the location is sent as transaction 13.
        assertTrue(run(new SetMockLocationCall(location), new LocationServiceClient(service, null)).isSuccessful());
        assertEquals(13, service.transactions.get(0).code);
        assertSame(location, arg(0, 0));
        service.status = new Status(8);
        // With that feature the call uses transaction 85, and the non-success status set above now
        // fails the task.
        assertFalse(run(new SetMockLocationCall(location), client("set_mock_location_with_callback", 1)).isSuccessful());
        assertEquals(85, service.transactions.get(1).code);
    }
}
