/*
 * Binder interface for three callbacks that carry an int or strings. Stub is the receiving side:
 * it decodes each incoming transaction and calls the matching method. Proxy is the sending side:
 * it packs the arguments into a Parcel under the same code. Both sides must agree on the
 * descriptor, on codes 1 to 3 and on the order in which arguments are written and read.
 * asInterface picks between the two for a given IBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GameServiceCallback extends IInterface {
    void onDataMessage(String appid, String message) throws RemoteException;

    void onInit(int statusCode) throws RemoteException;

    void onMessage(String message) throws RemoteException;

    abstract class Stub extends Binder implements GameServiceCallback {
        /**
         * Written as the interface token on each call and checked by enforceInterface on receipt,
         * so a parcel carrying a different token is rejected with an exception.
         */
        public static final String DESCRIPTOR = "com.huawei.gamebox.plugin.gameservice.service.ICallback";
        public static final int TRANSACTION_onDataMessage = 2;
        public static final int TRANSACTION_onInit = 1;
        public static final int TRANSACTION_onMessage = 3;

        private static class Proxy implements GameServiceCallback {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public void onInit(int statusCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(statusCode);
                    // Flags 0 make this a two-way call that blocks until the receiver has replied;
                    // readException then rethrows any exception the receiver reported.
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Parcels come from a shared pool, so both are recycled in finally, even when
                    // transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onDataMessage(String appid, String message) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // appid is written before message, which is the order onTransact reads them
                    // back in.
                    _data.writeString(appid);
                    _data.writeString(message);
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onMessage(String result) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(result);
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for null, the local Stub when the binder lives in this process, and
         * otherwise a Proxy that forwards calls across processes.
         */
        public static GameServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof GameServiceCallback)) {
                return new Proxy(obj);
            }
            return (GameServiceCallback) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Code 1 carries an int, code 2 two strings and code 3 one string; each writes an empty
         * reply that marks success.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    onInit(data.readInt());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    onDataMessage(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    onMessage(data.readString());
                    reply.writeNoException();
                    return true;
                // This code asks for the interface name and is answered with the descriptor,
                // without a token check.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Any other code goes to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
