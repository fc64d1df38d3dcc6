/*
 * Holds one shared instance of a class that has no state of its own.
 */
package runtime;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
