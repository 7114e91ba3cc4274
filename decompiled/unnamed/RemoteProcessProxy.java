/*
 * Client-side binder proxy for a remote process. Each method writes the interface token and any
 * arguments into a request parcel, sends it over remote with its own transaction code and rethrows
 * any exception the remote side reported. It then decodes the reply. Stream getters return a
 * descriptor or null, while uid, pid, liveness and property calls return plain values.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public final class RemoteProcessProxy implements RemoteProcessInterface {
    /**
     * This must be set before any call; every method transacts on it and asBinder returns it.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final ParcelFileDescriptor getErrorStream() throws RemoteException {
        // Both parcels come from the pool and are recycled in finally, so they are returned even
        // when transact or readException throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ParcelFileDescriptor _result;

        try {
            // The token goes first so the receiver can check that the call targets this interface.
            _data.writeInterfaceToken("moe.shizuku.server.IRemoteProcess");
            if (!this.remote.transact(1, _data, _reply, 0)) {
                // nothing is done locally when the remote side does not handle the call
                int fallbackCode = RemoteProcessStub.FALLBACK_CODE;
            }

            // This rethrows an exception the remote side wrote into the reply, before any result
            // is read.
            _reply.readException();
            // A leading int marks presence: 0 yields null, and any other value means a descriptor
            // follows in the reply.
            if (_reply.readInt() != 0) {
                _result = android.os.ParcelFileDescriptor.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    /**
     * The input stream uses code 3 and the output stream code 2, so the codes do not follow the
     * method order.
     */
    public final ParcelFileDescriptor getInputStream() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ParcelFileDescriptor _result;

        try {
            _data.writeInterfaceToken("moe.shizuku.server.IRemoteProcess");
            if (!this.remote.transact(3, _data, _reply, 0)) {
                int fallbackCode = RemoteProcessStub.FALLBACK_CODE;
            }

            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = android.os.ParcelFileDescriptor.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    public final ParcelFileDescriptor getOutputStream() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        ParcelFileDescriptor _result;

        try {
            _data.writeInterfaceToken("moe.shizuku.server.IRemoteProcess");
            if (!this.remote.transact(2, _data, _reply, 0)) {
                int fallbackCode = RemoteProcessStub.FALLBACK_CODE;
            }

            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = android.os.ParcelFileDescriptor.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    public final int getUid() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("moe.shizuku.server.IRemoteProcess");
            if (!this.remote.transact(4, _data, _reply, 0)) {
                int fallbackCode = RemoteProcessStub.FALLBACK_CODE;
            }

            _reply.readException();
            // The reply carries the uid as a single int after the exception header.
            int _result = _reply.readInt();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public final int getPid() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("moe.shizuku.server.IRemoteProcess");
            if (!this.remote.transact(5, _data, _reply, 0)) {
                int fallbackCode = RemoteProcessStub.FALLBACK_CODE;
            }

            _reply.readException();
            int _result = _reply.readInt();
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public final boolean isAlive() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            boolean _result = false;
            _data.writeInterfaceToken("moe.shizuku.server.IRemoteProcess");
            if (!this.remote.transact(7, _data, _reply, 0)) {
                int fallbackCode = RemoteProcessStub.FALLBACK_CODE;
            }

            _reply.readException();
            // Any nonzero int reads as true.
            if (_reply.readInt() != 0) {
                _result = true;
            }

            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public final boolean setProperty(String name, long value) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            boolean _result = false;
            _data.writeInterfaceToken("moe.shizuku.server.IRemoteProcess");
            // The long is written before the string, the reverse of the parameter order; the
            // receiver must read them in this order.
            _data.writeLong(value);
            _data.writeString(name);
            if (!this.remote.transact(8, _data, _reply, 0)) {
                int fallbackCode = RemoteProcessStub.FALLBACK_CODE;
            }

            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = true;
            }

            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
