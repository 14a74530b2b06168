// Stand-in for Play services' ActivityRecognitionRequest (sent to the service as is).
package requests;

public final class RecognitionRequest {
}
