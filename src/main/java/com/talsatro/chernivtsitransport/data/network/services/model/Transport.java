/*
 * Interface for a tracked vehicle: id, coordinates, heading, route number, vehicle number and
 * bus-or-trolleybus type. getPoint turns the coordinates into a GeoJSON point, and the static
 * helper lets implementations reuse that logic.
 */
package com.talsatro.chernivtsitransport.data.network.services.model;

import com.mapbox.geojson.Point;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public interface Transport extends TransportProperties {
    Double getDirection();

    String getIconImageId();

    int getId();

    double getLatitude();

    double getLongitude();

    default Point getPoint() { return DefaultImpls.getPoint(this); }

    String getRouteNumber();

    int getTransportNumber();

    TransportType getTransportType();

    public static final class DefaultImpls {
        public static Point getPoint(Transport transport) {
            // fromLngLat takes longitude first; passing latitude first would place the vehicle at
            // swapped coordinates.
            Point fromLngLat = Point.fromLngLat(transport.getLongitude(), transport.getLatitude());
            Intrinsics.checkNotNullExpressionValue(fromLngLat, "fromLngLat(...)");
            return fromLngLat;
        }
    }

    public enum TransportType {
        BUS,
        TROLLEYBUS;

        /**
         * Entries are built once from values() and cached for getEntries.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

    }
}
