/*
 * Marker interface with no methods; MyCrazyBombView holds one as its listener and
 * BombClickListener casts it to GameResultCallback.
 */
package flc.ast.utlis;

public interface BombListener {
}
