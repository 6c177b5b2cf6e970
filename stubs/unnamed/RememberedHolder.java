// Stand-in for the UI toolkit's RememberObserverHolder: a remembered observer as the RememberManager gets it.
package unnamed;

public interface RememberedHolder {
}
