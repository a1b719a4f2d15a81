/*
 * Carries a mobile number plus status text and date that can be set later; type is always 10.
 */
package com.mellezo.gson;

public class GetStatus
{
    public final String mob_number;
    public String status;
    public long statusDate;
    public final int type = 10;

    public GetStatus(String mob_number)
    {
        this.mob_number = mob_number;
    }
}
