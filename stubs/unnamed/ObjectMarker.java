// Stand-in for the classifier of a kotlin-reflect type that stands for a class it could not load (an error class).
package unnamed;

import kotlin.reflect.KClassifier;

public interface ObjectMarker extends KClassifier {
}
