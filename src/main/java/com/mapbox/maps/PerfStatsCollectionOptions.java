/*
 * Holds settings for collecting performance statistics: a list of per-sampler options and how many
 * frames go into one sample. Both fields are final and set only by the constructors, so an
 * instance does not change after construction. equals, hashCode and toString each cover exactly
 * these two fields. The single-argument constructor fills in a default frame count of 120.
 */
package com.mapbox.maps;

import com.mapbox.bindgen.RecordUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class PerfStatsCollectionOptions implements Serializable {
    private final int framesPerSample;
    private final List<PerfSamplerOptions> samplerOptions;

    public PerfStatsCollectionOptions(List<PerfSamplerOptions> samplerOptions, int framesPerSample) {
        this.samplerOptions = samplerOptions;
        this.framesPerSample = framesPerSample;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PerfStatsCollectionOptions options = (PerfStatsCollectionOptions) o;
        // Objects.equals treats two null sampler lists as equal, so options built with null lists
        // compare by frame count alone.
        return Objects.equals(this.samplerOptions, options.samplerOptions) && this.framesPerSample == options.framesPerSample;
    }

    public int getFramesPerSample() {
        return this.framesPerSample;
    }

    public List<PerfSamplerOptions> getSamplerOptions() {
        return this.samplerOptions;
    }

    @Override
    public int hashCode() {
        // The int is boxed so it hashes over the same two fields that equals compares, keeping
        // equal objects' hashes equal.
        return Objects.hash(this.samplerOptions, Integer.valueOf(this.framesPerSample));
    }

    @Override
    public String toString() {
        return "[samplerOptions: " + RecordUtils.fieldToString(this.samplerOptions) + ", framesPerSample: " + RecordUtils.fieldToString(Integer.valueOf(this.framesPerSample)) + "]";
    }

    public PerfStatsCollectionOptions(List<PerfSamplerOptions> samplerOptions) {
        this.samplerOptions = samplerOptions;
        // Default frame count used when the caller gives only sampler options.
        this.framesPerSample = 120;
    }
}
