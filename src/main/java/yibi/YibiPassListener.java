package yibi;

/** Listener a YibiGridView reports to; it must be a com.valtaza.game.YibiGameListener. */
public interface YibiPassListener {
}
