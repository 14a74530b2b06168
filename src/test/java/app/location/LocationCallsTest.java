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
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationCallsTest {
    private final LocationServiceProxy service = new LocationServiceProxy();
    private final PendingIntent intent = PendingIntent.getBroadcast(org.robolectric.RuntimeEnvironment.getApplication(), 0,
            new Intent("updates"), PendingIntent.FLAG_IMMUTABLE);

    private tasks.PendingTask run(calls.RemoteCall call, clients.BaseClient client) {
        tasks.CompletionSource source = new tasks.CompletionSource();
        call.execute(client, source);
        return source.task;
    }

    @Test public void locationUpdatesByPendingIntent() {
        LocationServiceClient legacy = new LocationServiceClient(service, null);
        assertTrue(run(new LocationServiceCall(new requests.LocationRequestBuilder(100).build(), intent), legacy).isSuccessful());
        LocationUpdateData data = (LocationUpdateData) service.transactions.get(0).args.get(0);
        assertEquals(59, service.transactions.get(0).code);
        assertEquals(1, data.op);
        assertEquals("PendingIntent@" + intent.hashCode(), data.tag);
        assertEquals(100, data.request.request.priority);
        assertTrue(run(new PendingIntentServiceCall(2, intent), legacy).isSuccessful());
        assertEquals(2, ((LocationUpdateData) service.transactions.get(1).args.get(0)).op);

        LocationServiceClient callback = new LocationServiceClient(service, new Feature[]{new Feature("location_updates_with_callback", 1)});
        assertTrue(run(new LocationServiceCall(new requests.LocationRequestBuilder(100).build(), intent), callback).isSuccessful());
        assertEquals(88, service.transactions.get(2).code);
        assertSame(intent, ((LocationUpdateRequest) service.transactions.get(2).args.get(0)).pendingIntent);
        run(new PendingIntentServiceCall(2, intent), callback);
        assertEquals(89, service.transactions.get(3).code);
    }

    @Test public void currentLocationFallback() {
        LocationServiceClient client = new LocationServiceClient(service, new Feature[]{new Feature("get_current_location", 1)});
        requests.SingleLocationRequest request = new requests.SingleLocationRequest();
        request.durationMillis = 0;
        assertThrows(IllegalArgumentException.class, () -> run(new LocationServiceCall(request, 3, null), client));
        assertTrue(client.listeners.isEmpty());

        request.durationMillis = 5000;
        tasks.PendingTask task = run(new LocationServiceCall(request, 3, null), client);
        com.google.android.gms.location.LocationRequest sent = client.listeners.values().iterator().next();
        assertEquals(0, sent.intervalMillis);
        assertTrue(sent.waitForAccurateLocation);
        assertFalse(task.isComplete());
        Location fix = new Location("gps");
        client.deliverLocation(fix);
        assertSame(fix, task.getResult());
        assertTrue(client.listeners.isEmpty());
        assertTrue(service.transactions.isEmpty());

        service.location = fix;
        LocationServiceClient current = new LocationServiceClient(service, new Feature[]{new Feature("get_current_location", 2)});
        assertSame(fix, run(new LocationServiceCall(request, 3, null), current).getResult());
        assertEquals(87, service.transactions.get(0).code);
    }

    @Test public void activityRecognition() {
        ActivityServiceClient client = new ActivityServiceClient(service);
        requests.RecognitionRequest request = new requests.RecognitionRequest();
        assertTrue(run(new LocationServiceCall(request, 1, intent), client).isSuccessful());
        assertEquals(70, service.transactions.get(0).code);
        assertEquals(request, service.transactions.get(0).args.get(0));
        assertSame(intent, service.transactions.get(0).args.get(1));
        service.status = new Status(13);
        tasks.PendingTask failed = run(new FlushLocationsCall(new ActivityApi(), intent, new requests.UpdateRequest()), client);
        assertEquals(79, service.transactions.get(1).code);
        assertSame(service.status, ((ApiException) failed.getException()).status);
    }

    @Test public void mockLocation() {
        Location location = new Location("mock");
        assertTrue(run(new SetMockLocationCall(location), new LocationServiceClient(service, null)).isSuccessful());
        assertEquals(13, service.transactions.get(0).code);
        assertSame(location, service.transactions.get(0).args.get(0));
        service.status = new Status(8);
        LocationServiceClient client = new LocationServiceClient(service, new Feature[]{new Feature("set_mock_location_with_callback", 1)});
        assertFalse(run(new SetMockLocationCall(location), client).isSuccessful());
        assertEquals(85, service.transactions.get(1).code);
    }
}
