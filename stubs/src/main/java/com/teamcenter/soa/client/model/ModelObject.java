// Stand-in for the SOA client framework's model object: a uid, a type name and string properties.
package com.teamcenter.soa.client.model;

import java.util.HashMap;
import java.util.Map;

public class ModelObject
{
    private final String type;
    private final String uid;
    /** Filled by the ClientDataModel from each answer that carries this object. */
    final Map<String, String> properties = new HashMap<String, String>();

    public ModelObject(String type, String uid)
    {
        this.type = type;
        this.uid = uid;
    }

    public String getUid()
    {
        return uid;
    }

    public String getTypeName()
    {
        return type;
    }

    public String getProperty(String name)
    {
        return properties.get(name);
    }
}
