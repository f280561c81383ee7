/*
 * The extra-cost settings as TaxiServiceSettings keeps them; the same fields and JSON keys as the
 * settings reply's AdditionalCost.
 */
package org.ta.easy.instances.clas;

import org.ta.easy.bd_data.settings.AdditionalCost;

public class AdCos extends AdditionalCost {
}
