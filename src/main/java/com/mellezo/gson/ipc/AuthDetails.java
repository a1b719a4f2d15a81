/*
 * Groups a mobile number, header map, country ISO code and name. The constructor stores the given
 * map reference and leaves name null, so name must be set afterwards if it is needed.
 */
package com.mellezo.gson.ipc;

import java.util.Map;

public class AuthDetails
{
    public String mob_number;
    public String name;
    public Map<String,String> headers;
    public String countryISO;

    public AuthDetails(String mob_number, Map<String,String> headers, String countryISO)
    {
        this.mob_number = mob_number;
        this.headers = headers;
        this.countryISO = countryISO;
    }
}
