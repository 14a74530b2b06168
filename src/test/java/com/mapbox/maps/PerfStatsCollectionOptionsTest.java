/*
 * Checks equality, hashing and text of the performance-stats options. Leaving out the frame count
 * gives an object equal to one built with 120, while 60, null samplers or an anonymous subclass
 * make it unequal.
 */
package com.mapbox.maps;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class PerfStatsCollectionOptionsTest {
    @Test public void equalityHashAndText() {
        List<PerfSamplerOptions> samplers = Arrays.asList(new PerfSamplerOptions());
        PerfStatsCollectionOptions a = new PerfStatsCollectionOptions(samplers);
        PerfStatsCollectionOptions b = new PerfStatsCollectionOptions(samplers, 120);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new PerfStatsCollectionOptions(samplers, 60));
        assertNotEquals(new PerfStatsCollectionOptions(null), new PerfStatsCollectionOptions(samplers));
        assertEquals(new PerfStatsCollectionOptions(null), new PerfStatsCollectionOptions(null, 120));
        // An anonymous subclass with equal fields still differs, so equality compares classes.
        assertNotEquals(a, new PerfStatsCollectionOptions(samplers) { });
        assertEquals("[samplerOptions: null, framesPerSample: 60]", new PerfStatsCollectionOptions(null, 60).toString());
    }
}
