package unnamed;

/** Stand-in for the runtime library's function type. */
public interface TransformFunction {
    Object apply(Object input);
}
