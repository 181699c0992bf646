/*
 * Transform that turns a failure into a null result.
 */
package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class NullOnFailureFunction implements TransformFunction {
    public NullOnFailureFunction(AsyncOperation operation) {
    }

    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object input) {
        // The input must be null or an Exception, or the cast throws; otherwise the result is
        // always null.
        Exception e = (Exception) input;
        return null;
    }
}
