// Stand-in for the settings value that RequestKey carries beside its request (no members are called).
package unnamed;

public interface Settings {
}
