// Stand-in for Play services' ActivityRecognitionClient implementation (zzag); only passed along.
package app.location;

public final class ActivityApi {
}
