/*
 * Declares an empty final class that has no fields, methods or explicit constructors.
 */
package unnamed;

public final class Placeholder {
}
