/*
 * Client-side Binder stub for a Custom Tabs service. Each call writes the interface token and its
 * arguments into a pooled Parcel, makes a blocking transact on the shared binder with a fixed
 * code, and reads back the reply. reply.readException rethrows any exception the remote side wrote
 * before the result int is read, and a nonzero int maps to true. Both parcels are recycled in
 * finally, so they go back to the pool even when transact or readException throws.
 */
package app.binder;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;

import tools.AppSettings;

import tabs.SessionCallback;

public final class BinderProxy implements ICustomTabsService {
    /**
     * Remote endpoint. Every call dereferences it, so it must be set before the first call.
     */
    public IBinder binder;

    public final int postMessage(SessionCallback callback, String message, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try{
            data.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeString(message);
            AppSettings.writeTypedObject(data, extras);
            // Code 8 with flags 0 is a two-way call; the reply holds an exception header, then one
            // int that is returned unchanged.
            binder.transact(8, data, reply, 0);
            reply.readException();
            return reply.readInt();
        }finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean requestPostMessageChannel(SessionCallback callback, Uri uri) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean flag;
        try{
            data.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            AppSettings.writeTypedObject(data, uri);
            // Arguments must be written in the order the service reads them for code 7: token,
            // callback, uri.
            binder.transact(7, data, reply, 0);
            reply.readException();
            flag = reply.readInt() != 0;
            return flag;
        }finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Same as requestPostMessageChannel, but it appends extras after the uri and uses code 11.
     */
    public final boolean requestPostMessageChannelWithExtras(SessionCallback callback, Uri uri, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean flag;
        try{
            data.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            data.writeStrongInterface(callback);
            AppSettings.writeTypedObject(data, uri);
            AppSettings.writeTypedObject(data, extras);
            binder.transact(11, data, reply, 0);
            reply.readException();
            flag = reply.readInt() != 0;
            return flag;
        }finally {
            reply.recycle();
            data.recycle();
        }
    }

    public final boolean warmup() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel  reply = Parcel.obtain();
        boolean flag;
        try{
            data.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            // This long is warmup's flags argument, always sent as 0.
            data.writeLong(0);
            binder.transact(2, data, reply, 0);
            reply.readException();
            flag = reply.readInt() != 0;
            return flag;
        }finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final boolean newSession(SessionCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        boolean flag;
        try{
            data.writeInterfaceToken(ICustomTabsService.DESCRIPTOR);
            // writeStrongInterface writes the callback's binder, so the service can call back into
            // this process.
            data.writeStrongInterface(callback);
            binder.transact(3, data, reply, 0);
            reply.readException();
            flag = reply.readInt() != 0;
            return flag;
        }finally {
            reply.recycle();
            data.recycle();
        }
    }
}
