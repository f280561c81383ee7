/*
 * Information about the current service as BaseHelper reads it from the local tables. No screen
 * reads its contents.
 */
package org.ta.easy.instances;

public class TaxiServiceInfo {
}
