// Stand-in for Play services' IGoogleLocationManagerService: records each transaction and answers its callbacks with status.
package app.location;

import android.location.Location;
import android.os.Parcel;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Nothing crosses a process: every call is logged in transactions, and callback arguments of the
 * handled kinds are answered at once, on the calling thread, with the preset status, where the
 * real proxy sends the Parcel to the service.
 */
public class LocationServiceProxy {
    public static final class Transaction {
        public final int code;
        public final List<Object> args;

        Transaction(int code, List<Object> args) { this.code = code; this.args = args; }
    }

    public final List<Transaction> transactions = new ArrayList<>();
    public Status status = Status.RESULT_SUCCESS;
    public Location location;

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
        return data;
    }

    public void transact(Parcel data, int code) {
        List<Object> args = ParcelHelper.take(data);
        data.recycle();
        answer(code, args);
    }

    public Parcel transactAndReadReply(Parcel data, int code) {
        transact(data, code);
        Parcel reply = Parcel.obtain();
        // The reply always holds a null binder, whereas a real reply carries what the service
        // wrote.
        reply.writeStrongBinder(null);
        reply.setDataPosition(0);
        return reply;
    }

    public void registerUpdates(LocationUpdateRequest request, LocationRequest locationRequest, LocationCallbackBinder callback) {
        answer(88, Arrays.asList(request, locationRequest, callback));
    }

    public void submitUpdate(LocationUpdateData data) {
        answer(59, Arrays.asList(data));
    }

    private void answer(int code, List<Object> args) {
        transactions.add(new Transaction(code, args));
        for (Object arg : args) {
            if (arg instanceof calls.StatusCallback) ((calls.StatusCallback) arg).onResult(status);
            else if (arg instanceof LocationUpdateData) ((LocationUpdateData) arg).callback.onResult(status);
            else if (arg instanceof CurrentLocationCallback) ((CurrentLocationCallback) arg).onResult(status, location);
        }
    }
}
