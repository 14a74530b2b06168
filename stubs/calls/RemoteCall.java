// Stand-in for Play services' RemoteCall: a call run against a client, completing the given CompletionSource.
package calls;

public interface RemoteCall {
    void execute(clients.BaseClient client, Object completionSource);
}
