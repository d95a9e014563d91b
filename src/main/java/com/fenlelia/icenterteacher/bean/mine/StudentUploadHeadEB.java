/*
 * Declares an empty class with no fields or methods, so an instance carries no data.
 */
package com.fenlelia.icenterteacher.bean.mine;

public class StudentUploadHeadEB {
}
