package unnamed;

/** Stand-in for the runtime library's selection listener. */
public interface SelectionListener<S> {
}
