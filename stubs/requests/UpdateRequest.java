// Stand-in for Play services' SleepSegmentRequest (sent to the service as is).
package requests;

public final class UpdateRequest {
}
