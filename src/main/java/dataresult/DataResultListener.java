/*
 * Gives listener.DataResultListener a name in the dataresult package and adds no members of its
 * own.
 */
package dataresult;

public interface DataResultListener extends listener.DataResultListener {
}
