// Stand-in for the SOA client framework's client data model: one per connection, model objects by uid.
package com.teamcenter.soa.client.model;

import java.util.HashMap;
import java.util.Map;

public class ClientDataModel
{
    private final Map<String, ModelObject> objects = new HashMap<String, ModelObject>();

    public synchronized ModelObject getObject(String uid)
    {
        return objects.get(uid);
    }

    public synchronized void removeAllObjects()
    {
        objects.clear();
    }

    /**
     * Turns an object received from the server into the cached one: the object already cached for
     * the uid, else a new one of the class registered for its type; its properties are updated.
     */
    public synchronized ModelObject addObject(String type, String uid, Map<String, String> properties)
    {
        ModelObject object = objects.computeIfAbsent(uid, key -> StrongObjectFactory.create(type, key));
        if (properties != null)
        {
            object.properties.putAll(properties);
        }
        return object;
    }
}
