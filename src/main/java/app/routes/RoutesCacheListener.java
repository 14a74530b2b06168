/*
 * Receives Firebase snapshots of route sets and picks the one with the highest version. If that
 * version is newer than the one stored in the helper's preferences, it asks the helper's
 * repository to replace the routes. The stored version advances only after that update completes
 * normally.
 */
package app.routes;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.talsatro.chernivtsitransport.data.firebase.model.RoutesHolder;

public final class RoutesCacheListener implements ValueEventListener {

    public final RoutesCachingHelper helper;

    public final Query query;

    public RoutesCacheListener(RoutesCachingHelper helper, Query query) {
        this.helper = helper;
        this.query = query;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        RoutesHolder newest = null;
        for (DataSnapshot child : snapshot.getChildren()) {
            RoutesHolder holder = child.getValue(RoutesHolder.class);
            // The strict comparison keeps the first child on ties: versions 2, 5, 5 select the
            // first 5.
            if (newest == null || holder.getVersion() > newest.getVersion()) {
                newest = holder;
            }
        }
        // The query's start point was fixed when it was registered, so later snapshots can still
        // carry a version already applied. This check against the current stored value skips it;
        // for example, stored 5 and newest 5 return here.
        if (newest == null || newest.getVersion() <= helper.preferences.getInt("routes version key", 0)) {
            return;
        }
        int version = newest.getVersion();
        // cause is null only when the job finished normally. On failure or cancellation the stored
        // version stays as it was, so a later snapshot tries the same set again.
        helper.repository.updateRoutes(newest).invokeOnCompletion(cause -> {
            if (cause == null) {
                helper.preferences.edit().putInt("routes version key", version).apply();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void onCancelled(DatabaseError error) {
        // Errors are only logged under the DataCachingHelper tag; the listener is not registered
        // again.
        Log.w("DataCachingHelper", error.getMessage());
    }
}
