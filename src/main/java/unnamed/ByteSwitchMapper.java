package unnamed;

import javax.net.ssl.SSLSocketFactory;

/** The TLS setup of the Linkding client (kind 16): the client certificate chosen by the user, through KeyRepository. */
public final class ByteSwitchMapper {
    public final KeyRepository keys;
    public final byte kind;

    public ByteSwitchMapper(KeyRepository keys, byte kind) {
        this.keys = keys;
        this.kind = kind;
    }

    public SSLSocketFactory socketFactory() {
        return keys.socketFactory();
    }
}
