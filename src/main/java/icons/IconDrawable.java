/*
 * Square colour drawable that stands in for an icon. Size and colour are public fields set through
 * apply, and both intrinsic dimensions report sizePx.
 */
package icons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import iconfont.FontIcon;
import kotlin.jvm.functions.Function1;

public final class IconDrawable extends ColorDrawable {
    public int sizePx = 48;
    public int color = Color.GRAY;

    public IconDrawable(Context context, FontIcon icon) {
    }

    public IconDrawable apply(Function1<Object, Object> block) {
        block.invoke(this);
        // The colour is applied after the block runs, so a block that changes color takes effect;
        // the defaults are grey at 48px.
        setColor(this.color);
        return this;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.sizePx;
    }

    @Override
    public int getIntrinsicHeight() {
        return this.sizePx;
    }
}
