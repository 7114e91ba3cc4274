/*
 * Wraps a zero-argument callback that runs one of two operations on an ActionTarget: action 1
 * calls runAlternate, while 0 and any other value call runDefault. Each path returns ot1.a.
 */
package unnamed;

public final class ActionRunner extends FunctionBase implements SizeValue {
   public final int action;
   public final ActionTarget target;

   public ActionRunner(ActionTarget target, int action) {
      super(0);
      this.action = action;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.action) {
         case 0:
            this.target.runDefault();
            return ot1.a;
         case 1:
            this.target.runAlternate();
            return ot1.a;
         default:
            this.target.runDefault();
            return ot1.a;
      }
   }
}
