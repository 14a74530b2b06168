// Stand-in for Play services' BaseGmsClient: the connected service and the features it offers.
package clients;

import com.google.android.gms.common.Feature;

public abstract class BaseClient {
    public abstract Object getService();

    public abstract Feature[] getAvailableFeatures();
}
