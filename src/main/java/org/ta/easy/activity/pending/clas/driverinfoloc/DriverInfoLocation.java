/*
 * Where the driver of the pending order is; the Yandex map presenter keeps a field of this type.
 * No code reads its contents.
 */
package org.ta.easy.activity.pending.clas.driverinfoloc;

public class DriverInfoLocation {
}
