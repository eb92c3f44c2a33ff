// Stand-in for the SOA client framework's strong model class of the type Prg0AbsEvent.
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class Prg0AbsEvent extends ModelObject
{
    public Prg0AbsEvent(String type, String uid)
    {
        super(type, uid);
    }
}
