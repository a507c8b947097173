// Stand-in for kotlinx-coroutines' DefaultScheduler (not available); only its type is used.
package kotlinx.coroutines.scheduling;

public final class d_2 {
}
