// Stand-in for Compose UI's ImageVector: keeps its name, sizes and path data; nothing is drawn.
package androidx.compose.ui.graphics.vector;

import androidx.compose.ui.graphics.Brush;
import java.util.ArrayList;
import java.util.List;

public final class ImageVector implements vector.ImageVector, graphics.IconImage, icons.MenuIcon {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final List<Path> paths;

    ImageVector(Builder b) {
        name = b.name;
        defaultWidth = b.defaultWidth;
        defaultHeight = b.defaultHeight;
        viewportWidth = b.viewportWidth;
        viewportHeight = b.viewportHeight;
        tintColor = b.tintColor;
        paths = List.copyOf(b.paths);
    }

    /** A placeholder for an icon whose art is missing: one solid square, under the icon's name. */
    public static ImageVector placeholder(String name) {
        PathBuilder path = new PathBuilder().moveTo(6f, 6f).horizontalLineTo(18f).verticalLineTo(18f).horizontalLineTo(6f).close();
        return new Builder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                .addPath(path.nodes, new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)).build();
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    /** One filled path of the vector. */
    public record Path(List<PathNode> nodes, Brush fill) {
    }

    public static class Builder {
        final String name;
        final float defaultWidth;
        final float defaultHeight;
        final float viewportWidth;
        final float viewportHeight;
        final long tintColor;
        final List<Path> paths = new ArrayList<>();

        /** The decompiled 9-argument form (tint blend mode, auto-mirror and the defaults mask are not kept). */
        public Builder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
            this.name = name;
            this.defaultWidth = defaultWidth;
            this.defaultHeight = defaultHeight;
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.tintColor = tintColor;
        }

        @SuppressWarnings("unchecked")
        public Builder addPath(List<?> nodes, Brush fill) {
            paths.add(new Path(List.copyOf((List<PathNode>) nodes), fill));
            return this;
        }

        public ImageVector build() {
            return new ImageVector(this);
        }
    }
}
