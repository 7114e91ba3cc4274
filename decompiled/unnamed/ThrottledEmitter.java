/*
 * Flow collector that takes the int from each StateValue and applies it to target. When animated,
 * it runs an animation block with the current time on the default dispatcher; otherwise it updates
 * target directly.
 */
package unnamed;

public final class ThrottledEmitter implements FlowCollector2 {
   public final boolean animated;
   public final Target target;

   public ThrottledEmitter(boolean animated, Target target) {
      this.animated = animated;
      this.target = target;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      int state = ((StateValue) value).value;
      // The time is captured before dispatching, so the animation block starts from the moment the
      // value arrived.
      long now = System.currentTimeMillis();
      Unit unit = Unit.INSTANCE;
      if (this.animated) {
         Object result = Builders2.withContext(DispatchersHolder.DEFAULT, new AnimateToBlock(this.target, state, now, null), continuation);
         // If the block suspends, the suspension marker is passed up so the caller resumes later;
         // otherwise emit completes with Unit.
         if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
         }

         return unit;
      }

      this.target.update(state);
      return unit;
   }
}
