/*
 * Binds list rows for several screens from one provider class. The type given at construction
 * chooses the item class, the layout and the binding. convert casts both the row item and the
 * owning adapter to the classes its case expects. It then reads adapter state, such as level,
 * current page, guess type, selected position and real data count, to choose text, visibility or
 * backgrounds. A type that does not match its adapter and items fails with a ClassCastException
 * when a row is bound.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.game.adapter.YbLevelAdapter;
import com.valtaza.game.adapter.YbPageIndicatorAdapter;
import com.valtaza.game.yibi.YibiPrefUtil;
import com.valtaza.game.yibi.YibiRoad;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv.lib.module.constant.GuessType;
import com.valtaza.guesstv.lib.module.util.GtPrefUtil;
import com.valtaza.guesstv.lib.ui.adapter.SelPassAdapter;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;
import com.valtaza.idiom.lib.ui.adapter.IdiomPjCellAdapter;
import com.valtaza.more.about.DefAboutItemAdapter;
import com.valtaza.more.entity.AboutItem;

import flc.ast.adapter.MyIdiomAdapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.StkDrawableUtil;
import stark.common.bean.StkResBean;

public final class PassItemProvider extends BaseItemProvider {
    /**
     * The owning adapter. Each convert case downcasts it to one specific adapter class, so it must
     * agree with type.
     */
    public final StkProviderMultiAdapter adapter;
    /**
     * Selects the binding and layout. Values 0 to 5 have their own cases, and any other value
     * falls to the default idiom-cell case.
     */
    public final int type;

    public PassItemProvider(StkProviderMultiAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.type) {
            case 0:
                YibiRoad yibiRoad = (YibiRoad) obj;
                int adapterPosition = baseViewHolder.getAdapterPosition();
                // Levels are shown numbered from 1, so position 0 shows "1". The text is marked
                // selected when the position is at or below the passed position saved for the
                // adapter's level: a saved value of 2 selects rows 0, 1 and 2.
                TextView levelText = (TextView) baseViewHolder.getView(2131363400);
                levelText.setText(String.valueOf(adapterPosition + 1));
                levelText.setSelected(adapterPosition <= YibiPrefUtil.getPassedPosInLevel(((YbLevelAdapter) this.adapter).level));
                return;
            case 1:
                // The item is a page index. The indicator at the adapter's current page gets one
                // image and every other page gets the second.
                baseViewHolder.setImageResource(2131362265, ((YbPageIndicatorAdapter) this.adapter).currentPage == ((Integer) obj).intValue() ? 2131231331 : 2131231330);
                return;
            case 2:
                TvActorBean tvActorBean = (TvActorBean) obj;
                TextView passText = (TextView) baseViewHolder.getView(2131363409);
                ImageView lockImage = (ImageView) baseViewHolder.getView(2131362267);
                passText.setText(String.valueOf(tvActorBean.id));
                // The pass count is read for TV or actor mode according to the adapter's guess
                // type. A row whose id is at or below that count shows its number; any other row
                // shows the lock image. For example, a saved pass of 5 unlocks ids 1 to 5.
                if ((((SelPassAdapter) this.adapter).guessType == GuessType.TV ? GtPrefUtil.getTvPass() : GtPrefUtil.getActorPass()) >= tvActorBean.id) {
                    passText.setVisibility(View.VISIBLE);
                    lockImage.setVisibility(View.GONE);
                    return;
                } else {
                    passText.setVisibility(View.GONE);
                    lockImage.setVisibility(View.VISIBLE);
                    return;
                }
            case 3:
                IdiomPjCell idiomPjCell = (IdiomPjCell) obj;
                // The corner radius is 4dp converted to pixels, and it is reused for all three
                // backgrounds below.
                float cornerRadius = SizeUtils.dp2px(4.0f);
                TextView cellText = (TextView) baseViewHolder.getView(2131363433);
                // An empty cell shows no text, gets the empty-cell background and has its row
                // click listener cleared.
                if (idiomPjCell.isEmptyCell()) {
                    cellText.setText("");
                    cellText.setBackground(StkDrawableUtil.changeGradientDrawableRadius(2131231870, cornerRadius));
                    baseViewHolder.itemView.setOnClickListener(null);
                    return;
                }
                cellText.setBackground(StkDrawableUtil.changeGradientDrawableRadius(2131231871, cornerRadius));
                cellText.setText(idiomPjCell.getSelWord());
                // The selected position overrides the filled background and hides the word, so the
                // selected cell looks blank.
                if (baseViewHolder.getAdapterPosition() == ((IdiomPjCellAdapter) this.adapter).selectedPos) {
                    cellText.setBackground(StkDrawableUtil.changeGradientDrawableRadius(2131231872, cornerRadius));
                    cellText.setText("");
                }
                // Always-show cells have the row click listener cleared. Other cells keep whatever
                // listener the row view already has.
                if (idiomPjCell.isAlwaysShow()) {
                    baseViewHolder.itemView.setOnClickListener(null);
                    return;
                }
                return;
            case 4:
                baseViewHolder.setText(2131363427, ((AboutItem) obj).getTitle());
                // The divider is hidden only on the last real data row, at getRealDataCount() - 1.
                // With 4 rows, position 3 has no divider.
                baseViewHolder.setVisible(2131364398, baseViewHolder.getAdapterPosition() != ((DefAboutItemAdapter) this.adapter).getRealDataCount() - 1);
                return;
            case 5:
                StkResBean stkResBean = (StkResBean) obj;
                Glide.with(getContext()).load(stkResBean.getThumbUrl()).into((ImageView) baseViewHolder.getView(2131362262));
                baseViewHolder.setText(2131363393, stkResBean.getName());
                // The view-count text is derived from the id as id * 3 % 100000. For example, id
                // 40000 gives 120000 % 100000 = 20000.
                baseViewHolder.setText(2131363394, (stkResBean.getId() * 3 % 100000 + " 人看过").trim());
                // Only the text before the first "T" of the creation value is shown. A value
                // without a "T" is shown whole.
                baseViewHolder.setText(2131363396, stkResBean.getCreateAt().split("T")[0]);
                return;
            default:
                // The default case binds an idiom cell into a single text view. It follows the
                // same rules as type 3, but uses background resources and MyIdiomAdapter's
                // selected position. An empty cell clears that text view's background and
                // listener, not the row's.
                IdiomPjCell cell = (IdiomPjCell) obj;
                if (cell.isEmptyCell()) {
                    baseViewHolder.getView(2131363392).setBackground(null);
                    baseViewHolder.getView(2131363392).setOnClickListener(null);
                    return;
                }
                baseViewHolder.setText(2131363392, cell.getSelWord());
                baseViewHolder.setBackgroundResource(2131363392, 2131231138);
                if (baseViewHolder.getAdapterPosition() == ((MyIdiomAdapter) this.adapter).selectedPos) {
                    baseViewHolder.setBackgroundResource(2131363392, 2131231139);
                    baseViewHolder.setText(2131363392, "");
                }
                if (cell.isAlwaysShow()) {
                    baseViewHolder.itemView.setOnClickListener(null);
                    return;
                }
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
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        // Each type maps to its own layout resource, and any value outside 0 to 5 uses the default
        // layout.
        switch (this.type) {
            case 0:
                return 2131559508;
            case 1:
                return 2131559507;
            case 2:
                return 2131559512;
            case 3:
                return 2131559516;
            case 4:
                return 2131559523;
            case 5:
                return 2131559524;
            default:
                return 2131559525;
        }
    }
}
