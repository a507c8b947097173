package flc.ast.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyIdiomAdapterTest {

    @Test
    public void filledAndRightCountOnlyTheCellsToFill() {
        // 一心__ and six empty cells
        IdiomPj pj = new IdiomPj(1, "0,0,h,一心一意,23");
        IdiomPjCell yi = null, yiMeaning = null;
        for (IdiomPjCell word : pj.getWordList()) {
            if (word.getAnswerWord().equals("一")) yi = word; else yiMeaning = word;
        }
        MyIdiomAdapter adapter = new MyIdiomAdapter();
        adapter.setIdiomPj(pj);
        assertFalse(adapter.isAllFilled());
        adapter.selectedPos = 2;
        adapter.setSelWord(yiMeaning);
        assertEquals(3, adapter.selectedPos);
        assertFalse(adapter.isAllFilled());
        adapter.setSelWord(yi);
        assertTrue(adapter.isAllFilled());
        assertFalse(adapter.isAllRight());
        adapter.getItem(2).setSelWordCell(yi);
        adapter.getItem(3).setSelWordCell(yiMeaning);
        assertTrue(adapter.isAllRight());
    }
}
