/*
 * Carries a list of TimedEntry items. It either keeps a given list as is or builds a one-entry
 * list from a mobile number.
 */
package com.mellezo.gson.ipc;

import com.mellezo.utils.cache.TimedEntry;

import java.util.ArrayList;
import java.util.List;

public class ReloadDpRequest
{
    public final List<TimedEntry> dirtyList;

    public ReloadDpRequest(List<TimedEntry> dirtyList)
    {
        this.dirtyList = dirtyList;
    }

    public ReloadDpRequest(String mobileNo)
    {
        this.dirtyList = new ArrayList<>();
        this.dirtyList.add(new TimedEntry(mobileNo));
    }
}
