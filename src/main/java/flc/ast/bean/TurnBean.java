/*
 * Holds a single private identifier string with no constructor or accessor.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class TurnBean {

    @Keep
    private String turnID;
}
