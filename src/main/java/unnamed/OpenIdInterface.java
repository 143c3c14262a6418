package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the vendor's OpenID service binder interface (com.heytap.openid.IOpenID), a device
 * service that is not rebuilt here: only the proxy that OpenIdClient sends its transaction through.
 */
public interface OpenIdInterface extends IInterface {
    abstract class Stub {
        public static final class Proxy implements OpenIdInterface {
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
