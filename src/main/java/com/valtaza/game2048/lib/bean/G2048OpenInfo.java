package com.valtaza.game2048.lib.bean;

import java.io.Serializable;

/** Opens Def2048GameActivity on a given board; its saved moves are kept under their own key. */
public class G2048OpenInfo implements Serializable {
    public GameStateInfo gameStateInfo;

    public String generateGameStateKey() {
        GameStateInfo info = gameStateInfo;
        return "g2048_open_" + (info == null ? "" : info.getScore() + "_" + info.getCellList().hashCode());
    }
}
