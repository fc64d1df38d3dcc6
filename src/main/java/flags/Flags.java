/*
 * Finds a drawable named "flag_" plus the lower-case country code, so DE gives flag_de. A null or
 * unknown code gives 0.
 */
package flags;

import android.content.Context;

import java.util.Locale;

public final class Flags {
    public static int flagResource(Context context, String countryCode) {
        return countryCode == null ? 0 : context.getResources().getIdentifier("flag_" + countryCode.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
    }
}
