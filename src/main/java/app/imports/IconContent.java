/*
 * Composable content in five fixed variants, chosen by an integer. Variant 0 draws a filled
 * download icon and variant 3 a filled account-tree icon; 1, 2 and any other value render a text
 * looked up from a string resource. Each branch takes the composer and the changed flags, skips to
 * the group end when the flags and composer allow it, and otherwise draws. Each icon vector is
 * built on first use and stored in its own static cache field, which later calls reuse. The
 * ComposableLambda holder classes wrap the five shared instances.
 */
package app.imports;

import material.IconRenderer;
import material.TextRenderer;

import graphics.Colors;
import graphics.SolidColor;

import vector.ImageVector;
import vector.VectorBuilder;
import vector.VectorDefaults;

import paths.PathBuilder;

import cache.IconCache;

import icons.AccountTreeIconCache;

import functions.AsyncFunction;

import kotlin.Unit;

import compose.Composer;

import app.setup.SetupUtils;

public final class IconContent implements AsyncFunction {
  public static final IconContent downloadIcon = new IconContent(0);
  public static final IconContent firstLabel = new IconContent(1);
  public static final IconContent secondLabel = new IconContent(2);
  public static final IconContent accountTreeIcon = new IconContent(3);
  public static final IconContent defaultLabel = new IconContent(4);


  /**
   * Selects the branch in invoke: 0 and 3 draw icons, and every other value renders a label.
   */
  public final int variant;

  public IconContent(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    kotlin.Unit unit = Unit.INSTANCE;
    switch (variant) {
      case 0:
        Composer composer = (Composer) o1;
        // Only when the low two bits equal 2 and the composer is skipping is drawing skipped. For
        // example, flags 6 (binary 110) give 2 and can skip, while flags 3 give 3 and always draw.
        if ((((Number) o2).intValue() & 3) == 2 && composer.isSkipping()) {
          composer.skipToGroupEnd();
        } else {
          // A null cache means the vector has not been built yet, so it is built and stored below
          // before it is drawn.
          ImageVector icon = IconCache.cached;
          if (icon == null) {
            VectorBuilder builder = new VectorBuilder("Filled.Download", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int tint = VectorDefaults.tint;
            SolidColor solidColor = new SolidColor(Colors.DEFAULT);
            PathBuilder path = new PathBuilder(3);
            // First subpath: a bar 14 units wide and 2 tall, spanning x 5 to 19 and y 18 to 20.
            path.moveTo(5.0F, 20.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineTo(5.0F);
            path.verticalLineTo(20.0F);
            path.close();
            // Second subpath: a shaft between x 9 and 15 running from y 3 to 9. It widens to x 5
            // and 19 at y 9, and both sides meet at a point at (12, 16).
            path.moveTo(19.0F, 9.0F);
            path.horizontalLineToRelative(-4.0F);
            path.verticalLineTo(3.0F);
            path.horizontalLineTo(9.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineTo(5.0F);
            path.lineToRelative(7.0F, 7.0F);
            path.lineTo(19.0F, 9.0F);
            path.close();
            // Both subpaths go into one path filled with a solid default color.
            VectorBuilder.addPath(builder, path.nodes, solidColor);
            // Assigns the cache and the local together, so later calls find a non-null cache and
            // skip the build.
            icon = IconCache.cached = builder.build();
          }
          IconRenderer.render(icon, null, null, 0L, composer, 48, 12);
        }
        break;
      // The text variants differ only in the string resource they look up through the composer.
      case 1:
        Composer composer1 = (Composer) o1;
        if ((((Number) o2).intValue() & 3) == 2 && composer1.isSkipping()) {
          composer1.skipToGroupEnd();
        } else {
          TextRenderer.render(SetupUtils.stringResource(2131886164, composer1), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131070);
        }
        break;
      case 2:
        Composer composer2 = (Composer) o1;
        if ((((Number) o2).intValue() & 3) == 2 && composer2.isSkipping()) {
          composer2.skipToGroupEnd();
        } else {
          TextRenderer.render(SetupUtils.stringResource(2131886642, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
        }
        break;
      case 3:
        Composer composer3 = (Composer) o1;
        if ((((Number) o2).intValue() & 3) == 2 && composer3.isSkipping()) {
          composer3.skipToGroupEnd();
        } else {
          // Uses the same build-once pattern as variant 0, with its own cache field.
          ImageVector accountTree = AccountTreeIconCache.cached;
          if (accountTree == null) {
            VectorBuilder builder = new VectorBuilder("Filled.AccountTree", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int tint = VectorDefaults.tint;
            SolidColor solidColor = new SolidColor(Colors.DEFAULT);
            PathBuilder path = new PathBuilder(3);
            // One closed outline traces three boxes: top-left at x 2 to 9 and top-right at x 15 to
            // 22, both over y 3 to 11, and bottom-right at x 15 to 22 over y 13 to 21. A stem at x
            // 11 to 13 joins them, with connectors at y 6 to 8 and y 16 to 18.
            path.moveTo(22.0F, 11.0F);
            path.verticalLineTo(3.0F);
            path.horizontalLineToRelative(-7.0F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineTo(9.0F);
            path.verticalLineTo(3.0F);
            path.horizontalLineTo(2.0F);
            path.verticalLineToRelative(8.0F);
            path.horizontalLineToRelative(7.0F);
            path.verticalLineTo(8.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(10.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(7.0F);
            path.verticalLineToRelative(-8.0F);
            path.horizontalLineToRelative(-7.0F);
            path.verticalLineToRelative(3.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineTo(8.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(3.0F);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, solidColor);
            accountTree = AccountTreeIconCache.cached = builder.build();
          }
          IconRenderer.render(accountTree, null, null, 0L, composer3, 48, 12);
        }
        break;
      // Variant 4, and any value outside 0 to 3, ends up here and renders a label.
      default:
        Composer composer5 = (Composer) o1;
        if ((((Number) o2).intValue() & 3) == 2 && composer5.isSkipping()) {
          composer5.skipToGroupEnd();
        } else {
          TextRenderer.render(SetupUtils.stringResource(2131886161, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
        }
        break;
    }
    return unit;
  }
}
