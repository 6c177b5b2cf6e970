// Stand-in for kotlin-reflect's DefinitelyNotNullTypeMarker: a type made definitely not null (T & Any).
package unnamed;

public interface DeserializedClass extends TypeElement {
}
