package app.routes;

import a5.x_2;

import android.content.SharedPreferences;
import android.util.Log;

import app.data.TransportRepository;

import com.talsatro.chernivtsitransport.App;
import com.talsatro.chernivtsitransport.data.firebase.FirebaseDatabaseRef;

import java.util.ArrayList;
import java.util.List;

import n5.b0_2;
import n5.e0_2;

/**
 * Watches the remote routes list for entries newer than the version cached in the "routes info"
 * preferences.
 */
public final class RoutesCachingHelper {

    public final TransportRepository repository;

    public final SharedPreferences preferences;

    public RoutesCachingHelper(App app, TransportRepository transportRepository) {
        x_2.z("context", app);
        x_2.z("repository", transportRepository);
        this.repository = transportRepository;
        // Mode 0 keeps the preferences file private to the app.
        this.preferences = app.getSharedPreferences("routes info", 0);
    }

    public final void observeRoutesChanges() {
        Log.d("DataCachingHelper", "Start observing routes changes");
        // Only versions newer than the cached one are of interest
        double startVersion = this.preferences.getInt("routes version key", 0) + 1.0;
        z2.k_2 routes = FirebaseDatabaseRef.Companion.getRoutes();
        routes.getClass();
        q5.l_2.a("version");
        if (routes.k) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        // Routes are ordered by their "version" child, and an empty path is rejected before use.
        n5.f_2 versionPath = new n5.f_2("version");
        if ((versionPath.m + 0) - 0 == 0) {
            throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        }
        v5.u_2 versionIndex = new v5.u_2(versionPath);
        n5.k_2 firebaseRepo = (n5.k_2) routes.l;
        n5.f_2 routesPath = (n5.f_2) routes.m;
        s5.e_2 orderedParams = ((s5.e_2) routes.n).a();
        orderedParams.g = versionIndex;
        q5.k_2.b("Validation of queries failed.", orderedParams.h());
        v5.j_2 startNode = new v5.j_2(startVersion, v5.k_2.o);
        // A start bound may be set only once per query.
        if (orderedParams.g()) {
            throw new IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times");
        }
        v5.c_2 maxName = v5.c_2.m;
        v5.c_2 minName = v5.c_2.l;
        q5.k_2.c(true);
        q5.k_2.c(!((Object) startNode instanceof v5.p_2));
        s5.e_2 params = orderedParams.a();
        params.c = startNode;
        params.d = null;
        if (params.g() && params.e() && params.f() && !(params.f() && params.b != 0)) {
            throw new IllegalArgumentException("Can't combine startAt(), startAfter(), endAt(), endBefore(), and limit(). Use limitToFirst() or limitToLast() instead");
        }
        if (params.g.equals(v5.n_2.a)) {
            if (params.g()) {
                v5.t_2 startValue = params.c();
                if (!params.g()) {
                    throw new IllegalArgumentException("Cannot get index start name if start has not been set");
                }
                v5.c_2 startName = params.d;
                if (!e4.b_2.q(startName == null ? minName : startName, minName) || !(startValue instanceof v5.x_2)) {
                    throw new IllegalArgumentException("You must use startAt(String value), startAfter(String value), endAt(String value), endBefore(String value) or equalTo(String value) in combination with orderByKey(). Other type of values or using the version with 2 parameters is not supported");
                }
            }
            if (params.e()) {
                v5.t_2 endValue = params.b();
                if (!params.e()) {
                    throw new IllegalArgumentException("Cannot get index end name if start has not been set");
                }
                v5.c_2 endName = params.f;
                if (!(endName == null ? maxName : endName).equals(maxName) || !(endValue instanceof v5.x_2)) {
                    throw new IllegalArgumentException("You must use startAt(String value), startAfter(String value), endAt(String value), endBefore(String value) or equalTo(String value) in combination with orderByKey(). Other type of values or using the version with 2 parameters is not supported");
                }
            }
        } else if (params.g.equals(v5.v_2.a) && (params.g() && !r2.h_2.A(params.c()) || params.e() && !r2.h_2.A(params.b()))) {
            throw new IllegalArgumentException("When using orderByPriority(), values provided to startAt(), startAfter(), endAt(), endBefore(), or equalTo() must be valid priorities.");
        }
        q5.k_2.c(params.h());
        z2.k_2 startQuery = new z2.k_2(firebaseRepo, routesPath, params, true);
        RoutesCacheListener listener = new RoutesCacheListener(this, startQuery);
        b0_2 registration = new b0_2(firebaseRepo, listener, new s5.f_2((n5.f_2) startQuery.m, params));
        e0_2 registrations = e0_2.b;
        // The shared registration map is locked so that concurrent registrations cannot each
        // create a list for the same key.
        synchronized (registrations.a) {
            List list = (List) registrations.a.get(registration);
            if (list == null) {
                list = new ArrayList();
                registrations.a.put(registration, list);
            }
            list.add(registration);
            // A registration with a non-default spec is also filed under the default spec for the
            // same path.
            if (!registration.f.b()) {
                s5.f_2 defaultSpec = s5.f_2.a(registration.f.a);
                b0_2 defaultRegistration = new b0_2(registration.d, registration.e, defaultSpec);
                List defaultList = (List) registrations.a.get(defaultRegistration);
                if (defaultList == null) {
                    defaultList = new ArrayList();
                    registrations.a.put(defaultRegistration, defaultList);
                }
                defaultList.add(registration);
            }
            registration.c = true;
            // Asserts the registration is not yet bound to a map before binding it to the shared
            // one.
            q5.k_2.c(!registration.a.get());
            q5.k_2.c(registration.b == null);
            registration.b = registrations;
        }
        // The listener is attached only after the registration is recorded.
        firebaseRepo.g(new i5.j_2(startQuery, registration, 1));
    }
}
