/*
 * A two-part saying: the first half as the description and the completing half as the key. Both
 * are set once.
 */
package com.valtaza.riddle.lib.model.bean;

public class Saying {
    private final String sayingDes;
    private final String sayingKey;

    public Saying(String sayingDes, String sayingKey) {
        this.sayingDes = sayingDes;
        this.sayingKey = sayingKey;
    }

    public String getSayingDes() {
        return sayingDes;
    }

    public String getSayingKey() {
        return sayingKey;
    }
}
