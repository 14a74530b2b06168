/*
 * Abstract transport type whose map point is the shared default computed from its longitude and
 * latitude.
 */
package com.talsatro.chernivtsitransport.data.network.services.model;

import com.mapbox.geojson.Point;

public abstract class NewTransport implements Transport {

    @Override
    public Point getPoint() {
        return Transport.DefaultImpls.getPoint(this);
    }
}
