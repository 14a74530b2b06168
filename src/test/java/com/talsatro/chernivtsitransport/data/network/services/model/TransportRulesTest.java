/*
 * Checks what primary and secondary vehicles derive from their raw fields: type, marker icon,
 * vehicle number, direction, route number and map point.
 */
package com.talsatro.chernivtsitransport.data.network.services.model;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.mapbox.geojson.Point;
import org.junit.Test;

public class TransportRulesTest {
    /**
     * busNumber goes into the JSON as given, so callers pass it already quoted.
     */
    private static PrimaryTransport primary(String busNumber, String orientation, String routeName, int idBusTypes) {
        return new Gson().fromJson("{\"busNumber\":" + busNumber + ",\"orientation\":\"" + orientation + "\",\"routeName\":\""
                + routeName + "\",\"idBusTypes\":" + idBusTypes + ",\"id\":4,\"lat\":48.29,\"lng\":25.93}", PrimaryTransport.class);
    }

    @Test public void primaryTransportRules() {
        // T5 with idBusTypes 2 gives a trolleybus on route 5, and orientation 090.00 gives 90
        // degrees and an arrow icon.
        PrimaryTransport t = primary("\"7\"", "090.00", "T5", 2);
        assertEquals(Transport.TransportType.TROLLEYBUS, t.getTransportType());
        assertEquals("trolleybus-marker-arrow", t.getIconImageId());
        assertEquals(7, t.getTransportNumber());
        assertEquals(90.0, t.getDirection(), 0);
        assertEquals("5", t.getRouteNumber());
        assertEquals(Point.fromLngLat(25.93, 48.29), t.getPoint());

        // A number with letters gives 0, and orientation 0 drops the arrow.
        PrimaryTransport route12 = primary("\"12A\"", "000.00", "12", 2);
        assertEquals("bus-marker", route12.getIconImageId());
        assertEquals(0, route12.getTransportNumber());
        assertEquals(0.0, route12.getDirection(), 0);

        // A bare T stays the route number and, with idBusTypes 1, gives a trolleybus, while T4
        // gives a bus.
        PrimaryTransport lone = primary("\"3\"", "", "T", 1);
        assertEquals(Transport.TransportType.TROLLEYBUS, lone.getTransportType());
        assertEquals("T", lone.getRouteNumber());
        assertEquals(Transport.TransportType.BUS, primary("\"3\"", "1", "T4", 1).getTransportType());
    }

    @Test public void secondaryTransportRules() {
        // Direction 0 gives a marker without an arrow, and the non-numeric number x gives 0.
        SecondaryTransport trolleybus = new SecondaryTransport(1, 0.0, 48.3, 25.9, "x", null, "", 141);
        assertEquals(Transport.TransportType.TROLLEYBUS, trolleybus.getTransportType());
        assertEquals("trolleybus-marker", trolleybus.getIconImageId());
        assertEquals(0, trolleybus.getTransportNumber());

        SecondaryTransport bus = new SecondaryTransport(2, 45.0, 48.3, 25.9, "15", 3, "", 5);
        assertEquals(Transport.TransportType.BUS, bus.getTransportType());
        assertEquals("bus-marker-arrow", bus.getIconImageId());
        assertEquals(15, bus.getTransportNumber());
        assertEquals(Point.fromLngLat(25.9, 48.3), bus.getPoint());
    }
}
