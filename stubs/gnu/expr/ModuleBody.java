// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: the frame that runs the ModuleMethods built on it.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {

    /** Runs the method that method.selector stands for with the given arguments. */
    public abstract Object applyN(ModuleMethod method, Object[] args) throws Throwable;

    /** Gives the context its consumer back, then rethrows a failure of the module's body. */
    public static void runCleanup(CallContext ctx, Throwable failure, Consumer savedConsumer) {
        ctx.consumer = savedConsumer;
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure instanceof Error) {
            throw (Error) failure;
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
    }
}
