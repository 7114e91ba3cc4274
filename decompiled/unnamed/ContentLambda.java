/*
 * Builds two nested box layout nodes with top-start alignment. The outer node fills the available
 * size and has a rectangle-shaped background in backgroundColor. The inner node uses the caller's
 * modifier, filled to max size and passed through observePlacement with a remembered lambda built
 * from a state-holder owner read from Locals.holder. The caller's content runs inside the inner
 * box, followed by a block built from the owner's holder. Both nodes are set up in the same order:
 * policy, locals, key hash, then modifier.
 */
package unnamed;

public final class ContentLambda implements TwoArgFunction {
    public final long backgroundColor;
    public final Modifier modifier;
    public final ComposableBlock content;

    public ContentLambda(long backgroundColor, Modifier modifier, ComposableBlock content) {
       this.backgroundColor = backgroundColor;
       this.modifier = modifier;
       this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // Only the low two bits decide this: a value of 2 gives false. For example, flags 6
        // (binary 110) gives false and flags 7 gives true. Bit 0 is passed on separately as
        // forceFlag.
        boolean changed = (flags & 3) != 2;
        int forceFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When O returns false, the whole body is skipped and only R is called.
        if (composerImpl.O(forceFlag, changed)) {
            StateHolderOwner owner = (StateHolderOwner) composerImpl.j(Locals.holder);
            FillModifier fillMaxSize = PaddingModifiers.fillMaxSize;
            Modifier backgroundModifier = UiParts.background(fillMaxSize, this.backgroundColor, Modifiers.rectangleShape);
            BoxAlignment alignment = Densities.topStart;
            MeasurePolicy outerPolicy = Layouts.boxPolicy(alignment, false);
            // The key hash is read from T before the node is opened, and it is read again for the
            // inner node.
            int outerKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.internal.a outerLocals = composerImpl.l();
            Modifier outerModifier = Modifiers.materialize(composerImpl, backgroundModifier);
            UiNode.companion.getClass();
            NodeFactory factory = Nodes.factory;
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.j0();
            }
            PrimitiveUtils.set(composerImpl, Nodes.policySetter, outerPolicy);
            PrimitiveUtils.set(composerImpl, Nodes.localsSetter, outerLocals);
            NodeSetter keyHashSetter = Nodes.keyHashSetter;
            // The key hash is only written when S is set or the stored slot value differs, so an
            // unchanged hash causes no write.
            if (composerImpl.S || !ObjectUtil.areEqual(composerImpl.L(), outerKeyHash)) {
                ToastUtil.updateKeyHash(outerKeyHash, composerImpl, outerKeyHash, keyHashSetter);
            }
            PrimitiveUtils.set(composerImpl, Nodes.modifierSetter, outerModifier);
            Modifier filled = this.modifier.d(fillMaxSize);
            // The lambda below is rebuilt and stored only when the owner changed or the slot holds
            // Empty.marker. Otherwise the stored instance is reused, so the observed modifier
            // keeps the same function.
            boolean ownerChanged = composerImpl.h(owner);
            Object remembered = composerImpl.L();
            if (ownerChanged || remembered == Empty.marker) {
                remembered = new x(2, owner);
                composerImpl.g0(remembered);
            }
            Modifier observed = Modifiers.observePlacement(filled, (OneArgFunction) remembered);
            MeasurePolicy innerPolicy = Layouts.boxPolicy(alignment, false);
            int innerKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.internal.a innerLocals = composerImpl.l();
            Modifier innerModifier = Modifiers.materialize(composerImpl, observed);
            composerImpl.a0();
            if (composerImpl.S) {
                composerImpl.k(factory);
            } else {
                composerImpl.j0();
            }
            PrimitiveUtils.set(composerImpl, Nodes.policySetter, innerPolicy);
            PrimitiveUtils.set(composerImpl, Nodes.localsSetter, innerLocals);
            if (composerImpl.S || !ObjectUtil.areEqual(composerImpl.L(), innerKeyHash)) {
                ToastUtil.updateKeyHash(innerKeyHash, composerImpl, innerKeyHash, keyHashSetter);
            }
            PrimitiveUtils.set(composerImpl, Nodes.modifierSetter, innerModifier);
            // Content receives the box scope instance and the constant flags 6.
            this.content.invoke(BoxScopes.instance, composerImpl, 6);
            StateHolder holder = owner.holder;
            holder.getClass();
            nd1 block = new nd1(0, holder);
            // Runs after the content with a fixed key and flags 0, so the holder's block is the
            // last thing placed inside the inner box.
            new ComposableBlock(-1149020734, true, block).invoke(composerImpl, 0);
            // These two p(true) calls pair with the two a0 calls above, closing the inner node
            // first and then the outer one.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.R();
        }
        return Unit.a;
    }
}
