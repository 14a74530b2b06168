package app.routes;

/**
 * Pairs the caching helper with the query it was registered for.
 */
public final class RoutesCacheListener {

    public final RoutesCachingHelper helper;

    public final z2.k_2 query;

    public RoutesCacheListener(RoutesCachingHelper helper, z2.k_2 query) {
        this.helper = helper;
        this.query = query;
    }
}
