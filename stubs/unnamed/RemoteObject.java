/*
 * wrap only holds the object.
 */
package unnamed;

/** Stand-in for Play services' wrapper of an object handed across the binder. */
public final class RemoteObject {
    public final Object object;

    private RemoteObject(Object object) {
        this.object = object;
    }

    public static RemoteObject wrap(Object object) {
        return new RemoteObject(object);
    }
}
