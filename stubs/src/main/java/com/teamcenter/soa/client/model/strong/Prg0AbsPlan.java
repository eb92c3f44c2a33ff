// Stand-in for the SOA client framework's strong model class of the type Prg0AbsPlan.
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class Prg0AbsPlan extends ModelObject
{
    public Prg0AbsPlan(String type, String uid)
    {
        super(type, uid);
    }
}
