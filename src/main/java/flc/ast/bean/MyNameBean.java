/*
 * Holds a name, an alias fixed at construction, and a selection flag that starts false and can be
 * changed.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyNameBean {

    @Keep
    private String strName;
    public final String alias;
    public boolean checked;

    public MyNameBean(String strName, String alias) {
        this.strName = strName;
        this.alias = alias;
        this.checked = false;
    }

    public final String getStrName() {
        return strName;
    }

}
