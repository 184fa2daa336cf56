package com.weldemex.kuozhi.clean.module.main.news.im.bean;

import java.io.Serializable;

/**
 * What the big image viewer shows, passed as an Intent extra.
 */
public class BigImageBean implements Serializable {
    private final Object object;

    public BigImageBean(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }
}
