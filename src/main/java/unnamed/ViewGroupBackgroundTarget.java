package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

/**
 * A base target for loading resources into an {@link ViewGroup}'s {@link Drawable} background
 *
 * @param <Z> The type of resource that will be loaded into the view group.
 */
public abstract class ViewGroupBackgroundTarget<Z> extends BaseViewTarget<ViewGroup, Z> implements ViewTransition.DrawableHolder {
    public ViewGroupBackgroundTarget(ViewGroup view) {
        super(view);
    }

    /**
     * The drawable shown is the view group's background, so transitions read and replace that
     * background.
     */
    @Override
    public Drawable getDrawable() {
        return view.getBackground();
    }

    @Override
    public void setPlaceholder(Drawable placeholder) {
        // The placeholder is passed to the base class first and then shown as the background.
        super.setPlaceholder(placeholder);
        view.setBackground(placeholder);
    }

    @Override
    public void setErrorDrawable(Drawable errorDrawable) {
        // Error and loading drawables replace the background only and are not passed to the base
        // class.
        view.setBackground(errorDrawable);
    }

    @Override
    public void setLoadingDrawable(Drawable loadingDrawable) {
        view.setBackground(loadingDrawable);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        super.setDrawable(drawable);
        view.setBackground(drawable);
    }

    @Override
    public void onResourceReady(Z resource, ViewTransition<? super Z> transition) {
        setResource(resource);
    }

    /**
     * Subclasses turn the loaded resource into a background; the transition passed in is not used
     * here.
     */
    protected abstract void setResource(Z resource);
}
