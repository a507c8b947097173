/*
 * Binds rows for many list screens through one provider whose construction-time type chooses the
 * item class, the layout and the binding. It holds no adapter. Per-row state comes from the item
 * itself, from saved preferences, or from the static WordOptionAdapter.selectedIndex, which every
 * row shares. Type 6 uses the static bindPassState helper for idiom levels. getItemViewType
 * returns 1 for every type. getLayoutId returns one layout per type, and any value below 0 or
 * above 11 uses the default layout.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.game.shudu.SdNumBtnBean;
import com.valtaza.game.shudu.ShuDuLevel;
import com.valtaza.guesstv.lib.module.bean.GuessOption;
import com.valtaza.guesstv.lib.module.bean.GuessSelOption;
import com.valtaza.idiom.lib.model.bean.IdiomErr;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.model.util.IdiomPrefUtil;
import com.valtaza.idiom.lib.ui.bean.IdiomErrChar;

import flc.ast.adapter.WordOptionAdapter;
import flc.ast.bean.MyNameBean;

import stark.common.bean.StkResBean;

public final class TypedItemProvider extends BaseItemProvider {
    /**
     * Values 0 to 11 have their own case; every other value uses the default word-slot case.
     */
    public final int type;

    public TypedItemProvider(int type) {
        this.type = type;
    }

    /**
     * Shows the level number. The level is enabled, with the second view GONE, once the passed
     * count reaches it. For example, passedCount = 3 enables levels 1–3, while 4 onward are
     * disabled with that view VISIBLE.
     */
    public static void bindPassState(BaseViewHolder baseViewHolder, int level, int passedCount) {
        TextView textView = (TextView) baseViewHolder.getView(2131363408);
        textView.setText(String.valueOf(level));
        View view = baseViewHolder.getView(2131362267);
        // The check compares counts, so a passedCount of 0 or less disables every level, level 1
        // included.
        if (passedCount >= level) {
            textView.setEnabled(true);
            view.setVisibility(View.GONE);
            return;
        }
        textView.setEnabled(false);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.type) {
            case 0:
                // Types 0 and 1 write a name into the same text view from two different item
                // classes.
                baseViewHolder.setText(2131363403, ((ShuDuLevel) obj).getName());
                return;
            case 1:
                baseViewHolder.setText(2131363403, ((SdNumBtnBean) obj).name);
                return;
            case 2:
                GuessOption guessOption = (GuessOption) obj;
                TextView optionText = (TextView) baseViewHolder.getView(2131363410);
                optionText.setText(guessOption.content);
                // A chosen option is hidden with GONE, so it takes no space and the remaining
                // options close up.
                optionText.setVisibility(guessOption.isSelected() ? View.GONE : View.VISIBLE);
                return;
            case 3:
                GuessSelOption guessSelOption = (GuessSelOption) obj;
                TextView slotText = (TextView) baseViewHolder.getView(2131363410);
                GuessOption slotOption = guessSelOption.option;
                // A slot with no option placed in it shows an empty string.
                slotText.setText(slotOption != null ? slotOption.content : "");
                return;
            case 4:
                IdiomErrChar idiomErrChar = (IdiomErrChar) obj;
                TextView charText = (TextView) baseViewHolder.getView(2131363380);
                charText.setText(idiomErrChar.getWord());
                // The status is compared by enum ordinal. Ordinals 1 and 2 each get their own
                // background and share one text color. Every other ordinal gets a third background
                // and a second color.
                int ordinal = idiomErrChar.getStatus().ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        charText.setBackgroundResource(2131231364);
                        charText.setTextColor(getContext().getResources().getColor(2131099875));
                        return;
                    } else {
                        charText.setBackgroundResource(2131231365);
                        charText.setTextColor(getContext().getResources().getColor(2131099874));
                        return;
                    }
                }
                charText.setBackgroundResource(2131231363);
                charText.setTextColor(getContext().getResources().getColor(2131099874));
                return;
            case 5:
                IdiomPjCell idiomPjCell = (IdiomPjCell) obj;
                ((TextView) baseViewHolder.getView(2131363380)).setText(idiomPjCell.getAnswerWord());
                // INVISIBLE, not GONE, so a chosen cell keeps its place.
                baseViewHolder.itemView.setVisibility(idiomPjCell.isSelected() ? View.INVISIBLE : View.VISIBLE);
                return;
            case 6:
                // Items are matched with instanceof rather than cast, so puzzle and error levels
                // can share this type. Each reads its own saved pass count, which defaults to 1 so
                // that level 1 starts enabled. An item of any other class leaves the row
                // unchanged.
                if (obj instanceof IdiomPj) {
                    bindPassState(baseViewHolder, ((IdiomPj) obj).getId(), IdiomPrefUtil.holder.prefs.getInt("key_idiom_pj_pass", 1));
                    return;
                } else {
                    if (obj instanceof IdiomErr) {
                        bindPassState(baseViewHolder, ((IdiomErr) obj).getId(), IdiomPrefUtil.holder.prefs.getInt("key_idiom_err_pass", 1));
                        return;
                    }
                    return;
                }
            case 7:
                IdiomPjCell answerCell = (IdiomPjCell) obj;
                baseViewHolder.setText(2131363391, answerCell.getAnswerWord());
                // A selected answer is hidden with GONE, so its text view takes no space, unlike
                // type 5, which uses INVISIBLE.
                if (answerCell.isSelected()) {
                    baseViewHolder.getView(2131363391).setVisibility(View.GONE);
                    return;
                } else {
                    baseViewHolder.getView(2131363391).setVisibility(View.VISIBLE);
                    return;
                }
            case 8:
                MyNameBean myNameBean = (MyNameBean) obj;
                baseViewHolder.setText(2131363404, myNameBean.getStrName());
                // Both views are first reset to the unchecked look, so a reused holder keeps no
                // checked state from an earlier row. A checked name then shows the marker and the
                // opaque text. The unchecked color is the same RGB with alpha 0x59, about 35
                // percent opacity.
                baseViewHolder.setVisible(2131363405, false);
                baseViewHolder.setTextColor(2131363404, Color.parseColor("#59181818"));
                if (myNameBean.checked) {
                    baseViewHolder.setVisible(2131363405, true);
                    baseViewHolder.setTextColor(2131363404, Color.parseColor("#181818"));
                    return;
                }
                return;
            case 9:
                StkResBean stkResBean = (StkResBean) obj;
                // Types 9 and 10 both load the thumbnail with Glide into the same image view and
                // show the name. Type 10 adds a description line.
                Glide.with(getContext()).load(stkResBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(2131362301));
                baseViewHolder.setText(2131363430, stkResBean.getName());
                return;
            case 10:
                StkResBean resBean = (StkResBean) obj;
                Glide.with(getContext()).load(resBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(2131362301));
                baseViewHolder.setText(2131363430, resBean.getName());
                // An empty description falls back to the name plus "...": a name of "Tea" shows
                // "Tea...".
                baseViewHolder.setText(2131363429, resBean.getDesc().isEmpty() ? resBean.getName() + "..." : resBean.getDesc());
                return;
            case 11:
                GuessOption wordOption = (GuessOption) obj;
                TextView wordOptionText = (TextView) baseViewHolder.getView(2131363435);
                wordOptionText.setText(wordOption.content);
                // Type 11 binds an option the same way as type 2, but with a different view and
                // layout.
                wordOptionText.setVisibility(wordOption.isSelected() ? View.GONE : View.VISIBLE);
                return;
            default:
                GuessSelOption wordSlot = (GuessSelOption) obj;
                TextView wordSlotText = (TextView) baseViewHolder.getView(2131363434);
                GuessOption wordSlotOption = wordSlot.option;
                wordSlotText.setText(wordSlotOption != null ? wordSlotOption.content : "");
                // The background follows the static WordOptionAdapter.selectedIndex, so every slot
                // gets the same one. Values 0, 1 and 2 each choose a background, and any other
                // value leaves the current one in place.
                int selectedIndex = WordOptionAdapter.selectedIndex;
                if (selectedIndex != 0) {
                    if (selectedIndex != 1) {
                        if (selectedIndex == 2) {
                            baseViewHolder.setBackgroundResource(2131363434, 2131231132);
                            return;
                        }
                        return;
                    }
                    baseViewHolder.setBackgroundResource(2131363434, 2131231135);
                    return;
                }
                baseViewHolder.setBackgroundResource(2131363434, 2131231133);
                return;
        }
    }

    @Override
    public final int getItemViewType() {
        // Every type reports view type 1.
        switch (this.type) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            case 4:
                return 1;
            case 5:
                return 1;
            case 6:
                return 1;
            case 7:
                return 1;
            case 8:
                return 1;
            case 9:
                return 1;
            case 10:
                return 1;
            case 11:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        // Each type returns its own layout resource, and any value outside 0 to 11 uses the
        // default layout.
        switch (this.type) {
            case 0:
                return 2131559505;
            case 1:
                return 2131559506;
            case 2:
                return 2131559510;
            case 3:
                return 2131559511;
            case 4:
                return 2131559518;
            case 5:
                return 2131559517;
            case 6:
                return 2131559521;
            case 7:
                return 2131559526;
            case 8:
                return 2131559527;
            case 9:
                return 2131559529;
            case 10:
                return 2131559528;
            case 11:
                return 2131559534;
            default:
                return 2131559535;
        }
    }
}
