/*
 * Callbacks a one-stroke puzzle host provides: stopping road loading, reporting completion, the
 * help flag and saving the drawn path.
 */
package flc.ast.utlis;

import com.valtaza.game.yibi.YibiRoad;

import java.util.List;

public interface YibiActivityCallback {

    boolean stopGettingRoad();

    void passed(YibiRoad road);

    void setIsHelping(boolean isHelping);

    boolean isHelping();

    void saveYibi(YibiRoad road, List<Integer> path);

}
