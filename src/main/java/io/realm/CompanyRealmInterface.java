/*
 * Declares the getter and setter pairs a company model exposes: four string fields plus references
 * to industry, country and external-link objects. It plays the same part for companies that
 * AppearancePageDataRealmInterface plays for page data, giving code a single typed view of the
 * fields.
 */
package io.realm;

public interface CompanyRealmInterface {

    public void setExternalUrls(com.sylebex.core.models.CompanyLinks value);
    public void setCountry(com.sylebex.core.models.country.Country value);
    public void setIndustry(com.sylebex.core.models.industry.Industry value);
    public void setName(String value);
    public void setElevatorPitch(String value);
    public void setLogoUrl(String value);
    public String getId();
    public void setId(String value);
    public String getName();
    public String getElevatorPitch();
    public com.sylebex.core.models.industry.Industry getIndustry();
    public String getLogoUrl();
    public com.sylebex.core.models.CompanyLinks getExternalUrls();
    public com.sylebex.core.models.country.Country getCountry();
}
