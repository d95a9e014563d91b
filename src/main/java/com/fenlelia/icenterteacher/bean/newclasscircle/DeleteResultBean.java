/*
 * An empty type with no fields or methods, so it carries no data of its own.
 */
package com.fenlelia.icenterteacher.bean.newclasscircle;

public class DeleteResultBean {
}
