// Stand-in for XUpdate's UpdateEntity (com.xuexiang.xupdate.entity.UpdateEntity): the parsed update info; the
// code only names the type.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
}
