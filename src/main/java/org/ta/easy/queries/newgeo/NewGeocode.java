/*
 * The geocode an old-style address (AddressPush) may carry. No code reads its contents.
 */
package org.ta.easy.queries.newgeo;

public class NewGeocode {
}
