// Stand-in for Play services' BaseImplementation.ResultHolder: receives a call's Status.
package calls;

public interface ResultListener {
    void onResult(Object result);
}
