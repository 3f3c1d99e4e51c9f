// Stand-in for XUpdate's AbstractUpdateParser (com.xuexiang.xupdate.proxy.impl.AbstractUpdateParser): base of
// an update-check reply parser.
package com.xuexiang.xupdate.proxy.impl;

import com.xuexiang.xupdate.entity.UpdateEntity;

public abstract class AbstractUpdateParser {

    public abstract UpdateEntity parseJson(String json) throws Exception;
}
