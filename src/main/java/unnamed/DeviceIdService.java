/*
 * Binder interface whose client proxy fetches an OAID string and a support flag from a remote
 * service over IPC. Each proxy call takes a fresh request and reply Parcel from the pool. It
 * writes the interface token, sends a transaction code and rethrows any exception the remote side
 * wrote to the reply. Then it reads the result and recycles both parcels in finally, so they go
 * back even when the transaction throws.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Mirrors the remote interface com.zui.deviceidservice.IDeviceidInterface.
 */
public interface DeviceIdService extends IInterface {
    abstract class DeviceIdServiceStub extends Binder implements DeviceIdService {
        /**
         * Offset added to every transaction code. With 0, getOaid sends code 1 and isSupported
         * sends code 3.
         */
        public static final int transactionBase = 0;
        
        public static final class Proxy implements DeviceIdService {
            public final IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String getOaid() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Flags 0 makes this a blocking call that waits for the reply parcel to be
                    // filled.
                    this.remote.transact(transactionBase + 1, obtain, obtain2, 0);
                    // Must come before reading the result, because the remote side writes an
                    // exception header ahead of the payload.
                    obtain2.readException();
                    String readString = obtain2.readString();
                    return readString;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final boolean isSupported() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(transactionBase + 3, obtain, obtain2, 0);
                    obtain2.readException();
                    // The reply carries the boolean as an int, and any nonzero value reads as
                    // true.
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    String getOaid() throws RemoteException;

    boolean isSupported() throws RemoteException;
}
