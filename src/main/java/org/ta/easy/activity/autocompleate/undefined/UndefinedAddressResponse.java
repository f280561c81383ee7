/*
 * The address the server makes of an address the customer typed by hand; the same model as a
 * stored address (Point).
 */
package org.ta.easy.activity.autocompleate.undefined;

import org.ta.easy.utils.parse_json.classes.Point;

public class UndefinedAddressResponse extends Point {
}
