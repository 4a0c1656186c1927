/*
 * Generic transition type whose nested holder gets and sets a drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ViewTransition<R> {
    interface DrawableHolder {
        Drawable getDrawable();

        void setDrawable(Drawable drawable);
    }
}
