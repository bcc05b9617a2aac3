/*
 * Getter and setter pairs for `_id` and industry, which dh implements and its static methods cast
 * to.
 */
package io.realm;

import com.sylebex.core.models.industry.Industry;

public interface di {
    String getId();
    void setId(String value);
    Industry getIndustry();
    void setIndustry(Industry value);
}
