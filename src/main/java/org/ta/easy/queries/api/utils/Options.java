/*
 * Parameters of a request to the service: the service it goes to.
 */
package org.ta.easy.queries.api.utils;

import org.ta.easy.instances.TaxiService;

public interface Options {

    TaxiService getService();
}
