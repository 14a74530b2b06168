// Stand-in for the Mapbox Maps record PerfSamplerOptions (its fields are not used here).
package com.mapbox.maps;

public class PerfSamplerOptions implements java.io.Serializable {
}
