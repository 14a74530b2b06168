// Stand-in for Play services' ActivityTransitionRequest (sent to the service as is).
package requests;

public final class TransitionRequest {
}
