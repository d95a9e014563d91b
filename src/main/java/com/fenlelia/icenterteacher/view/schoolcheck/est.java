/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.fenlelia.icenterteacher.view.schoolcheck;

class est {
}
