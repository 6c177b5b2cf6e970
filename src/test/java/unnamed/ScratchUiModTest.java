package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import java.util.Collections;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchUiModTest {
    @Test
    public void drawsBackgroundAndIcon() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerView view = new OwnerView(activity);
        activity.setContentView(view);
        ImageVectorBuilder b = new ImageVectorBuilder("x", 24f, 24f, 24f, 24f, 0L, 0, false, 224);
        PathBuilder p = new PathBuilder((byte) 4);
        p.moveTo(0f, 0f); p.horizontalLineTo(24f); p.verticalLineTo(24f); p.horizontalTo(0f); p.close();
        ImageVectorBuilder.addPath(b, p.nodes, new SolidBrush(((long) 0xFF0000FF) << 32), null, 0f, 0, 0, 4f);
        VectorIcon icon = b.build();
        view.setContent((c, changed) -> {
            ComposerScope composer = (ComposerScope) c;
            composer.startNode();
            if (composer.inserting) composer.createNode(NodeConstructors.DEFAULT); else composer.useNode();
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, (IntrinsicMeasurePolicy) (scope, ms, cons) -> {
                Placeable pl = ((Measurable) ms.get(0)).measure(ConstraintsUtils.create(0, 200, 0, 200));
                return scope.layout(200, 100, Collections.EMPTY_MAP, pr -> { Placer.placeRelative((Placer) pr, pl, 150, 50); return Unit.INSTANCE; });
            });
            NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, EmptyModifier.INSTANCE.then(new BackgroundElement(((long) 0xFFFF0000) << 32, new RoundedShape(10f))));
            Icons.icon(icon, null, null, 0L, composer, 0, 12);
            composer.end(true);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        view.root.layoutRoot(ConstraintsUtils.fixed(300, 300));
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        view.root.draw(new Canvas(bitmap));
        System.out.println("density " + view.root.density + " child " + view.root.children);
        assertEquals(0xFFFF0000, bitmap.getPixel(50, 50));
        assertEquals(0, bitmap.getPixel(1, 1));
        int px = Math.round(24 * view.root.density);
        assertEquals(0xFF0000FF, bitmap.getPixel(150 + px / 2, 50 + px / 2));
        assertEquals(0xFFFF0000, bitmap.getPixel(149, 50 + px / 2));
    }
}
