package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A target that an image loader drives; the base has nothing of its own to show.
 */
public abstract class BaseViewTarget<T extends View, Z> {
    /**
     * This base class shows nothing itself: its stage setters below are empty, so a subclass must
     * override them.
     */
    protected final T view;

    public BaseViewTarget(T view) {
        this.view = view;
    }

    public void setPlaceholder(Drawable placeholder) {
    }

    public void setErrorDrawable(Drawable errorDrawable) {
    }

    public void setLoadingDrawable(Drawable loadingDrawable) {
    }

    public void setDrawable(Drawable drawable) {
    }

    public abstract void onResourceReady(Z resource, ViewTransition<? super Z> transition);
}
