package functions;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's one-argument function type, so handlers plug into QMUI's onClick and Kotlin callers.
 */
public interface OneArgFunction<P, R> extends Function1<P, R> {
}
