/*
 * Composable body that provides a content colour read from themeState, plus the stored typography
 * and shapes, as local values, then runs the stored content inside a wrapper chosen by variant.
 * The incoming changedFlags are first completed with whether scope changed. The completed flags
 * then decide between running the body and skipping to the end of the group.
 */
package unnamed;

public final class ContentLambda2 implements ComposableFunction {
   public final int variant;
   public final State themeState;
   public final ShapeSource typography;
   public final ShapeSet shapes;
   public final ComposableFunction content;

   public ContentLambda2(State themeState, ShapeSource typography, ShapeSet shapes, ComposableFunction content, int variant) {
      this.variant = variant;
      this.themeState = themeState;
      this.typography = typography;
      this.shapes = shapes;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changedFlags) {
      int flags = ((Number) changedFlags).intValue();
      ComposerImpl composerImpl = (ComposerImpl) composer;
      // When neither bit 2 nor bit 4 is set, the change state of scope is still unknown. It is
      // computed here, setting bit 4 if scope changed and bit 2 if it did not.
      if ((flags & 6) == 0) {
         boolean changed;
         // Bit 8 makes scope compare by instance instead of by the ordinary changed check.
         if ((flags & 8) == 0) {
            changed = composerImpl.changed(scope);
         } else {
            changed = composerImpl.changedInstance(scope);
         }

         flags |= changed ? 4 : 2;
      }

      boolean shouldRun;
      // Skipping is only possible when bit 1 is clear and bits 2 and 16 are set. For example,
      // flags 18 give 18 and may skip, while flags 20 (scope changed) give 16 and must run.
      if ((flags & 19) != 18) {
         shouldRun = true;
      } else {
         shouldRun = false;
      }

      int forceFlag = flags & 1;
      if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
         // The colour value is copied out of the current themeState value, so each run picks up
         // the latest theme colour.
         ComposableValue[] values = new ComposableValue[]{ColorLocals.CONTENT_COLOR.provides(new ColorValue(((ColorValue) this.themeState.getValue()).value)), ThemeLocals.TYPOGRAPHY.provides(this.typography), ThemeLocals.SHAPES.provides(this.shapes)};
         // each variant wraps the content in its own lambda type
         if (this.variant == 0) {
            ChannelUtils.provide(values, AppGlobals.composableLambda(1646525517, new ContentInvoker(0, this.content, scope), composerImpl), composerImpl, 56);
         } else {
            ChannelUtils.provide(values, AppGlobals.composableLambda(-111577361, new ScopedContentLambda((ComposableBlock) this.content, scope, 1), composerImpl), composerImpl, 56);
         }
      } else {
         // Nothing changed, so the previously composed output for this group is kept.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
