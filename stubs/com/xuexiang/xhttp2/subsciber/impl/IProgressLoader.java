// Stand-in for XHttp2's loading-dialog type (com.xuexiang.xhttp2.subsciber.impl.IProgressLoader): the code
// only names it as a factory's return type.
package com.xuexiang.xhttp2.subsciber.impl;

public interface IProgressLoader {
}
