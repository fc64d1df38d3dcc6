/*
 * Forwards id lookups to StringDecoder and returns exactly what decode returns.
 */
package strings;

public final class StringTable {
    public static String get(long id) {
        return StringDecoder.decode(id);
    }
}
