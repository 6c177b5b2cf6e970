package unnamed;

import java.security.GeneralSecurityException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * The client certificate that a Linkding server may ask for: a TLS socket factory whose key
 * manager presents the key chosen by the user (KeyChainKeyManager).
 */
public final class KeyRepository {
    public final KeyChainKeyManager keyManager;

    public KeyRepository(KeyChainKeyManager keyManager) {
        this.keyManager = keyManager;
    }

    public SSLSocketFactory socketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(new KeyManager[] {keyManager}, null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
