/*
 * Extends XUpdate's AbstractUpdateParser with a parseJson that returns null for every JSON string
 * it is given.
 */
package com.zendano.fours.utils.update;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.impl.AbstractUpdateParser;

public class CustomUpdateParser extends AbstractUpdateParser {

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return null;
    }
}
