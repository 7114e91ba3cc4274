/*
 * Function-reference object that adapts FlowCollector2.emit to a three-argument function taking
 * the collector, the value and the continuation.
 */
package unnamed;

public final class EmitFunctionRef extends FunctionReference implements ComposableFunction {
    /**
     * Shared instance; arity 3 counts the receiver plus emit's two parameters.
     */
    public static final EmitFunctionRef emitRef = new EmitFunctionRef(3, FlowCollector2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        return ((FlowCollector2) collector).emit(value, (Continuation) continuation);
    }

    public EmitFunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
