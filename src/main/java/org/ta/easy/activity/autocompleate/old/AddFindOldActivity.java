/*
 * Declares an empty class with no fields or methods.
 */
package org.ta.easy.activity.autocompleate.old;

public class AddFindOldActivity {

}
