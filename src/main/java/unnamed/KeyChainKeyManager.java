/*
 * Supplies a client certificate for TLS from the Android KeyChain, using an alias read from shared
 * preferences. Every server-side method and getClientAliases return null, so only the client-alias
 * choice, the private key and the certificate chain are ever produced. The key and chain lookups
 * catch any Throwable, call the logger's clearLog on failure and return null, and then log with an
 * empty argument array.
 */
package unnamed;

import android.content.Context;
import android.security.KeyChain;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;

public final class KeyChainKeyManager extends X509ExtendedKeyManager {
    /**
     * Passed to every KeyChain call; unlike store, it is not null-checked.
     */
    public final Context context;
    public final PreferencesStore store;

    @Override // javax.net.ssl.X509ExtendedKeyManager, javax.net.ssl.X509KeyManager
    public String[] getServerAliases(String keyType, Principal[] issuers) {
        return null;
    }

    @Override // javax.net.ssl.X509ExtendedKeyManager, javax.net.ssl.X509KeyManager
    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
        return null;
    }

    public KeyChainKeyManager(Context context, PreferencesStore store) {
        // getClass acts as a null check, so a null store throws NullPointerException here rather
        // than at first use.
        store.getClass();
        this.context = context;
        this.store = store;
    }

    @Override // javax.net.ssl.X509ExtendedKeyManager, javax.net.ssl.X509KeyManager
    public PrivateKey getPrivateKey(String alias) {
        Object result;
        Object value;
        // A null alias returns null without calling KeyChain or logging.
        if (alias == null) {
            return null;
        }
        // The Throwable is wrapped in a kotlin Result.Failure so that success and failure flow
        // through one variable; the failure then becomes a null return instead of being rethrown.
        try {
            result = KeyChain.getPrivateKey(this.context, alias);
        } catch (Throwable th) {
            result = new kotlin.Result.Failure(th);
        }
        PostConverter logger = LogHolder.instance;
        if (Results.exceptionOrNull(result) != null) {
            logger.getClass();
            PostConverter.clearLog();
        }
        if (result instanceof kotlin.Result.Failure) {
            value = null;
        } else {
            value = result;
        }
        PrivateKey privateKey = (PrivateKey) value;
        Object[] args = new Object[0];
        logger.getClass();
        // Logging runs on both paths, after clearLog on failure, and the empty array is passed as
        // its arguments.
        PostConverter.log(args);
        return privateKey;
    }

    @Override // javax.net.ssl.X509ExtendedKeyManager, javax.net.ssl.X509KeyManager
    public X509Certificate[] getCertificateChain(String alias) {
        Object result;
        Object value;
        // Same null check, catch and logging sequence as getPrivateKey, applied to the certificate
        // chain.
        if (alias == null) {
            return null;
        }
        try {
            result = KeyChain.getCertificateChain(this.context, alias);
        } catch (Throwable th) {
            result = new kotlin.Result.Failure(th);
        }
        PostConverter logger = LogHolder.instance;
        if (Results.exceptionOrNull(result) != null) {
            logger.getClass();
            PostConverter.clearLog();
        }
        if (result instanceof kotlin.Result.Failure) {
            value = null;
        } else {
            value = result;
        }
        X509Certificate[] x509CertificateArr = (X509Certificate[]) value;
        Object[] args = new Object[0];
        logger.getClass();
        PostConverter.log(args);
        return x509CertificateArr;
    }

    @Override // javax.net.ssl.X509ExtendedKeyManager, javax.net.ssl.X509KeyManager
    public String[] getClientAliases(String keyType, Principal[] issuers) {
        return null;
    }

    @Override // javax.net.ssl.X509ExtendedKeyManager, javax.net.ssl.X509KeyManager
    public String chooseClientAlias(String[] keyTypes, Principal[] issuers, Socket socket) {
        // Reads the stored alias on every call, so a preference change applies to the next call.
        // keyTypes, issuers and socket are ignored, and an unset key gives null.
        String string = this.store.preferences.getString("LINKDING_CLIENT_CERT_ALIAS", null);
        PostConverter logger = LogHolder.instance;
        Object[] args = new Object[0];
        logger.getClass();
        PostConverter.log(args);
        return string;
    }

    @Override // javax.net.ssl.X509ExtendedKeyManager
    public String chooseEngineServerAlias(String keyType, Principal[] issuers, SSLEngine engine) {
        return null;
    }

    @Override // javax.net.ssl.X509ExtendedKeyManager
    public String chooseEngineClientAlias(String[] keyTypes, Principal[] issuers, SSLEngine engine) {
        // SSLEngine counterpart of chooseClientAlias, with the same lookup and logging.
        String string = this.store.preferences.getString("LINKDING_CLIENT_CERT_ALIAS", null);
        PostConverter logger = LogHolder.instance;
        Object[] args = new Object[0];
        logger.getClass();
        PostConverter.log(args);
        return string;
    }
}
