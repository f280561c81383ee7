/*
 * Base of the request classes' shared pieces (ContentType, OkMethods). Nothing of it is read by
 * the requests here: they trust what the platform trusts.
 */
package org.ta.easy.utils.net;

public class CertUtils {
}
