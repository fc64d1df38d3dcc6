package F7;

import strings.StringDecoder;

public final class a_2 {
    public static String a(long id) {
        return StringDecoder.decode(id);
    }
}
