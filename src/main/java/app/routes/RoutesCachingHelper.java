/*
 * Holds the preferences that record the last applied routes version and starts a live Firebase
 * query for newer route sets. Each snapshot goes to RoutesCacheListener, which updates the
 * repository and the stored version through this helper's two fields.
 */
package app.routes;

import android.content.SharedPreferences;
import android.util.Log;

import app.data.TransportRepository;

import com.talsatro.chernivtsitransport.App;
import com.talsatro.chernivtsitransport.data.firebase.FirebaseDatabaseRef;

import java.util.ArrayList;
import java.util.List;

import com.google.firebase.database.Query;
import kotlin.jvm.internal.Intrinsics;

public final class RoutesCachingHelper {

    public final TransportRepository repository;

    public final SharedPreferences preferences;

    public RoutesCachingHelper(App app, TransportRepository transportRepository) {
        Intrinsics.checkNotNullParameter(app, "context");
        Intrinsics.checkNotNullParameter(transportRepository, "repository");
        this.repository = transportRepository;
        this.preferences = app.getSharedPreferences("routes info", 0);
    }

    public final void observeRoutesChanges() {
        Log.d("DataCachingHelper", "Start observing routes changes");
        // Only versions newer than the cached one are of interest
        double startVersion = this.preferences.getInt("routes version key", 0) + 1.0;
        Query routes = FirebaseDatabaseRef.Companion.getRoutes();
        // getClass() only serves to throw NullPointerException here if getRoutes() returned null.
        routes.getClass();
        // startAt takes a double. With stored version 4, the query starts at 5.0, so only children
        // whose version is 5 or more are delivered.
        Query startQuery = routes.orderByChild("version").startAt(startVersion);
        RoutesCacheListener listener = new RoutesCacheListener(this, startQuery);
        // Each call registers one more listener, and nothing here removes it, so calling twice
        // handles every change twice.
        startQuery.addValueEventListener(listener);
    }
}
