// Stand-in for Ktor's Send hook (a request as it is sent, with its response).
package unnamed;

public final class SendHooks {
    public static final ClientHook SEND = new ClientHook("Send");
}
