/*
 * Renders one of four composable bodies, picked by the kind value given at construction, each
 * drawing on three captured objects and the scope, composer and change mask passed to invoke. Kind
 * 0 builds a full-size centred box holding a row with a padded, shaped image box and a title text.
 * The image comes from a URL built from the watch face id. Kind 2 shows the watch face image with
 * a click handler that is enabled only when loading has finished and a URL exists. The default
 * kind shows watch face info with a stored refresh callback. Every branch either emits its content
 * or skips to the group end, then returns the Unit instance.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.priledor.momoiwatchface.data.WatchFaceInfo;

import java.io.File;

/**
 * One class serves several call sites: kind 0, 1 and 2 choose their own branches, and any other
 * value falls to the default branch.
 */
public final class ComposeRenderLambda implements ComposableFunction {

  /**
   * Each captured argument must already have the type its kind's branch casts it to, or invoke
   * throws ClassCastException.
   */
  public ComposeRenderLambda(Object captured1, Object captured2, Object captured3, int kind) {
    this.kind = kind;
    this.captured1 = captured1;
    this.captured2 = captured2;
    this.captured3 = captured3;
  }

  public final int kind;

  /**
   * What each captured value holds depends on kind: for kind 0 it is the watch face id, a Context
   * and the title state; for kind 2 the info state, the loading state and the dialog state.
   */
  public final Object captured1;
  public final Object captured2;
  public final Object captured3;

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    final int inputKind = this.kind;
    Dimens dimens = Dimens.instance;
    Unit unit = Unit.instance;
    ProviderKey empty = Sentinel.empty;
    Object captured3 = this.captured3;
    Object captured2 = this.captured2;
    Object captured1 = this.captured1;
    // Starts true and is cleared only in kind 2, where it becomes the clickable enabled flag.
    boolean render = true;

