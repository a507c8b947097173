package com.valtaza.game.jfcz;

/** Builds the needle levels: each one has more needles and a faster disc, within what fits on the disc. */
public class JfczLevelDataProvider {
    public static final int LEVEL_COUNT = 50;
    private int maxPointCount;

    public JfczLevelDataProvider(int maxPointCount) {
        this.maxPointCount = maxPointCount;
    }

    public void setMaxPointCount(int maxPointCount) {
        this.maxPointCount = maxPointCount;
    }

    /** Returns null for a level outside 1..LEVEL_COUNT or one whose needles would not fit. */
    public JfczLevelData getLevelData(int level) {
        if (level < 1 || level > LEVEL_COUNT) return null;
        JfczLevelData data = new JfczLevelData();
        data.initCount = 2 + level / 4;
        data.restCount = 5 + level / 3;
        if (data.initCount + data.restCount > maxPointCount) return null;
        data.rotateSpeed = 60 + level * 4;
        data.biuSpeed = Math.max(120, 300 - level * 4);
        return data;
    }
}
