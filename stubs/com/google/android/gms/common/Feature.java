// Stand-in for Play services' Feature: a named, versioned service capability.
package com.google.android.gms.common;

public class Feature {
    public final String k;
    private final long version;

    public Feature(String name, long version) { this.k = name; this.version = version; }

    public long getVersion() { return version; }
}
