// Stand-in for Play services' ICancelToken.Stub: its cancel transaction code.
package clients;

public final class CancelTokenStub {
    public static int transactionCode = 2;
}
