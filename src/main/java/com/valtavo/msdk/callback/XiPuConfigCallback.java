package com.valtavo.msdk.callback;

/**
 * Config list callback
 */
public interface XiPuConfigCallback {

    /**
     * @param name the config name of the tapped row
     */
    void configListItemClick(String name);
}
