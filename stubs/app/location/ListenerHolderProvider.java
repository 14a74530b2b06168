// Stand-in for Play services' internal listener-holder provider (zzcs).
package app.location;

public interface ListenerHolderProvider {
    calls.CallbackHolder getHolder();

    void setHolder(calls.CallbackHolder holder);

    void onListenerRemoved();
}