    switch (inputKind) {
      case 0:
        {
          String watchFaceId = (String) captured1;
          Context context = (Context) captured2;
          State titleState = (MutableState) captured3;
          ContentScope contentScope = (ContentScope) p1;
          Composer composer = (Composer) p2;
          int changed = (Integer) p3;
          contentScope.getClass();
          // The mask keeps bits 0 and 4, and notSkippable is false only when bit 4 is set and bit
          // 0 is clear: changed = 16 gives 16, so false, while changed = 17 gives 17, so true.
          boolean notSkippable = (changed & 0x11) != 16;
          int forceFlag = changed & 1;
          ComposerImpl comp = (ComposerImpl) composer;
          if (comp.shouldExecute(forceFlag, notSkippable)) {
            FillModifier background = PaddingModifiers.fillMaxSize;
            BoxMeasurePolicy policy = Layout.createPolicy(Alignments.center, false);
            int hash = Long.hashCode(comp.compositionId);
            androidx.compose.runtime.internal.a map = comp.currentCompositionLocalMap();
            Modifier mod = Builders2.materialize(comp, background);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeNodeFactory.constructor;
            // When the composer is inserting, a new layout node is created; otherwise the existing
            // node at this position is reused.
            comp.startNode();
            if (comp.inserting) {
              comp.createNode(constructor);
            } else {
              comp.useNode();
            }
            SetFn setFn = ComposeNodeFactory.setMeasurePolicy;
            // The measure policy, local map, hash, init and modifier are applied in this order;
            // the row and image box below repeat it, with ToastUtil.update covering the hash and
            // init steps.
            JobUtils.set(comp, setFn, policy);
            SetFn setFn2 = ComposeNodeFactory.setLocalMap;
            JobUtils.set(comp, setFn2, map);
            Integer i = hash;
            SetFn setFn3 = ComposeNodeFactory.setHash;
            JobUtils.setInt(comp, i, setFn3);
            ComposeInit init = ComposeNodeFactory.init;
            JobUtils.init(comp, init);
            SetFn setFn4 = ComposeNodeFactory.setModifier;
            JobUtils.set(comp, setFn4, mod);

            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The row centres its children both horizontally and vertically.
            RowMeasurePolicy rowPolicy = ComposableLambdas.create(Arrangements.center, centerVertically, comp, 54);
            int rowHash = Long.hashCode(comp.compositionId);
            androidx.compose.runtime.internal.a rowMap = comp.currentCompositionLocalMap();
            Modifier rowMod = Builders2.materialize(comp, dimens);
            comp.startNode();
            if (comp.inserting) {
              comp.createNode(constructor);
            } else {
              comp.useNode();
            }
            JobUtils.set(comp, setFn, rowPolicy);
            JobUtils.set(comp, setFn2, rowMap);
            ToastUtil.update(rowHash, comp, setFn3, comp, init);
            JobUtils.set(comp, setFn4, rowMod);

            // The image box gets a padding of 85 and is then wrapped with the default shape.
            Modifier imageBoxModifier = Backgrounds.wrap(PaddingModifiers.padding(dimens, 85), ShapeDefaults.instance);
            BoxMeasurePolicy imagePolicy = Layout.createPolicy(Alignments.topStart, false);
            int imageHash = Long.hashCode(comp.compositionId);
            androidx.compose.runtime.internal.a imageMap = comp.currentCompositionLocalMap();
            Modifier imageMod = Builders2.materialize(comp, imageBoxModifier);
            comp.startNode();
            if (comp.inserting) {
              comp.createNode(constructor);
            } else {
              comp.useNode();
            }
            JobUtils.set(comp, setFn, imagePolicy);
            JobUtils.set(comp, setFn2, imageMap);
            ToastUtil.update(imageHash, comp, setFn3, comp, init);
            JobUtils.set(comp, setFn4, imageMod);
            // The watch face id is inserted as the path segment just before image.png, so each id
            // gets its own image address.
            String imageUrl = "http://203.0.113.1/v3main/" + watchFaceId + "/image.png";
            Object remembered = comp.rememberedValue();
            // The int state is created with 0 only on first composition, so the same instance
            // survives recompositions and is shared with the lambda that draws the loading
            // content.
            if (remembered == empty) {
              remembered = androidx.compose.runtime.d.e(0);
              comp.updateRememberedValue(remembered);
            }
            IntState intState = (IntState) remembered;
            ImageRequestBuilder builder = new ImageRequestBuilder(context);
            builder.data = imageUrl;
            builder.prepare();
            // The listener receives the same URL in all three of its slots.
            builder.listener = new StateHolder(imageUrl, imageUrl, imageUrl);
            // The image fills its box and uses "Watch Face " plus the id as its content
            // description.
            ResultHelper.display(builder.build(), "Watch Face " + watchFaceId, background, AppGlobals.colors,
                AppGlobals.composableLambda(2132180174, new MultiStateLambda(imageUrl, 1, intState), comp),
                ImageDefaults.instance, comp, 1597824, 128936);
            // These three endGroup calls close the image box, the row and the outer box, in the
            // reverse order of their startNode calls; dropping one would unbalance the composer's
            // groups.
            comp.endGroup(true);
            // The title is read from state on every execution of this branch, so the text shows
            // the current value.
            String title = (String) titleState.getValue();
            TextStyle textStyle = ((Typography) comp.consume(TypographyLocals.localTypography)).textStyle;
            long textColor = ((ColorScheme) comp.consume(ThemeLocals.colors)).textColor;
            TextComponents.Text(title, Builders.padding(dimens, 2, 0.0F, 13), textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0,
                null, textStyle, comp, 48, 3072, 57336);
            comp.endGroup(true);
            comp.endGroup(true);
          } else {
            // When nothing relevant changed, the composer keeps the output of the previous
            // composition for this group.
            comp.skipToGroupEnd();
          }
          return unit;
        }
      case 1:
        {
          // The file and the two one-argument callbacks are fed to the change checks below, which
          // decide whether the stored click handlers are kept or replaced.
          File file = (File) captured1;
          Function1 onDirectoryOpen = (Function1) captured2;
          Function1 onFileSelected = (Function1) captured3;
          ScopeMarker scopeMarker = (ScopeMarker) p1;
          Composer composer = (Composer) p2;
          int changed = (Integer) p3;
          scopeMarker.getClass();
          boolean notSkippable = (changed & 0x11) != 16;
          int forceFlag = changed & 1;
          ComposerImpl comp = (ComposerImpl) composer;
          if (comp.shouldExecute(forceFlag, notSkippable)) {
            // Content moved to presentation/upload/FilePickerScreen.kt (FileItem); the composer
            // bookkeeping stays.
            boolean invalid = comp.changed(isDirectory) | comp.changed(onDirectoryOpen) | comp.changedInstance(file)
                | comp.changed(onFileSelected);
            Object remembered = comp.rememberedValue();
            Object onClick;
            if (!invalid && remembered != empty) {
              onClick = remembered;
            } else {
              comp.updateRememberedValue(onClick);
            }
            ThemeDefaults defaults = Themes.defaults;
            boolean invalid2 = comp.changed(isDirectory) | comp.changed(onDirectoryOpen) | comp.changedInstance(file)
                | comp.changed(onFileSelected);
            Object remembered2 = comp.rememberedValue();
            if (invalid2 || remembered2 == empty) {
              comp.updateRememberedValue(buttonClick);
              remembered2 = buttonClick;
            }
          } else {
            comp.skipToGroupEnd();
          }
          return unit;
        }
      case 2:
        {
          State watchFaceState = (State) captured1;
          State loadingState = (State) captured2;
          MutableState dialogState = (MutableState) captured3;
          ScopeMarker scopeMarker = (ScopeMarker) p1;
          Composer composer = (Composer) p2;
          int changed = (Integer) p3;
          scopeMarker.getClass();
          boolean notSkippable = (changed & 0x11) != 16;
          int forceFlag = changed & 1;
          ComposerImpl comp = (ComposerImpl) composer;
          if (comp.shouldExecute(forceFlag, notSkippable)) {
            WatchFaceInfo info = (WatchFaceInfo) watchFaceState.getValue();
            // If no info is loaded yet, the URL is null and showImage receives null.
            String imageUrl = info != null ? info.getImageUrl() : null;
            boolean loading = (Boolean) loadingState.getValue();
            Modifier sizeModifier = PaddingModifiers.padding(dimens, 120);
            // Clickable only once loading is done and an image URL exists
            if (!(Boolean) loadingState.getValue()) {
              // The state is read again for the check: with loading false and a non-null URL
              // render stays true; with loading true, or with the URL null, render becomes false.
              WatchFaceInfo current = (WatchFaceInfo) watchFaceState.getValue();
              if ((current != null ? current.getImageUrl() : null) == null) {
                render = false;
              }
            } else {
              render = false;
            }
            Object remembered = comp.rememberedValue();
            // The click lambda is created only once and has no change checks, so it stays bound to
            // the first dialog state it was given.
            if (remembered == empty) {
              remembered = new MutableStateLambda(dialogState, 6);
              comp.updateRememberedValue(remembered);
            }
            // The render flag enables or disables clicks on the 120-padded modifier rather than
            // hiding the image.
            AppGlobals.showImage(imageUrl, loading, ComposeUtils.clickable(sizeModifier, render, (Function0) remembered, 14), comp, 0);
          } else {
            comp.skipToGroupEnd();
          }
          return unit;
        }
      default:
        {
          State watchFaceState = (State) captured1;
          Context context = (Context) captured2;
          State flagState = (State) captured3;
          ScopeMarker scopeMarker = (ScopeMarker) p1;
          Composer composer = (Composer) p2;
          int changed = (Integer) p3;
          scopeMarker.getClass();
          boolean notSkippable = (changed & 0x11) != 16;
          int forceFlag = changed & 1;
          ComposerImpl comp = (ComposerImpl) composer;
          if (comp.shouldExecute(forceFlag, notSkippable)) {
            WatchFaceInfo info = (WatchFaceInfo) watchFaceState.getValue();
            boolean flag = (Boolean) flagState.getValue();
            // The non-short-circuit | makes both changed calls run every time, which keeps the
            // composer's recorded values in step.
            boolean invalid = comp.changed(watchFaceState) | comp.changedInstance(context);
            Object remembered = comp.rememberedValue();
            if (invalid || remembered == empty) {
              // A new refresh callback is built on first composition or whenever the state object
              // or the Context instance differs from the last one.
              remembered = new RefreshTrigger(watchFaceState, 19, context);
              comp.updateRememberedValue(remembered);
            }
            // The info may be null here; it is passed on unchanged along with the current flag.
            AppGlobals.showInfo(info, flag, (Function0) remembered, comp, 0);
          } else {
            comp.skipToGroupEnd();
          }
          return unit;
        }
    }
  }
}
