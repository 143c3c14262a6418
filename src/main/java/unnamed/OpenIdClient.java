/*
 * Fetches an OpenId string from a bound remote service through a raw Binder transaction. The
 * caller is identified by its package name and the SHA-1 hash of its first signing certificate.
 * serviceConnection stores the service interface when the connection arrives and notifies a thread
 * waiting on lock. getOpenId has to run after that, because it casts service to the proxy type and
 * calls its remote binder directly. The package name and hash are computed on first use and cached
 * in fields, and Holder keeps one shared instance.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * OpenId 客户端，通过 com.heytap.openid.IOpenID 服务获取 OpenId。
 */
public final class OpenIdClient {

    /**
     * 单例持有者。
     */
    public static final class Holder {
        public static final OpenIdClient INSTANCE = new OpenIdClient();
    }

    public OpenIdInterface service = null;
    public String packageName = null;
    public String signatureHash = null;
    public final Object lock = new Object();

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder binder) {
            OpenIdInterface connected;
            if (binder == null) {
                connected = null;
            } else {
                // A binder from the same process returns its local object; otherwise the binder is
                // wrapped in a proxy.
                IInterface local = binder.queryLocalInterface("com.heytap.openid.IOpenID");
                connected = local instanceof OpenIdInterface
                        ? (OpenIdInterface) local
                        : new OpenIdInterface.Stub.Proxy(binder);
            }
            service = connected;
            // notify wakes one thread waiting on lock, and service is assigned before it so the
            // woken thread can see the connection.
            synchronized (lock) {
                lock.notify();
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    /**
     * 获取 OpenId。
     *
     * @param context 上下文对象
     * @return OpenId 字符串，结果为空时返回空字符串
     * @throws RemoteException 远程调用异常
     */
    public final String getOpenId(Context context) throws RemoteException {
        // Only the first call, or a call after a value was left empty, looks these up; after that
        // the cached values are reused.
        if (TextUtils.isEmpty(packageName)) {
            packageName = context.getPackageName();
        }
        if (TextUtils.isEmpty(signatureHash)) {
            String hash = null;
            Signature[] signatures;
            try {
                signatures = context.getPackageManager()
                        .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                // When the lookup fails, the hash stays null, so the next call tries again.
                e.printStackTrace();
                signatures = null;
            }
            if (signatures != null && signatures.length > 0) {
                byte[] signatureBytes = signatures[0].toByteArray();
                try {
                    MessageDigest digest = MessageDigest.getInstance("SHA1");
                    if (digest != null) {
                        byte[] digestBytes = digest.digest(signatureBytes);
                        StringBuilder builder = new StringBuilder();
                        // 每个字节转为两位小写十六进制
                        for (byte value : digestBytes) {
                            // OR-ing in 0x100 forces a three-digit hex string, whose first digit
                            // is then dropped: byte 0x0A gives 0x10A, "10a", then "0a"; byte -1
                            // masks to 0xFF, giving "1ff", then "ff".
                            builder.append(Integer.toHexString(value & 0xff | 0x100).substring(1, 3));
                        }
                        hash = builder.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            signatureHash = hash;
        }
        // Requires that onServiceConnected has stored a proxy; the request carries the interface
        // token, the package name, the hash and the string "OUID", in that order.
        OpenIdInterface.Stub.Proxy proxy = (OpenIdInterface.Stub.Proxy) service;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String str;
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(signatureHash);
            data.writeString("OUID");
            // Transaction code 1 is sent as a blocking call (flags 0); readException rethrows an
            // error reported by the remote side before the string is read.
            proxy.remote.transact(1, data, reply, 0);
            reply.readException();
            str = reply.readString();
        } finally {
            // Both parcels are recycled even when the call throws.
            reply.recycle();
            data.recycle();
        }
        // A null reply string also becomes the empty string.
        return TextUtils.isEmpty(str) ? "" : str;
    }
}
