package d7;

import kotlin.text.StringsKt;

public final class l_2 {
    public static boolean b0(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    public static boolean U(String value, String placeholder) {
        return StringsKt.equals(value, placeholder, true);
    }
}
