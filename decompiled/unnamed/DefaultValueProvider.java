/*
 * Returns a default value chosen by id: nulls, booleans, numbers, fresh state objects, light
 * colour tokens, prebuilt vector icons, or an exception for locals that must be supplied. Each
 * call builds new objects where the case constructs them, so results are not shared between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DefaultValueProvider implements SizeValue {
   /**
    * Selects which default provide returns; it is fixed at construction.
    */
   public final int id;

   public DefaultValueProvider(int id) {
      this.id = id;
   }

   @Override
   public final Object provide() {
      switch(this.id) {
      case 0:
         return null;
      case 1:
         // Every long argument is 0L, giving an all-zero colour set.
         return new ComponentColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 536870911);
      case 2:
         // the primary color is passed twice, the second time as the surface tint
         return new ColorScheme(LightColorTokens.PRIMARY, LightColorTokens.ON_PRIMARY, LightColorTokens.PRIMARY_CONTAINER, LightColorTokens.ON_PRIMARY_CONTAINER, LightColorTokens.INVERSE_PRIMARY, LightColorTokens.SECONDARY, LightColorTokens.ON_SECONDARY, LightColorTokens.SECONDARY_CONTAINER, LightColorTokens.ON_SECONDARY_CONTAINER, LightColorTokens.TERTIARY, LightColorTokens.ON_TERTIARY, LightColorTokens.TERTIARY_CONTAINER, LightColorTokens.ON_TERTIARY_CONTAINER, LightColorTokens.BACKGROUND, LightColorTokens.ON_BACKGROUND, LightColorTokens.SURFACE, LightColorTokens.ON_SURFACE, LightColorTokens.SURFACE_VARIANT, LightColorTokens.ON_SURFACE_VARIANT, LightColorTokens.PRIMARY, LightColorTokens.INVERSE_SURFACE, LightColorTokens.INVERSE_ON_SURFACE, LightColorTokens.ERROR, LightColorTokens.ON_ERROR, LightColorTokens.ERROR_CONTAINER, LightColorTokens.ON_ERROR_CONTAINER, LightColorTokens.OUTLINE, LightColorTokens.OUTLINE_VARIANT, LightColorTokens.SCRIM, LightColorTokens.SURFACE_BRIGHT, LightColorTokens.SURFACE_DIM, LightColorTokens.SURFACE_CONTAINER, LightColorTokens.SURFACE_CONTAINER_HIGH, LightColorTokens.SURFACE_CONTAINER_HIGHEST, LightColorTokens.SURFACE_CONTAINER_LOW, LightColorTokens.SURFACE_CONTAINER_LOWEST, LightColorTokens.PRIMARY_FIXED, LightColorTokens.PRIMARY_FIXED_DIM, LightColorTokens.ON_PRIMARY_FIXED, LightColorTokens.ON_PRIMARY_FIXED_VARIANT, LightColorTokens.SECONDARY_FIXED, LightColorTokens.SECONDARY_FIXED_DIM, LightColorTokens.ON_SECONDARY_FIXED, LightColorTokens.ON_SECONDARY_FIXED_VARIANT, LightColorTokens.TERTIARY_FIXED, LightColorTokens.TERTIARY_FIXED_DIM, LightColorTokens.ON_TERTIARY_FIXED, LightColorTokens.ON_TERTIARY_FIXED_VARIANT);
      case 3:
         return Boolean.TRUE;
      case 4:
         return null;
      case 5:
         return Boolean.TRUE;
      case 6:
         // The throw after fail keeps this case from falling through into the icon case if fail
         // returns.
         RuntimeErrors.fail("Unexpected call to default provider");
         throw new NothingValueException();
      case 7:
         // Traced on the 24 by 24 grid, the first subpath is an up arrow with its tip at (12,7)
         // and a stem from y 11 to y 21, between x 11 and x 13. The second subpath is a bar from
         // (4,3) to (20,5).
         IconBuilder alignBuilder = new IconBuilder("VerticalAlignTop", 24.0F, 24.0F, 224);
         SolidFill alignFill = new SolidFill(ColorValue.BLACK);
         int alignFillType = VectorDefaults.FILL_TYPE;
         PathBuilder alignPath = new PathBuilder(2);
         alignPath.moveTo(8.0F, 11.0F);
         alignPath.horizontalLineToRelative(3.0F);
         alignPath.verticalLineToRelative(10.0F);
         alignPath.horizontalLineToRelative(2.0F);
         alignPath.verticalLineTo(11.0F);
         alignPath.horizontalLineToRelative(3.0F);
         alignPath.lineToRelative(-4.0F, -4.0F);
         alignPath.lineToRelative(-4.0F, 4.0F);
         alignPath.close();
         alignPath.moveTo(4.0F, 3.0F);
         alignPath.verticalLineToRelative(2.0F);
         alignPath.horizontalLineToRelative(16.0F);
         alignPath.verticalLineTo(3.0F);
         alignPath.horizontalLineTo(4.0F);
         alignPath.close();
         IconBuilder.addPath(alignBuilder, alignPath.nodes, alignFill, 0.0F, 0, 4.0F);
         return alignBuilder.build();
      case 8:
         IconBuilder priorityBuilder = new IconBuilder("PriorityHigh", 24.0F, 24.0F, 224);
         SolidFill priorityFill = new SolidFill(ColorValue.BLACK);
         int priorityFillType = VectorDefaults.FILL_TYPE;
         // These nodes are built directly rather than through a PathBuilder. The two half-circle
         // arcs between (14,19) and (10,19) draw a dot of radius 2 centred at (12,19). The
         // rectangle spans x 10 to 14 and y 3 to 15.
         ArrayList priorityNodes = new ArrayList(32);
         priorityNodes.add(new MoveTo(14.0F, 19.0F));
         priorityNodes.add(new RelativeArcTo(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F));
         priorityNodes.add(new RelativeArcTo(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F));
         priorityNodes.add(CloseNode.INSTANCE);
         priorityNodes.add(new MoveTo(10.0F, 3.0F));
         priorityNodes.add(new RelativeHorizontalTo(4.0F));
         priorityNodes.add(new RelativeVerticalTo(12.0F));
         priorityNodes.add(new RelativeHorizontalTo(-4.0F));
         priorityNodes.add(CloseNode.INSTANCE);
         IconBuilder.addPath(priorityBuilder, priorityNodes, priorityFill, 0.0F, 0, 4.0F);
         return priorityBuilder.build();
      case 9:
         IconBuilder downloadBuilder = new IconBuilder("Download", 24.0F, 24.0F, 224);
         SolidFill downloadFill = new SolidFill(ColorValue.BLACK);
         int downloadFillType = VectorDefaults.FILL_TYPE;
         PathBuilder downloadPath = new PathBuilder(2);
         // A bar from (5,18) to (19,20) sits under a down arrow. The arrow runs from a stem
         // between x 9 and x 15, starting at y 3, to a tip at (12,16).
         downloadPath.moveTo(5.0F, 20.0F);
         downloadPath.horizontalLineToRelative(14.0F);
         downloadPath.verticalLineToRelative(-2.0F);
         downloadPath.horizontalLineTo(5.0F);
         downloadPath.verticalLineToRelative(2.0F);
         downloadPath.close();
         downloadPath.moveTo(19.0F, 9.0F);
         downloadPath.horizontalLineToRelative(-4.0F);
         downloadPath.verticalLineTo(3.0F);
         downloadPath.horizontalLineTo(9.0F);
         downloadPath.verticalLineToRelative(6.0F);
         downloadPath.horizontalLineTo(5.0F);
         downloadPath.lineToRelative(7.0F, 7.0F);
         downloadPath.lineToRelative(7.0F, -7.0F);
         downloadPath.close();
         IconBuilder.addPath(downloadBuilder, downloadPath.nodes, downloadFill, 0.0F, 0, 4.0F);
         return downloadBuilder.build();
      case 10:
         // The value is read at every call, so each default carries the time it was requested.
         return System.currentTimeMillis();
      case 11:
         return 1.0F;
      case 12:
         return 3;
      case 13:
         return FallbackValue.INSTANCE;
      case 14:
         return null;
      case 15:
         return Boolean.TRUE;
      case 16:
         return new SizeSpec(48);
      case 17:
         // There is no usable default here, so reading it without a provided value fails at once.
         throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
      case 18:
         return DefaultHandler.INSTANCE;
      case 19:
         throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
      case 20:
         return null;
      case 21:
         return new StateRegistry();
      case 22:
         return new StateHolder();
      case 23:
         return 0.0F;
      case 24:
         return SharedDefaults.INSTANCE;
      case 25:
         return new Tracker();
      case 26:
         // Each registry gets its own empty insertion-ordered map.
         return new KeyedRegistry(new LinkedHashMap());
      case 27:
         return null;
      case 28:
         return new OptionalHolder(null);
      default:
         // Any id not listed, including negative ones, gets a counter starting at 0.
         return new CounterState(0);
      }
   }
}
