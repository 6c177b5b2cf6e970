// Stand-in for androidx.window's SidecarInterface (a device vendor's window extension); no members are called.
package androidx.window.sidecar;

public interface SidecarInterface {
}
