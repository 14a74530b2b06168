// Stand-in for Play services' ICancelToken.
package clients;

public interface CancelToken extends android.os.IInterface {
    void cancel();
}
