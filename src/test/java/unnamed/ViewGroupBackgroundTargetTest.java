/*
 * Checks that a ViewGroupBackgroundTarget makes each drawable it receives the group's background,
 * whether that drawable is the placeholder, error, loading or ready resource. setResource is
 * overridden to pass the resource on to setDrawable.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewGroupBackgroundTargetTest {
    @Test
    public void eachStageBecomesTheGroupsBackground() {
        FrameLayout group = new FrameLayout(RuntimeEnvironment.getApplication());
        ViewGroupBackgroundTarget<Drawable> target = new ViewGroupBackgroundTarget<>(group) {
            @Override
            protected void setResource(Drawable resource) {
                setDrawable(resource);
            }
        };
        // The ready resource is passed with a null transition, as AdsExample does.
        for (Consumer<Drawable> stage : List.<Consumer<Drawable>>of(target::setPlaceholder, target::setErrorDrawable,
                target::setLoadingDrawable, ready -> target.onResourceReady(ready, null))) {
            // A fresh drawable for each stage, so assertSame proves that this stage set the
            // background and not an earlier one.
            Drawable drawable = new ColorDrawable();
            stage.accept(drawable);
            assertSame(drawable, group.getBackground());
        }
    }
}
