// Stand-in for Mapbox bindgen's RecordUtils: the text of a record field.
package com.mapbox.bindgen;

public final class RecordUtils {
    public static String fieldToString(Object field) { return String.valueOf(field); }
}
