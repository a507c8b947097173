package com.valtaza.idiom.lib.model.db;

/** The idiom data shipped with the app, written into the database by IdiomModule. */
public final class IdiomSeed {
    /** word, pinyin, explanation, derivation, example, abbreviation. */
    public static final Object[][] IDIOMS = {
            {"一心一意", "yī xīn yī yì", "心思专一，没有别的念头。", null, null, "yxyy"},
            {"心想事成", "xīn xiǎng shì chéng", "心里想的事都能办成。", null, null, "xxsc"},
            {"成千上万", "chéng qiān shàng wàn", "形容数量极多。", null, null, "cqsw"},
            {"万无一失", "wàn wú yī shī", "非常有把握，绝不会出差错。", null, null, "wwys"},
            {"一马当先", "yī mǎ dāng xiān", "作战时策马冲在最前面，泛指走在最前面。", null, null, "ymdx"},
            {"马到成功", "mǎ dào chéng gōng", "战马一到就取得胜利，形容事情一开始就很顺利。", null, null, "mdcg"},
            {"功成名就", "gōng chéng míng jiù", "功业建立了，名声也有了。", null, null, "gcmj"},
            {"守株待兔", "shǒu zhū dài tù", "比喻死守狭隘经验，不知变通，或妄想不劳而获。", "《韩非子·五蠹》", null, "szdt"},
            {"待人接物", "dài rén jiē wù", "指跟别人往来接触。", null, null, "drjw"},
            {"物尽其用", "wù jìn qí yòng", "各种东西都充分发挥它的作用。", null, null, "wjqy"},
    };

    /** idiom_pinjie contents in IdiomPj's format; ids are 1, 2, 3 ... */
    public static final String[] PUZZLES = {
            "0,0,h,一心一意,23;0,1,v,心想事成,12;3,1,h,成千上万,1;3,4,v,万无一失,13",
            "0,0,h,一马当先,23;0,1,v,马到成功,12;3,1,h,功成名就,23",
            "0,2,h,守株待兔,13;0,4,v,待人接物,12;3,4,h,物尽其用,2",
    };
}
