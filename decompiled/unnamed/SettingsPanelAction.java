/*
 * Four-argument UI content callback that receives a scope, content padding, the composer and an
 * int of flags. It then either skips or lays out a vertical lazy list. The list is padded, drawn
 * on the default background and shape, spaced by 8 and horizontally aligned. Its item content is a
 * TransitionRunner built from the three stored states and the context.
 */
package unnamed;

import android.content.Context;

public final class SettingsPanelAction implements QuadFunction {
   public final ListState scope;
   public final Context context;
   public final yr0 stateA;
   public final yr0 stateB;
   public final yr0 stateC;

   public SettingsPanelAction(ListState scope, Context context, yr0 stateA, yr0 stateB, yr0 stateC) {
      this.scope = scope;
      this.context = context;
      this.stateA = stateA;
      this.stateB = stateB;
      this.stateC = stateC;
   }

   @Override
   public final Object invoke(Object scopeArg, Object paddingArg, Object composerArg, Object flagsArg) {
      ContentScope contentScope = (ContentScope)scopeArg;
      ContentPadding padding = (ContentPadding)paddingArg;
      tl composer = (tl)composerArg;
      int flags = (Integer)flagsArg;
      // When neither bit of 48 is set, the padding is tested with f: true adds 32 and false adds
      // 16.
      if ((flags & 48) == 0) {
         byte changed;
         if (((yl)composer).f(padding)) {
            changed = 32;
         } else {
            changed = 16;
         }

         flags |= changed;
      }

      yl composerImpl = (yl)composer;
      // Example: flags 16 gives 16 & 145 = 16, which is not 144, so O receives true as its second
      // argument. Whenever O returns false, R is called and nothing is laid out.
      if (!composerImpl.O(flags & 1, (flags & 145) != 144)) {
         composerImpl.R();
      } else {
         wp0 modifier = PaddingSupport.padded(BackgroundSupport.background(PaddingModifiers.base, ColorValue.defaultColor, MiscUtils.defaultShape), padding);
         Spacing spacing = Spacings.of(8);
         HorizontalAlignment alignment = Alignments.defaultHorizontal;
         Context context = this.context;
         boolean contextChanged = composerImpl.h(context);
         Object content = composerImpl.L();
         // A new TransitionRunner is built and handed to g0 when h(context) returns true or L
         // returns sl.a. Otherwise the object L returned is reused as the list content.
         if (contextChanged || content == sl.a) {
            TransitionRunner runner = new TransitionRunner(this.stateA, this.stateB, this.stateC, context, 4);
            composerImpl.g0(runner);
            content = runner;
         }

         l50 contentLambda = (l50)content;
         LazyLists.column(modifier, this.scope, null, spacing, alignment, null, false, null, null, null, null, contentLambda, composerImpl, 221184, 0, 8140);
      }

      return ot1.a;
   }
}
