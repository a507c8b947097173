/*
 * Holds the rows RiddleDbOpenHelper inserts into the riddle, saying and twister tables. Each row
 * is three strings in column order kind, des, answer, matching the INSERT's three placeholders.
 * Every row of an array carries the same kind constant, and getByKind filters on that value.
 */
package com.valtaza.riddle.lib.model.db;

/**
 * The riddle module's data, the rows RiddleDbOpenHelper puts in its tables: kind, description, key.
 * A riddle's description ends with its hint in ASCII brackets, e.g. "(打一字)".
 */
public final class RiddleData {
    /**
     * A query must pass one of these exact strings as kind to match rows.
     */
    public static final String RIDDLE = "字谜";
    public static final String SAYING = "歇后语";
    public static final String TWISTER = "脑筋急转弯";

    /**
     * Changes to these arrays reach only databases created afterwards, because onCreate runs once
     * per file and onUpgrade does nothing.
     */
    static final String[][] RIDDLES = {
            {RIDDLE, "一口咬掉牛尾巴(打一字)", "告"},
            {RIDDLE, "一家十一口(打一字)", "吉"},
            {RIDDLE, "十张口，一颗心(打一字)", "思"},
            {RIDDLE, "千里相逢(打一字)", "重"},
            {RIDDLE, "自大一点(打一字)", "臭"},
            {RIDDLE, "上不在上，下不在下(打一字)", "卡"},
            {RIDDLE, "一人在内(打一字)", "肉"},
            {RIDDLE, "有水能养鱼虾，有土能种庄稼，有人不是你我，有马走遍天下(打一字)", "也"},
            {RIDDLE, "两人坐在土上(打一字)", "坐"},
            {RIDDLE, "一人靠在树旁(打一字)", "休"},
            {RIDDLE, "日月同辉(打一字)", "明"},
            {RIDDLE, "人在云中(打一字)", "会"},
            {RIDDLE, "三人同日去看花(打一字)", "春"},
            {RIDDLE, "大口吃小口(打一字)", "回"},
            {RIDDLE, "森林着火(打一字)", "焚"},
            {RIDDLE, "一人挑两小人(打一字)", "夹"},
            {RIDDLE, "山上还有山(打一字)", "出"},
            {RIDDLE, "一只狗，四个口(打一字)", "器"},
            {RIDDLE, "守门员(打一字)", "闪"},
            {RIDDLE, "人不在其位(打一字)", "立"},
    };

    static final String[][] SAYINGS = {
            {SAYING, "外甥打灯笼", "照舅(旧)"},
            {SAYING, "哑巴吃黄连", "有苦说不出"},
            {SAYING, "竹篮打水", "一场空"},
            {SAYING, "芝麻开花", "节节高"},
            {SAYING, "泥菩萨过江", "自身难保"},
            {SAYING, "小葱拌豆腐", "一清二白"},
            {SAYING, "孔夫子搬家", "净是书(输)"},
            {SAYING, "猪八戒照镜子", "里外不是人"},
    };

    static final String[][] TWISTERS = {
            {TWISTER, "什么东西越洗越脏？", "水"},
            {TWISTER, "什么布剪不断？", "瀑布"},
            {TWISTER, "什么书在书店里买不到？", "秘书"},
            {TWISTER, "什么路最窄？", "冤家路窄"},
            {TWISTER, "什么蛋不能吃？", "笨蛋"},
            {TWISTER, "什么人一年只工作一天？", "圣诞老人"},
    };
}
