// Stand-in for kotlinx-coroutines' system props (not available): the processor count.
package kotlinx.coroutines.internal;

public final class o_2 {
    public static int a = Runtime.getRuntime().availableProcessors();
}
